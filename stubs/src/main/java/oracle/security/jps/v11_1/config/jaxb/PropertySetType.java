// Working replacement for the security platform's configuration model's PropertySetType.
package oracle.security.jps.v11_1.config.jaxb;

import java.util.ArrayList;
import java.util.List;

/**
 * A named set of properties that service instances refer to by name.
 */
public class PropertySetType
{
  private String name;
  private final List<PropertyType> properties = new ArrayList<PropertyType>();

  public Object getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public List<PropertyType> getProperties()
  {
    return properties;
  }
}
