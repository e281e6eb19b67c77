package oracle.jbo.dt.objects;

import java.util.List;

/**
 * An object whose exported methods are called on the client through a generated proxy class.
 * The JboProxyCodeGenerator reads the names, imports and methods of that proxy from here.
 */
public interface JboClientCallable
{
  /**
   * The expression, in the proxy class, of the object that dispatches the exported calls.
   */
  public String getMethodDispatcherAccessorName();

  public String getProxyInterfaceName();

  public String getFullProxyInterfaceName();

  public String getProxySuperInterfaceName();

  public String getProxyClassName();

  public String getProxySuperClassName();

  public String getProxyClassPackageName();

  public List getProxyClassImportNames();

  public List getProxyInterfaceImportNames();

  /**
   * The methods the proxy class forwards.
   */
  public List getProxyClassMethodsList();

  /**
   * The methods no longer exported, whose stubs are removed from the proxy class.
   */
  public List getProxyClassDeletedMethodsList();

  /**
   * The source model handle of the proxy class.
   */
  public Object getClassSource();

  public void setClassSource(Object classSource);

  public Object getClientProject();

  public JboBaseObject getBaseObject();
}
