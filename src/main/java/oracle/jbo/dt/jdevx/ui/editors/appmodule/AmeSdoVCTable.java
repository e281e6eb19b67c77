package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import javax.swing.table.TableCellEditor;

import oracle.jbo.dt.ui.main.controls.DtcTable;

/**
 * The table to use for view criteria in SDO service panel.
 */

class AmeSdoVCTable extends DtcTable
{
  /**
   * The table is made editable here. getCellEditor then limits editing to column 2.
   */
  public AmeSdoVCTable()
  {
    mbEditable = true;
  }
  

  // Only the find operation parameters column is editable.
  public TableCellEditor getCellEditor(int row, int col)
  {
    if ( col == 2 ) // the find() operation param col
    {
      return super.getCellEditor(row, col);
    }
    else
    {
      return null; // disable the default modification for all columns except find() operation params
    }
  }
}
