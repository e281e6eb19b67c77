// Stand-in for the host IDE's Java name symbol: a dotted name in source that a transform may rewrite.
package oracle.javatools.parser.java.v2.internal.symbol;

public class NameSym
{
  private String name;

  public NameSym(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public void setValue(String value)
  {
    name = value;
  }
}
