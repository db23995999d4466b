package oracle.assistants.appfwk.ui.common;

import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * Interface that presents messages to the user,
 * possibly providing several options.
 *
 */
public interface MessagePresenter {
    /**
     * Shows a dialog with a single status message.
     * @param title dialog title
     * @param message message to show
     * @return the option selected by the user
     */
    public MessageDialog.Option show( String title, StatusMessage message );

    /**
     * Shows a dialog with several status messages.
     * @param title dialog title
     * @param messages messages to show
     * @return the option selected by the user
     */
    public MessageDialog.Option show( String title, StatusMessages<? extends StatusMessage> messages );
}
