/*
 * Single-method contract executed with subject, predicate, service class and mediator context.
 */
package oracle.assistants.appfwk.util;

import oracle.assistants.appfwk.entity.Predicate;
import oracle.assistants.appfwk.entity.Subject;

public interface Command {
    public void  execute(final Subject s,final Predicate p,Class<?> srvCls,final Mediator context);
}
