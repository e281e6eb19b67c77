// Stand-in for the host IDE's apply event: carries the dialog's traversable context.
package oracle.ide.panels;

import java.util.EventObject;

public class ApplyEvent extends EventObject
{
    private final TraversableContext _context;

    public ApplyEvent(Object source, TraversableContext context)
    {
        super(source);
        _context = context;
    }

    public TraversableContext getTraversableContext()
    {
        return _context;
    }
}
