/*
 * Edits one JAAS login module service instance in a JpsConfig using a name field, a class field
 * with a browse button, control-flag and log-level combo boxes, two check boxes and a table of
 * extra name/value properties. setDetails stores the config and module name and loads that
 * instance's properties. Five known keys go to the dedicated controls and the rest go to the
 * table; if no instance has that name, the form is reset instead. onExit collects the form into
 * Properties through getProperties. It then replaces the instance's properties, creates a new
 * instance, or creates one under the new name and removes the old one, also renaming the entry in
 * the list model given to setListModel. onExit returns the config untouched until setDetails has
 * set a name.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

import oracle.adf.share.dt.jps.JpsConfigUtils;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.ide.model.Project;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.ResourceUtils;
import oracle.jdeveloper.controls.ClassPopup;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.JpsContextType;
import oracle.security.jps.v11_1.config.jaxb.PropertyType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;
import oracle.security.jps.v11_1.config.jaxb.ServiceProviderType;

public class JaasLoginModuleDetailsPanel extends AdfSecurityPanel
  implements JaasConfigConstants
{

  /**
   * Holds the free-form properties that have no dedicated control; each row is a two-element list
   * of name and value appended to the inherited _rows, while deleting, clearing and cell access
   * come from JaasTableModel.
   */
  private class DetailsTableModel extends JaasTableModel
  {
    /**
     * Header texts are looked up once, when the model is built; index 0 is the property name
     * column and index 1 the value column.
     */
    private String[] columnNames = 
      {
      AdfSecurityARB.getString(AdfSecurityARB.PROPERTY), 
      AdfSecurityARB.getString(AdfSecurityARB.VALUE)
      };


    DetailsTableModel()
    {
      ;
    }

    public int getColumnCount()
    {
      // Must stay in step with columnNames and the two-element rows; asking getColumnName for
      // column 2 would throw ArrayIndexOutOfBoundsException.
      return 2;
    }

    public void addRow(String name, String value)
    {
      // getProperties later reads column 0 of each row as the key and column 1 as the value, so
      // the order of these two adds matters.
      ArrayList cols = new ArrayList(2);
      cols.add(0, name);
      cols.add(1, value);
      _rows.add(cols);
    }

    public String getColumnName(int column)
    {
      return columnNames[column];
    }
  }


  /**
   * The empty first entry means no log level: getProperties writes no log.level property for it,
   * and setDetails selects it when resetting the form.
   */
  private String[] loglevels = 
    new String[]{"", 
                 "FINE", 
                 "FINER", 
                 "FINEST", 
                 "CONFIG", 
                 "INFO", 
                 "WARNING", 
                 "SEVERE"};

  /**
   * Same pattern as the log levels: the empty first entry means jaas.login.controlFlag is left out
   * of the saved properties.
   */
  private String[] flags = 
    new String[]{"", 
                 "REQUISITE", 
                 "REQUIRED", 
                 "SUFFICIENT", 
                 "OPTIONAL"};

  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JTable jTable1;

  /**
   * The add and delete buttons are taken from this bar in the next field initializers, so this
   * field has to be declared above them.
   */
  private ListControlBar listControlBar = new ListControlBar(ListControlBar.ADD_DELETE);

  private JButton btnAdd = listControlBar.getAddButton();
  private JButton btnDelete = listControlBar.getDeleteButton();

  private JLabel lblModuleName = new JLabel();
  private JLabel lblClass = new JLabel();

  private JTextField fldName = new JTextField();
  private ClassPopup fldClass = new ClassPopup();
  protected JButton btnBrowse = new JButton();

  /**
   * Both are set only by setDetails; name keeps the module name as loaded, so onExit can find the
   * original instance even after fldName has been edited.
   */
  private JpsConfig config;
  private String    name;

  private JLabel lblLoginControlFlag = new JLabel();
  private JLabel lblLogLevel = new JLabel();

  private JComboBox cmbLoginControlFlag = new JComboBox(flags);
  private JComboBox cmbLogLevel = new JComboBox(loglevels);

  private JCheckBox cbxDebug = new JCheckBox();
  private JCheckBox cbxAddAllRoles = new JCheckBox();

  /**
   * Optional list of module names owned by the caller; onExit renames the matching entry when the
   * module is renamed, and skips this while it is null.
   */
  private DefaultListModel listModel = null;

  public JaasLoginModuleDetailsPanel()
  {
    try
    {
      jbInit();
      setHelpID("f1_adf_loginmoduledetails_html");

    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Runs once from the constructor; it wires the table, the add and delete behaviour, the label
   * mnemonics and the grid layout.
   */
  private void jbInit() throws Exception
  {
    this.setLayout(gridBagLayout1);

    final DetailsTableModel model = new DetailsTableModel();
    jTable1 = new JTable(model);
    // Ends a cell edit when the table loses focus, so a value typed before the user clicks
    // elsewhere is not left sitting in the editor.
    jTable1.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

    jTable1.setPreferredScrollableViewportSize(new Dimension(300, 70));
    jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // Keeps the delete button enabled only while some row is selected.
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
        }
                                                                    );

    ListEditPanel listEditPanel = new ListEditPanel(jTable1, 
                                                    listControlBar, 
                                                    AdfSecurityARB.getString(AdfSecurityARB.PROPERTIES_TITLE));
    listEditPanel.setMinimumSize(new Dimension(300, 70));

    // No row is selected yet, so this leaves the delete button disabled at start.
    int selection = jTable1.getSelectedRow();
    if (selection >= 0)
    {
      btnDelete.setEnabled(true);
    }
    else
    {
      btnDelete.setEnabled(false);
    }

    // -----  Browse button listens to name field
    // -----

    ResourceUtils.resButton(btnBrowse, 
                            AdfSecurityARB.getString(AdfSecurityARB.BROWSE_3));
    // The class field itself handles the browse button's clicks.
    btnBrowse.addActionListener(fldClass);

    // -----  Set the resource strings
    // -----

    ResourceUtils.resLabel(lblClass, 
                           fldClass, 
                           AdfSecurityARB.getString(AdfSecurityARB.CLASS_NAME));

    ResourceUtils.resLabel(lblLoginControlFlag, 
                           cmbLoginControlFlag, 
                           AdfSecurityARB.getString(AdfSecurityARB.LOGIN_CONTROLFLAG));

    ResourceUtils.resLabel(lblLogLevel, 
                           cmbLogLevel, 
                           AdfSecurityARB.getString(AdfSecurityARB.LOG_LEVEL));

    ResourceUtils.resButton(cbxDebug, 
                            AdfSecurityARB.getString(AdfSecurityARB.DEBUG));

    ResourceUtils.resButton(cbxAddAllRoles, 
                            AdfSecurityARB.getString(AdfSecurityARB.ADD_ALL_ROLES));

    ResourceUtils.resLabel(lblModuleName, 
                           fldName, 
                           AdfSecurityARB.getString(AdfSecurityARB.LM_NAME));

    // -----  Set the listeners for add, and delete
    // -----

    btnAdd.addActionListener(new ActionListener()
        {

          public void actionPerformed(ActionEvent action)
          {

            final TableModel model = jTable1.getModel();
            if (model instanceof DetailsTableModel)
            {
              DetailsTableModel mdl = (DetailsTableModel)model;

              // Appends a blank row at the end, then selects it, starts editing its name cell and
              // scrolls to it; with two rows already, the new row is index 2 and editing starts at
              // cell (2, 0).
              mdl.addRow("", "");
              jTable1.getSelectionModel().setSelectionInterval(mdl.getRowCount() -
                                                               1, 
                                                               mdl.getRowCount() -
                                                               1);

              jTable1.editCellAt(mdl.getRowCount() - 1, 0);

              jTable1.scrollRectToVisible(jTable1.getCellRect(mdl.getRowCount() -
                                                              1, 
                                                              0, true));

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
        }
                               );

    btnDelete.addActionListener(new ActionListener()
        {

          public void actionPerformed(ActionEvent action)
          {

            // getSelectedRow gives -1 when nothing is selected, in which case the click does
            // nothing.
            final int row = jTable1.getSelectedRow();
            if (row != -1)
            {
              final TableModel model = jTable1.getModel();
              if (model instanceof DetailsTableModel)
              {
                DetailsTableModel mdl = (DetailsTableModel)model;

                mdl.deleteRow(row);
                // Keeps the selection at the same index, stepping back one when the last row was
                // removed; deleting row 2 of 3 selects row 1, and deleting the only row gives -1,
                // which disables delete.
                int newSel = row;
                if (newSel >= mdl.getRowCount())
                  newSel--;
                if (newSel < 0)
                {
                  btnDelete.setEnabled(false);
                }
                else
                {
                  jTable1.getSelectionModel().setSelectionInterval(newSel, 
                                                                   newSel);
                }
                jTable1.updateUI();
              }
            }
          }
        }
                               );

    // -----  Layout the items
    // -----

    this.add(lblModuleName, 
             new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, 
                                    GridBagConstraints.WEST, 
                                    GridBagConstraints.NONE, 
                                    new Insets(5, 5, 0, 5), 0, 0));

    this.add(fldName, 
             new GridBagConstraints(2, 0, 2, 1, 0.0, 0.0, 
                                    GridBagConstraints.WEST, 
                                    GridBagConstraints.HORIZONTAL, 
                                    new Insets(5, 5, 0, 5), 0, 0));

    this.add(lblClass, 
             new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, 
                                    GridBagConstraints.WEST, 
                                    GridBagConstraints.NONE, 
                                    new Insets(5, 5, 0, 5), 0, 0));

    // The class field is the only single-line control with horizontal weight, so it takes any
    // extra width, and the browse button sits to its right in column 5.
    this.add(fldClass, 
             new GridBagConstraints(2, 2, 3, 1, 1.0, 0.0, 
                                    GridBagConstraints.WEST, 
                                    GridBagConstraints.HORIZONTAL, 
                                    new Insets(5, 5, 0, 5), 0, 0));

    this.add(btnBrowse, 
             new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0, 
                                    GridBagConstraints.WEST, 
                                    GridBagConstraints.NONE, 
                                    new Insets(5, 5, 0, 5), 0, 0));

    this.add(lblLoginControlFlag, 
             new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, 
                                    GridBagConstraints.WEST, 
                                    GridBagConstraints.NONE, 
                                    new Insets(5, 5, 0, 5), 0, 0));

    this.add(cmbLoginControlFlag, 
             new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, 
                                    GridBagConstraints.WEST, 
                                    GridBagConstraints.HORIZONTAL, 
                                    new Insets(5, 5, 0, 5), 0, 0));

    this.add(lblLogLevel, 
             new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, 
                                    GridBagConstraints.WEST, 
                                    GridBagConstraints.NONE, 
                                    new Insets(5, 5, 0, 5), 0, 0));

    this.add(cmbLogLevel, 
             new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, 
                                    GridBagConstraints.WEST, 
                                    GridBagConstraints.HORIZONTAL, 
                                    new Insets(5, 5, 0, 5), 0, 0));

    this.add(cbxDebug, 
             new GridBagConstraints(2, 5, 1, 1, 0.0, 0.0, 
                                    GridBagConstraints.WEST, 
                                    GridBagConstraints.NONE, 
                                    new Insets(5, 5, 0, 5), 0, 0));

    this.add(cbxAddAllRoles, 
             new GridBagConstraints(2, 6, 1, 1, 0.0, 0.0, 
                                    GridBagConstraints.WEST, 
                                    GridBagConstraints.NONE, 
                                    new Insets(5, 5, 0, 5), 0, 0));

    // The properties table spans all six columns and has both weights, so it grows in both
    // directions when the panel is resized.
    this.add(listEditPanel, 
             new GridBagConstraints(0, 8, 6, 1, 1.0, 1.0, 
                                    GridBagConstraints.WEST, 
                                    GridBagConstraints.BOTH, 
                                    new Insets(0, 5, 5, 5), 0, 0));
  }

  /**
   * Must be called before onExit, since onExit does nothing while name is null; the context's
   * model must supply a project for the class field.
   */
  public void setDetails(JpsConfig cfg, String lmName, 
                         TraversableContext context)
  {
    config = cfg;
    name   = lmName;
    
    final AdfSecurityModel adfmodel = getModel(context);
    final  Project project = adfmodel.getContext().getProject();
    // Gives the class field the project to work against when browsing.
    fldClass.setProject(project);

    fldName.setText(name);
    ServiceInstanceType instance = 
      JpsConfigUtils.getServiceInstance(config, name);
    if (instance != null)
    {
      PropertyType[] properties = 
        JaasConfigUtils.getAllProperties(config, instance);

      final TableModel model = jTable1.getModel();
      if (model instanceof DetailsTableModel)
      {
        DetailsTableModel mdl = (DetailsTableModel)model;
        // Clears first so that rows from a previously shown module do not remain.
        mdl.clear();

        for (int i = 0; i < properties.length; i++)
        {
          String key = properties[i].getName();
          // Known keys are shown in their own controls; skipping them here keeps them out of the
          // table, where getProperties would otherwise write them from two places.
          if (!isKnownKey(key))
          {
            String value = properties[i].getValue();
            mdl.addRow(key, value);
          }
        }

        // An existing module's name field is locked; only the reset branch below re-enables it.
        fldName.setEnabled(false);
      }
      jTable1.updateUI();


      // jaas.login.controlFlag
      // -----
      // ----

      String loginControlFlag = 
        JaasConfigUtils.getProperty(config, instance, "jaas.login.controlFlag");
      // JComboBox does not change its selection for a value that is not among the choices, and a
      // null value clears the selection.
      cmbLoginControlFlag.setSelectedItem(loginControlFlag);


      // -----  Log level
      // -----

      String logLevel = 
        JaasConfigUtils.getProperty(config, instance, "log.level");
      cmbLogLevel.setSelectedItem(logLevel);


      // -----  Debug
      // -----

      String debug = 
        JaasConfigUtils.getProperty(config, instance, "debug");
      // The check box is set from the value, so a value other than "true" clears it.
      cbxDebug.setSelected(debug.equalsIgnoreCase("true"));

      // -----  Add all roles
      // -----

      String addAllRoles = 
        JaasConfigUtils.getProperty(config, instance, "addAllRoles");
      // The comparison ignores case, so "TRUE" also checks the box.
      cbxAddAllRoles.setSelected(addAllRoles.equalsIgnoreCase("true"));

      String className = 
        JaasConfigUtils.getProperty(config, instance, "loginModuleClassName");
      fldClass.setText(className);
    }
    else
    {
      final TableModel model = jTable1.getModel();
      if (model instanceof DetailsTableModel)
      {
        DetailsTableModel mdl = (DetailsTableModel)model;
        mdl.clear();
      }
      jTable1.updateUI();

      // No instance has this name, so the form is reset for a new module: empty table, editable
      // name, blank combo boxes and cleared check boxes.
      fldClass.setText(null);
      fldName.setEnabled(true);
      cmbLoginControlFlag.setSelectedIndex(0);
      cmbLogLevel.setSelectedIndex(0);
      cbxDebug.setSelected(false);
      cbxAddAllRoles.setSelected(false);
    }
  }

  /**
   * Mutates the passed config in place and returns that same object. An empty name adds a new
   * instance only to the config. A name with no instance adds one to the config and the default
   * JPS context. An unchanged name replaces the properties. A changed name adds a new instance,
   * removes the old one and updates the list model.
   */
  public JpsConfig onExit(JpsConfig config)
  {
    if(name == null)
     return config;
    // Commits any cell still being edited so its typed value is part of the saved properties.
    stopCellEditing();
    JpsConfig result = config;

    Properties moduleProperties = getProperties();

    PropertyType[] newModuleProperties = 
      JaasConfigUtils.createProperties(moduleProperties);
    if ((name == null) || (name.length() == 0))
    {
      ServiceProviderType[] provider =
        JaasConfigUtils.getAllLoginProviders(config);

      ServiceInstanceType instance =
        JaasConfigUtils.newServiceInstanceType(getName(), provider[0], 
                                               newModuleProperties);
      JaasConfigUtils.addServiceInstance(config, instance);
    }
    else
    {
      ServiceInstanceType instance =
        JpsConfigUtils.getServiceInstance(config, name);

      if (instance == null)
      {
        ServiceProviderType[] provider =
          JaasConfigUtils.getAllLoginProviders(config);

        instance =
            JaasConfigUtils.newServiceInstanceType(getName(), provider[0], 
                                                   newModuleProperties);
        JaasConfigUtils.addServiceInstance(config, instance);
        JpsContextType jpsContext =
          JpsConfigUtils.getDefaultJpsContext(config);
        JpsConfigUtils.addServiceInstanceToJpsContext(jpsContext, instance);
      }
      else if (name.equals(getName()))
      {
        JaasConfigUtils.replaceInstanceProperties(instance, 
                                                  newModuleProperties);
      }
      else
      {
          // -----  Create the new service instance
          // -----

        ServiceProviderType[] provider =
          JaasConfigUtils.getAllLoginProviders(config);

        instance =
            JaasConfigUtils.newServiceInstanceType(getName(), provider[0], 
                                                   newModuleProperties);
        JaasConfigUtils.addServiceInstance(config, instance);
        JpsContextType jpsContext =
          JpsConfigUtils.getDefaultJpsContext(config);
        JpsConfigUtils.addServiceInstanceToJpsContext(jpsContext, instance);

          // -----  Remove the old one
          // -----

        JpsConfigUtils.removeServiceInstance(config, this.name);

        // Keeps the caller's list in step with the rename by replacing only the first entry equal
        // to the old name.
        if (listModel != null)
        {
          //find the original element in list, and then replace with the 
          //new value
          for (int i = 0; i < listModel.size(); i++)
          {
            if (name.equals((String)listModel.get(i)))
            {
              listModel.setElementAt(getName(), i);
              break;
            }
          }
        }
      }
    }

    return result;
  }

  /**
   * Finds the editor for the column being edited, first the column's own and then the table's
   * default for the column class, and asks it to stop. It returns true when no edit is in progress
   * or stopping raised nothing, and false on any exception; onExit ignores the result.
   */
  private boolean stopCellEditing()
  {
    boolean bStopped = false;

    try
    {
      int column = jTable1.getEditingColumn();

      if (column > -1)
      {
        TableCellEditor cellEditor = 
          jTable1.getColumnModel().getColumn(column).getCellEditor();

        if (cellEditor == null)
        {
          cellEditor = (jTable1.getDefaultEditor(jTable1.getColumnClass(column)));
        }

        if (cellEditor != null)
        {
          // Try to end the editing
          cellEditor.stopCellEditing();
        }
      }
      bStopped = true;
    }
    catch (Exception e)
    {
      bStopped = false;
    }

    return bStopped;
  }

  public String getName()
  {
    // Overrides Component.getName, so the component's name is whatever is typed in the module name
    // field.
    return (fldName.getText());
  }

  /**
   * Table rows are put first and the dedicated controls afterwards, so a control value overwrites
   * a table row with the same key. Debug and addAllRoles are always written, as "true" or "false";
   * an empty class name or an empty combo box choice is left out.
   */
  private Properties getProperties()
  {
    Properties properties = new Properties();

    // -----  Add all of the known properties
    // -----

    String loginCtrlFlag = (String)cmbLoginControlFlag.getSelectedItem();
    String logLevel = (String)cmbLogLevel.getSelectedItem();
    String debug = 
      cbxDebug.isSelected() ? Boolean.toString(true) : Boolean.toString(false);
    String addAllRoles = 
      cbxAddAllRoles.isSelected() ? Boolean.toString(true) : Boolean.toString(false);
    String classname = fldClass.getText();


    // -----  Add all of the new properties
    // -----

    TableModel model = jTable1.getModel();
    for (int i = 0; i < model.getRowCount(); i++)
    {
      String name = (String)model.getValueAt(i, 0);
      String value = (String)model.getValueAt(i, 1);
      // A later row with the same name overwrites an earlier one, and a new row left blank puts an
      // empty name with an empty value.
      properties.put(name, value);
    }
    if (classname != null && classname.length() > 0)
        properties.put("loginModuleClassName", classname);
    if (loginCtrlFlag != null && loginCtrlFlag.length() > 0)
        properties.put("jaas.login.controlFlag", loginCtrlFlag);

    if (logLevel != null && logLevel.length() > 0)
      properties.put("log.level", logLevel);

    if (debug != null && debug.length() > 0)
      properties.put("debug", debug);

    if (addAllRoles != null && addAllRoles.length() > 0)
      properties.put("addAllRoles", addAllRoles);

    return properties;
  }

  /**
   * These five keys must match the ones getProperties writes and setDetails reads into dedicated
   * controls; any other key is shown in the table.
   */
  private boolean isKnownKey(String key)
  {
    if (key.equals("jaas.login.controlFlag") ||
    key.equals("log.level") ||
    key.equals("debug") ||
    key.equals("loginModuleClassName") ||
    key.equals("addAllRoles") )
      return true;

    return false;
  }

  /**
   * Any list set here is renamed in place by onExit when the module's name changes.
   */
  public void setListModel(DefaultListModel listModel)
  {
    this.listModel = listModel;
  }
}
