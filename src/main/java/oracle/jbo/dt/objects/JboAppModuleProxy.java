package oracle.jbo.dt.objects;

import java.util.List;

/**
 * The client proxy of an application module.
 */
public interface JboAppModuleProxy extends JboClientCallable
{
  /**
   * The references to the nested application modules; the proxy gets an accessor for each.
   */
  public List getNestedModulesReferenceList();
}
