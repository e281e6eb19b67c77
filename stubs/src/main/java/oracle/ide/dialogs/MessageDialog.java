// Stand-in for the host IDE's oracle.ide.dialogs MessageDialog: a plain version of what the project's code uses.
package oracle.ide.dialogs;

public class MessageDialog
{
    public static boolean confirm(oracle.ide.panels.DefaultTraversablePanel p0, java.lang.String p1, java.lang.String p2, Object p3)
    {
        return false;
    }

    public static void error(Object p0, java.lang.String p1, java.lang.String p2, Object p3)
    {
    }
}
