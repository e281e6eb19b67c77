// Stand-in for the host IDE's oracle.ide.resource IdeIcons: a plain version of what the project's code uses.
package oracle.ide.resource;

public class IdeIcons
{
    public static javax.swing.Icon getIcon(int p0)
    {
        return null;
    }
}
