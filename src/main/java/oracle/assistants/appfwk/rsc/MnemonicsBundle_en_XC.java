package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

/**
 * This is a properties file whose entries consist of
 * the English version, which are surrounded with [[]] to signify that they are placeholders.
 *
 *
 */
public class MnemonicsBundle_en_XC extends ListResourceBundle {
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents =
  {
    // MNEMONICS 
    // They are used for the mnemonic chars of the buttons. can be different
    // depending on the language used.
    {"OK_LABEL",
     "[[assistants/src/oracle/assistants/appfwk/rsc/MnemonicsBundle.java:::MnemonicsBundleID.OK_LABEL:::&Ok]]"},
    {"CANCEL_LABEL",
     "[[assistants/src/oracle/assistants/appfwk/rsc/MnemonicsBundle.java:::MnemonicsBundleID.CANCEL_LABEL:::Cancel]]"},
    {"EXIT_LABEL",
     "[[assistants/src/oracle/assistants/appfwk/rsc/MnemonicsBundle.java:::MnemonicsBundleID.EXIT_LABEL:::E&xit]]"},
    {"HELP_LABEL",
     "[[assistants/src/oracle/assistants/appfwk/rsc/MnemonicsBundle.java:::MnemonicsBundleID.HELP_LABEL:::&Help]]"},
    {"CREATE_LABEL",
     "[[assistants/src/oracle/assistants/appfwk/rsc/MnemonicsBundle.java:::MnemonicsBundleID.CREATE_LABEL:::&Create]]"},
    {"YES_LABEL",
     "[[assistants/src/oracle/assistants/appfwk/rsc/MnemonicsBundle.java:::MnemonicsBundleID.YES_LABEL:::&Yes]]"},
    {"NO_LABEL",
     "[[assistants/src/oracle/assistants/appfwk/rsc/MnemonicsBundle.java:::MnemonicsBundleID.NO_LABEL:::&No]]"},
  };

}
