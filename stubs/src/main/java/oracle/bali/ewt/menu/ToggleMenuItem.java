// Stand-in for the host IDE's ToggleMenuItem (oracle.bali.ewt.menu), as the project's code uses it.
package oracle.bali.ewt.menu;

public class ToggleMenuItem extends javax.swing.JCheckBoxMenuItem
{
  public ToggleMenuItem()
  {
  }

  public ToggleMenuItem(String s)
  {
  }
}
