// Stand-in for the host IDE's oracle.ide.util GraphicsUtils: a plain version of what the project's code uses.
package oracle.ide.util;

public class GraphicsUtils
{
    public static javax.swing.Icon createImageIcon(java.awt.Image p0)
    {
        return null;
    }
}
