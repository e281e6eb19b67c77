// Stand-in for the host IDE: StringCell, with the members the project calls.
package oracle.jdeveloper.oer;

public class StringCell extends Cell
{
  public static class Factory
  {
  
    public static oracle.jdeveloper.oer.Table create(String s, String s2)
    {
      return null;
    }
}
  public String getValue()
  {
    return null;
  }
}
