/*
 * Holds the Japanese entries for the tag wizard keys, at the same positions as in Res so that
 * ERROR_MESSAGE and TAGINSERT_GIF select matching entries.
 */
package oracle.jbo.dt.jsp;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle
{
    protected Object[] getContents()
    {
        return s_contents;
    }
    //----------------------------------------------------------------------------------------------
    // Tag Wizard
    //----------------------------------------------------------------------------------------------
    public final static int ERROR_MESSAGE                   = 0;  //"Application Error"
    public final static int TAGINSERT_GIF                   = 1; //"TagWizard.gif"
  
    /**
     * Only the error text is translated here. The icon entry keeps the same file name as in Res,
     * and both entries must stay in this order.
     */
    static private final Object[] s_contents = 
    {
    //ERROR_MESSAGE
    "アプリケーション・エラー",
    //TAGINSERT_GIF
    "TagWizard.gif"
  };
}
