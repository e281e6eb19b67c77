// Stand-in for the host IDE's resize component: holds one component and lets the user drag its bottom edge to change its height.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

public class ResizeComponent extends JPanel
{
  private Component _component;
  private int _startY;
  private int _startHeight;

  public ResizeComponent()
  {
    this(null);
  }

  public ResizeComponent(Component component)
  {
    super(new BorderLayout());
    JPanel grip = new JPanel();
    grip.setPreferredSize(new Dimension(4, 4));
    grip.setCursor(Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR));
    MouseAdapter drag = new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        _startY = e.getYOnScreen();
        _startHeight = getHeight();
      }

      public void mouseDragged(MouseEvent e)
      {
        int h = Math.max(getMinimumSize().height, _startHeight + e.getYOnScreen() - _startY);
        setPreferredSize(new Dimension(getWidth(), h));
        revalidate();
      }
    };
    grip.addMouseListener(drag);
    grip.addMouseMotionListener(drag);
    add(grip, BorderLayout.SOUTH);
    setComponent(component);
  }

  public Component getComponent()
  {
    return _component;
  }

  public void setComponent(Component component)
  {
    if (_component != null)
    {
      remove(_component);
    }
    _component = component;
    if (component != null)
    {
      add(component, BorderLayout.CENTER);
    }
    revalidate();
  }
}
