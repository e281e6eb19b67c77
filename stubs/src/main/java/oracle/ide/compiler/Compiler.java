// Stand-in for the host IDE's compiler: keeps copy listeners and prints its log messages.
package oracle.ide.compiler;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class Compiler
{
    private static Compiler _compiler = new Compiler();

    private final List<CopyListener> _copyListeners = new ArrayList<CopyListener>();

    public static Compiler getCompiler()
    {
        return _compiler;
    }

    public static void setCompiler(Compiler compiler)
    {
        _compiler = compiler;
    }

    public void addCopyListener(CopyListener listener)
    {
        if (listener != null && !_copyListeners.contains(listener))
        {
            _copyListeners.add(listener);
        }
    }

    /** Lets the listeners copy the source; true when one of them did. */
    public boolean fireCopy(URL source, URL[] destinations)
    {
        for (CopyListener l : new ArrayList<CopyListener>(_copyListeners))
        {
            if (l.handleCopy(source, destinations))
            {
                return true;
            }
        }
        return false;
    }

    public void logOutMsg(String message)
    {
        System.out.print(message);
    }
}
