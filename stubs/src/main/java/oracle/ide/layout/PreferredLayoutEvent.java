// Stand-in for the host IDE's oracle.ide.layout PreferredLayoutEvent: a plain version of what the project's code uses.
package oracle.ide.layout;

public class PreferredLayoutEvent
{
    public oracle.ide.layout.Layout getLayout()
    {
        return null;
    }
}
