/*
 * An English resource bundle for the association editor, mapping each int key constant to the
 * string at that position in one array. The constants are zero-based positions, so key 11
 * (CARDINALITY) picks the twelfth entry, "Cardinality:". getContents hands that array to the
 * ArrayResourceBundle base class, and the class keeps no other state.
 */
package oracle.jbo.dt.jdevx.ui.editors.assoc;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, so the key constants and their string table can't be changed by a subclass.
 */
public final class Res_en extends ArrayResourceBundle
{

  /**
   * Each constant must equal the position of its string in contents; the keys run from 0 up to 38
   * with no gaps.
   */
  public static final int ASSOC_HINT = 0;
  public static final int MAIN_PAGE  = 1;

  /**
   * Keys for the attribute and accessor labels, tooltips and hints.
   */
  public static final int ATTRIBUTES             = 2;
  public static final int MANY_TO_MANY_ATTRIBUTES= 3;
  public static final int SOURCE_ATTRIBUTES      = 4;
  public static final int DEST_ATTRIBUTES        = 5;
  public static final int INTER_ATTRIBUTES       = 6;
  public static final int EDIT_ATTR_TOOLTIP      = 7;
  public static final int DELETE_ATTR_TOOLTIP    = 8;
  public static final int EDIT_ATTRIBUTES_COMMAND= 9;
  public static final int DELETE_ATTRIBUTES_COMMAND=10;
  public static final int CARDINALITY            =11;
  public static final int ACCESORS               =12;
  public static final int EDIT_ACCESSOR_TOOLTIP  =13;
  public static final int EDIT_ACCESSOR_COMMAND  =14;
  public static final int ACCESSOR_HINT          =15;
  public static final int SOURCE_LABEL           =16;
  public static final int SOURCE_EO_LABEL        =17;
  public static final int ACCESSOR_NAME_LABEL    =18;
  public static final int DEST_LABEL             =19;
  public static final int DEST_EO_LABEL          =20;
  public static final int NOT_SELECTED           =21;
  public static final int SOURCE_VO_LABEL        =22;
  public static final int DEST_VO_LABEL          =23;
  public static final int AS_ATTR_HINT           =24;
  
  /**
   * Keys for the behavior page and its where-clause editing.
   */
  public static final int BEHAVIOR               =25;
  public static final int BEHAVIOR_HINT          =26;
  public static final int SQL                    =27;
  public static final int SQL_QUERY              =28;
  public static final int SQL_HINT               =29;
  public static final int EDIT_SQL_TOOLTIP       =30;
  public static final int SQL_LABEL              =31;
  public static final int REVERSE_SQL_LABEL      =32;
  public static final int VL_CLAUSE_UNDO         =33;
  public static final int AS_CLAUSE_UNDO         =34;
  
  /**
   * Keys for the tuning page's custom view object list.
   */
  public static final int TUNING                  =35;
  public static final int CUSTOM_VIEW             =36;
  public static final int EDIT_CUSTOM_VO_COMMAND =37;
  public static final int CUSTOM_VO_HINT         =38;

  /**
   * Returns the shared static array itself, so every instance and caller sees the same 39 entries.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Entries are matched to keys only by order, so they must stay in constant order. Positions 13
   * and 14 both read "Edit accessors" but are separate entries, and removing one would shift
   * CARDINALITY and every later key onto the wrong text. The last entry is two literals joined
   * with + into one string, so it takes a single slot, position 38.
   */
  private static final Object[] contents =
  {
      // LOCALIZE THIS
      "Associations are for relating and composing your entity objects to capture all their relationships.", // ASSOC_HINT
      "Relationship",    //MAIN_PAGE tab name


      "Attributes",
      "Many to Many Attributes",
      "Source",
      "Destination",
      "Intersection",
      "Edit selected attribute(s)",
      "Delete selected attribute(s)",
      "Edit Attributes",
      "Delete Attributes",
      "Cardinality:",
      "Accessors",                  // accessors
      "Edit accessors",             // tooltip
      "Edit accessors",             // command
      "Accessors will be generated in the row classes, if available, of the following objects.",  // Accessors message
      "Source",                     // source accessor
      "Exposed in Entity:",
      "Accessor Name:",
      "Destination",                // dest accessor
      "Exposed in Entity:",
      "Not selected.",
      "Exposed in View Object:",
      "Exposed in View Object:",
      "These are the attributes that define the relationship between the source and destination entity objects.",//Attributes hint
      "Behavior",
      "Specify the behavioral aspects of this association.",
      "Query",
      "Query",
      "These where clauses will be appended to the base SQL query.",
      "Edit where clause",
      "Where Clause for source to destination",
      "Where clause for destination to source",
      "View Link SQL Modifications",
      "Association SQL Modifications",
      "Tuning",
      "Custom View Objects",    // List of view objects   
      "Edit Custom View Objects",
      "Select the entity-based view objects to be used to fine-tune the query to retrieve the "
        + "associated rows.",
      
      // ADD NEW MESSAGES, ABOVE AND DON'T TRANSLATE
  };
}
