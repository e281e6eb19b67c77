// Stand-in for the host IDE's Swing utilities: the application's top-level frame.
package oracle.javatools.util;

import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

public class SwingUtils
{
  /** The frame that is active, or else the first frame showing, or null. */
  public static Frame getToplevelWindow()
  {
    Window w = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
    while (w != null && !(w instanceof Frame))
    {
      w = w.getOwner();
    }
    if (w != null)
    {
      return (Frame) w;
    }
    for (Frame f : Frame.getFrames())
    {
      if (f.isShowing())
      {
        return f;
      }
    }
    return null;
  }
}
