// Stand-in for the host IDE's oracle.ide.explorer TreeExplorer: a plain version of what the project's code uses.
package oracle.ide.explorer;

public class TreeExplorer extends Explorer
{
    public static void setSelectAddedChild(oracle.ide.model.UpdateMessage p0, boolean p1)
    {
    }
}
