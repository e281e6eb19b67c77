// Stand-in for the host IDE's oracle.ide.model ContentSet: a plain version of what the project's code uses.
package oracle.ide.model;

public class ContentSet
{
    public boolean canHaveMember(java.net.URL p0)
    {
        return false;
    }

    public java.lang.String toRelativePath(java.net.URL p0)
    {
        return null;
    }
}
