/*
 * Defines a check-box table column whose width is fixed. Every width getter returns mWidth and
 * resizing is refused, so the column keeps the width its creator sets: 40 from ASAttrCheckTable,
 * otherwise 50.
 */
package oracle.jbo.dt.ui.assoc;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

//=============================================================================
//===                    Class:  ASAttrCheckTableColumn                     ===
//=============================================================================
class ASAttrCheckTableColumn extends TableColumn
{
  protected ASAttrCheckBoxCellRenderer mCheckRenderer = new ASAttrCheckBoxCellRenderer();
  protected DefaultCellEditor          mCheckEditor = new DefaultCellEditor(new JCheckBox());
  protected int                        mWidth = 50;

  public ASAttrCheckTableColumn()
  {
    // Editing starts on a single click, so one click toggles the box.
    mCheckEditor.setClickCountToStart(1);
  }

  //===========================================================================
  //===                      Public    Methods.                             ===
  //===========================================================================

  public int getMaxWidth()
  {
    return mWidth;
  }

  public int getWidth()
  {
    return mWidth;
  }

  public int getPreferredWidth()
  {
    return mWidth;
  }

  /**
   * Returning false here, together with the constant widths, keeps the column from being dragged
   * wider or narrower.
   */
  public boolean getResizable()
  {
    return false;
  }

  public TableCellRenderer getCellRenderer()
  {
    return mCheckRenderer;
  }

  public TableCellEditor getCellEditor()
  {
    return mCheckEditor;
  }
}
