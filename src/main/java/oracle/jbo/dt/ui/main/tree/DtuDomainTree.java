/*
 * Filters the inherited tree to domains, showing either only property-set domains or only the
 * others, depending on a flag.
 */
package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;

public class DtuDomainTree extends DtuJboTree
{
    protected boolean mbPropSet = false;

    public DtuDomainTree()
    {
    }

    public void setPropertySet(boolean bPropSet)
    {
        mbPropSet = bPropSet;
    }

    protected boolean isObjectAllowed(JboBaseObject object)
    {
        boolean bDomain = (object instanceof JboDomain);
        if (bDomain)
        {
            boolean bPropSet = ((JboDomain)object).isPropertySet();
            // With mbPropSet false, which is the default, a property-set domain is rejected.
            return mbPropSet ? bPropSet : !bPropSet;
        }

        return false;
    }
}
