/*
 * Supplies the English display strings for the view object editor: labels, tooltips, command
 * names, hints, questions and error messages. Each public int constant is a key that is also a
 * position in the contents array. Each key is built as the previous key plus one, so the keys run
 * from 0 to 170 without gaps. getContents hands that array to the ArrayResourceBundle base, and
 * callers such as the add view accessor command pass a key to Res.getString to fetch its text. The
 * text a key yields depends on position alone, so the constants and the array must stay in the
 * same order.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can override getContents and change which text a key resolves to.
 */
public final class Res_en extends ArrayResourceBundle {
    /**
     * Keys start at zero and every later key is its predecessor plus one, so a key equals its
     * index in contents: ENTITY_DEFINITION 0 yields "Go to Definition Object" and NAME 1 yields
     * "Name". To add a string in the middle, insert the constant, repoint the following constant
     * at it, and insert the text at the same place in the array. If either step is skipped, every
     * later key reads its neighbour's text.
     */
    public static final int ENTITY_DEFINITION = 0;
    public static final int NAME = ENTITY_DEFINITION + 1;
    public static final int ENTITY = NAME + 1;    
    public static final int EXTEND = ENTITY + 1;
    public static final int INFO = EXTEND + 1;
    public static final int UI_MODEL = INFO + 1;
    /**
     * OBJECT_LABEL is 6 and yields "Business Component: {0}", where {0} is a numbered placeholder
     * the caller fills with a value.
     */
    public static final int OBJECT_LABEL = UI_MODEL + 1;
    public static final int SQL_HINT = OBJECT_LABEL + 1;
    /**
     * SQL_IND_HINT is 8. Its text is two literals joined with +, which the language folds into a
     * single constant string, so it fills one array slot, not two.
     */
    public static final int SQL_IND_HINT = SQL_HINT + 1;
    /**
     * SQL_QUERY (9) and SQL (10) both yield "Query". Each key needs its own copy, because dropping
     * one duplicate would shift every later key by one.
     */
    public static final int SQL_QUERY = SQL_IND_HINT + 1;
    public static final int SQL = SQL_QUERY + 1;
    public static final int VIEW_CRITERIA = SQL + 1;
    public static final int EDIT_SQL_TOOLTIP = VIEW_CRITERIA + 1;
    public static final int NEW_CRITERIA_TOOLTIP = EDIT_SQL_TOOLTIP + 1;
    public static final int EDIT_CRITERIA_TOOLTIP = NEW_CRITERIA_TOOLTIP + 1;
    public static final int DELETE_CRITERIA_TOOLTIP = EDIT_CRITERIA_TOOLTIP + 1;
    public static final int EDIT_SQL_COMMAND = DELETE_CRITERIA_TOOLTIP + 1;
    public static final int DELETE_CRITERIA_COMMAND = EDIT_SQL_COMMAND + 1;
    public static final int ADD_CRITERIA_COMMAND = DELETE_CRITERIA_COMMAND + 1;
    public static final int EDIT_CRITERIA_COMMAND = ADD_CRITERIA_COMMAND + 1;
    /**
     * VIEW_CRITERIA_HINT is 20 and the key after it, USAGES, is 21. The hint text spans two joined
     * literals but still counts as one entry.
     */
    public static final int VIEW_CRITERIA_HINT = EDIT_CRITERIA_COMMAND + 1;
    public static final int USAGES = VIEW_CRITERIA_HINT + 1;
    public static final int NEW_USAGE_TOOLTIP = USAGES + 1;
    public static final int DELETE_USAGE_TOOLTIP = NEW_USAGE_TOOLTIP + 1;
    public static final int USAGE_HINT = DELETE_USAGE_TOOLTIP + 1;
    public static final int ADD_EO_INSTANCE = USAGE_HINT + 1;
    public static final int REMOVE_EO_INSTANCE = ADD_EO_INSTANCE + 1;
    public static final int RENAME_EO_INSTANCE = REMOVE_EO_INSTANCE + 1;
    public static final int MODIFY_EO_INSTANCE = RENAME_EO_INSTANCE + 1;
    public static final int CLIENT_INTERFACE = MODIFY_EO_INSTANCE + 1;
    public static final int CLIENT_ROW_INTERFACE = CLIENT_INTERFACE + 1;
    public static final int DELETE_USAGE_COMMAND = CLIENT_ROW_INTERFACE + 1;
    public static final int ADD_USAGE_COMMAND = DELETE_USAGE_COMMAND + 1;
    public static final int VIEW_HINT = ADD_USAGE_COMMAND + 1;
    public static final int DELETE_ATTRIBUTES_COMMAND = VIEW_HINT + 1;
    public static final int ADD_ATTRIBUTES_COMMAND = DELETE_ATTRIBUTES_COMMAND + 1;
    public static final int ADD_ENTITY_ATTRIBUTES_COMMAND = ADD_ATTRIBUTES_COMMAND + 1;
    public static final int EDIT_ATTRIBUTES_COMMAND = ADD_ENTITY_ATTRIBUTES_COMMAND + 1;
    /**
     * SET_SOURCE_ORDER_TOOLTIP (38) and SET_SOURCE_ORDER (39) carry the same words, one as a
     * tooltip and one as a label, and both slots must stay.
     */
    public static final int SET_SOURCE_ORDER_TOOLTIP = EDIT_ATTRIBUTES_COMMAND + 1;
    public static final int SET_SOURCE_ORDER = SET_SOURCE_ORDER_TOOLTIP + 1;
    public static final int OVERRIDE_ATTR_TOOLTIP = SET_SOURCE_ORDER + 1;
    public static final int OVERRIDE_ATTR = OVERRIDE_ATTR_TOOLTIP + 1;
    public static final int OVERRIDE_ATTR_COMMAND = OVERRIDE_ATTR + 1;
    /**
     * UNRESOLVED_ENTITY_USAGE is 43. {0} takes the attribute name and {1} the entity usage name,
     * so the caller must supply both arguments in that order.
     */
    public static final int UNRESOLVED_ENTITY_USAGE = OVERRIDE_ATTR_COMMAND + 1;
    /**
     * OVERRIDE_ENTITY_USAGE_ATTRS is 44. It uses the same two placeholders in the same order:
     * attribute first, then entity instance.
     */
    public static final int OVERRIDE_ENTITY_USAGE_ATTRS = UNRESOLVED_ENTITY_USAGE + 1;
    public static final int NEW_ATTR_TOOLTIP = OVERRIDE_ENTITY_USAGE_ATTRS + 1;
    public static final int EDIT_ATTR_TOOLTIP = NEW_ATTR_TOOLTIP + 1;
    public static final int DELETE_ATTR_TOOLTIP = EDIT_ATTR_TOOLTIP + 1;
    public static final int ATTR_FROM_ENTITY_TOOLTIP = DELETE_ATTR_TOOLTIP + 1;
    public static final int ATTR_FROM_ENTITY = ATTR_FROM_ENTITY_TOOLTIP + 1;
    public static final int TYPE = ATTR_FROM_ENTITY + 1;
    public static final int COLUMN = TYPE + 1;
    public static final int USAGE = COLUMN + 1;
    public static final int ATTRIBUTES = USAGE + 1;
    public static final int VO_ATTRIBUTES_HINT = ATTRIBUTES + 1;
    public static final int LOV_COLUMN_HINT = VO_ATTRIBUTES_HINT + 1;
    public static final int MOVE_ATTRIBUTES_COMMAND = LOV_COLUMN_HINT + 1;
    /**
     * PRIMARY_KEY_DELETE_ERROR is 57. It is the message shown when a deletion would drop the
     * entity's primary key attributes from the view attribute list.
     */
    public static final int PRIMARY_KEY_DELETE_ERROR = MOVE_ATTRIBUTES_COMMAND + 1;
    /**
     * VIEW_INFOTEXT_2 is 58. Its whole text is "{0}, {1}", so what it shows comes entirely from
     * the two arguments, joined by a comma and a space.
     */
    public static final int VIEW_INFOTEXT_2 = PRIMARY_KEY_DELETE_ERROR + 1;
    public static final int SELECTCOLUMN_MENU = VIEW_INFOTEXT_2 + 1;
    public static final int APPLYSETTINGS_MENU = SELECTCOLUMN_MENU + 1;
    public static final int METHOD_NAME = APPLYSETTINGS_MENU + 1;
    public static final int RETURN_TYPE = METHOD_NAME + 1;
    public static final int PARAMETER_TYPES = RETURN_TYPE + 1;
    public static final int EDIT_CLIENT_INTERFACE = PARAMETER_TYPES + 1;
    public static final int EDIT_ROW_CLIENT_INTERFACE = EDIT_CLIENT_INTERFACE + 1;
    public static final int EDIT_EXPORT_METHODS_COMMAND = EDIT_ROW_CLIENT_INTERFACE + 1;
    public static final int EDIT_ROW_EXPORT_METHODS_COMMAND = EDIT_EXPORT_METHODS_COMMAND + 1;
    public static final int EDIT_JAVA_OPTIONS_COMMAND = EDIT_ROW_EXPORT_METHODS_COMMAND + 1;
    public static final int HINT_EXPORT = EDIT_JAVA_OPTIONS_COMMAND + 1;
    public static final int HINT_ROW_EXPORT = HINT_EXPORT + 1;
    /**
     * METHOD_SINGULAR (71) and METHOD_PLURAL (72) form a singular/plural pair. A caller picks one
     * of the two by count; ROW_SINGULAR (99) and ROW_PLURAL (100) form a second such pair.
     */
    public static final int METHOD_SINGULAR = HINT_ROW_EXPORT + 1;
    public static final int METHOD_PLURAL= METHOD_SINGULAR + 1;
    /**
     * ADD_VIEW_ACCESSOR_COMMAND is 73 and yields "Add view accessors". VoeAddViewAccessorCommand
     * uses it both as its command name and as the label it passes when saving.
     */
    public static final int ADD_VIEW_ACCESSOR_COMMAND= METHOD_PLURAL + 1;
    public static final int EDIT_VIEW_ACCESSOR_COMMAND = ADD_VIEW_ACCESSOR_COMMAND + 1;
    public static final int DELETE_VIEW_ACCESSOR_COMMAND = EDIT_VIEW_ACCESSOR_COMMAND + 1;
    public static final int VIEW_ACCESSORS = DELETE_VIEW_ACCESSOR_COMMAND + 1;
    public static final int VIEW_ACCESSOR_NAME = VIEW_ACCESSORS + 1;
    public static final int VIEW_INSTANCE_OBJECT = VIEW_ACCESSOR_NAME + 1;
    public static final int VIEW_DEFINITION_OBJECT = VIEW_INSTANCE_OBJECT + 1;
    public static final int AM_INSTANCE_OBJECT = VIEW_DEFINITION_OBJECT + 1;
    public static final int NEW_VA_TOOLTIP = AM_INSTANCE_OBJECT + 1;
    public static final int EDIT_VA_TOOLTIP= NEW_VA_TOOLTIP + 1;
    public static final int DELETE_VA_TOOLTIP = EDIT_VA_TOOLTIP + 1;
    public static final int VIEW_ACCESSOR_HINT = DELETE_VA_TOOLTIP + 1;
    public static final int LIST_OF_VALUES_HINT = VIEW_ACCESSOR_HINT + 1;
    /**
     * DELETEERROR is 86. It is the message shown when a view accessor cannot be removed because a
     * list of values still refers to it.
     */
    public static final int DELETEERROR = LIST_OF_VALUES_HINT + 1;
    public static final int OVERRIDE_VA_TOOLTIP = DELETEERROR + 1;
    /**
     * OVERRIDE_VA (88) and OVERRIDE_VAR (117) both yield "Override...". They are separate entries
     * in separate slots.
     */
    public static final int OVERRIDE_VA = OVERRIDE_VA_TOOLTIP + 1;
    public static final int LOV_UI_HINTS = OVERRIDE_VA + 1;
    public static final int ADVANCED = LOV_UI_HINTS + 1;
    public static final int NEW_LOV_TOOLTIP= ADVANCED + 1;
    public static final int EDIT_LOV_TOOLTIP = NEW_LOV_TOOLTIP + 1;
    public static final int DELETE_LOV_TOOLTIP = EDIT_LOV_TOOLTIP + 1;
    public static final int LOV_SUB_HINT = DELETE_LOV_TOOLTIP + 1;
    public static final int STATIC_LIST = LOV_SUB_HINT + 1;
    public static final int EDIT_STATIC_TOOLTIP = STATIC_LIST + 1;
    public static final int EDIT_STATIC_COMMAND = EDIT_STATIC_TOOLTIP + 1;
    public static final int STATIC_DATA_HINT = EDIT_STATIC_COMMAND + 1;
    public static final int ROW_SINGULAR = STATIC_DATA_HINT + 1;
    public static final int ROW_PLURAL = ROW_SINGULAR + 1;
    public static final int PL_SQL_LIST = ROW_PLURAL + 1;
    public static final int EDIT_PL_SQL_TOOLTIP = PL_SQL_LIST + 1;
    public static final int EDIT_PL_SQL_COMMAND = EDIT_PL_SQL_TOOLTIP + 1;
    public static final int PROC_NAME_LABEL = EDIT_PL_SQL_COMMAND + 1;
    public static final int PLSQL_HINT = PROC_NAME_LABEL + 1;
    public static final int NEW_BIND_VAR_TOOLTIP = PLSQL_HINT + 1;
    public static final int EDIT_BIND_VAR_TOOLTIP = NEW_BIND_VAR_TOOLTIP + 1;
    public static final int DELETE_BIND_VAR_TOOLTIP = EDIT_BIND_VAR_TOOLTIP + 1;
    public static final int VARIABLES = DELETE_BIND_VAR_TOOLTIP + 1;
    public static final int VALUE = VARIABLES + 1;
    public static final int DELETE_VARIABLE_COMMAND = VALUE + 1;
    public static final int ADD_VARIABLE_COMMAND = DELETE_VARIABLE_COMMAND + 1;
    public static final int EDIT_VARIABLE_COMMAND = ADD_VARIABLE_COMMAND + 1;
    /**
     * BIND_VARIABLE_HINT is 114, and DELETE_BIND_VAR_ERROR at 115 explains that a variable
     * referenced by view criteria cannot be deleted.
     */
    public static final int BIND_VARIABLE_HINT = EDIT_VARIABLE_COMMAND + 1;
    public static final int DELETE_BIND_VAR_ERROR = BIND_VARIABLE_HINT + 1;
    public static final int OVERRIDE_VAR_TOOLTIP = DELETE_BIND_VAR_ERROR + 1;
    public static final int OVERRIDE_VAR = OVERRIDE_VAR_TOOLTIP + 1;
    public static final int EXTENDED_LABEL = OVERRIDE_VAR + 1;
    public static final int OVERRIDE_LABEL = EXTENDED_LABEL + 1;
    public static final int LOV_HEADING = OVERRIDE_LABEL + 1;
    /**
     * LOV_HEADING_DETAIL is 121 and yields "List of Values: {0}", where {0} takes the name of one
     * list.
     */
    public static final int LOV_HEADING_DETAIL= LOV_HEADING + 1;
    /**
     * The text is fixed by position, not by the constant's name: NAME_LABEL (122) yields "List
     * Type UI Hint:" and LIST_DATA_SOURCE_LABEL (123) yields "List of Values Switcher:".
     */
    public static final int NAME_LABEL = LOV_HEADING_DETAIL + 1;
    public static final int LIST_DATA_SOURCE_LABEL =NAME_LABEL + 1;
    public static final int ADD_FINDER_ATTR_TOOLTIP = LIST_DATA_SOURCE_LABEL + 1;
    public static final int EDIT_FINDER_ATTR_TOOLTIP = ADD_FINDER_ATTR_TOOLTIP + 1;
    public static final int LOV_FINDER_HINT = EDIT_FINDER_ATTR_TOOLTIP + 1;
    public static final int LIST_RETURN_VALUES_LABEL = LOV_FINDER_HINT + 1;
    public static final int ADD_LOV_COMMAND = LIST_RETURN_VALUES_LABEL + 1;
    public static final int EDIT_LOV_COMMAND= ADD_LOV_COMMAND + 1;
    public static final int DELETE_LOV_COMMAND= EDIT_LOV_COMMAND + 1;
    public static final int DEFAULT_LOV = DELETE_LOV_COMMAND + 1;
    public static final int LOV_NAME = DEFAULT_LOV + 1;
    /**
     * In the same way, BASE_ATTRIBUTES (133) yields "List Data Source" and SOURCE_ATTRIBUTES (134)
     * yields "List Attribute".
     */
    public static final int BASE_ATTRIBUTES = LOV_NAME + 1;
    public static final int SOURCE_ATTRIBUTES = BASE_ATTRIBUTES + 1;
    /**
     * LIST_TYPE_WARN is 135. It is a yes/no question made of three joined literals; the tab
     * indentation of the continuation lines sits outside the quotes, so it adds nothing to the
     * text.
     */
    public static final int LIST_TYPE_WARN = SOURCE_ATTRIBUTES + 1;
    /**
     * NONE_SPECIFIED is 136. The angle brackets in "<None Specified>" are part of the displayed
     * text.
     */
    public static final int NONE_SPECIFIED = LIST_TYPE_WARN + 1;
    public static final int TUNING = NONE_SPECIFIED + 1;
    public static final int TUNING_UNDO = TUNING + 1;
    public static final int WHERE = TUNING_UNDO + 1;
    public static final int DECLWHERE_HINT = WHERE + 1;
    public static final int EDIT_DECLWHERE_TOOLTIP = DECLWHERE_HINT + 1;
    public static final int DELETE_DECLWHERE_TOOLTIP = EDIT_DECLWHERE_TOOLTIP + 1;
    public static final int ORDER_BY = DELETE_DECLWHERE_TOOLTIP + 1;
    public static final int SORTCRIT_HINT = ORDER_BY + 1;
    public static final int PROPERTY_SET = SORTCRIT_HINT + 1;
    public static final int ALTKEYS = PROPERTY_SET + 1;
    public static final int ADD_ALTKEY = ALTKEYS + 1;
    public static final int EDIT_ALTKEY = ADD_ALTKEY + 1;
    public static final int DELETE_ALTKEY = EDIT_ALTKEY + 1;
    /**
     * ALTKEY_HEADING is 150 and takes the alternate key name as {0}. ADD_ALTKEY (147) and
     * ADD_ALTKEY_COMMAND (152) have matching words in separate slots.
     */
    public static final int ALTKEY_HEADING = DELETE_ALTKEY + 1;
    public static final int DELETE_ALTKEY_COMMAND = ALTKEY_HEADING + 1;
    public static final int ADD_ALTKEY_COMMAND = DELETE_ALTKEY_COMMAND + 1;
    public static final int EDIT_ALTKEY_COMMAND = ADD_ALTKEY_COMMAND + 1;
    public static final int ALTKEY_NAME = EDIT_ALTKEY_COMMAND + 1;
    public static final int ALTKEY_HINT = ALTKEY_NAME + 1;
    public static final int DEFINITION = ALTKEY_HINT + 1;
    public static final int VALIDATORS = DEFINITION + 1;
    public static final int ADD_VALIDATOR_COMMAND = VALIDATORS + 1;
    public static final int EDIT_VALIDATOR_COMMAND = ADD_VALIDATOR_COMMAND + 1;
    /**
     * SWITCHER_UPDATE_TITLE (160) and SWITCHER_UPDATE_MSG (161) are a title and message pair, both
     * about switching view accessors to row level binding.
     */
    public static final int SWITCHER_UPDATE_TITLE = EDIT_VALIDATOR_COMMAND + 1;
    public static final int SWITCHER_UPDATE_MSG = SWITCHER_UPDATE_TITLE + 1;
    /**
     * COL_SQLTYPE through COL_DISCRIMINATORTYPE take keys 162 to 168, one column header each, in
     * the same order as their strings.
     */
    public static final int COL_SQLTYPE = SWITCHER_UPDATE_MSG + 1;
    public static final int COL_ENTITYATTR = COL_SQLTYPE + 1;
    public static final int COL_LOV = COL_ENTITYATTR + 1;
    public static final int COL_SOURCE_ORDER = COL_LOV + 1;
    public static final int COL_EFFSTARTDATE = COL_SOURCE_ORDER + 1;
    public static final int COL_EFFENDDATE = COL_EFFSTARTDATE + 1;
    public static final int COL_DISCRIMINATORTYPE = COL_EFFENDDATE + 1;
    public static final int VAL_TRUE = COL_DISCRIMINATORTYPE + 1;
    /**
     * VAL_FALSE is 170, the last key, so contents holds 171 strings. A new key appended here needs
     * its text appended after "False".
     */
    public static final int VAL_FALSE = VAL_TRUE + 1;
    
    /**
     * Returns the shared static array itself rather than a copy, so a write into the returned
     * array would change the text every lookup sees.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Holds one string per key, in key order and 171 in all. It is static, so every instance of
     * the bundle reads the same array.
     */
    private static final Object[] contents =
    { 
        "Go to Definition Object",
        "Name",
        "Entity",
        "Extends",
        "Info",
        "OverView",
        "Business Component: {0}",
        "Data for this view object will be retrieved from the datasource using the following SQL query.",
        "Data for this view object will be retrieved with a query " + 
        "constructed when the application is running.",
        "Query",
        "Query",
        "View Criteria",
        "Edit SQL Query",
        "Create new view criteria",
        "Edit selected view criteria",
        "Delete selected view criteria",
        "Edit SQL",
        "Delete View Criteria",
        "Add View Criteria",
        "Edit View Criteria",
        "View criteria are named expressions for queries that are " +
        "used to further refine the results.",
        "Entity Objects",
        "Create new entity instance",
        "Delete selected entity instance(s)",
        "These entity objects are used by the view object for " +
        "access to the attributes and business logic.",
        "Add Entity Instance",
        "Remove Entity Instance",
        "Rename Entity Instance",
        "Modify Entity Instance",
        "Client Interface",
        "Client Row Interface",
        "Delete Entity Usage(s)",
        "Add Entity Usage(s)",
        "View objects are for joining, filtering, projecting, and sorting your " +
        "business data for the specific needs of a given application task.",
        "Delete Attribute(s)",
        "New Attribute...",
        "Add Entity Attribute(s)",
        "Edit Attribute",
        "Set Source Order",
        "Set Source Order",
        "Override attribute inherited from extended entity",
        "Override",
        "Override Inherited Attribute(s)",
        "Could not override the attribute {0}, the entity for the usage {1} was not found.",
        "The attribute {0} belongs to the entity instance {1}.  Overriding the entity instance and all of its attributes.",
        "Create new attribute",
        "Edit selected attribute(s)",
        "Delete selected attribute(s)",
        "Create new attribute(s) from entity attribute(s)",
        "Add Attribute from Entity...",
        "Type",
        "Column",
        "Entity Usage",
        "Attributes",
        "View object attributes can be mapped to entity attributes, calculated or SQL-derived.",
        "Indicates attribute has an associated list of values",
        "Reorder Attributes",
        "Unable to delete the selected attributes.  The primary key(s) of the entity must be included in the view attribute list.",
        "{0}, {1}",
        "Select Columns...",
        "Apply to All View Objects", 
        "Method Name", 
        "Return", 
        "Parameter Types",
        "Edit view object client interface", 
        "Edit view object client row interface", 
        "Edit Client Interface", 
        "Edit Client Row Interface",
        "Select Java Options",
        "The client interface contains the methods from the view object class that are available for clients using this object.",
        "The client row interface contains the methods from the view row class that are available for clients using this object.",
        "method",
        "methods",
        "Add view accessors",
        "Edit view accessors",
        "Delete view accessors",
        "View Accessors",
        "Accessor Name",
        "View Instance",
        "View Definition",
        "Application Module Instance",
        "Create new view accessors",
        "Edit selected View Accessor",
        "Delete selected view accessors",
        "View accessors are used for defining and " +
        "filtering the data source referenced in list based validation " +
        "and presented in a list of values.",
        "Use the list of values feature to display a list of values.",
        "Unable to remove the view accessor because it is currently used in the list of values.",
        "Override view accessor inherited from base entity or extended view.",
        "Override...",
        "List UI Hints",
        "Advanced",
        "Create new list of values",
        "Edit selected list of values",
        "Delete selected list of values",
        "Enable this attribute to display a list of values to use in the user interface.",
        "Static Values",
        "Edit the static list of values for this view object.",
        "Edit the static list of values.",
        "The data for this view object is not from a database object, but from this static list of values.",
        "row",
        "rows",
        "Stored Procedure",
        "Edit the stored procedure for this view object.",
        "Edit the stored procedure.",
        "Stored Procedure Name:",
        "The data for this view object is the result of executing the following stored procedure.",
        "Create new bind variable",
        "Edit selected bind variable(s)",
        "Delete selected bind variable(s)",
        "Bind Variables",
        "Value",
        "Delete Bind Variable(s)",
        "Add Bind Variable",
        "Edit Bind Variable",
        "Named bind variables can be used in the SQL query of this view object.",
        "Cannot delete variable.  It is referenced by view criteria.",
        "Override variables inherited from extended view.",
        "Override...",
        "extended",
        "overridden",
        "List of Values",
        "List of Values: {0}",
        "List Type UI Hint:",
        "List of Values Switcher:",
        "Create new attribute",
        "Edit selected attribute",
        "An attribute that returns the name of the List of Values to use.",
        "Lists of Values:",
        "Add list of values",
        "Edit list of values",
        "Delete list of values",
        "Default",
        "Name",
        "List Data Source",
        "List Attribute",
        "The List Type UI Hint applies to all of the lists of values " +
		"associated with the current attribute. Changing this may invalidate your UI hint " +
		"configuration for some or all of them. Change anyway?",
		"<None Specified>",
        "Tuning",
        "Save Tuning",
        "Where",
        "Click the Edit button to set the expression that determines what data will be retrieved.",
        "Edit where clause expression",
        "Delete where clause expression",
        "Order By",
        "Data for this view object will be retrieved using the following sort criteria.",
        "Property Set:",
        "Alternate Keys",
        "Add Alternate Key",
        "Edit Alternate Key",
        "Delete Alternate Keys",
        "Alternate Key: {0}",
        "Delete Alternate Key",
        "Add Alternate Key",
        "Edit Alternate Key",
        "Alternate Key Name",
        "Use to add and edit alternate key definitions used to "+
        "find view rows at runtime using values other than the primary key",
        "Definition:",
        "Validation Rules",
        "Add Validation Rule",
        "Edit Validation Rule",
        "Update View Accessors",
        "View Accessors associated with the LOV will be switched to use row level binding.",
        "SQL Type",
        "Entity Attribute",
        "LOV",
        "Source Order",
        "Effective Start Date",
        "Effective End Date",
        "Discriminator Type",
        "True",
        "False"

    };
}
