/*
 * Property-inspector editor that lets the user choose which object of the same kind the edited
 * object extends. setJboObject and panelEnter cache the edited object and its current super-object
 * name, and createEditorPanel builds a single selection panel whose type follows the edited
 * object. The panel opens preselected on the current super object and accepts an empty choice. On
 * finish, panelFinish validates the choice and runs the super-object check before the base finish,
 * then panelFinishSaveObject writes the chosen name and skips the base save when the resolved
 * super object did not change.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import javax.swing.BorderFactory;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.entity.EONamePanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuAppModulePanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuAssociationPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuDomainPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuEntityPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuViewLinkPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuViewPanel;
import oracle.jbo.dt.util.VetoException;

public class JpeExtends extends JpeBaseEditor
{
  /**
   * Edited object as cast from editObject; it is refreshed by setJboObject and panelEnter.
   */
  protected JboBaseObject      object             = null;
  /**
   * Full name of the chosen super object, or null when nothing is chosen; panelFinish passes it to
   * the super-object check.
   */
  protected String             extendObjectName   = null;
  /**
   * Built once by createEditorPanel, then read back by panelFinish and panelFinishSaveObject.
   */
  protected DtuBaseObjectPanel extendsPanel       = null;

  public JpeExtends()
  {
    super();
  }

  public JpeExtends(Object ignoreGetCanonical)
  {
    super(ignoreGetCanonical);
  }

  public String getPropertyName()
  {
    return Res.getString(Res.EXTENDS);
  }

  protected DtuWizardPanel createEditorPanel()
  {
    // The panel's type depends on the object, so no panel can be built until an object has been
    // set.
    if (object == null)
    {
      return null;
    }

    // Later calls return this same instance, so the panel keeps the type chosen for the first
    // object it was built for.
    if (extendsPanel == null)
    {
      extendsPanel = createExtendsPanel(object);
      extendsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      extendsPanel.addAncestorListener(this);
    }
    return extendsPanel;
  }

  public static DtuBaseObjectPanel createExtendsPanel(JboBaseObject object)
  {
    // Precondition: object must be one of the six types tested below, because extendsPanel is used
    // without a null check after the chain.
    DtuBaseObjectPanel extendsPanel = null;

    if (object instanceof JboEntity)
    {
      extendsPanel = new DtuEntityPanel(null, object.getApplication());
    }
    else if (object instanceof JboView)
    {
      extendsPanel = new DtuViewPanel(null, object.getApplication());
    }
    else if (object instanceof JboAppModule)
    {
      extendsPanel = new DtuAppModulePanel(null, object.getApplication());
    }
    else if (object instanceof JboAssociation)
    {
      extendsPanel = new DtuAssociationPanel(null, object.getApplication());
    }
    else if (object instanceof JboViewLink)
    {
      extendsPanel = new DtuViewLinkPanel(null, object.getApplication());
    }
    else if (object instanceof JboDomain)
    {
      // The domain panel takes the domain's isPropertySet flag in place of the null first argument
      // the other panels get.
      extendsPanel = new DtuDomainPanel(object.getApplication(), ((JboDomain)object).isPropertySet());
    }
    Object[] args = {object.getObjectTypeName()};
    extendsPanel.setLabelText(Res.format(Res.SELECT_EXTENDEDENTITY, args));
    // An empty choice is accepted; panelFinish then records no super object (extendObjectName
    // stays null).
    extendsPanel.addNoneCheckBox();
    extendsPanel.setEmptyOK(true);
    // Preselects the object's current super object, so the editor opens on the existing setting.
    extendsPanel.setBaseObject(object.getSuperObjectNoException(object));
    return extendsPanel;
  }

  public void setJboObject(JboNamedObject xObject)
  {
    // The object is switched only for a different JboBaseObject instance whose full name differs
    // from the current editObject, so re-setting the same-named object changes nothing.
    if (xObject != object &&
        xObject instanceof JboBaseObject &&
        (editObject == null ||
         !editObject.getFullName().equals(xObject.getFullName())))
    {
      super.setJboObject(xObject);

      // Reads back editObject, which super.setJboObject has just assigned.
      object = (JboBaseObject)editObject;
      if (object != null)
      {
        extendObjectName = object.getSuperObjectName();
      }

      if (object != null && extendsPanel != null)
      {
      }
    }
  }

  //---------------------------------------------------------------------------
  //   Panel has become visible, so set our object
  //---------------------------------------------------------------------------
  protected void panelEnter()
  {
    // Refreshes the cached object and name from editObject before the base class handles entry.
    object = (JboBaseObject)editObject;
    if (object != null)
    {
      extendObjectName = object.getSuperObjectName();
    }
    super.panelEnter();
  }

  protected boolean panelFinish(JboNamedObject xObject)
  {
    if (panel != null)
    {
      if (panel.leave(1)) // Validate extends object
      {
        // Reset first, so an empty choice yields a null name rather than a stale one.
        extendObjectName = null;
        JboBaseObject extendObject = extendsPanel.getBaseObject();
        if (extendObject != null)
        {
          // The chosen object must be of the same type as the edited one, for example an entity
          // may only extend an entity; a mismatch shows an error and fails the finish.
          if (!extendObject.getObjectTypeName().equals(
              ((JboBaseObject)xObject).getObjectTypeName()))
          {
            DtuUtil.errorMessageDialog(null, Res.getString(Res.ILLEGAL_EXTENDS),
                                       null);
            return false;
          }

          extendObjectName = extendObject.getFullName();
        }

        // Checks the chosen name against both the working copy and originalObject; the base finish
        // runs only when this passes.
        boolean bRet = EONamePanel.superObjectCheck(
            ((JboBaseObject)editObject).getApplication(),
            ((JboBaseObject)editObject).getContainer(),
            (JboBaseObject)editObject,
            (JboBaseObject)originalObject, extendObjectName,
            null);
        if (bRet)
        {
          return super.panelFinish(xObject);
        }
      }
    }

    // Reached when there is no panel, validation fails or the super-object check fails.
    return false;
  }

  protected void panelFinishSaveObject(JboNamedObject xObject)
  {
    // Recomputes the name from the panel's current choice instead of relying on the value left by
    // panelFinish.
    extendObjectName = null;
    JboBaseObject extendObject = extendsPanel.getBaseObject();
    if (extendObject != null)
    {
      extendObjectName = extendObject.getFullName();
    }

    try
    {
      // The old super object is captured before the name changes so the two can be compared
      // afterwards.
      JboBaseObject oldExtendObject = ((JboBaseObject)xObject).getSuperObjectNoException(
          (JboBaseObject)xObject);
      ((JboBaseObject)xObject).setSuperObjectName(extendObjectName);
      // Reference comparison: if the new name resolves to the same object as before, the base save
      // is skipped.
      if (oldExtendObject == ((JboBaseObject)xObject).getSuperObject(
          (JboBaseObject)xObject))
      {
        return;
      }
    }
    catch (VetoException ex)
    {
      DtuUtil.errorMessageDialog(null, Res.getString(Res.ILLEGAL_EXTENDS) +
                                 "\n\n" + ex.getMessage(), null);
      return;
    }

    super.panelFinishSaveObject(xObject);
  }

  protected void vetoableChange(PropertyChangeEvent ev) throws
      PropertyVetoException
  {
    Object newVal = ev.getNewValue();
    ev.getOldValue();

    // Only a change whose new value is Boolean true goes on to the base veto handling; every other
    // change passes without a veto.
    if (newVal instanceof Boolean && ((Boolean)newVal).booleanValue())
    {
      super.vetoableChange(ev);
    }
  }

  public String getDisplayValue()
  {
    // Shows an empty string when no object is set.
    String xEoName = "";
    if (object != null)
    {
      xEoName = object.getSuperObjectName();
    }
    return xEoName;
  }
}
