/*
 * English table for the same indices as Res, with identical text, returned by getContents.
 */
package oracle.adfdtinternal.model.ide.security.addin;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en
    extends ArrayResourceBundle
{

    public Res_en()
    {
    }

    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * These indices must stay equal to Res's constants, since lookups made with Res constants land
     * on these positions.
     */
    public static final int EDIT_AUTH = 0;
    public static final int EDIT_AUTH_ICON = 1;
    public static final int EDIT_SECURITY = 2;
    public static final int ERROR_TITLE = 3;
    public static final int AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE = 4;
    
    /**
     * Entries must keep the same order as Res, so the comment beside each entry names the constant
     * it serves.
     */
    private static final Object contents[] = {
            "Edit &Authorization...", // EDIT_AUTH
            "images/editprop.png", // EDIT_AUTH_ICON
            "Edit &Security...", //EDIT_SECURITY
            "Error", //ERROR_TITLE
            "Policy Store is not enabled for the application. "+
            "Please enable Policy Store using ADF Security Wizard." // AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE
    };
}
