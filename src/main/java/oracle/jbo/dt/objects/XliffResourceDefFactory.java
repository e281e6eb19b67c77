/*
 * Factory that returns a new, empty XliffResourceDef on each call and reports the XliffBundle
 * element name and namespace that such definitions are persisted under.
 */
package oracle.jbo.dt.objects;

import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;

public class XliffResourceDefFactory implements ResourceDefFactory
{
  public XliffResourceDefFactory()
  {
    super();
  }

  public ResourceBundleDef createResourceBundle()
  {
    return new XliffResourceDef();
  }

  public String getXMLElementName()
  {
    return XliffResourceDef.XML_ELEMENT_TAGNAME;
  }

  public String getXMLElementNamespace()
  {
    return XliffResourceDef.NAMESPACE_URI;
  }

}
