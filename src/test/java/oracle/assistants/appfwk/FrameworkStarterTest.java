/*
 * Checks that FrameworkStarter.main opens the sample assistant with its title and tree, and that
 * run refuses both a truncated configuration stream and a null one with ConfigParsingException.
 */
package oracle.assistants.appfwk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.Test;

import oracle.assistants.appfwk.exception.ConfigParsingException;
import oracle.assistants.appfwk.ui.MainFrame;
import oracle.assistants.appfwk.util.Mediator;

public class FrameworkStarterTest {

  @Test(timeout = 60000)
  public void mainShowsTheSampleAssistant() throws Exception {
    // With no arguments, main is expected to show the sample's window; the timeout ends the test
    // if it never comes up.
    FrameworkStarter.main(new String[0]);

    JFrame frame = Mediator.getInstance().getAppFrame();
    assertEquals("ASM Configuration Assistant", frame.getTitle());
    // The rows are the root and its four sets only, so the root starts expanded and each set
    // collapsed.
    assertEquals(Arrays.asList("cluster-ab.example", "ASM Instances", "Disk Groups", "Volumes",
                               "ASM Cluster File Systems"), SwingDriver.rows(((MainFrame)frame).getTree()));
  }

  @Test
  public void malformedOrMissingConfigurationIsRefused() {
    FrameworkStarter starter = FrameworkStarter.getInstance();
    // The stream ends inside an unclosed element, so parsing must fail instead of giving a partial
    // application.
    assertThrows(ConfigParsingException.class,
                 () -> starter.run(new ByteArrayInputStream("<application><subject".getBytes())));
    assertThrows(ConfigParsingException.class, () -> starter.run(null));
  }
}
