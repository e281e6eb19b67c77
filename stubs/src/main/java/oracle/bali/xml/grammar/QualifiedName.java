// Stand-in for the host IDE's QualifiedName (oracle.bali.xml.grammar), as the project's code uses it.
package oracle.bali.xml.grammar;

public class QualifiedName
{
  public static oracle.bali.xml.grammar.QualifiedName getQualifiedName(String s, String s2)
  {
    return null;
  }

  public String getName()
  {
    return null;
  }

  public String getNamespace()
  {
    return null;
  }
}
