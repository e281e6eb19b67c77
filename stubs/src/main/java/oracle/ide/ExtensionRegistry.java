// Stand-in for the host IDE's extension registry: system directories of extensions, named hooks and the active role.
package oracle.ide;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.extension.Role;
import oracle.ide.net.URLFactory;

public class ExtensionRegistry
{
    /** The roles of the IDE; the active one comes from the ide.role system property, else there is none. */
    public static class RoleManager
    {
        public Role getActiveRole()
        {
            String id = System.getProperty("ide.role");
            return id == null ? null : new Role(id);
        }
    }

    private static final ExtensionRegistry _instance = new ExtensionRegistry();

    private final RoleManager _roleManager = new RoleManager();
    private final Map<String, Object> _hooks = new HashMap<String, Object>();

    public static ExtensionRegistry getExtensionRegistry()
    {
        return _instance;
    }

    public static ExtensionRegistry getOracleRegistry()
    {
        return _instance;
    }

    public RoleManager getRoleManager()
    {
        return _roleManager;
    }

    /** The extension's directory under the user's IDE system directory. */
    public URL getSystemDirectory(String extensionId)
    {
        return URLFactory.newDirURL(Ide.getUserHomeDirectory() + "system" + java.io.File.separator + extensionId);
    }

    /**
     * The hook registered under that name, or null when none is.
     */
    public Object getHook(String name)
    {
        synchronized (_hooks)
        {
            return _hooks.get(name);
        }
    }

    public void registerHook(String name, Object hook)
    {
        synchronized (_hooks)
        {
            _hooks.put(name, hook);
        }
    }
}
