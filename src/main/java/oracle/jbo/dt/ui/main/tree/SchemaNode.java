/*
 * Tree node labelled with the name given at construction and drawn with the folder.png icon in
 * every state.
 */
package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboNamedObject;

class SchemaNode extends JboNamedObject
{
  SchemaNode(String name)
  {
    setName(name);
  }
  public String getName()
  {
    return name;
  }
  
  public String getImageLoc(boolean bOpen)
  {
    return "folder.png";
  }
}
