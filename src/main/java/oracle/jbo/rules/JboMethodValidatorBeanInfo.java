package oracle.jbo.rules;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
   * Bean Info for JboMethodValidator.
   * Note - want to drive the display of this Bean's
   * properties somewhat differently than the defaults ...
   *
   */
public class JboMethodValidatorBeanInfo 
    extends SimpleBeanInfo {
  private final static Class myClass = JboMethodValidator.class;
  
  /**
   * @see java.beans.BeanInfo#getPropertyDescriptors
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
      // Only description and methodName are exposed, in this order.
      try {
          PropertyDescriptor pdDesc = new PropertyDescriptor("description", myClass);
          // Throws IntrospectionException unless the validator has both getMethodName and
          // setMethodName.
          PropertyDescriptor pdMethod = new PropertyDescriptor("methodName", myClass);
          PropertyDescriptor list[] = new PropertyDescriptor[2];
          list[0] = pdDesc;
          list[1] = pdMethod;
          return list;
      } catch (IntrospectionException ie) {
          // Rethrown unchecked because this override cannot declare IntrospectionException.
          throw new Error(ie.toString());
      }
  }

}
