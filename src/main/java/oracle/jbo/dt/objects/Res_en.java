/*
 * Supplies the English texts for a design-time objects layer as one ordered Object array, returned
 * by getContents to the ArrayResourceBundle base class, alongside int constants that callers use
 * as keys. Each constant's value is the zero-based position of its text in contents, so the
 * constant block and the array form one parallel table of 438 entries, 0 through 437. The texts
 * cover dialog titles and messages, tree node labels, component type names, validation errors,
 * synchronize-tool actions and hints, generated-file labels and control type names. Nothing is
 * computed at run time, and the static contents array is the only state.
 */
package oracle.jbo.dt.objects;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can replace or reorder the table. The keys are public static
 * final ints, which the compiler copies into every class that uses them, so renumbering a key here
 * has no effect on those classes until they are compiled again; until then they keep reading the
 * old position.
 */
public final class Res_en extends ArrayResourceBundle
{
    /**
     * Keys 0 to 2 belong to one load question: a title, then a sentence split into two halves with
     * no placeholder in either. The first half ends after "the object" and the second starts with
     * "are more recent", so whatever names the object has to be joined in between them by the code
     * that shows the question.
     */
    public static final int RECONCILETITLE = 0;
    public static final int RECONCILE1 = 1;
    public static final int RECONCILE2 = 2;
    /**
     * A single caption with no placeholder; it sits at 3 between the load question and the save
     * errors, and moving it would shift both neighbouring groups.
     */
    public static final int BC4J = 3;
    /**
     * Keys 4 to 8 are save failures: a title and message for java files, the source-control
     * refusal at 6, then a title and message for XML files. Only XMLSAVEERRORMSG carries a
     * placeholder, {0}, placed after a dash, so a caller formatting it supplies exactly one
     * argument.
     */
    public static final int SAVEERRORTITLE = 4;
    public static final int SAVEERRORMSG = 5;
    public static final int SAVE_SOURCECONTROL_ERROR = 6;
    public static final int XMLSAVEERRORTITLE = 7;
    public static final int XMLSAVEERRORMSG = 8;
    /**
     * Keys 9 to 17 are load warnings and errors. LOADFILENOTFOUND uses {0} on its first line and
     * {1} on a second line indented by four spaces after an embedded newline. BULKLOADERROR ends
     * in a newline, so lines added after it start fresh. LOADERRORMSG ends in a colon with no
     * placeholder, so the package name can only be appended, not substituted.
     */
    public static final int LOADWARNINGTITLE = 9;
    public static final int LOADERRORMSG = 10;
    public static final int BULKLOADERROR = 11;
    public static final int LOADFILENOTFOUND = 12;
    public static final int LOADOBJECTNOTFOUND = 13;
    /**
     * Same text as MISSINGREF_OWNER at 91; the two are separate entries so either can be reworded
     * alone.
     */
    public static final int IMPORT_APP_OWNER = 14;
    public static final int XMLPROJECTLOADERROR = 15;
    public static final int LOAD_ERROR = 16;
    public static final int PROJECTLOADERROR = 17;
    /**
     * Keys 18 to 21 each begin with a newline and two spaces, then a label and {0}. Appending them
     * in turn after a message such as PROJECTLOADERROR at 17 gives one indented field per line,
     * for example "Load error." followed by "  Project: P" and "  Object: O" on lines of their
     * own.
     */
    public static final int PROJECTNAME = 18;
    public static final int OBJECTNAME = 19;
    public static final int PACKAGENAME = 20;
    public static final int EXCEPTIONNAME = 21;
    /**
     * Keys 22 to 28 are delete confirmations. The container forms take the component in {0} and a
     * count in {1}. DELETEAPPMSG uses {0} twice, on its own line and inside the warning, so one
     * argument fills both spots: with X and 3 its last line reads "WARNING: X contains 3 package
     * object(s)." Each disk variant is its own entry beside its project-only twin.
     */
    public static final int DELETECONTAINERTITLE = 22;
    public static final int DELETECONTAINERMSG = 23;
    public static final int DELETEAPPMSG = 24;
    public static final int DELETEMSG = 25;
    public static final int DELETEFROMDISKMSG = 26;
    public static final int DELETECONTAINERFROMDISKMSG = 27;
    public static final int DELETEAPPFROMDISKMSG = 28;
    /**
     * Keys 29 to 38 refuse edits that dependent objects block. None has a placeholder;
     * CHANGEERRORMSG2 ends in a colon, so the blocking dependency is shown after it, and
     * CHANGEEXPERTWARNINGMSG ends in a question rather than a statement.
     */
    public static final int REFERENCEERRORMSG = 29;
    public static final int DELETEERRORMSG = 30;
    public static final int SETSUPERERRORMSG = 31;
    public static final int RENAMEERRORMSG = 32;
    public static final int RENAMEERRORMSG2 = 33;
    /**
     * Its array entry has no trailing comment naming it; it still maps to 34 only because it is
     * the thirty-fifth element, directly after the text for RENAMEERRORMSG2.
     */
    public static final int RENAMEERRORMSG3 = 34;
    public static final int CHANGEERRORMSG = 35;
    public static final int CHANGEERRORMSG2 = 36;
    public static final int CHANGEERRORMSG3 = 37;
    public static final int CHANGEEXPERTWARNINGMSG = 38;
    /**
     * Keys 39 to 52 cover naming, moving, adding and type rules. NAMEERROR and NAMEERROR2 give two
     * wordings of a rejected name, and DUPLICATENAMEERROR a shorter one, each its own entry.
     */
    public static final int NAMEERROR = 39;
    public static final int BINDCHANGEERROR = 40;
    public static final int NAMEERROR2 = 41;
    /**
     * The stored value is the literal text <null> in angle brackets, a display string rather than
     * a Java null, so reading this key always yields a non-null object.
     */
    public static final int NULL_NAME = 42;
    public static final int MOVENAMEERROR = 43;
    public static final int MOVE_NOTEJB_ERROR = 44;
    public static final int MOVE_EJB_ERROR = 45;
    public static final int OBJECT_NOT_FOUND = 46;
    public static final int UNKNOWN = 47;
    public static final int DUPLICATENAMEERROR = 48;
    /**
     * Takes the object in {0} and the package in {1}; with A and pkg it reads "Unable to add
     * object A to package pkg."
     */
    public static final int ADDCHILDERROR = 49;
    public static final int DOMAINTYPEERROR = 50;
    public static final int DOMAIN_RENAME_ERROR = 51;
    /**
     * Its array entry has no trailing comment; its position alone ties it to 52.
     */
    public static final int PRIMITIVE_TYPE_ERROR = 52;
    /**
     * Keys 53 to 57 report references that could not be resolved. RESOLVE_REF_ERROR and
     * UNRESOLVED_REFS end in a colon with no placeholder, so the list of objects follows the text;
     * LOADRESOLVEERROR2 puts {0} on an indented second line.
     */
    public static final int RESOLVE_REF_ERROR = 53;
    public static final int UNRESOLVED_REFS = 54;
    /**
     * Takes two placeholders, {0} and {1}, in one sentence after a leading "Warning:"; its entry
     * has no trailing comment, so only its position fixes it at 55.
     */
    public static final int DOCUMENT_EMPTY = 55;
    public static final int LOADRESOLVEERROR = 56;
    public static final int LOADRESOLVEERROR2 = 57;
    /**
     * A message followed by its title, the reverse of the title-first order at 4 and 5 and at 7
     * and 8, so code pairing them has to take each by name rather than by an assumed order.
     */
    public static final int CREATE_TABLE_ERROR = 58;
    public static final int CREATE_TABLE_TITLE = 59;
    /**
     * Places {0} after "Object=" and {1} after "Owner=" on separate indented lines, with no spaces
     * around the equals signs.
     */
    public static final int CUTPOINTERROR = 60;
    /**
     * Keys 61 to 63 share one pattern: the bean name in {0} and the class that could not be
     * located in {1}; only the kind of class named in between differs.
     */
    public static final int EJB_PK_LOCATE_ERROR = 61;
    public static final int EJB_BEAN_LOCATE_ERROR = 62;
    public static final int EJB_HOME_LOCATE_ERROR = 63;
    public static final int EJB_PACKAGE_CONTENTS_ERROR = 64;
    /**
     * {0} is the column type and {1} the rejected precision, and the text itself states the rule
     * that precision must be at least 1; with T and 0 it reads "The column type T has an invalid
     * precision 0."
     */
    public static final int ATTR_TYPE_PRECISION_ERROR = 65;
    public static final int CHECKOUT_ERROR = 66;
    /**
     * {1} is printed before {0}: the object on the first indented line and the owner on the
     * second, so argument order and reading order differ. Argument 0 is always the owner here,
     * while LOADRESOLVEERROR2 and CUTPOINTERROR list the object first with {0}.
     */
    public static final int SECONDARYIMPORTWARNING = 67;
    public static final int SECONDARYIMPORT_FIXUP = 68;
    /**
     * Keys 69 to 78 are deployment generation failures. The three IIOP input texts and
     * CORBA_COMPILE_EXCEPTION end in a colon with no placeholder, so the path or object is
     * appended after them.
     */
    public static final int JCO_GENERATION_EXCEPTION = 69;
    public static final int JCO_GENERATION_EXCEPTION2 = 70;
    public static final int CORBA_EXCEPTION = 71;
    public static final int IIOP_EXCEPTION = 72;
    public static final int IIOP_DIR_EXCEPTION = 73;
    public static final int IIOP_ROOT_EXCEPTION = 74;
    public static final int IIOP_SOURCE_EXCEPTION = 75;
    /**
     * Puts {0} after a blank line, giving the database object name a line of its own below the
     * advice sentence; the entry has no trailing comment naming it.
     */
    public static final int ENTITYPKATTREXCEPTION = 76;
    public static final int CORBA_GENERATION_EXCEPTION = 77;
    public static final int CORBA_COMPILE_EXCEPTION = 78;
    /**
     * Keys 79 and 80 are a title and message for loading objects that use the XML extends feature;
     * the message takes {0} and continues onto a second line through an embedded newline.
     */
    public static final int EXTENDSWARNINGTITLE = 79;
    public static final int EXTENDSWARNINGMESSAGE = 80;
    public static final int OID_ATTR_NAME_NOT_FOUND = 81;
    /**
     * Keys 82 and 83 are a message and a short heading, neither with a placeholder, and neither
     * array entry carries a trailing comment.
     */
    public static final int CORBA_GEN_ERROR = 82;
    public static final int CORBA_GENERATION = 83;
    /**
     * Keys 84 to 87 report a view attribute whose entity attribute or entity usage is missing.
     * PART2 begins with a newline and indent and PART3 ends in a colon, so they read as
     * continuation pieces of MISSING_ENTITY_ATTR rather than standalone sentences.
     */
    public static final int MISSING_ENTITY_ATTR = 84;
    public static final int MISSING_ENTITY_ATTR_PART2 = 85;
    public static final int MISSING_ENTITY_ATTR_PART3 = 86;
    public static final int MISSING_ENTITY_USAGE = 87;
    /**
     * Keys 88 to 91 label where a missing reference belongs. MISSINGREF_PARENT and
     * MISSINGREF_PARENT3 hold identical text; deleting either duplicate would shift every later
     * index by one.
     */
    public static final int MISSINGREF_PARENT = 88;
    public static final int MISSINGREF_PARENT2 = 89;
    public static final int MISSINGREF_PARENT3 = 90;
    public static final int MISSINGREF_OWNER = 91;
    /**
     * Keys 92 to 105 are modelling and recursion errors. ENTITYPK-style messages here, such as
     * PRIMARY_KEY_ERROR, take the entity in {0}, while VIEWATTREXCEPTION places {0} after a blank
     * line, as ENTITYPKATTREXCEPTION does.
     */
    public static final int EODERIVED_VIEW_ATTR_NO_COLCHANGE = 92;
    public static final int PARSE_ERROR = 93;
    public static final int PRIMARY_KEY_ERROR = 94;
    public static final int VIEWATTREXCEPTION = 95;
    public static final int VALID_CONNECTION_ERROR = 96;
    /**
     * Spans two lines through an embedded newline and puts {0} after three spaces at the end of
     * the second line; RECURSIVE_IMPORTS instead puts {0} alone on the line after its text.
     */
    public static final int IMPORT_SOURCEPATH_ERROR = 97;
    public static final int RECURSIVE_IMPORTS = 98;
    public static final int RECURSE_VIEWLINK = 99;
    public static final int RECURSE_APPMODULE = 100;
    public static final int KEY_VIEW_ATTR_REQD = 101;
    public static final int ABSTRACT_VIEWOBJECT = 102;
    public static final int DB2_NEWLINE_ERROR = 103;
    public static final int ATTR_DEPENDENCY_EXCEPTION = 104;
    public static final int RECURSIVE_SUPER = 105;
    /**
     * Keys 106 to 137 label nodes of a tree. CONNECTNODE, SCHEMANODE and EJB_SCHEMANODE carry {0}
     * for the name shown after the label; IMPORT_, SOURCEENDNODE, INTERSECTNODE and DESTENDNODE
     * end in a colon with nothing substituted.
     */
    public static final int IMPORT_ = 106;
    public static final int FILENODE = 107;
    public static final int EXTENDSNODE = 108;
    public static final int CONNECTNODE = 109;
    public static final int EVENTNODE = 110;
    public static final int PACKAGENODE = 111;
    public static final int VALIDATORTYPENODE = 112;
    public static final int VALIDATORNODE = 113;
    public static final int PROPERTYNODE = 114;
    public static final int CRITERIANODE = 115;
    public static final int VL_ACCESSORNODE = 116;
    public static final int ASSOC_ACCESSORNODE = 117;
    /**
     * The trailing comment on its array entry omits the number, so only its position, directly
     * after "Association Accessors", ties "Alternate Keys" to 118.
     */
    public static final int VIEWKEYNODE = 118;
    public static final int VIEWACCESSORNODE = 119;
    public static final int VIEWATTRNODE = 120;
    public static final int BUSEVENTDEFNODE = 121;
    public static final int BUSEVENTPUBNODE = 122;
    public static final int LISTBINDINGNODE = 123;
    public static final int KEYNODE = 124;
    public static final int SOURCEENDNODE = 125;
    public static final int INTERSECTNODE = 126;
    public static final int DESTENDNODE = 127;
    public static final int VIEWUSAGENODE = 128;
    public static final int EJBVIEWUSAGENODE = 129;
    public static final int VIEWLINKNODE = 130;
    public static final int EJBVIEWLINKNODE = 131;
    /**
     * Keys 132 and 133 hold the same text, "Application Module Instances", while the view usage
     * and view link pairs before them differ by an EJB Finder prefix; the two stay separate keys.
     */
    public static final int NESTEDMODULENODE = 132;
    public static final int EJBNESTEDMODULENODE = 133;
    public static final int COMPONENTNODE = 134;
    public static final int SCHEMANODE = 135;
    public static final int EJB_SCHEMANODE = 136;
    public static final int NOSCHEMA = 137;
    public static final int LOADING = 138;
    public static final int DONELOADING = 139;
    public static final int COMMONNODENAME = 140;
    public static final int REMOTENODENAME = 141;
    /**
     * Keys 142 to 169 are display names of component and part types. Many of their entries have no
     * trailing comment, so position is the only check: counting from "Entity Object" at 142, "EJB
     * Finder View Link" lands on 158, matching its comment.
     */
    public static final int ENTITY_NAME = 142;
    public static final int CMPENTITY_NAME = 143;
    public static final int VIEW_NAME = 144;
    public static final int VIEW_INSTANCE_NAME = 145;
    public static final int VIEW_ACCESSOR_NAME = 146;
    public static final int ASSOC_NAME = 147;
    public static final int VIEWLINK_NAME = 148;
    public static final int VIEWLINKUSAGE_NAME = 149;
    public static final int APPMODULE_NAME = 150;
    public static final int COMPONENT_NAME = 151;
    public static final int DOMAIN_NAME = 152;
    public static final int PROPERTYSET_NAME = 153;
    public static final int PACKAGE_NAME = 154;
    public static final int BASEOBJECT_NAME = 155;
    public static final int ENTITY_FACADE_OBJECT_NAME = 156;
    public static final int VALUE_COLLECTION_NAME = 157;
    public static final int VALUE_LINK_NAME = 158;
    public static final int SESSION_FACADE_NAME = 159;
    public static final int KEY_NAME = 160;
    public static final int APPLICATION_NAME = 161;
    public static final int CONNECTION_NAME = 162;
    public static final int ASSOC_END_NAME = 163;
    public static final int ATTRIBUTE_NAME = 164;
    public static final int VIEW_ATTRIBUTE_NAME = 165;
    public static final int VIEWLINK_END_NAME = 166;
    public static final int VALIDATOR_NAME = 167;
    public static final int EVENT_NAME = 168;
    /**
     * CLIENTNODENAME and CLIENT_NODE at 324 hold the same text, "Client", as separate entries.
     */
    public static final int CLIENTNODENAME = 169;
    /**
     * Keys 170 to 179 name the kinds of validation rule, each a noun phrase without the word
     * "Rule"; VALIDATOR_NAME at 167 holds that word on its own.
     */
    public static final int COMPARE_VALIDATOR_NAME = 170;
    public static final int LIST_VALIDATOR_NAME = 171;
    public static final int RANGE_VALIDATOR_NAME = 172;
    public static final int LENGTH_VALIDATOR_NAME = 173;
    public static final int REG_EXP_VALIDATOR_NAME = 174;
    public static final int COLLECTION_VALIDATOR_NAME = 175;
    public static final int METHOD_VALIDATOR_NAME = 176;
    public static final int VALUE_EXISTS_VALIDATOR_NAME = 177;
    public static final int EXPRESSION_VALIDATOR_NAME = 178;
    public static final int UNIQUE_KEY_VALIDATOR_NAME = 179;
    public static final int BUSLOGIC_UNIT_NAME = 180;
    /**
     * Keys 181 to 183 are short fillers: NONAME is one word with no space, and ELLIPSES is three
     * period characters rather than a single ellipsis character.
     */
    public static final int NONAME = 181;
    public static final int ELLIPSES = 182;
    public static final int UPDATING = 183;
    /**
     * ASSOC and JASSOC, and ROWID and JROWID, differ only in letter case ("ASSOC" and "Assoc",
     * "ROWID" and "RowID"); each spelling is its own entry, so the case is fixed by which key is
     * read.
     */
    public static final int ASSOC = 184;
    public static final int JASSOC = 185;
    public static final int ROWID = 186;
    public static final int JROWID = 187;
    /**
     * Keys 188 to 200 name deployment and platform types; most of their entries in the range 193
     * to 198 carry no trailing comment, so position alone fixes them.
     */
    public static final int O8_NAME = 188;
    public static final int VB_NAME = 189;
    public static final int J2EE_WEBSERVICE_NAME = 190;
    public static final int SDO_SERVICE_NAME = 191;
    public static final int COLO_NAME = 192;
    public static final int EJB_NAME = 193;
    public static final int EJB_EB_NAME = 194;
    public static final int CS_NAME = 195;
    /**
     * Holds the same text as EJB_NAME at 193, "EJB Session Bean", so both keys display
     * identically.
     */
    public static final int GEN_EJB_NAME = 196;
    public static final int EJB_BMSB_NAME = 197;
    public static final int EJB_CMSB_NAME = 198;
    public static final int BM_SERVICE_EJB_NAME = 199;
    public static final int CM_SERVICE_EJB_NAME = 200;
    /**
     * Keys 201 to 205 hold SQL keywords in upper case, with ORDER BY and GROUP BY each as two
     * words joined by one space. If these texts are used to build SQL, translating them would
     * change the statement itself and not only what is displayed.
     */
    public static final int Select = 201;
    public static final int From = 202;
    public static final int OrderBy = 203;
    public static final int GroupBy = 204;
    public static final int Where = 205;
    /**
     * Keys 206 to 229 are validation rule editor errors. RULE_NOT_IN_CLASSPATH spans two lines;
     * the entries from INVALID_RULE_ENTRY on have no placeholders and most end in an exclamation
     * mark.
     */
    public static final int RULE_NOT_IN_CLASSPATH = 206;
    public static final int INVALID_RULE_ENTRY = 207;
    public static final int INCOMPLETE_RULE = 208;
    public static final int INVALID_RANGE = 209;
    /**
     * Both mismatch texts end in "Project :" with a space before the colon and no placeholder, so
     * the project name is appended after the colon.
     */
    public static final int SQLBUILDER_MISMATCH = 210;
    public static final int SQLTYPEMAP_MISMATCH = 211;
    public static final int NO_TARGET_VIEW_KEY_MATCH = 212;
    /**
     * Keys 213 to 229 form one run of "No ... specified" texts; several entries in the run have no
     * trailing comment, and the numbered comments at 218, 223 and 228 confirm the count.
     */
    public static final int COLL_ATTR_NOT_SPECIFIED = 213;
    public static final int VIEW_ACCESSOR_NOT_SPECIFIED = 214;
    public static final int VIEW_ACC_ATTR_NOT_SPECIFIED = 215;
    public static final int EXPRESSION_NOT_SECIFIED = 216;
    public static final int LITERAL_VALUE_NOT_SPECIFIED = 217;
    public static final int SQL_STMT_NOT_SPECIFIED = 218;
    public static final int VO_ATTR_NOT_SPECIFIED = 219;
    public static final int EO_ATTR_NOT_SPECIFIED = 220;
    public static final int ASSOC_NOT_SPECIFIED = 221;
    public static final int VO_NOT_SPECIFIED = 222;
    public static final int TARGET_ATTR_NOT_SPECIFIED = 223;
    public static final int LIST_VALUES_NOT_SPECIFIED = 224;
    public static final int LENGTH_VALUE_NOT_SPECIFIED = 225;
    public static final int MIN_VALUE_NOT_SPECIFIED = 226;
    public static final int MAX_VALUE_NOT_SPECIFIED = 227;
    public static final int REGEXP_NOT_SPECIFIED = 228;
    public static final int KEY_NOT_SPECIFIED = 229;
    public static final int ILLEGAL_FINDER_NAME = 230;
    /**
     * Keys 230 to 232 are short labels with no placeholders; their trailing comments give no
     * number for 231 and 232.
     */
    public static final int ASSOC_READONLY_VIEW = 231;
    public static final int ASSOC_READONLY_ENTITY = 232;
    /**
     * Keys 233 to 239 are field labels for connection and application settings, with no
     * placeholders.
     */
    public static final int DB_CONNECT_STRING = 233;
    public static final int APP_NAME = 234;
    public static final int APP_TYPE = 235;
    public static final int JDBC_CONNECTION_NAME = 236;
    public static final int IIOP_CONNECTION_NAME = 237;
    public static final int APPSERVER_CONNECTION_NAME = 238;
    public static final int HTTP_CONNECTION_NAME = 239;
    /**
     * Keys 240 and 241 are configuration lookup and save errors, each a full sentence with no
     * placeholder.
     */
    public static final int NO_CONFIG = 240;
    public static final int DUP_CONFIG = 241;
    /**
     * Keys 242 and 243 are bare suffixes with no spaces or punctuation; appended to a name App
     * they give AppAS and AppEmbeddedAS.
     */
    public static final int APPSERVER_CONFIG_NAME_SUFFIX = 242;
    public static final int EMBEDDEDAPPSERVER_CONFIG_NAME_SUFFIX = 243;
    /**
     * Takes {0} in the middle of its first sentence; the second sentence has no placeholder.
     */
    public static final int NODEPLOYTYPE = 244;
    /**
     * In both existing-file questions {1} appears on the first line and {0} on an indented second
     * line, so with arguments A and B the text reads "There is an existing deployment script for
     * B." then A on its own line, then a blank line and the question.
     */
    public static final int EXISTING_DEPLOY = 245;
    public static final int EXISTING_MAKE = 246;
    public static final int MAKEFILE_NAME = 247;
    public static final int MAKEFILE_GEN = 248;
    /**
     * Keys 249 to 253 are labels for generated remote files, with no placeholders.
     */
    public static final int PLATFORM_SERVER_FILE = 249;
    public static final int PLATFORM_COMMON_FILE = 250;
    public static final int PLATFORM_XSD_FILE = 251;
    public static final int PLATFORM_WSDL_FILE = 252;
    public static final int PLATFORM_EJB_FILE = 253;
    /**
     * Wraps {0} in parentheses inside the sentence, so the argument is shown as "(X)".
     */
    public static final int DESCRIPTOR_CREATE_ERROR = 254;
    public static final int SYNC_DOMAIN_SAVE = 255;
    /**
     * Keys 256 to 262 are prefixes ending in a space and a colon with no space after it, so text
     * joined to them sits directly after the colon. DELIMIT_CHAR at 261 is a one-character string
     * holding a slash, stored as text rather than a char.
     */
    public static final int VIEW_ = 256;
    public static final int VIEWLINK_ = 257;
    public static final int DOMAIN_ = 258;
    public static final int ENTITY_ = 259;
    public static final int ATTRIBUTE_ = 260;
    public static final int DELIMIT_CHAR = 261;
    public static final int KEY_ = 262;
    /**
     * The default hint has no placeholder and no final period; it is the first entry of the
     * synchronize block.
     */
    public static final int HINT_SYNC_DEFAULT = 263;
    //labels for the synchronize tool
    public static final int SYNC_DOMAIN_DBOBJ_NOT_FOUND = 264;
    /**
     * From 264 to 299 most synchronize actions pair an action text with its hint at the next
     * index: 264 with 265, 266 with 267, 270 with 271. The pattern breaks at 272 and 275, which
     * have no hint, so SYNC_ENTITY_DBOBJ_NOT_FOUND and its hint sit at 273 and 274; neither parity
     * nor a following hint can be assumed.
     */
    public static final int HINT_SYNC_DOMAIN_DBOBJ_NOT_FOUND = 265;
    public static final int SYNC_DOMAIN_ATTR_COLUMN_MISSING = 266;
    public static final int HINT_SYNC_DOMAIN_ATTR_COLUMN_MISSING = 267;
    /**
     * Takes the attribute in {0}; its hint at 269 has no placeholder and names the attribute only
     * generically.
     */
    public static final int SYNC_REMOVE_ROWID_ATTR = 268;
    public static final int HINT_SYNC_REMOVE_ROWID_ATTR = 269;
    public static final int SYNC_ATTR_COLUMN_MISSING = 270;
    public static final int HINT_SYNC_ATTR_COLUMN_MISSING = 271;
    public static final int SYNC_ATTR_CREATE_NEW_COL = 272;
    public static final int SYNC_ENTITY_DBOBJ_NOT_FOUND = 273;
    public static final int HINT_SYNC_ENTITY_DBOBJ_NOT_FOUND = 274;
    public static final int SYNC_ENTITY_CREATE_ASSOC_STEP = 275;
    public static final int SYNC_KEY_CONSTRAINT_REMOVE = 276;
    public static final int HINT_SYNC_KEY_CONSTRAINT_REMOVE = 277;
    public static final int SYNC_KEY_CONSTRAINT_CREATE = 278;
    /**
     * Keys 279 to 295 describe property changes. SYNC_ATTR_COLUMN_TYPE and SYNC_ATTR_PRECISION
     * take one placeholder, and the texts from SYNC_ATTR_MANDATORY on end in "to:" with no
     * placeholder, so the new value is shown after them.
     */
    public static final int SYNC_ATTR_COLUMN_TYPE = 279;
    /**
     * Precision goes in {0} and scale in {1}; with 10 and 2 it reads "Change Precision, Scale  to
     * (10, 2)", keeping the two spaces after "Scale".
     */
    public static final int SYNC_ATTR_PREC_SCALE = 280;
    public static final int SYNC_ATTR_PRECISION = 281;
    public static final int SYNC_ATTR_MANDATORY = 282;
    public static final int SYNC_ATTR_PRIMARYKEY = 283;
    public static final int SYNC_KEY_ATTRIBUTE_REMOVE = 284;
    public static final int SYNC_KEY_ATTRIBUTE_ADD = 285;
    public static final int SYNC_KEY_CONSTRAINT_DISABLED = 286;
    public static final int SYNC_KEY_CONSTRAINT_DEFERRED = 287;
    public static final int SYNC_KEY_CONSTRAINT_INIT_DEF = 288;
    public static final int SYNC_KEY_CONSTRAINT_FOREIGN = 289;
    public static final int SYNC_KEY_CONSTRAINT_CASCADE_DEL = 290;
    public static final int SYNC_KEY_CONSTRAINT_REFERENCE = 291;
    public static final int SYNC_KEY_CONSTRAINT_PRIMARY = 292;
    public static final int SYNC_KEY_CONSTRAINT_UNIQUE = 293;
    public static final int SYNC_KEY_CONSTRAINT_CHECK = 294;
    public static final int SYNC_KEY_CONSTRAINT_CHECK_CONDITION = 295;
    /**
     * SYNC_VO_SQL_TEST_FAILED and SYNC_VL_SQL_TEST_FAILED hold identical text ending in a dash;
     * only their hints at 297 and 299 name the kind of object.
     */
    public static final int SYNC_VO_SQL_TEST_FAILED = 296;
    public static final int HINT_SYNC_VO_SQL_TEST_FAILED = 297;
    public static final int SYNC_VL_SQL_TEST_FAILED = 298;
    public static final int HINT_SYNC_VL_SQL_TEST_FAILED = 299;
    /**
     * Keys 300 to 303 close the synchronize block; SYNC_DONE is wrapped in angle brackets like
     * NULL_NAME and NOSCHEMA.
     */
    public static final int TEST_SQL_NO_QUERY_CLAUSE = 300;
    public static final int SYNC_DONE = 301;
    /**
     * SYNC_FILE_TAB is a vertical bar followed by two underscores, and SYNC_FILE_TAB_2 the two
     * underscores alone; they hold no words, so a translation has nothing to change in them.
     */
    public static final int SYNC_FILE_TAB = 302;
    public static final int SYNC_FILE_TAB_2 = 303;
    /**
     * Keys 304 to 309 are extend, substitute and save errors; ILLEGAL_SUPERCLASS and
     * RECURSIVE_SUPERCLASS begin with the same sentence as separate entries.
     */
    public static final int ILLEGAL_SUPERCLASS = 304;
    public static final int ILLEGAL_SUPERCLASS2 = 305;
    /**
     * Places {0} and {1} after a blank line with an arrow made of "<-" between them, so with A and
     * B the last line reads "A <- B".
     */
    public static final int ILLEGAL_SUBSTITUTECLASS = 306;
    /**
     * From here on several labels hold an ampersand before one letter, stored as part of the text;
     * in the class labels 314 to 318 the letter after it differs in each of the five.
     */
    public static final int XML_FILE = 307;
    public static final int RECURSIVE_SUPERCLASS = 308;
    /**
     * Takes the object in {0} and a second value in parentheses in {1}; its entry has no trailing
     * comment.
     */
    public static final int SAVE_ERROR = 309;
    public static final int CLIENT_INTERFACE = 310;
    public static final int CLIENT_ROW_INTERFACE = 311;
    public static final int VIEW_ROW_INTERFACE = 312;
    public static final int VIEW_INTERFACE = 313;
    /**
     * VIEW_OBJECT_CLASS through VIEW_CLIENT_CLASS each mark a different letter with an ampersand,
     * while the four labels before them at 310 to 313 carry none.
     */
    public static final int VIEW_OBJECT_CLASS = 314;
    public static final int VIEW_DEFINITION_CLASS = 315;
    public static final int VIEW_ROW_CLASS = 316;
    public static final int VIEW_CLIENT_ROWCLASS = 317;
    public static final int VIEW_CLIENT_CLASS = 318;
    /**
     * Keys 319 to 323 are service data object labels without ampersands; only 322 and 323 carry a
     * number in their trailing comments.
     */
    public static final int VIEW_SDO_INTERFACE = 319;
    public static final int VIEW_SDO_CLASS = 320;
    public static final int VIEW_SDO_WRAPPER_INTERFACE = 321;
    public static final int VIEW_SDO_WRAPPER_CLASS = 322;
    public static final int VIEW_SDO_XSD_FILE = 323;
    public static final int CLIENT_NODE = 324;
    public static final int MESSAGE_BUNDLE = 325;
    public static final int BIND_VARIABLES = 326;
    public static final int VO_BIND_VARIABLES = 327;
    public static final int INVALID_PARAMETER = 328;
    public static final int EVENT_SCHEMA = 329;
    public static final int EVENT_EDL = 330;
    /**
     * Both warnings at 331 and 332 put "View: {0}" on a second line after a newline and one space,
     * so the view name ends the message.
     */
    public static final int USAGE_NO_ATTRIBUTES_WARNING = 331;
    public static final int VO_NO_KEY_ATTRIBUTES_WARNING = 332;
    public static final int COMPONENT_INTERFACE = 333;
    public static final int COMPONENT_CLASS = 334;
    public static final int AM_INTERFACE = 335;
    public static final int APPMODULE_CLASS = 336;
    public static final int APPMODULE_DEFINITION_CLASS = 337;
    /**
     * Keys 338 and 339 take only the application module in {0}, while 340 to 342 take the module
     * in {0} and the instance name in {1}.
     */
    public static final int RECURSIVE_APPMODULE_REF = 338;
    public static final int RECURSIVE_VIEWLINK_REF = 339;
    public static final int INVALID_VIEWLINK_REF = 340;
    public static final int INVALID_VIEW_REF = 341;
    public static final int INVALID_APPMODULE_REF = 342;
    public static final int APPMOD_CLIENT_CLASS = 343;
    public static final int XCFG_FILE = 344;
    public static final int APPMODULEINSTANCE_NAME = 345;
    public static final int ILLEGAL_TABLE = 346;
    public static final int FACADE_MISMATCH = 347;
    /**
     * Puts {0} after a blank line, below the sentence, as other multi-object messages in this
     * table do.
     */
    public static final int TYPE_CHANGE_VETO = 348;
    /**
     * In keys 349 to 358, {0} is the entity name except at 354 and 355, where it is an attribute
     * name at the start of the sentence, and 357, which has no placeholder.
     */
    public static final int VALIDATE_ENTITY_DBOBJ_NAME = 349;
    public static final int VALIDATE_ENTITY_TRANSIENT_PRIMARY_KEY = 350;
    public static final int VALIDATE_ENTITY_TRANSIENT_KEY_ATTRIBUTE = 351;
    public static final int VALIDATE_ENTITY_ERROR = 352;
    public static final int CREATE_ENTITY_ERROR = 353;
    public static final int VALIDATE_ENTITY_EFFDT_START = 354;
    public static final int VALIDATE_ENTITY_EFFDT_END = 355;
    public static final int VALIDATE_ENTITY_EFFDT_TYPE_INVALID = 356;
    public static final int VALIDATE_ENTITY_EFFDT_TYPE_NONPERSISTENT = 357;
    public static final int VALIDATE_ENTITY_EFFDT_MISSING_EFFDT_ATTR = 358;
    /**
     * Keys 359 and 360 are batching refusals with no placeholders.
     */
    public static final int BATCHING_FAILURE_REFRESH_ON = 359;
    public static final int BATCHING_FAILURE_STREAMING_TYPE = 360;
    /**
     * Keys 361 to 365 are class and node labels; three of them mark a letter with an ampersand,
     * and 364 and 365 do not.
     */
    public static final int ENTITY_COLLECTION_CLASS = 361;
    public static final int ENTITY_DEFINITION_CLASS = 362;
    public static final int ENTITY_ROW_CLASS = 363;
    public static final int ENTITY_BLU_CLASS = 364;
    public static final int ENTITY_USAGE = 365;
    /**
     * Keys 366 to 370 check association ends, with no placeholders; the view link checks that
     * follow repeat only three of these five, without the match and uniqueness cases.
     */
    public static final int VALIDATE_ASSOC_END = 366;
    public static final int VALIDATE_ASSOC_END_ATTRS = 367;
    public static final int VALIDATE_ASSOC_END_MATCH = 368;
    public static final int VALIDATE_ASSOC_END_UNIQUEATTRS = 369;
    public static final int VALIDATE_ASSOC_END_ATTRNAMES = 370;
    public static final int VALIDATE_VIEWLINK_END = 371;
    public static final int VALIDATE_VIEWLINK_END_ATTRS = 372;
    public static final int VALIDATE_VIEWLINK_END_ATTRNAMES = 373;
    /**
     * The only end-validation text with a placeholder, {0} for the key attribute.
     */
    public static final int VALIDATE_ASSOC_KEY_ATTRIBUTE = 374;
    public static final int VALIDATE_DOMAIN_OBJECT_TYPE = 375;
    public static final int DOMAIN_CLASS = 376;
    public static final int SESSIONBEAN_ERROR = 377;
    public static final int FIND_OBJECT_ERROR = 378;
    public static final int NO_CONNECTION_ERROR = 379;
    /**
     * Takes the attribute in {0}; the reason follows in a second sentence with no placeholder.
     */
    public static final int PRIMARY_KEY_EXTENDED_EO_ERROR = 380;
    public static final int ILLEGAL_ALIAS_NAME = 381;
    /**
     * A question followed by its title, question first, like the database creation pair at 58 and
     * 59.
     */
    public static final int FILE_EXISTS_QUESTION = 382;
    public static final int FILE_EXISTS_TITLE = 383;
    /**
     * Takes three placeholders in the order object, new value, old value: with E, N and O it reads
     * "Modifying the java superclass for E to N from O".
     */
    public static final int SUPER_CLASS_WARNING = 384;
    /**
     * Keys 385 to 387 are field input errors with no placeholders.
     */
    public static final int INVALID_LENGTH = 385;
    public static final int INVALID_REGEXP = 386;
    public static final int EMPTY_TYPE_FIELD = 387;
    /**
     * Keys 388 to 391 are publishing notices; 388 and 389 take the method in {0}, while 390 and
     * 391 have no placeholder and point to a separate log.
     */
    public static final int METHOD_CANNOT_BE_PUBLISHED = 388;
    public static final int METHOD_PUBLISHED_IN_WS = 389;
    public static final int NONE_EXPORTED_METHODS_ARE_PUBLISHABLE = 390;
    public static final int NOT_ALL_EXPORTED_METHODS_ARE_PUBLISHABLE = 391;
    /**
     * Takes the type in {0} and its referrer in {1}; UNSUPPORTED_XSD_TYPE takes only {0}.
     */
    public static final int UNSUPPORTED_JAVA_TYPE = 392;
    public static final int UNSUPPORTED_XSD_TYPE = 393;
    public static final int INVALID_MIME_TYPE_REF = 394;
    public static final int ARCHIVE_VIEW = 395;
    /**
     * The double quotes around {0} are escaped in the Java literal and belong to the text, so the
     * instance name appears quoted.
     */
    public static final int VO_NOT_FOUND = 396;
    /**
     * Keys 397 to 408 are control type names with no placeholders; "List of Values" appears inside
     * two of them as part of a longer label.
     */
    public static final int CTLTYPE_DEFAULT = 397;
    public static final int CTLTYPE_EDIT = 398;
    public static final int CTLTYPE_DATE = 399;
    public static final int CTLTYPE_IMAGE = 400;
    public static final int CTLTYPE_LOV = 401;
    public static final int CTLTYPE_LIST = 402;
    public static final int CTLTYPE_COMBO = 403;
    public static final int CTLTYPE_CHECKBOX = 404;
    public static final int CTLTYPE_RADIOGRP = 405;
    public static final int CTLTYPE_NUMEDIT = 406;
    public static final int CTLTYPE_COMBOLOV = 407;
    public static final int CTLTYPE_LISTBOX = 408;
    /**
     * Keys 409 to 419 name view criteria parts; AND is upper case while GROUP holds "Group", and
     * NESTED_CRITERIA holds the single word "Criteria".
     */
    public static final int AND = 409;
    public static final int GROUP = 410;
    public static final int VIEW_CRITERIA = 411;
    public static final int VIEW_CRITERIA_ROW = 412;
    public static final int VIEW_CRITERIA_ITEM = 413;
    public static final int VIEW_CRITERIA_ITEM_COMPOUND = 414;
    public static final int VIEW_CRITERIA_USAGE = 415;
    public static final int VIEW_CRITERIA_OPER_VALUE = 416;
    /**
     * Two placeholders joined by one space and no words, so with A and B it gives "A B";
     * translating it changes only the order or spacing.
     */
    public static final int VIEW_CRITERIA_TO_STRING = 417;
    public static final int INVALID_DEFAULT_VALUE = 418;
    public static final int NESTED_CRITERIA = 419;
    /**
     * Keys 420 to 423 are view criteria warnings; 421 to 423 take the attribute in {0} and a
     * variable in {1}.
     */
    public static final int VC_ENTITY_ACCESSOR_WARNING = 420;
    public static final int VC_BIND_VARIABLE_VALUE_WARNING = 421;
    /**
     * Keys 422 and 423 share their first two sentences word for word and differ only in the last,
     * which covers a variable with and without a default value.
     */
    public static final int VC_HIDDEN_ATTR_DEFVAL_WARNING = 422;
    public static final int VC_HIDDEN_ATTR_NODEFVAL_WARNING = 423;
    /**
     * Keys 424 to 429 are lower-case history labels with no placeholders; HISTORY_NON_HISTORY
     * holds "none", distinct from NOSCHEMA at 137.
     */
    public static final int HISTORY_DATE_CREATE = 424;
    public static final int HISTORY_DATE_MODIFY = 425;
    public static final int HISTORY_USER_CREATE = 426;
    public static final int HISTORY_USER_MODIFY = 427;
    public static final int HISTORY_NUMBER_MODIFY = 428;
    public static final int HISTORY_NON_HISTORY = 429;
    /**
     * Takes the file in {0} on a line of its own and the owning application in {1} on the next
     * line.
     */
    public static final int IMPORT_APP_NOT_FOUND = 430;
    public static final int TYPEMAP_LOAD_ERROR = 431;
    /**
     * Keys 432 to 434 are reference errors taking a container in {0} and the referring member in
     * {1}.
     */
    public static final int INVALID_APPMODULE_REF2 = 432;
    public static final int INVALID_SUBSTITUTES_REF = 433;
    public static final int INVALID_VIEWACCESSOR_REF = 434;
    public static final int ADD_APP_ERROR = 435;
    /**
     * Keys 436 and 437 are the last two entries; a new key has to take value 438 and go after
     * DEMOTE_SECONDARY_APP in both the constants and the array.
     */
    public static final int PROMOTE_SECONDARY_APP = 436;
    public static final int DEMOTE_SECONDARY_APP = 437;
    

    /**
     * Element k is the text for the constant whose value is k, so the array keeps exactly one
     * element per constant, in the same order, 438 in all. Some elements have no trailing comment,
     * so position alone decides their key; inserting or deleting an element anywhere moves every
     * later text to a different key without any compile error.
     */
    private static final Object[] contents =
    {
        "Load Question",//reconcileTitle = 0;
        "The java files for the object",//reconcile = 1;
        "are more recent than the structured data.  Load object from the java files?",//reconcile = 2;
        "Business Components",//bc4j = 3;
        "Save Error",//saveErrorTitle = 4;
        "Error saving java files.",//saveErrorMsg = 5;
        "Unable to save the following object.  Unable to check out all of its files from source control.", /*SAVE_SOURCECONTROL_ERROR = 6;*/
        "XML Save Error",//XMLSaveErrorTitle = 7;
        "Error saving XML files - {0}",//XMLSaveErrorMsg = 8;
        "Warning",//loadWarningTitle = 9;
        "Unable to load package:",//loadErrorMsg = 10;
        "Error occurred loading the following objects in {0}:\n",//bulkLoadError = 11;
        "Unable to load {0}.  File not found.\n    Object: {1}",//loadFileNotFound = 12;
        "Unable to load {0}.",//loadObjectNotFound = 13;
        "Owner: {0}",//importAppOwner = 14;
        "XML load error. Line number: {0}", //xmlProjectLoadError = 15;
        "Load error - {0}", //loadError = 16;
        "Load error.",//projectLoadError = 17;
        "\n  Project: {0}",//projectName=18;
        "\n  Object: {0}",//objectName=19;
        "\n  Package: {0}",//packageName = 20;
        "\n  Exception: {0}",//exceptionName = 21;
        "Delete Object", /*deleteContainerTitle = 22*/
        "Delete the following component along with all of its contents from the project?\n\n{0}\n    WARNING: There are {1} object(s) contained in this package.", /*deleteContainerMsg = 23; */
        "Delete following component and all of its contents from the project?\n\n{0}\n     WARNING: {0} contains {1} package object(s).", /* DELETEAPPMSG  24;*/
        "Delete the following business component from the project?\n\n{0}", /* deleteMsg = 25; */
        "Delete the following business component and its files?\n\n{0}", /* deleteFromDiskMsg = 26; */
        "Delete the following component along with all of its contents from the project AND the disk?\n\n{0}\n    WARNING: There are {1} object(s) contained in this package.", /* deleteContainerFromDiskMsg = 27; */
        "Delete following component and all of its contents from the project AND the disk?\n\n{0}\n    WARNING: There are {1} package(s) contained in this component.", /* DELETEAPPFROMDISKMSG  28;*/
        "Unable to modify object until relationships depending on it are removed.", /*referenceErrorMsg = 29; */
        "Unable to remove object until relationships depending on it are removed.", /*deleteErrorMsg = 30; */
        "Unable to modify the super object until relationships depending on it are removed.", /*setSuperErrorMsg = 31; */
        "Unable to rename object since dependent object is read-only.", /*renameErrorMsg = 32; */
        "Dependent object files have java errors.  Please correct the errors before proceeding with this operation.", /*renameErrorMsg2 = 33;*/
        "Unable to rename object since it has java errors.  Please correct the errors and try again.",
        "Unable to change the name of the object until relationships depending on it are removed.", /*changeErrorMsg = 35; */
        "Unable to change the name or type of the object because of the following dependency:", /*changeErrorMsg2 = 36; */
        "Use Rename or Change Type from the context menu to change the name or type of the object.", /*changeErrorMsg3 = 37; */
        "Modifying the expert mode setting on the View Object may impact View Links or View Objects that depend upon it.  Proceed?", /*changeExpertWarningMsg = 38; */
        "Illegal name.  It is either a reserved word or an object of the given name already exists within the project.", /*nameError = 39; */
        "Cannot change the number of the bind variables since the view criteria is used by the service interface.", /*bindChangeError = 40;*/
        "Either this is not a valid name or an object with that name already exists.", /* nameError2=41; */
        "<null>", /* nullName=42; */
        "The new package already contains an object of this name.", /*MOVENAMEERROR = 43;*/
        "The new package may not contain EJB Facade based objects.",/* MOVE_NOTEJB_ERROR = 44; */
        "The new package may only contain Entity Facade based objects.", /* MOVE_EJB_ERROR = 45; */
        "The specified object cannot be found.",/*OBJECT_NOT_FOUND = 46;*/
        "Unknown",/*UNKNOWN = 47; */
        "Duplicate name.", /*DUPLICATENAMEERROR = 48; */
        "Unable to add object {0} to package {1}.", /*ADDCHILDERROR = 49;*/
        "Domain settings cannot be overruled.", /* DOMAINTYPEERROR = 50; */
        "A Domain attribute cannot be renamed.", /*DOMAIN_RENAME_ERROR = 51;*/
        "Primitive Types are not allowed as Business Component attributes.",
        "The following object(s) referred to objects that could not be found:", /*RESOLVE_REF_ERROR = 53; */
        "Could not find the following referenced object(s):", /*UNRESOLVED_REFS = 54; */
        "Warning: Unable to load object {0}. Document is empty for {1}",
        "Unable to resolve object references for object {0} during load.", /*LOADRESOLVEERROR = 56; */
        "Unable to find referenced object\n    Object: {0}.", /* LOADRESOLVEERROR2 = 57; */
        "Error creating Database Objects.",
        "Create Database Objects Error",
        "Unable to find referenced object.\n     Object={0}\n     Owner={1}",
        "Unable to parse the Entity Bean {0} since the primary key class {1} cannot be located.",
        "Unable to parse the Entity Bean {0} since the implementation class {1} cannot be located.", /*EJB_BEAN_LOCATE_ERROR = 62; */
        "Unable to parse the Entity Bean {0} since the home interface {1} cannot be located.", /*EJB_HOME_LOCATE_ERROR = 63; */
        "Unable to change the EJB Entity Facade package status, since it already contains Business Components.", /*EJB_PACKAGE_CONTENTS_ERROR = 64;*/
        "The column type {0} has an invalid precision {1}.  The precision must be at least 1.", /* ATTR_TYPE_PRECISION_ERROR = 65; */
        "Unable to check out object from source control.", /* CHECKOUT_ERROR = 66;*/
        "Warning: There is an Object referenced from a  secondary library\n    Object: {1}\n    Owner: {0}.",
        "Secondary Library: {0}", /*SECONDARYIMPORT_FIXUP = 68;*/
        "JCO Generation Exception", /*JCO_GENERATION_EXCEPTION=69;*/
        "Creation of JCO deployment file failed", /* JCO_GENERATION_EXCEPTION2 = 70;*/
        "CORBA Generation Exception", /* CORBA_EXCEPTION=71;*/
        "JAVA2IIOP generation failed.", /* IIOP_EXCEPTION = 72;*/
        "JAVA2IIOP input invalid project directory:", /*IIOP_DIR_EXCEPTION=73;*/
        "JAVA2IIOP input invalid class root dir:", /*IIOP_ROOT_EXCEPTION = 74;*/
        "JAVA2IIOP input invalid source dir:", /*IIOP_SOURCE_EXCEPTION=75;*/
        "Entity creation failed for the following Database Object.  No primary key attributes and does not support ROWID.  Use the Entity Wizard to create the Entity Object.\n\n{0}",
        "Unable to generate CORBA objects.", /* CORBA_GENERATION_EXCEPTION=77 */
        "Unable to compile CORBA object:", /*CORBA_COMPILE_EXCEPTION=78; */
        "XML Extends Warning", 
        "WARNING: One or more Business Components loaded in {0} are using the XML extends feature.\nUsing or modifying these objects at Design Time is currently not supported.",
        "OID attribute {0} for PK based OID not found.", /*OID_ATTR_NAME_NOT_FOUND = 81; */
        "Error generating server/common code for the object.",
        "Server code generation",
        "Entity Attribute for this View Attribute cannot be found.",
        "\n    Entity Attribute:{0}", /*MISSING_ENTITY_ATTR_PART2 = 85;*/
        "View Attribute:", /*MISSING_ENTITY_ATTR_PART3 = 86; */
        "Entity Usage for this View Attribute cannot be found.",
        "BC Project: {0}", /*MISSINGREF_PARENT = 88; */
        "ADF Library Project: {0}",
        "BC Project: {0}",
        "Owner: {0}", /*MISSINGREF_OWNER = 91; */
        "Column type cannot be changed for Entity based attribute.",
        "File parsing error for file:  \n     {0}", /* PARSE_ERROR = 93; */
        "Entity {0} requires a primary key.  Please select the attribute(s) that identify an instance of the entity.",
        "View creation failed for the following Database Object.  Failed to find any attributes.  Use the View Object Wizard to create the View Object.\n\n{0}",
        "The Business Component Project does not contain a valid connection.",
        "One or more of the imported Business Component Projects are not on the classpath.\nBecause of this, there may be missing referenced objects from the missing import(s).   {0}",
        "The imported Business Component Project contains recursive imports.  \n{0}",
        "Unable to set view links.  View links contain recursive relationships.",
        "Unable to set application modules.  Application module contain recursive relationships.",
        "Cannot reset key property on this entity-derived primary key attribute.",
        "View object class is abstract.", /*ABSTRACT_VIEWOBJECT = 102; */
        "Tab and newline characters are not allowed in a SQL statement when connected to a DB2 database using the DB2 Universal JDBC Driver.",
        "The attribute dependencies contain a cyclic reference.", /*ATTR_DEPENDENCY_EXCEPTION = 104;*/
        "The new super object would result in a recursive extends.",
        "Import:", /*IMPORT_ = 106; */
        "Sources", /*FILENODE = 107; */
        "Extends", /*EXTENDSNODE = 108; */
        "Connection: {0}", /*CONNECTNODE = 109; */
        "Events", /*EVENTNODE = 110; */
        "Package Name", /*PACKAGENODE = 111; */
        "Validation Rule Beans", /*VALIDATORTYPENODE = 112; */
        "Rules", /*VALIDATORNODE = 113; */
        "Attributes", /*PROPERTYNODE = 114; */
        "View Criteria", /*CRITERIANODE = 115; */
        "ViewLink Accessors", /*VL_ACCESSORNODE = 116; */
        "Association Accessors", /*ASSOC_ACCESSORNODE = 117; */
        "Alternate Keys", /* VIEWKEYNODE */
        "View Accessors", /*VIEWACCESSORNODE = 119; */
        "View Attributes", /*VIEWATTRNODE = 120; */
        "Business Events", /*BUSEVENTDEFNODE = 121; */
        "Event Publications", /*BUSEVENTPUBNODE = 122; */
        "List of Values", /*LISTBINDINGNODE = 123; */
        "Constraints", /*KEYNODE = 124; */
        "Source End:", /*SOURCEENDNODE = 125; */
        "Intersection:", /*INTERSECTNODE = 126; */
        "Destination End:", /*DESTENDNODE = 127; */
        "View Object Instances", /*VIEWUSAGENODE = 128; */
        "EJB Finder View Object Instances", /* EJBVIEWUSAGENODE = 129; */
        "View Link Instances", /*VIEWLINKNODE = 130; */
        "EJB Finder View Link Instances", /* EJBVIEWLINKNODE = 131; */
        "Application Module Instances", /*NESTEDMODULENODE = 132; */
        "Application Module Instances", /*EJBNESTEDMODULENODE = 133; */
        "Component Instances", /*COMPONENTNODE = 134; */
        "Schema Object: {0}", /*SCHEMANODE = 135; */
        "Entity Bean: {0}", /*EJB_SCHEMANODE = 136; */
        "<none>", /*NOSCHEMA = 137; */
        "Loading",/*LOADING = 138;*/
        "Load done", /*DONELOADING = 139;*/
        "Common", /* COMMONNODENAME = 140; */
        "Server", /* REMOTENODENAME = 141; */
        "Entity Object",
        "EJB/8i Deployment Object",
        "View Object",
        "View Instance",
        "View Accessor",
        "Association",
        "View Link",
        "View Link Instance",
        "Application Module",
        "Component",
        "Domain",
        "Property Set",
        "Package",
        "Business Component",
        "EJB Entity Facade",
        "EJB Finder View Object",
        "EJB Finder View Link",//VALUE_LINK_NAME = 158;
        "EJB Application Module",
        "Entity Constraint",//KEY_NAME = 160
        "Business Components Project", //APPLICATION_NAME;
        "Named Connection", //CONNECTION_NAME;
        "Association End", //ASSOC_END_NAME
        "Entity Attribute",
        "View Attribute",
        "View Link End",//VIEWLINK_END_NAME;
        "Rule", //VALIDATOR_NAME
        "Event", //EVENT_NAME
        "Client", //CLIENTNODENAME
        "Compare", //COMPARE_VALIDATOR_NAME
        "List", //LIST_VALIDATOR_NAME
        "Range", //RANGE_VALIDATOR_NAME
        "Length", //LENGTH_VALIDATOR_NAME
        "Regular Expression", //REG_EXP_VALIDATOR_NAME
        "Collection", //COLLECTION_VALIDATOR_NAME
        "Method", //METHOD_VALIDATOR_NAME
        "Value Exists", //VALUE_EXISTS_VALIDATOR_NAME
        "Expression", //EXPRESSION_VALIDATOR_NAME
        "Unique Key", //UNIQUE_KEY_VALIDATOR_NAME
        "Business Logic Unit", // BUSLOGIC_UNIT_NAME = 180
        "NoName", //NONAME = 181;
        "...", /*ELLIPSES = 182;*/
        "Updating", /*UPDATING = 183; */
        "ASSOC", /* ASSOC = 184 */
        "Assoc", /*JASSOC = 185; */
        "ROWID", //ROWID = 186;
        "RowID", /*JROWID = 187; */
        "CORBA Server for Oracle8i", //O8_NAME = 188;
        "CORBA Server for VisiBroker", //VB_NAME = 189.
        "WebService",
        "Service Interface", //SDO_SERVICE_NAME = 191;
        "Colocated", //COLO_NAME = 192
        "EJB Session Bean",
        "EJB Entity Bean for Oracle8i",
        "Simple Archive Files",
        "EJB Session Bean",
        "Session Bean (Bean Managed Transaction)",
        "Session Bean (Container Managed Transaction)",
        "Service Session Bean(Bean Managed Transaction)", //BM_SERVICE_EJB_NAME = 199;
        "Service Session Bean(Container Managed Transaction)", //CM_SERVICE_EJB_NAME = 200;
        "SELECT",  /*Select = 201;  SQL keyword*/
        "FROM", /*From = 202; SQL keyword */
        "ORDER BY", /*OrderBy = 203; SQL keyword */
        "GROUP BY", /*GroupBy = 204;SQL keyword */
        "WHERE",  /*Where = 205; SQL keyword*/
        "Validation rule class may not be in the IDE Classpath.\nExit JDeveloper and edit jdeveloper.ini to add your rules package to the IDEClasspath.", /* RULE_NOT_IN_CLASSPATH = 206 */
        "Cannot instantiate an object of the selected attribute's type for all entered value(s)",
        "Values missing from required fields!",
        "Minimum and Maximum values for the range are invalid!",
        "SQLBuilder settings in this environment does not match the settings for Project :", //SQLBUILDER_MISMATCH = 210;
        "TypeMap settings in this environment does not match the settings for Project :",  //SQLTYPEMAP_MISMATCH;
        "The defined target attribues don't map to any key in the target view object!", //NO_TARGET_VIEW_KEY_MATCH = 212;
        "No collection attribute is specified!", //COLL_ATTR_NOT_SPECIFIED = 213;
        "No view accessor is specified!",
        "No view accessor attribute is specified!",
        "No expression is specified!",
        "No literal value is specified!",
        "No SQL statement specified!",   //SQL_STMT_NOT_SPECIFIED = 218;
        "No view object attribute is specified!",
        "No entity attribute is specified!",
        "No association is specified!",
        "No view object is specified!",
        "No target attribute is specified!", //TARGET_ATTR_NOT_SPECIFIED = 223;
        "No list values specified!",
        "No value specified for length!",
        "No minimum value specified!",
        "No maximum value specified!",
        "No regular expression specified!", //REGEXP_NOT_SPECIFIED = 228;
        "No key specified!", //KEY_NOT_SPECIFIED = 229;
        "Illegal finder name", // ILLEGAL_FINDER_NAME = 230
        "Read-only association", //ASSOC_READONLY_VIEW;
        "Read-only entity", //ASSOC_READONLY_ENTITY
        "Connect String", //DB_CONNECT_STRING = 233;
        "Application Name", //APP_NAME = 234;
        "Application Type", //APP_TYPE = 235;
        "JDBC Connection name", //JDBC_CONNECTION_NAME = 236;
        "IIOP Connection name", //IIOP_CONNECTION_NAME = 237;
        "AppServer Connection name", //APPSERVER_CONNECTION_NAME = 238;
        "HTTP Connection name", //HTTP_CONNECTION_NAME = 239;
        "Unable to find named configuration.", //NO_CONFIG = 240;
        "Unable to save.  Configuration already exists.", //DUP_CONFIG = 241;
        "AS", //APPSERVER_CONFIG_NAME_SUFFIX = 242;
        "EmbeddedAS", //EMBEDDEDAPPSERVER_CONFIG_NAME_SUFFIX = 243;
        "None of the application modules in the application support the deployment type {0}.  The deployment script will not be generated.", //NODEPLOYTYPE = 244;
        "There is an existing deployment script for {1}.\n      {0}\n\nWould you like to regenerate this file?", //EXISTING_DEPLOY = 245;
        "There is an existing makefile for {1}.\n      {0}\n\nWould you like to regenerate this file?", //EXISTING_MAKE = 246;
        "Makefile: {0}", //MAKEFILE_NAME = 247;
        "Generate Makefile", //MAKEFILE_GEN = 248;
        "Remote Server Class", //PLATFORM_SERVER_FILE = 249;
        "Remote Common Class", //PLATFORM_COMMON_FILE = 250;
        "Remote Service Schema File", //PLATFORM_XSD_FILE = 251;
        "Remote Service Definition File", //PLATFORM_WSDL_FILE = 252;
        "Remote Service EJB Interface", //PLATFORM_EJB_FILE = 253;
        "Error generating deployment descriptor ({0}).", //DESCRIPTOR_CREATE_ERROR = 254;
        "Save Domain", //SYNC_DOMAIN_SAVE = 255;
        "View :", /*VIEW_ = 256;*/
        "ViewLink :",
        "Domain :",
        "Entity :",
        "Attribute :",
        "/",
        "Key :",
        "Click Synchronize All to perform all automatic actions or Select actions to perform and Click Synchronize", //HINT_SYNC_DEFAULT = 263;
        "Remove Domain, DB Object not found for Domain:",
        "This Domain component has to be manually removed from this Business Components Package.",
        "Remove Attribute, no corresponding column: {0}",
        "Synchronize Tool will remove this attribute from the domain.",
        "Remove {0} since there is now a primary key attribute",
        "Synchronize Tool will remove the rowid attribute since a primary key attribute now exists. Manual fixes to usages of this attribute may be required.",
        "Set transient, as column missing for attribute {0}",
        "Synchronize Tool will mark this attribute as a transient attribute. Manual fixes to usages of this attribute may be required wherever persistence is assumed.",
        "Create Attribute for column: {0}",
        "Remove Entity, no corresponding database table found for:", //SYNC_ENTITY_DBOBJ_NOT_FOUND = 273;
        "The selected Entity component has to be manually removed from this Business Components Package.",
        "Create Entity Association",//SYNC_ENTITY_CREATE_ASSOC_STEP = 275;
        "Remove Key Constraint: {0}", /*SYNC_KEY_CONSTRAINT_REMOVE = 276;*/
        "Synchronize tool will remove this key and any usages in associations of the parent entity.",
        "Create Key for Constraint: {0}",//SYNC_KEY_CONSTRAINT_CREATE = 278;
        "Change Column type to {0}", /*SYNC_ATTR_COLUMN_TYPE = 279;*/
        "Change Precision, Scale  to ({0}, {1})",
        "Change Precision to {0}", /* 281*/
        "Change Mandatory to:", /* 282*/
        "Change Primary Key to:", /* 283*/
        "Remove key attribute {0}",//SYNC_KEY_ATTRIBUTE_REMOVE = 284;
        "Add attribute to key for column {0}",//SYNC_KEY_ATTRIBUTE_ADD = 285;
        "Change Disabled Constraint to:", //SYNC_KEY_CONSTRAINT_DISABLED;
        "Change Deferred Constraint to:", //SYNC_KEY_CONSTRAINT_DEFERRED;
        "Change Initially Deferrable Constraint to:", //SYNC_KEY_CONSTRAINT_INIT_DEF = 288;
        "Change Foreign Key constraint to:", //SYNC_KEY_CONSTRAINT_FOREIGN = 289;
        "Change Cascade Delete constraint to:", //SYNC_KEY_CONSTRAINT_CASCADE_DEL = 290;
        "Change Referenced Key Name to:", //SYNC_KEY_CONSTRAINT_REFERENCE = 291;
        "Change Primary constraint to:", //SYNC_KEY_CONSTRAINT_PRIMARY = 292;
        "Change Unique constraint to:", //SYNC_KEY_CONSTRAINT_UNIQUE;
        "Change Check constraint to:", //SYNC_KEY_CONSTRAINT_CHECK;
        "Change Check Constraint Condition to:", //SYNC_KEY_CONSTRAINT_CHECK_CONDITION;
        "<Fix SQL> Exception -", /*SYNC_VO_SQL_TEST_FAILED*/
        "The SQL query for this ViewObject failed to test. This query should be fixed before using this ViewObject.", /*HINT_SYNC_VO_SQL_TEST_FAILED*/
        "<Fix SQL> Exception -", /*SYNC_VL_SQL_TEST_FAILED*/
        "The SQL query for this ViewLink failed to test. This query should be fixed before using this ViewLink.", /*HINT_SYNC_VL_SQL_TEST_FAILED*/
        "No query clause to execute for this object.", //TEST_SQL_NO_QUERY_CLAUSE = 300;
        "<Done>", /* SYNC_DONE=301; */
        "|__", /*SYNC_FILE_TAB = 302; */
        "__",
        "Unable to extend from this object.", /*ILLEGAL_SUPERCLASS = 304; */
        "Illegal specification of class to extend.", /*ILLEGAL_SUPERCLASS2=305;*/
        "Unable to substitute these objects.\n\n{0} <- {1}", /* ILLEGAL_SUBSTITUTECLASS=306; */
        "&XML Metadata File", /* XML_FILE=307;*/
        "Unable to extend from this object.  It will create a recursive relationship.", /*RECURSIVE_SUPERCLASS = 308;*/
        "Error saving object: {0} ({1})",
        "Client Interfaces", //CLIENT_INTERFACE = 310;
        "Row Client Interfaces", //CLIENT_ROW_INTERFACE = 311;
        "View Row Client Interface", //VIEW_ROW_INTERFACE = 312;
        "View Object Client Interface", //VIEW_INTERFACE = 313;
        "&View Object Class", //VIEW_OBJECT_CLASS = 314;
        "View De&finition Class", //VIEW_DEFINITION_CLASS;
        "View Row &Class",  //VIEW_ROW_CLASS =316;
        "View Row C&lient Class",  //VIEW_CLIENT_ROWCLASS = 317;
        "View Cl&ient Class",  //VIEW_CLIENT_CLASS = 318;
        "Service Data Object Interface",
        "Service Data Object Class",
        "Service Data Object Result Interface",
        "Service Data Object Result Class", //322
        "Service Data Object Schema File", /* 323 */
        "Client", //CLIENT_NODE = 324;
        "Messa&ge Bundle Class", //MESSAGE_BUNDLE = 325;
        "Bind Variables", //BIND_VARIABLES = 326;
        "View Object Bind Variable", //VO_BIND_VARIABLES = 327;
        "Invalid Parameter", //INVALID_PARAMETER = 328;
        "Business Events Schema", //EVENT_SCHEMA = 329;
        "Business Events EDL", //EVENT_EDL = 330;
        "One or more entity instance has no attributes in the view object.\n View: {0}", //USAGE_NO_ATTRIBUTES_WARNING = 331;
        "There are no key attributes on this static view.  Some bindings may require a key attribute to work.\n View: {0}", //VO_NO_KEY_ATTRIBUTES_WARNING = 332;
        "Component Client Interface", //COMPONENT_INTERFACE = 333;
        "Component Class", //COMPONENT_CLASS = 334;
        "Application Module Client Interface", //AM_INTERFACE = 335;
        "Application Module Class", //APPMODULE_CLASS = 336;
        "Application Module Definition Class", //APPMODULE_DEFINITION_CLASS = 337;
        "Application Module {0} has an Application Module Instance containing a recursive relationship.",  //RECURSIVE_APPMODULE_REF = 338;
        "Application module {0} has a view link instance containing a recursive relationship.", //RECURSIVE_VIEWLINK_REF;
        "Application module {0} has a view link instance {1} that references an invalid view link.", //INVALID_VIEWLINK_REF = 340;
        "Application module {0} has a view instance {1} that references an invalid view object.", //INVALID_VIEW_REF = 341;
        "Application module {0} has an application module instance {1} that references an invalid application module.", //INVALID_APPMODULE_REF = 342;
        "Application Module C&lient Class", //APPMOD_CLIENT_CLASS = 343;
        "XCF&G Configuration File", //XCFG_FILE = 344;
        "Application Module Instance", //APPMODULEINSTANCE_NAME = 345
        "The table must contain the columns to represent the extended Entity Object.",  //ILLEGAL_TABLE = 346;
        "The extended Entity Object and the super Entity Object must both be the same, either Entity Facades or not.", //FACADE_MISMATCH = 347;
        "Unable to modify object java type, since an object that may depend on it is read only.\n\n{0}", //TYPE_CHANGE_VETO = 348;
        "Entity {0} has persistent attributes and therefore is required to have a schema object name.", /*VALIDATE_ENTITY_DBOBJ_NAME = 349; */
        "Entity {0} require primary key attributes to be persistent.", /*VALIDATE_ENTITY_TRANSIENT_PRIMARY_KEY = 350; */
        "Entity {0} require key attributes to be persistent.", /*VALIDATE_ENTITY_TRANSIENT_KEY_ATTRIBUTE = 351; */
        "Entity {0} is invalid.",
        "Unable to create table for object {0}.",
        "{0} attribute is marked as effective start date. An effective end date attribute is missing.", /*VALIDATE_ENTITY_EFFDT_START = 354*/
        "{0} attribute is marked as effective end date. An effective start date attribute is missing.", /*VALIDATE_ENTITY_EFFDT_END = 355*/
        "Entity {0} is marked as effective dated but effective start date and end date attributes are missing.", /*VALIDATE_ENTITY_EFFDT_TYPE_INVALID = 356*/
        "Effective start date and end date attributes must be persistent attributes.", /*VALIDATE_ENTITY_EFFDT_TYPE_NONPERSISTENT = 357*/
        "Entity {0} is marked as effective dated but the transient attribute to store effective date is missing.",/*VALIDATE_ENTITY_EFFDT_MISSING_EFFDT_ATTR = 358*/
        "Refresh_On_Update or Insert not allowed.",/*BATCHING_FAILURE_REFRESH_ON = 359*/
        "Attribute of Streaming types not allowed.", /*BATCHING_FAILURE_STREAMING_TYPE = 360*/
        "E&ntity Collection Class", //ENTITY_COLLECTION_CLASS = 361;
        "Entity &Definition Class", //ENTITY_DEFINITION_CLASS = 362;
        "Entit&y Object Class", //ENTITY_ROW_CLASS = 363;
        "Business Logic Unit Class", //ENTITY_BLU_CLASS = 364;
        "Entity Usages", //ENTITY_USAGE = 365;
        "Association must have both source and destination ends.", /*VALIDATE_ASSOC_END = 366*/
        "The association end(s) do not specify an attribute.", /*VALIDATE_ASSOC_END_ATTRS = 367*/
        "The association end(s) do not have the same number of attributes.", /*VALIDATE_ASSOC_END_MATCH = 368*/
        "At least one end of attributes in an association must be unique.", /*VALIDATE_ASSOC_END_UNIQUEATTRS = 369*/
        "One or more attributes for one of the association ends were not found.", /*VALIDATE_ASSOC_END_ATTRNAMES = 370*/
        "View Link must have both source and destination ends.", /*VALIDATE_VIEWLINK_END = 371*/
        "The view link end(s) do not specify an attribute.", /*VALIDATE_VIEWLINK_END_ATTRS = 372*/
        "One or more attributes for one of the view link ends were not found.", /*VALIDATE_VIEWLINK_END_ATTRNAMES = 373*/
        "Key attribute {0} is non persistent.", /*VALIDATE_ASSOC_KEY_ATTRIBUTE = 374*/
        "Oracle Object Type Domain {0} should have a valid database Object Type.", /*  VALIDATE_DOMAIN_OBJECT_TYPE= 375; */
        "&Domain Class", //DOMAIN_CLASS = 376;
        "The specified object is a Session Bean, not an Entity Bean.",//SESSIONBEAN_ERROR = 377;
        "Unable to find the specified EJB Object.", //FIND_OBJECT_ERROR = 378;
        "No connection defined or unable to access the connection.", //NO_CONNECTION_ERROR = 379;
        "Cannot set primary key property for attribute {0}. Super entity already has a Primary key.", //PRIMARY_KEY_EXTENDED_EO_ERROR=380;
        "Illegal alias name.", //ILLEGAL_ALIAS_NAME=381;
        "The following source file for this object already exists.  Should it be deleted?", //FILE_EXISTS_QUESTION=382; 
        "Delete File", //FILE_EXISTS_TITLE=383;
        "Modifying the java superclass for {0} to {1} from {2}", //SUPER_CLASS_WARNING=384;
        "Numeric value required for length field!", //INVALID_LENGTH=385;
        "Regular Expression syntax is invalid!", //INVALID_REGEXP=386;
        "Value must be entered for type.", //EMPTY_TYPE_FIELD=387;
        "Method {0} cannot be published in a web service.", //METHOD_CANNOT_BE_PUBLISHED = 388
        "Method {0} published in a web service.", //METHOD_PUBLISHED_IN_WS = 389;
        "None of the methods selected for the client interface can be published in a web service. See Log/Messages for details.", //NONE_EXPORTED_METHODS_ARE_PUBLISHABLE = 390;
        "Not all of the methods selected for the client interface can be published in a web service. See Log/Messages for details.", //NOT_ALL_EXPORTED_METHODS_ARE_PUBLISHABLE = 391;
        "Java type {0} referenced by {1} is currently not supported.", //UNSUPPORTED_JAVA_TYPE = 392;
        "XSD type {0} is currently not supported.", //UNSUPPORTED_XSD_TYPE = 393;
        "Custom property MIME_TYPE_REF refers to attribute {0} that cannot be found.",//INVALID_MIME_TYPE_REF = 394;
        "View object {0} cannot be service-enabled because it belongs to an archive file.", //ARCHIVE_VIEW = 395;
        "Cannot find view object referenced by service view instance \"{0}\".", //VO_NOT_FOUND = 396;
        "Default", //CTLTYPE_DEFAULT = 397;
        "Edit", //CTLTYPE_EDIT = 398;
        "Date", //CTLTYPE_DATE = 399;
        "Image", //CTLTYPE_IMAGE = 400;
        "Input Text with List of Values", //CTLTYPE_LOV = 401;
        "Choice List", //CTLTYPE_LIST = 402;
        "Combo Box", //CTLTYPE_COMBO = 403;
        "Check Box", //CTLTYPE_CHECKBOX = 404;
        "Radio Group", //CTLTYPE_RADIOGRP = 405;
        "Number Edit", //CTLTYPE_NUMEDIT = 406;
        "Combo Box with List of Values", //CTLTYPE_COMBOLOV = 407;
        "List Box", //CTLTYPE_LISTBOX = 408;
        "AND", //AND = 409;
        "Group", //GROUP = 410;
        "View Criteria", //VIEW_CRITERIA = 411;
        "View Criteria Group", //VIEW_CRITERIA_ROW = 412;
        "View Criteria Item", //VIEW_CRITERIA_ITEM = 413;
        "View Criteria Compound Item", //VIEW_CRITERIA_ITEM_COMPOUND = 414;
        "View Criteria Reference",//VIEW_CRITERIA_USAGE = 415;
        "View Criteria Operator Value", //VIEW_CRITERIA_OPER_VALUE = 416;
        "{0} {1}", //VIEW_CRITERIA_TO_STRING = 417
        "Invalid default value for this type.", //INVALID_DEFAULT_VALUE = 418;
        "Criteria", //NESTED_CRITERIA = 419;
        "A view criteria item based on attribute {0} uses an entity view accessor for list of values results which cannot be displayed in search region.", //VC_ENTITY_ACCESSOR_WARNING = 420;
        "A view criteria item based on attribute {0} has bind variable parameter value {1}.", /*VC_BIND_VARIABLE_VALUE_WARNING = 421*/
        "A view criteria item is based on a hidden attribute {0}. Application user cannot provide the value for the variable {1} in a search form. The default value of the variable will be used to query the rows.", /*VC_HIDDEN_ATTR_DEFVAL_WARNING = 422*/
        "A view criteria item is based on a hidden attribute {0}. Application user cannot provide the value for the variable {1} in a search form. Since the variable does not have a default value it will be set to null during query.",    /*VC_HIDDEN_ATTR_NODEFVAL_WARNING = 423*/
        "created on", //HISTORY_DATE_CREATE = 424;
        "modified on", //HISTORY_DATE_MODIFY = 425;
        "created by", //HISTORY_USER_CREATE = 426;
        "modified by", //HISTORY_USER_MODIFY = 427;
        "version number", //HISTORY_NUMBER_MODIFY = 428;
        "none", //HISTORY_NON_HISTORY = 429;
        "WARNING: Unable to find the imported application file.\n{0}\nOwning application: {1}", //IMPORT_APP_NOT_FOUND = 430;
        "Unable to load the specified typemap: {0}", //TYPEMAP_LOAD_ERROR = 431;
        "BC Project {0} has an application module instance {1} that references an invalid application module.", //INVALID_APPMODULE_REF2 = 432;
        "BC Project {0} refers to a substituted object {1} that cannot be found.", //INVALID_SUBSTITUTES_REF = 433;
        "Object {0} has a view accessor {1} that references an invalid view object.", //INVALID_VIEWACCESSOR_REF = 434;
        "Import application error.", //ADD_APP_ERROR = 435;
        "Promoting secondary ADF Library to primary.", //PROMOTE_SECONDARY_APP = 436;
        "Demoting primary ADF Library to secondary." //DEMOTE_SECONDARY_APP = 437;

    };

    /**
     * Returns the shared static array itself, not a copy, so every call yields the same instance
     * and any element written through it is seen by all later reads of that key.
     */
    protected Object[] getContents()
    {
        return contents;
    }

}
