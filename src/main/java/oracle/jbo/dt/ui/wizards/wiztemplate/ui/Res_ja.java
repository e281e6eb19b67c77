/*
 * Japanese variant of the Res strings, using the same four index constants.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle 
{
  public static final int PAGE_WIZARD_DIALOG_TITLE = 0;
  public static final int TITLE_PROPERTY_SHEET = 1;
  public static final int TITLE_PANEL_PREFIX = 2;
  public static final int OK_BUTTON_TEXT = 3;

  protected Object[] getContents() {
    return contents;
  }

  /**
   * Entries use Unicode escapes and keep the same order as Res; the last entry is "OK", as in the
   * other variants.
   */
  private static final Object[] contents = {
            "DataPage\u30A6\u30A3\u30B6\u30FC\u30C9"		// PAGE_WIZARD_DIALOG_TITLE,
  , "\u30D7\u30ED\u30D1\u30C6\u30A3\u30FB\u30B7\u30FC\u30C8"	// TITLE_PROPERTY_SHEET,
  , "\u30D1\u30CD\u30EB"							// TITLE_PANEL_PREFIX,
  , "OK"										// OK_BUTTON_TEXT,
  };

}
