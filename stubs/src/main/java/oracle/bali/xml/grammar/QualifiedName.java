// Stand-in for the host IDE's XML metadata: a namespace and a local name.
package oracle.bali.xml.grammar;

import java.util.Objects;

public class QualifiedName
{
  private final String _namespace;
  private final String _name;

  private QualifiedName(String namespace, String name)
  {
    _namespace = namespace;
    _name = name;
  }

  public static QualifiedName getQualifiedName(String namespace, String name)
  {
    return new QualifiedName(namespace, name);
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public String getName()
  {
    return _name;
  }

  public boolean equals(Object o)
  {
    return o instanceof QualifiedName && Objects.equals(_namespace, ((QualifiedName) o)._namespace) &&
      Objects.equals(_name, ((QualifiedName) o)._name);
  }

  public int hashCode()
  {
    return Objects.hash(_namespace, _name);
  }

  public String toString()
  {
    return (_namespace != null ? "{" + _namespace + "}" : "") + _name;
  }
}
