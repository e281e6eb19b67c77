/*
 * Holds a fixed table of localized strings for the ja locale variant of this resource bundle, with
 * one public int constant per entry. Each constant's value is the position of its string in the
 * private contents array, and getContents is the only route by which that array leaves the class.
 * The constants run without gaps from 0 to 85 and the array holds 86 entries in the same order, so
 * index k always names the k-th string. Nothing is computed or changed after class initialization.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can override getContents and swap in a different table; the _ja
 * suffix on the class name is the locale suffix used in Java resource bundle naming.
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Each of these fields is a compile-time constant, so Java copies its value into every class
   * that uses it; renumbering one means recompiling those callers, or they keep looking up the old
   * position. The value is an index into contents rather than an id, and BLANK_PROJECT_LABEL at 0
   * selects the first array entry.
   */
  public static final int BLANK_PROJECT_LABEL = 0;
  public static final int NO_BUSINESS_COMPONENTS = 1;
  /**
   * CONNECTION_SETTINGS_TOOLTIP at 2 has no LABEL constant beside it; each constant stands alone,
   * and the table does not require labels and tooltips to come in pairs.
   */
  public static final int CONNECTION_SETTINGS_TOOLTIP = 2;
  public static final int INIT_BUSINESS_COMPONENTS = 3;
  /**
   * Its entry carries a literal <0> marker, unlike the {0} and {1} markers in entry 82; this class
   * returns both texts unformatted, so whatever fills in the values has to recognise the marker
   * form each entry uses.
   */
  public static final int IDESETTINGS_ERROR = 4;
  public static final int CLASSES_SETTINGS_LABEL = 5;
  public static final int CLASSES_SETTINGS_TOOLTIP = 6;
  public static final int EJBCLASSES_SETTINGS_LABEL = 7;
  public static final int EJBCLASSES_SETTINGS_TOOLTIP = 8;
  public static final int NAMING_RULES_LABEL = 9;
  public static final int NAMING_RULES_TOOLTIP = 10;
  public static final int OBJECT_NAMING_RULES_LABEL = 11;
  public static final int OBJECT_NAMING_RULES_TOOLTIP = 12;
  public static final int PACKAGE_RULES_LABEL = 13;
  public static final int PACKAGE_RULES_TOOLTIP = 14;
  public static final int JAVA_SETTINGS_LABEL = 15;
  public static final int JAVA_SETTINGS_TOOLTIP = 16;
  public static final int JAVA_OPTION_HINT = 17;
  /**
   * AM_JAVA (18) and AMTUNING_LABEL (60) point to entries with identical text, as do VO_JAVA (19)
   * and VIEW_TUNING_LABEL (56); they stay separate indices, so editing one string leaves the other
   * unchanged.
   */
  public static final int AM_JAVA = 18;
  public static final int VO_JAVA = 19;
  public static final int EO_JAVA = 20;
  public static final int AM_CLASS_JAVA = 21;
  /**
   * AM_DEF_JAVA, VO_DEF_JAVA and EO_DEF_JAVA (22, 23, 29) have entries that differ only in the
   * letter after the ampersand inside the parentheses. The same holds for AM_CLASS_JAVA and
   * VO_COLL_JAVA (21, 24) and for VO_ROW_JAVA and EO_ROW_JAVA (25, 27). The letters are part of
   * the stored text and are returned as written.
   */
  public static final int AM_DEF_JAVA = 22;
  public static final int VO_DEF_JAVA = 23;
  public static final int VO_COLL_JAVA = 24;
  public static final int VO_ROW_JAVA = 25;
  public static final int VO_CLIENT_ACCESSORS_JAVA = 26;
  public static final int EO_ROW_JAVA = 27;
  public static final int EO_COLL_JAVA = 28;
  public static final int EO_DEF_JAVA = 29;
  /**
   * Index 30 reaches the array's 31st entry; every constant equals the count of entries before its
   * string, which is why an insertion anywhere above shifts all the constants that follow.
   */
  public static final int BLANK_OPTIONS_LABEL = 30;
  public static final int SUBSTITUTE_SETTINGS_TOOLTIP = 31;
  public static final int CLIENT_PROJECT_SETTINGS_TOOLTIP = 32;
  public static final int OPTIONS_SETTINGS_TOOLTIP = 33;
  public static final int VIEW_OBJECT_OPTIONS_SETTINGS_TOOLTIP = 34;
  public static final int REGISTERED_RULES_TOOLTIP = 35;
  /**
   * REGISTERED_RULES_TOOLTIP (35) comes before REGISTERED_RULES (36), the reverse of the
   * LABEL-then-TOOLTIP order used elsewhere; the array follows the numbers, not the names, so the
   * tooltip string sits first there too.
   */
  public static final int REGISTERED_RULES = 36;
  public static final int GENERAL_LABEL = 37;
  public static final int GENERAL_TOOLTIP = 38;
  public static final int COMMENT_CHECK = 39;
  public static final int COPY_PKG_XML_CHECK = 40;
  public static final int APPS_UI_CHECK = 41;
  public static final int DC_IMPORT_CHECK = 42;
  public static final int XML_COMMENT_EDIT = 43;
  public static final int XML_COMMENT_TIP = 44;
  public static final int JUNIT_TESTS = 45;
  public static final int CLEANUP_CHECKBOX = 46;
  public static final int RESET_STAGED_CHECKBOX = 47;
  public static final int ADDTESTMETHODS_CHECKBOX = 48;
  public static final int RESET_SCHEMA_CHECKBOX = 49;
  public static final int OFFLINE_CHECKBOX = 50;
  public static final int PDEF_CHECKBOX = 51;
  public static final int LOAD_DIAGNOSTIC_MENU_CHECKBOX = 52;
  public static final int ENABLE_SECONDARY_IMPORT_OBJECTS = 53;
  /**
   * ENTITY_TUNING_LABEL, VIEW_TUNING_LABEL and AMTUNING_LABEL (54, 56, 60) are each followed by
   * their TOOLTIP constant at the next index, for example 54 then 55; that pairing holds in this
   * run but not across the whole table, as REGISTERED_RULES shows.
   */
  public static final int ENTITY_TUNING_LABEL = 54;
  public static final int ENTITY_TUNING_TOOLTIP = 55;
  public static final int VIEW_TUNING_LABEL = 56;
  public static final int VIEW_TUNING_TOOLTIP = 57;
  /**
   * SDO_PREFIX_LABEL's entry ends with a colon after its parenthesized letter, the same form used
   * by HISTORY_TYPE_NEW_TYPE_ID and HISTORY_TYPE_NEW_TYPE_DISPLAY_STR (80, 81); the colon is
   * stored as part of the string.
   */
  public static final int SDO_PREFIX_LABEL = 58;
  public static final int SDO_PREFIX_HINT = 59;
  public static final int AMTUNING_LABEL = 60;
  public static final int AMTUNING_TOOLTIP = 61;
  public static final int CUSTOM_HINTS_LABEL = 62;
  public static final int CUSTOM_HINTS_TOOLTIP = 63;
  /**
   * TESTER_LABEL through TESTER_RANGE_TOOLTIP (64 to 71) form four LABEL/TOOLTIP pairs in a row,
   * each label at an even index and its tooltip at the next odd one.
   */
  public static final int TESTER_LABEL = 64;
  public static final int TESTER_TOOLTIP = 65;
  public static final int TESTER_LOCALES_LABEL = 66;
  public static final int TESTER_LOCALES_TOOLTIP = 67;
  public static final int TESTER_PORT_LABEL = 68;
  public static final int TESTER_PORT_TOOLTIP = 69;
  public static final int TESTER_RANGE_LABEL = 70;
  public static final int TESTER_RANGE_TOOLTIP = 71;
  /**
   * HISTORY_TYPES_LABEL opens the last run, 72 to 84, in which only 72 and 73 follow the
   * LABEL/TOOLTIP pattern; the rest are single entries with no TOOLTIP partner.
   */
  public static final int HISTORY_TYPES_LABEL = 72;
  public static final int HISTORY_TYPES_TOOLTIP = 73;
  public static final int HISTORY_TYPES_LIST_LABEL = 74;
  public static final int HISTORY_TYPE_ID = 75;
  public static final int HISTORY_TYPE_VALUE = 76;
  public static final int HISTORY_TYPE_NEW_BTN = 77;
  public static final int HISTORY_TYPE_DELETE_BTN = 78;
  public static final int HISTORY_TYPE_NEW_TYPE = 79;
  public static final int HISTORY_TYPE_NEW_TYPE_ID = 80;
  public static final int HISTORY_TYPE_NEW_TYPE_DISPLAY_STR = 81;
  /**
   * Entry 82 uses {0} twice and {1} once, so the single value supplied for {0} appears in both
   * spots; the two texts after it (83, 84) contain no markers and can be shown as stored.
   */
  public static final int HISTORY_TYPE_NEW_TYPE_INVALID_ID = 82;
  public static final int HISTORY_TYPE_NEW_TYPE_INVALID_DISPLAY_STR = 83;
  public static final int HISTORY_TYPE_NEW_TYPE_DUP_ID = 84;
  /**
   * PRELOADS_SETTINGS_TOOLTIP is the highest index, 85, matching the 86th and final entry. A new
   * constant must take 86, and its string must be appended at the end of contents, since inserting
   * it earlier would shift the text behind every later constant.
   */
  public static final int PRELOADS_SETTINGS_TOOLTIP = 85;


  /**
   * Returns the table for lookup by index; it allocates nothing and gives back the same array on
   * every call, so the result for index i is always contents[i] as built at class initialization.
   */
  protected Object[] getContents()
  {
    // Hands out the array itself rather than a copy, so a caller that writes into it changes the
    // text seen by every later lookup; callers must treat the result as read-only.
    return (contents);
  }

  /**
   * Built once when the class initializes and shared by all callers. The trailing comment on each
   * entry names the constant whose value is that entry's position. The compiler does not check
   * this pairing, so the order of entries and the constant values must be kept in step by hand.
   */
  private static final Object[] contents =
  {

      "\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u30fb\u30ab\u30c6\u30b4\u30ea\u3092\u7de8\u96c6\u3059\u308b\u306b\u306f\u3001\u30c4\u30ea\u30fc\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u304b\u3089\u305d\u306e\u30ab\u30c6\u30b4\u30ea\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // BLANK_PROJECT_LABEL
      "\u73fe\u5728\u3001\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306f\u542b\u307e\u308c\u3066\u3044\u307e\u305b\u3093\u3002", // NO_BUSINESS_COMPONENTS
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u63a5\u7d9a", // CONNECTION_SETTINGS_TOOLTIP
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u7528\u306b\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092\u521d\u671f\u5316(&I)", // INIT_BUSINESS_COMPONENTS
      "\u30d1\u30cd\u30eb<0>\u306e\u8a2d\u5b9a\u306f\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002", // IDESETTINGS_ERROR
      "\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9", // CLASSES_SETTINGS_LABEL
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9", // CLASSES_SETTINGS_TOOLTIP
      "EJB\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9", // EJBCLASSES_SETTINGS_LABEL
      "EJB\u30d9\u30fc\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u7528\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9", // EJBCLASSES_SETTINGS_TOOLTIP
      "\u30af\u30e9\u30b9\u30fb\u30cd\u30fc\u30df\u30f3\u30b0", // NAMING_RULES_LABEL
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30af\u30e9\u30b9\u30fb\u30cd\u30fc\u30df\u30f3\u30b0\u30fb\u30eb\u30fc\u30eb", // NAMING_RULES_TOOLTIP
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30cd\u30fc\u30df\u30f3\u30b0", // OBJECT_NAMING_RULES_LABEL
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30cd\u30fc\u30df\u30f3\u30b0\u30fb\u30eb\u30fc\u30eb", // OBJECT_NAMING_RULES_TOOLTIP
      "\u30d1\u30c3\u30b1\u30fc\u30b8", // PACKAGE_RULES_LABEL
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u30fb\u30eb\u30fc\u30eb", // PACKAGE_RULES_TOOLTIP
      "Java\u751f\u6210", // JAVA_SETTINGS_LABEL
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306eJava\u751f\u6210", // JAVA_SETTINGS_TOOLTIP
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u3067Java\u30af\u30e9\u30b9\u3092\u751f\u6210\u3059\u308b\u30af\u30e9\u30b9\u30fb\u30bf\u30a4\u30d7\u306e\u30c1\u30a7\u30c3\u30af\u30dc\u30c3\u30af\u30b9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u6307\u5b9a\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3059\u308b\u3059\u3079\u3066\u306e\u30c1\u30a7\u30c3\u30af\u30dc\u30c3\u30af\u30b9\u306e\u9078\u629e\u304c\u89e3\u9664\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u305d\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u306fXML\u30d5\u30a1\u30a4\u30eb\u306e\u307f\u304c\u683c\u7d0d\u3055\u308c\u307e\u3059\u3002\u3053\u308c\u3089\u306e\u8a2d\u5b9a\u306f\u3001\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3054\u3068\u306b\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3055\u308c\u308b\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002", // JAVA_OPTION_HINT
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb", // AM_JAVA
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", // VO_JAVA
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", // EO_JAVA
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9(&S)", // AM_CLASS_JAVA
      "\u5b9a\u7fa9\u30af\u30e9\u30b9(&I)", // AM_DEF_JAVA
      "\u5b9a\u7fa9\u30af\u30e9\u30b9(&F)", // VO_DEF_JAVA
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9(&B)", // VO_COLL_JAVA
      "\u884c\u30af\u30e9\u30b9(&W)", // VO_ROW_JAVA
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u3078\u306e\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u516c\u958b(&X)", // VO_CLIENT_ACCESSORS_JAVA
      "\u884c\u30af\u30e9\u30b9(&R)", // EO_ROW_JAVA
      "\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30af\u30e9\u30b9(&C)", // EO_COLL_JAVA
      "\u5b9a\u7fa9\u30af\u30e9\u30b9(&D)", // EO_DEF_JAVA
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u30fb\u30ab\u30c6\u30b4\u30ea\u3092\u7de8\u96c6\u3059\u308b\u306b\u306f\u3001\u3053\u306e\u30ab\u30c6\u30b4\u30ea\u3092\u30c4\u30ea\u30fc\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u304b\u3089\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", // BLANK_OPTIONS_LABEL
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u7f6e\u63db", // SUBSTITUTE_SETTINGS_TOOLTIP
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8", // CLIENT_PROJECT_SETTINGS_TOOLTIP
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3", // OPTIONS_SETTINGS_TOOLTIP
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3", // VIEW_OBJECT_OPTIONS_SETTINGS_TOOLTIP
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u691c\u8a3c\u30eb\u30fc\u30eb\u767b\u9332", // REGISTERED_RULES_TOOLTIP
      "\u767b\u9332\u6e08\u30eb\u30fc\u30eb", // REGISTERED_RULES
      "\u4e00\u822c", // GENERAL_LABEL
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4e00\u822c\u8a2d\u5b9a", // GENERAL_TOOLTIP
      "\u30ab\u30b9\u30bf\u30e0\u30fb\u30b3\u30fc\u30c9\u306e\u5834\u6240\u306b\u95a2\u3059\u308b\u30b3\u30e1\u30f3\u30c8\u3092\u751f\u6210(&G)", // COMMENT_CHECK
      "\u30af\u30e9\u30b9\u30fb\u30d1\u30b9\u3078\u306e\u30d1\u30c3\u30b1\u30fc\u30b8XML\u30d5\u30a1\u30a4\u30eb\u306e\u30b3\u30d4\u30fc(&P)", // COPY_PKG_XML_CHECK
      "Oracle Applications\u30c7\u30d5\u30a9\u30eb\u30c8UI(&R)", // APPS_UI_CHECK
      "\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305fADF\u30e9\u30a4\u30d6\u30e9\u30ea\u3092\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d1\u30ec\u30c3\u30c8\u306b\u8868\u793a(&T)", // DC_IMPORT_CHECK
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u306eXML\u30d8\u30c3\u30c0\u30fc\u30fb\u30b3\u30e1\u30f3\u30c8(&X)", // XML_COMMENT_EDIT
      "XML\u30d8\u30c3\u30c0\u30fc\u30fb\u30b3\u30e1\u30f3\u30c8\u306f\u30bd\u30fc\u30b9\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u60c5\u5831\u306b\u5f79\u7acb\u3064\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002", // XML_COMMENT_TIP
      "\u30c6\u30b9\u30c8\u4e2d", // JUNIT_TESTS
      "JUnit\u5b8c\u4e86\u6642\u306b\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092\u30af\u30ea\u30fc\u30f3\u30a2\u30c3\u30d7", // CLEANUP_CHECKBOX
      "\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u3055\u308c\u305f\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092IDE\u521d\u671f\u5316\u6642\u306b\u30ea\u30bb\u30c3\u30c8", // RESET_STAGED_CHECKBOX
      "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u53ef\u80fd\u306a\u30e1\u30bd\u30c3\u30c9\u3092\u30d3\u30e5\u30fc\u304a\u3088\u3073\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306b\u8ffd\u52a0", // ADDTESTMETHODS_CHECKBOX
      "\u30b9\u30ad\u30fc\u30de\u3092\u521d\u671f\u5316\u6642\u306b\u30ea\u30bb\u30c3\u30c8", // RESET_SCHEMA_CHECKBOX
      "\u30c6\u30b9\u30c8\u7528\u306b\u30aa\u30d5\u30e9\u30a4\u30f3\u8868\u3092\u6709\u52b9\u5316", // OFFLINE_CHECKBOX
      "\u30c6\u30b9\u30c8\u7528\u306bPDef\u3092\u6709\u52b9\u5316", // PDEF_CHECKBOX
      "\u30ed\u30fc\u30c9\u8a3a\u65ad\u30e1\u30cb\u30e5\u30fc\u3092\u6709\u52b9\u5316", // LOAD_DIAGNOSTIC_MENU_CHECKBOX
      "\u30bb\u30ab\u30f3\u30c0\u30ea\u30fb\u30a4\u30f3\u30dd\u30fc\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u53c2\u7167\u53ef\u80fd", // ENABLE_SECONDARY_IMPORT_OBJECTS
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3", // ENTITY_TUNING_LABEL
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30c1\u30e5\u30fc\u30cb\u30f3\u30b0\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf", // ENTITY_TUNING_TOOLTIP
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", // VIEW_TUNING_LABEL
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30c1\u30e5\u30fc\u30cb\u30f3\u30b0\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf", // VIEW_TUNING_TOOLTIP
      "\u30b5\u30fc\u30d3\u30b9\u30fb\u30c7\u30fc\u30bf\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30cd\u30fc\u30e0\u30b9\u30da\u30fc\u30b9\u63a5\u982d\u8f9e(&S):", // SDO_PREFIX_LABEL
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30b5\u30fc\u30d3\u30b9\u30fb\u30c7\u30fc\u30bf\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30cd\u30fc\u30e0\u30b9\u30da\u30fc\u30b9\u306b\u8ffd\u52a0\u3055\u308c\u308b\u63a5\u982d\u8f9e\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002", // SDO_PREFIX_HINT
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb", // AMTUNING_LABEL
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u30c1\u30e5\u30fc\u30cb\u30f3\u30b0\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf", // AMTUNING_TOOLTIP
      "\u30d7\u30ed\u30d1\u30c6\u30a3\u540d", // CUSTOM_HINTS_LABEL
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u540d", // CUSTOM_HINTS_TOOLTIP
      "\u30c6\u30b9\u30bf\u30fc", // TESTER_LABEL
      "\u30c6\u30b9\u30bf\u30fc\u306e\u8a2d\u5b9a", // TESTER_TOOLTIP
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d6\u30e9\u30a6\u30b6\u3092\u4f7f\u7528\u3057\u3066\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u30c6\u30b9\u30c8\u3059\u308b\u3068\u304d\u306b\u4f7f\u7528\u53ef\u80fd\u306b\u3059\u308b\u30ed\u30b1\u30fc\u30eb\u3092\u9078\u629e\u3057\u307e\u3059\u3002\u30ed\u30b1\u30fc\u30eb\u3092\u9078\u629e\u3059\u308b\u3068\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d6\u30e9\u30a6\u30b6\u3092\u518d\u8d77\u52d5\u305b\u305a\u306b\u30e9\u30d9\u30eb\u306e\u7ffb\u8a33\u3092\u691c\u8a3c\u3067\u304d\u308b\u3088\u3046\u306b\u306a\u308a\u307e\u3059\u3002", // TESTER_LOCALES_LABEL
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d6\u30e9\u30a6\u30b6\u306b\u8868\u793a\u3055\u308c\u308b\u30ed\u30b1\u30fc\u30eb", // TESTER_LOCALES_TOOLTIP
      "\u30dd\u30fc\u30c8", // TESTER_PORT_LABEL
      "0\u306f\u4f7f\u7528\u53ef\u80fd\u306a\u6700\u521d\u306e\u30dd\u30fc\u30c8\u3092\u5272\u308a\u5f53\u3066\u307e\u3059", // TESTER_PORT_TOOLTIP
      "\u30ec\u30f3\u30b8", // TESTER_RANGE_LABEL
      "0\u306f\u3053\u306e\u6a5f\u80fd\u3092\u7121\u52b9\u306b\u3057\u307e\u3059", // TESTER_RANGE_TOOLTIP
      "\u5c65\u6b74\u30bf\u30a4\u30d7", // HISTORY_TYPES_LABEL
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u306b\u4f7f\u7528\u53ef\u80fd\u306a\u5404\u7a2e\u306e\u76e3\u67fb", // HISTORY_TYPES_TOOLTIP
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u306b\u9078\u629e\u53ef\u80fd\u306a\u5c65\u6b74\u5217\u30bf\u30a4\u30d7\u306e\u30ea\u30b9\u30c8\u3092\u30ab\u30b9\u30bf\u30de\u30a4\u30ba\u3057\u307e\u3059\u3002", // HISTORY_TYPES_LIST_LABEL
      "\u30bf\u30a4\u30d7ID", // HISTORY_TYPE_ID
      "\u8868\u793a\u6587\u5b57\u5217", // HISTORY_TYPE_VALUE
      "\u65b0\u898f(&N)...", // HISTORY_TYPE_NEW_BTN
      "\u524a\u9664(&D)", // HISTORY_TYPE_DELETE_BTN
      "\u65b0\u898f\u5c65\u6b74\u30bf\u30a4\u30d7", // HISTORY_TYPE_NEW_TYPE
      "\u30bf\u30a4\u30d7ID(&T):", // HISTORY_TYPE_NEW_TYPE_ID
      "\u8868\u793a\u6587\u5b57\u5217(&D):", // HISTORY_TYPE_NEW_TYPE_DISPLAY_STR
      "\u5c65\u6b74\u30bf\u30a4\u30d7ID\u306f{0}\u3088\u308a\u5927\u304d\u304f{1}\u3088\u308a\u5c0f\u3055\u306a\u6574\u6570\u306b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u30020\u304b\u3089{0}\u307e\u3067\u306e\u5024\u306f\u5185\u90e8\u4f7f\u7528\u306e\u305f\u3081\u306b\u78ba\u4fdd\u3055\u308c\u3066\u3044\u307e\u3059\u3002", // HISTORY_TYPE_NEW_TYPE_INVALID_ID
      "\u5c65\u6b74\u30bf\u30a4\u30d7\u8868\u793a\u6587\u5b57\u5217\u306fnull\u306b\u3067\u304d\u307e\u305b\u3093", // HISTORY_TYPE_NEW_TYPE_INVALID_DISPLAY_STR
      "\u3053\u306eID\u3092\u6301\u3064\u5c65\u6b74\u30bf\u30a4\u30d7\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059", // HISTORY_TYPE_NEW_TYPE_DUP_ID
      "\u4e8b\u524d\u30ed\u30fc\u30c9\u3055\u308c\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8", // PRELOADS_SETTINGS_TOOLTIP
  };
}
