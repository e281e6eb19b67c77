package oracle.jbo.dt.objects;

import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;

/**
 * Element name and namespace come from PropertiesResourceDef's constants, so factory and
 * definition always match.
 */
public class PropertiesResourceDefFactory implements ResourceDefFactory
{
  /**
   * Default Constructor.
   */
	public PropertiesResourceDefFactory()
	{
		super();
	}
	
	/**
	 * Create PropertiesBundle.
	 * @return ResourceBundleDef
	 */
	@Override
	public ResourceBundleDef createResourceBundle()
	{
		// Returns a new definition on every call.
		return new PropertiesResourceDef();
	}
	  
	/**
	 * The name of the xml element that contains the properties bundle XML.
	 * @return a String
	 */
	public String getXMLElementName()
	{
		return PropertiesResourceDef.XML_ELEMENT_TAGNAME;
	}
	
	/**
	 * The namespace of the xml element that contains the properties bundle XML.
	 * @return a String
	 */
	public String getXMLElementNamespace()
	{
		return PropertiesResourceDef.NAMESPACE_URI;
	}

}
