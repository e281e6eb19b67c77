// Stand-in for the host IDE's shuttle: one side of a shuttle: a list of items the user picks from.
package oracle.bali.ewt.shuttle;

public interface ItemPicker
{
  /** The items the user has picked. */
  Object[] getSelectedItems();

  /** All items, each as an ObjectTransferable. */
  Object[] getAllSelectableItems();

  void addItems(Object[] items);

  void removeSelectedItems();

  void removeAllSelectableItems();
}
