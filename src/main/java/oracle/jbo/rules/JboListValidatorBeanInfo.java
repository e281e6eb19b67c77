/*
 * Tells JavaBeans introspection to report only three properties of JboListValidator (description,
 * inverse and list) and to edit list with the ValueListEditor from the editor package. Each
 * PropertyDescriptor finds the validator's getter and setter by name, so renaming an accessor
 * makes construction fail.
 */
package oracle.jbo.rules;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import oracle.jbo.rules.editor.ValueListEditor;

/**
   * Bean Info for JboListValidator.
   * Note - want to drive the display of this Bean's
   * properties somewhat differently than the defaults ...
   *
   */
public class JboListValidatorBeanInfo 
    extends SimpleBeanInfo {
  private final static Class myClass = JboListValidator.class;

  /**
   * @see java.beans.BeanInfo#getPropertyDescriptors
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
      try {
          PropertyDescriptor pdDesc = new PropertyDescriptor("description", myClass);
          PropertyDescriptor pdInverse = new PropertyDescriptor("inverse", myClass);
          PropertyDescriptor pdList = new PropertyDescriptor("list", myClass);
          // Without this, a tool would choose an editor from the property's type; here the value
          // list gets the text-area editor instead.
          pdList.setPropertyEditorClass(ValueListEditor.class);
          PropertyDescriptor list[] = new PropertyDescriptor[3];
          list[0] = pdDesc;
          list[1] = pdInverse;
          list[2] = pdList;
          return list;
      } catch (IntrospectionException ie) {
          // IntrospectionException is checked and the overridden method declares none, so it is
          // rethrown as an unchecked Error.
          throw new Error(ie.toString());
      }
  }

}
