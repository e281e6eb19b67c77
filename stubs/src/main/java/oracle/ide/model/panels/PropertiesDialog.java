// Stand-in for the host IDE's oracle.ide.model.panels PropertiesDialog: a plain version of what the project's code uses.
package oracle.ide.model.panels;

public class PropertiesDialog
{
    public static oracle.ide.model.panels.PropertiesDialog getInstance(java.lang.String p0)
    {
        return null;
    }

    public boolean hasPanel()
    {
        return false;
    }
}
