/*
 * A two-column JTable whose columns are edited through one shared combo box. Setting a pick list
 * for column 0 or 1 switches that column to the shared editor and renderer, and marks it editable
 * in the model. editCellAt refills the combo from the picks, selects the cell's value and opens
 * the popup on first focus. Moving the edit to another row writes the previous combo selection
 * back through checkComboValue. editingStopped puts back a String value that an edit emptied.
 * setLeftComboPicks and setRightComboPicks require the model to be a DtmTableModel, which the
 * no-argument constructor supplies.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 *  Two-column table whose cells can be edited through a combo box
 *  filled with the picks set for the left or right column.
 */
public class DtmTable extends JTable
{
  /**
   * Pick lists for columns 0 and 1. A non-null list is what gives that column the combo editor and
   * the shared renderer, through getComboPicks.
   */
  protected ArrayList           rightComboPicks = null;
  protected ArrayList           leftComboPicks = null;

  // some pre-fabricated definitions we may need later on
  // a tree node for application
  protected DefaultMutableTreeNode    queryNode = new DefaultMutableTreeNode( "" );
  protected JComboBox                 attrCombo = new JComboBox();
  /**
   * One editor wrapping attrCombo serves every combo cell, so fillComboItems refills it before
   * each edit instead of keeping items per cell.
   */
  protected DefaultCellEditor         cellEditor = new DefaultCellEditor( attrCombo );
  protected DefaultTableCellRenderer  cellRenderer = new DefaultTableCellRenderer();
  /**
   * Optional listener told about every selection change; see changeSelection.
   */
  protected TableModelListener selListener;

  public DtmTable(int rows, int cols)
  {
    super(rows, cols);
    initTable();
  }

  public DtmTable(TableModel dm)
  {
    super(dm);
    initTable();
  }

  public DtmTable()
  {
    super(new DtmTableModel());
    initTable();
  }

  protected void initTable()
  {
     setRowSelectionAllowed(true);
     setColumnSelectionAllowed(false); // leave that to the renderers, no real use for us
  }

  public void setSelectionListener(TableModelListener list)
  {
    selListener = list;
  }

  /**
   * After the normal selection update, reports the new row to selListener as a TableModelEvent for
   * that row, even though the model's data did not change.
   */
  public void changeSelection(int row, int col, boolean toggle, boolean extend)
  {
    super.changeSelection(row, col, toggle, extend);
    if ( selListener != null )
    {
      TableModelEvent e = new TableModelEvent(getModel(), row);
      selListener.tableChanged(e);
    }
  }

  /**
   * Writes the combo's current selection into the cell being left, but only when that cell has a
   * combo editor. The comparison is by reference, so an equal but distinct object is still
   * written, while a null selection is never written. DtmTableModel then drops the write for
   * column 0, or when column 1 already holds the value.
   */
  protected void checkComboValue(int oldRow, int oldCol)
  {
    TableCellEditor editor = getCellEditor(oldRow, oldCol);
    if (editor != null )
    {
      Object value = getModel().getValueAt(oldRow, oldCol);
      Object comboVal = attrCombo.getSelectedItem();
      if ( value != comboVal )
       if ( comboVal != null )
        getModel().setValueAt(comboVal, oldRow, oldCol);
    }
  }

  /**
   * Returns the shared combo editor only while the table is enabled and the column has picks. A
   * null result makes JTable refuse the edit, and tells the other methods here that the cell has
   * no combo.
   */
  public TableCellEditor getCellEditor( int row, int col)
  {
    ArrayList comboPicks = getComboPicks(col);
    if ( isEnabled() && comboPicks != null )
      return cellEditor;
    return null;
  }

  /**
   * Also sets the model's right-column editable flag, so the model must be a DtmTableModel; a null
   * list turns editing of column 1 off. If column 1 is selected while an edit is open, the combo
   * is refilled with the new picks.
   */
  public void setRightComboPicks(ArrayList picks )
  {
    rightComboPicks = picks;
    ( (DtmTableModel)getModel() ).setRightEditable( picks != null);
    if ( isEditing() && isColumnSelected(1))
    {
      resetCombo();
    }
  }

  public void setLeftComboPicks(ArrayList picks )
  {
    leftComboPicks = picks;
    ( (DtmTableModel)getModel() ).setLeftEditable( picks != null);
    if ( isEditing() && isColumnSelected(0))
    {
      resetCombo();
    }
  }

  /**
   * Refills the combo of the selected cell, found through getCellEditor, so that it shows changed
   * picks; does nothing when that cell has no combo editor.
   */
  protected void resetCombo()
  {
    TableCellEditor editor = getCellEditor(getSelectedRow(), getSelectedColumn());
    JComboBox box = null;

    if (editor != null && editor instanceof DefaultCellEditor )
    {
      Component comp = ( (DefaultCellEditor)editor ).getComponent();
      if ( comp != null && comp instanceof JComboBox )
      {
        fillComboItems( (JComboBox)comp, getSelectedRow(), getSelectedColumn() );
      }
    }
  }

   /**
    * Only columns 0 and 1 can have picks; any other index gives null.
    */
   protected ArrayList getComboPicks( int col)
   {
    if ( col == 0 )
      return leftComboPicks;
    else if ( col == 1 )
      return rightComboPicks;
    return null;
   }

  /**
   * The combo is cleared first, so a null pick list or a row past the model's end leaves it empty;
   * otherwise the items are added in list order.
   */
  protected void fillComboItems( JComboBox combo, int row, int col)
  {
    Object        attr;
    ArrayList     comboPicks = getComboPicks(col);

    combo.removeAllItems();
    if ( comboPicks != null )
    {
      if ( row < getModel().getRowCount() )
      {
        for ( int i = 0; i < comboPicks.size(); i++ )
        {
          attr = comboPicks.get(i);
          combo.addItem( attr );
        }
      }
    }
  }

  /**
   * Columns with picks draw through the single shared DefaultTableCellRenderer, which setEnabled
   * then greys out along with the rest.
   */
  public TableCellRenderer getCellRenderer(int row, int col)
  {

    ArrayList comboPicks = getComboPicks(col);
    if ( comboPicks != null )
      return cellRenderer;
    return super.getCellRenderer(row, col);
  }

  /**
   * Passes the enabled state to the combo, the header, the header renderers and each cell
   * renderer. Header renderers are only touched when they are Components. getColumn throws if no
   * column carries the looked-up name.
   */
  public void setEnabled(boolean enable)
  {
    Object cell;

    super.setEnabled(enable);
    attrCombo.setEnabled(enable);
    getTableHeader().setEnabled(enable);
    cell = getColumn( getColumnName(0) ).getHeaderRenderer();
    if ( cell instanceof Component )
      ( (Component)cell ).setEnabled(enable);
    cell = getColumn( getColumnName(1) ).getHeaderRenderer();
    if ( cell instanceof Component )
      ( (Component)cell ).setEnabled(enable);
     for ( int i=0; i< getRowCount(); i++)
       for ( int j=0; j< getColumnCount(); j++)
       {
        cell = getCellRenderer(i,j);
        if ( cell instanceof Component )
          ( (Component)cell ).setEnabled(enable);
       }
  }

  /**
   * When the edit moves to another row, the previous cell's combo value is saved first. For a
   * combo cell, the shared combo is refilled for this row and column, set to the cell's value, and
   * given a one-shot focus listener. Focus is requested only after the standard edit has started,
   * so that listener then opens the popup.
   */
  public boolean editCellAt(int row, int col, EventObject event)
  {
   int oldCol = getSelectedColumn();
   int oldRow = getSelectedRow();

   if ( row != oldRow )
   {
     // check for combo and the value
     checkComboValue(oldRow, oldCol);
   }
   TableCellEditor editor = getCellEditor(row, col);
   JComboBox box = null;

   if (editor != null && editor instanceof DefaultCellEditor )
   {
     Component comp = ( (DefaultCellEditor)editor ).getComponent();
     if ( comp != null && comp instanceof JComboBox )
     {
        box = (JComboBox)comp;
        fillComboItems( (JComboBox)comp, row, col );
        // After refilling, the combo shows the cell's current value; nothing is written to the
        // model until the user picks.
        box.setSelectedItem( getModel().getValueAt(row, col) );
        // Removes itself on the first focus gain, so each listener opens the popup at most once.
        class focusL implements FocusListener
        {
           public void focusLost(FocusEvent e)
           {

           }
           public void focusGained(FocusEvent e)
           {
            Component comp = (Component) e.getSource();
              ( (JComboBox)comp).setPopupVisible(true); // a little bit automation never hurts
            comp.removeFocusListener(this);
           }
        }
        comp.addFocusListener( new focusL() );
     }
   }
   boolean bRet = super.editCellAt(row, col, event);
   if ( box != null )
   {
     box.requestFocus();
   }
   return bRet;
 }
 /**
  * Reads the cell before the editor commits, then lets JTable store the edited value and drop the
  * editor, and only then compares the two.
  */
 public void editingStopped(ChangeEvent e)
 {
  Object newValue;
  int editRow = getEditingRow();
  int editCol = getEditingColumn();
  Object value = getModel().getValueAt( editRow, editCol );

  super.editingStopped(e); // call before checking
  // check whether that is still the old value
  TableCellEditor editor = getCellEditor(editRow, editCol);

  if (editor != null )
  {
    // Only a String cell that the edit left null or empty gets its earlier value written back. For
    // example, a cell holding "deptno" that the user clears shows "deptno" again, unless another
    // row in column 1 already holds "deptno", since DtmTableModel refuses duplicates there.
    if ( value instanceof String )
    {
      newValue = getModel().getValueAt(editRow, editCol);
      if ( newValue == null ||  "".equals(newValue) )
      {
        if ( newValue != value )
          getModel().setValueAt(value, editRow, editCol);
      }
    }
  }

 }

}
