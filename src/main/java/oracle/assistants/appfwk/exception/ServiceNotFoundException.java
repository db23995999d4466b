/*
 * Extends ClassNotFoundException, so handlers for that checked type also catch it; each
 * constructor forwards its message and cause to the superclass unchanged.
 */
package oracle.assistants.appfwk.exception;

public class ServiceNotFoundException extends ClassNotFoundException {
    public ServiceNotFoundException(String string, Throwable throwable) {
        super(string, throwable);
    }

    public ServiceNotFoundException(String string) {
        super(string);
    }

    public ServiceNotFoundException() {
        super();
    }
}
