// Stand-in for the host IDE's shuttle: shuttle listener: items moved across, moved back, or reordered.
package oracle.bali.ewt.shuttle;

public interface ShuttleListener
{
  void shuttleItemsMoved(ShuttleEvent event);

  void shuttleItemsRemoved(ShuttleEvent event);

  void shuttleItemsReordered(ShuttleEvent event);
}
