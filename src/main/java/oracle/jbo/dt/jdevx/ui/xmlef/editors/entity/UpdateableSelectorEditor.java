/*
 * Drop-down editor for an entity attribute's updateable setting that shows localized labels and
 * stores the matching value strings. setAsText asks isDBSequence about the attribute's type and
 * either shows an error dialog or hands the value to the base enum editor.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.entity;

import oracle.bali.xml.util.AttributeValueItemProvider;
import oracle.jbo.dt.jdevx.ui.xmlef.editors.EnumPropertyEditor;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.JbuUtil;

/**
 * Attribute Updateable Property Editor
 */
public class UpdateableSelectorEditor
      extends EnumPropertyEditor
      implements AttributeValueItemProvider
{
    public static final String[] displayList = {
        JbuUtil.stripMnemonic(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.ALWAYS)),
        JbuUtil.stripMnemonic(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.WHILE_NEW)),
        JbuUtil.stripMnemonic(oracle.jbo.dt.ui.entity.Res.getString(oracle.jbo.dt.ui.entity.Res.NEVER))};

    /**
     * Entry i here is stored for label i in displayList, so both arrays must keep the same order
     * and length.
     */
    public static final String[] valueList =
        {"true",
         "while_insert",
         "false"};


    protected String[] getDisplayList() 
    {
        return displayList;
    }

    protected String[] getValueList() 
    {
        return valueList;
    }
    
    /**
     * Null is treated like "true" here; when the value is rejected, nothing reaches the base
     * editor, so the stored value stays as it was.
     */
    public void setAsText(String value)
    {
      if ((value == null || "true".equals(value))
          && isDBSequence())
      {
        // DBSequence attributes cannot be always updateable
        DtuUtil.errorMessageDialog(null, Res.getString(Res.DBSEQUENCE_ERROR), null);
      }
      else
      {
        super.setAsText(value);
      }
    }
    
    private boolean isDBSequence()
    {
      //Check if the domain of attribute is DBSequence
      JboAttribute attr = getAttribute();
      // Compares the attribute type against the full class name; a missing attribute counts as not
      // DBSequence, so the value is accepted.
      if ( attr != null && attr.getType().equals("oracle.jbo.domain.DBSequence"))     
         return true;
      else
         return false;
    }
}
