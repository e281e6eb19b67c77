// Stand-in for the host IDE's veto observer: may refuse a change before it happens.
package oracle.ide.model;

import oracle.ide.exception.ChangeVetoException;

public interface VetoObserver
{
    void vetoableUpdate(Object observed, UpdateMessage change) throws ChangeVetoException;
}
