// Stand-in for the host IDE's transferable context: a context carried by drag and drop.
package oracle.ide.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.ide.Context;

public class TransferableContext implements Transferable
{
    public static final DataFlavor CONTEXT_FLAVOR =
        new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=" + Context.class.getName(), "Context");

    private final Context _context;

    public TransferableContext(Context context)
    {
        _context = context;
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        return new DataFlavor[] { CONTEXT_FLAVOR };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return CONTEXT_FLAVOR.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
    {
        if (!isDataFlavorSupported(flavor))
        {
            throw new UnsupportedFlavorException(flavor);
        }
        return _context;
    }
}
