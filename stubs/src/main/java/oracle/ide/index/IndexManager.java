// Stand-in for the host IDE's oracle.ide.index IndexManager: a plain version of what the project's code uses.
package oracle.ide.index;

public class IndexManager
{
    public oracle.ide.index.Index getIndex(oracle.ide.model.Project p0, oracle.ide.model.ContentSet p1)
    {
        return getIndex(p0);
    }

    public oracle.ide.index.Index getIndex(oracle.ide.model.Project p0)
    {
        return null;
    }

    public static oracle.ide.index.IndexManager getIndexManager()
    {
        return null;
    }
}
