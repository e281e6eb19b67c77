// Stand-in for the host IDE's XML grammar: an attribute an element may have.
package oracle.bali.xml.grammar;

public class AttributeDef
{
  private final String _name;
  private boolean _required;

  public AttributeDef(String name)
  {
    _name = name;
  }

  public AttributeDef(String name, boolean required)
  {
    _name = name;
    _required = required;
  }

  /** Whether every element of its kind must have it. */
  public boolean isRequired()
  {
    return _required;
  }

  public String getName()
  {
    return _name;
  }
}
