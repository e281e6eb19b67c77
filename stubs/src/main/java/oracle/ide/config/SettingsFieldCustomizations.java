// Stand-in for the host IDE's customization of one settings field: the field it refers to and its value.
package oracle.ide.config;

public class SettingsFieldCustomizations
{
    private final String _idRef;
    private final String _value;

    public SettingsFieldCustomizations(String idRef, String value)
    {
        _idRef = idRef;
        _value = value;
    }

    public String getIdRef()
    {
        return _idRef;
    }

    public String getValue()
    {
        return _value;
    }
}
