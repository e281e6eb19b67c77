// Stand-in for the host IDE: ProviderNode, with the members the project calls.
package oracle.jdeveloper.offlinedb.browser;

public class ProviderNode extends oracle.ide.model.Node
{
}
