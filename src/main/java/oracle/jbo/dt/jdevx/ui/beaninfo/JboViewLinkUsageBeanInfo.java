/*
 * Describes view link usages with the base object bean info's properties, minus the Extends
 * property that an empty override leaves out, and a static bean descriptor.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboViewLinkUsage;

public class JboViewLinkUsageBeanInfo extends JboBaseObjectBeanInfo
{
  static JboViewLinkUsageBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboViewLinkUsage.class);
  public JboViewLinkUsageBeanInfo()  {
    // Replaces the static reference each time, so getInstance returns the latest instance, or null
    // before any.
    instance = this;  
  }
  public static JboViewLinkUsageBeanInfo getInstance()  {
    return instance;
  }
  // Leaves the Extends property off the property sheet
  protected void addExtendsProperty(ArrayList propList) 
          throws IntrospectionException 
  {
  }
    
  public BeanDescriptor getBeanDescriptor() 
  {
    return beanDescriptor; 
  }
}
