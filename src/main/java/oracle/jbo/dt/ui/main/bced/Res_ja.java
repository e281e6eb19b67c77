package oracle.jbo.dt.ui.main.bced;

import oracle.ide.util.ArrayResourceBundle;

/**
 * A resource bundle for oracle.jbo.dt.ui.main.bced.
 */
public final class Res_ja extends ArrayResourceBundle {

  /**
   * For each key in the resource bundle it provides the value.
   */
  protected Object[] getContents() {
    return contents;
  }


  public static final int DEFINITION = 0;
  public static final int NEWITEM = 1;

  /**
   * The positions must line up with the keys; the trailing comments give the English meaning of
   * each escaped string.
   */
  private static final Object[] contents = {
    /* 0 */ "\u5b9a\u7fa9", // Definition
    /* 1 */ "\u65b0\u898f", // New
  };
}
