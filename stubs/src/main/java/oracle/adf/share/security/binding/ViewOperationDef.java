// Working replacement for the ADF shared runtime's ViewOperationDef.
package oracle.adf.share.security.binding;

public class ViewOperationDef
{
  public String[] getOperations(Object obj)
  {
    return null;
  }
}
