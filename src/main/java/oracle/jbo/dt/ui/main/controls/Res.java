/*
 * Supplies the message and label strings for the controls package through integer keys that index
 * the contents array. One shared bundle is loaded by this class's name and class loader, and the
 * static getString, getChar, getInteger and format helpers all read from it. Res_en and Res_ja
 * carry arrays in the same key order.
 */
package oracle.jbo.dt.ui.main.controls;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
  /**
   * Loaded once when the class initializes; every static accessor below goes through this
   * instance.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                Res.class.getClassLoader());

  // messages
  public static final int HEADING_COUNT_STRING = 0;
  /**
   * Each key constant is the position of its string in contents, so adding or reordering entries
   * means changing the constants and every language array together.
   */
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
   * Entries with numbered placeholders such as HEADING_WITH_COUNT are meant for the format
   * methods, which fill them from the supplied arguments by position.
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

  /**
   * The four overloads differ only in how many arguments they take (an array, or one to three
   * values); each delegates to formatImpl on the shared bundle.
   */
  public static String format(int index, Object[] arguments) {
    return resources.formatImpl(index, arguments);
  }

  public static String format(int index, Object arg) {
    return resources.formatImpl(index, arg);
  }

  public static String format(int index, Object arg0, Object arg1) {
    return resources.formatImpl(index, arg0, arg1);
  }

  public static String format(int index, Object arg0,
                              Object arg1, Object arg2) {
    return resources.formatImpl(index, arg0, arg1, arg2);
  }

}
