/*
 * Supplies the localized strings for the wizard helpers as an array-backed bundle: each int
 * constant is a position in contents, and the static getters pass that position to the bundle
 * BundleLoader loaded for this class's name, so callers get a locale variant such as Res_ja when
 * one matches.
 */
package oracle.jbo.dt.ui.wizards.common;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  /**
   * Loaded once when the class initializes; the static getters read through it, not through this
   * instance's own contents.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  public final static ArrayResourceBundle getInstance()
  {
    return Res.resources;
  }

  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Each value must equal the entry's index in contents here and in Res_en and Res_ja; index 1
   * holds a file name, not message text.
   */
  public final static int ERR_TITLE = 0;
  public final static int TAGINSERT_GIF = 1;
  public final static int MSG_UPDATING= 2;
  public final static int MSG_COULD_NOT_LOCATE_PROFILE = 3;
  public final static int MSG_ERROR_IN_PROJECT_MANAGER = 4;
  private final static Object[] contents =
  {
    "Application Error",
    "TagWizard.gif",
    "*** Updating Tag Library:",
    "Could not locate common EJB profile in: ",
    "Error occurred in ProjectManager"
  };
  
  /*****************************************************************
   * Convenience methods
   *
   */
  public static String getString(int index)
  {
    return Res.resources.getStringImpl(index);
  }
  
  public static char getChar(int index)
  {
    return Res.resources.getCharImpl(index);
  }

  public static Icon getIcon(int index)
  {
    return Res.resources.getIconImpl(index);
  }

  public static Image getImage(int index)
  {
    return Res.resources.getImageImpl(index);
  }

  public static Integer getInteger(int index)
  {
    return Res.resources.getIntegerImpl(index);
  }
}
