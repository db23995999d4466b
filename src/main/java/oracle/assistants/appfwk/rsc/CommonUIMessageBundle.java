/*
 * Base English table of UI message keys that ResourceBundle lookup falls back to when a
 * locale-specific sibling class lacks a key or no sibling matches the requested locale. Each
 * sibling in this package repeats this key list with translated or pseudo-translated values. In
 * every class, getContents hands ListResourceBundle the static key/value array.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

public class CommonUIMessageBundle extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this lazily on the first key lookup and copies the pairs into its
     * own map; a null key or value in the array would throw NullPointerException at that point.
     */
    @Override
	protected Object[][] getContents()
    {
        return contents;
    }
     
    /**
     * Rows are {key, String}; adjacent literals are joined at compile time. Keys that some locale
     * classes omit, such as DETAILS_COL_INST_LABEL, are served from here.
     */
    static final Object[][] contents = 
    {
        { "UNDEFINED", "UNDEFINED" },
        { "EXIT_LABEL", "Exit" },
        { "HELP_LABEL", "Help" },
        { "CONFIRM_EXIT_TITLE", "Confirm exit" },
        { "CONFIRM_EXIT_LABEL", "Are you sure you want to exit the "
                                                 + "application?" },
        { "REFRESH_LABEL", "Refresh" },
        { "LOADING_DATA_LABEL", "Loading information" },
        { "EXPAND_DETAILS_LABEL", "Details >>" },
        { "COLLAPSE_DETAILS_LABEL", "Details <<" },
        { "EXPAND_LABEL", "Expand/Collapse" },
        { "WAIT_DIALOG_TITLE", "Performing operation" },
        { "LOADING_WAIT_DIALOG_TITLE", "Loading" },
        { "EXPAND_LABEL", "Expand/Collapse" },
        { "DETAILS_INST_LABEL", "Use arrow keys to go through the "
                                                + "details." },
        { "DETAILS_EXP_INST_LABEL", "Press SPACEBAR to expand details "
                                                    + "section." },
        { "DETAILS_COL_INST_LABEL", "Press SPACEBAR to collapse details "
                                                    + "section." },
        { "DETAILS_NAV_INST_LABEL", "Details section expanded. Press "
                                                    + "TAB to go to details section." },
        { "DETAILS_UPD_LABEL", "Details section collapsed." },
        {"DETAILS_LABEL", "Details"  },
        {"CAUSE_LABEL", "Cause"  },
        {"ACTION_LABEL", "Action"  },
        {"MORE_DETAILS_LABEL", "More Details"  },
        { "SUMMARY_LABEL", "Summary" },
        { "STACKTRACE_LABEL", "Stacktrace" },
        { "OK_LABEL", "OK" },
        { "CANCEL_LABEL", "Cancel" },
        {"YES_LABEL", "Yes"},
        {"NO_LABEL", "No"},
    };    
}
