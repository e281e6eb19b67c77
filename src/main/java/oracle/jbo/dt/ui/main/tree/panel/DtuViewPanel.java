package oracle.jbo.dt.ui.main.tree.panel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.ui.main.tree.DtuViewTree;

/**
 * This panel is used within the wizards to allow the user to specify
 * a view.
 */

public class DtuViewPanel extends DtuBaseObjectPanel
{
  public DtuViewPanel()
  {
    // Builds the panel with no wizard and no application.
    this(null, null);
  }

  public DtuViewPanel(DtuWizard theWizard, JboApplication app)
  {
    super(theWizard, app);
  }

  // Call this when the tree is first created for this panel.
  public void jbInit() throws Exception
  {
    // The tree is assigned before super.jbInit() runs, so that call already finds a view tree in
    // the tree field.
    tree = new DtuViewTree();
    super.jbInit();
  }

  // This is called by the wizard when it's switching to this panel.
  public void enter(NamedObject object)
  {
    super.enter(object);
  }

  // This is called by the wizard when it's leaving this panel.  Returning true allows
  // it to move to the next panel, false does not.
  public boolean leave(int fromWhere)
  {
    boolean bValid;
    JboBaseObject object = tree.getObjectListSelection();

    // Because && binds tighter than ||, this passes for a view selection, or whenever isEmptyOK()
    // holds. Null fails instanceof on its own.
    if ((object != null) && (object instanceof JboView) || isEmptyOK()) {
      bValid = true;
      // When isEmptyOK() let a missing or wrong-typed selection through, null is stored rather
      // than that object.
      theBaseObject = (object instanceof JboView) ? object : null;
    }
    else {
      bValid = false;
      DtuUtil.errorMessageDialog(this, Res.getString(Res.OBJECT_SELECTION_ERROR), null);
    }

    return bValid;
  }

  public DtuJboTree getTree()
  {
    return tree;
  }

  public String getPanelLabel()
  {
    return Res.getString(Res.SELECT_VIEW_);
  }

  public JboView getView()
  {
    // Null after leave() accepted an empty or non-view selection.
    return (JboView)theBaseObject;
  }
}
