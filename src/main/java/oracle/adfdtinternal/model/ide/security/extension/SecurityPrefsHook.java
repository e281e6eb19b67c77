package oracle.adfdtinternal.model.ide.security.extension;

/**
 * The extension hook, registered under NAME, that holds the security preferences.
 */
public class SecurityPrefsHook
{
    public static final String NAME = "security-prefs-hook";

    private final SecurityPrefs _prefs = new SecurityPrefs();

    public SecurityPrefs getSecurityPrefs()
    {
        return _prefs;
    }
}
