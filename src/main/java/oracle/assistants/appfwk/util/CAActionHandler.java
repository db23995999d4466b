package oracle.assistants.appfwk.util;

import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.entity.delegates.PredicateExecutor;
import oracle.assistants.appfwk.exception.ServiceNotFoundException;

/**
 * The Class CAActionHandler.
 */
public class CAActionHandler {

    /**
     * Instantiates a new cA action handler.
     */
    public CAActionHandler() {
        
    }

    /**
     * Performs the action defined the predicate based the static execute method
     * of the assigned service.
     *
     * @param s delegation subject for the prediate to be applied on. The
     * delegate class is located here
     * @param p predicate for which an action will be execute
     * @param context current session context
     */
    public static void performAction(final Subject s, final Predicate p, final Mediator context) {

        try {
            Class<?> srvCls = ServiceLocator.getInstance().locateService(s);
            PredicateExecutor.getInstance().execute(s, p, srvCls, context);
        } catch (ServiceNotFoundException snf) {
            System.out.println(snf);
        }
    }
}
