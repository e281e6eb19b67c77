// Stand-in for the host IDE's oracle.ide.inspector DefaultInspectable: a plain version of what the project's code uses.
package oracle.ide.inspector;

public class DefaultInspectable
{
    public void setContext(oracle.ide.Context p0)
    {
    }
}
