/*
 * Adapts the application-module export panel to view objects. The methods and interface names to
 * export are read from and written to the JboView, and the panel is enabled only when the view's
 * collection class is generated. Before finishing, it looks for remote application modules that
 * reference this view and lets the user cancel after seeing their names.
 */
package oracle.jbo.dt.ui.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.module.AMExportPanel;

/**
 * VOExportPanel - Panel for selecting the methods to export
 * in the custom class for the view object
 */
public class VOExportPanel extends AMExportPanel {
  public VOExportPanel( DtiWizard theWiz ) {
    super(theWiz);
  }

  public void enter(NamedObject obj) {
    super.enter(obj);
    // Set after super.enter, so this hint replaces any text the base panel put there.
    hintLabel.setText(Res.getString(Res.HINT_EXPORT));
  }

  protected boolean isPanelEnabled( JboBaseObject object ) {
    // Export choices apply only when the view's collection class is generated.
    return ((JboView)object).isCollClassGenerated();
  }
    
  // Method to check the exported methods back into the model
  protected void saveExportedMethods() {
    ((JboView)theObject).setVOExportedMethodsList(getPanelExportedMethods());
  }

  // Method to check the extended interfaces back into the model
  protected void saveExportedInterfaces() {
    ((JboView)theObject).setExportedInterfaceBaseNames(getPanelExtendedInterfaces());
  }
  
  public boolean onFinish(NamedObject obj) {
    // The dirty flag is cleared before the base class finishes.
    setDirty(false);
    return super.onFinish(obj);
  }

  
  protected boolean finishModWarning() {
    // Warn when remote application modules reference this view object
    final JboView object = (JboView)theObject;
    final JboApplication app = object.getApplication();
    boolean bFound = false;
    
    // Scans every application module in the application. Each one with a nonzero remote type is
    // checked for a view reference whose full name matches this view.
    final HashMap ht = app.getAllTypedObjectsMap("AppModule");
    if (ht != null) {
      final Iterator en = ht.values().iterator();
      final ArrayList modules = new ArrayList();
      
      while(en.hasNext()) {
        final JboAppModule am = (JboAppModule)en.next();
        if (am != null && am.getRemoteType() != 0) {
          ArrayList refs = am.getViewReferenceList();
          for (int i = 0; i < refs.size(); ++i) {
            JboView qo = ((JboViewReference)refs.get(i)).getView();
            if(qo != null && qo.getFullName().equals(object.getFullName())) {
              bFound = true;
              modules.add(am);
              // Stops at the first match so each module is listed only once.
              break;
            }
          }
        }
      }
      if (bFound) {
        // Each name is added on its own line. For example, two matching modules A and B add
        // "\nA\nB" after the warning text.
        String amList = "";
        for (int i=0;i<modules.size();++i) {
          amList += "\n" + ((JboAppModule)modules.get(i)).getFullName();
        }
        // Cancel stops the finish. Any other answer lets it continue.
        if (DtuUtil.messageBox(this, Res.getString(Res.EXPORT_WARNING)+amList , 3, 3) == SysIde.BTN_Cancel)
          return false;
      }
    }

    // Also true when the application has no module map or no remote module references this view.
    return true;
  }


  protected String getObjectSuperClassName(JboBaseObject obj) {
    // The superclass is read from the collection class setting, which matches the collection-class
    // check that enables this panel.
    return ((JboView)obj).getCollSuperClassName();    
  }

  // Return the runtime base class name
  protected String getRTSuperClassName() {
    return JboBaseClasses.ViewObjBase;
  }

  protected ArrayList getObjectExportedMethods( JboBaseObject object ) {
    return ((JboView)object).getExtendedVOExportedMethodsList();
  };

  protected List getObjectExportedInterfaceBases( JboBaseObject object ) {
    return ((JboView)object).getExportedInterfaceBaseNames();  
  }

  protected List getObjectExportedInterfaceExportableBases( JboBaseObject object ) {
    return ((JboView)object).getExportableInterfaceBaseNames();
  }
}
