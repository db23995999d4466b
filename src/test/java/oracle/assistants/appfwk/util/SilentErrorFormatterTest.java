/*
 * Checks the plain-text layout that SilentErrorFormatter prints for validation messages. Each test
 * compares a whole expected string with what printedBy returns for the call.
 */
package oracle.assistants.appfwk.util;

import static oracle.assistants.appfwk.SwingDriver.printedBy;
import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.Arrays;
import java.util.logging.Level;

import org.junit.Test;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.ContentType;

public class SilentErrorFormatterTest {

  @Test
  public void printsTheMessageWithCauseActionSummaryAndExtraDetails() {
    // The extra details are HTML with no title. The expected text shows one line per paragraph,
    // with the bold markup dropped.
    ErrorInfo info = new ErrorInfo("A disk is offline.", "Bring the disk online.",
                                   new Content(ContentType.HTML, null, "<p>Disk <b>DATA 1</b></p><p>Path /dev/sdb</p>"));
    // The IOException wraps an IllegalStateException, so the summary should list both, outer
    // first, each as its toString.
    ValidationStatusMessage message = new ValidationStatusMessage(Level.SEVERE, "DATA cannot be mounted", info,
        new IOException("mount failed", new IllegalStateException("disk offline")));

    assertEquals("[ERROR] DATA cannot be mounted\n"
                 + "   CAUSE: A disk is offline.\n"
                 + "   ACTION: Bring the disk online.\n"
                 + "   SUMMARY:\n"
                 + "       - java.io.IOException: mount failed\n"
                 + "       - java.lang.IllegalStateException: disk offline\n"
                 + "*MORE DETAILS*\n"
                 + "Disk DATA 1\nPath /dev/sdb\n\n",
                 printedBy(() -> new SilentErrorFormatter().displayMessage(message)));
  }

  @Test
  public void trivialMessagesLoseTheirTag() {
    // The FINE message should print with no level tag and without its own leading [INS-0001] id,
    // while the WARNING message gets [WARNING]. Both should print in the order given, followed by
    // a blank line.
    assertEquals("Checking disks\n[WARNING] Disk DATA 3 is almost full\n\n", printedBy(() -> new SilentErrorFormatter().displayMessages(Arrays.asList(
        new ValidationStatusMessage(Level.FINE, "[INS-0001] Checking disks", null, null),
        new ValidationStatusMessage(Level.WARNING, "Disk DATA 3 is almost full", null, null)))));
  }
}
