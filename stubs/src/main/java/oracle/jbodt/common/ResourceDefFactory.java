// Working replacement for the business components design-time common library's resource bundle definition factory: makes the definition of one kind of bundle (Java, properties, XLIFF) and names the XML element it is stored in.
package oracle.jbodt.common;

public interface ResourceDefFactory
{
  ResourceBundleDef createResourceBundle();

  String getXMLElementName();

  String getXMLElementNamespace();
}
