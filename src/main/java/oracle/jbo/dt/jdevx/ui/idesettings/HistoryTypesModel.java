/*
 * Backs a two-column table listing history types by id and display string, kept sorted in
 * ascending numeric id. Only ids above 10 can be added, edited or removed. Each change is written
 * to a framework property named from the prefix and the id, applied to the in-memory list, and
 * announced with a table-model event. setTable gives the model the JTable whose column widths
 * resetView restores after a rejected edit.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * class HistoryTypesModel supports the List of History Types table model
 */
class HistoryTypesModel extends AbstractTableModel
{
   /**
    * Each entry is a String[] whose element 0 is the id as decimal text and element 1 the display
    * string; entries added here repeat the id in element 2.
    */
   private ArrayList historyTypes = null;
   /**
    * Property keys are this prefix, a dot and the id, so id 12 uses
    * "oracle.jbo.app.HistoryType.12".
    */
   private final static String HISTORY_TYPE_PREFIX = "oracle.jbo.app.HistoryType";
   private JTable view = null;

   HistoryTypesModel()
   {
     historyTypes = JboApplication.getHistoryTypes();
     sort();
   }

  public void setTable(JTable table)
  {
    view = table;
  }

  public int getColumnCount()
  {
    return 2;
  }

  public int getRowCount()
  {
    return historyTypes.size();
  }

  public Object getValueAt(int row, int col)
  {
    // Rows past the end and columns other than 0 and 1 give an empty string instead of throwing.
    if (row < historyTypes.size())
    {
      String[] tuple =  (String[]) historyTypes.get(row);
      switch (col)
      {
        case 0:
          return tuple[0];
        case 1:
          return tuple[1];
      }
    }
    return "";
  }


  public String getColumnName(int column)
  {
    switch (column)
    {
      case 0: return Res.getString(Res.HISTORY_TYPE_ID);
      case 1: return Res.getString(Res.HISTORY_TYPE_VALUE);

      default: return "";
    }
  }


  public Class getColumnClass(int col)
  {
    if (col == 0 || col == 1) return String.class;
    else return null;
  }


  public boolean isCellEditable(int row,
                                int col)
  {
    // Only the display column of ids above 10 can be edited; for example, a row with id 10 is
    // read-only and a row with id 11 is editable.
    if (col == 1 && row < historyTypes.size() && getHistoryId(row) > 10)
    {
      return true;
    }
    else
    {
      return false;
    }
  }


  public void setValueAt(Object aValue,
                         int row,
                         int col)
  {
    if (row < historyTypes.size() && getHistoryId(row) > 10 && col == 1)
    {
      // Edits go through updateHistoryType, so an empty display string is rejected there and never
      // stored.
      updateHistoryType(getHistoryId(row), (String) aValue);
    }
  }


  /**
   * Add an history type to the List of History Types table
   *
   * @return boolean is the operation successful
   */
  public boolean addHistoryType(int key,
                                String displayStr)
  {
    // The id must be above 10 and not already listed; a duplicate or a low id returns false with
    // no change. Adding 12 with "Audit" writes the property, appends {"12","Audit","12"},
    // re-sorts, and fires a full data change because sorting can move rows.
    if (key > 10 && findHistoryId(key) < 0)
    {
      JboUtil.setJboProperty(HISTORY_TYPE_PREFIX +"." +key, displayStr, "");
      String keyStr = Integer.toString(key);
      historyTypes.add(new String[]{keyStr, displayStr, keyStr});
      sort();
      fireTableDataChanged();
    } else
    {
      return false;
    }
    return true;
  }


  /**
   * Update an history type to the List of History Types table
   *
   * @return boolean is the operation successful
   */
  public boolean updateHistoryType(int key,
                                   String displayStr)
  {
    int keyIndex = -1;
    // A null or empty display string shows an error dialog, resets the column widths and returns
    // false, leaving the property and the list unchanged.
    if (displayStr == null || displayStr.length() == 0)
    {
      DtuUtil.errorMessageDialog(null, Res.getString(Res.HISTORY_TYPE_NEW_TYPE_INVALID_DISPLAY_STR), null);
      fireTableRowsUpdated(keyIndex, keyIndex);
      resetView();
      return false;
    }
    else if (key > 10 && (keyIndex = findHistoryId(key)) >= 0 )
    {
      JboUtil.setJboProperty(HISTORY_TYPE_PREFIX + "." + key, displayStr, "");
      String[] tuple = (String[]) historyTypes.get(keyIndex);
      tuple[1] = displayStr;
      fireTableRowsUpdated(keyIndex,  keyIndex);
    } else
    {
      return false;
    }
    return true;
  }


  /**
   * Remove an history type from the List of History Types table
   *
   * @return boolean is the operation successful
   */
  public boolean removeHistoryType(int key)
  {
    int keyIndex = -1;
    if (key > 10 && (keyIndex = findHistoryId(key)) >= 0)
    {
      // The property is written with a null value and the row dropped; the list stays sorted, so
      // no re-sort is needed.
      JboUtil.setJboProperty(HISTORY_TYPE_PREFIX + "." + key, null, "");
      historyTypes.remove(keyIndex);
      fireTableRowsDeleted(keyIndex, keyIndex);
    } else
    {
      return false;
    }
    return true;
  }


  /**
   * Returns -1 for rows past the end; Integer.parseInt throws NumberFormatException if the stored
   * id is not decimal text.
   */
  private int getHistoryId(int row)
  {
    int returnId = -1;
    if (historyTypes.size() > row)
    {
      String[] tuple = (String[]) historyTypes.get(row);
      returnId = Integer.parseInt(tuple[0]);
    }
    return returnId;
  }


  /**
   * Compares decimal text, so an entry stored as "012" would not match key 12.
   */
  private int findHistoryId(int key)
  {
    String keyStr = Integer.toString(key);
    for (int i = 0; i < historyTypes.size(); i++)
    {
      String[] tuple = (String[]) historyTypes.get(i);
      if (keyStr.equals(tuple[0]))
      {
        return i;
      }
    }
    return -1;
  }


  private void sort()
  {
    Collections.sort(historyTypes,
                   new Comparator()
                   {
                     public int compare(Object o1,
                                        Object o2)
                     {
                       String[] obj1 = (String[]) o1;
                       String[] obj2 = (String[]) o2;

                       // Ids are compared as numbers, not strings, so "9" sorts before "10".
                       int id1 = Integer.parseInt(obj1[0]);
                       int id2 = Integer.parseInt(obj2[0]);

                       return id1 - id2;
                     }

                     public boolean equals(Object obj)
                     { return false; }
                   });
  }

  private void resetView()
  {
    if (view != null)
    {
      // Turns off auto-resize and restores the 50 and 250 pixel preferred widths of the id and
      // value columns.
      view.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      view.getColumnModel().getColumn(0).setPreferredWidth(50);
      view.getColumnModel().getColumn(1).setPreferredWidth(250);
    }
  }
}
