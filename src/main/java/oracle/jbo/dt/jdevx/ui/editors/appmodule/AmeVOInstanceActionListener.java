/*
 * Handles actions from the view instance list. Only the "edit" command, matched in any letter
 * case, opens the page's view instance editor; other commands are ignored.
 */
package oracle.jbo.dt.jdevx.ui.editors.appmodule;

import java.awt.event.ActionEvent;

import oracle.jbo.dt.ui.main.controls.DtcActionListener;

class AmeVOInstanceActionListener implements DtcActionListener
{
	AmeSdoServiceRemote mPage = null;
	public AmeVOInstanceActionListener(AmeSdoServiceRemote pg)
	{
		mPage = pg;
	}
	public void performAction(ActionEvent e)
	{
		e.getSource();
		String actionCommand = e.getActionCommand();
		if (actionCommand.toLowerCase().equals("edit"))
			mPage.invokeEditViewInstances();
	}
}
