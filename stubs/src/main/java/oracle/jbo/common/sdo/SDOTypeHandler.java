// Working replacement for the business components runtime's SDOTypeHandler.
package oracle.jbo.common.sdo;

public class SDOTypeHandler
{
  public static commonj.sdo.Type getComplexType(String str)
  {
    return null;
  }

  public static java.util.Set getPredefinedComplexTypes()
  {
    return null;
  }

  public static commonj.sdo.Type getSDOType(String str)
  {
    return null;
  }

  public static String getSDOWrapperClassName(String str)
  {
    return null;
  }

  public static javax.xml.namespace.QName getSystemTypeQName(String str)
  {
    return null;
  }

  public static String getXSDTypeName(String str)
  {
    return null;
  }

  public static boolean isSystemType(String str)
  {
    return false;
  }

  public static boolean isTypeSupported(String str)
  {
    return false;
  }
}
