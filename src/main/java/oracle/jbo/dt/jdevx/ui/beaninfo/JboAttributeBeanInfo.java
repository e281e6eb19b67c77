package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.IntrospectionException;
import java.util.ArrayList;

public class JboAttributeBeanInfo extends JboNamedObjectBeanInfo
{

  protected void getJboPropertyDescriptors(ArrayList propList) throws IntrospectionException
  {
    super.getJboPropertyDescriptors(propList);
  }

  protected void initPropertyGroups()
  {
    super.initPropertyGroups();
  }

  /*****************************************************************
  Control hint property group
  *****************************************************************/
  protected static void initControlHintPropertyGroup()
  {
    JpeModel.initGroupProvider();

    String hintLabel = Res.getString(135);
    if (JpeModel._propertyGroups.get(hintLabel) == null)
    {
      JpeModel._propertyGroups.put(Res.getString(135), JpeModel.controlHintGROUP);
      JpeModel._propertyGroups.put(Res.getString(138), JpeModel.controlHintGROUP);
      JpeModel._propertyGroups.put(Res.getString(146), JpeModel.controlHintGROUP);
      JpeModel._propertyGroups.put(Res.getString(148), JpeModel.controlHintGROUP);
      JpeModel._propertyGroups.put(Res.getString(140), JpeModel.controlHintGROUP);
      JpeModel._propertyGroups.put(Res.getString(142), JpeModel.controlHintGROUP);
      JpeModel._propertyGroups.put(Res.getString(144), JpeModel.controlHintGROUP);
    }
  }

}
