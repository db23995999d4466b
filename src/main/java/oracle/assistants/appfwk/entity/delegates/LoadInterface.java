/*
 * Given a Subject, returns a list of Subject instances of any subtype.
 */
package oracle.assistants.appfwk.entity.delegates;

import java.util.List;

import oracle.assistants.appfwk.entity.Subject;

public interface LoadInterface {
  public List<? extends Subject> instantiate(Subject s);
}
