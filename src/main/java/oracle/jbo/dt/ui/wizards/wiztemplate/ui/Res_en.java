/*
 * English variant of the Res strings, using the same four index constants.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.ui;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle 
{
  public static final int PAGE_WIZARD_DIALOG_TITLE = 0;
  public static final int TITLE_PROPERTY_SHEET = 1;
  public static final int TITLE_PANEL_PREFIX = 2;
  public static final int OK_BUTTON_TEXT = 3;

  protected Object[] getContents() {
    return contents;
  }

  /**
   * Order must match the index constants, so entry 0 is the dialog title and entry 3 the button
   * text.
   */
  private static final Object[] contents = {
            "Data Page Wizard"	// PAGE_WIZARD_DIALOG_TITLE,
  , "Property Sheet"		// TITLE_PROPERTY_SHEET,
  , "Panel"			// TITLE_PANEL_PREFIX,
  , "OK"			// OK_BUTTON_TEXT,
  };

}
