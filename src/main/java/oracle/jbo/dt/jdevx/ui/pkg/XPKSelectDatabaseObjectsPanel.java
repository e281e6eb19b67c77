/*
 * Specializes the shared database-object shuttle for the entity and view wizard tabs, keeping a
 * reference to the owning entity panel for its connection, package checks and naming. Query
 * results fill the available list after names already chosen are filtered out. Moving items turns
 * each PKEntitySelection back into a bare table name going one way, and into a new selection from
 * the entity panel going the other. Meanwhile _chosenTablesSet tracks schema-qualified names
 * alongside chosenTablesModel. The name field edits the single selected chosen entry, and a rename
 * is checked against the package before it is written back.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;

import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Assert;
import oracle.ide.util.ModelUtil;
import oracle.ide.util.Namespace;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jdeveloper.panels.SelectDatabaseObjectsPanel;

class XPKSelectDatabaseObjectsPanel extends SelectDatabaseObjectsPanel

{

    /**
     * Owning panel, which supplies the application connection, the package panel and object
     * naming. Only the constructor sets it, and every method here dereferences it without a null
     * check.
     */
    protected XPKEntityPanel entityPanel = null;

    // ******************************************************************************
    // PUBLIC INSTANCE METHODS
    // ******************************************************************************


    public XPKSelectDatabaseObjectsPanel(XPKEntityPanel eoPanel)
    
    {
        entityPanel = eoPanel;
    }
    
    /**
     * These accessors expose the inherited shuttle lists and the chosen model.
     */
    public javax.swing.JList getAvailableList()
    {
        return availableTablesList;
    }
    
    public javax.swing.JList getChosenList()
    {
        return chosenTablesList;
    }
    
    public DefaultListModel getChosenListModel()
    {
        return chosenTablesModel;
    }

    /**
     * Queries the available objects, reconnecting first if the shared connection has been closed.
     * Any failure is printed, and an empty list is returned.
     */
    protected ArrayList doQueryTables(String tableName)
    {
        try
        {
            // If the shared connection has been closed, reset it and connect
            // again before querying.
            JboConnection jboConn = entityPanel.app.getConnection();
            Connection conn = jboConn.connect();            
            if (conn != null && conn.isClosed())
            {
                jboConn.resetConnection();
                conn = jboConn.connect();
            }
            
            // The superclass result is stored in _queriedTablesList, which is then filtered and
            // returned.
            _queriedTablesList = super.doQueryTables(tableName);
        }
        catch (Throwable ex)
        {
            ex.printStackTrace();
            // A failure in connect, reset or the query leaves an empty list, so the nested-table
            // filtering below still has a list to work on.
            _queriedTablesList = new ArrayList();
        }

        // Each nestedTables entry is dropped from the result when present; remove(Object) deletes
        // one matching occurrence per entry.
        if (nestedTables != null)
        {        
            for (int i=0; i<nestedTables.size(); i++)
            {
                if (_queriedTablesList.contains(nestedTables.get(i)))
                {
                    _queriedTablesList.remove(nestedTables.get(i));    
                }
            }    
        }
                    
        return _queriedTablesList;
    }


    // ******************************************************************************
    //               PROTECTED METHODS
    //
    // ******************************************************************************

    protected void initPanel()
    {
        Namespace namespace = new Namespace();
        // A fresh context carries the current connection name under the key currConnName and is
        // handed to the inherited onEntry.
        TraversableContext tc = new TraversableContext(namespace, 1);
        tc.put("currConnName", entityPanel.app.getConnection().getConnectionName());

        // The entity name field option is switched on before entry, because resetEntityName and
        // the rename logic read entityNameField.
        setIncludeEntityField(true);

        // The vertical margins of the four object-type check boxes are tightened before onEntry
        // runs.
        resetCheckBoxMargin(tablesCheck);
        resetCheckBoxMargin(viewsCheck);
        resetCheckBoxMargin(synonymsCheck);
        resetCheckBoxMargin(snapshotsCheck);

        onEntry(tc);
    }

    // Sets the top and bottom margins of the check box to 0.
    protected void resetCheckBoxMargin(JCheckBox check)
    {
        // The top and bottom of the Insets returned by getMargin are zeroed and passed back to
        // setMargin; left and right keep their values.
        Insets margin = check.getMargin();
        margin.top = 0;
        margin.bottom = 0;
        check.setMargin(margin);
    }

    protected int getVerticalSpaceSize() {return 0;}

    protected int getShuttleMode() {return 0;}

    /**
     * Turns shuttle items that carry a PKEntitySelection into StringSelection table names for the
     * available side. Example: with _currSchema SALES, "SALES.ORDERS" becomes "ORDERS", while
     * "HR.DEPT" stays unchanged because the prefix must match at index 0. Null or empty input is
     * returned unchanged. If any item cannot supply the flavor, the exception is swallowed and the
     * original array is returned, because selectedItems is replaced only after the loop finishes.
     */
    protected Transferable[] convertSelectedAvailableItems(Transferable[] selectedItems)
    {
        if (selectedItems != null && selectedItems.length > 0)
        {
            try
            {
                ArrayList list = new ArrayList();

                for (int i=0; i<selectedItems.length; i++)
                {
                    Object obj = selectedItems[i].getTransferData(NEW_ENTITY_NAME_FLAVOR);
                    PKEntitySelection sel = (PKEntitySelection)obj;
                    String tableDotSchema = sel.getTableName();

                    // Strip out the schema name from the table/schema name to obtain just
                    // the table name.
                    if (_currSchema != null && _currSchema.length() > 0 &&
                        tableDotSchema.indexOf(_currSchema+'.') == 0)
                        tableDotSchema = tableDotSchema.substring(_currSchema.length() + 1, tableDotSchema.length());
                        
                    list.add(new StringSelection(tableDotSchema));
                }

                selectedItems = new Transferable[list.size()];
                list.toArray(selectedItems);
            }
            catch (IOException e)
            {
                // ignored
            }
            catch (UnsupportedFlavorException e)
            {
                // ignored
            }
        }

        return selectedItems;
    }
    
    /**
     * Works in place on queriedTables. Example: with _currSchema SALES and a chosen selection
     * keyed SALES.ORDERS, a queried "ORDERS" is built into "SALES.ORDERS", matches that key and is
     * removed. With no schema, the bare name is the key.
     */
    protected void filterQueriedTables(ArrayList queriedTables)
    {
        // Remove all the objects that already exist in the EO or VO panels 
        // (whichever is currently being displayed), so that duplicate EOs and VOs
        // cannot be created.
        int len = chosenTablesModel.size();
        
        if (len > 0)
        {
            HashMap chosen = new HashMap(len);
            StringBuffer strBuf = new StringBuffer();
            String schemaDot = (ModelUtil.hasLength(_currSchema) ? _currSchema + '.' : null);                
            
            // Because the map is filled from the end, the lowest-index entry wins when two chosen
            // entries share a table name; only whether a key is present matters below.
            for (int i=len-1; i>=0; i--)
            {
                PKEntitySelection obj = (PKEntitySelection)chosenTablesModel.get(i);
                chosen.put(obj.getTableName(), obj);
            }
            
            Iterator iter = queriedTables.iterator();
            
            while (iter.hasNext())
            {
                // One buffer is reused for every name, so it must be cleared before each key is
                // built.
                strBuf.setLength(0);
                if (schemaDot != null)
                    strBuf.append(schemaDot);
                String key = strBuf.append((String)iter.next()).toString();                
                
                // Removing through the iterator keeps the loop valid while the list shrinks.
                if (chosen.get(key) != null)
                    iter.remove();
            }
        }
    }


    /**
     * Checks the target package before adding anything; an invalid package returns null and leaves
     * the chosen side untouched. Each bare table name is schema-qualified again so that it matches
     * the keys in _chosenTablesSet. The result is the last new selection created. If none was
     * created, the result is the chosen entry matching the first item, when that item was already
     * present; otherwise it is null.
     */
    protected Object addSelectedObjects(Transferable[] selectedItems)
    {
        JboPackage pkg = entityPanel.pkPanel.getPackage(false);
        String pkName = entityPanel.pkPanel.getPackageName();

        if (!entityPanel.pkPanel.isValidPackage(entityPanel.app, pkg))
            return null;

        entityPanel.resetNameListPackageNames(pkName, pkg);

        Object selectedObject = null;
        Object existingObject = null;

        for (int i=0; i<selectedItems.length; i++)
        {
            try
            {
                String schemaDotTable = (String)selectedItems[i].getTransferData(TABLE_FLAVOR);

                if (ModelUtil.hasLength(_currSchema))
                    schemaDotTable = _currSchema + "." + schemaDotTable;

                // The set stops the same schema-qualified table from being added twice. A null
                // selection adds nothing and leaves the set unchanged.
                if (!_chosenTablesSet.contains(schemaDotTable))
                {
                    PKEntitySelection sel = entityPanel.createEntitySelection(schemaDotTable);

                    if (sel != null)
                    {
                        selectedObject = sel;    

                        if (selectedObject == null)
                            selectedObject = sel;

                        // The set and the model grow together here, and getTableSetIndex uses a
                        // name's position in the set's iteration order as a model index.
                        _chosenTablesSet.add(schemaDotTable);
                        chosenTablesModel.addElement(sel);
                    }
                }
                // Only the first selected item returns an already chosen object.
                else
                {
                    if (i == 0)
                    {
                        int index = getTableSetIndex(schemaDotTable);

                        // The index is range-checked before it is used on the model.
                        if (index >= 0 && index < chosenTablesModel.size())
                            existingObject = chosenTablesModel.getElementAt(index);
                    }
                }
            }
            catch (IOException e)
            {
                Assert.printStackTrace(e);
            }
            catch (UnsupportedFlavorException e)
            {
                Assert.printStackTrace(e);
            }
        }

        return selectedObject != null ? selectedObject : existingObject;
    }

    /**
     * Returns the zero-based position of schemaDotTable in the set's iteration order, or -1 when
     * it is null or not found.
     */
    protected int getTableSetIndex(Object schemaDotTable)
    {
        int index = 0;
        for (Iterator it = _chosenTablesSet.iterator(); it.hasNext(); )
        {
            Object tmp = it.next();
            if (schemaDotTable != null && schemaDotTable.equals(tmp))
                return index;

            index++;
        }

        return -1;
    }

    protected JList getAvailableTablesList() {return availableTablesList;}

    /**
     * Updates only the tracking set, keyed by each selection's table name; this method does not
     * touch chosenTablesModel.
     */
    protected void removeSelectedObjects(Transferable[] selectedItems)
    {
        for (int i=0; i<selectedItems.length; i++)
        {
            try
            {
                PKEntitySelection sel = (PKEntitySelection)selectedItems[i].getTransferData(NEW_ENTITY_NAME_FLAVOR);
                // The cast assumes every removed item carries a PKEntitySelection under
                // NEW_ENTITY_NAME_FLAVOR.
                _chosenTablesSet.remove(sel.getTableName());
            }
            catch (IOException e)
            {
                Assert.printStackTrace(e);
            }
            catch (UnsupportedFlavorException e)
            {
                Assert.printStackTrace(e);
            }
        }
    }

    protected void savePendingEntityNameChanges()
    {
        doSavePendingEntityNameChanges();        
    }

    /**
     * Name reads and writes go through the entity panel, so a subclass there decides which name is
     * shown; the view panels use the view name.
     */
    protected String getSelectedObjectName(PKEntitySelection sel)
    {
        return entityPanel.getSelectedObjectName(sel);
    }

    protected void setSelectedObjectName(PKEntitySelection sel, String newName)
    {
        entityPanel.setSelectedObjectName(sel, newName);
    }

    protected void doSaveSettings()
    {
        saveSettings();
    }

    /**
     * Writes the name field text to the current selection. It returns false to veto when package
     * or name validation fails. When no single entry is selected, or the text is unchanged,
     * nothing happens and true is returned.
     */
    protected boolean doSavePendingEntityNameChanges()
    {
        String testName = entityNameField.getText();

        if (_currSel != null && !getSelectedObjectName(_currSel).equals(testName))
        {
            String pkName = entityPanel.pkPanel.getPackageName();
            JboPackage pkg = entityPanel.app.findPackageByName(pkName);
            // Find if there was a package name change.  If so, the current package name
            // must be valid, and the name list of EO/VO names must be reset.  If it is
            // simply a name change without a package name change, then the current package
            // must already be valid.
            if (!pkName.equals(_currSel.getPackageName()))
            {
                if (!entityPanel.pkPanel.isValidPackage(entityPanel.app, pkg))
                    return false;

                entityPanel.resetNameListPackageNames(pkName, pkg);
            }

            // On an invalid name, an error dialog shows the selection and the proposed text, and
            // the selection keeps its old name.
            if (!entityPanel.isValidRenameName(pkg, pkName, testName, _currSel))
            {
                Object[] args = { _currSel, testName };
                DtuUtil.errorMessageDialog(this, Res.format(Res.RENAME_ERROR, args), null);
                return false;
            }

            setSelectedObjectName(_currSel, testName);
        }

        return true;
    }

    public void valueChanged(ListSelectionEvent e)
    {
        // The superclass handles the selection change first, and then the name field is refreshed
        // for the new selection.
        super.valueChanged(e);
        resetEntityName();
    }

    protected void resetEntityName()
    {
        Object[] entitySels = chosenTablesList.getSelectedValues();
        // Only a single selected chosen entry can be renamed. Zero or several selections clear and
        // disable the field.
        _currSel = (entitySels != null && entitySels.length == 1 ? (PKEntitySelection)entitySels[0] : null);

        if (_currSel != null)
        {
            entityNameField.setEnabled(true);
            PKEntitySelection entitySel = _currSel;
            entityNameField.setText(getSelectedObjectName(entitySel));
        }
        else
        {
            entityNameField.setEnabled(false);
            entityNameField.setText("");
        }
    }

    /**
     * Copies the filter text, the schema, auto-query and the tables, views and synonyms check
     * boxes from the other tab's panel. Each value is set only when it differs; the snapshots box
     * is not copied.
     */
    protected void resetPanel(XPKSelectDatabaseObjectsPanel panel)
    {
        if (!filterField.getText().equals(panel.filterField.getText()))
            filterField.setText(panel.filterField.getText());

        // The null tests below treat one missing selection as a difference and two missing
        // selections as equal.
        Object schemaItem = schemaCombo.getSelectedItem();
        Object oldItem = panel.schemaCombo.getSelectedItem();
        
        // Copy the schema only if it differs from the other panel's schema.
        if ( ((schemaItem == null && oldItem != null) || (schemaItem != null && oldItem == null))
             || (schemaItem != null && !((String)schemaItem).equals((String)oldItem)) )
            schemaCombo.setSelectedItem(panel.schemaCombo.getSelectedItem());

        if (autoQueryCheck.isSelected() != panel.autoQueryCheck.isSelected())
            autoQueryCheck.setSelected(panel.autoQueryCheck.isSelected());

        if (tablesCheck.isSelected() != panel.tablesCheck.isSelected())
            tablesCheck.setSelected(panel.tablesCheck.isSelected());

        if (viewsCheck.isSelected() != panel.viewsCheck.isSelected())
            viewsCheck.setSelected(panel.viewsCheck.isSelected());

        if (synonymsCheck.isSelected() != panel.synonymsCheck.isSelected())
            synonymsCheck.setSelected(panel.synonymsCheck.isSelected());
    }

    protected void setNameLabel(String text)
    {
        entityNameLabel.setText(text);
    }

    // ******************************************************************************
    // INSTANCE AND STATIC VARIABLES
    // ******************************************************************************

    protected PKEntitySelection _currSel = null;
    
    /**
     * Flavor under which shuttle items hand over their PKEntitySelection when they are moved back
     * or removed.
     */
    private static final DataFlavor NEW_ENTITY_NAME_FLAVOR = new DataFlavor(PKEntitySelection.class,
            "oracle.jbo.dt.ui.pkg.PKEntitySelection");

    /**
     * List of names removed from query results in doQueryTables when it is non-null.
     */
    private ArrayList nestedTables = null;
}
