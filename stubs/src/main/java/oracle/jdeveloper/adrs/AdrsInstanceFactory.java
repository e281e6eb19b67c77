// Stand-in for the host IDE: AdrsInstanceFactory, with the members the project calls.
package oracle.jdeveloper.adrs;

public class AdrsInstanceFactory
{
  public static AdrsInstanceFactory getFactory()
  {
    return new AdrsInstanceFactory();
  }
  public oracle.jdeveloper.adrs.AdrsInstance getAdrsInstance(String s)
  {
    return null;
  }
}
