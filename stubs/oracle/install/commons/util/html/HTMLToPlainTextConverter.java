// Stand-in for Oracle's oracle.install.commons.util.html.HTMLToPlainTextConverter, which cannot be had here:
// the text of an HTML fragment, read with the JDK's HTML parser, a line break at each block or <br>.
package oracle.install.commons.util.html;

import java.io.IOException;
import java.io.StringReader;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

public class HTMLToPlainTextConverter {

  public String convert(String html) {
    final StringBuilder text = new StringBuilder();
    HTMLEditorKit.ParserCallback callback = new HTMLEditorKit.ParserCallback() {
      @Override
      public void handleText(char[] data, int pos) {
        text.append(data);
      }

      @Override
      public void handleStartTag(HTML.Tag tag, MutableAttributeSet a, int pos) {
        breakLine(tag);
      }

      @Override
      public void handleEndTag(HTML.Tag tag, int pos) {
        breakLine(tag);
      }

      @Override
      public void handleSimpleTag(HTML.Tag tag, MutableAttributeSet a, int pos) {
        breakLine(tag);
      }

      private void breakLine(HTML.Tag tag) {
        if ((tag.isBlock() || tag.breaksFlow()) && text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
          text.append('\n');
        }
      }
    };
    try {
      new ParserDelegator().parse(new StringReader(html), callback, true);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return text.toString().trim();
  }
}
