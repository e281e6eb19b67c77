package oracle.jbo.dt.ui.main.bced;

import oracle.ide.util.ArrayResourceBundle;

/**
 * A resource bundle for oracle.jbo.dt.ui.main.bced.
 */
public final class Res_en extends ArrayResourceBundle {

  /**
   * For each key in the resource bundle it provides the value.
   */
  protected Object[] getContents() {
    return contents;
  }


  /**
   * These keys must equal those in Res so that one key selects the same entry in every locale.
   */
  public static final int DEFINITION = 0;
  public static final int NEWITEM = 1;

  private static final Object[] contents = {
    /* 0 */ "Definition",
    /* 1 */ "New",
  };
}
