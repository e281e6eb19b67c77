// Stand-in for the host IDE's icon overlay cache: icons with a badge drawn over them, made once per pair.
package oracle.ide.explorer;

import java.awt.Component;
import java.awt.Graphics;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

public class IconOverlayCache
{
    private static final IconOverlayCache _instance = new IconOverlayCache();
    private final Map<List<Icon>, Icon> _cache = new HashMap<List<Icon>, Icon>();

    public static IconOverlayCache getInstance()
    {
        return _instance;
    }

    /** The base icon with the overlay painted over its lower left corner. */
    public synchronized Icon getIcon(final Icon base, final Icon overlay)
    {
        if (base == null || overlay == null)
        {
            return base;
        }
        List<Icon> key = List.of(base, overlay);
        Icon icon = _cache.get(key);
        if (icon == null)
        {
            icon = new Icon()
            {
                public void paintIcon(Component c, Graphics g, int x, int y)
                {
                    base.paintIcon(c, g, x, y);
                    overlay.paintIcon(c, g, x, y + base.getIconHeight() - overlay.getIconHeight());
                }

                public int getIconWidth()
                {
                    return base.getIconWidth();
                }

                public int getIconHeight()
                {
                    return base.getIconHeight();
                }
            };
            _cache.put(key, icon);
        }
        return icon;
    }
}
