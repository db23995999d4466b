/*
 * A Subject subtype with no own state; constructor forwards the name.
 */
package oracle.assistants.appfwk.sample.model;

import oracle.assistants.appfwk.entity.Subject;

public class FileSystem extends Subject {
    public FileSystem(String name) {
        super(name);
    }
}
