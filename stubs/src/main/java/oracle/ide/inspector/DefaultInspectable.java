// Stand-in for the host IDE's inspectable: what the inspector shows for a context.
package oracle.ide.inspector;

import oracle.ide.Context;

public class DefaultInspectable
{
    private Context _context;

    public void setContext(Context context)
    {
        _context = context;
    }

    public Context getContext()
    {
        return _context;
    }
}
