/*
 * Holds a key code, a label, a mnemonic position and a mnemonic character, with the key code and
 * the character upper-cased when the object is built. The isAsian flag is the only field that can
 * change afterwards.
 */
package oracle.assistants.appfwk.util;

public final class AccessibilityObject {
  public final int keyCode;
  public final String txtLabel;
  public final int position;
  public final char character;
  public final String txtLabelMenomicAppended;
  
  private boolean isAsian=false;
  
  
  public AccessibilityObject(final int keyCode, final String txtLabel, final int position,
                      final char character) {
      final char uCaseChar = Character.toUpperCase(character);
      // Character.toUpperCase(int) treats the key code as a code point: 97 ('a') becomes 65, and
      // codes with no case mapping pass through unchanged.
      final int uCaseInt = Character.toUpperCase(keyCode);
      this.keyCode = uCaseInt;
      this.txtLabel = txtLabel;
      this.position = position;
      this.character = uCaseChar;
      this.txtLabelMenomicAppended = "";
  }

  /**
   * Delegates with position set one past the label's end, so "Save" gives 5, and then records
   * isAsian; txtLabel must not be null.
   */
  public AccessibilityObject(final int keyCode, final String txtLabel, final char character,boolean isAsian) {
      //when using this non-position constructor,position default to the end of the txtLabel
      this(keyCode, txtLabel, txtLabel.length() + 1, character);
      this.isAsian=isAsian;
  }
  
  
  public int getKeyCode() {
      return this.keyCode;
  }
  
  public String getTxtLabel() {
      return this.txtLabel;
  }
  
  public int getPosition() {
      return this.position;
  }
  
  public char getCharacter() {
      return this.character;
  }
  
  public String getTxtLabelMenomicAppended() {
      // Built on each call rather than read from the field: label "Save" with character 'S'
      // returns "Save(S)".
      return String.format("%s(%c)", txtLabel, character);
  }
  
  public void setAsian(boolean isAsian){
      this.isAsian=isAsian;
  }
  
  public boolean isAsian(){
      return isAsian;
  }
  
}
