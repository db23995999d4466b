package oracle.assistants.appfwk.util;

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

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.AppFwkCallablePanel;
import oracle.assistants.appfwk.exception.PanelNotFound;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;

/**
 * A template for performing activities relating to loading of JPanel
 * It has the advantage over using swingworker in that no two thread load the same JPanel.
 * This is looked at logically by the how the SubjectDelegates are proposed to be constructed.
 * All said and done, it will translate to the fact that the same state of the JPanel is available
 * always.
 * 
 * PassivePanelObserver and SubjectDelegate have class specific handshake depended on a common contract.
 * This abstract class helps implement that contract.
 * 
 */
public abstract class PanelLoader implements Runnable
{
  /**
  * Stores reference to context for rapid access
  */
  private Mediator context = Mediator.getInstance(); 
  
  /**
  * MainWorkArea to which this JPanel is being added.
  */
  private JComponent anchor = Mediator.getInstance().getWorkAreaPanel();
  
  /**
   * a protected subject delegate
   */
  protected Subject subject;
  
  /**
   * JPanel "loaded" i.e added to an anchor.
   */
  private JPanel loadedPanel;
  
  /**
   * reference to self
   */
  Runnable ref;

  private String pId;
  
  /**
   * reference to the Predicate that resulted in this invocation
   */
  private Predicate sourceAction;
  
  private Object lock = new Object();
  
  private StatusDialog statusDialog;

  /**
  * Default constructor
  */
  public PanelLoader ()
  {
    ref = this;
  }
    
  /**
  * A constructor accepting a SubjectDelegate
  */
  public PanelLoader (Subject sbjParam)
  {
    subject = sbjParam; 
  }

  /**
  * Responsible for the final call to create the JPanel and returning it.
  */
  public abstract JPanel loader ();
  
  /**
  * To be overriden if some action has to be performed after panel is added to container
  * and made visible.
  */
  public void performCustomAction ()
  {
    /**
    * empty default implementation
    */
  }

  public void bringToFrontAndRefresh()
  {
    try
    {
      // Relies on pId and sourceAction already being set by loadPanel. A PanelNotFound is printed
      // and performCustomAction is skipped.
      context.showPanel(pId);
      JPanel loadedPanel = context.getCurrentPanel();
      if (loadedPanel instanceof AppFwkCallablePanel)
      {
        ((AppFwkCallablePanel)loadedPanel).setHelpKey(sourceAction.getHelpReference());
        context.setAppTitle(((AppFwkCallablePanel)loadedPanel).getTitle());
        context.setBannerTitle(((AppFwkCallablePanel)loadedPanel).getOperationName());
        ((AppFwkCallablePanel)loadedPanel).setPageId(pId);
      }  
      performCustomAction();
    }
    catch(PanelNotFound pnf)
    {
      pnf.printStackTrace();
    }
  }
  

  /**
  * This method should be invoked from alien threads inorder to schedule
  * this task to the future
  */
  public final void loadPanel (String iPanelId, String message, Predicate source)
  {
    pId = iPanelId;
    sourceAction = source;
    // A panel already registered under this id is only shown again and refreshed. The loader is
    // not run a second time.
    if (context.isPanelAdded(iPanelId))
    {
      bringToFrontAndRefresh();
    }
    else
    {
      /**
      * Instead of the Event Dispatch Thread calling the run of this PanelLoader, a thread is spawned
      * that does the real processing work, so that the UI thread is not blocked,
      * with this thread waiting for it to finish (all PanelDataProducers/PanelLoader(s) and
      * Observer(s) work in conjunction to restrict the same delegate loading itself more than once.)
      */ 
      ref = this;
      statusDialog = new StatusDialog(message);
      // The wrapper starts the processing thread and waits for it, so the calling thread is held
      // only by the modal dialog and not by a join.
      Thread twrapper = new Thread(new Runnable()
      {
        public void run()
        {
          Thread processingThread = new Thread(ref);
          processingThread.start();
          try
          {
            // The wrapper thread lasts at least one second, even when loading finishes sooner.
            Thread.sleep(1000);
          }
          catch(InterruptedException ie)
          {
            //eat
          }
          try
          {
            processingThread.join();
          }
          catch(InterruptedException ie)
          {
            //eat
          }  
        }
      });  
      twrapper.start();
      // This is reached right after the worker threads start and blocks the caller until run()
      // calls statusDialog.hide().
      statusDialog.setVisible();
    }  
  }
  
  /**
  * Exec body of the thread
  */
  public void run()
  {
    try
    {
      // If loader() throws, loadedPanel keeps its previous value (null unless setLoadedPanel was
      // called), and that value is still added and shown below.
      loadedPanel = loader();
    }
    catch(RuntimeException re)
    {
      re.printStackTrace();
    }
    // The status dialog is modal, so the call that shows it blocks until hide() runs. This loop
    // holds off hide() until the dialog is visible; hiding it earlier would leave a later
    // setVisible blocking with nothing left to close it.
    synchronized(lock)
    {
      // waits until the modal status dialog has been shown
      while(statusDialog.isNotShownYet())  
      {
        try
        {
          // The lock is private and nothing in this class notifies it, so each wait just returns
          // after about 10 ms and the dialog state is checked again.
          lock.wait(10);
        }
        catch(InterruptedException ie)
        {
          //eat
        }  
      }  
    }  
    // These are the same settings as in bringToFrontAndRefresh, plus the modal flag, which is
    // applied only on the first load.
    if (loadedPanel instanceof AppFwkCallablePanel)
    {
      ((AppFwkCallablePanel)loadedPanel).setHelpKey(sourceAction.getHelpReference());
      context.setAppTitle(((AppFwkCallablePanel)loadedPanel).getTitle());
      context.setBannerTitle(((AppFwkCallablePanel)loadedPanel).getOperationName());
      ((AppFwkCallablePanel)loadedPanel).setModal(sourceAction.isModal());
      ((AppFwkCallablePanel)loadedPanel).setPageId(pId);  
    }  
    // sourceAction decides whether the panel is registered as modal. It is read here and above, so
    // loadPanel must be given a non-null Predicate.
    if (sourceAction.isModal())
      context.addModalPanel(loadedPanel, pId);
    else
      context.addPanel (loadedPanel, pId);
    try
    {
      context.showPanel(pId);
    }  
    catch(PanelNotFound pnf)
    {
      pnf.printStackTrace();
    }
    statusDialog.hide();  
  }
  
  public void setLoadedPanel(JPanel loadedPanel)
  {
    this.loadedPanel = loadedPanel;
  }
  
  public JPanel getLoadedPanel()
  {
    return loadedPanel;
  }
  
  private class StatusDialog
  {
    private JDialog dialog; // main dialog
    private Frame frame;    // owner frame
    private String message;
    private MultiLineLabel msgLabel;
    private JPanel messagePanel;
    private final Dimension DEFAULT_MESSAGE_PANE_SIZE = new Dimension(350, 80);
    private final String  DEFAULT_ICON_PATH = "/oracle/assistants/appfwk/ui/images/processing.gif"; 
    private final String DEFAULT_TITLE = ResourceBundleHelper.getString("LOADING_WAIT_DIALOG_TITLE");
  

    private StatusDialog(String message)
    {
      this.frame = context.getAppFrame();

      this.message = message;
      buildUI();
    }
    
    /**
     * This is false when there is no dialog, so the wait loop in run() cannot spin on a missing
     * dialog.
     */
    public boolean isNotShownYet()
    {
      return (dialog != null && !dialog.isVisible());
    }  
    
    public void setVisible()
    {
      if (dialog != null)
        dialog.setVisible(true);
    }  
  
    public void hide()
    {
      if (dialog != null)
      {
        dialog.setVisible(false);
        dialog.dispose();
      }  
      // Restores the cursor that buildUI set to WAIT_CURSOR. It runs even when no dialog was
      // built.
      frame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }  

    private void addComponent(Component component, Container gridBagContainer, int gridx, int gridy, int gridWidth, int gridHeight, int fill, int anchor, double weightx, double weighty, Insets insets) 
    {
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.fill = fill;
      gbc.anchor = anchor;
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.gridwidth  = gridWidth;
      gbc.gridheight = gridHeight;
      gbc.weightx = weightx;
      gbc.weighty = weighty;
      gbc.insets = insets;
      gbc.ipadx = 0; 
      gbc.ipady = 0; 
      gridBagContainer.add(component, gbc);
    }
    
    private void buildUI()
    {
      frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));

      JDialog.setDefaultLookAndFeelDecorated(false);
      dialog = new JDialog(frame, DEFAULT_TITLE, true);
      dialog.setResizable(false);
      // With DO_NOTHING_ON_CLOSE and an empty windowClosing, the user cannot dismiss the dialog.
      // Only hide() closes it.
      dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
      dialog.addWindowListener(new WindowAdapter() 
      {
        public void windowClosing(WindowEvent evt)
        {
        }
        
      }); 
            
      GridBagLayout layout = new GridBagLayout();
      dialog.setLayout(layout);
  
      Dimension dim = frame.getSize();
      Point location = frame.getLocation();
      // Centres the fixed 350x80 box on the owner frame. For example, a frame at (100,100) sized
      // 800x600 puts the dialog at (325,360).
      dialog.setLocation(new Point(location.x + (dim.width / 2) - ((int)(DEFAULT_MESSAGE_PANE_SIZE.getWidth()) / 2),
                                   location.y + (dim.height / 2) - ((int)(DEFAULT_MESSAGE_PANE_SIZE.getHeight()) / 2)));
      dialog.setSize(DEFAULT_MESSAGE_PANE_SIZE); 
      // This must run after the dialog exists. Buttons are matched only by their Action's toString
      // text.
      removeCloseButton(dialog);
      
      messagePanel = new JPanel();
      messagePanel.setBorder(BorderFactory.createEmptyBorder());
      messagePanel.setLayout(new GridBagLayout());
      ImageIcon icon = new ImageIcon(getClass().getResource(DEFAULT_ICON_PATH));
      JLabel ImageLabel = new JLabel();
      ImageLabel.setIcon(icon);
      
      msgLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), message);

      messagePanel.setLayout(new GridBagLayout());
      addComponent(ImageLabel, messagePanel, 0, 0, 1, 1,
                   GridBagConstraints.NONE, GridBagConstraints.EAST, 0.0000,
                   0.0000, new Insets (10, 10, 0, 5));
      addComponent(msgLabel, messagePanel, 1, 0, 1, 1,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.000,
                   0.0000, new Insets (10, 10, 10, 5));
      addComponent(messagePanel, dialog, 0, 0, 1, 1,
                   GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1.0000,
                   1.0000, new Insets (5, 5, 5, 5));
      
    }
    
    
    
    /**
     * Remove the Dialog Close buttons if present from the specified component
     * 
     * @param comp the component to check
     */
    private void removeCloseButton(Component comp)
    {
      // Menus are searched through their menu components, because popup items are not ordinary
      // child components.
      if (comp instanceof JMenu)
      {
        Component[] children = ((JMenu)comp).getMenuComponents();
        for (int i = 0; i < children.length; i++)
        {
          removeCloseButton(children[i]);
        }
      }
      else if (comp instanceof AbstractButton)
      {
        Action action = ((AbstractButton)comp).getAction();
        String cmd;
        // A button with no Action is tested against "", which never matches, so it is kept.
        if (action == null)
        {
          cmd = "";
        }
        else
        {
          cmd = action.toString();
        }
        
        if (cmd.contains("CloseAction"))
        {
          // The button is removed from its direct parent, wherever it sits in the tree.
          comp.getParent().remove(comp);
        }
      }
      else if (comp instanceof Container)
      {
        Component[] children = ((Container)comp).getComponents();
        for (int i = 0; i < children.length; i++)
        {
          removeCloseButton(children[i]);
        }
      }
    }
      
  }

}
