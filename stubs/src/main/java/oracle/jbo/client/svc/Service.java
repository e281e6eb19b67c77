// Working replacement for the runtime's service entry: the interface, JNDI name and schema of a service bound in the connections context.
package oracle.jbo.client.svc;

import java.io.Serializable;

public class Service implements Serializable
{
  private String mInterfaceName;
  private String mJndiName;
  private String mSchemaLocation;
  private String mSchemaName;

  public Service()
  {
  }

  public String getInterfaceName()
  {
    return mInterfaceName;
  }

  public void setInterfaceName(String interfaceName)
  {
    mInterfaceName = interfaceName;
  }

  public String getJndiName()
  {
    return mJndiName;
  }

  public void setJndiName(String jndiName)
  {
    mJndiName = jndiName;
  }

  public String getSchemaLocation()
  {
    return mSchemaLocation;
  }

  public void setSchemaLocation(String schemaLocation)
  {
    mSchemaLocation = schemaLocation;
  }

  public String getSchemaName()
  {
    return mSchemaName;
  }

  public void setSchemaName(String schemaName)
  {
    mSchemaName = schemaName;
  }

  /** The entry as the connections file shows it. */
  public String toString()
  {
    return mInterfaceName + " " + mJndiName + " " + mSchemaLocation + mSchemaName;
  }
}
