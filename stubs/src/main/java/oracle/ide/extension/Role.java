// Stand-in for the host IDE's oracle.ide.extension Role: a plain version of what the project's code uses.
package oracle.ide.extension;

public class Role
{
    public java.lang.String getId()
    {
        return null;
    }
}
