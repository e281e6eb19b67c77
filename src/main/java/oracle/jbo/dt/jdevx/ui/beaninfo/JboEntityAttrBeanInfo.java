/*
 * Bean information for JboEntityAttr with one shared BeanDescriptor. Its getJboPropertyDescriptors
 * has an empty body and does not call super, so it appends no property descriptors at all.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboEntityAttr;

public class JboEntityAttrBeanInfo extends JboAttributeBeanInfo
{
  static JboEntityAttrBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboEntityAttr.class);

  public JboEntityAttrBeanInfo()
  {
    super();
    // getInstance returns the last instance built, or null before any.
    instance = this;
  }

  public static JboEntityAttrBeanInfo getInstance()
  {
    return instance;
  }

  protected void getJboPropertyDescriptors(ArrayList propList) throws IntrospectionException
  {
  }

  public BeanDescriptor getBeanDescriptor()
  {
    return beanDescriptor;
  }

}
