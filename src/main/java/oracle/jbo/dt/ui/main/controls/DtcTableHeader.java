/*
 * A heading container that tracks the row count of its table's model and shows that count in the
 * heading text. When collapsable, it collapses and hides the table's scroll pane as the count
 * drops to zero, and reopens it as rows appear. updateTableRowCount does this work; it is called
 * from setTable, and tableChanged forwards to it so the header follows the model when registered
 * as its listener.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class DtcTableHeader extends DtcHeadingContainer implements TableModelListener
{
  protected JTable    mTable = null;
  /**
   * Last count read; -1 means not yet read, so the first update always refreshes the heading.
   */
  protected int       mRowCount = -1;

  /**
   * Heading text without the count.
   */
  protected String    mBaseText = null;
  protected boolean   mShowItemCount = true;


  public DtcTableHeader(String heading, Component content, JTable table)
  {
    super(heading, content);
    mBaseText = heading;
    setTable(table);
  }

  protected void setTable(JTable table)
  {
    if (mTable != table)
    {
      mTable = table;
      if (mTable != null)
      {
        updateTableRowCount();
      }
    }
  }

  /**
   * Show or hide the containers based upon the row-count and collapsable state
   */
  public void updateTableRowCount()
  {
    // Collapse and expand react only to changes out of or into exactly zero; the first read from
    // -1 to 5 leaves the collapsed state alone, while -1 to 0 collapses.
    int numRows = mTable.getModel().getRowCount();
    if (numRows != mRowCount)
    {
      int oldRowCount = mRowCount;
      mRowCount = numRows;
      if (isCollapsable())
      {
        if (oldRowCount == 0 && mRowCount > 0)
        {
          setCollapsed(false);
          getParentScrollPane(mTable).setVisible(true);
        }
        else if (oldRowCount != 0 && mRowCount == 0)
        {
          setCollapsed(true);
          getParentScrollPane(mTable).setVisible(false);
        }
      }
      doSetHeadingText();
    }
  }

  /**
   * Returns the nearest enclosing JScrollPane, or the table itself if there is none, so the
   * visibility calls above always have a target.
   */
  Component getParentScrollPane(Component tbl)
  {
    for (Component comp = tbl.getParent(); comp != null; comp = comp.getParent())
    {
      if (comp instanceof JScrollPane)
      {
        return (JScrollPane)comp;
      }
    }
    return tbl;
  }

  public void setHeading(String text)
  {
    mBaseText = text;
    doSetHeadingText();
  }

  public void setShowItemCount(boolean value)
  {
    mShowItemCount = value;
  }

  protected void doSetHeadingText()
  {
    if (mBaseText != null)
    {
      String text = mBaseText;
      if (mShowItemCount)
      {
        // Re-reads the count so the text is right even when reached through setHeading.
        mRowCount = mTable != null ? mTable.getModel().getRowCount() : mRowCount;
        // resource ids of the item-count texts
        int resId = 0;
        // Picks resource id 1 for fewer than one row, 2 for exactly one, and 0 otherwise. The
        // formatted item text then replaces the numeric argument before the heading pattern is
        // applied.
        if (mRowCount < 1)
        {
          resId = 1;
        }
        else if (mRowCount == 1)
        {
          resId = 2;
        }
        Object[] args = new Object[] {mBaseText, Integer.toString(mRowCount)};
        String itemString = Res.format(resId, args);
        args[1] = itemString;
        text = Res.format(Res.HEADING_WITH_COUNT, args);
      }
      super.setHeading(text);
    }
  }

  public void tableChanged(TableModelEvent e)
  {
    updateTableRowCount();
  }
}
