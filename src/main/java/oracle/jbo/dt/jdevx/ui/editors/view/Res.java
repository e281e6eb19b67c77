/*
 * Provides the view object editor's UI strings: each int constant is a position in the contents
 * array, and getContents hands that array to the ArrayResourceBundle base class. A single bundle
 * is loaded once, when the class initializes, through BundleLoader. It is looked up by this
 * class's own name and class loader and cached in a static field. Every static helper (getString,
 * getChar, getInteger and the format overloads) forwards to that cached instance's *Impl methods.
 * Because entries are found by position rather than by key, the order of the constants and the
 * order of the array must stay in step.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
    /**
     * Looked up by the fully qualified name of Res with Res's own class loader, so the bundle
     * comes from this class's package. The cast means class initialization fails with a
     * ClassCastException if the loaded bundle is not an ArrayResourceBundle. The reference is
     * static and final, so it is resolved once and never replaced.
     */
    private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(),Res.class.getClassLoader());
    /**
     * Gives callers the same cached bundle that the static helpers use, for code that needs the
     * bundle object itself instead of a single entry.
     */
    public static final ArrayResourceBundle getInstance() {
        return resources;
    }

    /**
     * Overrides the base-class hook that supplies the entries. It returns the shared static array,
     * so every instance exposes the same 171 strings. A constant's value is its index here: NAME =
     * 1 reads "Name" and VAL_FALSE = 170 reads the last entry, "False".
     */
    protected Object[] getContents() {
        return contents;
    }
    /**
     * The constants run from 0 to 170 with no gaps and no repeats, one for each of the 171
     * entries. Adding a string means adding it at the same position in both lists. Inserting an
     * entry in the middle of the array without renumbering every later constant would make each
     * one after it return its neighbour's text.
     */
    public static final int ENTITY_DEFINITION = 0;
    public static final int NAME = 1;
    public static final int ENTITY = 2;
    public static final int EXTEND = 3;
    public static final int INFO = 4;
    public static final int UI_MODEL = 5;
    /**
     * Index 6 is "Business Component: {0}", which has one placeholder, so it pairs with the
     * single-argument format overload.
     */
    public static final int OBJECT_LABEL = 6;
    public static final int SQL_HINT = 7;
    public static final int SQL_IND_HINT = 8;
    public static final int SQL_QUERY = 9;
    /**
     * SQL_QUERY (9) and SQL (10) both read "Query". The two constants must still both be kept,
     * because deleting either entry would shift every later index down by one.
     */
    public static final int SQL = 10;
    public static final int VIEW_CRITERIA = 11;
    public static final int EDIT_SQL_TOOLTIP = 12;
    public static final int NEW_CRITERIA_TOOLTIP = 13;
    public static final int EDIT_CRITERIA_TOOLTIP = 14;
    public static final int DELETE_CRITERIA_TOOLTIP = 15;
    public static final int EDIT_SQL_COMMAND = 16;
    public static final int DELETE_CRITERIA_COMMAND = 17;
    public static final int ADD_CRITERIA_COMMAND = 18;
    public static final int EDIT_CRITERIA_COMMAND = 19;
    public static final int VIEW_CRITERIA_HINT = 20;
    public static final int USAGES = 21;
    public static final int NEW_USAGE_TOOLTIP = 22;
    public static final int DELETE_USAGE_TOOLTIP = 23;
    public static final int USAGE_HINT = 24;
    public static final int ADD_EO_INSTANCE = 25;
    public static final int REMOVE_EO_INSTANCE = 26;
    public static final int RENAME_EO_INSTANCE = 27;
    public static final int MODIFY_EO_INSTANCE = 28;
    public static final int CLIENT_INTERFACE = 29;
    public static final int CLIENT_ROW_INTERFACE = 30;
    public static final int DELETE_USAGE_COMMAND = 31;
    public static final int ADD_USAGE_COMMAND = 32;
    public static final int VIEW_HINT = 33;
    public static final int DELETE_ATTRIBUTES_COMMAND = 34;
    public static final int ADD_ATTRIBUTES_COMMAND = 35;
    public static final int ADD_ENTITY_ATTRIBUTES_COMMAND = 36;
    public static final int EDIT_ATTRIBUTES_COMMAND = 37;
    public static final int SET_SOURCE_ORDER_TOOLTIP = 38;
    public static final int SET_SOURCE_ORDER = 39;
    public static final int OVERRIDE_ATTR_TOOLTIP = 40;
    public static final int OVERRIDE_ATTR = 41;
    /**
     * The entry at this index is only "{0}, {1}", two placeholders joined by a comma. It needs the
     * two-argument format overload.
     */
    public static final int OVERRIDE_ATTR_COMMAND = 42;
    /**
     * Index 43 takes {0} and {1} in that order, the attribute name first and then the usage name,
     * so arguments passed to format(id, o, o2) must follow that order.
     */
    public static final int UNRESOLVED_ENTITY_USAGE = 43;
    /**
     * Index 44 also uses two placeholders: {0} is the attribute and {1} is the entity instance
     * that owns it.
     */
    public static final int OVERRIDE_ENTITY_USAGE_ATTRS = 44;
    public static final int NEW_ATTR_TOOLTIP = 45;
    public static final int EDIT_ATTR_TOOLTIP = 46;
    public static final int DELETE_ATTR_TOOLTIP = 47;
    public static final int ATTR_FROM_ENTITY_TOOLTIP = 48;
    public static final int ATTR_FROM_ENTITY = 49;
    public static final int TYPE = 50;
    public static final int COLUMN = 51;
    public static final int USAGE = 52;
    public static final int ATTRIBUTES = 53;
    public static final int VO_ATTRIBUTES_HINT = 54;
    /**
     * METHOD_SINGULAR and METHOD_PLURAL (71 and 72) are a pair holding "method" and "methods". The
     * caller picks one, because this table holds no rule that chooses between them.
     */
    public static final int LOV_COLUMN_HINT = 55;
    public static final int MOVE_ATTRIBUTES_COMMAND = 56;
    public static final int PRIMARY_KEY_DELETE_ERROR = 57;
    public static final int VIEW_INFOTEXT_2 = 58;
    public static final int SELECTCOLUMN_MENU = 59;
    public static final int APPLYSETTINGS_MENU = 60;
    public static final int METHOD_NAME = 61;
    public static final int RETURN_TYPE = 62;
    public static final int PARAMETER_TYPES = 63;
    public static final int EDIT_CLIENT_INTERFACE = 64;
    public static final int EDIT_ROW_CLIENT_INTERFACE = 65;
    public static final int EDIT_EXPORT_METHODS_COMMAND = 66;
    public static final int EDIT_ROW_EXPORT_METHODS_COMMAND = 67;
    public static final int EDIT_JAVA_OPTIONS_COMMAND = 68;
    public static final int HINT_EXPORT = 69;
    public static final int HINT_ROW_EXPORT = 70;
    public static final int METHOD_SINGULAR = 71;
    /**
     * OVERRIDE_VA (88) and OVERRIDE_VAR (117) both read "Override...". NAME (1) and LOV_NAME (132)
     * both read "Name". They are separate positions, so each one can be changed on its own.
     */
    public static final int METHOD_PLURAL = 72;
    public static final int ADD_VIEW_ACCESSOR_COMMAND = 73;
    public static final int EDIT_VIEW_ACCESSOR_COMMAND = 74;
    public static final int DELETE_VIEW_ACCESSOR_COMMAND = 75;
    public static final int VIEW_ACCESSORS = 76;
    public static final int VIEW_ACCESSOR_NAME = 77;
    public static final int VIEW_INSTANCE_OBJECT = 78;
    public static final int VIEW_DEFINITION_OBJECT = 79;
    public static final int AM_INSTANCE_OBJECT = 80;
    public static final int NEW_VA_TOOLTIP = 81;
    public static final int EDIT_VA_TOOLTIP = 82;
    /**
     * ROW_SINGULAR and ROW_PLURAL hold "row" and "rows". Like the method pair, the caller decides
     * which count form to show.
     */
    public static final int DELETE_VA_TOOLTIP = 83;
    public static final int VIEW_ACCESSOR_HINT = 84;
    public static final int LIST_OF_VALUES_HINT = 85;
    public static final int DELETEERROR = 86;
    public static final int OVERRIDE_VA_TOOLTIP = 87;
    public static final int OVERRIDE_VA = 88;
    public static final int LOV_UI_HINTS = 89;
    public static final int ADVANCED = 90;
    public static final int NEW_LOV_TOOLTIP = 91;
    public static final int EDIT_LOV_TOOLTIP = 92;
    public static final int DELETE_LOV_TOOLTIP = 93;
    public static final int LOV_SUB_HINT = 94;
    public static final int STATIC_LIST = 95;
    public static final int EDIT_STATIC_TOOLTIP = 96;
    public static final int EDIT_STATIC_COMMAND = 97;
    public static final int STATIC_DATA_HINT = 98;
    public static final int ROW_SINGULAR = 99;
    public static final int ROW_PLURAL = 100;
    public static final int PL_SQL_LIST = 101;
    public static final int EDIT_PL_SQL_TOOLTIP = 102;
    public static final int EDIT_PL_SQL_COMMAND = 103;
    public static final int PROC_NAME_LABEL = 104;
    /**
     * Index 121 is "List of Values: {0}", with one placeholder, while index 120 just above it is
     * the plain heading with none.
     */
    public static final int PLSQL_HINT = 105;
    public static final int NEW_BIND_VAR_TOOLTIP = 106;
    public static final int EDIT_BIND_VAR_TOOLTIP = 107;
    public static final int DELETE_BIND_VAR_TOOLTIP = 108;
    public static final int VARIABLES = 109;
    public static final int VALUE = 110;
    public static final int DELETE_VARIABLE_COMMAND = 111;
    public static final int ADD_VARIABLE_COMMAND = 112;
    public static final int EDIT_VARIABLE_COMMAND = 113;
    public static final int BIND_VARIABLE_HINT = 114;
    public static final int DELETE_BIND_VAR_ERROR = 115;
    public static final int OVERRIDE_VAR_TOOLTIP = 116;
    public static final int OVERRIDE_VAR = 117;
    public static final int EXTENDED_LABEL = 118;
    public static final int OVERRIDE_LABEL = 119;
    public static final int LOV_HEADING = 120;
    public static final int LOV_HEADING_DETAIL = 121;
    public static final int NAME_LABEL = 122;
    public static final int LIST_DATA_SOURCE_LABEL = 123;
    public static final int ADD_FINDER_ATTR_TOOLTIP = 124;
    public static final int EDIT_FINDER_ATTR_TOOLTIP = 125;
    public static final int LOV_FINDER_HINT = 126;
    public static final int LIST_RETURN_VALUES_LABEL = 127;
    public static final int ADD_LOV_COMMAND = 128;
    public static final int EDIT_LOV_COMMAND = 129;
    public static final int DELETE_LOV_COMMAND = 130;
    public static final int DEFAULT_LOV = 131;
    public static final int LOV_NAME = 132;
    public static final int BASE_ATTRIBUTES = 133;
    public static final int SOURCE_ATTRIBUTES = 134;
    public static final int LIST_TYPE_WARN = 135;
    public static final int NONE_SPECIFIED = 136;
    public static final int TUNING = 137;
    public static final int TUNING_UNDO = 138;
    public static final int WHERE = 139;
    public static final int DECLWHERE_HINT = 140;
    public static final int EDIT_DECLWHERE_TOOLTIP = 141;
    public static final int DELETE_DECLWHERE_TOOLTIP = 142;
    public static final int ORDER_BY = 143;
    public static final int SORTCRIT_HINT = 144;
    public static final int PROPERTY_SET = 145;
    public static final int ALTKEYS = 146;
    public static final int ADD_ALTKEY = 147;
    public static final int EDIT_ALTKEY = 148;
    public static final int DELETE_ALTKEY = 149;
    /**
     * Index 150 is "Alternate Key: {0}", which takes one argument, the value put after the
     * heading.
     */
    public static final int ALTKEY_HEADING = 150;
    public static final int DELETE_ALTKEY_COMMAND = 151;
    public static final int ADD_ALTKEY_COMMAND = 152;
    public static final int EDIT_ALTKEY_COMMAND = 153;
    public static final int ALTKEY_NAME = 154;
    public static final int ALTKEY_HINT = 155;
    public static final int DEFINITION = 156;
    public static final int VALIDATORS = 157;
    public static final int ADD_VALIDATOR_COMMAND = 158;
    public static final int EDIT_VALIDATOR_COMMAND = 159;
    public static final int SWITCHER_UPDATE_TITLE = 160;
    public static final int SWITCHER_UPDATE_MSG = 161;
    public static final int COL_SQLTYPE = 162;
    public static final int COL_ENTITYATTR = 163;
    public static final int COL_LOV = 164;
    public static final int COL_SOURCE_ORDER = 165;
    public static final int COL_EFFSTARTDATE = 166;
    public static final int COL_EFFENDDATE = 167;
    public static final int COL_DISCRIMINATORTYPE = 168;
    /**
     * VAL_TRUE and VAL_FALSE are the last two positions, 169 and 170. A new string appended after
     * them needs the constant 171 and an entry at the very end of the array.
     */
    public static final int VAL_TRUE = 169;
    public static final int VAL_FALSE = 170;
    /**
     * Each of the three accessors passes the id straight to the cached bundle's matching Impl
     * method. No bounds check is done here, so an id outside 0 to 170 is handled, or rejected, by
     * the base class. Every entry in this table is a String literal, so getString is the accessor
     * that matches the stored data.
     */
    public static String getString(int id) { return resources.getStringImpl(id); }
    /**
     * This forwards to getCharImpl on the same shared bundle. This table stores no char values, so
     * any result depends on how the base class treats a String entry.
     */
    public static char getChar(int id) { return resources.getCharImpl(id); }
    /**
     * This forwards to getIntegerImpl. As with getChar, the entries here are all strings, and the
     * conversion, if any, happens in the base class.
     */
    public static Integer getInteger(int id) { return resources.getIntegerImpl(id); }

    /**
     * This is a positional table: entry n is the text for the constant whose value is n. The only
     * lines tagged //$NON-NLS-1$ are the ones holding {n} placeholders (indices 6, 43, 44, 58, 121
     * and 150). Two entries, 57 and 135, are long full sentences meant as user-facing messages.
     * The literal braces in the placeholders must be kept as they are, because the format helpers
     * rely on them.
     */
    private static final Object[] contents = {
        "Go to Definition Object",
        "Name",
        "Entity",
        "Extends",
        "Info",
        "OverView",
        "Business Component: {0}", //$NON-NLS-1$
        "Data for this view object will be retrieved from the datasource using the following SQL query.",
        "Data for this view object will be retrieved with a query constructed when the application is running.",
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
        "View criteria are named expressions for queries that are used to further refine the results.",
        "Entity Objects",
        "Create new entity instance",
        "Delete selected entity instance(s)",
        "These entity objects are used by the view object for access to the attributes and business logic.",
        "Add Entity Instance",
        "Remove Entity Instance",
        "Rename Entity Instance",
        "Modify Entity Instance",
        "Client Interface",
        "Client Row Interface",
        "Delete Entity Usage(s)",
        "Add Entity Usage(s)",
        "View objects are for joining, filtering, projecting, and sorting your business data for the specific needs of a given application task.",
        "Delete Attribute(s)",
        "New Attribute...",
        "Add Entity Attribute(s)",
        "Edit Attribute",
        "Set Source Order",
        "Set Source Order",
        "Override attribute inherited from extended entity",
        "Override",
        "Override Inherited Attribute(s)",
        "Could not override the attribute {0}, the entity for the usage {1} was not found.", //$NON-NLS-1$
        "The attribute {0} belongs to the entity instance {1}.  Overriding the entity instance and all of its attributes.", //$NON-NLS-1$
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
        "{0}, {1}", //$NON-NLS-1$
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
        "View accessors are used for defining and filtering the data source referenced in list based validation and presented in a list of values.",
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
        "List of Values: {0}", //$NON-NLS-1$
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
        "The List Type UI Hint applies to all of the lists of values associated with the current attribute. Changing this may invalidate your UI hint configuration for some or all of them. Change anyway?",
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
        "Alternate Key: {0}", //$NON-NLS-1$
        "Delete Alternate Key",
        "Add Alternate Key",
        "Edit Alternate Key",
        "Alternate Key Name",
        "Use to add and edit alternate key definitions used to find view rows at runtime using values other than the primary key",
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

    /**
     * The array overload accepts any number of arguments. For example, format(VIEW_INFOTEXT_2, new
     * Object[]{a, b}) supplies {0} and {1} for index 58. Each overload forwards the id and its
     * arguments unchanged to formatImpl on the shared bundle.
     */
    public static String format(int id, Object[] args) { return resources.formatImpl(id,args); }
    /**
     * This is the one-argument form for entries with a single {0}, such as OBJECT_LABEL,
     * LOV_HEADING_DETAIL or ALTKEY_HEADING.
     */
    public static String format(int id, Object o) { return resources.formatImpl(id,o); }
    /**
     * This is the two-argument form. It fits indices 43, 44 and 58, where o fills {0} and o2 fills
     * {1}.
     */
    public static String format(int id, Object o, Object o2) { return resources.formatImpl(id,o,o2); }
    /**
     * This is the three-argument form. No entry in this table uses a {2} placeholder, so with
     * these strings the third argument has no slot to fill.
     */
    public static String format(int id, Object o, Object o2, Object o3) { return resources.formatImpl(id,o,o2,o3); }

}
