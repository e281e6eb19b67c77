// Stand-in for the host IDE's JDevViewHostedGui (oracle.bali.xml.gui.jdev), as the project's code uses it.
package oracle.bali.xml.gui.jdev;

public interface JDevViewHostedGui
{
}
