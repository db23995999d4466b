/*
 * Turns the XML configuration into a Configuration: the root's attributes become its title, text,
 * images and size, each resourceBundle element loads a bundle, and subject and predicate elements
 * are read recursively into trees. While reading, every image attribute read is passed to the
 * image helper and every subject is registered in the subject dictionary by id, so these side
 * effects have already happened by the time load returns.
 */
package oracle.assistants.appfwk.xml;

import java.awt.Dimension;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import oracle.assistants.appfwk.entity.Configuration;
import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.SubjectDictionary;
import oracle.assistants.appfwk.exception.ConfigParsingException;
import oracle.assistants.appfwk.util.DelegateMap;
import oracle.assistants.appfwk.util.ResourceBundleHelper;
import oracle.assistants.appfwk.util.ResourceImageHelper;

/**
 * Reads the application's XML configuration:
 * <pre>
 * &lt;application title="..." text="..." width="800" height="600" banner="/path.png" splash="/path.png"&gt;
 *   &lt;resourceBundle key="..." path="package.BundleClass"/&gt;
 *   &lt;subject id="..." delegate="delegate key" icon="/path.png" lazyLoading="true"&gt;
 *     &lt;predicate id="..." text="..." handler="method" icon="/path.png" visible="true"
 *                enabled="true" modal="false" helpReference="..."&gt; nested predicates &lt;/predicate&gt;
 *     nested subjects
 *   &lt;/subject&gt;
 * &lt;/application&gt;
 * </pre>
 */
public class ConfigHandler {

  public Configuration load(InputStream stream) throws ConfigParsingException {
    try {
      // Parses the whole stream with default parser settings before anything is read; a malformed
      // document fails here as a SAXException.
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream).getDocumentElement();
      Configuration cfg = new Configuration();
      cfg.setTitle(attribute(root, "title"));
      cfg.setText(attribute(root, "text"));
      cfg.setBannerUrl(image(root, "banner"));
      cfg.setSplashImageUrl(image(root, "splash"));
      // Both attributes are needed; with either one missing the dimension stays null. A
      // non-numeric value throws NumberFormatException, which is caught below as an
      // IllegalArgumentException.
      if (root.hasAttribute("width") && root.hasAttribute("height")) {
        cfg.setDimension(new Dimension(Integer.parseInt(root.getAttribute("width")),
                                       Integer.parseInt(root.getAttribute("height"))));
      }
      for (Element bundle : children(root, "resourceBundle")) {
        ResourceBundleHelper.loadResourceBundle(attribute(bundle, "key"), attribute(bundle, "path"));
      }
      cfg.getSubjects().addAll(readSubjects(root));
      return cfg;
    } catch (ParserConfigurationException | SAXException | IOException | IllegalArgumentException
             | MissingResourceException e) {
      // Each listed failure, including a bad number or a missing bundle, surfaces as one exception
      // whose message carries the original exception's class and message.
      throw new ConfigParsingException("Cannot read the configuration: " + e);
    }
  }

  private ArrayList<Subject> readSubjects(Element parent) {
    ArrayList<Subject> subjects = new ArrayList<Subject>();
    for (Element e : children(parent, "subject")) {
      Subject subject = new Subject(attribute(e, "id"));
      subject.setSubjectDelegateName(DelegateMap.getInstance().getDelegateName(attribute(e, "delegate")));
      subject.setIconName(image(e, "icon"));
      // Only "true", in any case, turns lazy loading on; a missing attribute reads as an empty
      // string and gives false.
      subject.setLazyLoading(Boolean.parseBoolean(e.getAttribute("lazyLoading")));
      subject.setPredicates(readPredicates(e));
      // Child subjects are read, and so registered in the dictionary, before their parent is
      // registered.
      subject.setSubjects(readSubjects(e));
      SubjectDictionary.getInstance().addSubject(subject.getId(), subject);
      subjects.add(subject);
    }
    return subjects;
  }

  private ArrayList<Predicate> readPredicates(Element parent) {
    ArrayList<Predicate> predicates = new ArrayList<Predicate>();
    for (Element e : children(parent, "predicate")) {
      Predicate predicate = new Predicate(attribute(e, "id"));
      if (e.hasAttribute("text")) {
        predicate.setText(e.getAttribute("text"));
      }
      predicate.setMethodHandlerName(attribute(e, "handler"));
      predicate.setIconName(image(e, "icon"));
      // Visible and enabled default to true: only "false", in any case, turns them off, so
      // visible="no" still leaves the predicate shown.
      predicate.setVisible(!"false".equalsIgnoreCase(e.getAttribute("visible")));
      predicate.setEnabled(!"false".equalsIgnoreCase(e.getAttribute("enabled")));
      predicate.setModal(Boolean.parseBoolean(e.getAttribute("modal")));
      predicate.setHelpReference(attribute(e, "helpReference"));
      predicate.setPredicates(readPredicates(e));
      predicates.add(predicate);
    }
    return predicates;
  }

  /**
   * Stores the image that the attribute names under its path, the name that getImage finds it by.
   */
  private static String image(Element e, String name) {
    String url = attribute(e, name);
    ResourceImageHelper.getInstance().storeImage(url, url);
    return url;
  }

  private static String attribute(Element e, String name) {
    // Maps an absent attribute to null, whereas getAttribute alone would return an empty string.
    return e.hasAttribute(name) ? e.getAttribute(name) : null;
  }

  private static List<Element> children(Element parent, String tagName) {
    List<Element> elements = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      // Only direct children in document order count; deeper matches are reached by the recursive
      // callers, and text or comment nodes are skipped.
      if (n instanceof Element && n.getNodeName().equals(tagName)) {
        elements.add((Element)n);
      }
    }
    return elements;
  }
}
