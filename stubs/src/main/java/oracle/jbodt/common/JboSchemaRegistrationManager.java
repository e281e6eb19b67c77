// Working replacement for the business components design-time common library's JboSchemaRegistrationManager.
package oracle.jbodt.common;

public class JboSchemaRegistrationManager
{
  public java.util.List getLayoutsForKey(javax.xml.namespace.QName qName)
  {
    return null;
  }

  public java.net.URL[] getRegisteredSchemas()
  {
    return null;
  }

  public java.util.List getSchemaMetadata()
  {
    return null;
  }

  public boolean hasRegisteredMetadata()
  {
    return false;
  }

  public boolean hasRegisteredSchemas()
  {
    return false;
  }

  public static oracle.jbodt.common.JboSchemaRegistrationManager getInstance()
  {
    return null;
  }
}
