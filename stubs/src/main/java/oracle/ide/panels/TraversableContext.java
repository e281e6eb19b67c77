// Stand-in for the host IDE's traversable context: the shared data of a dialog's pages and the direction of the move.
package oracle.ide.panels;

import oracle.ide.util.Namespace;

public class TraversableContext
{
    public static final int FORWARD_TRAVERSAL = 1;
    public static final int BACKWARD_TRAVERSAL = -1;

    private final Namespace _data;
    private int _direction;
    private Object _wizardCallbacks;

    public TraversableContext(Namespace data, int direction)
    {
        _data = data == null ? new Namespace() : data;
        _direction = direction;
    }

    public int getDirection()
    {
        return _direction;
    }

    public void setDirection(int direction)
    {
        _direction = direction;
    }

    public <T> T get(String name)
    {
        return _data.get(name);
    }

    public <T> T find(String name)
    {
        return _data.find(name);
    }

    public void put(String name, Object value)
    {
        _data.put(name, value);
    }

    public Object getWizardCallbacks()
    {
        return _wizardCallbacks;
    }
}
