/*
 * English string table with the same key constants and contents layout as Res; it overrides only
 * getContents, so lookups and formatting come from the inherited bundle code.
 */
package oracle.jbo.dt.ui.main.controls;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle {

  // messages
  public static final int HEADING_COUNT_STRING = 0;
  public static final int EMPTY_HEADING_COUNT_STRING = 1;
  public static final int SINGLE_HEADING_COUNT_STRING = 2;
  public static final int HEADING_WITH_COUNT = 3;
  public static final int DEFAULT_HEADING_COUNT_ITEMS = 4;
  public static final int DEFAULT_HEADING_COUNT_ITEM = 5;

  // labels
  public static final int NEW = 6;
  public static final int EDIT = 7;
  public static final int DELETE = 8;
  public static final int DEFAULT_VALUE = 9;
  public static final int TRUE = 10;
  public static final int FALSE = 11;



  protected Object[] getContents() {
    return contents;
  }

  /**
   * Must stay in the same order as the Res array, because the shared key constants resolve text by
   * index alone.
   */
  private static final Object[] contents = {
    "{1} {2}",
    "No {2}",
    "1 {2}",
    "{0} - {1}",
    "items",
    "item",
    "New",
    "Edit",
    "Delete",
    "<Def Object>",
    "True",
    "False",
  };

}
