/*
 * Supplies the static BeanDescriptor for JboListValue, shared by every instance, while property
 * descriptors come unchanged from JboNamedObjectBeanInfo.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboListValue;

public class JboListValueBeanInfo extends JboNamedObjectBeanInfo
{
  static JboListValueBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboListValue.class);

  public JboListValueBeanInfo()
  {
    super();
    // getInstance hands out this reference, which the newest construction overwrites; it stays
    // null until a constructor runs.
    instance = this;
  }

  public static JboListValueBeanInfo getInstance()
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
