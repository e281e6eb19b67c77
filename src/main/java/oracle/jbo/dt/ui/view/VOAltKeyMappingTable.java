/*
 * A table that maps each view usage row to an entity alternate key chosen by name. Column 1 gets a
 * fresh combo-box editor per row, listing "<None>" and then the alternate keys of that row's
 * entity, and a shared icon renderer. Row i must line up with entry i of the list passed to
 * setUsages.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

public class VOAltKeyMappingTable extends JTable {
  // a copy of the viewobject usages
  ArrayList mUsages = new ArrayList(5);
  MappingCellRenderer cellRenderer = new MappingCellRenderer();
  public final String noneKey = "<None>";    
  
  public VOAltKeyMappingTable(TableModel dm) {
    super(dm);
    // Ends editing when the table loses focus, so a chosen key is stored instead of staying in an
    // open editor.
    putClientProperty("terminateEditOnFocusLost", Boolean.TRUE); 
  }  
  
  public void setUsages(ArrayList usages)
  {
    // The list is kept as given; rows past its end get no editor.
    mUsages = usages;
  }
  
  public TableCellEditor getCellEditor(int row, int col)
  {
    // mapping column is not editable if the table is disabled
    if (isEnabled() && col == 1)
    {
      // Rows past the end of mUsages return a null editor instead of failing on get.
      if (row < mUsages.size())
      {
        JboEntityUsage usage = (JboEntityUsage)mUsages.get(row);
        JboEntity eo = usage.getEntity();
        ArrayList altKeys = eo.getAltKeys();
        // A new combo is built on every edit, so it always shows the entity's current alternate
        // keys, with "<None>" as the first item.
        JComboBox altKeyCombo = new JComboBox();
        altKeyCombo.addItem(noneKey);
        for (int j = 0; j < altKeys.size(); j++)
        {
          altKeyCombo.addItem(((JboKey)altKeys.get(j)).getName());
        }
        return new DefaultCellEditor(altKeyCombo);
      }
      else
        return null;
    }
    else
      return null;
  }

  public TableCellRenderer getCellRenderer(int row, 
                                           int col)
  {
    // Column 1 always uses the single shared renderer, so changing its state changes every mapping
    // cell.
    if (col == 1)
      return cellRenderer;
    return super.getCellRenderer(row,col);
  }
  
  public void setEnabled(boolean enable) {
    super.setEnabled(enable);
    // You must call
    this.getTableHeader().setEnabled(enable);
    // for the headers to gray out.
    Object cell = getColumn(getColumnName(0)).getHeaderRenderer();
    if(cell instanceof Component)
      ((Component) cell).setEnabled(enable);
    cell = getColumn(getColumnName(1)).getHeaderRenderer();
    if(cell instanceof Component)
      ((Component) cell).setEnabled(enable);
    // Renderers are reused components, so enabling them here makes cells repaint grayed out or
    // normal.
    for (int i = 0; i < getRowCount(); i++) {
      for (int j = 0; j < getColumnCount(); j++) {
        cell = getCellRenderer(i,j);
        if(cell instanceof Component) ((Component) cell).setEnabled(enable);
      }
    }         
  }  

  class MappingCellRenderer extends JLabel implements TableCellRenderer 
  {
    ImageIcon keyIcon = DtuImageLoader.getImageIcon("altkey.png");
    public MappingCellRenderer()
    {
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean cellHasFocus, int x, int y)
    {
      // An empty string counts as no key, the same as null, since the mapping model stores "" for
      // an unmapped row.
      if (value == null || value.equals(noneKey) || value.equals(""))
      {
        setText(noneKey);
        setIcon(null);
      }
      else
      {  
        setText((String)value);
        setIcon(keyIcon);
      }
      if (isSelected)
      {
        // A JLabel paints no background unless it is opaque, so the selection colour needs this.
        setOpaque(true);
        setBackground(UIManager.getColor("ComboBox.selectionBackground"));
        setForeground(UIManager.getColor("ComboBox.selectionForeground"));
      }
      else
      {
        setOpaque(false); 
        setBackground(UIManager.getColor("ComboBox.background"));
        setForeground(UIManager.getColor("ComboBox.foreground"));
      }
      return this;
    }
  }
}
