/*
 * Drives the sample assistant's main window as a user would: pressing tree rows loads sets and
 * shows detail cards, right-clicking opens menus built from a subject's predicates, and the
 * toolbar, Exit and Help buttons act. The window is started once for the class, with a global
 * event handler that records its calls in a shared list. Before each test the root is expanded so
 * the four sets are rows. All tests share that window, so a test that changes a subject's
 * predicates puts them back in a finally block.
 */
package oracle.assistants.appfwk.ui;

import static oracle.assistants.appfwk.SwingDriver.click;
import static oracle.assistants.appfwk.SwingDriver.find;
import static oracle.assistants.appfwk.SwingDriver.onEdt;
import static oracle.assistants.appfwk.SwingDriver.predicate;
import static oracle.assistants.appfwk.SwingDriver.pressRow;
import static oracle.assistants.appfwk.SwingDriver.printedBy;
import static oracle.assistants.appfwk.SwingDriver.rows;
import static oracle.assistants.appfwk.SwingDriver.shown;
import static oracle.assistants.appfwk.SwingDriver.shownCard;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.assistants.appfwk.FrameworkStarter;
import oracle.assistants.appfwk.SwingDriver;
import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.GlobalEventsHandlerInterface;
import oracle.assistants.appfwk.ui.common.CAMenuItem;
import oracle.assistants.appfwk.util.Mediator;

/**
 * The sample assistant used through its window: tree, context menus, toolbar and buttons.
 */
public class MainFrameTest {
  /**
   * Records the handler's calls in order; the help test expects "loaded" from startup before its
   * own "help".
   */
  private static final List<String> events = new ArrayList<String>();
  private static MainFrame frame;
  private static JTree tree;

  @BeforeClass
  public static void start() throws Exception {
    // The handler is set before main so that the applicationLoaded call made during startup is
    // recorded.
    Mediator.getInstance().setGlobalEventHandler(new GlobalEventsHandlerInterface() {
      public void handleHelpAction() {
        events.add("help");
      }

      public void applicationLoaded() {
        events.add("loaded");
      }
    });
    FrameworkStarter.main(new String[0]);
    frame = (MainFrame)Mediator.getInstance().getAppFrame();
    tree = frame.getTree();
  }

  @Before
  public void showSets() {
    // Expanding row 0, the cluster, makes its sets visible rows; when the root is already expanded
    // it has no effect.
    onEdt(() -> tree.expandRow(0));
  }

  /**
   * Returns up to count rows that follow the row showing text: with "Disk Groups" at row 2 and
   * count 3 it gives rows 3 to 5, and the min keeps the end inside the list when fewer rows
   * follow. If text is absent, indexOf gives -1 and the list starts at row 0.
   */
  private static List<String> rowsAfter(String text, int count) {
    List<String> rows = rows(tree);
    int at = rows.indexOf(text) + 1;
    return rows.subList(at, Math.min(at + count, rows.size()));
  }

  @Test(timeout = 60000)
  public void clickOnASetLoadsItsChildren() {
    // A plain first-button press on a set both loads and expands it, so its children become the
    // rows right after it.
    pressRow(tree, "Disk Groups", MouseEvent.BUTTON1);
    assertEquals(Arrays.asList("DATA 1", "DATA 2", "DATA 3"), rowsAfter("Disk Groups", 3));
    pressRow(tree, "ASM Instances", MouseEvent.BUTTON1);
    assertEquals(Arrays.asList("node-a.example", "node-b.example"), rowsAfter("ASM Instances", 2));
    pressRow(tree, "Volumes", MouseEvent.BUTTON1);
    assertEquals(Arrays.asList("Volume 1", "Volume 2"), rowsAfter("Volumes", 2));
    pressRow(tree, "ASM Cluster File Systems", MouseEvent.BUTTON1);
    assertEquals(Arrays.asList("ACFS 1", "ACFS 2", "ACFS 3"), rowsAfter("ASM Cluster File Systems", 3));
  }

  @Test(timeout = 60000)
  public void clickOrEnterShowsTheDetailsCard() {
    // The set is pressed first so that Volume 1 is a visible row to press.
    pressRow(tree, "Volumes", MouseEvent.BUTTON1);
    pressRow(tree, "Volume 1", MouseEvent.BUTTON1);
    assertEquals("Volume 1: Vol_1", shownCard());
    // Pressing the same subject again must reuse its card, so the work area has as many cards
    // after the second press as after the first.
    int cards = Mediator.getInstance().getWorkAreaPanel().getComponentCount();
    pressRow(tree, "Volumes", MouseEvent.BUTTON1);
    pressRow(tree, "Volume 1", MouseEvent.BUTTON1);
    assertEquals("Volume 1: Vol_1", shownCard());
    assertEquals(cards, Mediator.getInstance().getWorkAreaPanel().getComponentCount());

    // Selecting and pressing Enter happen in one event-thread task, so the key acts on the cluster
    // row; Enter is expected to show the selected subject's card as a click does.
    onEdt(() -> {
      tree.setSelectionRow(rows(tree).indexOf("cluster-ab.example"));
      tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                                      KeyEvent.VK_ENTER, '\n'));
    });
    assertEquals("cluster-ab.example: c_1", shownCard());
  }

  @Test(timeout = 60000)
  public void clickOutsideTheRowsDoesNothing() {
    pressRow(tree, "Disk Groups", MouseEvent.BUTTON1);
    List<String> rows = rows(tree);
    // The point near the bottom left lies below the last row, so no row is hit and both the card
    // and the rows stay as they were.
    onEdt(() -> SwingDriver.press(tree, 2, tree.getHeight() - 2, MouseEvent.BUTTON1));
    assertEquals("Disk Groups: DGS", shownCard());
    assertEquals(rows, rows(tree));
  }

  @Test(timeout = 60000)
  public void rightClickMenuRunsThePredicateOfTheDelegate() {
    pressRow(tree, "ASM Instances", MouseEvent.BUTTON3);
    // find waits for the item, since the popup may not yet show when pressRow returns; its
    // expected mnemonic is the first letter of its text.
    CAMenuItem item = find(CAMenuItem.class, i -> i.getText().equals("Convert to Flex ASM"));
    assertEquals(KeyEvent.VK_C, item.getMnemonic());

    // Clicking the item runs the delegate's handler, whose output is captured from System.out, and
    // closes the popup.
    assertTrue(printedBy(() -> click(item)).contains("Starting to conversion to Flex"));
    assertNull(shown(JPopupMenu.class, m -> true));
  }

  @Test(timeout = 60000)
  public void rightClickMenuShowsVisiblePredicatesOnly() {
    // The cluster's sample predicates hold no visible one, so no menu opens.
    pressRow(tree, "cluster-ab.example", MouseEvent.BUTTON3);
    assertNull("no visible predicate, no menu", shown(JPopupMenu.class, m -> true));

    Subject cluster = (Subject)SwingDriver.node(tree, "cluster-ab.example").getUserObject();
    ArrayList<Predicate> sample = cluster.getPredicates();
    // A branch with a leaf and an inner branch holding a deep leaf checks that nested predicates
    // become JMenus two levels down.
    Predicate branch = predicate("Branch", "onBranch", predicate("Leaf", "onLeaf"),
                                 predicate("Inner", "onInner", predicate("Deep", "onDeep")));
    // Marked not visible, this predicate must get no menu item.
    Predicate hidden = predicate("Hidden", "onHidden");
    hidden.setVisible(false);
    // Empty text with the onMenuSeparator handler becomes a separator, so the expected items are
    // First, a separator and the Branch submenu, with Hidden left out.
    cluster.setPredicates(new ArrayList<Predicate>(Arrays.asList(
        predicate("First", "onFirst"), predicate("", "onMenuSeparator"), hidden, branch)));
    try {
      pressRow(tree, "cluster-ab.example", MouseEvent.BUTTON3);
      JPopupMenu menu = find(JPopupMenu.class, m -> m.getInvoker() == tree);
      Component[] items = menu.getComponents();
      assertArrayEquals(new Class<?>[] { CAMenuItem.class, JPopupMenu.Separator.class, JMenu.class },
                        Arrays.stream(items).map(Object::getClass).toArray());
      JMenu subMenu = (JMenu)items[2];
      assertEquals("Branch", subMenu.getText());
      assertEquals("Leaf", ((CAMenuItem)subMenu.getMenuComponent(0)).getText());
      JMenu inner = (JMenu)subMenu.getMenuComponent(1);
      assertEquals("Inner", inner.getText());
      assertEquals("Deep", ((CAMenuItem)inner.getMenuComponent(0)).getText());
      // The menu is hidden so it does not linger into later tests, and the finally block restores
      // the cluster's sample predicates for the same reason.
      onEdt(() -> menu.setVisible(false));
    } finally {
      cluster.setPredicates(sample);
    }
  }

  @Test(timeout = 60000)
  public void toolbarButtonExpandsEveryRowThenCollapses() {
    // The toggle is found by its tooltip text.
    JButton toggle = find(JButton.class, b -> "Expand/Collapse".equals(b.getToolTipText()));
    onEdt(toggle::doClick);
    // After the first click every visible row must be a leaf or expanded, so all levels have
    // loaded and opened.
    for (int row = 0; row < tree.getRowCount(); row++) {
      Object node = tree.getPathForRow(row).getLastPathComponent();
      assertTrue(tree.getModel().isLeaf(node) || tree.isExpanded(row));
    }
    onEdt(toggle::doClick);
    // The second click collapses everything back to the root alone, even though the sets were
    // expanded before the test.
    assertEquals(Arrays.asList("cluster-ab.example"), rows(tree));
  }

  @Test(timeout = 60000)
  public void exitAsksToConfirmAndNoKeepsTheWindow() {
    JButton exit = find(JButton.class, b -> "Exit".equals(b.getText()));
    // invokeLater, not onEdt: the confirmation dialog is modal and doClick does not return until
    // it is answered, so waiting for it would block the test thread that must press No.
    SwingUtilities.invokeLater(exit::doClick);
    answerNo();
    // Closing the window asks the same question, and No again keeps the frame showing.
    SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    answerNo();
    assertTrue(frame.isShowing());
  }

  private static void answerNo() {
    // Accepting only buttons inside a JDialog keeps the search from matching a "No" button in
    // another window.
    JButton no = find(JButton.class, b -> "No".equals(b.getText())
        && SwingUtilities.getWindowAncestor(b) instanceof JDialog);
    JDialog dialog = (JDialog)SwingUtilities.getWindowAncestor(no);
    click(no);
    // The dialog must close once No is clicked.
    assertTrue(!dialog.isShowing());
  }

  @Test(timeout = 60000)
  public void helpButtonCallsTheApplicationsHandler() {
    // Holds only while no other test has pressed Help, since events is shared by the class.
    assertEquals(Arrays.asList("loaded"), events);
    click(find(JButton.class, b -> "Help".equals(b.getText())));
    assertEquals(Arrays.asList("loaded", "help"), events);
  }
}
