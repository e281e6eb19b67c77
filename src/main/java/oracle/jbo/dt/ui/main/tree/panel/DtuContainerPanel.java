/*
 * Wizard page for choosing the package that will contain a new object. On first entry it loads the
 * application into a container tree and preselects the application's default business package, or
 * the application itself. Leaving requires a real package, not the application root, and hands
 * that package to the wizard. Finishing stores it as the application's new default business
 * package.
 */
package oracle.jbo.dt.ui.main.tree.panel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.tree.DtuContainerTree;
import oracle.jbo.dt.ui.main.tree.TreeDoubleClickListener;

public class DtuContainerPanel extends DtuWizardPanel implements TreeDoubleClickListener
{
  /**
   * Exceptions from jbInit are printed through JboUtil and swallowed, which can leave the panel
   * partly built.
   */
  public DtuContainerPanel(DtuWizard theWizard, JboApplication app)
  {
    this.theWizard = theWizard;
    try
    {
      theApp = app;
      jbInit();
    }
    catch (Exception e)
    {
      JboUtil.printStackTrace(e);
    }
  }

  public void jbInit() throws Exception
  {
    label4.setText(Res.getString(Res.SELECT_PACKAGE_));
    label4.setPreferredSize(new Dimension(200, 35));
    // The tree already exists here because field initializers run before the constructor body
    // calls jbInit.
    containerTree.setPreferredSize(new Dimension(250, 120));
    setLayout(borderLayout1);
    add(label4, BorderLayout.NORTH);
    add(containerTree, BorderLayout.CENTER);
  }

  /**
   * Perform cleanup.
   */
  public void onClose()
  {
    if(containerTree != null)
      containerTree.closeObject();
    
    theApp = null;
    theWizard = null;
    super.onClose();
  }


  public void enter(NamedObject object)
  {
     // Only when there is no wizard, meaning the panel is shown inside a DtuWizardPanelDialog,
     // does double-clicking a node close the dialog.
     if (theWizard == null)
     {
       Dialog dlg = DtuUtil.getParentDialog(this);
       if (dlg instanceof DtuWizardPanelDialog && ((DtuWizardPanelDialog)dlg).getWizardPanel() == this)
         containerTree.addDoubleClickListener(this);
     }

    // A null application on the tree marks first entry. theApp must be non-null here, since its
    // default package is read without a check.
    if (containerTree.getApplication() == null)
    {
      containerTree.setApplication(theApp);
      JboPackage wu = null;
      // Select the application's default business package, or the application itself if none is set.

      wu = theApp.getDefaultBusinessPackage();

      if (wu == null)
        wu = (JboPackage)theApp;

      if (wu != null)
        containerTree.setSelectedObject(wu);
    }

    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    JboBaseObject object = containerTree.getObjectListSelection();
    boolean bValid = false;
    if (object != null && object instanceof JboPackage)
    {
      bValid = true;
      // The application is itself a package but is rejected, so selecting the root brings up the
      // CONTAINERERROR2 message. A nested package, by contrast, passes and is handed to the
      // wizard.
      if (object instanceof JboApplication)
        bValid = false;
    }
    if (bValid)
    {
      theContainer = (JboPackage)object;
      if (theWizard != null)
        theWizard.setContainer(theContainer);
    }
    else
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.CONTAINERERROR2), null);
    }

    return bValid;
  }

  public boolean onFinish(NamedObject object)
  {
    if (theContainer != null)
    {
      // Writing the choice back makes it the preselected package the next time a container panel
      // is entered for this application.
      if (theContainer instanceof JboPackage)
        theApp.setDefaultBusinessPackage( theContainer);
      return true;
    }
    else
      return false;
  }

  public void doubleClick(MutableTreeNode selNode, Object selObj)
  {
    Dialog dlg = DtuUtil.getParentDialog(this);
    if (dlg instanceof DtuWizardPanelDialog && ((DtuWizardPanelDialog)dlg).getWizardPanel() == this)
      ((DtuWizardPanelDialog)dlg).dismissDialog(false);
  }

  public String getPanelName()
  {
    return Res.getString(Res.CONTAINERTAB);
  }

  public JboPackage getContainer()
  {
    return theContainer;
  }

  protected JboApplication theApp;
  protected DtuWizard theWizard;
  protected JLabel label4 = new JLabel();
  protected DtuContainerTree containerTree = new DtuContainerTree();
  protected BorderLayout borderLayout1 = new BorderLayout();
  protected JboPackage theContainer = null;
}
