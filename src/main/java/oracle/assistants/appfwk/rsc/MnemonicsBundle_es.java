package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This is the Spanish locale version of the Mnemonic properties.
 *
 * When adding new properties, they need to be present in all the locales.
 *
 */
public class MnemonicsBundle_es extends ListResourceBundle {
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    // MNEMONICS
    // They are used for the mnemonic chars of the buttons. can be different
    // depending on the language used.
    {"OK_LABEL", "&Aceptar"},
    {"CANCEL_LABEL", "Cancelar"},
    {"EXIT_LABEL", "Sa&lir"},
    {"HELP_LABEL", "A&yuda"},
    {"CREATE_LABEL", "&Crear"},
    {"YES_LABEL", "&Sí"},
    {"NO_LABEL", "&No"},
  };

}
