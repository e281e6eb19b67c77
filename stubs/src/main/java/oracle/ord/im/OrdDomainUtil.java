// Stand-in for the host IDE: OrdDomainUtil, with the members the project calls.
package oracle.ord.im;

public class OrdDomainUtil
{
  public static boolean isOrdDomainType(String str)
  {
    return false;
  }
}
