/*
 * Holds the English strings under the same eight keys, 0 through 7, as Res, with each entry at its
 * key's index.
 */
package oracle.jbo.dt.jdevx.ui.editors.common;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle {
    /**
     * These values repeat those in Res; lookups made through Res use Res's constants, so the two
     * sets must stay equal.
     */
    public static final int UNDER_CONSTRUCTION = 0;
    public static final int UNDER_CONSTRUCTION2 = 1;
    public static final int OBJECT_LABEL = 2;
    public static final int GENERAL = 3;
    public static final int HELP_BTN = 4;
    public static final int HELP_TOOLTIP = 5;
    public static final int EDITOR_OBJECT_VALIDATE_INIT = 6;
    public static final int EDITOR_OBJECT_VALIDATE_INIT_WARNING = 7;

  protected Object[] getContents() {
    return contents;
  }

  /**
   * Entries follow the key constants in order, because the key value is the array index; the texts
   * are the same as in Res.
   */
  private static final Object[] contents = {
            // LOCALIZE THIS - the first 0..n strings
            "Editor is",      // UNDER_CONTRUCTION
            "Under Construction!",      // UNDER_CONTRUCTION2
            "Business Component: {0}", // OBJECT_LABEL
            "General", // GENERAL
            "Help", // HELP_BTN
            "Get help for the {0} page." ,  // HELP_TOOLTIP
            "Warning: There are errors in this object that need correction ({0}).", // EDITOR_OBJECT_VALIDATE_INIT
            "There are warnings in this object that need correction ({0})." // EDITOR_OBJECT_VALIDATE_INIT_WARNING
    };

}
