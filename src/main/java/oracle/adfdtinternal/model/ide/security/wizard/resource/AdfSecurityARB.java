/*
 * Supplies the text for the ADF Security configuration wizard and its related dialogs through int
 * keys: wizard titles, field labels, hints, tooltips, validation messages, summary lines and one
 * image path. A single static bundle is loaded by this class's own name and class loader when the
 * class initializes. Every static accessor forwards its key to that shared bundle. The bundle
 * reaches the text through getContents, which returns one array in which each key constant's value
 * is the index of its entry. Because a key is only a position, the constants and the array entries
 * must stay in the same order and have the same count.
 */
package oracle.adfdtinternal.model.ide.security.wizard.resource;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Callers never build this class themselves. They call the static accessors, which all read from
 * the one bundle held in resources rather than from this. The int constants below are the only
 * keys those accessors should receive. Each key's value is its entry's index in contents, so
 * WIZARD_TITLE (0) selects "Configure ADF Security" and SUMMARY_TITLE (265) selects "Summary". A
 * key outside 0..282 has no entry behind it. How the lookup methods handle such a key depends on
 * ArrayResourceBundle, not on this class.
 */
public final class AdfSecurityARB extends ArrayResourceBundle {

  /**
   * Loaded once, during static initialization, by passing this class's fully qualified name and
   * its own class loader to BundleLoader, so the lookup runs against the loader that defined this
   * class. The cast means the returned bundle must be an ArrayResourceBundle. Any other type fails
   * with a ClassCastException while the class initializes, and after that every accessor here is
   * unusable. The field is final and static, so every accessor and every getInstance caller share
   * this one instance for the life of the class loader.
   */
  private static final ArrayResourceBundle resources = 
    (ArrayResourceBundle)BundleLoader.getBundle(AdfSecurityARB.class.getName(), 
                                                AdfSecurityARB.class.getClassLoader());

  /**
   * The resource accessor delegate
   * @return the resource accessor delegate
   */
  public static final ArrayResourceBundle getInstance() {
      // Returns the shared bundle, not a new object, so repeated calls give the identical
      // reference. Code that needs the ArrayResourceBundle API directly can use it, and the
      // results match those of the static helpers because they read the same instance.
      return resources;
  }

  /**
   * This method is over-ridden to return the bundle contents.
   * @return the bundle contents
   */
  @Override
  protected Object[] getContents() {
    // Returns the contents array itself, not a copy. A write into the returned array therefore
    // changes the text that every later lookup through this bundle sees. The array's order is the
    // contract: entry n is the text for the constant whose value is n.
    return contents;
  }
  
  /**
   * Get the String resource with the specified key.
   * @return the String resource with the specified key.
   * @param key the resource key
   */
  public static String getString(int key) {
    // Passes the int key unchanged to the shared bundle's getStringImpl. For example,
    // getString(ERROR_TITLE) sends 6, and entry 6 of contents is "Error". Many label entries
    // contain an ampersand inside the word, as in "&Browse..." or "B&rowse...". Whether that
    // character stays in the returned text depends on getStringImpl and is not decided here.
    return resources.getStringImpl(key);
  }

  /**
   * Get the char resource with the specified key.
   * @return the char resource with the specified key.
   * @param key the resource key
   */
  public static char getChar(int key) {
    // Forwards the key to getCharImpl on the shared bundle. The index rule is the same as for
    // getString. The entries in contents are all String literals, so any char result comes from
    // how getCharImpl treats the String stored at that position.
    return resources.getCharImpl(key);
  }

  /**
   * Get the Integer resource with the specified key.
   * @return the Integer resource with the specified key.
   * @param key the resource key
   */
  public static Integer getInteger(int key) {
    // Forwards the key to getIntegerImpl on the shared bundle, indexing contents in the same way.
    // The result is a boxed Integer, not an int, and whatever getIntegerImpl returns passes
    // straight through to the caller unchanged.
    return resources.getIntegerImpl(key);
  }

  /**
   * Get the formatted String resource with the specified key.
   * @return the formatted String resource with the specified key.
   * @param key a formatting key
   * @param params an indexable container of parameters
   **/
    public static String format(int key, Object[] params) {
      // Array form of format, for any number of arguments. The params array is handed to
      // formatImpl as is, so its element order must match the placeholder numbers in the entry.
      // For SUMMARY_NODE_IN_PROJECT, "{0} in project {1}", element 0 fills {0} and element 1 fills
      // {1}. The fixed-arity overloads below cover one to three arguments. This form covers every
      // other count.
      return resources.formatImpl(key, params);
    }

  /**
   * Get the formatted String resource with the specified key, using the 
   * specified parameter
   * @return the formatted String resource with the specified key.
   * @param key a formatting key
   * @param param1 a message parameter
   */
  public static String format(int key, Object param1) {
    // One-argument form for entries with a single {0} placeholder, such as
    // NEWFILE_MSG_CONFIRM_OVERWRITE, RESOURCE_EXISTS, ADD_ELEMENT, EDIT_ELEMENT and the SUMMARY_*
    // lines. Read as a MessageFormat pattern, format(ADD_ELEMENT, "Role") gives "Add Role" from
    // entry 64, "Add {0}". Entry 10 contains literal double quotes around {0}, and these have no
    // special meaning in that notation, so they appear in the output.
    return resources.formatImpl(key, param1);
  }

  /**
   * Get the formatted String resource with the specified key, using the specified parameters
   * @return the formatted String resource with the specified key.
   * @param key a formatting key
   * @param param1 the first parameter
   * @param param2 the second parameter
   */
  public static String format(int key, Object param1, Object param2) {
    // Two-argument form for entries with {0} and {1}. WIZARD_STEP_TITLE (1) is "Configure ADF
    // Security - Step {0} of {1}". Passing 2 and 5, in that order, would read "Step 2 of 5" under
    // MessageFormat rules. Swapping the arguments swaps the numbers, because each position is
    // bound by index, not by name.
    return resources.formatImpl(key, param1, param2);
  }

  /**
   * Get the formatted String resource with the specified key, using the specified parameters
   * @return the formatted String resource with the specified key.
   * @param key a formatting key
   * @param param1 the first parameter
   * @param param2 the second parameter
   * @param param3 the third parameter
   */
  public static String format(int key, Object param1, Object param2, Object param3) {
    // Three-argument form, forwarding to formatImpl in the same order. param1, param2 and param3
    // line up with {0}, {1} and {2}. No entry in contents has more than {1}, so a third value
    // would fill no placeholder in the current table.
    return resources.formatImpl(key, param1, param2, param3);
  }

  /**
   * Get the Icon resource with the specified key.
   * @return the Icon resource with the specified key.
   * @param key the resource key
   */
  public static Icon getIcon(int key) {
    // Forwards the key to getIconImpl on the shared bundle. The only entry whose text looks like a
    // resource path is WIZARD_IMAGE (12), "images/appsecuritywiz.png". Any loading of that
    // relative path is done by getIconImpl, not here. This method adds no caching or fallback of
    // its own.
    return resources.getIconImpl(key);
  }

  /**
   * Get the Image resource with the specified key.
   * @return the Image resource with the specified key.
   * @param key the resource key
   */
  public static Image getImage(int key) {
    // Same delegation as getIcon, but returns an AWT Image through getImageImpl. The key still
    // names a position in contents, so WIZARD_IMAGE (12) points at the same path string whichever
    // of the two methods is used.
    return resources.getImageImpl(key);
  }

   //String Table
  /**
   * WIZARD_TITLE
   */
  public static final int WIZARD_TITLE = 0;
  /**
   * WIZARD_STEP_TITLE(0=CURRENT_STEP,1=NUMBER_OF_STEPS)
   */
  public static final int WIZARD_STEP_TITLE = 1;
  /**
   * LOGIN_TITLE
   */
  public static final int LOGIN_TITLE = 2;
  /**
   * LOGIN_USER
   */
  public static final int LOGIN_USER = 3;
  /**
   * LOGIN_PASSWORD
   */
  public static final int LOGIN_PASSWORD = 4;
  /**
   * LOGIN_SUBMIT
   */
  public static final int LOGIN_SUBMIT = 5;
  /**
   * ERROR_TITLE
   */
  public static final int ERROR_TITLE = 6;
  /**
   * LOGIN_ERROR
   */
  public static final int LOGIN_ERROR = 7;
  /**
   * WELCOME_TITLE
   */
  public static final int WELCOME_TITLE = 8;
  /**
   * WELCOME_MESSAGE
   */
  public static final int WELCOME_MESSAGE = 9;
  /**
   * NEWFILE_MSG_CONFIRM_OVERWRITE
   */
  public static final int NEWFILE_MSG_CONFIRM_OVERWRITE = 10;
  /**
   * WARNING_TITLE
   */
  public static final int WARNING_TITLE = 11;
  /**
   * WIZARD_IMAGE
   */
  public static final int WIZARD_IMAGE = 12;
  /**
   * WIZARD_WELCOME
   */
  public static final int WIZARD_WELCOME = 13;
  /**
   * WIZARD_INSTRUCTIONS
   */
  public static final int WIZARD_INSTRUCTIONS = 14;
  /**
   * AUTHENTICATION_PANEL
   */
  public static final int AUTHENTICATION_PANEL = 15;
  /**
   * AUTHENTICATION_DESC
   */
  public static final int AUTHENTICATION_DESC = 16;
  /**
   * WEB_APP_RADIO
   */
  public static final int WEB_APP_RADIO = 17;
  /**
   * AUTHORIZATION_RADIO
   */
  public static final int AUTHORIZATION_RADIO = 18;
  /**
   * REDIRECT_CHECK
   */
  public static final int REDIRECT_CHECK = 19;
  /**
   * URL
   */
  public static final int URL = 20;
  /**
   * JAZN_PANEL
   */
  public static final int JAZN_PANEL = 21;
  /**
   * JAZN_PANEL_DESC
   */
  public static final int JAZN_PANEL_DESC = 22;
  /**
   * XML_PROVIDER
   */
  public static final int XML_PROVIDER = 23;
  /**
   * XML_PROVIDER_DESC
   */
  public static final int XML_PROVIDER_DESC = 24;
  /**
   * LDAP_PROVIDER
   */
  public static final int LDAP_PROVIDER = 25;
  /**
   * LDAP_PROVIDER_DESC
   */
  public static final int LDAP_PROVIDER_DESC = 26;
  /**
   * LDAP_PANEL
   */
  public static final int LDAP_PANEL = 27;
  /**
   * LDAP_PANEL_DESC
   */
  public static final int LDAP_PANEL_DESC = 28;
  /**
   * LOCATION
   */
  public static final int LOCATION = 29;
  /**
   * USERNAME
   */
  public static final int USERNAME = 30;
  /**
   * PASSWORD
   */
  public static final int PASSWORD = 31;
  /**
   * LOGIN_PANEL
   */
  public static final int LOGIN_PANEL = 32;
  /**
   * LOGIN_PANEL_DESC
   */
  public static final int LOGIN_PANEL_DESC = 33;
  /**
   * BASIC_LOGIN
   */
  public static final int BASIC_LOGIN = 34;
  /**
   * DIGEST_LOGIN
   */
  public static final int DIGEST_LOGIN = 35;
  /**
   * FORM_LOGIN
   */
  public static final int FORM_LOGIN = 36;
  /**
   * LOGIN_PAGE
   */
  public static final int LOGIN_PAGE = 37;
  /**
   * NON_NULL_LOGIN
   */
  public static final int NON_NULL_LOGIN = 38;
  /**
   * LOGIN_URL_EXIST
   */
  public static final int LOGIN_URL_EXIST = 39;
  /**
   * ERROR_PAGE
   */
  public static final int ERROR_PAGE = 40;
  /**
   * NON_NULL_ERROR
   */
  public static final int NON_NULL_ERROR = 41;
  /**
   * ERROR_URL_EXIST
   */
  public static final int ERROR_URL_EXIST = 42;
  /**
   * HTTPS_LOGIN
   */
  public static final int HTTPS_LOGIN = 43;
  /**
   * ROLES_PANEL
   */
  public static final int ROLES_PANEL = 44;
  /**
   * ROLES_PANEL_DESC
   */
  public static final int ROLES_PANEL_DESC = 45;
  /**
   * SUMMARY_PANEL
   */
  public static final int SUMMARY_PANEL = 46;
  /**
   * BROWSE
   */
  public static final int BROWSE = 47;
  /**
   * BROWSE_2
   */
  public static final int BROWSE_2 = 48;
  /**
   * BROWSE_3
   */
  public static final int BROWSE_3 = 49;
  /**
   * BROWSE_TOOLTIP
   */
  public static final int BROWSE_TOOLTIP = 50;
  /**
   * GENERATE_DFLT
   */
  public static final int GENERATE_DFLT = 51;
  /**
   * REMOVE_ALL
   */
  public static final int REMOVE_ALL = 52;
  /**
   * JCLIENT_APP
   */
  public static final int JCLIENT_APP = 53;
  /**
   * WEB_APP
   */
  public static final int WEB_APP = 54;
  /**
   * NULL_URL
   */
  public static final int NULL_URL = 55;
  /**
   * BAD_URL
   */
  public static final int BAD_URL = 56;
  /**
   * INVALID_URL
   */
  public static final int INVALID_URL = 57;
  /**
   * NAME
   */
  public static final int NAME = 58;
  /**
   * REALM
   */
  public static final int REALM = 59;
  /**
   * INVALID_REALM
   */
  public static final int INVALID_REALM = 60;
  /**
   * ADD
   */
  public static final int ADD = 61;
  /**
   * EDIT
   */
  public static final int EDIT = 62;
  /**
   * REMOVE
   */
  public static final int REMOVE = 63;
  /**
   * ADD_ELEMENT
   */
  public static final int ADD_ELEMENT = 64;
  /**
   * EDIT_ELEMENT
   */
  public static final int EDIT_ELEMENT = 65;
  /**
   * RESOURCE
   */
  public static final int RESOURCE = 66;
  /**
   * RESOURCES
   */
  public static final int RESOURCES = 67;
  /**
   * ROLE
   */
  public static final int ROLE = 68;
  /**
   * ROLES
   */
  public static final int ROLES = 69;
  /**
   * URL_PATTERN
   */
  public static final int URL_PATTERN = 70;
  /**
   * URL_PATTERNS
   */
  public static final int URL_PATTERNS = 71;
  /**
   * GENERATE_EQUIV
   */
  public static final int GENERATE_EQUIV = 72;
  /**
   * MANAGE_ROLES
   */
  public static final int MANAGE_ROLES = 73;
  /**
   * ROLE_MANAGER
   */
  public static final int ROLE_MANAGER = 74;
  /**
   * INVALID_RESOURCE
   */
  public static final int INVALID_RESOURCE = 75;
  /**
   * RESOURCE_EXISTS
   */
  public static final int RESOURCE_EXISTS = 76;
  /**
   * AVAILABLE_ROLES
   */
  public static final int AVAILABLE_ROLES = 77;
  /**
   * SELECTED_ROLES
   */
  public static final int SELECTED_ROLES = 78;
  /**
   * SSL
   */
  public static final int SSL = 79;
  /**
   * NO_SSL
   */
  public static final int NO_SSL = 80;
  /**
   * PROTOCOL
   */
  public static final int PROTOCOL = 81;
  /**
   * JAAS_MODE
   */
  public static final int JAAS_MODE = 82;
  /**
   * DFLT_REALM
   */
  public static final int DFLT_REALM = 83;
  /**
   * REPOS_OC4J
   */
  public static final int REPOS_OC4J = 84;
  /**
   * REPOS_APP
   */
  public static final int REPOS_APP = 85;
  /**
   * XML_PANEL_DESC
   */
  public static final int XML_PANEL_DESC = 86;
  /**
   * XML_PANEL
   */
  public static final int XML_PANEL = 87;
  /**
   * MY_PAGES
   */
  public static final int MY_PAGES = 88;
  /**
   * JAASPLUS_PROVIDER
   */
  public static final int JAASPLUS_PROVIDER = 89;
  /**
   * JAASPLUS_PROVIDER_DESC
   */
  public static final int JAASPLUS_PROVIDER_DESC = 90;
  /**
   * ADD_BTN
   */
  public static final int ADD_BTN = 91;
  /**
   * DELETE
   */
  public static final int DELETE = 92;
  /**
   * TYPE
   */
  public static final int TYPE = 93;
  /**
   * LEVEL
   */
  public static final int LEVEL = 94;
  /**
   * APP_NAME
   */
  public static final int APP_NAME = 95;
  /**
   * INSTRUCTIONS
   */
  public static final int INSTRUCTIONS = 96;
  /**
   * ERROR_NAME_REQUIRED
   */
  public static final int ERROR_NAME_REQUIRED = 97;
  /**
   * ERROR_NAME_INVALID
   */
  public static final int ERROR_NAME_INVALID = 98;
  /**
   * APP_TITLE
   */
  public static final int APP_TITLE = 99;
  /**
   * DEFAULT_APP
   */
  public static final int DEFAULT_APP = 100;
  /**
   * ACLPATH
   */
  public static final int ACLPATH = 101;
  /**
   * APPDS
   */
  public static final int APPDS = 102;
  /**
   * ADVANCED
   */
  public static final int ADVANCED = 103;
  /**
   * SYSTEM_DB_CONN
   */
  public static final int SYSTEM_DB_CONN = 104;
  /**
   * APP_DB_CONN
   */
  public static final int APP_DB_CONN = 105;
  /**
   * JDBC_URL
   */
  public static final int JDBC_URL = 106;
  /**
   * ADVANCED_TITLE
   */
  public static final int ADVANCED_TITLE = 107;
  /**
   * OK
   */
  public static final int OK = 108;
  /**
   * CANCEL
   */
  public static final int CANCEL = 109;
  /**
   * NONE
   */
  public static final int NONE = 110;
  /**
   * POLICY_TITLE
   */
  public static final int POLICY_TITLE = 111;
  /**
   * CONFIGURE_COOKIE
   */
  public static final int CONFIGURE_COOKIE = 112;
  /**
   * NEW_CONN
   */
  public static final int NEW_CONN = 113;
  /**
   * SXUSER
   */
  public static final int SXUSER = 114;
  /**
   * SXPASSWORD
   */
  public static final int SXPASSWORD = 115;
  /**
   * DEFAULT_AUTH
   */
  public static final int DEFAULT_AUTH = 116;
  /**
   * APP_RESOURCES
   */
  public static final int APP_RESOURCES = 117;
  /**
   * RESOURCE_PALETTE
   */
  public static final int RESOURCE_PALETTE = 118;
  /**
   * TYPES
   */
  public static final int TYPES = 119;
  /**
   * ROLES_TAB
   */
  public static final int ROLES_TAB = 120;
  /**
   * SUCCESS_TAG
   */
  public static final int SUCCESS_TAG = 121;
  /**
   * FAIL_TAG
   */
  public static final int FAIL_TAG = 122;
  /**
   * AUTHTAG_TITLE
   */
  public static final int AUTHTAG_TITLE = 123;
  /**
   * DEFAULT_LEVEL
   */
  public static final int DEFAULT_LEVEL = 124;
  /**
   * TYPE_LEVEL_TITLE
   */
  public static final int TYPE_LEVEL_TITLE = 125;
  /**
   * AUTH_ADDRESS
   */
  public static final int AUTH_ADDRESS = 126;
  /**
   * DYNAMIC_ROLE_TITLE
   */
  public static final int DYNAMIC_ROLE_TITLE = 127;
  /**
   * AUTHENTICATION_TYPE
   */
  public static final int AUTHENTICATION_TYPE = 128;
  /**
   * HANDLER_CLASS
   */
  public static final int HANDLER_CLASS = 129;
  /**
   * PROPERTIES
   */
  public static final int PROPERTIES = 130;
  /**
   * SESSION_COOKIE_TITLE
   */
  public static final int SESSION_COOKIE_TITLE = 131;
  /**
   * COOKIE_TITLE
   */
  public static final int COOKIE_TITLE = 132;
  /**
   * CUSTOM
   */
  public static final int CUSTOM = 133;
  /**
   * DEFAULT
   */
  public static final int DEFAULT = 134;
  /**
   * PROPERTY
   */
  public static final int PROPERTY = 135;
  /**
   * VALUE
   */
  public static final int VALUE = 136;
  /**
   * ERROR_DOMAIN_REQUIRED
   */
  public static final int ERROR_DOMAIN_REQUIRED = 137;
  /**
   * CLEAR
   */
  public static final int CLEAR = 138;
  /**
   * RESET
   */
  public static final int RESET = 139;
  /**
   * SESSION_TIMEOUT
   */
  public static final int SESSION_TIMEOUT = 140;
  /**
   * TOKEN_DOMAIN
   */
  public static final int TOKEN_DOMAIN = 141;
  /**
   * TOKEN_PATH
   */
  public static final int TOKEN_PATH = 142;
  /**
   * TOKEN_SYMMETRIC_KEY
   */
  public static final int TOKEN_SYMMETRIC_KEY = 143;
  /**
   * TOKEN_SECURED
   */
  public static final int TOKEN_SECURED = 144;
  /**
   * PRINCIPAL_CLASS
   */
  public static final int PRINCIPAL_CLASS = 145;
  /**
   * PROVIDER
   */
  public static final int PROVIDER = 146;
  /**
   * NEW_LOGIN_MODULE
   */
  public static final int NEW_LOGIN_MODULE = 147;
  /**
   * EDIT_LOGIN_MODULE
   */
  public static final int EDIT_LOGIN_MODULE = 148;
  /**
   * LOGIN_MODULE
   */
  public static final int LOGIN_MODULE = 149;
  /**
   * LOGIN_MODULE_TITLE
   */
  public static final int LOGIN_MODULE_TITLE = 150;
  /**
   * LOGIN_MODULE_LABEL
   */
  public static final int LOGIN_MODULE_LABEL = 151;
  /**
   * LM_NAME
   */
  public static final int LM_NAME = 152;
  /**
   * PROVIDER_NAME
   */
  public static final int PROVIDER_NAME = 153;
  /**
   * DETAILS_TITLE
   */
  public static final int DETAILS_TITLE = 154;
  /**
   * LM_DESCRIPTION
   */
  public static final int LM_DESCRIPTION = 155;
  /**
   * PROPERTIES_TITLE
   */
  public static final int PROPERTIES_TITLE = 156;
  /**
   * LOGIN_CONTROLFLAG
   */
  public static final int LOGIN_CONTROLFLAG = 157;
  /**
   * LOG_LEVEL
   */
  public static final int LOG_LEVEL = 158;
  /**
   * DEBUG
   */
  public static final int DEBUG = 159;
  /**
   * LM_ADD
   */
  public static final int LM_ADD = 160;
  /**
   * LM_DELETE
   */
  public static final int LM_DELETE = 161;
  /**
   * CLASS_NAME
   */
  public static final int CLASS_NAME = 162;
  /**
   * POLICY_DESCR
   */
  public static final int POLICY_DESCR = 163;
  /**
   * AUTH_DESCR
   */
  public static final int AUTH_DESCR = 164;
  /**
   * COOKIE_DESCR
   */
  public static final int COOKIE_DESCR = 165;
  /**
   * JAASLM_DESCR
   */
  public static final int JAASLM_DESCR = 166;
  /**
   * ANONYMOUS_DESCR
   */
  public static final int ANONYMOUS_DESCR = 167;
  /**
   * KEYSTORE_DESCR
   */
  public static final int KEYSTORE_DESCR = 168;
  /**
   * CREDSTORE_DESCR
   */
  public static final int CREDSTORE_DESCR = 169;
  /**
   * KEYSTORE_TITLE
   */
  public static final int KEYSTORE_TITLE = 170;
  /**
   * KEYSTORE_LABEL
   */
  public static final int KEYSTORE_LABEL = 171;
  /**
   * KEYSTORE_BUTTON
   */
  public static final int KEYSTORE_BUTTON = 172;
  /**
   * AVAILABLE_LMS
   */
  public static final int AVAILABLE_LMS = 173;
  /**
   * SELECTED_LMS
   */
  public static final int SELECTED_LMS = 174;
  /**
   * NEW_LM
   */
  public static final int NEW_LM = 175;
  /**
   * EDIT_LM
   */
  public static final int EDIT_LM = 176;
  /**
   * MANAGE_LM
   */
  public static final int MANAGE_LM = 177;
  /**
   * MANAGE_LM_TITLE
   */
  public static final int MANAGE_LM_TITLE = 178;
  /**
   * LOGIN_MODULES
   */
  public static final int LOGIN_MODULES = 179;
  /**
   * ADD_ALL_ROLES
   */
  public static final int ADD_ALL_ROLES = 180;
  /**
   * ANONYMOUS_PANEL
   */
  public static final int ANONYMOUS_PANEL = 181;
  /**
   * ANON_PAGE_DESCR
   */
  public static final int ANON_PAGE_DESCR = 182;
  /**
   * ENABLE_ANON_PROVIDER
   */
  public static final int ENABLE_ANON_PROVIDER = 183;
  /**
   * NO_ANON_PROVIDER
   */
  public static final int NO_ANON_PROVIDER = 184;
  /**
   * ANON_USER_NAME
   */
  public static final int ANON_USER_NAME = 185;
  /**
   * ANON_ROLE_NAME
   */
  public static final int ANON_ROLE_NAME = 186;
  /**
   * CRED_STORE_DESCR
   */
  public static final int CRED_STORE_DESCR = 187;
  /**
   * ENABLE_CRED_STORE
   */
  public static final int ENABLE_CRED_STORE = 188;
  /**
   * NO_CRED_STORE
   */
  public static final int NO_CRED_STORE = 189;
  /**
   * NO_ID_STORE
   */
  public static final int NO_ID_STORE = 190;
  /**
   * ID_STORE_DESCR
   */
  public static final int ID_STORE_DESCR = 191;
  /**
   * SUBSCRIBER_NAME
   */
  public static final int SUBSCRIBER_NAME = 192;
  /**
   * LDAP_CONN_USER
   */
  public static final int LDAP_CONN_USER = 193;
  /**
   * LDAP_CONN_PASSWORD
   */
  public static final int LDAP_CONN_PASSWORD = 194;
  /**
   * LDAP_URL
   */
  public static final int LDAP_URL = 195;
  /**
   * USER_SEARCH_BASES
   */
  public static final int USER_SEARCH_BASES = 196;
  /**
   * GROUP_SEARCH_BASES
   */
  public static final int GROUP_SEARCH_BASES = 197;
  /**
   * USER_NAME_ATTR
   */
  public static final int USER_NAME_ATTR = 198;
  /**
   * GROUP_NAME_ATTR
   */
  public static final int GROUP_NAME_ATTR = 199;
  /**
   * ADD_BTN2
   */
  public static final int ADD_BTN2 = 200;
  /**
   * DELETE_BTN2
   */
  public static final int DELETE_BTN2 = 201;
  /**
   * POLICY_PAGE_DESCR
   */
  public static final int POLICY_PAGE_DESCR = 202;
  /**
   * NO_POLICY_STORE
   */
  public static final int NO_POLICY_STORE = 203;
  /**
   * ENABLE_POLICY_STORE
   */
  public static final int ENABLE_POLICY_STORE = 204;
  /**
   * LOGIN_MODULES_DESCR
   */
  public static final int LOGIN_MODULES_DESCR = 205;
  /**
   * SESSION_COOKIE_PANEL
   */
  public static final int SESSION_COOKIE_PANEL = 206;
  /**
   * ADD_BUTTON_TOOLTIP
   */
  public static final int ADD_BUTTON_TOOLTIP = 207;
  /**
   * EDIT_BUTTON_TOOLTIP
   */
  public static final int EDIT_BUTTON_TOOLTIP = 208;
  /**
   * DELETE_BUTTON_TOOLTIP
   */
  public static final int DELETE_BUTTON_TOOLTIP = 209;
  /**
   * REMOVE_BUTTON_TOOLTIP
   */
  public static final int REMOVE_BUTTON_TOOLTIP = 210;
  /**
   * LDAP_VALIDATION_USER_PASSWORD_REQUIRED
   */
  public static final int LDAP_VALIDATION_USER_PASSWORD_REQUIRED = 211;
  /**
   * LDAP_TIP_SUBSCRIBER_NAME
   */
  public static final int LDAP_TIP_SUBSCRIBER_NAME = 212;
  /**
   * LDAP_TIP_USER_NAME
   */
  public static final int LDAP_TIP_USER_NAME = 213;
  /**
   * LDAP_TIP_PASSWORD
   */
  public static final int LDAP_TIP_PASSWORD = 214;
  /**
   * LDAP_TIP_URL
   */
  public static final int LDAP_TIP_URL = 215;
  /**
   * LDAP_TIP_USER_SEARCH_BASES
   */
  public static final int LDAP_TIP_USER_SEARCH_BASES = 216;
  /**
   * LDAP_TIP_GROUP_SEARCH_BASES
   */
  public static final int LDAP_TIP_GROUP_SEARCH_BASES = 217;
  /**
   * ENABLE_ADF_SECURITY_PANEL
   */
  public static final int ENABLE_ADF_SECURITY_PANEL = 218;
  /**
   * ADF_SECURITY_DESCR
   */
  public static final int ADF_SECURITY_DESCR = 219;
  /**
   * ADF_SECURITY_TITLE
   */
  public static final int ADF_SECURITY_TITLE = 220;
  /**
   * ADF_SECURITY_STEP
   */
  public static final int ADF_SECURITY_STEP = 221;
  /**
   * SECURITY_MODEL
   */
  public static final int SECURITY_MODEL = 222;
  /**
   * ADF_AUTHENTICATION_AND_AUTHORIZATION
   */
  public static final int ADF_AUTHENTICATION_AND_AUTHORIZATION = 223;
  /**
   * ADF_AUTHENTICATION_AND_AUTHORIZATION_HINT
   */
  public static final int ADF_AUTHENTICATION_AND_AUTHORIZATION_HINT = 224;
  /**
   * ADF_AUTHENTICATION
   */
  public static final int ADF_AUTHENTICATION = 225;
  /**
   * ADF_AUTHENTICATION_HINT
   */
  public static final int ADF_AUTHENTICATION_HINT = 226;
  /**
   * REMOVE_ADF_SECURITY_CONFIG
   */
  public static final int REMOVE_ADF_SECURITY_CONFIG = 227;
  /**
   * REMOVE_ADF_SECURITY_CONFIG_HINT
   */
  public static final int REMOVE_ADF_SECURITY_CONFIG_HINT = 228;
  /**
   * ENABLE_ADF_SECURITY
   */
  public static final int ENABLE_ADF_SECURITY = 229;
  /**
   * ENFORCE_ADF_AUTHORIZATION
   */
  public static final int ENFORCE_ADF_AUTHORIZATION = 230;
  /**
   * ENFORCE_ADF_AUTHORIZATION_HINT
   */
  public static final int ENFORCE_ADF_AUTHORIZATION_HINT = 231;
  /**
   * AUTHENTICATION_TYPE_TITLE
   */
  public static final int AUTHENTICATION_TYPE_TITLE = 232;
  /**
   * AUTHENTICATION_TYPE_STEP
   */
  public static final int AUTHENTICATION_TYPE_STEP = 233;
  /**
   * AUTHENTICATION_TYPE_DESCR
   */
  public static final int AUTHENTICATION_TYPE_DESCR = 234;
  /**
   * NO_AUTHENTICATION
   */
  public static final int NO_AUTHENTICATION = 235;
  /**
   * WEB_PROJECT
   */
  public static final int WEB_PROJECT = 236;
  /**
   * HTTP_BASIC_AUTHENTICATION
   */
  public static final int HTTP_BASIC_AUTHENTICATION = 237;
  /**
   * HTTP_DIGEST_AUTHENTICATION
   */
  public static final int HTTP_DIGEST_AUTHENTICATION = 238;
  /**
   * HTTPS_CLIENT_AUTHENTICATION
   */
  public static final int HTTPS_CLIENT_AUTHENTICATION = 239;
  /**
   * FORM_BASED_AUTHENTICATION
   */
  public static final int FORM_BASED_AUTHENTICATION = 240;
  /**
   * GENERATE_DEFAULT_PAGES
   */
  public static final int GENERATE_DEFAULT_PAGES = 241;
  /**
   * FACES_PAGE_HINT
   */
  public static final int FACES_PAGE_HINT = 242;
  /**
   * IDENTITY_STORE_TITLE
   */
  public static final int IDENTITY_STORE_TITLE = 243;
  /**
   * IDENTITY_STORE_STEP
   */
  public static final int IDENTITY_STORE_STEP = 244;
  /**
   * AUTHENTICATION_PROVIDER_STEP
   */
  public static final int AUTHENTICATION_PROVIDER_STEP = 245;
  /**
   * AUTHENTICATION_PROVIDER_DESCR
   */
  public static final int AUTHENTICATION_PROVIDER_DESCR = 246;
  /**
   * LDAP_IDENTITY_STORE_TITLE
   */
  public static final int LDAP_IDENTITY_STORE_TITLE = 247;
  /**
   * LDAP_IDENTITY_STORE_STEP
   */
  public static final int LDAP_IDENTITY_STORE_STEP = 248;
  /**
   * AUTO_POLICY_GRANTS_TITLE
   */
  public static final int AUTO_POLICY_GRANTS_TITLE = 249;
  /**
   * AUTO_POLICY_GRANTS_STEP
   */
  public static final int AUTO_POLICY_GRANTS_STEP = 250;
  /**
   * AUTO_POLICY_GRANTS_HINT
   */
  public static final int AUTO_POLICY_GRANTS_HINT = 251;
  /**
   * ENABLE_AUTO_GRANT
   */
  public static final int ENABLE_AUTO_GRANT = 252;
  /**
   * NO_AUTO_GRANT
   */
  public static final int NO_AUTO_GRANT = 253;
  /**
   * NO_AUTO_GRANT_HINT
   */
  public static final int NO_AUTO_GRANT_HINT = 254;
  /**
   * GRANT_TO_EXISTING
   */
  public static final int GRANT_TO_EXISTING = 255;
  /**
   * GRANT_TO_EXISTING_HINT
   */
  public static final int GRANT_TO_EXISTING_HINT = 256;
  /**
   * GRANT_TO_ALL
   */
  public static final int GRANT_TO_ALL = 257;
  /**
   * GRANT_TO_ALL_HINT
   */
  public static final int GRANT_TO_ALL_HINT = 258;
  /**
   * GRANT_TO_NEW
   */
  public static final int GRANT_TO_NEW = 259;
  /**
   * GRANT_TO_NEW_HINT
   */
  public static final int GRANT_TO_NEW_HINT = 260;
  /**
   * AUTHENTICATED_WELCOME_TITLE
   */
  public static final int AUTHENTICATED_WELCOME_TITLE = 261;
  /**
   * AUTHENTICATED_WELCOME_STEP
   */
  public static final int AUTHENTICATED_WELCOME_STEP = 262;
  /**
   * AUTHENTICATED_WELCOME_DESCR
   */
  public static final int AUTHENTICATED_WELCOME_DESCR = 263;
  /**
   * WELCOME_PAGE
   */
  public static final int WELCOME_PAGE = 264;
  /**
   * SUMMARY_TITLE
   */
  public static final int SUMMARY_TITLE = 265;
  /**
   * SUMMARY_STEP
   */
  public static final int SUMMARY_STEP = 266;
  /**
   * SUMMARY_DESCR
   */
  public static final int SUMMARY_DESCR = 267;
  /**
   * SUMMARY_REMOVE_DESCR
   */
  public static final int SUMMARY_REMOVE_DESCR = 268;
  /**
   * SUMMARY_ADF_AUTHENTICATION_AND_AUTHORIZATION
   */
  public static final int SUMMARY_ADF_AUTHENTICATION_AND_AUTHORIZATION = 269;
  /**
   * SUMMARY_ADF_AUTHENTICATION
   */
  public static final int SUMMARY_ADF_AUTHENTICATION = 270;
  /**
   * SUMMARY_AUTHENTICATION_TYPE
   */
  public static final int SUMMARY_AUTHENTICATION_TYPE = 271;
  /**
   * SUMMARY_IDENTITY_STORE
   */
  public static final int SUMMARY_IDENTITY_STORE = 272;
  /**
   * SUMMARY_AUTHENTICATED_WELCOME
   */
  public static final int SUMMARY_AUTHENTICATED_WELCOME = 273;
  /**
   * SUMMARY_NONE_SPECIFIED
   */
  public static final int SUMMARY_NONE_SPECIFIED = 274;
  /**
   * SUMMARY_POLICY_STORE
   */
  public static final int SUMMARY_POLICY_STORE = 275;
  /**
   * SUMMARY_CREDENTIAL_STORE
   */
  public static final int SUMMARY_CREDENTIAL_STORE = 276;
  /**
   * SUMMARY_ANONYMOUS_PROVIDER
   */
  public static final int SUMMARY_ANONYMOUS_PROVIDER = 277;
  /**
   * SUMMARY_NODE_IN_PROJECT
   */
  public static final int SUMMARY_NODE_IN_PROJECT = 278;
  /**
   * FINAL_CONFIRMATION_CAPTION
   */
  public static final int FINAL_CONFIRMATION_CAPTION = 279;
  /**
   * FINAL_CONFIRMATION
   */
  public static final int FINAL_CONFIRMATION = 280;
  /**
   * ADF_SEC_POLICIES_TITLE
   */
  public static final int ADF_SEC_POLICIES_TITLE = 281;
  /**
   * AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE
   */
  public static final int AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE = 282;
  private static final Object[] contents = {
    //String Table
    /**
     * WIZARD_TITLE
     */
    /* 00 */ "Configure ADF Security", 
    /**
     * WIZARD_STEP_TITLE(0=CURRENT_STEP,1=NUMBER_OF_STEPS)
     */
    /* 01 */ "Configure ADF Security - Step {0} of {1}", 
    /**
     * LOGIN_TITLE
     */
    /* 02 */ "Login", 
    /**
     * LOGIN_USER
     */
    /* 03 */ "Username", 
    /**
     * LOGIN_PASSWORD
     */
    /* 04 */ "Password", 
    /**
     * LOGIN_SUBMIT
     */
    /* 05 */ "Submit", 
    /**
     * ERROR_TITLE
     */
    /* 06 */ "Error", 
    /**
     * LOGIN_ERROR
     */
    /* 07 */ "Invalid username or password", 
    /**
     * WELCOME_TITLE
     */
    /* 08 */ "Welcome", 
    /**
     * WELCOME_MESSAGE
     */
    /* 09 */ "Login accepted.  Welcome.", 
    /**
     * NEWFILE_MSG_CONFIRM_OVERWRITE
     */
    /* 10 */ "The file \"{0}\" already exists. Do you want to overwrite it?", 
    /**
     * WARNING_TITLE
     */
    /* 11 */ "Warning", 
    /**
     * WIZARD_IMAGE
     */
    /* 12 */ "images/appsecuritywiz.png", 
    /**
     * WIZARD_WELCOME
     */
    /* 13 */ "Welcome to the ADF Security Wizard.", 
    /**
     * WIZARD_INSTRUCTIONS
     */
    /* 14 */ "This wizard will guide you through ADF Security settings.", 
    /**
     * AUTHENTICATION_PANEL
     */
    /* 15 */ "Authentication", 
    /**
     * AUTHENTICATION_DESC
     */
    /* 16 */ "ADF Security forces an entity to authenticate itself using recognized credentials" +
" such as a password. Additionally, authorization may be optionally enforced to" +
" restrict access to only those authenticated entities to whom permission has" +
" been granted.", 
    /**
     * WEB_APP_RADIO
     */
    /* 17 */ "&Configure ADF Security For A Web Application", 
    /**
     * AUTHORIZATION_RADIO
     */
    /* 18 */ "&Enforce Authorization", 
    /**
     * REDIRECT_CHECK
     */
    /* 19 */ "&Redirect Upon Successful Authentication", 
    /**
     * URL
     */
    /* 20 */ "&URL:", 
    /**
     * JAZN_PANEL
     */
    /* 21 */ "Oracle JAAS Provider", 
    /**
     * JAZN_PANEL_DESC
     */
    /* 22 */ "Select the Oracle JAAS provider to use for your application.", 
    /**
     * XML_PROVIDER
     */
    /* 23 */ "Application &XML", 
    /**
     * XML_PROVIDER_DESC
     */
    /* 24 */ "Use for small-scale applications," +
" or for testing applications that will ultimately deploy with a different" +
" identity store.", 
    /**
     * LDAP_PROVIDER
     */
    /* 25 */ "&LDAP", 
    /**
     * LDAP_PROVIDER_DESC
     */
    /* 26 */ "Use if you intend to deploy with an LDAP identity store," +
" and must test with LDAP during development.", 
    /**
     * LDAP_PANEL
     */
    /* 27 */ "LDAP Settings", 
    /**
     * LDAP_PANEL_DESC
     */
    /* 28 */ "Provide the LDAP repository settings.", 
    /**
     * LOCATION
     */
    /* 29 */ "&Location:", 
    /**
     * USERNAME
     */
    /* 30 */ "&Username:", 
    /**
     * PASSWORD
     */
    /* 31 */ "&Password:", 
    /**
     * LOGIN_PANEL
     */
    /* 32 */ "Login", 
    /**
     * LOGIN_PANEL_DESC
     */
    /* 33 */ "Select the login configuration to use for this web application.", 
    /**
     * BASIC_LOGIN
     */
    /* 34 */ "HTTP B&asic Authentication (RFC 2617)", 
    /**
     * DIGEST_LOGIN
     */
    /* 35 */ "HTTP &Digest Authentication (RFC 2617)", 
    /**
     * FORM_LOGIN
     */
    /* 36 */ "F&orm-Based Authentication", 
    /**
     * LOGIN_PAGE
     */
    /* 37 */ "&Login Page:", 
    /**
     * NON_NULL_LOGIN
     */
    /* 38 */ "You must provide a non null login URL.", 
    /**
     * LOGIN_URL_EXIST
     */
    /* 39 */ "Login URL does not exist.  Continue?", 
    /**
     * ERROR_PAGE
     */
    /* 40 */ "&Error Page:", 
    /**
     * NON_NULL_ERROR
     */
    /* 41 */ "You must provide a non null error URL.", 
    /**
     * ERROR_URL_EXIST
     */
    /* 42 */ "Error URL does not exist.  Continue?", 
    /**
     * HTTPS_LOGIN
     */
    /* 43 */ "HTTPS &Client Authentication (Public Key Certificate)", 
    /**
     * ROLES_PANEL
     */
    /* 44 */ "Resources", 
    /**
     * ROLES_PANEL_DESC
     */
    /* 45 */
    "Declare any web resource to be secured, including the roles that are to have acces to it." +
" When enforcing authorization, pages containing ADF bindings will be secured by" +
" the web resource named {0}. ", 
    /**
     * SUMMARY_PANEL
     */
    /* 46 */ "Summary", 
    /**
     * BROWSE
     */
    /* 47 */ "&Browse...", 
    /**
     * BROWSE_2
     */
    /* 48 */ "B&rowse...", 
    /**
     * BROWSE_3
     */
    /* 49 */ "Bro&wse...", 
    /**
     * BROWSE_TOOLTIP
     */
    /* 50 */ "Browse...", 
    /**
     * GENERATE_DFLT
     */
    /* 51 */ "&Generate Default", 
    /**
     * REMOVE_ALL
     */
    /* 52 */ "Remove &All ADF Security Settings", 
    /**
     * JCLIENT_APP
     */
    /* 53 */ "Configure ADF Security For A JClient Application", 
    /**
     * WEB_APP
     */
    /* 54 */ "&Configure ADF Security For A Web Application", 
    /**
     * NULL_URL
     */
    /* 55 */ "You must provide a non null URL.", 
    /**
     * BAD_URL
     */
    /* 56 */ "URL does not exist.  Continue?", 
    /**
     * INVALID_URL
     */
    /* 57 */ "Invalid URL.", 
    /**
     * NAME
     */
    /* 58 */ "&Name:", 
    /**
     * REALM
     */
    /* 59 */ "&Realm:", 
    /**
     * INVALID_REALM
     */
    /* 60 */ "Invalid realm.", 
    /**
     * ADD
     */
    /* 61 */ "&Add...", 
    /**
     * EDIT
     */
    /* 62 */ "&Edit...", 
    /**
     * REMOVE
     */
    /* 63 */ "&Remove", 
    /**
     * ADD_ELEMENT
     */
    /* 64 */ "Add {0}", 
    /**
     * EDIT_ELEMENT
     */
    /* 65 */ "Edit {0}", 
    /**
     * RESOURCE
     */
    /* 66 */ "Web Resource", 
    /**
     * RESOURCES
     */
    /* 67 */ "&Web Resources:", 
    /**
     * ROLE
     */
    /* 68 */ "Role", 
    /**
     * ROLES
     */
    /* 69 */ "R&oles:", 
    /**
     * URL_PATTERN
     */
    /* 70 */ "URL Pattern", 
    /**
     * URL_PATTERNS
     */
    /* 71 */ "&URL Patterns:", 
    /**
     * GENERATE_EQUIV
     */
    /* 72 */ "Generate equivalent in user store", 
    /**
     * MANAGE_ROLES
     */
    /* 73 */ "&Manage Roles...", 
    /**
     * ROLE_MANAGER
     */
    /* 74 */ "Role Manager", 
    /**
     * INVALID_RESOURCE
     */
    /* 75 */ "Invalid resource.", 
    /**
     * RESOURCE_EXISTS
     */
    /* 76 */ "A resource named {0} already exists.", 
    /**
     * AVAILABLE_ROLES
     */
    /* 77 */ "A&vailable Roles:", 
    /**
     * SELECTED_ROLES
     */
    /* 78 */ "&Selected Roles:", 
    /**
     * SSL
     */
    /* 79 */ "&ssl", 
    /**
     * NO_SSL
     */
    /* 80 */ "&no_ssl", 
    /**
     * PROTOCOL
     */
    /* 81 */ "&Protocol:", 
    /**
     * JAAS_MODE
     */
    /* 82 */ "&JAAS Mode:", 
    /**
     * DFLT_REALM
     */
    /* 83 */ "&Default Realm:", 
    /**
     * REPOS_OC4J
     */
    /* 84 */ "OC4J Default Repository", 
    /**
     * REPOS_APP
     */
    /* 85 */ "Application Repository", 
    /**
     * XML_PANEL_DESC
     */
    /* 86 */ "Provide the XML repository settings.", 
    /**
     * XML_PANEL
     */
    /* 87 */ "XML Settings", 
    /**
     * MY_PAGES
     */
    /* 88 */ "allPages", 
    /**
     * JAASPLUS_PROVIDER
     */
    /* 89 */ "&XDB Security Provider", 
    /**
     * JAASPLUS_PROVIDER_DESC
     */
    /* 90 */ "Suitable for production environments where scalability and manageability" +
" are important.  XDB is required.", 
    /**
     * ADD_BTN
     */
    /* 91 */ "&Add", 
    /**
     * DELETE
     */
    /* 92 */ "&Delete", 
    /**
     * TYPE
     */
    /* 93 */ "Type", 
    /**
     * LEVEL
     */
    /* 94 */ "Level", 
    /**
     * APP_NAME
     */
    /* 95 */ "&Application Name:", 
    /**
     * INSTRUCTIONS
     */
    /* 96 */ "Select the name of the application you wish to configure, or enter a new name" +
" to create a new configuration.", 
    /**
     * ERROR_NAME_REQUIRED
     */
    /* 97 */ "An application name is required.", 
    /**
     * ERROR_NAME_INVALID
     */
    /* 98 */ "Application name is invalid.", 
    /**
     * APP_TITLE
     */
    /* 99 */ "JAAS-XS Application", 
    /**
     * DEFAULT_APP
     */
    /* 100 */ "&Default Application", 
    /**
     * ACLPATH
     */
    /* 101 */ "Access &Control List Path:", 
    /**
     * APPDS
     */
    /* 102 */ "Application &Data Source:", 
    /**
     * ADVANCED
     */
    /* 103 */ "&Advanced...", 
    /**
     * SYSTEM_DB_CONN
     */
    /* 104 */ "&System Connection:", 
    /**
     * APP_DB_CONN
     */
    /* 105 */ "Application &Connection:", 
    /**
     * JDBC_URL
     */
    /* 106 */ "Connection &JDBC URL:", 
    /**
     * ADVANCED_TITLE
     */
    /* 107 */ "JAAS-XS Advanced Authentication Configuration", 
    /**
     * OK
     */
    /* 108 */ "OK", 
    /**
     * CANCEL
     */
    /* 109 */ "Cancel", 
    /**
     * NONE
     */
    /* 110 */ "(none)", 
    /**
     * POLICY_TITLE
     */
    /* 111 */ "JAAS-XS Policy", 
    /**
     * CONFIGURE_COOKIE
     */
    /* 112 */ "Session Cookie...", 
    /**
     * NEW_CONN
     */
    /* 113 */ "New...", 
    /**
     * SXUSER
     */
    /* 114 */ "Lightweight &User:", 
    /**
     * SXPASSWORD
     */
    /* 115 */ "Lightweight &Password:", 
    /**
     * DEFAULT_AUTH
     */
    /* 116 */ "Default Authori&zation:", 
    /**
     * APP_RESOURCES
     */
    /* 117 */ "Application Resources", 
    /**
     * RESOURCE_PALETTE
     */
    /* 118 */ "Resource Palette", 
    /**
     * TYPES
     */
    /* 119 */ "Types", 
    /**
     * ROLES_TAB
     */
    /* 120 */ "Roles", 
    /**
     * SUCCESS_TAG
     */
    /* 121 */ "&Success Tag:", 
    /**
     * FAIL_TAG
     */
    /* 122 */ "&Fail Tag:", 
    /**
     * AUTHTAG_TITLE
     */
    /* 123 */ "Authentication Address Tags", 
    /**
     * DEFAULT_LEVEL
     */
    /* 124 */ "Default T&ype:", 
    /**
     * TYPE_LEVEL_TITLE
     */
    /* 125 */ "Authentication &Type-Level Map:", 
    /**
     * AUTH_ADDRESS
     */
    /* 126 */ "Authentication Address", 
    /**
     * DYNAMIC_ROLE_TITLE
     */
    /* 127 */ "&JAAS-XS Dynamic Role Map:", 
    /**
     * AUTHENTICATION_TYPE
     */
    /* 128 */ "Authentication Type", 
    /**
     * HANDLER_CLASS
     */
    /* 129 */ "&Handler Class:", 
    /**
     * PROPERTIES
     */
    /* 130 */ "Properties", 
    /**
     * SESSION_COOKIE_TITLE
     */
    /* 131 */ "&JAAS-XS Session Cookie Configuration Settings:", 
    /**
     * COOKIE_TITLE
     */
    /* 132 */ "JAAS-XS Session Cookie", 
    /**
     * CUSTOM
     */
    /* 133 */ "&Custom", 
    /**
     * DEFAULT
     */
    /* 134 */ "De&fault", 
    /**
     * PROPERTY
     */
    /* 135 */ "Property", 
    /**
     * VALUE
     */
    /* 136 */ "Value", 
    /**
     * ERROR_DOMAIN_REQUIRED
     */
    /* 137 */ "A token.domain value is required.", 
    /**
     * CLEAR
     */
    /* 138 */ "&Clear", 
    /**
     * RESET
     */
    /* 139 */ "&Reset to Defaults", 
    /**
     * SESSION_TIMEOUT
     */
    /* 140 */ "&Session Timeout:", 
    /**
     * TOKEN_DOMAIN
     */
    /* 141 */ "&Token Domain:", 
    /**
     * TOKEN_PATH
     */
    /* 142 */ "Token &Path:", 
    /**
     * TOKEN_SYMMETRIC_KEY
     */
    /* 143 */ "Token Symmetric &Key:", 
    /**
     * TOKEN_SECURED
     */
    /* 144 */ "Token Se&cured", 
    /**
     * PRINCIPAL_CLASS
     */
    /* 145 */ "Principal Class", 
    /**
     * PROVIDER
     */
    /* 146 */ "Provider", 
    /**
     * NEW_LOGIN_MODULE
     */
    /* 147 */ "&New Login Module...", 
    /**
     * EDIT_LOGIN_MODULE
     */
    /* 148 */ "&Edit Login Module...", 
    /**
     * LOGIN_MODULE
     */
    /* 149 */ "Login Module", 
    /**
     * LOGIN_MODULE_TITLE
     */
    /* 150 */ "Login Modules", 
    /**
     * LOGIN_MODULE_LABEL
     */
    /* 151 */ "Login &Modules", 
    /**
     * LM_NAME
     */
    /* 152 */ "&Name:", 
    /**
     * PROVIDER_NAME
     */
    /* 153 */ "&Provider:", 
    /**
     * DETAILS_TITLE
     */
    /* 154 */ "Login Module Details", 
    /**
     * LM_DESCRIPTION
     */
    /* 155 */ "Description", 
    /**
     * PROPERTIES_TITLE
     */
    /* 156 */ "&Other Properties:", 
    /**
     * LOGIN_CONTROLFLAG
     */
    /* 157 */ "Login &Control Flag:", 
    /**
     * LOG_LEVEL
     */
    /* 158 */ "&Log Level:", 
    /**
     * DEBUG
     */
    /* 159 */ "D&ebug", 
    /**
     * LM_ADD
     */
    /* 160 */ "Add &Property", 
    /**
     * LM_DELETE
     */
    /* 161 */ "Delete Propert&y", 
    /**
     * CLASS_NAME
     */
    /* 162 */ "Cla&ss Name:", 
    /**
     * POLICY_DESCR
     */
    /* 163 */ "JAAS-XS policy service provider", 
    /**
     * AUTH_DESCR
     */
    /* 164 */ "JAAS-XS authentication service provider", 
    /**
     * COOKIE_DESCR
     */
    /* 165 */ "JAAS-XS SessionCookie service provider", 
    /**
     * JAASLM_DESCR
     */
    /* 166 */ "This is Jaas Login Service Provider and is used to configure login module" +
" service instances", 
    /**
     * ANONYMOUS_DESCR
     */
    /* 167 */ "Anonymous Service Provider", 
    /**
     * KEYSTORE_DESCR
     */
    /* 168 */ "PKI Based Keystore Provider", 
    /**
     * CREDSTORE_DESCR
     */
    /* 169 */ "Credential Store Service Provider", 
    /**
     * KEYSTORE_TITLE
     */
    /* 170 */ "Key Store Settings", 
    /**
     * KEYSTORE_LABEL
     */
    /* 171 */ "&OWSM Key Store Settings:", 
    /**
     * KEYSTORE_BUTTON
     */
    /* 172 */ "Key Store...", 
    /**
     * AVAILABLE_LMS
     */
    /* 173 */ "Available Login Modules:", 
    /**
     * SELECTED_LMS
     */
    /* 174 */ "Selected Login Modules:", 
    /**
     * NEW_LM
     */
    /* 175 */ "&New Login Module...", 
    /**
     * EDIT_LM
     */
    /* 176 */ "&Edit Login Module...", 
    /**
     * MANAGE_LM
     */
    /* 177 */ "&Manage Login Modules...", 
    /**
     * MANAGE_LM_TITLE
     */
    /* 178 */ "Manage Login Modules", 
    /**
     * LOGIN_MODULES
     */
    /* 179 */ "Login Modules:", 
    /**
     * ADD_ALL_ROLES
     */
    /* 180 */ "Add All &Roles", 
    /**
     * ANONYMOUS_PANEL
     */
    /* 181 */ "Anonymous Provider", 
    /**
     * ANON_PAGE_DESCR
     */
    /* 182 */ "If you select Enable Anonymous Provider, an anonymous context will be added to" +
" your config file, with an anonymous service and anonymous login module.", 
    /**
     * ENABLE_ANON_PROVIDER
     */
    /* 183 */ "&Enable Anonymous Provider", 
    /**
     * NO_ANON_PROVIDER
     */
    /* 184 */ "No Anonymous &Provider", 
    /**
     * ANON_USER_NAME
     */
    /* 185 */ "Anonymous &User Name:", 
    /**
     * ANON_ROLE_NAME
     */
    /* 186 */ "Anonymous &Role Name:", 
    /**
     * CRED_STORE_DESCR
     */
    /* 187 */ "The Credential Store is required for connections." +
"  If you do not enable it, it may be enabled automatically when a connection is created.", 
    /**
     * ENABLE_CRED_STORE
     */
    /* 188 */ "&Enable Credential Store", 
    /**
     * NO_CRED_STORE
     */
    /* 189 */ "No Credential &Store", 
    /**
     * NO_ID_STORE
     */
    /* 190 */ "N&o Identity Store", 
    /**
     * ID_STORE_DESCR
     */
    /* 191 */ "Select the Identity Store Provider.", 
    /**
     * SUBSCRIBER_NAME
     */
    /* 192 */ "&Subscriber Name:", 
    /**
     * LDAP_CONN_USER
     */
    /* 193 */ "&LDAP Connection User:", 
    /**
     * LDAP_CONN_PASSWORD
     */
    /* 194 */ "LDAP Connection &Password:", 
    /**
     * LDAP_URL
     */
    /* 195 */ "LDAP &URL:", 
    /**
     * USER_SEARCH_BASES
     */
    /* 196 */ "Us&er Search Bases:", 
    /**
     * GROUP_SEARCH_BASES
     */
    /* 197 */ "G&roup Search Bases:", 
    /**
     * USER_NAME_ATTR
     */
    /* 198 */ "User &Name Attribute:", 
    /**
     * GROUP_NAME_ATTR
     */
    /* 199 */ "&Group Name Attribute:", 
    /**
     * ADD_BTN2
     */
    /* 200 */ "Add", 
    /**
     * DELETE_BTN2
     */
    /* 201 */ "Delete", 
    /**
     * POLICY_PAGE_DESCR
     */
    /* 202 */ "If your application will use policies then enable the Policy Store.", 
    /**
     * NO_POLICY_STORE
     */
    /* 203 */ "No &Policy Store", 
    /**
     * ENABLE_POLICY_STORE
     */
    /* 204 */ "&Enable XML-based Policy Store", 
    /**
     * LOGIN_MODULES_DESCR
     */
    /* 205 */ "Optionally add login modules to your application context.", 
    /**
     * SESSION_COOKIE_PANEL
     */
    /* 206 */ "JAAS-XS Session Cookie", 
    /**
     * ADD_BUTTON_TOOLTIP
     */
    /* 207 */ "Add", 
    /**
     * EDIT_BUTTON_TOOLTIP
     */
    /* 208 */ "Edit", 
    /**
     * DELETE_BUTTON_TOOLTIP
     */
    /* 209 */ "Delete", 
    /**
     * REMOVE_BUTTON_TOOLTIP
     */
    /* 210 */ "Remove", 
    /**
     * LDAP_VALIDATION_USER_PASSWORD_REQUIRED
     */
    /* 211 */ "LDAP user and password must be entered to configure LDAP identity store.", 
    /**
     * LDAP_TIP_SUBSCRIBER_NAME
     */
    /* 212 */ "example:  dc=us,dc=sample,dc=example", 
    /**
     * LDAP_TIP_USER_NAME
     */
    /* 213 */ "example:  cn=someuser", 
    /**
     * LDAP_TIP_PASSWORD
     */
    /* 214 */ "example:  password", 
    /**
     * LDAP_TIP_URL
     */
    /* 215 */ "ldap://<hostname>:<port>", 
    /**
     * LDAP_TIP_USER_SEARCH_BASES
     */
    /* 216 */ "example:  cn=users,dc=us,dc=sample,dc=example", 
    /**
     * LDAP_TIP_GROUP_SEARCH_BASES
     */
    /* 217 */ "example:  cn=groups,dc=us,dc=sample,dc=example", 
    /**
     * ENABLE_ADF_SECURITY_PANEL
     */
    /* 218 */ "ADF Security", 
    /**
     * ADF_SECURITY_DESCR
     */
    /* 219 */ "Select the ADF security model you want to enable.  If you just want to" +
" configure Java EE security without any ADF features, see <a" +
" href=\"http:developingSecureApplications\">Securing" +
" a Web Application Using Oracle ADF Security</a> for help.", 
    /**
     * ADF_SECURITY_TITLE
     */
    /* 220 */ "Enable ADF Security", 
    /**
     * ADF_SECURITY_STEP
     */
    /* 221 */ "ADF Security", 
    /**
     * SECURITY_MODEL
     */
    /* 222 */ "Security &Model:", 
    /**
     * ADF_AUTHENTICATION_AND_AUTHORIZATION
     */
    /* 223 */ "ADF Authentication and Authorization", 
    /**
     * ADF_AUTHENTICATION_AND_AUTHORIZATION_HINT
     */
    /* 224 */
    "Java EE security extended to support <a" +
" href=\"http:adfAuthLink\">ADF" +
" authentication and authorization</a>.  This is recommended if you're building" +
" an ADF web application, including WebCenter.", 
    /**
     * ADF_AUTHENTICATION
     */
    /* 225 */ "ADF Authentication", 
    /**
     * ADF_AUTHENTICATION_HINT
     */
    /* 226 */ "Java EE security extended to support only ADF authentication.", 
    /**
     * REMOVE_ADF_SECURITY_CONFIG
     */
    /* 227 */ "Remove ADF Security Configuration", 
    /**
     * REMOVE_ADF_SECURITY_CONFIG_HINT
     */
    /* 228 */ "Remove all metadata previously generated by this wizard to enable ADF Security.", 
    /**
     * ENABLE_ADF_SECURITY
     */
    /* 229 */ "Enable ADF &Security", 
    /**
     * ENFORCE_ADF_AUTHORIZATION
     */
    /* 230 */ "&Enforce ADF Authorization", 
    /**
     * ENFORCE_ADF_AUTHORIZATION_HINT
     */
    /* 231 */ "Performs fine-grained access checks based on JAAS permissions.", 
    /**
     * AUTHENTICATION_TYPE_TITLE
     */
    /* 232 */ "Select authentication type", 
    /**
     * AUTHENTICATION_TYPE_STEP
     */
    /* 233 */ "Authentication Type", 
    /**
     * AUTHENTICATION_TYPE_DESCR
     */
    /* 234 */ "Configure <a" +
" href=\"http:authenticationTypeLink\">authentication" +
" type</a> for your web project.  If configuring ADF security for a model" +
" application that doesn't require web authentication, select &lt; No Web" +
" Authentication >.", 
    /**
     * NO_AUTHENTICATION
     */
    /* 235 */ "< No Web Authentication >", 
    /**
     * WEB_PROJECT
     */
    /* 236 */ "&Web Project:", 
    /**
     * HTTP_BASIC_AUTHENTICATION
     */
    /* 237 */ "HTTP B&asic Authentication", 
    /**
     * HTTP_DIGEST_AUTHENTICATION
     */
    /* 238 */ "HTTP &Digest Authentication", 
    /**
     * HTTPS_CLIENT_AUTHENTICATION
     */
    /* 239 */ "HTTPS &Client Authentication (Public Key Certificate)", 
    /**
     * FORM_BASED_AUTHENTICATION
     */
    /* 240 */ "F&orm-Based Authentication", 
    /**
     * GENERATE_DEFAULT_PAGES
     */
    /* 241 */ "&Generate Default Pages", 
    /**
     * FACES_PAGE_HINT
     */
    /* 242 */ "Example for ADF Faces pages:", 
    /**
     * IDENTITY_STORE_TITLE
     */
    /* 243 */ "Select identity store", 
    /**
     * IDENTITY_STORE_STEP
     */
    /* 244 */ "Identity Store", 
    /**
     * AUTHENTICATION_PROVIDER_STEP
     */
    /* 245 */ "Authentication Provider", 
    /**
     * AUTHENTICATION_PROVIDER_DESCR
     */
    /* 246 */ "Select the <a" +
" href=\"http:authenticationProviderLink\">identity" +
" store</a> for users and roles.  Not sure what to choose?  The most likely" +
" development configuration is selected for you by default.", 
    /**
     * LDAP_IDENTITY_STORE_TITLE
     */
    /* 247 */ "Configure LDAP identity store", 
    /**
     * LDAP_IDENTITY_STORE_STEP
     */
    /* 248 */ "LDAP Identity Store", 
    /**
     * AUTO_POLICY_GRANTS_TITLE
     */
    /* 249 */ "Enable automatic policy grants", 
    /**
     * AUTO_POLICY_GRANTS_STEP
     */
    /* 250 */ "Automatic Policy Grants", 
    /**
     * AUTO_POLICY_GRANTS_HINT
     */
    /* 251 */ "Decide whether to automatically grant \"view\" access on task flows and pages" +
" to a special <a" +
" href=\"http:testallRoleLink\">test-all</a>" +
" role so you can test your application before creating <a" +
" href=\"http:adfPolicyGrants\">ADF" +
" policy grants</a>.", 
    /**
     * ENABLE_AUTO_GRANT
     */
    /* 252 */ "Enable Automatic Grant:", 
    /**
     * NO_AUTO_GRANT
     */
    /* 253 */ "No Automatic Grants", 
    /**
     * NO_AUTO_GRANT_HINT
     */
    /* 254 */ "All task flows and pages in your application will be inaccessible until you" +
" explicitly grant access to them.", 
    /**
     * GRANT_TO_EXISTING
     */
    /* 255 */ "Grant to Existing Objects Only", 
    /**
     * GRANT_TO_EXISTING_HINT
     */
    /* 256 */ "Grant \"view\" access to the test-all role for any task flows and pages that" +
" currently exist in your application.", 
    /**
     * GRANT_TO_ALL
     */
    /* 257 */ "Grant to All Objects", 
    /**
     * GRANT_TO_ALL_HINT
     */
    /* 258 */ "Grant \"view\" access to the test-all role for any task flows and pages that" +
" currently exist in your application, plus any that you create in the future.", 
    /**
     * GRANT_TO_NEW
     */
    /* 259 */ "Grant to New Objects", 
    /**
     * GRANT_TO_NEW_HINT
     */
    /* 260 */ "Grant \"view\" access to the test-all role for any task flows and pages that" +
" you create in the future.", 
    /**
     * AUTHENTICATED_WELCOME_TITLE
     */
    /* 261 */ "Specify authenticated welcome page", 
    /**
     * AUTHENTICATED_WELCOME_STEP
     */
    /* 262 */ "Authenticated Welcome", 
    /**
     * AUTHENTICATED_WELCOME_DESCR
     */
    /* 263 */ "Optionally redirect to a specific Welcome page when a user is successfully authenticated.", 
    /**
     * WELCOME_PAGE
     */
    /* 264 */ "&Welcome Page:", 
    /**
     * SUMMARY_TITLE
     */
    /* 265 */ "Summary", 
    /**
     * SUMMARY_STEP
     */
    /* 266 */ "Summary", 
    /**
     * SUMMARY_DESCR
     */
    /* 267 */ "When you click Finish, the Wizard will create, update or modify the following" +
" based on your selections.", 
    /**
     * SUMMARY_REMOVE_DESCR
     */
    /* 268 */ "When you click Finish, the metadata generated by this wizard to enable ADF Security will be deleted.", 
    /**
     * SUMMARY_ADF_AUTHENTICATION_AND_AUTHORIZATION
     */
    /* 269 */ "ADF Security:  ADF Authentication and Authorization", 
    /**
     * SUMMARY_ADF_AUTHENTICATION
     */
    /* 270 */ "ADF Security:  ADF Authentication", 
    /**
     * SUMMARY_AUTHENTICATION_TYPE
     */
    /* 271 */ "Authentication Type:  {0}", 
    /**
     * SUMMARY_IDENTITY_STORE
     */
    /* 272 */ "Identity Store:  {0}", 
    /**
     * SUMMARY_AUTHENTICATED_WELCOME
     */
    /* 273 */ "Authenticated Welcome:  {0}", 
    /**
     * SUMMARY_NONE_SPECIFIED
     */
    /* 274 */ "< None Specified >", 
    /**
     * SUMMARY_POLICY_STORE
     */
    /* 275 */ "Policy Store", 
    /**
     * SUMMARY_CREDENTIAL_STORE
     */
    /* 276 */ "Credential Store", 
    /**
     * SUMMARY_ANONYMOUS_PROVIDER
     */
    /* 277 */ "Anonymous Provider", 
    /**
     * SUMMARY_NODE_IN_PROJECT
     */
    /* 278 */ "{0} in project {1}", 
    /**
     * FINAL_CONFIRMATION_CAPTION
     */
    /* 279 */ "Security Infrastructure Created", 
    /**
     * FINAL_CONFIRMATION
     */
    /* 280 */ "The security infrastructure supporting your configuration selections has been" +
" created.<p><p>If you need help with the next steps for completing your" +
" application security definition, see <a" +
" href=\"http:developingSecureApplications\">Securing a" +
" Web Application Using Oracle ADF Security</a>.", 
    /**
     * ADF_SEC_POLICIES_TITLE
     */
    /* 281 */ "ADF Security Policies", 
    /**
     * AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE
     */
    /* 282 */ "ADF security is not enabled for the application. Please enable ADF security using ADF Security Wizard."
  };
          
}
