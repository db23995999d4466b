/*
 * A Subject subtype with no own state; constructor forwards the id.
 */
package oracle.assistants.appfwk.sample.model;

import oracle.assistants.appfwk.entity.Subject;

public class FileSystemSet extends Subject {

    public FileSystemSet(String id) {
        super(id);
    }

}
