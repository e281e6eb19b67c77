// Stand-in for the host IDE: RescatContext, with the members the project calls.
package oracle.jdeveloper.rescat2.nodes;

public class RescatContext
{
  public oracle.adf.share.jndi.AdfJndiContext getConnectionContext()
  {
    return null;
  }
}
