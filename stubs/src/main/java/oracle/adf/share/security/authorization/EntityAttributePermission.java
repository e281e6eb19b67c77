// Working replacement for the ADF shared runtime's EntityAttributePermission.
package oracle.adf.share.security.authorization;

public class EntityAttributePermission
{
  public static oracle.adf.share.security.authorization.PermissionActionDescriptor getDefaultAction(String str)
  {
    return null;
  }
}
