/*
 * A rules tree whose preferred height is set only by a resizing parent; other setPreferredSize
 * calls are ignored.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.Dimension;

import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;

class EoeValidatorTree extends DtuRulesTree
{
    int userHeight = 0;
  public EoeValidatorTree()
  {

  }

  public void setPreferredSize(Dimension d)
  {
    if (this.getParent()!=null && this.getParent().getParent()!=null && this.getParent() instanceof ResizeComponent)
      userHeight = d.height;
  }

  public Dimension getPreferredSize()
  {
      Dimension d = super.getPreferredSize();
      // Zero means no height was recorded, so the computed height stands.
      d.height = userHeight>0 ? userHeight : d.height;
      return d;
  }
}
