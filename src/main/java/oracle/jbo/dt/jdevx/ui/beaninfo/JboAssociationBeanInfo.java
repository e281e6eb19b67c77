/*
 * Gives bean introspection a shared BeanDescriptor for JboAssociation; its property descriptors
 * come unchanged from JboBaseObjectBeanInfo.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAssociation;

public class JboAssociationBeanInfo extends JboBaseObjectBeanInfo
{
  static JboAssociationBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboAssociation.class);

  public JboAssociationBeanInfo()
  {
    super();
    // Records this object for getInstance; a later construction replaces it, and before the first
    // one getInstance returns null.
    instance = this;
  }

  public static JboAssociationBeanInfo getInstance()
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
