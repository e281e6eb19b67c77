/*
 * Carries a second copy of the personalization editor's texts as an ArrayResourceBundle of its
 * own, with the same 82 constants and the same entries in the same order as Res. It has no static
 * lookup helpers and no loaded-bundle field, so its strings are read only through the instance
 * methods it inherits from ArrayResourceBundle, by position via getContents. Any entry added,
 * removed or reworded in Res has to be mirrored here at the same index. Otherwise the same ID
 * would yield different text depending on which of the two bundles a lookup reaches.
 */
package oracle.jbo.dt.jdevx.ui.editors.view.pdef;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, with a public no-argument constructor that does nothing; all its state is the static
 * contents array.
 */
public final class Res_en extends ArrayResourceBundle {
  /**
   * Default constructor
   */
  public Res_en() {
  }


  /**
   * Returns the array of resources contained in this ResourceBundle.
   */
  protected Object[] getContents() {
    // Hands back the shared static array itself, so every instance answers from the same 82
    // entries, and position i is read for ID i.
    return contents;
  }

  /**
   * These values repeat those in Res one for one. Because lookups are by index, a constant here
   * that drifted from its twin in Res would point at a different text.
   */
  public static final int VIEW_HINT = 0;
  public static final int TIP_FULL_LAST_PAGE = 1;
  public static final int FULL_LAST_PAGE_CHECKBOX = 2;
  public static final int TIP_ASNEEDED = 3;
  public static final int TIP_ALLATONCE = 4;
  public static final int TIP_FETCHSIZE = 5;
  public static final int TIP_MAXFETCHSIZE = 6;
  public static final int TIP_FIRSTNFETCHSIZE = 7;
  public static final int TIP_RANGESIZE = 8;
  /**
   * Entries 9 and 10 label the two fetch modes that entries 3 and 4 explain.
   */
  public static final int ASNEEDED = 9;
  public static final int ALLATONCE = 10;
  public static final int OPTIMIZER_LABEL = 11;
  public static final int OPTIMIZER_HINT = 12;
  /**
   * Entry 13 is the tip for editing the optimizer hint and 14 the tip for the hint itself; 11 and
   * 12 are its label and example text.
   */
  public static final int TIP_TUNING_OPTIMIZER_EDIT = 13;
  public static final int TIP_TUNING_OPTIMIZER = 14;
  public static final int VLACCESSORRETAIN_TITLE = 15;
  public static final int PASSIVATE_TITLE = 16;
  public static final int BTN_PASSIVATE_OVERRIDE = 17;
  public static final int TIP_PASSIVATE_TITLE = 18;
  public static final int TIP_TUNING_PASSIVATE_OVERRIDE = 19;
  public static final int PASSIVATE_NOTRANSIENT = 20;
  public static final int PASSIVATE_TRANSIENT = 21;
  /**
   * Entries 20 to 22 are the three passivation choices, with 16 to 19 as their label and tips.
   */
  public static final int NO_PASSIVATION = 22;
  public static final int HINT_TUNING_PANEL = 23;
  public static final int BATCHES_LABEL = 24;
  public static final int RETRIEVE_FROM_DB = 25;
  public static final int ALL_ROWS = 26;
  public static final int FIRST_N_ROWS = 27;
  public static final int ONE_ROW = 28;
  public static final int NO_ROWS = 29;
  /**
   * Entries 30 to 35 pair a label with its tip, e.g. ENABLE_SQL_INDEPENDENCE at 32 with
   * TIP_ENABLE_SQL_INDEPENDENCE at 33.
   */
  public static final int USE_ANSI_JOINS = 30;
  public static final int USE_INNER_JOIN = 31;
  public static final int ENABLE_SQL_INDEPENDENCE = 32;
  public static final int TIP_ENABLE_SQL_INDEPENDENCE = 33;
  public static final int SELECT_ALL_ATTRIBUTES = 34;
  public static final int TIP_SELECT_ALL_ATTRIBUTES = 35;
  public static final int TIP_RETAIN_ACCESSOR = 36;
  public static final int TIP_VO_RANGESIZE = 37;
  public static final int RANGE_SIZE = 38;
  /**
   * Entry 39 keeps its {0} placeholder for the rejected range size; any rewording must keep that
   * slot so formatting still inserts the value.
   */
  public static final int RangeSizeError = 39;
  public static final int TIP_ACCESSMODE = 40;
  public static final int ACCESS_MODE = 41;
  public static final int SCROLLABLE = 42;
  public static final int FORWARD_ONLY = 43;
  /**
   * RANGE_PAGING through RANGE_PAGING_INCR at 44 to 46, after SCROLLABLE and FORWARD_ONLY at 42
   * and 43, give the five access mode names under the label at 41.
   */
  public static final int RANGE_PAGING = 44;
  public static final int RANGE_PAGING_AUTO_POST = 45;
  public static final int RANGE_PAGING_INCR = 46;
  public static final int TIP_RANGEPAGINGFACTOR = 47;
  public static final int RANGE_PAGING_FACTOR = 48;
  public static final int TUNING = 49;
  public static final int DEFAULT_VALUE = 50;
  /**
   * Same pattern as RangeSizeError: entry 51 has one {0} slot for the rejected cache factor.
   */
  public static final int RangePagingFactorError = 51;
  public static final int TUNING_UNDO = 52;
  public static final int WHERE = 53;
  public static final int DECLWHERE_HINT = 54;
  public static final int EDIT_DECLWHERE_TOOLTIP = 55;
  public static final int DELETE_DECLWHERE_TOOLTIP = 56;
  public static final int ORDER_BY = 57;
  public static final int SORTCRIT_HINT = 58;
  public static final int DELETE_ATTRIBUTES_COMMAND = 59;
  /**
   * Entries 59 to 62, 65 and 77 are command names for attribute actions, while 68 to 71 are the
   * matching tooltips.
   */
  public static final int ADD_ATTRIBUTES_COMMAND = 60;
  public static final int ADD_ENTITY_ATTRIBUTES_COMMAND = 61;
  public static final int EDIT_ATTRIBUTES_COMMAND = 62;
  public static final int OVERRIDE_ATTR_TOOLTIP = 63;
  public static final int OVERRIDE_ATTR = 64;
  public static final int OVERRIDE_ATTR_COMMAND = 65;
  /**
   * Entries 66 and 67 take two values, {0} for the attribute and {1} for the entity usage or
   * instance, and keep them in that order.
   */
  public static final int UNRESOLVED_ENTITY_USAGE = 66;
  public static final int OVERRIDE_ENTITY_USAGE_ATTRS = 67;
  public static final int NEW_ATTR_TOOLTIP = 68;
  public static final int EDIT_ATTR_TOOLTIP = 69;
  public static final int DELETE_ATTR_TOOLTIP = 70;
  public static final int ATTR_FROM_ENTITY_TOOLTIP = 71;
  public static final int ATTR_FROM_ENTITY = 72;
  public static final int TYPE = 73;
  public static final int COLUMN = 74;
  public static final int ATTRIBUTES = 75;
  public static final int VO_ATTRIBUTES_HINT = 76;
  public static final int MOVE_ATTRIBUTES_COMMAND = 77;
  public static final int PRIMARY_KEY_DELETE_ERROR = 78;
  /**
   * Entry 79 is only "{0}, {1}", a separator pattern with no words of its own.
   */
  public static final int VIEW_INFOTEXT_2 = 79;
  public static final int NAME = 80;
  /**
   * INFO at 81 is the last index, one less than the 82 entries in contents; a new text goes after
   * it, with constant 82 in both bundles.
   */
  public static final int INFO = 81;
  private static final Object[] contents = {


          /*  0 */ "View objects PDefs are for personalizing a business components view object.",

          /*  1 */ "Select if the iterator should fill up the page on the last page (if not, the last page is partially filled).",

          /*  2 */ "Fill &Last Page of Rows when Paging through Rowset",

          /*  3 */ "As needed will cause view rows to be fetched as needed from the database.",

          /*  4 */ "All at Once will cause all view rows to be fetched from the database upon first retrieval.",

          /*  5 */ "Number of records to fetch for this view per roundtrip to the database.",

          /*  6 */ "Maximum number of rows to fetch for this view from the database.",

          /*  7 */ "Stop retrieving rows after a specified number of rows have been returned.",

          /*  8 */ "The scroll size of the client buffer",

          /*  9 */ "As Nee&ded",

          /* 10 */ "All at &Once",

          /* 11 */ "&Query Optimizer Hint:",

          /* 12 */ "e.g FIRST_ROWS, ALL_ROWS, etc.",

          /* 13 */ "Enter hint for the SQL Query Optimizer used when executing this View Object.",

          /* 14 */ "Query Optimizer Hint to pass into the Select clause of the query for this View Object.",

          /* 15 */ "Retain &View Link Accessor Rowset",

          /* 16 */ "&Passivate State (e.g. Current Row, Bind Values, etc.)",

          /* 17 */ "Including All &Transient Values",

          /* 18 */ "Disable Passivation if this View Object should not be passivated for failover support.",

          /* 19 */ "Select if transient attribute values should be passivated for all rows in this View Object.",

          /* 20 */ "Passivate with No Transient Values",

          /* 21 */ "Passivate with All Transient Values",

          /* 22 */ "No Passivation",

          /* 23 */ "Enter tuning parameters for this View, to control SQL execution and how data is fetched from the database.",

          /* 24 */ "in &Batches of:",

          /* 25 */ "Retrieve from the Database",

          /* 26 */ "All &Rows",

          /* 27 */ "Only &up to row number",

          /* 28 */ "At &Most One Row",

          /* 29 */ "No Ro&ws (i.e. used only for inserting new rows)",

          /* 30 */ "Use &Ansi style outer-join syntax while generating SQL for Join View Objects",

          /* 31 */ "G&enerate only equi-joins by default",

          /* 32 */ "E&nable Declarative SQL mode for new objects",

          /* 33 */ "Generate SQL for View Objects, View Links, and Associations only at runtime",

          /* 34 */ "Include all attributes in runtime-&generated query",

          /* 35 */ "Include all attributes in the generated query regardless if used by the client application",

          /* 36 */ "Select to keep the detail row set for a view link accessor, so that multiple calls to the accessor returns the same row set.",

          /* 37 */ "The default range size for iterators created on this view object.  -1 means all rows.",

          /* 38 */ "Range Size:",

          /* 39 */ "{0} is not a valid range size value.",

          /* 40 */ "Specify the row set access mode for this view object.",

          /* 41 */ "Access Mode:",

          /* 42 */ "Scrollable",

          /* 43 */ "Forward Only",

          /* 44 */ "Range Paging",

          /* 45 */ "Range Paging Auto Post",

          /* 46 */ "Range Paging Incremental",

          /* 47 */ "The multiplicative factor by which \"Range Paging Incremental\" caches view rows.",

          /* 48 */ "Range Paging Cache Factor:",

          /* 49 */ "Tuning",

          /* 50 */ "<Def Object>",

          /* 51 */ "{0} is not a valid range paging cache factor value.",

          /* 52 */ "Save Tuning",

          /* 53 */ "Where",

          /* 54 */ "Click the Edit button to set the expression that determines what data will be retrieved.",

          /* 55 */ "Edit where clause expression",

          /* 56 */ "Delete where clause expression",

          /* 57 */ "Order By",

          /* 58 */ "Data for this view object will be retrieved using the following sort criteria.",

          /* 59 */ "Delete Attribute(s)",

          /* 60 */ "Add Attribute",

          /* 61 */ "Add Entity Attribute(s)",

          /* 62 */ "Edit Attribute",

          /* 63 */ "Override attribute inherited from extended entity",

          /* 64 */ "Override",

          /* 65 */ "Override Inherited Attribute(s)",

          /* 66 */ "Could not override the attribute {0}, the entity for the usage {1} was not found.",

          /* 67 */ "The attribute {0} belongs to the entity instance {1}.  Overriding the entity instance and all of its attributes.",

          /* 68 */ "Create new attribute",

          /* 69 */ "Edit selected attribute(s)",

          /* 70 */ "Delete selected attribute(s)",

          /* 71 */ "Create new attribute(s) from entity attribute(s)",

          /* 72 */ "Add from Entity...",

          /* 73 */ "Type",

          /* 74 */ "Column",

          /* 75 */ "Attributes",

          /* 76 */ "View object attributes can be based upon attributes from an entity object or can be calculated or SQL-derived.",

          /* 77 */ "Reorder Attributes",

          /* 78 */ "Unable to delete the selected attributes.  The primary key(s) of the entity must be included in the view attribute list.",

          /* 79 */ "{0}, {1}",

          /* 80 */ "Name",

          /* 81 */ "Info",

  };

}
