// Working replacement for the ADF shared runtime's EntityPermission.
package oracle.adf.share.security.authorization;

public class EntityPermission
{
  public static oracle.adf.share.security.authorization.PermissionActionDescriptor getDefaultAction(String str)
  {
    return null;
  }
}
