// Stand-in for the host IDE's ItemPicker (oracle.bali.ewt.shuttle), as the project's code uses it.
package oracle.bali.ewt.shuttle;

public interface ItemPicker
{
  void removeAllSelectableItems();
}
