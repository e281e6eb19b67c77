/*
 * A table whose combo cell editor, for each row, lists only the attributes whose column type
 * equals that row's entry in the model's left items.
 */
package oracle.jbo.dt.ui.main.misc;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.table.TableModel;

import oracle.jbo.dt.objects.JboEntityAttr;

class DtmMappingTable extends DtmTable
{
  public DtmMappingTable()
  {
    super();
  }


  public DtmMappingTable(int rows, int cols)
  {
    super(rows, cols);
  }


  public DtmMappingTable(TableModel dm)
  {
    super(dm);
  }

  /**
   * The combo is always emptied first, so a column without picks, or a row beyond the model, gets
   * an empty combo.
   */
  protected void fillComboItems(JComboBox combo, int row, int col)
  {
    combo.removeAllItems();
    ArrayList comboPicks = getComboPicks(col);
    if(comboPicks != null && row < getModel().getRowCount())
    {
      // For example, if the row's left item is NUMBER and the picks have column types NUMBER and
      // VARCHAR2, only the NUMBER attribute's name is offered.
      ArrayList methParams = ((DtmTableModel)getModel()).getLeftItems();
      String paramType = (String)methParams.get(row);
      for(int i=0; i<comboPicks.size(); i++)
      {
        JboEntityAttr attr = (JboEntityAttr)comboPicks.get(i);
        if(attr.getColumnType().equals(paramType))
          combo.addItem(attr.getName());
      }
    }
  }
}
