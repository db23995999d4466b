/*
 * Shows a modal confirmation or alert dialog for one or more status messages and returns the
 * option button the user pressed. A caller's show call stores the messages and options, rebuildUI
 * lays out either a single message label or a list of messages, and prepareOptionPane picks the
 * icon and buttons from the messages' aggregate level. Because the dialog is modal,
 * setVisible(true) blocks until an OptionButton writes its option into the JOptionPane value and
 * disposes the dialog, or the window is closed; show then reads that value and calls reset. An
 * optional details pane shows text from getDetails, which returns null here.
 */
package oracle.assistants.appfwk.ui.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.accessibility.AccessibleContext;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.assistants.appfwk.util.ResourceBundleHelper;
import oracle.assistants.appfwk.util.swing.HtmlPane;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.StringUtils;

/**
 * Per-call state (statusMessages, defaultOption, options, detailsAvailable, multiMessageMode) is
 * written by show and rebuildUI and cleared by reset, so one instance can be shown repeatedly but
 * only one call at a time.
 */
public class  MessageDialog extends UIMessageDialog {
    private StatusMessages<? extends StatusMessage> statusMessages;
    private Option defaultOption;
    private Option[] options;
    /**
     * True once any message yields non-empty details; it decides whether the Details toggle joins
     * the button row and how wide a single message is laid out.
     */
    private boolean detailsAvailable;
    
    // COMPONENTS
    protected JToggleButton btnDetails;
    protected HtmlPane txpDetails;
    protected JScrollPane detailsPane;
    protected MultilineList<StatusMessage> lstStatusMessages;
    protected MultilineLabel txaConfirm;
    protected MultilineLabel txaMessage;
    protected JOptionPane optionPane;
    protected JScrollPane multimodeMessagePane;
    protected JScrollPane unimodeMessagePane;
    protected JPanel pnlMessage;
    /**
     * Button for the default option, or null when no supplied option matches the default; it gets
     * focus each time the dialog is shown.
     */
    protected OptionButton defaultButton;
    // FLAGS
    protected boolean multiMessageMode;
    
    /**
     * Adds a QUESTION level; prepareOptionPane compares levels with ==, so callers must pass this
     * exact instance to get a question icon and Yes/No buttons.
     */
    public static class MessageLevel extends Level{
        public static final Level QUESTION = new MessageLevel("QUESTION", 1879048192);
        protected MessageLevel(String name, int value) {
            super(name, value);
            
        }
    }
    
    /**
     * Contract for a dialog button: name() becomes the Swing component name, toString() the
     * visible label, and the instance itself is what show returns.
     */
    interface Option{
        public String name();
        public String toString();
        
        public int toInt();
    }
    
    /**
     * Button that reports its option through the shared JOptionPane value and closes the owning
     * dialog, which releases the modal show call.
     */
    protected static class OptionButton extends JButton implements ActionListener{
        private Option option;
        private JOptionPane optionPane;
        private JDialog dialog;
        
        public OptionButton(Option option, JOptionPane optionPane, JDialog dialog) {
            super();
            setText(option.toString());
            this.option = option;
            this.optionPane = optionPane;
            this.dialog = dialog;
            addActionListener(this);
            setName(option.name());
        }
        
        @Override
        public void actionPerformed(ActionEvent e) {
            // Setting the value first fires the option pane's property listener, which hides the
            // dialog; show later reads this same value.
            this.optionPane.setValue(this.option);
            this.dialog.dispose();
        }
    }
    
    public static enum CommonOption implements Option{
        OK, CANCEL, YES, NO;

        public String toString() {
            // Labels are indexed by ordinal, so this array must list them in the same order as the
            // enum constants OK, CANCEL, YES, NO.
            String[] values = { ResourceBundleHelper.getString("OK_LABEL"), 
                                ResourceBundleHelper.getString("CANCEL_LABEL"), 
                                ResourceBundleHelper.getString("YES_LABEL"), 
                                ResourceBundleHelper.getString("NO_LABEL") };
            return values[ordinal()];
        }

        @Override
        public int toInt() {
            return ordinal();
        }
        
    }

    private static final Dimension DEFAULT_MULTIMODE_MESSAGE_SIZE = new Dimension( 400, 120 );
    private static final Dimension DEFAULT_UNIMODE_MESSAGE_SIZE = new Dimension( 400, 120 );
    private static final Dimension DEFAULT_DETAILS_SIZE = new Dimension( 400, 150 );
    private static final String FMT_DETAILS = "<html><body>%s</body></html>";

    /**
     * One shared Insets instance is handed to every GridBagConstraints that uses it, so it must
     * not be modified.
     */
    public static final Insets EMPTY_INSETS = new Insets( 0, 0, 0, 0 );

    public static final Option[] OPTIONS_YES_NO = { 
        CommonOption.YES, CommonOption.NO };
    public static final Option[] OPTIONS_YES_NO_CANCEL = { 
        CommonOption.YES, CommonOption.NO, CommonOption.CANCEL };
    public static final Option[] OPTIONS_OK_CANCEL = { 
        CommonOption.OK, CommonOption.CANCEL };
    public static final Option[] OPTIONS_OK = { 
        CommonOption.OK };
    
    /**
     * The constructor runs init and therefore buildUI, so a subclass override of either runs
     * before the subclass's own fields are initialized.
     */
    public MessageDialog( Frame owner )
    {
        super( owner );
        init();
    }
    
    protected void init() {
        buildUI();
    }
    
    /**
     * Creates every component once and wires the listeners; per-call content such as the message
     * layout and buttons is added later by rebuildUI.
     */
    protected void buildUI() {
        super.setModal( true );
        super.setResizable( false );
        
        // DETAILS
        txpDetails = new HtmlPane();
        txpDetails.setOpaque( false );
        // Each time the details pane gains focus its accessible description is reset to the
        // localized navigation hint.
        txpDetails.addFocusListener( new FocusAdapter(){
                @Override
                public void focusGained( FocusEvent e ) {
                    AccessibleContext accessibleContext = e.getComponent().getAccessibleContext();
                    if (accessibleContext != null) {
                        String description = ResourceBundleHelper.getString("DETAILS_INST_LABEL");
                        accessibleContext.setAccessibleDescription(description);
                    }
                }
        } );

        detailsPane = new JScrollPane( txpDetails );
        detailsPane.setPreferredSize( DEFAULT_DETAILS_SIZE );
        // Hidden until the Details toggle is selected.
        detailsPane.setVisible( false );

        // STATUS_MESSAGE LIST
        lstStatusMessages = new MultilineList<StatusMessage>();
        lstStatusMessages.setName( "MessageDialog.lstStatus" );
        // Selecting a message in the list loads that message's details into the details pane, so
        // in multi-message mode the pane follows the selection.
        lstStatusMessages.getSelectionModel()
                .addListSelectionListener( new ListSelectionListener() {
                    @Override
                    public void valueChanged( ListSelectionEvent e ) {
                        StatusMessage statusMessage = lstStatusMessages
                                .getSelectedValue();
                        String details = getDetails( statusMessage );
                        populateDetails( details );
                    }
                } );
        lstStatusMessages
                .setCellRenderer( new MultilineTableCellRenderer<StatusMessage>() {
                    @Override
                    public String getText( StatusMessage value ) {
                        // A null value renders as empty text instead of failing.
                        return value != null ? value.getMessage() : "";
                    }
                } );
        lstStatusMessages.addKeyListener( new KeyAdapter() {
            @Override
            public void keyReleased( KeyEvent e ) {
                int keyCode = e.getKeyCode();
                // Copies only on Ctrl+C without Shift; each selected message's text is followed by
                // a newline, so two selected messages give two lines.
                if( keyCode == KeyEvent.VK_C
                        && ( e.getModifiers() & InputEvent.CTRL_MASK ) == InputEvent.CTRL_MASK

                        && ( e.getModifiers() & InputEvent.SHIFT_MASK ) != InputEvent.SHIFT_MASK ) {
                    Object[] items = lstStatusMessages.getSelectedValues();
                    StringBuffer buffer = new StringBuffer();
                    for( Object item : items ) {
                        StatusMessage m = (StatusMessage)item;
                        buffer.append( m.getMessage() );
                        buffer.append( '\n' );
                    }

                    Clipboard clipboard = Toolkit.getDefaultToolkit()
                            .getSystemClipboard();
                    StringSelection selection = new StringSelection( buffer
                            .toString() );
                    clipboard.setContents( selection, selection );
                }
            }
        } );

        // CONFIRM LABEL
        txaConfirm = new MultilineLabel();
        txaConfirm.setFocusable( true );

        // DETAILS BUTTON
        btnDetails = new JToggleButton() {
            public AccessibleContext getAccessibleContext() {
                if ( accessibleContext == null ) {
                    accessibleContext = new AccessibleDetailsButton();
                }
                return accessibleContext;
            }

            class AccessibleDetailsButton
                    extends JToggleButton.AccessibleJToggleButton {

                public AccessibleDetailsButton() {
                    super();
                    addFocusListener( new FocusAdapter() {
                        public void focusGained( FocusEvent e ) {
                            String description = null;
                            // On focus, the description offers to expand when collapsed and to
                            // collapse when expanded.
                            if ( !isSelected() ) {
                                description = ResourceBundleHelper
                                        .getString( "DETAILS_EXP_INST_LABEL" );
                            } else {
                                description = ResourceBundleHelper
                                        .getString( "DETAILS_COL_INST_LABEL" );
                            }
                            setAccessibleDescription( description );
                        }
                    } );
                }

                @Override
                public void itemStateChanged( ItemEvent e ) {
                    // After the standard state handling, the description is switched between a
                    // navigation hint when expanded and an update notice when collapsed.
                    super.itemStateChanged( e );
                    String description = null;
                    if ( e.getStateChange() == ItemEvent.SELECTED ) {
                        description = ResourceBundleHelper
                                .getString( "DETAILS_NAV_INST_LABEL" );
                    } else {
                        description = ResourceBundleHelper
                                .getString( "DETAILS_UPD_LABEL" );
                    }
                    super.setAccessibleDescription( description );
                }
            }
        };
        btnDetails.setName( "MessageDialog.btnDetails" );
        btnDetails.addItemListener( new ItemListener() {
            @Override
            public void itemStateChanged( ItemEvent e ) {
                // In multi-message mode with nothing selected, selecting row 0 makes the list
                // listener load the first message's details before the pane is shown.
                if ( multiMessageMode ) {
                    if ( lstStatusMessages.getSelectedValue() == null )
                        lstStatusMessages.setSelectedIndex( 0 );
                }

                boolean selected = e.getStateChange() == ItemEvent.SELECTED;
                detailsPane.setVisible( selected );
                // pack is skipped until the dialog is displayable, so toggling before it has a
                // native peer does not force one.
                if ( isDisplayable() )
                    pack();
            }
        } );

        // OPTION PANE
        optionPane = new JOptionPane();
        txaMessage = new MultilineLabel();
        txaMessage.setOpaque( false );
        txaMessage.setFocusable( true );
        multimodeMessagePane = new JScrollPane( lstStatusMessages );
        multimodeMessagePane.setPreferredSize( DEFAULT_MULTIMODE_MESSAGE_SIZE );
        unimodeMessagePane = new JScrollPane( txaMessage );
        unimodeMessagePane.setPreferredSize( DEFAULT_UNIMODE_MESSAGE_SIZE );

        pnlMessage = new JPanel();
        pnlMessage.setLayout( new GridBagLayout() );

        // The message panel is the option pane's message component; rebuildUI fills it anew for
        // each call.
        optionPane.setMessage( pnlMessage );

        // MAIN CONTENT PANEL
        JPanel pnlMain = new JPanel();
        pnlMain.setLayout( new GridBagLayout() );

        // Row 0 holds the option pane and takes all extra space; row 1 holds the details pane,
        // stretched only horizontally.
        addComponent( optionPane, pnlMain, 0, 0, 1, 1, GridBagConstraints.BOTH,
                GridBagConstraints.NORTHWEST, 1.0, 1.0, EMPTY_INSETS );
        addComponent( detailsPane, pnlMain, 0, 1, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0,
                0.0, EMPTY_INSETS );

        // Called here, after btnDetails exists, because localize sets its label.
        localize();
        
        optionPane.addPropertyChangeListener(new PropertyChangeListener(){

            @Override
            public void propertyChange(PropertyChangeEvent event) {
                // Only a real value change while visible hides the dialog; the null written on
                // show or close and the uninitialized marker are ignored.
                if (isVisible() 
                    && (event.getSource() == optionPane) 
                    && (event.getPropertyName().equals(JOptionPane.VALUE_PROPERTY))){ 
                    if ((event.getNewValue() != null) && (event.getNewValue() != JOptionPane.UNINITIALIZED_VALUE)) {
                        setVisible( false );
                    }
                }
            }
            
        });
        
        Container contentPane = getContentPane();
        contentPane.setLayout( new BorderLayout() );
        contentPane.add( pnlMain, BorderLayout.CENTER );

        // Closing the window stores null, so show falls back to the default option.
        WindowAdapter adapter = new WindowAdapter() {
            private boolean gotFocus = false;

            public void windowClosing( WindowEvent we ) {
                optionPane.setValue( null );
                MessageDialog.this.dispose(); 
            }

            public void windowGainedFocus( WindowEvent we ) {
                // The initial selection is requested only on the first focus gain of this adapter,
                // not every time the window is reactivated.
                if ( !gotFocus ) {
                    optionPane.selectInitialValue();
                    gotFocus = true;
                }
            }
        };
        addWindowListener( adapter );
        addWindowFocusListener( adapter );

        addComponentListener( new ComponentAdapter() {
            @Override
            public void componentShown( ComponentEvent ce ) {
                // reset the value to ensure the dialog will receive a new value
                // next time it is shown (this is necessary to respond
                // properly if selecting the same option twice in a row
                optionPane.setValue( null );

                // focus the default option button each time the dialog is shown
                if ( defaultButton != null ) {
                    defaultButton.grabFocus();
                }
            }
        } );
    }
    
    /**
     * Loads non-blank details wrapped in an HTML body and scrolls to the top, returning true only
     * then. In multi-message mode the toggle stays visible and is only enabled or disabled; in
     * single mode it is shown or hidden instead. Blank or null details in multi mode also collapse
     * the toggle.
     */
    protected boolean populateDetails( String details ) {
        boolean updated = false;
        if ( details != null && details.trim().length() > 0 ) {
            details = String.format( FMT_DETAILS, details );
            txpDetails.setText( details );
            txpDetails.setCaretPosition( 0 );
            updated = true;

            // can expand if and only if details found
            if ( multiMessageMode ) {
                btnDetails.setVisible( true );
                btnDetails.setEnabled( true );
            } else {
                btnDetails.setVisible( true );
            }
        } else if ( multiMessageMode ) {
            btnDetails.setVisible( true );
            btnDetails.setEnabled( false );
            btnDetails.setSelected( false );
        } else {
            btnDetails.setVisible( false );
        }

        return updated;
    }
    
    /**
     * Rebuilds the message area, details, buttons and decorations for the current statusMessages;
     * it does nothing when they are null or empty, and must follow the fields being set by show.
     */
    protected void rebuildUI()
    {
        if( statusMessages == null || statusMessages.isEmpty() ) {
            return;
        }
        
        // MESSAGE PANE
        if ( statusMessages.size() > 1 ) {
            multiMessageMode = true;
            statusMessages.sortByLevel();
            lstStatusMessages.clear();
            for( StatusMessage statusMessage : statusMessages ) {
                lstStatusMessages.addItem( statusMessage );
            }
        } else {
            StatusMessage firstMessage = statusMessages.get( 0 );
            txaMessage.setText( firstMessage.getMessage() );
            txaMessage.setCaretPosition( 0 );
        }

        String firstMessageDetails = null;
        detailsAvailable = false;
        int count = 0;
        // Scans messages until the first one with non-empty details; firstMessageDetails always
        // comes from message 0, even if a later message is the one that has details.
        for( StatusMessage statusMessage : statusMessages ) {
            String details = getDetails( statusMessage );
            if ( count == 0 ) {
                firstMessageDetails = details;
            }
            detailsAvailable = !StringUtils.isEmpty( details );
            if ( detailsAvailable ) {
                break;
            }
            count++;
        }

        // MESSAGE PANE
        pnlMessage.removeAll();
        // The panel is emptied first because rebuildUI runs on every show and would otherwise
        // stack components from earlier calls.
        Insets insets = new Insets( 2, 0, 2, 0 );
        int msgCompFillStyle = GridBagConstraints.BOTH;
        double msgCompWeighty = 1.0;
        Component msgComp = null;
        if ( !multiMessageMode ) {
            // Adds one font line height to the measured size when the result stays under the
            // default height of 120: a measured 60 with a 16-pixel line becomes 76, but 110 stays
            // 110 because 126 would exceed it.
            Dimension bestSize = SwingUtils.getBestSize( txaMessage, DEFAULT_UNIMODE_MESSAGE_SIZE );
            Font font = txaMessage.getFont();
            int offsetHeight = 0;

            if ( font != null ) {
                FontMetrics fontMetrics = txaMessage.getFontMetrics( font );
                offsetHeight = fontMetrics != null ? fontMetrics.getHeight()
                        : offsetHeight;
            }
            if ( bestSize.height + offsetHeight < DEFAULT_UNIMODE_MESSAGE_SIZE.height ) {
                bestSize.height += offsetHeight;
            }
            if( detailsAvailable ) {
                // stretch the message to the width of the details pane if
                // necessary
                bestSize.width = DEFAULT_UNIMODE_MESSAGE_SIZE.width;
            }
            // A size other than the default places the label directly with horizontal fill only
            // and no vertical weight, and gives the details pane the same width; exactly the
            // default size uses the scroll pane instead.
            if( !bestSize.equals( DEFAULT_UNIMODE_MESSAGE_SIZE ) ) {
                msgComp = txaMessage;
                txaMessage.setPreferredSize( bestSize );
                msgCompFillStyle = GridBagConstraints.HORIZONTAL;
                msgCompWeighty = 0.0;
                Dimension detailsSize = new Dimension( bestSize.width,
                        DEFAULT_DETAILS_SIZE.height );
                detailsPane.setPreferredSize( detailsSize );
            } else {
                unimodeMessagePane.setViewportView( txaMessage );
                msgComp = unimodeMessagePane;
            }
        } else {
            // The list is sized within the default 400 by 120 minus the scroll pane and viewport
            // insets, then the insets are added back; with 1-pixel insets on every side of both,
            // the list gets 396 by 116 and the pane the list's best size plus 4 each way.
            msgComp = multimodeMessagePane;
            // minimum-size list
            Insets scrollPaneInsets = multimodeMessagePane.getInsets();
            Insets viewPortInsets = multimodeMessagePane.getViewport()
                    .getInsets();
            Dimension maxSize = new Dimension(
                    DEFAULT_MULTIMODE_MESSAGE_SIZE );
            int widthDelta = scrollPaneInsets.right + scrollPaneInsets.left
                    + viewPortInsets.left + viewPortInsets.right;
            int heightDelta = scrollPaneInsets.top + scrollPaneInsets.bottom
                    + viewPortInsets.top + viewPortInsets.bottom;
            maxSize.width -= widthDelta;
            maxSize.height -= heightDelta;
            Dimension bestSize = lstStatusMessages.getBestSize( maxSize );
            bestSize.width += widthDelta;
            bestSize.height += heightDelta;
            multimodeMessagePane.setPreferredSize( bestSize );
            
        }
        // MESSAGE COMPONENT
        addComponent( msgComp, pnlMessage, 0, 0, 1, 1, msgCompFillStyle,
                GridBagConstraints.WEST, 1.0, msgCompWeighty, insets );
        // GLUE
        addComponent( Box.createGlue(), pnlMessage, 0, 1, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.WEST, 1.0,
                1.0, EMPTY_INSETS );
        // CONFIRMATION MESSAGE COMPONENT
        addComponent( txaConfirm, pnlMessage, 0, 2, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                1.0, 0.0, new Insets( 2, 0, 0, 0 ) );

        // DETAILS PANE
        populateDetails( firstMessageDetails );

        // The aggregate level of all messages chooses the icon and, when no options were given,
        // the default buttons.
        Level level = statusMessages.getAggregateLevel();
        prepareOptionPane( level, detailsAvailable, defaultOption, options );

        pnlMessage.validate();
        optionPane.validate();
        
        // With look-and-feel decorated dialogs, the native frame is dropped and the root pane
        // draws a frame styled from the message type.
        if(JDialog.isDefaultLookAndFeelDecorated()) {
            boolean supportsWindowDecorations = UIManager.getLookAndFeel().getSupportsWindowDecorations();
            if(supportsWindowDecorations) {
                setUndecorated(true);
                getRootPane().setWindowDecorationStyle(styleFromMessageType(optionPane.getMessageType()));
            }
        }
        
        // Packing last sizes the dialog to the final components and button row.
        super.pack();
    }
    
    /**
     * Maps the level to a JOptionPane message type; SEVERE gives an error with OK, WARNING and
     * QUESTION give Yes/No defaulting to No, and any other level gives information with OK. These
     * defaults apply only when options is null or empty, otherwise the caller's options and
     * default are kept.
     */
    protected void prepareOptionPane( Level level, boolean detailsAvailable, Option defaultOption, Option... options ) {
        ArrayList<Object> buttons;
        int messageType = JOptionPane.INFORMATION_MESSAGE;
        if ( level == Level.SEVERE ) {
            messageType = JOptionPane.ERROR_MESSAGE;
            if ( options == null || options.length == 0 ) {
                options = OPTIONS_OK;
                defaultOption = CommonOption.OK;
            }
        } else if ( level == Level.WARNING ) {
            messageType = JOptionPane.WARNING_MESSAGE;
            if ( options == null || options.length == 0 ) {
                options = OPTIONS_YES_NO;
                defaultOption = CommonOption.NO;
            }
        } else if ( level == MessageLevel.QUESTION ) {
            messageType = JOptionPane.QUESTION_MESSAGE;
            if ( options == null || options.length == 0 ) {
                options = OPTIONS_YES_NO;
                defaultOption = CommonOption.NO;
            }
        } else {
            messageType = JOptionPane.INFORMATION_MESSAGE;
            if ( options == null || options.length == 0 ) {
                options = OPTIONS_OK;
                defaultOption = CommonOption.OK;
            }
        }

        buttons = new ArrayList<Object>();
        defaultButton = null;

        // The default option is matched by identity; if none matches, no button is marked default
        // and defaultButton stays null.
        for( int i = 0; i < options.length; i++ ) {
            OptionButton optionButton = new OptionButton( options[i],
                    optionPane, this );
            if ( defaultOption == options[i] ) {
                optionPane.setInitialSelectionValue( optionButton );
                optionButton.setDefaultCapable( true );
                defaultButton = optionButton;
            }
            buttons.add( optionButton );
        }

        // The Details toggle is appended after the option buttons only when some message has
        // details.
        if ( detailsAvailable ) {
            buttons.add( btnDetails );
        }

        optionPane.setMessageType( messageType );
        // This value is overwritten with null by the componentShown listener, so it does not
        // itself decide the return of show.
        optionPane.setValue( defaultOption );
        optionPane.setOptions( buttons.toArray() );
    }
    
    /**
     * Maps a JOptionPane message type to the matching root pane decoration style; unknown types
     * get the plain style.
     */
    private int styleFromMessageType(int messageType) {
        switch (messageType) {
        case JOptionPane.ERROR_MESSAGE:
          return JRootPane.ERROR_DIALOG;
        case JOptionPane.QUESTION_MESSAGE:
          return JRootPane.QUESTION_DIALOG;
        case JOptionPane.WARNING_MESSAGE:
          return JRootPane.WARNING_DIALOG;
        case JOptionPane.INFORMATION_MESSAGE:
          return JRootPane.INFORMATION_DIALOG;
        case JOptionPane.PLAIN_MESSAGE:
        default:
          return JRootPane.PLAIN_DIALOG;
        }
      }
    
    /**
     * Returns no details here, so the Details toggle and pane stay unused unless a subclass
     * overrides this per message.
     */
    protected String getDetails( StatusMessage statusMessage )
    {
        return null;
    }
    
    protected void localize() 
    {
        String text = ResourceBundleHelper.getString( "DETAILS_LABEL" );
        btnDetails.setText( text );
    }
    
    /**
     * Clears per-call state after the dialog closes so the next show starts from a single-message
     * layout with the Details toggle hidden, enabled and collapsed.
     */
    protected void reset() 
    {
        lstStatusMessages.clear();
        options = null;
        defaultOption = null;
        statusMessages = null;
        detailsAvailable = false;
        multiMessageMode = false;
        
        btnDetails.setSelected( false );
        btnDetails.setEnabled( true );
        btnDetails.setVisible( false );
        detailsPane.setVisible( false );
    }
    
    protected String getTitle( String title ) {
        // A null title falls back to the application's name.
        title = title == null ? Application.getInstance().getName() : title;
        return title;
    }
    
    /**
     * Wraps a plain string as an INFO message; a null message shows nothing and returns
     * defaultOption.
     */
    public Option show( String title, String message, Option defaultOption, Option ... options ) {
        Option option = null;
        if ( message != null ) {
            option = show( title, new DefaultStatusMessage( Level.INFO, message ), defaultOption, options );
        }
        return option == null ? defaultOption : option;
    }

    /**
     * Wraps one message in a temporary collection that is cleared once the dialog has returned.
     */
    public Option show( String title, StatusMessage message, Option defaultOption, Option ... options ) {
        Option option = null;
        if ( message != null ) {
            StatusMessages<StatusMessage> statusMessages = new StatusMessages<StatusMessage>();
            statusMessages.add(message );
            option = show(title, statusMessages, defaultOption, options);
            statusMessages.clear();
        }
        return option == null ? defaultOption : option;
    }
    
    /**
     * Blocks until the modal dialog closes, then returns the pressed option; closing the window,
     * or a null or empty collection, returns defaultOption instead. reset runs after the value is
     * read.
     */
    public Option show( String title, StatusMessages<? extends StatusMessage> statusMessages, Option defaultOption, Option ... options ) {
        Option option = null;
        if( statusMessages != null && !statusMessages.isEmpty() ) {
            this.statusMessages = statusMessages;
            this.defaultOption = defaultOption;
            this.options = options;
            rebuildUI();

            title = getTitle( title );
            super.setTitle(title);
            super.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            super.setLocationRelativeTo(getOwner());
            super.setVisible( true );
            // A value that is not an Option, such as the null stored on window close, leaves
            // option null.
            Object value = optionPane.getValue();
            if( value instanceof Option ) {
                option = (Option) value;
            }
            reset();
        }
        return option == null ? defaultOption : option;
    }

    public Option show( String title, String message ) {
        // Shows a single OK button, which is also the default.
        return show( title, message, CommonOption.OK, OPTIONS_OK );
    }
    
    public Option show( String title, StatusMessage message ) {
        // Passes a null default and no options, so prepareOptionPane picks buttons from the
        // message level and a closed window returns null.
        return show( title, message, null );
    }
    
    public Option show( String title, StatusMessages<? extends StatusMessage> statusMessages ) {
        return show( title, statusMessages, null );
    }

    /**
     * Delegates with zero internal padding.
     */
    private synchronized void addComponent( Component component, Container gridBagContainer, int gridx, int gridy,
            int gridWidth,
            int gridHeight, int fill, int anchor, double weightx, double weighty, Insets insets ) {
        addComponent( component, gridBagContainer, gridx, gridy, gridWidth, gridHeight, fill, anchor, weightx, weighty, insets, 0, 0);
    }

    /**
     * Builds a fresh GridBagConstraints for each component, so no constraint values carry over
     * between calls.
     */
    private synchronized void addComponent( Component component, Container gridBagContainer, int gridx, int gridy,
            int gridWidth, int gridHeight, int fill, int anchor, 
            double weightx, double weighty, Insets insets, 
            int ipadx, int ipady ) {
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
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gridBagContainer.add( component, gbc );
    }

}
