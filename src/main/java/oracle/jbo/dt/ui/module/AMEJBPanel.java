package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBMSBPlatform;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Modified EJB Panel used in the application module wizard.
 */
public class AMEJBPanel extends DtuWizardPanel implements PlatformUI,
  ActionListener {
  private JboAppModuleEditor amEditor = null;
  protected JboAppModule appMod;
  protected DtuHintText hintText = new DtuHintText();

  protected JLabel ejbNameLabel = new JLabel();
  protected JTextField ejbNameEdit = new JTextField();
  protected JComboBox configCombo = new JComboBox();
  protected JLabel configLabel = new JLabel();
  protected JButton newButton = new JButton();
  protected JButton editButton = new JButton();
  protected JCheckBox valueMessengerCB = new JCheckBox();
  protected DefaultComboBoxModel transactionTypeModel =
    new DefaultComboBoxModel();
  protected JLabel transactionTypeLabel = new JLabel();
  protected JComboBox transactionTypeCombo =
    new JComboBox(transactionTypeModel);
  protected DefaultComboBoxModel interfaceTypeModel =
    new DefaultComboBoxModel();
  protected JLabel interfaceTypeLabel = new JLabel();
  protected JComboBox interfaceTypeCombo = new JComboBox(interfaceTypeModel);
  protected DefaultComboBoxModel sessionTypeModel = new DefaultComboBoxModel();
  protected JLabel sessionTypeLabel = new JLabel();
  protected JComboBox sessionTypeCombo = new JComboBox(sessionTypeModel);

  private static final int STATEFUL = 0;
  private static final int STATELESS = 1;
  private static final int BMT = 0;
  private static final int CMT = 1;
  private static final int REMOTE = 0;
  private static final int LOCAL = 1;

  public AMEJBPanel(JboAppModule am) {
    appMod = am;

    try {
      jbInit();
    } catch (Exception e) {
      JboUtil.printStackTrace(e);
    }
  }

  public void jbInit() throws Exception {
    setLayout(new GridBagLayout());

    // Assorted initialization of visual components
    ResourceUtils.resLabel(ejbNameLabel, ejbNameEdit, Res.getString(Res.EJB_NAME));
    ResourceUtils.resLabel(configLabel, configCombo, Res.getString(Res.CONFIG_LABEL));
    ResourceUtils.resButton(valueMessengerCB, Res.getString(Res.IMPLEMENT_VALUE_MESSENGER));
    ResourceUtils.resLabel(interfaceTypeLabel, interfaceTypeCombo,
                           Res.getString(Res.EJB_INTERFACE_TYPE));
    ResourceUtils.resLabel(transactionTypeLabel, transactionTypeCombo,
                           Res.getString(Res.TRANSACTION_TYPE));
    ResourceUtils.resLabel(sessionTypeLabel, sessionTypeCombo,
                           Res.getString(Res.SESSION_BEAN_TYPE));
    // The models must be filled before enter() runs, because the init methods call
    // setSelectedIndex, which rejects indexes outside an empty list.
    populateComboModels();

    DtuUtil.initNarrowButton(newButton, Res.getString(Res.NEW_BUTTON));
    DtuUtil.initNarrowButton(editButton, Res.getString(Res.EDIT_BUTTON));

    DtuUtil.setComponentAccessibleText(ejbNameEdit, Res.getString(Res.EJB_NAME_JAWS));
    ejbNameEdit.setToolTipText(Res.getString(Res.EJBNAME_HINT_TEXT));

    newButton.addActionListener(this);
    editButton.addActionListener(this);

    // Laying out components
    add(ejbNameLabel,
        new GridConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,
        GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));

    add(ejbNameEdit,
        new GridConstraints(1,0,4,1,1.0,0.0,GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL,new Insets(0,8,0,0),0,0));

    add(valueMessengerCB,
        new GridConstraints(0,1,5,1,0.0,0.0,GridBagConstraints.WEST,
        GridBagConstraints.NONE,new Insets(6,0,0,0),0,0));

    JPanel comboPanel = new JPanel();
    comboPanel.setLayout(new GridBagLayout());
    comboPanel.add(interfaceTypeLabel,
       new GridConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,
       GridBagConstraints.NONE,new Insets(0,0,0,0),0,0));
    comboPanel.add(transactionTypeLabel,
       new GridConstraints(2,1,1,1,0.0,0.0,GridBagConstraints.WEST,
       GridBagConstraints.NONE,new Insets(6,8,0,0),0,0));
    comboPanel.add(sessionTypeLabel,
       new GridConstraints(2,0,1,1,0.0,0.0,GridBagConstraints.WEST,
       GridBagConstraints.NONE,new Insets(0,8,0,0),0,0));
    comboPanel.add(interfaceTypeCombo,
       new GridConstraints(1,0,1,1,1.0,0.0,GridBagConstraints.WEST,
       GridBagConstraints.HORIZONTAL,new Insets(0,8,0,0),0,0));
    comboPanel.add(transactionTypeCombo,
       new GridConstraints(3,1,1,1,1.0,0.0,GridBagConstraints.WEST,
       GridBagConstraints.HORIZONTAL,new Insets(6,8,0,0),0,0));
    comboPanel.add(sessionTypeCombo,
       new GridConstraints(3,0,1,1,1.0,0.0,GridBagConstraints.WEST,
       GridBagConstraints.HORIZONTAL,new Insets(0,8,0,0),0,0));

    add(comboPanel,
        new GridConstraints(0,2,5,1,1.0,0.0,GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL,new Insets(6,16,0,0),0,0));

    add(configLabel,
        new GridConstraints(0,3,2,1,0.0,0.0,GridBagConstraints.WEST,
        GridBagConstraints.NONE,new Insets(6,0,0,0),0,0));

    add(configCombo,
        new GridConstraints(2,3,1,1,1.0,0.0,GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL,new Insets(6,8,0,0),0,0));

    add(newButton,
        new GridConstraints(3,3,1,1,0.0,0.0,GridBagConstraints.WEST,
        GridBagConstraints.NONE,new Insets(6,8,0,0),0,0));

    add(editButton,
        new GridConstraints(4,3,1,1,0.0,0.0,GridBagConstraints.WEST,
        GridBagConstraints.NONE,new Insets(6,8,0,0),0,0));

    valueMessengerCB.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          valueMessengerChanged(e);

        }
      });
  }

  // Action listener
  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    if (src == newButton) {
      // Get the new configuration properties from the system config
      JboConfigFile config = appMod.getPackage().getConfigFile();
      Hashtable params = config.getDefaultConfigProperties(appMod);
      if (params != null) {
        addDataSourceInfo(params);
        config.createAndSaveConfig(appMod, appMod.getDefaultLocalConfigName(),
                                   params);

        //Update the UI to show/select new conifguration
        String configName = (String)params.get("name");
        // The combo is about to gain an item, so Edit becomes usable.
        editButton.setEnabled(true);
        configCombo.addItem(configName);
        configCombo.setSelectedItem(configName);

        // Tell the user about the change
        SysIde.getInstance().messageBox(this, null,
                                        Res.getString(Res.CONFIG_CREATED) + "\n\n   " +
                                        configName, SysIde.MSG_Information,
                                        SysIde.BTN_OK);
      }
    } else if (src == editButton) {
      editAction();
    }
  }

  protected void editAction() {
    String configName = (String)configCombo.getSelectedItem();
    if (configName != null) {
      // edit the fully qualified config name
      String newName =
        DtuMenuManager.getInstance().editConfiguration(appMod.getPackage(),
                                                       configName);
      if (newName != null) {
        JboConfigFile config = appMod.getPackage().getConfigFile();
        // A renamed configuration that is no longer of the local platform type is dropped from the
        // combo instead of replaced.
        if (!isLocalConfig(config, newName)) {
          configCombo.removeItem(configName);
        } else {
          // The new name is selected before the old one is removed. Removing the selected item
          // would otherwise move the selection to a different entry.
          if (!configName.equals(newName)) {
            configCombo.addItem(newName);
            configCombo.setSelectedItem(newName);
            configCombo.removeItem(configName);
          }
        }
        enableEditButton();
      }
    }
  }

  protected void enableEditButton() {
    int count = configCombo.getItemCount();
    // Edit needs at least one configuration and an enabled panel; a disabled panel always disables
    // it.
    editButton.setEnabled((count > 0) && isEnabled());
  }

  protected void addDataSourceInfo(Hashtable ht) {
    String dataSourceName =
      JboConnection.getOc4jDataSourceEjbLocationName(appMod.getApplication().getConnection().getNamedConnection());
    // JDBCName is always removed. An existing JDBCDataSource value is kept, and the connection's
    // data source name fills it only when absent.
    if (ht.get("JDBCName") != null)
      ht.remove("JDBCName");
    if (ht.get("JDBCDataSource") == null)
      ht.put("JDBCDataSource", dataSourceName);
  }

  /**
   * PlatformUI implementation
   * Called on dispay
   */
  public void enter(NamedObject obj) {
    // A null object keeps the module already held by the panel.
    appMod = (obj != null) ? (JboAppModule)obj : appMod;

    //Initialize the UI state
    initTransactionTypeCombo();
    initSessionTypeCombo();
    initInterfaceTypeCombo();
    initValueMessengerCB();

    int platform = getRemoteType();
    String ejbName = appMod.getEJBName(platform);
    if (ejbName == null) {
      ejbName = appMod.getDefaultEJBName();
    }

    ejbNameEdit.setText(ejbName);
    populateConfigCombo();
    JboEjbPlatform plat =
      (JboEjbPlatform)appMod.getPlatform(platform);

    //Now, select the configuration line if one is set
    if (plat != null) {
      String configName = plat.getConfigurationName();
      // On a non-editable combo, selecting a name that populateConfigCombo did not add (not a
      // local config) leaves the selection unchanged.
      if (configName != null && configName.length() > 0)
        configCombo.setSelectedItem(configName);
    }
  }

  /**
   * PlatformUI implementation
   * Called on "Back", "Cancel" and "Next"
   */
  public boolean leave(int fromWhere) {
    // Clobber existing remote type bits and replace
    int type = appMod.getRemoteType();
    // 0xe8 is 0x80|0x40|0x20|0x08 (128+64+32+8 = 232), the four values getRemoteType can return.
    // Clearing exactly those bits keeps every other bit of the stored type intact.
    type &= ~0xe8;
    appMod.setRemoteType(type | getRemoteType());

    JboEjbPlatform plat = getEjbPlatform();
    if (plat != null) {
      String ejbName = ejbNameEdit.getText();
      if ((ejbName != null) && (ejbName.length() > 0))
        plat.setEJBName(ejbName);
      int sessionType = sessionTypeCombo.getSelectedIndex();
      // -1 means nothing is selected, and the platform's stored value is left as it is.
      if (sessionType >= 0) {
        plat.setStateless(sessionType == STATELESS);
      }
      int interfaceType = interfaceTypeCombo.getSelectedIndex();
      if (interfaceType >= 0) {
        plat.setLocalEjb(interfaceType == LOCAL);
      }
      // When the combo is empty, the selected item passed here is null.
      plat.setConfigurationName((String)configCombo.getSelectedItem());
    }
    return true;
  }

  /**
   * PlatformUI implementation
   * Called on "Finish"
   */
  public boolean onFinish(NamedObject obj) {
    JboAppModule am = (JboAppModule)obj;
    JboEjbPlatform plat = getEjbPlatform();
    // Without an EJB platform, the interface is taken as local and no file switching happens
    // below.
    boolean bLocal = (plat != null) ? plat.isLocalEjb() : true;
    String ejbName = (plat != null) ? plat.getEJBName() : null;
    JboEjbPlatform origPlat = getOriginalEjbPlatform();
    if (plat != null && origPlat != null) {
      // Are we crossing the local/remote divide? Remember we'll
      // have two different versions of the plaform if the user
      // rippled out changes in between. That's OK.
      if (origPlat.isLocalEjb() != bLocal) {
        plat.switchFilesBetweenLocalAndRemote();
      }
      // If we did switch between local/remote, no way we'll have
      // changed the name as well. But if the name has been changed
      // between a previous setting and the current one, we'll need
      // to delete a few files.
      else if (ejbName != null && !ejbName.equals(origPlat.getEJBName())) {
        origPlat.switchFilesBetweenLocalAndRemote();
      }
    }

    // Commit our configuration information to file
    if (am != null) {
      JboConfigFile config = am.getPackage().getConfigFile();
      config.saveConfigurationInFile(JboConfigFile.getConfigFileURL(am));
    }
    return true;
  }

  /**
   * Populates the combo box with a list of valid configurations
   * for a local EJB deployment.
   */
  protected void populateConfigCombo() {
    configCombo.removeAllItems();
    JboConfigFile config = appMod.getPackage().getConfigFile();
    String[] names = config.getConfigurationNameList(appMod.getFullName());
    if (names != null) {
      for (int i = 0; i < names.length; i++)
        if (isLocalConfig(config, names[i])) {
          configCombo.addItem(names[i]);
        }
    }
    enableEditButton();
  }

  /**
   * Check whether or not the indicated configuration matches
   * the desired "local" type
   */
  protected boolean isLocalConfig(JboConfigFile config, String name) {
    // True only when the configuration's deploy platform equals that property's default; a
    // configuration without a platform entry counts as not local.
    Hashtable ht = config.getConfiguration(name);
    String plat =
      (String)ht.get(PropertyMetadata.DEPLOY_PLATFORM.getName());
    return ((plat != null) &&
            plat.equals(PropertyMetadata.DEPLOY_PLATFORM.getDefault()));
  }

  /**
   * Initializes the value messenger checkbox. If there is no value messenger
   * settting yet the default of true(selected) is used.
   */
  protected void initValueMessengerCB() {
    boolean isBc4jBean = false;
    JboEjbPlatform ejbPlat = getEjbPlatform();
    // The checkbox is selected when the module has no EJB platform or its platform is a
    // JboBMSBPlatform.
    if (ejbPlat == null || ejbPlat instanceof JboBMSBPlatform)
      isBc4jBean = true;
    valueMessengerCB.setSelected(isBc4jBean);
    sessionTypeCombo.setEnabled(canChangeStateType());
    transactionTypeCombo.setEnabled(canChangeStateType());
  }

  /**
   * Initialize TransactionType ComboBox
   */
  protected void initTransactionTypeCombo() {
    int remoteType = getAppModule().getRemoteType();
    int transactionType = BMT;
    // 0x80 (stateless CMT) and 0x20 (stateful CMT) are the two CMT bits produced by getRemoteType.
    if (((remoteType & 0x80) != 0) ||
        ((remoteType & 0x20) != 0)) {
      transactionType = CMT;
    }
    transactionTypeCombo.setSelectedIndex(transactionType);
  }

  /**
   * Initialize SessionType ComboBox
   */
  protected void initSessionTypeCombo() {
    int sessionType = STATEFUL;
    JboEjbPlatform ejb = getEjbPlatform();
    if ((ejb != null) && (ejb.isStateless()))
      sessionType = STATELESS;
    sessionTypeCombo.setSelectedIndex(sessionType);
  }

  /**
   * Initialize Interface Type ComboBox
   */
  protected void initInterfaceTypeCombo() {
    int interfaceType = REMOTE;
    // When the interface type cannot be changed, the combo is always set to REMOTE, whatever the
    // platform says.
    if (canChangeInterfaceType()) {
      JboEjbPlatform plat = getEjbPlatform();
      if ((plat != null) && (plat.isLocalEjb())){
        interfaceType = LOCAL;
      }
    }
    interfaceTypeCombo.setSelectedIndex(interfaceType);
  }

  /**
   * Convenience method to populate all the combo box
   * models when everything is localized.
   */
  private void populateComboModels() {
    // Interface Type combo
    interfaceTypeModel.insertElementAt(Res.getString(Res.REMOTE_INTERFACE), REMOTE);
    interfaceTypeModel.insertElementAt(Res.getString(Res.LOCAL_INTERFACE), LOCAL);
    // Transaction Type combo
    transactionTypeModel.insertElementAt(Res.getString(Res.BEAN_MANAGED), BMT);
    transactionTypeModel.insertElementAt(Res.getString(Res.CONTAINER_MANAGED), CMT);
    // Session Type combo
    sessionTypeModel.insertElementAt(Res.getString(Res.STATEFUL_SESSION), STATEFUL);
    sessionTypeModel.insertElementAt(Res.getString(Res.STATELESS_SESSION), STATELESS);
  }

  /**
   * Convenience method to extract EJB platformfor current local copy of am.
   */
  protected JboEjbPlatform getEjbPlatform() {
    return getEjbPlatformForAm(getAppModule());
  }

  /**
   * Convenience method to extract EJB platform for original am.
   */
  protected JboEjbPlatform getOriginalEjbPlatform() {
    if (amEditor != null) {
      return getEjbPlatformForAm(amEditor.getOriginalAppModule());
    }
    return null;
  }

  private JboEjbPlatform getEjbPlatformForAm(JboAppModule am) {
    if (am != null) {
      return am.getEjbPlatform();
    }
    return null;
  }

  protected JboAppModule getAppModule() {
    return appMod;
  }

  //This panel is always embedded in another panel, thus individual selection
  //has no meaning
  public void setSelected(boolean bSelected) {
  }

  public JPanel getDetailPanel() {
    return this;
  }

  public String getPanelName() {
    return Res.getString(Res.EDIT_SESSION_BEAN);
  }

  public void setWizard(DtiWizard wiz) {
    //We want to ignore the wizard setting it seems
  }

  public void setEnabled(boolean bEnable) {
    super.setEnabled(bEnable);
    hintText.setEnabled(bEnable);
    setEjbNameEnabled(bEnable);
    // Enabling the panel still respects the value messenger and EJB 1.1 rules, so combos locked by
    // them stay disabled.
    if (bEnable) {
      interfaceTypeCombo.setEnabled(canChangeInterfaceType());
      sessionTypeCombo.setEnabled(canChangeStateType());
      transactionTypeCombo.setEnabled(canChangeStateType());
    } else {
      interfaceTypeCombo.setEnabled(false);
      sessionTypeCombo.setEnabled(false);
      transactionTypeCombo.setEnabled(false);
    }
    valueMessengerCB.setEnabled(bEnable);
    configCombo.setEnabled(bEnable);
    newButton.setEnabled(bEnable);
    if (!bEnable) {
      editButton.setEnabled(bEnable);
    } else {
      enableEditButton();
    }
  }

  /**
   * Convenience method to disable ejb name if we're using an
   * eixsting platform.
   */
  protected void setEjbNameEnabled(boolean bEnable) {
    boolean bNameEnable = bEnable;
    JboEjbPlatform origPlat = getOriginalEjbPlatform();
    // The name field stays disabled whenever the original module already has an EJB platform, even
    // when the panel is enabled.
    if (origPlat != null) {
      bNameEnable = false;
    }
    ejbNameEdit.setEnabled(bNameEnable);
  }

  /**
   * Convenience method to get the appmodule's remote type value
   * based on the combo box selections.
   */
  public int getRemoteType() {
    // A single remote type bit is returned, chosen from the session
    // and transaction combo selections.

    if (sessionTypeCombo.getSelectedIndex() == STATEFUL) {
      if (transactionTypeCombo.getSelectedIndex() == CMT)
        return 32;
      else
        return 8;
    } else {
      if (transactionTypeCombo.getSelectedIndex() == CMT)
        return 128;
      else
        return 64;
    }
  }

  /**
   * PlatformUI implementation
   */
  public void setAppModuleEditor(JboAppModuleEditor editor) {
    amEditor = editor;
  }

  /**
   * Conditions under which the client can change the interface type
   * from its default value. Currently only used to support 11EJB
   */
  protected boolean canChangeInterfaceType() {
    boolean bIsEjb11 =
      SysIde.getInstance().isProjectEJB11(appMod.getApplication().getIdeProject());
    // We can change it as long as it's not 11EJB
    return !bIsEjb11;
  }

  /**
   * Conditions under which the client can change the state and
   * tansaction type from their default. The new rule states that
   * state & transaction is a function of the value messenger
   * checkbox, nothing else.
   */
  protected boolean canChangeStateType() {
    return !valueMessengerCB.isSelected();
  }

  // This handles changes of state of the Value messenger checkbox.
  // If it's checked, the session and transaction combos are reset
  // to BMT + Stateful and grayed out.
  // If the option for value messenger is unchecked, re-enable these
  // two combos only.
  private void valueMessengerChanged(ActionEvent e) {
    // Checking forces stateful + BMT, which makes getRemoteType return 8.
    if (valueMessengerCB.isSelected()) {
      sessionTypeCombo.setSelectedIndex(STATEFUL);
      sessionTypeCombo.setEnabled(false);
      transactionTypeCombo.setSelectedIndex(BMT);
      transactionTypeCombo.setEnabled(false);
    } else {
      sessionTypeCombo.setEnabled(true);
      transactionTypeCombo.setEnabled(true);
    }
  }

}
