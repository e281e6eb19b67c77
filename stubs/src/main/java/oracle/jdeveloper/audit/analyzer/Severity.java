// Stand-in for the host IDE: Severity, with the members the project calls.
package oracle.jdeveloper.audit.analyzer;

public class Severity
{
  public static final String WARNING = "WARNING";
  public static final String ERROR = "ERROR";
}
