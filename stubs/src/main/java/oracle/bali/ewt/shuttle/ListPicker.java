// Stand-in for the host IDE's ListPicker (oracle.bali.ewt.shuttle), as the project's code uses it.
package oracle.bali.ewt.shuttle;

public class ListPicker extends javax.swing.JPanel
{
  public ListPicker()
  {
  }

  public ListPicker(javax.swing.JList jList)
  {
  }

  public void setItemsSorted(boolean flag)
  {
  }

  public void addActionListener(Object o)
  {
  }

  public javax.swing.JList getList()
  {
    return null;
  }

  public void removeSelectedItems()
  {
  }

  public Object getSelectedItems()
  {
    return null;
  }

  public void deselectAll()
  {
  }
}
