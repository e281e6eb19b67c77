// Stand-in for the host IDE's oracle.ide.layout Layout: a plain version of what the project's code uses.
package oracle.ide.layout;

public class Layout
{
    public void setProperty(java.lang.String p0, java.lang.String p1)
    {
    }
}
