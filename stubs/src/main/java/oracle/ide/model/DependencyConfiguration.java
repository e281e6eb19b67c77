// Stand-in for the host IDE's oracle.ide.model DependencyConfiguration: a plain version of what the project's code uses.
package oracle.ide.model;

public class DependencyConfiguration
{
    public java.util.List getDependencyList()
    {
        return null;
    }

    public static oracle.ide.model.DependencyConfiguration getInstance(oracle.ide.model.Project p0)
    {
        return null;
    }

    public static Object /*CHAIN:log*/ getLogger()
    {
        return null;
    }
}
