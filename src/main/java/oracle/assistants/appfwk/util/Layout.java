/*
 * Places a component in a grid-bag container in one call, copying the given grid position, span,
 * fill, anchor, weights and insets into new constraints.
 */
package oracle.assistants.appfwk.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Helper to add components to a container that uses a GridBagLayout.
 */
public final class Layout {

  /**
   * Holds only static methods, so it is never instantiated.
   */
  private Layout() {
  }

  public static void addComponent(Component component, Container gridBagContainer, int gridx, int gridy,
                                  int gridWidth, int gridHeight, int fill, int anchor,
                                  double weightx, double weighty) {
    // Defaults to no padding on any side.
    addComponent(component, gridBagContainer, gridx, gridy, gridWidth, gridHeight, fill, anchor,
                 weightx, weighty, new Insets(0, 0, 0, 0));
  }

  public static void addComponent(Component component, Container gridBagContainer, int gridx, int gridy,
                                  int gridWidth, int gridHeight, int fill, int anchor,
                                  double weightx, double weighty, Insets insets) {
    // A new object per call, so constraints set for one component never carry over to the next.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridWidth;
    gbc.gridheight = gridHeight;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbc.insets = insets;
    gridBagContainer.add(component, gbc);
  }
}
