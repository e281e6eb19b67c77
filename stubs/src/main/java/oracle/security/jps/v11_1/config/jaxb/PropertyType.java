// Working replacement for the security platform's configuration model's PropertyType.
package oracle.security.jps.v11_1.config.jaxb;

/**
 * One name and value property.
 */
public class PropertyType
{
  private String name;
  private String value;

  public PropertyType()
  {
  }

  public PropertyType(String name, String value)
  {
    this.name = name;
    this.value = value;
  }

  public String getName()
  {
    return name;
  }

  public String getValue()
  {
    return value;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setValue(String value)
  {
    this.value = value;
  }
}
