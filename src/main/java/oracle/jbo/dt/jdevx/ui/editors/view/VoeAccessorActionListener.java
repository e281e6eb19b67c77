/*
 * Routes action commands from the view accessor page's controls back to that page. "new" or "add"
 * starts the add flow, while "edit", "delete" and "override_va" call the matching page method; any
 * other command does nothing.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.event.ActionEvent;

import oracle.jbo.dt.ui.main.controls.DtcActionListener;

class VoeAccessorActionListener implements DtcActionListener {
    VoeViewAccessorPage mPage = null;

    public VoeAccessorActionListener(VoeViewAccessorPage pg) {
        mPage = pg;
    }

    @Override
    public void performAction(ActionEvent e) {
        e.getSource();
        String actionCommand = e.getActionCommand();
        // Matching ignores case because each check lowercases the command first. A null command
        // would throw at this point.
        if (!actionCommand.toLowerCase().equals("new") && !actionCommand.toLowerCase().equals("add")) {
            if (actionCommand.toLowerCase().equals("edit")) {
                mPage.invokeEditViewAccessor();
            } else if (actionCommand.toLowerCase().equals("delete")) {
                mPage.invokeDeleteViewAccessor();
            } else if (actionCommand.toLowerCase().equals("override_va")) {
                mPage.invokeOverrideViewAccessor();
            }
        } else {
            mPage.invokeAddViewAccessor();
        }
    }
}
