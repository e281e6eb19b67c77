// Stand-in for the host IDE's table helper: copy and paste of a table's rows as tab-separated text.
package oracle.javatools.ui.table;

import javax.swing.JTable;
import javax.swing.TransferHandler;

public class TableHelper
{
  /** Lets the table's selected rows be copied (and, when paste is on, cells pasted) as text. */
  public static void installTableTransferHandler(JTable table, boolean paste)
  {
    table.setTransferHandler(new TransferHandler()
    {
      public int getSourceActions(javax.swing.JComponent c)
      {
        return COPY;
      }

      protected java.awt.datatransfer.Transferable createTransferable(javax.swing.JComponent c)
      {
        StringBuilder sb = new StringBuilder();
        for (int row : table.getSelectedRows())
        {
          for (int col = 0; col < table.getColumnCount(); col++)
          {
            Object v = table.getValueAt(row, col);
            sb.append(col > 0 ? "\t" : "").append(v == null ? "" : v);
          }
          sb.append('\n');
        }
        return new java.awt.datatransfer.StringSelection(sb.toString());
      }

      public boolean canImport(TransferSupport support)
      {
        return paste && support.isDataFlavorSupported(java.awt.datatransfer.DataFlavor.stringFlavor);
      }

      public boolean importData(TransferSupport support)
      {
        if (!canImport(support))
        {
          return false;
        }
        try
        {
          String text = (String) support.getTransferable().getTransferData(java.awt.datatransfer.DataFlavor.stringFlavor);
          int row = Math.max(0, table.getSelectedRow());
          for (String line : text.split("\n"))
          {
            String[] cells = line.split("\t");
            for (int col = 0; col < cells.length && col < table.getColumnCount() && row < table.getRowCount(); col++)
            {
              if (table.isCellEditable(row, col))
              {
                table.setValueAt(cells[col], row, col);
              }
            }
            row++;
          }
          return true;
        }
        catch (Exception e)
        {
          return false;
        }
      }
    });
  }
}
