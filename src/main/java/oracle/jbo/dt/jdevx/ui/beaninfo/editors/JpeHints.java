/*
 * Property-inspector editor for an object's UI hints, edited in a single hints panel built on
 * first use. setJboObject and panelEnter track the edited object, and the panel is given that
 * object only when both exist. getSaveObject makes an attribute's edits save through the object
 * that owns the attribute. getDisplayValue shows only whether any hints are set, not their values.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import java.util.HashMap;

import javax.swing.BorderFactory;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class JpeHints extends JpeBaseEditor
{
  protected DtuHintsPanel hintsPanel = null;

  protected JboNamedObject object = null;

  public JpeHints()
  {
    super();
  }

  public JpeHints(Object ignoreGetCanonical)
  {
    super(ignoreGetCanonical);
  }

  public String getPropertyName()
  {
    return Res.getString(Res.HINTS);
  }

  protected DtuWizardPanel createEditorPanel()
  {
    // Built once and switched to property-inspector mode; later calls reuse it.
    if (hintsPanel == null)
    {
      hintsPanel = new DtuHintsPanel();
      hintsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      hintsPanel.addAncestorListener(this);
      hintsPanel.setPropertyInspector(true);
    }
    return hintsPanel;
  }

  public void setJboObject(JboNamedObject xObject)
  {
    // The same instance, or an object with the same full name as the current editObject, is
    // ignored.
    if (xObject != object && (editObject == null ||
                              !editObject.getFullName().equals(xObject.
        getFullName())))
    {
      super.setJboObject(xObject);

      object = editObject;
      // If the panel does not exist yet, it is not updated here.
      if (object != null && hintsPanel != null)
      {
        hintsPanel.setObjectInfo(object);
      }
    }
  }

  //---------------------------------------------------------------------------
  //   Panel has become visible, so set our object
  //---------------------------------------------------------------------------
  protected void panelEnter()
  {
    object = editObject;
    super.panelEnter();
  }

  protected JboBaseObject getSaveObject()
  {
    // Attributes are saved through their owning object; every other type uses the base class's
    // save object.
    if (JboUtil.isInstanceOf(originalObject, JboAttribute.class))
    {
      return ((JboAttribute)originalObject).getOwningObject();
    }
    return super.getSaveObject();
  }

  public String getDisplayValue()
  {
    JboNamedObject obj = getObject();
    String text = Res.getString(Res.VALUES_PROPERTY);
    // A null object, a null map and an empty map all show the empty text; any hints at all show
    // the generic values placeholder.
    HashMap hints = (obj != null) ? obj.getUIHints() : null;
    if (hints == null || hints.isEmpty())
    {
      text = Res.getString(Res.EMPTY_PROPERTY);
    }
    return text;
  }
}
