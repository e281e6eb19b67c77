/*
 * Supplies the shared BeanDescriptor for JboEntity to introspection, with property descriptors
 * taken unchanged from JboBaseObjectBeanInfo.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboEntity;

public class JboEntityBeanInfo extends JboBaseObjectBeanInfo
{
  static JboEntityBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboEntity.class);

  public JboEntityBeanInfo()
  {
    super();
    // Overwritten by each construction, so getInstance yields the newest instance, or null before
    // one exists.
    instance = this;
  }

  public static JboEntityBeanInfo getInstance()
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
