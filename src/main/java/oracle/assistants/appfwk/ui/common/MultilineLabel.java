package oracle.assistants.appfwk.ui.common;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A read-only label whose text wraps at word boundaries.
 */
public class MultilineLabel extends JTextArea {

  public MultilineLabel() {
    setEditable(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setFont(UIManager.getFont("Label.font"));
    setBackground(UIManager.getColor("Label.background"));
  }
}
