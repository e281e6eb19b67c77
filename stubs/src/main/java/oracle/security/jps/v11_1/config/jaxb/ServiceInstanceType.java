// Working replacement for the security platform's configuration model's ServiceInstanceType.
package oracle.security.jps.v11_1.config.jaxb;

import java.util.ArrayList;
import java.util.List;

/**
 * A named instance of a service provider: its own properties and the names of the property sets
 * it refers to.
 */
public class ServiceInstanceType
{
  private String name;
  private oracle.security.jps.v11_1.config.jaxb.ServiceProviderType provider;
  private final List<PropertyType> properties = new ArrayList<PropertyType>();
  private final List<String> propertySetRefs = new ArrayList<String>();

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public oracle.security.jps.v11_1.config.jaxb.ServiceProviderType getProvider()
  {
    return provider;
  }

  public void setProvider(oracle.security.jps.v11_1.config.jaxb.ServiceProviderType provider)
  {
    this.provider = provider;
  }

  public List<PropertyType> getProperties()
  {
    return properties;
  }

  public List<String> getPropertySetRefs()
  {
    return propertySetRefs;
  }
}
