/*
 * Restricts the properties that JavaBeans introspection exposes for JboRangeValidator to
 * description, inverse, min and max, with no custom editors.
 */
package oracle.jbo.server.rules;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
   * Bean Info for JboRangeValidator.
   * Note - want to drive the display of this Bean's
   * properties somewhat differently than the defaults ...
   *
   */
public class JboRangeValidatorBeanInfo 
    extends SimpleBeanInfo {
  private final static Class myClass = JboRangeValidator.class;
  
  /**
   * @see java.beans.BeanInfo#getPropertyDescriptors
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
      try {
          PropertyDescriptor pdDesc = new PropertyDescriptor("description", myClass);
          PropertyDescriptor pdInverse = new PropertyDescriptor("inverse", myClass);
          // PropertyDescriptor(name, class) looks up the accessors by bean naming, for example
          // isMin or getMin and setMin, and throws if it cannot find them.
          PropertyDescriptor pdMin = new PropertyDescriptor("min", myClass);
          PropertyDescriptor pdMax = new PropertyDescriptor("max", myClass);
          PropertyDescriptor list[] = new PropertyDescriptor[4];
          list[0] = pdDesc;
          list[1] = pdInverse;
          list[2] = pdMin;
          list[3] = pdMax;
          return list;
      } catch (IntrospectionException ie) {
          // Converted to an unchecked Error since the BeanInfo method declares no checked
          // exceptions; a bad property name therefore fails when the bean is introspected.
          throw new Error(ie.toString());
      }
  }

}
