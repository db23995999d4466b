/*
 * Abstract Swing dialog base for message presenters, owned by a frame.
 */
package oracle.assistants.appfwk.ui.common;

import java.awt.Frame;

import javax.swing.JDialog;

public abstract class UIMessageDialog extends JDialog implements MessagePresenter  {
  public UIMessageDialog(Frame owner) {
    // The JDialog constructor makes a modeless, untitled dialog owned by this frame.
    super(owner);
  }
}
