package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This is the Korean locale version of the Mnemonic properties.
 *
 * When adding new properties, they need to be present in all the locales.
 *
 */
public class MnemonicsBundle_ko extends ListResourceBundle {
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    // MNEMONICS
    // They are used for the mnemonic chars of the buttons. can be different
    // depending on the language used.
    {"OK_LABEL", "확인(&O)"},
    {"CANCEL_LABEL", "취소"},
    {"EXIT_LABEL", "종료(&X)"},
    {"HELP_LABEL", "도움말(&H)"},
    {"CREATE_LABEL", "생성(&C)"},
    {"YES_LABEL", "예(&Y)"},
    {"NO_LABEL", "아니오(&N)"},
  };

}
