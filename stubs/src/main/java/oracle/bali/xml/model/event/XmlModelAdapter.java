// Stand-in for the host IDE's XmlModelAdapter (oracle.bali.xml.model.event), as the project's code uses it.
package oracle.bali.xml.model.event;

public class XmlModelAdapter
{
}
