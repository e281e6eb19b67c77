/*
 * Describes view links, taking every property entry from the base object bean info and returning
 * one static bean descriptor.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboViewLink;

public class JboViewLinkBeanInfo extends JboBaseObjectBeanInfo
{
  static JboViewLinkBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboViewLink.class);
  public JboViewLinkBeanInfo()  {
    // The latest constructed instance is what getInstance returns; it is null beforehand.
    instance = this;
  }
  public static JboViewLinkBeanInfo getInstance()  {
    return instance;
  }
  protected void getJboPropertyDescriptors(
                 ArrayList propList) 
            throws IntrospectionException 
  {
    super.getJboPropertyDescriptors(propList);
  }
  
  public BeanDescriptor getBeanDescriptor() 
  {
    return beanDescriptor; 
  }
}
