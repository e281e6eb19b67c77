// Stand-in for the host IDE's oracle.ide.config SettingsUIRegistry: a plain version of what the project's code uses.
package oracle.ide.config;

public class SettingsUIRegistry
{
    public static oracle.ide.config.SettingsCustomizations getCustomizations()
    {
        return null;
    }
}
