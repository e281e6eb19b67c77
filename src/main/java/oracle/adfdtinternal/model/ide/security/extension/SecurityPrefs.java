package oracle.adfdtinternal.model.ide.security.extension;

/**
 * The security preferences an extension declares through SecurityPrefsHook.
 */
public class SecurityPrefs
{
    private boolean _xsSecurity;

    /**
     * True when the extended (XS) security model is used instead of plain JAAS.
     */
    public boolean isXSSecurity()
    {
        return _xsSecurity;
    }

    public void setXSSecurity(boolean xsSecurity)
    {
        _xsSecurity = xsSecurity;
    }
}
