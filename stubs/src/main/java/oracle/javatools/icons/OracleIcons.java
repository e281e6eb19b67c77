// Stand-in for the host IDE's standard icons: the image of that name under oracle/javatools/icons, or a blank 16x16 icon.
package oracle.javatools.icons;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OracleIcons
{
  private static final Map<String, Icon> ICONS = new HashMap<String, Icon>();

  public static synchronized Icon getIcon(String name)
  {
    Icon icon = ICONS.get(name);
    if (icon == null)
    {
      URL url = OracleIcons.class.getResource(name);
      icon = url != null ? new ImageIcon(url) : new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
      ICONS.put(name, icon);
    }
    return icon;
  }
}
