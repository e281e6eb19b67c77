// Working replacement for the ADF shared runtime's ADFConfigNode.
package oracle.adf.share.dt.config;

public class ADFConfigNode
{
  public void save()
  {
  }
}
