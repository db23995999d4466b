package oracle.assistants.appfwk;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.Predicate;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import oracle.assistants.appfwk.ui.common.CATreeNode;
import oracle.assistants.appfwk.util.Mediator;

/**
 * Drives the real Swing components of a test's window, as a user would, on the event thread.
 */
public final class SwingDriver {

  private SwingDriver() {
  }

  public static void onEdt(Runnable action) {
    try {
      // Checked failures of the wait or of the action become test failures. invokeAndWait must not
      // be called from the event thread itself.
      SwingUtilities.invokeAndWait(action);
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /**
   * Waits up to ten seconds for a showing component of that type, in any window, that the filter accepts.
   */
  public static <T extends Component> T find(Class<T> type, Predicate<T> filter) {
    // Polls every 50 ms for up to ten seconds. This is meant for the test thread, because waiting
    // on the event thread would block the dialog it waits for.
    long end = System.currentTimeMillis() + 10000;
    while (System.currentTimeMillis() < end) {
      T found = shown(type, filter);
      if (found != null) {
        return found;
      }
      pause(50);
    }
    throw new AssertionError("no " + type.getSimpleName() + " is shown");
  }

  /** The showing component of that type that the filter accepts, or null, without waiting. */
  public static <T extends Component> T shown(Class<T> type, Predicate<T> filter) {
    // Windows that are hidden or disposed are still listed, but search skips them because it tests
    // isShowing.
    for (Window window : Window.getWindows()) {
      T found = search(window, type, filter);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static <T extends Component> T search(Component c, Class<T> type, Predicate<T> filter) {
    // The filter only ever sees showing components of the type. The search is depth first, so the
    // first match in a window wins.
    if (type.isInstance(c) && c.isShowing() && filter.test(type.cast(c))) {
      return type.cast(c);
    }
    if (c instanceof Container) {
      for (Component child : ((Container)c).getComponents()) {
        T found = search(child, type, filter);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Presses a mouse button on the text of the row that shows this text. */
  public static void pressRow(JTree tree, String text, int button) {
    onEdt(() -> {
      // If no row shows the text, indexOf gives -1 and getRowBounds gives null, so the press
      // fails.
      Rectangle r = tree.getRowBounds(rows(tree).indexOf(text));
      // Pressing the centre of the row's bounds hits the text rather than the indentation or the
      // expand handle.
      press(tree, r.x + r.width / 2, r.y + r.height / 2, button);
    });
  }

  public static void press(JTree tree, int x, int y, int button) {
    // Only buttons 1 and 3 are told apart: any other button gets the button-3 mask. Only a press
    // is sent, with the popup trigger set for button 3.
    int mask = button == MouseEvent.BUTTON1 ? InputEvent.BUTTON1_DOWN_MASK : InputEvent.BUTTON3_DOWN_MASK;
    tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), mask,
                                      x, y, 1, button == MouseEvent.BUTTON3, button));
  }

  /** Clicks a component with the first mouse button, as its user does. */
  public static void click(Component c) {
    onEdt(() -> {
      // A press and then a release, with no MOUSE_CLICKED event. Buttons fire on the release
      // through their model, so listeners that need a clicked event would not run.
      for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED }) {
        c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
                                       c.getWidth() / 2, c.getHeight() / 2, 1, false, MouseEvent.BUTTON1));
      }
    });
  }

  /** The texts of the tree's visible rows. */
  public static List<String> rows(JTree tree) {
    List<String> rows = new ArrayList<String>();
    for (int i = 0; i < tree.getRowCount(); i++) {
      // Rows under collapsed nodes are not counted, so this reflects what the user sees.
      rows.add(tree.getPathForRow(i).getLastPathComponent().toString());
    }
    return rows;
  }

  /** The tree's node that shows this text. */
  public static CATreeNode node(JTree tree, String text) {
    // Breadth first, so when several nodes share the text the shallowest one is returned.
    Enumeration<TreeNode> nodes = ((CATreeNode)tree.getModel().getRoot()).breadthFirstEnumeration();
    while (nodes.hasMoreElements()) {
      TreeNode node = nodes.nextElement();
      if (text.equals(node.toString())) {
        return (CATreeNode)node;
      }
    }
    throw new AssertionError("no node " + text);
  }

  /** The tree's nodes under its root, as "text[child, child[grandchild]]". */
  public static String outline(TreeNode parent) {
    StringJoiner children = new StringJoiner(", ");
    for (int i = 0; i < parent.getChildCount(); i++) {
      TreeNode child = parent.getChildAt(i);
      // For example, a parent with children A (holding x) and B gives "A[x], B". The parent's own
      // text is left out, and leaves get no brackets.
      children.add(child + (child.getChildCount() > 0 ? "[" + outline(child) + "]" : ""));
    }
    return children.toString();
  }

  /** The name of the work area's card that shows. */
  public static String shownCard() {
    for (Component card : Mediator.getInstance().getWorkAreaPanel().getComponents()) {
      // The first visible child of the work area is taken as the card that shows. The result is
      // null when none is visible.
      if (card.isVisible()) {
        return card.getName();
      }
    }
    return null;
  }

  /** What the action prints on System.out. */
  public static String printedBy(Runnable action) {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Auto-flush is on so nothing stays buffered. The capture covers every thread printing
    // meanwhile, including the event thread during onEdt.
    System.setOut(new PrintStream(printed, true));
    try {
      action.run();
    } finally {
      // Restored even if the action throws, so later tests print to the real stream again.
      System.setOut(out);
    }
    return printed.toString();
  }

  /** A predicate of the application, with the predicates nested under it. */
  public static oracle.assistants.appfwk.entity.Predicate predicate(String text, String handler,
      oracle.assistants.appfwk.entity.Predicate... nested) {
    // The text is passed as both of the first two constructor arguments. The nested predicates are
    // copied into a list that tests can add to.
    oracle.assistants.appfwk.entity.Predicate p = new oracle.assistants.appfwk.entity.Predicate(text, text);
    p.setMethodHandlerName(handler);
    p.setPredicates(new ArrayList<oracle.assistants.appfwk.entity.Predicate>(Arrays.asList(nested)));
    return p;
  }

  public static void pause(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }
}
