// Stand-in for the host IDE's XML transform adapter: marks a transform as one over DOM constructs.
package oracle.jdeveloper.audit.xml;

public class XmlTransformAdapter
{
}
