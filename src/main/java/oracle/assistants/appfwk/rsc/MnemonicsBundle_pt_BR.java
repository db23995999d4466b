package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This is the Portuguese locale version of the Mnemonic properties.
 *
 * When adding new properties, they need to be present in all the locales.
 *
 */
public class MnemonicsBundle_pt_BR extends ListResourceBundle {
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    // MNEMONICS
    // They are used for the mnemonic chars of the buttons. can be different
    // depending on the language used.
    {"OK_LABEL", "&Ok"},
    {"CANCEL_LABEL", "Cancelar"},
    {"EXIT_LABEL", "S&air"},
    {"HELP_LABEL", "Aj&uda"},
    {"CREATE_LABEL", "&Criar"},
    {"YES_LABEL", "&Sim"},
    {"NO_LABEL", "&Não"},
  };

}
