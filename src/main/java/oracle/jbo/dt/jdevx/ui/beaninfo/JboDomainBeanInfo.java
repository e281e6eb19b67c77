/*
 * Bean information for JboDomain that uses one shared BeanDescriptor. It overrides addNameProperty
 * and addExtendsProperty with empty bodies, so a call to either adds nothing to the list.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboDomain;

public class JboDomainBeanInfo extends JboBaseObjectBeanInfo
{
  static JboDomainBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboDomain.class);

  public JboDomainBeanInfo()
  {
    super();
    instance = this;
  }

  public static JboDomainBeanInfo getInstance()
  {
    return instance;
  }

  protected void getJboPropertyDescriptors(ArrayList propList) throws IntrospectionException
  {
    super.getJboPropertyDescriptors(propList);
  }

  /**
   * Left empty, so no name property is contributed through this hook.
   */
  protected void addNameProperty(ArrayList propList)
  {

  }

  protected void addExtendsProperty(ArrayList propList)
  {

  }

  public BeanDescriptor getBeanDescriptor()
  {
    return beanDescriptor;
  }
}
