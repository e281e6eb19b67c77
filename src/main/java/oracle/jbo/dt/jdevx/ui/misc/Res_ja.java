/*
 * Holds the Japanese text table for the integer keys that Res defines, as the ja companion of that
 * base name. Its entries are written as Unicode escapes, which keeps the source file ASCII. The
 * ArrayResourceBundle superclass reads them by position through getContents. The key constants
 * duplicate Res's numbering so that each index names the same message in all three tables.
 */
package oracle.jbo.dt.jdevx.ui.misc;

import oracle.ide.util.ArrayResourceBundle;

final public class Res_ja extends ArrayResourceBundle
{
  /**
   * Exposes the array to ArrayResourceBundle, which looks up key n at index n.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Numbering starts at 0 and each following constant adds one, as in Res and Res_en; only the
   * values, not the blank lines between them, have to line up.
   */
  public static final int IMPLEMENTING = 0;

  public static final int IMPLEMENTING_MULTIPLE = IMPLEMENTING + 1;

  public static final int EXTENDING = IMPLEMENTING_MULTIPLE + 1;

  public static final int CREATE = EXTENDING + 1;

  public static final int VALIDATION_RULE_CLASS_TITLE = CREATE + 1;

  public static final int MESSAGE_BUNDLE_CLASS_TITLE =
    VALIDATION_RULE_CLASS_TITLE + 1;

  public static final int VALIDATION_RULE_CLASS =
    MESSAGE_BUNDLE_CLASS_TITLE + 1;

  public static final int MESSAGE_BUNDLE_CLASS = VALIDATION_RULE_CLASS + 1;

  public static final int VALIDATION_RULE_HEADER_DESC =
    MESSAGE_BUNDLE_CLASS + 1;

  public static final int FSCTITLE = VALIDATION_RULE_HEADER_DESC + 1;

  public static final int FSCWAIT = FSCTITLE + 1;

  public static final int FSCINVALIDSELECTION = FSCWAIT + 1;

  /**
   * FSCOTHERPACKAGES is 12, the last of the superclass finder keys; FWK_BASE_CLASSES follows at
   * 13.
   */
  public static final int FSCOTHERPACKAGES = FSCINVALIDSELECTION + 1;

  // Framework classes
  public static final int FWK_BASE_CLASSES = FSCOTHERPACKAGES + 1;

  // EO, VO, AM implementations
  public static final int EO_DEFINITION = FWK_BASE_CLASSES + 1;

  public static final int EO_ROW = EO_DEFINITION + 1;

  public static final int VO_OBJECT = EO_ROW + 1;

  public static final int VO_INTF = VO_OBJECT + 1;

  public static final int VO_ROW = VO_INTF + 1;

  public static final int VO_ROW_INTF = VO_ROW + 1;

  public static final int AM_OBJECT = VO_ROW_INTF + 1;

  public static final int AM_INTF = AM_OBJECT + 1;

  /**
   * JAVA_HINT is 22, which matches the long entry placed just before the VAL superclass comment in
   * the array.
   */
  public static final int JAVA_HINT = AM_INTF + 1;

  // Keys for VAL superclass chooser
  public static final int TIP_BROWSING = JAVA_HINT + 1;

  public static final int TIP_EXTENDS = TIP_BROWSING + 1;

  public static final int BAD_SUPERCLASS_ERROR = TIP_EXTENDS + 1;

  public static final int EMPTY_SUPERCLASS = BAD_SUPERCLASS_ERROR + 1;

  /**
   * BROWSE_ is 27 and sits between the superclass chooser keys and the validation rule section
   * keys, so it keeps the same slot in every table.
   */
  public static final int BROWSE_ = EMPTY_SUPERCLASS + 1;

  // Keys for validation rule section
  public static final int RULE_DESC_HINT = BROWSE_ + 1;

  public static final int RULE_DISPLAY_NAME = RULE_DESC_HINT + 1;

  public static final int RULE_DESC = RULE_DISPLAY_NAME + 1;

  public static final int RULE_PROPS = RULE_DESC + 1;

  public static final int ERR_TITLE = RULE_PROPS + 1;

  /**
   * ERR_MSG is 33, the highest key, so contents needs at least 34 entries for every key to
   * resolve; it has exactly 34.
   */
  public static final int ERR_MSG = ERR_TITLE + 1;

  /**
   * Entries follow key order. Entries 0 through 2 keep the {0} and {1} placeholders in the same
   * number as the English text. Entries 6 and 7 are the same plain ValidationRuleImpl and
   * MessageBundle text as in the English table. Entries 29 and 30 place the mnemonic marker as
   * (&R) and (&D) after the text, whereas the English puts the ampersand before a letter of the
   * word.
   */
  private static final Object[] contents =
    { "{0}\u3092\u5b9f\u88c5\u3059\u308b\u30af\u30e9\u30b9\u306e\u9078\u629e",
      "{0} (\u307e\u305f\u306f) {1}\u3092\u5b9f\u88c5\u3059\u308b\u30af\u30e9\u30b9\u306e\u9078\u629e",
      "{0}\u3092\u62e1\u5f35\u3059\u308b\u30af\u30e9\u30b9\u306e\u9078\u629e:",
      "\u4f5c\u6210...",
      "\u691c\u8a3c\u30eb\u30fc\u30eb\u30fb\u30af\u30e9\u30b9", 
      "MessageBundle\u30af\u30e9\u30b9",
      "ValidationRuleImpl", 
      "MessageBundle",
      "\u65b0\u898f\u691c\u8a3c\u30eb\u30fc\u30eb\u30fb\u30af\u30e9\u30b9\u306e\u8a73\u7d30\u3092\u5165\u529b\u3057\u307e\u3059",
      "\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u306e\u691c\u7d22",
      "\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u521d\u671f\u5316",
      "\u7121\u52b9\u306a\u9078\u629e\u3067\u3059\u3002\u30af\u30e9\u30b9\u540d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u305d\u306e\u4ed6\u306e\u30d1\u30c3\u30b1\u30fc\u30b8",
      "\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9", 
      "\u5b9a\u7fa9:", 
      "\u884c:", 
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:",
      "\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9:", 
      "\u884c:", 
      "\u884c\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9:", 
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:", 
      "\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9:",
      "\u30d2\u30f3\u30c8: \u6307\u5b9a\u3057\u305f\u578b\u306e\u3059\u3079\u3066\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30ab\u30b9\u30bf\u30e0\u6a5f\u80fd\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3057\u307e\u3059\u3002",
      // VAL superclass
      "\u30b5\u30d6\u30af\u30e9\u30b9\u306e\u53c2\u7167",
      "\u5fc5\u9808\u30b5\u30d6\u30af\u30e9\u30b9\u3092\u62e1\u5f35\u3059\u308b\u30af\u30e9\u30b9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u306e\u6307\u5b9a\u304c\u4e0d\u6b63\u3067\u3059\u3002", // BAD_SUPERCLASS_ERROR
      "1\u3064\u4ee5\u4e0a\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u3001\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u304c\u5165\u529b\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u306b\u7f6e\u63db\u3055\u308c\u307e\u3057\u305f\u3002", // EMPTY_SUPERCLASS
      "\u53c2\u7167...", 
      "\u691c\u8a3c\u30eb\u30fc\u30eb\u3092\u9078\u629e\u3059\u308b\u969b\u3001\u30e6\u30fc\u30b6\u30fc\u306f\u6b21\u306e\u5024\u3092\u53c2\u7167\u3057\u307e\u3059\u3002",
      "\u30eb\u30fc\u30eb\u8868\u793a\u540d(&R):", 
      "\u30eb\u30fc\u30eb\u306e\u8aac\u660e(&D):",
      "\u691c\u8a3c\u30eb\u30fc\u30eb\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3", 
      "\u7121\u52b9\u306a\u30eb\u30fc\u30eb\u8868\u793a\u540d",
      "\u5165\u529b\u3055\u308c\u305f\u30eb\u30fc\u30eb\u8868\u793a\u540d\u304c\u7121\u52b9\u3067\u3059\u3002" };
}
