// Stand-in for the host IDE's library page: a panel whose changes are committed on OK.
package oracle.jdevimpl.library;

import javax.swing.JPanel;

public class LibraryPanel extends JPanel
{
  /** True when the changes could be kept. */
  public boolean commitChanges()
  {
    return true;
  }
}
