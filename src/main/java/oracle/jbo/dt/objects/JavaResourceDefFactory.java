/*
 * Hands out new JavaResourceDef instances and reports the XML element name and namespace that
 * JavaResourceDef uses.
 */
package oracle.jbo.dt.objects;

import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;

/**
 * implements ResourceDefFactory
 *
 */
public class JavaResourceDefFactory implements ResourceDefFactory {
  public JavaResourceDefFactory() {
    super();
  }

  /**
   * Each call returns a new definition with no package, bundle or bundle file name set yet.
   */
  public ResourceBundleDef createResourceBundle() {
    return new JavaResourceDef();
  }

  /**
   * Return JavaResourceDef.XML_ELEMENT_TAGNAME
   */
  public String getXMLElementName() {
    return JavaResourceDef.XML_ELEMENT_TAGNAME;
  }

  /**
   * Return JavaResourceDef.NAMESPACE_URI
   */
  public String getXMLElementNamespace() {
    return JavaResourceDef.NAMESPACE_URI;
  }


}
