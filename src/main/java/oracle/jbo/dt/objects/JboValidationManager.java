/*
 * Ties the common ValidationManager contract into this package without adding members.
 */
package oracle.jbo.dt.objects;

import oracle.jbodt.common.ValidationManager;

public interface JboValidationManager extends ValidationManager
{
}
