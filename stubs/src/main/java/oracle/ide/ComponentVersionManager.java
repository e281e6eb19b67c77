// Stand-in for the host IDE's oracle.ide ComponentVersionManager: a plain version of what the project's code uses.
package oracle.ide;

public class ComponentVersionManager
{
    public void addComponent(java.lang.String p0, java.lang.String p1)
    {
    }
}
