/*
 * Drop-down editor for a view object's passivation setting. Each localized label maps to the value
 * at the same index in valueList: None, NoTransient or All.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.view;

import oracle.jbo.dt.jdevx.ui.xmlef.editors.EnumPropertyEditor;
import oracle.jbo.dt.ui.view.Res;
import oracle.jbo.dt.util.JbuUtil;

public class PassivateStateEditor 
      extends EnumPropertyEditor 
{
    public static final String[] displayList = {
        JbuUtil.stripMnemonic(Res.getString(Res.NO_PASSIVATION)),
        JbuUtil.stripMnemonic(Res.getString(Res.PASSIVATE_NOTRANSIENT)),
        JbuUtil.stripMnemonic(Res.getString(Res.PASSIVATE_TRANSIENT))};
    
    public static final String[] valueList = {
        "None",
        "NoTransient",
        "All" };

    protected String[] getDisplayList() 
    {
        return displayList;
    }

    protected String[] getValueList() 
    {
        return valueList;
    }
}
