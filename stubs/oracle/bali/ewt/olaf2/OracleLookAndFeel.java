// Stand-in for Oracle's OLAF2 look and feel (oracle.bali.ewt), which cannot be had here:
// Swing's Metal look and feel, with button margins narrow enough for MainFrame's 60 px Help and Exit buttons.
package oracle.bali.ewt.olaf2;

import java.awt.Insets;

import javax.swing.UIDefaults;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

public class OracleLookAndFeel extends MetalLookAndFeel {

  @Override
  public String getName() {
    return "Oracle";
  }

  @Override
  public String getID() {
    return "Oracle";
  }

  @Override
  public String getDescription() {
    return "Stand-in for the Oracle look and feel, on Metal";
  }

  @Override
  public UIDefaults getDefaults() {
    UIDefaults defaults = super.getDefaults();
    Insets margin = new InsetsUIResource(2, 4, 2, 4);
    defaults.put("Button.margin", margin);
    defaults.put("ToggleButton.margin", margin);
    return defaults;
  }
}
