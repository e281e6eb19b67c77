/*
 * Describes JboAppModuleReference for bean introspection. It returns one shared BeanDescriptor and
 * adds no property descriptors beyond those JboNamedObjectBeanInfo supplies.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAppModuleReference;

public class JboAppModuleReferenceBeanInfo extends JboNamedObjectBeanInfo
{
  static JboAppModuleReferenceBeanInfo instance = null;
  /**
   * Created once when the class loads and returned by every instance.
   */
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboAppModuleReference.class);

  public JboAppModuleReferenceBeanInfo()
  {
    super();
    // Each construction overwrites this static field, so getInstance gives the most recently built
    // instance, or null before any constructor has run.
    instance = this;
  }

  public static JboAppModuleReferenceBeanInfo getInstance()
  {
    return instance;
  }

  protected void getJboPropertyDescriptors(ArrayList propList) throws IntrospectionException
  {
    super.getJboPropertyDescriptors(propList);
  }

  public BeanDescriptor getBeanDescriptor()
  {
    return beanDescriptor;
  }

}
