/*
 * Japanese string table for the design-time object tree, served through ArrayResourceBundle: each
 * public int constant is the position of its text in the contents array that getContents returns.
 * Callers look strings up by these indices, so the constant values and the array order must stay
 * in step. Adding a key means appending both a constant and an entry at the matching position.
 */
package oracle.jbo.dt.ui.main.tree;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Resource bundle for nodes.
 *
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Indices run from 0 to 26 without gaps, one for each entry of contents; a constant past the end
   * of the array would have no text behind it.
   */
  public static final int EMPTYNODE      = 0;
  public static final int OBJECTS        = 1;
  public static final int OBJECTLOADERROR    = 2;
  /**
   * The pattern places placeholder {1} ahead of {0}, so whatever is passed as the second argument
   * appears first in the text.
   */
  public static final int VIA_Format       = 3;
  public static final int ITEM_SELECT      = 4;
  public static final int OBJECT_TOOLTIP = 5;
  public static final int VALIDATOR_MANDATORY = 6;
  /**
   * VALIDATOR_PRECISION carries two placeholders and VALIDATOR_PRECISION_NOSCALE carries one, so a
   * caller picks the key by whether it has a second value to show.
   */
  public static final int VALIDATOR_PRECISION = 7;
  public static final int VALIDATOR_PRECISION_NOSCALE = 8;
  public static final int ATTRIBUTES        = 9;
  public static final int ENTITY            = 10;
  public static final int ENTITY_VALIDATORS = 11;
  public static final int FILTERED          = 12;
  public static final int CONDITION       = 13;
  public static final int RECALCULATE_CONDITION    = 14;
  public static final int ERROR_MESSAGE_TOKEN = 15;
  public static final int VALUE_EXPRESSION = 16;
  public static final int DATABASE_CONSTRAINT = 17;
  public static final int RULE_LABEL        = 18;
  public static final int ALL_RULES_MENU = 19;
  public static final int ALL_GROOVY_EXPRESSIONS_MENU = 20;
  public static final int VALIDATORS_MENU = 21;
  public static final int TRANSIENT_EXPRESSIONS_MENU = 22;
  public static final int VALUE_EXPRESSIONS_MENU = 23;
  public static final int DATABASE_CONSTRAINTS_MENU = 24;
  public static final int HIDE_ATTRIBUTES_MENU = 25;
  public static final int RULES_FILTER_TOOLTIP = 26;

  public Res_ja()
  {
  }

  /**
   * Returns the shared static array itself, so every lookup through this bundle reads the same
   * entries in the order the constants expect.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Each entry's trailing comment names the constant whose index it sits at. The Unicode escapes
   * keep the source ASCII while the runtime strings hold Japanese characters.
   */
  private static final Object[] contents = {
    // LOCALIZE THIS
  "<\u7a7a>",              // EMPTYNODE
  "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",             // OBJECTS
  "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30ed\u30fc\u30c9\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f:", // OBJECTLOADERROR
  "{1}\u7d4c\u7531{0}",                  // VIA_Format
  "<\u9078\u629e>",              // ITEM_SELECT
  "{0} - {1}",               // OBJECT_TOOLTIP
  "\u5fc5\u9808",                // VALIDATOR_MANDATORY
  "\u7cbe\u5ea6: ({0},{1})",             // VALIDATOR_PRECISION
  "\u7cbe\u5ea6: ({0})",                // VALIDATOR_PRECISION_NOSCALE
  "\u5c5e\u6027",         // ATTRIBUTES
  "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3",              // ENTITY
  "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d0\u30ea\u30c7\u30fc\u30bf", // ENTITY_VALIDATORS
  "(\u30d5\u30a3\u30eb\u30bf\u5bfe\u8c61)",               // FILTERED
  "\u6761\u4ef6: {0}",      // CONDITION
  "\u6761\u4ef6\u306e\u518d\u8a08\u7b97: {0}",      // RECALCULATE_CONDITION
  "\u30a8\u30e9\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u30fb\u30c8\u30fc\u30af\u30f3{0}: {1}",// ERROR_MESSAGE_TOKEN
  "\u5024\u5f0f: {0}", // VALUE_EXPRESSION
  "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5236\u7d04 - {0}",      // DATABASE_CONSTRAINT
  "{0}: {1}",                // RULE_LABEL
  "\u3059\u3079\u3066\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30eb\u30fc\u30eb\u306e\u8868\u793a",            // ALL_RULES_MENU
  "\u3059\u3079\u3066\u306eGroovy\u5f0f\u306e\u8868\u793a",        // ALL_GROOVY_EXPRESSIONS_MENU
  "\u30d0\u30ea\u30c7\u30fc\u30bf\u306e\u8868\u793a",              // VALIDATORS_MENU
  "\u4e00\u6642\u5024\u5f0f\u306e\u8868\u793a",                  // TRANSIENT_EXPRESSIONS_MENU
  "\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u5f0f\u306e\u8868\u793a",                  // VALUE_EXPRESSIONS_MENU
  "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5236\u7d04\u306e\u8868\u793a",  // DATABASE_CONSTRAINTS_MENU
  "\u7a7a\u306e\u5c5e\u6027\u306e\u975e\u8868\u793a",    // HIDE_ATTRIBUTES_MENU
  "\u30eb\u30fc\u30eb\u30fb\u30d5\u30a3\u30eb\u30bf" // RULES_FILTER_TOOLTIP
  };
}
