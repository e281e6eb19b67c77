/*
 * Describes the option that keeps messages in a properties file: a fixed id and display text, no
 * icon, and a new PropertiesResourceProvider per createResourceProvider call.
 */
package oracle.jbo.dt.common;

import javax.swing.Icon;

public class PropertiesResourceDescriptor
  implements ResourceDescriptor
{
  public static final String RESOURCE_ID = "Properties";
  public static final String DISPLAY_STRING = "Use Properties File";

  public PropertiesResourceDescriptor()
  {
  }

  public Icon getDisplayIcon()
  {
    return null;
  }

  public String getDisplayString()
  {
    return DISPLAY_STRING;
  }

  public String getResourceId()
  {
    return RESOURCE_ID;
  }

  public ResourceProvider createResourceProvider()
  {
    return new PropertiesResourceProvider();
  }
}
