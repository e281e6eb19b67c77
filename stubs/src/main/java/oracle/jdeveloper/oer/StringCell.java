// Stand-in for the host IDE's asset catalog: a cell holding a string value.
package oracle.jdeveloper.oer;

public class StringCell extends Cell
{
  private String _value;

  public StringCell(String name, String value)
  {
    super(name);
    _value = value;
  }

  public static class Factory
  {
  
    public static oracle.jdeveloper.oer.StringCell create(String name, String value)
    {
      return new StringCell(name, value);
    }
}
  public String getValue()
  {
    return _value;
  }

  public void setValue(String value)
  {
    _value = value;
  }
}
