// Stand-in for the host IDE's component with a title bar: a label and a control bar above the component.
package oracle.javatools.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ComponentWithTitlebar<T extends JComponent> extends JPanel
{
  private final JPanel _titlebar = new JPanel(new BorderLayout());
  private T _component;
  private ControlBar _controlBar;

  public ComponentWithTitlebar()
  {
    super(new BorderLayout());
    add(_titlebar, BorderLayout.NORTH);
  }

  public ComponentWithTitlebar(T component, JLabel label, ControlBar controlBar)
  {
    this();
    if (label != null)
    {
      _titlebar.add(label, BorderLayout.WEST);
    }
    setControlBar(controlBar);
    setComponent(component);
  }

  public T getComponent()
  {
    return _component;
  }

  public void setComponent(T component)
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

  public void setControlBar(ControlBar controlBar)
  {
    if (_controlBar != null)
    {
      _titlebar.remove(_controlBar);
    }
    _controlBar = controlBar;
    if (controlBar != null)
    {
      _titlebar.add(controlBar, BorderLayout.EAST);
    }
    revalidate();
  }
}
