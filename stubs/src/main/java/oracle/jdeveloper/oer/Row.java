// Stand-in for the host IDE's asset catalog: a row of named cells.
package oracle.jdeveloper.oer;

import java.util.ArrayList;
import java.util.List;

public class Row
{
  private final List<Cell> _cells = new ArrayList<Cell>();

  public oracle.jdeveloper.oer.Cell getCellByName(String s)
  {
    for (Cell c : _cells)
    {
      if (s.equals(c.getName()))
      {
        return c;
      }
    }
    return null;
  }
  public void add(oracle.jdeveloper.oer.Table table)
  {
    _cells.add(table);
  }
  public void add(oracle.jdeveloper.oer.Cell cell)
  {
    _cells.add(cell);
  }
  public static class Factory
  {
  
    public static oracle.jdeveloper.oer.Row create(String s)
    {
      return new Row();
    }
}
}
