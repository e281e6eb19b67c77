// Working replacement for the ADF shared runtime's PermissionActionDescriptor.
package oracle.adf.share.security.authorization;

public class PermissionActionDescriptor
{
}
