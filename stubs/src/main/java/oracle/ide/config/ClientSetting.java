// Stand-in for the host IDE's client settings of a named area: the data is kept in the IDE's settings.
package oracle.ide.config;

import oracle.ide.Ide;

public class ClientSetting
{
    private final String _name;

    private ClientSetting(String name)
    {
        _name = name;
    }

    public static ClientSetting findOrCreate(String name)
    {
        return new ClientSetting(name);
    }

    public String getName()
    {
        return _name;
    }

    public void putData(String key, Object data)
    {
        Ide.getSettings().putData(key, data);
    }

    public <T> T getData(String key)
    {
        return Ide.getSettings().getData(key);
    }
}
