package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This is the Italian locale version of the Mnemonic properties.
 *
 * When adding new properties, they need to be present in all the locales.
 *
 */
public class MnemonicsBundle_it extends ListResourceBundle {
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    // MNEMONICS
    // They are used for the mnemonic chars of the buttons. can be different
    // depending on the language used.
    {"OK_LABEL", "&OK"},
    {"CANCEL_LABEL", "Annulla"},
    {"EXIT_LABEL", "E&sci"},
    {"HELP_LABEL", "&?"},
    {"CREATE_LABEL", "&Crea"},
    {"YES_LABEL", "&Sì"},
    {"NO_LABEL", "&No"},
  };

}
