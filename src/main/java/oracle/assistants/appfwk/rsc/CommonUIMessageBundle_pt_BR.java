/*
 * Brazilian Portuguese text for the common UI messages. Because the suffix names both language and
 * country, getBundle matches it directly for a locale with language pt and country BR, as in new
 * Locale("pt", "BR"). A locale of just pt instead looks for a _pt class and then the base bundle.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

public class CommonUIMessageBundle_pt_BR extends ListResourceBundle {

    @Override
    protected Object[][] getContents() {
        // Gives ListResourceBundle the static table as is; the class keeps no other state.
        return contents;
    }
    /**
     * Keys must be non-null Strings and values non-null, or loading the bundle throws
     * NullPointerException. EXPAND_LABEL is listed twice with the same text, and the map keeps the
     * later pair. OK_LABEL and UNDEFINED stay untranslated.
     */
    static final Object[][] contents = { { "UNDEFINED", "UNDEFINED" }, { "EXIT_LABEL", "Sair" }, { "HELP_LABEL", "Ajuda" },
                                         { "CONFIRM_EXIT_TITLE", "Confirmar saída" },
                                         { "CONFIRM_EXIT_LABEL", "Tem certeza de que deseja sair do aplicativo?" },
                                         { "REFRESH_LABEL", "Atualizar" }, { "LOADING_DATA_LABEL", "Carregando informações" },
                                         { "EXPAND_DETAILS_LABEL", "Detalhes >>" }, { "COLLAPSE_DETAILS_LABEL", "Detalhes <<" },
                                         { "EXPAND_LABEL", "Expandir/Contrair" }, { "WAIT_DIALOG_TITLE", "Executando a operação" },
                                         { "LOADING_WAIT_DIALOG_TITLE", "Carregando" }, { "EXPAND_LABEL", "Expandir/Contrair" },
                                         { "DETAILS_INST_LABEL", "Use as teclas de seta para percorrer os detalhes." },
                                         { "DETAILS_EXP_INST_LABEL", "Pressione a BARRA DE ESPAÇO para expandir a seção de detalhes." },
                                         { "DETAILS_NAV_INST_LABEL",
                                           "Seção de detalhes expandida. Pressione TAB para ir até a seção de detalhes." },
                                         { "DETAILS_UPD_LABEL", "Seção de detalhes contraída." }, { "DETAILS_LABEL", "Detalhes" },
                                         { "CAUSE_LABEL", "Causa" }, { "ACTION_LABEL", "Ação" },

                                         { "MORE_DETAILS_LABEL", "Mais Detalhes" }, { "SUMMARY_LABEL", "Resumo" },
                                         { "STACKTRACE_LABEL", "Rastreamento de pilha" },
                                         // Standard Button Labels
                                         { "OK_LABEL", "OK" },
                                         { "CANCEL_LABEL", "Cancelar" }, { "YES_LABEL", "Sim" }, { "NO_LABEL", "Não" }
    };

}
