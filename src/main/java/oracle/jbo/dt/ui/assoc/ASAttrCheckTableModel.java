package oracle.jbo.dt.ui.assoc;

import java.util.ArrayList;

import oracle.jbo.dt.ui.main.misc.DtmTableModel;

/**
 * ASAttrCheckTableModel
 * Models a table with two sets of attributes, one from the left
 * source entity hand side, one from the right.
 */
class ASAttrCheckTableModel extends DtmTableModel
{
  /**
   * Per-row check values for column 1 (left) and column 3 (right). A row past the end of a list
   * reads as true and ignores writes.
   */
  protected ArrayList leftBoundItems = new ArrayList();
  protected ArrayList rightBoundItems = new ArrayList();

  public ASAttrCheckTableModel()
  {
  }

  /**
   * Columns 0 and 2 hold attributes, and columns 1 and 3 hold their check boxes.
   */
  public int getColumnCount()
  {
    return 4;
  }
  //=====================  M I S C   O V E R R I D E S   =====================

  protected int getRightColNo()
  {
    return 2;
  }


  protected boolean isCheckColumn(int columnIndex)
  {
    return (columnIndex == 1 || columnIndex == 3);
  }

  public void setLeftBoundItems(ArrayList methodParams)
  {
    leftBoundItems = methodParams;
    rightBoundItems = new ArrayList(leftItems.size());
    for (int i = 0; i < leftBoundItems.size(); i++)
    {
      rightBoundItems.add(Boolean.TRUE);
    }
    fireTableDataChanged();
  }

  public ArrayList getLeftBoundItems()
  {
    return leftBoundItems;
  }

  public ArrayList getRightBoundItems()
  {
    return rightBoundItems;
  }
  public void setRightBoundItems(ArrayList attrs)
  {
    rightBoundItems = attrs;
  }

  // getColumnName(int columnIndex)
  //   Returns the column name - used for data binding to the TableColumn objects in the table itself.
  public String getColumnName(int columnIndex)
  {
    if (isCheckColumn(columnIndex))
    {
      // The index keeps the two check column names distinct, for example label+1 and label+3. The
      // table finds its check columns by these names.
      return Res.getString(103) + columnIndex;
    }
    else
    {
      return super.getColumnName(columnIndex);
    }
  }

  public boolean isCellEditable(int rowIndex, int columnIndex)
  {
    if (isCheckColumn(columnIndex))
    {
      return true;
    }
    else
    {
      return super.isCellEditable(rowIndex, columnIndex);
    }
  }

  public Object getValueAt(int row, int col)
  {
    if (isCheckColumn(col))
    {
      // Columns below 2 are the left side, so column 1 reads leftBoundItems and column 3 reads
      // rightBoundItems.
      if (col < 2)
      {
        if (row < leftBoundItems.size())
        {
          // Stored entries must be Boolean, or this cast throws ClassCastException.
          return (Boolean)leftBoundItems.get(row);
        }
      }
      else
      {
        if (row < rightBoundItems.size())
        {
          return (Boolean)rightBoundItems.get(row);
        }
      }

      // Rows with no stored value show as checked.
      return new Boolean(true);
    }
    else
    {
      return super.getValueAt(row, col);
    }
  }

  public void setValueAt(Object aValue, int rowIndex, int columnIndex)
  {
    if (isCheckColumn(columnIndex))
    {
      ArrayList list = (columnIndex < 2) ? leftBoundItems : rightBoundItems;
      // Writes past the end are dropped, so the lists never grow here.
      if (rowIndex < list.size())
      {
        list.set(rowIndex,aValue);
      }
    }
    else
    {
      super.setValueAt(aValue, rowIndex, columnIndex);
    }
  }
}
