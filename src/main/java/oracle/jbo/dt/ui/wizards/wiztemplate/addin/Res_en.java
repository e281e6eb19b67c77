/*
 * English copy of the wizard resources, with the same index constants as Res. The constants and
 * the order of the array must stay in step with Res so that a given index names the same entry in
 * every language.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.addin;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle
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
        // Supplies the array that the bundle reads; the index constants above point into it by
        // position.
        return contents;
    }

    /**
     * English resources defined in the contents array.
     */
    private static final Object contents[] =
    {


        /* TITLE_WIZARD */ "Data Page Wizard",


        /* ERR_TITLE */ "Application Error",


        /* ERROR_MESSAGE */ "Application Error",


        /* NLS_WELCOME_PANEL_TITLE */ "Data Page Wizard",


        /* NLS_WELCOME_PANEL_TEXT */ "Welcome to Data Page Wizard",


        /* NLS_FINISH_PANEL_TEXT */ "Congratulations!. You have completed the DataPage Wizard.",


        /* WIZARD_ICON_IMAGE */ "SmallPageWiz.gif",

    };
}
