/*
 * Wizard page that narrows the base object-selection panel to application modules. It installs its
 * own application-module tree and lets the user leave only with such a selection, or when an empty
 * choice is allowed.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.DtuAppModuleTree;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;

public class DtuAppModulePanel extends DtuBaseObjectPanel
{
  public DtuAppModulePanel(DtuWizard theWizard, JboApplication app)
  {
    super(theWizard, app);
  }

  public void jbInit() throws Exception
  {
    // Runs from the base constructor before jbInit1, which asks getTree for the tree to lay out;
    // creating the tree here makes that call return it.
    tree = new DtuAppModuleTree();
    super.jbInit();
  }

  public void enter(NamedObject object)
  {
    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    JboBaseObject object = tree.getObjectListSelection();
    boolean bValid = false;
    // Parsed as (non-null app module) || isEmptyOK(). When an empty choice is allowed, a package
    // or any other selection passes but is stored as null.
    if (object != null && object instanceof JboAppModule || isEmptyOK())
    {
      bValid = true;
      theBaseObject = (object instanceof JboAppModule ? object : null);
    }

    if (!bValid)
      DtuUtil.errorMessageDialog(this, Res.getString(Res.OBJECT_SELECTION_ERROR), null);

    return bValid;
  }

  public DtuJboTree getTree()
  {
    return tree;
  }

  public String getPanelLabel()
  {
    return Res.getString(Res.SELECT_APPMODULE_);
  }

  public JboAppModule getAppModule()
  {
    return (JboAppModule)theBaseObject;
  }

}
