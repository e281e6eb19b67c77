/*
 * Runs a modal wizard that edits a copy of an entity attribute and applies the changes to the real
 * attribute only on finish. The constructor clones the attribute and builds the panels from that
 * clone. A business-logic-unit entity gets no hints or dependency panel. `finishAction` checks the
 * primary key, copies the clone back and saves the entity. `onClose` then closes the clone.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Frame;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.ControlHintsPanel;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;

/**************************************************************************
 ** EOAttributeWizard      User Interface                                **
 *************************************************************************/
public class EOAttributeWizard extends DtuWizard
{
  protected EOAttributePanel aPanel;
  protected RulesPanel vPanel;  
  private JboApplication theApp;
  private JboAttribute mOriginal;
  protected ControlHintsPanel controlHints;
  protected AttributeDependencyPanel depPanel;
  /**
   * True when no database table matches the entity's object name; in that case the attribute panel
   * maps column types automatically.
   */
  boolean mNoTableExists;
  
  public EOAttributeWizard(Frame parentFrame, JboApplication app, JboEntityAttr theObj)
  {
    super(parentFrame, app, Res.getString(Res.ATTRIBUTE), true); 
    mOriginal = theObj;
    // Every panel edits this clone, so cancelling leaves `mOriginal` untouched.
    theObject = DtuUtil.cloneObject(getDialog(), theObj);
    theApp = app;
    if (theObject != null)
    {
      setEditWizard(true);
      JboBaseObject obj = theObject.getOwningBaseObject();
      if (obj != null)
      {
        checkValidJavaObjects(obj);
      }
    }
  
    // Without an attribute there is nothing to edit, so no panels are built.
    if (theObject == null)
      return;
    JboEntityAttr attr = (JboEntityAttr) theObject;
    vPanel = new RulesPanel(parentFrame, attr, attr.getOwningEntity(), new DtuRulesTree(), attr.getOwningEntity().getAttributesList().toArray());
    aPanel =
        new EOAttributePanel(this, attr,
                             theObj.getOwningEntity().getAttributesList(),
                             app);
    // Looks up the entity's database object through the application's JDBC connection.
    mNoTableExists = !JboUtil.tableExists(EOWizard.getJdbcConnection(app.getConnection()), attr.getOwningEntity().getDBObjectName());
    aPanel.setAttrNameDisabled();
    if (mNoTableExists)
      aPanel.startAutoColumnTypeMapping();
    controlHints = new ControlHintsPanel(attr);
    depPanel = new AttributeDependencyPanel(attr);

    // Page order is attribute, rules, hints, control hints, then dependencies; hints and
    // dependencies are skipped for business-logic units.
    addPanel(aPanel);
    addPanel(vPanel);
    if (!isBusLogicAttr())
    {
        DtuWizardPanel wizPanel = new DtuHintsPanel();
        addPanel(wizPanel);
    }
    addPanel(controlHints);
    if (!isBusLogicAttr())
      addPanel(depPanel);
  }

  /**
   * Runs only if the superclass accepts the finish. If an attribute that was the key is now
   * unmarked, another key attribute must exist. For example, if the only key attribute `Id` is
   * unchecked, the loop finds no other key, an error is shown and nothing is copied.
   */
  public boolean finishAction()
  {
    if (super.finishAction())
    {
      JboEntity entity = mOriginal.getOwningEntity();
      //If this attribute was a key attribute but is no longer one:
      if (((JboEntityAttr)mOriginal).isPrimaryKey() && !((JboEntityAttr)theObject).isPrimaryKey())
      {
        //See if there are now any primary key attributes, using the extended attribute list:
        ArrayList attrs = entity.getExtendedAttributesList(false);
        boolean bPrimary = false;
        for (int i=0;i<attrs.size();i++)
        {
          JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
          // The list holds the original attribute, which still carries its old key flag, so it is
          // skipped by identity.
          if (attr != mOriginal && attr.isPrimaryKey())
          {
            bPrimary = true;
            break;
          }
        }
        if (!bPrimary)
        {
          DtuUtil.errorMessageDialog(null, Res.getString(Res.ATTR_PRIMARY_KEY_ERROR), null);
          return false;
        }
      }
      // Copies the edited clone onto the original; if that fails, the entity is not saved.
      if (!DtuUtil.copyObject(getDialog(), theObject, mOriginal))
        return false;
        
      JboFileUtil.writeValidatorsToXML(entity);
      // Regenerates the entity's Java files only when the control-hints page was visited.
      if (controlHints.isEntered())
      {
        entity.updateNodeJavaFilesGenerated();
      }      
      // Make sure attribute type and length changes are propagated
      ((JboEntityAttr)mOriginal).processAttrUpdateEvent(); 
      return saveWizardObject(entity, false, false);
    }
    return false;
  }

  protected void onClose()
  {
    super.onClose();
    cleanClone();
  }

  /**
   * Closes the clone and clears it, so a second call does nothing.
   */
  protected void cleanClone()
  {
    if (mOriginal != null && theObject != null)
    {
        theObject.closeObject();
        theObject = null;
    }
  }
  
  boolean tableDoesNotExist()
  {
    return mNoTableExists;
  }

  /**
   * Returns false when there is no original attribute.
   */
  private boolean isBusLogicAttr()
  {
    if (mOriginal != null)
    {
      JboEntity entity = mOriginal.getOwningEntity();
      return entity.isBusLogicUnit();
    }
    else
      return false;
  }


}
