package oracle.jbo.dt.jdevx.ui.editors.viewlink;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
/**
 * Loaded by class name and class loader during static initialization, then shared by every lookup;
 * if getBundle returned anything that is not an ArrayResourceBundle, the cast would throw and
 * class initialization of Res would fail.
 */
private static final ArrayResourceBundle resources =
(ArrayResourceBundle)BundleLoader.getBundle( Res.class.getName(),  Res.class.getClassLoader());

  /**
   * Keys run from 0 to 32 with no gaps; a new key takes the next number, 33, and needs a matching
   * entry at that position in all three contents arrays.
   */
  public static final int VIEWLINK_HINT = 0;
  public static final int MAIN_PAGE = 1;
  public static final int ATTRIBUTES = 2;
  public static final int SOURCE_ATTRIBUTES = 3;
  public static final int DEST_ATTRIBUTES = 4;
  public static final int EDIT_ATTR_TOOLTIP = 5;
  public static final int EDIT_ATTRIBUTES_COMMAND = 6;
  public static final int CARDINALITY = 7;
  public static final int ACCESORS = 8;
  public static final int EDIT_ACCESSOR_TOOLTIP = 9;
  public static final int EDIT_ACCESSOR_COMMAND = 10;
  public static final int ACCESSOR_HINT = 11;
  public static final int SOURCE_LABEL = 12;
  public static final int ACCESSOR_NAME_LABEL = 13;
  public static final int SOURCE_EO_LABEL = 14;
  public static final int SOURCE_VO_LABEL = 15;
  public static final int DEST_LABEL = 16;
  public static final int DEST_EO_LABEL = 17;
  public static final int DEST_VO_LABEL = 18;
  public static final int NOT_SELECTED = 19;
  public static final int VL_ATTR_HINT = 20;
  public static final int SRC_HINT = 21;
  public static final int DST_HINT = 22;
  public static final int VIEW_CRITERIA_LABEL = 23;
  public static final int SRC_QUERY = 24;
  public static final int DST_QUERY = 25;
  public static final int SQL_IND = 26;
  public static final int SQL_IND_YES = 27;
  public static final int SQL_IND_NO = 28;
  public static final int EDIT_SQL_TOOLTIP = 29;
  public static final int SrcSQLPanel = 30;
  public static final int DstSQLPanel = 31;
  public static final int VL_CLAUSE_UNDO = 32;

  /**
   * Returns the shared loaded bundle, not a new Res, so callers get the same object the static
   * getters read from.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources ;
  }

  /**
   * Supplies the array the ArrayResourceBundle base reads; the position of each entry is what the
   * key constants index into.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Key 5, for example, yields the entry at index 5 of the contents the loaded bundle supplies,
   * which in this class is Edit selected attribute(s).
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Uses the same loaded bundle and key index as getString, but asks for a char; every entry in
   * this class's contents is a String.
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Several keys hold identical text, such as 9 and 10, 24 and 25, 3 and 12, and 4 and 16; each
   * still has its own slot so a translation can word them differently.
   */
  private static final Object[] contents = {
   /* 0 */  "View Links are used for coordinating hierarchies of master-detail view objects.",
   /* 1 */  "Relationship",
   /* 2 */  "Attributes",
   /* 3 */  "Source",
   /* 4 */  "Destination",
   /* 5 */  "Edit selected attribute(s)",
   /* 6 */  "Edit Attributes",
   /* 7 */  "Cardinality:",
   /* 8 */  "Accessors",
   /* 9 */  "Edit accessors",
   /* 10 */  "Edit accessors",
   /* 11 */  "Accessors will be generated in the row classes, if available, of the following entity and view objects:",
   /* 12 */  "Source",
   /* 13 */  "Accessor Name:",
   /* 14 */  "Exposed in Entity:",
   /* 15 */  "Exposed in View Object:",
   /* 16 */  "Destination",
   /* 17 */  "Exposed in Entity:",
   /* 18 */  "Exposed in View Object:",
   /* 19 */  "Not selected.",
   /* 20 */  "These are the attributes or associations that define the relationship between the source and destination view objects.",
   /* 21 */  "Pick a view criteria from the source view to futher refine the query when navigating to this view.",
   /* 22 */  "Pick a view criteria from the destination view to further refine the query when navigating to this view.",
   /* 23 */  "View Criteria:",
   /* 24 */  "This where clause will be appended to the base SQL query.",
   /* 25 */  "This where clause will be appended to the base SQL query.",
   /* 26 */  "Generate SQL at Runtime:",
   /* 27 */  "Yes",
   /* 28 */  "No",
   /* 29 */  "Edit where clause",
   /* 30 */  "Source SQL",
   /* 31 */  "Destination SQL",
   /* 32 */  "View Link SQL Modifications"};
}
