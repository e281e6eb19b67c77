/*
 * A GenericTable that keeps a list of row objects parallel to its DefaultTableModel rows, so model
 * row i displays entry i of mObjects. addRow, removeRow and clear change both together. The
 * selection helpers translate between view rows, model rows and row objects, so a selection can be
 * saved as objects, the rows rebuilt, and the selection restored by matching objects with equals.
 * Sorting, when enabled, is done at insert time through a shared comparator. Cell editing is gated
 * by two flags, and the end of an edit is forwarded to an optional external listener before the
 * table's own handling.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

import oracle.javatools.ui.table.GenericTable;
import oracle.jbo.dt.jdevx.ui.JdxExplorer;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCommand;
import oracle.jbo.dt.util.JbuSortedComparator;

public class DtcTable extends GenericTable
{
  /**
   * Shared by every DtcTable; it decides where addRow places a row when sorting is on.
   */
  static JbuSortedComparator defaultComparator = new JbuSortedComparator();

  /**
   * Row objects in model order; entry i belongs to model row i, and every mutator below keeps that
   * true.
   */
  protected ArrayList            mObjects           = new ArrayList();
  protected boolean              mbEditable         = false;
  protected CellEditorListener   mEditListener      = null;
  protected boolean              mbSorted           = false;
  protected boolean              mbEnabled          = true;

  public DtcTable()
  {
    super();
    setRolloverHighlightingEnabled(false);
    setRowHeight(20);
  }

  /**
   * Returns true when items differs from the row objects in count or, position by position, by
   * equals; the same objects in a different order still need an update.
   */
  public boolean needsUpdate(ArrayList items)
  {
    if (items.size() != getModel().getRowCount())
    {
      return true;
    }
    else
    {
      for (int i=0; i<items.size(); i++)
      {
        Object tblObj = getRowObject(i);
        Object itemObj = items.get(i);
        if (!tblObj.equals(itemObj))
        {
          return true;
        }
      }
    }
    return false;
  }


  /**
   * Returns null, so no editor opens, unless the table is both editable and enabled.
   */
  public TableCellEditor getCellEditor(int row, int col)
  {
    if (mbEditable && mbEnabled)
    {
      return super.getCellEditor(row, col);
    }
    return null;
  }

  /**
   * Resolves the selected view rows to row objects in selection order, optionally mapped to their
   * elements through JdxExplorer, and drops any that come out null. Returns null, not an empty
   * list, when nothing is selected; the table must be a DtcTable because of the cast.
   */
  static public ArrayList getSelectionFromTable(JTable table, boolean bElement)
  {
    if (table.getSelectedRowCount() > 0)
    {
      ArrayList objs = new ArrayList();
      int[] selRows = table.getSelectedRows();
      selRows = convertSelectedRowsToModel(table, selRows); // get base-model rows
      for (int i = 0; i < selRows.length; i++)
      {
        Object selObj = ((DtcTable) table).getRowObject(selRows[i]);
        Object e = (bElement) ? JdxExplorer.getObjectElement(selObj) : selObj;
        if (e != null)
        {
          objs.add(e);
        }
      }
      return objs;
    }
    return null;
  }

  /**
   * Removes rows from the last index down so each removeRow call hits a valid index, then empties
   * the parallel object list.
   */
  public void clear()
  {
    DefaultTableModel tableModel = (DefaultTableModel)getModel();
    for (int i=tableModel.getRowCount()-1; i >= 0; i--)
    {
      tableModel.removeRow(i);
    }
    mObjects.clear();
  }

  /**
   * When sorted, inserts before the first existing object that compares greater, so equal objects
   * keep their arrival order. For example, with [a, c] and b, compare(b, a) is not negative and
   * compare(b, c) is, giving index 1. Unsorted tables, and objects that nothing compares greater
   * than, go at the end.
   */
  public void addRow(Object rowObject, Object[] cols)
  {
    if (mbSorted)
    { // insert sorted
      for (int i=0; i < mObjects.size(); i++)
      {
        if (defaultComparator.compare(rowObject, mObjects.get(i)) < 0)
        {
          mObjects.add(i, rowObject);
          ((DefaultTableModel)getModel()).insertRow(i, cols);
          return;
        }
      }
    }
    // if non-sorted or if largest value, add at end
    mObjects.add(rowObject);
    ((DefaultTableModel)getModel()).addRow(cols);
  }

  /**
   * The index is a model row; the object and the model row are removed together to keep them
   * aligned.
   */
  public void removeRow(int i)
  {
    mObjects.remove(i);
    ((DefaultTableModel)getModel()).removeRow(i);
  }

  /**
   * Returns the live list itself, so changing it without changing the model breaks the row
   * alignment.
   */
  public ArrayList getRowObjects()
  {
    return mObjects;
  }

  /**
   * Maps view row indexes to model indexes. An index at or beyond the view row count is returned
   * unchanged, and a null array gives null.
   */
  public static int[] convertSelectedRowsToModel(JTable table, int[] rows)
  {
    if (rows != null)
    {
      int[] retrows = new int[rows.length];
      for (int i=0; i < rows.length; i++)
      {
        if (rows[i] < table.getRowCount())
        {
          retrows[i] = table.convertRowIndexToModel(rows[i]);
        }
        else
        { // out-of-range rows are passed back unconverted
          retrows[i] = rows[i];
        }
      }
      return retrows;
    }
    return null;
  }

  /**
   * The index is a model row; an index at or past the object count gives null.
   */
  public Object getRowObject(int index)
  {
    if (index < mObjects.size())
    {
      return mObjects.get(index);
    }
    return null;
  }

  /**
   * Installs a fresh DefaultTableModel with the given headers and no rows; the casts in addRow,
   * removeRow and clear depend on the model being of this type.
   */
  public void setColumnNames(String[] colNames)
  {
    DefaultTableModel tableModel = new DefaultTableModel(colNames, 1);
    setModel(tableModel);

    tableModel.setRowCount(0);
  }

  /**
   * Stores the flag without passing it to the superclass, so here it only gates cell editing in
   * getCellEditor.
   */
  public void setEnabled(boolean bEnable)
  {
    mbEnabled = bEnable;
  }

  /**
   * Captures the selected rows as row objects in selection order, for restoreSelection to reselect
   * after the rows are rebuilt; returns null when nothing is selected.
   */
  public ArrayList saveSelection()
  {
    if (getSelectedRowCount() > 0)
    {
      ArrayList objs = new ArrayList();
      int[] selRows = getSelectedRows();
      selRows = convertSelectedRowsToModel(this, selRows); // get base-model rows
      for (int i = 0; i < selRows.length; i++)
      {
        objs.add(getRowObject(selRows[i]));
      }
      return objs;
    }
    return null;
  }

  /**
   * Picks the row to select once the selected rows are deleted. This is the first unselected row
   * just below a selected row, or else the row just above the first selection. With 6 rows and
   * rows 2 and 3 selected, row 3 is skipped and row 4 wins. With rows 4 and 5 selected, row 6 does
   * not exist, so row 3 is used. A lone selected row 0 in a one-row table gives null. Call it
   * before deleting so the chosen row still exists.
   */
  public ArrayList nextSelectionAfterDelete()
  {
    int rowCount = getRowCount();
    if (rowCount > 0)
    {
      int selRow = -1;
      int[] rows = getSelectedRows();
      for (int i=0; i < rows.length; i++)
      {
        selRow = rows[i] + 1;
        if (selRow < rowCount)
        {
          boolean found = false;
          for (int row : rows) {
            if (row == selRow) {
              found = true;
              break;
            }
          }
          if (!found) {
            return createSelection(getRowObject(convertRowIndexToModel(selRow)));
          }
        }
      }
      if (rows.length > 0 && rows[0] > 0)
      {
        return createSelection(getRowObject(convertRowIndexToModel(rows[0]-1)));
      }
    }
    return null;
  }

  /**
   * Subclasses with custom (mixed-type) selections can override this.
   */
  public ArrayList createSelection(Object obj)
  {
    return JecCommand.createSelection(obj);
  }

  /**
   * Reselects the saved objects and then empties the given list, so the caller's list is spent;
   * restoreSelection2 keeps it.
   */
  public void restoreSelection(ArrayList sels)
  {
    restoreSelection2(sels);
    if (sels != null)
    {
      sels.clear();
    }
  }

  /**
   * Looks up each saved object with equals, converts its model index to a view index, and merges
   * runs of consecutive view indexes into one interval. View indexes 3, 4, 5, 8 give the intervals
   * 3 to 5 and 8 to 8. A run only grows when the next index is exactly one above the last, so 5
   * then 4 make two intervals. Objects no longer present are skipped.
   */
  public void restoreSelection2(ArrayList sels)
  {
    if (sels != null)
    {
      int firstIndex = -1;
      int lastIndex = -1;

      ListSelectionModel selModel = getSelectionModel();
      selModel.clearSelection();
      for (int i = 0; i < sels.size(); i++)
      {
        int index = mObjects.indexOf(sels.get(i));
        if (index >= 0)
        {
          index = convertRowIndexToView(index); // get VIEW index
          if (firstIndex < 0)
          {
            firstIndex = index;
            lastIndex = index;
          }
          else if (index == lastIndex+1) // next contiguous index
          {
            lastIndex++;
          }
          else
          {
            if (firstIndex >= 0 && lastIndex >= 0)
            {
              selModel.addSelectionInterval(firstIndex, lastIndex);
            }
            firstIndex = index;
            lastIndex = index;
          }
        }
      }
      if (firstIndex >= 0 && lastIndex >= 0)
      {
        selModel.addSelectionInterval(firstIndex, lastIndex);
      }
    }

    // Runs whenever the list was non-empty, even if none of its objects were found, in which case
    // scrollSelectionToVisible finds no selected row and does nothing.
    if (sels != null && sels.size() > 0)
    {
      scrollSelectionToVisible();
    }
  }


  /**
   * Replaces the selection with the row of obj. If obj is not a row object, the selection is only
   * cleared; a null obj leaves it unchanged.
   */
  public void setSelection(Object obj)
  {
    if (obj != null)
    {
      ListSelectionModel selModel = getSelectionModel();
      selModel.clearSelection();

      int index = mObjects.indexOf(obj);
      if (index >= 0)
      {
        index = convertRowIndexToView(index); // get VIEW index
        selModel.addSelectionInterval(index, index);
      }
    }
  }

  /**
   * Uses the lowest selected view row and the bounds of its first cell, including cell spacing.
   */
  public void scrollSelectionToVisible()
  {
    // force scroll-to-visible for the new selection
    int row = getSelectedRow();
    if (row >= 0)
    {
      Rectangle cellBounds = getCellRect(row, 0, true);
      if (cellBounds != null)
      {
        scrollRectToVisible(cellBounds);
      }
    }
  }

  /**
   * Both values are kept until the next call; a null listener stops the forwarding of edit events.
   */
  public void setEditable(boolean bEditable, CellEditorListener editListener)
  {
    mbEditable = bEditable;
    mEditListener = editListener;
  }

  public void setSorted(boolean bSorted)
  {
    mbSorted = bSorted;
  }

  /**
   * The external listener runs first, while the editor is still installed.
   */
  public void editingCanceled(ChangeEvent e)
  {
    if (mEditListener != null)
    {
      mEditListener.editingCanceled(e);
    }
    super.editingCanceled(e);
  }

  /**
   * Notifies the external listener before JTable stores the edited value in the model and removes
   * the editor.
   */
  public void editingStopped(ChangeEvent e)
  {
    if (mEditListener != null)
    {
      mEditListener.editingStopped(e);
    }
    super.editingStopped(e);
  }
}
