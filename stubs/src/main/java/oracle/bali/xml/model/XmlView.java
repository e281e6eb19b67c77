// Stand-in for the host IDE's XmlView (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public interface XmlView extends oracle.bali.xml.model.AbstractModel
{
}
