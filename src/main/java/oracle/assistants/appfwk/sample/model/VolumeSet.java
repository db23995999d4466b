/*
 * A Subject subtype with no own state; constructor forwards the id.
 */
package oracle.assistants.appfwk.sample.model;

import oracle.assistants.appfwk.entity.Subject;

public class VolumeSet extends Subject {
    public VolumeSet(String id) {
        super(id);
    }

}
