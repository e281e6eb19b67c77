// Stand-in for the host IDE's environment options: the encoding files are written in.
package oracle.ide.config;

import oracle.ide.util.IdeUtil;

public class EnvironOptions
{
    private final Preferences _preferences;

    private EnvironOptions(Preferences preferences)
    {
        _preferences = preferences;
    }

    public static EnvironOptions getInstance(Preferences preferences)
    {
        return new EnvironOptions(preferences);
    }

    /** The "encoding" preference, else the IDE's encoding. */
    public String getEncoding()
    {
        Object e = _preferences == null ? null : _preferences.getPreferencesMap().get("encoding");
        return e != null ? e.toString() : IdeUtil.getIdeEncoding();
    }
}
