package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This is the Japanese locale version of the Mnemonic properties.
 *
 * When adding new properties, they need to be present in all the locales.
 *
 */
public class MnemonicsBundle_ja extends ListResourceBundle {
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    // MNEMONICS
    // They are used for the mnemonic chars of the buttons. can be different
    // depending on the language used.
    {"OK_LABEL", "OK(&O)"},
    {"CANCEL_LABEL", "取消"},
    {"EXIT_LABEL", "終了(&X)"},
    {"HELP_LABEL", "ヘルプ(&H)"},
    {"CREATE_LABEL", "作成(&C)"},
    {"YES_LABEL", "はい(&Y)"},
    {"NO_LABEL", "いいえ(&N)"},
  };

}
