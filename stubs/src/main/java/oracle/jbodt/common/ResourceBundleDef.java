// Working replacement for the business components design-time common library's resource bundle definition: how a component's message bundle is made and stored in its XML.
package oracle.jbodt.common;

public interface ResourceBundleDef
{
  oracle.javatools.resourcebundle.ResourceBundleWrapper createResourceBundle(java.net.URL sourcePathURL, org.w3c.dom.Element elem);

  String getXMLElementName();

  String getXMLElementNamespace();

  void writeObject(org.w3c.dom.Element defElement);

  oracle.javatools.resourcebundle.ResourceBundleWrapper createResourceBundle(String packageName, java.net.URL urlForTheJboObject, oracle.javatools.data.PropertyStorage propertyStorage);
}
