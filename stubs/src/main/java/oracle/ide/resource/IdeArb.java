// Stand-in for the host IDE's resource table: the host's icons cannot be had, so there are none.
package oracle.ide.resource;

import javax.swing.Icon;

public class IdeArb
{
    public static Icon getIcon(int key)
    {
        return null;
    }
}
