// Stand-in for the host IDE's ParserConfiguration (oracle.bali.xml.dom.buffer), as the project's code uses it.
package oracle.bali.xml.dom.buffer;

public interface ParserConfiguration
{
}
