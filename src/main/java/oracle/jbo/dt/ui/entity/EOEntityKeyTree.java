/*
 * Entity tree that lists only entities with a primary key, each with its primary keys as children,
 * and accepts only keys or entities as selection.
 */
package oracle.jbo.dt.ui.entity;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.ui.main.tree.DtuEntityTree;

class EOEntityKeyTree extends DtuEntityTree
{
  public EOEntityKeyTree()
  {
    super();
  }

  protected MutableTreeNode addEntityDetails(MutableTreeNode parent, JboEntity obj)
  {
    // The parent is returned unchanged, so the nodes that follow attach to the same parent.
    if(!obj.hasPrimaryKey()) return parent;
    parent = addChild(parent, obj);
    // The true argument's effect is not filtered further; only keys reporting isPrimary are added.
    ArrayList keys = obj.getExtendedKeysList(true);
    for(int i = 0; i < keys.size(); i++ )
    {
      if(((JboKey)keys.get(i)).isPrimary())
        addChild(parent, (JboKey)keys.get(i));
    }
    return parent;
  }

  public JboKey getSelectedKey()
  {
    MutableTreeNode sel = getSelection();
    if(sel != null)
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)sel;
      Object obj = node.getUserObject();
      if(obj instanceof JboKey)
        return((JboKey)obj);
    }
    return(null);
  }

  public void setSelectedObject(Object obj)
  {
    // Other object types are ignored and leave the selection unchanged.
    if((obj instanceof JboKey) || (obj instanceof JboEntity))
      super.setSelectedObject(obj);
  }
}
