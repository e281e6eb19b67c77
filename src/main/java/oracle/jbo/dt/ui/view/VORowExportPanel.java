/*
 * Row-level variant of the application-module export panel for a view object. Each hook reads or
 * writes the view's row settings (superclass, exportable methods, exported methods and interface
 * bases) instead of the module's. The exported methods shown are the view's exported row methods
 * followed by its row client methods. On save, the selection is split back into those two lists
 * using isAttributeMethod.
 */
package oracle.jbo.dt.ui.view;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.module.AMExportPanel;

/**
 * Export View Rows Panel.
 *
 */
public class VORowExportPanel extends AMExportPanel
{
  public VORowExportPanel(DtiWizard theWizard)
  {
    super(theWizard);
  }

  public void enter(NamedObject object)
  {
    super.enter(object);    
    // Set after super.enter, so this hint text is the last one written.
    hintLabel.setText(Res.getString(Res.HINT_EXPORT));
  }

  protected boolean isPanelEnabled(JboBaseObject object)
  {
    // The panel is enabled only when the view's isClassGenerated flag is set.
    return ((JboView)object).isClassGenerated();
  }

  protected ArrayList getObjectExportedMethods(JboBaseObject object)
  {
    // The exported list is cloned, so appending the client methods does not change the view's own
    // list. The order is exported methods, then client methods.
    ArrayList exportedMethods = (ArrayList)((JboView)object).getExtendedRowExportedMethodsList().clone();
    ArrayList methods = ((JboView)object).getExtendedRowClientMethodsList();
    for (int i=0; i<methods.size(); i++)
    {
      exportedMethods.add(methods.get(i));
    }
    return exportedMethods;
  }

  protected void saveExportedMethods()
  {
    // split the selected methods into attribute (client) methods and other exported methods
    ArrayList exportedMethods = getPanelExportedMethods();
    ArrayList exportMeths = new ArrayList();
    ArrayList clientMeths = new ArrayList();
    JboView view = (JboView)theObject;
    for (int i=0; i<exportedMethods.size(); i++)
    {
      Object meth = exportedMethods.get(i);
      // Attribute methods go to the client list and all others to the exported list, each keeping
      // its selected order.
      if (!view.isAttributeMethod(meth))
      {
        exportMeths.add(meth);
      }
      else
      {
        clientMeths.add(meth);
      }
    }
    
    ((JboView)theObject).setRowExportedMethodsList(exportMeths);
    ((JboView)theObject).setRowClientMethodsList(clientMeths);
  }

  protected void saveExportedInterfaces()
  {
    ((JboView)theObject).setExportedRowInterfaceBaseNames(getPanelExtendedInterfaces());
  }

  public boolean onFinish(NamedObject object)
  {
    // Cleared before delegating, so the superclass finish sees the panel as not dirty.
    setDirty(false);
    return super.onFinish(object);
  }

  protected String getObjectSuperClassName(JboBaseObject object)
  {
    return ((JboView)object).getRowSuperClassName();
  }

  protected String getRTSuperClassName()
  {
    return JboBaseClasses.ViewRowBase;
  }

  protected boolean hasObjectExportableJavaFile(JboBaseObject object)
  {
    return ((JboView)object).hasRowExportableJavaFile();
  }

  protected ArrayList getObjectExportableMethods(JboBaseObject object)
  {
    return ((JboView)object).getRowExportableMethods(true);
  }

  public String getPanelName()
  {
    return Res.getString(Res.ROW_EXPORT_TAB);
  }

  protected List getObjectExportedInterfaceBases(JboBaseObject object)
  {
    return ((JboView)object).getExportedRowInterfaceBaseNames();
  }

  protected List getObjectExportedInterfaceExportableBases(JboBaseObject object)
  {
    return ((JboView)object).getExportableRowInterfaceBaseNames();
  }  
}
