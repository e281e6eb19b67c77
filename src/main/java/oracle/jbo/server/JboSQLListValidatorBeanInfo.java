package oracle.jbo.server;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
   * Bean Info for JboSQLListValidator.
   * Note - want to drive the display of this Bean's
   * properties somewhat differently than the defaults ...
   *
   */
public class JboSQLListValidatorBeanInfo 
    extends SimpleBeanInfo {
  private final static Class myClass = JboSQLListValidator.class;

  /**
   * @see java.beans.BeanInfo#getPropertyDescriptors
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
      // Only these three properties are exposed, in this order.
      try {
          PropertyDescriptor pdDesc = new PropertyDescriptor("description", myClass);
          PropertyDescriptor pdInverse = new PropertyDescriptor("inverse", myClass);
          // "sQL" capitalizes to the accessors getSQL and setSQL; the display name restores a
          // readable label.
          PropertyDescriptor pdList = new PropertyDescriptor("sQL", myClass);
          pdList.setDisplayName("SQL");
          PropertyDescriptor list[] = new PropertyDescriptor[3];
          list[0] = pdDesc;
          list[1] = pdInverse;
          list[2] = pdList;
          return list;
      } catch (IntrospectionException ie) {
          // Rethrown unchecked because this override cannot declare IntrospectionException.
          throw new Error(ie.toString());
      }
  }

}
