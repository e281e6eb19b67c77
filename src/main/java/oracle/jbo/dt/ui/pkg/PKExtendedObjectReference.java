package oracle.jbo.dt.ui.pkg;

import oracle.jbo.dt.objects.JboObjectReference;

/**
 * Object reference that takes over the full name of another reference's
 * referenced object.
 */
class PKExtendedObjectReference extends JboObjectReference
{
    public
    PKExtendedObjectReference(JboObjectReference ref)
    {
        // The full name of the referenced object is taken over, not its short name. ref must be
        // non-null.
        objectName = ref.getReferencedObjectFullName();
    }
}
