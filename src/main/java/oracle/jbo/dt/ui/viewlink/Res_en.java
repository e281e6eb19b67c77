/*
 * Holds the English text for the view link wizard and its panels as an array-backed resource
 * bundle. Each public int constant is a position in the contents array, and callers pass that
 * constant to Res.getString or Res.format, as VLClauseDoubleParaPanel does with VO_SQL_PARAMETERS
 * and NULLVALUEINPARA. The constants run from 0 to 164 with no gaps, and the array holds 165
 * strings in the same order, so a constant's number and its string's place must always move
 * together. Entries containing {0} take one argument when formatted, and many labels carry an &
 * before one letter.
 */
package oracle.jbo.dt.ui.viewlink;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Text is looked up by integer position rather than by string key; ArrayResourceBundle reads the
 * array that getContents returns, and the class keeps no other state.
 */
public final class Res_en extends ArrayResourceBundle {
  /**
   * Titles for the attribute, SQL and name tabs; the value at index 2 reads "Role Attributes"
   * although the constant is OtherAttrs, so go by the string rather than the constant name.
   */
  public static final int SrcAttrs = 0;
  public static final int DstAttrs = 1;
  public static final int OtherAttrs = 2;
  public static final int SQLPanel = 3;
  public static final int NameTab = 4;
  /**
   * Indices 5 to 9 hold the bare upper-case SQL keywords SELECT, FROM, ORDER BY, GROUP BY and
   * WHERE.
   */
  public static final int Select = 5;
  public static final int From = 6;
  public static final int OrderBy = 7;
  public static final int GroupBy = 8;
  public static final int Where = 9;
  /**
   * From here on many labels keep an & before one letter as part of the stored text, for example
   * "A&vailable Attributes:" before the v; the & is left for the label code to handle.
   */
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
   * rem_SOURCE_ and rem_DESTINATION_ carry a {0} slot that Res.format fills with one argument,
   * such as a view object name.
   */
  public static final int ACCESSOR_ = 19;
  public static final int GENERATE_ACCESSOR = 20;
  /**
   * SCAN_VIEW is a button label; ACC_NAME_ and ACC_NAME2_ above share the words "Accessor Name:"
   * and differ only in which letter follows the &, so both can sit on one screen with distinct
   * letters.
   */
  public static final int ACC_NAME_ = 21;
  /**
   * Four messages about the ? and :number markers in a view link SQL relationship: too many ?, too
   * few ?, a bad number after :, and a parameter number out of range.
   */
  public static final int ACC_NAME2_ = 22;
  public static final int CREATE_ERROR = 23;
  public static final int SELECT_ERROR = 24;
  public static final int VL_NAME = 25;
  public static final int rem_SOURCE_ = 26;
  public static final int rem_DESTINATION_ = 27;
  public static final int SCAN_VIEW = 28;
  public static final int VIEW_LINK_PARAMS_ERR = 29;
  public static final int VIEW_LINK_PARAMS_ERR2 = 30;
  public static final int VIEW_LINK_PARAMS_COLON_ERR = 31;
  public static final int VIEW_LINK_PARAMS_COLON_ERR2 = 32;
  public static final int TEST = 33;
  public static final int EXPLAIN = 34;
  /**
   * Indices 42 to 45 hold the four end symbols "0..1", "1", "*" and "1..*"; A1___ is "1" and
   * A1DOTDOT is "1..*", so read the string rather than the constant name.
   */
  public static final int DEFAULTSQLERROR = 35;
  public static final int DEFAULTSQLVALID = 36;
  public static final int CHANGE_USAGE_ERROR = 37;
  public static final int ASSOC_READONLY_VIEW = 38;
  public static final int ASSOC_READONLY_ENTITY = 39;
  public static final int ILLEGAL_FINDER_NAME = 40;
  /**
   * CARDINALITY_ and CARDINALITY2_ both read "Cardinality:", with the & before C and before d
   * respectively; SELECT_CARDINALITY at 115 repeats the first form.
   */
  public static final int MtoMNotSupported = 41;
  public static final int A0__1 = 42;
  public static final int A1___ = 43;
  public static final int STAR = 44;
  /**
   * SOURCE_FMT through GENDESTINATION_FMT each take one {0} argument; for example formatting
   * GENSOURCE_FMT with "Emp" gives "Generate Source Accessor Emp".
   */
  public static final int A1DOTDOT = 45;
  public static final int SOURCE_END = 46;
  public static final int DEST_END = 47;
  public static final int CARDINALITY_ = 48;
  public static final int CARDINALITY2_ = 49;
  public static final int SOURCE_ACCESSOR = 50;
  /**
   * Welcome text comes in _MAIN and _STEPS pairs; each _STEPS string starts with two line breaks,
   * so when placed right after its _MAIN text it begins a new paragraph. The plain pair lists four
   * steps and the EJB pair three, with no association SQL step.
   */
  public static final int DESTINATION_ACCESSOR = 51;
  public static final int SOURCE_FMT = 52;
  public static final int DESTINATION_FMT = 53;
  public static final int GENSOURCE_FMT = 54;
  public static final int GENDESTINATION_FMT = 55;
  public static final int FINDER_ERROR = 56;
  /**
   * From 64 to 87 most entries come as twins, a plain view link form and one prefixed EJB or Ejb
   * for EJB finder objects; VLNamePanel picks between SELECT_EXTENDEDOBJECT and
   * EJBSELECT_EXTENDEDOBJECT this way.
   */
  public static final int EJBVL_NAME = 57;
  public static final int VIEWLINK_WELCOME_MAIN = 58;
  public static final int VIEWLINK_WELCOME_STEPS = 59;
  public static final int EJB_VIEWLINK_WELCOME_MAIN = 60;
  /**
   * VIEWLINK_HINT has the same text as VIEWLINK_WELCOME_MAIN at 58 but its own index, so either
   * can change without touching the other.
   */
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
  /**
   * EXPOSE_ACCESSOR and EXPOSE_ACCESSOR2, like the entity pair after them, differ only in where
   * the & sits, so a source and a destination label on one panel can mark different letters.
   */
  public static final int ViewPanel = 73;
  public static final int EjbViewPanel = 74;
  public static final int PropTab = 75;
  public static final int EjbPropTab = 76;
  public static final int VIEWOBJECT_ = 77;
  public static final int EJBVIEWOBJECT_ = 78;
  public static final int EXPOSE_ACCESSOR = 79;
  public static final int EXPOSE_ACCESSOR2 = 80;
  public static final int EXPOSE_ENTITY_ACCESSOR = 81;
  /**
   * VL_SQL_PARAMETERS and VO_SQL_PARAMETERS are the border titles of the two halves of
   * VLClauseDoubleParaPanel, and VO_SQL_PARAMETERS is also that panel's name.
   */
  public static final int EXPOSE_ENTITY_ACCESSOR2 = 82;
  public static final int EXPOSE_SDO_PROPERTY = 83;
  public static final int EJBEXPOSE_ACCESSOR = 84;
  public static final int EJBEXPOSE_ACCESSOR2 = 85;
  public static final int EJBEXPOSE_ENTITY_ACCESSOR = 86;
  public static final int EJBEXPOSE_ENTITY_ACCESSOR2 = 87;
  /**
   * NULLVALUEINPARA takes a parameter name as {0}; with a key "p1" VLClauseDoubleParaPanel shows
   * "Warning, there is EMPTY value in the parameter p1.  Do you wish to continue with EMPTY
   * parameter value?".
   */
  public static final int SQL_EXPLAINPANE = 88;
  public static final int VL_SQL_PARAMETERS = 89;
  public static final int VO_SQL_PARAMETERS = 90;
  public static final int SQLParametersKey = 91;
  public static final int SQLParametersValue = 92;
  public static final int VALID_CONNECTION_ERROR = 93;
  public static final int SQLQUERYDIRTY = 94;
  public static final int NULLVALUEINPARA = 95;
  public static final int SQL_EMPTYSQLVALUE = 96;
  public static final int SQL_QUERY_TEST_PARAMETER = 97;
  public static final int SQL_EXP_TEST_PARAMETER = 98;
  public static final int SQL_QUERY_TEST_HINT = 99;
  public static final int SQL_EXP_TEST_HINT = 100;
  public static final int RESTORE_DEFAULT_WHERE = 101;
  public static final int SOURCE_ATTRS = 102;
  public static final int DEST_ATTRS = 103;
  /**
   * WHERE_/REVERSE_WHERE_, EDIT_BTN/REVERSE_EDIT_BTN, and REVERSE_TEST and REVERSE_EXPLAIN against
   * TEST and EXPLAIN at 33 and 34 give the two query directions labels with different & letters.
   */
  public static final int WHERE_ = 104;
  public static final int REVERSE_WHERE_ = 105;
  public static final int ATTRIBUTES_HEADER = 106;
  public static final int BINDVAR_HEADER = 107;
  public static final int EDIT_BTN = 108;
  public static final int REVERSE_EDIT_BTN = 109;
  public static final int CUSTOMIZE_CB = 110;
  public static final int REVERSE_TEST = 111;
  public static final int REVERSE_EXPLAIN = 112;
  /**
   * ViewsPanel repeats the "View Objects" text of ViewPanel at 73 under its own index.
   */
  public static final int ViewsPanel = 113;
  public static final int TIP_CARDINALITY = 114;
  public static final int SELECT_CARDINALITY = 115;
  public static final int SELECT_SOURCE = 116;
  public static final int SELECT_DEST = 117;
  public static final int SELECT_INTER = 118;
  /**
   * Three hints for the attribute page: plain, EJB finder, and the many-to-many case, which walks
   * through source and intersection, then intersection and destination, in two Add steps.
   */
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
  /**
   * Indices 136 to 145 are validation messages for the attribute pairs; NO_ATTRS_WARNING is the
   * only one that starts with "WARNING:".
   */
  public static final int NO_ATTRS_ERROR = 129;
  public static final int NO_ATTRS_WARNING = 130;
  public static final int ILLEGAL_MANY_TO_MANY = 131;
  /**
   * ASSOC_CARDINALITY_MISMATCH puts its {0} argument after two line breaks, so the inserted detail
   * appears as its own paragraph.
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
   * Ten cardinality choices written as "left to right" from the end symbols at 42 to 45; in these
   * names ZERO stands for 0..1, ONE for 1 and MANY for *, so ZERO_TO_MANY is "0..1 to *" and
   * ONE_TO_ONEMANY is "1 to 1..*".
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
  public static final int VIEW_CRITERIA_NONE = 150;
  public static final int SrcSQLPanel = 151;
  public static final int DstSQLPanel = 152;
  public static final int SRC_HINT = 153;
  public static final int DST_HINT = 154;
  public static final int VIEW_CRITERIA_LABEL = 155;
  /**
   * SRC_QUERY and DST_QUERY hold the same sentence under separate indices.
   */
  public static final int SRC_QUERY = 156;
  public static final int DST_QUERY = 157;
  /**
   * SQL_IND is a label followed by its two answers, "Yes" at 159 and "No" at 160.
   */
  public static final int SQL_IND = 158;
  public static final int SQL_IND_YES = 159;
  public static final int SQL_IND_NO = 160;
  public static final int EDIT_SQL_TOOLTIP = 161;
  public static final int VL_CLAUSE_UNDO = 162;
  public static final int VIEW_CRITERIA_UNDO = 163;
  /**
   * VO_LABEL is the last index; a new string belongs at the end of contents with constant 165,
   * because inserting one in the middle would shift every later lookup by one.
   */
  public static final int VO_LABEL = 164;

  /**
   * Returns the static array itself, so every lookup reads the same 165 entries.
   */
  protected Object[] getContents() { return contents; }

  /**
   * Entry n is the text for the constant whose value is n; for example the 96th entry, index 95,
   * is the NULLVALUEINPARA warning. Removing or reordering a string shifts all later lookups.
   */
  private static final Object[] contents = {
    "Source Attributes", 
    "Destination Attributes", 
    "Role Attributes", 
    "View Link SQL", 
    "Name", 
    "SELECT", 
    "FROM", 
    "ORDER BY", 
    "GROUP BY", 
    "WHERE", 
    "A&vailable Attributes:", 
    "&Selected Attributes:", 
    "Available Ass&ociations:", 
    "View Name:", 
    "Select the attributes to use in the view link.", 
    "Select the same number of attributes for each end of the view link.", 
    "Query Clause", 
    "Query Clauses", 
    "Select * from * where *", 
    "Accessor:", 
    "Generate Accessor", 
    "Accesso&r Name:", 
    "Accessor Na&me:", 
    "Unable to create association.", 
    "Select source and destination view objects for the view link.", 
    "View Link Name:", 
    "Source: {0}", 
    "Destination: {0}", 
    "&Scan View Object", 
    "Too many ? in the SQL relationship.", 
    "Too few ? in the SQL relationship.", 
    "Bad number following the : in the SQL relationship.", 
    "Parameter number out of range in the SQL relationship.", 
    "&Test", 
    "E&xplain Plan...", 
    "Error in Query.", 
    "Query is valid.", 
    "Cannot change source or destination as this object is participating in an application module.", 
    "One or more of the views selected are read-only.  Changes to accessors will not be able to be saved if a view is read-only.", 
    "The entity selected is read-only.  Changes to accessors will not be able to be saved if the entity is read-only.", 
    "The specified finder name {0} is not legal.  Modifying the value to make it legal.", 
    "This view link cannot be converted to a many-to-many view link.", 
    "0..1", 
    "1", 
    "*", 
    "1..*", 
    "SourceEnd", 
    "DestEnd", 
    "&Cardinality:", 
    "Car&dinality:", 
    "Source Accessor", 
    "Destination Accessor", 
    "Source {0}", 
    "Destination {0}", 
    "Generate Source Accessor {0}", 
    "Generate Destination Accessor {0}", 
    "The selected attributes do not match the finder selected for the EJB finder view object.\n\nYou may either select another view object with the correct finder or go back to the \nEJB View Object wizard to select a new finder method.", 
    "EJB Finder View Link", 
    "View Links are used for coordinating hierarchies of master-detail view objects.", 
    "\n\nYou will be asked to specify the following information:\n- The view link name and package.\n- The source and destination view objects.\n- The source and destination role attributes.\n- Association SQL to refine the view link.",
      "EJB finder view links are used for coordinating hierarchies of master-detail EJB finder view objects.", 
    "\n\nYou will be asked to specify the following information:\n- The EJB finder view link name and package.\n- The source and destination EJB finder view objects.\n- The source and destination role attributes.", 
    "The source attributes and the destination attributes do not match.  \nVisit the attribute panels to ensure that their selections are correct.", 
    "Select the checkbox to add an instance of this view link to an application module.  If the specified application module does not exist, it will be created.", 
    "&Extends View Link:", 
    "&Extends EJB Finder View Link:", 
    "Select view link to be extended:", 
    "Select EJB finder view link to be extended:", 
    "View Links are used for coordinating hierarchies of master-detail view objects.", 
    "&Select Source View Object:", 
    "Select &Destination View Object:", 
    "&Select Source EJB Finder View Object:", 
    "Select &Destination EJB Finder View Object:", 
    "View Objects", 
    "EJB Finder View Objects", 
    "View Link Properties", 
    "EJB Finder View Link Properties", 
    "View Object: {0}", 
    "EJB Entity Facade: {0}", 
    "In &View Object: {0}", 
    "In Vie&w Object: {0}", 
    "In &Entity: {0}", 
    "In Entit&y: {0}", 
    "&Generate Property in SDO", 
    "In Find&er View:", 
    "In Finder &View: {0}", 
    "In Entity &Facade: {0}", 
    "In Entity Faca&de: {0}", 
    "View Link SQL Query Explain Pane", 
    "View Link SQL Query Statement", 
    "ViewObject SQL Query Statement", 
    "Parameter", 
    "Value", 
    "The Business Component Project does not contain a valid connection.", 
    "Would you like to test the SQL query syntax for correctness?", 
    "Warning, there is EMPTY value in the parameter {0}.  Do you wish to continue with EMPTY parameter value?", 
    "Warning, the SQL statement is empty and will not function correctly at runtime.", 
    "View Link Test Query: Query Parameters", 
    "View Link SQL Explain Plan: Query Parameters", 
    "Enter temporary values for your query parameters, then click OK to test the query.", 
    "Enter temporary values for your query parameters, then click OK to generate the explain plan.",
      "Restoring the default where clause.", 
    "Source", 
    "Destination", 
    "&Where clause for Source to Destination", 
    "Where &clause for Destination to Source", 
    "Attributes", 
    "Bind Variables", 
    "&Query Builder...", 
    "Query &Builder...", 
    "C&ustomize Destination View Object Where Clause", 
    "Te&st", 
    "Ex&plain Plan...", 
    "View Objects", 
    "The cardinality defines how the number of source and target view rows related to each other.", 
    "&Cardinality:", 
    "&Select Source Attribute:", 
    "Select &Destination Attribute:", 
    "Select &Intersection Attribute:", 
    "Select each pair of source and destination view object attributes that define the view link, then click Add.",
      "Select each pair of source and destination EJB finder view object attributes that define the EJB finder view link, then click Add.",
      "Select the source and intersection view object attributes, then click Add.  Then select the intersection and destination view object attributes and click Add.",
      "&Remove", 
    "&Add", 
    "Re&move", 
    "A&dd", 
    "Intersection Attribute(s)", 
    "Source Attribute(s)", 
    "Destination Attribute(s)", 
    "There are no attributes currently defined for the view link. Select the view object attributes that define the association, then click Add.",
      "WARNING: The view link is incomplete.  It is defined for view objects that have no attributes.",
      "This many to many view link definition is not allowed.  It must defined based on a many to many association.",
      "The cardinality of the association does not match the selected cardinality.  Please select the appropriate cardinality.\n\n{0}",
      "Unable to remove view link attributes until relationships depending on the view link are removed.",
      "Need to have at least one unique pair of attributes defined for this view link.",
      "Duplicate attributes are defined in this view link.", 
    "A duplicate association is already defined in this view link.", 
    "Attribute types do not match.", 
    "Error in the attribute definitions.", 
    "Select the view object attributes that define the view link, then click Add.", 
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
    "None", 
    "Edit Source Query", 
    "Edit Destination Query", 
    "Pick a view criteria from the source view to futher refine the query when navigating to this view.", 
    "Pick a view criteria from the destination view to further refine the query when navigating to this view.", 
    "View Criteria:", 
    "This where clause will be appended to the base SQL query.", 
    "This where clause will be appended to the base SQL query.", 
    "Generate SQL at Runtime:", 
    "Yes", 
    "No", 
    "Edit where clause", 
    "View Link SQL Modifications", 
    "Save view criteria", 
    "View Object:"
  };
}
