/*
 * Empty panel; all behaviour comes from AdfSecurityPanel.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

public class JaasPolicyPanel extends AdfSecurityPanel
{
}
