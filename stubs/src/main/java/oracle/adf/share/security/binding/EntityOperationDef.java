// Working replacement for the ADF shared runtime's an entity operations: the operations a permission on an entity can grant.
package oracle.adf.share.security.binding;

public class EntityOperationDef
{
  private static final String[] OPERATIONS = { "read", "update", "removeCurrentRow" };

  public EntityOperationDef()
  {
  }

  /**
   * The operations a permission on target can grant, in the order they are shown.
   */
  public String[] getOperations(Object target)
  {
    return OPERATIONS.clone();
  }
}
