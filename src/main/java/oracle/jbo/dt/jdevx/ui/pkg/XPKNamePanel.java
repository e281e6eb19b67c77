/*
 * Shows a package-name dialog that either creates a new package under an application or edits an
 * existing one, then saves it and makes it the application's default business package. The static
 * invokePackageDialog builds a default-named package when none is given, wraps an XPKNamePanel in
 * a modal wizard dialog, and on acceptance applies the panel's names, adds the package to the
 * application and saves its nodes. The panel adds a package-type label to the inherited layout
 * and, when hosted by an XPKAppWizard, asks it to reset its entity panels with the creation mode,
 * which is always the classic flag.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.pkg.PKNamePanel;
import oracle.jbo.dt.util.GridConstraints;

public class XPKNamePanel extends PKNamePanel implements ActionListener
{
  protected JLabel pkgTypeLabel        = new JLabel();
  protected boolean    bInitX          = false;
  /**
   * Bit flags ORed into the mode returned by getEntityCreationMode; each is a distinct power of
   * two so it can be tested on its own.
   */
  protected static int CLASSIC_EO      = 1;
  protected static int BEANS_EO        = 2;
  protected static int VALUEOBJECT_EO  = 4;
  
  public static JboPackage invokePackageDialog(Frame parentFrame, 
                                               JboApplication app,
                                               JboPackage theObj,
                                               boolean bEjb)
  {
    // if theObj is not null, an existing package is being edited
    JboPackage pkg = theObj;
    // A null package means creation: a default name from the application is used as both name and
    // package name, and the app is set as container before the dialog shows it.
    if (pkg == null)
    {
      pkg = new JboPackage();
      String pkName = JboPackage.newDefaultPackageName(app);
      pkg.setName(pkName);
      pkg.setPackageName(pkName);
      pkg.setContainer(app);
    }

    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), 
                                                         null, null, true, 
                                                         false);
    XPKNamePanel namePanel = new XPKNamePanel(null, app, pkg);
    namePanel.setEditPanel(theObj != null);  // only enabled for edit pkg panel
    aDlg.setWizardPanel(namePanel);
    if (aDlg.showDialog())
    {
      boolean bSaveAll = false;
      try
      {
        // Node updates are suspended while the package changes and are re-enabled in the finally
        // block even if saving throws.
        pkg.setJboNodeUpdateEnable(false, false);

        // if theObj is null, mean user want to create a new package 
        if (theObj == null)
        {
          // Set the packageName of the new object to its destination package
          String pkgName = namePanel.getPackageName();
          pkg.setPackageName(pkgName);
          pkg.setName(namePanel.getObjectName());

          app.addChild(pkg);
          // Applied a second time after addChild, so the name chosen in the panel is the value in
          // place before saving.
          pkg.setPackageName(pkgName);
          namePanel.loadCheck();
        }

        // Saved for both new and edited packages; the last argument is true only for a new one.
        DtuUtil.saveObject(aDlg.getDialog(), pkg, false, true, theObj == null);

        // for a new package, explicitly save the package nodes
        if (theObj == null)
        {
          pkg.saveFileNodes();
          pkg.expandJboNode();  // expand the package node
        }
        app.setDefaultBusinessPackage(pkg);
      }
      finally
      {
        pkg.setJboNodeUpdateEnable(true, true);
      }

      // Runs after node updates are re-enabled; if the panel's check box is ticked it opens the
      // entity dialog for the application.
      namePanel.invokerCheck();
      return pkg;
    }
    // A cancelled dialog returns null, and nothing is added or saved.
    return null;
  }
  
  public XPKNamePanel(DtiWizard theWizard,
                      JboApplication app,
                      JboPackage pkg)
  {
    super(theWizard, app, pkg);
    try
    {
      jbInit2();
    }
    catch (Exception e)
    {      
      // Layout errors are only printed, so the panel is still built without the extra label.
      e.printStackTrace();
    }
  }
  
  public void jbInit2() throws Exception
  {
    pkgTypeLabel.setText(Res.getString(Res.PKG_TYPE_LABEL));
    mainPanel.add(pkgTypeLabel, 
                  new GridConstraints(0, 5, 1, 1, 1.0, 0.0, 
                                      GridBagConstraints.CENTER, 
                                      GridBagConstraints.HORIZONTAL, 
                                      new Insets(20, 7, 0, 0), 0, 0));
  }        
  
  public void enter(NamedObject object)
  {
    // The entity panels are reset only on the first entry, before the inherited enter runs.
    if (!bInitX)  
    {
      resetEntityPanels();
      bInitX = true;
    }
    super.enter(object);
  }    
  

  public void setEditPanel(boolean bEdit)
  {
    super.setEditPanel(bEdit);
    if (bEdit)
       pkgTypeLabel.setText(Res.getString(Res.PKG_TYPE_LABEL_EDIT));
  }
  
  protected void setEjbOnly(boolean bVal)
  {
  }    
  
  protected boolean isEditEjbEnabled()
  {
    return false;
  }
  
  public int getEntityCreationMode()
  {
    // Starts at 0 and ORs in CLASSIC_EO only, so the result is always 1.
    int eoType = 0;
    eoType |= CLASSIC_EO;

    return eoType;
  }
  
  public boolean leave(int fromWhere) 
  {
    return super.leave(fromWhere);
  }

  public boolean onFinish(NamedObject object)
  {
    return super.onFinish(object);
  }

  public void invokerCheck()
  {
    // we do this check when the package is successfully created, if the box is ticked
    if (dlgCheck.isSelected())
      XPKEntityPanel.invokePKEntityDialog(null, theApp);
  }      
  
  public void actionPerformed(ActionEvent e)
  {
    // Any action this panel listens to resets the entity panels with the current mode.
    resetEntityPanels();
  }      

  protected void resetEntityPanels()
  {
    // Does nothing outside an XPKAppWizard, including when there is no wizard, as when built by
    // invokePackageDialog.
    if (theWizard != null && theWizard instanceof XPKAppWizard)
    {
      ((XPKAppWizard)theWizard).resetEntityPanels(getEntityCreationMode());
    }
  }
}
