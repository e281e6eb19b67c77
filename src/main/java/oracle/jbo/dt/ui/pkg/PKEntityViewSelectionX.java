/*
 * Display entry whose table-name slot holds the given entity name. When no view name is set,
 * toString shows a default view name built from a fixed literal entity name, not from this entry's
 * own names.
 */
package oracle.jbo.dt.ui.pkg;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;

class PKEntityViewSelectionX extends PKEntitySelection
{
    public
    PKEntityViewSelectionX(JboApplication app, JboPackage pkg, String eoName)
    {
        super(app, pkg, eoName);
    }

    public String toString()
    {
        String voName = viewName;
        if (voName == null)
        {
            voName = getDefaultViewName(app, pkg, "EntityXXXXXX", null); 
        }
        Object[] args = { getEntityName(), voName };
        return Res.format(Res.VIEW_ENTITY_NAME, args);
    }
}
