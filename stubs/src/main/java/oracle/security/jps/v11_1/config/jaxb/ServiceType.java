// Working replacement for the security platform's configuration model's ServiceType.
package oracle.security.jps.v11_1.config.jaxb;

public class ServiceType
{
  public static final int ANONYMOUS = 1;

  public static final int CREDENTIAL_STORE = 2;

  public static final int IDENTITY_STORE = 3;

  public static final int POLICY_STORE = 4;

  public static final int LOGIN = 5;
}
