/*
 * Sets up the edit wizard for a view accessor. It chooses the owner object to edit, finds or adds
 * the accessor in it, and adds an edit panel and a tuning panel that both work on that accessor.
 * When not opened from the new-object panel, the wizard edits a clone of the owner, and
 * finishAction copies the clone back onto the original and saves it. When opened from the
 * new-object panel, it edits the owner directly and finishAction only sets bApply.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Frame;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

public class ViewAccessorWizard extends DtuWizard
{
   protected JboApplication theApp=null;
   protected JboObject theObj=null;
   protected JboObject theOriginalObj=null;
   protected JboViewAccessor theVA=null;
   protected ViewAccessorEditPanel vcPanel;
   protected VOTuningPanel tuningPanel;
   protected boolean _fromNewPanel=false;

   public ViewAccessorWizard(Frame parentFrame, 
                          JboApplication app,
                          JboViewAccessor obj,
                          JboObject owner,
                          boolean fromNewPanel)
   {
      super(parentFrame, app, JboViewAccessor.getTypeName(), true);

      initWizard(parentFrame, app, obj, owner, fromNewPanel );
   }

   protected void initWizard(Frame parentFrame, JboApplication app, JboViewAccessor va, JboObject owner, boolean fromNewPanel)
   {
      theApp = app;
      theOriginalObj = owner;
      _fromNewPanel = fromNewPanel;

      if(_fromNewPanel) {
         theObj = theOriginalObj;
      }
      else {
         // work on a clone of the whole owner object
         theObj = (JboObject)DtuUtil.cloneObject(getDialog(), theOriginalObj);
      }
      
      // Looks the accessor up by name in the working owner, so the panels edit the instance inside
      // that object; when none is found, a clone of the given accessor is added to it.
      theVA = (JboViewAccessor)theObj.findContainedObjectByName(va.getName());

      if(theVA != null) {
         theObject = theVA;
      }
      else {
         theVA = (JboViewAccessor)DtuUtil.cloneObject(getDialog(), va);
         theObj.addViewAccessor(theVA);

         theObject = theVA;
      }

      finishEnableIndex =  1;
      setEditWizard(true);
      
      checkValidJavaObjects(theObj);
      theParent = theObj.getContainer();
      vcPanel = new ViewAccessorEditPanel(theObj, theVA);
      addPanel(vcPanel);
      tuningPanel = new ViewAccessorTuningPanel(this, theApp, theVA);
      addPanel(tuningPanel);

   }

   public boolean finishAction()
   {
      boolean bRet = super.finishAction();

      if(bRet)
      {
         if(!_fromNewPanel) {
            // If copying the edited clone back fails, the method returns false without saving the
            // original.
            if(!DtuUtil.copyObject(getDialog(), theObj, theOriginalObj)) {
               return false;
            }
            bRet = saveWizardObject(theOriginalObj, true);
         }
         else {
            bApply = true;
         }
      }
      return bRet;
   }

}
