/*
 * Models one node of the configured subject tree: an id, display text, icon, the predicates
 * attached to it and its child subjects, which may nest further. Each instance also takes a
 * sequence number on creation that stays fixed for its life.
 */
package oracle.assistants.appfwk.entity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.ImageIcon;

public class Subject {
  /**
   * Shared by all instances; the atomic increment gives distinct numbers even when subjects are
   * built on several threads, starting at 1 for the first.
   */
  private static final AtomicInteger ANCHOR_SEQUENCE = new AtomicInteger();
  private final int anchorId = ANCHOR_SEQUENCE.incrementAndGet();
  private String id;
  private String text;
  private String toolTipText;
  private ArrayList<Predicate> predicates = new ArrayList<Predicate>();
  /**
   * Null until setSubjects is called, unlike predicates, which start as an empty list.
   */
  private ArrayList<Subject> subjects;
  private String subjectDelegateName;
  private String iconName;
  private ImageIcon icon;
  private boolean lazyLoading;

  public Subject(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getToolTipText() {
    return toolTipText;
  }

  public void setPredicates(ArrayList<Predicate> predicates) {
    this.predicates = predicates;
  }

  public ArrayList<Predicate> getPredicates() {
    return predicates;
  }

  public void setSubjects(ArrayList<Subject> subjects) {
    this.subjects = subjects;
  }

  public ArrayList<Subject> getSubjects() {
    return subjects;
  }

  public void setSubjectDelegateName(String subjectDelegateName) {
    this.subjectDelegateName = subjectDelegateName;
  }

  public String getSubjectDelegateName() {
    return subjectDelegateName;
  }

  public void setIconName(String iconName) {
    this.iconName = iconName;
  }

  public String getIconName() {
    return iconName;
  }

  public void setIcon(ImageIcon icon) {
    this.icon = icon;
  }

  public ImageIcon getIcon() {
    return icon;
  }

  public void setLazyLoading(boolean lazyLoading) {
    this.lazyLoading = lazyLoading;
  }

  public boolean isLazyLoading() {
    return lazyLoading;
  }

  /**
   * Unique to each instance: the tree's nodes are found by it.
   */
  public int getAnchorId() {
    return anchorId;
  }

  @Override
  public String toString() {
    // A tree or list showing this object shows its text, which is null if setText was never
    // called.
    return text;
  }
}
