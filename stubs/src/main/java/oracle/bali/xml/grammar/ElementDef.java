// Stand-in for the host IDE's ElementDef (oracle.bali.xml.grammar), as the project's code uses it.
package oracle.bali.xml.grammar;

public class ElementDef
{
  public oracle.bali.xml.grammar.AttributeDef getAttributeDefByName(String s)
  {
    return null;
  }

  public oracle.bali.xml.grammar.SubstitutionGroup getSubstitutionGroup()
  {
    return null;
  }

  public java.util.Collection getElementDefs()
  {
    return null;
  }

  public String getName()
  {
    return null;
  }
}
