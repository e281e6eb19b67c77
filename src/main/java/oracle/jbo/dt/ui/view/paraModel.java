/*
 * Table model for entering parameter values. Column 0 shows the names from the given vector, and
 * column 1 holds a value for each, which starts as the string "NULL". Only column 1 is editable,
 * and edits go into the value vector that getValue returns.
 */
package oracle.jbo.dt.ui.view;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class paraModel extends AbstractTableModel{

    private Vector pKey;
    private Vector pkValue = new Vector();
    /**
     * Row count at construction. getValueAt and setValueAt ignore rows at or beyond it, while
     * getRowCount uses the key vector's current size. For example, if the keys grow from 3 to 4,
     * row 3 shows "" in both columns.
     */
    private int pSize = 0;

    paraModel(Vector pKey){
      this.pKey = pKey;
      pSize = pKey.size();
      int i;
      for (i=0; i< pSize;i++)
        pkValue.add("NULL");
    }
    
    public int getColumnCount(){
      return 2;
    }
    
    public int getRowCount(){
      return pKey.size();
    }
    
    public Object getValueAt(int row, int col)
    {
      if (row < pSize)
      {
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
        case 0: return Res.getString(289);
        case 1: return Res.getString(290);
        default: return "";
      }
    }
    
    public Class getColumnClass(int col){
      return String.class;
    }
    
    public boolean isCellEditable(int row, int col){
      if (col ==1)
        return true;
      else 
        return false;
    }
    
    public void setValueAt(Object aValue, int row, int col)
    {
      if (row < pSize && col == 1)
        pkValue.set(row, aValue);
    }
    
    public Vector getValue(){
      return pkValue;
    }
    
    /**
     * Replaces the value vector with the given one itself, so later table edits write into it.
     */
    public void setParaValue(Vector pValue){
      pkValue = pValue;
    }
}
