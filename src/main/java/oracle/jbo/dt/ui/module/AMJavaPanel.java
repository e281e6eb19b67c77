package oracle.jbo.dt.ui.module;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;

/**
 * This panel is used in conjunction with the AM wizard and
 * allows a user to specify the application module java class
 * generation.
 *
 */
public class AMJavaPanel extends DtuWizardPanel implements ActionListener, ChangeListener
{
  /**
   * Wizard-hosted constructor. The wizard's object must be a JboAppModule, because jbInit casts
   * it. Any exception from jbInit is only printed, so the panel may be left partly built.
   */
  public AMJavaPanel(DtiWizard theWiz)
  {
    super(theWiz);

    try
    {
      theWizard = theWiz;
      theObj = (JboNamedObject) theWizard.getObject();
      theApp = theWizard.getApplication();

      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Construct a panel for a given module object.
   *
   * @param app the parent application
   * @param am the application module
   */
  public AMJavaPanel(JboApplication app, JboAppModule am)
  {
    // Standalone constructor with no wizard. theWizard stays null, so nothing reached from here
    // may use it.
    super((DtiWizard) null);

    try
    {
      theObj = am;
      theApp = app;

      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


  public void jbInit() throws Exception
  {
    setSize(new Dimension(382, 199));
    setLayout(new GridBagLayout());

    DtuUtil.initNarrowButton(extendsBtn, Res.getString(Res.EXTENDS___));

    hintText.setText(Res.getString(Res.JAVA_HINT_TEXT));

    add(hintText,
        new GridConstraints(0, 0, 1, 1, 1.0, 0.0
                            , GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL
                            , new Insets(DtuWizard.TOP_OFFSET, DtuWizard.LEFT_OFFSET, 0, 5), 0, 0));

    add(javaCheck,
        new GridConstraints(0, 2, 1, 1, 0.0, 0.0
                            , GridBagConstraints.WEST, GridBagConstraints.NONE
                            , new Insets(10, DtuWizard.LEFT_OFFSET, 0, 5), 0, 0));

    // only show the definition class option when the VO/AM definition UI is visible
    if (DtmJavaPanel.isVoAmDefUIVisible())
    {
        add(javaDefCheck,
          new GridConstraints(0, 3, 1, 1, 0.0, 0.0
                              , GridBagConstraints.WEST, GridBagConstraints.NONE
                              , new Insets(5, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    }
    

    add(extendsBtn,
        new GridConstraints(0, 4, 1, 1, 0.0, 0.0
                            , GridBagConstraints.EAST, GridBagConstraints.NONE
                            , new Insets(10, 0, 0, 5), 0, 0));

    add(spacerPanel,
        new GridConstraints(0, 5, 1, 1, 1.0, 1.0
                            , GridBagConstraints.WEST, GridBagConstraints.BOTH
                            , new Insets(5, 5, 0, 5), 0, 0));

    extendsBtn.addActionListener(this);

    // Listeners are not attached yet, so setting the initial check states here does not refresh
    // the labels. enter() does that.
    javaCheck.setSelected(((JboBaseObject) theObj).isJavaGenerated());
    javaDefCheck.setSelected(((JboAppModule) theObj).getGenerateDefinitionClass());
  }

  /**
   * Returns the default runtime class.
   *
   * @return the name of the application module runtime superclass
   */
  protected String getDefaultRuntimeClass()
  {
    return JboBaseClasses.APPMODULE_RT_SUPERCLASS.getName();
  }

  /**
    * Initializes the panel for a given object.
    *
    * @param object the object
    */
  public void enter(NamedObject object)
  {
    JboAppModule am = (JboAppModule) object;

    initCustClassLabel(am);
    initDefClassLabel(am);
    // Every control is disabled when the module is read-only or the application does not generate
    // Java.
    setEnabled(!((JboAppModule) theObj).isReadOnly() && theApp.isAppJavaGenerated());

    boolean bXmlExtended = ((JboBaseObject) object).getSuperObject((JboBaseObject) object) != null;

    // A module extended through XML cannot change its base classes here. Nothing in this panel
    // enables the button again afterwards.
    if (bXmlExtended)
    {
      extendsBtn.setEnabled(false);
    }
    
    // Customization mode disables the whole container. This runs after setEnabled above, so it
    // overrides that call.
    if (SysIde.getInstance().isMDSCustomizationMode())
    {
      DtuWizardPanel.enableContainer(this, false);
    }

    super.enter(object);
  }

  /**
   * Initialize the java checkbox.
   */
  protected void initCustClassLabel(JboAppModule am)
  {
    // The listener is detached while the label and mnemonic are reset, so the relabelling does not
    // re-enter stateChanged. On the first call nothing is registered yet and the removal does
    // nothing.
    javaCheck.removeChangeListener(this);

    String javaFileName = am.getClassName();

    String label = DtuUtil.getJavaClassLabel(javaCheck.isSelected(), Res.getString(Res.CUSTOMIZE_MODULE), javaFileName);

    ResourceUtils.resButton(javaCheck, label);
    DtuUtil.setComponentAccessibleText(javaCheck, javaCheck.getText());
    javaCheck.addChangeListener(this);
  }

  /**
   * Initialize the java definition checkbox.
   */
  protected void initDefClassLabel(JboAppModule am)
  {
    javaDefCheck.removeChangeListener(this);

    // If no definition class exists yet, the label shows the default name derived from the
    // application and module name.
    String javaFileName = am.isDefClassGenerated() ? am.getDefClassName() : JboAppModule.getAppModuleDefClassName(am.getApplication(), am.getName());

    String label = DtuUtil.getJavaClassLabel(javaDefCheck.isSelected(), Res.getString(Res.CUSTOMIZE_DEF_MODULE), javaFileName);

    ResourceUtils.resButton(javaDefCheck, label);
    DtuUtil.setComponentAccessibleText(javaDefCheck, javaDefCheck.getText());
    javaDefCheck.addChangeListener(this);
  }

  /**
   * Called when user exits the panel.
   *
   * @param fromWhere move direction
   * @return true if ok to leave
   */
  public boolean leave(int fromWhere)
  {
    // Settings are written back on every leave, in either direction, even if super.leave then
    // refuses.
    saveSettings();

    return super.leave(fromWhere);
  }

  /**
   * Saves the setting to the module object.
   */
  protected void saveSettings()
  {
    JboAppModule am = (JboAppModule) theObj;

    saveSettings(am);
  }

  /**
   * Saves the setting to the application module object.
   * @param am the am object.
   */
  protected void saveSettings(JboAppModule am)
  {
    am.setJavaGenerated(javaCheck.isSelected(), false);
    am.setGenerateDefinitionClass(javaDefCheck.isSelected(), false);
  }

  /**
   * Returns the panel used to manage the classes extend property.
   *
   * @param dlg the dialog hosting the panel
   * @return the panel used to manage the classes extend property
   */
  protected DtmJavaPanel getClassesExtendPanel(DtuWizardPanelDialog dlg)
  {
    return new DtmJavaPanel(dlg, theApp);
  }

  /**
   * Notified when an action is performed
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == extendsBtn)
    {
      // Modal sub-dialog for editing the classes this module extends.
      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);

      DtmJavaPanel panel = getClassesExtendPanel(aDlg);

      // Subclasses may return null from getClassesExtendPanel to suppress the dialog.
      if (null != panel)
      {
        panel.setState(false, false, true);
        panel.initAppModuleProperties((JboAppModule) theObj);

        aDlg.setWizardPanel(panel);
        aDlg.setWizardSize(440, 230);

        // Changes reach the module only when the dialog is confirmed. Cancelling discards them.
        if (aDlg.showSubDialog())
        {
          panel.saveAppModuleProperties((JboAppModule) theObj);
        }
      }
    }
  }

  /**
   * Keeps each checkbox label in step with its own selection state.
   */
  public void stateChanged(ChangeEvent e)
  {
    if (e.getSource() == javaCheck)
    {
      initCustClassLabel((JboAppModule) theObj);
    }
    else if (e.getSource() == javaDefCheck)
    {
      initDefClassLabel((JboAppModule) theObj);
    }
  }

  /**
   * Adds information about this panel to the summary tree.
   */
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
    Object aMSGs[] = {Res.getString(javaCheck.isSelected() ? 17 : 18)};

    summaryTree.addChild(pageNode, new SysStructureNode(Res.format(Res.GENJAVATREE, aMSGs), 9));
  }

  /**
   * Called to apply any java generation properties that are associated with this
   * panel.
   *
   * @param object the application module to apply settings to
   */
  public void applyGenerationProperties(JboAppModule object)
  {
    // Writes to the given module rather than theObj, then refreshes that module's generated-file
    // list.
    saveSettings(object);

    object.updateNodeJavaFilesGenerated();
  }

  /**
  * Returns the default focus control for this panel.
  *
  * @return the java check box control
  */
  public Component getDefaultFocusControl()
  {
    return javaCheck;
  }

  /**
   * Returns the panel name.
   *
   * @return the panel name
   */
  public String getPanelName()
  {
    return Res.getString(Res.JAVAPANEL_NAME);
  }

  protected DtiWizard               theWizard    = null;
  protected JboNamedObject        theObj       = null;
  protected JboApplication        theApp       = null;
  protected JCheckBox             javaCheck    = new JCheckBox();
  protected JCheckBox             javaDefCheck = new JCheckBox();
  protected DtuHintText             hintText     = new DtuHintText();
  protected JButton               extendsBtn   = new JButton();
  protected JPanel                spacerPanel  = new JPanel();
  protected String                mOrgObjClassName;
}
