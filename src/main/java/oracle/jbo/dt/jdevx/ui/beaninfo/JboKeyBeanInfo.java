/*
 * Supplies the static BeanDescriptor for JboKey and leaves property descriptors to
 * JboNamedObjectBeanInfo.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboKey;

public class JboKeyBeanInfo extends JboNamedObjectBeanInfo
{
  static JboKeyBeanInfo instance = null;
  /**
   * Built when the class loads and shared by all instances.
   */
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboKey.class);

  public JboKeyBeanInfo()
  {
    super();
    // Later constructions replace this reference; before the first, getInstance returns null.
    instance = this;
  }

  public static JboKeyBeanInfo getInstance()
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
