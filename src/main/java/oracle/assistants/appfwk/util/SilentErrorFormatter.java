package oracle.assistants.appfwk.util;

import java.util.List;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;
import oracle.install.commons.util.exception.ErrorMessage;

/**
 * This class prints the detailed error messages when running in silent mode.
 */
public class SilentErrorFormatter extends AbstractErrorFormatter
{

  /**
   * Prints the detailed message of errorMessage.
   * @param errorMessage the error message to display.
   */
  public void displayMessage(ErrorMessage errorMessage)
  {
      StatusMessages<ValidationStatusMessage> sm = new StatusMessages<ValidationStatusMessage>();
      sm.add((ValidationStatusMessage) errorMessage);
      System.out.println(getDetailedMessage(sm));
  }

  /**
   * Prints the detailed message of the given messages.
   * @param messages the validation messages to display.
   */
  public void displayMessages(List <ValidationStatusMessage> messages)
  {
      StatusMessages<ValidationStatusMessage> sm = new StatusMessages<ValidationStatusMessage>();
      sm.addAll(messages);
      System.out.println(getDetailedMessage(sm));  
  }

  public void displayMessages(StatusMessages<? extends ErrorMessage> errorMessages)
  {
      System.out.println(getDetailedMessage(errorMessages));
  }
}
