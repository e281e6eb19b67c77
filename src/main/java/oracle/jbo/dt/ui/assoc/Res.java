/*
 * Supplies the association wizard's display strings as an indexed resource bundle. Each public int
 * constant is a position in the contents array. The static getString, getChar, getInteger and
 * format methods look that position up in one shared bundle, which is loaded when the class
 * initializes, through BundleLoader, by this class's name and class loader. For example,
 * getString(Res.EntitiesPanel) passes 3 and reads the fourth entry, "Entity Objects", which
 * ASWizard uses as a panel title.
 */
package oracle.jbo.dt.ui.assoc;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource strings for the association wizard
*/
public final class Res extends ArrayResourceBundle {

  /**
   * Found under the fully qualified name of Res with this class's own loader, then cast. Every
   * static accessor below reads through this single bundle, so it must be ready before any of them
   * is called.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * Keys are array positions, not names: each constant must equal the index of its string in
   * contents. For example, A0__1 = 31 points at "0..1", the 32nd entry, and DUPLICATENAMEERROR =
   * 62 points at "Duplicate name: {0} in {1}.". Inserting a string anywhere but the end shifts
   * every later entry, so every constant after it must move up by one as well.
   */
  public static final int
    SrcAttrs = 0,
    DstAttrs = 1,
    OtherAttrs = 2,
    EntitiesPanel = 3,
    NameTab = 4,
    PropTab = 5,
    ITEM_NONE = 6,
    SELECT_INTERSECT_ENTITY = 7,
    SOURCE_ATTRS = 8,
    DESTN_ATTRS = 9,
    BROWSE = 10,
    ATTRIBUTES_ = 11,
    AVAILABLE_ATTRS = 12,
    SELECTED_ATTRS = 13,
    AVAIL_KEYS = 14,
    ENTITY_ = 15,
    EO_NAME = 16,
    EO_NAMEX = 17,
    AVAIL_ATTR_IN = 18,
    PERIOD = 19,
    AVAILABLE_KEYS = 20,
    PICK_ATTRS = 21,
    PICK_1_ATTR = 22,
    PICK_N_ATTRS = 23,
    ASSOC_CREATE_ERROR = 24,
    NAME_ = 25,
    CARDINALITY = 26,
    NAME__ = 27,
    CARDINALITY_ = 28,
    TIP_CARDINALITY = 29,
    ASSOC_NAME = 30,
    A0__1 = 31,
    A1___ = 32,
    STAR = 33,
    A1DOTDOT = 34,
    SOURCE_END = 35,
    DEST_END = 36,
    ASSOC_WELCOME_MAIN = 37,
    ASSOC_WELCOME_STEPS = 38,
    MtoMNotSupported = 39,
    HINT_ATTRS = 40,
    SELECT_EXTENDEDOBJECT = 41,
    ERR_NO_ENTITY = 42,
    ERR_SRC_ATTR_MISMATCH = 43,
    ERR_DST_ATTR_MISMATCH = 44,
    ERR_WHEN_NOT_MANYTOMANY = 45,
    HINT_INTERSECT_PANEL = 46,
    HINT_INTERSECT_ENTITY = 47,
    HINT_INTERSECT_SRC_ATTRS = 48,
    HINT_INTERSECT_DST_ATTRS = 49,
    LABEL_INTERSECT_GEN_ASSOCS = 50,
    INTERSECT_SRC_ASSOC = 51,
    INTERSECT_DST_ASSOC = 52,
    INTERSECT_SRC_ASSOCX = 53,
    INTERSECT_DST_ASSOCX = 54,
    TIP_INTERSECT_SRC_ASSOC = 55,
    TIP_INTERSECT_DST_ASSOC = 56,
    HINT_INTERSECT_GEN_ASSOCS = 57,
    INTERSECT_GEN_ASSOCS_PANEL = 58,
    NEED_CARDINALITY = 59,
    NEED_ACCESSOR_NAME = 60,
    VALIDATE_ASSOC_ERROR = 61,
    DUPLICATENAMEERROR = 62,
    ILLEGALNAMEERROR = 63,
    SOURCE_FMT = 64,
    DESTINATION_FMT = 65,
    INVALID_CARDINALITY_UNIQUE_KEY = 66,
    INVALID_CARDINALITY_PRIMARY_KEY = 67,
    INVALID_CARDINALITY_ATTRIBUTE_MANDATORY = 68,
    INVALID_CARDINALITY_ATTRIBUTE_UNIQUE = 69,
    SQLPanel = 70,
    ASSOC_HINT = 71,
    SELECT_CARDINALITY = 72,
    SELECT_SOURCE = 73,
    SELECT_DEST = 74,
    SELECT_INTER = 75,
    MAIN_HINT = 76,
    MAIN_HINT_MANY = 77,
    REMOVE_BUTTON = 78,
    ADD_BUTTON = 79,
    REMOVE_BUTTON_LEFT = 80,
    ADD_BUTTON_LEFT = 81,
    INTER_ATTR_HEADER = 82,
    ATTR_LEFT_HEADER = 83,
    ATTR_RIGHT_HEADER = 84,
    NO_ATTRS_ERROR = 85,
    NO_ATTRS_WARNING = 86,
    DUP_ATTRS_ERROR = 87,
    UNIQUE_ATTRS_ERROR = 88,
    ATTR_TYPEMATCH_ERROR = 89,
    BAD_ATTRS_ERROR = 90,
    SEL_SRC_DEST = 91,
    ASSOC_READONLY_ENTITY = 92,
    ZERO_TO_MANY = 93,
    ONE_TO_MANY = 94,
    ONE_TO_ONE = 95,
    MANY_TO_MANY = 96,
    ZERO_TO_ZERO = 97,
    ZERO_TO_ONE = 98,
    ONE_TO_ZERO = 99,
    MANY_TO_ONE = 100,
    MANY_TO_ZERO = 101,
    ONE_TO_ONEMANY = 102,
    BOUND = 103,
    SRC_ENTITY = 104,
    DST_ENTITY = 105,

    SELECT_INTERSECTION = 106,
    SRC_ATTR = 107,
    DST_ATTR = 108,
    INTERSECTION_HINT = 109,
    INTERSECTION_ENTITY_PANEL = 110,
    SRC_HEADER = 111,
    DST_HEADER = 112,
    INT_HEADER = 113,
    SEL_INTERSECT_ERROR = 114,
    INTER_READONLY_ENTITY = 115,
    INTER_ATTR_ERROR = 116,

    SRC_ACCESSOR = 117,
    DST_ACCESSOR = 118,
    TIP_ACCESSOR_SRC_CHECK = 119,
    TIP_ACCESSOR_DST_CHECK = 120,
    TIP_ACCESSOR_NAME_SRC_EDIT = 121,
    TIP_ACCESSOR_NAME_DST_EDIT = 122,
    HINT_COMPOSITION = 123,
    EXPOSE_ACCESSOR = 124,
    EXPOSE_ACCESSOR2 = 125,
    ACCESSOR_ = 126,
    ACCESSOR2_ = 127,

    CASCADE_UPDATE = 128,
    TIP_CASCADE_UPDATE = 129,
    USE_DB_KEY = 130,
    TIP_USE_DB_KEY = 131,
    DB_CASCADE_DELETE = 132,
    DELETE_CONTAINEE = 133,
    LOCK_TOP_MASTER = 134,
    UPDATE_HISTORY_COLUMN = 135,
    HINT_DB_CASCADE_DELETE = 136,
    HINT_DELETE_CONTAINEE = 137,
    HINT_LOCK_TOP_MASTER = 138,
    HINT_UPDATE_HISTORY_COLUMN_MASTER = 139,
    CASCADE_VALIDATION = 140,
    COMPOSITION = 141,
    READONLY_ENTITY_KEY_ERROR = 142,
    MULTIPLE_MASTERS_WARNING = 143,

    IS_EFFECTIVE_DATED = 144,
    HINT_IS_EFFECTIVE_DATED = 145,
    LOCK_LEVEL = 146,
    LOCK_NONE = 147,
    LOCK_MASTER = 148,
    HINT_LOCK_MASTER = 149,
    BEHAVIOR = 150,

    CUSTOM_VIEW_PANEL = 151,
    CUSTOM_VO_HINT = 152,
    SRC_EO = 153,
    DST_EO = 154,
    USE_CUSTOM_VO = 155,
    USE_CUSTOM_VO2 = 156,
    SELECT_SRC_VO = 157,
    SELECT_DST_VO = 158,
    NO_CUSTOM_VIEW_ERROR = 159

    ;
    
  /**
   * Returns the same bundle object on every call, the one the static lookups also read.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * ArrayResourceBundle serves this array by position, so the constants above index directly into
   * it.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Looks up the string at the given index. For example, getString(Res.SQLPanel) passes 70 and
   * yields "Edit Association Query", the title ASWizard gives its SQL panel.
   */
  public static String
    getString(int key) {
      return resources.getStringImpl(key);
  }

  /**
   * Reads the entry at the given index as a char through the shared bundle, using the same index
   * scheme as getString.
   */
  public static char
    getChar(int key) {
      return resources.getCharImpl(key);
  }

  /**
   * Reads the entry at the given index as an Integer through the shared bundle, using the same
   * index scheme as getString.
   */
  public static Integer
    getInteger(int key) {
      return resources.getIntegerImpl(key);
  }

  /**
   * The order of this array is the contract with the constants above. Many entries carry a
   * trailing label naming their constant, but several runs do not, such as index 39
   * (MtoMNotSupported), 62 to 69, and everything from 85 (NO_ATTRS_ERROR) to the end. For those,
   * count from the nearest labeled entry: 85 is the line after "Destination" (ATTR_RIGHT_HEADER,
   * 84). Entries with {0} or {1} placeholders are the ones meant for the format overloads.
   */
  private static final Object[] contents = {

    "Source Attributes",    // SrcAttrs
    "Destination Attributes",    // DstAttrs
    "Role Attributes",    // OtherAttrs
    "Entity Objects",    // EntitiesPanel
    "Association Name",    // NameTab
    "Association Properties",    // PropTab
    "\"None\"",    // ITEM_NONE
    "Select &Intersection Entity Object",    // SELECT_INTERSECT_ENTITY
    "&Source Attributes:",    // SOURCE_ATTRS
    "&Destination Attributes:",    // DESTN_ATTRS
    "Browse...",    // BROWSE
    "A&ttributes:",    // ATTRIBUTES_
    "A&vailable Attributes:", // AVAILABLE_ATTRS
    "&Selected Attributes:",    // SELECTED_ATTRS
    "Available &Keys:",    // AVAIL_KEYS
    "Entity Object: {0}",    // ENTITY_
    "Entity Object:",    // EO_NAME
    "&Entity Object:",    // EO_NAMEX
    "Available attributes in",    // AVAIL_ATTR_IN
    ":",    // PERIOD
    "Available keys in",    // AVAILABLE_KEYS
    "Select the attributes to use in the association.",    // PICK_ATTRS
    "The source end of the association uses {0} attribute.  Select one attribute for this end of the association.",    // PICK_1_ATTR
    "The source end of the association uses {0} attributes.  Select the same number of attributes for this end of the association.",    // PICK_N_ATTRS
    "Unable to create association.",    // ASSOC_CREATE_ERROR
    "Name:", // NAME_
    "&Cardinality:", // CARDINALITY
    "Name:", // NAME__
    "Ca&rdinality:", // CARDINALITY_
    "The cardinality defines how the number of source and target entities related to each other.", // TIP_CARDINALITY
    "Association Name:",    // ASSOC_NAME
    "0..1",
    "1",
    "*",
    "1..*",
    "SourceEnd",  // SOURCE_END
    "DestEnd",  // DEST_END
    "Associations are for relating and composing your entity objects to capture all their relationships.",    // ASSOC_WELCOME_MAIN
    "\n\nYou will be asked to specify the following information:\n- The association name and package.\n- The source and destination role attributes.\n- The association properties.",    // ASSOC_WELCOME_STEPS
    "This association cannot be converted to a many-to-many association.",
    "Select the list of attributes to use for this end of the association.  Selecting a key automatically selects all attributes for the columns that it contains.",    // HINT_ATTRS
    "Select Association to be extended:", // SELECT_EXTENDEDOBJECT
    "Need to select an intersection entity object for m:n association", // ERR_NO_ENTITY
    "Count mismatch between source role attributes for the association source and intersection entities", // ERR_SRC_ATTR_MISMATCH
    "Count mismatch between destination role attributes for the association destination and intersection entities", // ERR_DST_ATTR_MISMATCH
    "Intersection Details can be edited only for many-to-many associations.", // ERR_WHEN_NOT_MANYTOMANY
    "Choose an intersection entity object and specify attribute mappings for the many-to-many association.", // HINT_INTERSECT_PANEL
    "Select entity that maps to an intersection table for this many-to-many association", // HINT_INTERSECT_ENTITY
    "Add attributes to define a join between the source entity to the intersection entity object", // HINT_INTERSECT_SRC_ATTRS
    "Add attributes to define a join between the destination entity to the intersection entity object", // HINT_INTERSECT_DST_ATTRS
    "Generate related one-to-many associations with the intersection entity object", // LABEL_INTERSECT_GEN_ASSOCS
    "&Source", // INTERSECT_SRC_ASSOC
    "&Destination", // INTERSECT_DST_ASSOC
    "Source", // INTERSECT_SRC_ASSOCX
    "Destination", // INTERSECT_DST_ASSOCX
    "Select to generate one-to-many association between the source role and intersection entity object", // TIP_INTERSECT_SRC_ASSOC
    "Select to generate one-to-many association between the destination role and intersection entity object", // TIP_INTERSECT_DST_ASSOC
    "To generate a one-to-many association from the source or destination entity object to the intersection entity object, select source, destination or both and type the association name(s).", // HINT_INTERSECT_GEN_ASSOCS
    "Generate Related Associations", // INTERSECT_GEN_ASSOCS_PANEL
    "Please specify cardinality of the source and/or destination.", // NEED_CARDINALITY
    "If Expose Accessor is selected you must specify a corresponding Accessor Name.", // NEED_ACCESSOR_NAME
    "Association is invalid.", // VALIDATE_ASSOC_ERROR
    "Duplicate name: {0} in {1}.",
    "Illegal name: {0}.",
    "Source {0}",
    "Destination {0}",
    "Cannot select this cardinality because it conflicts with key {0}.",
    "Cannot select a cardinality of * for association ends with primary key attributes.",
    "Cannot select a cardinality of 0..1 for association ends with mandatory attributes.",
    "Cannot select a cardinality of * for association ends with unique attributes.",
    "Edit Association Query",    // SQLPanel
    "Associations are for relating and composing your entity objects to capture all their relationships.", // ASSOC_HINT
    "&Cardinality:", // SELECT_CARDINALITY
    "&Select Source Attribute:", // SELECT_SOURCE
    "Select Des&tination Attribute:", // SELECT_DEST
    "Select &Intersection Attribute:", // SELECT_INTER
    "Select each pair of source and destination entity attributes that define the association, then click Add.", // MAIN_HINT
    "Select the source and intersection entity attributes, then click Add.  Then select the intersection and destination entity attributes and click Add.", // MAIN_HINT_MANY
    "&Remove", // REMOVE_BUTTON
    "&Add", // ADD_BUTTON
    "Re&move", // REMOVE_BUTTON_LEFT
    "A&dd", // ADD_BUTTON_LEFT
    "Intersection", // INTER_ATTR_HEADER
    "Source", // ATTR_LEFT_HEADER
    "Destination", // ATTR_RIGHT_HEADER
    "There are no attributes currently defined for the association. Select the entity attributes that define the association, then click Add.",
    "WARNING: The association is incomplete.  It is defined for entity objects that have no attributes.",
    "Duplicate attributes are defined in this association.",
    "Need to have at least one unique pair of attributes defined for this association.",
    "Attribute types do not match.",
    "Error in the attribute definitions.",
    "Select the entity attributes that define the association, then click Add.",
    "Warning: One or more of the entities selected are read-only.  Changes to the entity accessors will not be able to be saved if an entity is read-only.",
    "0..1 to *",
    "1 to *",
    "1 to 1",
    "* to *",
    "0..1 to 0..1",
    "0..1 to 1",
    "1 to 0..1",
    "* to 1",
    "* to 0..1",
    "1 to 1..*",
    "Bound",
    "Source:",
    "Destination:",
    "&Intersection:",
    "Source Attributes:",
    "Destination Attributes:",
    "Select the intersection entity object and the attributes that define the association.",
    "Intersection",
    "Source",
    "Destination",
    "Intersection",
    "Select the intersection entity object for the many-to-many association.",
    "The intersection entity object is read-only.  Changes will not be able to be saved if an entity object is read-only.",
    "One of the intersection attributes is not defined or its type does not match the source or destination attribute types.",
    "Source Accessor",
    "Destination Accessor",
    "Select Expose Accessor to generate an accessor method on the source entity object.",
    "Select Expose Accessor to generate an accessor method on the destination entity object.",
    "Enter a valid Accessor Name if it is to be exposed at the source end of this association.",
    "Enter a valid Accessor Name if it is to be exposed at the destination end of this association.",
    "Enables Composition between the two entities.",
    "E&xpose in: {0}",
    "Ex&pose in: {0}",
    "Acce&ssor Name:",
    "Accesso&r Name:",
    "Cascade &Update Key Attributes",
    "Select to implement cascade update of foreign key attributes in all the destination objects when these attributes change in the source entity.",
    "Use Database &Key Constraints",
    "Select to generate Database Constraints based on this association when database objects are created for source and destination entity objects.",
    "Opti&mize for Database Cascade Delete",
    "&Implement Cascade Delete",
    "&Lock Top-level Container",
    "Up&date Top-level History Columns",
    "Optimizes database DML to use Cascade Delete to delete rows for the destination entities when deleting the source entity.",
    "Select Implement Cascade Delete if runtime should first remove all destination entities before removing the source entity.",
    "Locks the top-most container entity in this composition hierarchy before a child entity is updated.",
    "Update history columns on the top-most container Entity in this composition hierarchy before a child entity is updated.",
    "Cascade Validation",
    "&Composition Association",
    "Warning:  Unable to use database key constraints since the following entity is read-only and cannot be saved.",
    "Warning: Entity {0} participates in more than one composition association. This will require custom composition management in your application for secondary masters.",
    "&Effective Dated Association",
    "Select to specify that the source enity or the destination entity should be accessed based on an effective date.",
    "Lock Level:",
    "N&one",
    "Lock Con&tainer",
    "Locks the container entity in this composition hierarchy before a child entity is updated.",
    "Behavior",
    "Custom Views",
    "Select the entity-based view objects to be used to fine-tune the query to retrieve the associated rows.",
    "Source Entity Object:",
    "Destination Entity Object:",
    "Use &Custom View Object",
    "Use C&ustom View Object",
    "&Select Source View Object:",
    "Select Desti&nation View Object:",
    "Select a custom view object or unselect the Use Custom View Object.",
  };

  /**
   * Fills the placeholders of a patterned entry from the args array through the bundle's
   * formatImpl. For example, the entry at ENTITY_ (15) reads "Entity Object: {0}".
   */
  public static String
    format(int key, Object[] args) {
      return resources.formatImpl(key, args);
  }

  /**
   * One-argument form for entries with only {0}, such as PICK_1_ATTR (22), which takes an
   * attribute count, or ILLEGALNAMEERROR (63), which takes a name.
   */
  public static String
    format(int key, Object arg0) {
      return resources.formatImpl(key, arg0);
  }

  /**
   * Two-argument form. DUPLICATENAMEERROR (62) puts arg0 into {0} and arg1 into {1}, giving
   * "Duplicate name: arg0 in arg1.".
   */
  public static String
    format(int key, Object arg0, Object arg1) {
      return resources.formatImpl(key, arg0, arg1);
  }

  /**
   * Three-argument form of the same lookup, passing arg0 to arg2 through to formatImpl in order.
   */
  public static String
    format(int key, Object arg0, Object arg1, Object arg2) {
      return resources.formatImpl(key, arg0, arg1, arg2);
  }

}
