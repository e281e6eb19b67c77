/*
 * Declares an empty public class with no fields or methods.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

public class IDStorePanel {}
