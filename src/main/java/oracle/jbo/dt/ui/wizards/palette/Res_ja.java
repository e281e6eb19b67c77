/*
 * Japanese variant of the palette message table; its contents array keeps the same two positions
 * as the base bundle.
 */
package oracle.jbo.dt.ui.wizards.palette;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle
{
  protected Object[] getContents()
  {
    return contents;
  }

  public static final int NO_BUSINESS_PROJECTS = 0;
  public static final int APPLICATION_ERRROR = 1;

  /**
   * The first message is two concatenated literals that still form a single element at index 0.
   */
  private static final Object[] contents =
    { "\u30EF\u30FC\u30AF\u30B9\u30DA\u30FC\u30B9\u306BBC4J\u30D7\u30ED\u30B8" +
      "\u30A7\u30AF\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093",
      "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A8\u30E9\u30FC"
    };
}
