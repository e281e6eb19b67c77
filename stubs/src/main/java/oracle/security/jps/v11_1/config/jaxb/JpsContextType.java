// Working replacement for the security platform's configuration model's JpsContextType.
package oracle.security.jps.v11_1.config.jaxb;

import java.util.ArrayList;
import java.util.List;

/**
 * A named JPS context: the service instances it uses.
 */
public class JpsContextType
{
  private String name;
  private final List<ServiceInstanceType> serviceInstances = new ArrayList<ServiceInstanceType>();

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public List<ServiceInstanceType> getServiceInstances()
  {
    return serviceInstances;
  }
}
