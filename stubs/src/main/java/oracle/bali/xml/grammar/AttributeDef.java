// Stand-in for the host IDE's XML grammar: an attribute an element may have.
package oracle.bali.xml.grammar;

public class AttributeDef
{
  private final String _name;

  public AttributeDef(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }
}
