/*
 * Spanish values for the common UI message keys, loaded by ResourceBundle for Spanish locales
 * through the static array that getContents returns.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

public class CommonUIMessageBundle_es extends ListResourceBundle
{

    /**
     * Returns the shared array; ListResourceBundle copies its pairs into a lookup map on first
     * use.
     */
    @Override
	protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Every non-ASCII letter is written as a Unicode escape, for example U+00F3 in 'operación' and
     * U+00BF for the opening question mark. This file therefore compiles to the same strings
     * whatever source encoding javac uses. DETAILS_COL_INST_LABEL has no row and resolves through
     * the parent bundle.
     */
    static final Object[][] contents = 
    {
       { "UNDEFINED", "UNDEFINED" },
       { "EXIT_LABEL", "Salir" },
       { "HELP_LABEL", "Ayuda" },
       { "CONFIRM_EXIT_TITLE", "Confirmar salida" },
       { "CONFIRM_EXIT_LABEL", "\u00BFSeguro que desea salir de la "
                                            + "aplicaci\u00f3n?" },
       { "REFRESH_LABEL", "Refrescar" },
       { "LOADING_DATA_LABEL", "Cargando informaci\u00f3n" },
       { "EXPAND_DETAILS_LABEL", "Detalles >>" },
       { "COLLAPSE_DETAILS_LABEL", "Detalles <<" },
       { "EXPAND_LABEL", "Ampliar/Reducir" },
       { "WAIT_DIALOG_TITLE", "Realizando operaci\u00f3n" },
       { "LOADING_WAIT_DIALOG_TITLE", "Cargando" },
       { "EXPAND_LABEL", "Ampliar/Reducir" },
       { "DETAILS_INST_LABEL", "Utilice las teclas de flecha para "
                                                    + "revisar los detalles." },
       { "DETAILS_EXP_INST_LABEL", "Presione la BARRA ESPACIADORA "
                                                + "para ampliar la secci\u00f3n de detalles." },
       { "DETAILS_NAV_INST_LABEL", "La secci\u00f3n de detalles se ha "
                                                + "ampliado. Pulse el TABULADOR para avanzar a la "
                                                + "secci\u00f3n de detalles." },
       { "DETAILS_UPD_LABEL", "La secci\u00f3n de detalles se ha "
                                                + "reducido." },
       {"DETAILS_LABEL", "Detalles"  },
       {"CAUSE_LABEL", "Causa"  },         
       {"ACTION_LABEL", "Acci\u00f3n"  },
       {"MORE_DETAILS_LABEL", "M\u00e1s detalles"  },
       { "SUMMARY_LABEL", "Resumen" },
       { "STACKTRACE_LABEL", "Rastreo de pila" },
       { "OK_LABEL", "Aceptar" },
       { "CANCEL_LABEL", "Cancelar" },
       {"YES_LABEL", "S\u00ED"},
       {"NO_LABEL", "No"},
     };
    
}
