// Stand-in for the host IDE's oracle.ide.inspector InspectorManager: a plain version of what the project's code uses.
package oracle.ide.inspector;

public class InspectorManager
{
    public static oracle.ide.view.MultiManager getInspectorManager()
    {
        return null;
    }
}
