package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This is the pseudo-translated English locale version of the Mnemonic properties.
 */
public class MnemonicsBundle_en_XA extends ListResourceBundle {
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    // MNEMONICS 
    // They are used for the mnemonic chars of the buttons. can be different
    // depending on the language used.
    {"OK_LABEL", "[PX][&Ok \u00E9]"},
    {"CANCEL_LABEL", "[PX][Cancel \u00E9]"},
    {"EXIT_LABEL", "[PX][E&xit \u00E9]"},
    {"HELP_LABEL", "[PX][&Help \u00E9]"},
    {"CREATE_LABEL", "[PX][&Create \u00E9]"},
    {"YES_LABEL", "[PX][&Yes \u00E9]"},
    {"NO_LABEL", "[PX][&No \u00E9]"},
  };

}
