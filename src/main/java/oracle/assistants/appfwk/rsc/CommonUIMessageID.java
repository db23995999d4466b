/*
 * Names the keys that the CommonUIMessageBundle locale classes map to translated text, so callers
 * pass a constant to getString instead of a literal. Each constant holds a plain String key, and
 * the class has no behaviour.
 */
package oracle.assistants.appfwk.rsc;

public class CommonUIMessageID {
    /**
     * Named UNDEFINED_LABEL, but its value is UNDEFINED, the key the bundles map to itself; every
     * other constant's value equals its own name.
     */
    public static final String UNDEFINED_LABEL = "UNDEFINED";
    public static final String EXIT_LABEL = "EXIT_LABEL";
    public static final String HELP_LABEL = "HELP_LABEL";
    public static final String CONFIRM_EXIT_TITLE = "CONFIRM_EXIT_TITLE";
    public static final String CONFIRM_EXIT_LABEL = "CONFIRM_EXIT_LABEL";
    public static final String REFRESH_LABEL = "REFRESH_LABEL";
    public static final String EXPAND_LABEL = "EXPAND_LABEL";
    public static final String LOADING_DATA_LABEL = "LOADING_DATA_LABEL";
    public static final String EXPAND_DETAILS_LABEL = "EXPAND_DETAILS_LABEL";
    public static final String COLLAPSE_DETAILS_LABEL = "COLLAPSE_DETAILS_LABEL";
    public static final String WAIT_DIALOG_TITLE = "WAIT_DIALOG_TITLE";
    public static final String LOADING_WAIT_DIALOG_TITLE = "LOADING_WAIT_DIALOG_TITLE";

    public static final String DETAILS_INST_LABEL = "DETAILS_INST_LABEL";
    public static final String DETAILS_EXP_INST_LABEL = "DETAILS_EXP_INST_LABEL";
    /**
     * The locale bundles in this package list no DETAILS_COL_INST_LABEL pair. getString with this
     * key therefore returns only what a parent bundle supplies, or throws MissingResourceException
     * if no bundle in the chain has it.
     */
    public static final String DETAILS_COL_INST_LABEL = "DETAILS_COL_INST_LABEL";
    public static final String DETAILS_NAV_INST_LABEL = "DETAILS_NAV_INST_LABEL";
    public static final String DETAILS_UPD_LABEL = "DETAILS_UPD_LABEL";
    public static final String DETAILS_LABEL = "DETAILS_LABEL";
    public static final String CAUSE_LABEL = "CAUSE_LABEL";
    public static final String ACTION_LABEL = "ACTION_LABEL";
    public static final String MORE_DETAILS_LABEL = "MORE_DETAILS_LABEL";
    public static final String SUMMARY_LABEL = "SUMMARY_LABEL";
    public static final String STACKTRACE_LABEL = "STACKTRACE_LABEL";
    public static final String OK_LABEL = "OK_LABEL";
    public static final String CANCEL_LABEL = "CANCEL_LABEL";
    public static final String YES_LABEL = "YES_LABEL";
    public static final String NO_LABEL = "NO_LABEL";
}
