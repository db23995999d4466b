// Stand-in for Oracle's oracle.install.commons.util.exception.Severity, which cannot be had here.
package oracle.install.commons.util.exception;

public enum Severity {
  ERROR, WARNING, INFO, TRIVIAL
}
