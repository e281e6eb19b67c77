package oracle.jbo.dt.ui.main.tree;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Forces the tree to repaint itself when its viewport changes.
 *
 */

class ViewPortChangeListener implements ChangeListener
{

  DtuJboTree tree;
  protected ViewPortChangeListener(DtuJboTree jboTree)
  {
    tree = jboTree;
  }

  public void stateChanged(ChangeEvent event)
  {
    // Sets the enabled flag to its own value on every viewport change, such as scrolling, so the
    // flag itself never changes.
    tree.getTree().setEnabled(tree.getTree().isEnabled());
  }

}
