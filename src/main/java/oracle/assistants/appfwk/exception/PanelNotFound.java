package oracle.assistants.appfwk.exception;

public class PanelNotFound extends Exception {

    /**
     * Creates a PanelNotFound exception with the provided string and underlying exception.
     *
     * @param string                Message for PanelNotFound exception.
     * @param throwable             Underlying exception that thrown this exception.
     */
    public PanelNotFound(String string, Throwable throwable) {
        super(string, throwable);
    }

    /**
     * Creates a PanelNotFound exception with the provided cause.
     *
     * @param throwable             Underlying exception that thrown this exception.
     */
    public PanelNotFound(Throwable throwable) {
        super(throwable);
    }

    /**
     * Creates a PanelNotFound exception with the provided string.
     *
     * @param string                Message for PanelNotFound exception.
     */
    public PanelNotFound(String string) {
        super(string);
    }

    /**
     * Creates a PanelNotFound exception.
     */
    public PanelNotFound() {
    }
}
