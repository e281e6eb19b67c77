package oracle.adfdtinternal.model.ide.security.wizard;

// Purpose: Panel for ldap configuration values

public class LdapConfigPanel
  extends AdfSecurityPanel
{

}
