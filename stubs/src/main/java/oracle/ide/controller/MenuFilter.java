// Stand-in for the host IDE's menu filter: may drop items from a context menu before it shows.
package oracle.ide.controller;

import java.awt.Component;

public interface MenuFilter
{
    boolean accept(Component item);
}
