/*
 * Shows a modal notification dialog built from an IncidentInfo. The dialog has a type icon, an
 * HTML-wrapped message, an Ok button, and a Details toggle that expands or collapses a read-only
 * text area. The static showDialog overloads all lead to the IncidentInfo overload. That overload
 * picks a Dialog or Frame constructor to match the owner, then fills the title, message and
 * details. Detail text comes from the incident's detailed message or, failing that, from the
 * exception's stack trace. The dialog is then packed, centred on the owner and shown, which blocks
 * until it is closed.
 */
package oracle.assistants.appfwk.ui.common;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.assistants.appfwk.util.Mediator;
import oracle.assistants.appfwk.util.ResourceBundleHelper;

public class NotificationDialog extends JDialog {
  /**
   * Both toggle labels are looked up in the resource bundle once, when the class loads, and are
   * swapped by setDetailsVisible.
   */
  private static final String DETAILS_EXPAND_TEXT = ResourceBundleHelper.getString("EXPAND_DETAILS_LABEL"); 
  private static final String DETAILS_CONTRACT_TEXT = ResourceBundleHelper.getString("COLLAPSE_DETAILS_LABEL");
  private static final String OK_BUTTON_TEXT = "Ok";
  
  /**
   * Icons come from the installed look and feel's option-pane keys and are read once, at class
   * load.
   */
  private static final Icon errorIcon = UIManager.getIcon("OptionPane.errorIcon");
  private static final Icon warningIcon = UIManager.getIcon("OptionPane.warningIcon");
  private static final Icon informationIcon = UIManager.getIcon("OptionPane.informationIcon");
  private static final Icon questionIcon = UIManager.getIcon("OptionPane.questionIcon");
  
  public static enum DIALOG_TYPE
  {
    INFORMATION, ERROR, WARNING, QUESTION
  };
  /**
   * Read only by getIcon, which initGui calls while building the layout, so it has to be set
   * before initGui runs.
   */
  private DIALOG_TYPE notificationType;

  private JLabel errorMessage;
  private JTextArea details;
  private JButton detailButton;
  private JScrollPane detailsScrollPane;
  private IncidentInfo incidentInfo;
  
  /**
   * Passing true makes the dialog modal, so setVisible(true) in showDialog does not return until
   * the dialog is hidden.
   */
  public NotificationDialog(Frame owner, DIALOG_TYPE notificationType) {
    super(owner, true);
    this.notificationType = notificationType;
    initGui();
  }

  /**
   * Used by showDialog when the owner is itself a dialog, so that a notification raised from a
   * dialog is parented to that dialog.
   */
  private NotificationDialog(Dialog owner, DIALOG_TYPE notificationType) {
    super(owner, true);
    this.notificationType = notificationType;
    initGui();
  }

  /**
   * Maps each type to its option-pane icon, so for example WARNING gives the look and feel's
   * warning icon; the default branch falls back to the information icon.
   */
  private Icon getIcon() {
    switch (notificationType) {
    case WARNING:
      return warningIcon; 
    case ERROR:
      return errorIcon;
    case INFORMATION:
      return informationIcon;
    case QUESTION:
      return questionIcon;
    default:
      return informationIcon;
    }
  }


  /**
   * Builds a four-row grid. Row 0 holds the icon in column 0 and the message across columns 1 and
   * 2. Row 1 holds Ok in column 1 and Details in column 2. Row 2 holds the details scroll pane
   * across all three columns, and row 3 holds a zero-height width holder.
   */
  private void initGui() {
    GridBagLayout layout = new GridBagLayout();
    getContentPane().setLayout(layout);

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.insets = new Insets(22, 12, 11, 17);

    getContentPane().add(new JLabel(getIcon()), gbc);

    // Error Message
    //
    errorMessage = new JLabel();

    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridheight = 1;
    // Spanning two columns puts the message above both buttons, and weightx 1.0 gives this row
    // spare width.
    gbc.gridwidth = 2;
    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.weightx = 1.0;
    gbc.insets = new Insets(12, 0, 0, 11);

    getContentPane().add(errorMessage, gbc);

    // OK Button
    //
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 1;
    gbc.gridy = 1;
    // RELATIVE makes Ok the next-to-last component in its row; the EAST anchor set above also
    // carries over to the Details button.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.weightx = 0.8;
    gbc.weighty = 1.0;
    gbc.anchor = GridBagConstraints.EAST;
    gbc.insets = new Insets(12, 0, 11, 0);

    JButton okButton = new JButton(OK_BUTTON_TEXT);
    getContentPane().add(okButton, gbc);

    // Details Button
    //
    detailButton = new JButton(DETAILS_EXPAND_TEXT);

    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 2;
    gbc.gridy = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    // Weights of 0.8 against 0.01 give almost all extra width to Ok's column, and the east anchor
    // pushes Ok right, next to Details.
    gbc.weightx = 0.01;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(12, 0, 11, 11);

    getContentPane().add(detailButton, gbc);
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridx = 2;
    gbc.gridy = 1;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 0.01;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(12, 0, 11, 0);

    getContentPane().add(Box.createHorizontalStrut(11), gbc);

    // Details Text Area
    //
    details = new JTextArea(7, 60);
    detailsScrollPane = new JScrollPane(details); detailsScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

    details.setEditable(false);
    // Word wrapping means long lines such as stack-trace frames wrap instead of scrolling
    // sideways, so only a vertical scroll bar is needed.
    details.setWrapStyleWord(true);
    details.setLineWrap(true);
    gbc.fill = GridBagConstraints.BOTH;
    gbc.gridwidth = 3;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.weighty = 1.0;
    gbc.insets = new Insets(6, 11, 11, 11);

    getContentPane().add(detailsScrollPane, gbc);

    Dimension spPredictedSize =
      detailsScrollPane.getPreferredSize();

    // If the scroll pane prefers 660 pixels, the holder is 675 wide and 0 tall, so the packed
    // dialog keeps that width even while the details area is hidden.
    Dimension newPanelSize =
      new Dimension(spPredictedSize.width + 15, 0);

    Container widthHolder = new Container();

    widthHolder.setMinimumSize(newPanelSize);
    widthHolder.setPreferredSize(newPanelSize);
    widthHolder.setMaximumSize(newPanelSize);

    gbc.gridy = 3;
    gbc.insets = new Insets(0, 11, 11, 0);

    getContentPane().add(widthHolder, gbc);

    int buttonLength = detailButton.getPreferredSize().width;
    int buttonHeight = detailButton.getPreferredSize().height;

    // Both buttons take the Details button's preferred size, measured while it shows the expand
    // label, so the two buttons match.
    Dimension buttonSize = new Dimension(buttonLength, buttonHeight);

    okButton.setPreferredSize(buttonSize);
    detailButton.setPreferredSize(buttonSize);

    okButton.addActionListener(new OkClickEvent());
    detailButton.addActionListener(new DetailsClickEvent());
    setResizable(false);
  }


  /**
   * Null or empty text hides both the area and its toggle, since there is nothing to expand; any
   * other text starts the dialog with details expanded.
   */
  private void setDetails(String details) {
    if (details != null && !details.equals("")) {
      this.details.setText(details);
      setDetailsVisible(true);
      detailButton.setVisible(true);
    } else {
      setDetailsVisible( false );
      detailButton.setVisible( false );
    }
  }

  /**
   * The caret is moved to 0 so the area scrolls to the top of the text. pack() resizes the dialog
   * so it grows or shrinks by the area's height on each toggle.
   */
  private void setDetailsVisible(boolean visible) {
    if (visible) {
      details.setCaretPosition(0);
      detailsScrollPane.setVisible(true);
      detailButton.setText(DETAILS_CONTRACT_TEXT);
    } else {
      detailsScrollPane.setVisible(false);
      detailButton.setText(DETAILS_EXPAND_TEXT);
    }

    pack();
  }

  private void setErrorMessage(String errorMessage) {
    // The fixed-width HTML paragraph makes the JLabel wrap long messages at 400 pixels instead of
    // widening the dialog.
    this.errorMessage.setText("<html><p style=\"width:400px\">" + errorMessage + "</p></html>");
  }

  private void setIncidentInfo(IncidentInfo info) {
    this.incidentInfo = info;
  }

  private IncidentInfo getIncidentInfo() {
    return incidentInfo;
  }

  // Private Event handlers

  private final class OkClickEvent implements ActionListener {
    @Override
    public void actionPerformed(ActionEvent e) {
      // Hiding releases the modal wait in showDialog, and dispose frees the dialog's native
      // resources.
      setVisible(false);
      dispose();
    }
  }

  private final class DetailsClickEvent implements ActionListener {
    @Override
    public void actionPerformed(ActionEvent e) {
      // The current visibility of the scroll pane is the only toggle state, so each click flips
      // it.
      setDetailsVisible(!detailsScrollPane.isVisible());
    }
  }
  
  // public static method to show dialogs
  
  /**
   * Shows a notification dialog
   * @param owner Parent window
   * @param title Dialog title
   * @param e ExceptionObj
   * @param notificationType DialogType
   */
  public static void showDialog(Window owner, String title, Throwable e, DIALOG_TYPE notificationType) {
    // Message and details are null, so the shared overload builds the detail text from the
    // exception's stack trace.
    IncidentInfo ii = new IncidentInfo(title, null, null, e);
    showDialog(owner, ii, notificationType);
  }

  /**
   * Shows a notification dialog
   * @param owner Parent window
   * @param title Dialog title
   * @param errorMessage Error message
   * @param details Error details
   * @param notificationType DialogType
   */
  public static void showDialog(Window owner, String title, String errorMessage, String details, DIALOG_TYPE notificationType) {
    IncidentInfo ii = new IncidentInfo(title, errorMessage, details);
    showDialog(owner, ii, notificationType);
  }

  /**
   * Shows a notification dialog
   * @param title Dialog title
   * @param errorMessage Error message
   * @param details Error details
   * @param notificationType DialogType
   */  
  public static void showDialog(String title, String errorMessage, String details, DIALOG_TYPE notificationType) {
    IncidentInfo ii = new IncidentInfo(title, errorMessage, details);
    // The owner is the application frame held by the Mediator singleton.
    showDialog(Mediator.getInstance().getAppFrame(), ii, notificationType);
  }
  /**
   * Shows notification dialog.
   * @param owner Parent window.
   * @param info Incident information
   * @param notificationType DialogType
   */
  public static void showDialog(Window owner, IncidentInfo info, DIALOG_TYPE notificationType) {
    NotificationDialog dlg;
    // Any owner that is not a Dialog is cast to Frame for the public constructor.
    if (owner instanceof Dialog) {
      dlg = new NotificationDialog((Dialog)owner, notificationType);
    }
    else {
      dlg = new NotificationDialog((Frame)owner, notificationType);
    }
      
    dlg.setTitle(info.getHeader());
    dlg.setErrorMessage(info.getBasicErrorMessage());
    String details = info.getDetailedErrorMessage();
    // Explicit details win. Otherwise, a Throwable's printed stack trace is used, and with neither
    // the text is "", which hides the Details button.
    if (details == null) {
      if (info.getErrorException() != null) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        info.getErrorException().printStackTrace(pw);
        details = sw.toString();
      }
      else details = "";
    }
    dlg.setDetails(details);
    
    dlg.setIncidentInfo(info);
    
    dlg.setDefaultCloseOperation (JDialog.DISPOSE_ON_CLOSE);
    // pack runs again after all content is set, so that setLocationRelativeTo centres the dialog
    // at its final size.
    dlg.pack(); 
    dlg.setLocationRelativeTo(owner);
    // Blocks here because the dialog is modal; the dialog disposes itself through Ok or the close
    // box.
    dlg.setVisible(true);
  }
  
}
