// Stand-in for the host IDE's graphics helpers.
package oracle.ide.util;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class GraphicsUtils
{
    public static Icon createImageIcon(Image image)
    {
        return image == null ? null : new ImageIcon(image);
    }
}
