// Stand-in for the host IDE: AdrsInstance, with the members the project calls.
package oracle.jdeveloper.adrs;

public class AdrsInstance
{
  public String getHost()
  {
    return null;
  }
  public int getPort()
  {
    return 0;
  }
}
