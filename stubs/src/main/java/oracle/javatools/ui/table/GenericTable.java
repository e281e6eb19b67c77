// Stand-in for the host IDE's generic table: a JTable with optional rollover row highlighting.
package oracle.javatools.ui.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class GenericTable extends JTable
{
  private boolean _rolloverHighlighting = true;

  public void setRolloverHighlightingEnabled(boolean enabled)
  {
    _rolloverHighlighting = enabled;
  }

  public boolean isRolloverHighlightingEnabled()
  {
    return _rolloverHighlighting;
  }

  private boolean _columnSelectorAvailable = false;
  private Action[] _columnSelectorActions = new Action[0];
  private MouseAdapter _headerListener;

  /**
   * With true, a popup on the table header offers the column selector actions.
   */
  public void setColumnSelectorAvailable(boolean available)
  {
    _columnSelectorAvailable = available;
    if (available && _headerListener == null && getTableHeader() != null)
    {
      _headerListener = new MouseAdapter()
      {
        public void mousePressed(MouseEvent e)
        {
          showColumnSelector(e);
        }

        public void mouseReleased(MouseEvent e)
        {
          showColumnSelector(e);
        }
      };
      getTableHeader().addMouseListener(_headerListener);
    }
  }

  public boolean isColumnSelectorAvailable()
  {
    return _columnSelectorAvailable;
  }

  public void setColumnSelectorActions(Action[] actions)
  {
    _columnSelectorActions = actions != null ? actions : new Action[0];
  }

  private void showColumnSelector(MouseEvent e)
  {
    if (!_columnSelectorAvailable || !e.isPopupTrigger() || _columnSelectorActions.length == 0)
      return;
    JPopupMenu menu = new JPopupMenu();
    for (int i = 0; i < _columnSelectorActions.length; i++)
      menu.add(_columnSelectorActions[i]);
    menu.show(e.getComponent(), e.getX(), e.getY());
  }

  /**
   * Makes the table ask for room for the given number of rows.
   */
  public void setVisibleRows(int rows)
  {
    Dimension size = getPreferredScrollableViewportSize();
    setPreferredScrollableViewportSize(new Dimension(size.width, rows * getRowHeight()));
  }

  /**
   * Sets each column's width to fit its header and cells.
   */
  public void sizeTableToContents()
  {
    for (int col = 0; col < getColumnCount(); col++)
    {
      TableColumn column = getColumnModel().getColumn(col);
      int width = 0;
      TableCellRenderer headerRenderer = column.getHeaderRenderer();
      if (headerRenderer == null && getTableHeader() != null)
        headerRenderer = getTableHeader().getDefaultRenderer();
      if (headerRenderer != null)
      {
        Component comp = headerRenderer.getTableCellRendererComponent(this, column.getHeaderValue(), false, false, -1, col);
        width = comp.getPreferredSize().width;
      }
      for (int row = 0; row < getRowCount(); row++)
      {
        Component comp = prepareRenderer(getCellRenderer(row, col), row, col);
        width = Math.max(width, comp.getPreferredSize().width);
      }
      column.setPreferredWidth(width + getIntercellSpacing().width + 4);
    }
  }
}
