/*
 * Lets the user choose or create the deployment configuration that an application module's EJB
 * platform should use. enter fills the combo with the module's configurations whose deploy
 * platform equals the default and that name a JDBC data source, then preselects the name already
 * stored on the platform. The New and Edit buttons create or rename configurations and update the
 * combo in place. leave copies the current selection back to the platform, and onFinish writes the
 * configuration file to disk.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.GridConstraints;

/**
 * This is the EJB panel used by the wizard/tabbed pane dialog.
 * See EjbBaseUI.
 */
class ServiceEjbUI 
	extends EjbBaseUI
	implements ActionListener
{
	/**
	 * Its selected name is what leave stores on the EJB platform; its items are rebuilt on each
	 * enter.
	 */
	protected JComboBox configCombo = new JComboBox();
	protected JLabel	configLabel = new JLabel();
	protected JButton 	newButton = new JButton();
	protected JButton 	editButton = new JButton();

	/**
	 * Constructor.
	 */
	public ServiceEjbUI( JboAppModule am, int plat )
	{
		super( am, plat );
		try 
		{
			// A layout exception is printed rather than rethrown, so construction still completes.
			jbInit();
		} 
		catch( Exception e ) 
		{
			JboUtil.printStackTrace(e);
		}
	}

	/**
	 * This method initializes the panel and all its components.
	 * @throws java.lang.Exception General exceptions thrown.
	 */
	public void jbInit() throws Exception
	{
		setLayout (new GridBagLayout ());
		ResourceUtils.resLabel( ejbNameLabel, ejbNameEdit, Res.getString(Res.EJB_NAME) );

		ResourceUtils .resLabel( configLabel, configCombo, Res.getString( Res.CONFIG_LABEL) );
		ResourceUtils.resButton( statelessCB, Res.getString( Res.STATELESS) );
		ResourceUtils.resButton( localCB, Res.getString( Res.LOCAL) );

		DtuUtil.initNarrowButton( newButton, Res.getString(Res.NEW_BUTTON) );
		DtuUtil.initNarrowButton( editButton, Res.getString(Res.EDIT_BUTTON) );

		DtuUtil.setComponentAccessibleText(ejbNameEdit, Res.getString(Res.EJB_NAME_JAWS));
		ejbNameEdit.setToolTipText( Res.getString(Res.EJBNAME_HINT_TEXT) );

		newButton.addActionListener(this);
		editButton.addActionListener(this);

		add ( ejbNameLabel,
			    new GridConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 5 ), 0, 0 ) );
		add ( ejbNameEdit,
			    new GridConstraints( 1, 0, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 5 ), 0, 0 ) );
		add ( localCB,
			    new GridConstraints( 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 5, 0, 5 ), 0, 0 ) );
		add ( statelessCB,
			    new GridConstraints( 2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 0, 0, 0, 5 ), 0, 0 ) );

    add ( configLabel,
      new GridConstraints( 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 3, 0, 0, 5 ), 0, 0 ) );
		add ( configCombo,
			    new GridConstraints( 2, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 3, 0, 0, 5 ), 0, 0 ) );
		add ( newButton,
			    new GridConstraints( 3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 3, 0, 0, 5 ), 0, 0 ) );
		add ( editButton,
			    new GridConstraints( 3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 3, 0, 0, 5 ), 0, 0 ) );
	}

	public void actionPerformed(ActionEvent e) 
	{
		Object src = e.getSource();

		if( src == newButton )
		{
			// When getDefaultConfigProperties returns null, New does nothing: no configuration is
			// created and the combo is left unchanged.
			JboConfigFile config = appMod.getPackage().getConfigFile();
			Hashtable params = config.getDefaultConfigProperties(appMod);
			if(params != null)
			{
				addDataSourceInfo(params);
				config.createAndSaveConfig(appMod, appMod.getDefaultConfigName(), params);

				// The name is read back from the same table after createAndSaveConfig, so the
				// combo shows the name under which the configuration was saved.
				String configName = (String)params.get("name");

				// The combo now holds at least one entry, so Edit becomes usable even if enter had
				// disabled it.
				editButton.setEnabled( true );
				configCombo.addItem(configName);
				configCombo.setSelectedItem(configName);

				SysIde.getInstance().messageBox(this, null, Res.getString(Res.CONFIG_CREATED) + "\n\n   " + configName, SysIde.MSG_Information, SysIde.BTN_OK);
			}
		}
		else if( src == editButton )
		{			
			// Edit does nothing when nothing is selected; a null or unchanged name from the editor
			// also leaves the combo as it is.
			String configName = (String)configCombo.getSelectedItem();
			if(configName != null) 
			{
				String newName = DtuMenuManager.getInstance().editConfiguration(appMod.getPackage(), configName);
				if(newName != null && !configName.equals(newName))
				{
					// The new name is added and selected before the old one is removed, so
					// removing the old entry does not move the selection onto some other
					// configuration.
					configCombo.addItem(newName);
					configCombo.setSelectedItem(newName);
					configCombo.removeItem(configName);
				}
			}
		}
	}

	protected void addDataSourceInfo(Hashtable ht)
	{
    // The data source location is derived from the application's named connection.
    String dataSourceName = JboConnection.getOc4jDataSourceEjbLocationName(appMod.getApplication().getConnection().getNamedConnection());
    // JDBCName is dropped so the configuration relies on the data source; JDBCDataSource and
    // DsName are filled only when absent, so values already in the table are kept.
    if((ht.get("JDBCName")) != null)
      ht.remove("JDBCName");

    if((ht.get("JDBCDataSource")) == null) 
		{
     ht.put("JDBCDataSource", dataSourceName);
    }
  
		if((ht.get("DsName")) == null)
		{
     ht.put("DsName", dataSourceName);
    }
  }

	/** 
	 * Fills the configuration combo with the application module's data source configurations.
	 */
	public void enter(NamedObject obj)
	{
		super.enter(obj);

		JboConfigFile config = appMod.getPackage().getConfigFile();
		String[] names = config.getConfigurationNameList(appMod.getFullName());
		// Clearing first keeps repeated calls to enter from adding duplicate names.
		configCombo.removeAllItems();
		if (names != null) 
		{
			for (int i=0; i < names.length; i++) 
			{
				Hashtable ht = config.getConfiguration(names[i]);
				String plat = (String)ht.get(PropertyMetadata.DEPLOY_PLATFORM.getName());
				String dsName = (String)ht.get("JDBCDataSource");

				// A configuration is listed only when its deploy platform is present and equals
				// the default and it has a JDBCDataSource entry; a configuration without a
				// platform value is skipped.
				if (plat != null && plat.equals(PropertyMetadata.DEPLOY_PLATFORM.getDefault()))
				{
          if (dsName != null)
					  configCombo.addItem(names[i]);
				}
			}
		}
		// Edit is enabled only when at least one configuration is listed.
		editButton.setEnabled( configCombo.getItemCount() > 0 );
    
		JboEjbPlatform plat = (JboEjbPlatform) appMod.getPlatform( platform );
		if (plat != null) {
			String configName = plat.getConfigurationName();
			if (configName != null && configName.length() > 0) {
				// The combo is not made editable here, so a saved name that did not pass the
				// filter above is ignored by setSelectedItem and the current selection stays.
				configCombo.setSelectedItem(configName);
			}
		}
	}

	/**
	 * This is called by the wizard class to let the panel know it is about to be dismissed.
	 * In response to this a subclass can save its state.
	 * @param fromWhere 
	 */
	public boolean leave(int fromWhere)
	{
		boolean bRet = super.leave(fromWhere);

		JboEjbPlatform plat = getEjbPlatform();
		if(plat != null)
		{
			// With an empty combo the selection is null, and null is stored as the configuration
			// name.
			plat.setConfigurationName((String)configCombo.getSelectedItem());
		}
		return bRet;
	}

	/**
	 * Called by the wizard when user clicks finished. Saves the configuration file.
	 * @return the result of the superclass onFinish()
	 */
	public boolean onFinish(NamedObject obj )
	{
		boolean bRet = super.onFinish(obj);
		JboConfigFile config = appMod.getPackage().getConfigFile();
		// The file is saved after the superclass finishes, and the superclass result is returned
		// whether or not it succeeded.
		config.saveConfigurationInFile(JboConfigFile.getConfigFileURL(appMod));
		return bRet;
	}
}
