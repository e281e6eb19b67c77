package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.util.Hashtable;

import oracle.jbo.dt.jdevx.ui.config.ConfigMgrPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;

/**
 * Undo command class for adding a configuration.
 */
class AmeAddConfigCommand extends JeoIdeTableCommand {

  /**
   * Application module instance
   */
  protected JboAppModule mAM;

  /**
   * Name of the configuration being added
   */
  protected String mConfigName = null;

  /**
   * Properties in the configuration after they are set in a dialog
   */
  protected Hashtable mProps = null;

  /**
   * Construct the command.
   *
   * @param am Application module instance
   * @param pg Configuration page
   */
  public AmeAddConfigCommand( JboAppModule am, AmeConfigPage pg ) {
    super( am, pg, pg.mConfigTable, AmeAddConfigCommand.class.getName(),
           Res.getString( Res.ADD_CONFIG_COMMAND ) );
    this.mAM = am;
  }

  /**
   * Add a configuration to the application module.
   *
   * @return true if the add was sucessful
   */
  public boolean doCmd() {
    if ( mAM != null ) {
      try {
        // Runs before anything in the configuration file changes.
        saveClone();
        JboConfigFile mgr = mAM.getPackage().getConfigFile();
        // The application module name is the seed for the unique configuration name the dialog
        // proposes.
        String testName = mgr.getUniqueConfigName( mAM.getName() );
        String cname =
          mAM.getApplication().getConnection().getName();
        // A null result leaves the file unwritten and mConfigName null.
        mConfigName = ConfigMgrPanel.newConfiguration( mAM.getPackage(),
                                                       testName,
                                                       mAM.getFullName(),
                                                       cname,
                                                       (AmeConfigPage)mPage,
                                                       false );
        if ( mConfigName == null ) {
          // canceled
          return false;
        }
        mgr.saveConfigurationInFile( JboConfigFile.getConfigFileURL( mAM ) );
        // Read back after saving and kept with the name, so redoCmd can recreate the same
        // configuration after an undo has removed it.
        mProps = mgr.getConfiguration( mConfigName, false );
        ( (AmeConfigPage)mPage ).selectConfiguration( mConfigName );
        return true;
      } catch ( Exception ex ) {
        ex.printStackTrace();
      }
    }
    return false;
  }

  /**
   * Redo the addition of the configuration.
   *
   * @return true if the redo was successful
   */
  public boolean redoCmd() {
    // Rebuilds from the name and properties captured in doCmd. The table is repopulated before
    // selecting, because selectConfiguration finds only rows already in the table.
    AmeConfigPage.doAddConfig( mAM, mConfigName, mProps );
    JboConfigFile mgr = mAM.getPackage().getConfigFile();
    mgr.saveConfigurationInFile( JboConfigFile.getConfigFileURL( mAM ) );
    ( (AmeConfigPage)mPage ).populateConfigList( mAM );
    ( (AmeConfigPage)mPage ).selectConfiguration( mConfigName );
    return true;
  }

  /**
   * Undo the addition of the configuration.
   *
   * @return true if the undo was successful
   */
  public boolean undoCmd() {
    ( (AmeConfigPage)mPage ).doDeleteConfig( mAM, mConfigName, mProps );
    // The removed row no longer exists, so after saving and repopulating the selection is cleared
    // rather than restored.
    JboConfigFile mgr = mAM.getPackage().getConfigFile();
    mgr.saveConfigurationInFile( JboConfigFile.getConfigFileURL( mAM ) );
    ( (AmeConfigPage)mPage ).populateConfigList( mAM );
    ( (AmeConfigPage)mPage ).mConfigTable.clearSelection();
    return true;
  }
}
