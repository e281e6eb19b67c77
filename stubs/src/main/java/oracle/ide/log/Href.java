// Stand-in for the host IDE's oracle.ide.log Href: a plain version of what the project's code uses.
package oracle.ide.log;

public class Href
{
    public Href(java.lang.String p0, java.net.URL p1)
    {
    }
}
