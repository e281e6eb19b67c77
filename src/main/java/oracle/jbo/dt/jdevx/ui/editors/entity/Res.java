/*
 * Holds the entity editor's display text as a fixed array of strings and gives each entry an int
 * key equal to its position in that array. One bundle is loaded through BundleLoader under this
 * class's name and class loader and kept in a static field. Every static getter and format
 * overload forwards its id to that shared bundle's matching Impl method, so callers never need an
 * instance. Because a key is only an index, the key constants and the contents array must stay in
 * the same order: inserting or removing an entry shifts the meaning of every later key.
 * getContents is how the ArrayResourceBundle base class reaches the array.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Declared final, so no subclass can override getContents or redefine which position a key reads.
 */
public final class Res extends ArrayResourceBundle {

  /**
   * Created during class initialization, so the first use of any static member here triggers the
   * load. The cast expects BundleLoader to return an ArrayResourceBundle; any other type would
   * throw ClassCastException and fail initialization of the class with
   * ExceptionInInitializerError.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)
    BundleLoader.getBundle(Res.class.getName(),
                           Res.class.getClassLoader());

  /**
   * Returns the shared bundle held in resources, the same object on every call, rather than
   * whatever Res instance the loader built.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Gives the base class the static contents array itself, so position i answers key i for every
   * Res instance.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Convenience method to simplify retrieving string resources.
   * @param id A constant specifying the string resource ID.
   * @return A string resource which matches the specified id.
   */
  public static String getString(final int id) {
    // Reads the entry at index id through the shared bundle. For example, getString(NAME) reads
    // index 1, "Name". Ids outside 0 to 127 have no entry in contents.
    return resources.getStringImpl(id);
  }

  /**
   * Convenience method to simplify retrieving character resources.
   * @param id A constant specifying the character resource ID.
   * @return A character resource which matches the specified
   * id.
   */
  public static char getChar(final int id) {
    // Forwards id unchanged to getCharImpl; as with getString, the id is the array index of the
    // entry.
    return resources.getCharImpl(id);
  }

  /**
   * Convenience method to simplify retrieving Integer resources.
   * @param id A constant specifying the Integer resource ID.
   * @return An Integer resource which matches the specified id.
   */
  public static Integer getInteger(final int id) {
    // Forwards id unchanged to getIntegerImpl, using the same index-as-key rule as the other
    // getters.
    return resources.getIntegerImpl(id);
  }

  /**
   * Resource keys, each the index of its entry in the resource list.
   */
  public static final int ATTRIBUTES= 0;
  public static final int NAME= 1;
  /**
   * Several keys name entries with identical text. TYPE (2), VALIDATOR_TYPE (34) and
   * AUTHORIZATION_TYPE (56) all hold "Type", yet each needs its own slot because the index is the
   * key.
   */
  public static final int TYPE= 2;
  public static final int COLUMN= 3;
  public static final int ENTITY= 4;
  public static final int EXTEND= 5;
  public static final int INFO= 6;
  public static final int COLUMN_TYPE= 7;
  public static final int NEW_ATTR_TOOLTIP= 8;
  public static final int EDIT_ATTR_TOOLTIP= 9;
  public static final int DELETE_ATTR_TOOLTIP= 10;
  public static final int ATTR_FROM_TABLE_TOOLTIP= 11;
  /**
   * Entry 12 is the button text "Add from Table...", while key 11 holds the matching tooltip.
   */
  public static final int ATTR_FROM_TABLE= 12;   
  public static final int OVERRIDE_ATTR_TOOLTIP= 13;
  public static final int OVERRIDE_ATTR= 14; 
  public static final int DELETE_ATTRIBUTES_COMMAND= 15;
  public static final int ADD_ATTRIBUTES_COMMAND= 16;
  public static final int ADD_TABLE_ATTRIBUTES_COMMAND= 17;
  public static final int EDIT_ATTRIBUTES_COMMAND= 18;
  public static final int OVERRIDE_ATTR_COMMAND= 19;       
  public static final int EO_ATTRIBUTES_HINT= 20;   
  public static final int MOVE_ATTRIBUTES_COMMAND= 21;              
  /**
   * Entry 22 is the lowercase "extended", distinct from EXTEND (5), whose entry is "Extends".
   */
  public static final int EXTENDS= 22;
  public static final int OVERRIDES= 23;
  public static final int ENTITY_HINT= 24;               
  public static final int BUSLOGIC_UNIT_HINT= 25;         
  public static final int DBOBJECT_LABEL= 26;
  public static final int PROPERTY_SET= 27;
  public static final int DBOBJECT_EDIT= 28;
  public static final int DBOBJECT_TOOLTIP= 29;
  public static final int EDIT_JAVA_OPTIONS_COMMAND= 30;  
  public static final int VALIDATORS= 31;  
  public static final int EO_VALIDATORS= 32;
  public static final int VALIDATOR= 33;
  public static final int VALIDATOR_TYPE= 34;
  public static final int ADD_VALIDATOR= 35;
  public static final int EDIT_VALIDATOR= 36;
  public static final int DELETE_VALIDATOR= 37;
  /**
   * Entry 38 is the pattern "Validation Rules: {0}" with one placeholder, so it pairs with the
   * one-argument format overload.
   */
  public static final int VALIDATOR_HEADING= 38;
  public static final int DELETE_VALIDATORS_COMMAND= 39;
  public static final int ADD_VALIDATOR_COMMAND= 40;
  public static final int EDIT_VALIDATOR_COMMAND= 41;
  public static final int MOVE_VALIDATORS_COMMAND= 42;  
  public static final int VALIDATORS_HINT= 43;  
  public static final int EO_VALIDATORS_HINT= 44;         
  public static final int BUSINESS_RULES= 45;
  public static final int RULES_HINT= 46;  
  public static final int EXECUTION_ORDER= 47;
  public static final int EXECUTION_ORDER_TITLE= 48;
  public static final int EXECUTION_ORDER_TOOL_TIP= 49;  
  public static final int GROOVY_EXPRESSION= 50;  
  public static final int GROOVY_TEST= 51;
  /**
   * Entry 52, "T&est", repeats the text of entry 51 with an ampersand placed before one letter.
   */
  public static final int GROOVY_TEST_MNEMONIC= 52;
  public static final int GROOVY_TEST_TOOLTIP= 53;  
  public static final int AUTHORIZATIONS= 54;
  public static final int AUTHORIZATION= 55;
  public static final int AUTHORIZATION_TYPE= 56;
  public static final int ADD_AUTHORIZATION= 57;
  public static final int EDIT_AUTHORIZATION= 58;
  public static final int DELETE_AUTHORIZATION= 59;
  public static final int AUTHORIZATION_HEADING= 60;
  public static final int DELETE_AUTHORIZATIONS_COMMAND= 61;
  public static final int ADD_AUTHORIZATION_COMMAND= 62;
  public static final int EDIT_AUTHORIZATION_COMMAND= 63;  
  public static final int AUTHORIZATIONS_HINT= 64;
  /**
   * Keys 65 to 88 belong to the business events group: labels, column headings, hints, tooltips
   * and command names for definitions and publications.
   */
  public static final int BUSEVENTS = 65;
  public static final int BUSEVENTS_DEFS = 66;
  public static final int BUSEVENTS_PUB = 67;
  public static final int BUSEVENTS_COND = 68;
  
  public static final int BUSEVENTS_EVENTNAME = 69;
  public static final int BUSEVENTS_EVENT = 70;  
  public static final int BUSEVENTS_EVENTPOINT = 71;
  public static final int BUSEVENTS_CUNDITION = 72;
  public static final int BUSEVENTS_ATTRIBUTE = 73;
  public static final int BUSEVENTS_VALUE = 74;
  public static final int BUSEVENTS_TOPHINT = 75;
  public static final int BUSEVENTS_CONDHINT = 76;
  public static final int BUSEVENTS_NEW_DEF_TOOLTIP = 77;
  public static final int BUSEVENTS_EDIT_DEF_TOOLTIP = 78;
  public static final int BUSEVENTS_DELETE_DEF_TOOLTIP = 79;
  public static final int BUSEVENTS_NEW_PUB_TOOLTIP = 80;
  public static final int BUSEVENTS_EDIT_PUB_TOOLTIP = 81;
  public static final int BUSEVENTS_DELETE_PUB_TOOLTIP = 82;
    
  public static final int BUSEVENTS_DEFS_HINT = 83;
  public static final int BUSEVENTS_PUBS_HINT = 84;
  public static final int BUSEVENTS_DEF_ADD_COMMAND = 85;
  public static final int BUSEVENTS_DEF_EDIT_COMMAND = 86;
  public static final int BUSEVENTS_DEF_DELETE_COMMAND = 87;      
  public static final int BUSEVENTS_PUB_EDIT_COMMAND = 88;
  
  /**
   * Keys 89 to 99 cover business logic groups, from the page title through the reorder command.
   */
  public static final int BUSLOGIC_GROUPS = 89;
  public static final int BUSLOGIC_GROUPNAME = 90;
  public static final int BUSLOGIC_GROUPATTRNAME = 91;
  public static final int BUSLOGIC_NEW_GROUP_TOOLTIP = 92;
  public static final int BUSLOGIC_EDIT_GROUP_TOOLTIP = 93;
  public static final int BUSLOGIC_DELETE_GROUP_TOOLTIP = 94;
  public static final int BUSLOGIC_GROUPS_HINT = 95;
  public static final int BUSLOGIC_GROUP_ADD_COMMAND = 96;
  public static final int BUSLOGIC_GROUP_EDIT_COMMAND = 97;
  public static final int BUSLOGIC_GROUP_DELETE_COMMAND = 98;
  public static final int BUSLOGIC_GROUP_MOVE_COMMAND = 99;

  public static final int DB_CONSTRAINTS = 100;
  public static final int VALIDATOR_MANDATORY = 101;
  /**
   * Entry 102 has two placeholders, {0} and {1}, and entry 103 only {0}, so they pair with the
   * two- and one-argument format overloads respectively.
   */
  public static final int VALIDATOR_PRECISION = 102;
  public static final int VALIDATOR_PRECISION_NOSCALE = 103;

  /**
   * Keys 104 to 107 cover tuning text; keys 108 to 118 cover alternate keys.
   */
  public static final int TUNING = 104;
  public static final int UPDATE_BATCH_UNDO = 105;
  public static final int RETAIN_ASSOC_ACCESSOR_UNDO = 106;
  public static final int BATCH_THRESHOLD_UNDO = 107;
  public static final int ALTKEYS = 108;
  public static final int ADD_ALTKEY = 109;
  public static final int EDIT_ALTKEY = 110;
  public static final int DELETE_ALTKEY = 111;
  public static final int ALTKEY_HEADING = 112;
  public static final int DELETE_ALTKEY_COMMAND = 113;
  public static final int ADD_ALTKEY_COMMAND = 114;
  public static final int EDIT_ALTKEY_COMMAND = 115;
  public static final int ALTKEY_NAME = 116;
  public static final int ALTKEY_ATTRIBUTES = 117;
  public static final int ALTKEY_HINT = 118;
  public static final int DATA_SOURCE = 119;
  public static final int SERVICE_EO_HINT = 120;
  
    /**
     * Numbering continues from 121 with no gap after SERVICE_EO_HINT (120). Entries 125 to 127
     * carry an ampersand before one letter, as in "New &Validator...".
     */
    public static final int NEW_VAL_TOOLTIP = 121;
    public static final int EDIT_VAL_TOOLTIP = 122;
    public static final int DELETE_VAL_TOOLTIP = 123;
    public static final int VALIDATORS_PAGE_HINT = 124;    
    public static final int NEW_VALIDATOR_ITEM = 125;    
    public static final int EDIT_VALIDATOR_ITEM = 126;    
    /**
     * This is the last key. The contents array ends with its 128th entry, "&Delete...", at index
     * 127, so a new key takes 128 and its text must be appended after that entry.
     */
    public static final int DELETE_VALIDATOR_ITEM = 127;    
    
  /**
   * Passes the whole array to formatImpl as the arguments for the pattern at resourceId. For
   * example, format(VALIDATOR_PRECISION, new Object[] {10, 2}) supplies {0} and {1} of "Precision
   * : ({0},{1})".
   */
  public static String format(final int resourceId,
                              final Object[] arguments) {
    return resources.formatImpl(resourceId, arguments);
  }

  /**
   * Single-argument form for patterns with one placeholder, such as ALTKEY_HEADING (112,
   * "Alternate Key: {0}").
   */
  public static String format(final int resourceId,
                              final Object argument) {
    return resources.formatImpl(resourceId, argument);
  }

  /**
   * Passes argument1 and argument2 to formatImpl in that order, lining up with {0} and {1} of the
   * pattern at resourceId.
   */
  public static String format(final int resourceId,
                              final Object argument1,
                              final Object argument2) {
    return resources.formatImpl(resourceId, argument1, argument2);
  }
  
  /**
   * Forwards the three arguments in order to formatImpl, for patterns that place them at {0}, {1}
   * and {2}.
   */
  public static String format(final int resourceId,
                              final Object argument1,
                              final Object argument2,
                              final Object argument3) {
    return resources.formatImpl(resourceId, argument1, argument2, argument3);
  }
  
  /**
   * Forwards id unchanged to getMnemonicImpl. Entries with an ampersand before one letter, such as
   * "T&est" (52) or "&Edit..." (126), are the ones that mark a letter in their text.
   */
  public static char getMnemonic(final int id) {
    return resources.getMnemonicImpl(id);
  }

  /**
   * Resources.  Must be kept in sync with entries in resource ID list.
   */
  private static final Object[] contents = {
    "Attributes",
    "Name",
    "Type",
    "Column",
    "Entity",
    "Extends",
    "Info",
    "Column Type",
    "Create new attribute",
    "Edit selected attribute",
    "Delete selected attribute(s)",
    "Create new attribute(s) from table column(s)",    
    "Add from Table...",
    "Override attribute inherited from extended entity",
    "Override",
    "Delete Attribute(s)",
    "Add Attribute",
    "Add Attribute(s) From Table",
    "Edit Attribute",
    "Override Inherited Attribute(s)",
    "Entity attributes can be based upon columns in the schema object or can be based upon transient values.",
    "Reorder Attributes",
    "extended",   
    "overridden",          
    "Entity objects are used to encapsulate the business logic and database storage details for your business entities.",
    "Business logic units encapsulate a set of related validation logic which is maintained outside of the base entity and can be enables dynamically.",
    "Schema Object:",
    "Property Set:",
    "Edit schema object", 
    "Edit schema object name",
    "Select Java Options",
    "Validators",
    "Entity Validation Rules",
    "Validation Rule",
    "Type",
    "Add Validation Rule",
    "Edit Validation Rule",
    "Remove validator?",
    "Validation Rules: {0}",       
    "Delete Validation Rule",
    "Add Validation Rule",
    "Edit Validation Rule",
    "Reorder Validation Rules",
    "Click the New button to apply a new validation rule.",              
    "Use to add and edit declarative validation rules to be executed at the entity object level.  The rules could be predefined or they may be your own custom rules",            
    "Business Rules",
    "Select an expression node of any attribute or its validator to edit the expression",
    "Set Execution Order...",      
    "Execution Order: {0} ",
    "Set Execution order of Validators",
    "Script Expression: {0}",
    "Test",
    "T&est",
    "Test Expression",    
    "Authorizations",
    "Authorization",
    "Type",
    "Add Authorization",
    "Edit Authorization",
    "Delete Authorization",
    "Authorizations: {0}",
    "Delete Authorization",
    "Add Authorization",
    "Edit Authorization",
    "Use to add read-only and update permissions to this object.",
    "Business Events",
    "Event Definitions",
    "Event Publication",
    "Raise Conditions",
    "Event Name",  
    "Event",
    "Event Point",
    "Condition",
    "Attribute",
    "Value",
    "Define business events to publish to SOA",
    "Optionally define conditions for raising the selected event at the designated event point. If you define multiple conditions, any one must be satisfied to raise the event.",
    "Create new event definition",    
    "Edit selected event definition",
    "Delete selected event definition",
    "Create new event publication",
    "Edit event publications",
    "Delete selected event publication",
    "Use to add and edit business events definitions",
    "Use to publish business events",
    "Add Event Definition",
    "Edit Event Definition",
    "Delete Event Definition",
    "Edit Event Publications",   
    "Business Logic Groups",
    "Group Name",
    "Group Discriminator Attribute",
    "Create new business logic group", 
    "Edit selected business logic group",
    "Delete selected business logic group",
    "Use to add and edit business logic groups. At runtime, the entity object will dynamically load the appropriate instance from each group depending on the value in the referenced discriminator attribute.",    
    "Add Business Logic Group",
    "Edit Business Logic Group",
    "Delete Business Logic Group",
    "Reorder Business Logic Groups",
    "Database Constraints",    
    "Mandatory",
    "Precision : ({0},{1})",
    "Precision : ({0})",  
    "Tuning",
    "Save Update Batching",
    "Save Retain Association Accessor",
    "Save Batch Threshold",
    "Alternate Keys",
    "Add Alternate Key",
    "Edit Alternate Key",
    "Delete Alternate Keys",  
    "Alternate Key: {0}",
    "Delete Alternate Key",
    "Add Alternate Key",
    "Edit Alternate Key",    
    "Alternate Key Name",
    "Attributes",
    "Use to add and edit Alternate key definitions used to find entity rows at runtime using values other than the primary key",    
    "Data Source",
    "This entity object is based on a <a href=\"http:help\">Business Components service interface</a>.",
    "Create new validator",
    "Edit selected validator",
    "Delete selected validator(s)",    
    "Select the entity object or one of its attributes and click the New button to apply a new validation rule.",              
    "New &Validator...",              
    "&Edit...",
    "&Delete..."
    
  };

}
