// Stand-in for the host IDE's database object shuttle: lists a named connection's tables and views through JDBC metadata and moves the chosen ones across.
package oracle.jdeveloper.panels;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.panels.TraversableContext;
import oracle.jdeveloper.db.ConnectionException;
import oracle.jdeveloper.db.DatabaseConnections;

public class SelectDatabaseObjectsPanel extends JPanel implements ListSelectionListener
{
  public static final DataFlavor TABLE_FLAVOR = DataFlavor.stringFlavor;

  protected final DefaultListModel availableTablesModel = new DefaultListModel();
  protected JList availableTablesList = new JList(availableTablesModel);
  protected DefaultListModel chosenTablesModel = new DefaultListModel();
  protected JList chosenTablesList = new JList(chosenTablesModel);
  protected ArrayList _queriedTablesList = new ArrayList();
  protected Set<String> _chosenTablesSet = new LinkedHashSet<String>();
  protected String _currSchema;

  protected JCheckBox tablesCheck = new JCheckBox("Tables", true);
  protected JCheckBox viewsCheck = new JCheckBox("Views", false);
  protected JCheckBox synonymsCheck = new JCheckBox("Synonyms", false);
  protected JCheckBox snapshotsCheck = new JCheckBox("Materialized Views", false);
  protected JCheckBox autoQueryCheck = new JCheckBox("Auto-Query", true);
  protected JComboBox schemaCombo = new JComboBox();
  protected JTextField filterField = new JTextField("%");
  protected JTextField entityNameField = new JTextField();
  protected JLabel entityNameLabel = new JLabel("Entity Name:");

  private final JButton _queryButton = new JButton("Query");
  private final JButton _addButton = new JButton(">");
  private final JButton _removeButton = new JButton("<");
  private final JPanel _entityPanel = new JPanel(new BorderLayout(5, 0));
  private String _connName;
  private Connection _connection;
  private boolean _filling;

  public SelectDatabaseObjectsPanel()
  {
    super(new BorderLayout(5, 5));
    JPanel top = new JPanel(new GridBagLayout());
    GridBagConstraints gc = new GridBagConstraints();
    gc.insets = new Insets(2, 2, 2, 2);
    gc.anchor = GridBagConstraints.WEST;
    top.add(new JLabel("Schema:"), gc);
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx = 1;
    top.add(schemaCombo, gc);
    gc.weightx = 0;
    top.add(autoQueryCheck, gc);
    gc.gridy = 1;
    gc.fill = GridBagConstraints.NONE;
    top.add(new JLabel("Name Filter:"), gc);
    gc.fill = GridBagConstraints.HORIZONTAL;
    gc.weightx = 1;
    top.add(filterField, gc);
    gc.weightx = 0;
    top.add(_queryButton, gc);
    JPanel types = new JPanel(new GridLayout(1, 4));
    types.add(tablesCheck);
    types.add(viewsCheck);
    types.add(synonymsCheck);
    types.add(snapshotsCheck);
    gc.gridy = 2;
    gc.gridwidth = 3;
    top.add(types, gc);
    add(top, BorderLayout.NORTH);

    JPanel buttons = new JPanel(new GridLayout(2, 1, 0, 5));
    buttons.add(_addButton);
    buttons.add(_removeButton);
    JPanel shuttle = new JPanel(new GridBagLayout());
    GridBagConstraints sc = new GridBagConstraints();
    sc.fill = GridBagConstraints.BOTH;
    sc.weightx = 1;
    sc.weighty = 1;
    shuttle.add(new JScrollPane(availableTablesList), sc);
    sc.fill = GridBagConstraints.NONE;
    sc.weightx = 0;
    shuttle.add(buttons, sc);
    sc.fill = GridBagConstraints.BOTH;
    sc.weightx = 1;
    shuttle.add(new JScrollPane(chosenTablesList), sc);
    add(shuttle, BorderLayout.CENTER);

    _entityPanel.add(entityNameLabel, BorderLayout.WEST);
    _entityPanel.add(entityNameField, BorderLayout.CENTER);
    _entityPanel.setVisible(false);
    add(_entityPanel, BorderLayout.SOUTH);

    _queryButton.addActionListener(e -> queryTables());
    _addButton.addActionListener(e -> addSelected());
    _removeButton.addActionListener(e -> removeSelected());
    schemaCombo.addActionListener(e -> schemaChanged());
    availableTablesList.addListSelectionListener(this);
    chosenTablesList.addListSelectionListener(this);
    entityNameField.addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        savePendingEntityNameChanges();
      }
    });
    updateButtons();
  }

  public void setIncludeEntityField(boolean include)
  {
    _entityPanel.setVisible(include);
  }

  protected void setNameLabel(String text)
  {
    entityNameLabel.setText(text);
  }

  /**
   * Reads the connection name under "currConnName", opens it, lists its schemas and, when
   * auto-query is on, queries the objects of the user's schema.
   */
  public void onEntry(TraversableContext context)
  {
    Object name = context == null ? null : context.get("currConnName");
    _connName = name == null ? null : name.toString();
    fillSchemas();
    if (autoQueryCheck.isSelected())
      queryTables();
  }

  protected Connection getConnection() throws ConnectionException, SQLException
  {
    if (_connection == null || _connection.isClosed())
      _connection = _connName == null ? null : DatabaseConnections.getInstance().getConnection(_connName);
    return _connection;
  }

  public void closeConnection()
  {
    try
    {
      if (_connection != null && !_connection.isClosed())
        _connection.close();
    }
    catch (SQLException ex)
    {
      ex.printStackTrace();
    }
    _connection = null;
  }

  private void fillSchemas()
  {
    _filling = true;
    try
    {
      schemaCombo.removeAllItems();
      Connection conn = getConnection();
      if (conn == null)
        return;
      DatabaseMetaData md = conn.getMetaData();
      String user = md.getUserName();
      String current = null;
      try (ResultSet rs = md.getSchemas())
      {
        while (rs.next())
        {
          String schema = rs.getString(1);
          schemaCombo.addItem(schema);
          if (schema.equalsIgnoreCase(user) || (current == null && schema.equalsIgnoreCase(conn.getSchema())))
            current = schema;
        }
      }
      if (current != null)
        schemaCombo.setSelectedItem(current);
      _currSchema = (String) schemaCombo.getSelectedItem();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    finally
    {
      _filling = false;
    }
  }

  private void schemaChanged()
  {
    if (_filling)
      return;
    _currSchema = (String) schemaCombo.getSelectedItem();
    if (autoQueryCheck.isSelected())
      queryTables();
  }

  protected void queryTables()
  {
    ArrayList names = doQueryTables(filterField.getText());
    if (names == null)
      names = new ArrayList();
    filterQueriedTables(names);
    availableTablesModel.clear();
    for (Object name : names)
      availableTablesModel.addElement(name);
    updateButtons();
  }

  /**
   * The names of the current schema's objects of the checked kinds that match the filter
   * ("%" and "_" as in SQL LIKE, "*" as "%").
   */
  protected ArrayList doQueryTables(String filter)
  {
    ArrayList names = new ArrayList();
    List<String> types = new ArrayList<String>();
    if (tablesCheck.isSelected())
      types.add("TABLE");
    if (viewsCheck.isSelected())
      types.add("VIEW");
    if (synonymsCheck.isSelected())
      types.add("SYNONYM");
    if (snapshotsCheck.isSelected())
      types.add("MATERIALIZED VIEW");
    if (types.isEmpty())
      return names;
    String pattern = filter == null || filter.trim().length() == 0 ? "%" : filter.trim().replace('*', '%');
    try
    {
      Connection conn = getConnection();
      if (conn == null)
        return names;
      DatabaseMetaData md = conn.getMetaData();
      try (ResultSet rs = md.getTables(null, _currSchema, pattern, types.toArray(new String[types.size()])))
      {
        while (rs.next())
          names.add(rs.getString("TABLE_NAME"));
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    _queriedTablesList = names;
    return names;
  }

  protected void filterQueriedTables(ArrayList queriedTables)
  {
    for (String chosen : _chosenTablesSet)
    {
      String name = chosen;
      if (_currSchema != null && name.startsWith(_currSchema + "."))
        name = name.substring(_currSchema.length() + 1);
      queriedTables.remove(name);
    }
  }

  private void addSelected()
  {
    Object[] values = availableTablesList.getSelectedValues();
    if (values.length == 0)
      return;
    savePendingEntityNameChanges();
    Transferable[] items = new Transferable[values.length];
    for (int i = 0; i < values.length; i++)
      items[i] = new StringSelection(String.valueOf(values[i]));
    Object selected = addSelectedObjects(items);
    for (Object value : values)
      availableTablesModel.removeElement(value);
    if (selected != null)
      chosenTablesList.setSelectedValue(selected, true);
    updateButtons();
  }

  private void removeSelected()
  {
    Object[] values = chosenTablesList.getSelectedValues();
    if (values.length == 0)
      return;
    Transferable[] items = new Transferable[values.length];
    for (int i = 0; i < values.length; i++)
      items[i] = new ObjectSelection(values[i]);
    removeSelectedObjects(items);
    for (Object value : values)
      chosenTablesModel.removeElement(value);
    Transferable[] back = convertSelectedAvailableItems(items);
    for (Transferable t : back)
    {
      try
      {
        Object name = t.getTransferData(TABLE_FLAVOR);
        if (!availableTablesModel.contains(name))
          availableTablesModel.addElement(name);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    updateButtons();
  }

  /**
   * Adds the selected names to the chosen list; returns the object to select there.
   */
  protected Object addSelectedObjects(Transferable[] selectedItems)
  {
    Object last = null;
    for (Transferable t : selectedItems)
    {
      try
      {
        String name = (String) t.getTransferData(TABLE_FLAVOR);
        if (_currSchema != null && _currSchema.length() > 0)
          name = _currSchema + "." + name;
        if (_chosenTablesSet.add(name))
          chosenTablesModel.addElement(name);
        last = name;
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
    return last;
  }

  protected void removeSelectedObjects(Transferable[] selectedItems)
  {
    for (Transferable t : selectedItems)
    {
      try
      {
        _chosenTablesSet.remove(String.valueOf(t.getTransferData(TABLE_FLAVOR)));
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  }

  protected Transferable[] convertSelectedAvailableItems(Transferable[] selectedItems)
  {
    return selectedItems;
  }

  protected void savePendingEntityNameChanges()
  {
  }

  public void saveSettings()
  {
  }

  protected int getVerticalSpaceSize()
  {
    return 5;
  }

  protected int getShuttleMode()
  {
    return 0;
  }

  public void valueChanged(ListSelectionEvent e)
  {
    updateButtons();
  }

  private void updateButtons()
  {
    _addButton.setEnabled(!availableTablesList.isSelectionEmpty());
    _removeButton.setEnabled(!chosenTablesList.isSelectionEmpty());
  }

  /**
   * Hands an object on for any flavor whose class it belongs to, and its text for strings.
   */
  private static class ObjectSelection implements Transferable
  {
    private final Object _object;

    ObjectSelection(Object object)
    {
      _object = object;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
      return new DataFlavor[] { TABLE_FLAVOR };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
      return flavor.getRepresentationClass().isInstance(_object) || DataFlavor.stringFlavor.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
    {
      if (flavor.getRepresentationClass().isInstance(_object))
        return _object;
      if (DataFlavor.stringFlavor.equals(flavor))
        return String.valueOf(_object);
      throw new UnsupportedFlavorException(flavor);
    }
  }
}
