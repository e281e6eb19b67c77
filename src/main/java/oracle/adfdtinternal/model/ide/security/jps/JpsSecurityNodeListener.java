package oracle.adfdtinternal.model.ide.security.jps;

/**
 * The one listener registered for web.xml nodes and for changes of the JPS configuration.
 */
public class JpsSecurityNodeListener
{
    private static JpsSecurityNodeListener _instance;

    public static synchronized JpsSecurityNodeListener getInstance()
    {
        if (_instance == null)
            _instance = new JpsSecurityNodeListener();
        return _instance;
    }
}
