// Stand-in for the host IDE's oracle.ide.index QueryCriteria: a plain version of what the project's code uses.
package oracle.ide.index;

public class QueryCriteria
{
    public void put(java.lang.String p0, java.lang.String p1)
    {
    }
}
