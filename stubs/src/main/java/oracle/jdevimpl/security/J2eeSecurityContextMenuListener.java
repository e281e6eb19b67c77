// Stand-in for the host IDE: J2eeSecurityContextMenuListener, with the members the project calls.
package oracle.jdevimpl.security;

public class J2eeSecurityContextMenuListener
{
  public static final String SECURE_MENU_ID = "SECURE_MENU_ID";
}
