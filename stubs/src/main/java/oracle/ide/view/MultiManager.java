// Stand-in for the host IDE's oracle.ide.view MultiManager: a plain version of what the project's code uses.
package oracle.ide.view;

public class MultiManager
{
    public java.util.Collection getViews()
    {
        return null;
    }
}
