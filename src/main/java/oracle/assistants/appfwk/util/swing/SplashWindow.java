package oracle.assistants.appfwk.util.swing;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.assistants.appfwk.util.StatusControl;

/**
 * Manages the splash window that is displayed when an assistant is launched.
 * It allows the assistant to display tracking status messages while the assistant
 * is loading.
 *
 * <p>In order to allow another assistant to share the same splash window, the implementation
 * is kept as a singleton.
 *
 **/
public class SplashWindow implements StatusControl {
    private static SplashWindow INSTANCE = null;

    private JDialog window;
    private JLabel lblMessage;
    private ImageIcon splashIcon;
    // Default splash image
    private static final String DEFAULT_SPLASH_IMG_URL = "/oracle/assistants/appfwk/ui/images/splash.png";

    private SplashWindow(ImageIcon image) {
        splashIcon = image;
        lblMessage = new JLabel();
        JPanel pnl = new JPanel(new BorderLayout());
        pnl.add(new JLabel(splashIcon));
        pnl.setBorder(BorderFactory.createRaisedBevelBorder());
        pnl.add(lblMessage, BorderLayout.SOUTH);
        
        window = new JDialog((Frame)null);
        window.setUndecorated( true );
        window.getContentPane().add(pnl);
        window.pack();
        window.setSize(splashIcon.getIconWidth(), splashIcon.getIconHeight());
        window.setLocationRelativeTo(null);
    }

    /**
     * Create a SplashWindow instance by using the provided image as a splash image.
     * @param image - Image to put in the splash window
     * @return SplashWindow created.
     * @throws IllegalArgumentException when 'image' is null
     */
    public static SplashWindow makeSplashWindow(ImageIcon image) throws IllegalArgumentException{
        if (image != null){
            INSTANCE = new SplashWindow(image);
            return INSTANCE;
        } else{
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns a SplashWindow instance. If an instance already exists, that instance is returned.
     * The typical reason for getting a second SplashWindow instance is to
     * launch another assistant after the first assistance has opened and closed its
     * splash window.
     *
     * <p>The first time this method is called an instance based on the default image is returned
     *
     * @see #makeSplashWindow(ImageIcon)
     */
    public static SplashWindow getSplashWindowInstance() {
        if (INSTANCE == null) {
            ImageIcon splashImg = null;
            try {
                splashImg = new ImageIcon(SplashWindow.class.getResource(DEFAULT_SPLASH_IMG_URL));
            } catch (Exception e) { // squelch
            }
            INSTANCE = new SplashWindow(splashImg);
        }
        return INSTANCE;
    }

    /**
     * Show the splash window. This should be called when the assistant is preparing itself
     * for operation.
     */
    @Override
    public void open() {
        if (window != null) {
            window.setVisible(true);
        }
    }

    /**
     * Shows a message on the splash window.
     * @see oracle.assistants.appfwk.util.StatusControl#showMessage(String)
     */
    @Override
    public void showMessage(String message) {
        if (window != null) {
            lblMessage.setText(message);
        }
    }

    /**
     * Remove message displayed on the splash window.
     * @see oracle.assistants.appfwk.util.StatusControl#clean()
     */
    @Override
    public void clean() {
        if (window != null) {
            lblMessage.setText("");
        }
    }

    /**
     * Hide the splash window.
     * This method should be called when the dialog is no longer needed.
     * @see oracle.assistants.appfwk.util.StatusControl#close()
     */
    @Override
    public void close() {
        if (window != null) {
            window.dispose();
        }
    }
}
