/*
 * Supplies the Japanese texts of the ADF security wizard and its related dialogs as one array that
 * is read by integer position. Each public int constant holds the position of the array entry
 * whose marker comment carries the same name, so the constants run from 0 to 282 against 283
 * entries. The class hands the array to its ArrayResourceBundle superclass through getContents.
 * The entries mix plain labels, labels with an ampersand-letter marker, texts with {0}-style
 * placeholders and HTML fragments with links, plus a few untranslated paths and identifiers.
 */
package oracle.adfdtinternal.model.ide.security.wizard.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so entries can only be added here, and the constant block and the array have to
 * grow together. A new text takes the next free number, 283, and is appended after the last entry.
 * Inserting it in the middle would shift the position of every later entry, and every later
 * constant would then select the wrong text.
 */
public final class AdfSecurityARB_ja extends ArrayResourceBundle {

    /**
     * Index 0 selects the first element of contents. The numbering has no gaps, so each constant
     * equals the number of constants declared above it, which is what keeps the name-to-text
     * pairing correct.
     */
    public static final int WIZARD_TITLE = 0;
    /**
     * Carries two placeholders in java.text.MessageFormat syntax and reads as step {0} of {1}.
     * With the arguments 2 and 5 the text becomes ADFセキュリティの構成 - ステップ2/5. The text contains no
     * apostrophe, which that syntax would treat as a quote character.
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
     * The {0} sits between backslash-escaped double quotes in the Java literal, so the finished
     * message shows the inserted value inside plain double quotes. Unlike apostrophes, double
     * quotes have no special meaning in a MessageFormat pattern.
     */
    public static final int NEWFILE_MSG_CONFIRM_OVERWRITE = 10;
    public static final int WARNING_TITLE = 11;
    /**
     * This entry is a relative path to a PNG file, not display text. Editing it as though it were
     * a translation would change the path that is looked up.
     */
    public static final int WIZARD_IMAGE = 12;
    public static final int WIZARD_WELCOME = 13;
    public static final int WIZARD_INSTRUCTIONS = 14;
    public static final int AUTHENTICATION_PANEL = 15;
    public static final int AUTHENTICATION_DESC = 16;
    /**
     * The text is identical to WEB_APP's, down to the (&C) marker. The two are separate array
     * entries, so rewording one leaves the other as it was.
     */
    public static final int WEB_APP_RADIO = 17;
    public static final int AUTHORIZATION_RADIO = 18;
    public static final int REDIRECT_CHECK = 19;
    public static final int URL = 20;
    public static final int JAZN_PANEL = 21;
    public static final int JAZN_PANEL_DESC = 22;
    public static final int XML_PROVIDER = 23;
    public static final int XML_PROVIDER_DESC = 24;
    public static final int LDAP_PROVIDER = 25;
    public static final int LDAP_PROVIDER_DESC = 26;
    public static final int LDAP_PANEL = 27;
    public static final int LDAP_PANEL_DESC = 28;
    public static final int LOCATION = 29;
    public static final int USERNAME = 30;
    public static final int PASSWORD = 31;
    public static final int LOGIN_PANEL = 32;
    public static final int LOGIN_PANEL_DESC = 33;
    /**
     * The text differs from HTTP_BASIC_AUTHENTICATION: it renders Basic as 基本 and adds the RFC
     * 2617 reference. DIGEST_LOGIN likewise adds RFC 2617 where HTTP_DIGEST_AUTHENTICATION does
     * not, while both pairs share the letters A and D after the ampersand.
     */
    public static final int BASIC_LOGIN = 34;
    public static final int DIGEST_LOGIN = 35;
    public static final int FORM_LOGIN = 36;
    public static final int LOGIN_PAGE = 37;
    public static final int NON_NULL_LOGIN = 38;
    public static final int LOGIN_URL_EXIST = 39;
    public static final int ERROR_PAGE = 40;
    public static final int NON_NULL_ERROR = 41;
    public static final int ERROR_URL_EXIST = 42;
    /**
     * The text is identical to HTTPS_CLIENT_AUTHENTICATION, and FORM_LOGIN is identical to
     * FORM_BASED_AUTHENTICATION. The older login-panel entries and the newer authentication-type
     * entries are stored separately, so a wording change has to be made in both places to keep
     * them matching.
     */
    public static final int HTTPS_LOGIN = 43;
    public static final int ROLES_PANEL = 44;
    /**
     * The {0} is the name of the web resource that guards pages with ADF bindings. The Japanese
     * literal ends with a trailing space after the final period.
     */
    public static final int ROLES_PANEL_DESC = 45;
    public static final int SUMMARY_PANEL = 46;
    /**
     * BROWSE, BROWSE_2 and BROWSE_3 have the same Japanese text and differ only in the letter
     * after the ampersand: B, R and W. BROWSE_TOOLTIP is the same word with no marker at all.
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
    public static final int INVALID_URL = 57;
    public static final int NAME = 58;
    public static final int REALM = 59;
    public static final int INVALID_REALM = 60;
    public static final int ADD = 61;
    public static final int EDIT = 62;
    /**
     * REMOVE and DELETE below both read 削除 and differ only in their marker letters, R and D.
     * Choosing between them therefore decides the marker letter, not the visible word.
     */
    public static final int REMOVE = 63;
    /**
     * The Japanese word order puts the placeholder first: with the argument X, ADD_ELEMENT yields
     * Xの追加 and EDIT_ELEMENT yields Xの編集.
     */
    public static final int ADD_ELEMENT = 64;
    public static final int EDIT_ELEMENT = 65;
    public static final int RESOURCE = 66;
    public static final int RESOURCES = 67;
    /**
     * Entry 76 fills {0} with the name of the resource that already exists. Entry 75 next to it
     * has no placeholder.
     */
    public static final int ROLE = 68;
    public static final int ROLES = 69;
    public static final int URL_PATTERN = 70;
    public static final int URL_PATTERNS = 71;
    public static final int GENERATE_EQUIV = 72;
    public static final int MANAGE_ROLES = 73;
    public static final int ROLE_MANAGER = 74;
    public static final int INVALID_RESOURCE = 75;
    public static final int RESOURCE_EXISTS = 76;
    public static final int AVAILABLE_ROLES = 77;
    public static final int SELECTED_ROLES = 78;
    public static final int SSL = 79;
    /**
     * Kept as the Latin token no_ssl, with only the (&N) marker appended, while SSL above carries
     * (&S). Neither is rendered in Japanese.
     */
    public static final int NO_SSL = 80;
    public static final int PROTOCOL = 81;
    public static final int JAAS_MODE = 82;
    public static final int DFLT_REALM = 83;
    public static final int REPOS_OC4J = 84;
    public static final int REPOS_APP = 85;
    public static final int XML_PANEL_DESC = 86;
    public static final int XML_PANEL = 87;
    /**
     * Holds the Latin identifier allPages with no marker and no Japanese text.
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
    public static final int APP_TITLE = 99;
    /**
     * OK stays in Latin letters and CANCEL reads 取消, and neither carries an ampersand marker,
     * unlike most labels in this block.
     */
    public static final int DEFAULT_APP = 100;
    public static final int ACLPATH = 101;
    public static final int APPDS = 102;
    public static final int ADVANCED = 103;
    public static final int SYSTEM_DB_CONN = 104;
    public static final int APP_DB_CONN = 105;
    public static final int JDBC_URL = 106;
    public static final int ADVANCED_TITLE = 107;
    public static final int OK = 108;
    public static final int CANCEL = 109;
    public static final int NONE = 110;
    public static final int POLICY_TITLE = 111;
    public static final int CONFIGURE_COOKIE = 112;
    public static final int NEW_CONN = 113;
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
    public static final int DEFAULT_LEVEL = 124;
    public static final int TYPE_LEVEL_TITLE = 125;
    public static final int AUTH_ADDRESS = 126;
    public static final int DYNAMIC_ROLE_TITLE = 127;
    public static final int AUTHENTICATION_TYPE = 128;
    /**
     * The message names the property token.domain literally. That property name stays in Latin
     * text inside the Japanese sentence.
     */
    public static final int HANDLER_CLASS = 129;
    public static final int PROPERTIES = 130;
    public static final int SESSION_COOKIE_TITLE = 131;
    public static final int COOKIE_TITLE = 132;
    public static final int CUSTOM = 133;
    public static final int DEFAULT = 134;
    public static final int PROPERTY = 135;
    public static final int VALUE = 136;
    public static final int ERROR_DOMAIN_REQUIRED = 137;
    public static final int CLEAR = 138;
    /**
     * NEW_LOGIN_MODULE and EDIT_LOGIN_MODULE repeat the texts of NEW_LM and EDIT_LM at 175 and
     * 176, including their (&N) and (&E) markers. LOGIN_MODULE and LOGIN_MODULE_TITLE also share
     * one text, and LOGIN_MODULE_LABEL differs from them only by its (&M) marker.
     */
    public static final int RESET = 139;
    public static final int SESSION_TIMEOUT = 140;
    public static final int TOKEN_DOMAIN = 141;
    public static final int TOKEN_PATH = 142;
    public static final int TOKEN_SYMMETRIC_KEY = 143;
    public static final int TOKEN_SECURED = 144;
    public static final int PRINCIPAL_CLASS = 145;
    public static final int PROVIDER = 146;
    public static final int NEW_LOGIN_MODULE = 147;
    public static final int EDIT_LOGIN_MODULE = 148;
    public static final int LOGIN_MODULE = 149;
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
    public static final int CLASS_NAME = 162;
    public static final int POLICY_DESCR = 163;
    public static final int AUTH_DESCR = 164;
    /**
     * AVAILABLE_LMS and SELECTED_LMS end with a colon but carry no ampersand marker.
     * AVAILABLE_ROLES and SELECTED_ROLES at 77 and 78 carry V and S.
     */
    public static final int COOKIE_DESCR = 165;
    public static final int JAASLM_DESCR = 166;
    public static final int ANONYMOUS_DESCR = 167;
    public static final int KEYSTORE_DESCR = 168;
    public static final int CREDSTORE_DESCR = 169;
    public static final int KEYSTORE_TITLE = 170;
    public static final int KEYSTORE_LABEL = 171;
    public static final int KEYSTORE_BUTTON = 172;
    public static final int AVAILABLE_LMS = 173;
    public static final int SELECTED_LMS = 174;
    public static final int NEW_LM = 175;
    public static final int EDIT_LM = 176;
    public static final int MANAGE_LM = 177;
    public static final int MANAGE_LM_TITLE = 178;
    public static final int LOGIN_MODULES = 179;
    public static final int ADD_ALL_ROLES = 180;
    public static final int ANONYMOUS_PANEL = 181;
    public static final int ANON_PAGE_DESCR = 182;
    public static final int ENABLE_ANON_PROVIDER = 183;
    public static final int NO_ANON_PROVIDER = 184;
    public static final int ANON_USER_NAME = 185;
    public static final int ANON_ROLE_NAME = 186;
    public static final int CRED_STORE_DESCR = 187;
    public static final int ENABLE_CRED_STORE = 188;
    public static final int NO_CRED_STORE = 189;
    public static final int NO_ID_STORE = 190;
    public static final int ID_STORE_DESCR = 191;
    /**
     * ADD_BTN2 and ADD_BUTTON_TOOLTIP both read 追加 with no marker. DELETE_BTN2,
     * DELETE_BUTTON_TOOLTIP and REMOVE_BUTTON_TOOLTIP all read 削除, so one Japanese word backs
     * several separate positions.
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
    /**
     * Five of the six LDAP_TIP entries start with 例: followed by two spaces and then a sample
     * value. LDAP_TIP_URL has no such prefix and shows angle-bracketed slots. Those slots are
     * literal characters, not MessageFormat arguments, which use braces.
     */
    public static final int ENABLE_POLICY_STORE = 204;
    public static final int LOGIN_MODULES_DESCR = 205;
    public static final int SESSION_COOKIE_PANEL = 206;
    public static final int ADD_BUTTON_TOOLTIP = 207;
    public static final int EDIT_BUTTON_TOOLTIP = 208;
    public static final int DELETE_BUTTON_TOOLTIP = 209;
    public static final int REMOVE_BUTTON_TOOLTIP = 210;
    /**
     * The Japanese text is a single sentence and contains no placeholder. The user and the
     * password are named only as words, not as inserted values.
     */
    public static final int LDAP_VALIDATION_USER_PASSWORD_REQUIRED = 211;
    public static final int LDAP_TIP_SUBSCRIBER_NAME = 212;
    public static final int LDAP_TIP_USER_NAME = 213;
    public static final int LDAP_TIP_PASSWORD = 214;
    public static final int LDAP_TIP_URL = 215;
    public static final int LDAP_TIP_USER_SEARCH_BASES = 216;
    public static final int LDAP_TIP_GROUP_SEARCH_BASES = 217;
    public static final int ENABLE_ADF_SECURITY_PANEL = 218;
    /**
     * The text holds an HTML anchor whose href is http: followed by a bare name with no slashes.
     * FINAL_CONFIRMATION uses the same href value. Only the link text between the tags is
     * Japanese, and the quotes around the href are Java escapes inside the literal.
     */
    public static final int ADF_SECURITY_DESCR = 219;
    public static final int ADF_SECURITY_TITLE = 220;
    public static final int ADF_SECURITY_STEP = 221;
    public static final int SECURITY_MODEL = 222;
    public static final int ADF_AUTHENTICATION_AND_AUTHORIZATION = 223;
    /**
     * Starts with an anchor whose href value differs from the one in ADF_SECURITY_DESCR. The
     * translated link text sits inside the tag and the rest of the sentence follows it.
     */
    public static final int ADF_AUTHENTICATION_AND_AUTHORIZATION_HINT = 224;
    public static final int ADF_AUTHENTICATION = 225;
    /**
     * This text holds HTML markup, so the first angle bracket is written as the entity &lt; to
     * keep it from starting a tag. The closing bracket is left plain. NO_AUTHENTICATION shows the
     * same label with plain brackets.
     */
    public static final int ADF_AUTHENTICATION_HINT = 226;
    public static final int REMOVE_ADF_SECURITY_CONFIG = 227;
    /**
     * The message covers every piece of metadata this wizard generated to enable ADF security.
     * SUMMARY_REMOVE_DESCR at 268 repeats the same wording after the reference to the finish
     * button.
     */
    public static final int REMOVE_ADF_SECURITY_CONFIG_HINT = 228;
    public static final int ENABLE_ADF_SECURITY = 229;
    public static final int ENFORCE_ADF_AUTHORIZATION = 230;
    public static final int ENFORCE_ADF_AUTHORIZATION_HINT = 231;
    public static final int AUTHENTICATION_TYPE_TITLE = 232;
    public static final int AUTHENTICATION_TYPE_STEP = 233;
    public static final int AUTHENTICATION_TYPE_DESCR = 234;
    public static final int NO_AUTHENTICATION = 235;
    public static final int WEB_PROJECT = 236;
    public static final int HTTP_BASIC_AUTHENTICATION = 237;
    public static final int HTTP_DIGEST_AUTHENTICATION = 238;
    public static final int HTTPS_CLIENT_AUTHENTICATION = 239;
    public static final int FORM_BASED_AUTHENTICATION = 240;
    public static final int GENERATE_DEFAULT_PAGES = 241;
    /**
     * Ends with a colon and has no placeholder, so any example text would appear after it rather
     * than inside it.
     */
    public static final int FACES_PAGE_HINT = 242;
    public static final int IDENTITY_STORE_TITLE = 243;
    public static final int IDENTITY_STORE_STEP = 244;
    public static final int AUTHENTICATION_PROVIDER_STEP = 245;
    /**
     * Contains one anchor around the Japanese term for identity store. The sentence after it says
     * that the most common development configuration is preselected.
     */
    public static final int AUTHENTICATION_PROVIDER_DESCR = 246;
    public static final int LDAP_IDENTITY_STORE_TITLE = 247;
    public static final int LDAP_IDENTITY_STORE_STEP = 248;
    public static final int AUTO_POLICY_GRANTS_TITLE = 249;
    public static final int AUTO_POLICY_GRANTS_STEP = 250;
    /**
     * Contains two anchors with different href values, and a phrase wrapped in backslash-escaped
     * double quotes. The GRANT_TO_EXISTING_HINT, GRANT_TO_ALL_HINT and GRANT_TO_NEW_HINT entries
     * repeat that quoted phrase the same way.
     */
    public static final int AUTO_POLICY_GRANTS_HINT = 251;
    /**
     * ENABLE_AUTO_GRANT ends with a colon and has no hint of its own. It is followed by three
     * pairs at consecutive positions, each option text directly before its hint: 253 and 254, 255
     * and 256, 257 and 258, 259 and 260.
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
     * SUMMARY_TITLE, SUMMARY_STEP and SUMMARY_PANEL at 46 all hold the same text サマリー in three
     * separate entries.
     */
    public static final int SUMMARY_TITLE = 265;
    public static final int SUMMARY_STEP = 266;
    public static final int SUMMARY_DESCR = 267;
    public static final int SUMMARY_REMOVE_DESCR = 268;
    public static final int SUMMARY_ADF_AUTHENTICATION_AND_AUTHORIZATION = 269;
    public static final int SUMMARY_ADF_AUTHENTICATION = 270;
    /**
     * Like the two entries after it, this one puts a colon and two spaces before {0}. With the
     * argument フォームベース認証 it yields 認証タイプ:  フォームベース認証.
     */
    public static final int SUMMARY_AUTHENTICATION_TYPE = 271;
    public static final int SUMMARY_IDENTITY_STORE = 272;
    public static final int SUMMARY_AUTHENTICATED_WELCOME = 273;
    /**
     * Written with plain angle brackets. NO_AUTHENTICATION likewise uses plain brackets.
     */
    public static final int SUMMARY_NONE_SPECIFIED = 274;
    public static final int SUMMARY_POLICY_STORE = 275;
    public static final int SUMMARY_CREDENTIAL_STORE = 276;
    public static final int SUMMARY_ANONYMOUS_PROVIDER = 277;
    /**
     * The pattern uses {1} before {0} to fit Japanese word order. Callers keep the same argument
     * positions, so with the arguments A and B the text becomes プロジェクトB内のA, with B placed after
     * プロジェクト.
     */
    public static final int SUMMARY_NODE_IN_PROJECT = 278;
    public static final int FINAL_CONFIRMATION_CAPTION = 279;
    /**
     * Mixes HTML paragraph tags, two in a row, with an anchor whose href value matches the one in
     * ADF_SECURITY_DESCR. The whole text is one Java literal with no placeholder.
     */
    public static final int FINAL_CONFIRMATION = 280;
    public static final int ADF_SEC_POLICIES_TITLE = 281;
    /**
     * The array's last entry has index 282 and is written without a trailing comma. Appending a
     * new text after it means adding a comma here as well as the new constant above.
     */
    public static final int AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE = 282;

    /**
     * Hands back the static contents array itself rather than a copy. Each call returns the same
     * object, so a write into it would change the text for every later lookup.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * The final modifier fixes only the array reference, not its elements. The entry order is what
     * ties each constant to its text, and each //NAME comment inside only labels the entry that
     * follows it and has no effect on which position that entry takes.
     */
    private static final Object[] contents =
    {

        //WIZARD_TITLE
        "ADFセキュリティの構成",
        //WIZARD_STEP_TITLE
        "ADFセキュリティの構成 - ステップ{0}/{1}",
        //LOGIN_TITLE
        "ログイン",
        //LOGIN_USER
        "ユーザー名",
        //LOGIN_PASSWORD
        "パスワード",
        //LOGIN_SUBMIT
        "送信",
        //ERROR_TITLE
        "エラー",
        //LOGIN_ERROR
        "ユーザー名またはパスワードが無効です",
        //WELCOME_TITLE
        "ようこそ",
        //WELCOME_MESSAGE
        "ログインが受け入れられました。ようこそ。",
        //NEWFILE_MSG_CONFIRM_OVERWRITE
        "ファイル\"{0}\"がすでに存在しています。上書きしますか。",
        //WARNING_TITLE
        "警告",
        //WIZARD_IMAGE
        "images/appsecuritywiz.png",
        //WIZARD_WELCOME
        "ADFセキュリティ・ウィザードへようこそ。",
        //WIZARD_INSTRUCTIONS
        "このウィザードでは、ADFセキュリティ設定を順を追って説明します。",
        //AUTHENTICATION_PANEL
        "認証",
        //AUTHENTICATION_DESC
        "ADFセキュリティは、パスワードなどの認識資格証明を使用してエンティティが自己認証するように強制します。また、権限が付与された認証エンティティのみにアクセスを制限するために、オプションで認可が強制される場合もあります。",
        //WEB_APP_RADIO
        "WebアプリケーションのADFセキュリティの構成(&C)",
        //AUTHORIZATION_RADIO
        "強制認可(&E)",
        //REDIRECT_CHECK
        "認証の成功時にリダイレクト(&R)",
        //URL
        "URL(&U):",
        //JAZN_PANEL
        "Oracle JAASプロバイダ",
        //JAZN_PANEL_DESC
        "アプリケーションで使用するOracle JAASプロバイダを選択します。",
        //XML_PROVIDER
        "アプリケーションXML(&X)",
        //XML_PROVIDER_DESC
        "小規模アプリケーションに使用するか、または最終的には別のアイデンティティ・ストアでデプロイするテスト・アプリケーションに使用します。",
        //LDAP_PROVIDER
        "LDAP(&L)",
        //LDAP_PROVIDER_DESC
        "LDAPアイデンティティ・ストアでデプロイする場合に使用します。また、デプロイ中はLDAPでテストする必要があります。",
        //LDAP_PANEL
        "LDAP設定",
        //LDAP_PANEL_DESC
        "LDAPリポジトリ設定を指定します。",
        //LOCATION
        "場所(&L):",
        //USERNAME
        "ユーザー名(&U):",
        //PASSWORD
        "パスワード(&P):",
        //LOGIN_PANEL
        "ログイン",
        //LOGIN_PANEL_DESC
        "このWebアプリケーションに使用するログイン構成を選択します。",
        //BASIC_LOGIN
        "HTTP基本認証(RFC 2617)(&A)",
        //DIGEST_LOGIN
        "HTTP Digest認証(RFC 2617)(&D)",
        //FORM_LOGIN
        "フォームベース認証(&O)",
        //LOGIN_PAGE
        "ログイン・ページ(&L):",
        //NON_NULL_LOGIN
        "nullでないログインURLを指定してください。",
        //LOGIN_URL_EXIST
        "ログインURLが存在しません。続行しますか。",
        //ERROR_PAGE
        "エラー・ページ(&E):",
        //NON_NULL_ERROR
        "nullでないエラーURLを指定してください。",
        //ERROR_URL_EXIST
        "エラーURLが存在しません。続行しますか。",
        //HTTPS_LOGIN
        "HTTPSクライアント認証(公開鍵証明書)(&C)",
        //ROLES_PANEL
        "リソース",
        //ROLES_PANEL_DESC
        "Webリソースへのアクセス権を持つロールを含む、保護対象となる任意のWebリソースを宣言します。認可を強制する場合、ADFバインディングを含むページは、{0}という名前のWebリソースにより保護されます。 ",
        //SUMMARY_PANEL
        "サマリー",
        //BROWSE
        "参照(&B)...",
        //BROWSE_2
        "参照(&R)...",
        //BROWSE_3
        "参照(&W)...",
        //BROWSE_TOOLTIP
        "参照...",
        //GENERATE_DFLT
        "デフォルトの生成(&G)",
        //REMOVE_ALL
        "すべてのADFセキュリティ設定の削除(&A)",
        //JCLIENT_APP
        "JClientアプリケーションのADFセキュリティの構成",
        //WEB_APP
        "WebアプリケーションのADFセキュリティの構成(&C)",
        //NULL_URL
        "nullでないURLを指定してください。",
        //BAD_URL
        "URLが存在しません。続行しますか。",
        //INVALID_URL
        "無効なURLです。",
        //NAME
        "名前(&N):",
        //REALM
        "レルム(&R):",
        //INVALID_REALM
        "無効なレルムです。",
        //ADD
        "追加(&A)...",
        //EDIT
        "編集(&E)...",
        //REMOVE
        "削除(&R)",
        //ADD_ELEMENT
        "{0}の追加",
        //EDIT_ELEMENT
        "{0}の編集",
        //RESOURCE
        "Webリソース",
        //RESOURCES
        "Webリソース(&W):",
        //ROLE
        "ロール",
        //ROLES
        "ロール(&O):",
        //URL_PATTERN
        "URLパターン",
        //URL_PATTERNS
        "URLパターン(&U):",
        //GENERATE_EQUIV
        "ユーザー・ストアに等価のものを生成",
        //MANAGE_ROLES
        "ロールの管理(&M)...",
        //ROLE_MANAGER
        "ロール・マネージャ",
        //INVALID_RESOURCE
        "無効なリソースです。",
        //RESOURCE_EXISTS
        "{0}という名前のリソースがすでに存在しています。",
        //AVAILABLE_ROLES
        "使用可能なロール(&V):",
        //SELECTED_ROLES
        "選択したロール(&S):",
        //SSL
        "SSL(&S)",
        //NO_SSL
        "no_ssl(&N)",
        //PROTOCOL
        "プロトコル(&P):",
        //JAAS_MODE
        "JAASモード(&J):",
        //DFLT_REALM
        "デフォルト・レルム(&D):",
        //REPOS_OC4J
        "OC4Jデフォルト・リポジトリ",
        //REPOS_APP
        "アプリケーション・リポジトリ",
        //XML_PANEL_DESC
        "XMLリポジトリ設定を指定します。",
        //XML_PANEL
        "XML設定",
        //MY_PAGES
        "allPages",
        //JAASPLUS_PROVIDER
        "XDBセキュリティ・プロバイダ(&X)",
        //JAASPLUS_PROVIDER_DESC
        "拡張性および管理性が重要な本番環境に適しています。XDBが必要です。",
        //ADD_BTN
        "追加(&A)",
        //DELETE
        "削除(&D)",
        //TYPE
        "タイプ",
        //LEVEL
        "レベル",
        //APP_NAME
        "アプリケーション名(&A):",
        //INSTRUCTIONS
        "構成するアプリケーションの名前を選択するか、新しい名前を入力して新しい構成を作成してください。",
        //ERROR_NAME_REQUIRED
        "アプリケーション名が必要です。",
        //ERROR_NAME_INVALID
        "アプリケーション名が無効です。",
        //APP_TITLE
        "JAAS-XSアプリケーション",
        //DEFAULT_APP
        "デフォルト・アプリケーション(&D)",
        //ACLPATH
        "アクセス制御リスト・パス(&C):",
        //APPDS
        "アプリケーション・データソース(&D):",
        //ADVANCED
        "拡張(&A)...",
        //SYSTEM_DB_CONN
        "システム接続(&S):",
        //APP_DB_CONN
        "アプリケーション接続(&C):",
        //JDBC_URL
        "接続JDBC URL(&J):",
        //ADVANCED_TITLE
        "JAAS-XS拡張認証構成",
        //OK
        "OK",
        //CANCEL
        "取消",
        //NONE
        "(なし)",
        //POLICY_TITLE
        "JAAS-XSポリシー",
        //CONFIGURE_COOKIE
        "セッションCookie...",
        //NEW_CONN
        "新規...",
        //SXUSER
        "軽量ユーザー(&U):",
        //SXPASSWORD
        "軽量パスワード(&P):",
        //DEFAULT_AUTH
        "デフォルト認可(&Z):",
        //APP_RESOURCES
        "アプリケーション・リソース",
        //RESOURCE_PALETTE
        "リソース・パレット",
        //TYPES
        "タイプ",
        //ROLES_TAB
        "ロール",
        //SUCCESS_TAG
        "成功タグ(&S):",
        //FAIL_TAG
        "失敗タグ(&F):",
        //AUTHTAG_TITLE
        "認証アドレス・タグ",
        //DEFAULT_LEVEL
        "デフォルト・タイプ(&Y):",
        //TYPE_LEVEL_TITLE
        "認証タイプ・レベル・マップ(&T):",
        //AUTH_ADDRESS
        "認証アドレス",
        //DYNAMIC_ROLE_TITLE
        "JAAS-XS動的ロール・マップ(&J):",
        //AUTHENTICATION_TYPE
        "認証タイプ",
        //HANDLER_CLASS
        "ハンドラ・クラス(&H):",
        //PROPERTIES
        "プロパティ",
        //SESSION_COOKIE_TITLE
        "JAAS-XSセッションCookie構成設定(&J):",
        //COOKIE_TITLE
        "JAAS-XSセッションCookie",
        //CUSTOM
        "カスタム(&C)",
        //DEFAULT
        "デフォルト(&F)",
        //PROPERTY
        "プロパティ",
        //VALUE
        "値",
        //ERROR_DOMAIN_REQUIRED
        "token.domain値が必要です。",
        //CLEAR
        "クリア(&C)",
        //RESET
        "デフォルトにリセット(&R)",
        //SESSION_TIMEOUT
        "セッション・タイムアウト(&S):",
        //TOKEN_DOMAIN
        "トークン・ドメイン(&T):",
        //TOKEN_PATH
        "トークン・パス(&P):",
        //TOKEN_SYMMETRIC_KEY
        "トークン対称キー(&K):",
        //TOKEN_SECURED
        "保護トークン(&C)",
        //PRINCIPAL_CLASS
        "プリンシパル・クラス",
        //PROVIDER
        "プロバイダ",
        //NEW_LOGIN_MODULE
        "新規ログイン・モジュール(&N)...",
        //EDIT_LOGIN_MODULE
        "ログイン・モジュールの編集(&E)...",
        //LOGIN_MODULE
        "ログイン・モジュール",
        //LOGIN_MODULE_TITLE
        "ログイン・モジュール",
        //LOGIN_MODULE_LABEL
        "ログイン・モジュール(&M)",
        //LM_NAME
        "名前(&N):",
        //PROVIDER_NAME
        "プロバイダ(&P):",
        //DETAILS_TITLE
        "ログイン・モジュールの詳細",
        //LM_DESCRIPTION
        "説明",
        //PROPERTIES_TITLE
        "その他のプロパティ(&O):",
        //LOGIN_CONTROLFLAG
        "ログイン制御フラグ(&C):",
        //LOG_LEVEL
        "ログ・レベル(&L):",
        //DEBUG
        "デバッグ(&E)",
        //LM_ADD
        "プロパティの追加(&P)",
        //LM_DELETE
        "プロパティの削除(&Y)",
        //CLASS_NAME
        "クラス名(&S):",
        //POLICY_DESCR
        "JAAS-XSポリシー・サービス・プロバイダ",
        //AUTH_DESCR
        "JAAS-XS認証サービス・プロバイダ",
        //COOKIE_DESCR
        "JAAS-XS SessionCookieサービス・プロバイダ",
        //JAASLM_DESCR
        "これはJAASログイン・サービス・プロバイダで、ログイン・モジュールのサービス・インスタンスを構成するために使用します。",
        //ANONYMOUS_DESCR
        "無名サービス・プロバイダ",
        //KEYSTORE_DESCR
        "PKIベースのキーストア・プロバイダ",
        //CREDSTORE_DESCR
        "資格証明ストア・サービス・プロバイダ",
        //KEYSTORE_TITLE
        "キー・ストアの設定",
        //KEYSTORE_LABEL
        "OWSMキー・ストアの設定(&O):",
        //KEYSTORE_BUTTON
        "キー・ストア...",
        //AVAILABLE_LMS
        "使用可能なログイン・モジュール:",
        //SELECTED_LMS
        "選択したログイン・モジュール:",
        //NEW_LM
        "新規ログイン・モジュール(&N)...",
        //EDIT_LM
        "ログイン・モジュールの編集(&E)...",
        //MANAGE_LM
        "ログイン・モジュールの管理(&M)...",
        //MANAGE_LM_TITLE
        "ログイン・モジュールの管理",
        //LOGIN_MODULES
        "ログイン・モジュール:",
        //ADD_ALL_ROLES
        "すべてのロールの追加(&R)",
        //ANONYMOUS_PANEL
        "無名プロバイダ",
        //ANON_PAGE_DESCR
        "「無名プロバイダの有効化」を選択すると、無名の内容が、無名のサービスおよび無名のログイン・モジュールとともに構成ファイルに追加されます。",
        //ENABLE_ANON_PROVIDER
        "無名プロバイダの有効化(&E)",
        //NO_ANON_PROVIDER
        "無名プロバイダなし(&P)",
        //ANON_USER_NAME
        "無名ユーザー名(&U):",
        //ANON_ROLE_NAME
        "無名ロール名(&R):",
        //CRED_STORE_DESCR
        "資格証明ストアは接続のために必要です。有効にしないと、接続が作成されたときに自動的に有効化される場合があります。",
        //ENABLE_CRED_STORE
        "資格証明ストアの有効化(&E)",
        //NO_CRED_STORE
        "資格証明ストアなし(&S)",
        //NO_ID_STORE
        "アイデンティティ・ストアなし(&O)",
        //ID_STORE_DESCR
        "アイデンティティ・ストア・プロバイダを選択します。",
        //SUBSCRIBER_NAME
        "サブスクライバ名(&S):",
        //LDAP_CONN_USER
        "LDAP接続ユーザー(&L):",
        //LDAP_CONN_PASSWORD
        "LDAP接続パスワード(&P):",
        //LDAP_URL
        "LDAP URL(&U):",
        //USER_SEARCH_BASES
        "ユーザー検索ベース(&E):",
        //GROUP_SEARCH_BASES
        "グループ検索ベース(&R):",
        //USER_NAME_ATTR
        "ユーザー名属性(&N):",
        //GROUP_NAME_ATTR
        "グループ名属性(&G):",
        //ADD_BTN2
        "追加",
        //DELETE_BTN2
        "削除",
        //POLICY_PAGE_DESCR
        "アプリケーションでポリシーを使用する場合は、ポリシー・ストアを有効にします。",
        //NO_POLICY_STORE
        "ポリシー・ストアなし(&P)",
        //ENABLE_POLICY_STORE
        "XMLベース・ポリシー・ストアの有効化(&E)",
        //LOGIN_MODULES_DESCR
        "オプションでアプリケーション・コンテキストにログイン・モジュールを追加します。",
        //SESSION_COOKIE_PANEL
        "JAAS-XSセッションCookie",
        //ADD_BUTTON_TOOLTIP
        "追加",
        //EDIT_BUTTON_TOOLTIP
        "編集",
        //DELETE_BUTTON_TOOLTIP
        "削除",
        //REMOVE_BUTTON_TOOLTIP
        "削除",
        //LDAP_VALIDATION_USER_PASSWORD_REQUIRED
        "LDAPユーザーおよびパスワードを入力してLDAPアイデンティティ・ストアを構成する必要があります。",
        //LDAP_TIP_SUBSCRIBER_NAME
        "例:  dc=us,dc=example",
        //LDAP_TIP_USER_NAME
        "例:  cn=someuser",
        //LDAP_TIP_PASSWORD
        "例:  password",
        //LDAP_TIP_URL
        "ldap://<hostname>:<port>",
        //LDAP_TIP_USER_SEARCH_BASES
        "例:  cn=users,dc=us,dc=example",
        //LDAP_TIP_GROUP_SEARCH_BASES
        "例:  cn=groups,dc=us,dc=example",
        //ENABLE_ADF_SECURITY_PANEL
        "ADFセキュリティ",
        //ADF_SECURITY_DESCR
        "有効にするADFセキュリティ・モデルを選択します。ADF機能のないJava EEセキュリティを構成する場合は、<a href=\"http:developingSecureApplications\">Oracle ADF Securityを使用したWebアプリケーションの保護</a>を参照してください。",
        //ADF_SECURITY_TITLE
        "ADFセキュリティの有効化",
        //ADF_SECURITY_STEP
        "ADFセキュリティ",
        //SECURITY_MODEL
        "セキュリティ・モデル(&M):",
        //ADF_AUTHENTICATION_AND_AUTHORIZATION
        "ADF認証および認可",
        //ADF_AUTHENTICATION_AND_AUTHORIZATION_HINT
        "<a href=\"http:adfAuthLink\">ADF認証と認可</a>をサポートするために拡張されたJava EEセキュリティ。これは、WebCenterを含むADF Webアプリケーションをビルドしている場合にお薦めします。",
        //ADF_AUTHENTICATION
        "ADF認証",
        //ADF_AUTHENTICATION_HINT
        "ADF認証のみをサポートするために拡張されたJava EEセキュリティ。",
        //REMOVE_ADF_SECURITY_CONFIG
        "ADFセキュリティ構成の削除",
        //REMOVE_ADF_SECURITY_CONFIG_HINT
        "ADFセキュリティを有効にするためにこのウィザードで生成されたメタデータをすべて削除します。",
        //ENABLE_ADF_SECURITY
        "ADFセキュリティの有効化(&S)",
        //ENFORCE_ADF_AUTHORIZATION
        "強制ADF認可(&E)",
        //ENFORCE_ADF_AUTHORIZATION_HINT
        "JAAS権限に基づいたきめの細かいアクセス・チェックを実行します。",
        //AUTHENTICATION_TYPE_TITLE
        "認証タイプの選択",
        //AUTHENTICATION_TYPE_STEP
        "認証タイプ",
        //AUTHENTICATION_TYPE_DESCR
        "Webプロジェクトの<a href=\"http:authenticationTypeLink\">認証タイプ</a>を構成します。Web認証を必要としないモデル・アプリケーションのADFセキュリティを構成している場合は、&lt; Web認証なし >を選択します。",
        //NO_AUTHENTICATION
        "< Web認証なし >",
        //WEB_PROJECT
        "Webプロジェクト(&W):",
        //HTTP_BASIC_AUTHENTICATION
        "HTTP Basic認証(&A)",
        //HTTP_DIGEST_AUTHENTICATION
        "HTTP Digest認証(&D)",
        //HTTPS_CLIENT_AUTHENTICATION
        "HTTPSクライアント認証(公開鍵証明書)(&C)",
        //FORM_BASED_AUTHENTICATION
        "フォームベース認証(&O)",
        //GENERATE_DEFAULT_PAGES
        "デフォルト・ページの生成(&G)",
        //FACES_PAGE_HINT
        "ADF Facesページの例:",
        //IDENTITY_STORE_TITLE
        "アイデンティティ・ストアの選択",
        //IDENTITY_STORE_STEP
        "アイデンティティ・ストア",
        //AUTHENTICATION_PROVIDER_STEP
        "認証プロバイダ",
        //AUTHENTICATION_PROVIDER_DESCR
        "ユーザーおよびロールの<a href=\"http:authenticationProviderLink\">アイデンティティ・ストア</a>を選択します。何を選んだらよいかわからない場合のために、最も一般的な開発構成がデフォルトで選択されています。",
        //LDAP_IDENTITY_STORE_TITLE
        "LDAPアイデンティティ・ストアの構成",
        //LDAP_IDENTITY_STORE_STEP
        "LDAPアイデンティティ・ストア",
        //AUTO_POLICY_GRANTS_TITLE
        "自動ポリシー付与の有効化",
        //AUTO_POLICY_GRANTS_STEP
        "自動ポリシー付与",
        //AUTO_POLICY_GRANTS_HINT
        "特殊な<a href=\"http:testallRoleLink\">すべてテスト</a>ロールへのタスク・フローまたはページで\"ビュー\"アクセス権を自動的に付与して<a href=\"http:adfPolicyGrants\">ADFポリシー付与</a>を作成する前にアプリケーションをテストできるようにするかどうかを決定します。",
        //ENABLE_AUTO_GRANT
        "自動付与の有効化:",
        //NO_AUTO_GRANT
        "自動付与なし",
        //NO_AUTO_GRANT_HINT
        "アプリケーション内のすべてのタスク・フローおよびページが、明示的にアクセス権を付与するまではアクセス不能になります。",
        //GRANT_TO_EXISTING
        "既存のオブジェクトのみに付与",
        //GRANT_TO_EXISTING_HINT
        "現在アプリケーションに存在するタスク・フローおよびページのすべてテスト・ロールへの\"ビュー\"アクセス権を付与します。",
        //GRANT_TO_ALL
        "すべてのオブジェクトに付与",
        //GRANT_TO_ALL_HINT
        "現在アプリケーションに存在するタスク・フローおよびページのみでなく将来作成するタスク・フローおよびページのすべてテスト・ロールへの\"ビュー\"アクセス権を付与します。",
        //GRANT_TO_NEW
        "新規オブジェクトに付与",
        //GRANT_TO_NEW_HINT
        "将来作成するタスク・フローおよびページのすべてテスト・ロールへの\"ビュー\"アクセス権を付与します。",
        //AUTHENTICATED_WELCOME_TITLE
        "認証されたようこそページを指定",
        //AUTHENTICATED_WELCOME_STEP
        "認証されたようこそページ",
        //AUTHENTICATED_WELCOME_DESCR
        "ユーザーが認証に成功したとき、特定のようこそページへ任意でリダイレクトします。",
        //WELCOME_PAGE
        "ようこそページ(&W):",
        //SUMMARY_TITLE
        "サマリー",
        //SUMMARY_STEP
        "サマリー",
        //SUMMARY_DESCR
        "「終了」をクリックすると、ウィザードは以下を選択内容に基づいて作成、更新または変更します。",
        //SUMMARY_REMOVE_DESCR
        "「終了」をクリックすると、ADFセキュリティを有効にするためにこのウィザードで生成されたメタデータは削除されます。",
        //SUMMARY_ADF_AUTHENTICATION_AND_AUTHORIZATION
        "ADFセキュリティ:  ADF認証と認可",
        //SUMMARY_ADF_AUTHENTICATION
        "ADFセキュリティ:  ADF認証",
        //SUMMARY_AUTHENTICATION_TYPE
        "認証タイプ:  {0}",
        //SUMMARY_IDENTITY_STORE
        "アイデンティティ・ストア:  {0}",
        //SUMMARY_AUTHENTICATED_WELCOME
        "認証されたようこそページ:  {0}",
        //SUMMARY_NONE_SPECIFIED
        "<未指定>",
        //SUMMARY_POLICY_STORE
        "ポリシー・ストア",
        //SUMMARY_CREDENTIAL_STORE
        "資格証明ストア",
        //SUMMARY_ANONYMOUS_PROVIDER
        "無名プロバイダ",
        //SUMMARY_NODE_IN_PROJECT
        "プロジェクト{1}内の{0}",
        //FINAL_CONFIRMATION_CAPTION
        "セキュリティ・インフラストラクチャが作成されました",
        //FINAL_CONFIRMATION
        "構成選択内容をサポートしているセキュリティ・インフラストラクチャが作成されました。<p><p>アプリケーション・セキュリティ定義を完成するための次のステップの詳細は、<a href=\"http:developingSecureApplications\">Oracle ADF Securityを使用したWebアプリケーションの保護</a>を参照してください。",
        //ADF_SEC_POLICIES_TITLE
        "ADFセキュリティ・ポリシー",
        //AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE
        "ADFセキュリティがアプリケーションに対して有効ではありません。ADFセキュリティ・ウィザードを使用してADFセキュリティを有効にしてください。"
    };

}
