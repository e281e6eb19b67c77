package oracle.jbo.dt.ui.view;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewKey;

/*
 * A table model for displaying the mapping between the entity usages
 * collection and entity keys collection in an alternate key.
 */
public class VOAltKeyMappingModel extends AbstractTableModel 
{
  /**
   * Row i pairs usage i with entity key i of this key, so both lists must follow the order of
   * getExtendedUsagesList.
   */
  JboViewKey mAltKey = null;
  /** The usage name column */ ArrayList usageColumns = new ArrayList();
  /** The entity key column */ ArrayList entityKeyColumns = new ArrayList();
  /**
   * Number of rows in the data grid. This will be equal to the number of
   * usages in the entity collection.
   */
  int numRows = 0;
  /** Set to true during row changing */
  boolean inSwitchingRow = false;
  /** The number of columns. Should be 2 */
  final int numCols = 2;
  public final String noneKey = "<None>";
  
  /**
   * setView must run first, since numRows comes from the usages. A null key leaves the current
   * mapping column as it is.
   */
  protected void setKey(JboViewKey key)
  {
    mAltKey = key;
    if (key != null)
      populateEntityKeys(key.getEntityKeyList());
  }
  /**
   * Load entity key names from a collection of strings
   */
  private void populateEntityKeys(ArrayList entityKeys)
  {
    // This blocks setValueAt until the next getValueAt, so a pending editor value from the old key
    // cannot overwrite the reloaded column.
    inSwitchingRow = true;
    entityKeyColumns.clear();
    // the following should never happen
    if (entityKeys == null || entityKeys.size() != numRows)
    {
      // A missing list, or one whose size differs from the usage count, shows every row as
      // unmapped and adds one empty entry to the key per row.
      for (int i = 0; i < numRows; i++)
      {
        entityKeyColumns.add(i, noneKey);
        mAltKey.addEntityKey(""); 
      }
    }
    else
    {
      for (int i = 0; i < entityKeys.size(); i++)
      {
        String key = (String)entityKeys.get(i);
        if (key == null)
          key = noneKey;
        entityKeyColumns.add(i, key);
      }
    }
    fireTableDataChanged();
  }
  
  protected void setView(JboView vo)
  {
    populateUsages(vo.getExtendedUsagesList());
  }
  /**
   * Load the set of entity usages 
   */
  private void populateUsages(ArrayList usages)
  {
    // This replaces both columns. The mapping column stays empty, and reads as null, until setKey
    // reloads it.
    numRows = usages.size();
    usageColumns = new ArrayList(numRows);
    entityKeyColumns = new ArrayList(numRows);
    for (int i = 0; i < numRows; i++)
    {
      JboEntityUsage usage = (JboEntityUsage)usages.get(i);
      String name = usage.getName();
      usageColumns.add(i, name); 
    }
  }
  
  public int getColumnCount() {
    return numCols;
  }

  public int getRowCount() {
    return numRows;
  }

  public String getColumnName(int columnIndex)
  {
    if (columnIndex == 0)
      return Res.getString(Res.ALTKEY_ENTITY_USAGE);
    else 
      return Res.getString(Res.ENTITY_ALTKEY);
  }

  public boolean isCellEditable(int rowIndex, int columnIndex) {
      return (columnIndex > 0);
  }

  public Object getValueAt(int row, int col)
  {
    Object obj = null;
    if (col == 0)
    {
      // Rows past the end of a column read as null, because the columns can be shorter than
      // numRows after setView.
      if (usageColumns.size() > row)
        obj = usageColumns.get(row);
    }
    else
    {
      if (entityKeyColumns.size() > row)
        obj = entityKeyColumns.get(row);
    }
    // Any read, such as the renderer repainting, clears the flag and enables edits again.
    inSwitchingRow = false;
    return obj;
  }
  
  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
  {
    // the inSwitchingRow flag is used to prevent an extra setValue call from
    // occurring. The table renderer sometimes loses focus when switching rows,
    // which results in a subsequent setValue call to store the editor value.
    // Note that we don't need to update the usageColumns, only the entityKeys column.
    if (columnIndex != 1 || inSwitchingRow)
      return;
    // place new value in column
    while (entityKeyColumns.size() <= rowIndex)
      entityKeyColumns.add(null);
    // set needs rowIndex below the column size. populateEntityKeys fills the column to numRows.
    entityKeyColumns.set(rowIndex, aValue);
    
    // place new value in the mAltKey object
    if(aValue != null && (aValue instanceof String) && !aValue.equals(noneKey))
      {
        mAltKey.addEntityKey((String)aValue, rowIndex);
      }
    else
    {
      mAltKey.addEntityKey("",rowIndex);
    }
  }
}
