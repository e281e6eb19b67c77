// Stand-in for the host IDE's oracle.ide.model ContentLevelFilter: a plain version of what the project's code uses.
package oracle.ide.model;

public class ContentLevelFilter
{
    public ContentLevelFilter(java.lang.String[] p0)
    {
    }
}
