/*
 * Describes view attributes with a class-wide bean descriptor and remembers the latest constructed
 * instance for static lookup, which is null before any construction.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboViewAttr;

public class JboViewAttrBeanInfo extends JboAttributeBeanInfo
{
  static JboViewAttrBeanInfo instance = null;
  static BeanDescriptor beanDescriptor = new BeanDescriptor(JboViewAttr.class);
  public JboViewAttrBeanInfo()  {
    instance = this;
  }
  public static JboViewAttrBeanInfo getInstance()  {
    return instance;
  }
  /**
   * Empty and never calls super, so none of the attribute bean info's entries are added at this
   * step.
   */
  protected void getJboPropertyDescriptors(
                 ArrayList propList) 
            throws IntrospectionException 
  {
  }
    
  // Override the method that is used to return the BeanDescriptor
  // of the described bean
  public BeanDescriptor getBeanDescriptor()
  {
    return beanDescriptor;
  }
}
