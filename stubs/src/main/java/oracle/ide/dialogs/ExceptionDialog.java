// Stand-in for the host IDE's oracle.ide.dialogs ExceptionDialog: a plain version of what the project's code uses.
package oracle.ide.dialogs;

public class ExceptionDialog
{
    public static void showExceptionDialog(Object p0, java.lang.Throwable p1, java.lang.String p2, java.lang.String p3, Object p4)
    {
    }
}
