// Working replacement for the ADF shared runtime's binding permission definition: the XML attributes a permission element of a component may carry.
package oracle.adf.share.security.binding;

public class BindingPermissionDef
{
  public static final String[] mPermissionProps = { "permissionClass", "target", "aclId", "aclPath", "xdbNamespace" };
}
