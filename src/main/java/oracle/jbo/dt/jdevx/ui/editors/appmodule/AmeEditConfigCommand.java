package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.util.ArrayList;
import java.util.Hashtable;

import oracle.jbo.dt.jdevx.ui.config.ConfigMgrPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoIdeTableCommand;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboConfigFile;

/**
 * Command that handles edit, redo, and undo of an application module
 * configuration.
 *
 */
class AmeEditConfigCommand
extends JeoIdeTableCommand
{
  protected JboAppModule mAM;
  
  // the old and the new configuration properties (used for undo/redo commands)
  protected Hashtable mUndoProps;
  protected Hashtable mRedoProps;
  
  protected String mConfigName;
  protected String mNewConfigName;
  
  /**
   * Constructor.
   *
   * @param am application module to edit
   * @param pg page for the editing
   */
  public AmeEditConfigCommand(JboAppModule am,
                              AmeConfigPage pg)
  {
    super(am, pg, pg.mConfigTable, AmeEditConfigCommand.class.getName(),
          Res.getString(Res.EDIT_CONFIG_COMMAND));
    mAM = am;
  }
  
  /**
   * Method to execute the command.  It edits the single selected
   * configuration, saves the configuration file and selects the edited
   * configuration in the table.
   *
   * @return <code>true</code> if the command executed successfully
   */
  public boolean doCmd()
  {
    if (mAM != null)
      try
      {
        ArrayList insts = ((AmeConfigPage)mPage).
          getSelectionFromTable(((AmeConfigPage)mPage).mConfigTable, false);
        
        // Only a single selected configuration is edited; no selection or several selections fall
        // through and the command returns false.
        if (insts.size() > 0)
        {
          if (insts.size() == 1)
          {
            ArrayList configNames = ((AmeConfigPage)mPage).getSelectedConfigNames();
            Hashtable props = (Hashtable)insts.get(0);
            // The first selected name is taken as the name of the row in insts.get(0).
            mConfigName = (String)configNames.get(0);
            
            JboConfigFile mgr = mAM.getPackage().getConfigFile();
            mUndoProps = mgr.getConfiguration(mConfigName);
            
            // Hashtable.clone copies the table but not its values, so later puts or removes on the
            // stored configuration do not change the undo snapshot.
            if (mUndoProps != null)                     
              mUndoProps = (Hashtable)mUndoProps.clone();                     
                          
            mNewConfigName = ConfigMgrPanel.editConfiguration(mAM.getPackage(), mConfigName, (AmeConfigPage)mPage);            
                        
            // A null name ends the command without saving, and the command reports failure.
            if (mNewConfigName == null)
              return false;
                        
            // The file is saved before the new properties are read, so the redo snapshot holds
            // what was written.
            mgr.saveConfigurationInFile(JboConfigFile.getConfigFileURL(mAM));
            
            mRedoProps = mgr.getConfiguration(mNewConfigName);
                        
            if (mRedoProps != null)                     
              mRedoProps = (Hashtable)mRedoProps.clone(); 
              
            ((AmeConfigPage)mPage).selectConfiguration(mNewConfigName);
            return true;          
          }          
        }
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        return false;
      }
    
    return false;
  }
  
  /**
   * Redo an edit on the configuration which was undone.
   *
   * @return <code>true</code> if the redo operation was successful
   */
  public boolean redoCmd()
  {    
    JboConfigFile mgr = mAM.getPackage().getConfigFile();
    
    // A renamed configuration is replaced by deleting the old name and adding the new one, because
    // setting it would leave the old name in place.
    if (!mConfigName.equals(mNewConfigName))
    {
      ((AmeConfigPage)mPage).doDeleteConfig(mAM, mConfigName, mUndoProps);                                   
      AmeConfigPage.doAddConfig(mAM, mNewConfigName, mRedoProps);
    }
    else
    {
      mgr.setConfiguration(mConfigName, mRedoProps);
    }            
    
    mgr.saveConfigurationInFile(JboConfigFile.getConfigFileURL(mAM));
    ((AmeConfigPage)mPage).populateConfigList(mAM);
    ((AmeConfigPage)mPage).selectConfiguration(mNewConfigName);                                
    return true;      
  }
    
  /**
   * Undo an edit on the configuration.
   *
   * @return <code>true</code> if the undo operation was successful
   */
  public boolean undoCmd()
  {        
    JboConfigFile mgr = mAM.getPackage().getConfigFile();
              
    // Undo mirrors redo: the new name is removed and the old properties come back under the old
    // name.
    if (!mConfigName.equals(mNewConfigName))
    {
      ((AmeConfigPage)mPage).doDeleteConfig(mAM, mNewConfigName, mRedoProps);                                   
      AmeConfigPage.doAddConfig(mAM, mConfigName, mUndoProps);
    }
    else
    {
      mgr.setConfiguration(mConfigName, mUndoProps);
    }            
    
    // Both branches are saved and the list is rebuilt before reselecting, so the selection finds
    // the restored row.
    mgr.saveConfigurationInFile(JboConfigFile.getConfigFileURL(mAM));    
    ((AmeConfigPage)mPage).populateConfigList(mAM);
    ((AmeConfigPage)mPage).selectConfiguration(mConfigName);             
    return true;        
  }
}
