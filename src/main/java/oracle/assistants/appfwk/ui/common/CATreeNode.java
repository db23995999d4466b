package oracle.assistants.appfwk.ui.common;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import oracle.assistants.appfwk.entity.Subject;

/**
 * A node of the navigation tree, holding a Subject.
 */
public class CATreeNode extends DefaultMutableTreeNode {

  public CATreeNode(Subject subject) {
    super(subject);
  }

  /**
   * @return a new list of this node's children, which callers may re-add or remove while iterating it
   */
  public List<CATreeNode> getChildrens() {
    List<CATreeNode> childrens = new ArrayList<CATreeNode>();
    for (int i = 0; i < getChildCount(); i++) {
      childrens.add((CATreeNode)getChildAt(i));
    }
    return childrens;
  }
}
