// Stand-in for the host IDE: Localizer, with the members the project calls.
package oracle.jdeveloper.audit.service;

public class Localizer
{
  public static oracle.jdeveloper.audit.service.Localizer instance(String s)
  {
    return null;
  }
}
