/*
 * Edit wizard for one view reference inside an application module. It clones the owning module,
 * switches voRef to the same-named reference in the clone, and lets the pages edit that clone.
 * finishAction copies the clone back onto the original module and saves the original. Pages are a
 * summary page, a hints page and one subpage per merged attribute, all sharing a single
 * VORefEditAttributeTabPanel; selectPage tells that panel which attribute to load from the
 * navigation title.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Frame;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuHintsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuMddNavigable;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * ViewObject Usage Wizard.
 */
public class VORefWizard extends DtuWizard
{
  protected VORefAttributesPanel namePanel = null;
  protected VORefEditAttributeTabPanel editAttrTabPanel = null;
  protected DtuHintsPanel hintsPanel =null;
  protected JboApplication theApp = null;
  protected JboViewReference voRef = null;
  protected JboAppModule am = null;
  protected JboAppModule originalAM = null;

  public VORefWizard(Frame parentFrame, JboApplication app, JboViewReference voRef)
  {
    super(parentFrame, app, JboView.getTypeName(), true);

    setEditWizard(true);
    theApp = app;
    this.voRef = voRef;
    this.originalAM = (JboAppModule)voRef.getOwningObject();

    checkValidJavaObjects(this.originalAM);
    this.am = (JboAppModule)DtuUtil.cloneObject(getDialog(), this.originalAM);
    theOriginalObject = voRef;   
    
    String refName = voRef.getName();
    // If the clone holds no view reference with this name, voRef keeps pointing at the original
    // reference and theObject is left unset.
    JboNamedObject obj = am.findContainedObjectByName(refName);
    if (obj != null && obj instanceof JboViewReference) 
    {
      this.voRef = (JboViewReference)obj;  
      theObject = this.voRef;
    }

    initWizard();    
  }

  // Initialize the Wizard ////////////////////////////////////////////////////////////////////////////////////////////
  protected void initWizard()
  {
    namePanel = new VORefAttributesPanel(this, voRef);
    addPanel(namePanel);
    hintsPanel = new DtuHintsPanel();
    addPanel(hintsPanel);
    
    editAttrTabPanel = new VORefEditAttributeTabPanel(this);
    
    ArrayList myAttrs = getAttributesList();
    if (myAttrs.size() > 0)
    {
      for (int i=0; i<myAttrs.size(); i++)
      {
        JboAttribute attr = (JboAttribute)myAttrs.get(i);
        // Each attribute gets a subpage under the summary page, passed its name. selectPage later
        // looks the attribute up by the navigable's title.
        addSubPanel(editAttrTabPanel, namePanel, attr.getName(), attr);
      }
    }  
  }

  protected void selectPage(DtuWizardPanel selectedPage, DtuMddNavigable nav)
  {
    if (selectedPage == editAttrTabPanel)
    {
      // The name is stored and then resolved straight away, before the superclass handles the page
      // change.
      editAttrTabPanel.setAttributeName(nav.getTitle());
      editAttrTabPanel.doSetAttributeName();
    }

    super.selectPage(selectedPage, nav);
  }

  public boolean finishAction()
  {
    boolean bRet = super.finishAction();
    if (bRet)
    {
      // A failed copy back aborts finish before anything is saved.
      if (!DtuUtil.copyObject(getDialog(), this.am, this.originalAM))
      {
        return false;
      }
      
      JboAppModule saveObject = this.originalAM;
      
      bRet = saveWizardObject(saveObject, false);
    }
    
    return bRet;
  }


  public JboAttribute[] getAttributes()
  {
    // Casts the merged list, so it must be a JboAttributeList. Returns null when there is no
    // reference.
    return voRef != null ? ((JboAttributeList)getAttributesList()).getAttributes() : null;
  }
  
  
  public ArrayList getAttributesList()
  {
    return voRef != null ? voRef.getMergedAttributesList() : null;
  }
  
  public JboApplication getApplication()
  {
    return theApp;
  }
}
