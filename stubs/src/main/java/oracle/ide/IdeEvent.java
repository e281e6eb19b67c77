// Stand-in for the host IDE's startup and shutdown event.
package oracle.ide;

import java.util.EventObject;

public class IdeEvent extends EventObject
{
    public IdeEvent(Object source)
    {
        super(source);
    }
}
