// Stand-in for the host IDE's node helpers.
package oracle.ide.model;

import java.io.IOException;
import java.util.List;

public class NodeUtil
{
    /** Reads the nodes again from their files (after a checkout changed them); dirty ones only when forced. */
    public static void reloadBuffers(List<Node> nodes, boolean force)
    {
        for (Node n : nodes)
        {
            if (n.isOpen() && (force || !n.isDirty()))
            {
                try
                {
                    n.revert();
                }
                catch (IOException e)
                {
                    // the node keeps its content
                }
            }
        }
    }
}
