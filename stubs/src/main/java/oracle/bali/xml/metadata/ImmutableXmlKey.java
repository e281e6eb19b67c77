// Stand-in for the host IDE's XML metadata: makes element and attribute keys.
package oracle.bali.xml.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

public class ImmutableXmlKey extends XmlKey
{
  private ImmutableXmlKey(List<QualifiedName> path, QualifiedName attribute)
  {
    super(path, attribute);
  }

  public static XmlKey createElementKey(String namespace, String localName)
  {
    return new ImmutableXmlKey(Collections.singletonList(QualifiedName.getQualifiedName(namespace, localName)), null);
  }

  public static XmlKey createElementKey(XmlKey parent, QualifiedName element)
  {
    List<QualifiedName> path = new ArrayList<QualifiedName>(parent.getElementQNamePath());
    path.add(element);
    return new ImmutableXmlKey(path, null);
  }

  /** The key of an attribute (in no namespace) of an element. */
  public static XmlKey createAttributeKey(QualifiedName element, String attributeName)
  {
    return new ImmutableXmlKey(Collections.singletonList(element), QualifiedName.getQualifiedName(null, attributeName));
  }
}
