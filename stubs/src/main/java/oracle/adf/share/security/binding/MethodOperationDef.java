// Working replacement for the ADF shared runtime's MethodOperationDef.
package oracle.adf.share.security.binding;

public class MethodOperationDef
{
  public String[] getOperations(Object obj)
  {
    return null;
  }
}
