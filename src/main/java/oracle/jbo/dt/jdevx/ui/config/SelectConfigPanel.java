/*
 * Lets a user pick one named configuration from a configuration file in a combo box, then checks
 * or applies that choice. setConfigBaseObject fills the list from the file of the object's package
 * and records the owning application. Later calls read the selection and work from it:
 * verifyConnections looks up the selection's JDBCName and IIOPName attributes and checks that
 * connections by those names exist, and configureProjectWithSelectedConfig hands the choice to
 * ProjectConfigurer. These later calls rely on the mgr and application fields set earlier.
 * updateHint is a hook that runs after the selection changes, for subclasses to override.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The panel listens to its own combo box, registered in jbInit, so each selection event reaches
 * updateHint.
 */
public class SelectConfigPanel extends DtuWizardPanel implements ItemListener
{

  JLabel configLabel = new JLabel();
  JComboBox<String> configSelectorCombo = new JComboBox<>();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  /**
   * Set by setConfigBaseObject or setConfigFile, and read by verifyConnections and
   * configureProjectWithSelectedConfig.
   */
  JboConfigFile mgr = null;


  /**
   * Set only by setConfigBaseObject. After setConfigFile alone it is still null when passed to the
   * connection lookups and to ProjectConfigurer.
   */
  JboApplication application = null;
  /**
   * Any exception from jbInit is printed and swallowed, so construction still returns a panel.
   */
  public SelectConfigPanel()
  {
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public JboConfigFile getAppModuleConfig() 
  { 
    return mgr; 
  }


  public void setConfigBaseObject(JboBaseObject baseObject)
  {
    mgr = baseObject.getPackage().getConfigFile();
    configSelectorCombo.removeAllItems();

    String[] fullList = null;

    // An application module gets only the configuration names tied to its full name, while any
    // other object gets every name in the file.
    if (baseObject instanceof JboAppModule)
    {
      JboAppModule appModule = (JboAppModule)baseObject;
      fullList = mgr.getConfigurationNameList(appModule.getFullName());
      application = appModule.getApplication();
    }
    else
    {
      application = baseObject.getApplication();
      fullList = mgr.getConfigurationNameList();
    }
    // A DefaultComboBoxModel built from a non-empty array already selects its first element. The
    // setSelectedIndex(0) below therefore fires no item event, and the explicit updateHint call is
    // what reports the initial choice. With an empty list nothing is selected, and later checks
    // return early on the null selection.
    configSelectorCombo.setModel(new DefaultComboBoxModel(fullList));

    if (fullList.length >= 1)
    {
      configSelectorCombo.setSelectedIndex(0);
      updateHint();
    }
  }

  /**
   * Loads the named file into mgr, creating mgr on first use. It then empties the combo without
   * refilling it, so the availability check reports zero configurations afterwards.
   */
  public void setConfigFile(String fileName)
  {
    if (mgr == null)
    {
      mgr = new JboConfigFile();
    }
    mgr.loadFromFile(fileName);
    configSelectorCombo.removeAllItems();
    
  }

  /**
   * JComboBox ignores a name that is not in its non-editable list and keeps the old selection.
   * updateHint runs either way.
   */
  public void setSelectedConfigName(String configName)
  {
    configSelectorCombo.setSelectedItem(configName);
    updateHint();
  }
  public String getSelectedConfigName()
  {
    // Returns null when the list is empty.
    return (String) configSelectorCombo.getSelectedItem();
  }

  private void jbInit() throws Exception
  {
    this.setLayout(gridBagLayout1);
    configLabel.setText(Res.getString(Res.SELECT_CONFIG_LABEL));
    // The mnemonic is the first character of its resource entry, for example 'C' from "C".
    configLabel.setDisplayedMnemonic(Res.getString(Res.SELECT_CONFIG_LABEL_MNEMONIC).charAt(0));
    configLabel.setLabelFor(configSelectorCombo);
    // Both components sit in column 0 with RELATIVE rows, so the combo stacks under the label. The
    // label keeps a 6-pixel bottom gap, and the combo, with weight 1.0 and horizontal fill, takes
    // the spare width.
    this.add(configLabel, new GridConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 6, 0), 0, 0));
    this.add(configSelectorCombo, new GridConstraints(0, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    configSelectorCombo.addItemListener(this);
  }



  /**
   * Swing sends a DESELECTED event and then a SELECTED event when the choice moves between items,
   * so updateHint runs twice for such a change.
   */
  public void itemStateChanged(ItemEvent e)
  {
    JComboBox src = (JComboBox) e.getSource();
    updateHint();
  }

  public void clearComboBox()
  {
    configSelectorCombo.removeAllItems();
  }
  public void verifyConnections()
  {
    String configName = (String) configSelectorCombo.getSelectedItem();
    if (configName == null)
    {
      // no configurations
      return;
    }
    // Either attribute may be absent, and a null name skips its check.
    String jdbcName = mgr.getAttributeValue(configName, "JDBCName");
    String iiopName = mgr.getAttributeValue(configName, "IIOPName");

    if (jdbcName != null)
    {
      // Any exception from the lookup is swallowed, so no dialog appears for it and the IIOP check
      // below still runs.
      try
      {
        // A null property set means no connection has that name. The name fills {0}, so JDBCName
        // "hr" with the English table gives "JDBC connection hr  not found.".
        if (JboConnection.getConnectionProperties(application, jdbcName) ==
            null)
        {
          MessageFormat mf = new MessageFormat(Res.getString(Res.JDBC_CONNECTION_MISSING_MSG));
          String[] args = new String[1];
          args[0] = jdbcName;
          String msg = mf.format(args);
          DtuUtil.errorMessageDialog(null, msg, null);
        }
      }
      catch (Exception exc)
      {
      }
    }

    // This check runs independently of the JDBC one, so both dialogs can appear one after the
    // other.
    try
    {
      if (iiopName != null &&
          JboConnection.getConnectionProperties(application, iiopName) == null)
      {
        MessageFormat mf = new MessageFormat(Res.getString(Res.IIOP_CONNECTION_MISSING_MSG));
        String[] args = new String[1];
        args[0] = iiopName;
        String msg = mf.format(args);
        DtuUtil.errorMessageDialog(null, msg, null);
      }
    }
    catch (Exception exc)
    {
    }
  }

  // return false if no configurations are found; show a dialog then if showMsg is set
  public boolean verifyConfigurationAvailability(boolean showMsg)
  {
    // With showMsg false this is a silent count. The message shown is always the general
    // no-configurations text.
    int count = configSelectorCombo.getItemCount();
    if (count == 0 && showMsg)
    {
      String msg = null;

      msg = Res.getString(Res.NO_CONFIGS_FOUND);

      DtuUtil.errorMessageDialog(null, msg, null);
    }
    return count >= 1;
  }


  /**
   * Called after setConfigBaseObject fills a non-empty list, after setSelectedConfigName, and from
   * itemStateChanged, so an override may see several calls for one change.
   */
  protected void updateHint()
  {
    // no op here; subclasses may override this method
  }

  public void configureProjectWithSelectedConfig(Project project)
  {
    String configName = (String) configSelectorCombo.getSelectedItem();
    if (configName == null)
    {
      // No configurations
      return;
    }
    // Passes the shared mgr and application along with the chosen name.
    ProjectConfigurer.addJBOLibrariesToProject(project, mgr, configName, application);
  }

  public String getPanelName()
  {
    return Res.getString(Res.SELECT_CONFIG_NAME);
  }

}
