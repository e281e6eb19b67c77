// Stand-in for the host IDE's oracle.ide.wizard Wizard: a plain version of what the project's code uses.
package oracle.ide.wizard;

public class Wizard
{
    public java.lang.String[] getLegacyParams(oracle.ide.Context p0)
    {
        return null;
    }

    public javax.swing.Icon getIcon()
    {
        return null;
    }

    public java.lang.String getLongLabel()
    {
        return null;
    }

    public java.lang.String getShortLabel()
    {
        return null;
    }

    public boolean invoke(oracle.ide.Context p0)
    {
        return false;
    }

    public boolean isAvailable(oracle.ide.Context p0)
    {
        return false;
    }
}
