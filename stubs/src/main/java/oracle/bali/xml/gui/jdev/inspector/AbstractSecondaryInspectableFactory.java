// Stand-in for the host IDE's AbstractSecondaryInspectableFactory (oracle.bali.xml.gui.jdev.inspector), as the project's code uses it.
package oracle.bali.xml.gui.jdev.inspector;

public class AbstractSecondaryInspectableFactory
{
}
