/*
 * Resource bundle for the wizard's texts and icon. Each int constant is an index into the contents
 * array, and the static accessors pass that index to one shared bundle loaded by this class's name
 * and class loader. Callers write, for example, Res.getString(Res.TITLE_WIZARD), and the bundle
 * reads entry 0.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.addin;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
    /**
     * Loaded once when the class initializes and shared by every accessor below.
     */
    private static final ArrayResourceBundle resources =
        ((ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader()));

    /**
     * Returns the shared resource bundle.
     */
    public final static ArrayResourceBundle getInstance()
    {
        return resources;
    }

    /**
     * Get the Contents array.
     */
    protected Object[] getContents()
    {
        // An entry's position in this array is what the index constants refer to.
        return contents;
    }

    /**
     * English resources defined in the contents array.
     */


    public static final int TITLE_WIZARD = 0;



    public static final int ERR_TITLE = 1;



    public static final int ERROR_MESSAGE = 2;



    public static final int NLS_WELCOME_PANEL_TITLE = 3;



    public static final int NLS_WELCOME_PANEL_TEXT = 4;



    public static final int NLS_FINISH_PANEL_TEXT = 5;



    /**
     * This entry holds an image file name, not text; getIcon and getImage look it up by this
     * index.
     */
    public static final int WIZARD_ICON_IMAGE = 6;



    /**
     * Resource Accessor for string.
     */

    public final static String getString(int nID)
    {
        // The lookup goes through the shared bundle, so it can give a different entry than this
        // class's own array when that bundle is another class.
        return resources.getStringImpl(nID);
    }

    /**
     * Resource Accessor for character.
     */

    public final static char getChar(int nID)
    {
        return resources.getCharImpl(nID);
    }

    /**
     * Resource Accessor for integer.
     */

    public final static Integer getInteger(int nID)
    {
        return resources.getIntegerImpl(nID);
    }

    /**
     * Resource Accessor for icon.
     */

    public final static Icon getIcon(int nID)
    {
        return resources.getIconImpl(nID);
    }

    /**
     * Resource Accessor for image.
     */

    public final static Image getImage(int nID)
    {
        return resources.getImageImpl(nID);
    }

    /**
     * Entries must keep this order; inserting one in the middle would shift every later index.
     */
    private static final Object contents[] = {


        /* TITLE_WIZARD */ "Data Page Wizard",


        /* ERR_TITLE */ "Application Error",


        /* ERROR_MESSAGE */ "Application Error",


        /* NLS_WELCOME_PANEL_TITLE */ "Data Page Wizard",


        /* NLS_WELCOME_PANEL_TEXT */ "Welcome to Data Page Wizard",


        /* NLS_FINISH_PANEL_TEXT */ "Congratulations!. You have completed the DataPage Wizard.",


        /* WIZARD_ICON_IMAGE */ "SmallPageWiz.gif",


    };

}
