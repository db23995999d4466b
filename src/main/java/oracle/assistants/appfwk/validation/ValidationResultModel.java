package oracle.assistants.appfwk.validation;

import javax.swing.ListModel;

/**
 * The messages that validating a panel gives, as a list.
 */
public interface ValidationResultModel extends ListModel<String> {
}
