// Stand-in for the host IDE's XML metadata: the key of an element (its qualified name and those of its ancestors) or of an attribute of one.
package oracle.bali.xml.metadata;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Node;

public class XmlKey
{
  private final List<QualifiedName> _elementPath;
  private final QualifiedName _attribute;

  protected XmlKey(List<QualifiedName> elementPath, QualifiedName attribute)
  {
    _elementPath = Collections.unmodifiableList(elementPath);
    _attribute = attribute;
  }

  /** The qualified names from the outermost element down to this key's element. */
  public List<QualifiedName> getElementQNamePath()
  {
    return _elementPath;
  }

  public QualifiedName getElementQName()
  {
    return _elementPath.isEmpty() ? null : _elementPath.get(_elementPath.size() - 1);
  }

  public QualifiedName getAttributeQName()
  {
    return _attribute;
  }

  public short getNodeType()
  {
    return _attribute != null ? Node.ATTRIBUTE_NODE : Node.ELEMENT_NODE;
  }

  public String getLocalName()
  {
    return _attribute != null ? _attribute.getName() : getElementQName() != null ? getElementQName().getName() : null;
  }

  public String getNamespace()
  {
    return _attribute != null ? _attribute.getNamespace() :
      getElementQName() != null ? getElementQName().getNamespace() : null;
  }

  public boolean equals(Object o)
  {
    return o instanceof XmlKey && _elementPath.equals(((XmlKey) o)._elementPath) &&
      Objects.equals(_attribute, ((XmlKey) o)._attribute);
  }

  public int hashCode()
  {
    return Objects.hash(_elementPath, _attribute);
  }

  public String toString()
  {
    return _elementPath + (_attribute != null ? "@" + _attribute : "");
  }
}
