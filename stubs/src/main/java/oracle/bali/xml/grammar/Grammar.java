// Stand-in for the host IDE's Grammar (oracle.bali.xml.grammar), as the project's code uses it.
package oracle.bali.xml.grammar;

public interface Grammar
{
  oracle.bali.xml.grammar.ElementDef getElementDefByName(String s);
}
