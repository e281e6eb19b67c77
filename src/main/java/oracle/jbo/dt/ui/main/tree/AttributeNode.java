/*
 * A named tree object that holds a plain name string and shows the same attribute image whether it
 * is open or closed.
 */
package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboNamedObject;

class AttributeNode extends  JboNamedObject {
  AttributeNode(String s)
  {
    name = s;
  }
  public String getName()
  {
    return name;
  }
  public String getImageLoc(boolean bOpen)
  {
    return "attribute.png";
  }
}
