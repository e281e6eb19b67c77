/*
 * Describes variable helpers with the inherited display name and description, then a transient
 * expression property, plus the control hint property group.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.IntrospectionException;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboVariableHelper;

public class JboVariableHelperBeanInfo extends JboNamedObjectBeanInfo {
  protected void getJboPropertyDescriptors(
                 ArrayList propList) 
            throws IntrospectionException 
  {
    super.getJboPropertyDescriptors(propList);
    
    addPropertyDescriptor(
         propList, 
         JboAttribute.PNAME_transientExpression, 
         152, 
         153, 
         "getTransientExpression", 
         "setTransientExpression", 
         JboVariableHelper.class);
  }

  protected void initPropertyGroups() 
  {
    super.initPropertyGroups();

    // Static setup shared with the attribute bean info. It is invoked after the inherited hook,
    // once per constructed instance.
    JboAttributeBeanInfo.initControlHintPropertyGroup();
  }
}
