package oracle.adfdtinternal.model.ide.security.wizard;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

// Purpose: Common table model for Jaas Panels.  
//          Implements all the basic functionality of a table, so someone
//          deriving just needs to know the column information.


abstract class JaasTableModel
  extends AbstractTableModel
{
  /**
   * Each row is an ArrayList of cell values, indexed by column.
   */
  protected ArrayList _rows = new ArrayList();

  public JaasTableModel()
  {
    super();
  }
  
  public int getRowCount()
  {
    return _rows.size();
  }

  /**
   * A row shorter than the column index yields null instead of throwing. A row index out of range
   * still throws.
   */
  public Object getValueAt(int row, int column)
  {
    ArrayList cols = (ArrayList) _rows.get(row);
    
    if (cols.size() > column)
    {
      return cols.get(column);
    }
    
    return null;
  }
  
  /**
   * Row or column indexes at or past the end are ignored. The row list must already hold a value
   * at that column.
   */
  public void setValueAt(Object value, int row, int column)
  {
    if (column >= getColumnCount() || row >= getRowCount())
    {
      return;
    }
    
    ArrayList cols = (ArrayList) _rows.get(row);
    
    cols.set(column, value);
  }
  
  public boolean isCellEditable(int row, int column)
  {
    return true;
  }
  
  /**
   * An out-of-range row is ignored.
   */
  public void deleteRow(int row)
  {
    if (row < 0 || row >= _rows.size())
    {
      return;
    }
    
    _rows.remove(row);
    fireTableRowsDeleted(row, row);
  }
  
  public void clear()
  {
    _rows.clear();
  }

}
