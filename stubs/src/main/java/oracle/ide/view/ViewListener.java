// Stand-in for the host IDE's view listener: told when a view is activated, deactivated or closed.
package oracle.ide.view;

public interface ViewListener
{
    void viewActivated(ViewEvent e);

    void viewDeactivated(ViewEvent e);

    void viewClosed(ViewEvent e);
}
