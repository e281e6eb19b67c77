/*
 * Supplies a fixed table of 99 display strings, each reached through a public int constant whose
 * value equals the position of its string in one private static array. getContents hands that
 * array to the ArrayResourceBundle base class, so the key list and the array must stay in the same
 * order. The keys run without gaps from 0 to 98, matching the array's 99 slots. Several entries
 * carry {0} or {1} markers that a caller must fill in, and several repeat another entry's text
 * under a separate key.
 */
package oracle.jbo.dt.jdevx.ui.entity;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can replace getContents or extend the table. The "_ja" suffix
 * follows the locale-suffix naming convention used for Java resource bundles.
 */
public final class Res_ja extends ArrayResourceBundle
{
  /**
   * Each key is a public static final int set from a literal, so Java treats it as a compile-time
   * constant and copies the number into every class that uses it. If a key is renumbered, callers
   * only pick up the change after they are recompiled. Until then they read whatever string now
   * sits at their old position.
   */
  public static final int XEO_WIZNAME2                   = 0;
  public static final int ENTITY_WELCOME_MAIN            = 1;
  public static final int ENTITY_WELCOME_DESCRIPTION     = 2;
  public static final int ENTITY_WELCOME_STEPS           = 3;
  public static final int GENERATION                     = 4;
  public static final int GENERATE_HINT                  = 5;
  public static final int XCONNECTION_LABEL              = 6;
  public static final int XAPP_NAME_LABEL                = 7;
  public static final int XNEW_CONN_BTN                  = 8;
  public static final int XNEW_DEPLOY_BTN                = 9;
  public static final int XCREATE_ENTITY_BEAN            = 10;
  /**
   * The text at index 11 contains the marker {0}, so a caller formats it with one argument. Keys
   * 36, 45, 46, 47, 48, 51, 72, 73 and 97 work the same way. As a trace, ENTITYBEANCREATEWAIT = 11
   * selects the entry tagged 11, whose text ends in ": {0}", so the argument lands right after the
   * colon.
   */
  public static final int ENTITYBEANCREATEWAIT           = 11;
  public static final int NEW_BCDEPLOY_TIP               = 12;
  public static final int CREATE_DEFAULT_VIEW            = 13;
  public static final int NEW_CONNECTION_TIP             = 14;
  public static final int DO_DEFAULT_VIEW                = 15;
  public static final int VOCREATE                       = 16;
  public static final int EJB_ENTITIES_DT                = 17;
  public static final int EJB_ENTITIES_RT                = 18;
  public static final int EJB_LIST_LABEL                 = 19;
  public static final int INSERT_EJB                     = 20;
  public static final int EJB_CHOOSER_TITLE              = 21;
  public static final int EJB_DESCRIPTOR                 = 22;
  public static final int CONNECTION_LABEL               = 23;
  /**
   * JNDI_BROWSE_BUTTON (24) and APP_BROWSE_BUTTON (25) hold the same text except for the letter
   * inside the parentheses, E versus W. One shared string could carry only one letter, so each
   * button needs its own key.
   */
  public static final int JNDI_BROWSE_BUTTON             = 24;
  public static final int APP_BROWSE_BUTTON              = 25;
  public static final int JNDI_NAME_LABEL                = 26;
  public static final int APP_NAME_LABEL                 = 27;
  public static final int EJBJAR_PICKER_NAME             = 28;
  public static final int EJBJAR_PICKER_HINT             = 29;
  public static final int APP_LIST_LABEL                 = 30;
  public static final int APP_PICKER_HINT                = 31;
  public static final int APP_PICKER_NAME                = 32;
  public static final int ACCESS_JNDI_BROWSE             = 33;
  public static final int ACCESS_APP_BROWSE              = 34;
  public static final int INCOMPLETE_EJB_INFO            = 35;
  /**
   * In entry 36 the {0} marker follows two newline escapes, so the substituted value is separated
   * from the sentence before it by a blank line.
   */
  public static final int CLASSPATH_WARNING              = 36;
  public static final int NO_SELECTIONS                  = 37;
  public static final int JPR_SELECT                     = 38;
  public static final int ENTITY_SELECT                  = 39;
  public static final int EJB_OBJECT                     = 40;
  /**
   * Its text is identical to that of XNEW_CONN_BTN (8), and NEW_ENTITY_BUTTON (49) repeats
   * XNEW_DEPLOY_BTN (9). Each key still owns its own slot, so either copy can be edited without
   * touching the other. XNEW_CONN_BTN and XNEW_DEPLOY_BTN differ from each other only in the
   * parenthesized letter, E versus W.
   */
  public static final int NEW_CONN_BTN                   = 41;
  public static final int REMOTE_ENTITY                  = 42;
  public static final int VALUE_LIST_BUTTON              = 43;
  /**
   * EXTENDEDVALUE_ (44) and EXTENDEDOBJECT_ (53) hold the same text apart from the parenthesized
   * letter, X versus D. They are not interchangeable, because a panel showing both needs two
   * distinct letters.
   */
  public static final int EXTENDEDVALUE_                 = 44;
  public static final int ENTITY_BEAN_NAME               = 45;
  public static final int ENTITY_FACADE_NAME             = 46;
  public static final int VALUE_COLLECTION_NAME          = 47;
  public static final int VIEW_EXTENDS                   = 48;
  public static final int NEW_ENTITY_BUTTON              = 49;
  public static final int EJB_WAIT                       = 50;
  public static final int EJBGENERATIONWAIT              = 51;
  public static final int GEN_EJB                        = 52;
  public static final int EXTENDEDOBJECT_                = 53;
  public static final int NAME_LABEL                     = 54;
  /**
   * XOBROWSE_ (55) and BROWSE_BTN (96) match BROWSE3 (81) and BROWSE4 (82) letter for letter, O
   * and S, but end with three dots that the BROWSE entries lack. Picking a key by its letter alone
   * can therefore show the wrong text.
   */
  public static final int XOBROWSE_                      = 55;
  public static final int BEAN_LABEL                     = 56;
  public static final int HOMEINTF_LABEL                 = 57;
  public static final int REMOTEINTF_LABEL               = 58;
  public static final int LOCAL_HOMEINTF_LABEL           = 59;
  public static final int LOCAL_INTF_LABEL               = 60;
  public static final int EJBCLASSES_HINT                = 61;
  public static final int EMPTY_SUPERCLASS               = 62;
  public static final int EJB_CLASSES                    = 63;
  public static final int EJB_METHATTR_NAME              = 64;
  public static final int RENAME_LABEL                   = 65;
  public static final int SETTER_LIST_LABEL              = 66;
  public static final int GETTER_LIST_LABEL              = 67;
  public static final int ATTR_LIST_LABEL                = 68;
  public static final int ATTRNAME_LABEL                 = 69;
  public static final int ATTRTYPE_LABEL                 = 70;
  public static final int EJB_ATTR_HINT                  = 71;
  public static final int SETTER_LABEL                   = 72;
  public static final int GETTER_LABEL                   = 73;
  public static final int NO_METHOD                      = 74;
  public static final int SETTER_PARAM_ERROR             = 75;
  public static final int UNIQUE_NAME_ERROR              = 76;
  public static final int INVALID_HOME_CLASS             = 77;
  public static final int EMPTY_CREATE_FINDER            = 78;
  /**
   * BROWSE through BROWSE4 (79 to 82) share the same text and differ only in the parenthesized
   * letter: W, R, O and S in that order. The suffix numbers therefore give no hint of the letter,
   * and each key must be checked against its entry.
   */
  public static final int BROWSE                         = 79;
  public static final int BROWSE2                        = 80;
  public static final int BROWSE3                        = 81;
  public static final int BROWSE4                        = 82;
  public static final int CREATE_METHOD                  = 83;
  public static final int FINDER_METHOD                  = 84;
  public static final int USE_DEFAULT_SETTER             = 85;
  public static final int NO_CREATE_PARAMS               = 86;
  public static final int ATTR_HINT                      = 87;
  public static final int METHOD_NOT_FOUND               = 88;
  /**
   * Entry 89 holds both {0} and {1}, joined by " -> " after two newlines and some spaces, so a
   * caller must pass two arguments in that order. Swapping them reverses the arrow.
   * MISSING_METH_ATTR (93) and METH_ATTR_DELETE_ERROR (94) end with the same "{0} -> {1}" pair and
   * need two arguments as well.
   */
  public static final int ATTR_RENAME_QUESTION           = 89;
  public static final int INVALID_ATTR_NAME              = 90;
  public static final int OVERRIDE_ATTR_NAME             = 91;
  public static final int ATTR_UNIQUE_ERROR              = 92;
  public static final int MISSING_METH_ATTR              = 93;
  public static final int METH_ATTR_DELETE_ERROR         = 94;
  /**
   * Entry 95 has exactly the same text as NO_METHOD (74). The two keys are separate slots, so a
   * change to one does not carry over to the other.
   */
  public static final int NONE                           = 95;
  public static final int BROWSE_BTN                     = 96;
  public static final int DEFAULT_VIEW_SUMMARY           = 97;
  /**
   * Highest key, equal to the array length minus one (99 entries, 0 to 98). A new key would take
   * 99, and its string must be appended after entry 98. Entry 98 currently ends without a comma,
   * so one must be added there first. NAME_LABEL (54) has the same text apart from the
   * parenthesized letter, E versus A.
   */
  public static final int VONAME_LABEL                   = 98;

  private static final Object[] contents =    
  {
    // WARNING: DO NOT MODIFY the order of the values below; each index matches a constant above.
    /* 0 */      "EJB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30D5\u30A1\u30B5\u30FC\u30C9", 
    /* 1 */      "\u3053\u306E\u30A6\u30A3\u30B6\u30FC\u30C9\u3067\u306F\u3001\u65B0\u898FEJB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30D5\u30A1\u30B5\u30FC\u30C9\u304A\u3088\u3073EJB\u30D5\u30A1\u30A4\u30F3\u30C0\u306E\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u4F5C\u6210\u3067\u304D\u307E\u3059\u3002\n", 
    /* 2 */      "EJB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30D5\u30A1\u30B5\u30FC\u30C9\u306F\u3001\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\u306E\u30D3\u30B8\u30CD\u30B9\u30FB\u30C7\u30FC\u30BF\u306E\u30AB\u30D7\u30BB\u30EB\u5316\u306B\u4F7F\u7528\u3055\u308C\u3001\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3067EJB\u5C64\u3068\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u5C64\u306E\u9593\u306E\u5909\u66F4\u3092\u900F\u904E\u7684\u306B\u8ABF\u6574\u3067\u304D\u308B\u3088\u3046\u306B\u3057\u307E\u3059\u3002", 
    /* 3 */      "\n\u6B21\u306E\u60C5\u5831\u3092\u6307\u5B9A\u3059\u308B\u3088\u3046\u8981\u6C42\u3055\u308C\u307E\u3059:\n- EJB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30D5\u30A1\u30B5\u30FC\u30C9\u306E\u540D\u524D\u3068\u30D1\u30C3\u30B1\u30FC\u30B8\n- EJB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30D5\u30A1\u30B5\u30FC\u30C9\u306E\u5B9A\u7FA9\u306B\u4F7F\u7528\u3059\u308B\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\n- EJB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30D5\u30A1\u30B5\u30FC\u30C9\u306E\u5C5E\u6027\u3068\u5C5E\u6027\u30D7\u30ED\u30D1\u30C6\u30A3\n- \u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\u30D5\u30A1\u30A4\u30F3\u30C0\u3068create\u30E1\u30BD\u30C3\u30C9", 
    /* 4 */      "\u751F\u6210", 
    /* 5 */      "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u4F5C\u6210\u3059\u308B\u30C1\u30A7\u30C3\u30AF\u30DC\u30C3\u30AF\u30B9\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002\u3053\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u306F\u3001\u5404\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u5C5E\u6027\u306B\u5BFE\u3059\u308B\u5C5E\u6027\u304C\u542B\u307E\u308C\u307E\u3059\u3002", 
    /* 6 */      "AppServer:", 
    /* 7 */      "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3(&L):", 
    /* 8 */      "\u65B0\u898F(&E)...", 
    /* 9 */      "\u65B0\u898F(&W)...", 
    /* 10 */     "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean(CMP)\u306E\u751F\u6210", 
    /* 11 */     "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\u3092\u4F5C\u6210\u4E2D: {0}", 
    /* 12 */     "\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u306E\u4F5C\u6210", 
    /* 13 */     "\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u751F\u6210(&V)", 
    /* 14 */     "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30B5\u30FC\u30D0\u30FC\u63A5\u7D9A\u306E\u4F5C\u6210", 
    /* 15 */     "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8", 
    /* 16 */     "\u65B0\u898F\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u540D\u524D\u3092\u6307\u5B9A\u3057\u307E\u3059", 
    /* 17 */     "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean(&J)", 
    /* 18 */     "\u30C7\u30D7\u30ED\u30A4\u6E08\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean(&Y)", 
    /* 19 */     "\u4F7F\u7528\u53EF\u80FD\u306A\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean:", 
    /* 20 */     "EJB\u306E\u8FFD\u52A0...", 
    /* 21 */     "ejb-jar.xml\u3092\u9078\u629E\u3057\u3001\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u8FFD\u52A0\u3057\u307E\u3059", 
    /* 22 */     "EJB\u30C7\u30A3\u30B9\u30AF\u30EA\u30D7\u30BFXML\u30D5\u30A1\u30A4\u30EB", 
    /* 23 */     "AppServer\u63A5\u7D9A(&C):", 
    /* 24 */     "\u53C2\u7167(&E)...", 
    /* 25 */     "\u53C2\u7167(&W)...", 
    /* 26 */     "JNDI\u540D(&J):", 
    /* 27 */     "OC4J\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3(&L):", 
    /* 28 */     "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean", 
    /* 29 */     "\u3053\u306E\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3067\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u308B\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\u306E\u30EA\u30B9\u30C8\u304B\u3089EJB JNDI\u540D\u3092\u9078\u629E\u3057\u307E\u3059\u3002\u300CEJB\u306E\u8FFD\u52A0\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u3001\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u3059\u3067\u306B\u5B58\u5728\u3057\u3066\u3044\u308B\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\u3092\u8FFD\u52A0\u3057\u3066\u304F\u3060\u3055\u3044\u3002", 
    /* 30 */     "\u4F7F\u7528\u53EF\u80FD\u306A\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3:", 
    /* 31 */     "\u3053\u306E\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u3067\u6307\u5B9A\u3057\u305FJ2EE\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u3067\u6307\u5B9A\u3057\u305F\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3Bean\u306E\u30EA\u30B9\u30C8\u304B\u3089\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u540D\u3092\u9078\u629E\u3057\u307E\u3059\u3002", 
    /* 32 */     "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3", 
    /* 33 */     "JNDI\u540D\u53C2\u7167", 
    /* 34 */     "AppServer\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u53C2\u7167", 
    /* 35 */     "\u4E0D\u5B8C\u5168\u306A\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u60C5\u5831\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u307E\u3059\u3002", 
    /* 36 */     "\u6B21\u306E\u30AF\u30E9\u30B9\u304C\u3053\u306E\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u30AF\u30E9\u30B9\u30D1\u30B9\u307E\u305F\u306F\u30BD\u30FC\u30B9\u30D1\u30B9\u306B\u3042\u308A\u307E\u305B\u3093\u3002\u30B3\u30F3\u30D1\u30A4\u30EB\u524D\u306B\u8FFD\u52A0\u3057\u3066\u304F\u3060\u3055\u3044\u3002\n\n{0}", 
    /* 37 */     "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002", 
    /* 38 */     "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8(&J):", 
    /* 39 */     "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean(&T):", 
    /* 40 */     "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean", 
    /* 41 */     "\u65B0\u898F(&E)...", 
    /* 42 */     "\u8B66\u544A: \u9078\u629E\u3057\u305F\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\u306F\u3001\u30EA\u30E2\u30FC\u30C8\u30FB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\u3067\u3001\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u3067\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002", 
    /* 43 */     "EJB\u30D5\u30A1\u30A4\u30F3\u30C0\u30FB\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8", 
    /* 44 */     "\u62E1\u5F35\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8(&X):", 
    /* 45 */     "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean: {0}", 
    /* 46 */     "EJB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30D5\u30A1\u30B5\u30FC\u30C9: {0}", 
    /* 47 */     "EJB\u30D5\u30A1\u30A4\u30F3\u30C0\u30FB\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8: {0}", 
    /* 48 */     "\u62E1\u5F35EJB\u30D5\u30A1\u30A4\u30F3\u30C0\u30FB\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8(&E): {0}", 
    /* 49 */     "\u65B0\u898F(&W)...", 
    /* 50 */     "\u30B3\u30F3\u30C6\u30CA\u7BA1\u7406\u306E\u6C38\u7D9A\u6027\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\u3092\u4F5C\u6210\u4E2D", 
    /* 51 */     "{0}\u3092\u751F\u6210\u4E2D", 
    /* 52 */     "J2EE", 
    /* 53 */     "\u62E1\u5F35\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8(&D):", 
    /* 54 */     "\u540D\u524D(&E):", 
    /* 55 */     "\u53C2\u7167(&O)...", 
    /* 56 */     "Bean\u30AF\u30E9\u30B9(&C):", 
    /* 57 */     "\u30DB\u30FC\u30E0\u30FB\u30A4\u30F3\u30BF\u30D5\u30A7\u30FC\u30B9(&O):", 
    /* 58 */     "\u30EA\u30E2\u30FC\u30C8\u30FB\u30A4\u30F3\u30BF\u30D5\u30A7\u30FC\u30B9(&R):", 
    /* 59 */     "\u30ED\u30FC\u30AB\u30EB\u30FB\u30DB\u30FC\u30E0\u30FB\u30A4\u30F3\u30BF\u30D5\u30A7\u30FC\u30B9(&L):", 
    /* 60 */     "\u30ED\u30FC\u30AB\u30EB\u30FB\u30A4\u30F3\u30BF\u30D5\u30A7\u30FC\u30B9(&I):", 
    /* 61 */     "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\u30AF\u30E9\u30B9\u306E\u540D\u524D\u3092\u6307\u5B9A\u3057\u307E\u3059\u3002", 
    /* 62 */     "\u30AF\u30E9\u30B9\u540D\u304C\u5165\u529B\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u306B\u7F6E\u63DB\u3055\u308C\u307E\u3059\u3002", 
    /* 63 */     "EJB\u30AF\u30E9\u30B9", 
    /* 64 */     "EJB\u5C5E\u6027\u306E\u9078\u629E", 
    /* 65 */     "\u5C5E\u6027\u540D(&T):", 
    /* 66 */     "\u30BB\u30C3\u30BF\u30FC\u30FB\u30E1\u30BD\u30C3\u30C9(&S):", 
    /* 67 */     "\u30B2\u30C3\u30BF\u30FC\u30FB\u30E1\u30BD\u30C3\u30C9(&G):", 
    /* 68 */     "\u5C5E\u6027(&A):", 
    /* 69 */     "\u540D\u524D(&M):", 
    /* 70 */     "\u578B:", 
    /* 71 */     "EJB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30D5\u30A1\u30B5\u30FC\u30C9\u306E\u5C5E\u6027\u3092\u4F5C\u6210\u3057\u3001\u305D\u306E\u5C5E\u6027\u3092\u5B9A\u7FA9\u3059\u308B\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\u306E\u5C5E\u6027\u30A2\u30AF\u30BB\u30C3\u30B5\u3092\u9078\u629E\u3057\u307E\u3059\u3002", 
    /* 72 */     "\u30BB\u30C3\u30BF\u30FC: {0}", 
    /* 73 */     "\u30B2\u30C3\u30BF\u30FC: {0}", 
    /* 74 */     "<\u306A\u3057>", 
    /* 75 */     "\u30BB\u30C3\u30BF\u30FC\u30FB\u30E1\u30BD\u30C3\u30C9\u306E\u30D1\u30E9\u30E1\u30FC\u30BF\u304C\u3001\u30B2\u30C3\u30BF\u30FC\u30FB\u30E1\u30BD\u30C3\u30C9\u304C\u8FD4\u3057\u305F\u578B\u3068\u4E00\u81F4\u3057\u307E\u305B\u3093\u3002\u30BB\u30C3\u30BF\u30FC\u30FB\u30E1\u30BD\u30C3\u30C9\u306F\u7121\u8996\u3055\u308C\u307E\u3059\u3002", 
    /* 76 */     "\u5C5E\u6027\u540D\u304C\u4E00\u610F\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002\u5225\u306E\u540D\u524D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002", 
    /* 77 */     "EJB\u30DB\u30FC\u30E0\u30FB\u30AF\u30E9\u30B9\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002\u30AF\u30E9\u30B9\u5B9A\u7FA9\u307E\u305F\u306FAppServer\u63A5\u7D9A\u304C\u6709\u52B9\u3067\u3042\u308B\u3053\u3068\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002", 
    /* 78 */     "create\u30E1\u30BD\u30C3\u30C9\u307E\u305F\u306F\u30C7\u30D5\u30A9\u30EB\u30C8\u306Efinder\u30E1\u30BD\u30C3\u30C9\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002\n\n\u300C\u53C2\u7167\u300D\u30DC\u30BF\u30F3\u3092\u4F7F\u7528\u3057\u3066\u30E1\u30BD\u30C3\u30C9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002", 
    /* 79 */     "\u53C2\u7167(&W)", 
    /* 80 */     "\u53C2\u7167(&R)", 
    /* 81 */     "\u53C2\u7167(&O)", 
    /* 82 */     "\u53C2\u7167(&S)", 
    /* 83 */     "create\u30E1\u30BD\u30C3\u30C9(&C):", 
    /* 84 */     "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30D5\u30A1\u30A4\u30F3\u30C0(&F):", 
    /* 85 */     "\u30BB\u30C3\u30BF\u30FC\u30FB\u30E1\u30BD\u30C3\u30C9\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u306A\u3044\u304B\u3001\u4E88\u671F\u3057\u305F\u30BB\u30C3\u30BF\u30FC\u30FB\u30E1\u30BD\u30C3\u30C9\u306E\u30E1\u30BD\u30C3\u30C9\u30FB\u30B7\u30B0\u30CD\u30C1\u30E3\u3068\u4E00\u81F4\u3057\u3066\u3044\u307E\u305B\u3093\u3002\u6B21\u306E\u30E1\u30BD\u30C3\u30C9\u3092\u4F7F\u7528\u3057\u307E\u3059\u304B\u3002", 
    /* 86 */     "\u8B66\u544A: \u9078\u629E\u3057\u305Fcreate\u30E1\u30BD\u30C3\u30C9\u306B\u30D1\u30E9\u30E1\u30FC\u30BF\u304C\u3042\u308A\u307E\u305B\u3093\u3002\u65B0\u898FBean\u306E\u4F5C\u6210\u306E\u5B9F\u884C\u6642\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3059\u308B\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059\u3002\n\u300C\u53C2\u7167\u300D\u30DC\u30BF\u30F3\u3092\u4F7F\u7528\u3057\u3066\u5225\u306E\u30E1\u30BD\u30C3\u30C9\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002", 
    /* 87 */     "\u5C5E\u6027\u306E\u4F5C\u6210\u306F\u300C\u65B0\u898F\u300D\u3001\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3Bean\u306Ecreate\u30E1\u30BD\u30C3\u30C9\u3068\u30C7\u30D5\u30A9\u30EB\u30C8\u306Efinder\u30E1\u30BD\u30C3\u30C9\u3092\u6307\u5B9A\u3059\u308B\u306B\u306F\u300C\u53C2\u7167\u300D\u3092\u30AF\u30EA\u30C3\u30AF\u3057\u307E\u3059\u3002", 
    /* 88 */     "\u9078\u629E\u3057\u305Fcreate\u30E1\u30BD\u30C3\u30C9\u307E\u305F\u306Ffinder\u30E1\u30BD\u30C3\u30C9\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002", 
    /* 89 */     "\u65B0\u898F\u5C5E\u6027\u540D\u304C\u4FDD\u5B58\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002\u5C5E\u59D3\u540D\u3092\u5909\u66F4\u3057\u307E\u3059\u304B\u3002\n\n   {0} -> {1}", 
    /* 90 */     "\u5C5E\u6027\u540D\u307E\u305F\u306F\u30BF\u30A4\u30D7\u306B\u7121\u52B9\u306A\u8B58\u5225\u5B50\u304C\u898B\u3064\u304B\u308A\u307E\u3057\u305F\u3002", 
    /* 91 */     "\u30AA\u30FC\u30D0\u30FC\u30E9\u30A4\u30C9\u3055\u308C\u305F\u5C5E\u6027\u306E\u540D\u524D\u306F\u5909\u66F4\u3067\u304D\u307E\u305B\u3093\u3002", 
    /* 92 */     "\u5C5E\u6027\u540D\u304C\u4E88\u7D04\u8A9E\u304B\u3001\u307E\u305F\u306F\u6307\u5B9A\u3055\u308C\u305F\u540D\u524D\u306E\u5C5E\u6027\u304C\u3059\u3067\u306B\u5B58\u5728\u3057\u3066\u3044\u307E\u3059", 
    /* 93 */     "\u6B21\u306E\u30E1\u30BD\u30C3\u30C9\u306F\u3001\u6307\u5B9A\u3055\u308C\u305F\u5C5E\u6027\u3092\u4F7F\u7528\u3057\u3066\u30DE\u30C3\u30D7\u3055\u308C\u307E\u3057\u305F\u304C\u3001\u305D\u306E\u5C5E\u6027\u306F\u5B58\u5728\u3057\u3066\u3044\u307E\u305B\u3093\u3002\n\u300C\u53C2\u7167\u300D\u30DC\u30BF\u30F3\u3092\u4F7F\u7528\u3057\u3066\u30E1\u30BD\u30C3\u30C9\u306E\u5C5E\u6027\u3092\u518D\u30DE\u30C3\u30D7\u3057\u3066\u304F\u3060\u3055\u3044\u3002\n\n{0} -> {1}", 
    /* 94 */     "\u5C5E\u6027\u3092\u524A\u9664\u3067\u304D\u307E\u305B\u3093\u3002\u6B21\u306E\u30E1\u30BD\u30C3\u30C9\u3067\u4F7F\u7528\u3055\u308C\u3066\u3044\u307E\u3059\u3002\n\n{0} -> {1}", 
    /* 95 */     "<\u306A\u3057>", 
    /* 96 */     "\u53C2\u7167(&S)...", 
    /* 97 */     "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8: {0}", 
    /* 98 */     "\u540D\u524D(&A):"
    };
  /**
   * Returns the static field itself rather than a copy. Every call, on any instance, therefore
   * yields the same 99-element array object. This override is the only route by which the table
   * reaches the ArrayResourceBundle base.
   */
  protected Object[] getContents() { return contents; }
}
