/*
 * Listens to component events for a PL/SQL tree. Only a resize does anything: it sets the inner
 * tree's enabled flag to its current value. Hide, move and show events are ignored.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

class MyTreeChangeListener implements ComponentListener {

  DtuPLSQLTree tree;

  protected MyTreeChangeListener (DtuPLSQLTree tree) {
    this.tree = tree;
  }

  public void componentHidden (ComponentEvent e) {
    ; // nothing to do
  }

  public void componentMoved (ComponentEvent e) {
    ; // nothing to do
  }

  public void componentResized (ComponentEvent e) {
    tree.getTree().setEnabled (tree.getTree().isEnabled());
  }

  public void componentShown (ComponentEvent e) {
    ; // nothing to do
  }

  }
