package oracle.assistants.appfwk.ui.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.util.Mediator;

/**
 * Highlights the row under the mouse in grey and the selected row in translucent blue.
 * oldSelectedPath holds the hovered path, not the selection.
 */
public class CANodeRenderer extends DefaultTreeCellRenderer {
	private TreePath oldSelectedPath;
	private JTree mtree;

	public CANodeRenderer(final JTree tree) {

		mtree = tree;

		// Listen for when the mouse is moved in the tree
		tree.addMouseMotionListener(new MouseMotionListener() {
			public void mouseDragged(MouseEvent e) {
			}

			public void mouseMoved(MouseEvent e) {
				// Hover tracking is ignored while the Mediator is in modal mode.
				if (Mediator.getInstance().isModalMode()) {
					return;
				}

				// The tree's model must be a DefaultTreeModel, or this cast fails.
				DefaultTreeModel treeModel = (DefaultTreeModel)tree.getModel();

				// Find the row under the mouse
				int selRow = tree.getRowForLocation(e.getX(), e.getY());

				// Was off the path
				if (selRow < 0) {
					// Default to nothing
					TreePath currentSelected = oldSelectedPath;

					// Clearing the hover needs nodeChanged on the previous node, so its row
					// re-renders without the grey.
					oldSelectedPath = null;

					// We need to update to unhighlight
					if (currentSelected != null) {
						treeModel.nodeChanged((TreeNode)currentSelected.getLastPathComponent());
					}
				} else {
					// A row was found, so this path is non-null.
					TreePath selectedPath = tree.getPathForLocation(e.getX(), e.getY());

					// If new path
					if (oldSelectedPath == null || !selectedPath.equals(oldSelectedPath)) {
						// Update the old path
						oldSelectedPath = selectedPath;

						// Just tell our model the node has changed, rather than all
						// changed...
						treeModel.nodeChanged((TreeNode)oldSelectedPath.getLastPathComponent());
					}
				}

				if (!Mediator.getInstance().isModalMode()) {
					tree.repaint();
				}
			}
		});

	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
												  boolean expanded, boolean leaf, int row,
												  boolean hasFocus) {
		JComponent comp = (JComponent)super.getTreeCellRendererComponent(tree, value, sel, expanded,
																		 leaf, row, hasFocus);
		Subject nodeData;
		CATreeNode node = null;
		if (value instanceof CATreeNode) {
			node = (CATreeNode)value;
			nodeData = (Subject)node.getUserObject();
			if (nodeData != null) {
				// Without a subject icon, the default leaf or folder icon from super is kept.
				if (nodeData.getIcon() != null) {
					setIcon(nodeData.getIcon());
				}
				// A blank or whitespace-only tooltip is turned into null, so no tooltip is shown.
				setToolTipText((nodeData.getToolTipText() != null && nodeData.getToolTipText().trim().length() > 0) ? nodeData.getToolTipText() : null);
			}
		}

		// Color the currently selected row blue
		boolean isSelectedNode = false;

		DefaultMutableTreeNode selectedNode =
			(DefaultMutableTreeNode)mtree.getLastSelectedPathComponent();
		// Selection is read from mtree and takes precedence over hover.
		if (selectedNode != null && node != null && node.equals(selectedNode)) {
			isSelectedNode = true;
		}

		if (isSelectedNode) {

			// Set the color to transparent blue and foreground to white
			comp.setOpaque(true);
			// Alpha 90 of 255 leaves the tree background partly visible.
			comp.setBackground(new Color(0, 0, 255, 90));
			comp.setForeground(Color.white);
		} else {
			comp.setOpaque(true);
			// If hit the selected path then change the background color to grey
			boolean highlight = oldSelectedPath != null &&
				value == oldSelectedPath.getLastPathComponent();

			comp.setBackground(highlight ? Color.lightGray : tree.getBackground());

			// Set the text color (foreground color) to white when highlighted, black otherwise
			comp.setForeground(highlight ? Color.white : Color.black);

		}

		return comp;
	}
}
