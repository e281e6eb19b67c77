// Stand-in for the host IDE's section header: a title that can be expanded or collapsed, with action controls at its right.
package oracle.javatools.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Header extends JPanel
{
  /** Header levels, biggest first. */
  public enum Level
  {
    PAGE, SUB, SUBSUB
  }

  private final JLabel _label = new JLabel();
  private final JPanel _actions = new JPanel(new FlowLayout(FlowLayout.TRAILING, 2, 0));
  private final List<HeaderListener> _listeners = new ArrayList<HeaderListener>();
  private boolean _expanded = true;
  private Level _level = Level.SUB;

  public Header()
  {
    super(new BorderLayout());
    setOpaque(false);
    _actions.setOpaque(false);
    add(_label, BorderLayout.CENTER);
    add(_actions, BorderLayout.EAST);
    _label.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        setExpanded(!_expanded);
      }
    });
    setLevel(_level);
  }

  public void setText(String text)
  {
    _label.setText(text);
  }

  public String getText()
  {
    return _label.getText();
  }

  public void setLevel(Level level)
  {
    _level = level;
    Font f = _label.getFont();
    float size = level == Level.PAGE ? 16f : level == Level.SUB ? 13f : 12f;
    _label.setFont(f.deriveFont(Font.BOLD, size));
  }

  public Level getLevel()
  {
    return _level;
  }

  public boolean isExpanded()
  {
    return _expanded;
  }

  public void setExpanded(boolean expanded)
  {
    if (expanded == _expanded)
    {
      return;
    }
    _expanded = expanded;
    HeaderEvent event = new HeaderEvent(this);
    for (HeaderListener l : new ArrayList<HeaderListener>(_listeners))
    {
      if (expanded)
      {
        l.headerExpanded(event);
      }
      else
      {
        l.headerCollapsed(event);
      }
    }
  }

  public void addHeaderListener(HeaderListener listener)
  {
    _listeners.add(listener);
  }

  public void removeHeaderListener(HeaderListener listener)
  {
    _listeners.remove(listener);
  }

  public void addActionControl(Action action)
  {
    addActionControl(new JButton(action));
  }

  public void addActionControl(Component control)
  {
    _actions.add(control);
    revalidate();
  }
}
