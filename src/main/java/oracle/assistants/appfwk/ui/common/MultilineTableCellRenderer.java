package oracle.assistants.appfwk.ui.common;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Renders a list item as text wrapped to the width of the list.
 */
public abstract class MultilineTableCellRenderer<T> extends MultilineLabel implements ListCellRenderer<T> {

  public abstract String getText(T value);

  @Override
  public Component getListCellRendererComponent(JList<? extends T> list, T value, int index,
                                                boolean isSelected, boolean cellHasFocus) {
    setText(getText(value));
    setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
    setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
    int width = list.getFixedCellWidth() > 0 ? list.getFixedCellWidth() : list.getWidth();
    // the preferred height follows the width the text wraps at
    setSize(width, Short.MAX_VALUE);
    return this;
  }
}
