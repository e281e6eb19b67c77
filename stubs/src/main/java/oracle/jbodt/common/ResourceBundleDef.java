// Working replacement for the business components design-time common library's ResourceBundleDef.
package oracle.jbodt.common;

public interface ResourceBundleDef
{
  Object createResourceBundle(String str, java.net.URL uRL, oracle.javatools.data.PropertyStorage propertyStorage);

  Object createResourceBundle(java.net.URL uRL, org.w3c.dom.Element element);

  String getXMLElementName();

  String getXMLElementNamespace();

  void writeObject(org.w3c.dom.Element element);
}
