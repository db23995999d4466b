/*
 * Provides a string list model that serves as a validation result model.
 */
package oracle.assistants.appfwk.validation.util;

import javax.swing.DefaultListModel;

import oracle.assistants.appfwk.validation.ValidationResultModel;

public class DefaultValidationResultModel extends DefaultListModel<String> implements ValidationResultModel {
}
