package oracle.jbo.dt.ui.main.tree;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource bundle for the component trees
 */
public final class Res extends ArrayResourceBundle {

  /**
   * The static accessors below all go through this loaded instance.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * Each constant is the index of its string in contents. A new key needs its string at the same
   * position here and in Res_en, plus the same constant in Res_en.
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


  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  protected Object[] getContents() {
    return contents;
  }

  public static String getString(int key) {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * Order must match the constants above. Placeholders {0} and {1} are filled by format, for
   * example VIA_Format with "Dept" and "Emp" gives "Dept via Emp".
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

  /**
   * Each argument fills the placeholder of the same position, the first one filling {0}.
   */
  public static String format(int index, Object[] params) {
    return resources.formatImpl(index, params);
  }

  public static String format(int index, Object param1) {
    return resources.formatImpl(index, param1);
  }

  public static String format(int index, Object param1, Object param2) {
    return resources.formatImpl(index, param1, param2);
  }

  public static String format(int index, Object param1, Object param2,
                              Object param3) {
    return resources.formatImpl(index, param1, param2, param3);
  }

}
