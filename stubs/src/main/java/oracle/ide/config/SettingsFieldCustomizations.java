// Stand-in for the host IDE's oracle.ide.config SettingsFieldCustomizations: a plain version of what the project's code uses.
package oracle.ide.config;

public class SettingsFieldCustomizations
{
    public java.lang.String getIdRef()
    {
        return null;
    }

    public java.lang.String getValue()
    {
        return null;
    }
}
