package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.event.ActionEvent;

import oracle.jbo.dt.ui.main.controls.DtcActionListener;

/**
 * DtcActionListener for dispatching menu/button commands to the
 * custom methods commands.
 */
class AmeCustomMethodsActionListener implements DtcActionListener {
  /**
   * Page that receives the custom-methods commands.
   */
  AmeSdoServiceRemote mPage = null;

  public AmeCustomMethodsActionListener( AmeSdoServiceRemote pg ) {
    this.mPage = pg;
  }

  /**
   * Dispatch to appropriate method in AmeSdoServiceRemote class.
   *
   * @param e the event
   */
  public void performAction( ActionEvent e ) {
    e.getSource();
    String actionCommand = e.getActionCommand();
    // Only "edit" is handled, ignoring case; other commands do nothing.
    if ( actionCommand.toLowerCase().equals( "edit" ) ) {
      mPage.invokeEditCustomMethods();
    }
  }
}
