/*
 * Declares an authentication wizard page type that adds nothing to AdfSecurityPanel.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

class AuthenticationPanel extends AdfSecurityPanel {

}
