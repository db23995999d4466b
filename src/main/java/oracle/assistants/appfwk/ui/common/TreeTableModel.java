/*
 * Adds table-style columns to a Swing tree model, so each tree node reports and updates its cell
 * values, types and editability by column index.
 */
package oracle.assistants.appfwk.ui.common;

import javax.swing.tree.TreeModel;

public interface TreeTableModel extends TreeModel {
  public int getColumnCount();
  public String getColumnName(int column);
  public Class<?> getColumnClass(int column);
  public Object getValueAt(Object node, int column);
  public boolean isCellEditable(Object node, int column);
  public void setValueAt(Object aValue, Object node, int column);
}
