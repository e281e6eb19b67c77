// Stand-in for the host IDE's grammar helpers: the grammar definition behind a key.
package oracle.bali.xml.metadata.grammar;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.XmlKey;

public class GrammarUtils
{
  /** The attribute definition of an attribute key, or null. */
  public static AttributeDef getAttributeDef(GrammarResolver resolver, XmlKey key)
  {
    QualifiedName element = key.getElementQName();
    if (resolver == null || element == null || key.getAttributeQName() == null)
    {
      return null;
    }
    ElementDef def = resolver.getGrammarForNamespace(element.getNamespace()).getElementDefByName(element.getName());
    return def == null ? null : def.getAttributeDefByName(key.getAttributeQName().getName());
  }
}
