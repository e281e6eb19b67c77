package oracle.jbo.dt.ui.module;

import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Tree node shown as the "parameters" folder.
 */
class ParametersNode extends JboNamedObject
{
  public ParametersNode()
  {
    super();
  }
  
  /**
   * Every instance reports the same fixed name and the same icon, open or closed.
   */
  public String getName()
  {
    return "parameters";
  }
  
  public String getImageLoc(boolean bOpen)
  {
    return "folder.png"; 
  }
  
}
