// Stand-in for the host IDE: BrowsableWebDocumentNode, with the members the project calls.
package oracle.jdeveloper.webapp;

public class BrowsableWebDocumentNode extends oracle.ide.model.TextNode
{
  public String getBrowseablePath(oracle.ide.Context context)
  {
    return null;
  }
}
