// Stand-in for the host IDE's XmlGuiFactory (oracle.bali.xml.gui), as the project's code uses it.
package oracle.bali.xml.gui;

public abstract class XmlGuiFactory
{
}
