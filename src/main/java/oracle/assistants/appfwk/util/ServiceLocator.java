package oracle.assistants.appfwk.util;

import java.util.HashMap;

import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.exception.ServiceNotFoundException;

/**
 * A singleton Responsible for loading the classes of SubjectDelegates (and
 * other classes) that can be attached to an active Predicate in the
 * WorkFlow XML spec.
 * All ClassLoading is done using the Class.forName with the
 * loading of the class from your application jar. Therefore it is
 * necessary that all SubjectDelegates be placed in the same
 * class loader that loads this class.
 *
 */
public class ServiceLocator
{
    /**
     * Its singleton
     */
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    /**
     * Local reference to previous fetched Classes
     */
    private HashMap<String, Class<?>> servicesMap;

    /**
     * Private Constructor for singleton
     *
     */
    private ServiceLocator()
    {
        servicesMap = new HashMap<String, Class<?>>();
    }

    /**
     * Referral method to retrieve the singleton
     * @return ServiceLocator reference
     */
    public static ServiceLocator getInstance()
    {
        return INSTANCE;
    }

    /**
     * Given a Subject it loads the class named by its subject delegate name
     * using the Class.forName() method, caching the result.
     * @param subject reference
     * @return Class named by the subject delegate name
     * @throws ServiceNotFoundException if the class cannot be found
     */
    public Class<?> locateService(Subject subject) throws ServiceNotFoundException
    {
        Class<?> cls = null;
        if(servicesMap.containsKey(subject.getSubjectDelegateName()))
        {
          cls = servicesMap.get(subject.getSubjectDelegateName());
          return cls;
        }
        else
        {
          /**
           * This should be here as None of your SubjectDelegate(s) should
           * be referenced in this jar else there would be class loading
           * issues. All SubjectDelegates should reside in the system
           * classLoader or in the main jar (where this class is loaded
           * from) itself.
           */
          try
          {
            cls = Class.forName(subject.getSubjectDelegateName());
            servicesMap.put(subject.getSubjectDelegateName(), cls);
            return cls;
          }
          catch (ClassNotFoundException e)
          {
            throw new ServiceNotFoundException(subject.getSubjectDelegateName()+" not found");
          }
        }
    }
}
