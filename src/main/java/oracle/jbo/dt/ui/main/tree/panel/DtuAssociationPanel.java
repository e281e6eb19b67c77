/*
 * Association-picking variant of the base object panel. It has its own association tree and a
 * leave check that admits only associations, or nothing when an empty choice is permitted.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.tree.DtuAssociationTree;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;

public class DtuAssociationPanel extends DtuBaseObjectPanel
{
  public DtuAssociationPanel(DtuWizard theWizard, JboApplication app)
  {
    super(theWizard, app);
  }

  public void jbInit() throws Exception
  {
    initTree();
    super.jbInit();
  }

  /**
   * Public and non-final, so it can be overridden to supply another tree. jbInit calls it before
   * jbInit1 lays out the tree field.
   */
  public void initTree()
  {
    tree = new DtuAssociationTree();
  }

  public void enter(NamedObject object)
  {
    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    JboBaseObject object = tree.getObjectListSelection();
    boolean bValid = false;
    if (object != null && object instanceof JboAssociation || isEmptyOK())
    {
      bValid = true;
      // Example: with the None check box added and a package selected, the condition passes
      // through isEmptyOK, but the stored object becomes null.
      theBaseObject = (object instanceof JboAssociation ? object : null);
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
    return Res.getString(Res.SELECT_ASSOCIATION_);
  }

  public JboAssociation getAssociation()
  {
    return (JboAssociation)theBaseObject;
  }

}
