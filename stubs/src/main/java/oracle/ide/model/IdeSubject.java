// Stand-in for the host IDE's base subject: keeps its observers and tells them of updates.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;

public class IdeSubject implements Subject
{
    private final List<Observer> _observers = new ArrayList<Observer>();

    public void attach(Observer observer)
    {
        synchronized (_observers)
        {
            if (observer != null && !_observers.contains(observer))
            {
                _observers.add(observer);
            }
        }
    }

    public void detach(Observer observer)
    {
        synchronized (_observers)
        {
            _observers.remove(observer);
        }
    }

    public void notifyObservers(Object observed, UpdateMessage change)
    {
        Observer[] observers;
        synchronized (_observers)
        {
            observers = _observers.toArray(new Observer[_observers.size()]);
        }
        for (Observer o : observers)
        {
            o.update(observed, change);
        }
    }

    public int getObserverCount()
    {
        return _observers.size();
    }
}
