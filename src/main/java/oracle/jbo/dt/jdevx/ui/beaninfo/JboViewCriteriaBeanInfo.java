/*
 * Describes view criteria with just the inherited display name and description properties and a
 * class-wide bean descriptor.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboViewCriteria;

public class JboViewCriteriaBeanInfo extends JboNamedObjectBeanInfo
{
  static JboViewCriteriaBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboViewCriteria.class);
  public JboViewCriteriaBeanInfo()  {
    // Overwrites the static reference on every construction. Before the first one, getInstance
    // returns null.
    instance = this;
  }
  public static JboViewCriteriaBeanInfo getInstance()  {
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
