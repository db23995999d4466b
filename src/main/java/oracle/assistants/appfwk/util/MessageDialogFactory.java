package oracle.assistants.appfwk.util;

import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

import oracle.assistants.appfwk.ui.common.UIMessageDialog;

/**
 * The Class MessageDialogFactory.
 */
public class MessageDialogFactory {
    /** The Constant logger. */
    private static final Logger logger=Logger.getLogger(MessageDialogFactory.class.getName());
    
    /** The Constant INSTANCE. */
    private static MessageDialogFactory INSTANCE=new MessageDialogFactory();
    
    /** The dialog cls. */
    private Class<?> dialogCls;
    
    /** The ctor. */
    Constructor<?> ctor;
    
    /** The id. */
    private String id="DEFAULT";
    
    /** The class name of the dialog to make. */
    private String dialogClassName = "oracle.assistants.appfwk.ui.common.MessageDialog";
    
    /**
     * Instantiates a new message dialog factory.
     */
    private MessageDialogFactory(){
    
    }
    
    /**
     * Gets the single instance of MessageDialogFactory.
     *
     * @return single instance of MessageDialogFactory
     */
    public static MessageDialogFactory getInstance(){
        return INSTANCE;
    }
    
    /**
     * Register dialog.
     *
     * @param id the id
     * @param dialogClassName the class name of the dialog to make
     */
    public void registerDialog(final String id,String dialogClassName){
        // Only one registration is kept; a new call replaces the id and class name.
        this.id=id;
        this.dialogClassName=dialogClassName;
        // Clearing the cached class forces the next makeDialog to resolve the newly registered
        // class.
        this.dialogCls=null;
    }

    /**
     * Make dialog.
     *
     * @param owner the owner
     * @return the uI message dialog
     */
    public UIMessageDialog makeDialog(final Frame owner){
        UIMessageDialog dialog=null;
        try {
            // The class and its constructor are resolved once and reused. The class must have a
            // public constructor taking a Frame.
            if(dialogCls==null){
                dialogCls = Class.forName(dialogClassName);
                ctor=dialogCls.getConstructor(Frame.class);
            }
            Object handlerObj=ctor.newInstance(owner);
            // A class that is not a UIMessageDialog throws ClassCastException, which is not caught
            // here.
            dialog=(UIMessageDialog)handlerObj;

        }catch (ClassNotFoundException e) {
            logger.severe("Cannot find class.");
        } catch (NoSuchMethodException e) {
            logger.severe("Cannot find constructor.");
        } catch (InstantiationException e) {
            logger.severe("Cannot instantiate class.");

        } catch (IllegalAccessException e) {
            logger.severe("Cannot acccess method of class.");
        } catch (InvocationTargetException e) {
            logger.severe("Cannot invoke method of class.");
        }
        // Null when any reflective step fails, so callers must handle null.
        return dialog;
    }
    
}
