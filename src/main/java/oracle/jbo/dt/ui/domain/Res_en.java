/*
 * Supplies the English text for the domain screens' labels, hints, confirmations and error
 * messages as one fixed array whose positions are named by int constants. getContents hands that
 * array to the ArrayResourceBundle base, and each constant's value is the index of its string, so
 * the constants and the array order must stay in step. Res_ja declares the same 63 constants with
 * the same values and holds a parallel array, so a key added here needs a matching constant and
 * entry there at the same position.
 */
package oracle.jbo.dt.ui.domain;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, so no subclass can override getContents and swap in a different array.
 */
public final class Res_en extends ArrayResourceBundle {
  /**
   * Public and argument-free, so the class can be created by reflection from its name alone.
   */
  public Res_en() {
  }
  /**
   * Indexes run from 0 to 62 with no gaps, one per array entry; inserting a constant in the middle
   * would shift every later string onto the wrong key, so new keys go after XML_ONLY_DOMAIN.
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
   * SINGLE_ATTR_SETTINGS maps to "Settings" and MULTI_ATTR_SETTINGS to "Attribute Settings", while
   * ATTRIBUTE_SETTINGS at 33 also maps to "Settings"; equal text does not make two keys
   * interchangeable.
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
   * The entry at 19 starts with two line breaks, then lists two items, each on its own line after
   * a dash, and ends with a line break.
   */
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
  /**
   * Int maps to "Integer", not to its own name, whereas NUMBER, String and VARCHAR2 map to exactly
   * their names.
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
   * The texts for TREE_OBJECT_TYPE and TREE_DOMAIN_TYPE carry a {0} slot; for example index 45
   * holds "Based on Java Type : {0}".
   */
  public static final int TREE_OBJECT_TYPE = 44;
  public static final int TREE_DOMAIN_TYPE = 45;
  public static final int ARRAY = 46;
  public static final int Number = 47;
  /**
   * Maps to "_ARRAY", with a leading underscore and no colon, unlike the label entries around it.
   */
  public static final int ARRAY_TYPE_SUFFIX = 48;
  public static final int VARCHAR = 49;
  public static final int ELEMENT_TYPE_ = 50;
  public static final int INVALID_ELEMENT_TYPE = 51;
  public static final int INVALID_ATTR_NAME = 52;
  public static final int TIP_ELEMENT_TYPE = 53;
  /**
   * TYPE_ and TYPE2_ both read Type:, differing only in where the & marker sits, "&Type:" at 54
   * versus "T&ype:" at 55.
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
   * Highest index, 62, so the array holds 63 entries and the next key would take 63.
   */
  public static final int XML_ONLY_DOMAIN = 62;

 /**
  * Returns the same static array on every call rather than a copy, so every instance shares one
  * set of strings.
  */
 protected Object[] getContents()  {
   return contents;
 }
 
  // Entries are indexed by the constants above
  private static final Object[] contents = {
    "Domain Name:", 
    "Type:",
    "Column Type:",
    "Updatable",
    "Deletable",
    "Queryable",
    "Persistent",
    "Unique",
    "Mandatory",
    "Storage Properties:",
    "Generate java file",
    "Settings",
    "Attribute Settings",
    "Name",
    "Attribute Value",
    "Select mapping column type for values of this domain type.",
    "Warning: Cannot create java-type from the given default value. Proceed?",
    "Settings defined for a domain are applied to attributes of Business Components created with the domain as their type.",
    "Settings defined for a domain are applied to attributes of Business Components created with the domain as their type, by default. The settings can be further restricted for these attributes.",  
  "\n\nYou will be asked to specify the following information:\n- The domain name and type.\n- The domain's attributes.\n",  
    "A&vailable Types:",
    "Enter or select the name of an Oracle object type that matches this domain", 
    "&Oracle Object Type:",
    "&Domain for an Oracle Object Type",
    "Connection error.",
    "Attrib&ute:",   
    "Delete Attribute?",
    "Confirm",
    "New Domain Attribute",
    "Remove all Attributes defined for this Object Type domain?", 
    "Na&me:",
    "Error in updating domain attribute",
    "Edit Attribute",
    "Settings",
    "Integer",
    "NUMBER",
    "String",
    "VARCHAR2",
    "Ne&w...",
    "Remo&ve",
    "Synchroni&ze...",
    "Synchronize this entity with the database object",
    "Modifying domain's type will remove all custom code in domain's java-class! Proceed?",
    "Domain for an Oracle object tpe must have at least one attribute.",
    "For an Oracle Object Type : {0}",
    "Based on Java Type : {0}",
    "Array",
    "Number",
    "_ARRAY",
    "VARCHAR",
    "E&lement:",
    "Invalid Element Type Selection for an attribute of type Array.", 
    "Invalid Identifier found in Attribute Name or Type",
    "Select a domain that defines the type of elements for this nested array",
    "&Type:",
    "T&ype:",
    "&Default:",
        "Attribute Type",  
    "Oracle Object Type was modified. Remove the existing attributes list?",
    "Please enter a valid Oracle Object Type.",
    "Duplicate Attribute Name",
    "The domain type cannot be empty.",
    "&XML only domain",
  };

}
