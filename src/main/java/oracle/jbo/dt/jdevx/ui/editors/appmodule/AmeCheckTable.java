package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import oracle.jbo.dt.objects.JboSDOServiceViewUsage;
import oracle.jbo.dt.ui.main.controls.DtcTable;

/**
 * A DtcTable-derived class for displaying choices that can be checked.
 */
class AmeCheckTable extends DtcTable {

  protected int mCheckColNo = -1;

  protected JboSDOServiceViewUsage mCurSvu = null;

  /**
   * Create a table with a check column.
   */
  public AmeCheckTable() {
  }

  /**
   * Set the column names for the table
   *
   * @param colNames column names
   */
  public void setColumnNames( String[] colNames ) {
    // Precondition: colNames is non-empty and the model ends up with one column per name.
    super.setColumnNames( colNames );

    // change first column from default to check columns
    TableColumn col = getColumnModel().getColumn( 0 );
    // Width is taken from the header before the swap, because AmeCheckTableColumn keeps this width
    // fixed.
    col.sizeWidthToFit();
    int width = col.getWidth();
    // Removing and re-adding puts the check column last, at view index colNames.length - 1. Moving
    // it from there brings it back to view position 0.
    getColumnModel().removeColumn( col );
    AmeCheckTableColumn checkCol = new AmeCheckTableColumn();
    checkCol.mWidth = width;
    checkCol.setHeaderValue( colNames[0] );
    checkCol.setModelIndex( 0 );
    checkCol.setIdentifier( colNames[0] );
    getColumnModel().addColumn( checkCol );
    getColumnModel().moveColumn( colNames.length - 1, 0 );
  }

  /**
   * Set the column that has the check boxes in it.
   *
   * @param colNo column number
   */
  public void setCheckColumn( int colNo ) {
  }

  /**
   * Get the table cell renderer for the specified row, column
   *
   * @param row row number
   * @param column column number
   * @return the table cell renderer
   */
  public TableCellRenderer getCellRenderer(int row, int column) {
    if ( row >= 0 ) {
      // Lookup by name matches the identifier set in setColumnNames, so the check column keeps its
      // checkbox renderer wherever it sits.
      String colName = getColumnName( column );
      TableColumn col = getColumn( colName );
      if ( col != null && col instanceof AmeCheckTableColumn ) {
        return col.getCellRenderer();
      }
    }
    return super.getCellRenderer( row, column );
  }

  /**
   * Get the table cell editor for the specified row, column
   *
   * @param row row number
   * @param column column number
   * @return the table cell editor
   */
  public TableCellEditor getCellEditor(int row, int column) {
    if ( row >= 0 ) {
      String colName = getColumnName( column );
      TableColumn col = getColumn( colName );
      if ( col != null && col instanceof AmeCheckTableColumn ) {
        return col.getCellEditor();
      }
    }
    return super.getCellEditor( row, column );
  }

  /**
   * With a usage set, checkbox editability follows its supported operations; null falls back to
   * the default.
   */
  public void setServiceViewUsage( JboSDOServiceViewUsage svu ) {
    mCurSvu = svu;
  }

  /**
   * Return true if the cell is editable, false otherwise.  Cells
   * in the 0 column are editable by default.
   * Cells in other columns are only editble if their row's checkbox
   * is checked.
   *
   * @param row row number
   * @param column column number
   * @return true if the cell is editable
   */
  public boolean isCellEditable( int row, int column ) {
    // The row index is passed to isOpSupported as it stands.
    if ( column == 0 ) {
      // for check column, check whether op is supported to
      // determine whether cell is editable
      if ( mCurSvu != null ) {
        return mCurSvu.isOpSupported( row );
      } else {
        return super.isCellEditable( row, column );
      }
    } else {
      // non-check column
      Boolean b = (Boolean)getValueAt( row, 0 );
      // Column 0 must hold a Boolean in every row; other cells are editable only while that box is
      // checked.
      if ( b.booleanValue() ) {
        return super.isCellEditable( row, column );
      } else {
        return false;
      }
    }
  }
}
