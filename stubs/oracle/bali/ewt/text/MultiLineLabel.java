// Stand-in for Oracle's oracle.bali.ewt.text.MultiLineLabel, which cannot be had here:
// a read-only label whose text wraps between words at the label's width.
package oracle.bali.ewt.text;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class MultiLineLabel extends JTextArea {

  public MultiLineLabel(WordWrapper wrapper, String text) {
    super(text);
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setFont(UIManager.getFont("Label.font"));
  }
}
