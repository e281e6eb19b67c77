package oracle.jbo.dt.ui.domain;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, like Res_en; the two classes share nothing beyond the ArrayResourceBundle base, so the
 * keys are repeated here rather than inherited.
 */
public final class Res_ja extends ArrayResourceBundle {
  /**
   * Public and argument-free, so the class can be created by reflection from its name alone.
   */
  public Res_ja() {
  }
  /**
   * Values repeat Res_en's exactly, so one key number selects matching entries in both arrays; for
   * example NAME_LABEL is 0 in each, and the first entry here is tagged //NAME_LABEL.
   */
  public static final int NAME_LABEL = 0;
  public static final int TYPE_LABEL = 1;
  public static final int COLUMN_TYPE = 2;
  public static final int UPDATABLE = 3;
  public static final int DELETEABLE = 4;
  public static final int QUERIABLE = 5;
  public static final int PERSISTENT = 6;
  public static final int UNIQUE = 7;
  public static final int MANDATORY = 8;
  public static final int STORAGE_PROPERTIES = 9;
  public static final int GEN_JAVA = 10;
  /**
   * As in Res_en, SINGLE_ATTR_SETTINGS at 11 and ATTRIBUTE_SETTINGS at 33 hold the same escaped
   * text, yet stay separate keys.
   */
  public static final int SINGLE_ATTR_SETTINGS = 11;
  public static final int MULTI_ATTR_SETTINGS = 12;
  public static final int PANEL_NAME = 13;
  public static final int ATTRIBUTE_VALUE = 14;
  public static final int TIP_COLUMN_TYPE = 15;
  public static final int INVALID_DEFAULT = 16;
  public static final int DO_DESCRIPTION = 17;
  public static final int DO_WELCOME_MAIN = 18;
  /**
   * Index 19 keeps Res_en's layout: two leading line breaks, two dash items on their own lines and
   * a trailing line break.
   */
  public static final int DO_WELCOME_STEPS = 19;
  /**
   * Entries with a marker put it as a parenthesized letter after the text, such as (&V) at index
   * 20, instead of inside a word; in each case the letter matches the one marked in Res_en, case
   * aside, e.g. A&vailable there and (&V) here.
   */
  public static final int AVAIL_OBJECT_TYPES = 20;
  public static final int OT_LIST_HINT = 21;
  public static final int SELECTED_OT = 22;
  public static final int OBJECT_TYPE = 23;
  public static final int CONNECT_ERROR = 24;
  public static final int SELECT_ATTR = 25;
  public static final int DELETE_ATTRIBUTE = 26;
  public static final int CONFIRM = 27;
  public static final int NAME_DIALOG = 28;
  public static final int REMOVE_ALL_ATTR = 29;
  public static final int NAME_ = 30;
  public static final int ATTR_UPDATE_ERROR = 31;
  public static final int EDIT_ATTR_PANEL = 32;
  public static final int ATTRIBUTE_SETTINGS = 33;
  /**
   * Index 34 is escaped text, while 35 to 37 stay the same ASCII words as in Res_en: "NUMBER",
   * "String" and "VARCHAR2".
   */
  public static final int Int = 34;
  public static final int NUMBER = 35;
  public static final int String = 36;
  public static final int VARCHAR2 = 37;
  public static final int NEW_ = 38;
  public static final int REMOVE = 39;
  public static final int SYNCBUTTON = 40;
  public static final int SYNCBUTTON_HINT = 41;
  public static final int VERIFY_MODIFYING_TYPE = 42;
  public static final int ERROR_NO_ATTR = 43;
  /**
   * Entries 44 and 45 keep the same single {0} slot as their Res_en counterparts, so both locales
   * carry one slot at those keys.
   */
  public static final int TREE_OBJECT_TYPE = 44;
  public static final int TREE_DOMAIN_TYPE = 45;
  /**
   * Indexes 46 to 49 are left as in Res_en, "Array", "Number", "_ARRAY" and "VARCHAR", so these
   * values read the same in both locales.
   */
  public static final int ARRAY = 46;
  public static final int Number = 47;
  public static final int ARRAY_TYPE_SUFFIX = 48;
  public static final int VARCHAR = 49;
  public static final int ELEMENT_TYPE_ = 50;
  public static final int INVALID_ELEMENT_TYPE = 51;
  public static final int INVALID_ATTR_NAME = 52;
  public static final int TIP_ELEMENT_TYPE = 53;
  /**
   * TYPE_ and TYPE2_ share the same escaped word and differ only in the marker, (&T) at 54 versus
   * (&Y) at 55.
   */
  public static final int TYPE_ = 54;
  public static final int TYPE2_ = 55;
  public static final int DEFAULT_VALUE_ = 56;
  public static final int ATTRIBUTE_TYPE_LABEL = 57;
  public static final int VERIFY_REMOVE_ATTRS = 58;
  public static final int ERROR_OBJECT_TYPE_NAME = 59;
  public static final int ERROR_DUPLICATE_ATTR_NAME = 60;
  public static final int EMPTY_DOMAIN_TYPE = 61;
  /**
   * A new key needs the next number, 63, in both this class and Res_en, with its entry appended at
   * the end of each array.
   */
  public static final int XML_ONLY_DOMAIN = 62;

 /**
  * Returns the shared static array itself on every call, so all instances read one set of entries.
  */
 protected Object[] getContents()  {
   return contents;
 }
 // Entries are indexed by the constants above
 private static final Object[] contents = {
    "\u30c9\u30e1\u30a4\u30f3\u540d:", //NAME_LABEL
    "\u578b:",
    "\u5217\u306e\u578b:",
    "\u66f4\u65b0\u53ef\u80fd",
    "\u524a\u9664\u53ef\u80fd",
    "\u554f\u5408\u305b\u53ef\u80fd",
    "\u6301\u7d9a",
    "\u4e00\u610f",
    "\u5fc5\u9808",
    "\u4fdd\u5b58\u30d7\u30ed\u30d1\u30c6\u30a3:",
    "Java\u30d5\u30a1\u30a4\u30eb\u306e\u751f\u6210",
    "\u8a2d\u5b9a",
    "\u5c5e\u6027\u306e\u8a2d\u5b9a",
    "\u540d\u524d",
    "\u5c5e\u6027\u5024",
    "\u3053\u306e\u30c9\u30e1\u30a4\u30f3\u578b\u306e\u5024\u306b\u5bfe\u3057\u3066\u30de\u30c3\u30d7\u3059\u308b\u5217\u306e\u578b\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    "\u8b66\u544a: \u6307\u5b9a\u3055\u308c\u305f\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u304b\u3089Java\u306e\u578b\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002",
    "\u30c9\u30e1\u30a4\u30f3\u306b\u5bfe\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u305f\u8a2d\u5b9a\u304c\u3001\u305d\u306e\u30c9\u30e1\u30a4\u30f3\u3067\u4f5c\u6210\u3055\u308c\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u5c5e\u6027\u306b\u305d\u306e\u30bf\u30a4\u30d7\u3068\u3057\u3066\u9069\u7528\u3055\u308c\u307e\u3059\u3002",
    "\u30c9\u30e1\u30a4\u30f3\u306b\u5bfe\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u305f\u8a2d\u5b9a\u304c\u3001\u30c7\u30d5\u30a9\u30eb\u30c8\u3067\u305d\u306e\u30c9\u30e1\u30a4\u30f3\u3067\u4f5c\u6210\u3055\u308c\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u5c5e\u6027\u306b\u305d\u306e\u30bf\u30a4\u30d7\u3068\u3057\u3066\u9069\u7528\u3055\u308c\u307e\u3059\u3002\u8a2d\u5b9a\u306f\u3053\u306e\u5c5e\u6027\u306b\u5236\u9650\u3067\u304d\u307e\u3059\u3002",
    "\n\n\u6b21\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059\u3002\n- \u30c9\u30e1\u30a4\u30f3\u540d\u304a\u3088\u3073\u578b\n- \u30c9\u30e1\u30a4\u30f3\u306e\u5c5e\u6027\n",
    "\u4f7f\u7528\u53ef\u80fd\u306a\u578b(&V):",
    "\u3053\u306e\u30c9\u30e1\u30a4\u30f3\u3068\u4e00\u81f4\u3059\u308bOracle\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7\u540d\u3092\u5165\u529b\u307e\u305f\u306f\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044",
    "Oracle\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u578b(&O):",
    "Oracle\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u578b\u306e\u30c9\u30e1\u30a4\u30f3(&D)",
    "\u63a5\u7d9a\u30a8\u30e9\u30fc\u3002",
    "\u5c5e\u6027(&U):",
    "\u5c5e\u6027\u3092\u524a\u9664\u3057\u307e\u3059\u304b\u3002",
    "\u78ba\u8a8d",
    "\u65b0\u898f\u306e\u30c9\u30e1\u30a4\u30f3\u5c5e\u6027",
    "\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u578b\u30c9\u30e1\u30a4\u30f3\u306b\u5bfe\u3057\u3066\u5b9a\u7fa9\u3055\u308c\u305f\u3059\u3079\u3066\u306e\u5c5e\u6027\u3092\u524a\u9664\u3057\u307e\u3059\u304b\u3002",
    "\u540d\u524d(&M):",
    "\u30c9\u30e1\u30a4\u30f3\u5c5e\u6027\u306e\u66f4\u65b0\u30a8\u30e9\u30fc",
    "\u5c5e\u6027\u306e\u7de8\u96c6",
    "\u8a2d\u5b9a",
    "\u6574\u6570",
    "NUMBER",
    "String",
    "VARCHAR2",
    "\u65b0\u898f(&W)...",
    "\u524a\u9664(&V)",
    "\u540c\u671f\u5316(&Z)...",
    "\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u540c\u671f\u5316",
    "\u30c9\u30e1\u30a4\u30f3\u306e\u578b\u3092\u5909\u66f4\u3059\u308b\u3068\u3001\u30c9\u30e1\u30a4\u30f3\u306eJava\u30af\u30e9\u30b9\u5185\u306e\u3059\u3079\u3066\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30b3\u30fc\u30c9\u304c\u524a\u9664\u3055\u308c\u307e\u3059\u3002\u51e6\u7406\u3092\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002",
    "Oracle\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7\u306e\u30c9\u30e1\u30a4\u30f3\u306b\u306f\u6700\u4f4e1\u3064\u306e\u5c5e\u6027\u304c\u5fc5\u8981\u3067\u3059\u3002",
    "Oracle\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u578b : {0}",
    "\u30d9\u30fc\u30b9\u3068\u306a\u308bJava\u578b : {0}",
    "Array",
    "Number",
    "_ARRAY",
    "VARCHAR",
    "\u8981\u7d20(&L):",
    "\u914d\u5217\u578b\u306e\u5c5e\u6027\u306b\u5bfe\u3059\u308b\u8981\u7d20\u30bf\u30a4\u30d7\u306e\u9078\u629e\u304c\u7121\u52b9\u3067\u3059\u3002",
    "\u5c5e\u6027\u540d\u307e\u305f\u306f\u30bf\u30a4\u30d7\u306b\u7121\u52b9\u306a\u8b58\u5225\u5b50\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002",
    "\u3053\u306e\u30cd\u30b9\u30c8\u3057\u305f\u914d\u5217\u306e\u8981\u7d20\u306e\u578b\u3092\u5b9a\u7fa9\u3059\u308b\u30c9\u30e1\u30a4\u30f3\u306e\u9078\u629e",
    "\u30bf\u30a4\u30d7(&T):",
    "\u30bf\u30a4\u30d7(&Y):",
    "\u30c7\u30d5\u30a9\u30eb\u30c8(&D):",
    "\u5c5e\u6027\u30bf\u30a4\u30d7",
    "Oracle\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u578b\u304c\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002\u65e2\u5b58\u306e\u5c5e\u6027\u30ea\u30b9\u30c8\u3092\u524a\u9664\u3057\u307e\u3059\u304b\u3002",
    "\u6709\u52b9\u306aOracle\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u578b\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    "\u91cd\u8907\u3057\u305f\u5c5e\u6027\u540d",
    "\u30c9\u30e1\u30a4\u30f3\u30fb\u30bf\u30a4\u30d7\u306f\u7a7a\u306b\u3067\u304d\u307e\u305b\u3093\u3002",
    "XML\u306e\u307f\u306e\u30c9\u30e1\u30a4\u30f3(&X)",
  };
}
