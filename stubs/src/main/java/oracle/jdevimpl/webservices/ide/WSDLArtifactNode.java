// Stand-in for the host IDE: WSDLArtifactNode, with the members the project calls.
package oracle.jdevimpl.webservices.ide;

public class WSDLArtifactNode extends oracle.ide.model.TextNode
{
}
