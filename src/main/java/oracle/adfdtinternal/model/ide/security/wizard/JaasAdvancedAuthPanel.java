/*
 * Edits authentication levels and login URL tags held in a JPS configuration. init loads a
 * three-column table (name, numeric value, URL) from the level properties of the policy instance
 * and fills the default-level combo from the row names. It then copies the success and fail tags
 * and the per-level URLs from the auth instance. The add and delete buttons and cell edits change
 * the table, and AuthTableModel.setValueAt keeps the combo in step with the name column. onExit
 * turns the table, the combo and the tag fields back into two property sets, stores them in the
 * configuration it is given and returns that configuration.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import oracle.adf.share.dt.jps.JpsConfigUtils;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.util.ResourceUtils;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.JpsContextType;
import oracle.security.jps.v11_1.config.jaxb.PropertySetType;
import oracle.security.jps.v11_1.config.jaxb.PropertyType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;

public class JaasAdvancedAuthPanel extends DefaultTraversablePanel
  implements JaasConfigConstants
{
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JLabel lblSuccess = new JLabel();
  private JLabel lblFail = new JLabel();
  private JTextField fldSuccess = new JTextField();
  private JTextField fldFail = new JTextField();
  private JLabel lblAuthAddressTitle = new JLabel();
  private JLabel lblDefault = new JLabel();
  private JTextField fldLevelEditor = new JTextField();
  private JTextField fldTypeEditor = new JTextField();
  private JComboBox cmbDefault = new JComboBox();
  private JTable jTable1;
  private ListControlBar listControlBar = new ListControlBar(ListControlBar.ADD_DELETE);
  private JButton btnAdd = this.listControlBar.getAddButton();
  private JButton btnDelete = this.listControlBar.getDeleteButton();
  /**
   * Only the constructor and init read this; onExit writes to the config passed to it instead.
   */
  private JpsConfig _config;
  private String appName;

  public JaasAdvancedAuthPanel(JpsConfig config, String appName)
  {
    this._config = config;
    this.appName = appName;
    try {
      jbInit(); } catch (Exception e) { e.printStackTrace(); }
  }

  private void jbInit()
    throws Exception
  {
    setLayout(this.gridBagLayout1);

    ResourceUtils.resLabel(this.lblSuccess, this.fldSuccess, AdfSecurityARB.getString(AdfSecurityARB.SUCCESS_TAG));
    ResourceUtils.resLabel(this.lblFail, this.fldFail, AdfSecurityARB.getString(AdfSecurityARB.FAIL_TAG));
    this.lblAuthAddressTitle.setText(AdfSecurityARB.getString(AdfSecurityARB.AUTHTAG_TITLE));
    ResourceUtils.resLabel(this.lblDefault, this.cmbDefault, AdfSecurityARB.getString(AdfSecurityARB.DEFAULT_LEVEL));

    AuthTableModel model = new AuthTableModel();
    this.jTable1 = new JTable(model);
    // Commits a pending cell edit when focus leaves the table, so a value still being typed is in
    // the model before onExit or a button handler reads it.
    this.jTable1.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    this.jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Delete is enabled only while a row is selected; the same check runs once below for the
    // initial state and again after each add.
    this.jTable1.getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent event)
      {
        int selection = JaasAdvancedAuthPanel.this.jTable1.getSelectedRow();
        if (selection >= 0)
          JaasAdvancedAuthPanel.this.btnDelete.setEnabled(true);
        else
          JaasAdvancedAuthPanel.this.btnDelete.setEnabled(false);
      }
    });
    this.jTable1.setPreferredScrollableViewportSize(new Dimension(500, 100));

    // Columns are looked up by header text, so these keys must match the names AuthTableModel
    // returns. The TYPE header is the name column (0) and the LEVEL header is the value column
    // (1).
    TableColumn col = this.jTable1.getColumn(AdfSecurityARB.getString(AdfSecurityARB.TYPE));
    col.setPreferredWidth(50);

    col = this.jTable1.getColumn(AdfSecurityARB.getString(AdfSecurityARB.LEVEL));
    col.setPreferredWidth(20);

    // only digits may be typed into the level column
    this.fldLevelEditor.addKeyListener(new KeyAdapter()
    {
      public void keyTyped(KeyEvent ke)
      {
        char c = ke.getKeyChar();
        if (!Character.isDigit(c))
        {
          // Consuming the event keeps the character out of the field, so the value column only
          // receives typed digits.
          ke.consume();
        }
      }
    });
    // col now refers to the value column, so only that column gets the digits-only editor.
    col.setCellEditor(new DefaultCellEditor(this.fldLevelEditor));

    int selection = this.jTable1.getSelectedRow();
    if (selection >= 0)
      this.btnDelete.setEnabled(true);
    else {
      this.btnDelete.setEnabled(false);
    }
    JScrollPane scrollPane = new JScrollPane(this.jTable1);
    scrollPane.setMinimumSize(new Dimension(500, 100));

    this.btnAdd.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent action)
      {
        TableModel tableModel = JaasAdvancedAuthPanel.this.jTable1.getModel();
        if ((tableModel instanceof JaasAdvancedAuthPanel.AuthTableModel))
        {
          JaasAdvancedAuthPanel.AuthTableModel mdl = (JaasAdvancedAuthPanel.AuthTableModel)tableModel;
          // Appends an empty row, selects it and starts editing its name cell. When that edit is
          // committed through setValueAt, the new name also reaches the combo.
          mdl.addRow("", "", "");
          JaasAdvancedAuthPanel.this.jTable1.getSelectionModel().setSelectionInterval(mdl.getRowCount() - 1, mdl.getRowCount() - 1);
          JaasAdvancedAuthPanel.this.jTable1.editCellAt(mdl.getRowCount() - 1, 0);
          JaasAdvancedAuthPanel.this.jTable1.scrollRectToVisible(JaasAdvancedAuthPanel.this.jTable1.getCellRect(mdl.getRowCount() - 1, 0, true));
          int selected = JaasAdvancedAuthPanel.this.jTable1.getSelectedRow();
          if (selected >= 0)
            JaasAdvancedAuthPanel.this.btnDelete.setEnabled(true);
          else {
            JaasAdvancedAuthPanel.this.btnDelete.setEnabled(false);
          }
          JaasAdvancedAuthPanel.this.jTable1.requestFocus();
          JaasAdvancedAuthPanel.this.jTable1.updateUI();
        }
      }
    });
    this.btnDelete.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent action)
      {
        int row = JaasAdvancedAuthPanel.this.jTable1.getSelectedRow();
        if (row != -1) {
          TableModel tableModel = JaasAdvancedAuthPanel.this.jTable1.getModel();
          if ((tableModel instanceof JaasAdvancedAuthPanel.AuthTableModel))
          {
            JaasAdvancedAuthPanel.AuthTableModel mdl = (JaasAdvancedAuthPanel.AuthTableModel)tableModel;
            // The name is read before deleteRow so it can still be removed from the combo
            // afterwards.
            String level = (String)mdl.getValueAt(row, 0);
            mdl.deleteRow(row);

            // Selects the row that took the deleted one's place, or the new last row. For example,
            // deleting index 2 of 3 rows selects index 1, while deleting the only row leaves -1
            // and disables delete.
            int newSel = row;
            if (newSel >= mdl.getRowCount())
              --newSel;
            if (newSel < 0)
              JaasAdvancedAuthPanel.this.btnDelete.setEnabled(false);
            else {
              JaasAdvancedAuthPanel.this.jTable1.getSelectionModel().setSelectionInterval(newSel, newSel);
            }
            JaasAdvancedAuthPanel.this.cmbDefault.removeItem(level);

            JaasAdvancedAuthPanel.this.jTable1.updateUI();
          }
        }
      }
    });
    ListEditPanel listEditPanel = new ListEditPanel(scrollPane, this.listControlBar, AdfSecurityARB.getString(AdfSecurityARB.TYPE_LEVEL_TITLE));
    add(listEditPanel, new GridBagConstraints(0, 0, 4, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 76));

    add(this.lblDefault, new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    add(this.cmbDefault, new GridBagConstraints(3, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 125), 0, 0));

    add(this.lblAuthAddressTitle, new GridBagConstraints(0, 4, 4, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 5, 0, 5), 0, 0));
    add(this.lblSuccess, new GridBagConstraints(0, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    add(this.fldSuccess, new GridBagConstraints(1, 5, 1, 1, 0.2D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    add(this.lblFail, new GridBagConstraints(2, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    add(this.fldFail, new GridBagConstraints(3, 5, 1, 1, 0.2D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

    // init runs last because it fills jTable1 and cmbDefault, which are both created above.
    init();
  }

  private void init()
  {
    // Level rows come from the policy instance; the default level, the tags and the URLs come from
    // the auth instance.
    JpsContextType jpsContext = JpsConfigUtils.getJpsContext(this._config, this.appName);
    ServiceInstanceType auth = JaasConfigUtils.getInstance(jpsContext, "auth.xds");
    ServiceInstanceType policy = JaasConfigUtils.getInstance(jpsContext, "policy.xds");

    PropertyType[] properties = JaasConfigUtils.getAllProperties(this._config, policy);
    String defaultAuthLevel = JaasConfigUtils.getProperty(this._config, auth, "default.auth.level");

    for (int i = 0; i < properties.length; ++i) {
      String key = properties[i].getName();
      // Keys in the fixed list, or without ".level", are skipped. For example,
      // "default.auth.level" is excluded as a known key even though it contains ".level".
      if ((isKnownKey(key)) || (!isLevelKey(key))) continue; String value = properties[i].getValue();
      addLevel(key, value);
    }

    String[] levels = getLevels();
    // The blank first entry stands for no default level.
    this.cmbDefault.addItem("");
    for (int i = 0; i < levels.length; ++i)
      this.cmbDefault.addItem(levels[i]);
    if ((defaultAuthLevel == null) || (defaultAuthLevel.length() == 0))
      this.cmbDefault.setSelectedItem("");
    else {
      // The stored default is a level value, so it is mapped back to the name of the row holding
      // that value. With rows gold=3 and silver=1 and a stored "3", "gold" is selected; an
      // unmatched value yields "", the blank entry.
      this.cmbDefault.setSelectedItem(getLevelForType(defaultAuthLevel));
    }
    String successtag = JaasConfigUtils.getProperty(this._config, auth, "success.url.tag");
    this.fldSuccess.setText(successtag);
    String failtag = JaasConfigUtils.getProperty(this._config, auth, "fail.url.tag");
    this.fldFail.setText(failtag);

    // URLs are read only after the rows exist, because addAuthUrl fills the URL of an existing
    // row. A URL whose name has no row is dropped.
    properties = JaasConfigUtils.getAllProperties(this._config, auth);
    for (int j = 0; j < properties.length; ++j) {
      String key = properties[j].getName();
      if ((!isKnownKey(key)) && (!isLevelKey(key)) && (isAuthUrlKey(key))) {
        String value = properties[j].getValue();
        addAuthUrl(key, value);
      }
    }
  }

  /**
   * Writes the panel's state into config and returns it. Each row becomes a "<name>.level" entry,
   * and a non-empty URL or tag goes into a second set. Each new set either replaces the stored set
   * of that name or, when replacePropertySet returns false, is added to config and attached to the
   * instances.
   */
  public JpsConfig onExit(JpsConfig config)
  {
    JpsContextType jpsContext = JpsConfigUtils.getJpsContext(config, this.appName);
    ServiceInstanceType auth = JaasConfigUtils.getInstance(jpsContext, "auth.xds");
    ServiceInstanceType policy = JaasConfigUtils.getInstance(jpsContext, "policy.xds");

    PropertySetType level = JaasConfigUtils.getAuthLevelPropertySet(config, auth);
    PropertySetType authUrl = JaasConfigUtils.getAuthUrlPropertySet(config, auth);

    Properties levelProperties = new Properties();
    Properties authUrlProperties = new Properties();
    TableModel model = this.jTable1.getModel();
    for (int i = 0; i < model.getRowCount(); ++i) {
      String levelName = (String)model.getValueAt(i, 0);
      String levelValue = (String)model.getValueAt(i, 1);
      String levelUrl = (String)model.getValueAt(i, 2);

      // Each row is saved as "<name>.level" = value. The URL key lowercases the name, and
      // addAuthUrl uppercases it on load. For example "HIGH" becomes "high.auth.url" and then
      // "HIGH" again, and rows are matched ignoring case, so names of any case keep their URL.
      levelProperties.put(levelName + ".level", levelValue);
      if ((levelUrl != null) && (levelUrl.length() > 0)) {
        authUrlProperties.put(levelName.toLowerCase() + ".auth.url", levelUrl);
      }
    }
    // The combo holds a row name, but the value of the first row with that name is what gets
    // stored. If no row matches, no default is written.
    String defaultAuthLevel = (String)this.cmbDefault.getSelectedItem();
    if ((defaultAuthLevel != null) && (defaultAuthLevel.length() > 0)) {
      for (int i = 0; i < model.getRowCount(); ++i) {
        if (defaultAuthLevel.equals(model.getValueAt(i, 0))) {
          levelProperties.put("default.auth.level", (String)model.getValueAt(i, 1));
          break;
        }
      }
    }
    String successtag = this.fldSuccess.getText();
    if ((successtag != null) && (successtag.length() > 0)) {
      authUrlProperties.put("success.url.tag", successtag);
    }
    String failtag = this.fldFail.getText();
    if ((failtag != null) && (failtag.length() > 0)) {
      authUrlProperties.put("fail.url.tag", failtag);
    }

    // The level set keeps the name of the set found on the auth instance. The URL set keeps its
    // existing name, or gets a new one derived from "props.auth.url" when there is none.
    PropertySetType newlevel = JaasConfigUtils.createPropertySet(level.getName(), levelProperties);
    PropertySetType newAuthUrl = null;
    if (authUrl == null)
      newAuthUrl = JaasConfigUtils.createPropertySet(JaasConfigUtils.generateUniquePropertySetName(config, "props.auth.url"), authUrlProperties);
    else {
      newAuthUrl = JaasConfigUtils.createPropertySet(authUrl.getName(), authUrlProperties);
    }
    // A null set is detached from the instances instead of being written. The level set is linked
    // to both the auth and policy instances, while the URL set is linked only to auth.
    if (newlevel == null) {
      JpsConfigUtils.removePropertySetFromInstance(auth, level.getName());
      JpsConfigUtils.removePropertySetFromInstance(policy, level.getName());
    }
    else if (!JaasConfigUtils.replacePropertySet(config, newlevel)) {
      JaasConfigUtils.addPropertySet(config, newlevel);
      JpsConfigUtils.addPropertySetToInstance(auth, newlevel);
      JpsConfigUtils.addPropertySetToInstance(policy, newlevel);
    }

    if (newAuthUrl == null) {
      if (authUrl != null)
        JpsConfigUtils.removePropertySetFromInstance(auth, authUrl.getName());
    }
    else if (!JaasConfigUtils.replacePropertySet(config, newAuthUrl)) {
      JaasConfigUtils.addPropertySet(config, newAuthUrl);
      JpsConfigUtils.addPropertySetToInstance(auth, newAuthUrl);
    }

    return config;
  }

  /**
   * Exact, case-sensitive match against fixed setting names that init keeps out of the level rows
   * and the URL lookups.
   */
  protected static boolean isKnownKey(String key)
  {
    if ((key.equals("default.auth")) || 
      (key.equals("default.auth.level")) || 
      (key.equals("sys.db.user")) || 
      (key.equals("sys.db.user.pwd")) || 
      (key.equals("sys.db.jdbc")) || 
      (key.equals("aclid")) || 
      (key.equals("success.url.tag")) || 
      (key.equals("fail.url.tag")) || 
      (key.equals("anonymous.user")))
    {
      return true;
    }

    return false;
  }

  protected static boolean isLevelKey(String key)
  {
    // Substring test, so ".level" can occur anywhere in the key, not only at its end.
    if (key.contains(".level"))
      return true;
    return false;
  }

  protected static boolean isAuthUrlKey(String key)
  {
    if (key.contains(".auth.url")) {
      return true;
    }
    return false;
  }

  private void addLevel(String level, String value)
  {
    TableModel model = this.jTable1.getModel();
    if ((model instanceof AuthTableModel)) {
      AuthTableModel mdl = (AuthTableModel)model;
      // strip the ".level" suffix
      int index = level.length() - 6;
      String level2 = level.substring(0, index);
      mdl.addRow(level2, value, null);
    }
  }

  private void addAuthUrl(String key, String value)
  {
    // strip the ".auth.url" suffix
    int index = key.length() - 9;
    String realkey = key.substring(0, index).toUpperCase();

    TableModel model = this.jTable1.getModel();
    for (int i = 0; i < model.getRowCount(); ++i) {
      String level = (String)model.getValueAt(i, 0);
      if (level.equalsIgnoreCase(realkey)) {
        model.setValueAt(value, i, 2);
        break;
      }
    }
  }

  /**
   * Returns the name column in table order, including empty names from added rows not yet edited.
   */
  public String[] getLevels()
  {
    TableModel model = this.jTable1.getModel();
    String[] results = new String[model.getRowCount()];
    for (int i = 0; i < model.getRowCount(); ++i)
      results[i] = ((String)model.getValueAt(i, 0));
    return results;
  }

  private String getLevelForType(String type)
  {
    TableModel model = this.jTable1.getModel();
    for (int i = 0; i < model.getRowCount(); ++i) {
      String authtype = (String)model.getValueAt(i, 1);
      if (authtype.equals(type)) {
        return (String)model.getValueAt(i, 0);
      }
    }
    return "";
  }
  /**
   * Brings the combo items in line with the row names without clearing the combo. For example,
   * items ["", "gold", "silver"] and names ["gold", "bronze"] end as ["", "gold", "bronze"]:
   * silver is removed because it matches no name, and bronze is appended because it has no item.
   */
  private void updateLevelsCombo() {
    String[] levels = getLevels();
    boolean[] foundIn = new boolean[this.cmbDefault.getItemCount()];
    boolean[] foundOut = new boolean[levels.length];

    for (int i = 0; i < foundIn.length; ++i)
      foundIn[i] = false;
    for (int i = 0; i < foundOut.length; ++i)
      foundOut[i] = false;

    for (int i = 0; i < levels.length; ++i)
      for (int j = 0; j < this.cmbDefault.getItemCount(); ++j)
      {
        if (this.cmbDefault.getItemAt(j).equals(levels[i])) {
          foundIn[j] = true;
          foundOut[i] = true;
          break;
        }
        if (this.cmbDefault.getItemAt(j).equals("")) {
          foundIn[j] = true;
          continue;
        }
      }
    // Removal runs from the highest index down so that removing an item does not shift the indices
    // still to be checked.
    for (int i = foundIn.length - 1; i >= 0; --i)
      if (!foundIn[i]) {
        this.cmbDefault.removeItemAt(i);
      }
    for (int i = 0; i < foundOut.length; ++i)
      if (!foundOut[i])
        this.cmbDefault.addItem(levels[i]);
  }

  /**
   * Each row is a three-element list of name, value and URL, stored in the inherited _rows.
   */
  private class AuthTableModel extends JaasTableModel
  {
    private String[] columnNames = { AdfSecurityARB.getString(AdfSecurityARB.TYPE), AdfSecurityARB.getString(AdfSecurityARB.LEVEL), AdfSecurityARB.getString(AdfSecurityARB.AUTH_ADDRESS) };

    AuthTableModel()
    {
    }

    public int getColumnCount() {
      return 3;
    }

    public void addRow(String level, String value, String authUrl)
    {
      ArrayList cols = new ArrayList(3);
      cols.add(0, level);
      cols.add(1, value);
      cols.add(2, authUrl);
      this._rows.add(cols);
    }

    public String getColumnName(int column)
    {
      return this.columnNames[column];
    }

    /**
     * Only edits to the name column resync the combo; edits to the value and URL columns leave it
     * unchanged.
     */
    public void setValueAt(Object value, int row, int column) {
      super.setValueAt(value, row, column);
      if (column == 0)
        JaasAdvancedAuthPanel.this.updateLevelsCombo();
    }
  }
}
