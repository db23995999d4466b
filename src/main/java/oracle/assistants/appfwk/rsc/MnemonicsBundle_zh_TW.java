package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This is the Traditional Chinese locale version of the Mnemonic properties.
 *
 * When adding new properties, they need to be present in all the locales.
 *
 */
public class MnemonicsBundle_zh_TW extends ListResourceBundle {
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    // MNEMONICS
    // They are used for the mnemonic chars of the buttons. can be different
    // depending on the language used.
    {"OK_LABEL", "確定(&O)"},
    {"CANCEL_LABEL", "取消"},
    {"EXIT_LABEL", "結束(&X)"},
    {"HELP_LABEL", "說明(&H)"},
    {"CREATE_LABEL", "建立(&C)"},
    {"YES_LABEL", "是(&Y)"},
    {"NO_LABEL", "否(&N)"},
  };

}
