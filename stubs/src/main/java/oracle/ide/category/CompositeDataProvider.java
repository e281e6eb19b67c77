// Stand-in for the host IDE's oracle.ide.category CompositeDataProvider: a plain version of what the project's code uses.
package oracle.ide.category;

public class CompositeDataProvider
{
    public oracle.ide.model.Element createDisplayable(java.net.URL p0)
    {
        return null;
    }

    public oracle.ide.index.QueryCriteria getQueryCriteria()
    {
        return null;
    }
}
