// Stand-in for the host IDE's icon table: the host's icons cannot be had, so there are none.
package oracle.ide.resource;

import javax.swing.Icon;

public class IdeIcons
{
    public static Icon getIcon(int key)
    {
        return null;
    }
}
