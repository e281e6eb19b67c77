// Working replacement for the ADF shared runtime's EntityOperationDef.
package oracle.adf.share.security.binding;

public class EntityOperationDef
{
  public String[] getOperations(Object obj)
  {
    return null;
  }
}
