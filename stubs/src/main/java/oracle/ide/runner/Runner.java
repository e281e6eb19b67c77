// Stand-in for the host IDE's oracle.ide.runner Runner: a plain version of what the project's code uses.
package oracle.ide.runner;

public class Runner
{
    public static oracle.ide.runner.Runner getRunner()
    {
        return null;
    }

    public void registerStarterFactory(java.lang.Class p0, oracle.ide.runner.AbstractStarterFactory p1)
    {
    }

    public void unregisterStarterFactory(java.lang.Class p0, oracle.ide.runner.AbstractStarterFactory p1)
    {
    }
}
