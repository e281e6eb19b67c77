// Stand-in for the host IDE's object transferable: hands on one object under any flavor of its class.
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

public class ObjectTransferable implements Transferable
{
  private final Object _data;

  public ObjectTransferable(Object data)
  {
    _data = data;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { new DataFlavor(_data.getClass(), _data.getClass().getName()) };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return flavor.getRepresentationClass().isInstance(_data);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor))
    {
      throw new UnsupportedFlavorException(flavor);
    }
    return _data;
  }

  public Object getData()
  {
    return _data;
  }
}
