package oracle.jbo.dt.ui.main.tree;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English resource bundle for the component trees
 */
public final class Res_en extends ArrayResourceBundle {

  /**
   * These values must stay equal to the matching constants in Res and to the positions in contents
   * below.
   */
  public static final int EMPTYNODE = 0;
  public static final int OBJECTS = 1;
  public static final int OBJECTLOADERROR = 2;
  public static final int VIA_Format = 3;
  // Start BC4J tooltips support
  public static final int ITEM_SELECT = 4;
  public static final int OBJECT_TOOLTIP = 5;
  // End BC4J tooltips support

  // Start: provide more information about validators in Application Navigator
  public static final int VALIDATOR_MANDATORY = 6;
  public static final int VALIDATOR_PRECISION = 7;
  public static final int VALIDATOR_PRECISION_NOSCALE = 8;
  // End: provide more information about validators in Application Navigator
  
  // Start: display what an entity uses
  public static final int ATTRIBUTES = 9;
  public static final int ENTITY = 10;
  public static final int ENTITY_VALIDATORS = 11;
  // End: display what an entity uses

  public static final int FILTERED = 12;
  public static final int CONDITION = 13;
  public static final int RECALCULATE_CONDITION = 14;
  public static final int ERROR_MESSAGE_TOKEN = 15;
  public static final int VALUE_EXPRESSION = 16;
  public static final int DATABASE_CONSTRAINT = 17;
  public static final int RULE_LABEL = 18;
  public static final int ALL_RULES_MENU = 19;
  public static final int ALL_GROOVY_EXPRESSIONS_MENU = 20;
  public static final int VALIDATORS_MENU = 21;
  public static final int TRANSIENT_EXPRESSIONS_MENU = 22;
  public static final int VALUE_EXPRESSIONS_MENU = 23;
  public static final int DATABASE_CONSTRAINTS_MENU = 24;
  public static final int HIDE_ATTRIBUTES_MENU = 25;
  public static final int RULES_FILTER_TOOLTIP = 26;


  protected Object[] getContents() {
    return contents;
  }

  /**
   * Entries are in the same order as Res.contents, and each string currently matches its Res
   * entry.
   */
  private static final Object[] contents = {
    "<Empty>", // EMPTYNODE,
    "Components", // OBJECTS,
    "Error loading component:", // OBJECTLOADERROR,
    "{0} via {1}", // VIA_Format,
    // Start BC4J tooltips support
    "<Select>", // ITEM_SELECT,
    "{0} - {1}", // OBJECT_TOOLTIP,
    // End BC4J tooltips support

    // Start: provide more information about validators in Application Navigator
    "Mandatory", // VALIDATOR_MANDATORY
    "Precision : ({0},{1})", // VALIDATOR_PRECISION
    "Precision : ({0})", // VALIDATOR_PRECISION_NOSCALE
    // End: provide more information about validators in Application Navigator

    // Start: display what an entity uses
    "Attributes", // ATTRIBUTES
    "Entity", // ENTITY
    "Entity Validators",  // ENTITY_VALIDATORS
    // End: display what an entity uses

    "(filtered)", // FILTERED
    "Condition: {0}", // CONDITION
    "Recalculate Condition: {0}", // RECALCULATE_CONDITION
    "Error Message Token {0}: {1}", // ERROR_MESSAGE_TOKEN
    "Value Expression: {0}", // VALUE_EXPRESSION
    "Database Constraint - {0}",  // DATABASE_CONSTRAINT
    "{0}: {1}",  // RULE_LABEL
    "Show All Business Rules", // ALL_RULES_MENU
    "Show All Groovy Expressions", // ALL_GROOVY_EXPRESSIONS_MENU
    "Show Validators", // VALIDATORS_MENU
    "Show Transient Value Expressions",  // TRANSIENT_EXPRESSIONS_MENU
    "Show Default Value Expressions", // VALUE_EXPRESSIONS_MENU
    "Show Database Constraints", // DATABASE_CONSTRAINTS_MENU
    "Hide Empty Attributes", // HIDE_ATTRIBUTES_MENU
    "Rules Filter" // RULES_FILTER_TOOLTIP
  };

}
