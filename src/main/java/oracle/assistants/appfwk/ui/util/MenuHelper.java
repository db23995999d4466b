/*
 * Builds Swing popup menus from a Subject's list of Predicates. Predicates whose handler name is
 * onConditionalizeMenu are run first, and the menu is built only if any top-level predicate is
 * then visible. Building walks the predicates in order, so visible predicates that have visible
 * children become JMenus, recursively, and the other visible ones become CAMenuItems. Separator
 * predicates add a separator only after a leaf item, and mnemonics come from each predicate's
 * accessibility object. Clicking an item sends its subject and predicate to CAActionHandler, along
 * with the Mediator held by the singleton.
 */
package oracle.assistants.appfwk.ui.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.ui.common.CAMenuItem;
import oracle.assistants.appfwk.util.AccessibilityHelper;
import oracle.assistants.appfwk.util.AccessibilityObject;
import oracle.assistants.appfwk.util.CAActionHandler;
import oracle.assistants.appfwk.util.Mediator;

public final class MenuHelper {

  /**
   * Created eagerly, so the Mediator is captured when the class first loads and is then shared by
   * every menu and action listener.
   */
  private static final MenuHelper INSTANCE = new MenuHelper();
  private Mediator context;

  private MenuHelper() {
    context = Mediator.getInstance();
  }
    
  /**
   * Returns null when no top-level predicate is visible, so callers must check before showing the
   * menu.
   */
  public static JPopupMenu makePopupMenu(Subject subject) {
    return INSTANCE.assembleMenu(subject);
  }

  /**
   * Assembles popup menu with actions relevant to the specified component.
   */
  private JPopupMenu assembleMenu(Subject subject) {
    JPopupMenu menu = null;

    ArrayList<Predicate> predicates = subject.getPredicates();
    boolean havePredicatesVisible = false;

    // run the conditionalizer before the visibility check
    conditionalizeMenu(subject, predicates);

    // need to iterate through all predicates to check whether at least
    // one is visible,

    havePredicatesVisible = hasVisiblePredicates(predicates);
    // Only the top level is tested here; nested lists are checked again as they are reached during
    // building.
    if (havePredicatesVisible) {
      menu = assembleMenu(subject, predicates);
    }

    return menu;
  }


    /**
     * An empty list returns false, which is how the builders tell a leaf item from a submenu.
     */
    private boolean hasVisiblePredicates(ArrayList<Predicate> predicates) {
      for (Predicate p : predicates) {
        if (p.isVisible()) {
          return true;
        }
      }
      return false;
    }

  /**
   * The match ignores case, and every matching predicate is run in list order.
   */
  private void conditionalizeMenu(Subject subject, ArrayList<Predicate> predicates) {
    for (Predicate p : predicates) {
      if (p.getMethodHandlerName().equalsIgnoreCase("onConditionalizeMenu")) {
        CAActionHandler.performAction(subject, p, context);
      }
    }
  }


  /**
   * Hidden predicates are skipped entirely, and a visible predicate becomes a submenu only when at
   * least one of its children is visible.
   */
  private JPopupMenu assembleMenu(Subject subject, ArrayList<Predicate> predicates) {
    boolean somethingBetween = false;
    JPopupMenu menu = new JPopupMenu();
    AccessibilityHelper accessibilityHelper=AccessibilityHelper.getInstance();
    // Runs over this level's predicates before the loop reads any predicate's accessibility
    // object.
    accessibilityHelper.setMenuMnemonics(predicates);
    for (Predicate p : predicates) {
      // The flag is cleared after each separator and set only by leaf items. Separators therefore
      // never lead the menu or appear twice in a row, and a separator after only submenus is
      // dropped.
      if (p.getMethodHandlerName().equalsIgnoreCase("onMenuSeparator") && somethingBetween) {
        menu.addSeparator();
        somethingBetween = false;
      }

      else if (p.isVisible()) {
        // if this predicate has sub-predicates - we need to create a sub-menu

        if (hasVisiblePredicates(p.getPredicates())) {
          // Recursion goes one level per nesting of predicates, and the submenu is labelled with
          // the parent predicate's text.
          JMenu submenu = assembleSubMenu(subject, p.getPredicates());
          submenu.setText(p.getText());
          menu.add(submenu);
          //Setting Mnemonics for the Component
          AccessibilityObject ao=  p.getAccessibilityObject();
          if(ao!=null){
            // In an Asian locale the label is replaced with the accessibility text that carries
            // the appended mnemonic; position marks which character is underlined.
            if(accessibilityHelper.isAsianLocaleUsed()){
              submenu.setText(ao.getTxtLabelMenomicAppended());
            }
            submenu.setMnemonic(AccessibilityHelper.resolveKeyCode(ao));
            submenu.setDisplayedMnemonicIndex(ao.position);
          }

        }

        // ..else - it's a menu item

        else {
          // The item keeps its own subject and predicate, which the listener later reads back from
          // the event source.
          CAMenuItem menuItem = new CAMenuItem(subject, p);
          menu.add(menuItem);
          //Setting Mnemonics for the Component
          AccessibilityObject ao=  p.getAccessibilityObject();
          if(ao!=null){
            if(accessibilityHelper.isAsianLocaleUsed()){
              menuItem.setText(ao.getTxtLabelMenomicAppended());
            }
            menuItem.setMnemonic(AccessibilityHelper.resolveKeyCode(ao));
            menuItem.setDisplayedMnemonicIndex(ao.position);
          }
          somethingBetween = true;

          // The listener reads the predicate from the clicked CAMenuItem, not from the loop
          // variable, so each item dispatches its own predicate.
          menuItem.addActionListener(new ActionListener() {
              @Override
              public void actionPerformed(ActionEvent e) {
                if (e.getSource() instanceof CAMenuItem) {
                  Predicate p = ((CAMenuItem)e.getSource()).getPredicate();
                  Subject s = ((CAMenuItem)e.getSource()).getSubject();
                  CAActionHandler.performAction(s, p, context);
                }
              }
            });
        }
      }
    }
    return menu;
  }

  /**
   * Follows the same rules as the top-level builder but fills a JMenu, so both loops need to
   * change together to keep popup and submenu behaviour alike.
   */
  private JMenu assembleSubMenu(Subject subject, ArrayList<Predicate> predicates) {
    boolean somethingBetween = false;
    JMenu menu = new JMenu();
    AccessibilityHelper accessibilityHelper=AccessibilityHelper.getInstance();
    accessibilityHelper.setMenuMnemonics(predicates);
    for (Predicate p : predicates) {
      if (p.getMethodHandlerName().equalsIgnoreCase("onMenuSeparator") && somethingBetween) {
        menu.addSeparator();
        somethingBetween = false;
      }

      else if (p.isVisible()) {
        if (hasVisiblePredicates(p.getPredicates())) {
          JMenu submenu = assembleSubMenu(subject, p.getPredicates());
          submenu.setText(p.getText());
          menu.add(submenu);
          //Setting Mnemonics for the Component
          AccessibilityObject ao=  p.getAccessibilityObject();
          if(ao!=null){
            if(accessibilityHelper.isAsianLocaleUsed()){
              submenu.setText(ao.getTxtLabelMenomicAppended());
            }
            submenu.setMnemonic(AccessibilityHelper.resolveKeyCode(ao));
            submenu.setDisplayedMnemonicIndex(ao.position);
          }

        }
        else {
          CAMenuItem menuItem = new CAMenuItem(subject, p);
          //Setting Mnemonics for the Component
          AccessibilityObject ao=  p.getAccessibilityObject();
          if(ao!=null){
            menuItem.setMnemonic(ao.keyCode);
            if(accessibilityHelper.isAsianLocaleUsed()){
              menuItem.setText(ao.getTxtLabelMenomicAppended());
            }
            // This call sets the mnemonic from resolveKeyCode, just as the top-level builder does.
            menuItem.setMnemonic(AccessibilityHelper.resolveKeyCode(ao));
            menuItem.setDisplayedMnemonicIndex(ao.position);
          }
          menu.add(menuItem);
          somethingBetween = true;
          menuItem.addActionListener(new ActionListener() {
              @Override
              public void actionPerformed(ActionEvent e) {
                if (e.getSource() instanceof CAMenuItem) {
                  Predicate p = ((CAMenuItem)e.getSource()).getPredicate();
                  Subject s = ((CAMenuItem)e.getSource()).getSubject();
                  CAActionHandler.performAction(s, p, context);
                }
              }
            });
        }
      }
    }
    return menu;
  }
  
 }
