// Stand-in for the host IDE's message dialogs: error and confirmation.
package oracle.ide.dialogs;

import java.awt.Component;

public class MessageDialog
{
    /** Asks the user; true for OK. */
    public static boolean confirm(Component parent, String message, String title, String helpID)
    {
        BaseMessageDialog d = BaseMessageDialog.createMessageDialog(parent, title, BaseMessageDialog.QUESTION);
        d.setMessage(message);
        d.setButtonMask(BaseMessageDialog.OK_BUTTON | BaseMessageDialog.CANCEL_BUTTON);
        return d.runDialog();
    }

    public static void error(Component parent, String message, String title, String helpID)
    {
        BaseMessageDialog d = BaseMessageDialog.createMessageDialog(parent, title, BaseMessageDialog.ERROR);
        d.setMessage(message);
        d.runDialog();
    }
}
