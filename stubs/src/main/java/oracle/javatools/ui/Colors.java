// Stand-in for the host IDE's standard colors.
package oracle.javatools.ui;

import java.awt.Color;

public class Colors
{
  /** Text of hints and descriptions. */
  public static final Color HINT_TEXT = new Color(0x5f, 0x5f, 0x5f);
}
