/*
 * Assigns keyboard mnemonics to Swing labels, buttons, popup-menu items and menu predicates. Each
 * key comes from a mnemonic the component already has, from a resource bundle value whose '&'
 * marks the key, or is generated from the label text. setGlobalMnemonics must run first, since it
 * stores the bundle every predefined lookup reads and fills the globalMnemonics list every clash
 * check consults. setMnemonics and setMenuMnemonics then work per panel or menu with a fresh local
 * list. In a Japanese, Chinese or Korean locale, generated keys come from a 26-letter Latin pool
 * instead of the label text.
 */
package oracle.assistants.appfwk.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.delegates.AppFwkCallablePanel;

/**
 * Singleton reached through getInstance, so the bundle, the global mnemonic list and the Latin
 * letter pool are shared by every caller.
 */
public final class AccessibilityHelper {
    private static final AccessibilityHelper INSTANCE = new AccessibilityHelper();
    private static final String VOWELS = "aeiouyAEIOUY";
    private static final String UNDEFINED_LABELFOR = "?_:";
    /**
     * Mnemonics registered by setGlobalMnemonics; every availability check in resolveMnemonic and
     * the setMnemonic variants also tests against this list, so a key held here is refused on
     * every panel and menu.
     */
    private List<AccessibilityObject> globalMnemonics = new ArrayList<>();
    /**
     * Frame components lacking a mnemonic, bucketed by label length; held in a field rather than a
     * local, so its contents persist between setGlobalMnemonics calls.
     */
    private TreeMap<Integer, List<Component>> globalMnemonicsTree = new TreeMap<>();
    /**
     * Null until setGlobalMnemonics stores a bundle; while null, isPredefinedLabel and
     * getPredefinedLabel report no match, so only existing or generated mnemonics are used.
     */
    private ResourceBundle predefinedMnemoList = null;
    /**
     * Evaluated once when the singleton is built; a later change of the default locale does not
     * alter it.
     */
    private boolean isAsianLocaleUsed = isCurrentLocaleAsian();
    /**
     * Created only in an Asian locale, so every use sits behind an isAsianLocaleUsed or null
     * check.
     */
    private MnemonicMap availableLatinChars;

    //check if the default Locale is any of the Asian languages
    //mnemonics can only contain Latin keys for these languages
    public static boolean isCurrentLocaleAsian() {
        // Only the language code is compared, and simplified and traditional Chinese share the
        // code zh, so any country variant of Chinese, Japanese or Korean counts.
        return (Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.JAPANESE.getLanguage()) ||
                Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.SIMPLIFIED_CHINESE.getLanguage()) ||
                Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.TRADITIONAL_CHINESE.getLanguage()) ||
                Locale.getDefault().getLanguage().equalsIgnoreCase(Locale.KOREAN.getLanguage()));
    }

    private AccessibilityHelper() {
        // Java runs field initialisers before the constructor body, so isAsianLocaleUsed is
        // already set here.
        if (isAsianLocaleUsed) {
            availableLatinChars = new MnemonicMap();
        }
    }

    private void filterOutMnemonicsForAsianLocale(List<AccessibilityObject> lmnemo) {
        // Reserves each global mnemonic letter in the pool so the Asian paths never hand it out
        // again; non-letters such as '*' are ignored by markUsedGlobally.
        for (AccessibilityObject ao : lmnemo) {
            availableLatinChars.markUsedGlobally(ao.character);
        }
    }

    public static final AccessibilityHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Predefined mnemonics are registered before components are collected: a component that just
     * received one no longer passes needsMnemonic, and its key is already in localList when
     * generated keys are checked. isGlobal is false here, so callable panels inside the panel are
     * scanned too.
     */
    public void setMnemonics(JPanel panel) {
        List<AccessibilityObject> localList = new ArrayList<>();
        //components get sorted locally by the length of their labels
        TreeMap<Integer, List<Component>> localTree = new TreeMap<>();
        //clear local latin chars collection
        if (availableLatinChars != null)
            availableLatinChars.releaseLocallyUsedChars();
        //collect predefined mnemonics
        //collect mnemonics for local panel
        collectPredefinedMnemonics(panel, localList, false);
        //collect components that needs mnemonic
        collectComponentsThatNeedMnemonic(panel, localTree);
        //assign generated mnemonics by sorted component labels
        setSortedMnemonics(localTree, localList);
    }

    /**
     * Stores the bundle, then fills globalMnemonics with the content pane's pre-set and
     * bundle-matched mnemonics, skipping callable panels, before generating keys for the rest. The
     * content pane is cast to JPanel, so any other content pane type throws ClassCastException.
     */
    public void setGlobalMnemonics(JFrame frame, ResourceBundle mnemoList) {
        predefinedMnemoList = mnemoList;
        //collect predefined mnemonics
        collectPredefinedMnemonics(frame, globalMnemonics, true);
        // Done after collection so that every predefined global letter is reserved before any
        // generated letter is drawn.
        if (isAsianLocaleUsed) {
            filterOutMnemonicsForAsianLocale(globalMnemonics);
        }
        //collect components that needs mnemonic
        collectComponentsThatNeedMnemonic(frame, globalMnemonicsTree);
        //assign generated mnemonics by sorted component labels
        setSortedMnemonics(globalMnemonicsTree, globalMnemonics);
    }

    /**
     * TreeMap iterates keys in ascending order, so shorter labels choose first: a button "OK"
     * (length 2) picks before "Cancel" (length 6), and within one length the discovery order
     * holds. Each choice is appended to listOfMnemonics, so later components see it as taken.
     */
    private final void setSortedMnemonics(TreeMap<Integer, List<Component>> tree, List<AccessibilityObject> listOfMnemonics) {
        Set<Map.Entry<Integer, List<Component>>> set = tree.entrySet();
        Iterator<Map.Entry<Integer, List<Component>>> iter = set.iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, List<Component>> entry = iter.next();
            List<Component> components = entry.getValue();
            for (Component comp : components) {
                setMnemonic(comp, listOfMnemonics);
            }
        }
    }

    /**
     * Visits only the direct JMenuItem children of the popup, not items inside submenus.
     * Predefined labels are applied in the first loop; the rest are bucketed by text length and
     * generated in the second loop, shortest first.
     */
    public void setMenuMnemonics(JPopupMenu popupMenu) {
        List<AccessibilityObject> l = new ArrayList<>();
        //sorted map orders menu items by the length of their labels
        ConcurrentSkipListMap<Integer, List<AbstractButton>> sList = new ConcurrentSkipListMap<>();

        //clear available locally available latin chars
        if (isAsianLocaleUsed)
            availableLatinChars.releaseLocallyUsedChars();

        for (Component com : popupMenu.getComponents()) {
            if (com instanceof JMenuItem) {
                JMenuItem menuItem = (JMenuItem) com;
                AccessibilityObject ao = null;
                if (isPredefinedLabel(menuItem.getText())) {
                    String text = menuItem.getText();
                    ao = resolvePredefinedLabels(text);
                    if (ao != null) {
                        // In an Asian locale a bundle match only qualifies the item; the key
                        // actually used is the next free pool letter, and the item is skipped when
                        // the pool is exhausted.
                        if (isAsianLocaleUsed) {
                            ao = resolveAsianMnemonic(text);
                            if (ao == null)
                                continue;
                            menuItem.setText(ao.getTxtLabelMenomicAppended());
                        }

                        menuItem.setMnemonic(resolveKeyCode(ao));
                        menuItem.setDisplayedMnemonicIndex(ao.position);
                    }
                } else if ((menuItem.getText() != null) && (menuItem.getText().trim().length() > 0)) {
                    // The bucket key is the untrimmed length, while the emptiness test trims, so
                    // whitespace-only texts are left out.
                    List<AbstractButton> bin = sList.get(menuItem.getText().length());
                    if (bin != null) {
                        bin.add(menuItem);
                    } else {
                        bin = new ArrayList<>();
                        bin.add(menuItem);
                        sList.put(menuItem.getText().length(), bin);
                    }
                }


            }
        }

        // l holds only keys generated in this loop, with globalMnemonics checked through
        // resolveMnemonic; keys applied to predefined items in the first loop are not in it.
        for (List<AbstractButton> lButtons : sList.values()) {
            for (AbstractButton aButton : lButtons) {
                String text = aButton.getText();
                AccessibilityObject ao = null;
                if (isAsianLocaleUsed) {
                    ao = resolveAsianMnemonic(text);
                    if (ao != null)
                        aButton.setText(ao.getTxtLabelMenomicAppended());
                } else {
                    ao = resolveMnemonic(text, l);
                }

                if (ao != null) {
                    aButton.setMnemonic(resolveKeyCode(ao));
                    aButton.setDisplayedMnemonicIndex(ao.position);
                }
            }
        }
    }

    /**
     * Same two-pass scheme as the popup variant, but the result is stored on each Predicate rather
     * than a component. Predefined matches use resolvePredefinedLabels in every locale; only
     * generated keys draw from the Latin pool in an Asian locale.
     */
    public void setMenuMnemonics(List<Predicate> menuPredicates) {
        List<AccessibilityObject> l = new ArrayList<>();
        //sorted map orders predicates by the length of their labels
        ConcurrentSkipListMap<Integer, List<Predicate>> sList = new ConcurrentSkipListMap<>();

        //clear available locally available latin chars
        if (isAsianLocaleUsed)
            availableLatinChars.releaseLocallyUsedChars();

        for (Predicate p : menuPredicates) {
            // Invisible predicates are skipped entirely and keep whatever accessibility object
            // they already had.
            if (!p.isVisible()) continue;
            AccessibilityObject ao = null;
            if (isPredefinedLabel(p.getText())) {
                String text = p.getText();
                ao = resolvePredefinedLabels(text);
                if (ao != null) {
                    p.setAccessibilityObject(ao);
                }
            } else if ((p.getText() != null) && (p.getText().trim().length() > 0)) {
                List<Predicate> bin = sList.get(p.getText().length());
                if (bin != null) {
                    bin.add(p);
                } else {
                    bin = new ArrayList<>();
                    bin.add(p);
                    sList.put(p.getText().length(), bin);
                }
            }
        }
        for (List<Predicate> lPred : sList.values()) {
            for (Predicate pred : lPred) {
                String text = pred.getText();
                AccessibilityObject ao = null;
                if (isAsianLocaleUsed) {
                    ao = resolveAsianMnemonic(text);
                } else {
                    ao = resolveMnemonic(text, l);
                }

                if (ao != null) {
                    pred.setAccessibilityObject(ao);
                }
            }
        }
    }

    /**
     * Looks for a bundle value that begins with label and returns the character after its '&'; the
     * value is compared with the '&' still in place, so "Fi&le" matches the label "Fi" and yields
     * 'l'. A value without '&' equal to the label ignoring case yields '*'. Returns 0 on no match
     * or when '&' is the last character, and the first match in key enumeration order wins.
     */
    private final char containsResourceValueAsianChar(String label) {
        char notFound = 0;
        if (predefinedMnemoList != null && label != null && !label.isEmpty()) {
            Enumeration<String> keys = predefinedMnemoList.getKeys();
            while (keys.hasMoreElements()) {
                String key = keys.nextElement();
                String value = predefinedMnemoList.getString(key);
                int i = value.indexOf('&');
                if (i != -1) {
                    char keyChar = 0;
                    if ((i + 1) < value.length())
                        keyChar = value.charAt(i + 1);
                    if (value.startsWith(label)) {
                        return keyChar;
                    }
                } else if (value.equalsIgnoreCase(label)) {
                    return '*';
                }
            }
        }
        return notFound;
    }

    /**
     * Strips the '&' and compares ignoring case; the returned character is the one that followed
     * '&', read from the stripped text at the same index. Example: "Save &As" becomes "Save As",
     * matches the label "save as" and returns 'A'. '*' means a match without a marked key, 0 means
     * no match.
     */
    private final char containsResourceValue(String label) {
        char notFound = 0;
        if (predefinedMnemoList != null && label != null && !label.isEmpty()) {
            Enumeration<String> keys = predefinedMnemoList.getKeys();
            while (keys.hasMoreElements()) {
                String key = keys.nextElement();
                String value = predefinedMnemoList.getString(key);
                int i = value.indexOf('&');
                if (i != -1) {
                    StringBuilder sb = new StringBuilder(value);
                    sb.deleteCharAt(i);
                    value = sb.toString();
                    if (value.equalsIgnoreCase(label)) {
                        return sb.charAt(i);
                    }
                } else if (value.equalsIgnoreCase(label)) {
                    return '*';
                }
            }
        }
        return notFound;
    }

    /**
     * In an Asian locale either lookup counts as a match, while getPredefinedLabel then uses only
     * the Asian lookup, so it can return 0 for a label accepted here.
     */
    private final boolean isPredefinedLabel(String txt) {
        if (predefinedMnemoList != null && txt != null) {
            if (isAsianLocaleUsed && containsResourceValueAsianChar(txt) != 0)
                return true;
            if (containsResourceValue(txt) != 0)
                return true;
        }

        return false;
    }

    /**
     * Returns the marked key for txt, '*' for a match without a marked key, or 0; which lookup
     * runs depends on the locale.
     */
    private final char getPredefinedLabel(String txt) {
        char keyChar = 0;

        if (predefinedMnemoList != null) {
            if (isAsianLocaleUsed) {
                keyChar = containsResourceValueAsianChar(txt);
            } else {
                keyChar = containsResourceValue(txt);
            }
        }
        return keyChar;
    }

    private void collectPredefinedMnemonics(JFrame frame, List<AccessibilityObject> l, boolean isGlobal) {
        //all mnemonics must be collected within the same panel
        collectPredefinedMnemonics((JPanel) frame.getContentPane(), l, isGlobal);
    }

    /**
     * Applies and registers each found label or button into l; when isGlobal is true, l is
     * globalMnemonics itself.
     */
    private void collectPredefinedMnemonics(JPanel panel, List<AccessibilityObject> l, boolean isGlobal) {
        //get panel components
        List<JComponent> preDefComp = collectPredefinedMnemonics(panel, isGlobal);
        //assign predefined mnemonic to component
        for (JComponent com : preDefComp) {
            if (com instanceof JLabel)
                setPredefinedMnemonic((JLabel) com, l);
            else if (com instanceof AbstractButton)
                setPredefinedMnemonic((AbstractButton) com, l);
        }
    }

    /**
     * Recursive walk that buckets every label or button still lacking a mnemonic by its untrimmed
     * text length, leaving out null or whitespace-only texts. Components failing needsMnemonic
     * that are Containers, which includes panels and also labels or buttons that already have a
     * mnemonic, are searched recursively.
     */
    private void collectComponentsThatNeedMnemonic(Container c, TreeMap<Integer, List<Component>> tmap) {
        Component[] components = c.getComponents();
        for (Component com : components) {
            if (needsMnemonic(com)) {
                String txtLbl = getComponentLabel(com);
                if ((txtLbl != null) && (txtLbl.trim().length() > 0)) {
                    List<Component> bin = tmap.get(txtLbl.length());
                    if (bin != null) {
                        bin.add(com);
                    } else {
                        bin = new ArrayList<>();
                        bin.add(com);
                        tmap.put(txtLbl.length(), bin);
                    }
                }
            } else if (com instanceof Container)
                collectComponentsThatNeedMnemonic((Container) com, tmap);
        }
    }

    /**
     * Dispatches to the label or button variant; other component types get no mnemonic.
     */
    private final void setMnemonic(Component com, List<AccessibilityObject> l) {
        if (com instanceof JLabel)
            setMnemonic((JLabel) com, l);
        else if (com instanceof AbstractButton)
            setMnemonic((AbstractButton) com, l);
    }

    private List<JComponent> collectPredefinedMnemonics(Container c, boolean isGlobal) {
        ArrayList<JComponent> preDefComp = new ArrayList<JComponent>();
        identifyPredefinedMnemonics(c, preDefComp, isGlobal);
        return preDefComp;
    }

    /**
     * Asian path for a bundle match: the predefined character is accepted only if it is a Latin
     * letter not reserved globally, and it is then marked locally used. A match without a marked
     * key gives '*' and a failed lookup gives 0, both outside a–z, so neither yields a mnemonic.
     */
    private AccessibilityObject resolvePredefinedAsianMnemonic(String text) {
        if (text != null && !text.isEmpty()) {
            AccessibilityObject ao = null;
            char nextChar = getPredefinedLabel(text);
            if (nextChar != -1
                    && availableLatinChars.markUsedLocallyIfAvailable(nextChar)) {
                ao = new AccessibilityObject(nextChar, text, nextChar, true);
            }
            return ao;
        }
        return null;
    }

    /**
     * '*' marks a bundle match with no marked key and gets position -1. Otherwise the position is
     * the first case-sensitive occurrence of the key, e.g. 'A' in "Save As" gives 5; because the
     * bundle matched ignoring case, "save as" with key 'A' gives -1.
     */
    private final AccessibilityObject resolvePredefinedLabels(String text) {
        if (text != null && isPredefinedLabel(text)) {
            char ch = getPredefinedLabel(text);
            //predefined label without a marked mnemonic character
            if (ch == '*') {
                return new AccessibilityObject('*', text, -1, '*');
            } else {
                int pos = text.indexOf(ch);
                AccessibilityObject ao = new AccessibilityObject(ch, text, pos, ch);
                return ao;
            }
        }
        return null;
    }


    /**
     * Recursively collects labels and buttons that already carry a mnemonic or whose text matches
     * the bundle; other containers are descended into, but labels and buttons are not.
     */
    private void identifyPredefinedMnemonics(Container c,
                                             List<JComponent> preDefComps,
                                             boolean isGlobal) {

        //callable panels are skipped when collecting global mnemonics
        if (c instanceof AppFwkCallablePanel && isGlobal)
            return;

        Component[] components = c.getComponents();
        for (Component com : components) {
            if (com instanceof JLabel) {
                // getDisplayedMnemonic returns an int key code; it is narrowed to char only to
                // test for 0, meaning none is set.
                char defmnemo = (char) ((JLabel) com).getDisplayedMnemonic();
                String text = ((JLabel) com).getText();

                if (defmnemo != 0 || isPredefinedLabel(text)) {
                    preDefComps.add((JComponent) com);
                }

            } else if (com instanceof AbstractButton) {
                char defmnemo = (char) ((AbstractButton) com).getMnemonic();
                String text = ((AbstractButton) com).getText();

                if (defmnemo != 0 || isPredefinedLabel(text))
                    preDefComps.add((JComponent) com);

            } else if (com instanceof Container) {
                identifyPredefinedMnemonics((Container) com, preDefComps, isGlobal);
            }
        }
    }

    /**
     * A label that already has a mnemonic keeps it and is registered only when its key is free
     * both locally and globally. Otherwise the bundle decides, and a resolved key is registered
     * without a clash check.
     */
    private void setPredefinedMnemonic(JLabel label, List<AccessibilityObject> localKeys) {
        char defmnemo = (char) label.getDisplayedMnemonic();
        if (defmnemo != 0) {
            //ensure that the same mnemonic isn't already used
            //locally or globally
            if (isCharAvailable(defmnemo, globalMnemonics) &&
                    isCharAvailable(defmnemo, localKeys)) {
                AccessibilityObject ao = new AccessibilityObject(defmnemo, label.getText(),
                        label.getDisplayedMnemonicIndex(), defmnemo);
                localKeys.add(ao);
            }
        } else {
            //check the resource bundle for a match
            AccessibilityObject ao = null;
            if (isAsianLocaleUsed) {
                ao = resolvePredefinedAsianMnemonic(label.getText());
            } else {
                ao = resolvePredefinedLabels(label.getText());
            }

            if (ao != null) {


                // resolvePredefinedAsianMnemonic already marked this letter; repeating the mark
                // leaves it locally used.
                if (isAsianLocaleUsed) {
                    availableLatinChars.markUsedLocallyIfAvailable(ao.character);
                    label.setText(ao.getTxtLabelMenomicAppended());
                }

                localKeys.add(ao);
                // The character's value serves as the key code, and upper-casing maps a lowercase
                // letter such as 'a' (97) to 65, which is KeyEvent.VK_A; uppercase letters pass
                // unchanged.
                KeyStroke ks = KeyStroke.getKeyStroke(ao.character, 0);
                int xKc = ks.getKeyCode();
                xKc = Character.toUpperCase(xKc);

                // VK_UNDEFINED is 0, so only a zero key is skipped, and the object stays in
                // localKeys either way.
                if (xKc != KeyEvent.VK_UNDEFINED) {
                    label.setDisplayedMnemonic(xKc);
                    label.setDisplayedMnemonicIndex(ao.position);
                }
            }
        }
    }

    /**
     * Generated-mnemonic path for labels, reached from setSortedMnemonics with labels that passed
     * needsMnemonic.
     */
    private void setMnemonic(JLabel label, List<AccessibilityObject> localKeys) {
        char defmnemo = (char) label.getDisplayedMnemonic();
        //make sure that this mnemonic is available
        if (defmnemo != 0) {
            //ensure that the same mnemonic isn't already used
            //locally or globally
            if (isCharAvailable(defmnemo, globalMnemonics) &&
                    isCharAvailable(defmnemo, localKeys)) {
                AccessibilityObject ao = new AccessibilityObject(defmnemo, label.getText(),
                        label.getDisplayedMnemonicIndex(), defmnemo);
                localKeys.add(ao);
            }
            // An existing mnemonic is never replaced, even when it clashes; only its registration
            // depends on availability.
            return;
        }

        //do not define a mnemonic for a label that has text
        //but no "labelFor" component
        Component targetComponent = label.getLabelFor();
        String txt = label.getText();
        // A label with null text and no target passes this check, but both resolvers return null
        // for null text, so it still gets nothing.
        if (targetComponent == null && txt != null) {
            return;
        }

        //use resolveMnemonic to generate mnemonic
        AccessibilityObject ao = null;
        //set mnemonics to labels for ASIAN
        if (isAsianLocaleUsed) {
            ao = resolveAsianMnemonic(txt);
        } else {
            ao = resolveMnemonic(txt, localKeys);
        }

        if (ao != null) {
            if (isAsianLocaleUsed) {
                label.setText(ao.getTxtLabelMenomicAppended());
            }
            //use one KeyStroke for this mnemonic
            KeyStroke ks = KeyStroke.getKeyStroke(ao.character, 0);
            int xKc = ks.getKeyCode();
            xKc = Character.toUpperCase(xKc);

            if (xKc != KeyEvent.VK_UNDEFINED) {
                label.setDisplayedMnemonic(xKc);
                label.setDisplayedMnemonicIndex(ao.position);
            }
        }
    }

    /**
     * Button counterpart of the label variant: an existing mnemonic is registered only when free,
     * otherwise a bundle match is applied and registered without a clash check.
     */
    private void setPredefinedMnemonic(AbstractButton button, List<AccessibilityObject> localKeys) {
        char defmnemo = (char) button.getMnemonic();
        if (defmnemo != 0) {
            //ensure that the same mnemonic isn't already used
            //locally or globally
            if (isCharAvailable(defmnemo, globalMnemonics) &&
                    isCharAvailable(defmnemo, localKeys)) {
                AccessibilityObject ao = new AccessibilityObject(defmnemo, button.getText(),
                        button.getDisplayedMnemonicIndex(), defmnemo);
                localKeys.add(ao);
            }
        } else {
            //check the resource bundle for a match
            String txt = button.getText();
            AccessibilityObject ao = null;
            if (isAsianLocaleUsed) {
                ao = resolvePredefinedAsianMnemonic(txt);
            } else {
                ao = resolvePredefinedLabels(txt);
            }

            if (ao != null) {

                if (isAsianLocaleUsed) {
                    availableLatinChars.markUsedLocallyIfAvailable(ao.character);
                    button.setText(ao.getTxtLabelMenomicAppended());
                }

                localKeys.add(ao);
                KeyStroke ks = KeyStroke.getKeyStroke(ao.character, 0);
                int xKc = ks.getKeyCode();
                xKc = Character.toUpperCase(xKc);

                if (xKc != KeyEvent.VK_UNDEFINED) {
                    button.setMnemonic(xKc);
                    button.setDisplayedMnemonicIndex(ao.position);
                }
            }
        }
    }

    /**
     * A label qualifies only with no displayed mnemonic and a labelFor target, a button whenever
     * its mnemonic is 0. Everything else returns false, which lets
     * collectComponentsThatNeedMnemonic descend into containers.
     */
    private final boolean needsMnemonic(Component comp) {
        if (comp instanceof JLabel) {
            JLabel label = (JLabel) comp;
            char defmnemo = (char) label.getDisplayedMnemonic();
            return defmnemo == 0 && label.getLabelFor() != null;
        }
        if (comp instanceof AbstractButton) {
            AbstractButton button = (AbstractButton) comp;
            char defmnemo = (char) button.getMnemonic();
            return defmnemo == 0;
        }

        return false;
    }

    private final String getComponentLabel(Component comp) {
        if (comp instanceof JLabel) {
            JLabel label = (JLabel) comp;
            return label.getText();
        }

        if (comp instanceof AbstractButton) {
            AbstractButton button = (AbstractButton) comp;
            return button.getText();
        }

        return null;
    }

    /**
     * Unlike the label variant, the key stroke is built from ao.keyCode rather than ao.character;
     * resolveMnemonic passes the same char for both constructor arguments.
     */
    private void setMnemonic(AbstractButton button, List<AccessibilityObject> localKeys) {
        char defmnemo = (char) button.getMnemonic();
        //make sure that this mnemonic is available

        if (defmnemo != 0) {
            //ensure that the same mnemonic isn't already used
            //locally or globally
            if (isCharAvailable(defmnemo, globalMnemonics) &&
                    isCharAvailable(defmnemo, localKeys)) {
                AccessibilityObject ao = new AccessibilityObject(defmnemo, button.getText(),
                        button.getDisplayedMnemonicIndex(), defmnemo);
                localKeys.add(ao);
            }
            return;
        }

        //use resolveMnemonic to generate mnemonic
        String txt = button.getText();
        AccessibilityObject ao = null;
        //set mnemonics to labels for ASIAN
        if (isAsianLocaleUsed) {
            ao = resolveAsianMnemonic(txt);
        } else {
            ao = resolveMnemonic(txt, localKeys);
        }

        if (ao != null) {
            if (isAsianLocaleUsed) {
                button.setText(ao.getTxtLabelMenomicAppended());
            }

            //resolve the key code for this mnemonic
            KeyStroke ks = KeyStroke.getKeyStroke(ao.keyCode, 0);
            int xKc = ks.getKeyCode();
            xKc = Character.toUpperCase(xKc);

            if (xKc != KeyEvent.VK_UNDEFINED) {
                button.setMnemonic(xKc);
                button.setDisplayedMnemonicIndex(ao.position);
            }
        }
    }

    //text      -- the label text
    //localKeys -- a list of mnemonics in use
    //method should choose mnemonics in the following order:
    //    1- first character
    //    2- first capital letter
    //    3- first consonant
    //    4- first vowel
    private AccessibilityObject resolveMnemonic(String text, List<AccessibilityObject> localKeys) {
        // Example: for "Save As" with 'S' already taken, step 1 rejects 'S', step 2 tries the
        // capitals at 0 and 5 and takes 'A' at position 5. Each chosen object is appended to
        // localKeys, so the caller's list grows with every call; null means every candidate
        // clashed or the text was empty.
        if (text != null && !text.isEmpty()) {
            char ch;
            //step 1
            ch = text.charAt(0);

            // Step 1 accepts the first character whatever it is, so a leading digit, space or
            // punctuation mark can become the mnemonic.
            if (isCharAvailable(ch, globalMnemonics) &&
                    isCharAvailable(ch, localKeys)) {
                AccessibilityObject ao = new AccessibilityObject(ch, text, 0, ch);
                localKeys.add(ao);
                return ao;
            }

            ArrayList<Integer> upperCasePositions = findIndexOfCapitalLetters(text);
            //step 2
            for (Integer iVal : upperCasePositions) {
                ch = text.charAt(iVal);

                if (isCharAvailable(ch, globalMnemonics) &&
                        isCharAvailable(ch, localKeys)) {
                    AccessibilityObject ao = new AccessibilityObject(ch, text, iVal, ch);
                    localKeys.add(ao);
                    return ao;
                }
            }

            // Consonants are ASCII letters only, so accented letters never qualify here; capitals
            // refused in step 2 are simply tried again.
            ArrayList<Integer> consonantPositions = findIndexOfConsonantLetters(text);
            //step 3
            for (Integer iVal : consonantPositions) {
                ch = text.charAt(iVal);

                if (isCharAvailable(ch, globalMnemonics) &&
                        isCharAvailable(ch, localKeys)) {
                    AccessibilityObject ao = new AccessibilityObject(ch, text, iVal, ch);
                    localKeys.add(ao);
                    return ao;
                }
            }

            ArrayList<Integer> vowelPositions = findIndexOfVowelLetters(text);
            //step 4
            for (Integer iVal : vowelPositions) {
                ch = text.charAt(iVal);

                if (isCharAvailable(ch, globalMnemonics) &&
                        isCharAvailable(ch, localKeys)) {
                    AccessibilityObject ao = new AccessibilityObject(ch, text, iVal, ch);
                    localKeys.add(ao);
                    return ao;
                }
            }
            //cannot resolve mnemonic
            return null;
        }
        return null;
    }

    /**
     * Uses Character.isUpperCase, so non-ASCII capitals count too, unlike the ASCII-only consonant
     * and vowel tests.
     */
    private final ArrayList<Integer> findIndexOfCapitalLetters(String text) {
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < text.length(); ++i) {
            if (Character.isUpperCase(text.charAt(i)))
                positions.add(i);
        }
        return positions;
    }

    private final boolean isConsonant(Character ch) {
        // 'y' and 'Y' are in VOWELS, so they count as vowels, not consonants.
        if (((ch >= 'a') && (ch <= 'z') || (ch >= 'A') && (ch <= 'Z')) && VOWELS.indexOf(ch) == -1)
            return true;
        return false;
    }

    private final boolean isVowel(Character ch) {
        if (((ch >= 'a') && (ch <= 'z') || (ch >= 'A') && (ch <= 'Z')) && VOWELS.indexOf(ch) != -1)
            return true;
        return false;
    }

    private final ArrayList<Integer> findIndexOfConsonantLetters(String text) {
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < text.length(); ++i) {
            if (isConsonant(text.charAt(i)))
                positions.add(i);
        }
        return positions;
    }

    private final ArrayList<Integer> findIndexOfVowelLetters(String text) {
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < text.length(); ++i) {
            if (isVowel(text.charAt(i)))
                positions.add(i);
        }
        return positions;
    }

    /**
     * A clash is an entry whose keyCode equals the upper-cased character, so 's' and 'S' are both
     * tested against 83; an empty list means the character is available.
     */
    private final boolean isCharAvailable(int chVal, List<AccessibilityObject> l) {
        for (AccessibilityObject ao : l) {
            int tch = Character.toUpperCase(chVal);
            if (ao.keyCode == tch) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the key code of a stroke built from ao.character, without the upper-casing the
     * setMnemonic variants apply.
     */
    public static int resolveKeyCode(AccessibilityObject ao) {
        KeyStroke ks = KeyStroke.getKeyStroke(ao.character, 0);
        int xKc = ks.getKeyCode();
        return xKc;
    }

    private AccessibilityObject resolveAsianMnemonic(String text) {
        if (text != null && !text.isEmpty()) {
            AccessibilityObject ao = null;
            char nextChar = availableLatinChars.fetchNextLocalChar();
            if (nextChar != -1
                    && availableLatinChars.markUsedLocallyIfAvailable(nextChar)) {
                ao = new AccessibilityObject(nextChar, text, nextChar, true);
            }
            return ao;
        }
        return null;
    }

    /**
     * Checks if the current locale is asian
     *
     * @return true if an Asian locale is used
     */
    public boolean isAsianLocaleUsed() {
        return isAsianLocaleUsed;
    }

    /**
     * Per-letter state for the 26 lowercase Latin letters, indexed by letter minus 'a'. Global
     * marks are never cleared; local marks are cleared by releaseLocallyUsedChars at the start of
     * each panel or menu pass.
     */
    private class MnemonicMap {
        private final byte GLOBALLY_USED = 1;
        private final byte LOCALLY_USED = 2;
        private final byte UNUSED = 0;

        private char[] chars;
        private byte[] availability;

        public MnemonicMap() {
            //pre-define latin chars and mark everything as available
            int dim = 26;
            chars = new char[dim];
            availability = new byte[dim];

            for (char i = 'a'; i <= 'z'; ++i) {
                chars[i - 'a'] = i;
                availability[i - 'a'] = UNUSED;
            }
        }

        public void markUsedGlobally(char c) {
            // Upper case is folded to lower, and anything outside a–z, such as '*' or a digit, is
            // ignored.
            char val = (Character.isUpperCase(c) ? Character.toLowerCase(c) : c);
            int index = val - 'a';
            if (index < 0 || index > availability.length - 1)
                return;
            availability[(val) - 'a'] = GLOBALLY_USED;
        }

        /**
         * Succeeds for any letter not reserved globally, including one already marked locally, and
         * returns false for non-letters.
         */
        public boolean markUsedLocallyIfAvailable(char c) {
            //char check
            if (c < 0)
                return false;
            char val = (Character.isUpperCase(c) ? Character.toLowerCase(c) : c);
            try {
                int index = val - 'a';
                // Example: 'Q' folds to 'q', giving index 16; '*' gives a negative index and is
                // refused.
                if (index < 0 || index > availability.length - 1)
                    return false;
                if (availability[index] == GLOBALLY_USED)
                    return false;
                availability[val - 'a'] = LOCALLY_USED;
                return true;
            } catch (Exception ex) {

            }
            return false;
        }

        /**
         * Global reservations survive, so letters claimed by setGlobalMnemonics stay excluded from
         * every later panel or menu.
         */
        public void releaseLocallyUsedChars() {
            for (char i = 'a'; i <= 'z'; ++i) {
                if (availability[i - 'a'] == LOCALLY_USED)
                    availability[i - 'a'] = UNUSED;
            }
        }

        /**
         * Scans alphabetically, so letters are handed out from 'a' onward; returns (char) -1 when
         * no letter is unused.
         */
        public char fetchNextLocalChar() {
            for (char i = 'a'; i <= 'z'; ++i) {
                if (availability[i - 'a'] == UNUSED)
                    return chars[i - 'a'];
            }
            return (char) -1;
        }

    }
}
