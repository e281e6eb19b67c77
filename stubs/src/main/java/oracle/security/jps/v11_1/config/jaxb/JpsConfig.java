// Working replacement for the security platform's configuration model's JpsConfig.
package oracle.security.jps.v11_1.config.jaxb;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a jps-config.xml: properties, service providers, service instances, property
 * sets and JPS contexts, each kept in document order, and the name of the default context.
 */
public class JpsConfig
{
  private final List<ServiceProviderType> serviceProviders = new ArrayList<ServiceProviderType>();
  private final List<ServiceInstanceType> serviceInstances = new ArrayList<ServiceInstanceType>();
  private final List<PropertySetType> propertySets = new ArrayList<PropertySetType>();
  private final List<JpsContextType> jpsContexts = new ArrayList<JpsContextType>();
  private final List<PropertyType> properties = new ArrayList<PropertyType>();
  private String defaultContext;

  public List<PropertyType> getProperties()
  {
    return properties;
  }

  public String getDefaultContext()
  {
    return defaultContext;
  }

  public void setDefaultContext(String defaultContext)
  {
    this.defaultContext = defaultContext;
  }

  public List<ServiceProviderType> getServiceProviders()
  {
    return serviceProviders;
  }

  public List<ServiceInstanceType> getServiceInstances()
  {
    return serviceInstances;
  }

  public List<PropertySetType> getPropertySets()
  {
    return propertySets;
  }

  public List<JpsContextType> getJpsContexts()
  {
    return jpsContexts;
  }
}
