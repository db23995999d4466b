/*
 * Shows the running sample's message dialog and notification dialog and answers them by clicking
 * their buttons. MessageDialog.show does not return until an option is pressed, so answer calls it
 * on its own thread through a FutureTask, waits until the dialog shows, lets the test inspect and
 * press buttons, then takes the returned option. DetailedDialog is registered under a key before
 * startup, and the details text the test expects is the error cause that its getDetails returns.
 */
package oracle.assistants.appfwk.ui.common;

import static oracle.assistants.appfwk.SwingDriver.click;
import static oracle.assistants.appfwk.SwingDriver.find;
import static oracle.assistants.appfwk.SwingDriver.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.logging.Level;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.assistants.appfwk.FrameworkStarter;
import oracle.assistants.appfwk.ui.common.MessageDialog.CommonOption;
import oracle.assistants.appfwk.ui.common.MessageDialog.MessageLevel;
import oracle.assistants.appfwk.ui.common.MessageDialog.Option;
import oracle.assistants.appfwk.ui.common.NotificationDialog.DIALOG_TYPE;
import oracle.assistants.appfwk.util.Mediator;
import oracle.assistants.appfwk.util.MessageDialogFactory;
import oracle.install.commons.util.DefaultStatusMessage;
import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.ErrorMessage;

/**
 * The message and notification dialogs, answered by pressing their buttons.
 */
public class DialogsTest {

  /** The application's message dialog: the details of an error message are its cause. */
  public static class DetailedDialog extends MessageDialog {
    public DetailedDialog(Frame owner) {
      super(owner);
    }

    /**
     * Only an ErrorMessage has details, the cause in its ErrorInfo; any other message gives null.
     */
    protected String getDetails(StatusMessage message) {
      return message instanceof ErrorMessage ? ((ErrorMessage)message).getErrorInfo().getCause() : null;
    }
  }

  @BeforeClass
  public static void start() throws Exception {
    // Registered before main runs, so startup can find it; the factory maps the key to the class
    // name.
    MessageDialogFactory.getInstance().registerDialog("DETAILED", DetailedDialog.class.getName());
    FrameworkStarter.main(new String[0]);
  }

  private static MessageDialog dialog() {
    // Each call asks the Mediator for its dialog instead of building one.
    return (MessageDialog)Mediator.getInstance().getMessageDialog();
  }

  /**
   * show runs on a new thread because it waits for a button; user acts on the test thread, and the
   * result is taken with a ten-second bound so a dialog that never returns fails the test instead
   * of hanging it.
   */
  private static <T> T answer(MessageDialog dialog, Callable<T> show, Consumer<MessageDialog> user) throws Exception {
    FutureTask<T> shown = new FutureTask<T>(show);
    new Thread(shown).start();
    // Polls every 20 ms; the test's timeout ends it if the dialog never appears.
    while (!dialog.isShowing()) {
      pause(20);
    }
    user.accept(dialog);
    return shown.get(10, TimeUnit.SECONDS);
  }

  private static void press(MessageDialog dialog, String text) {
    // Clicks every option button whose text matches.
    for (Object option : dialog.optionPane.getOptions()) {
      if (((AbstractButton)option).getText().equals(text)) {
        click((AbstractButton)option);
      }
    }
  }

  @Test(timeout = 60000)
  public void messageDialogShowsMessagesAndReturnsTheOptionPressed() throws Exception {
    MessageDialog one = dialog();
    // A single warning shows in the message text area, and pressing Yes makes show return YES.
    assertEquals(CommonOption.YES, answer(one, () -> one.show("Disks", new DefaultStatusMessage(Level.WARNING, "Drop DATA 1?")), d -> {
      assertEquals("Drop DATA 1?", d.txaMessage.getText());
      press(d, "Yes");
    }));

    StatusMessages<StatusMessage> messages = new StatusMessages<StatusMessage>();
    messages.add(new DefaultStatusMessage(Level.INFO, "DATA 2 is mounted"));
    // This error's ErrorInfo cause is the details text that DetailedDialog gives.
    messages.add(new ErrorMessage(Level.SEVERE, "DATA 1 cannot be mounted", new ErrorInfo("A disk is offline", null, null), null));
    messages.add(new DefaultStatusMessage(Level.WARNING, "DATA 3 is almost full"));
    MessageDialog several = dialog();
    assertEquals(CommonOption.OK, answer(several, () -> several.show("Disks", messages), d -> {
      // Messages are listed most severe first, SEVERE then WARNING then INFO, not in the order
      // they were added.
      assertEquals(Arrays.asList("DATA 1 cannot be mounted", "DATA 3 is almost full", "DATA 2 is mounted"),
                   Arrays.asList(d.lstStatusMessages.getModel().getElementAt(0).getMessage(),
                                 d.lstStatusMessages.getModel().getElementAt(1).getMessage(),
                                 d.lstStatusMessages.getModel().getElementAt(2).getMessage()));
      // Details start hidden; pressing Details shows the pane with the error message's cause.
      assertFalse(d.detailsPane.isShowing());
      press(d, "Details");
      assertTrue(d.detailsPane.isShowing() && d.txpDetails.getText().contains("A disk is offline"));
      press(d, "OK");
    }));

    // With no messages show returns null without waiting for a user, so it can be called on the
    // test thread.
    assertNull(dialog().show("Disks", new StatusMessages<StatusMessage>()));
  }

  @Test(timeout = 60000)
  public void buttonsAndDefaultFollowTheLevel() throws Exception {
    // Each row holds a level, the option buttons in order, and the option returned by the default
    // button; warnings and questions default to No.
    Object[][] levels = { { Level.SEVERE, "[OK]", CommonOption.OK }, { Level.WARNING, "[Yes, No]", CommonOption.NO },
                          { MessageLevel.QUESTION, "[Yes, No]", CommonOption.NO }, { Level.INFO, "[OK]", CommonOption.OK } };
    for (Object[] level : levels) {
      MessageDialog dialog = dialog();
      Option pressed = answer(dialog, () -> dialog.show(null, new DefaultStatusMessage((Level)level[0], "Mount DATA 1")), d -> {
        assertEquals(level[1], Arrays.toString(Arrays.stream(d.optionPane.getOptions()).map(b -> ((AbstractButton)b).getText()).toArray()));
        // Clicking the default button makes the returned option tell which option is the default.
        click(d.defaultButton);
      });
      assertEquals(level[2], pressed);
    }
  }

  @Test(timeout = 60000)
  public void notificationDialogTogglesItsDetails() {
    // showDialog runs later on the event thread so the test thread can search for its components;
    // the details area starts shown, with the toggle reading "Details <<".
    SwingUtilities.invokeLater(() -> NotificationDialog.showDialog("Disks", "DATA 1 is offline", "ORA-15001", DIALOG_TYPE.ERROR));
    find(JLabel.class, label -> label.getText() != null && label.getText().contains("DATA 1 is offline"));
    JTextArea details = find(JTextArea.class, area -> "ORA-15001".equals(area.getText()));
    JButton toggle = find(JButton.class, button -> "Details <<".equals(button.getText()));
    // The first click hides the details and relabels the toggle "Details >>"; the second shows
    // them again.
    click(toggle);
    assertFalse(details.isShowing());
    assertEquals("Details >>", toggle.getText());
    click(toggle);
    assertTrue(details.isShowing());
    click(find(JButton.class, button -> "Ok".equals(button.getText())));
    // Ok closes the dialog, so its toggle no longer shows.
    assertFalse(toggle.isShowing());

    // Given an exception, the dialog shows its message as text and its stack trace as details,
    // starting with the exception's toString and a tab-indented "at" line.
    Exception failure = new IllegalStateException("DATA 2 cannot be mounted");
    SwingUtilities.invokeLater(() -> NotificationDialog.showDialog(Mediator.getInstance().getAppFrame(), "Disks",
                                                                   failure, DIALOG_TYPE.WARNING));
    find(JLabel.class, label -> label.getText() != null && label.getText().contains("DATA 2 cannot be mounted"));
    find(JTextArea.class, area -> area.getText().startsWith("java.lang.IllegalStateException: DATA 2 cannot be mounted\n\tat "));
    click(find(JButton.class, button -> "Ok".equals(button.getText())));
  }
}
