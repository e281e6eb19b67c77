/*
 * Holds the English text for a security-configuration wizard as one positional array of strings,
 * plus an int constant for each slot. Code that needs a label, message or hint asks for it by one
 * of these constants, and the constant is simply the index of the wanted entry in the array. The
 * class has no state beyond that static array, and it does no work at run time other than
 * returning the array. The one rule that binds the two halves is position: the Nth string answers
 * to the constant whose value is N, so the array order and the constant values must change
 * together.
 */
package oracle.adfdtinternal.model.ide.security.wizard.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final subclass of ArrayResourceBundle that supplies its strings through getContents and its
 * lookup keys through the public int constants below. Because lookup is by position rather than by
 * string key, two constants with equal text (for example LOGIN_TITLE and LOGIN_PANEL, both
 * "Login") still own separate slots. Each can be reworded without touching the other.
 */
public final class AdfSecurityARB_en extends ArrayResourceBundle {
    /**
     * Returns the static contents array itself on every call, not a copy. Writing into the
     * returned array would therefore change the text seen by every later lookup in the same class
     * loader. This method is the only path by which the strings leave the class.
     */
    protected Object[] getContents() {
        // Hands back the field as it stands; nothing here filters, trims or reorders entries, so
        // whatever is at index N is exactly what a lookup with constant N yields.
        return contents;
    }
    /**
     * Order is the contract here. The string at position N is the text for the constant equal to
     * N. Inserting or deleting an element shifts every later entry. For example, removing
     * "images/appsecuritywiz.png" at 12 would make WIZARD_WELCOME (13) return the instructions
     * text and WIZARD_INSTRUCTIONS (14) return "Authentication". New text therefore belongs at the
     * end with a new constant, and a retired slot should keep a placeholder string rather than be
     * removed.
     */
    private static final Object[] contents = 
                 { "Configure ADF Security",
                   "Configure ADF Security - Step {0} of {1}",
                   "Login",
                   "Username",
                   "Password",
                   "Submit",
                   "Error",
                   "Invalid username or password",
                   "Welcome",
                   "Login accepted.  Welcome.",
                   "The file \"{0}\" already exists. Do you want to overwrite it?",
                   "Warning", 
                   "images/appsecuritywiz.png", 
                   "Welcome to the ADF Security Wizard.",
                   "This wizard will guide you through ADF Security settings.",
                   "Authentication",
                   "ADF Security forces an entity to authenticate itself using recognized credentials such as a password. Additionally, authorization may be optionally enforced to restrict access to only those authenticated entities to whom permission has been granted.",
                   "&Configure ADF Security For A Web Application",
                   "&Enforce Authorization",
                   "&Redirect Upon Successful Authentication",
                   "&URL:",
                   "Oracle JAAS Provider",
                   "Select the Oracle JAAS provider to use for your application.",
                   "Application &XML",
                   "Use for small-scale applications, or for testing applications that will ultimately deploy with a different identity store.",
                   "&LDAP",
                   "Use if you intend to deploy with an LDAP identity store, and must test with LDAP during development.",
                   "LDAP Settings",
                   "Provide the LDAP repository settings.",
                   "&Location:",
                   "&Username:",
                   "&Password:",
                   "Login",
                   "Select the login configuration to use for this web application.",
                   "HTTP B&asic Authentication (RFC 2617)",
                   "HTTP &Digest Authentication (RFC 2617)",
                   "F&orm-Based Authentication",
                   "&Login Page:",
                   "You must provide a non null login URL.", 
                   "Login URL does not exist.  Continue?", 
                   "&Error Page:",
                   "You must provide a non null error URL.",
                   "Error URL does not exist.  Continue?",
                   "HTTPS &Client Authentication (Public Key Certificate)",
                   "Resources",
                   "Declare any web resource to be secured, including the roles that are to have acces to it. When enforcing authorization, pages containing ADF bindings will be secured by the web resource named {0}. ",
                   "Summary",
                   "&Browse...",
                   "B&rowse...", 
                   "Bro&wse...", 
                   "Browse...", 
                   "&Generate Default",
                   "Remove &All ADF Security Settings",
                   "Configure ADF Security For A JClient Application",
                   "&Configure ADF Security For A Web Application",
                   "You must provide a non null URL.",
                   "URL does not exist.  Continue?",
                   "Invalid URL.",
                   "&Name:",
                   "&Realm:",
                   "Invalid realm.", 
                   "&Add...", 
                   "&Edit...",
                   "&Remove",
                   "Add {0}",
                   "Edit {0}",
                   "Web Resource",
                   "&Web Resources:",
                   "Role",
                   "R&oles:",
                   "URL Pattern",
                   "&URL Patterns:",
                   "Generate equivalent in user store",
                   "&Manage Roles...",
                   "Role Manager",
                   "Invalid resource.",
                   "A resource named {0} already exists.",
                   "A&vailable Roles:",
                   "&Selected Roles:",
                   "&ssl",
                   "&no_ssl",
                   "&Protocol:",
                   "&JAAS Mode:",
                   "&Default Realm:",
                   "OC4J Default Repository",
                   "Application Repository",
                   "Provide the XML repository settings.",
                   "XML Settings",
                   "allPages",
                   "&XDB Security Provider",
                   "Suitable for production environments where scalability and manageability are important.  XDB is required.",
                   "&Add",
                   "&Delete",
                   "Type",
                   "Level",
                   "&Application Name:",
                   "Select the name of the application you wish to configure, or enter a new name to create a new configuration.",
                   "An application name is required.",
                   "Application name is invalid.",
                   "JAAS-XS Application",
                   "&Default Application",
                   "Access &Control List Path:",
                   "Application &Data Source:",
                   "&Advanced...",
                   "&System Connection:",
                   "Application &Connection:",
                   "Connection &JDBC URL:",
                   "JAAS-XS Advanced Authentication Configuration",
                   "OK", 
                   "Cancel",
                   "(none)",
                   "JAAS-XS Policy",
                   "Session Cookie...",
                   "New...",
                   "Lightweight &User:",
                   "Lightweight &Password:",
                   "Default Authori&zation:",
                   "Application Resources",
                   "Resource Palette",
                   "Types",
                   "Roles",
                   "&Success Tag:",
                   "&Fail Tag:",
                   "Authentication Address Tags",
                   "Default T&ype:",
                   "Authentication &Type-Level Map:",
                   "Authentication Address",
                   "&JAAS-XS Dynamic Role Map:",
                   "Authentication Type",
                   "&Handler Class:",
                   "Properties",
                   "&JAAS-XS Session Cookie Configuration Settings:",
                   "JAAS-XS Session Cookie",
                   "&Custom",
                   "De&fault",
                   "Property",
                   "Value",
                   "A token.domain value is required.",
                   "&Clear",
                   "&Reset to Defaults",
                   "&Session Timeout:",
                   "&Token Domain:",
                   "Token &Path:",
                   "Token Symmetric &Key:",
                   "Token Se&cured",
                   "Principal Class",
                   "Provider",
                   "&New Login Module...",
                   "&Edit Login Module...",
                   "Login Module",
                   "Login Modules",
                   "Login &Modules",
                   "&Name:",
                   "&Provider:",
                   "Login Module Details",
                   "Description",
                   "&Other Properties:",
                   "Login &Control Flag:",
                   "&Log Level:",
                   "D&ebug",
                   "Add &Property",
                   "Delete Propert&y",
                   "Cla&ss Name:",
                   "JAAS-XS policy service provider",
                   "JAAS-XS authentication service provider",
                   "JAAS-XS SessionCookie service provider",
                   "This is Jaas Login Service Provider and is used to configure login module service instances",
                   "Anonymous Service Provider",
                   "PKI Based Keystore Provider",
                   "Credential Store Service Provider",
                   "Key Store Settings",
                   "&OWSM Key Store Settings:",
                   "Key Store...",
                   "Available Login Modules:",
                   "Selected Login Modules:",
                   "&New Login Module...",
                   "&Edit Login Module...",
                   "&Manage Login Modules...",
                   "Manage Login Modules",
                   "Login Modules:",
                   "Add All &Roles",
                   "Anonymous Provider",
                   "If you select Enable Anonymous Provider, an anonymous context will be added to your config file, with an anonymous service and anonymous login module.",
                   "&Enable Anonymous Provider",
                   "No Anonymous &Provider",
                   "Anonymous &User Name:",
                   "Anonymous &Role Name:",
                   "The Credential Store is required for connections.  If you do not enable it, it may be enabled automatically when a connection is created.",
                   "&Enable Credential Store",
                   "No Credential &Store",
                   "N&o Identity Store",
                   "Select the Identity Store Provider.",
                   "&Subscriber Name:",
                   "&LDAP Connection User:",
                   "LDAP Connection &Password:",
                   "LDAP &URL:",
                   "Us&er Search Bases:",
                   "G&roup Search Bases:",
                   "User &Name Attribute:",
                   "&Group Name Attribute:",
                   "Add",
                   "Delete",
                   "If your application will use policies then enable the Policy Store.",
                   "No &Policy Store",
                   "&Enable XML-based Policy Store",
                   "Optionally add login modules to your application context.",
                   "JAAS-XS Session Cookie",
                   "Add", 
                   "Edit",
                   "Delete",
                   "Remove",
                   "LDAP user and password must be entered to configure LDAP identity store.",
                   "example:  dc=us,dc=example",
                   "example:  cn=someuser",
                   "example:  password",
                   "ldap://<hostname>:<port>",
                   "example:  cn=users,dc=us,dc=example",
                   "example:  cn=groups,dc=us,dc=example",
                   "ADF Security",
                   "Select the ADF security model you want to enable.  If you just want to configure Java EE security without any ADF features, see <a href=\"http:developingSecureApplications\">Securing a Web Application Using Oracle ADF Security</a> for help.",
                   "Enable ADF Security",
                   "ADF Security",
                   "Security &Model:",
                   "ADF Authentication and Authorization",
                   "Java EE security extended to support <a href=\"http:adfAuthLink\">ADF authentication and authorization</a>.  This is recommended if you're building an ADF web application, including WebCenter.",
                   "ADF Authentication",
                   "Java EE security extended to support only ADF authentication.",
                   "Remove ADF Security Configuration",
                   "Remove all metadata previously generated by this wizard to enable ADF Security.",
                   "Enable ADF &Security",
                   "&Enforce ADF Authorization",
                   "Performs fine-grained access checks based on JAAS permissions.",
                   "Select authentication type",
                   "Authentication Type",
                   "Configure <a href=\"http:authenticationTypeLink\">authentication type</a> for your web project.  If configuring ADF security for a model application that doesn't require web authentication, select &lt; No Web Authentication >.",
                   "< No Web Authentication >",
                   "&Web Project:",
                   "HTTP B&asic Authentication",
                   "HTTP &Digest Authentication",
                   "HTTPS &Client Authentication (Public Key Certificate)",
                   "F&orm-Based Authentication",
                   "&Generate Default Pages",
                   "Example for ADF Faces pages:",
                   "Select identity store",
                   "Identity Store",
                   "Authentication Provider",
                   "Select the <a href=\"http:authenticationProviderLink\">identity store</a> for users and roles.  Not sure what to choose?  The most likely development configuration is selected for you by default.",
                   "Configure LDAP identity store",
                   "LDAP Identity Store",
                   "Enable automatic policy grants",
                   "Automatic Policy Grants",
                   "Decide whether to automatically grant \"view\" access on task flows and pages to a special <a href=\"http:testallRoleLink\">test-all</a> role so you can test your application before creating <a href=\"http:adfPolicyGrants\">ADF policy grants</a>.",
                   "Enable Automatic Grant:",
                   "No Automatic Grants",
                   "All task flows and pages in your application will be inaccessible until you explicitly grant access to them.",
                   "Grant to Existing Objects Only",
                   "Grant \"view\" access to the test-all role for any task flows and pages that currently exist in your application.",
                   "Grant to All Objects",
                   "Grant \"view\" access to the test-all role for any task flows and pages that currently exist in your application, plus any that you create in the future.",
                   "Grant to New Objects",
                   "Grant \"view\" access to the test-all role for any task flows and pages that you create in the future.",
                   "Specify authenticated welcome page",
                   "Authenticated Welcome",
                   "Optionally redirect to a specific Welcome page when a user is successfully authenticated.",
                   "&Welcome Page:",
                   "Summary",
                   "Summary",
                   "When you click Finish, the Wizard will create, update or modify the following based on your selections.",
                   "When you click Finish, the metadata generated by this wizard to enable ADF Security will be deleted.",
                   "ADF Security:  ADF Authentication and Authorization",
                   "ADF Security:  ADF Authentication",
                   "Authentication Type:  {0}",
                   "Identity Store:  {0}",
                   "Authenticated Welcome:  {0}",
                   "< None Specified >",
                   "Policy Store",
                   "Credential Store",
                   "Anonymous Provider",
                   "{0} in project {1}",
                   "Security Infrastructure Created",
                   "The security infrastructure supporting your configuration selections has been created.<p><p>If you need help with the next steps for completing your application security definition, see <a href=\"http:developingSecureApplications\">Securing a Web Application Using Oracle ADF Security</a>.",
                   "ADF Security Policies",
                   "ADF security is not enabled for the application. Please enable ADF security using ADF Security Wizard."};

    
    /**
     * The constants are compile-time int constants, so Java copies their values into any class
     * that uses them. Renumbering one here has no effect on already-compiled callers until they
     * are rebuilt, and mismatched builds would fetch neighbouring strings.
     */
    public static final int WIZARD_TITLE = 0;
    /**
     * Entry 1 carries two numbered placeholders. Substituting 2 for {0} and 5 for {1} gives
     * "Configure ADF Security - Step 2 of 5". A translation must keep both markers, though it may
     * move them within the sentence.
     */
    public static final int WIZARD_STEP_TITLE = 1;
    public static final int LOGIN_TITLE = 2;
    public static final int LOGIN_USER = 3; 
    public static final int LOGIN_PASSWORD = 4;
    public static final int LOGIN_SUBMIT = 5;
    public static final int ERROR_TITLE = 6;
    public static final int LOGIN_ERROR = 7;
    public static final int WELCOME_TITLE = 8;
    public static final int WELCOME_MESSAGE = 9;   
    /**
     * Entry 10 puts {0} between double quotes; the backslashes only escape those quotes inside the
     * Java literal. With {0} set to "a.xml" the text becomes: The file "a.xml" already exists. Do
     * you want to overwrite it?
     */
    public static final int NEWFILE_MSG_CONFIRM_OVERWRITE = 10;
    public static final int WARNING_TITLE = 11;
    /**
     * Entry 12 is a relative image path, not display text. Changing it changes which resource the
     * image lookup names, so it should not be translated like the surrounding labels.
     */
    public static final int WIZARD_IMAGE = 12;
    public static final int WIZARD_WELCOME = 13;
    public static final int WIZARD_INSTRUCTIONS = 14;
    public static final int AUTHENTICATION_PANEL = 15;
    public static final int AUTHENTICATION_DESC = 16;
    /**
     * WEB_APP_RADIO (17) and WEB_APP (54) hold identical text, ampersand included. Editing one
     * slot leaves the other unchanged.
     */
    public static final int WEB_APP_RADIO = 17;
    public static final int AUTHORIZATION_RADIO = 18;
    public static final int REDIRECT_CHECK = 19;
    /**
     * Entry 20 is the short label "&URL:". The ampersand sits in the string itself, so any
     * rewording has to place it again by hand.
     */
    public static final int URL = 20;
    public static final int JAZN_PANEL = 21;
    public static final int JAZN_PANEL_DESC = 22;
    public static final int XML_PROVIDER = 23;
    public static final int XML_PROVIDER_DESC = 24;
    public static final int LDAP_PROVIDER = 25;
    public static final int LDAP_PROVIDER_DESC = 26;
    /**
     * LDAP_PANEL (27) is the page title and LDAP_PANEL_DESC (28) its description, in that order.
     * The XML pair at 86 and 87 runs the other way round.
     */
    public static final int LDAP_PANEL = 27;
    public static final int LDAP_PANEL_DESC = 28;
    public static final int LOCATION = 29;
    public static final int USERNAME = 30;
    public static final int PASSWORD = 31;
    public static final int LOGIN_PANEL = 32;
    public static final int LOGIN_PANEL_DESC = 33;
    /**
     * Entries 34 to 36 and 43 are the four login-method labels. Basic and Digest here carry a
     * trailing parenthesised standard reference. The later set at 237 to 240 drops it for those
     * two and keeps HTTPS word for word.
     */
    public static final int BASIC_LOGIN = 34;
    public static final int DIGEST_LOGIN = 35;
    public static final int FORM_LOGIN = 36;
    public static final int LOGIN_PAGE = 37;
    public static final int NON_NULL_LOGIN = 38;
    public static final int LOGIN_URL_EXIST = 39;
    public static final int ERROR_PAGE = 40;
    public static final int NON_NULL_ERROR = 41;
    /**
     * Entries 38/39 and 41/42 pair a required-value message with a does-not-exist question for the
     * login and error pages. Entries 55/56 repeat the same pattern without naming the page.
     */
    public static final int ERROR_URL_EXIST = 42;
    public static final int HTTPS_LOGIN = 43;
    /**
     * The constant is named for roles, but slot 44 holds "Resources". Its description at 45 has
     * one placeholder naming a web resource: with {0} set to "x" the second sentence ends "secured
     * by the web resource named x. ", keeping the trailing space that is inside the literal.
     */
    public static final int ROLES_PANEL = 44;
    public static final int ROLES_PANEL_DESC = 45;
    public static final int SUMMARY_PANEL = 46;
    /**
     * BROWSE, BROWSE_2 and BROWSE_3 share the text "Browse..." and differ only in where the
     * ampersand sits: before B, before r, or before w. BROWSE_TOOLTIP (50) has none. Picking a
     * constant therefore picks which letter is marked, so several Browse buttons on one page can
     * each mark a different letter.
     */
    public static final int BROWSE = 47;
    public static final int BROWSE_2 = 48;
    public static final int BROWSE_3 = 49;
    public static final int BROWSE_TOOLTIP = 50;
    public static final int GENERATE_DFLT = 51;
    public static final int REMOVE_ALL = 52;
    public static final int JCLIENT_APP = 53;
    public static final int WEB_APP = 54;
    public static final int NULL_URL = 55;
    public static final int BAD_URL = 56;
    /**
     * Entry 57 is a bare "Invalid URL." with no placeholder, unlike the existence checks just
     * above it, which end with a question.
     */
    public static final int INVALID_URL = 57;
    public static final int NAME = 58;
    public static final int REALM = 59;
    public static final int INVALID_REALM = 60;
    /**
     * ADD (61) and EDIT (62) end in an ellipsis, while ADD_BTN (91) and DELETE (92) do not.
     * ADD_BTN2 (200) and DELETE_BTN2 (201) drop the ampersand as well. These are six distinct
     * slots even where the visible word is the same.
     */
    public static final int ADD = 61;
    public static final int EDIT = 62;
    public static final int REMOVE = 63;
    /**
     * ADD_ELEMENT and EDIT_ELEMENT each take one placeholder. Substituting the text of ROLE (68),
     * "Role", gives "Add Role" and "Edit Role".
     */
    public static final int ADD_ELEMENT = 64;
    public static final int EDIT_ELEMENT = 65;
    public static final int RESOURCE = 66;
    /**
     * RESOURCES (67), ROLES (69) and URL_PATTERNS (71) are the ampersand-marked list labels ending
     * in a colon. RESOURCE, ROLE and URL_PATTERN just above are plain singular nouns with neither.
     */
    public static final int RESOURCES = 67;
    public static final int ROLE = 68;
    public static final int ROLES = 69;
    public static final int URL_PATTERN = 70;
    public static final int URL_PATTERNS = 71;
    public static final int GENERATE_EQUIV = 72;
    public static final int MANAGE_ROLES = 73;
    public static final int ROLE_MANAGER = 74;
    public static final int INVALID_RESOURCE = 75;
    /**
     * Entry 76 has one placeholder for the clashing name. With {0} set to "admin" it reads "A
     * resource named admin already exists."
     */
    public static final int RESOURCE_EXISTS = 76;
    public static final int AVAILABLE_ROLES = 77;
    public static final int SELECTED_ROLES = 78;
    /**
     * SSL and NO_SSL hold lowercase values with a leading ampersand ("&ssl", "&no_ssl"). Any
     * rewording must keep a marked letter if the same mnemonic behaviour is wanted.
     */
    public static final int SSL = 79;
    public static final int NO_SSL = 80;
    public static final int PROTOCOL = 81;
    public static final int JAAS_MODE = 82;
    public static final int DFLT_REALM = 83;
    public static final int REPOS_OC4J = 84;
    public static final int REPOS_APP = 85;
    /**
     * XML_PANEL_DESC is slot 86 and XML_PANEL is slot 87: description first, title second. A
     * maintainer who copies the LDAP pair's order would swap the two texts.
     */
    public static final int XML_PANEL_DESC = 86;
    public static final int XML_PANEL = 87;
    /**
     * Entry 88 is the single token "allPages", with no spaces, ampersand or punctuation. It
     * differs in form from the labels around it, so it should be edited as a value rather than
     * reworded as prose.
     */
    public static final int MY_PAGES = 88;
    public static final int JAASPLUS_PROVIDER = 89;
    public static final int JAASPLUS_PROVIDER_DESC = 90;
    public static final int ADD_BTN = 91;
    public static final int DELETE = 92;
    public static final int TYPE = 93;
    public static final int LEVEL = 94;
    public static final int APP_NAME = 95;
    public static final int INSTRUCTIONS = 96;
    public static final int ERROR_NAME_REQUIRED = 97;
    public static final int ERROR_NAME_INVALID = 98;
    /**
     * APP_TITLE (99) through JDBC_URL (106) label the application-configuration page;
     * ADVANCED_TITLE (107) is the title of the page opened by ADVANCED (103).
     */
    public static final int APP_TITLE = 99;
    public static final int DEFAULT_APP = 100;
    public static final int ACLPATH = 101;
    public static final int APPDS = 102;
    public static final int ADVANCED = 103;
    public static final int SYSTEM_DB_CONN = 104;
    public static final int APP_DB_CONN = 105;
    public static final int JDBC_URL = 106;
    public static final int ADVANCED_TITLE = 107;
    /**
     * OK, CANCEL and NONE (108 to 110) carry no ampersand. NONE keeps its parentheses as part of
     * the text.
     */
    public static final int OK = 108;
    public static final int CANCEL = 109;
    public static final int NONE = 110;
    public static final int POLICY_TITLE = 111;
    public static final int CONFIGURE_COOKIE = 112;
    public static final int NEW_CONN = 113;
    /**
     * SXUSER and SXPASSWORD are slots 114 and 115, holding the lightweight user and password
     * labels in that order.
     */
    public static final int SXUSER = 114;
    public static final int SXPASSWORD = 115;  
    public static final int DEFAULT_AUTH = 116;
    public static final int APP_RESOURCES = 117;
    public static final int RESOURCE_PALETTE = 118;
    public static final int TYPES = 119;
    public static final int ROLES_TAB = 120;
    public static final int SUCCESS_TAG = 121;
    public static final int FAIL_TAG = 122;
    public static final int AUTHTAG_TITLE = 123;
    /**
     * Go by slot rather than name here: 124 holds "Default T&ype:" and 125 holds the type-level
     * map label.
     */
    public static final int DEFAULT_LEVEL = 124;
    public static final int TYPE_LEVEL_TITLE = 125;
    public static final int AUTH_ADDRESS = 126;
    public static final int DYNAMIC_ROLE_TITLE = 127;
    public static final int AUTHENTICATION_TYPE = 128;
    public static final int HANDLER_CLASS = 129;
    public static final int PROPERTIES = 130;
    public static final int SESSION_COOKIE_TITLE = 131;
    /**
     * COOKIE_TITLE (132) and SESSION_COOKIE_PANEL (206) hold the same text in separate slots.
     * SESSION_COOKIE_TITLE (131) is the longer, marked label that ends in a colon.
     */
    public static final int COOKIE_TITLE = 132;
    public static final int CUSTOM = 133;
    public static final int DEFAULT = 134;
    public static final int PROPERTY = 135;
    public static final int VALUE = 136;
    public static final int ERROR_DOMAIN_REQUIRED = 137;
    public static final int CLEAR = 138;
    public static final int RESET = 139;
    public static final int SESSION_TIMEOUT = 140;
    /**
     * The token labels at 141 to 144 each mark a different letter (D, P, K, c), so they can share
     * one page. Renaming one must avoid taking a letter already used by another.
     */
    public static final int TOKEN_DOMAIN = 141;
    public static final int TOKEN_PATH = 142;
    public static final int TOKEN_SYMMETRIC_KEY = 143;
    public static final int TOKEN_SECURED = 144;
    public static final int PRINCIPAL_CLASS = 145;
    public static final int PROVIDER = 146;  
    /**
     * NEW_LOGIN_MODULE/EDIT_LOGIN_MODULE (147, 148) and NEW_LM/EDIT_LM (175, 176) hold
     * word-for-word identical text in four separate slots.
     */
    public static final int NEW_LOGIN_MODULE = 147;
    public static final int EDIT_LOGIN_MODULE = 148;
    public static final int LOGIN_MODULE = 149;
    /**
     * The three login-module group labels differ: 150 is "Login Modules", 151 marks the M, and
     * LOGIN_MODULES at 179 adds a colon with no ampersand. Each is a distinct slot.
     */
    public static final int LOGIN_MODULE_TITLE = 150;
    public static final int LOGIN_MODULE_LABEL = 151;
    public static final int LM_NAME = 152;
    public static final int PROVIDER_NAME = 153;
    public static final int DETAILS_TITLE = 154;
    public static final int LM_DESCRIPTION = 155;
    public static final int PROPERTIES_TITLE = 156;
    public static final int LOGIN_CONTROLFLAG = 157;
    public static final int LOG_LEVEL = 158;
    public static final int DEBUG = 159;
    public static final int LM_ADD = 160;
    public static final int LM_DELETE = 161;
    public static final int CLASS_NAME= 162;
    /**
     * Entries 163 to 169 are plain description sentences for the service providers, with no
     * ampersands or placeholders.
     */
    public static final int POLICY_DESCR= 163;
    public static final int AUTH_DESCR = 164;
    public static final int COOKIE_DESCR = 165;
    public static final int JAASLM_DESCR = 166;
    public static final int ANONYMOUS_DESCR = 167;
    public static final int KEYSTORE_DESCR = 168;
    public static final int CREDSTORE_DESCR = 169;
    /**
     * KEYSTORE_TITLE, KEYSTORE_LABEL and KEYSTORE_BUTTON are the title, the marked field label
     * ending in a colon, and the unmarked button text ending in an ellipsis, in that order.
     */
    public static final int KEYSTORE_TITLE = 170;
    public static final int KEYSTORE_LABEL = 171;
    public static final int KEYSTORE_BUTTON = 172;
    public static final int AVAILABLE_LMS = 173;  
    public static final int SELECTED_LMS = 174;
    public static final int NEW_LM= 175;
    public static final int EDIT_LM= 176;
    public static final int MANAGE_LM= 177;
    public static final int MANAGE_LM_TITLE= 178;   
    public static final int LOGIN_MODULES = 179;
    public static final int ADD_ALL_ROLES = 180;
    public static final int ANONYMOUS_PANEL = 181;
    public static final int ANON_PAGE_DESCR = 182;
    public static final int ENABLE_ANON_PROVIDER = 183;
    public static final int NO_ANON_PROVIDER = 184;
    public static final int ANON_USER_NAME = 185;
    public static final int ANON_ROLE_NAME = 186; 
    /**
     * CRED_STORE_DESCR (187) and CREDSTORE_DESCR (169) are different strings. 187 is the longer
     * explanation about enabling the store, and 169 is the short provider name.
     */
    public static final int CRED_STORE_DESCR = 187;
    public static final int ENABLE_CRED_STORE = 188;
    public static final int NO_CRED_STORE = 189;
    public static final int NO_ID_STORE = 190;
    public static final int ID_STORE_DESCR = 191;
    /**
     * The LDAP field labels at 192 to 199 each carry one ampersand. The example hints for the same
     * fields start at 212.
     */
    public static final int SUBSCRIBER_NAME = 192;
    public static final int LDAP_CONN_USER = 193;
    public static final int LDAP_CONN_PASSWORD = 194;
    public static final int LDAP_URL = 195;
    public static final int USER_SEARCH_BASES = 196;
    public static final int GROUP_SEARCH_BASES = 197;
    public static final int USER_NAME_ATTR = 198;
    public static final int GROUP_NAME_ATTR = 199;
    public static final int ADD_BTN2 = 200;
    public static final int DELETE_BTN2 = 201;
    public static final int POLICY_PAGE_DESCR = 202;
    public static final int NO_POLICY_STORE = 203;
    public static final int ENABLE_POLICY_STORE = 204;
    public static final int LOGIN_MODULES_DESCR = 205;
    public static final int SESSION_COOKIE_PANEL = 206;
    /**
     * The tooltips at 207 to 210 are plain words with no ampersand, unlike the button labels at 61
     * to 63 and 91 to 92.
     */
    public static final int ADD_BUTTON_TOOLTIP = 207;
    public static final int EDIT_BUTTON_TOOLTIP = 208;
    public static final int DELETE_BUTTON_TOOLTIP = 209; 
    public static final int REMOVE_BUTTON_TOOLTIP = 210;
    /**
     * Entry 211 is a validation message. It names both the user and the password, so it covers the
     * case where either one is left empty.
     */
    public static final int LDAP_VALIDATION_USER_PASSWORD_REQUIRED = 211;
    /**
     * Entries 212 to 217 are example-value hints for the LDAP fields. They begin with "example:"
     * followed by two spaces, except 215, which is a bare pattern whose angle brackets stand as
     * literal text.
     */
    public static final int LDAP_TIP_SUBSCRIBER_NAME = 212;  
    public static final int LDAP_TIP_USER_NAME = 213;
    public static final int LDAP_TIP_PASSWORD = 214;
    public static final int LDAP_TIP_URL = 215;
    public static final int LDAP_TIP_USER_SEARCH_BASES = 216;
    public static final int LDAP_TIP_GROUP_SEARCH_BASES = 217;
    public static final int ENABLE_ADF_SECURITY_PANEL = 218;
    /**
     * Entry 219 mixes prose with anchor markup. Any edit must keep the tags and quoted attribute
     * values intact, with the inner quotes escaped for the Java literal.
     */
    public static final int ADF_SECURITY_DESCR = 219;
    /**
     * Page headings come in pairs: a *_TITLE phrase (220, "Enable ADF Security") followed by a
     * shorter *_STEP name (221, "ADF Security"). The same pattern repeats at 232/233, 243/244,
     * 247/248, 249/250, 261/262 and 265/266.
     */
    public static final int ADF_SECURITY_TITLE = 220;
    public static final int ADF_SECURITY_STEP = 221;
    public static final int SECURITY_MODEL = 222;
    public static final int ADF_AUTHENTICATION_AND_AUTHORIZATION = 223;
    /**
     * Entry 224 carries anchor markup and an apostrophe. Its sibling hint at 226 is plain text
     * with neither.
     */
    public static final int ADF_AUTHENTICATION_AND_AUTHORIZATION_HINT = 224;
    public static final int ADF_AUTHENTICATION = 225;
    public static final int ADF_AUTHENTICATION_HINT = 226;
    public static final int REMOVE_ADF_SECURITY_CONFIG = 227;
    public static final int REMOVE_ADF_SECURITY_CONFIG_HINT = 228;
    /**
     * ENABLE_ADF_SECURITY (229) is the marked checkbox form of the unmarked heading at 220;
     * ENFORCE_ADF_AUTHORIZATION (230) pairs with the hint at 231.
     */
    public static final int ENABLE_ADF_SECURITY = 229;
    public static final int ENFORCE_ADF_AUTHORIZATION = 230;
    public static final int ENFORCE_ADF_AUTHORIZATION_HINT = 231;
    public static final int AUTHENTICATION_TYPE_TITLE = 232;
    public static final int AUTHENTICATION_TYPE_STEP = 233;
    /**
     * The opening bracket is written as &lt; here because the string also carries <a> markup.
     * Entry 235 has no markup and keeps a literal "<".
     */
    public static final int AUTHENTICATION_TYPE_DESCR = 234;
    /**
     * Entry 235 has no markup, so its angle brackets stay literal characters, in contrast to the
     * escaped form in 234.
     */
    public static final int NO_AUTHENTICATION = 235;
    public static final int WEB_PROJECT = 236;
    public static final int HTTP_BASIC_AUTHENTICATION = 237;
    public static final int HTTP_DIGEST_AUTHENTICATION = 238;
    public static final int HTTPS_CLIENT_AUTHENTICATION = 239;
    public static final int FORM_BASED_AUTHENTICATION = 240;
    /**
     * GENERATE_DEFAULT_PAGES (241) differs from GENERATE_DFLT (51) by the added word "Pages".
     * FACES_PAGE_HINT (242) ends in a colon with nothing after it.
     */
    public static final int GENERATE_DEFAULT_PAGES = 241; 
    public static final int FACES_PAGE_HINT = 242;
    public static final int IDENTITY_STORE_TITLE = 243;
    public static final int IDENTITY_STORE_STEP = 244;
    public static final int AUTHENTICATION_PROVIDER_STEP = 245;
    /**
     * Entry 246 holds anchor markup, so it follows the same editing rules as 219 and 224.
     */
    public static final int AUTHENTICATION_PROVIDER_DESCR = 246;
    public static final int LDAP_IDENTITY_STORE_TITLE = 247;
    public static final int LDAP_IDENTITY_STORE_STEP = 248;
    public static final int AUTO_POLICY_GRANTS_TITLE = 249;
    public static final int AUTO_POLICY_GRANTS_STEP = 250;
    /**
     * Entry 251 uses escaped double quotes around "view" and two anchors in one sentence. Both
     * anchors must stay closed.
     */
    public static final int AUTO_POLICY_GRANTS_HINT = 251;
    /**
     * ENABLE_AUTO_GRANT (252) is the group caption; the four choices follow as label/hint pairs:
     * none at 253/254, existing at 255/256, all at 257/258, new at 259/260.
     */
    public static final int ENABLE_AUTO_GRANT = 252;
    public static final int NO_AUTO_GRANT = 253;
    public static final int NO_AUTO_GRANT_HINT = 254;
    public static final int GRANT_TO_EXISTING = 255;
    public static final int GRANT_TO_EXISTING_HINT = 256;
    public static final int GRANT_TO_ALL = 257;
    public static final int GRANT_TO_ALL_HINT = 258;
    public static final int GRANT_TO_NEW = 259;
    public static final int GRANT_TO_NEW_HINT = 260;
    public static final int AUTHENTICATED_WELCOME_TITLE = 261;
    public static final int AUTHENTICATED_WELCOME_STEP = 262;
    public static final int AUTHENTICATED_WELCOME_DESCR = 263;
    public static final int WELCOME_PAGE = 264;
    /**
     * SUMMARY_TITLE (265) and SUMMARY_STEP (266) both read "Summary", as does SUMMARY_PANEL (46).
     * The three are separate slots.
     */
    public static final int SUMMARY_TITLE = 265;
    public static final int SUMMARY_STEP = 266;
    /**
     * SUMMARY_DESCR (267) describes the create path and SUMMARY_REMOVE_DESCR (268) the remove
     * path.
     */
    public static final int SUMMARY_DESCR = 267;
    public static final int SUMMARY_REMOVE_DESCR = 268;
    public static final int SUMMARY_ADF_AUTHENTICATION_AND_AUTHORIZATION = 269;
    public static final int SUMMARY_ADF_AUTHENTICATION = 270;
    /**
     * Entries 271 to 273 put two spaces after the colon before {0}. With {0} set to "LDAP" entry
     * 272 reads "Identity Store:  LDAP".
     */
    public static final int SUMMARY_AUTHENTICATION_TYPE = 271;
    public static final int SUMMARY_IDENTITY_STORE = 272;
    public static final int SUMMARY_AUTHENTICATED_WELCOME = 273;
    /**
     * Entry 274 wraps its words in literal angle brackets, in the same way as 235.
     */
    public static final int SUMMARY_NONE_SPECIFIED = 274;
    public static final int SUMMARY_POLICY_STORE = 275;
    public static final int SUMMARY_CREDENTIAL_STORE = 276;
    public static final int SUMMARY_ANONYMOUS_PROVIDER = 277;
    /**
     * Entry 278 takes two placeholders. With "web.xml" and "ViewController" it reads "web.xml in
     * project ViewController".
     */
    public static final int SUMMARY_NODE_IN_PROJECT = 278;
    public static final int FINAL_CONFIRMATION_CAPTION = 279;
    /**
     * Entry 280 contains paragraph tags and an anchor, so it is an HTML fragment rather than plain
     * text.
     */
    public static final int FINAL_CONFIRMATION = 280;
    public static final int ADF_SEC_POLICIES_TITLE = 281;
    /**
     * The highest index is 282, matching the last array element. The next string appended to the
     * end of the array would take 283.
     */
    public static final int AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE = 282;
}
