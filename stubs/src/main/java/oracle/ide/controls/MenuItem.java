// Stand-in for the host IDE's menu item: a menu item of an IDE action.
package oracle.ide.controls;

import javax.swing.Action;
import javax.swing.JMenuItem;

public class MenuItem extends JMenuItem
{
    public MenuItem()
    {
    }

    public MenuItem(Action action)
    {
        super(action);
    }
}
