// Stand-in for the host IDE's ComponentXmlGui (oracle.bali.xml.gui.swing), as the project's code uses it.
package oracle.bali.xml.gui.swing;

public interface ComponentXmlGui
{
}
