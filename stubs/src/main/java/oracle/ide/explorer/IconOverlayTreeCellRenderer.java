// Stand-in for the host IDE's overlay tree cell renderer: renders through the given renderer for the explorer.
package oracle.ide.explorer;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

public class IconOverlayTreeCellRenderer implements TreeCellRenderer
{
    private final Explorer _explorer;
    private final DefaultTreeCellRenderer _renderer;

    public IconOverlayTreeCellRenderer(Explorer explorer, DefaultTreeCellRenderer renderer)
    {
        _explorer = explorer;
        _renderer = renderer;
    }

    public Explorer getExplorer()
    {
        return _explorer;
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                                                  boolean leaf, int row, boolean hasFocus)
    {
        // Returns the wrapped renderer's component unchanged; unlike the IDE's renderer, this stub
        // draws no overlays.
        return _renderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
    }
}
