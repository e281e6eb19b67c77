// Stand-in for the host IDE: XmlTransformAdapter, with the members the project calls.
package oracle.jdeveloper.audit.xml;

public class XmlTransformAdapter
{
}
