/*
 * Supplies the shared BeanDescriptor for JboEntityUsage to introspection; property descriptor
 * building is passed unchanged to JboNamedObjectBeanInfo.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboEntityUsage;

public class JboEntityUsageBeanInfo extends JboNamedObjectBeanInfo
{
  static JboEntityUsageBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboEntityUsage.class);

  public JboEntityUsageBeanInfo()
  {
    super();
    // getInstance returns this value: the most recently constructed instance, or null when none
    // has been made.
    instance = this;
  }

  public static JboEntityUsageBeanInfo getInstance()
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
