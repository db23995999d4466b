// Stand-in for Oracle's oracle.bali.ewt.text.WordWrapper, which cannot be had here:
// the policy that wraps a MultiLineLabel's text between words.
package oracle.bali.ewt.text;

public class WordWrapper {
  private static final WordWrapper TEXT_WRAPPER = new WordWrapper();

  private WordWrapper() {
  }

  /**
   * @return the wrapper that breaks lines between words
   */
  public static WordWrapper getTextWrapper() {
    return TEXT_WRAPPER;
  }
}
