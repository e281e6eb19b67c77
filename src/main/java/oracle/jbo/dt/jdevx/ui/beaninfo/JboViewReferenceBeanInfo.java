/*
 * Describes view references with the inherited display name and description properties and one
 * static bean descriptor shared by all instances.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboViewReference;

public class JboViewReferenceBeanInfo extends JboNamedObjectBeanInfo
{
  static JboViewReferenceBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboViewReference.class);
  public JboViewReferenceBeanInfo()  {
    // Afterwards getInstance returns this latest instance; before any construction it returns
    // null.
    instance = this;  
  }
  public static JboViewReferenceBeanInfo getInstance()  {
    return instance;
  }
  protected void getJboPropertyDescriptors(ArrayList propList) throws IntrospectionException {
    super.getJboPropertyDescriptors(propList);
  }

  public BeanDescriptor getBeanDescriptor() 
  {
    return beanDescriptor; 
  }
    
}
