/*
 * Describes JboApplication for bean introspection with one static BeanDescriptor, while its
 * property list is exactly what JboBaseObjectBeanInfo builds.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;

public class JboApplicationBeanInfo extends JboBaseObjectBeanInfo
{
  static JboApplicationBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboApplication.class);

  public JboApplicationBeanInfo()
  {
    super();
    // Static registration: getInstance returns whichever instance was constructed last, and null
    // if none was.
    instance = this;
  }

  public static JboApplicationBeanInfo getInstance()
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
