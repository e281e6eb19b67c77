/*
 * Declares a getter and setter pair for an object's JboPermission.
 */
package oracle.jbo.dt.objects;

public interface JboSecuredObject 
{
  public JboPermission getPermission();
  public void setPermission(JboPermission permission);
}
