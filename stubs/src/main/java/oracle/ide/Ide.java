// Stand-in for the host IDE's oracle.ide Ide: a plain version of what the project's code uses.
package oracle.ide;

public class Ide
{
    public static void addIdeListener(oracle.ide.model.Observer p0)
    {
    }

    public static int createCmdID(java.lang.String p0)
    {
        return 0;
    }

    public static int findCmdID(java.lang.String p0)
    {
        return 0;
    }

    public static int findOrCreateCmdID(java.lang.String p0)
    {
        return 0;
    }

    public static oracle.ide.model.Project getActiveProject()
    {
        return null;
    }

    public static oracle.ide.model.Workspace getActiveWorkspace()
    {
        return null;
    }

    public static oracle.ide.model.Project getDefaultProject()
    {
        return null;
    }

    public static java.lang.String getHomeDirectory()
    {
        return null;
    }

    public static Object /*CHAIN:getCreateUI*/ getIdeArgs()
    {
        return null;
    }

    public static oracle.ide.navigator.NavigatorWindow getLastActiveNavigator()
    {
        return null;
    }

    public static java.awt.Component getMainWindow()
    {
        return null;
    }

    public static oracle.ide.controller.MenuManager getMenubar()
    {
        return null;
    }

    public static java.lang.String getOracleHomeDirectory()
    {
        return null;
    }

    public static Object /*CHAIN:getData*/ getSettings()
    {
        return null;
    }

    public static Object /*CHAIN:setText*/ getStatusBar()
    {
        return null;
    }

    public static Object /*CHAIN:getPreferences*/ getSystem()
    {
        return null;
    }

    public static java.lang.String getUserHomeDirectory()
    {
        return null;
    }

    public static oracle.ide.ComponentVersionManager getVersionInfo()
    {
        return null;
    }

    public static oracle.ide.model.Workspaces getWorkspaces()
    {
        return null;
    }

    public static void setActiveProject(oracle.ide.model.Project p0)
    {
    }

    public static void setActiveWorkspace(oracle.ide.model.Workspace p0)
    {
    }

    public static void startup(Object p0)
    {
    }
}
