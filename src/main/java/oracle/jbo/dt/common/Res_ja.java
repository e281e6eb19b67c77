/*
 * Supplies four strings, written as Unicode escapes, under the same four index constants as Res
 * and Res_en.
 */
package oracle.jbo.dt.common;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle
{
  protected Object[] getContents()
  {
    return contents;
  }

  public static final int ERR_TITLE                      = 0;
  public static final int MSG_UPDATING                   = 1;
  public static final int MSG_COULD_NOT_LOCATE_PROFILE   = 2;
  public static final int MSG_ERROR_IN_PROJECT_MANAGER   = 3;

  /**
   * Lookups are by array position, so adding or removing an entry here shifts every later constant
   * onto the wrong string.
   */
  private static final Object[] contents =
    {
    "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30A8\u30E9\u30FC",
    "*** \u30BF\u30B0\u30FB\u30E9\u30A4\u30D6\u30E9\u30EA\u306E\u66F4\u65B0\u4E2D :",
    "EJB\u5171\u901A\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F:",
    "ProjectManager\u3067\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F"
  };
}
