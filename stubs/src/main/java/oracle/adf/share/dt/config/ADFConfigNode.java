// Working replacement for the ADF shared design-time configuration node: the node of an application's adf-config.xml.
package oracle.adf.share.dt.config;

public class ADFConfigNode extends oracle.bali.xml.addin.XMLSourceNode
{
  public ADFConfigNode()
  {
  }

  /**
   * Writes the configuration file; a failure to write is reported as a JboException.
   */
  public void save()
  {
    try
    {
      super.save();
    }
    catch (java.io.IOException ex)
    {
      throw new oracle.jbo.JboException(ex);
    }
  }
}
