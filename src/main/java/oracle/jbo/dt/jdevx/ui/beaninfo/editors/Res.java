package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle for these editors. Strings are looked up by int index, not by string key.
 */
public final class Res extends ArrayResourceBundle
{
  /**
   * Loaded by this class's name and class loader. Res_en and Res_ja share that base name. All
   * static accessors below read this instance, not the contents array directly.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                Res.class.getClassLoader());
  /**
   * Each constant is an index into contents. The array order must match exactly, here and in every
   * locale variant.
   */
  public static final int SAVEERROR = 0;
  public static final int ONE_FILE = 1;
  public static final int TWO_FILES = 2;
  public static final int THREE_FILES = 3;
  public static final int EMPTY_PROPERTY = 4;
  public static final int VALUES_PROPERTY = 5;
  public static final int HINTS = 6;
  public static final int SELECT_EXTENDEDENTITY = 7;
  public static final int EXTENDS = 8;
  public static final int ILLEGAL_EXTENDS = 9;
  public static final int WHILE_NEW = 10;
  public static final int NEVER = 11;
  public static final int ALWAYS = 12;
  public static final int UPDATABLE = 13;
  public static final int CONTROL_DISPLAY_HINT = 14;
  public static final int DISPLAY = 15;
  public static final int HIDE = 16;
  public static final int CONTROL_TYPE = 17;
  public static final int DEFAULT = 18;
  public static final int DATE = 19;
  public static final int EDIT = 20;
  public static final int CONTROL_FORM_TYPE = 21;
  public static final int SUMMARY = 22;
  public static final int DETAIL = 23;

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Hook for subclasses to supply the array which contains the
   * strings for the bundle.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Default strings, one per constant above and in the same order, so 24 entries for indices 0 to
   * 23. Entries containing {0} to {2} are patterns filled in by format.
   */
  private static final Object[] contents =
  {
    // 0: SAVEERROR= "Error in updating the java files for component:"
      "Error in updating the java files for component:",
    // 1: ONE_FILE=   "{0}"
      "{0}",
    // 2: TWO_FILES=   "{0}, {1}"
      "{0}, {1}",
    // 3: THREE_FILES= "{0}, {1}, {2}"
      "{0}, {1}, {2}",
    // 4: EMPTY_PROPERTY   = "<None>"
      "<None>",
    // 5: VALUES_PROPERTY   = "<Property Values>"
      "<Property Values>",
    // 6: HINTS   = "Properties"
      "Properties",
    // 7: SELECT_EXTENDEDENTITY   = "&Select the {0} to extend:"
      "&Select the {0} to extend:",
    // 8: EXTENDS   = "Extends"
      "Extends",
    // 9: ILLEGAL_EXTENDS   = "Illegal extends specification."
      "Illegal extends specification.",
    // 10: WHILE_NEW   = "While New"
      "While New",
    // 11: NEVER   = "Never"
      "Never",
    // 12: ALWAYS   = "Always"
      "Always",
    // 13: UPDATABLE        = "Updatable"
      "Updatable",
    // 14: CONTROL_DISPLAY_HINT        = "Display Hint"
      "Display Hint",
    // 15: DISPLAY     = "Display"
      "Display",
    // 16: HIDE     = "Hide"
      "Hide",
    // 17: CONTROL_TYPE     = "Control Type"
      "Control Type",
    // 18: DEFAULT     = "Default"
      "Default",
    // 19: DATE     = "Date"
      "Date",
    // 20: EDIT     = "Edit"
      "Edit",
    // 21: CONTROL_FORM_TYPE     = "Form Type"
      "Form Type",
    // 22: SUMMARY     = "Summary"
      "Summary",
    // 23: DETAIL     = "Detail"
      "Detail",
  };

  /**
   * The params should cover the pattern's placeholders. For example, THREE_FILES takes three
   * values, and a caller may pass a longer array whose extra slots are empty strings.
   */
  public static String format(int index, Object[] params)
  {
    return resources.formatImpl(index, params);
  }

  public static String format(int index, Object param1)
  {
    return resources.formatImpl(index, param1);
  }

  public static String format(int index, Object param1, Object param2)
  {
    return resources.formatImpl(index, param1, param2);
  }

  public static String format(int index, Object param1, Object param2,
                              Object param3)
  {
    return resources.formatImpl(index, param1, param2, param3);
  }
}
