/*
 * Supplies the message keys for the ar_XB locale. Each English value is wrapped in square brackets
 * and Unicode bidirectional controls: U+200F (right-to-left mark) and U+202E (right-to-left
 * override) go before the text, and U+202C (pop directional formatting) and U+200F go after it.
 * The override makes a renderer lay the Latin letters out right to left, so mirrored or unmirrored
 * layout shows on screen. The brackets mark each string's bounds.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This class provides the right-to-left pseudo-translated text for the
 * common UI message keys.
 * 
 */
public class CommonUIMessageBundle_ar_XB extends ListResourceBundle
{

    /**
     * Returns the shared static array; ListResourceBundle reads it once, when it is first asked
     * for a key.
     */
    @Override
	protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * For example, EXIT_LABEL becomes '[', RLM, RLO, 'Exit', PDF, RLM, ']'. UNDEFINED is left
     * plain, and DETAILS_COL_INST_LABEL has no row, so lookups for it go up the bundle's parent
     * chain.
     */
    static final Object[][] contents = 
    {
     	{ "UNDEFINED", "UNDEFINED" },
        { "EXIT_LABEL", "[\u200F\u202EExit\u202C\u200F]" },
    	{ "HELP_LABEL", "[\u200F\u202EHelp\u202C\u200F]" },
    	{ "CONFIRM_EXIT_TITLE", "[\u200F\u202EConfirm exit\u202C\u200F]" },
    	{ "CONFIRM_EXIT_LABEL", "[\u200F\u202EAre you sure you want to exit the "
                                                 + "application?\u202C\u200F]" },
    	{ "REFRESH_LABEL", "[\u200F\u202ERefresh\u202C\u200F]" },
    	{ "LOADING_DATA_LABEL", "[\u200F\u202ELoading information\u202C\u200F]" },
    	{ "EXPAND_DETAILS_LABEL", "[\u200F\u202EDetails >>\u202C\u200F]" },
    	{ "COLLAPSE_DETAILS_LABEL", "[\u200F\u202EDetails <<\u202C\u200F]" },
    	{ "EXPAND_LABEL", "[\u200F\u202EExpand/Collapse\u202C\u200F]" },
    	{ "WAIT_DIALOG_TITLE", "[\u200F\u202EPerforming operation\u202C\u200F]" },
    	{ "LOADING_WAIT_DIALOG_TITLE", "[\u200F\u202ELoading\u202C\u200F]" },
    	{ "EXPAND_LABEL", "[\u200F\u202EExpand/Collapse\u202C\u200F]" },
    	{ "DETAILS_INST_LABEL", "[\u200F\u202EUse arrow keys to go through the "
                                                + "details.\u202C\u200F]" },
    	{ "DETAILS_EXP_INST_LABEL", "[\u200F\u202EPress SPACEBAR to expand details "
                                                    + "section.\u202C\u200F]" },
    	{ "DETAILS_NAV_INST_LABEL", "[\u200F\u202EDetails section expanded. Press "
                                                    + "TAB to go to details section.\u202C\u200F]" },
    	{ "DETAILS_UPD_LABEL", "[\u200F\u202EDetails section collapsed.\u202C\u200F]" },
        { "DETAILS_LABEL", "[\u200F\u202EDetails\u202C\u200F]" },
        {"CAUSE_LABEL", "[\u200F\u202ECause\u202C\u200F]" },
        {"ACTION_LABEL", "[\u200F\u202EAction\u202C\u200F]" },
        {"MORE_DETAILS_LABEL", "[\u200F\u202EMore Details\u202C\u200F]" },
        { "SUMMARY_LABEL", "[\u200F\u202ESummary\u202C\u200F]" },
        { "STACKTRACE_LABEL", "[\u200F\u202EStacktrace\u202C\u200F]" },
    	{ "OK_LABEL", "[\u200F\u202EOK\u202C\u200F]" },
    	{ "CANCEL_LABEL", "[\u200F\u202ECancel\u202C\u200F]" },
        {"YES_LABEL", "[\u200F\u202EYes\u202C\u200F]"},
        {"NO_LABEL", "[\u200F\u202ENo\u202C\u200F]"},
    };
    
}
