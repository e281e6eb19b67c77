/*
 * Array-backed resource bundle for the security addin's menu labels, error texts and an icon path,
 * addressed by integer index. A shared bundle is loaded through BundleLoader under this class's
 * name and class loader, and the static getters delegate to it rather than reading this instance
 * directly. getContents supplies the default table whose positions the index constants name.
 */
package oracle.adfdtinternal.model.ide.security.addin;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res
    extends ArrayResourceBundle
{

    /**
     * Loaded once when the class initializes; every static getter reads through this bundle.
     */
    private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

    public Res()
    {
    }

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    protected Object[] getContents()
    {
        return contents;
    }

    public static String getString(int i)
    {
        return resources.getStringImpl(i);
    }

    public static char getChar(int i)
    {
        return resources.getCharImpl(i);
    }

    public static Integer getInteger(int i)
    {
        return resources.getIntegerImpl(i);
    }

    /**
     * Each constant is a position in contents, so the order of the array must match; for example
     * ERROR_TITLE = 3 selects "Error".
     */
    public static final int EDIT_AUTH = 0;
    public static final int EDIT_AUTH_ICON = 1;
    public static final int EDIT_SECURITY = 2;
    public static final int ERROR_TITLE = 3;
    public static final int AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE = 4;
    
    /**
     * An ampersand marks the mnemonic letter of a menu label; the last message is joined from two
     * literals into one entry.
     */
    private static final Object contents[] = {
            "Edit &Authorization...", // EDIT_AUTH
            "images/editprop.png", // EDIT_AUTH_ICON
            "Edit &Security...", //EDIT_SECURITY
            "Error", //ERROR_TITLE
            "Policy Store is not enabled for the application. "+
            "Please enable Policy Store using ADF Security Wizard." //  AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE
    };

    public static Icon getIcon(int key)
    {
         // Looks up key through the loaded bundle like the string getters; EDIT_AUTH_ICON is the
         // only path entry in contents.
         return resources.getIconImpl(key);
    }
    public static Image getImage(int key)
    {
         return resources.getImageImpl(key);
    }
}
