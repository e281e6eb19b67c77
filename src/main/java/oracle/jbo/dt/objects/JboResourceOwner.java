/*
 * Declares an interface that extends ResourceOwner without adding any members of its own.
 */
package oracle.jbo.dt.objects;

import oracle.jbodt.common.ResourceOwner;

public interface JboResourceOwner extends ResourceOwner
{
}
