/*
 * A Swing menu item tying a Subject to a Predicate: the predicate's text, icon, visibility and
 * enabled flag are copied in once by the constructor, so a later setPredicate call changes only
 * the stored reference, not what the item shows.
 */
package oracle.assistants.appfwk.ui.common;

import java.awt.Font;

import javax.swing.JMenuItem;

import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.util.ResourceImageHelper;

public class CAMenuItem extends JMenuItem {
	Predicate predicate;
	Subject subject;
	
	public CAMenuItem(Subject subject, Predicate predicate) {
		super(predicate.getText());
		// An icon is loaded only for a non-null, non-empty name; otherwise the item shows text
		// alone.
		if ((predicate.getIconName() != null) && predicate.getIconName().length()>0) {
			setIcon(ResourceImageHelper.getInstance().getImage(predicate.getIconName()));
		}
		setSubject(subject);
		this.predicate = predicate;
		setVisible(predicate.isVisible());
		setEnabled(predicate.isEnabled());
		
		// Use a plain font one point smaller than the default menu font
		Font usedFont = getFont();
		String fontName = usedFont.getFontName();
		int fontSize = usedFont.getSize();
		Font littleFont = new Font(fontName, Font.PLAIN, fontSize - 1);
		setFont(littleFont);
	}
	
	public Predicate getPredicate() {
		return predicate;
	}

	public void setPredicate(Predicate predicate) {
		this.predicate = predicate;
	}

	public Subject getSubject() {
		return subject;
	}

	public void setSubject(Subject subject) {
		this.subject = subject;
	}

}
