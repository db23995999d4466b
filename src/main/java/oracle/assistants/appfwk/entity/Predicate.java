/*
 * Mutable holder for one identified item that carries display text, an icon name, a help
 * reference, a handler method name, visible, enabled and modal flags, accessibility data, and an
 * optional list of child Predicates forming a tree. Both constructors go through the setters and
 * start the item as visible, enabled and not modal. Fields that no constructor sets remain null
 * until their setters are called.
 */
package oracle.assistants.appfwk.entity;

import java.util.ArrayList;

import oracle.assistants.appfwk.util.AccessibilityObject;

public class Predicate {
  private String id;
  private boolean visible;
  private boolean enabled;
  private String methodHandlerName;
  private String text;
  private String iconName;
  private boolean modal;
  private String helpReference;
  /**
   * This is null until setPredicates is called; the same list object is stored and returned, so
   * changes made through either reference are shared.
   */
  private ArrayList<Predicate> predicates;
  /**
   * Placeholder text used when only an id is given.
   */
  private static final String UNDEFINED = "UNDEFINED";
  private AccessibilityObject accessibilityObject;

  public Predicate(String id) {
    this(id, UNDEFINED);
  }

  public Predicate(String id, String text) {
    setId(id);
    setText(text);
    setVisible(true);
    setEnabled(true);
    setModal(false);
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public String getMethodHandlerName() {
    return methodHandlerName;
  }

  public void setMethodHandlerName(String methodHandlerName) {
    this.methodHandlerName = methodHandlerName;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setIconName(String iconName) {
    this.iconName = iconName;
  }

  public String getIconName() {
    return iconName;
  }

  public void setModal(boolean modal) {
    this.modal = modal;
  }

  public boolean isModal() {
    return modal;
  }

  public void setHelpReference(String helpReference) {
    this.helpReference = helpReference;
  }

  public String getHelpReference() {
    return helpReference;
  }

  public void setPredicates(ArrayList<Predicate> predicates) {
    this.predicates = predicates;
  }

  public ArrayList<Predicate> getPredicates() {
    return predicates;
  }

  public void setAccessibilityObject(AccessibilityObject accessibilityObject) {
    this.accessibilityObject = accessibilityObject;
  }

  public AccessibilityObject getAccessibilityObject() {
    return accessibilityObject;
  }
}
