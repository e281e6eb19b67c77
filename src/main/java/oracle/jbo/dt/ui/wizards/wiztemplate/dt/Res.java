/*
 * A resource bundle that gives indexed access to this package's icon and strings. Each int
 * constant is an index into contents, and the static helpers look that index up in one bundle
 * loaded through BundleLoader.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  /**
   * Loaded once at class initialization; every static accessor delegates to this instance, not to
   * a Res object of its own.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  @Override protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  private static final Object[] contents = new Object[]
  {
  // The icon for node in nav tree
	"wzxnode.gif"             // WIZARD_DEF_NODE_ICON
  };

  public static Icon getIcon(int key)
  {
    return resources.getIconImpl(key);
  }

  public static Image getImage(int key)
  {
    return resources.getImageImpl(key);
  }

  /**
   * Index 0 in contents, the icon file name; PreviewMenu uses it for its menu icon.
   */
  public static final int WIZARD_DEF_NODE_ICON    = 0;
}
