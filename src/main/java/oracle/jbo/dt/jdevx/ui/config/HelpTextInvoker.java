/*
 * Opens a help topic chosen by comparing the action command with the connection dialog's tab
 * names: tab 2 maps to the properties topic, tab 1 to pooling, and anything else to the
 * application module topic. doConfigDialog hands one to each connection dialog it opens.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.jbotester.jdevx.ConnectionDialog;

//
// Shows the help topic matching the active tab of the configuration dialog.
//
class HelpTextInvoker extends AbstractAction
{
    public void actionPerformed(ActionEvent event)
    {
        String helpString;
        if(event.getActionCommand().equals(ConnectionDialog.tabNames[2]))
            helpString = "f1_configeditorproperties_html";
        else if(event.getActionCommand().equals(ConnectionDialog.tabNames[1]))
            helpString = "f1_configeditorpooling_html";
        else
            helpString = "f1_configeditorappmodule_html";

        DtuUtil.help(helpString);
    }
}
