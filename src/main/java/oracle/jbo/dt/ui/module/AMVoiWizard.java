/*
 * Edits one view usage of an application module through a copy of its owning module. The owning
 * module is cloned, the usage with the same name is looked up in the clone, and the usage panel
 * and the tuning panel both edit that clone. On finish, the clone is copied back onto the original
 * module and the original is saved.
 */
package oracle.jbo.dt.ui.module;

import java.awt.Frame;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.view.VOTuningPanel;
import oracle.jbo.dt.ui.view.ViewUsageEditPanel;

public class AMVoiWizard extends DtuWizard
{
  protected JboApplication theApp = null;
  protected JboAppModule theAM = null;
  protected JboAppModule theOriginalAM = null;
  protected JboViewReference theRef= null;  

  // panels;
  protected ViewUsageEditPanel vcPanel;
  protected VOTuningPanel tuningPanel;

  public AMVoiWizard(Frame parentFrame, JboApplication app, JboViewReference theObj)
  {
    super(parentFrame, app, JboViewReference.getTypeName(), true);
    initWizard(parentFrame, app, theObj);
  }
  
  protected void initWizard(Frame parentFrame, JboApplication app, 
                            JboViewReference theObj)
  {    
    theApp = app;
    
    // Make a copy of the app module before making any modifications 
    theOriginalAM = (JboAppModule) theObj.getOwningBaseObject();
    // Panels edit only this clone, so edits reach the original module only through the copy step
    // in finishAction.
    theAM = (JboAppModule) DtuUtil.cloneObject(getDialog(), theOriginalAM);
    // The lookup is by name, so it returns null if the clone has no child with that name. In that
    // case theObject is not replaced and both panels receive a null reference.
    theRef = 
      (JboViewReference)theAM.findContainedObjectByName(theObj.getName());
    if (theRef != null)
      theObject = theRef;

    finishEnableIndex = 1;
    setEditWizard(true);
    checkValidJavaObjects(theAM);      
    theParent = theAM.getContainer();

    // create all the panels.
    vcPanel = new ViewUsageEditPanel(theAM, theRef);
    addPanel(vcPanel);

    tuningPanel = new AMVoiTuningPanel(this, theApp, theRef);
    addPanel(tuningPanel);
  }

  public boolean finishAction()
  {
    boolean bRet = super.finishAction();
    if (bRet)
    {
      // If the copy back fails, the original is not saved and the wizard reports failure.
      if (!DtuUtil.copyObject(getDialog(), theAM, theOriginalAM))
        return false;

      bRet = saveWizardObject(theOriginalAM, true);
    }
    return bRet;
  }
}
