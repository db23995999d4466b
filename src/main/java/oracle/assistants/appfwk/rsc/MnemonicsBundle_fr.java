package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This is the French locale version of the Mnemonic properties.
 *
 * When adding new properties, they need to be present in all the locales.
 *
 */
public class MnemonicsBundle_fr extends ListResourceBundle {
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
    {"CANCEL_LABEL", "Annuler"},
    {"EXIT_LABEL", "&Quitter"},
    {"HELP_LABEL", "A&ide"},
    {"CREATE_LABEL", "&Créer"},
    {"YES_LABEL", "O&ui"},
    {"NO_LABEL", "&Non"},
  };

}
