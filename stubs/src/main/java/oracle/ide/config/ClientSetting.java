// Stand-in for the host IDE's oracle.ide.config ClientSetting: a plain version of what the project's code uses.
package oracle.ide.config;

public class ClientSetting
{
    public static Object /*CHAIN:putData*/ findOrCreate(java.lang.String p0)
    {
        return null;
    }
}
