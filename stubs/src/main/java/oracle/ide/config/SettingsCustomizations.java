// Stand-in for the host IDE's oracle.ide.config SettingsCustomizations: a plain version of what the project's code uses.
package oracle.ide.config;

public class SettingsCustomizations
{
    public oracle.ide.config.SettingsFieldCustomizations getFieldCustomizations(java.lang.String p0)
    {
        return null;
    }

    public java.util.Set<java.lang.String> getFieldIds(java.lang.String p0)
    {
        return null;
    }
}
