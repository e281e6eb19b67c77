/*
 * Wizard page for picking one design-time object from a tree, optionally with a None check box
 * that permits an empty choice. The constructor runs jbInit, where subclasses build their tree,
 * then jbInit1, which lays out a label and whatever tree getTree returns. setDialog links tree
 * selection to the dialog's Finish button through isValidSelection. enter loads the application
 * into the tree on first entry, and leave and onFinish decide whether the pick, kept in
 * theBaseObject, is accepted.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.ui.main.tree.TreeDoubleClickListener;
import oracle.jbo.dt.util.GridConstraints;

public class DtuBaseObjectPanel extends DtuWizardPanel
  implements TreeDoubleClickListener, TreeSelectionListener, ActionListener
{
  public DtuBaseObjectPanel()
  {
    this(null, null);
  }

  /**
   * Any exception from the two init steps is only printed, so a panel can come back with part of
   * its layout missing.
   */
  public DtuBaseObjectPanel(DtuWizard theWizard, JboApplication app)
  {
    this.theWizard = theWizard;

    try
    {
      theApp = app;
      jbInit();
      jbInit1();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * The base version returns defaultTree, which nothing here sets, so jbInit1 falls back to a new
   * DtuJboTree. Subclasses return the tree they built in jbInit.
   */
  public DtuJboTree getTree()
  {
    return defaultTree;
  }

  public void onClose()
  {
    if(tree != null)
      tree.closeObject();

    if (defaultTree != null)
      defaultTree.closeObject();

    theApp = null;
    theWizard = null;
    super.onClose();
  }


  public void jbInit() throws Exception
  {
  }

  /**
   * Must follow jbInit: a tree assigned there and returned by getTree is reused. Otherwise a
   * default tree is created, so later calls never see a null tree.
   */
  public void jbInit1() throws Exception
  {
    tree = getTree();
    if (tree == null)
      tree = new DtuJboTree();

    setLayout(new GridBagLayout());
    ResourceUtils.resLabel(label4, tree.getTree(), getPanelLabel());
    add(label4,
        new GridConstraints(0, 1, 1, 1, 0.0, 0.0,
                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                            new Insets(10, 10, 0, 10), 0, 0));
    add(tree,
        new GridConstraints(0, 2, 1, 1, 1.0, 1.0,
                            GridBagConstraints.WEST, GridBagConstraints.BOTH,
                            new Insets(0, 10, 0, 10), 0, 0));
  }

  /**
   * Adding the box also turns on bEmptyOK. The null check makes repeat calls do nothing, so there
   * is never more than one box.
   */
  public void addNoneCheckBox()
  {
    if (this.noneCheck == null)
    {
      this.noneCheck = new JCheckBox();
      ResourceUtils.resButton(this.noneCheck, Res.getString(Res.NONE_CHECK));
      add(this.noneCheck,
          new GridConstraints(0, 3, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(20, 10, 10, 10), 0, 0));
      this.noneCheck.addActionListener(this);
      this.bEmptyOK = true;
    }
  }


  public void setApplication(JboApplication app)
  {
    theApp = app;
  }

  /**
   * Finish starts disabled and is re-evaluated on each tree selection change. valueChanged and
   * actionPerformed both use parentDlg, so this must be called before the user can interact with
   * the panel.
   */
  public void setDialog(DtuWizardPanelDialog dlg)
  {
    parentDlg = dlg;
    parentDlg.setFinishButtonEnabled(false);
    tree.getTree().addTreeSelectionListener(this);
  }

  /**
   * Choosing a tree node unticks None, keeping the two choices exclusive. Finish is then enabled
   * only if isValidSelection agrees.
   */
  public void valueChanged(TreeSelectionEvent e)
  {
    if (this.noneCheck != null)
    {
      if (tree.getTree().getSelectionCount() > 0)
      {
        this.noneCheck.setSelected(false);
      }
    }

    boolean bEnabled = isValidSelection();
    parentDlg.setFinishButtonEnabled(bEnabled);
  }

  /**
   * An empty selection or a package selection counts as valid only while the None box exists and
   * is ticked. For example, a package picked with None unticked gives false, and Finish stays off.
   */
  public boolean isValidSelection()
  {
    JboBaseObject obj = tree.getObjectListSelection();
    if (obj == null || obj instanceof JboPackage)
    {
      if (this.noneCheck == null || !this.noneCheck.isSelected())
        return false;
    }

    return true;
  }

  public void setEmptyOK(boolean bOK)
  {
    this.bEmptyOK = bOK;
  }

  public boolean isEmptyOK()
  {
    return this.bEmptyOK;
  }

  /**
   * Without a wizard the panel sits alone in a DtuWizardPanelDialog, so a double-click is hooked
   * up to close that dialog. Tree setup runs only while the tree has no application, that is, on
   * first entry. It then shows the previously set object, or ticks None when there is no such
   * object.
   */
  public void enter(NamedObject object)
  {
    if (theWizard == null)
    {
      Dialog dlg = DtuUtil.getParentDialog(this);
      if (dlg instanceof DtuWizardPanelDialog && ((DtuWizardPanelDialog)dlg).getWizardPanel() == this)
      {
        DtuJboTree jboTree = tree;
        jboTree.addDoubleClickListener(this);
      }
    }

    if (tree.getApplication() == null)
    {
      tree.setApplication(theApp);
      if (theBaseObject != null)
        tree.setSelectedObject(theBaseObject);
      else
        if (this.noneCheck != null)
          this.noneCheck.setSelected(true);
    }

    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    JboBaseObject object = tree.getObjectListSelection();
    boolean bValid = false;
    // Any non-null selection passes, including a package, and anything passes when an empty choice
    // is allowed. The selection, possibly null, becomes theBaseObject.
    if (object != null && object instanceof JboBaseObject || isEmptyOK())
    {
      bValid = true;
      theBaseObject = object;
    }

    if (!bValid)
      objectSelectionErrorDialog();

    return bValid;
  }

  protected void objectSelectionErrorDialog()
  {
    DtuUtil.errorMessageDialog(this, Res.getString(Res.OBJECT_SELECTION_ERROR), null);
  }

  public boolean onFinish(NamedObject object)
  {
    if (theBaseObject == null && !isEmptyOK())
      return false;
    else
      return true;
  }

  /**
   * Ticking None clears the tree selection. The recalculation here also covers the case where the
   * tree had no selection and so sent no selection event.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == this.noneCheck)
    {
      if (this.noneCheck.isSelected())
        tree.getTree().clearSelection();

      boolean bEnabled = isValidSelection();
      parentDlg.setFinishButtonEnabled(bEnabled);
    }
  }

  public void doubleClick(MutableTreeNode selNode, Object selObj)
  {
    Dialog dlg = DtuUtil.getParentDialog(this);
    if (dlg instanceof DtuWizardPanelDialog && ((DtuWizardPanelDialog)dlg).getWizardPanel() == this)
      ((DtuWizardPanelDialog)dlg).dismissDialog(false);
  }

  public String getPanelLabel()
  {
    return Res.getString(Res.SELECT_PACKAGE_);
  }

  public void setLabelText(String text)
  {
    ResourceUtils.resLabel(label4, tree.getTree(), text);
  }

  /**
   * A ticked None box wins over any stored object, so callers get null even if theBaseObject was
   * set earlier by setBaseObject or leave.
   */
  public JboBaseObject getBaseObject()
  {
    if (this.noneCheck != null && this.noneCheck.isSelected())
      return null;
    else
      return theBaseObject;
  }

  public void setBaseObject(JboBaseObject object)
  {
    theBaseObject = object;
  }

  public void setPanelName(String name)
  {
    mPanelName = name;
  }

  public String getPanelName()
  {
    return mPanelName != null ? mPanelName : Res.getString(Res.CONTAINERTAB);
  }


  protected JboApplication theApp;
  protected DtuWizard theWizard;
  protected JLabel label4 = new JLabel();
  protected DtuJboTree defaultTree = null;
  protected DtuJboTree tree;
  protected JboBaseObject theBaseObject = null;
  protected JCheckBox noneCheck = null;
  protected boolean bEmptyOK = false;
  protected String mPanelName = null;
}
