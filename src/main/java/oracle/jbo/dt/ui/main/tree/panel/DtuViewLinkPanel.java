package oracle.jbo.dt.ui.main.tree.panel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.ui.main.tree.DtuViewLinkTree;

/**
 * This panel is used within the wizards to allow the user to specify
 * a view link.
 */

public class DtuViewLinkPanel extends DtuBaseObjectPanel
{
  public DtuViewLinkPanel(DtuWizard theWizard, JboApplication app)
  {
    super(theWizard, app);
  }

  // Call this when the tree is first created for this panel.
  public void jbInit() throws Exception
  {
    // The tree is assigned before super.jbInit() runs, so that call already finds a view link tree
    // in the tree field.
    tree = new DtuViewLinkTree();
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

    // Because && binds tighter than ||, this passes for a view link selection, or whenever
    // isEmptyOK() holds. Null fails instanceof on its own.
    if ((object != null) && (object instanceof JboViewLink) || (isEmptyOK()))
    {
      bValid = true;
      // When isEmptyOK() let a missing or wrong-typed selection through, null is stored rather
      // than that object.
      theBaseObject = (object instanceof JboViewLink) ? object : null;
    }
    else
    {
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
    return Res.getString(Res.SELECT_VIEW_LINK_);
  }

  public JboViewLink getViewLink()
  {
    // Null after leave() accepted an empty or non-view-link selection.
    return (JboViewLink)theBaseObject;
  }
}
