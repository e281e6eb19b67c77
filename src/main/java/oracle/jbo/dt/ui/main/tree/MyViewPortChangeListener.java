/*
 * On each change event, sets the inner tree's enabled flag of the wrapped PL/SQL tree to its own
 * current value.
 */
package oracle.jbo.dt.ui.main.tree;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class MyViewPortChangeListener implements ChangeListener  {
  
  DtuPLSQLTree tree;
  
  protected MyViewPortChangeListener (DtuPLSQLTree tree) {
    this.tree = tree;
  }

  public void stateChanged (ChangeEvent e) {
    tree.getTree().setEnabled (tree.getTree().isEnabled());
  }

}
