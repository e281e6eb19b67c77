package oracle.adfdtinternal.model.ide.security.wizard;

// Purpose: Panel for setting sessions and cookie information

public class JaasSessionCookiePanel
  extends AdfSecurityPanel
  implements JaasConfigConstants
{

  /**
   * Adds nothing beyond what AdfSecurityPanel already provides.
   */
  public JaasSessionCookiePanel()
  {
  }
}
