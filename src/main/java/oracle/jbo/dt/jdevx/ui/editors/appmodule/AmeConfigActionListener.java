package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.event.ActionEvent;

import oracle.jbo.dt.ui.main.controls.DtcActionListener;

/**
 * DtcActionListener for dispatching menu/button commands to
 * the Add/Edit/Delete Configuration commands.
 */
class AmeConfigActionListener implements DtcActionListener {
  AmeConfigPage mPage = null;

  public AmeConfigActionListener( AmeConfigPage pg ) {
    this.mPage = pg;
  }

  /**
   * Dispatch to appropriate method in AmeConfigPage class.
   *
   * @param e the event
   */
  public void performAction( ActionEvent e ) {
    e.getSource();
    String actionCommand = e.getActionCommand();
    // Matching ignores case. "new" and "add" both add, and unknown commands are ignored.
    if ( actionCommand.toLowerCase().equals( "new" ) ||
         actionCommand.toLowerCase().equals( "add" ) ) {
        mPage.invokeAddConfig();
    } else if ( actionCommand.toLowerCase().equals( "edit" ) ) {
        mPage.invokeEditConfig();
    } else if ( actionCommand.toLowerCase().equals( "delete" ) ) {
        mPage.invokeDeleteConfig();
    }
  }
}
