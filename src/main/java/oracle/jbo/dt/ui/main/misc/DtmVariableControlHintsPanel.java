/*
 * Control-hints panel adapted to a variable. Hint resources are read and written under the owning
 * object's resource keys for the variable's name. The format-type controls are removed, and the
 * formatter list is chosen from the variable's Java type.
 */
package oracle.jbo.dt.ui.main.misc;

import oracle.jbo.Variable;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

class DtmVariableControlHintsPanel extends ControlHintsPanel
{

  JboBaseObject object = null;
  DtuWizard theWizard = null;

  public DtmVariableControlHintsPanel( DtuWizard wizard, JboBaseObject obj)
  {
    super();
    object = obj;
    theWizard = wizard;
    // remove format type here
    remove( lblFormType );
    remove( cmbFormType );
  }

  /**
   * Prefers the object given to the constructor, then the wizard's current object; returns null
   * when neither is a JboObject.
   */
  protected JboObject getOwner()
  {
    if ( object != null && object instanceof JboObject )
      return (JboObject)object;
    if ( theWizard != null )
    {
      JboBaseObject obj = (JboBaseObject)theWizard.getObject();
      if ( obj != null && obj instanceof JboObject )
        return (JboObject)obj;
    }
    return null;
  }
/**
 * Returns the owner's resource for this variable's name with the given suffix.
 */
  public String getAttributeResourceWithSuffix(String suffix)
  {
    return JboAttribute.getAttributeResourceWithSuffix( getOwner(), attr.getName(), suffix );
  }

  public void setAttributeResourceWithSuffix( String suffix, String value)
  {
    JboAttribute.setAttributeResourceWithSuffix( getOwner(), attr.getName(), suffix, value );
  }

  public void clearAttributeResources()
  {
    super.clearAttributeResources();
  }

  /**
   * attr must be a JboVariableHelper. When there is no variable, or it has no type name, the
   * format list stays unchanged.
   */
  protected void setFormatComboModel()
  {
    Variable varx = ( (JboVariableHelper)attr ).getVariable();

    if ( varx != null )
    {
      String typeClassName = varx.getJavaTypeName();
      if ( typeClassName != null )
        cmbFormatTypes.setModel( new FormatterListModel( typeClassName ) );
    }
  }

}
