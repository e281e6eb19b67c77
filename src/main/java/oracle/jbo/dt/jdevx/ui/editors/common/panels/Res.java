/*
 * Maps integer keys to the editor panels' UI strings. A static bundle is loaded once by this
 * class's name, and the static getters and format overloads pass each key to that shared bundle.
 * The key constants are positions in the contents array, so each constant must equal the index of
 * its string. Callers such as the property-definition name page pass a constant like
 * GENERIC_PDEF_TYPE_LABEL to getString, or FILE_NODE_LABEL with an object type name to format.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.panels;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle access.
 */
public final class Res extends oracle.ide.util.ArrayResourceBundle
{
  /**
   * Loaded during class initialization, with this class's own name and class loader as the lookup
   * base. The cast throws ClassCastException if the loader returns a bundle of another type. Every
   * static accessor below reads this one instance.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Supplies the key-ordered table to the bundle superclass; entry n is the text for key n.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Goes to the shared bundle rather than to this instance, so the text comes from whichever
   * bundle BundleLoader chose.
   */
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
   * Keys run without gaps from 0 to 37 and index contents directly. To add a string, append it to
   * contents and give the new constant the next number, in Res_en and Res_ja as well.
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
   * Order matters here: inserting an entry in the middle moves every later key onto the wrong
   * text. The trailing comment on each entry names the key it belongs to.
   */
  static private final Object[] contents =
  {
    "Java", // JAVA
    "Java Classes", // JAVA_CLASSES
    "Name", // FILE_NAME
    "Type", // FILE_TYPE
    "Edit java options", // EDIT_JAVA_OPTIONS
    "{0}:", // FILE_NODE_LABEL
    "There are no java classes for {0}", // EMPTY_CLASSES
    "General", // GENERAL
    "Warning", // TITLE_WARNING
    "Choose a display name", // CHOOSE_DISPLAY_NAME
    "Business Component: {0}", // OBJECT_LABEL
    "Package:", // PACKAGE_LABEL
    "Name:", // NAME_LABEL
    "Display Name:", // DISPLAY_NAME_LABEL
    "Extends:", // SUPER_LABEL
    "Classic Editor...", // CLASSIC_EDITOR
    "Classic modal business components editor", // CLASSIC_EDITOR_TOOLTIP
    "Validate Object", // VALIDATE_OBJ
    "This will validate the properties of this object.", // VALIDATE_OBJ_TOOLTIP
    "Business Components Project:", // JPX_LABEL
    "ERROR: {0}", // VALIDATION_ERROR
    "WARNING: {0}", // VALIDATION_WARNING
    "Begin Validation: {0}", // VALIDATE_BEGIN
    "Validation Complete: {0}", // VALIDATE_DONE
    "{0}", // NAME_HEADER_TEXT
    "<None>", // BLANK
    "Property Set:", // PROPERTY_SET
    "Edit name", // NAME_EDIT
    "Edit package", // PACKAGE_EDIT
    "Edit extends",// SUPER_EDIT
    "Edit property set.", // PROPERTYSET_EDIT
    "Refactor object name.", // NAME_TOOLTIP
    "Refactor object package.", // PACKAGE_TOOLTIP
    "Refactor object extends.", // SUPER_TOOLTIP
    "Edit property set selection.", // PROPERTYSET_TOOLTIP
    "The new super object would result in a recursive extends.", // EXTEND_SELF_ERROR
    "Select Property Set", // PROPERTY_SET_
    "Definition Object:", // GENERIC_PDEF_TYPE_LABEL
  };

  /**
   * Patterns such as FILE_NODE_LABEL hold a {0} slot for the first argument. The
   * property-definition name page passes a one-element array holding the definition object's type
   * name.
   */
  public static String format(int key, Object[] arg1)
  {
    return resources.formatImpl(key, arg1);
  }

  public static String format(int key, Object arg1)
  {
    return resources.formatImpl(key, arg1);
  }

  public static String format(int key, Object arg1, Object arg2)
  {
    return resources.formatImpl(key, arg1, arg2);
  }

  public static String format(int key, Object arg1, Object arg2, Object arg3)
  {
    return resources.formatImpl(key, arg1, arg2, arg3);
  }
}
