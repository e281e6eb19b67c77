// Stand-in for the host IDE's audit severity: how bad a rule's violation is.
package oracle.jdeveloper.audit.analyzer;

public enum Severity
{
  ERROR, WARNING, INCOMPLETE, ADVISORY
}
