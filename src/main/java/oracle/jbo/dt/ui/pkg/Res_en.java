/*
 * Supplies the English texts for the business components wizards, dialogs and progress messages as
 * one ordered array of strings, handed to the ArrayResourceBundle base class through getContents.
 * Each public int constant is a position in that array, so code that needs a text refers to it by
 * constant rather than by the string itself. The array is static and is shared by every instance
 * of the class. Some texts carry {0}, {1} or {2} markers that are left for callers to fill, and
 * some carry an ampersand before one letter. Adding, removing or reordering an entry means
 * changing the constants as well, because the two are matched only by position.
 */
package oracle.jbo.dt.ui.pkg;

import oracle.ide.util.ArrayResourceBundle;

/**
* Resource array containing all resources for the Business Objects wizards.
*/
public final class Res_en extends ArrayResourceBundle
{

  /**
   * Each constant is a zero-based position counted from the start of the contents array, so
   * METHODSTITLE = 0 selects the first entry, "Exported Methods". These are compile-time
   * constants, so Java copies their values into every class that uses them when that class is
   * compiled. Renumbering an entry therefore means recompiling every user, or those users keep
   * reading the old positions.
   */
  public static final int METHODSTITLE                     = 0;
  public static final int SAVEERROR                      = 1;
  public static final int CORBASAVEERROR                 = 2;
  public static final int CORBAERROR                     = 3;
  public static final int EXISTINGMETHOD                 = 4;
  /**
   * JDBCDRIVERERROR (5) and CONNECTERROR2 (6) hold texts with no placeholder, so they read as
   * complete messages without any argument.
   */
  public static final int JDBCDRIVERERROR                = 5;
  public static final int CONNECTERROR2                  = 6;
  public static final int DEFAULTCREATEERROR             = 7;
  /**
   * DEFAULTOBJECTCREATEERROR (8) ends with two line breaks and then {0}, so a detail text passed
   * as the first argument appears after a blank line. The domain and association entries at 9 and
   * 10 have no placeholder and take no detail at all.
   */
  public static final int DEFAULTOBJECTCREATEERROR       = 8;
  public static final int DEFAULTDOMAINCREATEERROR       = 9;
  public static final int DEFAULTASSOCCREATEERROR        = 10;
  /**
   * DEFAULTAPPMODULECREATEERROR (11) follows the same layout as index 8: a fixed sentence, a blank
   * line, then {0}.
   */
  public static final int DEFAULTAPPMODULECREATEERROR    = 11;
  public static final int PREVIOUSPKGERROR               = 12;
  /**
   * PACKAGE_EXISTS (13) needs two arguments: {0} sits inside the parentheses of the first sentence
   * and {1} comes after a blank line. CONFIRM_LOADPACKAGE (14) opens with the same sentence but
   * uses only {0} and ends as a question.
   */
  public static final int PACKAGE_EXISTS                 = 13;
  public static final int CONFIRM_LOADPACKAGE            = 14;
  /**
   * Indices 15 through 19 are short error texts. Of these, only PACKAGELOADERROR (18) has a
   * placeholder, {0}, which appears inside parentheses.
   */
  public static final int BADPKGNAMEERROR                = 15;
  public static final int BADPATHERROR                   = 16;
  public static final int DEFINEDPKGERROR                = 17;
  public static final int PACKAGELOADERROR               = 18;
  public static final int SRCPATHERROR                   = 19;
  public static final int PACKAGE_SELECT                 = 20;
  /**
   * In EXISTINGPACKAGE (21), {0} follows a line break and five spaces, so whatever fills it stands
   * on its own indented line between two paragraphs.
   */
  public static final int EXISTINGPACKAGE                = 21;
  public static final int PREVIOUSOBJECTNAME             = 22;
  /**
   * EXPORTTAB (23) stores the same words as METHODSTITLE (0), but it is a separate entry, so
   * editing one leaves the other unchanged.
   */
  public static final int EXPORTTAB                      = 23;
  /**
   * SAVEDDBOBJECTS (24) and SAVEDDBOBJECTSNAME (134) also hold identical text in separate entries
   * that can be changed independently.
   */
  public static final int SAVEDDBOBJECTS                 = 24;
  public static final int ELEVATETAB                     = 25;
  public static final int ENTITYNAMETAB                  = 26;
  /**
   * Indices 27 through 44 hold progress texts. The ones ending in ": {0}" name a single object;
   * for example, ENTITYCREATEWAIT with the argument "Emp" reads "Creating Entity Object: Emp". The
   * plural "files." entries take no argument.
   */
  public static final int ENTITYOBJECTWAIT               = 27;
  public static final int ENTITYCREATEWAIT               = 28;
  public static final int ASSOCCREATEWAIT                = 29;
  public static final int DEFAULTVIEWWAIT                = 30;
  public static final int DEFAULTVALUELISTWAIT           = 31;
  public static final int DEFAULTVIEWLINKWAIT            = 32;
  public static final int DEFAULTLISTLINKWAIT            = 33;
  public static final int DEFAULTAPPMODULEWAIT           = 34;
  public static final int DEFAULTSESSIONWAIT             = 35;
  public static final int VIEWCREATEWAIT                 = 36;
  public static final int VALUELISTCREATEWAIT            = 37;
  public static final int VIEWLINKCREATEWAIT             = 38;
  public static final int LISTLINKCREATEWAIT             = 39;
  public static final int APPMODULECREATEWAIT            = 40;
  public static final int SESSIONCREATEWAIT              = 41;
  public static final int PACKAGEXMLWAIT                 = 42;
  public static final int DOMAINCREATEWAIT               = 43;
  public static final int DEFAULTVIEWFROMTABLEWAIT       = 44;
  /**
   * In indices 45 through 58, each heading without a placeholder is followed by a short "Kind:
   * {0}" entry. For example, ENTITYCREATE (45) is followed by ENTITYCREATENAME (46), while
   * APPMODULECREATE (52) and APPMODULEUPDATE (53) are both followed by APPMODULENAME (54).
   */
  public static final int ENTITYCREATE                   = 45;
  public static final int ENTITYCREATENAME               = 46;
  public static final int DEFAULTVIEWCREATE              = 47;
  public static final int VIEWNAME                       = 48;
  public static final int ASSOCVIEWLINKCREATE            = 49;
  public static final int VIEWLINKNAME                   = 50;
  public static final int VIEWFROMTABLECREATE            = 51;
  public static final int APPMODULECREATE                = 52;
  public static final int APPMODULEUPDATE                = 53;
  public static final int APPMODULENAME                  = 54;
  public static final int PACKAGEXMLUPDATE               = 55;
  public static final int PACKAGEXMLNAME                 = 56;
  public static final int FILENODESAVE                   = 57;
  public static final int FILENODENAME                   = 58;
  public static final int CREATE_ENTITY_OBJECTS          = 59;
  /**
   * Starting here, many label texts keep an ampersand before one letter, such as "View Ob&jects
   * and View Links". The ampersand is part of the stored string, and whatever displays the text
   * decides how it appears. When editing a label, keep or move the ampersand deliberately.
   */
  public static final int CREATE_DEFAULT_VIEW            = 60;
  public static final int CREATE_DEFAULT_APPMODULE       = 61;
  /**
   * CREATE_DEFAULT_EJB_APPMODULE (62) differs from CREATE_DEFAULT_APPMODULE (61) only by the
   * leading "EJB ", and both place the ampersand before the same letter M.
   */
  public static final int CREATE_DEFAULT_EJB_APPMODULE = 62;
  public static final int CREATING_ASSOCIATION           = 63;
  public static final int DEFCOMPONENT                   = 64;
  public static final int ENTITY_ERROR                   = 65;
  public static final int SET_NAME_BTN                   = 66;
  public static final int NAMETAB                        = 67;
  public static final int DBOBJECT_NAME                  = 68;
  public static final int VIEWOBJECT_NAME                = 69;
  public static final int ENTITYOBJECT_NAME              = 70;
  /**
   * TABLE_ENTITY_VIEW_NAME (71) needs three arguments in the pattern "{0} ({1} : {2})", so the
   * values a, b and c produce "a (b : c)".
   */
  public static final int TABLE_ENTITY_VIEW_NAME         = 71;
  public static final int CREATE_ENTITIES                = 72;
  public static final int CREATE_VIEWS                   = 73;
  public static final int VIEWS_AND_LINKS                = 74;
  public static final int NONE                           = 75;
  /**
   * The angle brackets in NO_VALID_CONNECTION (76) are part of the stored text, not markup.
   */
  public static final int NO_VALID_CONNECTION            = 76;
  public static final int GETDBOBJECTLIST                = 77;
  public static final int NEXT_CREATE_DLG                = 78;
  /**
   * SELECT_PARENT (79) and SELECT_PARENT_PACKAGE (105) hold the same words in separate entries.
   */
  public static final int SELECT_PARENT                  = 79;
  public static final int PACKAGE_LABEL                  = 80;
  /**
   * BROWSE_BTN (81) and BROWSE_BTN2 (223) both store "B&rowse...". BROWSE_BTN3 (234) marks a
   * different letter, BROWSE_ (99) has no ampersand, and MSG_BUNDLE_PICKER_BTN (118) marks the
   * first letter. These are kept as separate entries so each can differ.
   */
  public static final int BROWSE_BTN                     = 81;
  public static final int ACCESS_PKG_BROWSE              = 82;
  public static final int SCHEMA_HINT                    = 83;
  public static final int ENTITY_HINT                    = 84;
  public static final int ENTITY_RENAME_LABEL            = 85;
  public static final int ENTITYNAMETAB2                 = 86;
  /**
   * DM_WELCOME_STEPS (88) begins with two line breaks and puts each item after a break and "- ".
   * If it is shown right after DM_WELCOME_MAIN (87), the leading breaks leave a blank line between
   * the two texts. PKG_WELCOME_STEPS (140) and APP_WELCOME_STEPS (144) use the same layout.
   */
  public static final int DM_WELCOME_MAIN                = 87;
  public static final int DM_WELCOME_STEPS               = 88;
  public static final int DM_FINISH_MAIN                 = 89;
  public static final int DM_WIZARD_TITLE                = 90;
  /**
   * CONTAINS_ALL_OBJECT (91) and CONTAINS_ONLY (92) are followed by six type names at indices 93
   * through 98, none of which takes an argument.
   */
  public static final int CONTAINS_ALL_OBJECT            = 91;
  public static final int CONTAINS_ONLY                  = 92;
  public static final int ENTITY_OBJECTS                 = 93;
  public static final int VIEW_OBJECTS                   = 94;
  public static final int ASSOCIATIONS                   = 95;
  public static final int VIEW_LINKS                     = 96;
  public static final int APPLICATION_MODULES            = 97;
  public static final int DOMAINS                        = 98;
  public static final int BROWSE_                        = 99;
  /**
   * PACKAGE_NAME (100) and PACKAGE_EDIT (102) store the identical label "&Package Name:".
   */
  public static final int PACKAGE_NAME                   = 100;
  public static final int PACKAGE_                       = 101;
  public static final int PACKAGE_EDIT                   = 102;
  public static final int PATH_                          = 103;
  public static final int NAME                           = 104;
  public static final int SELECT_PARENT_PACKAGE          = 105;
  public static final int EO_DIALOG_CHECK                = 106;
  /**
   * Indices 107 through 115 are plain option labels with no placeholders. Some, such as OPTIONS
   * (114) and XML_SAVES_INDIVIDUAL (110), carry no ampersand.
   */
  public static final int CODE_GENERATION                = 107;
  public static final int JAVA_AND_XML_FILES             = 108;
  public static final int XML_FILES_ONLY                 = 109;
  public static final int XML_SAVES_INDIVIDUAL           = 110;
  public static final int DELIVER_SERIALIZED             = 111;
  public static final int PKG_XML_COPY_CHECK             = 112;
  public static final int COMPILE_VALIDATE_CHECK         = 113;
  public static final int OPTIONS                        = 114;
  public static final int LAZY_CHECK                     = 115;
  /**
   * MSG_BUNDLE_LIST (116) through MSG_BUNDLE_SELECT_CLASS (119) are texts with no arguments, and
   * only the list label and the button carry an ampersand.
   */
  public static final int MSG_BUNDLE_LIST                = 116;
  public static final int MSG_BUNDLE_PICKER              = 117;
  public static final int MSG_BUNDLE_PICKER_BTN          = 118;
  public static final int MSG_BUNDLE_SELECT_CLASS        = 119;
  public static final int ENCODING_RESET_CHECK           = 120;
  /**
   * XML_COMMENT_EDIT (121) is a label, while XML_COMMENT_TIP (122) is a full sentence ending in a
   * period.
   */
  public static final int XML_COMMENT_EDIT               = 121;
  public static final int XML_COMMENT_TIP                = 122;
  public static final int SCHEMA_                        = 123;
  public static final int SCHEMA_OBJECTS_                = 124;
  public static final int ALL_AVAILABLE                  = 125;
  public static final int TABLES                         = 126;
  public static final int VIEWS                          = 127;
  /**
   * The stored texts do not follow the constant names: ALIASES (128) holds "S&ynonyms" and
   * SNAPSHOTS (129) holds "Materiali&zed Views". Go by the array entry, not the name.
   */
  public static final int ALIASES                        = 128;
  public static final int SNAPSHOTS                      = 129;
  public static final int SELECT_SOURCE                  = 130;
  /**
   * SELECT_ (131) holds "&Database Schema:", so its text also differs from its name.
   */
  public static final int SELECT_                        = 131;
  public static final int NONE_OPTION                    = 132;
  public static final int ALL_OPTION                     = 133;
  public static final int SAVEDDBOBJECTSNAME             = 134;
  public static final int DBOBJECT                       = 135;
  public static final int OBJECTS_TO_CREATE              = 136;
  /**
   * TABLEOVERWRITE (137) is a yes-or-no question with no placeholder.
   */
  public static final int TABLEOVERWRITE                 = 137;
  /**
   * ENTITY_VALIDATE_ERROR (138) adds a period after {1}. With the arguments "Emp" and "Name is
   * required" it produces "Entity Emp is invalid.", a blank line, then "Name is required.". A
   * second argument that already ends in a period ends up followed by two periods.
   */
  public static final int ENTITY_VALIDATE_ERROR          = 138;
  public static final int PKG_WELCOME_MAIN               = 139;
  public static final int PKG_WELCOME_STEPS              = 140;
  public static final int PKG_FINISH_MAIN                = 141;
  public static final int PKG_WIZARD_TITLE               = 142;
  /**
   * APP_WELCOME_MAIN (143) repeats the text of PKG_WELCOME_MAIN (139) word for word, but in its
   * own entry.
   */
  public static final int APP_WELCOME_MAIN               = 143;
  public static final int APP_WELCOME_STEPS              = 144;
  public static final int APP_FINISH_MAIN                = 145;
  public static final int DEF_PACKAGE                    = 146;
  /**
   * JBO_PACKAGE_TYPE (147) holds the same words as PKG_WIZARD_TITLE (142).
   */
  public static final int JBO_PACKAGE_TYPE               = 147;
  public static final int VIEWTABLESQL                   = 148;
  /**
   * JAR_NAME_TAB (149) through JAR_HINT_TEXT (152) take no arguments. The hint is the only one
   * that is several sentences long.
   */
  public static final int JAR_NAME_TAB                   = 149;
  public static final int JAR_LABEL                      = 150;
  public static final int JAR_ENTRIES_LABEL              = 151;
  public static final int JAR_HINT_TEXT                  = 152;
  public static final int ADD_PKG_ERROR                  = 153;
  /**
   * PKG_NAME_ERROR (154) begins with {0}, followed by two spaces. For example, "Add failed." and
   * "model" give "Add failed.  The Business Components Project already contains a package named
   * model.".
   */
  public static final int PKG_NAME_ERROR                 = 154;
  public static final int ADD_APP_ERROR                  = 155;
  /**
   * FIND_IMPORT_JAR (156) places its two arguments after a blank line, each on its own labeled
   * line. FIND_IMPORT_JAR_FROM_JPX (157) uses only the "Application: {0}" line.
   */
  public static final int FIND_IMPORT_JAR                = 156;
  public static final int FIND_IMPORT_JAR_FROM_JPX       = 157;
  /**
   * CIRCULAR_IMPORTS (158) and CIRCULAR_IMPORTS2 (159) differ only in their first sentence. Each
   * shows {0} after a blank line.
   */
  public static final int CIRCULAR_IMPORTS               = 158;
  public static final int CIRCULAR_IMPORTS2              = 159;
  public static final int SKIP_SECONDARY_IMPORTS         = 160;
  public static final int BUSINESS_COMPONENTS            = 161;
  public static final int IMPORT_JAR_ADDED               = 162;
  /**
   * The texts for these four differ from the names: EDIT (165) stores "&Update" and DELETE (166)
   * stores "&Remove".
   */
  public static final int NEW                            = 163;
  public static final int ADD                            = 164;
  public static final int EDIT                           = 165;
  public static final int DELETE                         = 166;
  public static final int SUBS_LABEL                     = 167;
  public static final int SUBS_HINT                      = 168;
  public static final int SUBS_TAB                       = 169;
  public static final int AVAIL_SUBS_LABEL               = 170;
  public static final int SUB_LABEL                      = 171;
  public static final int ILLEGAL_SUB_SELECTIONS         = 172;
  /**
   * WARNING_SUB_SELECTIONS (173) keeps two spaces before each line break. That whitespace is part
   * of the stored text.
   */
  public static final int WARNING_SUB_SELECTIONS         = 173;
  /**
   * DELETE_CONFIRM (174) and SUBS_OVERRIDE (175) both use "{0} (i.e. {1})". For example, the
   * values "A" and "B" give "... for A (i.e. B)?".
   */
  public static final int DELETE_CONFIRM                 = 174;
  public static final int SUBS_OVERRIDE                  = 175;
  public static final int JBO_PROPERTIES                 = 176;
  /**
   * SCHEMA_OPTION_LABEL (177) through SCHEMA_OPTION_NAME (179) are fixed texts, and the hint
   * begins with "Hint:" within the string itself.
   */
  public static final int SCHEMA_OPTION_LABEL            = 177;
  public static final int SCHEMA_OPTION_HINT             = 178;
  public static final int SCHEMA_OPTION_NAME             = 179;
  /**
   * JBOOPTION_WIZARDNAME (180) and JBOOPTION_WIZARDMENU (181) are different texts, one shorter
   * than the other.
   */
  public static final int JBOOPTION_WIZARDNAME           = 180;
  public static final int JBOOPTION_WIZARDMENU           = 181;
  /**
   * SQLStatements (182) is the only constant in mixed case, so every reference must spell it
   * exactly this way.
   */
  public static final int SQLStatements                  = 182;
  public static final int SQL_STATEMENT                  = 183;
  /**
   * In indices 184 through 194, the "WAIT" and "ERROR" texts each name one object through {0},
   * except DBOBJECTWAIT (184) and DBOBJECT_ERROR (191), which take no argument.
   */
  public static final int DBOBJECTWAIT                   = 184;
  public static final int DBTABLE_CREATE_WAIT            = 185;
  public static final int DBTABLE_CREATE_ERROR           = 186;
  public static final int DBDOMAIN_CREATE_WAIT           = 187;
  public static final int DBDOMAIN_CREATE_ERROR          = 188;
  public static final int DBPK_CREATE_WAIT               = 189;
  public static final int DBFK_CREATE_WAIT               = 190;
  public static final int DBOBJECT_ERROR                 = 191;
  public static final int ENTITY_VALIDATE_WAIT           = 192;
  public static final int DBTABLE_DROP_WAIT              = 193;
  public static final int DBTABLE_DROP_ERROR             = 194;
  public static final int SQLBUTTON                      = 195;
  /**
   * Indices 196 through 201 end with a colon and have no placeholder, so the count itself is not
   * part of the stored text.
   */
  public static final int DBTABLE_CREATE_NUMBER          = 196;
  public static final int DBTABLE_CREATE_FAL_NUMBER      = 197;
  public static final int DBDOMAIN_CREATE_NUMBER         = 198;
  public static final int DBDOMAIN_CREATE_FAL_NUMBER     = 199;
  public static final int DBKEY_CREATE_NUMBER            = 200;
  public static final int DBKEY_CREATE_FAL_NUMBER        = 201;
  public static final int SQL_SUMMARY                    = 202;
  public static final int SQL_CREATE_SUMMARY             = 203;
  /**
   * DBFK_CREATE_ERROR (204) sits after the summary texts rather than beside the other database
   * errors. Its array entry must stay at position 204 all the same.
   */
  public static final int DBFK_CREATE_ERROR              = 204;
  /**
   * ENTITY_TREE_LABEL (205) stores "A&vailable:", the same text as AVAIL_SUBS_LABEL (170).
   */
  public static final int ENTITY_TREE_LABEL              = 205;
  public static final int SELECTED_VIEWS_LABEL           = 206;
  public static final int VIEW_NAME_LABEL                = 207;
  public static final int RENAME_LABEL                   = 208;
  public static final int PK_DATA_MODEL_NAME             = 209;
  /**
   * RENAME_ERROR (210) and RENAME_ERROR_2 (211) hold identical text with {0} and {1} in the same
   * order, but as separate entries.
   */
  public static final int RENAME_ERROR                   = 210;
  public static final int RENAME_ERROR_2                 = 211;
  public static final int MODEL_HINT                     = 212;
  public static final int MODEL_HINT2                    = 213;
  /**
   * VIEW_ENTITY_NAME (214) puts its arguments in reverse order, "{1} ({0})", so "a" and "b"
   * produce "b (a)".
   */
  public static final int VIEW_ENTITY_NAME               = 214;
  public static final int VIEWOBJECTSTREE                = 215;
  public static final int VIEWLINKSTREE                  = 216;
  /**
   * ASSOC_MISSING_ENTITY (217) needs two arguments, shown after a blank line on consecutive lines.
   */
  public static final int ASSOC_MISSING_ENTITY           = 217;
  public static final int PK_VIEWPANEL_NAME              = 218;
  public static final int PK_AMPANEL_NAME                = 219;
  public static final int PK_EJB_AMPANEL_NAME          = 220;
  /**
   * AMPANEL_HINT (221) uses {0} twice, so a single argument such as "Application Module" fills
   * both places.
   */
  public static final int AMPANEL_HINT                   = 221;
  public static final int AM_NAME_LABEL                  = 222;
  public static final int BROWSE_BTN2                    = 223;
  public static final int ACCESS_AM_BROWSE               = 224;
  public static final int SELECT_APPMODULE               = 225;
  /**
   * Filling PACKAGE_HINT (226) with the text of the next entry, PACKAGE_HINT_DEFAULT_TARGET (227),
   * gives "Specify the package to contain your new Business Components.".
   */
  public static final int PACKAGE_HINT                   = 226;
  public static final int PACKAGE_HINT_DEFAULT_TARGET    = 227;
  public static final int AMCREATE                       = 228;
  /**
   * CLIENT_PROJECT_TAB (229) through CLIENT_PROJECT_HINT (231) take no arguments, and the hint
   * spans two sentences.
   */
  public static final int CLIENT_PROJECT_TAB             = 229;
  public static final int PROJECT                        = 230;
  public static final int CLIENT_PROJECT_HINT            = 231;
  public static final int JPR_FILE_DESCRIPTION           = 232;
  /**
   * PROJECT_NAME_ERROR (233) places the rejected name at {0}, at the end of the text.
   */
  public static final int PROJECT_NAME_ERROR             = 233;
  public static final int BROWSE_BTN3                    = 234;
  public static final int ACCESS_PK_BROWSE               = 235;
  /**
   * USE_ANSI_JOINS (236) and USE_INNER_JOIN (237) are option labels, each with one ampersand.
   */
  public static final int USE_ANSI_JOINS                 = 236;
  public static final int USE_INNER_JOIN                 = 237;
  public static final int VIEW_OBJECT_OPTIONS_PANEL_LABEL= 238;
  public static final int IMPORT_JPX_LABEL               = 239;
  public static final int JPX_LOCATION                   = 240;
  public static final int PKG_LOCATION                   = 241;
  /**
   * Each pair here has an empty form and a named form. IMPORT_PKG_LABEL_EMPTY (242) has no
   * placeholder, while IMPORT_PKG_LABEL (243) with "model" reads "P&ackages from model:". Indices
   * 244 and 245 follow the same scheme.
   */
  public static final int IMPORT_PKG_LABEL_EMPTY         = 242;
  public static final int IMPORT_PKG_LABEL               = 243;
  public static final int IMPORT_PKG_CONTENTS_LABEL_EMPTY = 244;
  public static final int IMPORT_PKG_CONTENTS_LABEL      = 245;
  public static final int IMPORT_HINT_TEXT               = 246;
  public static final int IMPORT_NAME_TAB                = 247;
  /**
   * PROMOTE_TOOLTIP (253) precedes SRCPATH_TOOLTIP (254), which is the opposite of their buttons,
   * SRCPATH_BUTTON (251) and PROMOTE_BUTTON (252). Each tooltip is matched to its button only by
   * name.
   */
  public static final int IMPORT_BUTTON        = 248;
  public static final int DELETE_IMPORT                  = 249;
  public static final int USAGE_BUTTON                   = 250;
  public static final int SRCPATH_BUTTON      = 251;
  public static final int PROMOTE_BUTTON      = 252;
  public static final int PROMOTE_TOOLTIP     = 253;
  public static final int SRCPATH_TOOLTIP     = 254;
  /**
   * AVAILABLE_ (255) and SELECTED_ (256) have no trailing colon, unlike the similar texts at 205
   * and 206.
   */
  public static final int AVAILABLE_                     = 255;
  public static final int SELECTED_                      = 256;
  public static final int PRELOAD_PAGE                    = 257;
  /**
   * PRELOAD_HINT_TEXT = 258 is the highest index, so the array needs at least 259 entries for
   * every constant to resolve. A new constant would take 259, with its text placed after the last
   * entry. Java accepts the trailing comma that the initializer already has.
   */
  public static final int PRELOAD_HINT_TEXT                    = 258;
    
 /**
  * Returns the resource array.
  * @return resource array
  */
  protected Object[] getContents()
  {
    // Returns the single static array itself rather than a copy, so a change made through the
    // returned reference would be seen by every instance. The array is filled when the class is
    // initialized, which happens before any instance can call this method, even though its
    // declaration comes later in the text.
    return contents;
  }

 /**
  * Resource array.
  * IMPORTANT NOTE:  The order and indexing of this array must match the
  * resource declarations above exactly.
  */
  private static final Object[] contents =
  {
    /* METHODSTITLE                 */ "Exported Methods",
    /* SAVEERROR                    */ "Error in synchronizing the java code for this object.",
    /* CORBASAVEERROR               */ "Error in saving the CORBA files for object:",
    /* CORBAERROR                   */ "CORBA Error.",
    /* EXISTINGMETHOD               */ "method already exists in work unit.  Unable to add again.",
    /* JDBCDRIVERERROR              */ "Connection error, Could not find JDBC driver",
    /* CONNECTERROR2                */ "Connection failed. Could not connect",
    /* DEFAULTCREATEERROR           */ "An error occurred creating the specified objects.",
    /* DEFAULTOBJECTCREATEERROR     */ "An error occurred creating the object.\n\n{0}",
    /* DEFAULTDOMAINCREATEERROR     */ "An error occurred creating the domains.",
    /* DEFAULTASSOCCREATEERROR      */ "An error occurred creating the associations.",
    /* DEFAULTAPPMODULECREATEERROR  */ "An error occurred creating or updating the application module.\n\n{0}",
    /* PREVIOUSPKGERROR             */ "Project already contains this package.",
    /* PACKAGE_EXISTS               */ "The jbo package component ({0}) has already been defined.\nTo add it to your project, exit the wizard and add the XML file to your project.\n\n{1}",
    /* CONFIRM_LOADPACKAGE          */ "The jbo package component ({0}) has already been defined.  Would you like to load the existing package?",
    /* BADPKGNAMEERROR              */ "Invalid package name.",
    /* BADPATHERROR                 */ "Specified pathname is not a directory.",
    /* DEFINEDPKGERROR              */ "Business objects already defined in this package.  If you wish to add to this project, use the add package menu.",
    /* PACKAGELOADERROR             */ "Error loading package ({0}).",
    /* SRCPATHERROR                 */ "Selected directory is not in the source path.",
    /* PACKAGE_SELECT               */ "Select Package",
    /* EXISTINGPACKAGE              */ "A Business Component XML file is already defined.\n     {0}\n\nYou may add the component to your project by adding its XML file to your project.",
    /* PREVIOUSOBJECTNAME           */ "An object with this name already exists.",
    /* EXPORTTAB                    */ "Exported Methods",
    /* SAVEDDBOBJECTS               */ "Create Database Objects",
    /* ELEVATETAB                   */ "Elevate Methods",
    /* ENTITYNAMETAB                */ "Business Components",
    /* ENTITYOBJECTWAIT             */ "Creating Business Components",
    /* ENTITYCREATEWAIT             */ "Creating Entity Object: {0}",
    /* ASSOCCREATEWAIT              */ "Creating Association files.",
    /* DEFAULTVIEWWAIT              */ "Creating default View Object from Entity Object: {0}",
    /* DEFAULTVALUELISTWAIT         */ "Creating default EJB Finder View Object from EJB Entity Facade: {0}",
    /* DEFAULTVIEWLINKWAIT          */ "Creating default View Link from Association: {0}",
    /* DEFAULTLISTLINKWAIT          */ "Creating default EJB Finder View Link from Relation: {0}",
    /* DEFAULTAPPMODULEWAIT         */ "Updating default Application Module: {0}",
    /* DEFAULTSESSIONWAIT           */ "Updating default EJB Application Module: {0}",
    /* VIEWCREATEWAIT               */ "Creating View Object files.",
    /* VALUELISTCREATEWAIT          */ "Creating EJB Finder View Object files.",
    /* VIEWLINKCREATEWAIT           */ "Creating View Link files.",
    /* LISTLINKCREATEWAIT           */ "Creating EJB Finder View Link files.",
    /* APPMODULECREATEWAIT          */ "Creating Application Module files.",
    /* SESSIONCREATEWAIT            */ "Creating EJB Application Module files.",
    /* PACKAGEXMLWAIT               */ "Updating package XML file: {0}",
    /* DOMAINCREATEWAIT             */ "Saving Domain Object: {0}",
    /* DEFAULTVIEWFROMTABLEWAIT     */ "Creating default View Object from Schema Object: {0}",
    /* ENTITYCREATE                 */ "Creating Entity Object",
    /* ENTITYCREATENAME             */ "Entity Object: {0}",
    /* DEFAULTVIEWCREATE            */ "Creating default View Object from Entity Object",
    /* VIEWNAME                     */ "View Object: {0}",
    /* ASSOCVIEWLINKCREATE          */ "Creating default View Link from Association",
    /* VIEWLINKNAME                 */ "View Link: {0}",
    /* VIEWFROMTABLECREATE          */ "Creating default View Object from Schema Object",
    /* APPMODULECREATE              */ "Creating default Application Module",
    /* APPMODULEUPDATE              */ "Updating default Application Module",
    /* APPMODULENAME                */ "Application Module: {0}",
    /* PACKAGEXMLUPDATE             */ "Updating package XML file",
    /* PACKAGEXMLNAME               */ "Package XML file: {0}",
    /* FILENODESAVE                 */ "Saving file node",
    /* FILENODENAME                 */ "Object: {0}",
    /* CREATE_ENTITY_OBJECTS        */ "Create default Entity Objects and Associations for these database schema objects",
    /* CREATE_DEFAULT_VIEW          */ "View Ob&jects and View Links",
    /* CREATE_DEFAULT_APPMODULE     */ "Application &Module",
    /* CREATE_DEFAULT_EJB_APPMODULE */ "EJB Application &Module",
    /* CREATING_ASSOCIATION         */ "Creating association files.",
    /* DEFCOMPONENT                 */ "Create Default Data Model Components",
    /* ENTITY_ERROR                 */ "An error occurred in the component creation.",
    /* SET_NAME_BTN                 */ "&Object Names...",
    /* NAMETAB                      */ "Edit Object Names",
    /* DBOBJECT_NAME                */ "Database Object:",
    /* VIEWOBJECT_NAME              */ "&View Object:",
    /* ENTITYOBJECT_NAME            */ "&Entity Object:",
    /* TABLE_ENTITY_VIEW_NAME       */ "{0} ({1} : {2})",
    /* CREATE_ENTITIES              */ "Entities",
    /* CREATE_VIEWS                 */ "View Objects",
    /* VIEWS_AND_LINKS              */ "view objects and view links",
    /* NONE                         */ "None",
    /* NO_VALID_CONNECTION          */ "<Invalid Connection>",
    /* GETDBOBJECTLIST              */ "Getting database objects...",
    /* NEXT_CREATE_DLG              */ "&Invoke dialog to create default Data Model Components",
    /* SELECT_PARENT                */ "Select parent package:",
    /* PACKAGE_LABEL                */ "Packa&ge:",
    /* BROWSE_BTN                   */ "B&rowse...",
    /* ACCESS_PKG_BROWSE            */ "Package Browse",
    /* SCHEMA_HINT                  */ "Select the database schema objects for which you want to create Entity Objects.",
    /* ENTITY_HINT                  */ "Create the default Entity Objects and Associations in the specified package.",
    /* ENTITY_RENAME_LABEL          */ "&Entity Name:",
    /* ENTITYNAMETAB2               */ "Create Entity Objects from Tables",
    /* DM_WELCOME_MAIN              */ "This wizard will help you add data model components based on existing entity objects and associations to your project.",
    /* DM_WELCOME_STEPS             */ "\n\nYou will be asked to specify the following information:\n- The default view objects and view links to create from the selected entity objects and associations.\n- The application module to create and contain instances of the view objects and view links.",
    /* DM_FINISH_MAIN               */ "When you click Finish, the selected Business Components will be created.",
    /* DM_WIZARD_TITLE              */ "Default Data Model Components",
    /* CONTAINS_ALL_OBJECT          */ "Contains all object types",
    /* CONTAINS_ONLY                */ "Contains only selected types",
    /* ENTITY_OBJECTS               */ "Entity Objects",
    /* VIEW_OBJECTS                 */ "View Objects",
    /* ASSOCIATIONS                 */ "Associations",
    /* VIEW_LINKS                   */ "View Links",
    /* APPLICATION_MODULES          */ "Application Modules",
    /* DOMAINS                      */ "Domains",
    /* BROWSE_                      */ "Browse...",
    /* PACKAGE_NAME                 */ "&Package Name:",
    /* PACKAGE_                     */ "What would you like to name the &package?",
    /* PACKAGE_EDIT                 */ "&Package Name:",
    /* PATH_                        */ "Package Directory:",
    /* NAME                         */ "Package Name",
    /* SELECT_PARENT_PACKAGE        */ "Select parent package:",
    /* EO_DIALOG_CHECK              */ "&Invoke dialog to create Entity Objects in the package",
    /* CODE_GENERATION              */ "Code Generation:",
    /* JAVA_AND_XML_FILES           */ "&Java and XML Files",
    /* XML_FILES_ONLY               */ "&XML Files Only",
    /* XML_SAVES_INDIVIDUAL         */ "XML saves individual objects",
    /* DELIVER_SERIALIZED           */ "Deliver serialized files",
    /* PKG_XML_COPY_CHECK           */ "Co&py Package XML Files to Class Path",
    /* COMPILE_VALIDATE_CHECK       */ "&Validate Objects During Compile",
    /* OPTIONS                      */ "Options",
    /* LAZY_CHECK                   */ "&Lazy Loading Enabled",
    /* MSG_BUNDLE_LIST              */ "Custom &Message Bundles to use in this Project:",
    /* MSG_BUNDLE_PICKER            */ "Select a Message Bundle class to use with this Project:",
    /* MSG_BUNDLE_PICKER_BTN        */ "&Browse...",
    /* MSG_BUNDLE_SELECT_CLASS      */ "Select Class",
    /* ENCODING_RESET_CHECK         */ "R&eset XML Encoding for all Objects to Project Default",
    /* XML_COMMENT_EDIT             */ "Default &XML Header Comment",
    /* XML_COMMENT_TIP              */ "XML Header Comments may be useful for source control information.",
    /* SCHEMA_                      */ "SCHEMA:",
    /* SCHEMA_OBJECTS_              */ "Schema Objects:",
    /* ALL_AVAILABLE                */ "All available",
    /* TABLES                       */ "&Tables",
    /* VIEWS                        */ "Vie&ws",
    /* ALIASES                      */ "S&ynonyms",
    /* SNAPSHOTS                    */ "Materiali&zed Views",
    /* SELECT_SOURCE                */ "Select Source",
    /* SELECT_                      */ "&Database Schema:",
    /* NONE_OPTION                  */ "<none>",
    /* ALL_OPTION                   */ "<all schemas>",
    /* SAVEDDBOBJECTSNAME           */ "Create Database Objects",
    /* DBOBJECT                     */ "&Business Components:",
    /* OBJECTS_TO_CREATE            */ "&Objects to Create:",
    /* TABLEOVERWRITE               */ "Warning, you are about to overwrite existing database tables, constraints and possibly database data.  Do you wish to continue?",
    /* ENTITY_VALIDATE_ERROR        */ "Entity {0} is invalid.\n\n{1}.",
    /* PKG_WELCOME_MAIN             */ "This wizard will help you add a Business Components Package to your project.",
    /* PKG_WELCOME_STEPS            */ "\n\nYou will be asked to specify the following information:\n- The Package name.\n- Entity Objects and Associations.\n- Default View Objects and Links.\n- A default Application Module.",
    /* PKG_FINISH_MAIN              */ "When you click Finish, the Package will be created, along with any additional Business Components you have selected.",
    /* PKG_WIZARD_TITLE             */ "Business Components Package",
    /* APP_WELCOME_MAIN             */ "This wizard will help you add a Business Components Package to your project.",
    /* APP_WELCOME_STEPS            */ "\n\nYou will be asked to specify the following information:\n- An initial package for your project.\n- A database connection for the Business Components, if needed.\n- The Business Components you would like to add to your project.",
    /* APP_FINISH_MAIN              */ "When you click Finish, the Business Components will be created and added to your project.",
    /* DEF_PACKAGE                  */ "What is the initial package for your Business Components Project?",
    /* JBO_PACKAGE_TYPE             */ "Business Components Package",
    /* VIEWTABLESQL                 */ "Would you like to view the SQL statements?",
    /* JAR_NAME_TAB                 */ "Import Business Component XML File",
    /* JAR_LABEL                    */ "JAR and ZIP Files:",
    /* JAR_ENTRIES_LABEL            */ "XML Entries:",
    /* JAR_HINT_TEXT                */ "Hint: Select the JAR or ZIP file containing the desired Business Components, then select the corresponding XML file.  The JAR or ZIP files are from the project classpath.",
    /* ADD_PKG_ERROR                */ "Add package error.",
    /* PKG_NAME_ERROR               */ "{0}  The Business Components Project already contains a package named {1}.",
    /* ADD_APP_ERROR                */ "Import application error.",
    /* FIND_IMPORT_JAR              */ "The imported application contains a secondary imported application that is not on the classpath for this project.  Would you like to find this archive file and add it to the project class path?\n\nApplication: {0}\nArchive: {1}",
    /* FIND_IMPORT_JAR_FROM_JPX     */ "The imported application contains a secondary imported application that is not on the classpath for this project.  Would you like to find the archive file that owns the following imported application and add it to the project class path?\n\nApplication: {0}",
    /* CIRCULAR_IMPORTS             */ "Warning: The import introduces a circular dependency with this project.  Please investigate the following object.\n\n{0}",
    /* CIRCULAR_IMPORTS2            */ "Warning: There is a circular dependency in the imported jar file.  Please investigate the following object.\n\n{0}",
    /* SKIP_SECONDARY_IMPORTS       */ "Skip check for secondary imports",
    /* BUSINESS_COMPONENTS          */ "Business Components",
    /* IMPORT_JAR_ADDED             */ "Imported business components added:",
    /* NEW                          */ "Ne&w...",
    /* ADD                          */ "A&dd",
    /* EDIT                         */ "&Update",
    /* DELETE                       */ "&Remove",
    /* SUBS_LABEL                   */ "Su&bstitutions:",
    /* SUBS_HINT                    */ "Select the object names to be substituted as defined. Substituted objects must be extended from the original object.",
    /* SUBS_TAB                     */ "Substitutions",
    /* AVAIL_SUBS_LABEL             */ "A&vailable:",
    /* SUB_LABEL                    */ "&Substitute:",
    /* ILLEGAL_SUB_SELECTIONS       */ "Illegal object substitution selections.",
    /* WARNING_SUB_SELECTIONS       */ "Warning: The substitute does not extend from the available object.  \nIf the objects are not compatible, runtime problems may occur.  \n\nContinue with substitution?",
    /* DELETE_CONFIRM               */ "Delete the substitution definition for {0} (i.e. {1})?",
    /* SUBS_OVERRIDE                */ "Override current substitution definition for {0} (i.e. {1})?",
    /* JBO_PROPERTIES               */ "Business Component System Properties",
    /* SCHEMA_OPTION_LABEL          */ "Select the schema object types you would like to display in the entity creation panels.",
    /* SCHEMA_OPTION_HINT           */ "Hint: If you have a large schema, you may wish to deselect some or all of the options.",
    /* SCHEMA_OPTION_NAME           */ "Schema Default Options",
    /* JBOOPTION_WIZARDNAME         */ "Business Properties",
    /* JBOOPTION_WIZARDMENU         */ "Business Components Properties",
    /* SQLStatements                */ "Create Database Object SQL Statements",
    /* SQL_STATEMENT                */ "SQL Statements",
    /* DBOBJECTWAIT                 */ "Creating database objects",
    /* DBTABLE_CREATE_WAIT          */ "Creating table: {0}",
    /* DBTABLE_CREATE_ERROR         */ "Unable to create table: {0}",
    /* DBDOMAIN_CREATE_WAIT         */ "Creating domain: {0}",
    /* DBDOMAIN_CREATE_ERROR        */ "Unable to create domain: {0}",
    /* DBPK_CREATE_WAIT             */ "Creating primary key: {0}",
    /* DBFK_CREATE_WAIT             */ "Creating foreign key for {0}",
    /* DBOBJECT_ERROR               */ "An error occurred during database object creation.",
    /* ENTITY_VALIDATE_WAIT         */ "Validating entity: {0}",
    /* DBTABLE_DROP_WAIT            */ "Dropping table: {0}",
    /* DBTABLE_DROP_ERROR           */ "Unable to drop table: {0}",
    /* SQLBUTTON                    */ "Show SQL",
    /* DBTABLE_CREATE_NUMBER        */ "Number of tables created successfully:",
    /* DBTABLE_CREATE_FAL_NUMBER    */ "Number of tables not created due to errors:",
    /* DBDOMAIN_CREATE_NUMBER       */ "Number of object types created successfully:",
    /* DBDOMAIN_CREATE_FAL_NUMBER   */ "Number of object types not created due to errors:",
    /* DBKEY_CREATE_NUMBER          */ "Number of constraints created successfully:",
    /* DBKEY_CREATE_FAL_NUMBER      */ "Number of constraints not created due to errors:",
    /* SQL_SUMMARY                  */ "Summary",
    /* SQL_CREATE_SUMMARY           */ "Create Database Object Summary",
    /* DBFK_CREATE_ERROR            */ "Unable to create foreign key: {0}",
    /* ENTITY_TREE_LABEL            */ "A&vailable:",
    /* SELECTED_VIEWS_LABEL         */ "Selec&ted:",
    /* VIEW_NAME_LABEL              */ "Na&me:",
    /* RENAME_LABEL                 */ "Ob&ject Name:",
    /* PK_DATA_MODEL_NAME           */ "View Objects and View Links",
    /* RENAME_ERROR                 */ "{0} cannot be renamed to {1}.",
    /* RENAME_ERROR_2               */ "{0} cannot be renamed to {1}.",
    /* MODEL_HINT                   */ "Select an object from the tree of available entity objects and associations and click '>' to create a default view object or view link.",
    /* MODEL_HINT2                  */ "To create an updatable view object, select an object from the list of available entity objects and click '>'.  If there is an association between selected entity objects, a view link will automatically be created.",
    /* VIEW_ENTITY_NAME             */ "{1} ({0})",
    /* VIEWOBJECTSTREE              */ "View Objects",
    /* VIEWLINKSTREE                */ "View Links",
    /* ASSOC_MISSING_ENTITY         */ "The following association was missing an entity object in the selected list.  The selected list has been adjusted.\n\n{0}\n{1}",
    /* PK_VIEWPANEL_NAME            */ "Updatable View Objects",
    /* PK_AMPANEL_NAME              */ "Application Module",
    /* PK_EJB_AMPANEL_NAME        */ "EJB Application Module",
    /* AMPANEL_HINT                 */ "Select the checkbox to add instances of the default data model components the specified {0}.  If the specified {0} does not exist it will be created.",
    /* AM_NAME_LABEL                */ "Nam&e:",
    /* BROWSE_BTN2                  */ "B&rowse...",
    /* ACCESS_AM_BROWSE             */ "Application Module Browse",
    /* SELECT_APPMODULE             */ "Select Application Module:",
    /* PACKAGE_HINT                 */ "Specify the package to contain your new {0}.",
    /* PACKAGE_HINT_DEFAULT_TARGET  */ "Business Components",
    /* AMCREATE                     */ "Specify the name of your new application module",
    /* CLIENT_PROJECT_TAB           */ "Client",
    /* PROJECT                      */ "&Project:",
    /* CLIENT_PROJECT_HINT          */ "Client proxy files for exported interfaces of View Objects and Application Modules will be added to the specified project. In addition, if the project that is specified does not exist, it will be created for you and added to your Application.",
    /* JPR_FILE_DESCRIPTION         */ "JDeveloper Project Files",
    /* PROJECT_NAME_ERROR           */ "Illegal project name: {0}",
    /* BROWSE_BTN3                  */ "Bro&wse...",
    /* ACCESS_PK_BROWSE             */ "Package Browse",
    /* USE_ANSI_JOINS               */ "Use &Ansi style outer-join syntax while generating SQL for Join View Objects",
    /* USE_INNER_JOIN               */ "G&enerate only equi-joins by default",
    /* VIEW_OBJECT_OPTIONS_PANEL_LABEL*/  "View Object",
    /* IMPORT_JPX_LABEL             */ "Imported Business Component &Projects:",
    /* JPX_LOCATION                 */ "Location:",
    /* PKG_LOCATION                 */ "Package Location:",
    /* IMPORT_PKG_LABEL_EMPTY       */ "P&ackages:",
    /* IMPORT_PKG_LABEL             */ "P&ackages from {0}:",
    /* IMPORT_PKG_CONTENTS_LABEL_EMPTY  */ "&Contents:",
    /* IMPORT_PKG_CONTENTS_LABEL        */ "&Contents of {0}:",
    /* IMPORT_HINT_TEXT                 */ "These are the business components that are imported from a jar file.",
    /* IMPORT_NAME_TAB                  */ "Imports",
    /* IMPORT_BUTTON                    */ "&Import...",
    /* DELETE_IMPORT                    */ "&Delete",
    /* USAGE_BUTTON                     */ "Show &Usages...",
    /* SRCPATH_BUTTON          */ "Edi&t...",
    /* PROMOTE_BUTTON          */ "Pr&omote...",
    /* PROMOTE_TOOLTIP         */ "Promote this to primary import.",
    /* SRCPATH_TOOLTIP         */ "Specify the library location if not found.",
    /* AVAILABLE_                       */ "A&vailable",
    /* SELECTED_                      */ "Sele&cted",
    /* PRELOAD_PAGE                */ "Preloaded Objects",
    /* PRELOAD_HINT_TEXT          */ "Select which objects that you want to preload when the business components runtimes initializes.",

    
  };

}
