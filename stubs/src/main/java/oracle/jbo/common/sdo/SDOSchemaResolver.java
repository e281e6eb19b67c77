// Working replacement for the business components runtime's SDOSchemaResolver.
package oracle.jbo.common.sdo;

public class SDOSchemaResolver
{
  public java.net.URL getResource(String str)
  {
    return null;
  }

  public void setBaseSchemaLocation(String str)
  {
  }
}
