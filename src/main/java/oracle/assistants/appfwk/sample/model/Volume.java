/*
 * A Subject subtype with no own state; constructor forwards the name.
 */
package oracle.assistants.appfwk.sample.model;

import oracle.assistants.appfwk.entity.Subject;

public class Volume extends Subject {
    public Volume(String name) {
        super(name);
    }
}
