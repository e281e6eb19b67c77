// Stand-in for the host IDE's auto-expandable tree item.
package oracle.ide.model;

import oracle.ide.Context;

public interface AutoExpandable
{
    boolean shouldAutoExpand(Context expansionContext);
}
