/*
 * Builds and runs the application's main window: a banner on top, a split pane holding a
 * navigation tree and a card-layout work area, and a status bar with Help and Exit buttons. Both
 * constructors build this layout from the application description held by ApplicationBuilder and
 * register the frame, tree, model, scroll pane and work area with the shared Mediator, through
 * which other code drives the window. The second constructor also hands a setup panel to the
 * mediator; loadWorkArea later asks the mediator to remove the top panel and refills the tree.
 * Mouse and key handlers turn clicks, right clicks and Enter on tree nodes into predicate actions
 * run by CAActionHandler. While the mediator reports modal mode, those handlers only expand or
 * collapse rows, and the tree viewport paints a gray veil.
 */
package oracle.assistants.appfwk.ui;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.AppFwkCallablePanel;
import oracle.assistants.appfwk.exception.PanelNotFound;
import oracle.assistants.appfwk.ui.common.Banner;
import oracle.assistants.appfwk.ui.common.CAMenuItem;
import oracle.assistants.appfwk.ui.common.CANodeRenderer;
import oracle.assistants.appfwk.ui.common.CATreeNode;
import oracle.assistants.appfwk.util.AccessibilityHelper;
import oracle.assistants.appfwk.util.AccessibilityObject;
import oracle.assistants.appfwk.util.ApplicationBuilder;
import oracle.assistants.appfwk.util.CAActionHandler;
import oracle.assistants.appfwk.util.Mediator;
import oracle.assistants.appfwk.util.ResourceBundleHelper;
import oracle.assistants.appfwk.util.WaitDialogProcess;

/**
 * The main frame of the application: a banner, a navigation tree on the left,
 * a card-layout work area and a status bar with Help and Exit buttons.
 */
@SuppressWarnings("serial")
public class MainFrame extends JFrame implements WindowListener
{
    /**
     * Content-pane layout; getSetupPanel reads its CENTER component back, so the split pane must
     * stay in that region.
     */
    private BorderLayout layoutMain = new BorderLayout();
    private JPanel panelCenter = new JPanel();
    private JLabel statusBar = new JLabel();
    private JToolBar toolBar = new JToolBar();
    private JButton btnRefresh = new JButton();
    private JButton btnToggleExpansion = new JButton();
    /**
     * Created by buildTree during construction; expandTreeAtLevel and the handlers assume it is
     * set, so the layout must be built before any of them run.
     */
    private JTree tree;
    private JButton helpButton;
    /**
     * Icons are loaded relative to this class's package, so the images folder must sit next to it
     * on the classpath.
     */
    private ImageIcon refreshImg = new ImageIcon(MainFrame.class.getResource("images/refresh.png"));
    private ImageIcon treeImg = new ImageIcon(MainFrame.class.getResource("images/expand.png"));
    private ImageIcon logoImg = new ImageIcon(MainFrame.class.getResource("images/banner-400x60.png"));
    private Banner banner = new Banner();
    private ImageIcon oracle_20 = new ImageIcon(MainFrame.class.getResource("images/oracle_20.png"));
    private ImageIcon oracle_26 = new ImageIcon(MainFrame.class.getResource("images/oracle_26.png"));

    private JPanel workAreaPanel;
    /**
     * Shared singleton that both constructors fill with the frame, tree, model and panels; the
     * inner handlers also read its modal flag on every event.
     */
    private Mediator context = Mediator.getInstance();
    /**
     * When true, every exit path asks for confirmation before the JVM is stopped.
     */
    private boolean isDefaultConfirmExit = true;
    /**
     * Depth passed to expandTreeAtLevel; the hidden root is depth 0, so 1 means the top-level menu
     * entries.
     */
    private final int FIRST_LEVEL = 1;

    /**
     * Horizontal pixel offset used by resolveTreeLeftBorder to pull clicks left of it onto the
     * node rows.
     */
    private final int TREE_MARGIN = 20;
    /**
     * Records what the next toggle will do: false means the next press expands every row, true
     * means it collapses them.
     */
    private boolean expanded;
    /**
     * Model over the CATreeNode hierarchy; loadWorkArea reuses its root instead of creating a new
     * model.
     */
    private DefaultTreeModel model;
    /**
     * Wraps the tree in a CAViewPort; it is handed to the mediator and repainted after modal
     * clicks and reloads.
     */
    private JScrollPane treeScrollPane;

    /**
     * Default constructor.
     */
    public MainFrame(){        
        // initUI must run first because it creates the tree that expandTreeAtLevel walks; the
        // global handler hears applicationLoaded only after the frame and work area are
        // registered.
        try {
            initUI();
            context.setAppFrame(this);
            context.setWorkAreaPanel(workAreaPanel);
            expandTreeAtLevel(this.FIRST_LEVEL);
            context.getGlobalEventHandler().applicationLoaded();
        }
        catch (Exception e)
        {
            // Any failure is only printed, so the frame can end up partly built yet still be
            // returned to the caller.
            e.printStackTrace();
        }
    }

    /**
     * Creates the frame and registers the given setup panel in its work area.
     *
     * @param setupPanel AppFwkCallablePanel
     */
    public MainFrame(AppFwkCallablePanel setupPanel)
    {
        try {
            // The frame is registered before the layout is built, unlike the default constructor,
            // so mediator calls made while building already see this frame.
            context.setAppFrame(this);
            initUISetupPanel(setupPanel);
            // Lays out the content pane again now that the banner, status bar and split pane have
            // been added.
            getContentPane().validate();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initUISetupPanel(AppFwkCallablePanel setupPanel) throws Exception
    {
        // Closing is left to windowClosing, which goes through executeExit and its optional
        // confirmation.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(this);
         // A banner image from the application description wins; otherwise the bundled logo is
         // used.
         if (ApplicationBuilder.getInstance().getApplication().getBanner() != null) {
          banner.setIcon(ApplicationBuilder.getInstance().getApplication().getBanner());
        } else {
          banner.setIcon(logoImg);
        }
        banner.setText(ApplicationBuilder.getInstance().getApplication().getApplicationName());
        banner.setBackground(Color.WHITE);
        btnToggleExpansion.setToolTipText(ResourceBundleHelper.getString("EXPAND_LABEL"));
        btnToggleExpansion.setIcon(treeImg);
        btnToggleExpansion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                toggleTreeExpansion();
            }
        });
        
        // Unlike initUI, this path sets no refresh button and no status text; only the toggle
        // button is wired above.
        getContentPane().setLayout(layoutMain);        
        getContentPane().add(banner, BorderLayout.NORTH);
        panelCenter.setLayout(null);
        // The same dimensions serve as size, minimum and preferred size, so the frame cannot be
        // shrunk below its initial size.
        setSize(ApplicationBuilder.getInstance().getApplication().getMainframeDimensions());
        setMinimumSize(ApplicationBuilder.getInstance().getApplication().getMainframeDimensions());
        setPreferredSize(ApplicationBuilder.getInstance().getApplication().getMainframeDimensions());

        setTitle(ApplicationBuilder.getInstance().getApplication().getAppTitle());           
        // Centering must follow setSize, because locateOnScreen reads the current frame size.
        locateOnScreen(this);
 
        getContentPane().add(buildStatusBar(), BorderLayout.SOUTH);
        getContentPane().add(buildSplitPane(), BorderLayout.CENTER);
        
        // The scroll pane and work area exist only after buildSplitPane, so these registrations
        // must stay below the add calls.
        context.setTreeScrollPane(treeScrollPane);
        context.setWorkAreaPanel(workAreaPanel);
        context.setAppTitle(setupPanel.getTitle());
        // The setup panel is passed to the mediator under the "SETUP_PANEL" key after the work
        // area is registered; the cast requires the argument to be a JPanel subclass.
        context.addPanel((JPanel)setupPanel, "SETUP_PANEL");
        
        // Chosen again in windowOpened, once the title-bar insets are known.
        setFrameIconImage(this,oracle_20,oracle_26);
    }
    
    /**
     * Set a different title to the Application banner.
     * 
     * @param title
     */
    public void setBannerTitle(String title)
    {
        banner.setText(title);
    }

    /**
     * Returns whatever component occupies the content pane's center region; both constructors put
     * the split pane there.
     */
    public Component getSetupPanel()
    {
       return layoutMain.getLayoutComponent(BorderLayout.CENTER);
    }

    /**
     * Remove the setup panel, fill the tree with applications menu structure.
     */
    public void loadWorkArea()
    {
        // The tree rebuild runs inside doProcessing, under a wait dialog that shows the loading
        // label.
        Mediator.WaitDialog waitDialog =  Mediator.getInstance().createWaitDialog2(ResourceBundleHelper.getString(
                "LOADING_DATA_LABEL"), new WaitDialogProcess(){
            public void doProcessing() {
                
                List<CATreeNode> res;
                try
                {
                    // The top panel is removed first, then the existing root is emptied and
                    // refilled, so the tree model object stays the same one the mediator holds.
                    MainFrame.this.context.removeTopPanel();
                    CATreeNode rootNode = (CATreeNode) model.getRoot();
                    if (rootNode != null) {
                        rootNode.removeAllChildren();
                    }
                    // A PanelNotFound thrown while building the menu is swallowed, leaving the
                    // root with whatever nodes were loaded before the failure.
                    res = ApplicationBuilder.getInstance().createTreeMenu(MainFrame.this.context);
                    loadNodes(rootNode,res);
                }
                catch (PanelNotFound panelNotFound)
                {
                }
            }
        });
        // Blocks until doProcessing is done; everything below assumes the nodes are already in
        // place.
        waitDialog.waitForProcessing();
        // reload tells the JTree that the structure under the root changed, since nodes were added
        // straight to the nodes without model events.
        model.reload();
        this.getTreeScrollPane().repaint();
        context.getGlobalEventHandler().applicationLoaded();
        getContentPane().validate();
        // After the reload the tree comes back collapsed, so the first level is opened again, and
        // the toggle state is reset to "expand next".
        expandTreeAtLevel(this.FIRST_LEVEL);
    }
    private void initUI() throws Exception
    {
        // Same layout steps as initUISetupPanel, plus the status text and the refresh button
        // settings; the frame is registered by the constructor afterwards.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(this);
        if (ApplicationBuilder.getInstance().getApplication().getBanner() != null) {
          banner.setIcon(ApplicationBuilder.getInstance().getApplication().getBanner());
        } else {
          banner.setIcon(logoImg);
        }
        banner.setText(ApplicationBuilder.getInstance().getApplication().getApplicationName());
        banner.setBackground(Color.WHITE);
        getContentPane().setLayout(layoutMain);        
        getContentPane().add(banner, BorderLayout.NORTH);
        panelCenter.setLayout(null);
        setSize(ApplicationBuilder.getInstance().getApplication().getMainframeDimensions());
        setMinimumSize(ApplicationBuilder.getInstance().getApplication().getMainframeDimensions());
        setPreferredSize(ApplicationBuilder.getInstance().getApplication().getMainframeDimensions());

        setTitle(ApplicationBuilder.getInstance().getApplication().getAppTitle());
        locateOnScreen(this);
        statusBar.setText("");
        btnRefresh.setToolTipText(ResourceBundleHelper.getString("REFRESH_LABEL"));
        btnRefresh.setIcon(refreshImg);

        // The listener body is empty, so pressing refresh has no effect.
        btnRefresh.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            }
        });

        btnToggleExpansion.setToolTipText(ResourceBundleHelper.getString("EXPAND_LABEL"));
        btnToggleExpansion.setIcon(treeImg);
        btnToggleExpansion.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                toggleTreeExpansion();
            }
        });

        getContentPane().add(buildStatusBar(), BorderLayout.SOUTH);
        // buildSplitPane creates the tree, model and scroll pane, so treeScrollPane is only
        // non-null after this line.
        getContentPane().add(buildSplitPane(), BorderLayout.CENTER);

        context.setTreeScrollPane(treeScrollPane);
        setFrameIconImage(this,oracle_20,oracle_26);
    }

    /**
     * Picks the window icon from the top inset. For example, insets.top of 32 selects the 26x26
     * image, while 30 or 0 selects the 20x20 one; a null image leaves the current icon unchanged.
     */
    private void setFrameIconImage(Frame frame, ImageIcon image20x20,ImageIcon image26x26) {
        /*
          Use the 26x26 icon when the title bar is 32 pixels high, the 20x20 one otherwise.
         */
        Insets insets = frame.getInsets();
        int titleBarHeight = insets.top;
        if ( titleBarHeight == 32 ) {
            if (image26x26 != null) {
                frame.setIconImage(image26x26.getImage());
            }
        } else {
            if (image20x20 != null) {
                frame.setIconImage(image20x20.getImage());
            }
        }
    }
    /**
     * Package-private entry that lets a menu action share the confirmed-exit path.
     */
    void fileExit_ActionPerformed(ActionEvent e)
    {
        executeExit();
    }

    /**
     * Lays the bar out left to right: a 5-pixel strut, Help, a fixed 400x26 filler, glue that
     * pushes Exit to the right edge, Exit, and another 5-pixel strut.
     */
    private Component buildStatusBar() {
        Dimension minSize, prefSize, maxSize;
        minSize =  new Dimension(400, 26);
        prefSize = new Dimension(400, 26);
        maxSize =  new Dimension(400, 26);

        // This local panel shadows the statusBar label field, so the label set in initUI is never
        // added to the window.
        JPanel statusBar = new JPanel();
        //The Help block
        statusBar.setLayout(new BoxLayout(statusBar, BoxLayout.LINE_AXIS));
        statusBar.add(Box.createHorizontalStrut(5));
        helpButton = new JButton(ResourceBundleHelper.getString("HELP_LABEL"));
        // Asian locales get an 80-pixel-wide Help button instead of 60, leaving room for the
        // longer label with its appended mnemonic.
        helpButton.setPreferredSize(new Dimension(AccessibilityHelper.isCurrentLocaleAsian()?80:60, 30));
        statusBar.add(helpButton);
        statusBar.add(new Box.Filler(minSize, prefSize, maxSize));

        //The Exit block
        statusBar.add(Box.createHorizontalGlue());
        JButton exitButton = new JButton(ResourceBundleHelper.getString("EXIT_LABEL"));
        exitButton.setPreferredSize(new Dimension(60, 30));
        statusBar.add(exitButton);
        exitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                executeExit();
            }
        });
        helpButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                // Help is delegated to the mediator's global event handler; nothing else happens
                // in this frame.
                context.getGlobalEventHandler().handleHelpAction();
            }
        });
        statusBar.add(Box.createHorizontalStrut(5));
        return statusBar;
    }

    /**
     * Centers the frame. For example, an 800x600 frame on a 1920x1080 screen goes to
     * ((1920-800)/2, (1080-600)/2) = (560, 240); a frame larger than the screen gets negative
     * coordinates.
     */
    private void locateOnScreen(Frame frame) {
        Dimension paneSize = frame.getSize();
        Dimension screenSize = frame.getToolkit().getScreenSize();
        frame.setLocation((screenSize.width - paneSize.width) / 2,
                                (screenSize.height - paneSize.height) / 2);
    }

    /**
     * Tree sidebar on the left, work area on the right; building the sidebar also sets the tree,
     * model and treeScrollPane fields.
     */
    public Component buildSplitPane() {
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,buildSideBar(),buildMainPanel());
        splitPane.setBorder(BorderFactory.createEmptyBorder());
        // Disabling the split pane stops the user from dragging the divider, so the sidebar keeps
        // its laid-out width.
        splitPane.setEnabled(false);
        return splitPane;
    }

    private Component buildSideBar() {
        tree = buildTree();
        return buildTreeArea(createStrippedScrollPane(tree));
    }

    /**
     * Fills a fresh root with the menu nodes from ApplicationBuilder, then wraps it in the model;
     * the root's "ROOT" subject is never shown because the root is hidden.
     */
    private JTree buildTree() {
        List<CATreeNode> res = ApplicationBuilder.getInstance().createTreeMenu(context);
        CATreeNode rootNode = new CATreeNode(new Subject("ROOT"));
        loadNodes(rootNode,res);
        model = new DefaultTreeModel(rootNode);
        JTree tree = new JTree(model);
        tree.setRootVisible(false);
        // Single selection lets the Enter handler act on exactly one node.
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree.setCellRenderer(new CANodeRenderer(tree));
        tree.addMouseListener(new TreeMouseHandler(tree));
        tree.addKeyListener(new TreeKeyHandler(tree));

        // The expansion listener loads lazy branches when a node is opened by keyboard, by the
        // toggle button or by code, not only by mouse.
        tree.addTreeExpansionListener(new CATreeExpansionListener(tree));

        // Clicks never toggle expansion of a node.
        tree.setToggleClickCount(0);

        // Register the model and the tree with the mediator.
        context.setTreeModel(model);
        context.setTree(tree);
        return tree;
    }
    /**
     * Adds each node to the given parent in list order, then recurses into its getChildrens list,
     * so the whole menu hierarchy is linked depth first; a node whose children list is null
     * becomes a leaf.
     */
    static void loadNodes(CATreeNode root, List<CATreeNode> nodes)
    {
        for (CATreeNode node : nodes) {
            root.add(node);
            if (node.getChildrens() != null) {
                loadNodes(node, node.getChildrens());
            }
        }
    }

    /**
     * Walks every node in preorder through getNextNode, starting at the root's first child, and
     * expands each node whose depth equals the given level. With level 1, each top-level entry
     * opens to show its children, while deeper nodes keep their state.
     */
    private void expandTreeAtLevel(int level)
    {
        if (tree.getModel().getRoot() == null) {
            return;
        }
        DefaultMutableTreeNode currentNode = ((DefaultMutableTreeNode)tree.getModel().getRoot()).getNextNode();
        if (currentNode == null) {
            return;
        }
        do {
            if (currentNode.getLevel() == level)
                tree.expandPath(new TreePath(currentNode.getPath()));
            currentNode = currentNode.getNextNode();
        }
        while(currentNode != null);
        // Every caller leaves the tree partly expanded, so the next toggle press expands
        // everything.
        this.expanded = false;
    }

    private void expandTree()
    {
        // getRowCount is read on every pass, so rows revealed by expanding row i are also visited
        // and the whole tree ends up open.
        for (int i=0; i< tree.getRowCount(); i++) {
            tree.expandRow(i);
        }
    }

    private void colapseTree()
    {
        // Collapsing row i hides its descendants and shifts later rows up, so only rows still
        // visible after each collapse are visited; effectively only the top-level rows are
        // collapsed.
        for (int i=0; i< tree.getRowCount(); i++) {
            tree.collapseRow(i);
        }
    }

    /**
     * Expands or collapses everything depending on the flag, then flips it so the next press does
     * the opposite.
     */
    private void toggleTreeExpansion()
    {
        if (expanded) {
            colapseTree();
        }
        else {
            expandTree();
        }
        expanded = !expanded;
    }

    /**
     * CardLayout shows one panel at a time in the work area; panels are added to it through the
     * mediator, which holds a reference to it.
     */
    private Component buildMainPanel() {
        workAreaPanel = new JPanel();
        workAreaPanel.setLayout(new CardLayout());
        return workAreaPanel;
    }

    private Component buildTreeArea(Component c) {
        JPanel area = new JPanel();
        area.setLayout(new BorderLayout());

        // The glue pushes the expand/collapse button to the right end of the toolbar.
        toolBar.add(Box.createHorizontalGlue());
        toolBar.add(btnToggleExpansion);
        toolBar.setBorder(BorderFactory.createEtchedBorder());
        area.add(toolBar, BorderLayout.NORTH);

        area.add(c, BorderLayout.CENTER);
        return area;
    }

    /**
     * Puts the component into a CAViewPort instead of the default viewport, so the modal gray
     * overlay is painted over the tree; 150x100 is the smallest size the split pane may give it.
     */
    private JScrollPane createStrippedScrollPane(Component c) {
        treeScrollPane = new JScrollPane();
        treeScrollPane.setMinimumSize(new Dimension(150, 100));
        CAViewPort viewPort = new CAViewPort();
        viewPort.setView(c);
        treeScrollPane.setViewport(viewPort);
        return treeScrollPane;
    }

    //this method never used now
    private JScrollPane createMainScrollPane(Component c) {
        JScrollPane scrollPane = new JScrollPane(c);
        scrollPane.setMinimumSize(new Dimension(20, 100));
        scrollPane.setBorder(BorderFactory.createEtchedBorder());
        return scrollPane;
    }

    public void windowOpened(WindowEvent e) {
        setFrameIconImage(this,oracle_20,oracle_26);
    }

    /**
     * The window's close button reaches the exit logic only through here, since the default close
     * operation does nothing.
     */
    public void windowClosing(WindowEvent e) {
        executeExit();
    }

    /**
     * With confirmation on, only a Yes answer stops the JVM with status 0; No or closing the
     * dialog leaves the application running.
     */
    private void executeExit()
    {
        if (this.isDefaultConfirmExit)
        {
            int result = JOptionPane.showConfirmDialog(this, ResourceBundleHelper.getString("CONFIRM_EXIT_LABEL"),ResourceBundleHelper.getString("CONFIRM_EXIT_TITLE"),JOptionPane.YES_NO_OPTION);
            if (result == JOptionPane.YES_OPTION) {
                System.exit(0);
            }
        }
        else {
            System.exit(0);
        }
    }

    public void windowClosed(WindowEvent e) {}

    public void windowIconified(WindowEvent e) {}

    public void windowDeiconified(WindowEvent e) {}

    public void windowActivated(WindowEvent e) {}

    public void windowDeactivated(WindowEvent e) {}

    public JTree getTree()
    {
        return this.tree;
    }

    public JScrollPane getTreeScrollPane()
    {
        return treeScrollPane;
    }
    
    /**
     * Lets the keyboard user run the node's show-details action with Enter, as a left click does.
     */
    private class TreeKeyHandler extends KeyAdapter {

        JTree tree;

        TreeKeyHandler(JTree tree)
        {
            this.tree = tree;
        }


        public void keyPressed(KeyEvent e) {
            // In modal mode all keys on the tree are ignored here.
            if(context.isModalMode())return;
            int keyCode = e.getKeyCode();
            // ENTER pressed?
            if(keyCode==KeyEvent.VK_ENTER){
                TreePath selPath = tree.getSelectionPath();
                if(selPath==null) return;
                CATreeNode node = (CATreeNode) selPath.getLastPathComponent();
                Subject subject = (Subject) node.getUserObject();
                ArrayList<Predicate> predicates = subject.getPredicates();
                // Only the first predicate whose handler name equals "onSelectShowDetails",
                // case-insensitively, is performed; a node without one does nothing on Enter.
                for (Predicate p : predicates) {
                    if (p.getMethodHandlerName().equalsIgnoreCase("onSelectShowDetails")) {
                        CAActionHandler.performAction(subject, p, context);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Maps mouse use on the tree to node actions: in modal mode clicks only expand or collapse,
     * otherwise a left press shows details and a right press opens a popup menu built from the
     * node's predicates.
     */
    private class TreeMouseHandler extends MouseAdapter
    {
        JTree tree;

        TreeMouseHandler(JTree tree)
        {
            this.tree = tree;
        }

        /**
         * In modal mode a click toggles the expansion of the clicked row;
         * otherwise the click is passed on.
         *
         * @param e
         */
        public void mouseClicked(MouseEvent e) {

            if (!context.isModalMode()) {
                super.mouseClicked(e);
                return;
            }
            // Clicks left of the margin are shifted onto the row area, so that getRowForLocation
            // finds a row when the click hits only the indentation.
            int x = e.getX();
            int y = e.getY();
            int row = tree.getRowForLocation(resolveTreeLeftBorder(x), y);

            if(tree.isCollapsed( row ))
                tree.expandRow( row );
            else
                tree.collapseRow( row );

            // The viewport is repainted so the gray modal overlay is drawn again over the changed
            // rows.
            treeScrollPane.repaint();
        }

        /**
         * For example, x = 5 becomes 21, while x = 40 is kept as is.
         */
        private int resolveTreeLeftBorder(int x)
        {
            return (x < TREE_MARGIN) ? TREE_MARGIN + 1 : x;
        }

        /**
         * True as soon as one predicate is visible; an empty list gives false.
         */
        private boolean hasVisiblePredicates(ArrayList<Predicate> predicates)
        {
            for (Predicate p:predicates) {
                if (p.isVisible()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Performs the predicates of type "onConditionalizeMenu" before the
         * popup menu of a tree node is assembled.
         * @param subject
         * @param predicates
         */
        private void conditionalizeMenu(Subject subject, ArrayList<Predicate> predicates) {
            // Every matching predicate runs, not just the first, so handlers can change visibility
            // before hasVisiblePredicates and the menu builders read it.
            for (Predicate p : predicates) {
                if (p.getMethodHandlerName().equalsIgnoreCase("onConditionalizeMenu")) {
                    CAActionHandler.performAction(subject, p, context);
                }
            }
        }
        
        /**
         * Builds one submenu level the same way as assembleMenu and recurses for nested
         * predicates; the caller sets the submenu's text afterwards.
         */
        private JMenu assembleSubMenu(Subject subject, ArrayList<Predicate> predicates)
        {
            boolean somethingBetween = false;
            JMenu menu = new JMenu();
            
            AccessibilityHelper accessibilityHelper = AccessibilityHelper.getInstance();
            // Mnemonics are assigned for this level's predicates before any accessibility object
            // is read below.
            accessibilityHelper.setMenuMnemonics(predicates);            
            for (Predicate p : predicates) {
                // A separator is added only when a regular item was added since the last one, so
                // separators never stack; submenus do not count as an item here.
                if (p.getMethodHandlerName().equalsIgnoreCase("onMenuSeparator") && somethingBetween) {
                    menu.addSeparator();
                    somethingBetween = false;
                    continue;                    
                }
                if (!p.isVisible()) continue;
                // A predicate with at least one visible child becomes a nested submenu; otherwise
                // it becomes a clickable item, even when it has hidden children.
                if (hasVisiblePredicates(p.getPredicates()))
                {
                    JMenu submenu = assembleSubMenu(subject,p.getPredicates());
                    submenu.setText(p.getText());
                    menu.add(submenu);
                    
                    AccessibilityObject ao = p.getAccessibilityObject();
                    if(ao != null){
                        // In Asian locales the label with the appended mnemonic replaces the plain
                        // text set above.
                        if(accessibilityHelper.isAsianLocaleUsed())
                            submenu.setText(ao.getTxtLabelMenomicAppended());
                        submenu.setMnemonic(AccessibilityHelper.resolveKeyCode(ao));
                        submenu.setDisplayedMnemonicIndex(ao.position);
                    }
                }
                else {
                    CAMenuItem menuItem = new CAMenuItem(subject,p);
                    AccessibilityObject ao = p.getAccessibilityObject();
                    if(ao != null){
                        menuItem.setMnemonic(ao.keyCode);
                        if(accessibilityHelper.isAsianLocaleUsed())
                            menuItem.setText(ao.getTxtLabelMenomicAppended());
                        menuItem.setMnemonic(AccessibilityHelper.resolveKeyCode(ao));
                        menuItem.setDisplayedMnemonicIndex(ao.position);
                    }

                    menu.add(menuItem);
                    somethingBetween = true;
                    // The listener reads the subject and predicate back from the clicked
                    // CAMenuItem instead of capturing the loop variables.
                    menuItem.addActionListener(
                        new ActionListener() {
                            public void actionPerformed(ActionEvent e) {
                                if (e.getSource() instanceof CAMenuItem) {
                                    Predicate p = ((CAMenuItem) e.getSource()).
                                        getPredicate();
                                    Subject s = ((CAMenuItem) e.getSource()).
                                        getSubject();
                                    CAActionHandler.performAction(s, p, context);
                                }
                            }
                        });
                }
            }
            return menu;
        }

        /**
         * Builds the top-level popup with the same rules as assembleSubMenu: separators only after
         * an item, hidden predicates skipped, predicates with visible children turned into
         * submenus.
         */
        private JPopupMenu assembleMenu(Subject subject, ArrayList<Predicate> predicates) {
            boolean somethingBetween = false;
            JPopupMenu menu = new JPopupMenu();
            AccessibilityHelper accessibilityHelper = AccessibilityHelper.getInstance();
            accessibilityHelper.setMenuMnemonics(predicates);
            for (Predicate p : predicates) {
                if (p.getMethodHandlerName().equalsIgnoreCase("onMenuSeparator") && somethingBetween) {
                    menu.addSeparator();
                    somethingBetween = false;
                    continue;
                }
                if (!p.isVisible()) continue;
                if (hasVisiblePredicates(p.getPredicates())) {
                    JMenu submenu = assembleSubMenu(subject, p.getPredicates());
                    submenu.setText(p.getText());
                    menu.add(submenu);
                    AccessibilityObject ao = p.getAccessibilityObject();
                    if (ao != null) {
                        if (accessibilityHelper.isAsianLocaleUsed()) {
                            submenu.setText(ao.getTxtLabelMenomicAppended());
                        }
                        submenu.setMnemonic(AccessibilityHelper.resolveKeyCode(ao));
                        submenu.setDisplayedMnemonicIndex(ao.position);
                    }
                } else {
                    CAMenuItem menuItem = new CAMenuItem(subject, p);
                    menu.add(menuItem);
                    AccessibilityObject ao = p.getAccessibilityObject();
                    if (ao != null) {
                        if (accessibilityHelper.isAsianLocaleUsed()) {
                            menuItem.setText(ao.getTxtLabelMenomicAppended());
                        }
                        menuItem.setMnemonic(AccessibilityHelper.resolveKeyCode(ao));
                        menuItem.setDisplayedMnemonicIndex(ao.position);
                    }

                    somethingBetween = true;
                    menuItem.addActionListener(
                        new ActionListener() {
                            public void actionPerformed( ActionEvent e ) {
                                if ( e.getSource() instanceof CAMenuItem ) {
                                    Predicate p =
                                        ((CAMenuItem) e.getSource()).getPredicate();
                                    Subject s =
                                        ((CAMenuItem) e.getSource()).getSubject();
                                    CAActionHandler.performAction(s, p, context);
                                } // if
                            } // actionPerformed()
                        });
                }
            } // for
            return menu;
        }


        public void mousePressed(MouseEvent e)
        {
            // In modal mode presses are ignored; mouseClicked handles expansion instead.
            if(context.isModalMode())return;
            if (SwingUtilities.isRightMouseButton(e))
            {
                // Get the path selected.
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                Rectangle pathBounds = tree.getUI().getPathBounds(tree, path);
                // Requiring the point inside the node's own bounds means presses on empty space or
                // on the indentation beside a row do nothing.
                if (pathBounds != null && pathBounds.contains(e.getX(), e.getY())) {
                    CATreeNode node = (CATreeNode) path.getLastPathComponent();
                    Subject subject = (Subject)node.getUserObject();
                    ArrayList<Predicate> predicates = subject.getPredicates();
                    JPopupMenu menu;
                    boolean havePredicatesVisible = false;

                    // Conditional handlers run first, so the visibility check and the menu see
                    // their changes; no popup is shown when nothing is visible.
                    conditionalizeMenu(subject, predicates);
                    havePredicatesVisible = hasVisiblePredicates(predicates);

                    if (havePredicatesVisible) {
                        menu = assembleMenu(subject,predicates);
                        menu.show(tree, e.getX(), e.getY());
                    }
                }
            } // isRightMouseButton
            else if (SwingUtilities.isLeftMouseButton(e))
            {
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                Rectangle pathBounds = tree.getUI().getPathBounds(tree, path);
                if (pathBounds != null && pathBounds.contains(e.getX(), e.getY()))
                {
                    CATreeNode node = (CATreeNode) path.getLastPathComponent();
                    Subject subject = (Subject) node.getUserObject();
                    // A lazy node loads its branch through the mediator on its first press, and
                    // the flag is cleared so it loads only once.
                    if (subject.isLazyLoading()) {
                        context.updateTreeBranch(subject,subject.getAnchorId());
                        subject.setLazyLoading(false);
                    }
                    ArrayList<Predicate> predicates = subject.getPredicates();
                    //automatic action for "onSelectShowDetails" predicate
                    for (Predicate p : predicates) {
                        if (p.getMethodHandlerName().equalsIgnoreCase("onSelectShowDetails")) {
                            CAActionHandler.performAction(subject, p, context);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Transparent viewport for the tree that, while the mediator is in modal mode, draws a gray
     * fill at 15% opacity over its area after the normal paint.
     */
    private class CAViewPort extends JViewport {

        /**
         * Holds the first composite seen while not in modal mode; later non-modal paints set it
         * back on the graphics.
         */
        Composite origComp;

        public CAViewPort()
        {
             super();
             setOpaque(false);
        }

        private AlphaComposite makeComposite(float alpha) {
            // Set ONLY alpha value.
            int type = AlphaComposite.SRC_OVER;
            return(AlphaComposite.getInstance(type, alpha));
        }

        public void paint(Graphics g) {
            super.paint(g);
            if (context.isModalMode()) {

                Graphics2D g2 = (Graphics2D)g;
                // The previous composite and color are saved and restored, so painting that
                // follows on the same graphics is not tinted.
                Composite oldComposite = g2.getComposite();
                g2.setComposite(makeComposite(0.15f));
                Rectangle rect = getBounds();

                Color oldColor = g2.getColor();
                g2.setColor(Color.gray);
                g2.fillRect(rect.x,rect.y,rect.width,rect.height);

                g2.setComposite(oldComposite);
                g2.setColor(oldColor);
                }
             else {
                 Graphics2D g2 = (Graphics2D)g;
                 if (this.origComp == null) this.origComp = g2.getComposite();
                 g2.setComposite(this.origComp);
            }
          }

    }
    
    /**
     * Loads a lazy node's branch when the node is expanded, whatever caused the expansion.
     */
    private class CATreeExpansionListener implements TreeExpansionListener  {

        JTree tree;
        
        public CATreeExpansionListener(JTree tree) {
            this.tree = tree;            
        }
        
        public void treeExpanded(TreeExpansionEvent event) 
        {
            TreePath path = event.getPath();
            
            if (path.getLastPathComponent() instanceof CATreeNode)
            {
                CATreeNode node = (CATreeNode)path.getLastPathComponent();
                Subject subject = (Subject)node.getUserObject();             
                if (subject.isLazyLoading()) {
                    // The listener is removed while the branch is rebuilt, so expansion events
                    // fired during the update don't re-enter this method, and it is added back
                    // afterwards.
                    tree.removeTreeExpansionListener(this);
                    context.updateTreeBranch(subject,subject.getAnchorId());
                    subject.setLazyLoading(false);
                    tree.addTreeExpansionListener(this);
                }
             
            }
        }

        public void treeCollapsed(TreeExpansionEvent event) 
        {
        }
 
    } 
}
