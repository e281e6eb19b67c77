// Working replacement for the ADF shared runtime's BindingPermissionDef.
package oracle.adf.share.security.binding;

public class BindingPermissionDef
{
  public static final Object mPermissionProps = null;
}
