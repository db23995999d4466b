/*
 * Declares one callback that takes a Subject and returns nothing.
 */
package oracle.assistants.appfwk.entity.delegates;

import oracle.assistants.appfwk.entity.Subject;

public interface ValidateInterface {
  public void onSelectValidatePredicatesMenu(Subject s);
}
