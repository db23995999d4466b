/*
 * Keys for the MnemonicsBundle locale classes; six share their strings with CommonUIMessageID, and
 * CREATE_LABEL appears only here.
 */
package oracle.assistants.appfwk.rsc;

public class MnemonicsBundleID {
    public static final String OK_LABEL = "OK_LABEL";
    public static final String CANCEL_LABEL = "CANCEL_LABEL";
    public static final String EXIT_LABEL = "EXIT_LABEL";
    public static final String HELP_LABEL = "HELP_LABEL";
    public static final String CREATE_LABEL = "CREATE_LABEL";
    public static final String YES_LABEL = "YES_LABEL";
    public static final String NO_LABEL = "NO_LABEL";
}
