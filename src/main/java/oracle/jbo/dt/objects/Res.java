/*
 * Supplies a tool's user-visible text (messages, titles, node labels, object-kind names and SQL
 * keywords) as a table addressed by integer codes. The public int constants name positions, and
 * the private contents array holds the text at those positions, each entry labelled with the name
 * of its constant. One shared bundle is loaded into the static resources field when the class
 * initializes. Each static lookup method hands the caller's code to that bundle. Fixed text comes
 * from getString, while text carrying numbered markers such as {0} and {1} goes through a format
 * overload whose atoms fill them. Constants and array entries must stay in the same order, because
 * the numbers are the only link between a code and its text.
 */
package oracle.jbo.dt.objects;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Extends ArrayResourceBundle and supplies its table through getContents. Because the class is
 * final, no subclass can alter the numbering or the array it indexes. The static methods read from
 * the shared resources bundle, not from any instance a caller creates, so a lookup never needs a
 * Res object in hand.
 */
public final class Res extends ArrayResourceBundle
{
  /**
   * Loaded once, while this class initializes, by asking BundleLoader for the bundle named after
   * this class's fully qualified name through this class's own class loader. The result is cast to
   * ArrayResourceBundle, so an object of any other type would make initialization of Res itself
   * fail. Being static final, this single object is shared by getString, format, getIcon and the
   * rest, and it is never reassigned.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)
   BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * Each constant is the zero-based position of the entry in contents labelled with the same name,
   * and the values run without gaps from 0 here to 437 at DEMOTE_SECONDARY_APP. For example,
   * RECONCILETITLE is 0 and picks the first entry, "Load Question". To add a message, append a
   * constant with the next number and append its text at the end of contents. Inserting in the
   * middle would shift every later entry and make existing codes return the wrong text.
   */
  public static final int RECONCILETITLE = 0;
  /**
   * RECONCILE1 ends mid-sentence and RECONCILE2 continues it, and neither holds a {0} marker. Any
   * object name placed between the two halves therefore has to be joined as plain text rather than
   * filled in through format.
   */
  public static final int RECONCILE1 = 1;
  public static final int RECONCILE2 = 2;
  public static final int BC4J = 3;
  /**
   * Titles and their messages sit as neighbouring pairs, such as SAVEERRORTITLE at 4 with
   * SAVEERRORMSG at 5, and XMLSAVEERRORTITLE at 7 with XMLSAVEERRORMSG at 8. Of these, only
   * XMLSAVEERRORMSG carries a {0} marker, so only it takes one atom through format.
   */
  public static final int SAVEERRORTITLE = 4;
  public static final int SAVEERRORMSG = 5;
  public static final int SAVE_SOURCECONTROL_ERROR = 6;
  public static final int XMLSAVEERRORTITLE = 7;
  public static final int XMLSAVEERRORMSG = 8;
  public static final int LOADWARNINGTITLE = 9;
  /**
   * LOADERRORMSG ends with a colon and has no marker, so the package name follows it as separate
   * text. BULKLOADERROR, in contrast, takes the location as {0} and ends with a newline, ready for
   * a list of objects to follow.
   */
  public static final int LOADERRORMSG = 10;
  public static final int BULKLOADERROR = 11;
  /**
   * LOADFILENOTFOUND takes two atoms. With atoms "A" and "B", format gives "Unable to load A.
   * File not found.", then a newline, an indent and "Object: B". LOADOBJECTNOTFOUND uses only the
   * first of these markers.
   */
  public static final int LOADFILENOTFOUND = 12;
  public static final int LOADOBJECTNOTFOUND = 13;
  public static final int IMPORT_APP_OWNER = 14;
  public static final int XMLPROJECTLOADERROR = 15;
  /**
   * LOAD_ERROR takes the cause as {0}, while PROJECTLOADERROR at 17 is the same heading with no
   * marker and is read with getString.
   */
  public static final int LOAD_ERROR = 16;
  public static final int PROJECTLOADERROR = 17;
  /**
   * PROJECTNAME through EXCEPTIONNAME (18 to 21) each begin with a newline and two spaces and take
   * one atom. They read as detail lines placed under a heading such as PROJECTLOADERROR.
   */
  public static final int PROJECTNAME = 18;
  public static final int OBJECTNAME = 19;
  public static final int PACKAGENAME = 20;
  public static final int EXCEPTIONNAME = 21;
  /**
   * The delete prompts run from 22 to 28 and differ by scope (single object, package or whole
   * component) and by whether files on disk go too. DELETECONTAINERMSG and
   * DELETECONTAINERFROMDISKMSG take the name as {0} and an object count as {1}.
   */
  public static final int DELETECONTAINERTITLE = 22;
  public static final int DELETECONTAINERMSG = 23;
  /**
   * DELETEAPPMSG uses {0} twice, so the one name atom shows both in the question and in the
   * warning line. With atoms "X" and 3 the warning ends "WARNING: X contains 3 package object(s)."
   * DELETEAPPFROMDISKMSG instead uses {0} once and puts the count in a different sentence.
   */
  public static final int DELETEAPPMSG = 24;
  /**
   * DELETEMSG and DELETEFROMDISKMSG each take only the component name as {0}, placed after a blank
   * line.
   */
  public static final int DELETEMSG = 25;
  public static final int DELETEFROMDISKMSG = 26;
  public static final int DELETECONTAINERFROMDISKMSG = 27;
  public static final int DELETEAPPFROMDISKMSG = 28;
  /**
   * REFERENCEERRORMSG through CHANGEEXPERTWARNINGMSG (29 to 38) are complete sentences without
   * markers, so getString returns them ready to show. CHANGEERRORMSG2 ends with a colon, so the
   * dependency it refers to has to be appended after it.
   */
  public static final int REFERENCEERRORMSG = 29;
  public static final int DELETEERRORMSG = 30;
  public static final int SETSUPERERRORMSG = 31;
  public static final int RENAMEERRORMSG = 32;
  public static final int RENAMEERRORMSG2 = 33;
  public static final int RENAMEERRORMSG3 = 34;
  public static final int CHANGEERRORMSG = 35;
  public static final int CHANGEERRORMSG2 = 36;
  public static final int CHANGEERRORMSG3 = 37;
  public static final int CHANGEEXPERTWARNINGMSG = 38;
  /**
   * Numbering follows array order, not name grouping. NAMEERROR is 39 and NAMEERROR2 is 41, with
   * BINDCHANGEERROR between them at 40.
   */
  public static final int NAMEERROR = 39;
  public static final int BINDCHANGEERROR = 40;
  public static final int NAMEERROR2 = 41;
  /**
   * NULL_NAME is the literal text "<null>". It is separate from NONAME at 181, whose text is
   * "NoName", so the two codes are not interchangeable.
   */
  public static final int NULL_NAME = 42;
  /**
   * The three move messages (43 to 45) carry no markers. MOVE_NOTEJB_ERROR and MOVE_EJB_ERROR
   * state opposite package restrictions, so swapping their codes reverses the meaning shown.
   */
  public static final int MOVENAMEERROR = 43;
  public static final int MOVE_NOTEJB_ERROR = 44;
  public static final int MOVE_EJB_ERROR = 45;
  public static final int OBJECT_NOT_FOUND = 46;
  public static final int UNKNOWN = 47;
  public static final int DUPLICATENAMEERROR = 48;
  /**
   * ADDCHILDERROR takes the object as {0} and the package as {1}. For example,
   * format(ADDCHILDERROR, "Emp", "model") gives "Unable to add object Emp to package model."
   */
  public static final int ADDCHILDERROR = 49;
  public static final int DOMAINTYPEERROR = 50;
  public static final int DOMAIN_RENAME_ERROR = 51;
  public static final int PRIMITIVE_TYPE_ERROR = 52;
  /**
   * RESOLVE_REF_ERROR and UNRESOLVED_REFS end with a colon and have no marker, so the object names
   * they introduce follow as separate text.
   */
  public static final int RESOLVE_REF_ERROR = 53;
  public static final int UNRESOLVED_REFS = 54;
  /**
   * DOCUMENT_EMPTY takes two atoms, the object as {0} and a second value as {1}. Its text begins
   * with the word "Warning:", so no separate title is needed.
   */
  public static final int DOCUMENT_EMPTY = 55;
  public static final int LOADRESOLVEERROR = 56;
  public static final int LOADRESOLVEERROR2 = 57;
  public static final int CREATE_TABLE_ERROR = 58;
  public static final int CREATE_TABLE_TITLE = 59;
  /**
   * CUTPOINTERROR puts the object as {0} and the owner as {1}, each on its own indented line.
   * Compare SECONDARYIMPORTWARNING, which lists the same two items in the reverse marker order.
   */
  public static final int CUTPOINTERROR = 60;
  /**
   * The three bean lookup errors (61 to 63) share one shape: {0} is the bean name and {1} is the
   * class or interface that could not be found.
   */
  public static final int EJB_PK_LOCATE_ERROR = 61;
  public static final int EJB_BEAN_LOCATE_ERROR = 62;
  public static final int EJB_HOME_LOCATE_ERROR = 63;
  public static final int EJB_PACKAGE_CONTENTS_ERROR = 64;
  /**
   * ATTR_TYPE_PRECISION_ERROR takes the column type as {0} and the rejected precision as {1}. Its
   * text states the rule that precision must be at least 1.
   */
  public static final int ATTR_TYPE_PRECISION_ERROR = 65;
  public static final int CHECKOUT_ERROR = 66;
  /**
   * SECONDARYIMPORTWARNING prints "Object: {1}" before "Owner: {0}". The first atom is therefore
   * the owner and the second the object, which is the opposite of CUTPOINTERROR.
   * SECONDARYIMPORT_FIXUP takes one atom.
   */
  public static final int SECONDARYIMPORTWARNING = 67;
  public static final int SECONDARYIMPORT_FIXUP = 68;
  /**
   * The generation failure texts from 69 to 78 have no markers. IIOP_DIR_EXCEPTION,
   * IIOP_ROOT_EXCEPTION, IIOP_SOURCE_EXCEPTION and CORBA_COMPILE_EXCEPTION end with a colon, so
   * the rejected path or object name is appended after them.
   */
  public static final int JCO_GENERATION_EXCEPTION = 69;
  public static final int JCO_GENERATION_EXCEPTION2 = 70;
  public static final int CORBA_EXCEPTION = 71;
  public static final int IIOP_EXCEPTION = 72;
  public static final int IIOP_DIR_EXCEPTION = 73;
  public static final int IIOP_ROOT_EXCEPTION = 74;
  public static final int IIOP_SOURCE_EXCEPTION = 75;
  /**
   * ENTITYPKATTREXCEPTION places its {0} after a blank line, so the database object name appears
   * on its own under the explanation. VIEWATTREXCEPTION at 95 follows the same layout.
   */
  public static final int ENTITYPKATTREXCEPTION = 76;
  public static final int CORBA_GENERATION_EXCEPTION = 77;
  public static final int CORBA_COMPILE_EXCEPTION = 78;
  public static final int EXTENDSWARNINGTITLE = 79;
  /**
   * EXTENDSWARNINGMESSAGE takes one atom and contains a newline. It is paired with the title
   * EXTENDSWARNINGTITLE at 79.
   */
  public static final int EXTENDSWARNINGMESSAGE = 80;
  public static final int OID_ATTR_NAME_NOT_FOUND = 81;
  public static final int CORBA_GEN_ERROR = 82;
  public static final int CORBA_GENERATION = 83;
  /**
   * The missing entity attribute message is built from parts 84 to 86. MISSING_ENTITY_ATTR is
   * plain text; MISSING_ENTITY_ATTR_PART2 starts with a newline and takes the attribute as {0};
   * MISSING_ENTITY_ATTR_PART3 ends with a colon and has no marker.
   */
  public static final int MISSING_ENTITY_ATTR = 84;
  public static final int MISSING_ENTITY_ATTR_PART2 = 85;
  public static final int MISSING_ENTITY_ATTR_PART3 = 86;
  public static final int MISSING_ENTITY_USAGE = 87;
  /**
   * MISSINGREF_PARENT and MISSINGREF_PARENT3 hold identical text but are distinct codes (88 and
   * 90). Removing either would shift every later entry. MISSINGREF_PARENT2 differs only in its
   * label, and each of the four takes one atom.
   */
  public static final int MISSINGREF_PARENT = 88;
  public static final int MISSINGREF_PARENT2 = 89;
  public static final int MISSINGREF_PARENT3 = 90;
  public static final int MISSINGREF_OWNER = 91;
  /**
   * EODERIVED_VIEW_ATTR_NO_COLCHANGE has no marker. PARSE_ERROR puts its file as {0} on a new
   * indented line.
   */
  public static final int EODERIVED_VIEW_ATTR_NO_COLCHANGE = 92;
  public static final int PARSE_ERROR = 93;
  public static final int PRIMARY_KEY_ERROR = 94;
  public static final int VIEWATTREXCEPTION = 95;
  /**
   * VALID_CONNECTION_ERROR is fixed text. IMPORT_SOURCEPATH_ERROR places {0} at the very end after
   * a newline, and RECURSIVE_IMPORTS places {0} on a line of its own.
   */
  public static final int VALID_CONNECTION_ERROR = 96;
  public static final int IMPORT_SOURCEPATH_ERROR = 97;
  public static final int RECURSIVE_IMPORTS = 98;
  /**
   * RECURSE_VIEWLINK through RECURSIVE_SUPER (99 to 105) are complete sentences with no markers,
   * returned by getString as they stand.
   */
  public static final int RECURSE_VIEWLINK = 99;
  public static final int RECURSE_APPMODULE = 100;
  public static final int KEY_VIEW_ATTR_REQD = 101;
  public static final int ABSTRACT_VIEWOBJECT = 102;
  public static final int DB2_NEWLINE_ERROR = 103;
  public static final int ATTR_DEPENDENCY_EXCEPTION = 104;
  public static final int RECURSIVE_SUPER = 105;
  /**
   * IMPORT_ at 106 starts the tree-node labels that run to NOSCHEMA at 137. Within this range,
   * CONNECTNODE, SCHEMANODE and EJB_SCHEMANODE each take one atom, and the rest are fixed labels.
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
  public static final int VIEWKEYNODE = 118;
  public static final int VIEWACCESSORNODE = 119;
  public static final int VIEWATTRNODE = 120;
  public static final int BUSEVENTDEFNODE = 121;
  public static final int BUSEVENTPUBNODE = 122;
  public static final int LISTBINDINGNODE = 123;
  public static final int KEYNODE = 124;
  /**
   * SOURCEENDNODE, INTERSECTNODE and DESTENDNODE end with a colon and carry no marker, so the
   * end's name is appended to them.
   */
  public static final int SOURCEENDNODE = 125;
  public static final int INTERSECTNODE = 126;
  public static final int DESTENDNODE = 127;
  public static final int VIEWUSAGENODE = 128;
  public static final int EJBVIEWUSAGENODE = 129;
  public static final int VIEWLINKNODE = 130;
  public static final int EJBVIEWLINKNODE = 131;
  /**
   * EJBNESTEDMODULENODE holds the same text as NESTEDMODULENODE, so the two nodes show alike. Only
   * their codes (132 and 133) tell them apart.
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
   * From ENTITY_NAME at 142 to BUSLOGIC_UNIT_NAME at 180, each entry is the display name of one
   * kind of object. None of them carries a marker.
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
   * CLIENTNODENAME sits at 169, apart from COMMONNODENAME at 140 and REMOTENODENAME at 141,
   * because numbering follows the array's order. CLIENT_NODE at 324 has the same text but a
   * different code.
   */
  public static final int CLIENTNODENAME = 169;
  /**
   * The validator kind names run from 170 to 179 in one contiguous block. A new kind appended at
   * the end of contents would not join this block numerically.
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
   * NONAME, ELLIPSES and UPDATING are short fixed strings; ELLIPSES is the three characters "...".
   */
  public static final int NONAME = 181;
  public static final int ELLIPSES = 182;
  public static final int UPDATING = 183;
  /**
   * ASSOC and ROWID hold upper-case text, while their J-prefixed partners JASSOC and JROWID hold
   * mixed-case text. Each of the four has its own code.
   */
  public static final int ASSOC = 184;
  public static final int JASSOC = 185;
  public static final int ROWID = 186;
  public static final int JROWID = 187;
  /**
   * The deployment kind names run from 188 to 200. EJB_NAME and GEN_EJB_NAME share the same text
   * with distinct codes 193 and 196.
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
   * Select, From, OrderBy, GroupBy and Where (201 to 205) hold upper-case SQL keywords. Unlike the
   * other constants they use mixed-case names, and code refers to them exactly as Res.Select and
   * so on.
   */
  public static final int Select = 201;
  public static final int From = 202;
  public static final int OrderBy = 203;
  public static final int GroupBy = 204;
  public static final int Where = 205;
  /**
   * Messages from 206 to 229 report problems while editing validation rules. Each has no marker,
   * so getString returns it in full.
   */
  public static final int RULE_NOT_IN_CLASSPATH = 206;
  public static final int INVALID_RULE_ENTRY = 207;
  public static final int INCOMPLETE_RULE = 208;
  public static final int INVALID_RANGE = 209;
  /**
   * SQLBUILDER_MISMATCH and SQLTYPEMAP_MISMATCH end with "Project :" and no marker, so the project
   * name has to be appended after them.
   */
  public static final int SQLBUILDER_MISMATCH = 210;
  public static final int SQLTYPEMAP_MISMATCH = 211;
  public static final int NO_TARGET_VIEW_KEY_MATCH = 212;
  public static final int COLL_ATTR_NOT_SPECIFIED = 213;
  /**
   * The "not specified" messages from 213 to 229 each name one missing input and end with an
   * exclamation mark. They are shown as is.
   */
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
   * ILLEGAL_FINDER_NAME, ASSOC_READONLY_VIEW and ASSOC_READONLY_ENTITY are short fixed labels
   * without final punctuation.
   */
  public static final int ILLEGAL_FINDER_NAME = 230;
  public static final int ASSOC_READONLY_VIEW = 231;
  public static final int ASSOC_READONLY_ENTITY = 232;
  /**
   * Entries 233 to 239 are field labels for connection and application settings. None of them
   * takes an argument.
   */
  public static final int DB_CONNECT_STRING = 233;
  public static final int APP_NAME = 234;
  public static final int APP_TYPE = 235;
  public static final int JDBC_CONNECTION_NAME = 236;
  public static final int IIOP_CONNECTION_NAME = 237;
  public static final int APPSERVER_CONNECTION_NAME = 238;
  public static final int HTTP_CONNECTION_NAME = 239;
  /**
   * NO_CONFIG and DUP_CONFIG are complete sentences. The two suffixes after them hold the literal
   * text "AS" and "EmbeddedAS".
   */
  public static final int NO_CONFIG = 240;
  public static final int DUP_CONFIG = 241;
  public static final int APPSERVER_CONFIG_NAME_SUFFIX = 242;
  public static final int EMBEDDEDAPPSERVER_CONFIG_NAME_SUFFIX = 243;
  /**
   * NODEPLOYTYPE takes the deployment type as {0} and states that no script is generated for it.
   */
  public static final int NODEPLOYTYPE = 244;
  /**
   * EXISTING_DEPLOY and EXISTING_MAKE print {1} before {0}. The second atom is named in the first
   * sentence and the first atom appears indented on the next line, so atom order differs from
   * reading order.
   */
  public static final int EXISTING_DEPLOY = 245;
  public static final int EXISTING_MAKE = 246;
  /**
   * MAKEFILE_NAME takes one atom, while MAKEFILE_GEN is a fixed label.
   */
  public static final int MAKEFILE_NAME = 247;
  public static final int MAKEFILE_GEN = 248;
  /**
   * Labels 249 to 253 name remote files and interfaces and have no markers.
   */
  public static final int PLATFORM_SERVER_FILE = 249;
  public static final int PLATFORM_COMMON_FILE = 250;
  public static final int PLATFORM_XSD_FILE = 251;
  public static final int PLATFORM_WSDL_FILE = 252;
  public static final int PLATFORM_EJB_FILE = 253;
  /**
   * DESCRIPTOR_CREATE_ERROR places its single atom inside parentheses.
   */
  public static final int DESCRIPTOR_CREATE_ERROR = 254;
  /**
   * The synchronize tool's texts run from 255 to 303. SYNC_DOMAIN_SAVE opens that block.
   */
  public static final int SYNC_DOMAIN_SAVE = 255;
  /**
   * VIEW_, VIEWLINK_, DOMAIN_, ENTITY_, ATTRIBUTE_ and KEY_ are labels ending in " :" with no
   * marker. DELIMIT_CHAR is the single character "/" and sits at 261 between ATTRIBUTE_ and KEY_.
   */
  public static final int VIEW_ = 256;
  public static final int VIEWLINK_ = 257;
  public static final int DOMAIN_ = 258;
  public static final int ENTITY_ = 259;
  public static final int ATTRIBUTE_ = 260;
  public static final int DELIMIT_CHAR = 261;
  public static final int KEY_ = 262;
  /**
   * HINT_SYNC_DEFAULT is general guidance text with no marker. It stands apart from the per-action
   * hints that follow.
   */
  public static final int HINT_SYNC_DEFAULT = 263;
  /**
   * Many synchronize actions have their hint at the next code, for example
   * SYNC_DOMAIN_DBOBJ_NOT_FOUND at 264 with HINT_SYNC_DOMAIN_DBOBJ_NOT_FOUND at 265. Some actions
   * have no hint, such as SYNC_ATTR_CREATE_NEW_COL at 272 and SYNC_ENTITY_CREATE_ASSOC_STEP at
   * 275, so adding one to code does not always reach a hint.
   */
  public static final int SYNC_DOMAIN_DBOBJ_NOT_FOUND = 264;
  public static final int HINT_SYNC_DOMAIN_DBOBJ_NOT_FOUND = 265;
  /**
   * SYNC_DOMAIN_ATTR_COLUMN_MISSING, SYNC_REMOVE_ROWID_ATTR, SYNC_ATTR_COLUMN_MISSING and
   * SYNC_ATTR_CREATE_NEW_COL each take one atom naming the attribute or column.
   */
  public static final int SYNC_DOMAIN_ATTR_COLUMN_MISSING = 266;
  public static final int HINT_SYNC_DOMAIN_ATTR_COLUMN_MISSING = 267;
  public static final int SYNC_REMOVE_ROWID_ATTR = 268;
  public static final int HINT_SYNC_REMOVE_ROWID_ATTR = 269;
  public static final int SYNC_ATTR_COLUMN_MISSING = 270;
  public static final int HINT_SYNC_ATTR_COLUMN_MISSING = 271;
  public static final int SYNC_ATTR_CREATE_NEW_COL = 272;
  /**
   * SYNC_ENTITY_DBOBJ_NOT_FOUND ends with a colon and has no marker, so the entity name is
   * appended to it. Its domain counterpart at 264 has the same layout.
   */
  public static final int SYNC_ENTITY_DBOBJ_NOT_FOUND = 273;
  public static final int HINT_SYNC_ENTITY_DBOBJ_NOT_FOUND = 274;
  public static final int SYNC_ENTITY_CREATE_ASSOC_STEP = 275;
  /**
   * SYNC_KEY_CONSTRAINT_REMOVE and SYNC_KEY_CONSTRAINT_CREATE take the constraint name as {0}.
   */
  public static final int SYNC_KEY_CONSTRAINT_REMOVE = 276;
  public static final int HINT_SYNC_KEY_CONSTRAINT_REMOVE = 277;
  public static final int SYNC_KEY_CONSTRAINT_CREATE = 278;
  public static final int SYNC_ATTR_COLUMN_TYPE = 279;
  /**
   * SYNC_ATTR_PREC_SCALE takes two atoms inside parentheses. With atoms 10 and 2 the text reads
   * "Change Precision, Scale  to (10, 2)". SYNC_ATTR_PRECISION takes a single precision.
   */
  public static final int SYNC_ATTR_PREC_SCALE = 280;
  public static final int SYNC_ATTR_PRECISION = 281;
  /**
   * SYNC_ATTR_MANDATORY, SYNC_ATTR_PRIMARYKEY and the constraint entries from 286 to 295 end with
   * "to:" and have no marker, so the new value is appended after them. SYNC_ATTR_COLUMN_TYPE at
   * 279 instead takes its value as {0}.
   */
  public static final int SYNC_ATTR_MANDATORY = 282;
  public static final int SYNC_ATTR_PRIMARYKEY = 283;
  /**
   * SYNC_KEY_ATTRIBUTE_REMOVE takes the attribute as {0}, and SYNC_KEY_ATTRIBUTE_ADD takes the
   * column as {0}.
   */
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
   * SYNC_VO_SQL_TEST_FAILED and SYNC_VL_SQL_TEST_FAILED hold identical text, while their hints at
   * 297 and 299 differ only in naming the object kind.
   */
  public static final int SYNC_VO_SQL_TEST_FAILED = 296;
  public static final int HINT_SYNC_VO_SQL_TEST_FAILED = 297;
  public static final int SYNC_VL_SQL_TEST_FAILED = 298;
  public static final int HINT_SYNC_VL_SQL_TEST_FAILED = 299;
  /**
   * TEST_SQL_NO_QUERY_CLAUSE is a full sentence. SYNC_DONE is the literal text "<Done>".
   */
  public static final int TEST_SQL_NO_QUERY_CLAUSE = 300;
  public static final int SYNC_DONE = 301;
  /**
   * SYNC_FILE_TAB and SYNC_FILE_TAB_2 are literal character fragments that getString returns
   * exactly as stored.
   */
  public static final int SYNC_FILE_TAB = 302;
  public static final int SYNC_FILE_TAB_2 = 303;
  /**
   * ILLEGAL_SUPERCLASS, ILLEGAL_SUPERCLASS2 and RECURSIVE_SUPERCLASS carry no marker.
   * ILLEGAL_SUBSTITUTECLASS takes two atoms shown as "{0} <- {1}" after a blank line.
   */
  public static final int ILLEGAL_SUPERCLASS = 304;
  public static final int ILLEGAL_SUPERCLASS2 = 305;
  public static final int ILLEGAL_SUBSTITUTECLASS = 306;
  /**
   * XML_FILE and several later class labels (314 to 318, 325, 343, 344, 361 to 363, 376) contain
   * an ampersand as part of their stored text. Edits must keep it where it is.
   */
  public static final int XML_FILE = 307;
  public static final int RECURSIVE_SUPERCLASS = 308;
  /**
   * SAVE_ERROR takes the object as {0} and a second value in parentheses as {1}. For example,
   * atoms "Dept" and "locked" give "Error saving object: Dept (locked)".
   */
  public static final int SAVE_ERROR = 309;
  /**
   * Labels from 310 to 325 name client interfaces, generated classes and files. None of them takes
   * an argument.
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
  /**
   * BIND_VARIABLES through EVENT_EDL (326 to 330) are fixed labels.
   */
  public static final int BIND_VARIABLES = 326;
  public static final int VO_BIND_VARIABLES = 327;
  public static final int INVALID_PARAMETER = 328;
  public static final int EVENT_SCHEMA = 329;
  public static final int EVENT_EDL = 330;
  /**
   * USAGE_NO_ATTRIBUTES_WARNING and VO_NO_KEY_ATTRIBUTES_WARNING each put the view name as {0} on
   * a new line after the warning sentence.
   */
  public static final int USAGE_NO_ATTRIBUTES_WARNING = 331;
  public static final int VO_NO_KEY_ATTRIBUTES_WARNING = 332;
  /**
   * Labels 333 to 337 name component and module classes and interfaces, with no markers.
   */
  public static final int COMPONENT_INTERFACE = 333;
  public static final int COMPONENT_CLASS = 334;
  public static final int AM_INTERFACE = 335;
  public static final int APPMODULE_CLASS = 336;
  public static final int APPMODULE_DEFINITION_CLASS = 337;
  /**
   * RECURSIVE_APPMODULE_REF and RECURSIVE_VIEWLINK_REF take only the module as {0}. The
   * INVALID_*_REF messages at 340 to 342 take the module as {0} and the instance as {1}.
   */
  public static final int RECURSIVE_APPMODULE_REF = 338;
  public static final int RECURSIVE_VIEWLINK_REF = 339;
  public static final int INVALID_VIEWLINK_REF = 340;
  public static final int INVALID_VIEW_REF = 341;
  public static final int INVALID_APPMODULE_REF = 342;
  /**
   * APPMOD_CLIENT_CLASS, XCFG_FILE and APPMODULEINSTANCE_NAME are labels. The first two contain an
   * ampersand that must be kept.
   */
  public static final int APPMOD_CLIENT_CLASS = 343;
  public static final int XCFG_FILE = 344;
  public static final int APPMODULEINSTANCE_NAME = 345;
  /**
   * ILLEGAL_TABLE and FACADE_MISMATCH are complete sentences. TYPE_CHANGE_VETO places its {0}
   * after a blank line.
   */
  public static final int ILLEGAL_TABLE = 346;
  public static final int FACADE_MISMATCH = 347;
  public static final int TYPE_CHANGE_VETO = 348;
  /**
   * The entity validation messages from 349 to 358 take the entity or attribute as {0}, except
   * VALIDATE_ENTITY_TRANSIENT_PRIMARY_KEY and VALIDATE_ENTITY_TRANSIENT_KEY_ATTRIBUTE, which also
   * take {0}, and VALIDATE_ENTITY_EFFDT_TYPE_NONPERSISTENT, which has no marker.
   */
  public static final int VALIDATE_ENTITY_DBOBJ_NAME = 349;
  public static final int VALIDATE_ENTITY_TRANSIENT_PRIMARY_KEY = 350;
  public static final int VALIDATE_ENTITY_TRANSIENT_KEY_ATTRIBUTE = 351;
  public static final int VALIDATE_ENTITY_ERROR = 352;
  /**
   * CREATE_ENTITY_ERROR takes the object as {0}. It sits inside the validation block only because
   * of its position in contents.
   */
  public static final int CREATE_ENTITY_ERROR = 353;
  /**
   * VALIDATE_ENTITY_EFFDT_START and VALIDATE_ENTITY_EFFDT_END open with {0}, so the attribute name
   * becomes the first words of the sentence.
   */
  public static final int VALIDATE_ENTITY_EFFDT_START = 354;
  public static final int VALIDATE_ENTITY_EFFDT_END = 355;
  public static final int VALIDATE_ENTITY_EFFDT_TYPE_INVALID = 356;
  public static final int VALIDATE_ENTITY_EFFDT_TYPE_NONPERSISTENT = 357;
  public static final int VALIDATE_ENTITY_EFFDT_MISSING_EFFDT_ATTR = 358;
  /**
   * The two batching messages (359 and 360) carry no markers.
   */
  public static final int BATCHING_FAILURE_REFRESH_ON = 359;
  public static final int BATCHING_FAILURE_STREAMING_TYPE = 360;
  /**
   * ENTITY_COLLECTION_CLASS through ENTITY_USAGE (361 to 365) are labels, and the first three
   * contain an ampersand.
   */
  public static final int ENTITY_COLLECTION_CLASS = 361;
  public static final int ENTITY_DEFINITION_CLASS = 362;
  public static final int ENTITY_ROW_CLASS = 363;
  public static final int ENTITY_BLU_CLASS = 364;
  public static final int ENTITY_USAGE = 365;
  /**
   * Association and view link checks run from 366 to 373 and have no markers.
   * VALIDATE_ASSOC_KEY_ATTRIBUTE at 374 and VALIDATE_DOMAIN_OBJECT_TYPE at 375 each take one atom.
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
  /**
   * SESSIONBEAN_ERROR, FIND_OBJECT_ERROR and NO_CONNECTION_ERROR are fixed.
   * PRIMARY_KEY_EXTENDED_EO_ERROR takes the attribute as {0}, and ILLEGAL_ALIAS_NAME is fixed.
   */
  public static final int SESSIONBEAN_ERROR = 377;
  public static final int FIND_OBJECT_ERROR = 378;
  public static final int NO_CONNECTION_ERROR = 379;
  public static final int PRIMARY_KEY_EXTENDED_EO_ERROR = 380;
  public static final int ILLEGAL_ALIAS_NAME = 381;
  /**
   * Here the question comes before its title (FILE_EXISTS_QUESTION at 382, FILE_EXISTS_TITLE at
   * 383), which is the reverse of the SAVEERRORTITLE pair.
   */
  public static final int FILE_EXISTS_QUESTION = 382;
  public static final int FILE_EXISTS_TITLE = 383;
  /**
   * SUPER_CLASS_WARNING is the only entry with a {2} marker, so it needs the three-atom format.
   * format(SUPER_CLASS_WARNING, "A", "B", "C") yields "Modifying the java superclass for A to B
   * from C".
   */
  public static final int SUPER_CLASS_WARNING = 384;
  /**
   * INVALID_LENGTH, INVALID_REGEXP and EMPTY_TYPE_FIELD are input errors with no markers.
   */
  public static final int INVALID_LENGTH = 385;
  public static final int INVALID_REGEXP = 386;
  public static final int EMPTY_TYPE_FIELD = 387;
  /**
   * METHOD_CANNOT_BE_PUBLISHED and METHOD_PUBLISHED_IN_WS take the method as {0}. The two
   * summaries at 390 and 391 take nothing.
   */
  public static final int METHOD_CANNOT_BE_PUBLISHED = 388;
  public static final int METHOD_PUBLISHED_IN_WS = 389;
  public static final int NONE_EXPORTED_METHODS_ARE_PUBLISHABLE = 390;
  public static final int NOT_ALL_EXPORTED_METHODS_ARE_PUBLISHABLE = 391;
  /**
   * UNSUPPORTED_JAVA_TYPE takes the type as {0} and the referencing item as {1}.
   * UNSUPPORTED_XSD_TYPE takes only the type.
   */
  public static final int UNSUPPORTED_JAVA_TYPE = 392;
  public static final int UNSUPPORTED_XSD_TYPE = 393;
  /**
   * INVALID_MIME_TYPE_REF and ARCHIVE_VIEW each take one atom. VO_NOT_FOUND wraps {0} in escaped
   * quotes, so the shown text has literal double quotes around the instance name.
   */
  public static final int INVALID_MIME_TYPE_REF = 394;
  public static final int ARCHIVE_VIEW = 395;
  public static final int VO_NOT_FOUND = 396;
  /**
   * CTLTYPE_DEFAULT through CTLTYPE_LISTBOX (397 to 408) are display names of control types, kept
   * in one contiguous block.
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
   * AND and GROUP are short labels. AND holds upper-case text, while GROUP is capitalized only at
   * the start.
   */
  public static final int AND = 409;
  public static final int GROUP = 410;
  /**
   * Entries 411 to 416 name the parts of a view criteria tree. Each is fixed text.
   */
  public static final int VIEW_CRITERIA = 411;
  public static final int VIEW_CRITERIA_ROW = 412;
  public static final int VIEW_CRITERIA_ITEM = 413;
  public static final int VIEW_CRITERIA_ITEM_COMPOUND = 414;
  public static final int VIEW_CRITERIA_USAGE = 415;
  public static final int VIEW_CRITERIA_OPER_VALUE = 416;
  /**
   * VIEW_CRITERIA_TO_STRING is only "{0} {1}", so it joins two atoms with one space. Atoms "A" and
   * "B" give "A B".
   */
  public static final int VIEW_CRITERIA_TO_STRING = 417;
  /**
   * INVALID_DEFAULT_VALUE and NESTED_CRITERIA are fixed texts.
   */
  public static final int INVALID_DEFAULT_VALUE = 418;
  public static final int NESTED_CRITERIA = 419;
  /**
   * VC_ENTITY_ACCESSOR_WARNING takes the attribute as {0}. The next three warnings (421 to 423)
   * take the attribute as {0} and a variable or value as {1}.
   */
  public static final int VC_ENTITY_ACCESSOR_WARNING = 420;
  public static final int VC_BIND_VARIABLE_VALUE_WARNING = 421;
  public static final int VC_HIDDEN_ATTR_DEFVAL_WARNING = 422;
  public static final int VC_HIDDEN_ATTR_NODEFVAL_WARNING = 423;
  /**
   * The history labels from 424 to 429 are lower-case phrases, with HISTORY_NON_HISTORY as the
   * word "none".
   */
  public static final int HISTORY_DATE_CREATE = 424;
  public static final int HISTORY_DATE_MODIFY = 425;
  public static final int HISTORY_USER_CREATE = 426;
  public static final int HISTORY_USER_MODIFY = 427;
  public static final int HISTORY_NUMBER_MODIFY = 428;
  public static final int HISTORY_NON_HISTORY = 429;
  /**
   * IMPORT_APP_NOT_FOUND puts the file as {0} on its own line and the owning application as {1} on
   * the last line.
   */
  public static final int IMPORT_APP_NOT_FOUND = 430;
  /**
   * TYPEMAP_LOAD_ERROR takes one atom. The INVALID_*_REF entries at 432 to 434 take the project or
   * object as {0} and the referenced item as {1}.
   */
  public static final int TYPEMAP_LOAD_ERROR = 431;
  public static final int INVALID_APPMODULE_REF2 = 432;
  public static final int INVALID_SUBSTITUTES_REF = 433;
  public static final int INVALID_VIEWACCESSOR_REF = 434;
  /**
   * ADD_APP_ERROR, PROMOTE_SECONDARY_APP and DEMOTE_SECONDARY_APP are fixed status texts.
   */
  public static final int ADD_APP_ERROR = 435;
  public static final int PROMOTE_SECONDARY_APP = 436;
  /**
   * DEMOTE_SECONDARY_APP is the highest code, and its entry is the last in contents, followed by a
   * trailing comma that Java accepts. A new message therefore takes 438 and goes after that entry.
   */
  public static final int DEMOTE_SECONDARY_APP = 437;

  /**
   * The resources bundle will be loaded once singleton and reused.
   */
  public static final ArrayResourceBundle getInstance()
  {
    // Returns the same bundle object loaded into resources on every call. Nothing is reloaded, so
    // callers holding it share it with the static lookup methods below.
    return ( Res.resources );
  }

  protected Object[] getContents()
  {
    // Returns the static contents array itself on each call rather than a new array. Its positions
    // are the ones the public constants name.
    return ( Res.contents );
  }

  /**
   * Fetch the string from the resources bundle identified by the message code.
   */
  public static String getString( final int code )
  {
    // Hands the code to getStringImpl on the shared bundle. For example, getString(BC4J), with
    // BC4J equal to 3, selects the fourth entry, "Business Components". Entries with {0}-style
    // markers belong with a format overload so the atoms fill them.
    return ( Res.resources.getStringImpl( code ) );
  }

  /**
   * Fetch the char from the resources bundle identified by the message code.
   */
  public static char getChar( final int code )
  {
    // Passes the code to getCharImpl on the shared bundle. Every entry in contents as shown is a
    // String, such as DELIMIT_CHAR's "/".
    return ( Res.resources.getCharImpl( code ) );
  }

  /**
   * Fetch the Integer from the resources bundle identified by the message code.
   */
  public static Integer getInteger( final int code )
  {
    // Passes the code to getIntegerImpl on the shared bundle. No entry in contents as shown is an
    // Integer; all are Strings.
    return ( Res.resources.getIntegerImpl( code ) );
  }

  // The following array defines the strings for each message.
  private static final Object contents[] =
  {
/*RECONCILETITLE*/ "Load Question",
/*RECONCILE1*/ "The java files for the object",
/*RECONCILE2*/ "are more recent than the structured data.  Load object from the java files?",
/*BC4J*/ "Business Components",
/*SAVEERRORTITLE*/ "Save Error",
/*SAVEERRORMSG*/ "Error saving java files.",
/*SAVE_SOURCECONTROL_ERROR*/ "Unable to save the following object.  Unable to check out all of its files from source control.",
/*XMLSAVEERRORTITLE*/ "XML Save Error",
/*XMLSAVEERRORMSG*/ "Error saving XML files - {0}",
/*LOADWARNINGTITLE*/ "Warning",
/*LOADERRORMSG*/ "Unable to load package:",
/*BULKLOADERROR*/ "Error occurred loading the following objects in {0}:\n",
/*LOADFILENOTFOUND*/ "Unable to load {0}.  File not found.\n    Object: {1}",
/*LOADOBJECTNOTFOUND*/ "Unable to load {0}.",
/*IMPORT_APP_OWNER*/ "Owner: {0}",
/*XMLPROJECTLOADERROR*/ "XML load error. Line number: {0}",
/*LOAD_ERROR*/ "Load error - {0}",
/*PROJECTLOADERROR*/ "Load error.",
/*PROJECTNAME*/ "\n  Project: {0}",
/*OBJECTNAME*/ "\n  Object: {0}",
/*PACKAGENAME*/ "\n  Package: {0}",
/*EXCEPTIONNAME*/ "\n  Exception: {0}",
/*DELETECONTAINERTITLE*/ "Delete Object",
/*DELETECONTAINERMSG*/ "Delete the following component along with all of its contents from the project?\n\n{0}\n    WARNING: There are {1} object(s) contained in this package.",
/*DELETEAPPMSG*/ "Delete following component and all of its contents from the project?\n\n{0}\n     WARNING: {0} contains {1} package object(s).",
/*DELETEMSG*/ "Delete the following business component from the project?\n\n{0}",
/*DELETEFROMDISKMSG*/ "Delete the following business component and its files?\n\n{0}",
/*DELETECONTAINERFROMDISKMSG*/ "Delete the following component along with all of its contents from the project AND the disk?\n\n{0}\n    WARNING: There are {1} object(s) contained in this package.",
/*DELETEAPPFROMDISKMSG*/ "Delete following component and all of its contents from the project AND the disk?\n\n{0}\n    WARNING: There are {1} package(s) contained in this component.",
/*REFERENCEERRORMSG*/ "Unable to modify object until relationships depending on it are removed.",
/*DELETEERRORMSG*/ "Unable to remove object until relationships depending on it are removed.",
/*SETSUPERERRORMSG*/ "Unable to modify the super object until relationships depending on it are removed.",
/*RENAMEERRORMSG*/ "Unable to rename object since dependent object is read-only.",
/*RENAMEERRORMSG2*/ "Dependent object files have java errors.  Please correct the errors before proceeding with this operation.",
/*RENAMEERRORMSG3*/ "Unable to rename object since it has java errors.  Please correct the errors and try again.",
/*CHANGEERRORMSG*/ "Unable to change the name of the object until relationships depending on it are removed.",
/*CHANGEERRORMSG2*/ "Unable to change the name or type of the object because of the following dependency:",
/*CHANGEERRORMSG3*/ "Use Rename or Change Type from the context menu to change the name or type of the object.",
/*CHANGEEXPERTWARNINGMSG*/ "Modifying the expert mode setting on the View Object may impact View Links or View Objects that depend upon it.  Proceed?",
/*NAMEERROR*/ "Illegal name.  It is either a reserved word or an object of the given name already exists within the project.",
/*BINDCHANGEERROR*/ "Cannot change the number of the bind variables since the view criteria is used by the service interface.",
/*NAMEERROR2*/ "Either this is not a valid name or an object with that name already exists.",
/*NULL_NAME*/ "<null>",
/*MOVENAMEERROR*/ "The new package already contains an object of this name.",
/*MOVE_NOTEJB_ERROR*/ "The new package may not contain EJB Facade based objects.",
/*MOVE_EJB_ERROR*/ "The new package may only contain Entity Facade based objects.",
/*OBJECT_NOT_FOUND*/ "The specified object cannot be found.",
/*UNKNOWN*/ "Unknown",
/*DUPLICATENAMEERROR*/ "Duplicate name.",
/*ADDCHILDERROR*/ "Unable to add object {0} to package {1}.",
/*DOMAINTYPEERROR*/ "Domain settings cannot be overruled.",
/*DOMAIN_RENAME_ERROR*/ "A Domain attribute cannot be renamed.",
/*PRIMITIVE_TYPE_ERROR*/ "Primitive Types are not allowed as Business Component attributes.",
/*RESOLVE_REF_ERROR*/ "The following object(s) referred to objects that could not be found:",
/*UNRESOLVED_REFS*/ "Could not find the following referenced object(s):",
/*DOCUMENT_EMPTY*/ "Warning: Unable to load object {0}. Document is empty for {1}",
/*LOADRESOLVEERROR*/ "Unable to resolve object references for object {0} during load.",
/*LOADRESOLVEERROR2*/ "Unable to find referenced object\n    Object: {0}.",
/*CREATE_TABLE_ERROR*/ "Error creating Database Objects.",
/*CREATE_TABLE_TITLE*/ "Create Database Objects Error",
/*CUTPOINTERROR*/ "Unable to find referenced object.\n     Object={0}\n     Owner={1}",
/*EJB_PK_LOCATE_ERROR*/ "Unable to parse the Entity Bean {0} since the primary key class {1} cannot be located.",
/*EJB_BEAN_LOCATE_ERROR*/ "Unable to parse the Entity Bean {0} since the implementation class {1} cannot be located.",
/*EJB_HOME_LOCATE_ERROR*/ "Unable to parse the Entity Bean {0} since the home interface {1} cannot be located.",
/*EJB_PACKAGE_CONTENTS_ERROR*/ "Unable to change the EJB Entity Facade package status, since it already contains Business Components.",
/*ATTR_TYPE_PRECISION_ERROR*/ "The column type {0} has an invalid precision {1}.  The precision must be at least 1.",
/*CHECKOUT_ERROR*/ "Unable to check out object from source control.",
/*SECONDARYIMPORTWARNING*/ "Warning: There is an Object referenced from a  secondary library\n    Object: {1}\n    Owner: {0}.",
/*SECONDARYIMPORT_FIXUP*/ "Secondary Library: {0}",
/*JCO_GENERATION_EXCEPTION*/ "JCO Generation Exception",
/*JCO_GENERATION_EXCEPTION2*/ "Creation of JCO deployment file failed",
/*CORBA_EXCEPTION*/ "CORBA Generation Exception",
/*IIOP_EXCEPTION*/ "JAVA2IIOP generation failed.",
/*IIOP_DIR_EXCEPTION*/ "JAVA2IIOP input invalid project directory:",
/*IIOP_ROOT_EXCEPTION*/ "JAVA2IIOP input invalid class root dir:",
/*IIOP_SOURCE_EXCEPTION*/ "JAVA2IIOP input invalid source dir:",
/*ENTITYPKATTREXCEPTION*/ "Entity creation failed for the following Database Object.  No primary key attributes and does not support ROWID.  Use the Entity Wizard to create the Entity Object.\n\n{0}",
/*CORBA_GENERATION_EXCEPTION*/ "Unable to generate CORBA objects.",
/*CORBA_COMPILE_EXCEPTION*/ "Unable to compile CORBA object:",
/*EXTENDSWARNINGTITLE*/ "XML Extends Warning",
/*EXTENDSWARNINGMESSAGE*/ "WARNING: One or more Business Components loaded in {0} are using the XML extends feature.\nUsing or modifying these objects at Design Time is currently not supported.",
/*OID_ATTR_NAME_NOT_FOUND*/ "OID attribute {0} for PK based OID not found.",
/*CORBA_GEN_ERROR*/ "Error generating server/common code for the object.",
/*CORBA_GENERATION*/ "Server code generation",
/*MISSING_ENTITY_ATTR*/ "Entity Attribute for this View Attribute cannot be found.",
/*MISSING_ENTITY_ATTR_PART2*/ "\n    Entity Attribute:{0}",
/*MISSING_ENTITY_ATTR_PART3*/ "View Attribute:",
/*MISSING_ENTITY_USAGE*/ "Entity Usage for this View Attribute cannot be found.",
/*MISSINGREF_PARENT*/ "BC Project: {0}",
/*MISSINGREF_PARENT2*/ "ADF Library Project: {0}",
/*MISSINGREF_PARENT3*/ "BC Project: {0}",
/*MISSINGREF_OWNER*/ "Owner: {0}",
/*EODERIVED_VIEW_ATTR_NO_COLCHANGE*/ "Column type cannot be changed for Entity based attribute.",
/*PARSE_ERROR*/ "File parsing error for file:  \n     {0}",
/*PRIMARY_KEY_ERROR*/ "Entity {0} requires a primary key.  Please select the attribute(s) that identify an instance of the entity.",
/*VIEWATTREXCEPTION*/ "View creation failed for the following Database Object.  Failed to find any attributes.  Use the View Object Wizard to create the View Object.\n\n{0}",
/*VALID_CONNECTION_ERROR*/ "The Business Component Project does not contain a valid connection.",
/*IMPORT_SOURCEPATH_ERROR*/ "One or more of the imported Business Component Projects are not on the classpath.\nBecause of this, there may be missing referenced objects from the missing import(s).   {0}",
/*RECURSIVE_IMPORTS*/ "The imported Business Component Project contains recursive imports.  \n{0}",
/*RECURSE_VIEWLINK*/ "Unable to set view links.  View links contain recursive relationships.",
/*RECURSE_APPMODULE*/ "Unable to set application modules.  Application module contain recursive relationships.",
/*KEY_VIEW_ATTR_REQD*/ "Cannot reset key property on this entity-derived primary key attribute.",
/*ABSTRACT_VIEWOBJECT*/ "View object class is abstract.",
/*DB2_NEWLINE_ERROR*/ "Tab and newline characters are not allowed in a SQL statement when connected to a DB2 database using the DB2 Universal JDBC Driver.",
/*ATTR_DEPENDENCY_EXCEPTION*/ "The attribute dependencies contain a cyclic reference.",
/*RECURSIVE_SUPER*/ "The new super object would result in a recursive extends.",
/*IMPORT_*/ "Import:",
/*FILENODE*/ "Sources",
/*EXTENDSNODE*/ "Extends",
/*CONNECTNODE*/ "Connection: {0}",
/*EVENTNODE*/ "Events",
/*PACKAGENODE*/ "Package Name",
/*VALIDATORTYPENODE*/ "Validation Rule Beans",
/*VALIDATORNODE*/ "Rules",
/*PROPERTYNODE*/ "Attributes",
/*CRITERIANODE*/ "View Criteria",
/*VL_ACCESSORNODE*/ "ViewLink Accessors",
/*ASSOC_ACCESSORNODE*/ "Association Accessors",
/*VIEWKEYNODE*/ "Alternate Keys",
/*VIEWACCESSORNODE*/ "View Accessors",
/*VIEWATTRNODE*/ "View Attributes",
/*BUSEVENTDEFNODE*/ "Business Events",
/*BUSEVENTPUBNODE*/ "Event Publications",
/*LISTBINDINGNODE*/ "List of Values",
/*KEYNODE*/ "Constraints",
/*SOURCEENDNODE*/ "Source End:",
/*INTERSECTNODE*/ "Intersection:",
/*DESTENDNODE*/ "Destination End:",
/*VIEWUSAGENODE*/ "View Object Instances",
/*EJBVIEWUSAGENODE*/ "EJB Finder View Object Instances",
/*VIEWLINKNODE*/ "View Link Instances",
/*EJBVIEWLINKNODE*/ "EJB Finder View Link Instances",
/*NESTEDMODULENODE*/ "Application Module Instances",
/*EJBNESTEDMODULENODE*/ "Application Module Instances",
/*COMPONENTNODE*/ "Component Instances",
/*SCHEMANODE*/ "Schema Object: {0}",
/*EJB_SCHEMANODE*/ "Entity Bean: {0}",
/*NOSCHEMA*/ "<none>",
/*LOADING*/ "Loading",
/*DONELOADING*/ "Load done",
/*COMMONNODENAME*/ "Common",
/*REMOTENODENAME*/ "Server",
/*ENTITY_NAME*/ "Entity Object",
/*CMPENTITY_NAME*/ "EJB/8i Deployment Object",
/*VIEW_NAME*/ "View Object",
/*VIEW_INSTANCE_NAME*/ "View Instance",
/*VIEW_ACCESSOR_NAME*/ "View Accessor",
/*ASSOC_NAME*/ "Association",
/*VIEWLINK_NAME*/ "View Link",
/*VIEWLINKUSAGE_NAME*/ "View Link Instance",
/*APPMODULE_NAME*/ "Application Module",
/*COMPONENT_NAME*/ "Component",
/*DOMAIN_NAME*/ "Domain",
/*PROPERTYSET_NAME*/ "Property Set",
/*PACKAGE_NAME*/ "Package",
/*BASEOBJECT_NAME*/ "Business Component",
/*ENTITY_FACADE_OBJECT_NAME*/ "EJB Entity Facade",
/*VALUE_COLLECTION_NAME*/ "EJB Finder View Object",
/*VALUE_LINK_NAME*/ "EJB Finder View Link",
/*SESSION_FACADE_NAME*/ "EJB Application Module",
/*KEY_NAME*/ "Entity Constraint",
/*APPLICATION_NAME*/ "Business Components Project",
/*CONNECTION_NAME*/ "Named Connection",
/*ASSOC_END_NAME*/ "Association End",
/*ATTRIBUTE_NAME*/ "Entity Attribute",
/*VIEW_ATTRIBUTE_NAME*/ "View Attribute",
/*VIEWLINK_END_NAME*/ "View Link End",
/*VALIDATOR_NAME*/ "Rule",
/*EVENT_NAME*/ "Event",
/*CLIENTNODENAME*/ "Client",
/*COMPARE_VALIDATOR_NAME*/ "Compare",
/*LIST_VALIDATOR_NAME*/ "List",
/*RANGE_VALIDATOR_NAME*/ "Range",
/*LENGTH_VALIDATOR_NAME*/ "Length",
/*REG_EXP_VALIDATOR_NAME*/ "Regular Expression",
/*COLLECTION_VALIDATOR_NAME*/ "Collection",
/*METHOD_VALIDATOR_NAME*/ "Method",
/*VALUE_EXISTS_VALIDATOR_NAME*/ "Value Exists",
/*EXPRESSION_VALIDATOR_NAME*/ "Expression",
/*UNIQUE_KEY_VALIDATOR_NAME*/ "Unique Key",
/*BUSLOGIC_UNIT_NAME*/ "Business Logic Unit",
/*NONAME*/ "NoName",
/*ELLIPSES*/ "...",
/*UPDATING*/ "Updating",
/*ASSOC*/ "ASSOC",
/*JASSOC*/ "Assoc",
/*ROWID*/ "ROWID",
/*JROWID*/ "RowID",
/*O8_NAME*/ "CORBA Server for Oracle8i",
/*VB_NAME*/ "CORBA Server for VisiBroker",
/*J2EE_WEBSERVICE_NAME*/ "WebService",
/*SDO_SERVICE_NAME*/ "Service Interface",
/*COLO_NAME*/ "Colocated",
/*EJB_NAME*/ "EJB Session Bean",
/*EJB_EB_NAME*/ "EJB Entity Bean for Oracle8i",
/*CS_NAME*/ "Simple Archive Files",
/*GEN_EJB_NAME*/ "EJB Session Bean",
/*EJB_BMSB_NAME*/ "Session Bean (Bean Managed Transaction)",
/*EJB_CMSB_NAME*/ "Session Bean (Container Managed Transaction)",
/*BM_SERVICE_EJB_NAME*/ "Service Session Bean(Bean Managed Transaction)",
/*CM_SERVICE_EJB_NAME*/ "Service Session Bean(Container Managed Transaction)",
/*Select*/ "SELECT",
/*From*/ "FROM",
/*OrderBy*/ "ORDER BY",
/*GroupBy*/ "GROUP BY",
/*Where*/ "WHERE",
/*RULE_NOT_IN_CLASSPATH*/ "Validation rule class may not be in the IDE Classpath.\nExit JDeveloper and edit jdeveloper.ini to add your rules package to the IDEClasspath.",
/*INVALID_RULE_ENTRY*/ "Cannot instantiate an object of the selected attribute's type for all entered value(s)",
/*INCOMPLETE_RULE*/ "Values missing from required fields!",
/*INVALID_RANGE*/ "Minimum and Maximum values for the range are invalid!",
/*SQLBUILDER_MISMATCH*/ "SQLBuilder settings in this environment does not match the settings for Project :",
/*SQLTYPEMAP_MISMATCH*/ "TypeMap settings in this environment does not match the settings for Project :",
/*NO_TARGET_VIEW_KEY_MATCH*/ "The defined target attribues don't map to any key in the target view object!",
/*COLL_ATTR_NOT_SPECIFIED*/ "No collection attribute is specified!",
/*VIEW_ACCESSOR_NOT_SPECIFIED*/ "No view accessor is specified!",
/*VIEW_ACC_ATTR_NOT_SPECIFIED*/ "No view accessor attribute is specified!",
/*EXPRESSION_NOT_SECIFIED*/ "No expression is specified!",
/*LITERAL_VALUE_NOT_SPECIFIED*/ "No literal value is specified!",
/*SQL_STMT_NOT_SPECIFIED*/ "No SQL statement specified!",
/*VO_ATTR_NOT_SPECIFIED*/ "No view object attribute is specified!",
/*EO_ATTR_NOT_SPECIFIED*/ "No entity attribute is specified!",
/*ASSOC_NOT_SPECIFIED*/ "No association is specified!",
/*VO_NOT_SPECIFIED*/ "No view object is specified!",
/*TARGET_ATTR_NOT_SPECIFIED*/ "No target attribute is specified!",
/*LIST_VALUES_NOT_SPECIFIED*/ "No list values specified!",
/*LENGTH_VALUE_NOT_SPECIFIED*/ "No value specified for length!",
/*MIN_VALUE_NOT_SPECIFIED*/ "No minimum value specified!",
/*MAX_VALUE_NOT_SPECIFIED*/ "No maximum value specified!",
/*REGEXP_NOT_SPECIFIED*/ "No regular expression specified!",
/*KEY_NOT_SPECIFIED*/ "No key specified!",
/*ILLEGAL_FINDER_NAME*/ "Illegal finder name",
/*ASSOC_READONLY_VIEW*/ "Read-only association",
/*ASSOC_READONLY_ENTITY*/ "Read-only entity",
/*DB_CONNECT_STRING*/ "Connect String",
/*APP_NAME*/ "Application Name",
/*APP_TYPE*/ "Application Type",
/*JDBC_CONNECTION_NAME*/ "JDBC Connection name",
/*IIOP_CONNECTION_NAME*/ "IIOP Connection name",
/*APPSERVER_CONNECTION_NAME*/ "AppServer Connection name",
/*HTTP_CONNECTION_NAME*/ "HTTP Connection name",
/*NO_CONFIG*/ "Unable to find named configuration.",
/*DUP_CONFIG*/ "Unable to save.  Configuration already exists.",
/*APPSERVER_CONFIG_NAME_SUFFIX*/ "AS",
/*EMBEDDEDAPPSERVER_CONFIG_NAME_SUFFIX*/ "EmbeddedAS",
/*NODEPLOYTYPE*/ "None of the application modules in the application support the deployment type {0}.  The deployment script will not be generated.",
/*EXISTING_DEPLOY*/ "There is an existing deployment script for {1}.\n      {0}\n\nWould you like to regenerate this file?",
/*EXISTING_MAKE*/ "There is an existing makefile for {1}.\n      {0}\n\nWould you like to regenerate this file?",
/*MAKEFILE_NAME*/ "Makefile: {0}",
/*MAKEFILE_GEN*/ "Generate Makefile",
/*PLATFORM_SERVER_FILE*/ "Remote Server Class",
/*PLATFORM_COMMON_FILE*/ "Remote Common Class",
/*PLATFORM_XSD_FILE*/ "Remote Service Schema File",
/*PLATFORM_WSDL_FILE*/ "Remote Service Definition File",
/*PLATFORM_EJB_FILE*/ "Remote Service EJB Interface",
/*DESCRIPTOR_CREATE_ERROR*/ "Error generating deployment descriptor ({0}).",
/*SYNC_DOMAIN_SAVE*/ "Save Domain",
/*VIEW_*/ "View :",
/*VIEWLINK_*/ "ViewLink :",
/*DOMAIN_*/ "Domain :",
/*ENTITY_*/ "Entity :",
/*ATTRIBUTE_*/ "Attribute :",
/*DELIMIT_CHAR*/ "/",
/*KEY_*/ "Key :",
/*HINT_SYNC_DEFAULT*/ "Click Synchronize All to perform all automatic actions or Select actions to perform and Click Synchronize",
/*SYNC_DOMAIN_DBOBJ_NOT_FOUND*/ "Remove Domain, DB Object not found for Domain:",
/*HINT_SYNC_DOMAIN_DBOBJ_NOT_FOUND*/ "This Domain component has to be manually removed from this Business Components Package.",
/*SYNC_DOMAIN_ATTR_COLUMN_MISSING*/ "Remove Attribute, no corresponding column: {0}",
/*HINT_SYNC_DOMAIN_ATTR_COLUMN_MISSING*/ "Synchronize Tool will remove this attribute from the domain.",
/*SYNC_REMOVE_ROWID_ATTR*/ "Remove {0} since there is now a primary key attribute",
/*HINT_SYNC_REMOVE_ROWID_ATTR*/ "Synchronize Tool will remove the rowid attribute since a primary key attribute now exists. Manual fixes to usages of this attribute may be required.",
/*SYNC_ATTR_COLUMN_MISSING*/ "Set transient, as column missing for attribute {0}",
/*HINT_SYNC_ATTR_COLUMN_MISSING*/ "Synchronize Tool will mark this attribute as a transient attribute. Manual fixes to usages of this attribute may be required wherever persistence is assumed.",
/*SYNC_ATTR_CREATE_NEW_COL*/ "Create Attribute for column: {0}",
/*SYNC_ENTITY_DBOBJ_NOT_FOUND*/ "Remove Entity, no corresponding database table found for:",
/*HINT_SYNC_ENTITY_DBOBJ_NOT_FOUND*/ "The selected Entity component has to be manually removed from this Business Components Package.",
/*SYNC_ENTITY_CREATE_ASSOC_STEP*/ "Create Entity Association",
/*SYNC_KEY_CONSTRAINT_REMOVE*/ "Remove Key Constraint: {0}",
/*HINT_SYNC_KEY_CONSTRAINT_REMOVE*/ "Synchronize tool will remove this key and any usages in associations of the parent entity.",
/*SYNC_KEY_CONSTRAINT_CREATE*/ "Create Key for Constraint: {0}",
/*SYNC_ATTR_COLUMN_TYPE*/ "Change Column type to {0}",
/*SYNC_ATTR_PREC_SCALE*/ "Change Precision, Scale  to ({0}, {1})",
/*SYNC_ATTR_PRECISION*/ "Change Precision to {0}",
/*SYNC_ATTR_MANDATORY*/ "Change Mandatory to:",
/*SYNC_ATTR_PRIMARYKEY*/ "Change Primary Key to:",
/*SYNC_KEY_ATTRIBUTE_REMOVE*/ "Remove key attribute {0}",
/*SYNC_KEY_ATTRIBUTE_ADD*/ "Add attribute to key for column {0}",
/*SYNC_KEY_CONSTRAINT_DISABLED*/ "Change Disabled Constraint to:",
/*SYNC_KEY_CONSTRAINT_DEFERRED*/ "Change Deferred Constraint to:",
/*SYNC_KEY_CONSTRAINT_INIT_DEF*/ "Change Initially Deferrable Constraint to:",
/*SYNC_KEY_CONSTRAINT_FOREIGN*/ "Change Foreign Key constraint to:",
/*SYNC_KEY_CONSTRAINT_CASCADE_DEL*/ "Change Cascade Delete constraint to:",
/*SYNC_KEY_CONSTRAINT_REFERENCE*/ "Change Referenced Key Name to:",
/*SYNC_KEY_CONSTRAINT_PRIMARY*/ "Change Primary constraint to:",
/*SYNC_KEY_CONSTRAINT_UNIQUE*/ "Change Unique constraint to:",
/*SYNC_KEY_CONSTRAINT_CHECK*/ "Change Check constraint to:",
/*SYNC_KEY_CONSTRAINT_CHECK_CONDITION*/ "Change Check Constraint Condition to:",
/*SYNC_VO_SQL_TEST_FAILED*/ "<Fix SQL> Exception -",
/*HINT_SYNC_VO_SQL_TEST_FAILED*/ "The SQL query for this ViewObject failed to test. This query should be fixed before using this ViewObject.",
/*SYNC_VL_SQL_TEST_FAILED*/ "<Fix SQL> Exception -",
/*HINT_SYNC_VL_SQL_TEST_FAILED*/ "The SQL query for this ViewLink failed to test. This query should be fixed before using this ViewLink.",
/*TEST_SQL_NO_QUERY_CLAUSE*/ "No query clause to execute for this object.",
/*SYNC_DONE*/ "<Done>",
/*SYNC_FILE_TAB*/ "|__",
/*SYNC_FILE_TAB_2*/ "__",
/*ILLEGAL_SUPERCLASS*/ "Unable to extend from this object.",
/*ILLEGAL_SUPERCLASS2*/ "Illegal specification of class to extend.",
/*ILLEGAL_SUBSTITUTECLASS*/ "Unable to substitute these objects.\n\n{0} <- {1}",
/*XML_FILE*/ "&XML Metadata File",
/*RECURSIVE_SUPERCLASS*/ "Unable to extend from this object.  It will create a recursive relationship.",
/*SAVE_ERROR*/ "Error saving object: {0} ({1})",
/*CLIENT_INTERFACE*/ "Client Interfaces",
/*CLIENT_ROW_INTERFACE*/ "Row Client Interfaces",
/*VIEW_ROW_INTERFACE*/ "View Row Client Interface",
/*VIEW_INTERFACE*/ "View Object Client Interface",
/*VIEW_OBJECT_CLASS*/ "&View Object Class",
/*VIEW_DEFINITION_CLASS*/ "View De&finition Class",
/*VIEW_ROW_CLASS*/ "View Row &Class",
/*VIEW_CLIENT_ROWCLASS*/ "View Row C&lient Class",
/*VIEW_CLIENT_CLASS*/ "View Cl&ient Class",
/*VIEW_SDO_INTERFACE*/ "Service Data Object Interface",
/*VIEW_SDO_CLASS*/ "Service Data Object Class",
/*VIEW_SDO_WRAPPER_INTERFACE*/ "Service Data Object Result Interface",
/*VIEW_SDO_WRAPPER_CLASS*/ "Service Data Object Result Class",
/*VIEW_SDO_XSD_FILE*/ "Service Data Object Schema File",
/*CLIENT_NODE*/ "Client",
/*MESSAGE_BUNDLE*/ "Messa&ge Bundle Class",
/*BIND_VARIABLES*/ "Bind Variables",
/*VO_BIND_VARIABLES*/ "View Object Bind Variable",
/*INVALID_PARAMETER*/ "Invalid Parameter",
/*EVENT_SCHEMA*/ "Business Events Schema",
/*EVENT_EDL*/ "Business Events EDL",
/*USAGE_NO_ATTRIBUTES_WARNING*/ "One or more entity instance has no attributes in the view object.\n View: {0}",
/*VO_NO_KEY_ATTRIBUTES_WARNING*/ "There are no key attributes on this static view.  Some bindings may require a key attribute to work.\n View: {0}",
/*COMPONENT_INTERFACE*/ "Component Client Interface",
/*COMPONENT_CLASS*/ "Component Class",
/*AM_INTERFACE*/ "Application Module Client Interface",
/*APPMODULE_CLASS*/ "Application Module Class",
/*APPMODULE_DEFINITION_CLASS*/ "Application Module Definition Class",
/*RECURSIVE_APPMODULE_REF*/ "Application Module {0} has an Application Module Instance containing a recursive relationship.",
/*RECURSIVE_VIEWLINK_REF*/ "Application module {0} has a view link instance containing a recursive relationship.",
/*INVALID_VIEWLINK_REF*/ "Application module {0} has a view link instance {1} that references an invalid view link.",
/*INVALID_VIEW_REF*/ "Application module {0} has a view instance {1} that references an invalid view object.",
/*INVALID_APPMODULE_REF*/ "Application module {0} has an application module instance {1} that references an invalid application module.",
/*APPMOD_CLIENT_CLASS*/ "Application Module C&lient Class",
/*XCFG_FILE*/ "XCF&G Configuration File",
/*APPMODULEINSTANCE_NAME*/ "Application Module Instance",
/*ILLEGAL_TABLE*/ "The table must contain the columns to represent the extended Entity Object.",
/*FACADE_MISMATCH*/ "The extended Entity Object and the super Entity Object must both be the same, either Entity Facades or not.",
/*TYPE_CHANGE_VETO*/ "Unable to modify object java type, since an object that may depend on it is read only.\n\n{0}",
/*VALIDATE_ENTITY_DBOBJ_NAME*/ "Entity {0} has persistent attributes and therefore is required to have a schema object name.",
/*VALIDATE_ENTITY_TRANSIENT_PRIMARY_KEY*/ "Entity {0} require primary key attributes to be persistent.",
/*VALIDATE_ENTITY_TRANSIENT_KEY_ATTRIBUTE*/ "Entity {0} require key attributes to be persistent.",
/*VALIDATE_ENTITY_ERROR*/ "Entity {0} is invalid.",
/*CREATE_ENTITY_ERROR*/ "Unable to create table for object {0}.",
/*VALIDATE_ENTITY_EFFDT_START*/ "{0} attribute is marked as effective start date. An effective end date attribute is missing.",
/*VALIDATE_ENTITY_EFFDT_END*/ "{0} attribute is marked as effective end date. An effective start date attribute is missing.",
/*VALIDATE_ENTITY_EFFDT_TYPE_INVALID*/ "Entity {0} is marked as effective dated but effective start date and end date attributes are missing.",
/*VALIDATE_ENTITY_EFFDT_TYPE_NONPERSISTENT*/ "Effective start date and end date attributes must be persistent attributes.",
/*VALIDATE_ENTITY_EFFDT_MISSING_EFFDT_ATTR*/ "Entity {0} is marked as effective dated but the transient attribute to store effective date is missing.",
/*BATCHING_FAILURE_REFRESH_ON*/ "Refresh_On_Update or Insert not allowed.",
/*BATCHING_FAILURE_STREAMING_TYPE*/ "Attribute of Streaming types not allowed.",
/*ENTITY_COLLECTION_CLASS*/ "E&ntity Collection Class",
/*ENTITY_DEFINITION_CLASS*/ "Entity &Definition Class",
/*ENTITY_ROW_CLASS*/ "Entit&y Object Class",
/*ENTITY_BLU_CLASS*/ "Business Logic Unit Class",
/*ENTITY_USAGE*/ "Entity Usages",
/*VALIDATE_ASSOC_END*/ "Association must have both source and destination ends.",
/*VALIDATE_ASSOC_END_ATTRS*/ "The association end(s) do not specify an attribute.",
/*VALIDATE_ASSOC_END_MATCH*/ "The association end(s) do not have the same number of attributes.",
/*VALIDATE_ASSOC_END_UNIQUEATTRS*/ "At least one end of attributes in an association must be unique.",
/*VALIDATE_ASSOC_END_ATTRNAMES*/ "One or more attributes for one of the association ends were not found.",
/*VALIDATE_VIEWLINK_END*/ "View Link must have both source and destination ends.",
/*VALIDATE_VIEWLINK_END_ATTRS*/ "The view link end(s) do not specify an attribute.",
/*VALIDATE_VIEWLINK_END_ATTRNAMES*/ "One or more attributes for one of the view link ends were not found.",
/*VALIDATE_ASSOC_KEY_ATTRIBUTE*/ "Key attribute {0} is non persistent.",
/*VALIDATE_DOMAIN_OBJECT_TYPE*/ "Oracle Object Type Domain {0} should have a valid database Object Type.",
/*DOMAIN_CLASS*/ "&Domain Class",
/*SESSIONBEAN_ERROR*/ "The specified object is a Session Bean, not an Entity Bean.",
/*FIND_OBJECT_ERROR*/ "Unable to find the specified EJB Object.",
/*NO_CONNECTION_ERROR*/ "No connection defined or unable to access the connection.",
/*PRIMARY_KEY_EXTENDED_EO_ERROR*/ "Cannot set primary key property for attribute {0}. Super entity already has a Primary key.",
/*ILLEGAL_ALIAS_NAME*/ "Illegal alias name.",
/*FILE_EXISTS_QUESTION*/ "The following source file for this object already exists.  Should it be deleted?",
/*FILE_EXISTS_TITLE*/ "Delete File",
/*SUPER_CLASS_WARNING*/ "Modifying the java superclass for {0} to {1} from {2}",
/*INVALID_LENGTH*/ "Numeric value required for length field!",
/*INVALID_REGEXP*/ "Regular Expression syntax is invalid!",
/*EMPTY_TYPE_FIELD*/ "Value must be entered for type.",
/*METHOD_CANNOT_BE_PUBLISHED*/ "Method {0} cannot be published in a web service.",
/*METHOD_PUBLISHED_IN_WS*/ "Method {0} published in a web service.",
/*NONE_EXPORTED_METHODS_ARE_PUBLISHABLE*/ "None of the methods selected for the client interface can be published in a web service. See Log/Messages for details.",
/*NOT_ALL_EXPORTED_METHODS_ARE_PUBLISHABLE*/ "Not all of the methods selected for the client interface can be published in a web service. See r details.",
/*UNSUPPORTED_JAVA_TYPE*/ "Java type {0} referenced by {1} is currently not supported.",
/*UNSUPPORTED_XSD_TYPE*/ "XSD type {0} is currently not supported.",
/*INVALID_MIME_TYPE_REF*/ "Custom property MIME_TYPE_REF refers to attribute {0} that cannot be found.",
/*ARCHIVE_VIEW*/ "View object {0} cannot be service-enabled because it belongs to an archive file.",
/*VO_NOT_FOUND*/ "Cannot find view object referenced by service view instance \"{0}\".",
/*CTLTYPE_DEFAULT*/ "Default",
/*CTLTYPE_EDIT*/ "Edit",
/*CTLTYPE_DATE*/ "Date",
/*CTLTYPE_IMAGE*/ "Image",
/*CTLTYPE_LOV*/ "Input Text with List of Values",
/*CTLTYPE_LIST*/ "Choice List",
/*CTLTYPE_COMBO*/ "Combo Box",
/*CTLTYPE_CHECKBOX*/ "Check Box",
/*CTLTYPE_RADIOGRP*/ "Radio Group",
/*CTLTYPE_NUMEDIT*/ "Number Edit",
/*CTLTYPE_COMBOLOV*/ "Combo Box with List of Values",
/*CTLTYPE_LISTBOX*/ "List Box",
/*AND*/ "AND",
/*GROUP*/ "Group",
/*VIEW_CRITERIA*/ "View Criteria",
/*VIEW_CRITERIA_ROW*/ "View Criteria Group",
/*VIEW_CRITERIA_ITEM*/ "View Criteria Item",
/*VIEW_CRITERIA_ITEM_COMPOUND*/ "View Criteria Compound Item",
/*VIEW_CRITERIA_USAGE*/ "View Criteria Reference",
/*VIEW_CRITERIA_OPER_VALUE*/ "View Criteria Operator Value",
/*VIEW_CRITERIA_TO_STRING*/ "{0} {1}",
/*INVALID_DEFAULT_VALUE*/ "Invalid default value for this type.",
/*NESTED_CRITERIA*/ "Criteria",
/*VC_ENTITY_ACCESSOR_WARNING*/ "A view criteria item based on attribute {0} uses an entity view accessor for list of values results which cannot be displayed in search region.",
/*VC_BIND_VARIABLE_VALUE_WARNING*/ "A view criteria item based on attribute {0} has bind variable parameter value {1}.",
/*VC_HIDDEN_ATTR_DEFVAL_WARNING*/ "A view criteria item is based on a hidden attribute {0}. Application user cannot provide the value for the variable {1} in a search form. The default value of the variable will be used to query the rows.",
/*VC_HIDDEN_ATTR_NODEFVAL_WARNING*/ "A view criteria item is based on a hidden attribute {0}. Application user cannot provide the value for the variable {1} in a search form. Since the variable does not have a default value it will be set to null during query.",
/*HISTORY_DATE_CREATE*/ "created on",
/*HISTORY_DATE_MODIFY*/ "modified on",
/*HISTORY_USER_CREATE*/ "created by",
/*HISTORY_USER_MODIFY*/ "modified by",
/*HISTORY_NUMBER_MODIFY*/ "version number",
/*HISTORY_NON_HISTORY*/ "none",
/*IMPORT_APP_NOT_FOUND*/ "WARNING: Unable to find the imported application file.\n{0}\nOwning application: {1}",
/*TYPEMAP_LOAD_ERROR*/ "Unable to load the specified typemap: {0}",
/*INVALID_APPMODULE_REF2*/ "BC Project {0} has an application module instance {1} that references an invalid application module.",
/*INVALID_SUBSTITUTES_REF*/ "BC Project {0} refers to a substituted object {1} that cannot be found.",
/*INVALID_VIEWACCESSOR_REF*/ "Object {0} has a view accessor {1} that references an invalid view object.",
/*ADD_APP_ERROR*/ "Import application error.",
/*PROMOTE_SECONDARY_APP*/ "Promoting secondary ADF Library to primary.",
/*DEMOTE_SECONDARY_APP*/ "Demoting primary ADF Library to secondary.",

  };

  /**
   * Pass-through to ArrayResourceBundle.formatImpl(int,Object[]).
   */
  public static String format( final int code, final Object atoms[] )
  {
    // Takes any number of atoms in an array, where atoms[0] fills {0}, atoms[1] fills {1} and so
    // on. For example, code ADDCHILDERROR with atoms {"Emp", "model"} yields "Unable to add object
    // Emp to package model." The fixed overloads below cover one to three atoms.
    return ( Res.resources.formatImpl( code, atoms ) );
  }

  /**
   * A specialized interface for formatting text parameterized
   * by a single value.
   */
  public static String format( final int code, final Object atom1 )
  {
    // A single atom fills every {0} in the text, as in DELETEAPPMSG, where the same name appears
    // twice.
    return ( Res.resources.formatImpl( code, atom1 ) );
  }

  /**
   * A specialized interface for formatting text parameterized
   * by two values.
   */
  public static String format( final int code,
                               final Object atom1,
                               final Object atom2 )
  {
    // Atom order decides placement. For SECONDARYIMPORTWARNING the first atom is the owner, even
    // though the object line is printed first.
    return ( Res.resources.formatImpl( code, atom1, atom2 ) );
  }

  /**
   * A specialized interface for formatting text parameterized
   * by three values.
   */
  public static String format( final int code,
                               final Object atom1,
                               final Object atom2,
                               final Object atom3 )
  {
    // The only entry in contents that uses {2} is SUPER_CLASS_WARNING, where atom1 is the object,
    // atom2 the new superclass and atom3 the old one.
    return ( Res.resources.formatImpl( code, atom1, atom2, atom3 ) );
  }

  /**
   * Pass-through to ArrayResourceBundle.getIconImpl(int).
   */
  public static Icon getIcon( final int code )
  {
    // Passes the code to getIconImpl on the shared bundle. Every entry in contents as shown is a
    // String.
    return ( Res.resources.getIconImpl( code ) );
  }

  /**
   * Pass-through to ArrayResourceBundle.getImageImpl(int).
   */
  public static Image getImage( final int code )
  {
    // Passes the code to getImageImpl on the shared bundle. Every entry in contents as shown is a
    // String.
    return ( Res.resources.getImageImpl( code ) );
  }

}
