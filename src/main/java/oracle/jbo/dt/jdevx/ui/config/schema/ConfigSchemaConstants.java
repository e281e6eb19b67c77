/*
 * Shared names for the configuration XML: root element, namespace, version attribute and current
 * value, and the element and attribute names used by migration and schema lookup.
 */
package oracle.jbo.dt.jdevx.ui.config.schema;

import oracle.jbo.client.Configuration;

public final class ConfigSchemaConstants
{

  public static final String ROOT_NODE_NAME = "BC4JConfig";

  public static final String NAME_SPACE_URI = Configuration.getNameSpaceUri();

  public static final String XMLNS = "xmlns";

  public static final String XMLNS_NAME_SPACE = "http://www.w3.org/2000/xmlns/";

  public static final String VERSION = "version";

  public static final String CURRENT_VERSION = "11.1";

  public static final String ATTR_NAME = "name";
  
  public static final String ATTR_DEFAULT = "default";

  /**
   * Element that groups AppModuleConfig elements by their ApplicationName attribute.
   */
  public static final String CONFIG_PARENT_NODE = "AppModuleConfigBag";

  public static final String CONFIG_NODE = "AppModuleConfig";

}
