/*
 * General page of the entity editor. It extends the common name page with collapsible sections for
 * data source info, alternate keys, tuning, custom properties, security and business logic groups,
 * plus a database object row with an edit button. setObject trims the page to the kind of entity
 * by removing parts, refreshPanel loads the current entity into each section, and updateSelection
 * keeps a selection in only one of the three tables at a time. The dbobject button opens a table
 * selector and saves the chosen name on the entity.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;

import oracle.jbo.dt.jdevx.ui.editors.JdvXmlModelAdapter;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCustomProperties;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.jdevx.ui.editors.common.security.JesSecurity;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EOTableSelectorDialog;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.util.GridConstraints;

import org.w3c.dom.Node;

public class EoeNamePage extends JepNamePage
{
  protected JecCustomProperties mCustomPropsPanel;
  protected EoeAltKeys mAltKeysPanel;
  protected EoeTuning mTuningPanel;
  protected JesSecurity mSecurityPanel;
  protected EoeSIInfo mSIInfoPanel;
  protected EoeBusLogicGroups mBusLogicGroupsPanel;
  /**
   * Label and read-only value for the entity's database object; the value text is set in
   * refreshPanel.
   */
  protected JLabel mDBObjectLabel = new JLabel();
  protected JLabel mDBObjectEdit = new JLabel();

  public EoeNamePage(JeoBaseEditor editor)
  {
    super(editor);
    try
    {
      jbInit2();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Runs after the base page is built. The sections are added in display order, and every section
   * except tuning starts collapsed.
   */
  protected void jbInit2() throws Exception
  {
    mDBObjectLabel.setText(Res.getString(Res.DBOBJECT_LABEL));

    mCustomPropsPanel = new JecCustomProperties(this);
    mAltKeysPanel = new EoeAltKeys(this);
    mSecurityPanel = new JesSecurity(this, true);
    mTuningPanel = new EoeTuning(this);
    mSIInfoPanel = new EoeSIInfo(this);
    mBusLogicGroupsPanel = new EoeBusLogicGroups(this);
    
    add(mSIInfoPanel);
    add(mAltKeysPanel);
    add(mTuningPanel);
    add(mCustomPropsPanel);
    add(mSecurityPanel);
    add(mBusLogicGroupsPanel);
    mSIInfoPanel.setCollapsed(true);
    mAltKeysPanel.setCollapsed(true);
    mCustomPropsPanel.setCollapsed(true);
    mSecurityPanel.setCollapsed(true);
    mBusLogicGroupsPanel.setCollapsed(true);
    
    // Rows 7 and 8 of the name panel's grid hold the property set selector and the database
    // object; the edit button is registered under the key "dbobject", which performAction and
    // enableDBSchema use.
    addPropertySetSelector(7);
    mNamePanel.add(mDBObjectLabel, new GridConstraints(0, 8, 1, 1, 0.0f, 0.0f, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 5, 10), 0, 0));
    addEditButton("dbobject", mDBObjectEdit, Res.getString(Res.DBOBJECT_EDIT), Res.getString(Res.DBOBJECT_TOOLTIP), 8);
    setHintText(Res.getString(Res.ENTITY_HINT));
    // The page listens for mouse events on both tables.
    mAltKeysPanel.getTable().addMouseListener(this);
    mBusLogicGroupsPanel.getTable().addMouseListener(this);
  }
  
  public void setObject(JboBaseObject obj)
  {
    super.setObject(obj);
    // Service entities lose the database object row, business logic units lose it and the data
    // source section as well, and plain entities lose only the data source section. Non-entity
    // objects change nothing.
    if(obj instanceof JboEntity)
    {
      if(((JboEntity)obj).isServiceEntity())
      { 
        enableDBSchema(false);
        enableSIEntity(true);
      } 
      else if(((JboEntity)obj).isBusLogicUnit())
      {
        enableDBSchema(false);
        enableSIEntity(false);
        enableBusLogicUnit(true);
      }
      else
      { 
        enableDBSchema(true);
        enableSIEntity(false);
      }
    }
  } 

  private void    enableDBSchema(boolean bEnable)
  {
    // Only false has an effect: the row is removed and nothing here adds it back.
    if( !bEnable )
    {
      mNamePanel.remove(mDBObjectLabel);
      mNamePanel.remove(mDBObjectEdit);
      removeEditButton("dbobject");
    }
  }
  private void    enableSIEntity(boolean bEnable)      
  {
    if( !bEnable )
      remove(mSIInfoPanel);
  }
  
  private void    enableBusLogicUnit(boolean bEnable)      
  {
    // A business logic unit keeps only the name fields: all other sections, the property set
    // controls and every edit button are removed, and the hint text changes.
    if( bEnable )
    {
      remove(mAltKeysPanel);
      remove(mTuningPanel);
      remove(mCustomPropsPanel);
      remove(mSecurityPanel);
      remove(mBusLogicGroupsPanel);
      setHintText(Res.getString(Res.BUSLOGIC_UNIT_HINT));
      mNamePanel.remove(mPropertySetLabel);
      mNamePanel.remove(mBlankPropertySetEdit);
      removeEditButtons();
    }
  }
  
  protected void refreshPanel()
  {
    super.refreshPanel();
    // Each section casts mObject to JboEntity, so this page expects only entities.
    if(mObject != null)
    { 
      mCustomPropsPanel.setObject(mObject, mObject);
      mDBObjectEdit.setText(((JboEntity)mObject).getDBObjectName());
      mAltKeysPanel.setObject((JboEntity)mObject);
      mSecurityPanel.setObject(mObject, mObject);
      mTuningPanel.setObject((JboEntity)mObject);
      mSIInfoPanel.setObject((JboEntity)mObject);
      mBusLogicGroupsPanel.setObject(mObject, mObject);
    }
  }
  
  public boolean searchAndSelectElement(Node n, JdvXmlModelAdapter adapter)
  {
    // The business logic groups table is searched before the alternate keys table, and the section
    // that holds the match is expanded.
    if(searchAndSelectElement(n, adapter, mBusLogicGroupsPanel.getTable()))
    { 
      mBusLogicGroupsPanel.setCollapsed(false);
      return true;
    } 
    else if(searchAndSelectElement(n, adapter, mAltKeysPanel.getTable()))
    {
      mAltKeysPanel.setCollapsed(false);
      return true;
    }
    else
      return false;
  }
  
  public void updateSelection()
  {
    super.updateSelection();
      // The static flag, shared by all instances, stops nested calls from running this block again
      // while the other tables are cleared; the finally block always resets it.
      if(mCurrentComp != null && !bInListSelect2)
      {
        bInListSelect2 = true;
        try
        {
          //----------------------------------------------------------------------------
          // Only one list keeps a selection at a time
          //-----------------------------------------------------------------------------
          
          if(mCurrentComp == mCustomPropsPanel.getTable())
          {
            mAltKeysPanel.getTable().clearSelection(); 
            mBusLogicGroupsPanel.getTable().clearSelection();
          }
          else if(mCurrentComp == mAltKeysPanel.getTable())
          {
            mCustomPropsPanel.getTable().clearSelection(); 
            mBusLogicGroupsPanel.getTable().clearSelection();
          }
          else if(mCurrentComp == mBusLogicGroupsPanel.getTable())
          {
            mCustomPropsPanel.getTable().clearSelection(); 
            mAltKeysPanel.getTable().clearSelection();
          }
        }
        finally
        {
          bInListSelect2 = false;
        }
      }
  }
  
  
 
  
  static boolean bInListSelect2= false;
  
  protected void invokeEditDBObject()
  {
    JboApplication app = mObject.getApplication();
    String schemaName = app.getConnection().getUserName();
    String dbObjectNameOld = ((JboEntity)mObject).getDBObjectName();
    // The schema defaults to the connection user and is replaced by any prefix before the first
    // dot. For example, "HR.EMP" gives "HR", while a name starting with a dot keeps the connection
    // user because index is 0.
    int index = dbObjectNameOld != null ? dbObjectNameOld.indexOf('.') : -1;
    if(index > 0)
      schemaName = dbObjectNameOld.substring(0, index);

    EOTableSelectorDialog aDialog = new EOTableSelectorDialog(SysIde.getIdeFrame(), null, app, dbObjectNameOld);
    aDialog.setAutoSize(true);
    aDialog.showSubDialog();
    if(aDialog.getApply())
    {
      String dbObjectName = aDialog.getSelectedObjectName();
      // Only a non-empty name that differs from the old one is saved. Choosing the same table
      // again, or applying with no selection, leaves the entity unchanged.
      if(dbObjectName != null && dbObjectName.length() > 0
         && (dbObjectNameOld == null || !dbObjectName.equals(dbObjectNameOld)))
      {
        dbObjectName = DtuUtil.checkTableNameForQuotes(mObject.getApplication(), dbObjectName);
        ((JboEntity)mObject).setDBObjectName(dbObjectName);
        DtuUtil.saveObject(null, mObject, false, false, false);
      }
    }
  }
  
  public void performAction(ActionEvent e)
  {
    Object obj = e.getSource ();
    String actionCommand = e.getActionCommand();
    boolean bName = true;
    // Matches the "dbobject" key of the edit button without regard to case; every other command
    // goes to the base page.
    if(actionCommand.toLowerCase().equals("dbobject"))
    {
      invokeEditDBObject();
    }
    else
      super.performAction (e);
  }
  
  public String getHelpUrl() 
  { 
    // An explicitly set help URL wins; otherwise the URL is derived from the runtime class name
    // and the JAAS setting.
    if (helpUrl != null) 
    {
      return helpUrl; 
    } 
    
    String className = getClass().getName(); 
    return DtuDialog.getClassHelpUrl(className, JesSecurity.isJaasPlus()); 
  }
}
