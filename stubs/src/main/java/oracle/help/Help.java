// Stand-in for the help system's window registry: the windows whose F1 key shows help.
package oracle.help;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

public class Help
{
    private static final List<Window> _clientWindows = new ArrayList<Window>();

    public static synchronized void registerClientWindow(Window window)
    {
        if (window != null && !_clientWindows.contains(window))
        {
            _clientWindows.add(window);
        }
    }

    public static synchronized void unregisterClientWindow(Window window)
    {
        _clientWindows.remove(window);
    }
}
