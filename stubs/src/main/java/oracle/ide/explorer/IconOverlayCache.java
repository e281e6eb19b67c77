// Stand-in for the host IDE's oracle.ide.explorer IconOverlayCache: a plain version of what the project's code uses.
package oracle.ide.explorer;

public class IconOverlayCache
{
    public static oracle.ide.explorer.IconOverlayCache getInstance()
    {
        return null;
    }
}
