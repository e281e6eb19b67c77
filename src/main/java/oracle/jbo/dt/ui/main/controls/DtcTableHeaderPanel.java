/*
 * A header panel that listens to its table's model and, if collapsable, hides the table's scroll
 * pane when the row count becomes zero and shows it again when rows appear. The heading text comes
 * from getTextWithRowInfo, which here returns the base text unchanged and can be overridden to add
 * count information. Changing the heading, the item strings or the row count each rebuilds the
 * text through doSetHeadingText.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class DtcTableHeaderPanel extends DtcHeaderPanel implements TableModelListener
{
  protected JTable    mTable = null;
  protected int       mRowCount = -1;

  protected String    mBaseText = null;

  protected String    mItemString = Res.getString(Res.DEFAULT_HEADING_COUNT_ITEM);
  protected String    mItemsString = Res.getString(Res.DEFAULT_HEADING_COUNT_ITEMS);


  public DtcTableHeaderPanel(String heading, Component content, JTable table)
  {
    super(heading, content);
    mBaseText = heading;
    setTable(table);
  }

  public JTable getTable()
  {
    return mTable;
  }

  /**
   * Moves the model listener from the old table's model to the new one, so only one model notifies
   * this panel; the listener stays on whichever model the table had at this call.
   */
  protected void setTable(JTable table)
  {
    if (mTable != table)
    {
      if (mTable != null)
      {
        mTable.getModel().removeTableModelListener(this);
      }
      mTable = table;
      if (mTable != null)
      {
        mTable.getModel().addTableModelListener(this);
        updateTableRowCount();
      }
    }
  }

  /**
   * Show or hide the containers based upon the row-count and collapsable state
   */
  public void updateTableRowCount()
  {
    // Hiding happens on any change to zero, including the first read from -1. Showing needs a
    // change from exactly zero, so -1 to 3 keeps the current visibility.
    int numRows = mTable.getModel().getRowCount();
    if (numRows != mRowCount)
    {
      int oldRowCount = mRowCount;
      mRowCount = numRows;
      if (isCollapsable())
      {
        if (oldRowCount == 0 && mRowCount > 0)
        {
          setScrollPaneVisible(mTable, true);
        }
        else if (mRowCount == 0)
        {
          setScrollPaneVisible(mTable, false);
        }
      }
      doSetHeadingText();
    }
  }

  /**
   * Changes only the nearest enclosing JScrollPane; if the table has none, nothing is shown or
   * hidden.
   */
  protected void setScrollPaneVisible(Component tbl, boolean bVis)
  {
    for (Component comp = tbl.getParent(); comp != null; comp = comp.getParent())
    {
      if (comp instanceof JScrollPane)
      {
        comp.setVisible(bVis);
        break;
      }
    }
  }

  public void setTableVisible(boolean bVis)
  {
    setScrollPaneVisible(mTable, bVis);
  }


  /**
   * Stores the singular and plural item words and refreshes the heading at once.
   */
  public void setItemStrings(String singular, String plural)
  {
    mItemString = singular;
    mItemsString = plural;
    doSetHeadingText();
  }

  public void setHeading(String text)
  {
    mBaseText = text;
    doSetHeadingText();
  }

  /**
   * Does nothing while the base text is null.
   */
  protected void doSetHeadingText()
  {
    if (mBaseText != null)
    {
      String text = getTextWithRowInfo();
      super.setHeading(text);
    }
  }

  protected String getTextWithRowInfo()
  {
    // default implementation only returns the current heading text.
    // To add row-count info, override this method in a subclass.
    return mBaseText;
  }

  public void tableChanged(TableModelEvent e)
  {
    updateTableRowCount();
  }
}
