// Working replacement for the ADF shared runtime's method operations: the operations a permission on a method can grant.
package oracle.adf.share.security.binding;

public class MethodOperationDef
{
  private static final String[] OPERATIONS = { "invoke" };

  public MethodOperationDef()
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
