/*
 * Ties the application's Swing window, its navigation tree and a card-layout work area to the
 * subject and predicate machinery. Panels are registered in the work area under a name, then
 * shown, found and removed by that name, and the visible card is treated as the current panel;
 * modal panels also disable the tree until they are removed. Tree branches are refreshed by
 * locating a service class for a template Subject, loading Subject instances through
 * PredicateExecutor, and replacing a node's children in the tree model. Long work runs on a
 * separate thread behind a modal wait dialog or a status glass pane while the caller blocks on
 * join. The frame, tree, tree model, scroll pane and work area come in through setters, and most
 * methods use them without null checks, so those setters must run first.
 */
package oracle.assistants.appfwk.util;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.AppFwkCallablePanel;
import oracle.assistants.appfwk.entity.delegates.GlobalEventsHandlerInterface;
import oracle.assistants.appfwk.entity.delegates.PredicateExecutor;
import oracle.assistants.appfwk.entity.delegates.SubjectDictionary;
import oracle.assistants.appfwk.exception.PanelNotFound;
import oracle.assistants.appfwk.exception.ServiceNotFoundException;
import oracle.assistants.appfwk.ui.MainFrame;
import oracle.assistants.appfwk.ui.common.CATreeNode;
import oracle.assistants.appfwk.ui.common.FrameworkPanel;
import oracle.assistants.appfwk.ui.common.MessagePresenter;
import oracle.assistants.appfwk.util.swing.StatusPane;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;

public class Mediator {

    /**
     * Eagerly created single instance; with the private constructor, getInstance is the only way
     * to reach it, so every caller shares the same panels, tree references and value bag.
     */
    private static final Mediator INSTANCE = new Mediator();
    public static final String LOAD_CONDITION_FLAG = "LOAD_CONDITION_FLAG";
    private JPanel workAreaPanel; // uses CardLayout.

    private JFrame appFrame;
    private DefaultTreeModel treeModel;
    private JTree tree;
    /**
     * Set by addModalPanel and cleared by removeModalPanel and removeModalPanelAndShow; read
     * through isModalMode.
     */
    private boolean modalMode = false;
    private JScrollPane treeScrollPane;
    private boolean modalOperation = false;
    private GlobalEventsHandlerInterface globalEventHandler;
    private MessageDialogFactory dialogFactory;
    private StatusControl splashWindowHandler;
    /**
     * String-keyed store shared by every caller of the singleton; as a plain HashMap it accepts
     * null values, and storing under an existing key replaces the earlier value.
     */
    private HashMap<String, Object> bagOfValues = new HashMap<>();

    /**
     * Starts with the no-op GlobalEventHandler, which setGlobalEventHandler can replace, and the
     * factory that getMessageDialog uses.
     */
    private Mediator() {
        globalEventHandler = new GlobalEventHandler();
        dialogFactory = MessageDialogFactory.getInstance();
    }

    
    /**
     * Builds a new presenter on every call, parented on appFrame as it is at that moment, which is
     * still null before setAppFrame runs.
     */
    public MessagePresenter getMessageDialog() {
        return dialogFactory.makeDialog(appFrame);
    }
    

    /**
     * Returns null both for an absent key and for a key stored with a null value, so the result
     * alone cannot tell the two apart.
     */
    public Object fetchValueIfPresent(final String key) {
        Object answer = null;
        if (bagOfValues.containsKey(key)) {
            answer = bagOfValues.get(key);
        }
        return answer;
    }
    
    public void storeValue(final String key, final Object value) {
        bagOfValues.put(key, value);
    }
    
    public static Mediator getInstance() {
        return (INSTANCE);
    }

    /**
     * Matches on the component name that addPanel or addModalPanel set, so a component added to
     * the work area some other way counts only if it carries the same name.
     */
    public boolean isPanelAdded(String name) {
        boolean added = false;
        for (Component cmp : getWorkAreaPanel().getComponents()) {
            if (cmp != null && cmp.getName() != null && cmp.getName().equals(name)) {
                added = true;
                break;
            }
        }
        return added;
    }

    /**
     * Names the panel, gives FrameworkPanel instances this mediator and their handle, applies
     * mnemonics, then adds the panel as a card under the same name; a null panel is ignored.
     */
    public void addPanel(JPanel panel, String name) {
        if (panel != null) {
            panel.setName(name);
            if (panel instanceof FrameworkPanel) {
                ((FrameworkPanel)panel).setContext(this);
                ((FrameworkPanel)panel).setPanelHandle(name);
            }
            AccessibilityHelper.getInstance().setMnemonics(panel);
            getWorkAreaPanel().add(panel, name);
        }
    }

    /**
     * Returns the first component whose name matches, or null; the cast assumes a matching
     * component is a JPanel and throws ClassCastException otherwise.
     */
    public JPanel getPanel(String name) {
        JPanel panel = null;
        for (Component cmp : getWorkAreaPanel().getComponents()) {
            if (cmp != null && cmp.getName() != null && cmp.getName().equals(name)) {
                panel = (JPanel)cmp;
                break;
            }
        }
        return panel;
    }

    /**
     * With CardLayout only the shown card is visible, so the first visible component is the card
     * on top.
     */
    public JPanel getCurrentPanel() {
        JPanel card=null;
        // Before setWorkAreaPanel has run there are no cards to inspect, so the MainFrame's setup
        // panel is returned if it is an AppFwkCallablePanel, and null otherwise.
        if( getWorkAreaPanel() == null || getWorkAreaPanel().getComponents() == null){
            Component c = ((MainFrame)getAppFrame()).getSetupPanel();
            if( c != null && c instanceof AppFwkCallablePanel){
               card = (JPanel)c;
            }
            return card;
        }
            
        // Falls through to null when no card is visible, for example when the work area is empty.
        for (Component comp : getWorkAreaPanel().getComponents()) {
          if( (comp.isVisible() )){
              card = (JPanel)comp;
              break;
          }
        }
        return card;
    }

    /**
     * Same registration as addPanel, then enters modal mode: the tree is disabled so the user
     * cannot navigate away, and its scroll pane is repainted to show that state; the tree and
     * scroll pane must already be set.
     */
    public void addModalPanel(JPanel panel, String name) {
        if (panel != null) {
            panel.setName(name);
            if (panel instanceof FrameworkPanel) {
                ((FrameworkPanel)panel).setContext(this);
                ((FrameworkPanel)panel).setPanelHandle(name);
            }
            AccessibilityHelper.getInstance().setMnemonics(panel);
            getWorkAreaPanel().add(panel, name);
            setModalMode(true);
            getTree().setEnabled(false);
            getTreeScrollPane().repaint();
        }
    }

    /**
     * Delegates with the handle that addPanel stored on the panel, so it finds only panels
     * registered under that name.
     */
    public void removePanel(FrameworkPanel panel) throws PanelNotFound {
        removePanel(panel.getPanelHandle());
    }

    /**
     * Unlike getPanel, the loop does not stop at the first match, so every component with that
     * name is removed; afterwards the card then found visible, if it is an AppFwkCallablePanel,
     * refreshes its user interface.
     */
    public void removePanel(String name) throws PanelNotFound {
        boolean found = false;
        for (Component cmp : getWorkAreaPanel().getComponents()) {
            if (cmp != null && cmp.getName() != null && cmp.getName().equals(name)) {
                getWorkAreaPanel().remove(cmp);
                found = true;
            }
        }
        // Nothing was removed, so the caller gets PanelNotFound instead of a call that silently
        // does nothing.
        if (!found) {
            throw new PanelNotFound(name);
        }

        JPanel top = getCurrentPanel();
        if( top != null && top instanceof AppFwkCallablePanel){
            ((AppFwkCallablePanel)top).updateUserInterface();
        }                
    }

    /**
     * Walks the MainFrame's tree breadth first and returns the first node whose Subject has this
     * anchor id, or null; every node's user object must be a Subject, and when anchor ids repeat
     * the shallower node wins.
     */
    private CATreeNode findNodeInTree(int anchorId){
        CATreeNode searchNode = null;
        JTree tree = ((MainFrame)appFrame).getTree();
        CATreeNode rootNode = (CATreeNode)tree.getModel().getRoot();
        Enumeration<TreeNode> e = rootNode.breadthFirstEnumeration();

        while(e != null && e.hasMoreElements()){
            CATreeNode node = (CATreeNode)e.nextElement();
            Subject subject = (Subject)node.getUserObject();
            if( subject.getAnchorId() == anchorId){
                searchNode = node;
                break;
            }
        }
        return searchNode;
    }

    /**
     * Locates the service class for the named template Subject and runs a load against it with a
     * newly built Subject as the parameter; the loaded list is discarded, so only the load's side
     * effects count. An unknown id does nothing, and a missing service is only printed.
     */
    public void reloadUICache(String subjectId){
        Subject templateSubject = SubjectDictionary.getInstance().findSubject(subjectId);
        if(templateSubject != null){
            ServiceLocator srvLoc = ServiceLocator.getInstance();
            try {
                Class<?> srvCls = srvLoc.locateService(templateSubject);
                PredicateExecutor.getInstance().load(new Subject(""), srvCls, this);
            } catch (ServiceNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * The node is looked up on the calling thread before any dialog appears, so an unknown anchor
     * id shows nothing; the reload itself runs on the wait dialog's worker thread.
     */
    public void updateTreeBranch(String subjectId, int anchorId){

        final CATreeNode node = findNodeInTree(anchorId);
        if( node != null){
            final Subject templateSubject = SubjectDictionary.getInstance().findSubject(subjectId);
            WaitDialog waitDialog = createWaitDialog2(ResourceBundleHelper.getString("LOADING_DATA_LABEL"), new WaitDialogProcess() {            
                    public void doProcessing() {
                        ArrayList<Subject> subjects = loadSubjectInstance(templateSubject, 
                                                                          (Subject)node.getUserObject());
                        // A null result, which loadSubjectInstance returns when no service is
                        // found, leaves the existing children in place.
                        if(subjects != null){
                            pruneTreeBranch(node);
                            reloadTreeBranch(node, subjects);
                        }
                    }
                });
            waitDialog.waitForProcessing();
                
        }
    }

    /**
     * Unlike the String overload, the node lookup happens inside the worker, and the subjects come
     * from ApplicationBuilder rather than PredicateExecutor.
     */
    public void updateTreeBranch(final Subject templateSubject, final int anchorId){
        WaitDialog waitDialog = createWaitDialog2(ResourceBundleHelper.getString("LOADING_DATA_LABEL"), new WaitDialogProcess() {
                public void doProcessing() {
                    CATreeNode node = findNodeInTree(anchorId);
                    if( node != null){
                        ArrayList<Subject> subjectCollection = (ArrayList<Subject>)(ApplicationBuilder.getInstance().loadSubjects(templateSubject));
                        // Children are removed before the result is checked, so an empty or null
                        // result leaves the node with no children.
                        pruneTreeBranch(node);
                        if(subjectCollection != null && subjectCollection.size() > 0){
                            reloadTreeBranch(node, subjectCollection);
                        }
                    }
                }
            });
        waitDialog.waitForProcessing();
    }
    
    /**
     * Same reload as the String form of updateTreeBranch, but done directly on the calling thread
     * with no wait dialog.
     */
    public void showParentDetails(String parentId, int anchorId){
        CATreeNode node = findNodeInTree(anchorId);
        if(node != null){
            Subject templateSubject = SubjectDictionary.getInstance().findSubject(parentId);
            ArrayList<Subject> subjects = loadSubjectInstance(templateSubject, 
                                                               (Subject)node.getUserObject());
            if(subjects != null){
                pruneTreeBranch(node);
                reloadTreeBranch(node, subjects);
            }
        }
    }

    /**
     * Builds a one-off Predicate whose id and handler are both onSelectShowDetails, attaches the
     * help reference, and runs it against the Subject of the node found by anchor id with the
     * service located for the named template; no node means nothing runs.
     */
    public void execShowDetails(String subjectId, int anchorId, String helpRef){
        CATreeNode node = findNodeInTree(anchorId);
        if(node != null){
            Subject templateSubject = SubjectDictionary.getInstance().findSubject(subjectId);
            ServiceLocator srvLoc = ServiceLocator.getInstance();
            try {
                Class<?> srvCls = srvLoc.locateService(templateSubject);
                Predicate p = new Predicate("onSelectShowDetails");
                p.setHelpReference(helpRef);
                p.setMethodHandlerName("onSelectShowDetails");
                PredicateExecutor.getInstance().execute((Subject)node.getUserObject(), p, srvCls, this);
            } catch (ServiceNotFoundException e) {
                e.printStackTrace();
            }           
        }
    }

    /**
     * Removes the visible card without naming it and without the refresh that removePanel
     * performs; nothing happens when no card is visible.
     */
    public void removeTopPanel()  throws PanelNotFound {
        JPanel top = getCurrentPanel();
        if (top != null) {
            getWorkAreaPanel().remove(top);
        }
    }
    
    /**
     * Modal counterpart of removePanel: modal mode is cleared and the tree re-enabled only after
     * the panel is found and removed, so a wrong name throws PanelNotFound and the tree stays
     * disabled.
     */
    public void removeModalPanel(String name) throws PanelNotFound {
        boolean found = false;
        for (Component cmp : getWorkAreaPanel().getComponents()) {
            if (cmp != null && cmp.getName() != null && cmp.getName().equals(name)) {
                getWorkAreaPanel().remove(cmp);
                found = true;
            }
        }
        if (!found) {
            throw new PanelNotFound(name);
        }
        setModalMode(false);
        getTree().setEnabled(true);
        getTreeScrollPane().repaint();

        JPanel top = getCurrentPanel();
        if( top != null && top instanceof AppFwkCallablePanel){
            ((AppFwkCallablePanel)top).updateUserInterface();
        }                
    }

    /**
     * Leaves modal mode like removeModalPanel, then brings a named panel to the front rather than
     * relying on whichever card becomes visible; title, banner and showPanel are applied only when
     * that panel is an AppFwkCallablePanel, and otherwise no card is explicitly shown.
     */
    public void removeModalPanelAndShow(String modalPanelName, String toFrontPanelName) throws PanelNotFound {
        boolean found = false;
        for (Component cmp : getWorkAreaPanel().getComponents()) {
            if (cmp != null && cmp.getName() != null && cmp.getName().equals(modalPanelName)) {
                getWorkAreaPanel().remove(cmp);
                found = true;
            }
        }
        if (!found) {
            throw new PanelNotFound(modalPanelName);
        }
        setModalMode(false);
        getTree().setEnabled(true);
        getTreeScrollPane().repaint();

        JPanel top = getPanel(toFrontPanelName);
        if( top != null && top instanceof AppFwkCallablePanel){
            ((AppFwkCallablePanel)top).updateUserInterface();
            setAppTitle(((AppFwkCallablePanel)top).getTitle());
            setBannerTitle(((AppFwkCallablePanel)top).getOperationName());
            showPanel(toFrontPanelName);
        }                
    }
    
    /**
     * Refreshes the visible card and copies its operation name to the banner; the window title is
     * left unchanged.
     */
    public void updateTopCard(){
        JPanel top = getCurrentPanel();
        if( top != null && top instanceof AppFwkCallablePanel){
            ((AppFwkCallablePanel)top).updateUserInterface();
            setBannerTitle(((AppFwkCallablePanel)top).getOperationName());
        }                
    }
    
    /**
     * Checks the name first because CardLayout.show ignores unknown names; the layout cast
     * requires the work area to use CardLayout, and revalidate lays out the newly shown card.
     */
    public void showPanel(String name) throws PanelNotFound {
        if (!isPanelAdded(name)) {
            throw new PanelNotFound(name);
        } else {
            CardLayout cl = (CardLayout)(getWorkAreaPanel().getLayout());
            cl.show(getWorkAreaPanel(), name);
            getWorkAreaPanel().revalidate();
        }
    }

    public JPanel getWorkAreaPanel() {
        return workAreaPanel;
    }

    public void setWorkAreaPanel(JPanel workAreaPanel) {
        this.workAreaPanel = workAreaPanel;
    }

    public void renderHelp(String helpId) {
        // TODO implement

    }
    public void setAppFrame(JFrame mainFrame) {
        this.appFrame = mainFrame;
    }
    
    /**
     * Lighter wait indicator: instead of a dialog, a StatusPane message is set as the frame's
     * glass pane over the work area while the process runs on a separate thread.
     */
    public class WaitDialog2 implements Runnable {
        WaitDialogProcess process;
        String message;
        private JComponent anchor;

        
        private final String DEFAULT_ICON_PATH = "/oracle/assistants/appfwk/ui/images/processing.gif";

        private WaitDialog2(String message, WaitDialogProcess process) {
            
            this.message = message;
            this.process = process;
            // Captures the work area as it is when the object is made, so setWorkAreaPanel must
            // run first for the message to have an anchor.
            anchor = workAreaPanel;

        }

        /**
         * Shows the status message as the glass pane, starts the worker, and blocks the calling
         * thread in join until run has finished, including hiding the message.
         */
        public void waitForProcessing() {
           StatusPane statPane = StatusPane.showMessage(anchor, message);
           Mediator.getInstance().appFrame.setGlassPane(statPane);
           statPane.setVisible(true);
           Thread processingThread = new Thread(this);
           processingThread.start();
           try {
               processingThread.join();
           } catch (InterruptedException e) {
               // ignore
           }    

        }

        public void run()
        {    
               // The work starts only after a wait of up to one second on this object's monitor;
               // an interrupt ends the wait early and is printed.
               synchronized (this)
               {
                   try {
                        /* Sending the thread to sleep */
                        wait(1000);
                   } catch (InterruptedException e) {
                       e.printStackTrace();
                   }
               }
               // The finally block hides the message even when doProcessing throws, so the status
               // pane does not stay up.
               try {
                   process.doProcessing();
               } finally {
                   StatusPane.hideMessage(anchor);
               }
         }
    } 
    
    /**
     * Returns the glass-pane variant WaitDialog2; createWaitDialog2 below returns the modal-dialog
     * WaitDialog, which the tree update methods use.
     */
    public WaitDialog2 createWaitDialog(String message, WaitDialogProcess obj) {
        return new WaitDialog2(message, obj);
    }
    
    public WaitDialog createWaitDialog2(String message, WaitDialogProcess obj) {
        return new WaitDialog(message, obj);
    }
    
    
    /**
     * Locates the template's service class and has PredicateExecutor load instances with param as
     * the argument; returns null when no service is found, and a null load result passes through
     * unchanged.
     */
    public ArrayList<Subject> loadSubjectInstance(Subject templateSubject, Subject param){
        ServiceLocator srvLoc = ServiceLocator.getInstance();
        ArrayList<Subject> loadedSubjects = null;
        try {
            Class<?> srvCls = srvLoc.locateService(templateSubject);
            loadedSubjects = PredicateExecutor.getInstance().load(param, srvCls, this);
        } catch (ServiceNotFoundException e) {
            e.printStackTrace();
        }           

        // Loaded instances take the predicates, delegate and icon of the template.
        if(loadedSubjects != null){
            for(Subject s : loadedSubjects){
                s.setPredicates(templateSubject.getPredicates());
                s.setSubjectDelegateName(templateSubject.getSubjectDelegateName());
                // The image is fetched by the template's icon name for each loaded Subject, so all
                // instances show the image the helper returns for that name.
                s.setIcon(ResourceImageHelper.getInstance().getImage(templateSubject.getIconName()));
            }
        }
        
        return loadedSubjects;
    }

    /**
     * Removing through the tree model rather than the node makes DefaultTreeModel fire removal
     * events, so the JTree updates its display.
     */
    public void pruneTreeBranch(CATreeNode parentNode){
        // Remove all child nodes from the parent
        for(CATreeNode leaf : parentNode.getChildrens()){
            getTreeModel().removeNodeFromParent(leaf);
        }

    }
    
    /**
     * Appends each Subject as a new child after the existing ones, in list order, through the
     * model so the tree is notified; an empty list changes nothing, and a null list fails on
     * size().
     */
    public void reloadTreeBranch(CATreeNode parentNode, ArrayList<Subject> subjects){
        if (subjects.size() > 0) {
            CATreeNode node = null;
            for(Subject s: subjects){
                node = new CATreeNode(s);
                getTreeModel().insertNodeInto(node, parentNode, parentNode.getChildCount());
            }
            // node holds the last child inserted, and its root-to-node path lets
            // scrollPathToVisible expand the parent and bring that child into view.
            TreeNode[] nodes = getTreeModel().getPathToRoot(node);
            TreePath path = new TreePath(nodes);
            getTree().scrollPathToVisible(path);
        }
    }
    
    /**
     * Reads the selection from the MainFrame's tree and returns its last path element, or null
     * when nothing is selected; the cast assumes every node is a CATreeNode.
     */
    public CATreeNode getSelectedTreeNode() {
        CATreeNode selectedNode = null;
        TreePath selectedTreePath = ((MainFrame)appFrame).getTree().getSelectionPath();
        if (selectedTreePath != null) {
            selectedNode = (CATreeNode)selectedTreePath.getLastPathComponent();
        }
        
        return selectedNode;
    }
    
    /**
     * Runs every predicate of the named Subject whose id equals predicateID ignoring case, at any
     * depth, against subjectParam with that Subject's service class. The loop does not stop at a
     * match, so for predicates A and B, where B holds C and a, the id "a" runs A, then recurses
     * into B, skips C and runs a.
     */
    public void executePredicate(String subjectName, String predicateID, Subject subjectParam){
        Subject parentSubject = SubjectDictionary.getInstance().findSubject(subjectName);
        
        if(parentSubject.getPredicates() != null){
            for(Predicate p: parentSubject.getPredicates()){
                if(p.getId().equalsIgnoreCase(predicateID)){
                    Class<?> srvCls = null;
                    try {
                        srvCls = ServiceLocator.getInstance().locateService(parentSubject);
                    } catch (ServiceNotFoundException e) {
                        e.printStackTrace();
                        // A missing service is printed and ends the scan at this level only; an
                        // outer recursion level goes on with its remaining predicates.
                        break;
                    }           
                    PredicateExecutor.getInstance().execute(subjectParam, p, srvCls, Mediator.getInstance());
                }else if (p.getPredicates() != null && p.getPredicates().isEmpty() == false){
                    executePredicate(subjectName, predicateID, subjectParam, p);
                }
            }
        }
    }

    /**
     * Recursive step: scans the children of the given predicate with the same matching rules,
     * locating the service from the named Subject each time a match is found.
     */
    private void executePredicate(String subjectName, String predicateID, Subject subjectParam, Predicate predicates){
        Subject parentSubject = SubjectDictionary.getInstance().findSubject(subjectName);
        
        if(parentSubject.getPredicates() != null){
            for(Predicate p: predicates.getPredicates()){
                if(p.getId().equalsIgnoreCase(predicateID)){
                    Class<?> srvCls = null;
                    try {
                        srvCls = ServiceLocator.getInstance().locateService(parentSubject);
                    } catch (ServiceNotFoundException e) {
                        e.printStackTrace();
                        break;
                    }           
                    PredicateExecutor.getInstance().execute(subjectParam, p, srvCls, Mediator.getInstance());
                }else if (p.getPredicates() != null && p.getPredicates().isEmpty() == false){
                    executePredicate(subjectName, predicateID, subjectParam, p);
                }
            }
        }

    }
    
    /**
     * The handler may stay unset; the three splash methods below then do nothing.
     */
    public final void setSplashWindowHandler(StatusControl splashWindowHandler) {
        this.splashWindowHandler = splashWindowHandler;
    }

    public final void showSplashWindow() {
        if (splashWindowHandler != null) {
            splashWindowHandler.open();
        }
    }

    public final void dismissSplashWindow() {
        if (splashWindowHandler != null) {
            splashWindowHandler.close();
        }
    }

    public final void showMessageInSplashWindow(String msg) {
        if (splashWindowHandler != null) {
            splashWindowHandler.showMessage(msg);
        }
    }

    public JFrame getAppFrame() {
        return appFrame;
    }

    public void setTreeModel(DefaultTreeModel treeModel) {
        this.treeModel = treeModel;
    }

    public DefaultTreeModel getTreeModel() {
        return treeModel;
    }

    public void setTree(JTree tree) {
        this.tree = tree;
    }

    public JTree getTree() {
        return tree;
    }


    public void setModalMode(boolean modalMode) {
        this.modalMode = modalMode;
    }

    public boolean isModalMode() {
        return modalMode;
    }

    public void setTreeScrollPane(JScrollPane treeScrollPane) {
        this.treeScrollPane = treeScrollPane;
    }

    public JScrollPane getTreeScrollPane() {
        return treeScrollPane;
    }


    /**
     * Forwards to the loader on the calling thread; any waiting comes from the loader itself.
     */
    public final void waitForPanelToLoad(String pId, String message, Predicate action, PanelLoader loader) {
        loader.loadPanel(pId, message, action);
    }

    /**
     * Uses appFrame directly, so it must run after setAppFrame; setBannerTitle instead skips the
     * update when no frame is set.
     */
    public void setAppTitle(String title) {
        appFrame.setTitle(title);
    }
    
    /**
     * The frame must be a MainFrame, which holds the banner.
     */
    public void setBannerTitle(String title) {
        if (appFrame != null) {
            ((MainFrame)appFrame).setBannerTitle(title);
        }
    }
    
    /**
     * Modal variant: a small dialog with an icon and the message, centred on the frame and
     * stripped of close buttons, stays up while the process runs on a worker thread.
     */
    public class WaitDialog implements Runnable {

        private JDialog dialog;

        private Frame frame;
        private String message;

        private WaitDialogProcess busyObject;

        private MultiLineLabel msgLabel;

        private JPanel messagePanel;

        private final String DEFAULT_ICON_PATH = "/oracle/assistants/appfwk/ui/images/processing.gif";

        /**
         * Resolved from the resource bundle each time a WaitDialog is created.
         */
        private final String DEFAULT_TITLE =
            ResourceBundleHelper.getString("WAIT_DIALOG_TITLE");

        /**
         * Fixed dialog size, also used to centre the dialog on the frame.
         */
        private final Dimension DEFAULT_MESSAGE_PANE_SIZE =
            new Dimension(350, 80);

        private WaitDialog(String message, WaitDialogProcess obj) {
            // Captures appFrame at construction; waitForProcessing reads its size and location, so
            // the frame must be set before this object is used.
            this.frame = appFrame;
            this.message = message;
            this.busyObject = obj;
        }

        /**
         * Adds one component with a fresh GridBagConstraints built from the arguments; internal
         * padding is always zero.
         */
        private void addComponent(Component component,
                                  Container gridBagContainer,
                                  int gridx, int gridy, int gridWidth,
                                  int gridHeight, int fill, int anchor,
                                  double weightx, double weighty,
                                  Insets insets) {
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.fill = fill;
            gbc.anchor = anchor;
            gbc.gridx = gridx;
            gbc.gridy = gridy;
            gbc.gridwidth = gridWidth;
            gbc.gridheight = gridHeight;
            gbc.weightx = weightx;
            gbc.weighty = weighty;
            gbc.insets = insets;
            gbc.ipadx = 0;
            gbc.ipady = 0;
            gridBagContainer.add(component, gbc);
        }

        /**
         * Order matters: the dialog is built, the worker started, then setVisible blocks this
         * thread until the worker disposes the dialog, after which join waits for the worker and
         * the cursor is restored.
         */
        public void waitForProcessing() {

            frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            /*
            * Create a new dialog box.
            */

            JDialog.setDefaultLookAndFeelDecorated(false);

            // Modal, so setVisible(true) below does not return until the dialog is disposed.
            dialog = new JDialog(frame, DEFAULT_TITLE, true);

            dialog.setResizable(false);
            dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            dialog.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent evt) {
                        // Do nothing; this prevents the window from
                        // closing during processing.
                        // We need to close this window when processing
                        // is done .        
                    }
                });

            /*
            * Set the layout of the dialog
            */

            GridBagLayout layout = new GridBagLayout();
            dialog.setLayout(layout);

            /*
            * Calculate start of the dialog
            */
            Dimension dim = frame.getSize();
            Point location = frame.getLocation();
            // Centres the dialog on the frame: for a frame at (100, 50) sized 800 by 600, x is 100
            // + 400 - 175 = 325 and y is 50 + 300 - 40 = 310.
            dialog.setLocation(new Point(location.x + dim.width / 2 -
                                         (int)DEFAULT_MESSAGE_PANE_SIZE.getWidth() /
                                         2,
                                         location.y + dim.height / 2 -
                                         (int)DEFAULT_MESSAGE_PANE_SIZE.getHeight() /
                                         2));
            dialog.setSize(DEFAULT_MESSAGE_PANE_SIZE);

            // Runs before any content is added, so only the components the dialog already holds
            // are searched.
            removeCloseButton(dialog);
            /*
            * Create a panel for the message portion of the dialog box
            */
            messagePanel = new JPanel();
            messagePanel.setBorder(BorderFactory.createEmptyBorder());
            messagePanel.setLayout(new GridBagLayout());

            /*
            * Create icon label and add it to the panel
            */
            ImageIcon icon =
                new ImageIcon(this.getClass().getResource(DEFAULT_ICON_PATH));
            // The icon is loaded from the classpath with getResource, and the label shows only the
            // icon, without text.
            JLabel ImageLabel = new JLabel();
            ImageLabel.setIcon(icon);

            msgLabel =
                    new MultiLineLabel(WordWrapper.getTextWrapper(), message);
            messagePanel.setLayout(new GridBagLayout());
            // The icon in column 0 keeps its natural size against the east edge, while the message
            // in column 1 has weightx 1, so it takes the spare width and wraps within it.
            addComponent(ImageLabel, messagePanel, 0, 0, 1, 1,
                         GridBagConstraints.NONE, GridBagConstraints.EAST,
                         0, 0, new Insets(10, 10, 0, 5));
            addComponent(msgLabel, messagePanel, 1, 0, 1, 1,
                         GridBagConstraints.HORIZONTAL,
                         GridBagConstraints.WEST, 1, 0,
                         new Insets(10, 10, 10, 5));
            // The message panel fills the whole dialog inside a 5 pixel margin.
            addComponent(messagePanel, dialog, 0, 0, 1, 1,
                         GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                         1, 1, new Insets(5, 5, 5, 5));


            // Started before setVisible so it is already waiting for the dialog to appear; run
            // polls until then.
            Thread processingThread = new Thread(this);

            processingThread.start();

            /*
            * Make the dialog visible. It will remain visible until the task is
            * completed.
            */
            if (dialog != null) {
                // For this modal dialog the call returns only after run has disposed it.
                dialog.setVisible(true);
                dialog.validate();
                dialog.repaint();
            }

            try {
                // join makes sure run has fully returned before the wait cursor is cleared.
                processingThread.join();
            } catch (InterruptedException e) {
                // ignore
            }

            frame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        }

        /**
         * This method removes any close button from any container which 
         * keeps dialog uninterrupted.
         * @param comp Container whose children  will be examined 
         */
        private void removeCloseButton(Component comp) {
            // Menus are searched through getMenuComponents, their items not being ordinary
            // children; a button is removed from its parent when the string form of its Action
            // contains CloseAction, and a button with no Action is kept; other containers are
            // searched child by child.
            if (comp instanceof JMenu) {
                Component[] children =
                    ((JMenu)comp).getMenuComponents();
                for (int i = 0; i < children.length; i++) {
                    removeCloseButton(children[i]);    
                }
            } else if (comp instanceof AbstractButton) {
                Action action = ((AbstractButton)comp).getAction();
                String cmd =
                        (action == null ? "" : action.toString());
                if (cmd.contains("CloseAction")) {
                    comp.getParent().remove(comp);
                }
            } else if (comp instanceof Container) {
                Component[] children =
                    ((Container)comp).getComponents();
                for (int i = 0; i < children.length; i++) {
                    removeCloseButton(children[i]);    
                }
            }
        }

        /**
         * msgLabel is null until waitForProcessing builds the dialog, so both accessors need that
         * call to have started first.
         */
        public void setMessage(String newMessage) {
            msgLabel.setText(newMessage);
        }

        public String getMessage() {
            return (msgLabel.getText());
        }

        /**
         * Polls every 10 ms until the modal dialog is showing, so dispose cannot happen before the
         * dialog is shown, which would leave the caller blocked in setVisible on a dialog nothing
         * closes.
         */
        public void run() {
            synchronized (this) {
                while (dialog != null && !dialog.isVisible()) {
                    try {
                        wait(10);
                    } catch (InterruptedException e) {
                        // ignore
                    }

                }
            }

            try {
                busyObject.doProcessing();
            } finally {
                if (dialog != null) {
                    dialog.dispose();
                    JDialog.setDefaultLookAndFeelDecorated(false);
                }
            }
        }
    }

    public void setGlobalEventHandler(GlobalEventsHandlerInterface globalEventHandler) {
        this.globalEventHandler = globalEventHandler;
    }

    public GlobalEventsHandlerInterface getGlobalEventHandler() {
        return globalEventHandler;
    }
    
    /**
     * Returns the visible card's help key, or null when no card is visible or it is not an
     * AppFwkCallablePanel.
     */
    public String getTopComponentHelpKey() {
        String key = null;
        JPanel top = getCurrentPanel();
        if( top != null && top instanceof AppFwkCallablePanel){
            key = ((AppFwkCallablePanel)top).getHelpKey();
        }
        return key;
    }
    
    /**
     * The frame must be a MainFrame; it is told to load the work area once setup is done.
     */
    public void setupPanelDone(){
        ((MainFrame)getAppFrame()).loadWorkArea();
    }
    
    /**
     * Default handler installed by the constructor; both callbacks do nothing until
     * setGlobalEventHandler supplies another.
     */
    private class GlobalEventHandler extends GlobalEventsHandlerInterface {

        public void handleHelpAction() {
            // don't do anything
        }
        public void applicationLoaded() {
            // don't do anything
        }
    }

}
