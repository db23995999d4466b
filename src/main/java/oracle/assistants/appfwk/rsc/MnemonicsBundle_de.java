package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This is the German locale version of the Mnemonic properties.
 *
 * When adding new properties, they need to be present in all the locales.
 *
 */
public class MnemonicsBundle_de extends ListResourceBundle {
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
    {"CANCEL_LABEL", "Abbrechen"},
    {"EXIT_LABEL", "&Beenden"},
    {"HELP_LABEL", "&Hilfe"},
    {"CREATE_LABEL", "&Erstellen"},
    {"YES_LABEL", "&Ja"},
    {"NO_LABEL", "&Nein"},
  };

}
