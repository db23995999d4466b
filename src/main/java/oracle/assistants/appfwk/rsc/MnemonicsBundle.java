package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

   /**
    *  <p>
    *       The mnemonics for the standard UI control labels.
    *  </p>
    */

public class MnemonicsBundle extends ListResourceBundle {
   public MnemonicsBundle() {}

   // overrides  method in ListResourceBundle  
   protected Object[][] getContents() {
      return contents;
   }

   static final Object[][] contents = {
      { MnemonicsBundleID.OK_LABEL, "&Ok" },
      { MnemonicsBundleID.CANCEL_LABEL, "Cancel" },
      { MnemonicsBundleID.EXIT_LABEL, "E&xit" },
      { MnemonicsBundleID.HELP_LABEL, "&Help" },
      { MnemonicsBundleID.CREATE_LABEL, "&Create" },
      { MnemonicsBundleID.YES_LABEL, "&Yes" },
      { MnemonicsBundleID.NO_LABEL, "&No" },
   };
}
