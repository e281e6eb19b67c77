// Stand-in for the host IDE's run process: one run (or debug run) of a node in a context.
package oracle.ide.runner;

import oracle.ide.Context;

public class RunProcess
{
    private final Context _context;
    private final boolean _debug;

    public RunProcess(Context context, boolean debug)
    {
        _context = context;
        _debug = debug;
    }

    public Context getContext()
    {
        return _context;
    }

    public boolean isDebug()
    {
        return _debug;
    }
}
