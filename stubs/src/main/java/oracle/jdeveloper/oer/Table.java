// Stand-in for the host IDE's asset catalog: a named table of rows, itself a cell of an asset or a row.
package oracle.jdeveloper.oer;

import java.util.ArrayList;
import java.util.List;

public class Table extends Cell
{
  private final List<Row> _rows = new ArrayList<Row>();

  public Table(String name)
  {
    super(name);
  }

  public static class Factory
  {
  
    public static oracle.jdeveloper.oer.Table create(String s)
    {
      return new Table(s);
    }
}
  public void add(oracle.jdeveloper.oer.Row row)
  {
    _rows.add(row);
  }
  public java.util.List getRows()
  {
    return new ArrayList<Row>(_rows);
  }
  public Object getRow(int i)
  {
    return _rows.get(i);
  }
  public void removeAt(Integer integer)
  {
    _rows.remove(integer.intValue());
  }
}
