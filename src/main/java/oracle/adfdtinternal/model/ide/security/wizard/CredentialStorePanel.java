/*
 * Declares a class with no fields or methods; only the implicit default constructor exists.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

public class CredentialStorePanel
{
}
