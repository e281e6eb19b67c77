// Stand-in for the host IDE's ParserConfigurationDecorator (oracle.bali.xml.dom.buffer), as the project's code uses it.
package oracle.bali.xml.dom.buffer;

public abstract class ParserConfigurationDecorator implements oracle.bali.xml.dom.buffer.ParserConfiguration
{
}
