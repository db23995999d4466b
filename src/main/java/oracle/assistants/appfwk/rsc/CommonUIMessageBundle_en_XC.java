/*
 * Pseudo-translation for the en_XC locale, in which every value except UNDEFINED names its own
 * origin. Between '[[' and ']]' sit a source path of the base bundle, the key written as
 * CommonUIMessageID.<key>, and the English text, separated by ':::'. Someone reading a screen
 * under this locale can therefore tell which key and which base entry produced each label.
 * getContents returns the static table that ListResourceBundle loads.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This class provides the English with file name text for the common UI
 * message keys.
 * 
 */
public class CommonUIMessageBundle_en_XC extends ListResourceBundle
{

    /**
     * Called by ListResourceBundle when the bundle first needs its lookup table; the returned
     * array is the shared static field itself, so the row order here is exactly what the loader
     * walks.
     */
    @Override
	protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Worked example: EXIT_LABEL maps to '[[' + path + ':::CommonUIMessageID.EXIT_LABEL:::Exit]]'.
     * When the English text is split across two literals, as in CONFIRM_EXIT_LABEL or
     * DETAILS_NAV_INST_LABEL, the compiler joins them into one constant and the closing ']]' sits
     * in the second part. Editing either half must therefore keep the three ':::'-separated fields
     * and both bracket pairs intact. In every row, the key inside the value repeats the row's own
     * key. DETAILS_COL_INST_LABEL has no row and falls back through the parent chain.
     */
    static final Object[][] contents = 
    {
     	{ "UNDEFINED", "UNDEFINED" },
        { "EXIT_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.EXIT_LABEL:::Exit]]" },
    	{ "HELP_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.HELP_LABEL:::Help]]" },
    	{ "CONFIRM_EXIT_TITLE",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.CONFIRM_EXIT_TITLE:::Confirm exit]]" },
    	{ "CONFIRM_EXIT_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.CONFIRM_EXIT_LABEL:::Are you sure you want to exit the "
                                                 + "application?]]" },
    	{ "REFRESH_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.REFRESH_LABEL:::Refresh]]" },
    	{ "LOADING_DATA_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.LOADING_DATA_LABEL:::Loading information]]" },
    	{ "EXPAND_DETAILS_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.EXPAND_DETAILS_LABEL:::Details >>]]" },
    	{ "COLLAPSE_DETAILS_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.COLLAPSE_DETAILS_LABEL:::Details <<]]" },
    	{ "EXPAND_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.EXPAND_LABEL:::Expand/Collapse]]" },
    	{ "WAIT_DIALOG_TITLE",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.WAIT_DIALOG_TITLE:::Performing operation]]" },
    	{ "LOADING_WAIT_DIALOG_TITLE",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.LOADING_WAIT_DIALOG_TITLE:::Loading]]" },
    	{ "EXPAND_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.EXPAND_LABEL:::Expand/Collapse]]" },
    	{ "DETAILS_INST_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.DETAILS_INST_LABEL:::Use arrow keys to go through the "
                                                + "details.]]" },
    	{ "DETAILS_EXP_INST_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.DETAILS_EXP_INST_LABEL:::Press SPACEBAR to expand details "
                                                    + "section.]]" },
    	{ "DETAILS_NAV_INST_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.DETAILS_NAV_INST_LABEL:::Details section expanded. Press "
                                                + "TAB to go to details section.]]" },
    	{ "DETAILS_UPD_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.DETAILS_UPD_LABEL:::Details section collapsed.]]" },
        { "DETAILS_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.DETAILS_LABEL:::Details]]" },
        {"CAUSE_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.CAUSE_LABEL:::Cause]]" },
        {"ACTION_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.ACTION_LABEL:::Action]]" },
        {"MORE_DETAILS_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.MORE_DETAILS_LABEL:::More Details]]" },
        { "SUMMARY_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.SUMMARY_LABEL:::Summary]]" },
        { "STACKTRACE_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.STACKTRACE_LABEL:::Stacktrace]]" },
    	{ "OK_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.OK_LABEL:::OK]]" },
    	{ "CANCEL_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.CANCEL_LABEL:::Cancel]]" },
        {"YES_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.YES_LABEL:::Yes]]"},
        {"NO_LABEL",
            "[[assistants/src/oracle/assistants/appfwk/rsc/CommonUIMessageBundle.java:::CommonUIMessageID.NO_LABEL:::No]]"},
    };    
}
