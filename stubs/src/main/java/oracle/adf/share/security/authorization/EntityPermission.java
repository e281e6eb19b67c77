// Working replacement for the ADF shared runtime's entity permission: the action an operation on it is granted by default.
package oracle.adf.share.security.authorization;

public class EntityPermission
{
  /**
   * The default action of an operation: the action of the same name.
   */
  public static PermissionActionDescriptor getDefaultAction(String operation)
  {
    return operation != null ? new PermissionActionDescriptor(operation, operation) : null;
  }
}
