/*
 * Contract for a panel that can be passed to the main frame as a setup panel, exposing its page
 * id, help key, title, modal flag and operation name, along with a user-interface refresh hook.
 */
package oracle.assistants.appfwk.entity.delegates;

public interface AppFwkCallablePanel {
  public void setPageId(String id);

  public String getPageId();

  public void setHelpKey(String keyhelp);

  public String getHelpKey();

  public void setTitle(String t);

  public String getTitle();

  public void setModal(boolean m);

  public boolean isModal();

  public void updateUserInterface();

  public void setOperationName(String opName);

  public String getOperationName();
}
