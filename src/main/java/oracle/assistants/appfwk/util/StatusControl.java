package oracle.assistants.appfwk.util;

public interface StatusControl
{
  /**
   * This method is invoked by the framework so that the StatusControl
   * could get ready to recive messages.
   */
  public void open();
  
  /**
   * This method is invoked by the framework so that you can set a message for the users.
   * @param statusMessage to display.
   */
  public void showMessage(String statusMessage);

  /**
   * This method is invoked by the framework so that you can clean any previously set message.
   */
  public void clean();
  
  /**
   * This method is invoked by the framework so that you can free resources.
   */
  public void close();
}
