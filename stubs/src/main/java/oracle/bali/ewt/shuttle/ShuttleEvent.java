// Stand-in for the host IDE's ShuttleEvent (oracle.bali.ewt.shuttle), as the project's code uses it.
package oracle.bali.ewt.shuttle;

public class ShuttleEvent extends java.util.EventObject
{
  public java.awt.datatransfer.Transferable[] getItems()
  {
    return null;
  }
}
