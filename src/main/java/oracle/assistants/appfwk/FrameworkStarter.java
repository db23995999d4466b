/*
 * Boots a Swing application framework by parsing an XML configuration stream into a Configuration,
 * installing the Oracle look and feel, handing the configuration to the ApplicationBuilder
 * singleton, and then building, centering and showing the main frame. The class is an eager
 * singleton reached through getInstance. Both run overloads follow the same order: touch the
 * Mediator, load the configuration, set the look and feel, store the configuration, then open the
 * UI. The splash is dismissed just before the frame becomes visible. main registers delegate class
 * names in the DelegateMap and then runs a sample configuration from the classpath.
 */
package oracle.assistants.appfwk;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.InputStream;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import oracle.assistants.appfwk.entity.Configuration;
import oracle.assistants.appfwk.entity.delegates.AppFwkCallablePanel;
import oracle.assistants.appfwk.exception.ConfigParsingException;
import oracle.assistants.appfwk.ui.MainFrame;
import oracle.assistants.appfwk.util.AccessibilityHelper;
import oracle.assistants.appfwk.util.ApplicationBuilder;
import oracle.assistants.appfwk.util.DelegateMap;
import oracle.assistants.appfwk.util.Mediator;
import oracle.assistants.appfwk.util.ResourceBundleHelper;
import oracle.assistants.appfwk.util.ResourceImageHelper;
import oracle.assistants.appfwk.util.swing.SplashWindow;
import oracle.assistants.appfwk.xml.ConfigHandler;
import oracle.bali.ewt.olaf2.OracleLookAndFeel;

public class FrameworkStarter {
  /**
   * Created when the class loads, so getInstance never returns null.
   */
  private static FrameworkStarter INSTANCE = new FrameworkStarter();
  private static final String DEFAULT_SPLASH_IMG_URL = "/oracle/assistants/appfwk/ui/images/splash.png";

  private FrameworkStarter() {
  }

  public static FrameworkStarter getInstance() {
    return INSTANCE;
  }

  /**
   * Configure look and feel
   */
  public void setupLookAndFeel() {
    // If the look and feel is rejected, the stack trace is printed and startup goes on with the
    // look and feel that was already set.
    OracleLookAndFeel olaf = new OracleLookAndFeel();
    try {
      UIManager.setLookAndFeel(olaf);
    } catch (UnsupportedLookAndFeelException e) {
      e.printStackTrace();
    }
  }

  /**
   * Start application framework 
   * @param stream
   * @throws ConfigParsingException
   */
  public void run(final InputStream stream) throws ConfigParsingException {
    Configuration especification = null;
    ConfigHandler configHandler = new ConfigHandler();
    // The return value is discarded; the call only makes sure the shared Mediator exists before
    // parsing and UI setup.
    Mediator.getInstance();

    try {
      especification = configHandler.load(stream);
      // Define a new standard look and feel
      setupLookAndFeel();
    } catch (ConfigParsingException e) {
      // If loading fails, the exception propagates before the look and feel or ApplicationBuilder
      // is touched.
      throw e;
    }
    ApplicationBuilder.getInstance().setCfg(especification);

    // Run framework UI
    runUI();
  }

  /*
    * Start application framework with the given setup panel.
    */
  public void run(final InputStream stream, AppFwkCallablePanel setupPanel) throws ConfigParsingException {
    // This matches the one-argument run, except that the setup panel is forwarded to the MainFrame
    // constructor.
    Configuration especification = null;
    ConfigHandler configHandler = new ConfigHandler();
    Mediator.getInstance();

    try {
      especification = configHandler.load(stream);
      // Define a new standard look and feel
      setupLookAndFeel();
    } catch (ConfigParsingException e) {
      throw e;
    }
    ApplicationBuilder.getInstance().setCfg(especification);

    // Run framework UI
    runUI(setupPanel);
  }

  private void runUI() {
    JFrame frame = new MainFrame();

    // Clamping only changes the copy used for centering, and the frame is never resized. Example:
    // on a 1280x800 screen with a 1400x600 frame, the width becomes 1280, giving location (0,
    // 100).
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = frame.getSize();
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    //Define global mnemonics
    AccessibilityHelper.getInstance().setGlobalMnemonics(frame, ResourceBundleHelper.getCommonGlobalMnemonics());
    //Hide splash window
    Mediator.getInstance().dismissSplashWindow();
    //Show main frame
    frame.setVisible(true);
  }

  /**
   * The centering and startup steps match runUI(); only the MainFrame construction differs.
   */
  private void runUI(final AppFwkCallablePanel setupPanel) {
    JFrame frame = new MainFrame(setupPanel);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension frameSize = frame.getSize();
    if (frameSize.height > screenSize.height) {
      frameSize.height = screenSize.height;
    }
    if (frameSize.width > screenSize.width) {
      frameSize.width = screenSize.width;
    }
    frame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
    //Define global mnemonics
    AccessibilityHelper.getInstance().setGlobalMnemonics(frame, ResourceBundleHelper.getCommonGlobalMnemonics());
    //Hide splash window
    Mediator.getInstance().dismissSplashWindow();
    //Show main frame
    frame.setVisible(true);
  }

  @SuppressWarnings("unused")
  private void setupSplahWindow(Configuration cfg) {
    ImageIcon splashImg = null;
    try {
      // A configured splash image takes precedence; otherwise the built-in default image from the
      // classpath is used.
      if (cfg.getSplashImageUrl() != null) {
        splashImg = ResourceImageHelper.getInstance().getImage(cfg.getSplashImageUrl());
      } else {
        splashImg = new ImageIcon(FrameworkStarter.class.getResource(DEFAULT_SPLASH_IMG_URL));
      }
      SplashWindow splashWin = SplashWindow.makeSplashWindow(splashImg);
      Mediator.getInstance().setSplashWindowHandler(splashWin);
    } catch (NullPointerException e) {
      Mediator.getInstance().setSplashWindowHandler(null);
    } catch (IllegalArgumentException iae) {
      Mediator.getInstance().setSplashWindowHandler(null);
    }
  }

  public static void main(String[] args) throws ConfigParsingException {
    // Each delegate id is mapped to a fully qualified class name before run loads the
    // configuration.
    DelegateMap map = FrameworkStarter.getInstance().getDelegateMap();
    map.defineDelegate("Cluster", "oracle.assistants.appfwk.sample.delegate.ClusterDelegate");
    map.defineDelegate("ASMInstancesSet", "oracle.assistants.appfwk.sample.delegate.ASMInstanceSetDelegate");
    map.defineDelegate("ASMInstance", "oracle.assistants.appfwk.sample.delegate.ASMInstanceDelegate");
    map.defineDelegate("DiskGroupSet", "oracle.assistants.appfwk.sample.delegate.DiskGroupSetDelegate");
    map.defineDelegate("DiskGroup", "oracle.assistants.appfwk.sample.delegate.DiskGroupDelegate");

    map.defineDelegate("VolumeSet", "oracle.assistants.appfwk.sample.delegate.VolumeSetDelegate");
    map.defineDelegate("Volume", "oracle.assistants.appfwk.sample.delegate.VolumeDelegate");

    map.defineDelegate("ACFSSet", "oracle.assistants.appfwk.sample.delegate.FileSystemSetDelegate");
    map.defineDelegate("FileSystem", "oracle.assistants.appfwk.sample.delegate.FileSystemDelegate");

    FrameworkStarter.getInstance()
        .run(FrameworkStarter.class
            .getResourceAsStream("/oracle/assistants/appfwk/xml/config/sampleConfigFile.xml"));
  }

  public DelegateMap getDelegateMap() {
    return DelegateMap.getInstance();
  }

}
