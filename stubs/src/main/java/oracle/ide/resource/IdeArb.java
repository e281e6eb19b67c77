// Stand-in for the host IDE's oracle.ide.resource IdeArb: a plain version of what the project's code uses.
package oracle.ide.resource;

public class IdeArb
{
    public static javax.swing.Icon getIcon(int p0)
    {
        return null;
    }
}
