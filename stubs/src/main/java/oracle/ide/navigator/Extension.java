// Stand-in for the host IDE's navigator extension: adjusts the context the navigator gives for its selected tree nodes.
package oracle.ide.navigator;

import oracle.ide.Context;
import oracle.ide.explorer.TNode;

public interface Extension
{
    Context updateContext(Context context, TNode[] selection);
}
