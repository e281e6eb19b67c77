/*
 * Holds the display strings for the association editor pages and named integer keys that are
 * indexes into the contents array. The bundle is looked up once, when the class is first loaded,
 * through BundleLoader under this class's own name and class loader. The static getters then read
 * every value from that shared bundle. Each key's value must equal its string's position, so a new
 * string is appended at the end with a constant holding the next free index, and no existing entry
 * may be reordered or removed.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  /**
   * Lookup uses Res's own class loader, so the bundle is resolved where this class lives.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(),
                                                 Res.class.getClassLoader());

  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * The ArrayResourceBundle base reads entries from this array by key.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * The key is an index into the array. For example, SQL_HINT is 29, which is "These where clauses
   * will be appended to the base SQL query.".
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * The index comments must match the constants below. Equal texts, such as entries 13 and 14, are
   * still separate keys and can be changed independently.
   */
  private final static Object[] contents =
  {
    /* 0 */ "Associations are for relating and composing your entity objects to capture all their relationships.",
    /* 1 */ "Relationship",
    /* 2 */ "Attributes",
    /* 3 */ "Many to Many Attributes",
    /* 4 */ "Source",
    /* 5 */ "Destination",
    /* 6 */ "Intersection",
    /* 7 */ "Edit selected attribute(s)",
    /* 8 */ "Delete selected attribute(s)",
    /* 9 */ "Edit Attributes",
    /* 10 */ "Delete Attributes",
    /* 11 */ "Cardinality:",
    /* 12 */ "Accessors",
    /* 13 */ "Edit accessors",
    /* 14 */ "Edit accessors",
    /* 15 */ "Accessors will be generated in the row classes, if available, of the following objects.",
    /* 16 */ "Source",
    /* 17 */ "Exposed in Entity:",
    /* 18 */ "Accessor Name:",
    /* 19 */ "Destination",
    /* 20 */ "Exposed in Entity:",
    /* 21 */ "Not selected.",
    /* 22 */ "Exposed in View Object:",
    /* 23 */ "Exposed in View Object:",
    /* 24 */ "These are the attributes that define the relationship between the source and destination entity objects.",
    /* 25 */ "Behavior",
    /* 26 */ "Specify the behavioral aspects of this association.",
    /* 27 */ "Query",
    /* 28 */ "Query",
    /* 29 */ "These where clauses will be appended to the base SQL query.",
    /* 30 */ "Edit where clause",
    /* 31 */ "Where Clause for source to destination",
    /* 32 */ "Where clause for destination to source",
    /* 33 */ "View Link SQL Modifications",
    /* 34 */ "Association SQL Modifications",
    /* 35 */ "Tuning",
    /* 36 */ "Custom View Objects",
    /* 37 */ "Edit Custom View Objects",
    /* 38 */ "Select the entity-based view objects to be used to fine-tune the query to retrieve the associated rows."
  };

  /**
   * AseNamePage uses this key for its hint text, and entry 0 is the one-sentence description of
   * associations.
   */
  public static final int ASSOC_HINT = 0;
  public static final int MAIN_PAGE = 1;
  public static final int ATTRIBUTES = 2;
  public static final int MANY_TO_MANY_ATTRIBUTES = 3;
  public static final int SOURCE_ATTRIBUTES = 4;
  public static final int DEST_ATTRIBUTES = 5;
  public static final int INTER_ATTRIBUTES = 6;
  public static final int EDIT_ATTR_TOOLTIP = 7;
  public static final int DELETE_ATTR_TOOLTIP = 8;
  public static final int EDIT_ATTRIBUTES_COMMAND = 9;
  public static final int DELETE_ATTRIBUTES_COMMAND = 10;
  public static final int CARDINALITY = 11;
  public static final int ACCESORS = 12;
  public static final int EDIT_ACCESSOR_TOOLTIP = 13;
  public static final int EDIT_ACCESSOR_COMMAND = 14;
  public static final int ACCESSOR_HINT = 15;
  public static final int SOURCE_LABEL = 16;
  public static final int SOURCE_EO_LABEL = 17;
  public static final int ACCESSOR_NAME_LABEL = 18;
  public static final int DEST_LABEL = 19;
  public static final int DEST_EO_LABEL = 20;
  public static final int NOT_SELECTED = 21;
  public static final int SOURCE_VO_LABEL = 22;
  public static final int DEST_VO_LABEL = 23;
  public static final int AS_ATTR_HINT = 24;
  public static final int BEHAVIOR = 25;
  public static final int BEHAVIOR_HINT = 26;
  /**
   * SQL and SQL_QUERY both give "Query", one as the SQL page's tab name and one as its header
   * title.
   */
  public static final int SQL = 27;
  public static final int SQL_QUERY = 28;
  public static final int SQL_HINT = 29;
  public static final int EDIT_SQL_TOOLTIP = 30;
  public static final int SQL_LABEL = 31;
  public static final int REVERSE_SQL_LABEL = 32;
  /**
   * AseSqlPage picks this undo label for view links and the next one for associations, and
   * AseViewObjectsPage also uses the association one.
   */
  public static final int VL_CLAUSE_UNDO = 33;
  public static final int AS_CLAUSE_UNDO = 34;
  public static final int TUNING = 35;
  public static final int CUSTOM_VIEW = 36;
  public static final int EDIT_CUSTOM_VO_COMMAND = 37;
  public static final int CUSTOM_VO_HINT = 38;
}
