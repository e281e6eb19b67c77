/*
 * Holds the English copy of the rules package's strings, identical to Res's defaults entry for
 * entry. It only supplies its contents array. The callers shown look strings up through Res's
 * static methods, which read from the bundle loaded for Res.
 */
package oracle.jbo.dt.ui.pkg.rules;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The Res_en class is an <code>ArrayResourceBundle</code> that contains all the user 
 * interface strings contained by the rules package. 
 */
public final class Res_en extends ArrayResourceBundle {
  
  protected Object[] getContents() {
    return contents;
  }
     
  /**
   * Positions must stay aligned with Res.contents; inserting a string here without the same change
   * elsewhere would shift every later key.
   */
  private static final Object[] contents = new Object[] {
    
/*0*/  "&Class:",
/*1*/  "Display &Name:",
/*2*/  "Registered Rules",
/*3*/  "Description",
/*4*/  "Registered &Validation Rules:",
/*5*/  "Delete Registered Rule",   
/*6*/  "Ne&w...",
/*7*/  "A&dd...",
/*8*/  "Confirm",
/*9*/  "Register Validation Rule",
/*10*/ "Description not found!",
/*11*/ "Selected validation rule class not present in classpath.",
/*12*/ "Click New to create a new rule class. Click Add to register an existing class.",
/*13*/ "Register a Java class as a rule. The selected class must implement the interface JboValidatorInterface.",
/*14*/ "Register a Java class as a rule. The selected class must implement the JboValidatorInterface or JbiValidator interface. JbiValidator is included primarily for backward compatibility and should not be used when creating new custom rules.",
/*15*/ "&Browse...",
/*16*/ "Class Dialog",
/*17*/ "Project already contains this rule.",
/*18*/ "Invalid class name.",
/*19*/ "Invalid Display Name"

  };

  /**
   * Same values as in Res; the callers shown refer to Res's constants, so these only document the
   * positions.
   */
  public static final int CLASS_ = 0;
  public static final int NAME_ = 1;
  public static final int RULES = 2;
  public static final int RulesDescriptionLabel = 3;
  public static final int RegisteredRulesTab = 4;
  public static final int DELETE_VALIDATOR = 5;
  public static final int NEW_BUTTON_STR = 6;
  public static final int ADD_BUTTON_STR = 7;
  public static final int CONFIRM = 8;
  public static final int AddRuleDialogTitle = 9;
  public static final int RulesDefaultDescription = 10;
  public static final int FSCBADCLASSNAME = 11;
  public static final int RULE_HINT = 12;
  public static final int VT_NAME_PANEL_HINT = 13;
  public static final int VT_BC4J_NAME_PANEL_HINT = 14;
  public static final int BROWSE_ = 15;
  public static final int TITLE_CLASS = 16;
  public static final int PREVIOUSRULEERROR = 17;
  public static final int INVALIDCLASSNAMEERROR = 18;
  public static final int INVALID_DISPLAY_NAME_ERROR = 19;


}
