// Stand-in for the host IDE's subject whose changes veto observers may refuse.
package oracle.ide.model;

import oracle.ide.exception.ChangeVetoException;

public interface VetoableSubject
{
    default void attachVeto(VetoObserver observer)
    {
    }

    default void detachVeto(VetoObserver observer)
    {
    }

    void notifyVetoObservers(Object subject, UpdateMessage change) throws ChangeVetoException;
}
