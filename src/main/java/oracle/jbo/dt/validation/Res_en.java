/*
 * English variant of the package bundle, with the same thirteen index constants and the strings in
 * the same order as the base bundle.
 */
package oracle.jbo.dt.validation;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle {

  protected Object[] getContents() {
    return contents;
  }

  /**
   * These indexes must stay equal to those in Res, since callers read strings through Res's
   * constants.
   */
  public static final int RegisteredRulesTab = 0;
  public static final int DEL_VALIDATOR = 1;
  public static final int NEW_BUTTON_STR = 2;
  public static final int ADD_BUTTON_STR = 3;
  public static final int CONFIRM = 4;
  public static final int RULE_HINT = 5;

  public static final int REGEX_HINT = 6;
  public static final int REGEX_LIB = 7;
  public static final int ADD_REGEX_LIB = 8;
  public static final int EDIT_REGEX_LIB = 9;
  public static final int REMOVE_REGEX_LIB = 10;
  public static final int REGEX_PANEL_LABEL = 11;
  public static final int REGEX_TABLE_HEADER = 12;

  /**
   * Entry i is the text for constant i; a missing or extra entry shifts every later string.
   */
  private static final Object[] contents = {
    "Registered &Validation Rules:",
    "Delete Registered Rule",
    "Ne&w...",
    "A&dd...",
    "Confirm",
    "Click New to create a new rule class. Click Add to register an existing class.",
    "Click 'Add Library' to add libraries with predefined regex properties to this project.",
    "Regex &Libraries:",
    "&Add Library",
    "&Edit Library",
    "&Remove",
    "Regex Settings",
    "Library Name"
    
  };
}
