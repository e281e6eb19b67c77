/*
 * Japanese table for the same indices as Res, returned by getContents, with the text written as
 * Unicode escapes.
 */
package oracle.adfdtinternal.model.ide.security.addin;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja
    extends ArrayResourceBundle
{

    public Res_ja()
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
     * Each entry sits at the index named by its trailing comment; the menu labels carry their
     * mnemonic as "(&A)" and "(&S)", the icon path is unchanged from Res, and the last message is
     * joined from several literals.
     */
    private static final Object contents[] = {
            "\u8A8D\u53EF\u306E\u7DE8\u96C6(&A)...", // EDIT_AUTH
            "images/editprop.png", // EDIT_AUTH_ICON
            "\u30BB\u30AD\u30E5\u30EA\u30c6\u30A3\u306E\u7DE8\u96C6(&S)...", //EDIT_SECURITY
            "\u30A8\u30E9\u30FC", //ERROR_TITLE
            "\u30DD\u30EA\u30B7\u30FC\u30FB\u30B9\u30C8\u30A2\u304C\u30A2\u30D7\u30EA\u30B1\u30FC"+
            "\u30B7\u30E7\u30F3\u306B\u5BFE\u3057\u3066\u6709\u52B9\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002"+
            "ADF\u30BB\u30AD\u30E5\u30EA\u30c6\u30A3\u30FB"+
            "\u30A6\u30A3\u30B6\u30FC\u30C9\u3092\u4F7F\u7528\u3057\u3066\u30DD\u30EA\u30B7\u30FC\u30FB\u30B9\u30C8"+
            "\u30A2\u3092\u6709\u52B9\u306B\u3057\u3066\u304F\u3060\u3055\u3044\u3002" // AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE
    };
}
