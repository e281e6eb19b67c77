/*
 * Edits the mapping from roles to authentication levels for the auth.xds service instance in one
 * application's JPS context, shown as a two-column table. The constructor builds the table and
 * fills it from the stored config through init. Users add or delete rows with the control bar, and
 * edit the level column with a combo box whose choices come from the parent panel and can be
 * swapped later through setLevels. onExit writes the table back as a single property set linked to
 * both the auth.xds and policy.xds instances of the config it is given.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import oracle.adf.share.dt.jps.JpsConfigUtils;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.JpsContextType;
import oracle.security.jps.v11_1.config.jaxb.PropertySetType;
import oracle.security.jps.v11_1.config.jaxb.PropertyType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;

// Purpose: Panel for setting the role mapping

public class JaasRoleMapPanel
  extends AdfSecurityPanel
  implements JaasConfigConstants
{
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JLabel lblTitle = new JLabel();
  private JTable jTable1;
  /**
   * ADD_DELETE creates only the Add and Delete buttons, so both getters below return buttons.
   * Field initializers run in order, so the bar exists before they are read.
   */
  private ListControlBar listControlBar = new ListControlBar(ListControlBar.ADD_DELETE);
  private JButton btnDelete = listControlBar.getDeleteButton();
  private JButton btnAdd = listControlBar.getAddButton();
  private JaasAdvancedConfigPanel _parent;
  private JpsConfig _config;
  private String appName;

  public JaasRoleMapPanel(JpsConfig config,
                          String appName,
                          JaasAdvancedConfigPanel parent)
  {
    // The config is kept only for the first load in init; onExit works on whatever config is
    // passed to it.
    _config =   config;
    _parent = parent;
    this.appName = appName;
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      // A failure during setup is printed and swallowed, which can leave the panel partly built or
      // the table unfilled.
      e.printStackTrace();
    }
  }
  
  private void jbInit() throws Exception
  {
    this.setLayout(gridBagLayout1);
    RoleTableModel model = new RoleTableModel();
    jTable1 = new JTable(model);
    // This Swing client property commits or stops an edit when the table loses focus, so a value
    // typed just before onExit is not lost.
    jTable1.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

    jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // With single selection, Delete is enabled exactly while some row is selected.
    jTable1.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
          public void valueChanged(ListSelectionEvent event)
          {
            int selection = jTable1.getSelectedRow();
            
            if (selection >= 0)
            {
              btnDelete.setEnabled(true);
            }
            else
            {
              btnDelete.setEnabled(false);
            }
          }
        });

    jTable1.setPreferredScrollableViewportSize(new Dimension(500,100));

    // getColumn looks the column up by its header identifier, so this resource string must match
    // the second column name that RoleTableModel reports; otherwise getColumn throws.
    TableColumn col = jTable1.getColumn(AdfSecurityARB.getString(AdfSecurityARB.AUTHENTICATION_TYPE));
    col.setPreferredWidth(120);
    col.setMaxWidth(190);
    
    // setLevels later assumes this editor is a DefaultCellEditor around a JComboBox.
    col.setCellEditor(new LevelComboBoxEditor(_parent.getLevels()));

    
    JScrollPane scrollPane = new JScrollPane (jTable1);
    scrollPane.setMinimumSize(new Dimension(500,100));

    ListEditPanel listEditPanel =  new ListEditPanel(scrollPane,  listControlBar, AdfSecurityARB.getString(AdfSecurityARB.DYNAMIC_ROLE_TITLE));

    btnDelete.addActionListener(new ActionListener() 
      {
        public void actionPerformed(ActionEvent action) 
        {
          int row = jTable1.getSelectedRow();
          
          if (row != -1) 
          {
            TableModel model = jTable1.getModel();
            
            if (model instanceof RoleTableModel) 
            {
              RoleTableModel mdl = (RoleTableModel) model;
              
              mdl.deleteRow(row);
              
              // After a delete the selection stays at the same index, or moves up one when the
              // last row was removed. For example, deleting row 2 of 3 leaves 2 rows, so row 1 is
              // selected; deleting the only row gives -1 and disables Delete.
              int newSel = row;
              
              if (newSel >= mdl.getRowCount()) 
              {
                newSel--;
              }
              
              if (newSel < 0) 
              {
                btnDelete.setEnabled(false);
              }
              else
              {
                 jTable1.getSelectionModel().setSelectionInterval(newSel, newSel); 
              }
              
              jTable1.updateUI();
            }
          }
        }
      });
   

    btnAdd.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent action)
      {
        TableModel model = jTable1.getModel();
        
        if (model instanceof RoleTableModel) 
        {
          RoleTableModel mdl = (RoleTableModel) model;
          
          // A new blank row is appended, selected, put into edit mode in the role column and
          // scrolled into view, so the user can type a name at once.
          mdl.addRow("","");
          jTable1.getSelectionModel().setSelectionInterval(mdl.getRowCount() - 1, mdl.getRowCount() - 1);
          jTable1.editCellAt(mdl.getRowCount() - 1, 0);     
          jTable1.scrollRectToVisible(jTable1.getCellRect(mdl.getRowCount() - 1, 0, true));

          int selection = jTable1.getSelectedRow();
          if (selection >= 0)
          {
            btnDelete.setEnabled(true);
          }
          else
          {
            btnDelete.setEnabled(false);
          }
          jTable1.requestFocus();
          jTable1.updateUI();
        }
      }
    }); 
           
    // The table is still empty here because init has not run yet, so Delete starts disabled.
    int selection = jTable1.getSelectedRow();
    if (selection >= 0)
    {
      btnDelete.setEnabled(true);
    }
    else
    {
      btnDelete.setEnabled(false);
    }
    
    this.add(listEditPanel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.5
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
    
    // init must run after jTable1 and its model exist, because it writes rows into that model.
    init();
  }

  private void init()
  {
    // Loads the existing mapping: every property of auth.xds becomes a role and level row.
    JpsContextType jpsContext = JpsConfigUtils.getJpsContext(_config,appName);
    ServiceInstanceType auth =JaasConfigUtils.getInstance(jpsContext, "auth.xds");
    PropertyType[] properties = JaasConfigUtils.getAllProperties(_config, auth);    
    String key;
    String value;
    TableModel model = jTable1.getModel();
    for (int i = 0; i < properties.length; ++i)
    {
      key = properties[i].getName();

      // Keys that JaasAdvancedAuthPanel recognises as known, level or auth URL keys belong to that
      // panel and are left out of this table.
      if (JaasAdvancedAuthPanel.isKnownKey(key) ||
          JaasAdvancedAuthPanel.isLevelKey(key) ||
          JaasAdvancedAuthPanel.isAuthUrlKey(key))
      {
        continue;
      }

      value = properties[i].getValue();

      if (model instanceof RoleTableModel) 
      {
        RoleTableModel mdl = (RoleTableModel) model;

        mdl.addRow(key, value);
      }
    }
  }

  /**
   * Collects every row into Properties, with column 0 as the key and column 1 as the value, then
   * replaces, adds or removes the auth-type property set in the given config. The same config
   * object is returned.
   */
  public JpsConfig onExit(JpsConfig config)
  {
    JpsContextType jpsContext = JpsConfigUtils.getJpsContext(config, appName);
    ServiceInstanceType auth =JaasConfigUtils.getInstance(jpsContext, "auth.xds");
    ServiceInstanceType policy = JaasConfigUtils.getInstance(jpsContext, "policy.xds");   
    // This is the existing auth-type property set of auth.xds, or null if there is none yet.
    PropertySetType roles = JaasConfigUtils.getAuthTypePropertySet(config, auth);
    
    Properties roleProperties = new Properties();    
    TableModel model = jTable1.getModel();
    
    for (int i = 0; i < model.getRowCount(); ++i) 
    {
      String roleValue = (String) model.getValueAt(i, 0);
      String levelName = (String) model.getValueAt(i, 1);
      
      // Properties is a Hashtable, so a later row with the same role overwrites an earlier one,
      // and a null role or level would throw.
      roleProperties.put(roleValue, levelName);
    }
    
    PropertySetType newRoles = null;
    
    if (roles == null) 
    {
      // With no existing set, a fresh name derived from "props.auth.type" is generated; otherwise
      // the existing name is reused, so replacePropertySet can find it.
      newRoles = JaasConfigUtils.createPropertySet(JaasConfigUtils.generateUniquePropertySetName(config, "props.auth.type"),
                                                  roleProperties);
    }
    else
    {
      newRoles = JaasConfigUtils.createPropertySet(roles.getName(), roleProperties);
    }

    // When no set could be built, any old set is unlinked from both auth.xds and policy.xds so
    // that no stale mapping remains.
    if (newRoles == null)
    {
      //remove existing one.     
      if (roles != null) 
      {
        JpsConfigUtils.removePropertySetFromInstance(auth, roles.getName());
        JpsConfigUtils.removePropertySetFromInstance(policy, roles.getName());
      }
    } 
    else if (!JaasConfigUtils.replacePropertySet(config, newRoles)) 
    {
      //new one:add.
      JaasConfigUtils.addPropertySet(config, newRoles);
      // A set that replacePropertySet did not find is added to the config and linked to both
      // instances, so auth and policy refer to the same name.
      JpsConfigUtils.addPropertySetToInstance(auth, newRoles);
      JpsConfigUtils.addPropertySetToInstance(policy, newRoles);
    }
    return config;
  }

  /**
   * Rebuilds the level combo's choices and tries to keep the current choice. If that choice is not
   * among the new levels, the combo keeps the first new level, which addItem selected into the
   * emptied list.
   */
  public void setLevels(String[] levels) 
  {
    TableColumn col = jTable1.getColumn(AdfSecurityARB.getString(AdfSecurityARB.AUTHENTICATION_TYPE));
    
    TableCellEditor ce = col.getCellEditor();
    
    if (ce instanceof DefaultCellEditor) 
    {
      DefaultCellEditor de = (DefaultCellEditor) ce;
      
      Component comp = de.getComponent();
      
      if (comp instanceof JComboBox) 
      {
        JComboBox cmb = (JComboBox) comp;
        String selection = (String) cmb.getSelectedItem();
        cmb.removeAllItems();
        
        for (int i = 0; i < levels.length; ++i) 
        {
          cmb.addItem(levels[i]);
        }
        cmb.setSelectedItem(selection);
      }
    }    
  }
  
 /**
  * Holds each row as a two-element list of role and level. addRow fires no table event, so callers
  * refresh the view themselves.
  */
 private class RoleTableModel
   extends JaasTableModel
 {
  
     private String[] columnNames = {AdfSecurityARB.getString(AdfSecurityARB.ROLE), AdfSecurityARB.getString(AdfSecurityARB.AUTHENTICATION_TYPE)};
    
  RoleTableModel()
  {
  }
  
  public int getColumnCount()
  {
    return 2;
  }
  
  public void addRow(String role, String level)
  {
    ArrayList cols = new ArrayList(2);
    
    cols.add(0, role);
    cols.add(1, level);
    
    _rows.add(cols);  
  }
   
  public String getColumnName(int column)
  {
    // Only columns 0 and 1 exist; any other index throws ArrayIndexOutOfBoundsException.
    return columnNames[column];
  }
 }

  private class LevelComboBoxEditor
    extends DefaultCellEditor {
    public LevelComboBoxEditor(String[] items)
    {
      super(new JComboBox(items));
    }

  }
}
