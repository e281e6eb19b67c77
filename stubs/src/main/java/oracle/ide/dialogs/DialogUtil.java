// Stand-in for the host IDE's oracle.ide.dialogs DialogUtil: a plain version of what the project's code uses.
package oracle.ide.dialogs;

public class DialogUtil
{
    public static oracle.ide.net.URLChooser newURLChooser(java.net.URL p0)
    {
        return null;
    }
}
