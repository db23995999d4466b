/*
 * German values for the common UI message keys, chosen by ResourceBundle for German locales;
 * getContents exposes the static key/value array that ListResourceBundle loads on first lookup.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

public class CommonUIMessageBundle_de extends ListResourceBundle
{

    /**
     * Returns the same array object on every call, not a copy.
     */
    @Override
	protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Most umlauts are written as literal characters, which only come out right when javac reads
     * the file in the encoding it was saved in. SUMMARY_LABEL instead uses the U+00DC escape,
     * which does not depend on source encoding. Escaped quotes put literal quotation marks around
     * Details in the instruction texts. DETAILS_COL_INST_LABEL has no row and resolves through the
     * parent bundle.
     */
    static final Object[][] contents = 
    {
        { "UNDEFINED", "UNDEFINED" },
        { "EXIT_LABEL", "Beenden" },
        { "HELP_LABEL", "Hilfe" },
        { "CONFIRM_EXIT_TITLE", "Beenden bestätigen" },
        { "CONFIRM_EXIT_LABEL", "Möchten Sie die Anwendung "
                                                + "wirklich beenden?" },
        { "REFRESH_LABEL", "Aktualisieren" },
        { "LOADING_DATA_LABEL", "Informationen werden geladen" },
        { "EXPAND_DETAILS_LABEL", "Details >>" },
        { "COLLAPSE_DETAILS_LABEL", "Details <<" },
        { "EXPAND_LABEL", "Einblenden/Ausblenden" },
        { "WAIT_DIALOG_TITLE", "Vorgang wird ausgeführt" },
        { "LOADING_WAIT_DIALOG_TITLE", "Wird geladen" },
        { "EXPAND_LABEL", "Einblenden/Ausblenden" },
        { "DETAILS_INST_LABEL", "Verwenden Sie die Pfeiltasten, "
                                                    + "um die Details anzuzeigen." },
        { "DETAILS_EXP_INST_LABEL", "Drücken Sie die Leertaste, um "
                                                + "den Abschnitt \"Details\" einzublenden." },
        { "DETAILS_NAV_INST_LABEL", "Der Abschnitt \"Details\" ist "
                                                + "eingeblendet. Drücken Sie die TAB-Taste, "
                                                + "um zum Abschnitt \"Details\" zu gehen." },
        { "DETAILS_UPD_LABEL", "Der Abschnitt \"Details\" ist "
                                                + "ausgeblendet." },
        { "DETAILS_LABEL", "Details" },
        {"CAUSE_LABEL", "Ursache"  },         
        {"ACTION_LABEL", "Aktion"  },
        {"MORE_DETAILS_LABEL", "Weitere Details"  },
        { "SUMMARY_LABEL", "\u00DCbersicht" },
        { "STACKTRACE_LABEL", "Stacktrace" },
        { "OK_LABEL", "OK" },
        { "CANCEL_LABEL", "Abbrechen" },
        {"YES_LABEL", "Ja"},
        {"NO_LABEL", "Nein"},
    };
    
}
