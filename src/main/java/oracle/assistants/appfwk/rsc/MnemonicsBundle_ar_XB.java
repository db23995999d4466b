/*
 * Supplies, for the ar_XB locale, one caption for each of the seven MnemonicsBundleID keys.
 */
package oracle.assistants.appfwk.rsc;

import java.util.ListResourceBundle;

  /**
    *  <p>
    *       The mnemonics for the standard UI control labels.
    *  </p>
    */

public class MnemonicsBundle_ar_XB extends ListResourceBundle {
   public MnemonicsBundle_ar_XB() {}

   // overrides  method in ListResourceBundle  
   protected Object[][] getContents() {
      return contents;
   }


   /**
    * Each value wraps the English caption in U+200F right-to-left marks and a U+202E right-to-left
    * override closed by U+202C, so the Latin letters display right to left. Every value but
    * CANCEL_LABEL puts '&' before one letter.
    */
   static final Object[][] contents = {
      { "OK_LABEL", "[\u200f\u202e&Ok\u202c\u200f]" },
      { "CANCEL_LABEL", "[\u200f\u202eCancel\u202c\u200f]" },
      { "EXIT_LABEL", "[\u200f\u202eE&xit\u202c\u200f]" },
      { "HELP_LABEL", "[\u200f\u202e&Help\u202c\u200f]" },
      { "CREATE_LABEL", "[\u200f\u202e&Create\u202c\u200f]" },
      { "YES_LABEL", "[\u200f\u202e&Yes\u202c\u200f]" },
      { "NO_LABEL", "[\u200f\u202e&No\u202c\u200f]" },
   };

}
