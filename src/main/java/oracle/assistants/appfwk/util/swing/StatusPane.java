package oracle.assistants.appfwk.util.swing;

import java.awt.AWTEvent;
import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

import oracle.assistants.appfwk.util.IconLibrary;
import oracle.assistants.appfwk.util.Layout;

/**
 * Pane that implements the status pane used on top of an assistant dialog:
 * <pre>
 * StatusPane.showMessage(component, "hello, world");
 * // do lengthy processing
 * StatusPane.hideMessage(component);
 * </pre>
 * 
 * <p>The pane that displays the message is 350x80 by default.
 * 
 * <p>The messages shown in this pane can be HTML (see {@link HtmlPane}).
 *
 **/
public class StatusPane extends JPanel {
    /**
     * The message format to show.
     */
    private static final String FMT_MESSAGE = "<html><body><table width=\"100%\" height=\"100%\"><tr><td align=\"center\" valign=\"middle\">{0}</td></tr></table></body></html>";
    /**
     * The path to the image to use for the animated icon.
     */
    private static String DEFAULT_ICON_PATH = "/oracle/assistants/appfwk/ui/images/processing.gif";
    /**
     * Obtains the instance of the message panel bound to the dialog for the component provided.
     * 
     * @param component dialog component, which can be part of a panel that is part of the dialog or the dialog itself.
     * @return message panel to use.
     */
    public static StatusPane getInstance(JComponent component) {
        // One StatusPane is kept per glass pane, stored in its STATUS layer, so repeated calls for
        // components of the same dialog share the instance and it is created only on first use.
        GlassPane glasspane = GlassPane.getInstance(component);
        // look for the layer to see if the message panel was already created
        // we keep in the layer the instance of our pane.
        StatusPane instance = (StatusPane)glasspane.getLayer(GlassPane.STATUS);
        if ( instance == null ) {
            instance = new StatusPane(glasspane);
            glasspane.addLayer(instance,GlassPane.STATUS);
        }
        return instance;
    }
    /**
     * Indicates to show the predefined processing icon.
     */
    public static int PROGRESS_ICON = 1;
    /**
     * Default size of the pane used to render the message.
     */
    public static final Dimension DEFAULT_MESSAGE_PANE_SIZE = new Dimension(350, 80);
    private JPanel messagePanel;
    private Dimension messagePaneSize = DEFAULT_MESSAGE_PANE_SIZE;
    private HtmlPane txtMessage;// use and HTML pane instead of a Label to support localization and change messages to produce progress indication (e.g. progress x of y)
    private JLabel lblIcon;
    private MessagePane layeredPane;
    // the default icon to show on the message pane
    private ImageIcon defaultIcon;
    
    private StatusPane(GlassPane glasspane) {
        setOpaque(false);
        // Mouse events must be enabled explicitly so processMouseEvent runs even though no mouse
        // listener is registered on this pane.
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
        // buildUI
        buildUI(glasspane);
        // init progress animated icon
        defaultIcon = IconLibrary.getInstance().getIcon(DEFAULT_ICON_PATH);
    }
    
    protected void buildUI (GlassPane glasspane) {
        setLayout(new BorderLayout());
        setOpaque(false);
        
        messagePanel = new JPanel();
        messagePanel.setBorder(BorderFactory.createRaisedBevelBorder());
        
        // create UI items
        lblIcon = new JLabel();
        txtMessage = new HtmlPane();
        txtMessage.setBorder(BorderFactory.createEmptyBorder());
        // The HTML pane is painted opaque in the panel's own colour so it blends into the bevelled
        // panel.
        txtMessage.setOpaque(true);
        txtMessage.setBackground(messagePanel.getBackground());
        
        // The message panel sits in a JLayeredPane, which does no layout, so it has to be
        // re-centred by hand on every resize.
        addComponentListener (new ComponentAdapter () {
            public void componentResized(ComponentEvent e) {
                relocateMessagePanel ( e.getComponent() );
            }
        });        
        
        // place them on a flat panel
        JPanel pnlContent = new JPanel(new GridBagLayout());
        // The icon column keeps its natural size while the text column takes all extra width,
        // since only it has weightx 1.
        Layout.addComponent(lblIcon, pnlContent, 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.EAST, 0, 0, new Insets (0,0,0,0));
        Layout.addComponent(txtMessage, pnlContent, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1, 0, new Insets (0,0,0,0));
        
        // set this panel at the center of the glass pane
        messagePanel.setLayout(new GridBagLayout());
        Layout.addComponent(pnlContent, messagePanel, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1,1);
        // put the message panel on the layer
        layeredPane = new MessagePane();
        // The palette layer keeps the message panel above anything in the default layer.
        layeredPane.add ( messagePanel, JLayeredPane.PALETTE_LAYER );
        add(layeredPane);
        // change the cursor...
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }
    
    private void relocateMessagePanel(Component parent) {
        // resize and place the messagePanel
        int x = (parent.getWidth() / 2) - ((int)messagePaneSize.getWidth() / 2) - 1;
        int y = (parent.getHeight() / 2) - ((int)messagePaneSize.getHeight() / 2) - 1;
        messagePanel.setBounds(x, y, messagePaneSize.width, messagePaneSize.height);
        messagePanel.setSize(messagePaneSize);
        messagePanel.setPreferredSize(messagePaneSize);
    }
    
    @Override
    protected void processMouseEvent(MouseEvent e) {
        // Consuming every mouse event keeps clicks from reaching the dialog underneath while the
        // pane is visible, even when the message itself is hidden.
        e.consume();
    }
    
    /**
     * Shows a message in the middle of the view component (that includes the assistant dialog).
     * @param message message to show.
     * @param iconType type of icon to show; only PROGRESS_ICON shows a message.
     */
    public void showMessage(String message, int iconType) {
        // Any other iconType is ignored, so the pane is neither updated nor shown.
        if (iconType == PROGRESS_ICON) showMessage(message, defaultIcon);      
    }    
    
    /**
     *  Shows a message in the middle of the view component (that includes the assistant dialog).
     *  
     * @param message text message to use.
     * @param icon icon to show parallel to the message.
     */
    public void showMessage(String message, Icon icon) {
        if ( message != null ) {
            txtMessage.setVisible(true);
            // The message is passed as the {0} argument, so it is inserted as given and rendered
            // as HTML inside a table that centres it in the pane.
            txtMessage.setText(MessageFormat.format(FMT_MESSAGE, message));
            txtMessage.getAccessibleContext().setAccessibleDescription(message);
            // A null icon keeps the previous icon on the label but hides it.
            if ( icon != null ) {
                lblIcon.setIcon(icon);
            }
            lblIcon.setVisible(icon != null);
        } else {
            txtMessage.setVisible(false);
            lblIcon.setVisible(false);
        }
        // The gray backdrop is shown only when there is text or an icon to display.
        layeredPane.setVisible(txtMessage.isVisible() || lblIcon.isVisible());
        setVisible (true);
    }
    /**
     * Shows a message in the middle of the view component (that includes the assistant dialog) with
     * a processing animated icon.
     * 
     * @param message message to show.
     */
    public void showMessage(String message) {
        showMessage(message,PROGRESS_ICON);
    }
    
    /**
     * Shows the message of a component with the given icon type.
     * @param component owning component of the message pane
     * @param message message to show.
     * @param iconType type of icon to show.
     */
    public static void showMessage(JComponent component, String message, int iconType) {
        StatusPane statusPane = StatusPane.getInstance(component);
        statusPane.showMessage(message, iconType);
    }
    /**
     * Shows a non animated message pane.
     * 
     * @param component component on which the message pane must be shown.
     * @param message message to show.
     * @param icon icon to show parallel to the message.
     */
    public static void showMessage(JComponent component, String message, Icon icon) {
        StatusPane statusPane = StatusPane.getInstance(component);
        statusPane.showMessage(message, icon);
    }
    
    /**
     * Shows an animated message pane.
     * 
     * @param component component on which the message pane must be shown.
     * @param message message to show.
     * @see oracle.assistants.appfwk.util.swing.StatusPane#showMessage(String)
     */
    public static StatusPane showMessage(JComponent component, String message) {
        StatusPane statusPane = StatusPane.getInstance(component);
        statusPane.showMessage(message);
        return statusPane;
    }
    
    /**
     * Hides the message pane.
     * 
     * @param component component from where the message pane must be hidden.
     */
    public static void hideMessage(JComponent component) {
        // Hiding goes through getInstance as well, so calling this on a component that never
        // showed a message creates the pane, adds it, and then hides it.
        StatusPane statusPane = StatusPane.getInstance(component);
        statusPane.setVisible(false);
    }
    
    /**
     * Gets the size of the message pane.
     * @return internal size (350x80 by default)
     */
    public Dimension getMessagePaneSize() {
        return messagePaneSize;
    }
    
    /**
     * Sets the size of the message pane.
     * 
     * @param messagePaneSize  size of message pane.
     */
    public void setMessagePaneSize(Dimension messagePaneSize) {
        this.messagePaneSize = messagePaneSize;
        // Re-centres at once so the new size takes effect without waiting for a resize event.
        relocateMessagePanel(getParent());
    }
    
    /**
     *  Shows or hides the status pane.
     * @param aFlag true to show the pane, false to hide it.
     */
    public void setVisible(boolean aFlag) {
        super.setVisible(aFlag);
    }
            
    private class MessagePane extends JLayeredPane {
        public MessagePane() {
            renderHints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        }
        
        private AlphaComposite makeComposite(float alpha) {
            int type = AlphaComposite.SRC_OVER;
            AlphaComposite composite = AlphaComposite.getInstance(type, alpha);
            return composite;
        }
                        
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            Graphics2D g2 = (Graphics2D)g;
                       
            // change the opacity of the glass layer for the alpha channel selected
            Composite oldComposite = g2.getComposite();
            // Half transparency lets the dialog show through the gray fill.
            g2.setComposite(makeComposite(0.5f));
            
            // paint the translucent gray background
            Rectangle rect = getBounds();
            Color oldColor = g2.getColor();
            g2.setColor(Color.gray);
            g2.fillRect(rect.x,rect.y,rect.width, rect.height);
            // The composite and colour are restored so later painting on the same Graphics is not
            // drawn translucent or gray.
            g2.setComposite(oldComposite);
            g2.setColor(oldColor);
        }
        private RenderingHints renderHints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
    }
}
