package oracle.jbo.dt.ui.main;

//  DESCRIPTION: Holds a single object.
//----------------------------------------------------------------------------------------
public interface ObjectHolder
{
  /**
   * Returns the held object; for ListEntry this is the wrapped tree node.
   */
  public Object object();
}
