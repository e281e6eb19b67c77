// Stand-in for the host IDE's XML grammar: the element definitions of one namespace.
package oracle.bali.xml.grammar;

public interface Grammar
{
  ElementDef getElementDefByName(String name);
}
