/*
 * Provides the wizard page where the user enters a package name and sees the directory that the
 * name maps to under the package's source path. On the first enter the field is filled from the
 * package, and in edit mode it is locked. Each key release refreshes the path label. On leave,
 * outside edit mode, the checks run in a fixed order: a duplicate package, then name validity and
 * reserved words, then a clash with any other object. If those pass, the name and source path are
 * written into the package and the target directory is checked for an existing package file. Edit
 * mode comes from the wizard when one is given, otherwise from setEditPanel.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

public class PKNamePanel extends DtuWizardPanel implements KeyListener
{
  /**
   * May be null; in that case edit mode is read from bEditPanel and leave does not pass a
   * container to any wizard.
   */
  protected DtiWizard theWizard;
  protected JboApplication theApp;
  protected JboPackage thePackage;

  protected JPanel mainPanel = new JPanel();
  protected JPanel pkNamePanel = new JPanel();
  protected JLabel pkNameLabel = new JLabel();
  protected JLabel pkPathLabel = new JLabel();
  protected JTextField pkNameEdit = new JTextField();
  protected JLabel pkPathEdit = new JLabel();
  protected JCheckBox dlgCheck = new JCheckBox();
  
  /**
   * Set on the first enter so that returning to the page keeps what the user typed; leave also
   * runs its checks only once this is true.
   */
  protected boolean bEntered = false;
  protected boolean bEditPanel = false;

  /**
   * Captured from the package on the first enter; it is the base directory for getPathURL and is
   * written back to the package in leave.
   */
  protected URL sourcePathURL = null;
  
  /**
   * Static counter shared by every instance, giving each panel a distinct component name such as
   * "pkNamePanel_0", then "pkNamePanel_1".
   */
  protected static int pkNamePanelId=0;

  public PKNamePanel(DtiWizard theWizard, JboApplication app, JboPackage pkg)
  {
    this.theWizard = theWizard;
    theApp = app;
    thePackage = pkg;
    try
    {
      // Layout errors are only printed, so the constructor still returns a panel even if jbInit
      // fails partway.
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    mainPanel.setLayout(new GridBagLayout());

    add(mainPanel, 
        new GridConstraints(
            0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, 
            new Insets(0,0,0,0), 0,0));
    
    mainPanel.add(pkNamePanel,
                  new GridConstraints(0,1,1,1,1.0,0.0,
                                      GridBagConstraints.CENTER,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(2,7,2,5), 0,0));

    ResourceUtils.resLabel(pkNameLabel, pkNameEdit, Res.getString(Res.PACKAGE_));
    ResourceUtils.resButton(dlgCheck, Res.getString(Res.EO_DIALOG_CHECK));
    pkPathLabel.setText(Res.getString(Res.PATH_));

    pkNamePanel.setLayout(new GridBagLayout());

    pkNamePanel.add(pkNameLabel,
                    new GridConstraints(0,0,3,1,0.0,0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(10,7,0,0), 0,0));

    pkNamePanel.add(pkNameEdit,
                    new GridConstraints(0,1,3,1,1.0,0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(0,7,0,5), 0,0));

    pkNamePanel.add(pkPathLabel,
                    new GridConstraints(0,3,3,1,0.0,0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(13,7,0,0), 0,0));

    pkNamePanel.add(pkPathEdit,
                    new GridConstraints(0,4,2,1,1.0,0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(0,7,5,5), 0,0));

    DtuUtil.addSpacerPanel(mainPanel, 0, 10);

    mainPanel.add(dlgCheck,
                  new GridConstraints(0,11,2,1,1.0,1.0,
                                      GridBagConstraints.SOUTHWEST,
                                      GridBagConstraints.BOTH,
                                      new Insets(10,7,10,5), 0,0));
    
    pkNameEdit.addKeyListener(this);
    // Starts ticked; invokerCheck reads this box to decide whether to open the entity dialog after
    // the wizard.
    dlgCheck.setSelected(true);
  }

  public void enter(NamedObject object)
  {
    if (!bEntered) {
        sourcePathURL = thePackage.getSourcePathURL();
        pkNameEdit.setEditable(true);
        // In edit mode the name cannot change, so the field is shown but disabled, and the
        // checkbox is cleared and hidden so invokerCheck does nothing.
        if (isEditWizard()) {
            pkNameEdit.setText( thePackage.getPackageName() );
            pkNameEdit.setEditable(false);
            pkNameEdit.setEnabled(false);
            dlgCheck.setSelected(false);
            dlgCheck.setVisible(false);
        } else {
            pkNameEdit.setText(thePackage.getPackageName());
        }
        // Brings the path label in line with the initial text before any key has been typed.
        updatePath();
        setName("pkNamePanel_" + pkNamePanelId);
        pkNamePanelId++;
        bEntered = true;
    }
    // Runs on every entry, not only the first.
    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {       
    // In edit mode, or if the page was never entered, no validation runs and the decision is left
    // to the superclass.
    if (bEntered && !isEditWizard()) {
                  
        JboPackage parent = null;
        String pkgName = getPackageName();
    
        // The container is handed to the wizard before any check runs, so the wizard receives it
        // even when leave then returns false.
        parent = getContainer();
        if (theWizard != null) {
            theWizard.setContainer(parent);
        }
        JboPackage obj = theApp.findPackageByName(pkgName);
        // A match blocks only if it is a different package and not the application itself; leaving
        // again with an unchanged name finds thePackage and passes.
        if ((obj != null) && (obj != thePackage) && !(obj instanceof JboApplication)) {
            DtuUtil.errorMessageDialog(this,Res.getString(Res.PREVIOUSPKGERROR),null);
            return false;
        }
        if (!JboNameUtil.isFullNameValid(pkgName) || JboFileUtil.isFullNameReservedWord(pkgName)) {
            DtuUtil.errorMessageDialog(this,Res.getString(Res.BADPKGNAMEERROR),null);
            return false;
        }

        // Any other named object with this name, other than the application, blocks the package
        // name too.
        JboNamedObject testObj = theApp.findObjectByName(pkgName,null);
        if (testObj!=null && !(testObj instanceof JboApplication)) {
            DtuUtil.errorMessageDialog(this,Res.getString(Res.PREVIOUSOBJECTNAME),null);
            return false;
        }

        // The package is updated before the file check, so if doFileCheck fails, leave returns
        // false but the package already carries the new name and source path.
        thePackage.setPackageName(pkgName);
        thePackage.setName(pkgName);
        thePackage.setSourcePathURL(sourcePathURL);
        if (!doFileCheck(true)) {
            return false;
        }
    }
    return super.leave(fromWhere);
  }

  public void setEditPanel(boolean bEdit)
  {
      bEditPanel = bEdit;
      if (bEditPanel) {
        ResourceUtils.resLabel(pkNameLabel, pkNameEdit, Res.getString(Res.PACKAGE_EDIT));
      }
  }
  
  protected boolean isEditWizard()
  {
      return (theWizard != null) ? theWizard.isEditWizard() : bEditPanel;
  }
  
  /**
   * Passes when the target directory does not exist. It fails when the path exists but is not a
   * directory, or when the package's XML file already exists, with a message that differs
   * depending on whether that file is a Jbo XML node.
   */
  protected boolean doFileCheck(boolean bUI)
  {
      URL pathURL = getPathURL();
      if (SysIde.getInstance().fileExists(pathURL)) {
          if (!SysIde.getInstance().isDirectoryURL(pathURL)) {
              DtuUtil.errorMessageDialog(this,Res.getString(Res.BADPATHERROR),null);
              return false;
          }
          URL xmlURL = thePackage.getXMLFileURL();
          if (SysIde.getInstance().fileExists(xmlURL)) {
              if (JboFileUtil.isJboXMLNode(xmlURL)) {
                  Object fmtArgs[] = {thePackage.getPackageName(),
                                      JboFileUtil.getFileNameFromURL(xmlURL)};
                  DtuUtil.errorMessageDialog(this,Res.format(Res.PACKAGE_EXISTS,fmtArgs),null);
              } else {
                  DtuUtil.errorMessageDialog(this,Res.getString(Res.BADPKGNAMEERROR),null);
              }
              return false;
          }
      }
      return true;
  }

  /**
   * Returns the last dotted segment; for example "com.acme.model" gives "model". A name with no
   * dot, or whose only dot is the first character (index 0), is returned whole.
   */
  protected String getObjectName()
  {
    int index;
    String name;
    String pkgName = getPackageName();

    name = pkgName;
    if ((index=name.lastIndexOf('.')) > 0)
      name = name.substring(index+1,name.length());

    return name;
  }

  protected JboPackage getContainer()
  {
      return theApp;
  }

  protected String getPackageName()
  {
    String pkName = pkNameEdit.getText();
    // Trimming keeps stray spaces out of validation, the stored name and the derived path.
    return pkName.trim();
  }

  protected URL getPathURL()
  {
      String text = getPackageName();
      // For example, "com.acme" becomes "com/acme" where the separator is '/', and is then
      // resolved under sourcePathURL.
      text = text.replace('.',File.separatorChar);
      return JboFileUtil.createFileURL(sourcePathURL, text);
  }

  public boolean onFinish(NamedObject object)
  {
      // loadCheck returns true in every case, so finishing always defers to the superclass.
      if (loadCheck()) {
          return super.onFinish(object);
      }
      return false;
  }
  
  /**
   * Opens the entity dialog for the application only when the box is ticked; edit mode clears and
   * hides the box, so no dialog opens there.
   */
  public void invokerCheck()
  {
      if (dlgCheck.isSelected()) {
        PKDataModelWizard.invokePKEntityDialog(null,theApp);
      }
  }

  protected boolean loadCheck()
  {
    if (bEntered && !isEditWizard()) {
    }
    return true;
  }

  protected void updatePath()
  {
      pkPathEdit.setText(JboFileUtil.getFileNameFromURL(getPathURL()));
  }
  
  public String getPanelName()
  {
    return Res.getString(Res.NAME);
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
      // Recomputes the path after each key release so the label follows the typing; keyTyped and
      // keyPressed do nothing.
      updatePath();
  }
  
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    // Uses the raw field text, untrimmed, as the summary node's label.
    summaryTree.addChild(pageNode,
                         new SysStructureNode(pkNameEdit.getText(),
                                              16));
  }
}
