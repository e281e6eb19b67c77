// Stand-in for the host IDE's oracle.ide.cmd RenameMessage: a plain version of what the project's code uses.
package oracle.ide.cmd;

public class RenameMessage
{
    public static void fireChildRenamed(Object p0, java.net.URL p1, oracle.ide.model.Node p2, oracle.ide.Context p3)
    {
    }

    public static void fireObjectRenamed(oracle.ide.model.Subject p0, java.net.URL p1, oracle.ide.Context p2)
    {
    }

    public static void firePreChildRenamed(Object p0, oracle.ide.Context p1)
    {
    }
}
