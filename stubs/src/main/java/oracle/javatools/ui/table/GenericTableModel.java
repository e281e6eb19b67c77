// Stand-in for the host IDE's generic table model marker: a table model that a GenericTable shows.
package oracle.javatools.ui.table;

import javax.swing.table.TableModel;

public interface GenericTableModel extends TableModel
{
}
