/*
 * On each resize of the watched component, writes the wrapped tree's own enabled state back to it.
 * The value does not change; only the setEnabled call matters. Move, show and hide events are
 * ignored.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * Forces the tree to repaint itself when its component is resized.
 *
 */

class TreeChangeListener implements ComponentListener
{

  /**
   * Set once by the constructor and read on every resize.
   */
  DtuJboTree tree;

  protected TreeChangeListener(DtuJboTree jboTree)
  {
    tree = jboTree;
  }

  public void componentResized(ComponentEvent event)
  {
    tree.getTree().setEnabled(tree.getTree().isEnabled());
  }

  public void componentMoved(ComponentEvent event) {}

  public void componentShown(ComponentEvent event) {}

  public void componentHidden(ComponentEvent event) {}

}
