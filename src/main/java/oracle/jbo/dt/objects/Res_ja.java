/*
 * Supplies the Japanese display texts for a business-component design tool: load, save, delete and
 * rename errors, validation warnings, tree-node labels, object-type names, synchronization steps
 * and control-type names. Each public int constant is an index, and the text for constant N sits
 * at position N of the private contents array, running from RECONCILETITLE at 0 to
 * DEMOTE_SECONDARY_APP at 437. getContents returns that one static array, and the class keeps no
 * other state. Many texts hold numbered placeholders such as {0} and {1}, and arguments must
 * follow the numbering, which in several texts differs from the order the placeholders appear in.
 */
package oracle.jbo.dt.objects;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can add entries or replace getContents. Every instance shares the
 * static table below.
 */
public final class Res_ja extends ArrayResourceBundle 
{
  /**
   * Indices 0 to 2 make up the load-confirmation dialog. 0 is the title, while 1 ("the object's
   * Java file") and 2 ("is newer than the structured data; load the object from the Java file?")
   * only read as one sentence when 1 comes before 2.
   */
  public static final int RECONCILETITLE = 0;
  public static final int RECONCILE1 = 1;
  public static final int RECONCILE2 = 2;
  /**
   * The text is the generic label "business component"; BASEOBJECT_NAME at 155 holds identical
   * text under its own index.
   */
  public static final int BC4J = 3;
  /**
   * 4 is the title "save error", 5 reports an error while saving a Java file, and 6 says the
   * object cannot be saved because not all of its files could be checked out of source control.
   * None of the three takes arguments.
   */
  public static final int SAVEERRORTITLE = 4;
  public static final int SAVEERRORMSG = 5;
  public static final int SAVE_SOURCECONTROL_ERROR = 6;
  public static final int XMLSAVEERRORTITLE = 7;
  /**
   * {0} follows a colon. An argument "Dept.xml" yields the XML save error sentence ending in ":
   * Dept.xml".
   */
  public static final int XMLSAVEERRORMSG = 8;
  /**
   * The one-word title "warning".
   */
  public static final int LOADWARNINGTITLE = 9;
  public static final int LOADERRORMSG = 10;
  /**
   * The text ends in a newline after its colon, so anything appended to it starts on a fresh line;
   * {0} names the place objects were being loaded into.
   */
  public static final int BULKLOADERROR = 11;
  /**
   * {0} is what could not be loaded because its file is missing, and {1} is the object, placed on
   * a new line indented four spaces.
   */
  public static final int LOADFILENOTFOUND = 12;
  public static final int LOADOBJECTNOTFOUND = 13;
  /**
   * Reads "owner: {0}". MISSINGREF_OWNER at 91 has identical text under a separate index, so
   * editing one leaves the other unchanged.
   */
  public static final int IMPORT_APP_OWNER = 14;
  /**
   * {0} fills the line number in "XML load error. Line number: {0}".
   */
  public static final int XMLPROJECTLOADERROR = 15;
  public static final int LOAD_ERROR = 16;
  public static final int PROJECTLOADERROR = 17;
  /**
   * Indices 18 to 21 each begin with a newline and two spaces. Appending them one after another to
   * a load error builds an indented list of project, object, package and exception, one per line;
   * 18 with "Model" adds a new line reading "  Project: Model".
   */
  public static final int PROJECTNAME = 18;
  public static final int OBJECTNAME = 19;
  public static final int PACKAGENAME = 20;
  public static final int EXCEPTIONNAME = 21;
  /**
   * 22 titles the delete dialog. 23, 24, 27 and 28 take {0} as the component and {1} as a count:
   * 23 and 27 warn that a package holds {1} objects, 24 and 28 warn of {1} packages, and 27 and 28
   * also delete from disk. 24 uses {0} twice, once alone and once inside its warning line.
   */
  public static final int DELETECONTAINERTITLE = 22;
  public static final int DELETECONTAINERMSG = 23;
  public static final int DELETEAPPMSG = 24;
  /**
   * 25 and 26 take only {0}, placed after a blank line. 25 removes the component from the project,
   * and 26 also deletes its files.
   */
  public static final int DELETEMSG = 25;
  public static final int DELETEFROMDISKMSG = 26;
  public static final int DELETECONTAINERFROMDISKMSG = 27;
  public static final int DELETEAPPFROMDISKMSG = 28;
  /**
   * Indices 29 to 31 say that changing, deleting or changing the super object is blocked until the
   * relationships depending on it are removed. They take no arguments.
   */
  public static final int REFERENCEERRORMSG = 29;
  public static final int DELETEERRORMSG = 30;
  public static final int SETSUPERERRORMSG = 31;
  /**
   * 32 blocks a rename because a dependent object is read-only, 33 reports Java errors in a
   * dependent file, and 34 blocks a rename because of Java errors.
   */
  public static final int RENAMEERRORMSG = 32;
  public static final int RENAMEERRORMSG2 = 33;
  public static final int RENAMEERRORMSG3 = 34;
  /**
   * 36 ends in a colon and has no placeholder, so any list of dependencies has to be appended
   * after the text. 37 directs the user to the rename and change-type context-menu items.
   */
  public static final int CHANGEERRORMSG = 35;
  public static final int CHANGEERRORMSG2 = 36;
  public static final int CHANGEERRORMSG3 = 37;
  /**
   * A yes/no question warning that changing expert mode may affect the view links or view objects
   * that depend on this view object.
   */
  public static final int CHANGEEXPERTWARNINGMSG = 38;
  /**
   * 39 and 41 both reject a name as invalid or already taken. 39 also mentions reserved words and
   * limits the check to the project.
   */
  public static final int NAMEERROR = 39;
  /**
   * The bind variable count cannot change while the view criteria are used in a service interface.
   */
  public static final int BINDCHANGEERROR = 40;
  public static final int NAMEERROR2 = 41;
  public static final int NULL_NAME = 42;
  /**
   * 43 reports a same-named object in the new package. 44 and 45 restrict which facade-based
   * objects the new package may contain.
   */
  public static final int MOVENAMEERROR = 43;
  public static final int MOVE_NOTEJB_ERROR = 44;
  public static final int MOVE_EJB_ERROR = 45;
  public static final int OBJECT_NOT_FOUND = 46;
  /**
   * contents lists 47 ("unknown") and 48 ("duplicate name") on one source line. Counting source
   * lines instead of comma-separated entries would shift every later index by one, and the same
   * holds wherever a line carries several entries, such as 106 to 109.
   */
  public static final int UNKNOWN = 47;
  public static final int DUPLICATENAMEERROR = 48;
  /**
   * {0} is the object and {1} the package it could not be added to.
   */
  public static final int ADDCHILDERROR = 49;
  public static final int DOMAINTYPEERROR = 50;
  public static final int DOMAIN_RENAME_ERROR = 51;
  public static final int PRIMITIVE_TYPE_ERROR = 52;
  public static final int RESOLVE_REF_ERROR = 53;
  /**
   * 53 and 54 both end in a colon with no placeholder, so the names of the missing objects must
   * follow them.
   */
  public static final int UNRESOLVED_REFS = 54;
  /**
   * A warning where {0} is the object that cannot be loaded and {1} is the source whose document
   * is empty.
   */
  public static final int DOCUMENT_EMPTY = 55;
  public static final int LOADRESOLVEERROR = 56;
  /**
   * 56 takes the object as {0}, while 57 puts it on a new line indented four spaces, followed by a
   * full stop.
   */
  public static final int LOADRESOLVEERROR2 = 57;
  /**
   * Unlike the pairs above, the message (58) comes before its title (59).
   */
  public static final int CREATE_TABLE_ERROR = 58;
  public static final int CREATE_TABLE_TITLE = 59;
  /**
   * {0} and {1} appear on separate indented lines as "object=" and "owner=". Argument 0 is the
   * object, which is the reverse of SECONDARYIMPORTWARNING.
   */
  public static final int CUTPOINTERROR = 60;
  /**
   * For 61 to 63, {0} is the entity bean and {1} the class that could not be found: the primary
   * key class, the implementation class or the home interface, in that order.
   */
  public static final int EJB_PK_LOCATE_ERROR = 61;
  public static final int EJB_BEAN_LOCATE_ERROR = 62;
  public static final int EJB_HOME_LOCATE_ERROR = 63;
  public static final int EJB_PACKAGE_CONTENTS_ERROR = 64;
  /**
   * {0} is the column type and {1} the precision, and the text states the precision must be at
   * least 1. The arguments "NUMBER" and "0" report that NUMBER has invalid precision 0.
   */
  public static final int ATTR_TYPE_PRECISION_ERROR = 65;
  public static final int CHECKOUT_ERROR = 66;
  /**
   * The text shows "{1}" on the object line before "{0}" on the owner line. Argument 0 is
   * therefore the owner and argument 1 the object.
   */
  public static final int SECONDARYIMPORTWARNING = 67;
  public static final int SECONDARYIMPORT_FIXUP = 68;
  /**
   * 69 and 71 are exception titles, and 70 and 72 report failed generation. 73 to 75 end in a
   * colon, with the rejected project, class root or source directory to follow.
   */
  public static final int JCO_GENERATION_EXCEPTION = 69;
  public static final int JCO_GENERATION_EXCEPTION2 = 70;
  public static final int CORBA_EXCEPTION = 71;
  public static final int IIOP_EXCEPTION = 72;
  public static final int IIOP_DIR_EXCEPTION = 73;
  public static final int IIOP_ROOT_EXCEPTION = 74;
  public static final int IIOP_SOURCE_EXCEPTION = 75;
  /**
   * Entity creation failed because the database objects have no primary key attribute and no
   * row-id support. {0}, the list of objects, comes after a blank line, and VIEWATTREXCEPTION at
   * 95 uses the same layout.
   */
  public static final int ENTITYPKATTREXCEPTION = 76;
  public static final int CORBA_GENERATION_EXCEPTION = 77;
  public static final int CORBA_COMPILE_EXCEPTION = 78;
  public static final int EXTENDSWARNINGTITLE = 79;
  /**
   * The message takes {0} and contains an embedded newline between its two sentences.
   */
  public static final int EXTENDSWARNINGMESSAGE = 80;
  public static final int OID_ATTR_NAME_NOT_FOUND = 81;
  public static final int CORBA_GEN_ERROR = 82;
  public static final int CORBA_GENERATION = 83;
  /**
   * 84 is the full sentence. 85 adds "entity attribute: {0}" on a new indented line, and 86 is the
   * bare label "view attribute:" with no placeholder.
   */
  public static final int MISSING_ENTITY_ATTR = 84;
  public static final int MISSING_ENTITY_ATTR_PART2 = 85;
  public static final int MISSING_ENTITY_ATTR_PART3 = 86;
  public static final int MISSING_ENTITY_USAGE = 87;
  /**
   * 88 and 90 hold identical text ("BC project: {0}"), while 89 names a library project instead.
   */
  public static final int MISSINGREF_PARENT = 88;
  public static final int MISSINGREF_PARENT2 = 89;
  public static final int MISSINGREF_PARENT3 = 90;
  public static final int MISSINGREF_OWNER = 91;
  /**
   * The column type cannot change for an entity-based attribute.
   */
  public static final int EODERIVED_VIEW_ATTR_NO_COLCHANGE = 92;
  /**
   * {0}, the file, goes on a new line indented five spaces after the colon.
   */
  public static final int PARSE_ERROR = 93;
  /**
   * {0} is the entity that needs a primary key.
   */
  public static final int PRIMARY_KEY_ERROR = 94;
  public static final int VIEWATTREXCEPTION = 95;
  public static final int VALID_CONNECTION_ERROR = 96;
  /**
   * {0} sits at the very end after two spaces, following an embedded newline.
   */
  public static final int IMPORT_SOURCEPATH_ERROR = 97;
  public static final int RECURSIVE_IMPORTS = 98;
  public static final int RECURSE_VIEWLINK = 99;
  public static final int RECURSE_APPMODULE = 100;
  public static final int KEY_VIEW_ATTR_REQD = 101;
  public static final int ABSTRACT_VIEWOBJECT = 102;
  /**
   * Tab and newline characters are rejected in SQL statements when a particular JDBC driver is
   * used.
   */
  public static final int DB2_NEWLINE_ERROR = 103;
  public static final int ATTR_DEPENDENCY_EXCEPTION = 104;
  public static final int RECURSIVE_SUPER = 105;
  /**
   * Indices 106 to 137 are short tree-node labels. Within this range, only 109, 135 and 136 carry
   * {0}, and 125 to 127 end in a colon.
   */
  public static final int IMPORT_ = 106;
  public static final int FILENODE = 107;
  public static final int EXTENDSNODE = 108;
  public static final int CONNECTNODE = 109;
  public static final int EVENTNODE = 110;
  public static final int PACKAGENODE = 111;
  public static final int VALIDATORTYPENODE = 112;
  /**
   * 113 ("rule") and 114 ("attribute") are labels for the two node kinds. VALIDATOR_NAME at 167
   * repeats the text of 113.
   */
  public static final int VALIDATORNODE = 113;
  public static final int PROPERTYNODE = 114;
  public static final int CRITERIANODE = 115;
  public static final int VL_ACCESSORNODE = 116;
  public static final int ASSOC_ACCESSORNODE = 117;
  public static final int VIEWKEYNODE = 118;
  public static final int VIEWACCESSORNODE = 119;
  public static final int VIEWATTRNODE = 120;
  public static final int BUSEVENTDEFNODE = 121;
  public static final int BUSEVENTPUBNODE = 122;
  public static final int LISTBINDINGNODE = 123;
  /**
   * The text reads "constraint", which is shorter than KEY_NAME at 160 ("entity constraint").
   */
  public static final int KEYNODE = 124;
  public static final int SOURCEENDNODE = 125;
  public static final int INTERSECTNODE = 126;
  public static final int DESTENDNODE = 127;
  public static final int VIEWUSAGENODE = 128;
  public static final int EJBVIEWUSAGENODE = 129;
  public static final int VIEWLINKNODE = 130;
  public static final int EJBVIEWLINKNODE = 131;
  /**
   * 132 and 133 hold the same text ("application module instance"), and so do 130 and 131 apart
   * from an EJB finder prefix in 131.
   */
  public static final int NESTEDMODULENODE = 132;
  public static final int EJBNESTEDMODULENODE = 133;
  public static final int COMPONENTNODE = 134;
  public static final int SCHEMANODE = 135;
  public static final int EJB_SCHEMANODE = 136;
  public static final int NOSCHEMA = 137;
  /**
   * 138 and 139 are the progress labels for loading and for loading finished.
   */
  public static final int LOADING = 138;
  public static final int DONELOADING = 139;
  public static final int COMMONNODENAME = 140;
  public static final int REMOTENODENAME = 141;
  /**
   * Indices 142 to 180 are object-type names, and none of them takes arguments. Several repeat
   * texts stored elsewhere, such as 165 and 120 ("view attribute") and 152 ("domain").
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
  /**
   * 170 to 179 are short validator kind names: compare, list, range, length, regular expression,
   * collection, method, value exists, expression and unique key.
   */
  public static final int CONNECTION_NAME = 162;
  public static final int ASSOC_END_NAME = 163;
  public static final int ATTRIBUTE_NAME = 164;
  public static final int VIEW_ATTRIBUTE_NAME = 165;
  public static final int VIEWLINK_END_NAME = 166;
  public static final int VALIDATOR_NAME = 167;
  public static final int EVENT_NAME = 168;
  public static final int CLIENTNODENAME = 169;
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
   * 181 is "NoName" in ASCII, and 182 is three ASCII dots rather than a single ellipsis character.
   */
  public static final int NONAME = 181;
  public static final int ELLIPSES = 182;
  public static final int UPDATING = 183;
  /**
   * 184/185 and 186/187 are pairs that differ only in letter case ("ASSOC"/"Assoc",
   * "ROWID"/"RowID"), and they are kept untranslated.
   */
  public static final int ASSOC = 184;
  public static final int JASSOC = 185;
  public static final int ROWID = 186;
  public static final int JROWID = 187;
  /**
   * Indices 188 to 200 name deployment targets. 193 and 196 hold identical text ("EJB session
   * bean"), and 194 ends in a trailing space.
   */
  public static final int O8_NAME = 188;
  public static final int VB_NAME = 189;
  public static final int J2EE_WEBSERVICE_NAME = 190;
  public static final int SDO_SERVICE_NAME = 191;
  public static final int COLO_NAME = 192;
  public static final int EJB_NAME = 193;
  public static final int EJB_EB_NAME = 194;
  public static final int CS_NAME = 195;
  public static final int GEN_EJB_NAME = 196;
  public static final int EJB_BMSB_NAME = 197;
  public static final int EJB_CMSB_NAME = 198;
  public static final int BM_SERVICE_EJB_NAME = 199;
  public static final int CM_SERVICE_EJB_NAME = 200;
  /**
   * 201 to 205 are English SQL keywords left untranslated. 203 and 204 contain an inner space
   * ("ORDER BY", "GROUP BY").
   */
  public static final int Select = 201;
  public static final int From = 202;
  public static final int OrderBy = 203;
  public static final int GroupBy = 204;
  public static final int Where = 205;
  /**
   * Two sentences split by an embedded newline. The second tells the user to exit the IDE and add
   * the rule package to the IDE class path setting in an ini file.
   */
  public static final int RULE_NOT_IN_CLASSPATH = 206;
  public static final int INVALID_RULE_ENTRY = 207;
  public static final int INCOMPLETE_RULE = 208;
  /**
   * The minimum and maximum of the range are invalid.
   */
  public static final int INVALID_RANGE = 209;
  public static final int SQLBUILDER_MISMATCH = 210;
  public static final int SQLTYPEMAP_MISMATCH = 211;
  public static final int NO_TARGET_VIEW_KEY_MATCH = 212;
  /**
   * Indices 213 to 229 each say that one required field was not specified, one message per field:
   * collection attribute, view accessor, expression, literal value, SQL statement, key and others.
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
  /**
   * 230 to 232 are short phrases: invalid finder name, read-only association and read-only entity.
   */
  public static final int ILLEGAL_FINDER_NAME = 230;
  public static final int ASSOC_READONLY_VIEW = 231;
  public static final int ASSOC_READONLY_ENTITY = 232;
  /**
   * Indices 233 to 239 are field labels: connection string, application name and type, and the
   * JDBC, IIOP, application-server and HTTP connection names.
   */
  public static final int DB_CONNECT_STRING = 233;
  public static final int APP_NAME = 234;
  public static final int APP_TYPE = 235;
  public static final int JDBC_CONNECTION_NAME = 236;
  public static final int IIOP_CONNECTION_NAME = 237;
  public static final int APPSERVER_CONNECTION_NAME = 238;
  public static final int HTTP_CONNECTION_NAME = 239;
  /**
   * 240 reports that no configuration has that name, and 241 refuses to save because the
   * configuration already exists.
   */
  public static final int NO_CONFIG = 240;
  public static final int DUP_CONFIG = 241;
  /**
   * 242 and 243 stay in Latin letters ("AS", "EmbeddedAS").
   */
  public static final int APPSERVER_CONFIG_NAME_SUFFIX = 242;
  public static final int EMBEDDEDAPPSERVER_CONFIG_NAME_SUFFIX = 243;
  /**
   * {0} is the deployment type that no application module supports, so no deployment script is
   * generated.
   */
  public static final int NODEPLOYTYPE = 244;
  /**
   * 245 and 246 place {1}, what the script or makefile belongs to, first, and {0}, the existing
   * file, on an indented line below. Both then ask whether to regenerate.
   */
  public static final int EXISTING_DEPLOY = 245;
  public static final int EXISTING_MAKE = 246;
  /**
   * 247 prefixes {0} with "Makefile: ", and 248 is the action label.
   */
  public static final int MAKEFILE_NAME = 247;
  public static final int MAKEFILE_GEN = 248;
  /**
   * Indices 249 to 253 label the remote server and common classes, the service schema and
   * definition files, and the service EJB interface.
   */
  public static final int PLATFORM_SERVER_FILE = 249;
  public static final int PLATFORM_COMMON_FILE = 250;
  public static final int PLATFORM_XSD_FILE = 251;
  public static final int PLATFORM_WSDL_FILE = 252;
  public static final int PLATFORM_EJB_FILE = 253;
  /**
   * {0} appears in parentheses after "error while generating the deployment descriptor".
   */
  public static final int DESCRIPTOR_CREATE_ERROR = 254;
  public static final int SYNC_DOMAIN_SAVE = 255;
  /**
   * 256 to 260 and 262 are labels ending in a space before the colon ("ビュー :"), while 261 is a
   * single "/".
   */
  public static final int VIEW_ = 256;
  public static final int VIEWLINK_ = 257;
  public static final int DOMAIN_ = 258;
  public static final int ENTITY_ = 259;
  public static final int ATTRIBUTE_ = 260;
  public static final int DELIMIT_CHAR = 261;
  public static final int KEY_ = 262;
  /**
   * Instructs the user to click "synchronize all" to run every action, or to select actions and
   * click "synchronize".
   */
  public static final int HINT_SYNC_DEFAULT = 263;
  /**
   * Indices 264 to 299 are synchronization step texts. Where a HINT_ entry exists it directly
   * follows its step (264/265, 266/267, 268/269, 270/271, 273/274, 276/277, 296/297, 298/299) and
   * explains what the tool will do or what must be fixed by hand.
   */
  public static final int SYNC_DOMAIN_DBOBJ_NOT_FOUND = 264;
  public static final int HINT_SYNC_DOMAIN_DBOBJ_NOT_FOUND = 265;
  public static final int SYNC_DOMAIN_ATTR_COLUMN_MISSING = 266;
  public static final int HINT_SYNC_DOMAIN_ATTR_COLUMN_MISSING = 267;
  /**
   * {0} is the row-id attribute being removed now that a primary key attribute exists.
   */
  public static final int SYNC_REMOVE_ROWID_ATTR = 268;
  public static final int HINT_SYNC_REMOVE_ROWID_ATTR = 269;
  public static final int SYNC_ATTR_COLUMN_MISSING = 270;
  public static final int HINT_SYNC_ATTR_COLUMN_MISSING = 271;
  /**
   * {0} is the column for the new attribute.
   */
  public static final int SYNC_ATTR_CREATE_NEW_COL = 272;
  public static final int SYNC_ENTITY_DBOBJ_NOT_FOUND = 273;
  public static final int HINT_SYNC_ENTITY_DBOBJ_NOT_FOUND = 274;
  public static final int SYNC_ENTITY_CREATE_ASSOC_STEP = 275;
  public static final int SYNC_KEY_CONSTRAINT_REMOVE = 276;
  public static final int HINT_SYNC_KEY_CONSTRAINT_REMOVE = 277;
  public static final int SYNC_KEY_CONSTRAINT_CREATE = 278;
  public static final int SYNC_ATTR_COLUMN_TYPE = 279;
  /**
   * {0} is the precision and {1} the scale, shown as "({0}, {1})"; the arguments 10 and 2 give
   * "(10, 2)".
   */
  public static final int SYNC_ATTR_PREC_SCALE = 280;
  public static final int SYNC_ATTR_PRECISION = 281;
  /**
   * 282 and 283, and 286 to 295, end in a colon without a placeholder, so the new value has to be
   * appended after the text.
   */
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
   * 296 and 298 hold identical text ending in " -", and their hints differ only in naming a view
   * object or a view link.
   */
  public static final int SYNC_VO_SQL_TEST_FAILED = 296;
  public static final int HINT_SYNC_VO_SQL_TEST_FAILED = 297;
  public static final int SYNC_VL_SQL_TEST_FAILED = 298;
  public static final int HINT_SYNC_VL_SQL_TEST_FAILED = 299;
  /**
   * No query clause exists to run for this object.
   */
  public static final int TEST_SQL_NO_QUERY_CLAUSE = 300;
  public static final int SYNC_DONE = 301;
  /**
   * 302 and 303 are ASCII fragments ("|__" and "__").
   */
  public static final int SYNC_FILE_TAB = 302;
  public static final int SYNC_FILE_TAB_2 = 303;
  /**
   * 304 and 308 both refuse extending from the object, and 308 adds that a recursive relationship
   * would result.
   */
  public static final int ILLEGAL_SUPERCLASS = 304;
  public static final int ILLEGAL_SUPERCLASS2 = 305;
  /**
   * After a blank line, {0} and {1} are shown as "{0} <- {1}".
   */
  public static final int ILLEGAL_SUBSTITUTECLASS = 306;
  /**
   * Labels at 307, 314 to 318, 325, 343, 344, 361 to 363 and 376 end in an ampersand plus a letter
   * in parentheses. Letters repeat, e.g. &L at 317 and 343, &G at 325 and 344, and &D at 362 and
   * 376.
   */
  public static final int XML_FILE = 307;
  public static final int RECURSIVE_SUPERCLASS = 308;
  /**
   * Shows {0} followed by {1} in parentheses.
   */
  public static final int SAVE_ERROR = 309;
  /**
   * Indices 310 to 323 label the generated client interfaces, view classes and service-data-object
   * files.
   */
  public static final int CLIENT_INTERFACE = 310;
  public static final int CLIENT_ROW_INTERFACE = 311;
  public static final int VIEW_ROW_INTERFACE = 312;
  public static final int VIEW_INTERFACE = 313;
  public static final int VIEW_OBJECT_CLASS = 314;
  public static final int VIEW_DEFINITION_CLASS = 315;
  public static final int VIEW_ROW_CLASS = 316;
  public static final int VIEW_CLIENT_ROWCLASS = 317;
  public static final int VIEW_CLIENT_CLASS = 318;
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
   * 331 and 332 put "view: {0}" on a new line after a leading space.
   */
  public static final int USAGE_NO_ATTRIBUTES_WARNING = 331;
  public static final int VO_NO_KEY_ATTRIBUTES_WARNING = 332;
  public static final int COMPONENT_INTERFACE = 333;
  public static final int COMPONENT_CLASS = 334;
  public static final int AM_INTERFACE = 335;
  public static final int APPMODULE_CLASS = 336;
  public static final int APPMODULE_DEFINITION_CLASS = 337;
  /**
   * In 338 to 342, {0} is the application module. 340 to 342 add {1}, the instance that refers to
   * an invalid view link, view object or application module.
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
  public static final int TYPE_CHANGE_VETO = 348;
  /**
   * Indices 349 to 358 are entity validation messages. Most take {0} as the entity, but 354 and
   * 355 take an attribute, and 357 takes none.
   */
  public static final int VALIDATE_ENTITY_DBOBJ_NAME = 349;
  public static final int VALIDATE_ENTITY_TRANSIENT_PRIMARY_KEY = 350;
  public static final int VALIDATE_ENTITY_TRANSIENT_KEY_ATTRIBUTE = 351;
  public static final int VALIDATE_ENTITY_ERROR = 352;
  public static final int CREATE_ENTITY_ERROR = 353;
  /**
   * 354 and 355 mirror each other: the attribute in {0} is marked as a start or end date, and its
   * opposite is missing.
   */
  public static final int VALIDATE_ENTITY_EFFDT_START = 354;
  public static final int VALIDATE_ENTITY_EFFDT_END = 355;
  public static final int VALIDATE_ENTITY_EFFDT_TYPE_INVALID = 356;
  public static final int VALIDATE_ENTITY_EFFDT_TYPE_NONPERSISTENT = 357;
  public static final int VALIDATE_ENTITY_EFFDT_MISSING_EFFDT_ATTR = 358;
  /**
   * 359 and 360 give reasons batching is not allowed: refresh on update or insert, and
   * streaming-type attributes.
   */
  public static final int BATCHING_FAILURE_REFRESH_ON = 359;
  public static final int BATCHING_FAILURE_STREAMING_TYPE = 360;
  public static final int ENTITY_COLLECTION_CLASS = 361;
  public static final int ENTITY_DEFINITION_CLASS = 362;
  public static final int ENTITY_ROW_CLASS = 363;
  public static final int ENTITY_BLU_CLASS = 364;
  public static final int ENTITY_USAGE = 365;
  /**
   * Indices 366 to 373 check association and view link ends: both ends present, attributes given,
   * equal counts, at least one unique end and attributes found.
   */
  public static final int VALIDATE_ASSOC_END = 366;
  public static final int VALIDATE_ASSOC_END_ATTRS = 367;
  public static final int VALIDATE_ASSOC_END_MATCH = 368;
  public static final int VALIDATE_ASSOC_END_UNIQUEATTRS = 369;
  public static final int VALIDATE_ASSOC_END_ATTRNAMES = 370;
  public static final int VALIDATE_VIEWLINK_END = 371;
  public static final int VALIDATE_VIEWLINK_END_ATTRS = 372;
  public static final int VALIDATE_VIEWLINK_END_ATTRNAMES = 373;
  public static final int VALIDATE_ASSOC_KEY_ATTRIBUTE = 374;
  public static final int VALIDATE_DOMAIN_OBJECT_TYPE = 375;
  public static final int DOMAIN_CLASS = 376;
  public static final int SESSIONBEAN_ERROR = 377;
  public static final int FIND_OBJECT_ERROR = 378;
  public static final int NO_CONNECTION_ERROR = 379;
  public static final int PRIMARY_KEY_EXTENDED_EO_ERROR = 380;
  public static final int ILLEGAL_ALIAS_NAME = 381;
  public static final int FILE_EXISTS_QUESTION = 382;
  public static final int FILE_EXISTS_TITLE = 383;
  /**
   * The placeholders appear in the order {0}, {2}, {1}, reading "changing the Java superclass of
   * {0} from {2} to {1}". So argument 1 is the new superclass and argument 2 the old one; ("Emp",
   * "NewBase", "OldBase") reads from OldBase to NewBase.
   */
  public static final int SUPER_CLASS_WARNING = 384;
  public static final int INVALID_LENGTH = 385;
  public static final int INVALID_REGEXP = 386;
  public static final int EMPTY_TYPE_FIELD = 387;
  /**
   * 388 and 389 take the method as {0}. 390 and 391 take no arguments and cover all or only some
   * of the selected methods not being publishable.
   */
  public static final int METHOD_CANNOT_BE_PUBLISHED = 388;
  public static final int METHOD_PUBLISHED_IN_WS = 389;
  public static final int NONE_EXPORTED_METHODS_ARE_PUBLISHABLE = 390;
  public static final int NOT_ALL_EXPORTED_METHODS_ARE_PUBLISHABLE = 391;
  /**
   * {0} is the unsupported Java type and {1} what refers to it. 393 takes only the XSD type.
   */
  public static final int UNSUPPORTED_JAVA_TYPE = 392;
  public static final int UNSUPPORTED_XSD_TYPE = 393;
  public static final int INVALID_MIME_TYPE_REF = 394;
  public static final int ARCHIVE_VIEW = 395;
  public static final int VO_NOT_FOUND = 396;
  /**
   * Indices 397 to 408 are control-type names: default, edit, date, image, and the list, combo,
   * checkbox, radio and number variants.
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
   * 409 stays in ASCII ("AND"), and 410 reads "group".
   */
  public static final int AND = 409;
  public static final int GROUP = 410;
  public static final int VIEW_CRITERIA = 411;
  /**
   * The text reads "view criteria group", not "row".
   */
  public static final int VIEW_CRITERIA_ROW = 412;
  public static final int VIEW_CRITERIA_ITEM = 413;
  public static final int VIEW_CRITERIA_ITEM_COMPOUND = 414;
  public static final int VIEW_CRITERIA_USAGE = 415;
  public static final int VIEW_CRITERIA_OPER_VALUE = 416;
  /**
   * Joins two arguments with one space, so "A" and "B" give "A B".
   */
  public static final int VIEW_CRITERIA_TO_STRING = 417;
  public static final int INVALID_DEFAULT_VALUE = 418;
  /**
   * The text is simply "criteria", with none of the qualifiers of 411 to 416.
   */
  public static final int NESTED_CRITERIA = 419;
  public static final int VC_ENTITY_ACCESSOR_WARNING = 420;
  public static final int VC_BIND_VARIABLE_VALUE_WARNING = 421;
  /**
   * 422 and 423 both warn that a hidden attribute {0} hides variable {1} from the search form. 422
   * says the variable's default is used, and 423 says it is set to null because it has no default.
   */
  public static final int VC_HIDDEN_ATTR_DEFVAL_WARNING = 422;
  public static final int VC_HIDDEN_ATTR_NODEFVAL_WARNING = 423;
  /**
   * Indices 424 to 429 label history columns: created and modified date, created and modified by,
   * version number, and "none".
   */
  public static final int HISTORY_DATE_CREATE = 424;
  public static final int HISTORY_DATE_MODIFY = 425;
  public static final int HISTORY_USER_CREATE = 426;
  public static final int HISTORY_USER_MODIFY = 427;
  public static final int HISTORY_NUMBER_MODIFY = 428;
  public static final int HISTORY_NON_HISTORY = 429;
  /**
   * {0} is the missing imported file, shown after a newline, and {1} the owning application, shown
   * on the next line.
   */
  public static final int IMPORT_APP_NOT_FOUND = 430;
  public static final int TYPEMAP_LOAD_ERROR = 431;
  /**
   * {0} is the project and {1} the application module instance with the invalid reference; 433
   * uses {1} for the substituted object.
   */
  public static final int INVALID_APPMODULE_REF2 = 432;
  public static final int INVALID_SUBSTITUTES_REF = 433;
  public static final int INVALID_VIEWACCESSOR_REF = 434;
  public static final int ADD_APP_ERROR = 435;
  public static final int PROMOTE_SECONDARY_APP = 436;
  /**
   * 437 is the highest index and the last position in contents, which holds 438 texts. A new
   * constant needs its text at the matching position, because inserting a text in the middle moves
   * every later text to the wrong index.
   */
  public static final int DEMOTE_SECONDARY_APP = 437;
  
  /**
   * Returns the static array itself rather than a copy, so a caller that writes into it changes
   * the text for every user of this class.
   */
  protected Object[] getContents() {
    return contents;
  } 
  
  /**
   * Positional table: entry N is the text for the constant whose value is N, counted by commas and
   * not by source lines. contents[8] belongs to XMLSAVEERRORMSG, and contents[437] to
   * DEMOTE_SECONDARY_APP.
   */
  private static final Object[] contents = new Object[] 
  {
    "ロードの確認",
    "オブジェクトのJavaファイル",
    "構造化データより新しいです。Javaファイルからオブジェクトをロードしますか。",
    "ビジネス・コンポーネント",
    "保存エラー",
    "Javaファイルの保存中にエラーが発生しました。",
    "次のオブジェクトを保存できません。ソース・コントロールからそのオブジェクトのすべてのファイルをチェックアウトできません。",
    "XML保存エラー",
    "XMLファイルの保存中にエラーが発生しました: {0}",
    "警告",
    "パッケージをロードできません:",
    "{0}に次のオブジェクトをロード中にエラーが発生しました:\n",
    "{0}をロードできません。ファイルが見つかりません。\n    オブジェクト: {1}",
    "{0}をロードできません。",
    "所有者: {0}",
    "XMLロード・エラー。行番号: {0}",
    "ロード・エラー - {0}",
    "ロード・エラーです。",
    "\n  プロジェクト: {0}",
    "\n  オブジェクト: {0}",
    "\n  パッケージ: {0}",
    "\n  例外: {0}",
    "オブジェクトの削除",
    "次のコンポーネントとそのコンテンツすべてをプロジェクトから削除しますか。\n\n{0}\n    警告: このパッケージには{1}オブジェクトが含まれています。",
    "次のコンポーネントとそのコンテンツすべてをプロジェクトから削除しますか。\n\n{0}\n     警告: {0}には{1}パッケージ・オブジェクトが含まれています。",
    "次のビジネス・コンポーネントをプロジェクトから削除しますか。\n\n{0}",
    "次のビジネス・コンポーネントとそのファイルを削除しますか。\n\n{0}",
    "次のコンポーネントとそのコンテンツすべてをプロジェクトおよびディスクから削除しますか。\n\n{0}\n    警告: このパッケージには{1}オブジェクトが含まれています。",
    "次のコンポーネントとそのコンテンツすべてをプロジェクトおよびディスクから削除しますか。\n\n{0}\n    警告: このコンポーネントには{1}パッケージが含まれています。",
    "オブジェクトは、それに依存している関係を削除しなければ変更できません。",
    "オブジェクトは、それに依存している関係を削除しなければ削除できません。",
    "スーパー・オブジェクトは、これに依存している関連が削除されない限り、変更できません。",
    "依存オブジェクトが読取り専用であるため、オブジェクト名を変更できません。",
    "依存オブジェクト・ファイルにJavaエラーがあります。 この操作を続行する前にエラーを修正してください。",
    "Javaエラーがあるため、オブジェクト名を変更できません。 エラーを修正してから再試行してください。",
    "オブジェクト名は、それに依存している関係を先に削除しなければ変更できません。",
    "オブジェクトの名前またはタイプは、次の依存性のため変更できません:",
    "オブジェクトの名前またはタイプを変更するには、コンテキスト・メニューの名前の変更またはタイプの変更を使用してください。",
    "ビュー・オブジェクトに対するエキスパート・モード設定を変更すると、それに依存するビュー・リンクまたはビュー・オブジェクトに影響する場合があります。続行しますか。",
    "名前が不正です。予約語か、または指定された名前のオブジェクトがプロジェクト内にすでに存在しています。",
    "ビュー基準がサービス・インタフェースで使用されているため、バインド変数の数値は変更できません。",
    "これは無効な名前か、すでに存在する名前のオブジェクトです。",
    "<null>",
    "新規パッケージにはすでにこの名前のオブジェクトが含まれています。",
    "新しいパッケージには、EJBファサード・ベースのオブジェクトが含まれていない可能性があります。",
    "新しいパッケージには、エンティティ・ファサード・ベースのオブジェクトのみが含まれている可能性があります。",
    "指定したオブジェクトを検出できません。",
    "不明", "名前が重複しています。",
    "オブジェクト{0}をパッケージ{1}に追加できません。",
    "ドメイン設定は無効にできません。",
    "ドメイン属性の名前は変更できません。",
    "ビジネス・コンポーネント属性として基本型は許可されていません。",
    "次のオブジェクトは、見つからなかったオブジェクトを参照しました:",
    "次の参照オブジェクトが見つかりませんでした:",
    "警告: オブジェクト{0}をロードできません。{1}のドキュメントが空です",
    "ロード時のオブジェクト{0}へのオブジェクト参照を解決できません。",
    "参照オブジェクトが見つかりません\n    オブジェクト: {0}。",
    "データベース・オブジェクトの作成エラーです。",
    "データベース・オブジェクトの作成エラー",
    "参照オブジェクトが見つかりません。\n     オブジェクト={0}\n     所有者={1}",
    "主キー・クラス{1}が見つからないため、エンティティBean{0}を解析できません。",
    "実装クラス{1}が見つからないため、エンティティBean{0}を解析できません。",
    "ホーム・インタフェース{1}が見つからないため、エンティティBean{0}を解析できません。",
    "EJBエンティティ・ファサード・パッケージにビジネス・コンポーネントがすでに含まれているため、このステータスを変更できません。",
    "列タイプ{0}に無効な精度{1}があります。精度は少なくとも1である必要があります。",
    "ソース・コントロールからオブジェクトをチェックアウトできません。",
    "警告: セカンダリ・ライブラリから参照されているオブジェクトがあります\n    オブジェクト: {1}\n    所有者: {0}。",
    "セカンダリ・ライブラリ: {0}",
    "JCO生成の例外",
    "JCOデプロイメント・ファイルの作成に失敗しました。",
    "CORBA生成の例外",
    "JAVA2IIOPの生成に失敗しました。",
    "JAVA2IIOPで無効なプロジェクト・ディレクトリが入力されました:",
    "JAVA2IIOPで無効なクラス・ルート・ディレクトリが入力されました:",
    "JAVA2IIOPで無効なソース・ディレクトリが入力されました:",
    "次のデータベース・オブジェクトのエンティティの作成に失敗しました。主キーの属性がなく、ROWIDをサポートしません。エンティティ・オブジェクトを作成するにはエンティティ・ウィザードを使用してください。\n\n{0}",
    "CORBAオブジェクトを生成できません。",
    "CORBAオブジェクトをコンパイルできません:",
    "XML拡張警告",
    "警告: {0}へロードされるビジネス・コンポーネントの1つ以上が、XML拡張機能を使用しています。\nデザインタイムでのこれらのオブジェクトの使用または変更は、現在サポートされていません。",
    "OIDに基づくPKのOID属性{0}が見つかりません。",
    "オブジェクトに対するサーバー/共通コードの生成時のエラーです。",
    "サーバー・コードの生成",
    "このビュー属性のエンティティ属性が見つかりません。",
    "\n    エンティティ属性: {0}", "ビュー属性:",
    "このビュー属性のエンティティ・オブジェクトの慣用名が見つかりません。",
    "BCプロジェクト: {0}",
    "ADFライブラリ・プロジェクト: {0}",
    "BCプロジェクト: {0}", "所有者: {0}",
    "エンティティ・ベースの属性の場合、列の型を変更できません。",
    "次のファイルのファイル解析エラー:  \n     {0}",
    "エンティティ{0}には、主キーが必要です。エンティティのインスタンスを識別する属性を選択してください。",
    "次のデータベース・オブジェクトのビューの作成に失敗しました。属性を検出できませんでした。ビュー・オブジェクト・ウィザードを使用してビュー・オブジェクトを作成してください。\n\n{0}",
    "ビジネス・コンポーネント・プロジェクトに有効な接続がありません。",
    "1つ以上のインポートしたビジネス・コンポーネント・プロジェクトがクラスパスにありません。\nこのため、欠落したインポートから参照されるオブジェクトがない場合があります。  {0}",
    "インポートされたビジネス・コンポーネント・プロジェクトには再帰的なインポートが含まれています。\n{0}",
    "ビュー・リンクを設定できません。ビュー・リンクに再帰的な関連があります。",
    "アプリケーション・モジュールを設定できません。アプリケーション・モジュールに再帰的な関連があります。",
    "このエンティティ導出の主キー属性についてのキー・プロパティをリセットできません。",
    "ビュー・オブジェクト・クラスは抽象です。",
    "DB2 Universal JDBCドライバを使用してDB2データベースに接続する場合、SQL文でタブおよび改行文字を使用できません。",
    "属性の依存性に循環参照が含まれています。",
    "新規スーパー・オブジェクトは再帰的拡張対象になります。",
    "インポート:", "ソース", "拡張対象", "接続: {0}",
    "イベント", "パッケージ名", "検証ルールBeans",
    "ルール", "属性", "ビュー基準",
    "ビュー・リンク・アクセッサ", "アソシエーション・アクセッサ",
    "代替キー", "ビュー・アクセッサ", "ビュー属性",
    "ビジネス・イベント", "イベント公開", "値リスト", "制約",
    "リンク元:", "交差(共通部分):", "リンク先:",
    "ビュー・オブジェクト・インスタンス", "EJBファインダ・ビュー・オブジェクト・インスタンス",
    "ビュー・リンク・インスタンス", "EJBファインダ・ビュー・リンク・インスタンス",
    "アプリケーション・モジュール・インスタンス", "アプリケーション・モジュール・インスタンス",
    "コンポーネント・インスタンス",
    "スキーマ・オブジェクト: {0}", "エンティティBean: {0}", "<なし>", "ロード中",
    "ロード完了", "共通", "サーバー", "エンティティ・オブジェクト",
    "EJB/8iデプロイメント・オブジェクト", "ビュー・オブジェクト", "ビュー・インスタンス",
    "ビュー・アクセッサ", "アソシエーション", "ビュー・リンク",
    "ビュー・リンク・インスタンス", "アプリケーション・モジュール",
    "コンポーネント", "ドメイン", "プロパティ・セット", "パッケージ",
    "ビジネス・コンポーネント", "EJBエンティティ・ファサード",
    "EJBファインダ・ビュー・オブジェクト", "EJBファインダ・ビュー・リンク",
    "EJBアプリケーション・モジュール", "エンティティ制約",
    "ビジネス・コンポーネント・プロジェクト", "名前付きの接続",
    "アソシエーションの端", "エンティティ属性", "ビュー属性",
    "ビュー・リンクの端", "ルール", "イベント",
    "クライアント", "比較", "リスト", "レンジ",
    "長さ", "正規表現", "コレクション",
    "メソッド", "値が存在します", "式",
    "一意キー",
    "ビジネス・ロジック・ユニット", "NoName", "...",
    "更新中", "ASSOC", "Assoc", "ROWID", "RowID", "Oracle8i用CORBAサーバー",
    "VisiBroker用CORBAサーバー", "WebService",
    "サービス・インタフェース",
    "コロケート", "EJBセッションBean",
    "Oracle8i用EJBエンティティBean ",
    "シンプル・アーカイブ・ファイル",
    "EJBセッションBean",
    "セッションBean(Bean管理のトランザクション)",
    "セッションBean(コンテナ管理のトランザクション)",
    "サービス・セッションBean(Bean管理のトランザクション)",
    "サービス・セッションBean(コンテナ管理のトランザクション)",
    "SELECT", "FROM", "ORDER BY", "GROUP BY", "WHERE",
    "IDEクラスパスに検証ルール・クラスが存在していない可能性があります。\nJDeveloperを終了し、jdeveloper.iniファイルのIDEClassPathにルールパッケージを追加してください。",
    "入力されたすべての値に対して選択された属性タイプのオブジェクトをインスタンス化できません。",
    "必要なフィールドに値がありません。",
    "範囲の最小値および最大値が無効です。",
    "この環境でのSQLBuilder設定は、プロジェクトの設定と一致しません。",
    "この環境でのTypeMap設定は、プロジェクトの設定と一致しません。",
    "定義したターゲット属性が、ターゲット・ビュー・オブジェクト内のキーにマップしていません。",
    "コレクション属性が指定されていません。",
    "ビュー・アクセッサが指定されていません。",
    "ビュー・アクセッサ属性が指定されていません。",
    "式が指定されていません。",
    "リテラル値が指定されていません。",
    "SQL文が指定されていません。",
    "ビュー・オブジェクト属性が指定されていません。",
    "エンティティ属性が指定されていません。",
    "アソシエーションが指定されていません。",
    "ビュー・オブジェクトが指定されていません。",
    "ターゲット属性が指定されていません。",
    "リスト値が指定されていません。",
    "長さに値が指定されていません。",
    "最小値が指定されていません。",
    "最大値が指定されていません。",
    "正規表現が指定されていません。",
    "キーが指定されていません。",
    "無効なファインダ名",
    "読取り専用アソシエーション",
    "読取り専用エンティティ", "接続文字列",
    "アプリケーション名",
    "アプリケーション・タイプ", "JDBC接続名",
    "IIOP接続名", "AppServer接続名", "HTTP接続名",
    "名前付き構成が見つかりません。",
    "保存できません。構成はすでに存在しています。",
    "AS", "EmbeddedAS",
    "アプリケーション内のどのアプリケーション・モジュールも、デプロイのタイプ {0}をサポートしていません。デプロイメント・スクリプトは生成されません。",
    "{1}用のデプロイメント・スクリプトが存在しています。\n      {0}\n\nこのファイルを再生成しますか。",
    "{1}用のMakefileが存在しています。\n      {0}\n\nこのファイルを再生成しますか。",
    "Makefile: {0}", "Makefileの生成",
    "リモート・サーバー・クラス",
    "リモート共通クラス",
    "リモート・サービス・スキーマ・ファイル",
    "リモート・サービス定義ファイル",
    "リモート・サービスEJBインタフェース",
    "デプロイメント・ディスクリプタを生成中のエラー({0})。",
    "ドメインの保存", "ビュー :",
    "ビュー・リンク :", "ドメイン :",
    "エンティティ :", "属性 :", "/", "キー :",
    "すべてのアクションを自動で実行するには「すべて同期化」を、それ以外は実行するアクションを選択してから「同期化」をクリックします。",
    "ドメインの削除。ドメインのDBオブジェクトが見つかりません:",
    "このドメイン・コンポーネントは、このビジネス・コンポーネント・パッケージから手動で削除する必要があります。",
    "属性の削除。対応する列がない: {0}",
    "同期化ツールはドメインからこの属性を削除します。",
    "主キー属性が存在するため、{0}を削除します",
    "現在主キー属性が存在するため、同期化ツールは行ID属性を削除します。この属性の使用方法を手動で修正する必要があります。",
    "属性{0}に対する列がないためtransientを設定",
    "同期化ツールはこの属性を一時属性としてマークします。持続とみなす場合には必ず、この属性の使用方法を手動で修正する必要があります。",
    "属性の作成 - 列: {0}",
    "エンティティの削除。対応するデータベース表が見つかりません:",
    "選択したエンティティ・コンポーネントは、このビジネス・コンポーネント・パッケージから手動で削除しなければなりません。",
    "エンティティ・アソシエーションの作成",
    "キー制約の削除: {0}",
    "同期化ツールはこのキーおよび親エンティティ・アソシエーションでの使用を削除します。",
    "キー制約の作成: {0}", "列型を{0}へ変更",
    "精度/位取りを({0}, {1})に変更",
    "精度を{0}へ変更", "必須項目を次に変更:",
    "主キーを次に変更:", "キー属性{0}の削除",
    "属性を列{0}のキーに追加",
    "使用禁止にした制約の変更:",
    "'遅延制約'フラグを次に変更:",
    "'最初の検証の遅延'フラグを次に変更:",
    "外部キー制約を次のものに変更:",
    "カスケード削除を次のものに変更:",
    "参照キー名を次のものに変更:",
    "主制約を次のものに変更:",
    "一意性制約を次のものに変更:",
    "CHECK制約を次のものに変更:",
    "CHECK制約条件を次のものに変更:",
    "<SQLの修正> 例外 -",
    "このビュー・オブジェクトに対するSQL問合せのテストに失敗しました。このビュー・オブジェクトを使用する前に、この問合せを修正してください。",
    "<SQLの修正> 例外 -",
    "このビュー・リンクに対するSQL問合せのテストに失敗しました。このビュー・リンクを使用する前に、この問合せを修正してください。",
    "このオブジェクトを実行する問合せ句がありません。",
    "<完了>", "|__", "__",
    "このオブジェクトから拡張できません。",
    "拡張するクラスの指定が無効です。",
    "これらのオブジェクトを置換できません。\n\n{0} <- {1}",
    "XMLメタデータ・ファイル(&X)",
    "このオブジェクトから拡張できません。再帰的な関連が作成されます。",
    "オブジェクトの保存中にエラーが発生しました: {0} ({1})",
    "クライアント・インタフェース",
    "行クライアント・インタフェース",
    "ビュー行クライアント・インタフェース",
    "ビュー・オブジェクト・クライアント・インタフェース",
    "ビュー・オブジェクト・クラス(&V)",
    "ビュー定義クラス(&F)", "ビュー行クラス(&C)",
    "ビュー行クライアント・クラス(&L)",
    "ビュー・クライアント・クラス(&I)",
    "サービス・データ・オブジェクト・インタフェース",
    "サービス・データ・オブジェクト・クラス",
    "サービス・データ・オブジェクト結果インタフェース",
    "サービス・データ・オブジェクト結果クラス",
    "サービス・データ・オブジェクトのスキーマ・ファイル",
    "クライアント",
    "メッセージ・バンドル・クラス(&G)",
    "バインド変数",
    "オブジェクト・バインド変数の表示",
    "無効なパラメータ",
    "ビジネス・イベント・スキーマ",
    "ビジネス・イベントEDL",
    "ビュー・オブジェクトで1つ以上のエンティティ・インスタンスに属性がありません。\n ビュー: {0}",
    "この静的ビューではキー属性がありません。いくつかのバインディングは機能するためにキー属性が必要です。\n ビュー: {0}",
    "コンポーネント・クライアント・インタフェース",
    "コンポーネント・クラス",
    "アプリケーション・モジュール・クライアント・インタフェース",
    "アプリケーション・モジュール・クラス",
    "アプリケーション・モジュール定義クラス",
    "アプリケーション・モジュール{0}には、再帰的な関係を含むアプリケーション・モジュール・インスタンスがあります。",
    "アプリケーション・モジュール{0}には、再帰的な関係を含むビュー・リンク・インスタンスがあります。",
    "アプリケーション・モジュール{0}には、無効なビュー・リンクを参照するビュー・リンク・インスタンス{1}があります。",
    "アプリケーション・モジュール{0}には、無効なビュー・オブジェクトを参照するビュー・インスタンス{1}があります。",
    "アプリケーション・モジュール{0}には、無効なアプリケーション・モジュールを参照するアプリケーション・モジュール・インスタンス{1}があります。",
    "アプリケーション・モジュール・クライアント・クラス(&L)",
    "XCFG構成ファイル(&G)",
    "アプリケーション・モジュール・インスタンス",
    "表は拡張エンティティ・オブジェクトを表す列を含む必要があります。",
    "拡張エンティティ・オブジェクトおよびスーパー・エンティティ・オブジェクトは同じである必要があり、エンティティ・ファサードか、そうでないかのどちらかです。",
    "オブジェクトのJavaタイプを変更できません。読取り専用ファイルに依存しているオブジェクトのためです。\n\n{0}",
    "エンティティ{0}は持続属性を持つため、スキーマ・オブジェクト名が必要です。",
    "エンティティ{0}には持続となる主キー属性が必要です。",
    "エンティティ{0}には持続となるキー属性が必要です。",
    "エンティティ{0}が無効です。",
    "オブジェクト{0}に対する表を作成できません。",
    "{0}属性は有効開始日としてマークされています。有効終了日の属性がありません。",
    "{0}属性は有効終了日としてマークされています。有効開始日の属性がありません。",
    "エンティティ{0}は有効日指定とマークされていますが、有効開始日および有効終了日の属性がありません。",
    "有効開始日および有効終了日の属性は、持続属性にする必要があります。",
    "エンティティ{0}は有効日指定とマークされていますが、有効日を格納する一時属性がありません。",
    "Refresh_On_UpdateまたはInsertは許可されていません。",
    "ストリーミング型の属性は許可されていません。",
    "エンティティ・コレクション・クラス(&N)",
    "エンティティ定義クラス(&D)",
    "エンティティ・オブジェクト・クラス(&Y)",
    "ビジネス・ロジック・ユニット・クラス",
    "エンティティ・オブジェクトの慣用名",
    "アソシエーションには関連元と関連先の両端が必要です。",
    "アソシエーションの端に属性が指定されていません。",
    "アソシエーションの端に同じ数の属性がありません。",
    "アソシエーション内の属性の少なくとも一端が一意である必要があります。",
    "アソシエーションのいずれかの端の1つ以上の属性が見つかりませんでした。",
    "ビュー・リンクには、リンク元およびリンク先の両方が必要です。",
    "ビュー・リンクの端が属性を識別しません。",
    "ビュー・リンクのいずれかの端の1つ以上の属性が見つかりませんでした。",
    "キー属性{0}は非持続です。",
    "Oracleオブジェクト型ドメイン{0}は有効なデータベース・オブジェクト型を持つ必要があります。",
    "ドメイン・クラス(&D)",
    "指定されたオブジェクトはセッションBeanで、エンティティBeanではありません。",
    "指定したEJBオブジェクトが見つかりません。",
    "接続が定義されていないか、接続にアクセスできません。",
    "属性{0}の主キー・プロパティを設定できません。スーパー・エンティティにはすでに主キーがあります。",
    "別名が無効です。",
    "このオブジェクトのソース・ファイルはすでに存在しています。削除しますか。",
    "ファイルの削除",
    "{0}のJavaスーパークラスを{2}から{1}に変更しています",
    "長さフィールドには数値を指定する必要があります。",
    "正規表現構文が無効です。",
    "タイプに値を入力する必要があります。",
    "メソッド{0}は、Webサービスで公開できません。",
    "メソッド{0}は、Webサービスで公開されます。",
    "クライアント・インタフェース用に選択したメソッドはすべてWebサービスでは公開できません。詳細はログ/メッセージを参照してください。",
    "クライアント・インタフェース用に選択したメソッドの中にはWebサービスで公開できないものもあります。詳細を参照してください。",
    "{1}が参照しているJavaタイプ{0}は現在サポートされていません。",
    "XSDタイプ{0}は現在サポートされていません。",
    "カスタム・プロパティMIME_TYPE_REFは、検出できない属性{0}を参照しています。",
    "ビュー・オブジェクト{0}は、アーカイブ・ファイルに属しているため、サービス有効にできません。",
    "サービス・ビュー・インスタンス\"{0}\"が参照するビュー・オブジェクトが見つかりません。",
    "デフォルト", "編集", "日付", "イメージ",
    "値リストを使用した入力テキスト",
    "選択リスト", "コンボ・ボックス",
    "チェックボックス", "ラジオ・グループ",
    "番号の編集",
    "値リストを使用したコンボ・ボックス",
    "リスト・ボックス", "AND", "グループ",
    "ビュー基準", "ビュー基準グループ",
    "ビュー基準アイテム",
    "ビュー基準複合アイテム",
    "ビュー基準参照", "ビュー基準演算子値",
    "{0} {1}",
    "このタイプのデフォルトの値は無効です。",
    "基準",
    "属性{0}に基づいたビュー基準アイテムは、検索リージョンに表示できない値リスト結果にエンティティ・ビュー・アクセッサを使用します。",
    "属性{0}に基づいたビュー基準アイテムには、バインド変数パラメータ値{1}があります。",
    "ビュー基準アイテムは、非表示属性{0}に基づいています。アプリケーション・ユーザーは変数{1}の値を検索フォームで指定できません。変数のデフォルト値が行の問合せに使用されます。",
    "ビュー基準アイテムは非表示属性{0}に基づいています。アプリケーション・ユーザーは、変数{1}の値を検索フォームで指定できません。変数はデフォルト値を持たないため、問合せ中はnullに設定されます。",
    "作成日付", "変更日付", "作成者", "変更者",
    "バージョン番号", "なし",
    "警告: インポートされたアプリケーション・ファイルが見つかりません。\n{0}\n所有アプリケーション: {1}",
    "指定されたtypemapをロードできません: {0}",
    "BCプロジェクト{0}には、無効なアプリケーション・モジュールを参照するアプリケーション・モジュール・インスタンス{1}があります。",
    "BCプロジェクト{0}は、検出できない置換されたオブジェクト{1}を参照しています。",
    "オブジェクト{0}には、無効なビュー・オブジェクトを参照するビュー・アクセッサ{1}があります。",
    "アプリケーションのインポート・エラーです。",
    "セカンダリADFライブラリをプライマリに昇格しています。",
    "プライマリADFライブラリをセカンダリに降格しています。"
  };  
}
