// Working replacement for the business components runtime's image loader: loads icons by name from the classpath (next to the loader's class, or from the root for names starting with "/"), cached, with a blank icon for a missing one.
package oracle.jbo.ui.main.images;

import java.awt.Component;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;

import javax.swing.ImageIcon;

public class ImageLoader
{
  /** the loader whose package bare image names are looked up in */
  protected static ImageLoader instance;

  private static final HashMap sCache = new HashMap();

  private static Class baseClass()
  {
    return instance != null ? instance.getClass() : ImageLoader.class;
  }

  /**
   * The resource of an image name: absolute for "/a/b.png", else next to base, else next to this
   * class.
   */
  public static URL findImage(String name, Class base)
  {
    if (name == null || name.length() == 0)
      return null;
    URL url = base != null ? base.getResource(name) : null;
    if (url == null)
      url = ImageLoader.class.getResource(name);
    return url;
  }

  public static ImageIcon getImageIcon(String name)
  {
    return getImageIcon(name, baseClass());
  }

  public static ImageIcon getImageIcon(String name, Class base)
  {
    String key = (base != null ? base.getPackage().getName() : "") + ":" + name;
    synchronized (sCache)
    {
      ImageIcon icon = (ImageIcon) sCache.get(key);
      if (icon == null)
      {
        URL url = findImage(name, base);
        icon = url != null ? new ImageIcon(url) : new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        sCache.put(key, icon);
      }
      return icon;
    }
  }

  public static Image getImage(String name)
  {
    return getImageIcon(name).getImage();
  }

  public static Image getImage(String name, Class base)
  {
    return getImageIcon(name, base).getImage();
  }

  /**
   * The image of a resource next to base; comp is the component it is shown on.
   */
  public static Image loadFromResource(String name, Component comp, Class base)
  {
    return getImage(name, base);
  }
}
