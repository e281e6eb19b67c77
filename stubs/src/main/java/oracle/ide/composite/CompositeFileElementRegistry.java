// Stand-in for the host IDE's oracle.ide.composite CompositeFileElementRegistry: a plain version of what the project's code uses.
package oracle.ide.composite;

public class CompositeFileElementRegistry
{
    public static void fireCompositeStateChanged(Object p0)
    {
    }

    public static java.net.URL[] getCompositeFileURLs(oracle.ide.model.Element p0)
    {
        return null;
    }

    public static void registerCompositeProxy(Object p0)
    {
    }
}
