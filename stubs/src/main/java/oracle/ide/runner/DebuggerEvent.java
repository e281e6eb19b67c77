// Stand-in for the host IDE's debugger event.
package oracle.ide.runner;

import java.util.EventObject;

public class DebuggerEvent extends EventObject
{
    public DebuggerEvent(Object source)
    {
        super(source);
    }
}
