/*
 * Wraps a service instance so it can be placed in a list: toString shows the instance name, and
 * equals compares the wrapped instances. Two wrappers are never equal if either one holds null.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;

public class LoginModule
{
  private ServiceInstanceType _instance = null;
  
  public LoginModule(ServiceInstanceType instance)
  {
     _instance = instance;
  }
  
  public String toString()
  {
    return _instance.getName();
  }
  
  public ServiceInstanceType getInstance()
  {
    return _instance;
  }
  
  public boolean equals(Object obj)
  {
    if (obj instanceof LoginModule)
    {
      LoginModule lm = (LoginModule) obj;
      
      if (lm.getInstance() != null && _instance != null &&
          _instance.equals(lm.getInstance()))
      {
        return true;
      }
    }  
      
      return false;
  }
}
