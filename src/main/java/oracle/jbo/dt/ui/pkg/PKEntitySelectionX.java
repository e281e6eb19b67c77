/*
 * Display entry that pairs a table with an entity name. toString formats the table and
 * getEntityName, which falls back to a name generated from the table when none has been set.
 */
package oracle.jbo.dt.ui.pkg;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;

/**
 * Entry showing a table together with its entity name.
 */
class PKEntitySelectionX extends PKEntitySelection 
{
    public
    PKEntitySelectionX(JboApplication app, JboPackage pkg, String eoName)
    {
        super(app, pkg, eoName);
    }

    public String toString()
    {
        Object[] args = { tableName, getEntityName() };
        return Res.format(Res.VIEW_ENTITY_NAME, args);
    }
    
    public String getEntityName()
    {
        String eoName = super.getEntityName();
        if (eoName == null)
        {
            // A null suffix adds nothing. The table name is turned into a Java name with an upper
            // first letter and is made unique within pkg when a package is given.
            eoName = getDefaultEntityName(app, pkg, tableName, null);
        }
        return eoName;
    }
}
