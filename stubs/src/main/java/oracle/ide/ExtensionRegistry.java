// Stand-in for the host IDE's oracle.ide ExtensionRegistry: a plain version of what the project's code uses.
package oracle.ide;

public class ExtensionRegistry
{
    public static oracle.ide.ExtensionRegistry getExtensionRegistry()
    {
        return null;
    }

    public static Object /*CHAIN:getRoleManager*/ getOracleRegistry()
    {
        return null;
    }

    public java.net.URL getSystemDirectory(java.lang.String p0)
    {
        return null;
    }

    /**
     * The hook registered under that name; this stand-in host registers none.
     */
    public Object getHook(String name)
    {
        return null;
    }
}
