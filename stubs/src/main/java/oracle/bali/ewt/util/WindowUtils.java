// Stand-in for the host IDE's window utilities: windows registered so they can be found while open.
package oracle.bali.ewt.util;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

public class WindowUtils
{
  private static final List<Window> WINDOWS = new ArrayList<Window>();

  public static synchronized void registerWindow(final Window window)
  {
    WINDOWS.add(window);
    window.addWindowListener(new WindowAdapter()
    {
      public void windowClosed(WindowEvent e)
      {
        synchronized (WindowUtils.class)
        {
          WINDOWS.remove(window);
        }
      }
    });
  }

  public static synchronized List<Window> getRegisteredWindows()
  {
    return new ArrayList<Window>(WINDOWS);
  }
}
