// Stand-in for the host IDE's shuttle: shuttle event: the items that moved.
package oracle.bali.ewt.shuttle;

import java.awt.datatransfer.Transferable;
import java.util.EventObject;

import oracle.bali.share.datatransfer.ObjectTransferable;

public class ShuttleEvent extends EventObject
{
  private final Object[] _items;

  public ShuttleEvent(Shuttle source, Object[] items)
  {
    super(source);
    _items = items == null ? new Object[0] : items;
  }

  public Transferable[] getItems()
  {
    Transferable[] out = new Transferable[_items.length];
    for (int i = 0; i < out.length; i++)
    {
      // an item that is a transferable already (a database object of a table shuttle) is passed as it is
      out[i] = _items[i] instanceof Transferable ? (Transferable) _items[i] : new ObjectTransferable(_items[i]);
    }
    return out;
  }
}
