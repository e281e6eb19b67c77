/*
 * Holds the Japanese copy of the rules package's strings, with the same twenty entries in the same
 * order as Res, so every key picks the matching text. Like Res_en, it only returns its contents
 * array. The text is written as Unicode escapes, which keeps the source file plain ASCII whatever
 * encoding it is stored in.
 */
package oracle.jbo.dt.ui.pkg.rules;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The Res_ja class is an <code>ArrayResourceBundle</code> that contains all the user 
 * interface strings contained by the rules package.  It is the Japanese resource file,
 * used for Japanese OS locales.
 */
public final class Res_ja extends ArrayResourceBundle {
  
  protected Object[] getContents() {
    return contents;
  }
     
  /**
   * Mnemonics appear as a parenthesised letter such as (&C) after the text, using the same letters
   * as the English entries (C, N, V, W, D, B), so keyboard shortcuts stay the same across
   * languages. Entries 13 and 14 keep the interface names JboValidatorInterface and JbiValidator
   * in plain ASCII inside the escaped text. Any edit must keep position n matching key n.
   */
  private static final Object[] contents = new Object[] {
    
/*0*/  "\u30af\u30e9\u30b9(&C):",
/*1*/  "\u8868\u793a\u540d(&N):",
/*2*/  "\u767b\u9332\u6e08\u30eb\u30fc\u30eb",
/*3*/  "\u8aac\u660e",
/*4*/  "\u767b\u9332\u6e08\u306e\u691c\u8a3c\u30eb\u30fc\u30eb(&V):",
/*5*/  "\u767b\u9332\u6e08\u30eb\u30fc\u30eb\u306e\u524a\u9664",   
/*6*/  "\u65b0\u898f(&W)...",
/*7*/  "\u8ffd\u52a0(&D)...",
/*8*/  "\u78ba\u8a8d",
/*9*/  "\u691c\u8a3c\u30eb\u30fc\u30eb\u306e\u767b\u9332",
/*10*/ "\u8aac\u660e\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
/*11*/ "\u30af\u30e9\u30b9\u30d1\u30b9\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u691c\u8a3c\u30eb\u30fc\u30eb\u30fb\u30af\u30e9\u30b9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
/*12*/ "\u65b0\u898f\u30eb\u30fc\u30eb\u30fb\u30af\u30e9\u30b9\u306e\u4f5c\u6210\u306b\u306f\u3001\u300c\u65b0\u898f\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u65e2\u5b58\u30af\u30e9\u30b9\u306e\u767b\u9332\u306b\u306f\u3001\u300c\u8ffd\u52a0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
/*13*/ "Java\u30af\u30e9\u30b9\u3092\u30eb\u30fc\u30eb\u3068\u3057\u3066\u767b\u9332\u3057\u307e\u3059\u3002\u9078\u629e\u3057\u305f\u30af\u30e9\u30b9\u3067\u3001JboValidatorInterface\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
/*14*/ "Java\u30af\u30e9\u30b9\u3092\u30eb\u30fc\u30eb\u3068\u3057\u3066\u767b\u9332\u3057\u307e\u3059\u3002\u9078\u629e\u3057\u305f\u30af\u30e9\u30b9\u3067\u3001JboValidatorInterface\u307e\u305f\u306fJbiValidator\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u5b9f\u88c5\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002JbiValidator\u306f\u672c\u6765\u3001\u4e0b\u4f4d\u4e92\u63db\u7528\u306b\u542b\u307e\u308c\u3066\u304a\u308a\u3001\u65b0\u3057\u3044\u30ab\u30b9\u30bf\u30e0\u30fb\u30eb\u30fc\u30eb\u306e\u4f5c\u6210\u306b\u306f\u4f7f\u7528\u3057\u307e\u305b\u3093\u3002",
/*15*/ "\u53c2\u7167(&B)...",
/*16*/ "\u30af\u30e9\u30b9\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0",
/*17*/ "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u306f\u3059\u3067\u306b\u3053\u306e\u30eb\u30fc\u30eb\u304c\u5b58\u5728\u3057\u307e\u3059\u3002",
/*18*/ "\u30af\u30e9\u30b9\u540d\u304c\u7121\u52b9\u3067\u3059\u3002",
/*19*/ "\u7121\u52b9\u306a\u8868\u793a\u540d"

  };

  /**
   * Duplicates Res's key set; a key added to Res needs an entry at the same position here as well
   * as in Res_en.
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
