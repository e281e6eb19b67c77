/*
 * Base bean information for attribute objects. Its descriptor and group methods defer to
 * JboNamedObjectBeanInfo, and a static helper registers seven control hint labels in JpeModel's
 * shared property group map, all under controlHintGROUP.
 */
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
    // Runs before the shared group map is read or filled below.
    JpeModel.initGroupProvider();

    String hintLabel = Res.getString(Res.HINT_LABEL_TEXT);
    // The text label works as a guard: if it already maps to a group, all seven labels are treated
    // as registered and none are put again, so repeated calls add nothing.
    if (JpeModel._propertyGroups.get(hintLabel) == null)
    {
      JpeModel._propertyGroups.put(Res.getString(Res.HINT_LABEL_TEXT), JpeModel.controlHintGROUP);
      JpeModel._propertyGroups.put(Res.getString(Res.HINT_TOOLTIP_LABEL), JpeModel.controlHintGROUP);
      JpeModel._propertyGroups.put(Res.getString(Res.HINT_DISPLAYWIDTH_LABEL), JpeModel.controlHintGROUP);
      JpeModel._propertyGroups.put(Res.getString(Res.HINT_DISPLAYHEIGHT_LABEL), JpeModel.controlHintGROUP);
      JpeModel._propertyGroups.put(Res.getString(Res.HINT_DISPLAY_HINT_LABEL), JpeModel.controlHintGROUP);
      JpeModel._propertyGroups.put(Res.getString(Res.HINT_TYPE_LABEL), JpeModel.controlHintGROUP);
      JpeModel._propertyGroups.put(Res.getString(Res.HINT_FORMTYPE_LABEL), JpeModel.controlHintGROUP);
    }
  }

}
