// Working replacement for the ADF shared runtime's ADFConfigNode.
package oracle.adf.share.dt.config;

public class ADFConfigNode extends oracle.ide.model.Node
{
  public void save()
  {
  }
}
