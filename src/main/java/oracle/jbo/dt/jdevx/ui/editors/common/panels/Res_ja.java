package oracle.jbo.dt.jdevx.ui.editors.common.panels;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Bundle found through the locale-suffix naming on the base name of Res. Its keys and array layout
 * must match Res exactly.
 */
public final class Res_ja extends oracle.ide.util.ArrayResourceBundle {
  /**
   * Same values as in Res, because every locale array is read by these indices.
   */
  public static final int JAVA = 0;
  public static final int JAVA_CLASSES = 1;
  public static final int FILE_NAME = 2;
  public static final int FILE_TYPE = 3;
  public static final int EDIT_JAVA_OPTIONS = 4;
  public static final int FILE_NODE_LABEL = 5;
  public static final int EMPTY_CLASSES = 6;
  public static final int GENERAL = 7;
  public static final int TITLE_WARNING = 8;
  public static final int CHOOSE_DISPLAY_NAME = 9;
  public static final int OBJECT_LABEL = 10;
  public static final int PACKAGE_LABEL = 11;
  public static final int NAME_LABEL = 12;
  public static final int DISPLAY_NAME_LABEL = 13;
  public static final int SUPER_LABEL = 14;
  public static final int CLASSIC_EDITOR = 15;
  public static final int CLASSIC_EDITOR_TOOLTIP = 16;
  public static final int VALIDATE_OBJ = 17;
  public static final int VALIDATE_OBJ_TOOLTIP = 18;
  public static final int JPX_LABEL = 19;
  public static final int VALIDATION_ERROR = 20;
  public static final int VALIDATION_WARNING = 21;
  public static final int VALIDATE_BEGIN = 22;
  public static final int VALIDATE_DONE = 23;
  public static final int NAME_HEADER_TEXT = 24;
  public static final int BLANK = 25;
  public static final int PROPERTY_SET = 26;
  public static final int NAME_EDIT = 27;
  public static final int PACKAGE_EDIT = 28;
  public static final int SUPER_EDIT = 29;
  public static final int PROPERTYSET_EDIT = 30;
  public static final int NAME_TOOLTIP = 31;
  public static final int PACKAGE_TOOLTIP = 32;
  public static final int SUPER_TOOLTIP = 33;
  public static final int PROPERTYSET_TOOLTIP = 34;
  public static final int EXTEND_SELF_ERROR = 35;
  public static final int PROPERTY_SET_ = 36;
  public static final int GENERIC_PDEF_TYPE_LABEL = 37;

  /**
   * Returns the array indexed by the keys above.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Entries must stay in key order, 38 in all. The entry with its comment on the line above it is
   * still index 35, EXTEND_SELF_ERROR. Non-ASCII text is written as Unicode escapes. Each entry
   * keeps the {0} placeholder its base counterpart has, because format fills the same arguments
   * whatever the locale. FILE_NODE_LABEL, NAME_HEADER_TEXT, VALIDATION_ERROR and
   * VALIDATION_WARNING have the same text as the base array.
   */
  static private final Object[] contents =
  {
    "Java", // JAVA
    "Java\u30af\u30e9\u30b9",  // Java Classes
    "\u540d\u524d", // FILE_NAME Name
    "\u30bf\u30a4\u30d7", // FILE_TYPE Type
    "Java\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u7de8\u96c6", // EDIT_JAVA_OPTIONS Edit java options
    "{0}:", // FILE_NODE_LABEL
    "{0}\u306eJava\u30af\u30e9\u30b9\u304c\u3042\u308a\u307e\u305b\u3093",  // EMPTY_CLASSES "There are no java classes for {0}"
    "\u4e00\u822c", //GENERAL "General"
    "\u8b66\u544a", // TITLE_WARNING Warning
    "\u8868\u793a\u540d\u306e\u9078\u629e", // CHOOSE_DISPLAY_NAME Choose a display name
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8: {0}", // OBJECT_LABEL Business Component: {0}
    "\u30d1\u30c3\u30b1\u30fc\u30b8:", // PACKAGE_LABEL Package:
    "\u540d\u524d:", // NAME_LABEL Name:
    "\u8868\u793a\u540d:", // DISPLAY_NAME_LABEL Display Name:
    "\u62e1\u5f35\u5bfe\u8c61:", // SUPER_LABEL Extends:
    "\u30af\u30e9\u30b7\u30c3\u30af\u30fb\u30a8\u30c7\u30a3\u30bf...", //CLASSIC_EDITOR Classic Editor...
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u5f93\u6765\u578b\u30e2\u30fc\u30c0\u30eb\u30fb\u30a8\u30c7\u30a3\u30bf",  // CLASSIC_EDITOR_TOOLTIP "Classic modal business components editor"
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u691c\u8a3c", // VALIDATE_OBJ Validate Object
    "\u3053\u308c\u306b\u3088\u308a\u3001\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u691c\u8a3c\u3055\u308c\u307e\u3059\u3002", // VALIDATE_OBJ_TOOLTIP "This will validate the properties of this object."
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8:", // JPX_LABEL Business Components Project:
    "ERROR: {0}", // VALIDATION_ERROR
    "WARNING: {0}",// VALIDATION_WARNING
    "\u691c\u8a3c\u306e\u958b\u59cb: {0}", //VALIDATE_BEGIN "Begin Validation: {0}"
    "\u691c\u8a3c\u5b8c\u4e86: {0}",//VALIDATE_DONE "Validation Complete: {0}"
    "{0}", // NAME_HEADER_TEXT
    "<\u306a\u3057>", //BLANK "<None>"
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8:", // PROPERTY_SET Property Set:
    "\u540d\u524d\u306e\u7de8\u96c6", // NAME_EDIT Edit name
    "\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u7de8\u96c6", // PACKAGE_EDIT Edit package
    "\u62e1\u5f35\u5bfe\u8c61\u306e\u7de8\u96c6", // SUPER_EDIT Edit extends
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u3092\u7de8\u96c6\u3057\u307e\u3059\u3002", // PROPERTYSET_EDIT Edit property set.
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d\u3092\u30ea\u30d5\u30a1\u30af\u30bf\u3057\u307e\u3059\u3002", // NAME_TOOLTIP "Refactor object name."
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u30ea\u30d5\u30a1\u30af\u30bf\u3057\u307e\u3059\u3002", // PACKAGE_TOOLTIP "Refactor object package."
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u62e1\u5f35\u5bfe\u8c61\u3092\u30ea\u30d5\u30a1\u30af\u30bf\u3057\u307e\u3059\u3002", // SUPER_TOOLTIP Refactor object extends.
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u306e\u9078\u629e\u3092\u7de8\u96c6\u3057\u307e\u3059\u3002", // PROPERTYSET_TOOLTIP "Edit property set selection."

    // EXTEND_SELF_ERROR "The new super object would result in a recursive extends."
    "\u65b0\u898f\u30b9\u30fc\u30d1\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u518d\u5e30\u7684\u62e1\u5f35\u5bfe\u8c61\u306b\u306a\u308a\u307e\u3059\u3002",
    
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u306e\u9078\u629e", //PROPERTY_SET_ "Select Property Set"
    "\u5b9a\u7fa9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:", // GENERIC_PDEF_TYPE_LABEL "Definition Object:"
  };
}
