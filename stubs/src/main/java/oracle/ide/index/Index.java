// Stand-in for the host IDE's oracle.ide.index Index: a plain version of what the project's code uses.
package oracle.ide.index;

public class Index
{
    public java.net.URL[] blockingQuery(oracle.ide.index.QueryCriteria p0)
    {
        return null;
    }

    public <T> void findNodes(Class<T> p0, ResultCallback<T> p1)
    {
    }

    public void lock()
    {
    }

    public void release()
    {
    }

    public void unlock()
    {
    }
}
