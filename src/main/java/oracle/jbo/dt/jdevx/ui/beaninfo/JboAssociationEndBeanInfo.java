/*
 * Supplies the BeanDescriptor for JboAssociationEnd and passes property descriptor building
 * straight to JboNamedObjectBeanInfo.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAssociationEnd;

public class JboAssociationEndBeanInfo extends JboNamedObjectBeanInfo
{
  static JboAssociationEndBeanInfo instance = null;
  /**
   * One descriptor, created when the class loads, is returned by every instance.
   */
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboAssociationEnd.class);

  public JboAssociationEndBeanInfo()
  {
    super();
    // getInstance returns the last constructed instance, or null before any construction.
    instance = this;
  }

  public static JboAssociationEndBeanInfo getInstance()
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
