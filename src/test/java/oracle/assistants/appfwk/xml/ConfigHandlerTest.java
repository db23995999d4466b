/*
 * Loads a small application XML through ConfigHandler and checks the window size, the banner, the
 * resource bundle, a two-level subject tree and nested predicates. The checks cover both the
 * returned Configuration and the shared DelegateMap, SubjectDictionary and ResourceBundleHelper
 * instances that loading reads or fills.
 */
package oracle.assistants.appfwk.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.io.ByteArrayInputStream;

import org.junit.Test;

import oracle.assistants.appfwk.entity.Configuration;
import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.SubjectDictionary;
import oracle.assistants.appfwk.util.DelegateMap;
import oracle.assistants.appfwk.util.ResourceBundleHelper;
import oracle.assistants.appfwk.util.ResourceImageHelper;

public class ConfigHandlerTest {
  /**
   * Serves as both the banner and the subject icon, so the image assertions need this resource to
   * be loadable.
   */
  private static final String IMAGE = "/oracle/assistants/appfwk/ui/images/expand.png";

  @Test
  public void readsSubjectsPredicatesAndResources() throws Exception {
    // Registered before loading so that the delegate attribute ParentKey maps to a class name.
    // ChildKey is never registered, and the child's delegate is not checked.
    DelegateMap.getInstance().defineDelegate("ParentKey", "example.ParentDelegate");
    String xml = "<application title='T' text='X' width='640' height='480' banner='" + IMAGE + "'>"
        + "<resourceBundle key='SAMPLE' path='oracle.assistants.appfwk.sample.SampleMessageBundle'/>"
        + "<subject id='Parent' delegate='ParentKey' icon='" + IMAGE + "' lazyLoading='true'>"
        + "  <predicate id='Menu' text='Menu' handler='h' visible='false' enabled='false' modal='true' helpReference='help'>"
        + "    <predicate id='Leaf' text='Leaf' handler='onLeaf'/>"
        + "  </predicate>"
        + "  <subject id='Child' delegate='ChildKey'/>"
        + "</subject></application>";

    Configuration cfg = new ConfigHandler().load(new ByteArrayInputStream(xml.getBytes("UTF-8")));

    assertEquals(new Dimension(640, 480), cfg.getDimension());
    assertNotNull(ResourceImageHelper.getInstance().getImage(cfg.getBannerUrl()));
    // This string should come from the bundle named by the XML's resourceBundle element.
    assertEquals("Volumes", ResourceBundleHelper.getUIString("VolumeSet"));

    Subject parent = cfg.getSubjects().get(0);
    assertEquals("example.ParentDelegate", parent.getSubjectDelegateName());
    assertTrue(parent.isLazyLoading());
    assertNotNull(ResourceImageHelper.getInstance().getImage(parent.getIconName()));
    // Both the top-level subject and the nested one must be the same instances that
    // SubjectDictionary holds under their ids.
    assertSame(parent, SubjectDictionary.getInstance().findSubject("Parent"));
    assertSame(parent.getSubjects().get(0), SubjectDictionary.getInstance().findSubject("Child"));

    Predicate menu = parent.getPredicates().get(0);
    // The explicit false values for visible and enabled must override the defaults that the leaf
    // below keeps.
    assertFalse(menu.isVisible() || menu.isEnabled());
    assertTrue(menu.isModal());
    assertEquals("help", menu.getHelpReference());
    Predicate leaf = menu.getPredicates().get(0);
    assertEquals("onLeaf", leaf.getMethodHandlerName());
    // The leaf sets no flags, so this fixes the defaults: visible, enabled and not modal.
    assertTrue(leaf.isVisible() && leaf.isEnabled() && !leaf.isModal());
    // A predicate with no children must give an empty list, not null.
    assertTrue(leaf.getPredicates().isEmpty());
  }
}
