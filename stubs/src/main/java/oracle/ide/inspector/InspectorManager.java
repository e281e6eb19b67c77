// Stand-in for the host IDE's inspector manager: the inspector windows.
package oracle.ide.inspector;

import oracle.ide.view.MultiManager;

public class InspectorManager
{
    private static final MultiManager _instance = new MultiManager();

    public static MultiManager getInspectorManager()
    {
        return _instance;
    }
}
