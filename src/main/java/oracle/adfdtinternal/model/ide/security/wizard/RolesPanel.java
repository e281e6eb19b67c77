/*
 * Empty wizard panel that adds only a package-private no-argument constructor to AdfSecurityPanel.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

class RolesPanel extends AdfSecurityPanel
{
    RolesPanel()
    {
        super();
    }
}
