package oracle.jbo.dt.jdevx.ui.config;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Like Res_en, it is final and has no state beyond the static table.
 */
public final class Res_ja extends ArrayResourceBundle
{
  public Res_ja()
  {
  }

  /**
   * These values repeat Res_en's one for one rather than referring to them. If Res_en is
   * renumbered without this class, the two tables disagree about which text an index means.
   */
  public static final int JDBC_CONNECTION_MISSING_DLG_TITLE = 0;
  public static final int JDBC_CONNECTION_MISSING_MSG = 1;
  public static final int IIOP_CONNECTION_MISSING_MSG = 2;
  public static final int SELECT_CONFIG_LABEL = 3;
  /**
   * The mnemonic slot stays "C", the same letter as in Res_en. It must keep at least one
   * character, because a caller reading charAt(0) throws on an empty string.
   */
  public static final int SELECT_CONFIG_LABEL_MNEMONIC = 4;
  public static final int SELECT_CONFIG_NAME = 5;
  public static final int NO_CONFIG_TITLE = 6;
  public static final int NO_CONFIGS_FOUND = 7;
  public static final int NO_NON_EMBEDDED_CONFIGS_FOUND = 8;
  /**
   * Indexes 9 and 10 keep "ConfigMgrWizard" and "ConnectionNodeFactory" exactly as in Res_en,
   * unlike the escaped text around them.
   */
  public static final int CONNECTION_WIZARD_NAME = 9;
  public static final int CONNECTION_NODE_FACTORY = 10;
  public static final int LABEL_CONNECTION_NAMES = 11;
  public static final int LABEL_CONNECTION_PROPS = 12;
  public static final int TITLE_CONNECTION_MGR = 13;
  public static final int TITLE_CONNECTION = 14;
  public static final int BUTTON_DONE = 15;
  /**
   * In entries 16 to 21 the & marker sits inside a parenthesized letter after the label, such as
   * "(&W)" for index 16. The letters are the ones Res_en marks: W, S, C, E, E and D.
   */
  public static final int BUTTON_NEW = 16;
  public static final int BUTTON_NEW_SHARED = 17;
  public static final int BUTTON_COPY = 18;
  public static final int BUTTON_EDIT = 19;
  public static final int BUTTON_EDIT_READONLY = 20;
  public static final int BUTTON_DELETE = 21;
  public static final int BUTTON_IMPORT = 22;
  public static final int BUTTON_EXPORT = 23;
  /**
   * Index 24, the copy suffix "_Copy", is left in ASCII exactly as in Res_en.
   */
  public static final int COPY_SUFFIX = 24;
  public static final int MGR_CONFIRM_TITLE = 25;
  /**
   * Entries 1, 2, 26 and 30 keep their {0}, which MessageFormat fills wherever it sits in the
   * sentence. With the name "hr", entry 1's {0} becomes "hr". MessageFormat ignores unused
   * arguments, so a placeholder lost in retranslation makes the name vanish from the message
   * without any error.
   */
  public static final int MGR_CONFIRM_DEL = 26;
  public static final int PROPERTY_COLUMN_TITLE = 27;
  public static final int VALUE_COLUMN_TITLE = 28;
  public static final int DEFAULT_CONFIG_NAME = 29;
  public static final int CONFIG_ERROR_DIALOG_TITLE = 30;
  public static final int CONFIG_ERROR_DIALOG_MESSAGE = 31;
  /**
   * The icon file names at 32 to 36 are the same strings as in Res_en.
   */
  public static final int CONFIG_ROOT_GIF = 32;
  public static final int CONFIG_NAME_GIF = 33;
  public static final int CONFIG_PROP_GIF = 34;
  public static final int DB_CONNECTION_NODE_GIF = 35;
  public static final int APPSERVER_CONNECTION_NODE_GIF = 36;

  public static final int TEST_CONFIG = 37;
  public static final int EDIT_CONFIG = 38;
  public static final int NEW_CONFIG = 39;
  public static final int DELETE_CONFIG = 40;
  public static final int COPY_CONFIG = 41;
  public static final int CONFIGURE_PROJECT = 42;

  public static final int PLATFORM_LOCAL = 43;
  public static final int PLATFORM_VB = 44;
  public static final int PLATFORM_OC4J = 45;
  public static final int NEW_CONNECTION = 46;
  public static final int EDIT_CONNECTION = 47;
  public static final int POOLING_PROPERTIES = 48;
  public static final int DB_CONNECTION_PROPERTIES = 49;
  public static final int MIGRATING = 50;
  public static final int CONFIG_ERROR_LAZY_LOADING = 51;

  /**
   * Returns the static array itself, so a write through the returned reference would change every
   * later lookup.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  private static final Object contents[] =
  {
    "\u63A5\u7D9A\u304C\u3042\u308A\u307E\u305B\u3093\u3002 ", 
    "DBC\u63A5\u7D9A{0}\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002\n\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u5B9F\u884C\u3059\u308B\u524D\u306B\u3001Connection Manager\u3092\u4F7F\u7528\u3057\u3066{0}\u3068\u3044\u3046\u540D\u524D\u306EJDBC\u63A5\u7D9A\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
    "IIOP\u63A5\u7D9A{0}\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002\n\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u5B9F\u884C\u3059\u308B\u524D\u306B\u3001Connection Manager\u3092\u4F7F\u7528\u3057\u3066{0}\u3068\u3044\u3046\u540D\u524D\u306EIIOP\u63A5\u7D9A\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
    "\u69CB\u6210:", 
    "C", 
    "\u69CB\u6210\u306E\u9078\u629E", 
    "\u69CB\u6210\u304C\u3042\u308A\u307E\u305B\u3093\u3002",
    "\u9078\u629E\u3057\u305F\u30D3\u30B8\u30CD\u30B9\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u306F\u69CB\u6210\u304C\u542B\u307E\u308C\u3066\u3044\u307E\u305B\u3093\u3002\n\u30D3\u30B8\u30CD\u30B9\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u69CB\u6210\u3092\u4F5C\u6210\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
    "\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30C7\u30FC\u30BF\u30FB\u30E2\u30C7\u30EB\u3067\u306F\u3001\u975E\u57CB\u8FBC\u307FOC4J\u69CB\u6210\u304C\u5FC5\u8981\u3067\u3059\u3002\u9078\u629E\u3057\u305F\u30D3\u30B8\u30CD\u30B9\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u306F\u57CB\u8FBC\u307FOC4J\u69CB\u6210\u3057\u304B\u542B\u307E\u308C\u3066\u3044\u307E\u305B\u3093\u3002\n\u30D3\u30B8\u30CD\u30B9\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306B\u975E\u57CB\u8FBC\u307FOC4J\u69CB\u6210\u3092\u4F5C\u6210\u3057\u3066\u304B\u3089\u7D9A\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002\n\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u30D3\u30B8\u30CD\u30B9\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u7528\u306E\u30C7\u30D7\u30ED\u30A4\u30E1\u30F3\u30C8\u30FB\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u3092\u4F5C\u6210\u3059\u308B\u3068\u3001EJB\u69CB\u6210\u304C\u5B9A\u7FA9\u3055\u308C\u308B\u5834\u5408\u304C\u3042\u308B\u3053\u3068\u306B\u6CE8\u610F\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
    "ConfigMgrWizard", 
    "ConnectionNodeFactory", 
    "\u540D\u524D:", 
    "\u30D7\u30ED\u30D1\u30C6\u30A3:", 
    "\u69CB\u6210\u306E\u7BA1\u7406", 
    "\u69CB\u6210", 
    "\u7D42\u4E86", 
    "\u65B0\u898F(&W)...",
    "\u65B0\u898F\u5171\u6709(&S)...",
    "\u30B3\u30D4\u30FC(&C)",
    "\u7DE8\u96C6(&E)...",
    "\u8A73\u7D30(&E)",
    "\u524A\u9664(&D)",
    "\u30A4\u30F3\u30DD\u30FC\u30C8...", 
    "\u30A8\u30AF\u30B9\u30DD\u30FC\u30C8...", 
    "_Copy",
    "\u69CB\u6210\u306E\u524A\u9664",
    "{0}\u3092\u672C\u5F53\u306B\u524A\u9664\u3057\u307E\u3059\u304B\u3002",
    "\u30D7\u30ED\u30D1\u30C6\u30A3", 
    "\u5024", 
    "\u30ED\u30FC\u30AB\u30EB", 
    "\u69CB\u6210\u540D{0}\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u3066\u3044\u307E\u3059\u3002",
    "\u69CB\u6210\u306B\u5BFE\u3057\u3066\u5225\u306E\u540D\u524D\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
    "rootnode.gif", 
    "configname.gif", 
    "configprop.gif", 
    "dbconnection.gif", 
    "apconnection.gif",
    "\u69CB\u6210\u306E\u30c6\u30b9\u30c8...",
    "\u69CB\u6210\u306E\u7de8\u96c6...",
    "\u65B0\u898f\u69CB\u6210...",
    "\u69CB\u6210\u306E\u524A\u9664",
    "\u69CB\u6210\u306E\u30B3\u30D4\u30FC",
    "\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u69CB\u6210...",
    "\u30ed\u30fc\u30ab\u30eb",
    "VB",
    "OC4J EJB",
    "\u63a5\u7d9a\u306e\u4f5c\u6210...",
    "\u63a5\u7d9a\u306e\u7de8\u96c6...",
    "\u30D7\u30FC\u30EB\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3",
    "\u63A5\u7D9A\u30D7\u30FC\u30EB\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3",
    "\u79FB\u884C\u4E2D...",
    "\u73FE\u5728\u306e\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u8A2D\u5B9A\u3067\u306F\u3001\u9045\u5EF6\u30ED\u30FC\u30C9\u3092\u30AA\u30D5\u306B\u3067\u304D\u307E\u305B\u3093\u3002\u30D1\u30C3\u30B1\u30FC\u30B8XML\u306E\u30B3\u30D4\u30FC\u307E\u305F\u306F\u9045\u5EF6\u30ED\u30FC\u30C9\u3092\u6709\u52B9\u306B\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
  };

}
