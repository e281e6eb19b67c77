// Stand-in for the host IDE: SecurityRole, with the members the project calls.
package oracle.jdeveloper.xml.j2ee;

public class SecurityRole
{
  public String getRoleName()
  {
    return null;
  }
}
