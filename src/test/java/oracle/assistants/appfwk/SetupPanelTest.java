/*
 * Starts the framework with a setup panel in front of the tree and checks that
 * Mediator.setupPanelDone takes the panel out and builds the tree from the configuration.
 * Delegates are defined by key once for the class, and each test's configuration names those keys.
 * After each test the load flag is cleared and the window disposed, so the next start begins
 * afresh. The second test shows that only root subjects load until LOAD_CONDITION_FLAG is set to
 * 0, and that nested subjects then load at once, while the Lost and Empty subjects add no rows.
 */
package oracle.assistants.appfwk;

import static oracle.assistants.appfwk.SwingDriver.onEdt;
import static oracle.assistants.appfwk.SwingDriver.outline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

import javax.swing.tree.TreeNode;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateDelegate;
import oracle.assistants.appfwk.ui.common.FrameworkPanel;
import oracle.assistants.appfwk.util.DelegateMap;
import oracle.assistants.appfwk.util.Mediator;

/**
 * FrameworkStarter.run with a setup panel, which Mediator.setupPanelDone replaces by the tree.
 */
public class SetupPanelTest {
  private final Mediator context = Mediator.getInstance();

  @BeforeClass
  public static void defineDelegates() {
    // Each pair maps a delegate key used in the configuration to the simple name of a sample
    // delegate class, which the loop prefixes with the sample package.
    String[][] keys = { { "Cluster", "ClusterDelegate" }, { "ASMInstancesSet", "ASMInstanceSetDelegate" },
                        { "ASMInstance", "ASMInstanceDelegate" }, { "DiskGroupSet", "DiskGroupSetDelegate" },
                        { "DiskGroup", "DiskGroupDelegate" }, { "VolumeSet", "VolumeSetDelegate" },
                        { "Volume", "VolumeDelegate" }, { "ACFSSet", "FileSystemSetDelegate" },
                        { "FileSystem", "FileSystemDelegate" } };
    for (String[] key : keys) {
      DelegateMap.getInstance().defineDelegate(key[0], "oracle.assistants.appfwk.sample.delegate." + key[1]);
    }
    // "Lost" also gets a class name under the sample package, and "Empty" the nested class below;
    // the second test expects neither to add a row.
    DelegateMap.getInstance().defineDelegate("Lost", "oracle.assistants.appfwk.sample.delegate.LostDelegate");
    DelegateMap.getInstance().defineDelegate("Empty", EmptyDelegate.class.getName());
  }

  /** A delegate that has nothing to load. */
  public static class EmptyDelegate extends PredicateDelegate {
    public EmptyDelegate(Mediator context) {
      super(context);
    }

    /**
     * Returning null, not an empty list, checks that a subject whose delegate gives nothing adds
     * no node.
     */
    public List<Subject> instantiate(Subject subject) {
      return null;
    }
  }

  @After
  public void closeWindow() {
    // The flag lives on the shared Mediator singleton, so it is cleared here; otherwise a later
    // test would start with eager loading.
    context.storeValue(Mediator.LOAD_CONDITION_FLAG, null);
    // Disposing runs on the event thread and is waited for, so the next test's start finds no
    // window left from this one.
    onEdt(() -> context.getAppFrame().dispose());
  }

  private FrameworkPanel<Subject> start(InputStream configuration) throws Exception {
    // The setup panel's title is the frame's title until setupPanelDone, which start asserts along
    // with the panel showing.
    FrameworkPanel<Subject> setup = new FrameworkPanel<Subject>(new Subject("setup"), "Assistant setup");
    FrameworkStarter.getInstance().run(configuration, setup);
    assertEquals("Assistant setup", context.getAppFrame().getTitle());
    assertTrue(setup.isShowing());
    return setup;
  }

  private String tree() {
    // The root itself is left out of the outline, so "cluster-ab.example" is the one root subject
    // shown.
    return outline((TreeNode)context.getTree().getModel().getRoot());
  }

  @Test(timeout = 60000)
  public void setupPanelGivesWayToTheTree() throws Exception {
    FrameworkPanel<Subject> setup = start(FrameworkStarter.class.getResourceAsStream(
        "/oracle/assistants/appfwk/xml/config/sampleConfigFile.xml"));
    // setupPanelDone changes Swing components, so it runs on the event thread and the test waits
    // for it.
    onEdt(context::setupPanelDone);
    // A null parent shows that the panel was taken out of the frame.
    assertNull(setup.getParent());
    assertEquals("cluster-ab.example[ASM Instances, Disk Groups, Volumes, ASM Cluster File Systems]", tree());
  }

  @Test(timeout = 60000)
  public void subjectsThatAreNotLazyLoadAtOnceWhenTheFlagIsZero() throws Exception {
    // The cluster holds a Lost set, an Empty set and two sets with members, and a Lost subject
    // sits at the top; single-quoted attributes keep the Java string free of escapes.
    String xml = "<application title='Storage' text='Storage'>"
        + "<subject id='Lost' delegate='Lost'/>"
        + "<subject id='Cluster' delegate='Cluster'>"
        + "  <subject id='LostSet' delegate='Lost'/><subject id='EmptySet' delegate='Empty'/>"
        + "  <subject id='ASMInstancesSet' delegate='ASMInstancesSet'><subject id='ASMInstance' delegate='ASMInstance'/></subject>"
        + "  <subject id='DiskGroupSet' delegate='DiskGroupSet'><subject id='DiskGroup' delegate='DiskGroup'/></subject>"
        + "</subject></application>";
    start(new ByteArrayInputStream(xml.getBytes("UTF-8")));
    // Before the flag is stored only root subjects load, so the outline is the cluster with no
    // children.
    assertEquals("root subjects only without the flag", "cluster-ab.example", tree());

    // With the flag at 0 the sets and their members load at once: the cluster gets two sets with
    // their children, while the Lost and Empty subjects add nothing and the top-level Lost adds no
    // second root.
    context.storeValue(Mediator.LOAD_CONDITION_FLAG, 0);
    onEdt(context::setupPanelDone);
    assertEquals("cluster-ab.example[ASM Instances[node-a.example, node-b.example], "
                 + "Disk Groups[DATA 1, DATA 2, DATA 3]]", tree());
  }
}
