package oracle.assistants.appfwk.util;

/**
 * This interface defines a process that is going to be executed on a wait dialog.
 *
 */
public interface WaitDialogProcess
{
  /**
   * This is the main process that is going to be executed while the wait
   * dialog is displayed.
   */
  public void doProcessing();
}
