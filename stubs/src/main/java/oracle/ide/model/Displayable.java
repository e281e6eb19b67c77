// Stand-in for the host IDE's displayable item: what a tree or list shows for an object.
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable
{
    default String getShortLabel()
    {
        return toString();
    }

    default String getLongLabel()
    {
        return getShortLabel();
    }

    default String getToolTipText()
    {
        return getLongLabel();
    }

    default Icon getIcon()
    {
        return null;
    }
}
