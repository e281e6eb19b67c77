package oracle.jbo.dt.jdevx.ui.pkg;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;

/**
 * Define the project entity object package selection.
 *
 */
class PKEntitySelectionXX extends PKEntitySelection {

    /**
     * Instantiates the selection.
     */
    public
    PKEntitySelectionXX (final JboApplication  app,
                        final JboPackage      pkg,
                        final String        eo) {

        super (app, pkg, eo);
    }

    /**
     * Returns a description of the entry.
     */
    public String
    toString () {

        // VIEW_ENTITY_NAME is "{1} ({0})", so the entity name is shown first. For table EMP and
        // entity Emp the text is "Emp (EMP)". Swapping the array elements swaps the display.
        final Object[] args = { tableName, getEntityName () };
        return Res.format (Res.VIEW_ENTITY_NAME, args);
    }

    /**
     * Returns the entity object name.
     */
    public String
    getEntityName () {

        // A set entity name wins. When it is null, the default is derived again on every call and
        // never stored back into entityName.
        String result = entityName;
        if (result == null) {
            result = getDefaultEntityName (app, pkg, tableName, null, true);
        }

        return result;
    }

}
