// Stand-in for the host IDE's oracle.ide.config Preferences: a plain version of what the project's code uses.
package oracle.ide.config;

public class Preferences
{
    public static Object getPreferences()
    {
        return null;
    }
}
