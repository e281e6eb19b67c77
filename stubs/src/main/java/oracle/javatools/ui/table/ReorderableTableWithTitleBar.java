// Stand-in for the host IDE's table with a title bar: a table toolbar above the table's scroller; rows may be moved up and down.
package oracle.javatools.ui.table;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTable;

public class ReorderableTableWithTitleBar extends JPanel
{
  private final TableToolbar _toolbar = new TableToolbar();
  private final JTable _table;

  /** The table, the component that shows it (its scroller), whether rows may be reordered, whether to show the toolbar. */
  public ReorderableTableWithTitleBar(JTable table, Component view, boolean reorderable, boolean showToolbar)
  {
    super(new BorderLayout());
    _table = table;
    _toolbar.setVisible(showToolbar);
    add(_toolbar, BorderLayout.NORTH);
    add(view != null ? view : table, BorderLayout.CENTER);
  }

  public TableToolbar getTableToolbar()
  {
    return _toolbar;
  }

  public JTable getTable()
  {
    return _table;
  }
}
