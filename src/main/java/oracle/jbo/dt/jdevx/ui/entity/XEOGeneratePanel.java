/*
 * Provides the entity wizard page where the user chooses whether to create a default view object,
 * its name and package, and application-module settings. The constructor builds the layout: the
 * hint, the create-view checkbox and the view-name field go inside the package panel, and that
 * panel and the application-module panel are added to this page. Each entry refreshes the default
 * view name unless the user has typed one, and the checkbox turns the view, package and
 * application-module controls on or off. Leaving validates the package, then the view name, then
 * the application-module panel if it is enabled. Static helpers build EJB class names from a
 * package and an entity name.
 */
package oracle.jbo.dt.jdevx.ui.entity;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.model.Project;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.entity.EOWizard;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.pkg.PKAppModulePanel;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKModelPackagePanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.xml.j2ee.ejb.Entity;

public class XEOGeneratePanel extends DtuWizardPanel implements ActionListener, KeyListener
{
  /**
   * Owning wizard; it supplies the application, the package name, the entity being defined and its
   * container.
   */
  protected EOWizard theWizard;
  protected DtuHintText hintText = new DtuHintText();
  protected PKModelPackagePanel pkPanel;
  protected JCheckBox viewCheck = new JCheckBox();
  protected JLabel viewCreateLabel = new JLabel();
  protected JLabel viewLabel = new JLabel();
  protected JTextField viewEdit = new JTextField();
  protected ArrayList profiles = new ArrayList();
  /**
   * Becomes true once a key is released in viewEdit, so initViewName stops replacing what the user
   * typed; getViewName clears it again when the field is empty.
   */
  protected boolean bViewNameDirty = false;
  protected PKAppModulePanel amPanel = null;
  /**
   * Guards the one-time copying of the wizard's package name in enter.
   */
  protected boolean bInit = false;

  public static final int GEN_JBO = 0;

  /**
   * Constructor
   */
  public XEOGeneratePanel(EOWizard wizard)
  {
    super(wizard);
    theWizard = wizard;

    try
    {
      // Any exception from jbInit is printed rather than rethrown, so the constructor always
      // returns, even with a partly built layout.
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    // pkPanel must exist before the add calls below, because the hint, checkbox and view-name
    // controls are placed inside it rather than directly on this page.
    pkPanel = new PKModelPackagePanel(theWizard.getApplication());

    hintText.setText(Res.getString(Res.GENERATE_HINT), 2);
    setLayout(new GridBagLayout());

    // buttons
    DtuUtil.initNarrowButton(pkPanel.getPackageButton(), Res.getString(Res.BROWSE_BTN));
    ResourceUtils.resButton(viewCheck, Res.getString(Res.CREATE_DEFAULT_VIEW));

    // labels
    ResourceUtils.resLabel(viewLabel, viewEdit, Res.getString(Res.VONAME_LABEL));
    viewCreateLabel.setText(Res.getString(Res.VOCREATE));

    // app module panel
    amPanel = theWizard.createAppModulePanel();

    pkPanel.add(hintText, new GridConstraints(0,0, 5,1, 1.0,0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 2), 0,0));
    pkPanel.add(viewCheck, new GridConstraints(0,1, 5,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 0, 5, 0), 0,0));
    pkPanel.add(viewLabel, new GridConstraints(0,8, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0,0));
    pkPanel.add(viewEdit, new GridConstraints(1,8, 2,1, 1.0,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 0), 0,0));
    add(pkPanel, new GridConstraints(0,2, 5,1, 1.0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0), 0,0));
    add(amPanel, new GridConstraints(0,5, 3,1, 1.0,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(20, 0, 0, 0), 0,0));

    DtuUtil.addSpacerPanel(this, 0, 10);
    // The checkbox re-runs enableViewEdit through actionPerformed, and key releases in the name
    // field mark it as user-edited through keyReleased.
    viewCheck.addActionListener(this);
    viewEdit.addKeyListener(this);
  }

  public void enter(NamedObject object)
  {
    // Package names are copied from the wizard only on the first entry, so returning to the page
    // keeps whatever package the user picked.
    if(!bInit)
    {
        Project project = (Project)theWizard.getApplication().getIdeProject();
        pkPanel.setPackageName(theWizard.getPackageName());
        amPanel.getPackagePanel().setPackageName(theWizard.getPackageName());
        bInit = true;
    }

    // Runs on every entry, so an untouched view name is derived again from the entity's current
    // name, and control enablement matches the checkbox.
    initViewName();
    enableViewEdit();

    amPanel.enter(object);

    super.enter(object);
  }

  public boolean leave(int fromWhere)
  {
    // Checks run only if the base class accepts leaving, and stop at the first failure: package
    // validity, then the view name in that package, then the application-module panel, which is
    // asked only while enabled.
    if(super.leave(fromWhere))
    {
      // validate package and view name
      String pkName = pkPanel.getPackageName();
      JboPackage obj = pkPanel.getPackage(false);

      if(!pkPanel.isValidPackage(theWizard.getApplication(), obj))
        return false;

      if(!DtuUtil.checkValidName(this, theWizard.getApplication(), obj, pkName, viewEdit.getText(), true))
        return false;

      if(amPanel.isEnabled())
      {
        if(!amPanel.leave(fromWhere))
          return false;
      }
      return true;
    }
    return false;
  }

  public boolean onFinish(NamedObject object)
  {
    // Nothing is stored here; the wizard reads this page's checkbox, package and name fields
    // directly when it builds the view.
    return true;
  }

  protected void initViewName()
  {
    // Untouched names follow the default for the entity's current name; for example, renaming the
    // entity on an earlier page changes the suggested view name on the next entry.
    if(!bViewNameDirty)
    {
      String eoName = theWizard.getObject().getName();
      String voName = PKEntitySelection.getDefaultViewName(theWizard.getApplication(), theWizard.getContainer(), eoName, null);
      viewEdit.setText(voName);
    }
  }

  protected String getViewName()
  {
    String voName = viewEdit.getText();

    // Always fill in if empty
    if(voName.length() == 0)
    {
      bViewNameDirty = false;
      initViewName();
      voName = viewEdit.getText();
    }

    return voName;
  }

  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    // Uses the raw field text, not getViewName, so the summary shows the name exactly as typed, or
    // the NONE string when no view will be created.
    Object[] args = { viewCheck.isSelected() ? viewEdit.getText() : Res.getString(Res.NONE) };
    summaryTree.addChild( pageNode, new SysStructureNode(Res.format(Res.DEFAULT_VIEW_SUMMARY, args), 9) );
  }

  public Component getDefaultFocusControl()
  {
    return viewCheck;
  }

  public String getPanelName()
  {
    return Res.getString(Res.GENERATION);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    if(src == viewCheck)
    {
      enableViewEdit();
    }
  }

  public void keyTyped(KeyEvent event)
  {
  }

  public void keyPressed(KeyEvent event)
  {
  }

  public void keyReleased(KeyEvent event)
  {
    // Any released key in the field, including ones that change no text, marks the name as edited.
    if(event.getSource().equals(viewEdit))
      bViewNameDirty = true;
  }

  /**
   * Because leave asks amPanel only when it is enabled, this method also decides whether the
   * application-module panel is validated.
   */
  protected void enableViewEdit()
  {
    boolean bEnable = viewCheck.isSelected();
    viewLabel.setEnabled(bEnable);
    viewEdit.setEnabled(bEnable);

    pkPanel.getPackageLabel().setEnabled(bEnable);
    pkPanel.getPackageEdit().setEnabled(bEnable);

    amPanel.setEnabled(bEnable);
  }

    public static void generateEJB(JboApplication app, JboEntity eo) {
      
    }
    
    public static void doGenerateEJB(JboApplication app, JboEntity eo)
    {

    }

    public static Entity doGenerateEJB(JboApplication app, JboPackage pkg, String eoName, String tableName)
    {
        return null;
    }

    public static String getRemoteIntfClassName(JboPackage pkg, String eoName) {
        // For a package named "model" and entity "Emp" this gives "model.EmpRemote"; pkg must not
        // be null.
        return pkg.getPackageName()+"."+eoName+"Remote";
    }

    public static String getLocalIntfClassName(JboPackage pkg, String eoName) {
        return pkg.getPackageName()+"."+eoName+"Local";
    }

    public static String getLocalHomeIntfClassName(JboPackage pkg, String eoName) {
        // For package "model" and entity "Emp" this gives "model.EmpLocalHome".
        return pkg.getPackageName()+"."+eoName+"Local"+"Home";
    }

    public static String getHomeIntfClassName(JboPackage pkg, String eoName) {
        // For package "model" and entity "Emp" this gives "model.EmpRemoteHome".
        return pkg.getPackageName()+"."+eoName+"Remote"+"Home";
    }

    public static String getBeanClassName(JboPackage pkg, String eoName) {
        // The bean class has no suffix: "model" and "Emp" give "model.Emp".
        return pkg.getPackageName()+"."+eoName;
    }

    public static String getLocalPrimaryKeyClassName(JboPackage pkg, String eoName)
    {
        // For package "model" and entity "Emp" this gives "model.EmpLocalPK".
        return pkg.getPackageName()+"."+eoName+"LocalPK";
    }
}
