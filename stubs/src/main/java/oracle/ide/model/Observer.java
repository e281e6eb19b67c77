// Stand-in for the host IDE's observer of a Subject.
package oracle.ide.model;

public interface Observer
{
    void update(Object observed, UpdateMessage change);
}
