// Stand-in for the host IDE's exception dialog: the message of an exception, with its trace on the console.
package oracle.ide.dialogs;

import java.awt.Component;

public class ExceptionDialog
{
    public static void showExceptionDialog(Component parent, Throwable t, String title, String message, String helpID)
    {
        t.printStackTrace();
        String text = message != null ? message + "\n" + t : String.valueOf(t);
        MessageDialog.error(parent, text, title, helpID);
    }
}
