/*
 * Describes package objects with a shared static bean descriptor and an empty property hook.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboPackage;

public class JboPackageBeanInfo extends JboBaseObjectBeanInfo
{
  static BeanDescriptor beanDescriptor = 
             new BeanDescriptor(JboPackage.class);
    
  /**
   * Overrides without calling super, so this step contributes no property entries at all.
   */
  protected void getJboPropertyDescriptors(
                 ArrayList propList) 
            throws IntrospectionException 
  {
  }
  
  public BeanDescriptor getBeanDescriptor() 
  {
    return beanDescriptor; 
  }    
}
