// Stand-in for the host IDE: LocalhostConstants, with the members the project calls.
package oracle.jdeveloper.webservices;

public class LocalhostConstants
{
  public static final String DEAULT = "DEAULT";
}
