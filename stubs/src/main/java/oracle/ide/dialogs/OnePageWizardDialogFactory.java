// Stand-in for the host IDE's oracle.ide.dialogs OnePageWizardDialogFactory: a plain version of what the project's code uses.
package oracle.ide.dialogs;

public class OnePageWizardDialogFactory
{
    public static boolean runDialog(Object p0, Object p1, Object p2, java.lang.String p3, int p4, Object p5)
    {
        return false;
    }
}
