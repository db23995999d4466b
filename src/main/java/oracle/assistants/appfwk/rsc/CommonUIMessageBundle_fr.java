/*
 * French values for the common UI message keys; ResourceBundle picks this class for French
 * locales, and ListResourceBundle loads the array that getContents returns.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

public class CommonUIMessageBundle_fr extends ListResourceBundle
{

    /**
     * Returns the static field itself, not a copy.
     */
    @Override
	protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Accented letters such as é, è and à are literal characters rather than Unicode escapes, so
     * the file must be compiled with the encoding it is stored in or those values come out
     * garbled. CONFIRM_EXIT_LABEL keeps the space before the question mark that French typography
     * uses. As in the German and Spanish classes, DETAILS_COL_INST_LABEL has no row and is
     * resolved from the parent bundle.
     */
    static final Object[][] contents = 
    {
        { "UNDEFINED", "UNDEFINED" },
        { "EXIT_LABEL", "Quitter" },
        { "HELP_LABEL", "Aide" },
        { "CONFIRM_EXIT_TITLE", "Confirmer la fermeture" },
        { "CONFIRM_EXIT_LABEL", "Voulez-vous quitter l'application "
                                                + "?" },
        { "REFRESH_LABEL", "Actualiser" },
        { "LOADING_DATA_LABEL", "Chargement des informations" },
        { "EXPAND_DETAILS_LABEL", "Détails >>" },
        { "COLLAPSE_DETAILS_LABEL", "Détails <<" },
        { "EXPAND_LABEL", "Développer/Réduire" },
        { "WAIT_DIALOG_TITLE", "Opération en cours d'exécution" },
        { "LOADING_WAIT_DIALOG_TITLE", "Chargement en cours" },
        { "EXPAND_LABEL", "Développer/Réduire" },
        { "DETAILS_INST_LABEL", "Utilisez les flèches du clavier pour "
                                                + "passer en revue les détails." },
        { "DETAILS_EXP_INST_LABEL", "Appuyez sur la barre d'espacement "
                                                    + "pour développer la section des détails." },
        { "DETAILS_NAV_INST_LABEL", "Section des détails développée. "
                                                + "Appuyez sur la touche de tabulation pour accéder "
                                                + "à la section des détails." },
        { "DETAILS_UPD_LABEL", "Section des détails réduite." },
        { "DETAILS_LABEL", "Détails" },
        { "CAUSE_LABEL", "Cause" },
        { "ACTION_LABEL", "Action" },
        { "MORE_DETAILS_LABEL", "Plus de détails" },
        { "SUMMARY_LABEL", "Récapitulatif" },
        { "STACKTRACE_LABEL", "Trace de pile" },
        { "OK_LABEL", "OK" },
        { "CANCEL_LABEL", "Annuler" },
        {"YES_LABEL", "Oui"},
        {"NO_LABEL", "Non"},
   };
}
