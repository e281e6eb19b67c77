/*
 * Wraps the IDE's database-object shuttle so a user can pick tables, views, synonyms and
 * materialized views for entity creation, keeping a list of PKEntitySelection entries in the same
 * order as the shuttle's target list. initPanel looks up the connection's provider, or the offline
 * one when configured, passes it through onEntry, then listens to both lists and the shuttle.
 * Shuttle move, remove and reorder events add or drop selections by table name and then
 * syncShuttleItems rebuilds the list from the target order. Selecting exactly one target item lets
 * the owning entity panel's name field rename that selection, checked against the chosen package
 * by checkNameChange.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.bali.ewt.shuttle.ItemPicker;
import oracle.bali.ewt.shuttle.ListPicker;
import oracle.bali.ewt.shuttle.Shuttle;
import oracle.bali.ewt.shuttle.ShuttleEvent;
import oracle.ide.db.DBObjectTransferable;
import oracle.ide.db.SchemaObjectDescriptor;
import oracle.ide.db.controls.DBObjectSourcePicker;
import oracle.ide.db.panels.SelectDBObjectsPanel;
import oracle.ide.panels.TraversableContext;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.Namespace;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.db.AbstractSchemaObject;
import oracle.javatools.db.DBObject;
import oracle.javatools.db.DBObjectProvider;
import oracle.javatools.db.DBObjectProviderFactory;
import oracle.javatools.db.Schema;
import oracle.javatools.db.SchemaObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;

class XPKSelectDBObjectsPanel extends SelectDBObjectsPanel
                              implements ListSelectionListener
{
  /**
   * Kept index-aligned with toList after each sync, since updateNameEdit picks an entry by the
   * selected index of toList.
   */
  protected ArrayList selectItems   = new ArrayList();
  /**
   * The selection whose name the entity name field shows; set to null when the target list has no
   * single selection.
   */
  protected PKEntitySelection currSel = null;
  protected XPKEntityFromTablePanel entityPanel;
  protected JList toList   = null;
  protected JList fromList = null;
  private MyDBObjectSourcePicker fromPicker;
  private DBObjectProvider m_targetProvider;

  public XPKSelectDBObjectsPanel(XPKEntityFromTablePanel eoPanel)
  {
    // The owning entity panel supplies the app, the name field and label, the package panel and
    // the selection factory used throughout.
    entityPanel = eoPanel;
  }
  
  protected void initPanel()
  {
    Namespace namespace = new Namespace();
    TraversableContext tc = new TraversableContext(namespace, 1);   

    try
    {
      JboConnection jboConn = entityPanel.app.getConnection();

      String connName = jboConn.getNamedConnection();
      String offlineConnName = jboConn.getOfflineConnectionName();

      DBObjectProvider db =
                      DBObjectProviderFactory.findOrCreateProvider(connName);
      // An offline connection name, when set, replaces the provider found for the named
      // connection.
      if (offlineConnName != null)
      {
        db = XPKConnectPanel.getOfflineProvider(entityPanel.app,
                                                offlineConnName);
      }
      
      // The provider travels through the context under this key; init reads it back from there.
      tc.put("DBObjectProvider", db);
      onEntry(tc);
    }
    catch (Exception e)
    {
      // If the provider cannot be set up, the error is printed and shown, and the list listeners
      // are still wired.
      e.printStackTrace();
      DtuUtil.errorMessageDialog(this, e.toString(), null);
    }

    ItemPicker toPicker = getToPicker();
    if (toPicker instanceof ListPicker)  
      toList = ((ListPicker)toPicker).getList();

    if (toList != null)  
      toList.addListSelectionListener(this);

    DBObjectSourcePicker fromPicker = getFromPicker();
    if ((Object)fromPicker instanceof ListPicker) 
      fromList = ((ListPicker)(Object)fromPicker).getList(); 

    if (fromList != null)  
      fromList.addListSelectionListener(this); 
    
    // Sets the name field state once before any selection, which leaves it disabled and empty.
    updateNameEdit();    
    m_shuttle.addShuttleListener(this);
  }      

  protected void init(boolean providerChanged, TraversableContext tc)
  {
    m_targetProvider = (DBObjectProvider)tc.get("DBObjectProvider");
    // A changed provider clears the target list first, so objects from the previous connection are
    // not kept.
    if (providerChanged)
    {
      getToPicker().removeAllSelectableItems();
    }

    super.init(providerChanged, tc);    
  }

  protected ArrayList getSelectedItems()
  {
    return selectItems;
  }

  protected String[] getAvailableTypes()
  {
    // we only support these types here, the type list will be used to create
    // the filter queries in the parent class
    return new String[]{"TABLE", "VIEW", "SYNONYM", "MATERIALIZED VIEW"};
  }

  protected boolean canRenameObjects()
  {
    return true;
  }  

  public void commit(TraversableContext tc) throws TraversalException
  {
    super.commit(tc);
  }  
  
  public ItemPicker getToPicker()
  {
    return super.getToPicker();
  }      
  
  public Shuttle  getShuttle()
  {
    return m_shuttle;
  }

  protected void fireQuery()
  {
    super.fireQuery();

    // The target list may already hold objects when the query runs; count is 0 when there is no
    // target list.
    int count = toList == null ? 0 : toList.getModel().getSize();
    if (count > 0)
    {
      // copy all the items in the TO list to new array
      // and remove from db source list.
      ArrayList dbObjects = new ArrayList();
      for (int i = 0; i < count; i++)
      {
        Object obj = toList.getModel().getElementAt(i);
        if (obj instanceof SchemaObjectDescriptor)
          dbObjects.add(((SchemaObjectDescriptor)obj).getObject());
      }

      // Target objects are removed from the source tree so the same object is not offered on both
      // sides; the cast relies on the objects panel's picker being a MyDBObjectSourcePicker, as
      // getFromPicker creates.
      if (dbObjects.size() > 0)
      {
        DBObjectSourcePicker fromPicker = entityPanel.dbObjectsPanel.getFromPicker();
        ((MyDBObjectSourcePicker)fromPicker).removeItems(dbObjects);
      }
    }
  }    
  
  class MyDBObjectSourcePicker extends DBObjectSourcePicker
  {
    public MyDBObjectSourcePicker(DBObjectProvider pro, boolean showChildren, boolean removeOnShuttle) 
    {
      super(pro, showChildren, removeOnShuttle);
    } 
    
    /**
     * Manually removes the given objects from the available list of the
     * source picker.
     * @param objs
     */
    public void removeItems(ArrayList<DBObject> objs)
    {
      // Acts only when the remove flag is set; each object removes at most the first matching
      // direct child of the top node.
      if( this.m_remove)
      {
        for(DBObject object : objs)
        {
          Enumeration kids = this.m_top.children();
          while (kids.hasMoreElements())
          {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) kids.nextElement();
            if (isDBObjectsEqual(object, node.getUserObject()))
            {
              this.m_treeModel.removeNodeFromParent(node);
              break;
            }
          }
        }
      }
    }    
    
    private boolean isDBObjectsEqual(Object obj1, Object obj2)
    {
      if (obj1 instanceof AbstractSchemaObject && obj2 instanceof AbstractSchemaObject)
      {
        AbstractSchemaObject tbl1 = ((AbstractSchemaObject)obj1);
        AbstractSchemaObject tbl2 = ((AbstractSchemaObject)obj2);
        // Schema objects match when name and concrete class agree and schemas are the same
        // instance, both null, or equal; two tables named EMP in equal schemas match, while a
        // table and a view named EMP do not.
        if (!tbl1.getName().equals(tbl2.getName())  ||  tbl1.getClass() != tbl2.getClass())
          return false;
        
        Schema schema1 = tbl1.getSchema();
        Schema schema2 = tbl2.getSchema();
        return schema1 == schema2 || ((schema1 != null) && schema1.equals(schema2));
      }
      else
      {
        // Other objects fall back to equals on the first argument.
        return obj1.equals(obj2);
      }
      
    }
  }
  
  protected DBObjectSourcePicker getFromPicker() 
  {
    // Created once with removeOnShuttle set to true and reused on later calls.
    if(fromPicker==null)
      fromPicker = new MyDBObjectSourcePicker(getProvider(), false, true);
    
    return fromPicker;
  }  

  public void valueChanged(ListSelectionEvent e)
  {
    Object source = e.getSource();
    // Only selection changes in the target list matter; they refresh the rename field.
    if (source == toList)
    {
      updateNameEdit();
    }
    else if (source == fromList)
    {
    }
  }
  
  public void shuttleItemsMoved(ShuttleEvent e)
  {
    // A pending rename of the current selection is applied before the lists change.
    checkNameChange();

    Transferable[] items = e.getItems();
    for (int i = 0; i < items.length; i++)
    {
      DBObject obj = ((DBObjectTransferable)items[i]).getDBObject();
      String tableName = getTableName(obj);
      // Matched by table name, so moving an object that already has a selection keeps the existing
      // entry and its rename.
      boolean bFound = false;
      for (int j = 0; j < selectItems.size(); j++)
      {
        PKEntitySelection sel = (PKEntitySelection)selectItems.get(j);
        if (sel.getTableName().equals(tableName))
        {
          bFound = true;
          break;
        }
      }
      
      if (!bFound)
      {  
        PKEntitySelection sel = entityPanel.createEntitySelection(tableName);
        selectItems.add(sel);
      }
    }  

    // New entries were appended at the end, so the rebuild puts selections back in target-list
    // order.
    syncShuttleItems();
    updateNameEdit();   
  }

  public void shuttleItemsRemoved(ShuttleEvent e)
  {
    Transferable[] items = e.getItems();
    for (int i = 0; i < items.length; i++)
    {
      DBObject obj = ((DBObjectTransferable)items[i]).getDBObject();
      String tableName = getTableName(obj);
      for (int j = 0; j < selectItems.size(); j++)
      {
        PKEntitySelection sel = (PKEntitySelection)selectItems.get(j);
        if (sel.getTableName().equals(tableName))
        {
          // Only the first selection with the matching name is removed.
          selectItems.remove(j);
          break;
        }
      }
    }
    syncShuttleItems();
    updateNameEdit();
  }
  
  public void shuttleItemsReordered(ShuttleEvent e)
  {
    // Reordering only realigns the selections with the new target order.
    syncShuttleItems();
  }
  
  protected void syncShuttleItems()
  {
    // rebuild the selection list in the order of the TO list
    if (isSyncShuttleNeeded())
    {
      ArrayList newList = new ArrayList();
      int count = toList.getModel().getSize();
      for (int i = 0; i < count; i++)
      {
        Object obj = toList.getModel().getElementAt(i); 
        if (obj instanceof SchemaObjectDescriptor)
        {
          String tableName = getTableName2((SchemaObjectDescriptor)obj);
          PKEntitySelection sel = getSelectionItem(tableName);
          // Existing selections are reused by name so their renames survive; target items without
          // one get a new selection.
          if (sel == null)
             sel = entityPanel.createEntitySelection(tableName);
          newList.add(sel);
        }
      }  

      selectItems.clear();
      // The old list is cleared before being replaced, so a reference obtained earlier from
      // getSelectedItems ends up empty.
      selectItems = newList;
    }
  }    
  
  protected boolean isSyncShuttleNeeded()
  {
    if (toList != null)
    {
      int count = toList.getModel().getSize();
      // A size mismatch, or a name that differs at the same index, means the lists are out of
      // step; items that are not descriptors are not compared.
      if (count != selectItems.size())
      {
        return true;
      }
      else
      {
        for (int i = 0; i < count; i++)
        {
          PKEntitySelection sel = (PKEntitySelection)selectItems.get(i);
          Object obj = toList.getModel().getElementAt(i);
          if (obj instanceof SchemaObjectDescriptor)
          {
            String tableName = getTableName2((SchemaObjectDescriptor)obj);
            if (!tableName.equals(sel.getTableName()))
              return true;
          }
        }
      }
    }

    return false;
  }
  
  protected String getTableName(SchemaObjectDescriptor obj)
  {
    String tableName = obj.getName();
    String schemaName = obj.getSchema();
    // Always schema-qualified: schema HR and name EMP give "HR.EMP".
    return schemaName + '.' + tableName;
  }

  private String getTableName2(SchemaObjectDescriptor obj)
  {
    String tableName = obj.getName();
    String schemaName = obj.getSchema();
    String connName = entityPanel.app.getConnection().getNamedConnection();
    String schemaName2 = JboConnection.getConnectionUserName(entityPanel.app, connName, null);
    // Only objects outside the connection user's schema are qualified: with user HR, HR's EMP
    // stays "EMP" while SCOTT's becomes "SCOTT.EMP". This matches getTableName(DBObject), so names
    // built from both sources compare equal.
    if (!schemaName.equals(schemaName2))
      tableName = schemaName + '.' + tableName;
    return tableName;
  }
  
  protected PKEntitySelection getSelectionItem(String tableName)
  {
    for (int i = 0; i < selectItems.size(); i++)
    {
      PKEntitySelection sel = (PKEntitySelection)selectItems.get(i);
      if (tableName.equals(sel.getTableName()))
        return sel;
    }
    
    return null;
  }
  
  protected String getTableName(DBObject obj)
  {
    String tableName = obj.getName();
    obj.getParent();

    // Objects that are not schema objects keep their bare name.
    if (obj instanceof SchemaObject)
    {
      Schema schema = ((SchemaObject)obj).getSchema();
      String schemaName = schema.getName();
      String connName = entityPanel.app.getConnection().getNamedConnection();
      String schemaName2 = JboConnection.getConnectionUserName(entityPanel.app, connName, null);
      if (!schemaName.equals(schemaName2))
        tableName = schemaName + '.' + tableName;
    }

    return tableName;
  }  

  protected void updateNameEdit()   
  {
    // Applies any pending rename first, without calling back here when the rename is rejected.
    checkNameChange(false);
    int[] indices = toList.getSelectedIndices();
    // Renaming is enabled only when exactly one target item is selected; its index also picks the
    // selection.
    boolean bEnabled = (indices.length == 1);
    if (bEnabled)
    {
      int index = toList.getSelectedIndex();    
      // An index outside the selections leaves currSel and the field text as they were.
      if (index >= 0 && index < selectItems.size())
      {
        PKEntitySelection sel = (PKEntitySelection)selectItems.get(index);
        entityPanel.entityNameEdit.setText(entityPanel.getSelectedObjectName(sel)); 
        currSel = sel;
      }
    }
    else
    {
      currSel = null;
      entityPanel.entityNameEdit.setText("");        
    }
    
    entityPanel.entityNameEdit.setEnabled(bEnabled);
    entityPanel.entityNameLabel.setEnabled(bEnabled);
  }    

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

  protected boolean checkNameChange()
  {
    return checkNameChange(true);
  }
  
  protected boolean checkNameChange(boolean updateNameEdit)
  {
    String testName = entityPanel.entityNameEdit.getText();
    // Returns true without action when no selection is current or the field still shows its name.
    if (currSel != null && !getSelectedObjectName(currSel).equals(testName))
    {
      String pkName = entityPanel.pkPanel.getPackageName();
      JboPackage pkg = entityPanel.app.findPackageByName(pkName);
      // When the target package differs from the selection's, that package must be valid; the
      // names in the list are then reset to it before the new name is checked.
      if (!pkName.equals(currSel.getPackageName()))
      {
        if (!entityPanel.pkPanel.isValidPackage(entityPanel.app, pkg))
        {
          // The field is reset only when asked, so a call from updateNameEdit does not loop back
          // into it.
          if (updateNameEdit)
            updateNameEdit();
          return false;    
        }

        entityPanel.resetNameListPackageNames(pkName, pkg);
      }

      if (!entityPanel.isValidRenameName(pkg, pkName, testName, currSel))
      {
        Object[] args = new Object[]{currSel, testName};
        DtuUtil.errorMessageDialog(this, Res.format(Res.RENAME_ERROR, args), null);
        if (updateNameEdit)
          updateNameEdit();
        return false;
      }
      
      // Stores the new name, then refreshes the field from the selection.
      setSelectedObjectName(currSel, testName);
      updateNameEdit();
      
    }
    return true;
  }  

  protected void setNameLabel(String text)
  {
    ResourceUtils.resLabel(entityPanel.entityNameLabel, entityPanel.entityNameEdit, text);
  }    
}
