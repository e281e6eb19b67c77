// Stand-in for the host IDE's settings UI registry: the customizations a role makes to settings pages; none without roles.
package oracle.ide.config;

public class SettingsUIRegistry
{
    /** The active role's customizations, or null when no role customizes the settings. */
    public static SettingsCustomizations getCustomizations()
    {
        return null;
    }
}
