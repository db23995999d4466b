/*
 * Runs delegate methods by reflection. Each call builds a fresh PredicateDelegate subclass from
 * execCls through its Mediator constructor, then invokes either the method the predicate names
 * (execute) or the instantiate factory (load); execute rethrows reflection failures as
 * RuntimeException, while load swallows them and returns null.
 */
package oracle.assistants.appfwk.entity.delegates;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;
import oracle.assistants.appfwk.util.Command;
import oracle.assistants.appfwk.util.Mediator;

public class PredicateExecutor implements Command {
  private final static PredicateExecutor INSTANCE = new PredicateExecutor();
  private final static String FACTORY_METHOD_NAME = "instantiate";

  private PredicateExecutor() {
  }

  public static PredicateExecutor getInstance() {
    return INSTANCE;
  }

  @Override
  public void execute(Subject subject, Predicate predicate, Class<?> execCls, Mediator context) {
    try {
      // execCls must declare a public constructor taking exactly one Mediator.
      Constructor<?> ctor = execCls.getConstructor(Mediator.class);
      Object handlerObj = ctor.newInstance(context);
      PredicateDelegate handler = (PredicateDelegate) handlerObj;
      // The named method must be public with parameters (Subject, Predicate); getMethod also finds
      // inherited ones such as onSelectShowDetails.
      Method method = execCls.getMethod(predicate.getMethodHandlerName(), Subject.class, Predicate.class);
      method.invoke(handler, subject, predicate);
    } catch (ClassCastException | IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
      throw new RuntimeException(e);
    }
  }

  @SuppressWarnings("unchecked")
  public ArrayList<Subject> load(Subject subject, Class<?> execCls, Mediator context) {
    Object res = null;
    try {
      Constructor<?> ctor = execCls.getConstructor(Mediator.class);
      Object handlerObj = ctor.newInstance(context);
      PredicateDelegate handler = (PredicateDelegate) handlerObj;
      Method method = execCls.getMethod(FACTORY_METHOD_NAME, Subject.class);
      res = method.invoke(handler, subject);
    } catch (ClassCastException | IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
      //Exception is silent because the call return NULL value
    }
    // This cast is checked outside the try, so a List that is not an ArrayList reaches the caller
    // as ClassCastException.
    return ((ArrayList<Subject>) res);
  }

}
