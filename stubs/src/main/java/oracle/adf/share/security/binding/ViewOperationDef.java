// Working replacement for the ADF shared runtime's a view operations: the operations a permission on a view can grant.
package oracle.adf.share.security.binding;

public class ViewOperationDef
{
  private static final String[] OPERATIONS = { "read", "update", "create", "removeCurrentRow" };

  public ViewOperationDef()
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
