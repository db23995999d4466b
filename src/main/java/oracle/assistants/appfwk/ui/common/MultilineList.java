package oracle.assistants.appfwk.ui.common;

import java.awt.Dimension;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * A list whose items may span several lines.
 */
public class MultilineList<T> extends JList<T> {
  private DefaultListModel<T> items = new DefaultListModel<T>();

  public MultilineList() {
    setModel(items);
  }

  public void addItem(T item) {
    items.addElement(item);
  }

  public void clear() {
    items.clear();
  }

  /**
   * @param maxSize the largest size allowed
   * @return the size that shows the items wrapped to the largest width, no higher than allowed
   */
  public Dimension getBestSize(Dimension maxSize) {
    setFixedCellWidth(maxSize.width);
    Dimension size = getPreferredSize();
    return new Dimension(maxSize.width, Math.min(size.height, maxSize.height));
  }
}
