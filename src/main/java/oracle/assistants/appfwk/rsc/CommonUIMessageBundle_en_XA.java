/*
 * Pseudo-translation for the en_XA locale. Every value except UNDEFINED is prefixed with [PX],
 * wrapped in brackets, and padded with a space plus accented Latin letters (é, ë, ž), which makes
 * extra text length and non-ASCII glyphs visible in layouts. The padding grows with the text:
 * labels of a word or two get one letter, while full sentences get up to thirteen.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This class provides the English Expanded text for the common UI
 * message keys.
 * 
 */
public class CommonUIMessageBundle_en_XA extends ListResourceBundle
{

    /**
     * Hands ListResourceBundle the static array, which it reads on the first key lookup.
     */
    @Override
	protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Worked example: DETAILS_UPD_LABEL is 'Details section collapsed.' plus ' éë', giving
     * '[PX][Details section collapsed. éë]'. DETAILS_NAV_INST_LABEL receives thirteen padding
     * letters. DETAILS_COL_INST_LABEL is absent, so it comes from the parent bundle.
     */
    static final Object[][] contents = 
    {
     	{ "UNDEFINED", "UNDEFINED" },
        { "EXIT_LABEL", "[PX][Exit \u00e9]" },
    	{ "HELP_LABEL", "[PX][Help \u00e9]" },
    	{ "CONFIRM_EXIT_TITLE", "[PX][Confirm exit \u00e9]" },
    	{ "CONFIRM_EXIT_LABEL", "[PX][Are you sure you want to exit the "
                                                 + "application? \u00e9\u00eb\u017e\u00e9\u00eb\u017e\u00e9\u00eb]" },
    	{ "REFRESH_LABEL", "[PX][Refresh \u00e9]" },
    	{ "LOADING_DATA_LABEL", "[PX][Loading information \u00e9]" },
    	{ "EXPAND_DETAILS_LABEL", "[PX][Details >> \u00e9]" },
    	{ "COLLAPSE_DETAILS_LABEL", "[PX][Details << \u00e9]" },
    	{ "EXPAND_LABEL", "[PX][Expand/Collapse \u00e9]" },
    	{ "WAIT_DIALOG_TITLE", "[PX][Performing operation \u00e9]" },
    	{ "LOADING_WAIT_DIALOG_TITLE", "[PX][Loading \u00e9]" },
    	{ "EXPAND_LABEL", "[PX][Expand/Collapse \u00e9]" },
    	{ "DETAILS_INST_LABEL", "[PX][Use arrow keys to go through the "
                                                + "details. \u00e9\u00eb\u017e\u00e9\u00eb\u017e\u00e9]" },
    	{ "DETAILS_EXP_INST_LABEL", "[PX][Press SPACEBAR to expand details "
                                                    + "section. \u00e9\u00eb\u017e\u00e9\u00eb\u017e\u00e9]" },
    	{ "DETAILS_NAV_INST_LABEL", "[PX][Details section expanded. Press "
                                                + "TAB to go to details section. \u00e9\u00eb\u017e\u00e9\u00eb\u017e\u00e9\u00eb\u017e\u00e9\u00eb\u017e\u00e9]" },
    	{ "DETAILS_UPD_LABEL", "[PX][Details section collapsed. \u00e9\u00eb]" },
        { "DETAILS_LABEL", "[PX][Details \u00e9]" },
        {"CAUSE_LABEL", "[PX][Cause \u00e9]" },
        {"ACTION_LABEL", "[PX][Action \u00e9]" },
        {"MORE_DETAILS_LABEL", "[PX][More Details \u00e9]" },
        { "SUMMARY_LABEL", "[PX][Summary \u00e9]" },
        { "STACKTRACE_LABEL", "[PX][Stacktrace \u00e9]" },
    	{ "OK_LABEL", "[PX][OK \u00e9]" },
    	{ "CANCEL_LABEL", "[PX][Cancel \u00e9]" },
        {"YES_LABEL", "[PX][Yes \u00e9]"},
        {"NO_LABEL", "[PX][No \u00e9]"},
    };
    
}
