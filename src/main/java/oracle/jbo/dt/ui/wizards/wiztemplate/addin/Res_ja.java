/*
 * Japanese copy of the wizard resources, using the same indexes as Res. The icon entry keeps the
 * same file name, so only the texts differ between languages.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.addin;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle
{

    public static final int TITLE_WIZARD = 0;



    public static final int ERR_TITLE = 1;



    public static final int ERROR_MESSAGE = 2;



    public static final int NLS_WELCOME_PANEL_TITLE = 3;



    public static final int NLS_WELCOME_PANEL_TEXT = 4;



    public static final int NLS_FINISH_PANEL_TEXT = 5;



    public static final int WIZARD_ICON_IMAGE = 6;



    /**
     * Get the Contents array.
     */
    protected Object[] getContents()
    {
        // Entries are read by position, so this array must keep the same order and length as the
        // one in Res.
        return contents;
    }

    /*
     * Japanese resources defined in the contents array.
     */
    private static final Object contents[] =
    {


        /* TITLE_WIZARD */ "DataPageウィザード",


        /* ERR_TITLE */ "アプリケーション・エラー",


        /* ERROR_MESSAGE */ "アプリケーション・エラー",


        /* NLS_WELCOME_PANEL_TITLE */ "DataPageウィザード",


        /* NLS_WELCOME_PANEL_TEXT */ "DataPageウィザードへようこそ",


        /* NLS_FINISH_PANEL_TEXT */ "DataPageウィザードが完了しました。",


        /* WIZARD_ICON_IMAGE */ "SmallPageWiz.gif",

    };
}
