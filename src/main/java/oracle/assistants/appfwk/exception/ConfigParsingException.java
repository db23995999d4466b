/*
 * Checked exception that carries only a detail message, with no cause.
 */
package oracle.assistants.appfwk.exception;

public class ConfigParsingException extends Exception
{
    public ConfigParsingException(String msg)
    {
        super(msg);
    }
}
