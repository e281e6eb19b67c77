/*
 * Supplies this package's UI strings as an array resource bundle: each int constant is an index
 * into contents, and getString, getChar, getInteger and the format overloads look that index up in
 * the bundle that BundleLoader loads for this class name. The constants and the array are paired
 * only by position, so a new key needs a new constant equal to the next index and a string
 * appended at that same index. Removing or reordering one entry shifts every later key to the
 * wrong text. With these default strings, for example, getString(EMPTY_DOMAIN_TYPE) reads index 61
 * and returns "The domain type cannot be empty."
 */
package oracle.jbo.dt.ui.domain;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{

  /**
   * All static lookups go through this loaded bundle rather than reading contents directly, so
   * they use whichever bundle BundleLoader returns for this class name and its class loader.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                                                                  Res.class.getClassLoader());

  /**
   * The keys run from 0 to 62 without gaps, one for each of the 63 entries in contents.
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

  public static final int SINGLE_ATTR_SETTINGS = 11;

  public static final int MULTI_ATTR_SETTINGS = 12;

  public static final int PANEL_NAME = 13;

  public static final int ATTRIBUTE_VALUE = 14;

  public static final int TIP_COLUMN_TYPE = 15;

  public static final int INVALID_DEFAULT = 16;

  public static final int DO_DESCRIPTION = 17;

  public static final int DO_WELCOME_MAIN = 18;

  public static final int DO_WELCOME_STEPS = 19;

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

  public static final int Int = 34;

  public static final int NUMBER = 35;

  /**
   * Int, String and Number are int keys, not types; where a type is expected, as in the String
   * return types below, Java still resolves String to java.lang.String.
   */
  public static final int String = 36;

  public static final int VARCHAR2 = 37;

  public static final int NEW_ = 38;

  public static final int REMOVE = 39;

  public static final int SYNCBUTTON = 40;

  public static final int SYNCBUTTON_HINT = 41;

  public static final int VERIFY_MODIFYING_TYPE = 42;

  public static final int ERROR_NO_ATTR = 43;

  public static final int TREE_OBJECT_TYPE = 44;

  public static final int TREE_DOMAIN_TYPE = 45;

  public static final int ARRAY = 46;

  public static final int Number = 47;

  /**
   * DOSingleAttrPanel appends this to the upper-cased field label for an Array type; with the
   * default string, a label of "emp" gives the column type "EMP_ARRAY".
   */
  public static final int ARRAY_TYPE_SUFFIX = 48;

  public static final int VARCHAR = 49;

  public static final int ELEMENT_TYPE_ = 50;

  public static final int INVALID_ELEMENT_TYPE = 51;

  public static final int INVALID_ATTR_NAME = 52;

  public static final int TIP_ELEMENT_TYPE = 53;

  public static final int TYPE_ = 54;

  public static final int TYPE2_ = 55;

  public static final int DEFAULT_VALUE_ = 56;

  public static final int ATTRIBUTE_TYPE_LABEL = 57;

  public static final int VERIFY_REMOVE_ATTRS = 58;

  public static final int ERROR_OBJECT_TYPE_NAME = 59;

  public static final int ERROR_DUPLICATE_ATTR_NAME = 60;

  public static final int EMPTY_DOMAIN_TYPE = 61;

  public static final int XML_ONLY_DOMAIN = 62;

  /**
   * Returns the shared bundle loaded once in the static field, not a new instance.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Gives the base bundle the positional table that the key constants index into.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * getChar and getInteger below look up keys the same way; each returns the value stored under
   * the key's index.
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
   * The trailing comment on each entry names its key; keep the two in the same order so each
   * constant's value equals the entry's position.
   */
  private static final Object contents[] =
    {
      "Domain Name:", //NAME_LABEL
      "Type:", //TYPE_LABEL
      "Column Type:", //COLUMN_TYPE
      "Updatable", //UPDATABLE
      "Deletable", //DELETEABLE
      "Queryable", //QUERIABLE
      "Persistent", //PERSISTENT
      "Unique", //UNIQUE
      "Mandatory", //MANDATORY
      "Storage Properties:", //STORAGE_PROPERTIES
      "Generate java file", //GEN_JAVA
      "Settings", //SINGLE_ATTR_SETTINGS
      "Attribute Settings", //MULTI_ATTR_SETTINGS
      "Name", //PANEL_NAME
      "Attribute Value", //ATTRIBUTE_VALUE
      "Select mapping column type for values of this domain type.", //TIP_COLUMN_TYPE
      "Warning: Cannot create java-type from the given default value. Proceed?", //INVALID_DEFAULT
      "Settings defined for a domain are applied to attributes " +
      "of Business Components created with the domain as " +
      "their type.", //DO_DESCRIPTION
      "Settings defined for a domain are applied to attributes " +
      "of Business Components created with the domain as " +
      "their type, by default. The settings can be further " +
      "restricted for these attributes.", //DO_WELCOME_MAIN
      "\n\n" +
      "You will be asked to specify the following information:\n" +
      "- The domain name and type.\n" +
      "- The domain's attributes.\n", //DO_WELCOME_STEPS
      "A&vailable Types:", //AVAIL_OBJECT_TYPES
      "Enter or select the name of an Oracle object type " +
      "that matches this domain", //OT_LIST_HINT
      "&Oracle Object Type:", //SELECTED_OT
      "&Domain for an Oracle Object Type", //OBJECT_TYPE
      "Connection error.", //CONNECT_ERROR
      "Attrib&ute:", //SELECT_ATTR
      "Delete Attribute?", //DELETE_ATTRIBUTE
      "Confirm", //CONFIRM
      "New Domain Attribute", //NAME_DIALOG
      "Remove all Attributes defined for this Object Type domain?", //REMOVE_ALL_ATTR
      "Na&me:", //NAME_
      "Error in updating domain attribute", //ATTR_UPDATE_ERROR
      "Edit Attribute", //EDIT_ATTR_PANEL
      "Settings", //ATTRIBUTE_SETTINGS
      "Integer", //Int
      "NUMBER", //NUMBER
      "String", //String
      "VARCHAR2", //VARCHAR2
      "Ne&w...", //NEW_
      "Remo&ve", //REMOVE
      "Synchroni&ze...", //SYNCBUTTON
      "Synchronize this entity with the database object", //SYNCBUTTON_HINT
      "Modifying domain's type will remove all custom code in domain's java-class! Proceed?", //VERIFY_MODIFYING_TYPE
      "Domain for an Oracle object tpe must have at least one attribute.", //ERROR_NO_ATTR
      "For an Oracle Object Type : {0}", //TREE_OBJECT_TYPE
      "Based on Java Type : {0}", //TREE_DOMAIN_TYPE
      "Array", //ARRAY
      "Number", //Number
      "_ARRAY", //ARRAY_TYPE_SUFFIX
      "VARCHAR", //VARCHAR
      "E&lement:", //ELEMENT_TYPE_
      "Invalid Element Type Selection for an attribute of type Array.", //INVALID_ELEMENT_TYPE
      "Invalid Identifier found in Attribute Name or Type", //INVALID_ATTR_NAME
      "Select a domain that defines the type of elements for this nested array", //TIP_ELEMENT_TYPE
      "&Type:", //TYPE_
      "T&ype:", //TYPE2_
      "&Default:", //DEFAULT_VALUE_
      "Attribute Type", //ATTRIBUTE_TYPE_LABEL
      "Oracle Object Type was modified. Remove the existing attributes list?", //VERIFY_REMOVE_ATTRS
      "Please enter a valid Oracle Object Type.", //ERROR_OBJECT_TYPE_NAME
      "Duplicate Attribute Name", //ERROR_DUPLICATE_ATTR_NAME
      "The domain type cannot be empty.", //EMPTY_DOMAIN_TYPE
      "&XML only domain", //XML_ONLY_DOMAIN
    };


  /**
   * Fills the {0}, {1} and {2} placeholders of the entry, as in TREE_DOMAIN_TYPE, with the
   * arguments in order; with the default string, format(TREE_DOMAIN_TYPE, "String") yields "Based
   * on Java Type : String".
   */
  public static String format(int i, Object p0)
  {
    return resources.formatImpl(i, p0);
  }

  public static String format(int i, Object p0, Object p1)
  {
    return resources.formatImpl(i, p0, p1);
  }

  public static String format(int i, Object p0, Object p1, Object p2)
  {
    return resources.formatImpl(i, p0, p1, p2);
  }

  /**
   * Use the array form when an entry needs more than three arguments.
   */
  public static String format(int i, Object[] p)
  {
    return resources.formatImpl(i, p);
  }
}
