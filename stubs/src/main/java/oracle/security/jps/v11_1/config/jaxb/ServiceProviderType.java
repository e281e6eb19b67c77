// Working replacement for the security platform's configuration model's ServiceProviderType.
package oracle.security.jps.v11_1.config.jaxb;

/**
 * A service provider: its name, the ServiceType of the service it provides and its class.
 */
public class ServiceProviderType
{
  private String name;
  private int type;
  private String className;

  public Object getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public int getType()
  {
    return type;
  }

  public void setType(int type)
  {
    this.type = type;
  }

  public String getClassName()
  {
    return className;
  }

  public void setClassName(String className)
  {
    this.className = className;
  }
}
