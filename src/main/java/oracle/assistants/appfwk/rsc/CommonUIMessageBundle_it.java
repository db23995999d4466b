/*
 * Supplies the Italian text for the shared UI labels, dialog titles, details-section keyboard
 * hints and button captions, keyed by the strings CommonUIMessageID declares.
 * ResourceBundle.getBundle picks this class for an Italian locale by its _it suffix.
 * ListResourceBundle then calls getContents once to build its lookup map. getString answers from
 * that map and asks the parent bundle for any key not listed here.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

public class CommonUIMessageBundle_it extends ListResourceBundle {

    @Override
    protected Object[][] getContents() {
        // Hands back the static array itself, not a copy; since the lookup map is filled from it
        // once, editing its rows after loading does not change an already-loaded bundle.
        return contents;
    }
    /**
     * Every key and value must be non-null, or loading throws NullPointerException. EXPAND_LABEL
     * appears twice with the same text; the later pair overwrites the earlier in the map, so
     * lookups are unaffected.
     */
    static final Object[][] contents = { { "UNDEFINED", "UNDEFINED" }, { "EXIT_LABEL", "Esci" }, { "HELP_LABEL", "?" },
                                         { "CONFIRM_EXIT_TITLE", "Conferma uscita" },
                                         { "CONFIRM_EXIT_LABEL", "Si è certi di voler uscire dall'applicazione?" },
                                         { "REFRESH_LABEL", "Aggiorna" }, { "LOADING_DATA_LABEL", "Caricamento delle informazioni" },
                                         { "EXPAND_DETAILS_LABEL", "Dettagli >>" }, { "COLLAPSE_DETAILS_LABEL", "Dettagli <<" },
                                         { "EXPAND_LABEL", "Espandi/comprimi" }, { "WAIT_DIALOG_TITLE", "Esecuzione dell'operazione" },
                                         { "LOADING_WAIT_DIALOG_TITLE", "Caricamento" }, { "EXPAND_LABEL", "Espandi/comprimi" },
                                         { "DETAILS_INST_LABEL", "Usare i tasti freccia per spostarsi nei dettagli." },
                                         { "DETAILS_EXP_INST_LABEL", "Premere la barra spaziatrice per espandere la sezione dei dettagli." },
                                         { "DETAILS_NAV_INST_LABEL",
                                           "Sezione dei dettagli espansa. Premere il tasto di tabulazione per passare alla sezione dei dettagli." },
                                         { "DETAILS_UPD_LABEL", "Sezione dei dettagli compressa." },
                                         { "DETAILS_LABEL", "Dettagli" }, { "CAUSE_LABEL", "Causa" }, { "ACTION_LABEL", "Azione" },

                                         { "MORE_DETAILS_LABEL", "Ulteriori dettagli" }, { "SUMMARY_LABEL", "Riepilogo" },
                                         { "STACKTRACE_LABEL", "Stacktrace" },
                                         // Standard Button Labels
                                         { "OK_LABEL", "OK" },
                                         { "CANCEL_LABEL", "Annulla" }, { "YES_LABEL", "Sì" }, { "NO_LABEL", "No" }
    };


}
