package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This is the Chinese locale version of the Mnemonic properties.
 *
 * When adding new properties, they need to be present in all the locales.
 *
 */
public class MnemonicsBundle_zh_CN extends ListResourceBundle {
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    // MNEMONICS
    // They are used for the mnemonic chars of the buttons. can be different
    // depending on the language used.
    {"OK_LABEL", "确定(&O)"},
    {"CANCEL_LABEL", "取消"},
    {"EXIT_LABEL", "退出(&X)"},
    {"HELP_LABEL", "帮助(&H)"},
    {"CREATE_LABEL", "创建(&C)"},
    {"YES_LABEL", "是(&Y)"},
    {"NO_LABEL", "否(&N)"},
  };

}
