// Stand-in for the host IDE's vertical flow layout: components top to bottom, each at its preferred height, optionally filling the width.
package oracle.javatools.ui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

public class VerticalFlowLayout implements LayoutManager
{
  private final int _hgap;
  private final int _vgap;
  private final boolean _fillWidth;

  public VerticalFlowLayout()
  {
    this(0, 0, 5, true, false);
  }

  /** alignment, horizontal gap, vertical gap, whether to fill the width, whether to fill the height. */
  public VerticalFlowLayout(int alignment, int hgap, int vgap, boolean fillWidth, boolean fillHeight)
  {
    _hgap = hgap;
    _vgap = vgap;
    _fillWidth = fillWidth;
  }

  public void addLayoutComponent(String name, Component comp)
  {
  }

  public void removeLayoutComponent(Component comp)
  {
  }

  private Dimension size(Container parent, boolean preferred)
  {
    Insets in = parent.getInsets();
    int w = 0;
    int h = 0;
    int n = 0;
    for (Component c : parent.getComponents())
    {
      if (!c.isVisible())
      {
        continue;
      }
      Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
      w = Math.max(w, d.width);
      h += d.height + (n++ > 0 ? _vgap : 0);
    }
    return new Dimension(w + in.left + in.right + 2 * _hgap, h + in.top + in.bottom);
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    return size(parent, true);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return size(parent, false);
  }

  public void layoutContainer(Container parent)
  {
    Insets in = parent.getInsets();
    int width = parent.getWidth() - in.left - in.right - 2 * _hgap;
    int y = in.top;
    for (Component c : parent.getComponents())
    {
      if (!c.isVisible())
      {
        continue;
      }
      Dimension d = c.getPreferredSize();
      c.setBounds(in.left + _hgap, y, _fillWidth ? width : Math.min(width, d.width), d.height);
      y += d.height + _vgap;
    }
  }
}
