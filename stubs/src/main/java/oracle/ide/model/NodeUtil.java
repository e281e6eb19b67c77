// Stand-in for the host IDE's oracle.ide.model NodeUtil: a plain version of what the project's code uses.
package oracle.ide.model;

public class NodeUtil
{
    public static void reloadBuffers(java.util.ArrayList<oracle.ide.model.Node> p0, boolean p1)
    {
    }
}
