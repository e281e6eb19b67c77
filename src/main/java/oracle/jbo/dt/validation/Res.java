/*
 * Resource bundle for this package's UI strings, read by integer index instead of string key. The
 * loaded bundle is kept in a static field and the static getters read from it, so callers pass
 * constants such as RULE_HINT.
 */
package oracle.jbo.dt.validation;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {

  /**
   * The bundle is loaded by this class's own name and class loader, so a locale variant such as
   * Res_ja can be picked in its place.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
      Res.class.getClassLoader());

  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  protected Object[] getContents() {
    return contents;
  }

  public static String getString(int key) {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * Each constant is a position in contents; adding or reordering a string means changing these
   * indexes and every variant bundle alike.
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
   * An ampersand marks the character that resLabel and resButton use as the mnemonic.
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
