// Stand-in for the host IDE's subject with veto observers as well as plain ones.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.exception.ChangeVetoException;

public class IdeVetoableSubject extends IdeSubject implements VetoableSubject
{
    private final List<VetoObserver> _vetoObservers = new ArrayList<VetoObserver>();

    public void attachVeto(VetoObserver observer)
    {
        if (observer != null && !_vetoObservers.contains(observer))
        {
            _vetoObservers.add(observer);
        }
    }

    public void detachVeto(VetoObserver observer)
    {
        _vetoObservers.remove(observer);
    }

    public void notifyVetoObservers(Object subject, UpdateMessage change) throws ChangeVetoException
    {
        for (VetoObserver o : new ArrayList<VetoObserver>(_vetoObservers))
        {
            o.vetoableUpdate(subject, change);
        }
    }
}
