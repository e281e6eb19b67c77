// Stand-in for the host IDE's GuiXmlContextUtils (oracle.bali.xml.gui), as the project's code uses it.
package oracle.bali.xml.gui;

public class GuiXmlContextUtils
{
}
