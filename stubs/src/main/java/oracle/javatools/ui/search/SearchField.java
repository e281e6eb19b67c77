// Stand-in for the host IDE's search field: a text field that tells its listeners what to find as the user types or presses Enter.
package oracle.javatools.ui.search;

import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SearchField extends JTextField
{
  public enum Style
  {
    FIND, FILTER
  }

  private final List<SearchListener> _listeners = new ArrayList<SearchListener>();
  private boolean _autoFind;
  private String _prompt;
  private Style _style = Style.FIND;
  private boolean _typing;

  public SearchField()
  {
    getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        changed();
      }

      public void removeUpdate(DocumentEvent e)
      {
        changed();
      }

      public void changedUpdate(DocumentEvent e)
      {
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
          fire(e.isShiftDown() ? SearchEvent.Direction.BACKWARD : SearchEvent.Direction.FORWARD, false, false);
        }
        else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
          setText("");
        }
        else
        {
          _typing = true;
        }
      }
    });
  }

  private void changed()
  {
    boolean keypress = _typing;
    _typing = false;
    if (getText().length() == 0)
    {
      fire(SearchEvent.Direction.FORWARD, true, keypress);
    }
    else if (_autoFind)
    {
      fire(SearchEvent.Direction.FORWARD, false, keypress);
    }
  }

  private void fire(SearchEvent.Direction direction, boolean fromClear, boolean keypress)
  {
    SearchEvent event = new SearchEvent(this, getText(), direction, fromClear, keypress);
    for (SearchListener l : new ArrayList<SearchListener>(_listeners))
    {
      l.searchPerformed(event);
    }
  }

  public void setStyle(Style style)
  {
    _style = style;
  }

  public Style getStyle()
  {
    return _style;
  }

  public void setAutoFind(boolean autoFind)
  {
    _autoFind = autoFind;
  }

  public void addSearchListener(SearchListener listener)
  {
    _listeners.add(listener);
  }

  public void removeSearchListener(SearchListener listener)
  {
    _listeners.remove(listener);
  }

  public void setPrompt(String prompt)
  {
    _prompt = prompt;
    repaint();
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    if (_prompt != null && getText().length() == 0 && !hasFocus())
    {
      g.setColor(oracle.javatools.ui.Colors.HINT_TEXT);
      g.drawString(_prompt, getInsets().left + 2, getHeight() / 2 + g.getFontMetrics().getAscent() / 2 - 1);
    }
  }
}
