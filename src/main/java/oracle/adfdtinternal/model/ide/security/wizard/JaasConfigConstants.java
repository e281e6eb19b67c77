package oracle.adfdtinternal.model.ide.security.wizard;

/**
 * Names shared by the JAAS configuration panels and JaasConfigUtils: the property sets of the
 * authentication instance and the login service provider.
 */
public interface JaasConfigConstants
{
    public static final String PROPS_AUTH_TYPE = "props.auth.type";
    public static final String PROPS_AUTH_LEVEL = "props.auth.level";
    public static final String PROPS_AUTH_URL = "props.auth.url";
    public static final String LOGIN_PROVIDER_NAME = "jaas.login.provider";
    public static final String LOGIN_PROVIDER_CLASS =
        "oracle.security.jps.internal.login.jaas.JaasLoginServiceProvider";
}
