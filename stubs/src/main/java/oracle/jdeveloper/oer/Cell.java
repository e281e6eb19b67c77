// Stand-in for the host IDE's asset catalog: a named cell of a row.
package oracle.jdeveloper.oer;

public class Cell
{
  private String _name;

  public Cell()
  {
  }

  public Cell(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }
}
