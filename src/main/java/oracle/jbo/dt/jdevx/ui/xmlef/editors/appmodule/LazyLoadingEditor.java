/*
 * Supplies a three-choice enum property editor: the base EnumPropertyEditor reads the parallel
 * display and value arrays through getDisplayList and getValueList, and pairs their entries by
 * position.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.appmodule;

import oracle.bali.xml.util.AttributeValueItemProvider;
import oracle.jbo.dt.jdevx.ui.xmlef.editors.EnumPropertyEditor;
import oracle.jbo.dt.ui.module.Res;
import oracle.jbo.dt.util.JbuUtil;

public class LazyLoadingEditor extends EnumPropertyEditor implements AttributeValueItemProvider
{

  public LazyLoadingEditor()
  {
    super();
  }

  protected String[] getDisplayList()
  {
    return displayList;
  }

  protected String[] getValueList()
  {
    return valueList;
  }
    
  public static final String[] displayList =
    {   
        JbuUtil.stripMnemonic(Res.getString(Res.RTUNING_DEFAULT2)),
        JbuUtil.stripMnemonic(Res.getString(Res.RTUNING_LAZY)),
        JbuUtil.stripMnemonic(Res.getString(Res.RTUNING_NONLAZY))
    };

  /**
   * Stored values, aligned index for index with displayList: the first display label maps to
   * "default", the second to "true" and the third to "false", so both arrays must keep the same
   * length and order.
   */
  public static final String[] valueList =
    {  
        "default",
        "true",
        "false"
    };
}
