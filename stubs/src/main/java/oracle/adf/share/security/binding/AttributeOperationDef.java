// Working replacement for the ADF shared runtime's AttributeOperationDef.
package oracle.adf.share.security.binding;

public class AttributeOperationDef
{
  public String[] getOperations(Object obj)
  {
    return null;
  }
}
