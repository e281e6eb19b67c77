/*
 * Describes view accessors with the inherited display name and description properties and a
 * class-wide bean descriptor. It also records the most recently constructed instance for static
 * lookup.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboViewAccessor;

public class JboViewAccessorBeanInfo extends JboOwnedReferenceBeanInfo {
  static JboViewAccessorBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboViewAccessor.class);
  public JboViewAccessorBeanInfo()  {
    instance = this;
  }
  /**
   * Returns null until an instance has been constructed, then whichever instance was built last.
   */
  public static JboViewAccessorBeanInfo getInstance()  {
    return instance;
  }
  protected void getJboPropertyDescriptors(
                 ArrayList propList) 
            throws IntrospectionException 
  {
    super.getJboPropertyDescriptors(propList);
  }
    
  // Override the method that is used to return the BeanDescriptor
  // of the described bean
  public BeanDescriptor getBeanDescriptor()
  {
    return beanDescriptor;
  }

}
