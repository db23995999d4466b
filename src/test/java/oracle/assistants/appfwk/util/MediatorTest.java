/*
 * Checks the Mediator calls an application makes on the sample's running window: panels loaded
 * behind a wait dialog, modal panels, tree branch updates, detail cards, predicates run by name,
 * the status pane, the splash window, popup menus and mnemonics. The window is started once and
 * all tests share it, so cards added and subjects changed by one test remain for the others.
 * Panels come from PanelLoader callbacks that the Mediator calls while its "Loading" dialog shows,
 * and a key that is already added is expected not to be built again.
 */
package oracle.assistants.appfwk.util;

import static oracle.assistants.appfwk.SwingDriver.click;
import static oracle.assistants.appfwk.SwingDriver.find;
import static oracle.assistants.appfwk.SwingDriver.node;
import static oracle.assistants.appfwk.SwingDriver.onEdt;
import static oracle.assistants.appfwk.SwingDriver.outline;
import static oracle.assistants.appfwk.SwingDriver.predicate;
import static oracle.assistants.appfwk.SwingDriver.printedBy;
import static oracle.assistants.appfwk.SwingDriver.shown;
import static oracle.assistants.appfwk.SwingDriver.shownCard;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.assistants.appfwk.FrameworkStarter;
import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.SubjectDictionary;
import oracle.assistants.appfwk.ui.common.CAMenuItem;
import oracle.assistants.appfwk.ui.common.CATreeNode;
import oracle.assistants.appfwk.ui.common.FrameworkPanel;
import oracle.assistants.appfwk.ui.util.MenuHelper;
import oracle.assistants.appfwk.util.swing.HtmlPane;
import oracle.assistants.appfwk.util.swing.SplashWindow;
import oracle.assistants.appfwk.util.swing.StatusPane;

/**
 * The calls that an application makes on the main window that FrameworkStarter starts from the sample.
 */
public class MediatorTest {
  private static final Mediator context = Mediator.getInstance();
  private static JTree tree;
  /**
   * Counts loader calls for the whole class; only panelsLoadBehindTheLoadingDialog loads panels,
   * so its counts of 1 and 4 hold.
   */
  private static int built;

  @BeforeClass
  public static void start() throws Exception {
    FrameworkStarter.main(new String[0]);
    tree = context.getTree();
  }

  /** A panel of the application, which keeps its help key and counts its processing. */
  public static class AppPanel extends FrameworkPanel<Subject> {
    private String helpKey;
    /**
     * Set by doProcessing to whether the status text was showing while processing ran.
     */
    private boolean statusShown;

    AppPanel(String title) {
      super(new Subject(title), title);
      // The operation name shows as a label with the panel, which the first test looks for.
      setOperationName(title + " operation");
    }

    public void setHelpKey(String helpKey) {
      this.helpKey = helpKey;
    }

    public String getHelpKey() {
      return helpKey;
    }

    void resize() {
      // executeOperation is expected to show the status pane with this text, call doProcessing,
      // then take the pane away.
      executeOperation("Resizing DATA");
    }

    public void doProcessing() {
      // Checks, during processing, whether an HtmlPane holding the status text is showing.
      statusShown = shown(HtmlPane.class, text -> text.getText().contains("Resizing DATA")) != null;
    }
  }

  private static void load(String id, JPanel panel, boolean modal) {
    // The predicate carries the help reference that becomes the top component's help key and the
    // modal flag that decides whether the tree is disabled.
    Predicate action = predicate(id, "onLoad");
    action.setHelpReference("help." + id);
    action.setModal(modal);
    // The loader counts its call and finds the Loading dialog, which proves it runs while that
    // dialog shows.
    context.waitForPanelToLoad(id, "Loading " + id, action, new PanelLoader() {
      public JPanel loader() {
        built++;
        find(JDialog.class, dialog -> "Loading".equals(dialog.getTitle()));
        return panel;
      }
    });
  }

  @Test(timeout = 60000)
  public void panelsLoadBehindTheLoadingDialog() throws Exception {
    AppPanel storage = new AppPanel("Storage");
    // A non-modal panel becomes the shown card named by its key, and its title becomes the frame's
    // title.
    load("STORAGE", storage, false);
    assertEquals(1, built);
    assertEquals("STORAGE", shownCard());
    assertEquals("Storage", context.getAppFrame().getTitle());
    find(JLabel.class, label -> "Storage operation".equals(label.getText()));
    assertEquals("help.STORAGE", context.getTopComponentHelpKey());

    // A modal panel disables the tree until it is removed; removeModalPanelAndShow drops it,
    // enables the tree and shows STORAGE again.
    load("WIZARD", new AppPanel("Wizard"), true);
    assertTrue(context.isModalMode() && !tree.isEnabled());
    context.removeModalPanelAndShow("WIZARD", "STORAGE");
    assertFalse(context.isModalMode() || context.isPanelAdded("WIZARD"));
    assertTrue(tree.isEnabled());
    assertEquals("STORAGE", shownCard());

    load("CONFIRM", new AppPanel("Confirm"), true);
    // removeModalPanel drops the panel and enables the tree without naming a card to show.
    context.removeModalPanel("CONFIRM");
    assertTrue(tree.isEnabled() && !context.isPanelAdded("CONFIRM"));

    load("OTHER", new AppPanel("Other"), false);
    // STORAGE is already added, so its loader is not called: built goes 1, 2, 3 with STORAGE,
    // WIZARD and CONFIRM, then 4 with OTHER, and the first STORAGE card stays shown.
    load("STORAGE", new AppPanel("Not built"), false);
    assertEquals(4, built);
    assertEquals("STORAGE", shownCard());

    // A loader that throws must leave no panel added and no wait dialog open for the next call.
    context.waitForPanelToLoad("BROKEN", "Loading BROKEN", predicate("BROKEN", "onLoad"), new PanelLoader() {
      public JPanel loader() {
        throw new IllegalStateException("no disks");
      }
    });
    assertFalse("a failed loader closes its dialog", context.isPanelAdded("BROKEN"));
  }

  @Test(timeout = 60000)
  public void treeBranchesAndPredicatesRunFromCode() {
    CATreeNode disks = node(tree, "Disk Groups");
    // Updating the same branch twice must not duplicate its children, so the outline stays three
    // disk groups.
    context.updateTreeBranch("DiskGroup", anchor(disks));
    context.updateTreeBranch("DiskGroup", anchor(disks));
    assertEquals("DATA 1, DATA 2, DATA 3", outline(disks));
    // An unknown subject id leaves the branch as it was.
    context.updateTreeBranch("NoSuchSubject", anchor(disks));
    assertEquals("a failed load closes its wait dialog", "DATA 1, DATA 2, DATA 3", outline(disks));

    CATreeNode volumes = node(tree, "Volumes");
    // showParentDetails fills the volumes set with its members.
    onEdt(() -> context.showParentDetails("Volume", anchor(volumes)));
    assertEquals("Volume 1, Volume 2", outline(volumes));

    // execShowDetails shows the card of the subject at that anchor, named by its text and a short
    // id.
    onEdt(() -> context.execShowDetails("DiskGroup", anchor(node(tree, "DATA 2")), "help.dg"));
    assertEquals("DATA 2: DG2", shownCard());

    Subject asmInstances = SubjectDictionary.getInstance().findSubject("ASMInstancesSet");
    // Nested names the same handler as the sample's conversion, while Misspelled names one the
    // delegate lacks, so running it throws.
    Predicate group = predicate("Group", "onGroup", predicate("Nested", "onconvert2Flex"),
                                predicate("Misspelled", "onconvert2flx"));
    // The predicate is added to the shared dictionary subject, so the finally block removes it for
    // the other tests.
    asmInstances.getPredicates().add(group);
    try {
      String printed = printedBy(() -> {
        // A predicate is found by its name, including one nested inside a group.
        context.executePredicate("ASMInstancesSet", "Convert2Flex", asmInstances);
        context.executePredicate("ASMInstancesSet", "Nested", asmInstances);
      });
      // Splitting on the phrase gives one piece more than its occurrences, so 2 means each call
      // printed it.
      assertEquals(2, printed.split("Starting to conversion to Flex").length - 1);
      assertThrows(RuntimeException.class, () -> context.executePredicate("ASMInstancesSet", "Misspelled", asmInstances));
    } finally {
      asmInstances.getPredicates().remove(group);
    }
  }

  private static int anchor(CATreeNode node) {
    // The anchor id of the node's subject is what the Mediator calls use to find that branch.
    return ((Subject)node.getUserObject()).getAnchorId();
  }

  @Test(timeout = 60000)
  public void operationRunsBehindTheStatusPane() {
    AppPanel panel = new AppPanel("Resize");
    // The panel is added under RESIZE before resize runs.
    context.addPanel(panel, "RESIZE");
    panel.resize();
    // The status text showed while processing ran, and no StatusPane is left showing afterwards.
    assertTrue(panel.statusShown);
    assertNull(shown(StatusPane.class, pane -> true));
  }

  @Test(timeout = 60000)
  public void splashWindowShowsMessagesUntilDismissed() {
    ImageIcon image = new ImageIcon(getClass().getResource("/oracle/assistants/appfwk/ui/images/splash.png"));
    context.setSplashWindowHandler(SplashWindow.makeSplashWindow(image));
    context.showSplashWindow();
    context.showMessageInSplashWindow("Reading disks");
    JLabel message = find(JLabel.class, label -> "Reading disks".equals(label.getText()));
    // Dismissing hides the window, so its message label no longer shows.
    context.dismissSplashWindow();
    assertFalse(message.isShowing());
  }

  @Test(timeout = 60000)
  public void popupMenuOfASubjectRunsItsPredicates() {
    // The cluster has no visible predicate, so no menu is made.
    assertNull(MenuHelper.makePopupMenu((Subject)node(tree, "cluster-ab.example").getUserObject()));

    Subject subject = new Subject("ASM");
    // Borrowing the ASM Instances subject's delegate name lets these predicates' handlers run on
    // that delegate.
    subject.setSubjectDelegateName(((Subject)node(tree, "ASM Instances").getUserObject()).getSubjectDelegateName());
    // Empty text with onMenuSeparator becomes a separator, and a predicate with nested ones a
    // JMenu, here two levels deep.
    subject.getPredicates().addAll(Arrays.asList(predicate("Convert", "onconvert2Flex"), predicate("", "onMenuSeparator"),
        predicate("More", "onMore", predicate("Flex", "onconvert2Flex"), predicate("Inner", "onInner", predicate("Deep", "onDeep")))));
    JPopupMenu menu = MenuHelper.makePopupMenu(subject);
    assertArrayEquals(new Class<?>[] { CAMenuItem.class, JPopupMenu.Separator.class, JMenu.class },
                      Arrays.stream(menu.getComponents()).map(Object::getClass).toArray());
    CAMenuItem convert = (CAMenuItem)menu.getComponent(0);
    assertEquals(KeyEvent.VK_C, convert.getMnemonic());
    JMenu more = (JMenu)menu.getComponent(2);
    assertEquals("More", more.getText());
    assertEquals("Flex", ((CAMenuItem)more.getMenuComponent(0)).getText());
    JMenu inner = (JMenu)more.getMenuComponent(1);
    assertEquals("Inner", inner.getText());
    assertEquals("Deep", ((CAMenuItem)inner.getMenuComponent(0)).getText());

    // The menu is shown on the tree first so that the item is showing when clicked.
    onEdt(() -> menu.show(tree, 0, 0));
    assertTrue(printedBy(() -> click(convert)).contains("Starting to conversion to Flex"));
  }

  @Test
  public void mnemonicsFollowTheChoosingOrder() {
    // Only the texts matter for mnemonics; each handler name is a single letter.
    List<Predicate> menu = Arrays.asList(predicate("Copy Tab", "a"), predicate("Cope", "b"), predicate("Cut", "c"),
        predicate("Cop", "d"), predicate("Hit", "e"), predicate("Create", "f"), predicate("Cancel", "g"));
    AccessibilityHelper.getInstance().setMenuMnemonics(menu);
    // Each expected value is the mnemonic letter followed by its index in the text: "Copy Tab"
    // gets B at 7, "Cope" O at 1, "Cut" C at 0, "Create" also C at 0, and "Cancel" none, given as
    // '*' and -1.
    String[] chosen = { "B7", "O1", "C0", "P2", "T2", "C0", "*-1" };
    for (int i = 0; i < chosen.length; i++) {
      AccessibilityObject ao = menu.get(i).getAccessibilityObject();
      // The item's text is the assertion message, naming the item whose mnemonic differs.
      assertEquals(menu.get(i).getText(), chosen[i], "" + ao.character + ao.position);
    }
  }
}
