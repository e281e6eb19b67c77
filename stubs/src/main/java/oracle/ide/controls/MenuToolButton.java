// Stand-in for the host IDE's menu tool button: a tool button whose popup offers its actions.
package oracle.ide.controls;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

public class MenuToolButton extends JButton
{
    private final JPopupMenu _popup = new JPopupMenu();
    private boolean _paintPopUpIndicator = true;

    public MenuToolButton(Action action)
    {
        super(action);
        addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                if (isEnabled() && _popup.getComponentCount() > 0)
                {
                    _popup.show(MenuToolButton.this, 0, getHeight());
                }
            }
        });
    }

    public JPopupMenu getPopupMenu()
    {
        return _popup;
    }

    public void addPopupItem(ToggleAction action)
    {
        _popup.add(new JCheckBoxMenuItem(action));
    }

    /** Adds a component to the popup menu. */
    public Component add(Component c)
    {
        return _popup.add(c);
    }

    public void setPaintPopUpIndicator(boolean paint)
    {
        _paintPopUpIndicator = paint;
    }
}
