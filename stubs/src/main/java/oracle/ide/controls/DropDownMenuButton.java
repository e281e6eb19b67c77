// Stand-in for the host IDE's drop-down menu button: a toggle button that shows a popup menu of items when pressed.
package oracle.ide.controls;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;

public class DropDownMenuButton extends JToggleButton
{
    private final JPopupMenu _popup = new JPopupMenu();

    public DropDownMenuButton()
    {
        addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                if (isEnabled() && _popup.getComponentCount() > 0)
                {
                    _popup.show(DropDownMenuButton.this, 0, getHeight());
                }
            }
        });
    }

    public JPopupMenu getPopupMenu()
    {
        return _popup;
    }

    public JMenuItem addPopupItem(String text)
    {
        return _popup.add(new JMenuItem(text));
    }

    public void addPopupItem(JMenuItem item)
    {
        _popup.add(item);
    }

    public void addPopupSeparator()
    {
        _popup.addSeparator();
    }

    public void removeAllPopupItems()
    {
        _popup.removeAll();
    }
}
