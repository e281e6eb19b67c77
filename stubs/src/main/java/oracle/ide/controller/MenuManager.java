// Stand-in for the host IDE's menu bar manager: the main window's menus by id, and items added into them.
package oracle.ide.controller;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class MenuManager
{
    private static final Map<String, JMenu> _menus = new LinkedHashMap<String, JMenu>();
    private static final JMenuBar _menuBar = new JMenuBar();

    /** The menu of the id, created (and added to the menu bar of the main window) on first request. */
    public static JMenu getJMenu(String id)
    {
        synchronized (_menus)
        {
            JMenu menu = _menus.get(id);
            if (menu == null)
            {
                String label = id == null ? "" : id.substring(id.lastIndexOf('.') + 1);
                menu = new JMenu(label);
                menu.setName(id);
                _menus.put(id, menu);
                _menuBar.add(menu);
            }
            return menu;
        }
    }

    public static Map<String, JMenu> getMenus()
    {
        synchronized (_menus)
        {
            return new LinkedHashMap<String, JMenu>(_menus);
        }
    }

    public JMenuBar getGUI()
    {
        return _menuBar;
    }

    public JMenuItem createMenuItem(IdeAction action, float weight)
    {
        JMenuItem item = new JMenuItem(action);
        item.putClientProperty("weight", weight);
        return item;
    }

    public void add(JMenuItem item, JMenu menu, float weight)
    {
        menu.add(item);
    }
}
