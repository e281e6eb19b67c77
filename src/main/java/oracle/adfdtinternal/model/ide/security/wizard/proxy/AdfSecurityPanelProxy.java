/*
 * Subclass of AdfSecurityPanel that adds no members and inherits all of its behaviour.
 */
package oracle.adfdtinternal.model.ide.security.wizard.proxy;

import oracle.adfdtinternal.model.ide.security.wizard.AdfSecurityPanel;

public class AdfSecurityPanelProxy extends AdfSecurityPanel {}
