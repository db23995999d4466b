// Stand-in for Oracle's oracle.install.commons.util.message.ContentType, which cannot be had here.
package oracle.install.commons.util.message;

public enum ContentType {
  PLAIN_TEXT, HTML
}
