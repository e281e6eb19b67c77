/*
 * Runnable that lets PLSQLListThread build the panel's PL/SQL tree on the Swing event thread.
 */
package oracle.jbo.dt.ui.view;

final class PLSQLListThreadUI implements Runnable {
  PLSQLNamePanel panel;

  public PLSQLListThreadUI(PLSQLNamePanel plsqlPanel ) {
      panel = plsqlPanel;
  }

  public final void run() {
      panel.doPopulatePLSQLtree();    
  }

}
