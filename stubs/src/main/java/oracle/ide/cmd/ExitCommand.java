// Stand-in for the host IDE's exit command: asks the shutdown hooks and tells them the IDE exits.
package oracle.ide.cmd;

import java.util.ArrayList;
import java.util.List;

public class ExitCommand
{
    private static final List<ShutdownHook> _hooks = new ArrayList<ShutdownHook>();

    public static synchronized void addShutdownHook(ShutdownHook hook)
    {
        if (hook != null && !_hooks.contains(hook))
        {
            _hooks.add(hook);
        }
    }

    /** True when every hook lets the IDE exit; then each is told it does. */
    public static boolean exit()
    {
        List<ShutdownHook> hooks;
        synchronized (ExitCommand.class)
        {
            hooks = new ArrayList<ShutdownHook>(_hooks);
        }
        for (ShutdownHook h : hooks)
        {
            if (!h.canShutdown())
            {
                return false;
            }
        }
        for (ShutdownHook h : hooks)
        {
            h.shutdown();
        }
        return true;
    }
}
