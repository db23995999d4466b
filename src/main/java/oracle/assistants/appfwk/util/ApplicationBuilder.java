/*
 * Builds the application frame's metadata and its navigation tree from a Configuration held by one
 * shared instance, so setCfg must run before getApplication, createTreeMenu or loadSubjects, which
 * all read cfg without a null check. Each configured subject acts as a template: its service class
 * is located, PredicateExecutor.load returns the real subject instances, setupSubject copies the
 * template's settings onto each instance, and each instance becomes a CATreeNode. Child templates
 * are then expanded recursively, or replaced by a loading placeholder when the template is lazy.
 */
package oracle.assistants.appfwk.util;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

import oracle.assistants.appfwk.entity.Configuration;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateExecutor;
import oracle.assistants.appfwk.exception.ServiceNotFoundException;
import oracle.assistants.appfwk.ui.common.CAApplication;
import oracle.assistants.appfwk.ui.common.CATreeNode;

/**
 * The Class ApplicationBuilder assembles the application
 * runtime.A Singleton.
 */
public class ApplicationBuilder {

    /**
     * Created eagerly when the class loads, so every getInstance caller shares the same cfg.
     */
    private  static final ApplicationBuilder INSTANCE= new ApplicationBuilder();

    Configuration cfg;

    /**
     * Default constructor hides the this object.
     */
    private ApplicationBuilder() {
    }

    /**
     * The Singleton access method.
     */
    public static ApplicationBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * Load and insitantiate an icon from an application resource.
     *
     * @param iconUrl icon name stored as string
     * @return an icon instantiation.
     */
    private ImageIcon loadIcon(final String iconUrl) {
     return ResourceImageHelper.getInstance().getImage(iconUrl);
    }

    /**
     * Create and sets up the application frame visual metadata.
     *
     * @return CAApplication assemble
     */
    public CAApplication getApplication() {
        CAApplication app = new CAApplication();
        app.setAppTitle(cfg.getTitle());
        app.setApplicationName(cfg.getText());
        app.setBanner(loadIcon(cfg.getBannerUrl()));

        // Dimensions are optional; when they are absent, setMainframeDimensions is not called.
        if (cfg.getDimension() != null) {
            app.setMainframeDimensions(cfg.getDimension());
        }

        return app;
    }

    /**
     * Assemble tree menu based on subject type to wear a predicate shall be
     * associated.
     *
     * @return collection of initial tree nodes to be used in setup of the
     * treeMenu
     */
    public List<CATreeNode> createTreeMenu(final Mediator context) {
        final ArrayList<Subject> rootSbj = cfg.getSubjects();
        ServiceLocator srvLoc = ServiceLocator.getInstance();
        List<CATreeNode> res = new ArrayList<>();
            if (rootSbj != null) {
                for (final Subject sbj : rootSbj) {
                  try {
                    // If a subject's service cannot be located, its stack trace is printed and the
                    // subject is skipped; the loop goes on with the next root subject.
                    Class<?> srvCls = srvLoc.locateService(sbj);
                    //to use the base sbj's service instead of the parameter sbj's service
                    ArrayList<Subject> sRes = PredicateExecutor.getInstance().load(sbj,
                                                                                   srvCls,context);
                    
                    if (sRes != null) {
                        for (final Subject s : sRes) {
                            // Runs before the node is created, so the node wraps an instance that
                            // already carries the template's icon, predicates and child templates.
                            setupSubject(sbj, s);

                            final CATreeNode node = new CATreeNode(s);
                            res.add(node);

                            // Read again for each loaded instance, and the value must be an
                            // Integer. Children are built eagerly only when the flag is present,
                            // equals 0, and the template is not lazy. If the flag is absent or
                            // non-zero, a non-lazy node gets no children and no placeholder.
                            final Object flag = context.fetchValueIfPresent(Mediator.LOAD_CONDITION_FLAG);

                            if ((flag != null && (Integer)flag==0) && !sbj.isLazyLoading() ) {
                                // Passes the template, whose getSubjects lists the child
                                // templates, together with the loaded instance s, which becomes
                                // the parameter for loading the children.
                                List<CATreeNode> subRes = createTreeMenu(sbj,node,context,s);
                                for (CATreeNode sTn : subRes) {
                                    node.add(sTn);
                                }    
                            }
                            else if(sbj.isLazyLoading()){
                              loadLazyNodeHandler(node);
                            }//lazy
                        } //sres
                    } //sres not null
                  } catch (ServiceNotFoundException e) {
                    e.printStackTrace();
                  }
                } //subjects
            }  //rootsubjects 
        return res;
    }
    
    /**
     * Expands one level below a loaded node. Each child template of subject is loaded with
     * parameter, the parent instance, rather than with the template. Recursion stops when a
     * template has no children or a load returns null. Unlike the root level, no load-condition
     * flag is checked here, and node is unused because the caller attaches the returned nodes.
     */
    public List<CATreeNode> createTreeMenu(final Subject subject, final CATreeNode node,final Mediator context,Subject parameter) { 
      final ArrayList<Subject> rootSbj = subject.getSubjects();
        ServiceLocator srvLoc = ServiceLocator.getInstance();
        List<CATreeNode> res = new ArrayList<>();
            if (rootSbj != null) {
                for (final Subject sbj : rootSbj) {
                  try {
                    Class<?> srvCls = srvLoc.locateService(sbj);
                    
                    ArrayList<Subject> sRes = PredicateExecutor.getInstance().load(parameter,
                                                                                   srvCls,context);
                    if (sRes == null) continue;
                   
                    for (final Subject subSbj : sRes) {
                            setupSubject(sbj, subSbj);
                          
                            final CATreeNode subNode = new CATreeNode(subSbj);
                            res.add(subNode);
                            
                            if (!sbj.isLazyLoading()) {
                                List<CATreeNode> subRes = createTreeMenu(sbj,subNode,context,subSbj);
                                for (CATreeNode sTn : subRes) {
                                    subNode.add(sTn);
                                }//subRes    
                            }//not lazy
                            else{
                              // A lazy template gets only a placeholder child instead of its real
                              // children.
                              loadLazyNodeHandler(subNode);
                            }//lazy
                    }//sres
                  } catch (ServiceNotFoundException e) {
                    e.printStackTrace();
                  }
                } //subjects
            }  //rootsubjects 
        return res;
    }
    
    private void loadLazyNodeHandler(final CATreeNode parentNode){
      // The placeholder's text is the localized loading title followed by an ellipsis.
      final Subject dummy = new Subject("");
      dummy.setText(ResourceBundleHelper.getString("LOADING_WAIT_DIALOG_TITLE") + "...");
      final CATreeNode dummyNode = new CATreeNode(dummy);
      parentNode.add(dummyNode);
    }
    
    /**
     * Makes a loaded instance behave like its template: the predicates, delegate name, lazy flag
     * and child templates come from master, and the icon is loaded from master's icon name.
     */
    private void setupSubject(final Subject master, final Subject clone){
      clone.setPredicates(master.getPredicates());
      clone.setSubjectDelegateName(master.getSubjectDelegateName());
      clone.setIcon(loadIcon(master.getIconName()));
      clone.setLazyLoading(master.isLazyLoading());
      clone.setSubjects(master.getSubjects());
    }
    
    /**
     * Loads the instances for each child template of templateSubject, using templateSubject itself
     * as the load parameter and the shared Mediator as context. The results come back in one flat
     * list, with no nodes built and no recursion. Null loads and unlocatable services are skipped,
     * so the list may be empty but is never null.
     */
    public List<Subject> loadSubjects(final Subject templateSubject){
      final ArrayList<Subject> subjectCollection = new ArrayList<>();
      final ArrayList<Subject> subjectList = templateSubject.getSubjects();
      final ServiceLocator srvLoc = ServiceLocator.getInstance();
      if(subjectList!=null){
          for(Subject sbj:subjectList){
              try{
                final Class<?> srvCls = srvLoc.locateService(sbj);
                final ArrayList<Subject> subjectSubList = PredicateExecutor.getInstance().load(templateSubject, srvCls, Mediator.getInstance());
                if (subjectSubList == null) continue;
                for(Subject s:subjectSubList){
                  setupSubject(sbj, s);
                }
                subjectCollection.addAll(subjectSubList);
              }//service located
              catch(ServiceNotFoundException snf){
                snf.printStackTrace();
              }
          }//subjects
      }//subject list
      return subjectCollection;
    }
     
    /**
     * Gets the fully loaded configuration instance.
     *
     * @return the configuration instance
     */
    public Configuration getCfg() {
        return cfg;
    }

    /**
     * Sets the reference to a fully supplied configuration instance bean.
     *
     * @param cfg the fully supplied configuration instance bean
     */
    public void setCfg(Configuration cfg) {
        this.cfg = cfg;
    }
}
