// Stand-in for the host IDE's observable subject: observers attach and are told of updates.
package oracle.ide.model;

public interface Subject
{
    void attach(Observer observer);

    void detach(Observer observer);

    void notifyObservers(Object observed, UpdateMessage change);
}
