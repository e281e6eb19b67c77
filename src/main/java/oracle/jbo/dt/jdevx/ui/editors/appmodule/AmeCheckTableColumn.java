package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * TableColumn used in AME tables.  This code handles special processing
 * of checkbox columns.
 */
class AmeCheckTableColumn extends TableColumn {
  protected AmeCheckBoxCellRenderer mCheckRenderer =
    new AmeCheckBoxCellRenderer();

  protected DefaultCellEditor mCheckEditor =
    new DefaultCellEditor( new JCheckBox() );

  /**
   * Serves as the fixed, preferred and maximum width. It defaults to 50 unless AmeCheckTable sets
   * it from the measured header.
   */
  protected int mWidth = 50;

  /**
   * Constuct the AmeCheckTableColumn object.
   */
  public AmeCheckTableColumn() {
    // One click starts editing, so a single click toggles the box.
    mCheckEditor.setClickCountToStart( 1 );
  }

  /**
   * Get the maximum width of the column; in this case the column's
   * width is fixed.
   */
  public int getMaxWidth() {
    return mWidth;
  }

  /**
   * Get the width of the column; in this case the column's
   * width is fixed.
   */
  public int getWidth() {
    return mWidth;
  }

  /**
   * Get the preferred width of the column; in this case the column's
   * width is fixed.
   */
  public int getPreferredWidth() {
    return mWidth;
  }

  /**
   * Is the column's width resizable?
   */
  public boolean getResizable() {
    // Not resizable, so dragging cannot move the column off mWidth.
    return false;
  }

  /**
   * Get the custom cell renderer for the column.
   */
  public TableCellRenderer getCellRenderer() {
    return mCheckRenderer;
  }

  /**
   * Get the custom cell editor for the column.
   */
  public TableCellEditor getCellEditor() {
    return mCheckEditor;
  }
}
