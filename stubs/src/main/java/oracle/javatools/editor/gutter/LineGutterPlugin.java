// Stand-in for the host IDE's line gutter: line numbers and columns of marks beside an editor pane.
package oracle.javatools.editor.gutter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JComponent;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

public class LineGutterPlugin extends JComponent implements EditorPlugin
{
  /** A column of marks. */
  public class Column implements GutterColumn
  {
    /** A mark in the column. */
    public class Mark implements GutterMark
    {
      private final int _line;
      private Icon _icon;

      Mark(int line, Icon icon)
      {
        _line = line;
        _icon = icon;
      }

      public int getLine()
      {
        return _line;
      }

      public Icon getIcon()
      {
        return _icon;
      }

      public void setIcon(Icon icon)
      {
        _icon = icon;
        repaint();
      }
    }

    private final GutterColumnListener _listener;
    private final List<Mark> _marks = new ArrayList<Mark>();
    private int _width = 16;

    Column(GutterColumnListener listener)
    {
      _listener = listener;
    }

    /**
     * In this stub a mark keeps the line it was added on, and its column's listener is told only
     * of clicks. The host IDE's gutter, whose listener interface carries markMoved and
     * markRemoved, reports marks that move or disappear as lines are edited.
     */
    public GutterMark addGutterMark(int line, Icon icon, Object data, int priority, int flags)
    {
      Mark m = new Mark(line, icon);
      _marks.add(m);
      repaint();
      return m;
    }

    public void removeGutterMark(GutterMark mark)
    {
      _marks.remove(mark);
      repaint();
    }

    public void setReservedWidth(int width)
    {
      _width = width;
      revalidate();
    }
  }

  private final Map<String, Column> _columns = new LinkedHashMap<String, Column>();
  private BasicEditorPane _editor;
  private int _showLineNumbers;

  public LineGutterPlugin()
  {
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        processMousePressed(e);
      }
    });
  }

  public void install(BasicEditorPane editor)
  {
    _editor = editor;
  }

  public void deinstall(BasicEditorPane editor)
  {
    _editor = null;
  }

  /** 0 hides line numbers; other values show them. */
  public void setShowLineNumbers(int mode)
  {
    _showLineNumbers = mode;
    repaint();
  }

  public GutterColumn lookupGutterColumn(String name)
  {
    return _columns.get(name);
  }

  public GutterColumn createGutterColumn(String name, GutterColumnListener listener)
  {
    Column c = new Column(listener);
    _columns.put(name, c);
    revalidate();
    return c;
  }

  /** Adds the marks of every column on that line (zero-based) to the collection. */
  public void getMarksOnLine(Collection marks, int line)
  {
    for (Column c : _columns.values())
    {
      for (Column.Mark m : c._marks)
      {
        if (m.getLine() == line)
        {
          marks.add(m);
        }
      }
    }
  }

  private int lineHeight()
  {
    return _editor != null ? _editor.getFontMetrics(_editor.getFont()).getHeight() : 16;
  }

  /** A press on a mark tells the mark's column listener. */
  protected void processMousePressed(MouseEvent e)
  {
    int line = e.getY() / lineHeight();
    for (Column c : _columns.values())
    {
      for (Column.Mark m : new ArrayList<Column.Mark>(c._marks))
      {
        if (m.getLine() == line && c._listener != null)
        {
          c._listener.markClicked(m, line, e);
          return;
        }
      }
    }
  }

  public Dimension getPreferredSize()
  {
    int w = 24;
    for (Column c : _columns.values())
    {
      w += c._width;
    }
    int lines = _editor != null ? _editor.getDocument().getDefaultRootElement().getElementCount() : 1;
    return new Dimension(w, lines * lineHeight());
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    int h = lineHeight();
    int lines = _editor != null ? _editor.getDocument().getDefaultRootElement().getElementCount() : 0;
    if (_showLineNumbers != 0)
    {
      for (int i = 0; i < lines; i++)
      {
        g.drawString(String.valueOf(i + 1), 2, (i + 1) * h - 3);
      }
    }
    int x = 24;
    for (Column c : _columns.values())
    {
      for (Column.Mark m : c._marks)
      {
        if (m.getIcon() != null)
        {
          m.getIcon().paintIcon(this, g, x, m.getLine() * h);
        }
      }
      x += c._width;
    }
  }
}
