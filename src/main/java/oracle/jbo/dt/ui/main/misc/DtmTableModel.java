/*
 * Backs a two-column table: column 0 shows the left items, column 1 shows the right items at the
 * same index, and the row count follows the left list. Column headers and the per-column editable
 * flags are set separately; DtmTable sets the flags when it sets pick lists. Only column 1 accepts
 * writes.
 */
package oracle.jbo.dt.ui.main.misc;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

public class DtmTableModel extends AbstractTableModel
{
  protected ArrayList   leftItems = new ArrayList();
  protected ArrayList   rightItems = new ArrayList();
  protected String      leftHeader = "";
  protected String      rightHeader = "";
  protected boolean     bLeftEditable = false;
  protected boolean     bRightEditable = false;
  protected final int   columns = 2;

  public DtmTableModel()
  {
     super();
  }
  public void setRightHeader(String header)
  {
     rightHeader = header;
     fireTableStructureChanged();
  }
  public void setLeftHeader(String header)
  {
     leftHeader = header;
     fireTableStructureChanged();
  }
  protected void setLeftEditable(boolean bEditable)
  {
    bLeftEditable = bEditable;
  }
  protected void setRightEditable(boolean bEditable)
  {
    bRightEditable = bEditable;
  }
  /**
   * Replaces the left list and refills the right list with one empty string per row, so any
   * earlier right values are dropped. For example, three left items give right items "", "", "". A
   * null list throws.
   */
  public void setLeftItems(ArrayList items)
  {
    leftItems = items;
    rightItems = new ArrayList( leftItems.size() );
    for ( int i=0; i<leftItems.size(); i++ )
      rightItems.add("");
    fireTableDataChanged();
  }
  public ArrayList getLeftItems()
  {
    return leftItems;
  }
  public ArrayList getRightItems()
  {
    return rightItems;
  }
  /**
   * Fires no change event, and does not line this list's length up with the left list.
   */
  public void setRightItems(ArrayList attrs)
  {
    rightItems = attrs;
  }
  public int getColumnCount()
  {
    return columns;
  }
  public int getRowCount()
  {
    return leftItems.size();
  }
  protected int getRightColNo()
  {
    return 1;
  }
  public String getColumnName(int columnIndex)
  {
    if ( columnIndex == 0)
      return leftHeader;
    return rightHeader;
  }
  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
     return ( columnIndex == 0 && bLeftEditable) || (columnIndex == getRightColNo() && bRightEditable);
  }
  /**
   * Column 0 falls back to the row number as text when no item is there, e.g. row 2 shows "2".
   * Every other column reads the right list, and a missing value shows as an empty string.
   */
  public Object getValueAt(int row, int col)
  {
    Object  obj = null;

    if ( col == 0)
    {
      if ( row < leftItems.size() )
        obj = leftItems.get( row );
      if ( obj != null )
        return obj;
      return new Integer(row).toString();
    }
    return getValue( row, rightItems );
  }
  protected Object getValue( int row, ArrayList items )
  {
    Object mappingObj = null;

    if ( row < items.size() )
      mappingObj = items.get( row );
    if ( mappingObj != null )
      return mappingObj;
    return new String("");
  }
  /**
   * Writes to column 1 only, and refuses a value already present anywhere in that column, so this
   * method never creates a duplicate; rowIndex must lie inside the right list, and no event is
   * fired.
   */
  public void setValueAt(Object aValue, int rowIndex, int columnIndex )
  {
    if ( columnIndex == 1)
    {
      if ( rightItems.contains( aValue ) )
        return;
      rightItems.set( rowIndex, aValue);
    }
  }
}
