package oracle.assistants.appfwk.entity.delegates;

public abstract class GlobalEventsHandlerInterface {

  /**
   * Handler for Help button behavior
   */
  public abstract void handleHelpAction();

  /**
   * Invoked when the application has been loaded.
   */
  public abstract void applicationLoaded();
}
