package oracle.adfdtinternal.model.ide.security.wizard.resource;

/**
 * English locale of the AdfSecurity resource bundle.
 * It uses the strings of the base bundle unchanged.
 */
public class AdfSecurityLRB_en extends AdfSecurityLRB {
}
