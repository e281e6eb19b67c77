// Stand-in for the host IDE's ReorderableListPicker (oracle.bali.ewt.shuttle), as the project's code uses it.
package oracle.bali.ewt.shuttle;

public class ReorderableListPicker extends oracle.bali.ewt.shuttle.ListPicker
{
  public ReorderableListPicker()
  {
  }

  public ReorderableListPicker(javax.swing.JList jList)
  {
  }
}
