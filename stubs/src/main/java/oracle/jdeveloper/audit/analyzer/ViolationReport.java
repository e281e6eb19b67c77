// Stand-in for the host IDE: ViolationReport, with the members the project calls.
package oracle.jdeveloper.audit.analyzer;

public class ViolationReport
{
  public void addParameter(String s, Object o)
  {
  }
}
