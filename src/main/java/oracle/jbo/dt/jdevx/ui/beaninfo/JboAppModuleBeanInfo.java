/*
 * Describes JboAppModule for bean introspection. It returns one shared BeanDescriptor and adds no
 * property descriptors beyond those its parent class supplies.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAppModule;

public class JboAppModuleBeanInfo extends JboBaseObjectBeanInfo
{
  static JboAppModuleBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboAppModule.class);

  public JboAppModuleBeanInfo()
  {
    super();
    // The latest instance built replaces any earlier one here, and getInstance returns null until
    // a constructor has run.
    instance = this;
  }

  public static JboAppModuleBeanInfo getInstance()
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
