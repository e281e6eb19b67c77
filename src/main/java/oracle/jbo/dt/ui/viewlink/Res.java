/*
 * Supplies the localized text for the view link design-time screens: labels, hints, error and
 * warning messages, SQL keywords and cardinality captions. Each text is found by an int key, which
 * is the entry's position in the contents array. The static accessors all go through one shared
 * bundle. BundleLoader loads that bundle once, when the class is first initialized, using this
 * class's name and class loader. Callers pass one of the int constants to getString for plain
 * text, or to a format overload for patterns with a {0} placeholder.
 */
package oracle.jbo.dt.ui.viewlink;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Bundle whose lookups are positional: the base ArrayResourceBundle reads entries from the array
 * that getContents returns, so a key constant is only correct while its value equals the index of
 * its text in contents.
 */
public final class Res extends ArrayResourceBundle
{
   /**
    * Shared bundle behind every static accessor, created during class initialization. The cast
    * means a loader result of another type throws ClassCastException here, and the class then
    * fails to initialize, so every later use of Res fails too.
    */
   private static final ArrayResourceBundle resources
      = (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

   /**
    * Returns the same bundle object on every call, for callers that need the ResourceBundle-style
    * instance rather than the static helpers.
    */
   public static final ArrayResourceBundle getInstance()
   {
      return resources;
   }

   /**
    * Hands the base class the backing array itself, which is why entry order is the real key
    * mapping. For example, index 3 reads "View Link SQL", the text meant for SQLPanel.
    */
   protected Object[] getContents()
   {
      return contents;
   }

   /**
    * Delegates to the shared bundle with the positional key. For example, getString(NameTab) looks
    * up index 4 and yields "Name". Pass only the constants declared below, so the index stays
    * inside the 165-entry table (0 to 164).
    */
   public static String getString(int key)
   {
      return resources.getStringImpl(key);
   }

   /**
    * Typed lookup on the same table. Every entry in contents is a String, so the result for any
    * key depends on how the base class handles a String entry in getCharImpl.
    */
   public static char getChar(int key)
   {
      return resources.getCharImpl(key);
   }

   /**
    * Typed lookup on the same table. As with getChar, the table holds only Strings, so the outcome
    * is decided by the base class's getIntegerImpl.
    */
   public static Integer getInteger(int key)
   {
      return resources.getIntegerImpl(key);
   }

   /**
    * Key constants run without gaps from 0 to 164 in declaration order, each matching the index
    * comment on its row in contents. To add a text, append it after entry 164 and declare the next
    * constant as 165. Inserting a row anywhere earlier shifts every later index and silently
    * mislabels the screens.
    */
   public static final int SrcAttrs = 0;
   public static final int DstAttrs = 1;
   public static final int OtherAttrs = 2;
   public static final int SQLPanel = 3;
   public static final int NameTab = 4;
   /**
    * Keys 5 to 9 are bare SQL clause keywords, for example Where = 9 reads "WHERE". They are plain
    * captions with no placeholders.
    */
   public static final int Select = 5; //View Link SQL
   public static final int From = 6; //View Link SQL
   public static final int OrderBy = 7; //View Link SQL
   public static final int GroupBy = 8; //View Link SQL
   public static final int Where = 9; //View Link SQL
   public static final int AVAILABLE_ATTRS = 10;
   public static final int SELECTED_ATTRS = 11;
   public static final int AVAILABLE_ASSOCS = 12;
   public static final int VIEW_NAME = 13;
   public static final int SELECT_ATTRS = 14;
   public static final int SELECT_ATTRS_MATCH = 15;
   public static final int QUERY_STATEMENT = 16;
   public static final int QUERY_CLAUSES = 17;
   public static final int SELECT_WHERE = 18;
   /**
    * ACC_NAME_ and ACC_NAME2_ hold the same label text with the '&' before a different letter
    * ("Accesso&r" and "Accessor Na&me"). Keeping both lets two such labels appear together without
    * sharing a marker; CARDINALITY_/CARDINALITY2_ and the EXPOSE_*2 keys follow the same scheme.
    */
   public static final int ACCESSOR_ = 19;
   public static final int GENERATE_ACCESSOR = 20;
   public static final int ACC_NAME_ = 21;
   public static final int ACC_NAME2_ = 22;
   public static final int CREATE_ERROR = 23;
   public static final int SELECT_ERROR = 24;
   public static final int VL_NAME = 25;
   /**
    * rem_SOURCE_ and rem_DESTINATION_ are patterns with one placeholder ("Source: {0}"). They are
    * meant for the format overloads, not getString, which would return the braces unreplaced.
    */
   public static final int rem_SOURCE_ = 26;
   public static final int rem_DESTINATION_ = 27;
   public static final int SCAN_VIEW = 28;
   /**
    * Keys 29 to 32 are the messages for problems in the parameter markers ("?" count and the
    * number after ":") of the view link SQL relationship.
    */
   public static final int VIEW_LINK_PARAMS_ERR = 29;
   public static final int VIEW_LINK_PARAMS_ERR2 = 30;
   public static final int VIEW_LINK_PARAMS_COLON_ERR = 31;
   public static final int VIEW_LINK_PARAMS_COLON_ERR2 = 32;
   public static final int TEST = 33;
   public static final int EXPLAIN = 34;
   public static final int DEFAULTSQLERROR = 35;
   public static final int DEFAULTSQLVALID = 36;
   public static final int CHANGE_USAGE_ERROR = 37;
   public static final int ASSOC_READONLY_VIEW = 38;
   public static final int ASSOC_READONLY_ENTITY = 39;
   public static final int ILLEGAL_FINDER_NAME = 40;
   public static final int MtoMNotSupported = 41;
   /**
    * Single-end cardinality captions: A0__1 = 42 reads "0..1", A1___ = 43 reads "1", STAR = 44
    * reads "*" and A1DOTDOT = 45 reads "1..*".
    */
   public static final int A0__1 = 42;
   public static final int A1___ = 43;
   public static final int STAR = 44;
   public static final int A1DOTDOT = 45;
   public static final int SOURCE_END = 46;
   public static final int DEST_END = 47;
   public static final int CARDINALITY_ = 48;
   public static final int CARDINALITY2_ = 49;
   public static final int SOURCE_ACCESSOR = 50;
   public static final int DESTINATION_ACCESSOR = 51;
   /**
    * Keys 52 to 55 are one-placeholder patterns, for example GENSOURCE_FMT = 54 reads "Generate
    * Source Accessor {0}", so they go through format.
    */
   public static final int SOURCE_FMT = 52;
   public static final int DESTINATION_FMT = 53;
   public static final int GENSOURCE_FMT = 54;
   public static final int GENDESTINATION_FMT = 55;
   public static final int FINDER_ERROR = 56;
   public static final int EJBVL_NAME = 57;
   /**
    * Some keys share identical text but stay separate, so either can be changed alone.
    * VIEWLINK_WELCOME_MAIN (58) and VIEWLINK_HINT (68) read the same, as do ViewPanel (73) and
    * ViewsPanel (113), and SRC_QUERY (156) and DST_QUERY (157).
    */
   public static final int VIEWLINK_WELCOME_MAIN = 58;
   /**
    * The *_STEPS texts begin with two "\n" and put each step on its own line, so they are laid out
    * to follow the matching *_MAIN sentence directly.
    */
   public static final int VIEWLINK_WELCOME_STEPS = 59;
   public static final int EJB_VIEWLINK_WELCOME_MAIN = 60;
   public static final int EJB_VIEWLINK_WELCOME_STEPS = 61;
   public static final int ATTR_MISMATCH = 62;
   public static final int AMPANEL_HINT = 63;
   public static final int EXTENDED_VIEWLINK_ = 64;
   public static final int EJBEXTENDED_VIEWLINK_ = 65;
   public static final int SELECT_EXTENDEDOBJECT = 66;
   public static final int EJBSELECT_EXTENDEDOBJECT = 67;
   public static final int VIEWLINK_HINT = 68;
   public static final int SELECT_SRC_VIEW = 69;
   public static final int SELECT_DST_VIEW = 70;
   public static final int EJBSELECT_SRC_VIEW = 71;
   public static final int EJBSELECT_DST_VIEW = 72;
   public static final int ViewPanel = 73;
   public static final int EjbViewPanel = 74;
   public static final int PropTab = 75;
   public static final int EjbPropTab = 76;
   /**
    * Keys 77 to 87 are one-placeholder patterns naming a view object, entity or facade.
    * EJBEXPOSE_ACCESSOR (84) is the exception: it has no {0}, while its partner 85 does.
    */
   public static final int VIEWOBJECT_ = 77;
   public static final int EJBVIEWOBJECT_ = 78;
   public static final int EXPOSE_ACCESSOR = 79;
   public static final int EXPOSE_ACCESSOR2 = 80;
   public static final int EXPOSE_ENTITY_ACCESSOR = 81;
   public static final int EXPOSE_ENTITY_ACCESSOR2 = 82;
   public static final int EXPOSE_SDO_PROPERTY = 83;
   public static final int EJBEXPOSE_ACCESSOR = 84;
   public static final int EJBEXPOSE_ACCESSOR2 = 85;
   public static final int EJBEXPOSE_ENTITY_ACCESSOR = 86;
   public static final int EJBEXPOSE_ENTITY_ACCESSOR2 = 87;
   public static final int SQL_EXPLAINPANE = 88;
   public static final int VL_SQL_PARAMETERS = 89;
   public static final int VO_SQL_PARAMETERS = 90;
   public static final int SQLParametersKey = 91;
   public static final int SQLParametersValue = 92;
   public static final int VALID_CONNECTION_ERROR = 93;
   public static final int SQLQUERYDIRTY = 94;
   /**
    * NULLVALUEINPARA (95) takes the parameter name as {0}. SQL_QUERY_TEST_PARAMETER and
    * SQL_EXP_TEST_PARAMETER (97, 98) are dialog titles, and SQL_QUERY_TEST_HINT and
    * SQL_EXP_TEST_HINT (99, 100) are the matching instructions for the test and explain-plan
    * flows.
    */
   public static final int NULLVALUEINPARA = 95;
   public static final int SQL_EMPTYSQLVALUE = 96;
   public static final int SQL_QUERY_TEST_PARAMETER = 97;
   public static final int SQL_EXP_TEST_PARAMETER = 98;
   public static final int SQL_QUERY_TEST_HINT = 99;
   public static final int SQL_EXP_TEST_HINT = 100;
   public static final int RESTORE_DEFAULT_WHERE = 101;
   public static final int SOURCE_ATTRS = 102;
   public static final int DEST_ATTRS = 103;
   public static final int WHERE_ = 104;
   public static final int REVERSE_WHERE_ = 105;
   public static final int ATTRIBUTES_HEADER = 106;
   public static final int BINDVAR_HEADER = 107;
   public static final int EDIT_BTN = 108;
   public static final int REVERSE_EDIT_BTN = 109;
   public static final int CUSTOMIZE_CB = 110;
   public static final int REVERSE_TEST = 111;
   public static final int REVERSE_EXPLAIN = 112;
   public static final int ViewsPanel = 113;
   public static final int TIP_CARDINALITY = 114;
   public static final int SELECT_CARDINALITY = 115;
   public static final int SELECT_SOURCE = 116;
   public static final int SELECT_DEST = 117;
   public static final int SELECT_INTER = 118;
   public static final int MAIN_HINT = 119;
   public static final int EJB_MAIN_HINT = 120;
   public static final int MAIN_HINT_MANY = 121;
   public static final int REMOVE_BUTTON = 122;
   public static final int ADD_BUTTON = 123;
   public static final int REMOVE_BUTTON_LEFT = 124;
   public static final int ADD_BUTTON_LEFT = 125;
   public static final int INTER_ATTR_HEADER = 126;
   public static final int ATTR_LEFT_HEADER = 127;
   public static final int ATTR_RIGHT_HEADER = 128;
   public static final int NO_ATTRS_ERROR = 129;
   public static final int NO_ATTRS_WARNING = 130;
   public static final int ILLEGAL_MANY_TO_MANY = 131;
   /**
    * ASSOC_CARDINALITY_MISMATCH (132) ends with "\n\n{0}", so the detail passed to format appears
    * as a separate paragraph under the fixed sentence.
    */
   public static final int ASSOC_CARDINALITY_MISMATCH = 132;
   public static final int END_REMOVAL_ERROR = 133;
   public static final int UNIQUE_ATTRS_ERROR = 134;
   public static final int DUP_ATTRS_ERROR = 135;
   public static final int DUP_ASSOCS_ERROR = 136;
   public static final int ATTR_TYPEMATCH_ERROR = 137;
   public static final int BAD_ATTRS_ERROR = 138;
   public static final int SEL_SRC_DEST = 139;
   /**
    * Keys 140 to 149 are whole-link cardinality captions in "source to destination" form, for
    * example ONE_TO_MANY = 141 reads "1 to *" and ONE_TO_ONEMANY = 149 reads "1 to 1..*".
    */
   public static final int ZERO_TO_MANY = 140;
   public static final int ONE_TO_MANY = 141;
   public static final int ONE_TO_ONE = 142;
   public static final int MANY_TO_MANY = 143;
   public static final int ZERO_TO_ZERO = 144;
   public static final int ZERO_TO_ONE = 145;
   public static final int ONE_TO_ZERO = 146;
   public static final int MANY_TO_ONE = 147;
   public static final int MANY_TO_ZERO = 148;
   public static final int ONE_TO_ONEMANY = 149;
   /**
    * VIEW_CRITERIA_NONE (150) is the plain word "None", and SQL_IND_YES and SQL_IND_NO (159, 160)
    * are plain "Yes" and "No". These short words carry no context of their own, so their meaning
    * comes from the control that shows them.
    */
   public static final int VIEW_CRITERIA_NONE = 150;
   public static final int SrcSQLPanel = 151;
   public static final int DstSQLPanel = 152;
   public static final int SRC_HINT = 153;
   public static final int DST_HINT = 154;
   public static final int VIEW_CRITERIA_LABEL = 155;
   public static final int SRC_QUERY = 156;
   public static final int DST_QUERY = 157;
   public static final int SQL_IND = 158;
   public static final int SQL_IND_YES = 159;
   public static final int SQL_IND_NO = 160;
   public static final int EDIT_SQL_TOOLTIP = 161;
   public static final int VL_CLAUSE_UNDO = 162;
   public static final int VIEW_CRITERIA_UNDO = 163;
   public static final int VO_LABEL = 164;

   /**
    * Backing table read positionally. The index comment on each row must equal the constant that
    * names it, and rows must never be reordered. Only {0} placeholders occur here, on rows 26, 27,
    * 40, 52 to 55, 77 to 83, 85 to 87, 95 and 132. Rows 56, 59, 61, 62 and 132 embed "\n" line
    * breaks. The '&' characters are kept as part of the text for the consuming controls.
    */
   private static final Object[] contents =
      {
         /*  0 */ "Source Attributes",
         /*  1 */ "Destination Attributes",
         /*  2 */ "Role Attributes",
         /*  3 */ "View Link SQL",
         /*  4 */ "Name",
         /*  5 */ "SELECT",
         /*  6 */ "FROM",
         /*  7 */ "ORDER BY",
         /*  8 */ "GROUP BY",
         /*  9 */ "WHERE",
         /* 10 */ "A&vailable Attributes:",
         /* 11 */ "&Selected Attributes:",
         /* 12 */ "Available Ass&ociations:",
         /* 13 */ "View Name:",
         /* 14 */ "Select the attributes to use in the view link.",
         /* 15 */ "Select the same number of attributes for each end of the view link.",
         /* 16 */ "Query Clause",
         /* 17 */ "Query Clauses",
         /* 18 */ "Select * from * where *",
         /* 19 */ "Accessor:",
         /* 20 */ "Generate Accessor",
         /* 21 */ "Accesso&r Name:",
         /* 22 */ "Accessor Na&me:",
         /* 23 */ "Unable to create association.",
         /* 24 */ "Select source and destination view objects for the view link.",
         /* 25 */ "View Link Name:",
         /* 26 */ "Source: {0}",
         /* 27 */ "Destination: {0}",
         /* 28 */ "&Scan View Object",
         /* 29 */ "Too many ? in the SQL relationship.",
         /* 30 */ "Too few ? in the SQL relationship.",
         /* 31 */ "Bad number following the : in the SQL relationship.",
         /* 32 */ "Parameter number out of range in the SQL relationship.",
         /* 33 */ "&Test",
         /* 34 */ "E&xplain Plan...",
         /* 35 */ "Error in Query.",
         /* 36 */ "Query is valid.",
         /* 37 */ "Cannot change source or destination as this object is participating in an application module.",
         /* 38 */ "One or more of the views selected are read-only.  Changes to accessors will not be able to be saved if a view is read-only.",
         /* 39 */ "The entity selected is read-only.  Changes to accessors will not be able to be saved if the entity is read-only.",
         /* 40 */ "The specified finder name {0} is not legal.  Modifying the value to make it legal.",
         /* 41 */ "This view link cannot be converted to a many-to-many view link.",
         /* 42 */ "0..1",
         /* 43 */ "1",
         /* 44 */ "*",
         /* 45 */ "1..*",
         /* 46 */ "SourceEnd",
         /* 47 */ "DestEnd",
         /* 48 */ "&Cardinality:",
         /* 49 */ "Car&dinality:",
         /* 50 */ "Source Accessor",
         /* 51 */ "Destination Accessor",
         /* 52 */ "Source {0}",
         /* 53 */ "Destination {0}",
         /* 54 */ "Generate Source Accessor {0}",
         /* 55 */ "Generate Destination Accessor {0}",
         /* 56 */ "The selected attributes do not match the finder selected for the EJB finder view object.\n\nYou may either select another view object with the correct finder or go back to the \nEJB View Object wizard to select a new finder method.",
         /* 57 */ "EJB Finder View Link",
         /* 58 */ "View Links are used for coordinating hierarchies of master-detail view objects.",
         /* 59 */ "\n\nYou will be asked to specify the following information:\n- The view link name and package.\n- The source and destination view objects.\n- The source and destination role attributes.\n- Association SQL to refine the view link.",
         /* 60 */ "EJB finder view links are used for coordinating hierarchies of master-detail EJB finder view objects.",
         /* 61 */ "\n\nYou will be asked to specify the following information:\n- The EJB finder view link name and package.\n- The source and destination EJB finder view objects.\n- The source and destination role attributes.",
         /* 62 */ "The source attributes and the destination attributes do not match.  \nVisit the attribute panels to ensure that their selections are correct.",
         /* 63 */ "Select the checkbox to add an instance of this view link to an application module.  If the specified application module does not exist, it will be created.",
         /* 64 */ "&Extends View Link:",
         /* 65 */ "&Extends EJB Finder View Link:",
         /* 66 */ "Select view link to be extended:",
         /* 67 */ "Select EJB finder view link to be extended:",
         /* 68 */ "View Links are used for coordinating hierarchies of master-detail view objects.",
         /* 69 */ "&Select Source View Object:",
         /* 70 */ "Select &Destination View Object:",
         /* 71 */ "&Select Source EJB Finder View Object:",
         /* 72 */ "Select &Destination EJB Finder View Object:",
         /* 73 */ "View Objects",
         /* 74 */ "EJB Finder View Objects",
         /* 75 */ "View Link Properties",
         /* 76 */ "EJB Finder View Link Properties",
         /* 77 */ "View Object: {0}",
         /* 78 */ "EJB Entity Facade: {0}",
         /* 79 */ "In &View Object: {0}",
         /* 80 */ "In Vie&w Object: {0}",
         /* 81 */ "In &Entity: {0}",
         /* 82 */ "In Entit&y: {0}",
         /* 83 */ "&Generate Property in SDO",
         /* 84 */ "In Find&er View:",
         /* 85 */ "In Finder &View: {0}",
         /* 86 */ "In Entity &Facade: {0}",
         /* 87 */ "In Entity Faca&de: {0}",
         /* 88 */ "View Link SQL Query Explain Pane",
         /* 89 */ "View Link SQL Query Statement",
         /* 90 */ "ViewObject SQL Query Statement",
         /* 91 */ "Parameter",
         /* 92 */ "Value",
         /* 93 */ "The Business Component Project does not contain a valid connection.",
         /* 94 */ "Would you like to test the SQL query syntax for correctness?",
         /* 95 */ "Warning, there is EMPTY value in the parameter {0}.  Do you wish to continue with EMPTY parameter value?",
         /* 96 */ "Warning, the SQL statement is empty and will not function correctly at runtime.",
         /* 97 */ "View Link Test Query: Query Parameters",
         /* 98 */ "View Link SQL Explain Plan: Query Parameters",
         /* 99 */ "Enter temporary values for your query parameters, then click OK to test the query.",
         /* 100 */ "Enter temporary values for your query parameters, then click OK to generate the explain plan.",
         /* 101 */ "Restoring the default where clause.",
         /* 102 */ "Source",
         /* 103 */ "Destination",
         /* 104 */ "&Where clause for Source to Destination",
         /* 105 */ "Where &clause for Destination to Source",
         /* 106 */ "Attributes",
         /* 107 */ "Bind Variables",
         /* 108 */ "&Query Builder...",
         /* 109 */ "Query &Builder...",
         /* 110 */ "C&ustomize Destination View Object Where Clause",
         /* 111 */ "Te&st",
         /* 112 */ "Ex&plain Plan...",
         /* 113 */ "View Objects",
         /* 114 */ "The cardinality defines how the number of source and target view rows related to each other.",
         /* 115 */ "&Cardinality:",
         /* 116 */ "&Select Source Attribute:",
         /* 117 */ "Select &Destination Attribute:",
         /* 118 */ "Select &Intersection Attribute:",
         /* 119 */ "Select each pair of source and destination view object attributes that define the view link, then click Add.",
         /* 120 */ "Select each pair of source and destination EJB finder view object attributes that define the EJB finder view link, then click Add.",
         /* 121 */ "Select the source and intersection view object attributes, then click Add.  Then select the intersection and destination view object attributes and click Add.",
         /* 122 */ "&Remove",
         /* 123 */ "&Add",
         /* 124 */ "Re&move",
         /* 125 */ "A&dd",
         /* 126 */ "Intersection Attribute(s)",
         /* 127 */ "Source Attribute(s)",
         /* 128 */ "Destination Attribute(s)",
         /* 129 */ "There are no attributes currently defined for the view link. Select the view object attributes that define the association, then click Add.",
         /* 130 */ "WARNING: The view link is incomplete.  It is defined for view objects that have no attributes.",
         /* 131 */ "This many to many view link definition is not allowed.  It must defined based on a many to many association.",
         /* 132 */ "The cardinality of the association does not match the selected cardinality.  Please select the appropriate cardinality.\n\n{0}",
         /* 133 */ "Unable to remove view link attributes until relationships depending on the view link are removed.",
         /* 134 */ "Need to have at least one unique pair of attributes defined for this view link.",
         /* 135 */ "Duplicate attributes are defined in this view link.",
         /* 136 */ "A duplicate association is already defined in this view link.",
         /* 137 */ "Attribute types do not match.",
         /* 138 */ "Error in the attribute definitions.",
         /* 139 */ "Select the view object attributes that define the view link, then click Add.",
         /* 140 */ "0..1 to *",
         /* 141 */ "1 to *",
         /* 142 */ "1 to 1",
         /* 143 */ "* to *",
         /* 144 */ "0..1 to 0..1",
         /* 145 */ "0..1 to 1",
         /* 146 */ "1 to 0..1",
         /* 147 */ "* to 1",
         /* 148 */ "* to 0..1",
         /* 149 */ "1 to 1..*",
         /* 150 */ "None",
         /* 151 */ "Edit Source Query",
         /* 152 */ "Edit Destination Query",
         /* 153 */ "Pick a view criteria from the source view to futher refine the query when navigating to this view.",
         /* 154 */ "Pick a view criteria from the destination view to further refine the query when navigating to this view.",
         /* 155 */ "View Criteria:",
         /* 156 */ "This where clause will be appended to the base SQL query.",
         /* 157 */ "This where clause will be appended to the base SQL query.",
         /* 158 */ "Generate SQL at Runtime:",
         /* 159 */ "Yes",
         /* 160 */ "No",
         /* 161 */ "Edit where clause",
         /* 162 */ "View Link SQL Modifications",
         /* 163 */ "Save view criteria",
         /* 164 */ "View Object:"
      };

   /**
    * Passes the whole parameter array to the shared bundle's formatImpl along with the positional
    * key. For example, format(rem_SOURCE_, new Object[] { x }) resolves index 26, whose pattern
    * "Source: {0}" expects one value.
    */
   public static String format(int index, Object[] params)
   {
      return resources.formatImpl(index, params);
   }

   /**
    * Single-parameter form, matching every pattern in this table, since each one has only {0}. For
    * example, format(ILLEGAL_FINDER_NAME, name) resolves index 40, which places the name inside
    * the finder warning.
    */
   public static String format(int index, Object param1)
   {
      return resources.formatImpl(index, param1);
   }

   /**
    * Two-parameter form. No entry in this table refers to {1}, so with these keys the second
    * argument has no placeholder to fill.
    */
   public static String format(int index, Object param1, Object param2)
   {
      return resources.formatImpl(index, param1, param2);
   }

   /**
    * Three-parameter form. As with the two-parameter overload, this table's patterns use only {0},
    * so no key here has a slot for the second or third value.
    */
   public static String format(int index, Object param1, Object param2, Object param3)
   {
      return resources.formatImpl(index, param1, param2, param3);
   }
}
