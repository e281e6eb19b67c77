package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.util.ArrayList;
import java.util.Hashtable;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;

/**
 * Removes configurations from an AM; undo adds them back, writes the config file and reselects
 * them.
 */
class AmeRemoveConfigCommand extends JeoIdeTableCommand
{
	protected JboAppModule        mAM;
	protected ArrayList          mConfigs;
	protected ArrayList          mConfigNames;

	/**
	 * Constructor
	 */
	public AmeRemoveConfigCommand(JboAppModule am, ArrayList insts, ArrayList configNames, AmeConfigPage pg)
	{
		super(am, pg, pg.mConfigTable,  AmeRemoveConfigCommand.class.getName(), Res.getString(Res.DELETE_CONFIG_COMMAND));
		mAM          = am;
		mConfigs     = insts;
		mConfigNames = configNames;
	}

	/**
	 * Do the work of the command
	 */
	public boolean doCmd()
	{
		// A null AM or an empty list does nothing and returns false.
		if ((mAM == null) || (mConfigs.size() <= 0)) return false;

		try {
			// The clone is taken before deletion, so there is a prior state to return to.
			saveClone();

			// remove the configurations from the application module
			((AmeConfigPage)mPage).doDeleteConfig(mAM, mConfigs, mConfigNames);

			// repopulate the configuration table
			((AmeConfigPage)mPage).populateConfigList(mAM);
			((AmeConfigPage)mPage).mConfigTable.clearSelection();

			// save current selection in case we need to undo/redo
			mUndoSelection = mConfigs;
			return true;
		}
		catch (Exception ex) { ex.printStackTrace();}
		return false;
	}

	/**
	 * Redo the command
	 */
	public boolean redoCmd()
	{
		// Redo repeats the whole deletion using the same lists.
		return doCmd();
	}

	/**
	 * Undo the command
	 */
	public boolean undoCmd()
	{
		// add deleted configurations
		for (int i = 0; i < mConfigNames.size(); i++) {
			String configName = (String)mConfigNames.get(i);
			// mConfigs and mConfigNames are parallel lists: entry i of mConfigs is the properties
			// Hashtable for name i, and both lists must be the same length.
			Hashtable props   = (Hashtable)mConfigs.get(i);
			AmeConfigPage.doAddConfig(mAM, configName, props);
		}

		// Save the configurations in the config file
		JboConfigFile       mgr = mAM.getPackage().getConfigFile();
							// The config file is written once, after all the configurations have
							// been re-added.
							mgr.saveConfigurationInFile(JboConfigFile.getConfigFileURL(mAM));

		// add the configurations back to the table
		((AmeConfigPage)mPage).populateConfigList(mAM);
		AmeConfigPage pg = (AmeConfigPage)mPage;

		// add them back to the selection 
		pg.mConfigTable.clearSelection();
		// Each name selects the first row whose column 0 equals it; names with no matching row
		// stay unselected.
		for (int i = 0; i < mConfigNames.size(); i++) {
			String configName = (String)mConfigNames.get(i);

			for (int j = 0; j < pg.mConfigTable.getRowCount(); j++) { 
				String testName = (String)pg.mConfigTable.getModel().getValueAt(j, 0);
				if (configName.equals(testName)) {
					pg.mConfigTable.addRowSelectionInterval(j, j);
					break;
				}
			}
		}

       return true;
	}
}
