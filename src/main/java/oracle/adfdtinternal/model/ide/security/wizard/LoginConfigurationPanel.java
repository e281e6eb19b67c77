package oracle.adfdtinternal.model.ide.security.wizard;

// Purpose: Panel for managing login configuration

class LoginConfigurationPanel
  extends AdfSecurityPanel
{

}
