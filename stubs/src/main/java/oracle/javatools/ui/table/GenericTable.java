// Stand-in for the host IDE's generic table: a JTable with optional rollover row highlighting.
package oracle.javatools.ui.table;

import javax.swing.JTable;

public class GenericTable extends JTable
{
  private boolean _rolloverHighlighting = true;

  public void setRolloverHighlightingEnabled(boolean enabled)
  {
    _rolloverHighlighting = enabled;
  }

  public boolean isRolloverHighlightingEnabled()
  {
    return _rolloverHighlighting;
  }
}
