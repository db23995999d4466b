// Stand-in for Oracle's oracle.install.commons.util.message.Content, which cannot be had here:
// a titled text, plain or HTML.
package oracle.install.commons.util.message;

public class Content {
  private final ContentType contentType;
  private final String title;
  private final String content;

  public Content(ContentType contentType, String title, String content) {
    this.contentType = contentType;
    this.title = title;
    this.content = content;
  }

  public ContentType getContentType() {
    return contentType;
  }

  public String getTitle() {
    return title;
  }

  public String getContent() {
    return content;
  }
}
