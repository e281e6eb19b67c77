/*
 * Two-column string table model, one row per key: a read-only key column and an editable value
 * column. Values start as the text NULL and can be read or replaced as a whole vector.
 */
package oracle.jbo.dt.ui.viewlink;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class paraModel extends AbstractTableModel
{
  private Vector pKey;
  private Vector pkValue=new Vector();
  /**
   * Key count fixed at construction; cell reads and writes ignore rows at or past it, while
   * getRowCount uses the live key count.
   */
  private int pSize=0;

  paraModel(Vector pKey)
  {
    this.pKey=pKey;
    pSize=pKey.size();
    for (int i=0; i<pSize; i++) pkValue.add("NULL");
  }
  
  public int getColumnCount()
  {
    return 2;
  }
  
  public int getRowCount()
  {
    return pKey.size();
  }
  
  public Object getValueAt(int row, int col)
  {
   if (row<pSize) {
    switch (col)
    {
      case 0: return pKey.get(row);
      case 1: return pkValue.get(row);
    }
  }
    return "";
  }
  
  public String getColumnName(int column)
  {
    switch (column)
    {
      case 0: return Res.getString(91);
      case 1: return Res.getString(92);
      default: return "";
    }
  }

  public Class getColumnClass(int col)
  {
    return String.class;
  }

  public boolean isCellEditable(int row, int col)
  {
    if (col==1)
      return true;
    else return false;
  }

  public void setValueAt(Object aValue,int row,int col)
  {
   if (row<pSize)
    switch(col)
    {
      case 0:break;
      case 1: pkValue.set(row,aValue); break;
    }
  }
  
  public Vector getValue(){
    return pkValue;
  }
  
  public void setParaValue(Vector pValue){
    // The new vector needs at least pSize entries, or reading a value row throws.
    this.pkValue=pValue;
  }
}
