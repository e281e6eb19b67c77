// Stand-in for the host IDE's static core: main window, active workspace and project, command ids, settings, listeners.
package oracle.ide;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

import oracle.ide.config.IdeSettings;
import oracle.ide.config.Preferences;
import oracle.ide.controller.MenuManager;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.navigator.NavigatorWindow;
import oracle.ide.resourcebundle.ResourceBundleManagerDT;
import oracle.ideimpl.resourcebundle.ResourceBundleManagerImpl;
import oracle.javatools.resourcebundle.ResourceBundleManager;

public class Ide
{
    /** The system part of the IDE: its preferences. */
    public static final class IdeSystem
    {
        public Preferences getPreferences()
        {
            return Preferences.getPreferences();
        }
    }

    private static final Map<String, Integer> _cmdIds = new HashMap<String, Integer>();
    private static final Map<Integer, String> _cmdNames = new HashMap<Integer, String>();
    private static final List<IdeListener> _listeners = new ArrayList<IdeListener>();
    private static final Workspaces _workspaces = new Workspaces();
    private static final IdeSettings _settings = new IdeSettings();
    private static final IdeSystem _system = new IdeSystem();
    private static final MenuManager _menubar = new MenuManager();
    private static final ComponentVersionManager _versionInfo = new ComponentVersionManager();
    private static IdeArgs _ideArgs = new IdeArgs();
    private static IdeMainWindow _mainWindow;
    private static Workspace _activeWorkspace;
    private static Project _activeProject;
    private static Project _defaultProject;
    private static int _nextCmdId = 1000;

    static
    {
        // The host works with the design-time bundle manager.
        if (!(ResourceBundleManager.getResourceBundleManager() instanceof ResourceBundleManagerDT))
        {
            ResourceBundleManager.setResourceBundleManager(new ResourceBundleManagerImpl());
        }
    }

    private Ide()
    {
    }

    /** Starts the IDE core with its arguments; the main window is made on first request when a UI is wanted. */
    public static void startup(oracle.ideimpl.MinimalIdeCore core)
    {
        _ideArgs = core.getIdeArgs();
    }

    public static IdeArgs getIdeArgs()
    {
        return _ideArgs;
    }

    public static synchronized IdeMainWindow getMainWindow()
    {
        if (_mainWindow == null && _ideArgs.getCreateUI() && !GraphicsEnvironment.isHeadless())
        {
            _mainWindow = new IdeMainWindow("Business Components");
            _mainWindow.setJMenuBar(_menubar.getGUI());
        }
        return _mainWindow;
    }

    public static MenuManager getMenubar()
    {
        return _menubar;
    }

    public static JLabel getStatusBar()
    {
        IdeMainWindow w = getMainWindow();
        return w == null ? new JLabel() : w.getStatusBar();
    }

    public static NavigatorWindow getLastActiveNavigator()
    {
        return NavigatorManager.getApplicationNavigatorManager().getNavigatorWindow();
    }

    public static Workspaces getWorkspaces()
    {
        return _workspaces;
    }

    public static Workspace getActiveWorkspace()
    {
        return _activeWorkspace;
    }

    public static void setActiveWorkspace(Workspace workspace)
    {
        _activeWorkspace = workspace;
        if (workspace != null && !_workspaces.containsChild(workspace))
        {
            _workspaces.add(workspace);
        }
    }

    public static Project getActiveProject()
    {
        return _activeProject;
    }

    public static void setActiveProject(Project project)
    {
        _activeProject = project;
        if (_activeWorkspace != null && project != null && _activeWorkspace.containsChild(project))
        {
            _activeWorkspace.setActiveProject(project);
        }
    }

    public static Project getDefaultProject()
    {
        return _defaultProject;
    }

    public static void setDefaultProject(Project project)
    {
        _defaultProject = project;
    }

    /** A new command id for the name; an id already made for the name is returned as it is. */
    public static synchronized int createCmdID(String name)
    {
        return findOrCreateCmdID(name);
    }

    /** The id made for the name, or -1. */
    public static synchronized int findCmdID(String name)
    {
        Integer id = _cmdIds.get(name);
        return id == null ? -1 : id.intValue();
    }

    public static synchronized int findOrCreateCmdID(String name)
    {
        Integer id = _cmdIds.get(name);
        if (id == null)
        {
            id = _nextCmdId++;
            _cmdIds.put(name, id);
            _cmdNames.put(id, name);
        }
        return id.intValue();
    }

    public static synchronized String findCmdName(int id)
    {
        return _cmdNames.get(id);
    }

    public static void addIdeListener(IdeListener listener)
    {
        synchronized (_listeners)
        {
            _listeners.add(listener);
        }
    }

    public static void removeIdeListener(IdeListener listener)
    {
        synchronized (_listeners)
        {
            _listeners.remove(listener);
        }
    }

    /** Tells the listeners that the addins are loaded (the IDE host example calls it after initializing them). */
    public static void fireAddinsLoaded()
    {
        List<IdeListener> copy;
        synchronized (_listeners)
        {
            copy = new ArrayList<IdeListener>(_listeners);
        }
        for (IdeListener l : copy)
        {
            l.addinsLoaded(new IdeEvent(Ide.class));
        }
    }

    public static void fireMainWindowOpened()
    {
        List<IdeListener> copy;
        synchronized (_listeners)
        {
            copy = new ArrayList<IdeListener>(_listeners);
        }
        for (IdeListener l : copy)
        {
            l.mainWindowOpened(new IdeEvent(Ide.class));
        }
    }

    public static IdeSettings getSettings()
    {
        return _settings;
    }

    public static IdeSystem getSystem()
    {
        return _system;
    }

    public static ComponentVersionManager getVersionInfo()
    {
        return _versionInfo;
    }

    /** The IDE's installation directory: the ide.home property, else the working directory. */
    public static String getHomeDirectory()
    {
        return withSeparator(System.getProperty("ide.home", System.getProperty("user.dir")));
    }

    public static String getOracleHomeDirectory()
    {
        return withSeparator(System.getProperty("ide.oracle.home", new File(getHomeDirectory()).getParent()));
    }

    /** The user's IDE directory: the ide.user.dir property, else .bc4jide under the user's home. */
    public static String getUserHomeDirectory()
    {
        return withSeparator(System.getProperty("ide.user.dir",
                                                System.getProperty("user.home") + File.separator + ".bc4jide"));
    }

    private static String withSeparator(String dir)
    {
        if (dir == null)
        {
            return "";
        }
        return dir.endsWith(File.separator) ? dir : dir + File.separator;
    }
}
