// Stand-in for the host IDE's ObjectTransferable (oracle.bali.share.datatransfer), as the project's code uses it.
package oracle.bali.share.datatransfer;

public class ObjectTransferable
{
  public Object getTransferData(java.awt.datatransfer.DataFlavor dataFlavor)
  {
    return null;
  }
}
