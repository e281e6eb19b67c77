// Stand-in for the host IDE: Row, with the members the project calls.
package oracle.jdeveloper.oer;

public class Row
{
  public oracle.jdeveloper.oer.Cell getCellByName(String s)
  {
    return null;
  }
  public void add(oracle.jdeveloper.oer.Table table)
  {
  }
  public static class Factory
  {
  
    public static oracle.jdeveloper.oer.Row create(String s)
    {
      return null;
    }
}
}
