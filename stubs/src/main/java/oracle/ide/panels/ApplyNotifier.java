// Stand-in for the host IDE's apply notifier: the dialog that tells its listeners of apply and cancel.
package oracle.ide.panels;

import java.util.ArrayList;
import java.util.List;

public class ApplyNotifier
{
    private final List<ApplyListener> _listeners = new ArrayList<ApplyListener>();

    public void addApplyListener(ApplyListener listener)
    {
        if (listener != null && !_listeners.contains(listener))
        {
            _listeners.add(listener);
        }
    }

    public void removeApplyListener(ApplyListener listener)
    {
        _listeners.remove(listener);
    }

    public void fireApply(TraversableContext context) throws TraversalException
    {
        for (ApplyListener l : new ArrayList<ApplyListener>(_listeners))
        {
            l.apply(new ApplyEvent(this, context));
        }
    }

    public void fireCancel(TraversableContext context)
    {
        for (ApplyListener l : new ArrayList<ApplyListener>(_listeners))
        {
            l.cancel(new ApplyEvent(this, context));
        }
    }
}
