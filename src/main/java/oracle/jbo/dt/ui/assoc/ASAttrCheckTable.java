/*
 * Shows a four-column attribute table in which columns 1 and 3 are check boxes, with values
 * supplied by ASAttrCheckTableModel. Once a selection listener is set, those two columns are
 * replaced by fixed-width ASAttrCheckTableColumn objects. The renderer, editor and editability
 * lookups then send check cells to those column objects and every other cell to the base table.
 */
package oracle.jbo.dt.ui.assoc;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.jbo.dt.ui.main.misc.DtmTable;

/**
 * ASAttrCheckTable
 * A table that shows check box columns next to the left and right
 * attribute lists of a two-table control.
 */
class ASAttrCheckTable extends DtmTable
{
  protected int mCheckColNo = -1;    // The column the check will go in.


  public ASAttrCheckTable()
  {
    super(new ASAttrCheckTableModel());
  }

  public void setSelectionListener(TableModelListener list)
  {
    // The base listener is set up first; the check columns are installed only from here, so until
    // this is called columns 1 and 3 are plain columns.
    super.setSelectionListener(list);

    // Initialize the check columns.
    initCheckColumn(1);
    initCheckColumn(3);
  }

  /**
   * Does nothing when the column at colNo is already a check column, so repeated calls are
   * harmless. The replacement is appended at the end of the column model and then moved back to
   * colNo. With four model columns the move is from 3 to colNo: 3 to 1 for the left check column,
   * and no move at all for colNo 3.
   */
  protected void initCheckColumn(int colNo)
  {
    TableColumn col = getColumnModel().getColumn(colNo);
    // Replace the plain column with a check column.
    if (col != null && !(col instanceof ASAttrCheckTableColumn))
    {
      col.sizeWidthToFit();
      int  width = 40;
      getColumnModel().removeColumn(col);
      ASAttrCheckTableColumn checkCol = new ASAttrCheckTableColumn();
      checkCol.mWidth = width;
      checkCol.setHeaderValue(Res.getString(103));
      checkCol.setModelIndex(colNo);
      // The identifier must equal the model's name for this column, because getCellRenderer and
      // getCellEditor find the column again with getColumn(getColumnName(column)).
      checkCol.setIdentifier(getModel().getColumnName(colNo));

      getColumnModel().addColumn(checkCol);
      getColumnModel().moveColumn(getModel().getColumnCount() - 1, colNo);

    }
  }

  /**
   * Passes a view index to a model test for 1 and 3; this works because initCheckColumn puts each
   * check column back at its own model index.
   */
  protected boolean isCheckColumn(int columnIndex)
  {
    ASAttrCheckTableModel model = (ASAttrCheckTableModel)getModel();
    return model.isCheckColumn(columnIndex);
  }

  public TableCellRenderer getCellRenderer(int row, int column)
  {
    if (row >= 0 && isCheckColumn(column))
    {
      String colName = getColumnName(column);
      TableColumn col = getColumn(colName);
      if (col != null && col instanceof ASAttrCheckTableColumn)
      {
        return ((ASAttrCheckTableColumn)col).getCellRenderer();
      }
      else
      {
        return super.getCellRenderer(row, column);
      }
    }
    else
    {
      return super.getCellRenderer(row, column);
    }
  }

  public TableCellEditor getCellEditor(int row, int column)
  {
    if (row >= 0 && isCheckColumn(column))
    {
      String colName = getColumnName(column);
      TableColumn col = getColumn(colName);
      if (col != null && col instanceof ASAttrCheckTableColumn)
      {
        return ((ASAttrCheckTableColumn)col).getCellEditor();
      }
      else
      {
        return super.getCellEditor(row, column);
      }
    }
    else
    {
      return super.getCellEditor(row, column);
    }
  }

  /**
   * Check cells are editable in any row 0 or above, whatever the base table would report.
   */
  public boolean isCellEditable(int row, int column)
  {
    if (row >= 0 && isCheckColumn(column))
    {
      return true;
    }
    else
    {
      return super.isCellEditable(row, column);
    }
  }
}
