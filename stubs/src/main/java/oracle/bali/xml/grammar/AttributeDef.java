// Stand-in for the host IDE's AttributeDef (oracle.bali.xml.grammar), as the project's code uses it.
package oracle.bali.xml.grammar;

public class AttributeDef
{
}
