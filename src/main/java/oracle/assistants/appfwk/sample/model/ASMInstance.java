/*
 * A Subject subtype whose constructor passes the name straight to Subject, adding a public
 * container flag that starts false.
 */
package oracle.assistants.appfwk.sample.model;

import javax.swing.ImageIcon;

import oracle.assistants.appfwk.entity.Subject;

public class ASMInstance extends Subject {
    private static ImageIcon folderInstancesImg = null;
	private static ImageIcon icon = null;
    public boolean container = false;
	public ASMInstance(String name) {
		super(name);
	}

}
