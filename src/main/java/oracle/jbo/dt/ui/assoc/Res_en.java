package oracle.jbo.dt.ui.assoc;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English strings for the association editor, looked up by integer position rather than by string
 * key. Each int constant below is the index of its text in contents, so the constants and the
 * array entries must stay in the same order. One constant with no matching entry, or one entry
 * with no constant, shifts every later string onto the wrong label.
 */
public final class Res_en extends ArrayResourceBundle
{
  public Res_en()
  {
  }

  /**
   * Returns the shared contents array itself, not a copy, so a caller that writes into it changes
   * the text for every later lookup.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * The first group counts up from SrcAttrs at index 0 and ends at DEST_END. Add new constants at
   * the end of a chain, not in the middle, unless the matching string is inserted at the same
   * place in contents.
   */
  public static final int SrcAttrs = 0;
  /**
   * Each constant is written as an offset from SrcAttrs instead of as a bare number. Moving one
   * still needs every following offset renumbered by hand.
   */
  public static final int DstAttrs = SrcAttrs + 1;
  public static final int OtherAttrs = SrcAttrs + 2;

  // TabbedPanel
  public static final int EntitiesPanel = SrcAttrs + 3;
  public static final int NameTab = SrcAttrs + 4;
  public static final int PropTab = SrcAttrs + 5;

  // Attributes panel
  public static final int ITEM_NONE = SrcAttrs + 6;
  public static final int SELECT_INTERSECT_ENTITY = SrcAttrs + 7;
  public static final int SOURCE_ATTRS = SrcAttrs + 8;
  public static final int DESTN_ATTRS = SrcAttrs + 9;
  public static final int BROWSE = SrcAttrs + 10;
  public static final int ATTRIBUTES_ = SrcAttrs + 11;
  public static final int AVAILABLE_ATTRS = SrcAttrs + 12;
  public static final int SELECTED_ATTRS = SrcAttrs + 13;
  public static final int AVAIL_KEYS = SrcAttrs + 14;

  // Entity Object Chooser Dialog
  public static final int ENTITY_ = SrcAttrs + 15;
  public static final int EO_NAME = SrcAttrs + 16;
  public static final int EO_NAMEX = SrcAttrs + 17;
  public static final int AVAIL_ATTR_IN = SrcAttrs + 18;
  public static final int PERIOD = SrcAttrs + 19;
  public static final int AVAILABLE_KEYS = SrcAttrs + 20;

  // Common base attributes panel
  public static final int PICK_ATTRS = SrcAttrs + 21;
  /**
   * Singular and plural wording are kept as separate entries. {0} is the attribute count from the
   * source end, so a count of 1 gives "uses 1 attribute" and a count of 3 uses the plural entry,
   * "uses 3 attributes".
   */
  public static final int PICK_1_ATTR = SrcAttrs + 22;
  public static final int PICK_N_ATTRS = SrcAttrs + 23;
  public static final int ASSOC_CREATE_ERROR = SrcAttrs + 24;

  // Tabbed Name Panel
  public static final int NAME_ = SrcAttrs + 25;
  public static final int CARDINALITY = SrcAttrs + 26;
  /**
   * Holds the same "Name:" text as NAME_, but as its own index. Editing one label leaves the other
   * end's label unchanged.
   */
  public static final int NAME__ = SrcAttrs + 27;
  /**
   * Differs from CARDINALITY only in the mnemonic letter ("Ca&rdinality" against "&Cardinality").
   * The two ends each carry their own mnemonic, so the two entries are not interchangeable.
   */
  public static final int CARDINALITY_ = SrcAttrs + 28;
  public static final int TIP_CARDINALITY = SrcAttrs + 29;
  public static final int ASSOC_NAME = SrcAttrs + 30;
  public static final int A0__1 = SrcAttrs + 31;
  public static final int A1___ = SrcAttrs + 32;
  public static final int STAR = SrcAttrs + 33;
  public static final int A1DOTDOT = SrcAttrs + 34;
  public static final int SOURCE_END = SrcAttrs + 35;
  /**
   * DEST_END, at index 36, anchors the second chain. Everything below is DEST_END + n, so a
   * constant inserted before this line moves all of them; for example, ASSOC_WELCOME_MAIN is 37
   * only while DEST_END is 36.
   */
  public static final int DEST_END = SrcAttrs + 36;


  // Main Panel
  public static final int ASSOC_WELCOME_MAIN = DEST_END + 1;
  /**
   * This text starts with two newlines because it is the second part of the welcome text. Dropping
   * them runs the step list straight onto the end of part 1.
   */
  public static final int ASSOC_WELCOME_STEPS = DEST_END + 2;
  public static final int MtoMNotSupported = DEST_END + 3;

  public static final int HINT_ATTRS = DEST_END + 4;

  public static final int SELECT_EXTENDEDOBJECT = DEST_END + 5;

  // Validation Panel
  public static final int ERR_NO_ENTITY = DEST_END + 6;

  // attribute count mismatch with the intersection entity
  public static final int ERR_SRC_ATTR_MISMATCH = DEST_END + 7;
  /**
   * Paired with ERR_SRC_ATTR_MISMATCH. It is the same message with "destination" in place of
   * "source", at the next index.
   */
  public static final int ERR_DST_ATTR_MISMATCH = DEST_END + 8;

  // intersection details are only editable for m:n associations
  public static final int ERR_WHEN_NOT_MANYTOMANY = DEST_END + 9;

  public static final int HINT_INTERSECT_PANEL = DEST_END + 10;
  public static final int HINT_INTERSECT_ENTITY = DEST_END + 11;
  public static final int HINT_INTERSECT_SRC_ATTRS = DEST_END + 12;
  public static final int HINT_INTERSECT_DST_ATTRS = DEST_END + 13;

  public static final int LABEL_INTERSECT_GEN_ASSOCS = DEST_END + 14;
  public static final int INTERSECT_SRC_ASSOC = DEST_END + 15;
  public static final int INTERSECT_DST_ASSOC = DEST_END + 16;

  /**
   * These two hold the plain "Source" and "Destination" column headers. INTERSECT_SRC_ASSOC and
   * INTERSECT_DST_ASSOC hold the same words with a mnemonic for the checkboxes.
   */
  public static final int INTERSECT_SRC_ASSOCX = DEST_END + 17;
  public static final int INTERSECT_DST_ASSOCX = DEST_END + 18;
  public static final int TIP_INTERSECT_SRC_ASSOC = DEST_END + 19;
  public static final int TIP_INTERSECT_DST_ASSOC = DEST_END + 20;

  public static final int HINT_INTERSECT_GEN_ASSOCS = DEST_END + 21;
  public static final int INTERSECT_GEN_ASSOCS_PANEL = DEST_END + 22;

  public static final int NEED_CARDINALITY = DEST_END + 23;
  public static final int NEED_ACCESSOR_NAME = DEST_END + 24;

  public static final int VALIDATE_ASSOC_ERROR = DEST_END + 25;
  public static final int DUPLICATENAMEERROR = DEST_END + 26;
  public static final int ILLEGALNAMEERROR = DEST_END + 27;
  public static final int SOURCE_FMT = DEST_END + 28;
  public static final int DESTINATION_FMT = DEST_END + 29;
  /**
   * {0} is filled with the key that conflicts with the chosen cardinality.
   */
  public static final int INVALID_CARDINALITY_UNIQUE_KEY = DEST_END + 30;
  public static final int INVALID_CARDINALITY_PRIMARY_KEY = DEST_END + 31;
  public static final int INVALID_CARDINALITY_ATTRIBUTE_MANDATORY = DEST_END + 32;
  public static final int INVALID_CARDINALITY_ATTRIBUTE_UNIQUE = DEST_END + 33;

  public static final int SQLPanel = DEST_END + 34;
  public static final int ASSOC_HINT = DEST_END + 35;
  /**
   * Same text and mnemonic as CARDINALITY at index 26, stored again under its own index for the
   * SQL panel group.
   */
  public static final int SELECT_CARDINALITY = DEST_END + 36;
  public static final int SELECT_SOURCE = DEST_END + 37;
  public static final int SELECT_DEST = DEST_END + 38;
  public static final int SELECT_INTER = DEST_END + 39;
  // main panel hints
  public static final int MAIN_HINT = DEST_END + 40;
  public static final int MAIN_HINT_MANY = DEST_END + 41;

  public static final int REMOVE_BUTTON = DEST_END + 42;
  public static final int ADD_BUTTON = DEST_END + 43;
  /**
   * The left-side Remove and Add labels use different mnemonic letters ("Re&move", "A&dd") from
   * REMOVE_BUTTON and ADD_BUTTON ("&Remove", "&Add"). Keep them distinct if both sets of buttons
   * can be on screen together.
   */
  public static final int REMOVE_BUTTON_LEFT = DEST_END + 44;
  public static final int ADD_BUTTON_LEFT = DEST_END + 45;

  public static final int INTER_ATTR_HEADER = DEST_END + 46;
  public static final int ATTR_LEFT_HEADER = DEST_END + 47;
  public static final int ATTR_RIGHT_HEADER = DEST_END + 48;

  public static final int NO_ATTRS_ERROR = DEST_END + 49;
  /**
   * This message is a warning only, per its text, and unlike NO_ATTRS_ERROR it does not stop the
   * user moving on.
   */
  public static final int NO_ATTRS_WARNING = DEST_END + 50;
  public static final int DUP_ATTRS_ERROR = DEST_END + 51;
  public static final int UNIQUE_ATTRS_ERROR = DEST_END + 52;
  public static final int ATTR_TYPEMATCH_ERROR = DEST_END + 53;
  public static final int BAD_ATTRS_ERROR = DEST_END + 54;
  public static final int SEL_SRC_DEST = DEST_END + 55;
  public static final int ASSOC_READONLY_ENTITY = DEST_END + 56;

  // Cardinality constants
  public static final int ZERO_TO_MANY = DEST_END + 57;
  /**
   * These are display texts for cardinality pairs, such as "1 to *" and "0..1 to 0..1", indexed
   * like every other string. Their index values are not cardinality codes.
   */
  public static final int ONE_TO_MANY = DEST_END + 58;
  public static final int ONE_TO_ONE = DEST_END + 59;
  public static final int MANY_TO_MANY = DEST_END + 60;
  public static final int ZERO_TO_ZERO = DEST_END + 61;
  public static final int ZERO_TO_ONE = DEST_END + 62;
  public static final int ONE_TO_ZERO = DEST_END + 63;
  public static final int MANY_TO_ONE = DEST_END + 64;
  public static final int MANY_TO_ZERO = DEST_END + 65;
  public static final int ONE_TO_ONEMANY = DEST_END + 66;
  public static final int BOUND = DEST_END + 67;
  /**
   * Labels "Source:" and "Destination:" are separate from SRC_HEADER and DST_HEADER below, which
   * hold the words without a colon.
   */
  public static final int SRC_ENTITY = DEST_END + 68;
  public static final int DST_ENTITY = DEST_END + 69;


  public static final int SELECT_INTERSECTION = DEST_END + 70;

  public static final int SRC_ATTR = DEST_END + 71;
  public static final int DST_ATTR = DEST_END + 72;
  public static final int INTERSECTION_HINT = DEST_END + 73;
  public static final int INTERSECTION_ENTITY_PANEL = DEST_END + 74;
  /**
   * SRC_HEADER, DST_HEADER and INT_HEADER give the words "Source", "Destination" and
   * "Intersection" on their own, without the "Entity:" that follows them in the panel label.
   */
  public static final int SRC_HEADER = DEST_END + 75;
  public static final int DST_HEADER = DEST_END + 76;
  public static final int INT_HEADER = DEST_END + 77;
  public static final int SEL_INTERSECT_ERROR = DEST_END + 78;
  public static final int INTER_READONLY_ENTITY = DEST_END + 79;
  public static final int INTER_ATTR_ERROR = DEST_END + 80;


  public static final int SRC_ACCESSOR = DEST_END + 81;
  public static final int DST_ACCESSOR = DEST_END + 82;
  public static final int TIP_ACCESSOR_SRC_CHECK = DEST_END + 83;
  public static final int TIP_ACCESSOR_DST_CHECK = DEST_END + 84;
  public static final int TIP_ACCESSOR_NAME_SRC_EDIT = DEST_END + 85;
  public static final int TIP_ACCESSOR_NAME_DST_EDIT = DEST_END + 86;

  public static final int HINT_COMPOSITION = DEST_END + 87;
  /**
   * EXPOSE_ACCESSOR and EXPOSE_ACCESSOR2 share the same text with {0} and differ only in mnemonic
   * ("E&xpose" and "Ex&pose"). ACCESSOR_ and ACCESSOR2_ below differ the same way ("Acce&ssor" and
   * "Accesso&r").
   */
  public static final int EXPOSE_ACCESSOR = DEST_END + 88;
  public static final int EXPOSE_ACCESSOR2 = DEST_END + 89;
  public static final int ACCESSOR_ = DEST_END + 90;
  public static final int ACCESSOR2_ = DEST_END + 91;
  public static final int CASCADE_UPDATE = DEST_END + 92;
  public static final int TIP_CASCADE_UPDATE = DEST_END + 93;
  public static final int USE_DB_KEY = DEST_END + 94;
  public static final int TIP_USE_DB_KEY = DEST_END + 95;
  public static final int DB_CASCADE_DELETE = DEST_END + 96;
  public static final int DELETE_CONTAINEE = DEST_END + 97;
  public static final int LOCK_TOP_MASTER = DEST_END + 98;
  public static final int UPDATE_HISTORY_COLUMN = DEST_END + 99;
  public static final int HINT_DB_CASCADE_DELETE = DEST_END + 100;
  public static final int HINT_DELETE_CONTAINEE = DEST_END + 101;
  public static final int HINT_LOCK_TOP_MASTER = DEST_END + 102;
  public static final int HINT_UPDATE_HISTORY_COLUMN_MASTER = DEST_END + 103;
  public static final int CASCADE_VALIDATION = DEST_END + 104;
  public static final int COMPOSITION = DEST_END + 105;
  /**
   * The text stops at a colon and a space, so the entity name is expected to follow it.
   */
  public static final int READONLY_ENTITY_KEY_ERROR = DEST_END + 106;
  /**
   * {0} is the name of the entity that takes part in more than one composition association.
   */
  public static final int MULTIPLE_MASTERS_WARNING = DEST_END + 107;

  public static final int IS_EFFECTIVE_DATED = DEST_END + 108;
  public static final int HINT_IS_EFFECTIVE_DATED = DEST_END + 109;

  // Lock Level combo values
  public static final int LOCK_LEVEL = DEST_END + 110;
  /**
   * LOCK_NONE and LOCK_MASTER are combo values under the LOCK_LEVEL label, and HINT_LOCK_MASTER is
   * the tooltip for the master choice.
   */
  public static final int LOCK_NONE = DEST_END + 111;
  public static final int LOCK_MASTER = DEST_END + 112;
  public static final int HINT_LOCK_MASTER = DEST_END + 113;
  public static final int BEHAVIOR = DEST_END + 114;

  // ----------------------------------------------------------------------------
  //    Custom view objects
  // ----------------------------------------------------------------------------

  public static final int CUSTOM_VIEW_PANEL = DEST_END + 115;
  public static final int CUSTOM_VO_HINT = DEST_END + 116;  // panel:customViewObject
  public static final int SRC_EO = DEST_END + 117; // Source EO for customViewObject
  public static final int DST_EO = DEST_END + 118; // Destination EO for customViewObject
  /**
   * Two copies of the checkbox label with different mnemonics ("&Custom" and "C&ustom"), one per
   * end.
   */
  public static final int USE_CUSTOM_VO = DEST_END + 119;
  public static final int USE_CUSTOM_VO2 = DEST_END + 120;
  public static final int SELECT_SRC_VO = DEST_END + 121;
  public static final int SELECT_DST_VO = DEST_END + 122;

  /**
   * Last index. With DEST_END at 36 this is 36 + 123 = 159, so contents must hold exactly 160
   * entries in constant order.
   */
  public static final int NO_CUSTOM_VIEW_ERROR = DEST_END + 123;

  /**
   * Order is the contract here: entry i is the text for the constant whose value is i. The
   * grouping comments inside the array are for readers only and do not mark positions. Empty or
   * commented-out entries would still shift the indexes, so add or remove strings only together
   * with their constants.
   */
  static private final Object contents[] = {
    /* Source attributes label */
    "Source Attributes",

    /* Destination attributes label */
    "Destination Attributes",

    /* Other attributes label */
    "Role Attributes",

    // TabbedPanel
    /* Tab title: "Entity Objects" */
    "Entity Objects",

    /* Tab title: "Name" */
    "Association Name",

    /* Tab title: "Properties" */
    "Association Properties",

    // Attributes Panel
    /* Indication that no attribute has been selected */
    "\"None\"",
    /* Check box text for selecting Intersect Entity use (many to many)*/
    "Select &Intersection Entity Object",
    /* Source list label */
    "&Source Attributes:",
    /* Destination list label */
    "&Destination Attributes:",
    /* Generic Browse button label */
    "Browse...",
    /* Advanced Panel "Attributes" */
    "A&ttributes:",
    /* Attributes Panel Available Attrs */
    "A&vailable Attributes:",
    /* Attributes Panel Selected Attrs */
    "&Selected Attributes:",
    /* Attributes Panel Keys */
    "Available &Keys:",

    // Entity Object Chooser Dialog
    /* entity Object chooser dialog: source/destination caption */
    "Entity Object: {0}",
    /* entity Object chooser dialog: entity object label  */
    "Entity Object:",
    /* entity Object chooser dialog: entity object label embedding a mnemonic  */
    "&Entity Object:",
    /* entity Object chooser dialog: attributes label */
    "Available attributes in",
    /* entity Object chooser dialog: period label */
    ":",
    /* entity Object chooser dialog: Available keys label */
    "Available keys in",

    // Common base attributes panel
    /* Panel Header */
    "Select the attributes to use in the association.",
    /* Panel Header: 1 attr */
    "The source end of the association uses {0} attribute.  Select one attribute for this end of the association.",
    /* Panel Header: n attrs */
    "The source end of the association uses {0} attributes.  Select the same number of attributes for this end of the association.",

    /* Validation constraint error, MSG used in Errors Panel and assert failure message dialog */
    "Unable to create association.",

    // Tabbed Name Panel
    /* source name label: "source accessor translatable label"*/
    "Name:",
    /* source cardinality label, mnemonic for combobox is on this name*/
    "&Cardinality:",
    /* dest name label: "dest accessor translatable label"*/
    "Name:",
    /* dest cardinality label, ,mnemonic for combobox is on this name */
    "Ca&rdinality:",
    /* cardinality tooltip */
    "The cardinality defines how the number of source and target entities related to each other.",
    /* association name label */
    "Association Name:",
    /* embedded string "0..1" */
    "0..1",
    /* embedded string "1" */
    "1",
    /* embedded string "*" */
    "*",
    /* embedded string "1..*" */
    "1..*",
    /* TreeNode for source end in the assoc */
    "SourceEnd",
    /* TreeNode for dest end in the assoc */
    "DestEnd",

    // Main Panel
    /* welcome text part 1 */
    "Associations are for relating and composing your entity objects to capture all their relationships.",
    /* welcome text part 2 */
    "\n\nYou will be asked to specify the following information:\n- The association name and package.\n- The source and destination role attributes.\n- The association properties.",
    /* text describing why mtom association can't be converted */
    "This association cannot be converted to a many-to-many association.",

    /* The 2nd hint for the attributes panel */
    "Select the list of attributes to use for this end of the association.  Selecting a key automatically selects all attributes for the columns that it contains.",

    /* combo that lists the assocs to pick from */
    "Select Association to be extended:",

    // Validation Panel
    /* need to select an entity object for initial selection in the intersection entity object chooser dialog */
    "Need to select an intersection entity object for m:n association",
    /* the count of source association attributes and source entity object attributes in the intersection entity list */
    "Count mismatch between source role attributes for the association source and intersection entities",
    /* the count of destination association attributes and destination entity object attributes in the intersection entity list */
    "Count mismatch between destination role attributes for the association destination and intersection entities",
    /* intersection details are only editable for m:n associations */
    "Intersection Details can be edited only for many-to-many associations.",
    // Intersection Panel
    /* The 2nd hint for the intersection panel */
    "Choose an intersection entity object and specify attribute mappings for the many-to-many association.",
    /* Panel Header: Select entity, ex: Many-to-many */
    "Select entity that maps to an intersection table for this many-to-many association",
    /* Hint for Source attributes */
    "Add attributes to define a join between the source entity to the intersection entity object",
    /* Hint for Destination attributes */
    "Add attributes to define a join between the destination entity to the intersection entity object",

    /* Generated Associations label */
    "Generate related one-to-many associations with the intersection entity object",
    /* Checkbox and Columnheader for generating the Associations */
    "&Source",
    "&Destination",
    "Source",
    "Destination",
    /* Tooltip for the checkbox */
    "Select to generate one-to-many association between the source role and intersection entity object",
    "Select to generate one-to-many association between the destination role and intersection entity object",
    /* Panel hint */
    "To generate a one-to-many association from the source or destination entity object to the intersection entity object, select source, destination or both and type the association name(s).",

    /* Generated associations panel title */
    "Generate Related Associations",

    // Sheet error messages for associations
    /* Cardinality has not been selected */
    "Please specify cardinality of the source and/or destination.",
    /* Accessor name has not been entering */
    "If Expose Accessor is selected you must specify a corresponding Accessor Name.",

    // Main Panel
    /* sheet invalid assoc error */
    "Association is invalid.",

    /* duplicate name error: {0} - duplicate name, {1} - Objects description */
    "Duplicate name: {0} in {1}.",
    /* illegal name error: {0} - illegal name */
    "Illegal name: {0}.",
    /* formatted source description */
    "Source {0}",
    /* formatted destination description */
    "Destination {0}",
    /* Error for the cardinality of 1 when key attrs are selected */
    "Cannot select this cardinality because it conflicts with key {0}.",
    /* Error for the cardinality of * when primary key attrs are selected, shouldn't get here but just in case */
    "Cannot select a cardinality of * for association ends with primary key attributes.",
    /* Error for the cardinality of 0..1 when mandatory attrs are selected */
    "Cannot select a cardinality of 0..1 for association ends with mandatory attributes.",
    /* Error for the cardinality of * when unique attrs are selected, shouldn't get here but just in case */
    "Cannot select a cardinality of * for association ends with unique attributes.",

    // SQL Panel
    /* dialog title Edit Association Query */
    "Edit Association Query",

    /* dialog hint */
    "Associations are for relating and composing your entity objects to capture all their relationships.",

    /*  Cardinality combobox mnemonic */
    "&Cardinality:",

    // Common base attributes panel
    /*   Source list label */
    "&Select Source Attribute:",
    /*   Destination list label */
    "Select Des&tination Attribute:",
    /*   Intersection list label   */
    "Select &Intersection Attribute:",
    // Panel Header:
    /*  "Select each pair of source and destination entity attributes that define the association, then click Add." */
    "Select each pair of source and destination entity attributes that define the association, then click Add.",
    // Panel Header:
    /* "Select the source and intersection entity attributes, then click Add.  Then select the intersection and destination entity attributes and click Add." */
    "Select the source and intersection entity attributes, then click Add.  Then select the intersection and destination entity attributes and click Add.",
    // Remove button label
    /* "&Remove" */
    "&Remove",
    // Add button label
    /* "&Add" */
    "&Add",

    /*The label for the remove button on the left side */
    "Re&move",
    /*The label for the add button on the left side */
    "A&dd",

    // GEN_ASSOC_PANEL
    /* Intersection entity label */
    "Intersection",
    /* Source suffix label */
    "Source",
    /* Destination suffix label */
    "Destination",

    // Validation messages
    /* There are no attributes defined for the entities. */
    "There are no attributes currently defined for the association. Select the entity attributes that define the association, then click Add.",
    /* This is just a warning, doesn't keep them from moving on. */
    "WARNING: The association is incomplete.  It is defined for entity objects that have no attributes.",
    /* Duplicate attributes */
    "Duplicate attributes are defined in this association.",
    /* Not unique enough */
    "Need to have at least one unique pair of attributes defined for this association.",
    /* Some of the assoc attribute types don't match */
    "Attribute types do not match.",
    /* Some other error */
    "Error in the attribute definitions.",

    /* text shown at the bottom of the panel when there are no attributes in
       the association and the user is trying to do other stuff. */
    "Select the entity attributes that define the association, then click Add.",

    // Validation messages
    /* This is just a warning, doesn't keep them from moving on.  But if this is read-only then you can't save their changes. */
    "Warning: One or more of the entities selected are read-only.  Changes to the entity accessors will not be able to be saved if an entity is read-only.",

    /* Text for ZeroToMany */
    "0..1 to *",
    /* Text for OneToMany */
    "1 to *",
    /* Text for OneToOne */
    "1 to 1",
    /* Text for ManyToMany */
    "* to *",
    /* Text for Zero to Zero */
    "0..1 to 0..1",
    /* Text for Zero to One */
    "0..1 to 1",
    /* Text for One to Zero */
    "1 to 0..1",
    /* Text for Many to One */
    "* to 1",
    /* Text for Many to Zero */
    "* to 0..1",
    /* Text for One to One/Many */
    "1 to 1..*",
    /* bound */
    "Bound",
    /* source/destination names */
    "Source:",
    "Destination:",

    /* intersection entity label */
    "&Intersection:",

    /* source/destination attribute labels */
    "Source Attributes:",
    "Destination Attributes:",

    // DLG_INTERSECTION_CHOOSER
    /* The 1st hint for the intersection panel */
    "Select the intersection entity object and the attributes that define the association.",
    /* The "Intersection" in the Intersection Entity: label in the panel */
    "Intersection",
    /* The "Source" in the Source Entity: label in the panel */
    "Source",
    /* The "Destination" in the Destination Entity: label in the panel */
    "Destination",
    /* role attrs of intersection entity */
    "Intersection",

    "Select the intersection entity object for the many-to-many association.",

    // Validation messages
    /* This is just a warning, doesn't keep them from moving on.  But if this is read-only then you can't save their changes. */
    "The intersection entity object is read-only.  Changes will not be able to be saved if an entity object is read-only.",

    /* Some of the intersect entity attributes aren't defined or their types don't match src or dst attr. */
    "One of the intersection attributes is not defined or its type does not match the source or destination attribute types.",

    /* The title for the source accessor panel */
    "Source Accessor",

    /* The title for the destination accessor panel */
    "Destination Accessor",
    /* The tooltip for the source accessor checkbox */
    "Select Expose Accessor to generate an accessor method on the source entity object.",
    /* The tooltip for the destination accessor checkbox */
    "Select Expose Accessor to generate an accessor method on the destination entity object.",
    /* The tooltip for the source accessor name editfield */
    "Enter a valid Accessor Name if it is to be exposed at the source end of this association.",
    /* The tooltip for the destination accessor name editfield */
    "Enter a valid Accessor Name if it is to be exposed at the destination end of this association.",

    /* Label for composition association */
    "Enables Composition between the two entities.",

    /* expose accessor checkbox */
    "E&xpose in: {0}",

    /* expose accessor checkbox */
    "Ex&pose in: {0}",

    /* accessor name */
    "Acce&ssor Name:",

    /* accessor name */
    "Accesso&r Name:",

    /* cascade update */
    "Cascade &Update Key Attributes",
    /* tip for cascade update */
    "Select to implement cascade update of foreign key attributes in all the destination objects when these attributes change in the source entity.",
    /* database key constraints */
    "Use Database &Key Constraints",
    /* tip for use db constraints */
    "Select to generate Database Constraints based on this association when database objects are created for source and destination entity objects.",
    /* cascade delete optimization */
    "Opti&mize for Database Cascade Delete",
    /* cascade delete for orphan deletion */
    "&Implement Cascade Delete",
    /* lock top level master */
    "&Lock Top-level Container",
    /* update top level history columns */
    "Up&date Top-level History Columns",
    /* tip for db cascade delete */
    "Optimizes database DML to use Cascade Delete to delete rows for the destination entities when deleting the source entity.",
    /* tip for delete containee */
    "Select Implement Cascade Delete if runtime should first remove all destination entities before removing the source entity.",
    /* tip for lock top level master */
    "Locks the top-most container entity in this composition hierarchy before a child entity is updated.",
    /* tip for update masters history column */
    "Update history columns on the top-most container Entity in this composition hierarchy before a child entity is updated.",
    /* cascade validation */
    "Cascade Validation",
    /* composition association */
    "&Composition Association",

    // error messages
    /* can't use db cascade delete */
    "Warning:  Unable to use database key constraints since the following entity is read-only and cannot be saved.",
    /* config multiple masters warning */
    "Warning: Entity {0} participates in more than one composition association. This will require custom composition management in your application for secondary masters.",

    ///////////////////////////////////////////////////////////////////////////////
    //////  Effective Date Panel
    ///////////////////////////////////////////////////////////////////////////////
    /* effective date association*/
    "&Effective Dated Association",
    /* hint for effective dated association */
    "Select to specify that the source enity or the destination entity should be accessed based on an effective date.",

    ///////////////////////////////////////////////////////////////////////////////
    //////  Behavior Panel
    ///////////////////////////////////////////////////////////////////////////////
     /* lock level label */
   "Lock Level:",
    /* none lock level  */
   "N&one",
    /* master lock level  */
   "Lock Con&tainer",
   /* master lock level tip */
   "Locks the container entity in this composition hierarchy before a child entity is updated.",
   /* Behavior panel title */
   "Behavior",


  ///////////////////////////////////////////////////////////////////////////////
  ///   View Object Panel
  ///////////////////////////////////////////////////////////////////////////////

   /* tab title */
   "Custom Views",

   /* Hint */
   "Select the entity-based view objects to be used to fine-tune the query to retrieve the associated rows.",

   /* source/destination names */
   "Source Entity Object:",
   "Destination Entity Object:",
   /* Use Custom View Object checkbox label */
   "Use &Custom View Object",
   "Use C&ustom View Object",

    /* source VO attribute panel label */
    "&Select Source View Object:",
    /* destination panel label */
    "Select Desti&nation View Object:",

   "Select a custom view object or unselect the Use Custom View Object.",



  }; // contents

}
