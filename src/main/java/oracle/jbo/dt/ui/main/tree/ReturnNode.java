/*
 * Tree node whose name is always "return", shown with the method_return.png icon whether open or
 * closed.
 */
package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboNamedObject;

/**
 * Node representing a method return.
 *
 */

class ReturnNode extends JboNamedObject
{
  public String getName()
  {
    return "return";
  }
  public String getImageLoc(boolean bOpen)
  {
    return "method_return.png";
  }
}
