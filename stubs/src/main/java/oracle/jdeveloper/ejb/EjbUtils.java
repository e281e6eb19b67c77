// Stand-in for the host IDE: EjbUtils, with the members the project calls.
package oracle.jdeveloper.ejb;

public class EjbUtils
{
  public static void commitDescriptorNode(Object o, boolean b, boolean b2)
  {
  }
  public static String getDefaultMappedName(String s)
  {
    return null;
  }
  public static String getEjbVersion(int i)
  {
    return null;
  }
  public static boolean isEjb30(String s)
  {
    return false;
  }
}
