// Stand-in for the host IDE: Table, with the members the project calls.
package oracle.jdeveloper.oer;

public class Table extends Cell
{
  public static class Factory
  {
  
    public static oracle.jdeveloper.oer.Table create(String s)
    {
      return null;
    }
}
  public void add(oracle.jdeveloper.oer.Row row)
  {
  }
  public java.util.List getRows()
  {
    return new java.util.ArrayList();
  }
  public Object getRow(int i)
  {
    return null;
  }
  public void removeAt(Integer integer)
  {
  }
}
