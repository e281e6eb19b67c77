// Working replacement for the ADF shared runtime's an attribute operations: the operations a permission on an attribute can grant.
package oracle.adf.share.security.binding;

public class AttributeOperationDef
{
  private static final String[] OPERATIONS = { "read", "update" };

  public AttributeOperationDef()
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
