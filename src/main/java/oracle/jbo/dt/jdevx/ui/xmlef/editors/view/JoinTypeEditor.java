/*
 * Drop-down editor for a join type, pairing each localized label with the join keyword text stored
 * at the same index.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.view;

import oracle.jbo.dt.jdevx.ui.xmlef.editors.EnumPropertyEditor;
import oracle.jbo.dt.ui.view.Res;
import oracle.jbo.dt.util.JbuUtil;

public class JoinTypeEditor
      extends EnumPropertyEditor 
{
    public static final String [] displayList = {JbuUtil.stripMnemonic(Res.getString(Res.NONE_JOIN)),
                                                 JbuUtil.stripMnemonic(Res.getString(Res.INNER_JOIN)),
                                                 JbuUtil.stripMnemonic(Res.getString(Res.LEFT_OUTER_JOIN)),
                                                 JbuUtil.stripMnemonic(Res.getString(Res.RIGHT_OUTER_JOIN))};
    /**
     * The first label stands for no join and stores an empty string; the other labels store the
     * SQL join keywords written out in full.
     */
    public static final String [] valueList = {"",
                                               "INNER JOIN",
                                               "LEFT OUTER JOIN",
                                               "RIGHT OUTER JOIN"
                                               };

    protected String [] getDisplayList() 
    {
        return displayList;
    }

    protected String [] getValueList() 
    {
        return valueList;
    }
}
