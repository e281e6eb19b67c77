package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.jbo.dt.common.controls.RefTableCellRenderer;

/**
 * The custom table component used by Entity and Entity Association editors.
 * It displays ref columns properly.
 */
public class JecRefTable extends JecTable {

  public JecRefTable() {
    // Reference cells start editing on a single click.
    mRefEditor.setClickCountToStart(1);
  }

  public void setRefColumn(int colNo) {
    mRefColNo = colNo;
  }

  public void setRefColumn2(int colNo) {
    mRefColNo2 = colNo;
  }

  /**
   * Returns a cell renderer to use when rendering cells.
   */
  public TableCellRenderer getCellRenderer(int row, int column) {
    // Both reference columns default to -1, so no column is special until set. Row must be 0 or
    // more.
    if (row >= 0 && (column == mRefColNo || column == mRefColNo2)) {
      return getRefCellRenderer();
    } else {
      return super.getCellRenderer(row, column);
    }
  }

  /**
   * Returns the cell editor used to edit a cell.
   */
  public TableCellEditor getCellEditor(int row, int column) {
    // Uses the same column test as getCellRenderer, so the reference columns render and edit as
    // links.
    if (row >= 0 && (column == mRefColNo || column == mRefColNo2)) {
      return getRefCellEditor();
    } else {
      return super.getCellEditor(row, column);
    }
  }

  protected TableCellRenderer getRefCellRenderer() {
    return mRefRenderer;
  }

  protected TableCellEditor getRefCellEditor() {
    return mRefEditor;
  }

  protected int mRefColNo = -1;
  protected int mRefColNo2 = -1;
  protected RefTableCellRenderer mRefRenderer = new RefTableCellRenderer();
  protected JecRefTableCellEditor mRefEditor = new JecRefTableCellEditor();
}
