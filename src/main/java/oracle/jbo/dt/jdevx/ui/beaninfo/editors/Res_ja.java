package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Japanese variant of Res. Its indices and entry order must match Res exactly.
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * These constants repeat those in Res, and their values must stay equal. Callers use Res's
   * constants.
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

  /**
   * Hook for subclasses to supply the array which contains the
   * strings for the bundle.
   */
  protected Object[] getContents()
  {
    return contents;
  }


  /**
   * Strings are written as Unicode escapes. Each entry corresponds to the English key in the
   * comment above it. Placeholders such as {0} must stay in the text; entry 7 keeps {0} and an &S
   * mnemonic.
   */
  private static final Object[] contents =
  {
    // 0: SAVEERROR= "Error in updating the java files for component:"
      "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306eJava\u30d5\u30a1\u30a4\u30eb\u66f4\u65b0\u4e2d\u306e\u30a8\u30e9\u30fc\u3067\u3059:",
    // 1: ONE_FILE=   "{0}"
      "{0}",
    // 2: TWO_FILES=   "{0}, {1}"
      "{0}, {1}",
    // 3: THREE_FILES= "{0}, {1}, {2}"
      "{0}, {1}, {2}",
    // 4: EMPTY_PROPERTY   = "<None>"
      "<\u306A\u3057>",
    // 5: VALUES_PROPERTY   = "<Property Values>"
      "<\u30D7\u30ED\u30D1\u30C6\u30A3\u5024>",
    // 6: HINTS   = "Properties"
      "\u30D7\u30ED\u30D1\u30C6\u30A3",
    // 7: SELECT_EXTENDEDENTITY   = "&Select the {0} to extend:"
      "\u62E1\u5F35\u3059\u308B{0}\u3092\u9078\u629E(&S):",
    // 8: EXTENDS   = "Extends"
      "\u62E1\u5F35",
    // 9: ILLEGAL_EXTENDS   = "Illegal extends specification."
      "\u4ED5\u69D8\u306E\u4E0D\u6B63\u62E1\u5F35\u3067\u3059\u3002",
    // 10: WHILE_NEW   = "While New"
      "\u65B0\u898F\u306E\u9593",
    // 11: NEVER   = "Never"
      "\u306A\u3057",
    // 12: ALWAYS   = "Always"
      "\u5E38\u6642",
    // 13: UPDATABLE        = "Updatable"
      "\u66F4\u65B0\u53ef\u80FD",
    // 14: CONTROL_DISPLAY_HINT        = "Display Hint"
      "\u30D2\u30F3\u30C8\u306E\u8868\u793A",
    // 15: DISPLAY     = "Display"
      "\u8868\u793A",
    // 16: HIDE     = "Hide"
      "\u975E\u8868\u793A",
    // 17: CONTROL_TYPE     = "Control Type"
      "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7",
    // 18: DEFAULT     = "Default"
      "\u30C7\u30D5\u30A9\u30EB\u30C8",
    // 19: DATE     = "Date"
      "\u65E5\u4ED8",
    // 20: EDIT     = "Edit"
      "\u7DE8\u96C6",
    // 21: CONTROL_FORM_TYPE     = "Form Type"
      "\u30D5\u30A9\u30FC\u30E0\u30FB\u30BF\u30A4\u30D7",
    // 22: SUMMARY     = "Summary"
      "\u30B5\u30DE\u30EA\u30FC",
    // 23: DETAIL     = "Detail"
      "\u8A73\u7D30",
  };
}
