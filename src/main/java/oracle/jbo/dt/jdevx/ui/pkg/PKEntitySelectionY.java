package oracle.jbo.dt.jdevx.ui.pkg;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;

/**
 * Define the project view object package selection.
 *
 */
class PKEntitySelectionY extends PKEntitySelection {

    /**
     * Instantiates the selection.
     */
    public
    PKEntitySelectionY (final JboApplication app,
                        final JboPackage     pkg,
                        final String       vo) {

        super (app, pkg, vo);
    }

    /**
     * Returns a description of the entry.
     */
    public String
    toString () {

        // The view name fills {1} and is shown before the table. For table EMP and view EmpView
        // the text is "EmpView (EMP)".
        final Object[] args = { tableName, getViewName () };
        return Res.format (Res.VIEW_ENTITY_NAME, args);
    }

    /**
     * Returns the view object name.
     */
    public String
    getViewName () {

        String result = viewName;
        if (result == null) {
            // The default view name is built from a default entity name. That entity name is
            // derived with a null package and isFromTable(); only the view name is resolved
            // against pkg. Nothing is cached, so both lookups repeat on every call.
            final String defEOName = getDefaultEntityName (app, null, tableName, null, isFromTable ());
            result = getDefaultViewName (app, pkg, defEOName, null);
        }

        return result;
    }

}
