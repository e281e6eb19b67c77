// Stand-in for the host IDE's asset editor: a table property of an asset, one row a entry, named columns of string cells.
package oracle.jdevimpl.oereditor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jdeveloper.oer.Cell;
import oracle.jdeveloper.oer.Row;
import oracle.jdeveloper.oer.StringCell;
import oracle.jdeveloper.oer.Table;

public class TableProperty
{
  private final String _tableName;
  private final String _rowName;
  private final String[] _columns;
  private Table _table;

  /** The table of the given name in the asset; its rows of the given name hold the columns in this order. */
  public TableProperty(String tableName, String rowName, String[] columns)
  {
    _tableName = tableName;
    _rowName = rowName;
    _columns = columns;
  }
  public void setAsset(oracle.jdeveloper.oer.Asset asset)
  {
    _table = asset == null ? null : asset.getTable(_tableName);
  }
  /** Adds a row with the leading columns set to the values; null without an asset. */
  public oracle.jdeveloper.oer.Row addRow(String[] strings)
  {
    if (_table == null)
    {
      return null;
    }
    Row row = Row.Factory.create(_rowName);
    for (int i = 0; i < strings.length && i < _columns.length; i++)
    {
      row.add(StringCell.Factory.create(_columns[i], strings[i]));
    }
    _table.add(row);
    return row;
  }
  public java.util.List getRows()
  {
    return _table == null ? new java.util.ArrayList() : _table.getRows();
  }
  /** Sets the row's cell of the column to the value, adding the cell when the row has none. */
  public static void setRowValue(String value, oracle.jdeveloper.oer.Row row, String column)
  {
    Cell cell = row.getCellByName(column);
    if (cell instanceof StringCell)
    {
      ((StringCell) cell).setValue(value);
    }
    else
    {
      row.add(StringCell.Factory.create(column, value));
    }
  }
  public java.util.Map getRowMap(String s)
  {
    return _table == null ? new HashMap() : getRowMap(_table, s);
  }
  public boolean synchronizeRow(Object o, String[] strings, boolean b)
  {
    return synchronizeRow(o instanceof Integer ? getRow((Integer) o) : o, _columns, strings, b);
  }
  public void removeRow(Integer integer)
  {
    _table.removeAt(integer);
  }
  public oracle.jdeveloper.oer.Row getRow(Integer integer)
  {
    return (Row) _table.getRow(integer);
  }
  /** The index of each row by its value in the column. */
  public static java.util.Map getRowMap(oracle.jdeveloper.oer.Table table, String s)
  {
    Map<String, Integer> map = new HashMap<String, Integer>();
    List rows = table.getRows();
    for (int i = 0; i < rows.size(); i++)
    {
      Cell cell = ((Row) rows.get(i)).getCellByName(s);
      if (cell instanceof StringCell)
      {
        map.put(((StringCell) cell).getValue(), i);
      }
    }
    return map;
  }
  /** Whether the row's leading columns differ from the values; with b, the row is set to them. */
  public static boolean synchronizeRow(Object o, String[] columns, String[] values, boolean b)
  {
    boolean changed = false;
    for (int i = 0; i < values.length && i < columns.length; i++)
    {
      Cell cell = ((Row) o).getCellByName(columns[i]);
      String value = cell instanceof StringCell ? ((StringCell) cell).getValue() : null;
      if (value == null ? values[i] != null : !value.equals(values[i]))
      {
        changed = true;
        if (b)
        {
          setRowValue(values[i], (Row) o, columns[i]);
        }
      }
    }
    return changed;
  }
}
