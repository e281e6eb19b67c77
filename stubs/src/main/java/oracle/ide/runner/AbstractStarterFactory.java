// Stand-in for the host IDE's oracle.ide.runner AbstractStarterFactory: a plain version of what the project's code uses.
package oracle.ide.runner;

public class AbstractStarterFactory
{
    public oracle.ide.runner.Starter createStarter(oracle.ide.runner.RunProcess p0, oracle.ide.Context p1, oracle.ide.model.Node p2, Object p3)
    {
        return null;
    }
}
