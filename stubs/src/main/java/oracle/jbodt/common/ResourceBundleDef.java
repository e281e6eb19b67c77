// Working replacement for the business components design-time common library's ResourceBundleDef.
package oracle.jbodt.common;

public interface ResourceBundleDef
{
  oracle.javatools.resourcebundle.ResourceBundleWrapper createResourceBundle(java.net.URL sourcePathURL, org.w3c.dom.Element elem);

  String getXMLElementName();

  String getXMLElementNamespace();

  void writeObject(org.w3c.dom.Element defElement);

  oracle.javatools.resourcebundle.ResourceBundleWrapper createResourceBundle(String packageName, java.net.URL urlForTheJboObject, oracle.javatools.data.PropertyStorage propertyStorage);
}
