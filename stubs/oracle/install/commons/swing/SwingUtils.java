// Stand-in for Oracle's oracle.install.commons.swing.SwingUtils, which cannot be had here.
package oracle.install.commons.swing;

import java.awt.Dimension;

import javax.swing.JComponent;

public final class SwingUtils {

  private SwingUtils() {
  }

  /**
   * @return the component's preferred size within the maximum; a wider component is laid out
   * at the maximum width first, so that wrapping text takes the height it needs there
   */
  public static Dimension getBestSize(JComponent component, Dimension max) {
    Dimension size = component.getPreferredSize();
    if (size.width > max.width) {
      component.setSize(max.width, Short.MAX_VALUE);
      size = component.getPreferredSize();
    }
    return new Dimension(Math.min(size.width, max.width), Math.min(size.height, max.height));
  }
}
