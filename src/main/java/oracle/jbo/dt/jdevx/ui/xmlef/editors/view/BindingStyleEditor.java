/*
 * Drop-down editor for a view object's binding style, mapping each localized label to the value
 * string at the same index.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.view;

import oracle.bali.xml.util.AttributeValueItemProvider;
import oracle.jbo.dt.jdevx.ui.xmlef.editors.EnumPropertyEditor;
import oracle.jbo.dt.ui.view.Res;
import oracle.jbo.dt.util.JbuUtil;

public class BindingStyleEditor 
      extends EnumPropertyEditor
      implements AttributeValueItemProvider
{
    public static final String[] displayList =
      {JbuUtil.stripMnemonic(Res.getString(Res.BINDING_STYLE_ORACLE_NAME)), 
       JbuUtil.stripMnemonic(Res.getString(Res.BINDING_STYLE_ORACLE)),
       JbuUtil.stripMnemonic(Res.getString(Res.BINDING_STYLE_JDBC))
       };

    /**
     * Stored values, where index i pairs with displayList[i]; reordering one array without the
     * other would store the wrong style.
     */
    public static final String [] valueList = {
      "OracleName", 
      "Oracle", 
      "JDBC" };


    protected String [] getDisplayList() 
    {
        return displayList;
    }

    protected String [] getValueList() 
    {
        return valueList;
    }
}
