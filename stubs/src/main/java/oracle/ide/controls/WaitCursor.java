// Stand-in for the host IDE's wait cursor: shows the busy cursor over a component until hidden.
package oracle.ide.controls;

import java.awt.Component;
import java.awt.Cursor;

public class WaitCursor
{
    private final Component _component;
    private Cursor _previous;
    private int _depth;

    public WaitCursor(Component component)
    {
        _component = component;
    }

    public synchronized void show()
    {
        if (_component != null && _depth++ == 0)
        {
            _previous = _component.getCursor();
            _component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    public synchronized void hide()
    {
        if (_component != null && _depth > 0 && --_depth == 0)
        {
            _component.setCursor(_previous);
        }
    }
}
