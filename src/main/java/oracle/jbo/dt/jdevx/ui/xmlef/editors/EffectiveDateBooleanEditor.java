package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * This editor exists for a single reason and that is for the inspector 
 * and the Reset button to do the correct thing. Essentially when all
 * entities used are EffectiveDated this property will have a proposedValue
 * of true otherwise the "smart" property will still make the property set to
 * a value of true even though it means false in all cases.
 *
 */
public class EffectiveDateBooleanEditor extends StringPropertyEditor 
{    

  /**
   * For a JboView the flag is written to the view and saved directly, bypassing super.setAsText.
   * Boolean.parseBoolean gives true only for "true", in any case. Null or any other text gives
   * false.
   */
  public void setAsText(String text){
    JboBaseObject obj = getJboObject();
    if(obj instanceof JboView)
    {
        boolean effDtFlag = Boolean.parseBoolean(text);
        ((JboView)obj).setEffectiveDated(effDtFlag);
        DtuUtil.saveObject(null, obj, true, false, false, false);
    }
    else
      super.setAsText(text);

  }    
}
