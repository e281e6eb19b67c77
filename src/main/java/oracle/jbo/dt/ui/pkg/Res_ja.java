/*
 * Holds a fixed, ordered table of text entries for the superclass ArrayResourceBundle, which gets
 * them through getContents. Each public int constant is the position of one entry in the private
 * static contents array, so callers look text up by number rather than by string key. The
 * constants and the array list their entries in the same order, under matching headings, from 0 up
 * to 258, and the array has 259 elements. Many entries contain numbered placeholders such as {0}
 * and {1}, so they are patterns to be filled rather than finished text. Every instance shares the
 * one static array, which is built once when the class initializes.
 */
package oracle.jbo.dt.ui.pkg;

import oracle.ide.util.ArrayResourceBundle;

// These constants define offsets into ArrayResourceBundle's "contents" member variable
// They exist to make translating and maintaining the resource bundle easier
final public class Res_ja extends ArrayResourceBundle
{
   // CREATE ERROR MESSAGES FOR ENTITY, DEFVO, ASSOC, DOMAIN and APPMODULE
   static final public int METHODSTITLE                =  0; 
   /**
    * Each constant's value is the index of its string in contents, so SAVEERROR reads element 1,
    * just after METHODSTITLE's element 0. Element 0 and element 23 (EXPORTTAB) hold the same
    * escaped text, but they are separate slots that are edited separately.
    */
   static final public int SAVEERROR                   =  1;
   /**
    * Element 2 ends in a colon and has no placeholder, so any detail shown with it has to be
    * placed after this text rather than inside it.
    */
   static final public int CORBASAVEERROR              =  2;
   /**
    * All of these are constant variables, so Java inlines their values into the classes that read
    * them. A caller that uses CORBAERROR keeps the value 3 until that caller is rebuilt, even if
    * this number changes.
    */
   static final public int CORBAERROR                  =  3;
   /**
    * Element 4 takes no arguments. Its slot depends only on the order of entries in contents, so
    * moving this declaration within the class would change nothing.
    */
   static final public int EXISTINGMETHOD              =  4;
   /**
    * Element 5 contains the ASCII token JDBC among escaped characters and has no placeholder.
    */
   static final public int JDBCDRIVERERROR             =  5;
   /**
    * The trailing 2 belongs to the name only. The value 6 is simply the next array position after
    * JDBCDRIVERERROR's 5.
    */
   static final public int CONNECTERROR2               =  6;
   /**
    * Element 7 takes no arguments. Compare DEFAULTOBJECTCREATEERROR just below, which adds a
    * detail slot.
    */
   static final public int DEFAULTCREATEERROR          =  7;
   /**
    * Element 8 ends with two newlines and then {0}. Formatting it with, say, a detail string D
    * puts D on its own paragraph after a blank line.
    */
   static final public int DEFAULTOBJECTCREATEERROR    =  8;
   /**
    * Element 9 has no placeholder, like its neighbours DEFAULTCREATEERROR at 7 and
    * DEFAULTASSOCCREATEERROR at 10.
    */
   static final public int DEFAULTDOMAINCREATEERROR    =  9;
   /**
    * Element 10 takes no arguments.
    */
   static final public int DEFAULTASSOCCREATEERROR     = 10;
   /**
    * Element 11 has the same layout as element 8: fixed text, a blank line, then {0}. Its caller
    * needs exactly one argument.
    */
   static final public int DEFAULTAPPMODULECREATEERROR = 11;
   /**
    * Element 12 has no placeholder.
    */
   static final public int PREVIOUSPKGERROR            = 12;
   /**
    * Element 13 needs two arguments. {0} sits in parentheses near the start, and {1} comes after a
    * blank line at the end. A single newline also splits the fixed text in two.
    */
   static final public int PACKAGE_EXISTS              = 13;
   /**
    * Element 14 repeats element 13's opening, up to and including the parenthesised {0}, and then
    * continues differently. It takes only one argument, so passing a second value has no slot to
    * land in.
    */
   static final public int CONFIRM_LOADPACKAGE         = 14;
   /**
    * Element 15 takes no arguments.
    */
   static final public int BADPKGNAMEERROR             = 15;
   /**
    * Element 16 takes no arguments.
    */
   static final public int BADPATHERROR                = 16;
   /**
    * Element 17 has no placeholder. It is one of the longer fixed messages in the first group.
    */
   static final public int DEFINEDPKGERROR             = 17;
   /**
    * Element 18 has one argument, {0}, placed inside parentheses.
    */
   static final public int PACKAGELOADERROR            = 18;
   /**
    * Element 19 takes no arguments.
    */
   static final public int SRCPATHERROR                = 19;
   /**
    * Element 20 is a short entry with no placeholder.
    */
   static final public int PACKAGE_SELECT              = 20;
   /**
    * In element 21, {0} sits on its own line, indented by spaces, between a newline and a blank
    * line. The value passed in appears set apart from the surrounding text.
    */
   static final public int EXISTINGPACKAGE             = 21;
   /**
    * Element 22 ends the first group. The next heading's first constant continues at 23, with no
    * gap in the numbering.
    */
   static final public int PREVIOUSOBJECTNAME          = 22;
   // NEW DATA MODELER
   static final public int EXPORTTAB                   = 23;
   /**
    * Element 24 holds the same escaped text as SAVEDDBOBJECTSNAME at 134. The two slots do not
    * affect each other.
    */
   static final public int SAVEDDBOBJECTS              = 24;
   /**
    * Element 25 takes no arguments.
    */
   static final public int ELEVATETAB                  = 25;
   /**
    * Element 26 has the same escaped text as BUSINESS_COMPONENTS at 161 and
    * PACKAGE_HINT_DEFAULT_TARGET at 227.
    */
   static final public int ENTITYNAMETAB               = 26;
   /**
    * Element 27 is an argument-free entry that sits between two name tabs and a run of WAIT
    * messages.
    */
   static final public int ENTITYOBJECTWAIT            = 27;
   /**
    * Element 28 ends with ": {0}". So do the elements from 30 through 35, each taking one
    * argument; element 29 between them takes none.
    */
   static final public int ENTITYCREATEWAIT            = 28;
   /**
    * Element 29 has no placeholder, unlike its neighbours at 28 and 30. A caller formatting it
    * with an argument would find no slot to fill.
    */
   static final public int ASSOCCREATEWAIT             = 29;
   /**
    * Element 30 ends in ": {0}". With a value V, the output is the fixed text followed by ": V".
    */
   static final public int DEFAULTVIEWWAIT             = 30;
   /**
    * Element 31 also ends in ": {0}" and includes the ASCII token EJB.
    */
   static final public int DEFAULTVALUELISTWAIT        = 31;
   /**
    * Element 32 takes one argument at its end.
    */
   static final public int DEFAULTVIEWLINKWAIT         = 32;
   /**
    * Element 33 takes one argument at its end and includes the ASCII token EJB.
    */
   static final public int DEFAULTLISTLINKWAIT         = 33;
   /**
    * Element 34 ends in ": {0}". It is the last of the two app-module WAIT entries before the
    * session one.
    */
   static final public int DEFAULTAPPMODULEWAIT        = 34;
   /**
    * Element 35 closes the run of one-argument WAIT entries that started at 30.
    */
   static final public int DEFAULTSESSIONWAIT          = 35;
   /**
    * Elements 36 through 41 carry no placeholder. This sets them apart from the ": {0}" entries at
    * 30 through 35.
    */
   static final public int VIEWCREATEWAIT              = 36;
   /**
    * Element 37 has no placeholder and includes the ASCII token EJB.
    */
   static final public int VALUELISTCREATEWAIT         = 37;
   /**
    * Element 38 takes no arguments.
    */
   static final public int VIEWLINKCREATEWAIT          = 38;
   /**
    * Element 39 takes no arguments and includes the ASCII token EJB.
    */
   static final public int LISTLINKCREATEWAIT          = 39;
   /**
    * Element 40 takes no arguments.
    */
   static final public int APPMODULECREATEWAIT         = 40;
   /**
    * Element 41 ends the argument-free run that began at 36.
    */
   static final public int SESSIONCREATEWAIT           = 41;
   /**
    * Elements 42, 43 and 44 each take one argument after a colon and space, which returns to the
    * ": {0}" shape.
    */
   static final public int PACKAGEXMLWAIT              = 42;
   /**
    * Element 43 takes one argument.
    */
   static final public int DOMAINCREATEWAIT            = 43;
   /**
    * Element 44 takes one argument at its end.
    */
   static final public int DEFAULTVIEWFROMTABLEWAIT    = 44;
   /**
    * From 45 to 58, most entries come in pairs: an argument-free entry followed by a ": {0}"
    * entry. ENTITYCREATE at 45 is followed by ENTITYCREATENAME at 46.
    */
   static final public int ENTITYCREATE                = 45;
   /**
    * Element 46 is the ": {0}" half of the pair with 45.
    */
   static final public int ENTITYCREATENAME            = 46;
   /**
    * Element 47 takes no arguments and is paired with VIEWNAME at 48.
    */
   static final public int DEFAULTVIEWCREATE           = 47;
   /**
    * Element 48 takes one argument.
    */
   static final public int VIEWNAME                    = 48;
   /**
    * Element 49 takes no arguments and is paired with VIEWLINKNAME at 50.
    */
   static final public int ASSOCVIEWLINKCREATE         = 49;
   /**
    * Element 50 takes one argument.
    */
   static final public int VIEWLINKNAME                = 50;
   /**
    * Element 51 has no placeholder, and no ": {0}" partner follows it directly.
    */
   static final public int VIEWFROMTABLECREATE         = 51;
   /**
    * Element 52 takes no arguments. Together with element 53, it comes before the single
    * APPMODULENAME entry at 54.
    */
   static final public int APPMODULECREATE             = 52;
   /**
    * Element 53 takes no arguments.
    */
   static final public int APPMODULEUPDATE             = 53;
   /**
    * Element 54 is the one-argument entry that follows both 52 and 53.
    */
   static final public int APPMODULENAME               = 54;
   /**
    * Element 55 takes no arguments and is paired with PACKAGEXMLNAME at 56.
    */
   static final public int PACKAGEXMLUPDATE            = 55;
   /**
    * Element 56 takes one argument.
    */
   static final public int PACKAGEXMLNAME              = 56;
   /**
    * Element 57 takes no arguments and is paired with FILENODENAME at 58.
    */
   static final public int FILENODESAVE                = 57;
   /**
    * Element 58 ends the paired run with a ": {0}" entry.
    */
   static final public int FILENODENAME                = 58;
   /**
    * Element 59 is a long entry with no placeholder and no ampersand marker.
    */
   static final public int CREATE_ENTITY_OBJECTS       = 59;
   /**
    * Elements 60, 61 and 62 each end with a parenthesised ampersand-letter marker, (&J), (&M) and
    * (&M).
    */
   static final public int CREATE_DEFAULT_VIEW         = 60;
   static final public int CREATE_DEFAULT_APPMODULE    = 61;
   static final public int CREATE_DEFAULT_EJB_APPMODULE = 62;
   static final public int CREATING_ASSOCIATION        = 63;
   /**
    * Element 64 takes no arguments.
    */
   static final public int DEFCOMPONENT                = 64;
   static final public int ENTITY_ERROR                = 65;
   /**
    * Element 66 ends with the marker (&O) followed by three dots.
    */
   static final public int SET_NAME_BTN                = 66;
   static final public int NAMETAB                     = 67;
   /**
    * Element 68 ends in a colon. The next two entries end in a marker and a colon.
    */
   static final public int DBOBJECT_NAME               = 68;
   static final public int VIEWOBJECT_NAME             = 69;
   static final public int ENTITYOBJECT_NAME           = 70;
   /**
    * Element 71 has no escaped text at all. The pattern "{0} ({1} : {2})" needs three arguments,
    * so values A, B and C give "A (B : C)". Compare VIEW_ENTITY_NAME at 214.
    */
   static final public int TABLE_ENTITY_VIEW_NAME      = 71;
   static final public int CREATE_ENTITIES             = 72;
   /**
    * Element 73 holds the same escaped text as VIEW_OBJECTS at 94, VIEWOBJECTSTREE at 215 and
    * VIEW_OBJECT_OPTIONS_PANEL_LABEL at 238.
    */
   static final public int CREATE_VIEWS                = 73;
   /**
    * Element 74 holds the same escaped text as PK_DATA_MODEL_NAME at 209.
    */
   static final public int VIEWS_AND_LINKS             = 74;
   /**
    * Element 75 is a bare word. NONE_OPTION at 132 holds the same escaped text wrapped in angle
    * brackets.
    */
   static final public int NONE                        = 75;
   /**
    * Element 76 is wrapped in angle brackets, like NONE_OPTION and ALL_OPTION at 132 and 133.
    */
   static final public int NO_VALID_CONNECTION         = 76;
   /**
    * Element 77 ends with three dots and takes no arguments.
    */
   static final public int GETDBOBJECTLIST             = 77;
   static final public int NEXT_CREATE_DLG             = 78;
   /**
    * Element 79 has the same escaped text as SELECT_PARENT_PACKAGE at 105.
    */
   static final public int SELECT_PARENT               = 79;
   static final public int PACKAGE_LABEL               = 80;
   /**
    * Element 81 holds the same text and marker as BROWSE_BTN2 at 223. BROWSE_ at 99 has the same
    * base text with no marker, and entries 118 and 234 use (&B) and (&W) instead.
    */
   static final public int BROWSE_BTN                  = 81;
   /**
    * Element 82 holds the same escaped text as ACCESS_PK_BROWSE at 235.
    */
   static final public int ACCESS_PKG_BROWSE           = 82;
   static final public int SCHEMA_HINT                 = 83;
   static final public int ENTITY_HINT                 = 84;
   static final public int ENTITY_RENAME_LABEL         = 85;
   /**
    * Element 86 closes the longest group, 64 constants from 23 to 86. The next heading continues
    * at 87.
    */
   static final public int ENTITYNAMETAB2              = 86;
   // DataModelWelcomePage Messages
   static final public int DM_WELCOME_MAIN             = 87;
   /**
    * Element 88 begins with two newlines and holds several lines that start with "- ". Text placed
    * right after another string is therefore separated from it by a blank line.
    */
   static final public int DM_WELCOME_STEPS            = 88;
   static final public int DM_FINISH_MAIN              = 89;
   /**
    * Element 90 closes the four-entry group 87–90.
    */
   static final public int DM_WIZARD_TITLE             = 90;
   // DB Objects combobox
   static final public int CONTAINS_ALL_OBJECT         = 91;
   /**
    * Elements 91 through 98 form an eight-entry group. The headings in contents and in the
    * constants mark the same boundaries.
    */
   static final public int CONTAINS_ONLY               = 92;
   static final public int ENTITY_OBJECTS              = 93;
   /**
    * Element 94 holds the same escaped text as element 73 and others listed there.
    */
   static final public int VIEW_OBJECTS                = 94;
   static final public int ASSOCIATIONS                = 95;
   /**
    * Element 96 has the same escaped text as VIEWLINKSTREE at 216.
    */
   static final public int VIEW_LINKS                  = 96;
   /**
    * Element 97 has the same escaped text as PK_AMPANEL_NAME at 219.
    */
   static final public int APPLICATION_MODULES         = 97;
   /**
    * Element 98 is the last of the 91–98 group. No heading in contents separates it from BROWSE_
    * at 99.
    */
   static final public int DOMAINS                     = 98;
   // PkgWithXmlerWizardPanel
   static final public int BROWSE_                     = 99;
   /**
    * Element 100 holds exactly the same text, including its (&P): ending, as PACKAGE_EDIT at 102.
    */
   static final public int PACKAGE_NAME                = 100;
   /**
    * Element 101 also ends with the (&P) marker but has different text.
    */
   static final public int PACKAGE_                    = 101;
   static final public int PACKAGE_EDIT                = 102;
   /**
    * Element 103 ends in a colon with no marker.
    */
   static final public int PATH_                       = 103;
   /**
    * Element 104 has neither a marker nor a colon.
    */
   static final public int NAME                        = 104;
   /**
    * Element 105 matches SELECT_PARENT at 79.
    */
   static final public int SELECT_PARENT_PACKAGE       = 105;
   /**
    * Element 106 ends with (&I). So does NEXT_CREATE_DLG at 78, which has different text before
    * the marker.
    */
   static final public int EO_DIALOG_CHECK             = 106;
   static final public int CODE_GENERATION             = 107;
   /**
    * Elements 108 and 109 use the markers (&J) and (&X) respectively.
    */
   static final public int JAVA_AND_XML_FILES          = 108;
   static final public int XML_FILES_ONLY              = 109;
   /**
    * Elements 110 and 111 carry no marker.
    */
   static final public int XML_SAVES_INDIVIDUAL        = 110;
   static final public int DELIVER_SERIALIZED          = 111;
   static final public int PKG_XML_COPY_CHECK          = 112;
   static final public int COMPILE_VALIDATE_CHECK      = 113;
   /**
    * Element 114 is a short entry with no marker or colon.
    */
   static final public int OPTIONS                     = 114;
   static final public int LAZY_CHECK                  = 115;
   /**
    * Element 116 ends with (&M) and a colon.
    */
   static final public int MSG_BUNDLE_LIST             = 116;
   static final public int MSG_BUNDLE_PICKER           = 117;
   /**
    * Element 118 reuses BROWSE_BTN's base text with the marker (&B).
    */
   static final public int MSG_BUNDLE_PICKER_BTN       = 118;
   static final public int MSG_BUNDLE_SELECT_CLASS     = 119;
   static final public int ENCODING_RESET_CHECK        = 120;
   static final public int XML_COMMENT_EDIT            = 121;
   /**
    * Element 122 closes the 24-entry group 99–122 and has no marker.
    */
   static final public int XML_COMMENT_TIP             = 122;
   // DBCBWizard Strings
   static final public int SCHEMA_                     = 123;
   /**
    * This follows SCHEMA_ at 123, whose entry is the plain ASCII "SCHEMA:" rather than escaped
    * characters.
    */
   static final public int SCHEMA_OBJECTS_             = 124;
   static final public int ALL_AVAILABLE               = 125;
   /**
    * Elements 126 to 129 carry the markers (&T), (&W), (&Y) and (&Z) in that order.
    */
   static final public int TABLES                      = 126;
   static final public int VIEWS                       = 127;
   static final public int ALIASES                     = 128;
   static final public int SNAPSHOTS                    = 129;
   /**
    * Element 130 takes no arguments.
    */
   static final public int SELECT_SOURCE               = 130;
   /**
    * Element 131 ends with (&D) and a colon.
    */
   static final public int SELECT_                     = 131;
   /**
    * Element 132 is NONE's text at 75 wrapped in angle brackets.
    */
   static final public int NONE_OPTION                 = 132;
   /**
    * Element 133 is wrapped in angle brackets and ends the 11-entry group 123–133.
    */
   static final public int ALL_OPTION                  = 133;
   
   // Database Objects Panel Messages for DBObjectWizard
   static final public int SAVEDDBOBJECTSNAME          = 134;
   /**
    * Element 135 ends with (&B) and a colon.
    */
   static final public int DBOBJECT                    = 135;
   static final public int OBJECTS_TO_CREATE           = 136;
   /**
    * Element 137 has no placeholder.
    */
   static final public int TABLEOVERWRITE              = 137;
   /**
    * Element 138 takes two arguments: {0} sits inside the first sentence and {1} comes after a
    * blank line.
    */
   static final public int ENTITY_VALIDATE_ERROR       = 138;
   
   // Welcome/Finish Page Messages for CBComponentWizard
   static final public int PKG_WELCOME_MAIN            = 139;
   /**
    * Element 140 starts with two newlines and has four lines beginning with "- ".
    */
   static final public int PKG_WELCOME_STEPS           = 140;
   static final public int PKG_FINISH_MAIN             = 141;
   /**
    * Element 142 holds the same escaped text as JBO_PACKAGE_TYPE at 147.
    */
   static final public int PKG_WIZARD_TITLE            = 142;
   
   // Welcome/Finish Page Messages for CBApplicationWizard
   static final public int APP_WELCOME_MAIN            = 143;
   /**
    * APP_WELCOME_MAIN at 143 holds the same text as PKG_WELCOME_MAIN at 139. Element 144 starts
    * with two newlines and lists three "- " lines after a colon.
    */
   static final public int APP_WELCOME_STEPS           = 144;
   /**
    * Element 145 closes the three-entry group 143–145. The next three constants, 146 to 148, stand
    * alone under their own headings.
    */
   static final public int APP_FINISH_MAIN             = 145;
   
   // Default Package Constant for CBComponentWizard
   static final public int DEF_PACKAGE                 = 146;
   
   // Default Package Type for CBComponentWizard 
   static final public int JBO_PACKAGE_TYPE            = 147;
   
   // View-from-Table SQL Statements
   static final public int VIEWTABLESQL                = 148;
   
   // CBImportsPanel Messages for DBCBWizard
   static final public int JAR_NAME_TAB                = 149;
   /**
    * Element 150 contains the ASCII tokens JAR and Zip and ends in a colon.
    */
   static final public int JAR_LABEL                   = 150;
   static final public int JAR_ENTRIES_LABEL           = 151;
   /**
    * Element 152 is a long hint with no placeholder.
    */
   static final public int JAR_HINT_TEXT               = 152;
   static final public int ADD_PKG_ERROR               = 153;
   /**
    * Element 154 takes two arguments: {0} opens the sentence and {1} sits in the middle.
    */
   static final public int PKG_NAME_ERROR              = 154;
   static final public int ADD_APP_ERROR               = 155;
   /**
    * Element 156 puts {0} and {1} on separate lines after a blank line, so both values are needed.
    */
   static final public int FIND_IMPORT_JAR             = 156;
   /**
    * Element 157 has the same opening sentence as 156 but a different remainder, and only one
    * placeholder, {0}, after a blank line.
    */
   static final public int FIND_IMPORT_JAR_FROM_JPX    = 157;
   /**
    * Elements 158 and 159 both end with a blank line and then {0}, so each takes one argument.
    */
   static final public int CIRCULAR_IMPORTS            = 158;
   static final public int CIRCULAR_IMPORTS2           = 159;
   static final public int SKIP_SECONDARY_IMPORTS      = 160;
   /**
    * Element 161 has the same escaped text as ENTITYNAMETAB at 26.
    */
   static final public int BUSINESS_COMPONENTS         = 161;
   static final public int IMPORT_JAR_ADDED            = 162;
   /**
    * Element 163 ends with (&W) and three dots. Elements 164 to 166 end with (&D), (&U) and (&R).
    */
   static final public int NEW                         = 163;
   static final public int ADD                         = 164;
   static final public int EDIT                        = 165;
   static final public int DELETE                      = 166;
   
   // CBSubstitutionPanel Messages for DBCBWizard
   static final public int SUBS_LABEL                  = 167;
   /**
    * Element 168 is a two-sentence hint with no placeholder.
    */
   static final public int SUBS_HINT                   = 168;
   static final public int SUBS_TAB                    = 169;
   static final public int AVAIL_SUBS_LABEL            = 170;
   static final public int SUB_LABEL                   = 171;
   /**
    * Element 172 takes no arguments.
    */
   static final public int ILLEGAL_SUB_SELECTIONS      = 172;
   /**
    * Element 173 contains line breaks and a blank line but no placeholder.
    */
   static final public int WARNING_SUB_SELECTIONS      = 173;
   /**
    * Element 174 takes two arguments, {0} first and then {1} in parentheses.
    */
   static final public int DELETE_CONFIRM              = 174;
   /**
    * Element 175 has the same argument layout as DELETE_CONFIRM at 174: {0} and then {1} in
    * parentheses.
    */
   static final public int SUBS_OVERRIDE               = 175;
   
   // JBO Properties page
   static final public int JBO_PROPERTIES              = 176;
   
   // WizardOptionsPanel Messages for WizardManager
   static final public int SCHEMA_OPTION_LABEL         = 177;
   /**
    * Element 178 is the second of five entries in the 177–181 group and takes no arguments.
    */
   static final public int SCHEMA_OPTION_HINT          = 178;
   static final public int SCHEMA_OPTION_NAME          = 179;
   /**
    * Elements 180 and 181 close the group. The single JBO_PROPERTIES entry at 176 sits just before
    * this group.
    */
   static final public int JBOOPTION_WIZARDNAME        = 180;
   static final public int JBOOPTION_WIZARDMENU        = 181;
   
   // DBObjectCreatePage constants
   static final public int SQLStatements               = 182;
   /**
    * SQLStatements at 182 has a mixed-case name unlike the rest, yet indexes like any other
    * constant.
    */
   static final public int SQL_STATEMENT               = 183;
   static final public int DBOBJECTWAIT                = 184;
   /**
    * Elements 185 through 190 each take one argument. Element 190 puts {0} at the start rather
    * than after a colon.
    */
   static final public int DBTABLE_CREATE_WAIT         = 185;
   static final public int DBTABLE_CREATE_ERROR        = 186;
   static final public int DBDOMAIN_CREATE_WAIT        = 187;
   static final public int DBDOMAIN_CREATE_ERROR       = 188;
   static final public int DBPK_CREATE_WAIT            = 189;
   static final public int DBFK_CREATE_WAIT            = 190;
   /**
    * Element 191 has no placeholder.
    */
   static final public int DBOBJECT_ERROR              = 191;
   /**
    * Element 192 takes one argument after a colon.
    */
   static final public int ENTITY_VALIDATE_WAIT        = 192;
   static final public int DBTABLE_DROP_WAIT           = 193;
   static final public int DBTABLE_DROP_ERROR          = 194;
   /**
    * Element 195 contains the ASCII token SQL.
    */
   static final public int SQLBUTTON                   = 195;
   /**
    * Elements 196 to 201 end in a colon with no placeholder. They form three success and failure
    * pairs for tables, domains and keys.
    */
   static final public int DBTABLE_CREATE_NUMBER       = 196;
   static final public int DBTABLE_CREATE_FAL_NUMBER   = 197;
   static final public int DBDOMAIN_CREATE_NUMBER      = 198;
   static final public int DBDOMAIN_CREATE_FAL_NUMBER  = 199;
   static final public int DBKEY_CREATE_NUMBER         = 200;
   static final public int DBKEY_CREATE_FAL_NUMBER     = 201;
   /**
    * Elements 202 and 203 take no arguments.
    */
   static final public int SQL_SUMMARY                 = 202;
   static final public int SQL_CREATE_SUMMARY          = 203;
   /**
    * This sits at 204, the end of its group, and not next to DBFK_CREATE_WAIT at 190. Its place
    * follows the array order, not the name.
    */
   static final public int DBFK_CREATE_ERROR           = 204;
   
   //Model Tab Label Messages
   static final public int ENTITY_TREE_LABEL           = 205;
   /**
    * ENTITY_TREE_LABEL at 205 holds the same escaped text as AVAIL_SUBS_LABEL at 170.
    */
   static final public int SELECTED_VIEWS_LABEL        = 206;
   static final public int VIEW_NAME_LABEL             = 207;
   static final public int RENAME_LABEL                = 208;
   /**
    * Element 209 holds the same escaped text as VIEWS_AND_LINKS at 74.
    */
   static final public int PK_DATA_MODEL_NAME          = 209;
   /**
    * Elements 210 and 211 hold identical text, each taking {0} first and {1} second.
    */
   static final public int RENAME_ERROR                = 210;
   static final public int RENAME_ERROR_2              = 211;
   
   // DBModelTabHint
   static final public int MODEL_HINT                  = 212;
   /**
    * Element 213 is a long hint with no placeholder.
    */
   static final public int MODEL_HINT2                 = 213;
   /**
    * Element 214 is "{1} ({0})", which puts the second argument first. Arguments X and Y give "Y
    * (X)", the reverse of TABLE_ENTITY_VIEW_NAME's order.
    */
   static final public int VIEW_ENTITY_NAME            = 214;
   //tree messages
   static final public int VIEWOBJECTSTREE             = 215;
   /**
    * Element 216 holds the same escaped text as VIEW_LINKS at 96.
    */
   static final public int VIEWLINKSTREE              = 216;
   //Tree error message
   static final public int ASSOC_MISSING_ENTITY        = 217;
   
   //New Key Constants 
   
   static final public int PK_VIEWPANEL_NAME     = 218;
   /**
    * Element 219 holds the same escaped text as APPLICATION_MODULES at 97.
    */
   static final public int PK_AMPANEL_NAME       = 219;
   /**
    * Element 220 contains the ASCII token EJB and has no marker.
    */
   static final public int PK_EJB_AMPANEL_NAME   = 220;
   /**
    * Element 221 uses {0} twice, so one value passed in appears in both places.
    */
   static final public int AMPANEL_HINT          = 221;
   /**
    * Element 222 ends with (&E) and a colon.
    */
   static final public int AM_NAME_LABEL         = 222;
   
   /**
    * Element 223 is identical to BROWSE_BTN at 81, marker included.
    */
   static final public int BROWSE_BTN2           = 223;
   static final public int ACCESS_AM_BROWSE      = 224;
   /**
    * Element 225 ends in a colon.
    */
   static final public int SELECT_APPMODULE      = 225;
   /**
    * Element 226 takes one argument, embedded mid-sentence.
    */
   static final public int PACKAGE_HINT          = 226;
   /**
    * Element 227 has the same escaped text as ENTITYNAMETAB at 26 and has no placeholder.
    */
   static final public int PACKAGE_HINT_DEFAULT_TARGET = 227;
   static final public int AMCREATE              = 228;
   static final public int CLIENT_PROJECT_TAB    = 229;
   static final public int PROJECT               = 230;
   static final public int CLIENT_PROJECT_HINT   = 231;
   static final public int JPR_FILE_DESCRIPTION  = 232;
   /**
    * Element 233 takes one argument after a colon.
    */
   static final public int PROJECT_NAME_ERROR    = 233;
   /**
    * Element 234 uses the (&W) marker on BROWSE_BTN's base text.
    */
   static final public int BROWSE_BTN3           = 234;
   /**
    * Element 235 holds the same escaped text as ACCESS_PKG_BROWSE at 82.
    */
   static final public int ACCESS_PK_BROWSE      = 235;
   
   /**
    * Element 236 contains the ASCII tokens SQL and ANSI and ends with (&A).
    */
   static final public int USE_ANSI_JOINS        = 236;
   /**
    * Element 237 ends with (&E).
    */
   static final public int USE_INNER_JOIN        = 237;
   /**
    * Element 238 holds the same escaped text as element 73.
    */
   static final public int VIEW_OBJECT_OPTIONS_PANEL_LABEL = 238;
   
   // JPXImportWizardPanel
   static final public int IMPORT_JPX_LABEL                = 239;
   /**
    * Element 240 ends in a colon with no marker.
    */
   static final public int JPX_LOCATION                    = 240;
   // PackageImportWizardPanel, PackageResourceImportWizardPanel
   static final public int PKG_LOCATION                    = 241;
   /**
    * Element 242 has no placeholder. IMPORT_PKG_LABEL at 243 adds a leading {0} and keeps the same
    * (&A) marker.
    */
   static final public int IMPORT_PKG_LABEL_EMPTY          = 242;
   /**
    * Element 243 takes one argument at its start.
    */
   static final public int IMPORT_PKG_LABEL                = 243;
   /**
    * Element 244 is argument-free, while element 245 adds {0} and keeps the (&C) marker.
    */
   static final public int IMPORT_PKG_CONTENTS_LABEL_EMPTY = 244;
   /**
    * Element 245 takes one argument at its start.
    */
   static final public int IMPORT_PKG_CONTENTS_LABEL       = 245;
   
   // CBImportsPanel Messages for DBCBWizard
   static final public int IMPORT_HINT_TEXT                = 246;
   /**
    * Element 247 has no marker and no colon.
    */
   static final public int IMPORT_NAME_TAB                 = 247;
   
   // Import Panel buttons
   static final public int IMPORT_BUTTON                   = 248;
   /**
    * Element 249 ends with (&D).
    */
   static final public int DELETE_IMPORT                   = 249;
   /**
    * Elements 250 to 252 end with a marker followed by three dots: (&U), (&T) and (&O).
    */
   static final public int USAGE_BUTTON                    = 250;
   static final public int SRCPATH_BUTTON                  = 251;
   static final public int PROMOTE_BUTTON                  = 252;
   /**
    * Elements 253 and 254 carry no marker, unlike the button entries 248 to 252 before them.
    */
   static final public int PROMOTE_TOOLTIP                 = 253;
   static final public int SRCPATH_TOOLTIP                 = 254;
   
   // Available/Preload Selected labels
   static final public int AVAILABLE_                      = 255;
   /**
    * Elements 255 and 256 end with (&V) and (&C) with no trailing colon.
    */
   static final public int SELECTED_                       = 256;
   
   // BCServicePreloadOptionsWizardPanel
   static final public int PRELOAD_PAGE                    = 257;
   /**
    * This is the highest constant and the last element of contents, so the array must stay at 259
    * elements. A constant of 259 or more would point past the array's end.
    */
   static final public int PRELOAD_HINT_TEXT               = 258;

   /**
    * Returns the static array itself rather than a copy, so every instance hands out the same
    * 259-element object.
    */
   protected Object[] getContents() {
      // contents is never null here, even though it is declared further down. Static initializers
      // run when the class initializes, before any instance method can be called.
      return contents;
   }
   // Strings are indexed by the public constants above; the array itself stays private.
   static private final Object[] contents = {
      "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3057\u305f\u30e1\u30bd\u30c3\u30c9",
      "\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3059\u308bJava\u30b3\u30fc\u30c9\u540c\u671f\u4e2d\u306e\u30a8\u30e9\u30fc\u3067\u3059\u3002",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306eCORBA\u30d5\u30a1\u30a4\u30eb\u4fdd\u5b58\u4e2d\u306e\u30a8\u30e9\u30fc\u3067\u3059:",
      "CORBA\u30a8\u30e9\u30fc\u3002",
      "\u30e1\u30bd\u30c3\u30c9\u304c\u4f5c\u696d\u5358\u4f4d\u3067\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u518d\u5ea6\u8ffd\u52a0\u3067\u304d\u307e\u305b\u3093\u3002",
      "\u63a5\u7d9a\u30a8\u30e9\u30fc\u3067\u3059\u3002JDBC\u30c9\u30e9\u30a4\u30d0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
      "\u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
      "\u6307\u5b9a\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\n{0}",
      "\u30c9\u30e1\u30a4\u30f3\u306e\u4f5c\u6210\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
      "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u4f5c\u6210\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u4f5c\u6210\u307e\u305f\u306f\u66f4\u65b0\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\n{0}",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u306f\u3059\u3067\u306b\u3053\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u304c\u5b58\u5728\u3057\u307e\u3059\u3002",
      "JBO\u30d1\u30c3\u30b1\u30fc\u30b8\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8({0})\u306f\u3059\u3067\u306b\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u3002\n\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u7d42\u4e86\u3057\u3066XML\u30d5\u30a1\u30a4\u30eb\u3092\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3057\u307e\u3059\u3002\n\n{1}",
      "JBO\u30d1\u30c3\u30b1\u30fc\u30b8\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8({0})\u306f\u3059\u3067\u306b\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u65e2\u5b58\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u30ed\u30fc\u30c9\u3057\u307e\u3059\u304b\u3002",
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u304c\u7121\u52b9\u3067\u3059\u3002",
      "\u6307\u5b9a\u3055\u308c\u305f\u30d1\u30b9\u540d\u304c\u3001\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002",
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3059\u3067\u306b\u3053\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u300c\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u8ffd\u52a0\u300d\u30e1\u30cb\u30e5\u30fc\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u30d1\u30c3\u30b1\u30fc\u30b8({0})\u306e\u30ed\u30fc\u30c9\u4e2d\u306e\u30a8\u30e9\u30fc\u3067\u3059\u3002",
      "\u9078\u629e\u3057\u305f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u304c\u30bd\u30fc\u30b9\u30d1\u30b9\u306b\u3042\u308a\u307e\u305b\u3093\u3002",
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u9078\u629e",
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8XML\u30d5\u30a1\u30a4\u30eb\u306f\u3059\u3067\u306b\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u3002\n     {0}\n\nXML\u30d5\u30a1\u30a4\u30eb\u3092\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3057\u3001\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3067\u304d\u307e\u3059\u3002",
      "\u3053\u306e\u540d\u524d\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002",
      "\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3057\u305f\u30e1\u30bd\u30c3\u30c9",
      "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210",
      "\u30a8\u30ec\u30d9\u30fc\u30c8\u30fb\u30e1\u30bd\u30c3\u30c9",
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4f5c\u6210",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u4e2d: {0}",
      "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u4e2d",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u4e2d: {0}",
      "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u304b\u3089\u30c7\u30d5\u30a9\u30eb\u30c8\u306eEJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u4e2d: {0}",
      "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u304b\u3089\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u3092\u4f5c\u6210\u4e2d: {0}",
      "\u95a2\u4fc2\u304b\u3089\u30c7\u30d5\u30a9\u30eb\u30c8\u306eEJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u3092\u4f5c\u6210\u4e2d: {0}",
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u66f4\u65b0\u4e2d: {0}",
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u306eEJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u66f4\u65b0\u4e2d: {0}",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u4e2d",
      "EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u4e2d\u3067\u3059\u3002",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u4e2d",
      "EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u3092\u4f5c\u6210\u4e2d\u3067\u3059\u3002",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u4e2d",
      "EJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u4e2d\u3067\u3059\u3002",
      "\u30d1\u30c3\u30b1\u30fc\u30b8XML\u30d5\u30a1\u30a4\u30eb\u3092\u66f4\u65b0\u4e2d: {0}",
      "\u30c9\u30e1\u30a4\u30f3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4fdd\u5b58\u4e2d: {0}",
      "\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3057\u3066\u3044\u307e\u3059: {0}",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210\u4e2d",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8: {0}",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210\u4e2d",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8: {0}",
      "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u304b\u3089\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u306e\u4f5c\u6210\u4e2d",
      "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af: {0}",
      "\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210\u4e2d",
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u4f5c\u6210\u4e2d",
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u66f4\u65b0\u4e2d",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb: {0}",
      "\u30d1\u30c3\u30b1\u30fc\u30b8XML\u30d5\u30a1\u30a4\u30eb\u306e\u66f4\u65b0\u4e2d",
      "\u30d1\u30c3\u30b1\u30fc\u30b8XML\u30d5\u30a1\u30a4\u30eb: {0}",
      "\u30d5\u30a1\u30a4\u30eb\u30fb\u30ce\u30fc\u30c9\u306e\u4fdd\u5b58\u4e2d",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8: {0}",
      "\u3053\u308c\u3089\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u4f5c\u6210",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af(&J)",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb(&M)",
      "EJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb(&M)",
      "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u4e2d\u3067\u3059\u3002",
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4f5c\u6210",
      "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u4f5c\u6210\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
      "\u540d\u524d\u306e\u5909\u66f4(&O)...",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d\u306e\u7de8\u96c6",
      "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&V):",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&E):",
      "{0} ({1} : {2})",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af",
      "\u306a\u3057",
      "<\u7121\u52b9\u306a\u63a5\u7d9a>",
      "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u53d6\u5f97\u4e2d...",
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u4f5c\u6210\u3059\u308b\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8d77\u52d5(&I)",
      "\u89aa\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u9078\u629e:",
      "\u30d1\u30c3\u30b1\u30fc\u30b8(&G):",
      "\u53c2\u7167(&R)...",
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u53c2\u7167",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3059\u308b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
      "\u6307\u5b9a\u3055\u308c\u305f\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u540d(&E):",
      "\u8868\u304b\u3089\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210",
      // DataModelWelcomePage.java
      "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001\u65e2\u5b58\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306b\u57fa\u3065\u304f\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3067\u304d\u307e\u3059\u3002",
      "\n\n\u6b21\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059\u3002\n- \u9078\u629e\u3057\u305f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3084\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304b\u3089\u4f5c\u6210\u3059\u308b\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u3002\n- \u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u4f5c\u6210\u3057\u3066\u542b\u3081\u308b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u3002",
      "\u300c\u7d42\u4e86\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001\u9078\u629e\u3057\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002",
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
      // DB Objects combobox
      "\u3059\u3079\u3066\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7\u3092\u542b\u3080",
      "\u9078\u629e\u3057\u305f\u30bf\u30a4\u30d7\u306e\u307f\u3092\u542b\u3080",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
      "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3",
      "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb",
      "\u30c9\u30e1\u30a4\u30f3",
      "\u53c2\u7167...",
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u540d(&P):",
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u4ed8\u3051\u308b\u540d\u524d\u3092\u6307\u5b9a(&P)",
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u540d(&P):",
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea:",
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u540d",
      "\u89aa\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u9078\u629e:",
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u5185\u306b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3059\u308b\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u8d77\u52d5(&I)",
      "\u30b3\u30fc\u30c9\u751f\u6210:",
      "Java\u30d5\u30a1\u30a4\u30eb\u304a\u3088\u3073XML\u30d5\u30a1\u30a4\u30eb(&J)",
      "XML\u30d5\u30a1\u30a4\u30eb\u306e\u307f(&X)",
      "XML\u306b\u306f\u500b\u3005\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u4fdd\u5b58\u3055\u308c\u307e\u3059",
      "\u30b7\u30ea\u30a2\u30e9\u30a4\u30ba\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u914d\u4fe1",
      "\u30af\u30e9\u30b9\u30fb\u30d1\u30b9\u3078\u306e\u30d1\u30c3\u30b1\u30fc\u30b8XML\u30d5\u30a1\u30a4\u30eb\u306e\u30b3\u30d4\u30fc(&P)",
      "\u30b3\u30f3\u30d1\u30a4\u30eb\u4e2d\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u691c\u8a3c(&V)",
      "\u30aa\u30d7\u30b7\u30e7\u30f3",
      "\u9045\u5ef6\u30ed\u30fc\u30c9\u3092\u8a31\u53ef(&L)",
      "\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3067\u4f7f\u7528\u3059\u308b\u30ab\u30b9\u30bf\u30e0\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u30fb\u30d0\u30f3\u30c9\u30eb(&M):",
      "\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3067\u4f7f\u7528\u3059\u308b\u30e1\u30c3\u30bb\u30fc\u30b8\u30fb\u30d0\u30f3\u30c9\u30eb\u30fb\u30af\u30e9\u30b9\u3092\u9078\u629e:",
      "\u53c2\u7167(&B)...",
      "\u30af\u30e9\u30b9\u306e\u9078\u629e",
      "\u3059\u3079\u3066\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306eXML\u30a8\u30f3\u30b3\u30fc\u30c7\u30a3\u30f3\u30b0\u3092\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306b\u30ea\u30bb\u30c3\u30c8(&E)",
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u306eXML\u30d8\u30c3\u30c0\u30fc\u30fb\u30b3\u30e1\u30f3\u30c8(&X)",
      "XML\u30d8\u30c3\u30c0\u30fc\u30fb\u30b3\u30e1\u30f3\u30c8\u306f\u30bd\u30fc\u30b9\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u60c5\u5831\u306b\u5f79\u7acb\u3064\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002",
      //DBCBWizard Strings
      "SCHEMA:",
      "\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:",
      "\u3059\u3079\u3066\u4f7f\u7528\u53ef\u80fd",
      "\u8868(&T)",
      "\u30d3\u30e5\u30fc(&W)",
      "\u30b7\u30ce\u30cb\u30e0(&Y)",
      "\u30de\u30c6\u30ea\u30a2\u30e9\u30a4\u30ba\u30c9\u30fb\u30d3\u30e5\u30fc(&Z)",
      "\u30bd\u30fc\u30b9\u306e\u9078\u629e",
      "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de(&D):",
      "<\u306a\u3057>",
      "<\u3059\u3079\u3066\u306e\u30b9\u30ad\u30fc\u30de>",
      // Database Objects Panel Messages for DBObjectWizard
      "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210",
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8(&B):",
      "\u4f5c\u6210\u3059\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&O):",
      "\u8b66\u544a: \u65e2\u5b58\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8868\u3001\u5236\u7d04\u304a\u3088\u3073\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306e\u30c7\u30fc\u30bf\u3092\u4e0a\u66f8\u304d\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059\u3002\u7d9a\u3051\u307e\u3059\u304b\u3002",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3{0}\u304c\u7121\u52b9\u3067\u3059\u3002\n\n{1}\u3002",

      // Welcome/Finish Page Messages for CBComponentWizard
      "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3067\u304d\u307e\u3059\u3002",
      "\n\n\u6b21\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059\u3002\n- \u30d1\u30c3\u30b1\u30fc\u30b8\u540d\n- \u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\n- \u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30ea\u30f3\u30af\n- \u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb",
      "\u300c\u7d42\u4e86\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001\u9078\u629e\u3057\u305f\u305d\u306e\u4ed6\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3068\u3068\u3082\u306b\u30d1\u30c3\u30b1\u30fc\u30b8\u304c\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002",
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8",

      // Welcome/Finish Page Messages for CBApplicationWizard
      "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u3067\u306f\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3067\u304d\u307e\u3059\u3002",
      "\n\n\u6b21\u306e\u60c5\u5831\u3092\u6307\u5b9a\u3059\u308b\u3088\u3046\u8981\u6c42\u3055\u308c\u307e\u3059:\n- \u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u521d\u671f\u30d1\u30c3\u30b1\u30fc\u30b8\n- \u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u63a5\u7d9a(\u5fc5\u8981\u306a\u5834\u5408)\n- \u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3059\u308b\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
      "\u300c\u7d42\u4e86\u300d\u3092\u30af\u30ea\u30c3\u30af\u3059\u308b\u3068\u3001\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u4f5c\u6210\u3055\u308c\u3001\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u8ffd\u52a0\u3055\u308c\u307e\u3059\u3002",

      // Default Package Constant for CBComponentWizard
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u521d\u671f\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u6307\u5b9a:",

      // Default Package Type for CBComponentWizard 
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8",

      // View-from-Table SQL Statement
      "SQL\u6587\u3092\u8868\u793a\u3057\u307e\u3059\u304b\u3002",
      
      // CBImportsPanel Messages for DBCBWizard
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8XML\u30d5\u30a1\u30a4\u30eb\u306e\u30a4\u30f3\u30dd\u30fc\u30c8",
      "JAR\u304a\u3088\u3073Zip\u30d5\u30a1\u30a4\u30eb:",
      "XML\u30a8\u30f3\u30c8\u30ea:",
      "\u30d2\u30f3\u30c8: \u76ee\u7684\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u542b\u3080JAR\u307e\u305f\u306fZip\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e\u3057\u3001\u5bfe\u5fdc\u3059\u308bXML\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e\u3057\u307e\u3059\u3002JAR\u307e\u305f\u306fZip\u30d5\u30a1\u30a4\u30eb\u306f\u3001\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u30af\u30e9\u30b9\u30d1\u30b9\u304b\u3089\u9078\u629e\u3057\u307e\u3059\u3002",
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u8ffd\u52a0\u30a8\u30e9\u30fc\u3067\u3059\u3002",
      "{0} \u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u306f\u3001\u3059\u3067\u306b{1}\u3068\u3044\u3046\u540d\u524d\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u30fb\u30a8\u30e9\u30fc\u3067\u3059\u3002",
      "\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u306f\u3001\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u30af\u30e9\u30b9\u30d1\u30b9\u306b\u306a\u3044\u7b2c2\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u6e08\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002\u3053\u306e\u30a2\u30fc\u30ab\u30a4\u30d6\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u691c\u7d22\u3057\u3066\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u30d1\u30b9\u306b\u8ffd\u52a0\u3057\u307e\u3059\u304b\u3002\n\n\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3: {0}\n\u30a2\u30fc\u30ab\u30a4\u30d6: {1}",
      "\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u306f\u3001\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u30af\u30e9\u30b9\u30d1\u30b9\u306b\u306a\u3044\u7b2c2\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u6e08\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002\u6b21\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u6e08\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u6240\u6709\u3059\u308b\u30a2\u30fc\u30ab\u30a4\u30d6\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u691c\u7d22\u3057\u3066\u3001\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u30d1\u30b9\u306b\u8ffd\u52a0\u3057\u307e\u3059\u304b\u3002\n\n\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3: {0}",
      "\u8b66\u544a: \u30a4\u30f3\u30dd\u30fc\u30c8\u306b\u3088\u3063\u3066\u3001\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3068\u306e\u5faa\u74b0\u4f9d\u5b58\u6027\u304c\u767a\u751f\u3057\u307e\u3059\u3002\u6b21\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8abf\u3079\u3066\u304f\u3060\u3055\u3044\u3002\n\n{0}",
      "\u8b66\u544a: \u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u305fJAR\u30d5\u30a1\u30a4\u30eb\u306b\u306f\u5faa\u74b0\u4f9d\u5b58\u6027\u304c\u3042\u308a\u307e\u3059\u3002\u6b21\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8abf\u3079\u3066\u304f\u3060\u3055\u3044\u3002\n\n{0}",
      "\u7b2c2\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u306e\u30c1\u30a7\u30c3\u30af\u3092\u30b9\u30ad\u30c3\u30d7",
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
      "\u8ffd\u52a0\u3055\u308c\u3066\u3044\u308b\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8:",
      "\u65b0\u898f(&W)...",
      "\u8ffd\u52a0(&D)",
      "\u66f4\u65b0\u5f8c(&U)",
      "\u524a\u9664(&R)",
      // CBSubstitutionPanel Messages for DBCBWizard
      "\u7f6e\u63db(&B):",
      "\u5b9a\u7fa9\u6e08\u3068\u3057\u3066\u7f6e\u63db\u3055\u308c\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u540d\u524d\u3092\u9078\u629e\u3057\u307e\u3059\u3002\u7f6e\u63db\u3055\u308c\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3001\u5143\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u62e1\u5f35\u3057\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
      "\u7f6e\u63db",
      "\u4f7f\u7528\u53ef\u80fd(&V):",
      "\u7f6e\u63db\u3059\u308b\u5bfe\u8c61(&S):",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u7f6e\u63db\u306e\u9078\u629e\u5185\u5bb9\u304c\u7121\u52b9\u3067\u3059\u3002",
      "\u8b66\u544a: \u7f6e\u63db\u306f\u3001\u7f6e\u63db\u53ef\u80fd\u306a\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u62e1\u5f35\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\n\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u4e92\u63db\u6027\u304c\u306a\u3044\u5834\u5408\u3001\u5b9f\u884c\u6642\u306b\u554f\u984c\u304c\u767a\u751f\u3059\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\n\n\u7f6e\u63db\u3092\u7d9a\u3051\u307e\u3059\u304b\u3002",
      "{0}\u306e\u7f6e\u63db\u5b9a\u7fa9(\u3059\u306a\u308f\u3061{1})\u3092\u524a\u9664\u3057\u307e\u3059\u304b\u3002",
      "{0}\u306e\u73fe\u5728\u306e\u7f6e\u63db\u5b9a\u7fa9(\u3059\u306a\u308f\u3061{1})\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3057\u307e\u3059\u304b\u3002",
      // JBO Properties page
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",
      
      // WizardOptionsPanel Messages for WizardManager
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u4f5c\u6210\u30d1\u30cd\u30eb\u306b\u8868\u793a\u3059\u308b\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u578b\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
      "\u30d2\u30f3\u30c8: \u30e9\u30fc\u30b8\u30fb\u30b9\u30ad\u30fc\u30de\u3092\u6301\u3063\u3066\u3044\u308b\u5834\u5408\u3001\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u3044\u304f\u3064\u304b\u307e\u305f\u306f\u3059\u3079\u3066\u3092\u9078\u629e\u89e3\u9664\u3059\u308b\u5834\u5408\u3082\u3042\u308a\u307e\u3059\u3002",
      "\u30b9\u30ad\u30fc\u30de\u30fb\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3",
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",
      
      // DBObjectCreatePage constants
      "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3057\u305fSQL\u6587",
      "SQL\u6587",
      "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u4e2d",
      "\u8868\u3092\u4f5c\u6210\u4e2d: {0}",
      "\u8868\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093: {0}",
      "\u30c9\u30e1\u30a4\u30f3\u3092\u4f5c\u6210\u4e2d: {0}",
      "\u30c9\u30e1\u30a4\u30f3\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093: {0}",
      "\u4e3b\u30ad\u30fc\u3092\u4f5c\u6210\u4e2d: {0}",
      "{0}\u306e\u5916\u90e8\u30ad\u30fc\u3092\u4f5c\u6210\u4e2d",
      "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
      "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u691c\u8a3c\u4e2d: {0}",
      "\u8868\u3092\u524a\u9664\u4e2d: {0}",
      "\u8868\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093: {0}",
      "SQL\u306e\u8868\u793a",
      "\u6b63\u5e38\u306b\u4f5c\u6210\u3055\u308c\u305f\u8868\u306e\u6570:",
      "\u30a8\u30e9\u30fc\u306e\u305f\u3081\u306b\u4f5c\u6210\u3055\u308c\u306a\u304b\u3063\u305f\u8868\u306e\u6570:",
      "\u6b63\u5e38\u306b\u4f5c\u6210\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7\u306e\u6570:",
      "\u30a8\u30e9\u30fc\u306e\u305f\u3081\u306b\u4f5c\u6210\u3055\u308c\u306a\u304b\u3063\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7\u306e\u6570:",
      "\u6b63\u5e38\u306b\u4f5c\u6210\u3055\u308c\u305f\u5236\u7d04\u306e\u6570:",
      "\u30a8\u30e9\u30fc\u306e\u305f\u3081\u306b\u4f5c\u6210\u3055\u308c\u306a\u304b\u3063\u305f\u5236\u7d04\u306e\u6570:",
      "\u30b5\u30de\u30ea\u30fc",
      "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210 - \u30b5\u30de\u30ea\u30fc",
      "\u5916\u90e8\u30ad\u30fc\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093: {0}",
      // Model Tab Label Strings
      "\u4f7f\u7528\u53ef\u80fd(&V):",
      "\u9078\u629e\u6e08(&T):",
      "\u540d\u524d(&M):",
      "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d(&J):",
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af",
      "{0}\u306f{1}\u306b\u540d\u524d\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002",
      "{0}\u306f{1}\u306b\u540d\u524d\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002",
      // DBModelTab hint label Strings
      "\u30c4\u30ea\u30fc\u304b\u3089\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8/\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u3092\u4f5c\u6210\u3059\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8/\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u3001\u300c>\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002",
      "\u66f4\u65b0\u53ef\u80fd\u306a\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3059\u308b\u306b\u306f\u3001\u4f7f\u7528\u53ef\u80fd\u306a\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30ea\u30b9\u30c8\u304b\u3089\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u3001\u300c>\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u9078\u629e\u3057\u305f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u9593\u306b\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u304c\u5b58\u5728\u3059\u308b\u5834\u5408\u306f\u3001\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u304c\u81ea\u52d5\u7684\u306b\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002",
      "{1} ({0})",
      // Tree Strings
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
      "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af",
      // Tree Error messages
      "\u6b21\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3067\u306f\u3001\u9078\u629e\u3057\u305f\u30ea\u30b9\u30c8\u306b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u6b20\u843d\u3057\u3066\u3044\u307e\u3059\u3002\u9078\u629e\u3057\u305f\u30ea\u30b9\u30c8\u306f\u8abf\u6574\u3055\u308c\u3066\u3044\u307e\u3059\u3002\n\n{0}\n{1}",
      // ApplicationPanel.java New Key strings
      "\u66f4\u65b0\u53ef\u80fd\u306a\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb",
      "EJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb",
      "\u6307\u5b9a\u3057\u305f{0}\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u30c1\u30a7\u30c3\u30af\u30dc\u30c3\u30af\u30b9\u3092\u9078\u629e\u3057\u307e\u3059\u3002\u6307\u5b9a\u3057\u305f{0}\u304c\u5b58\u5728\u3057\u306a\u3044\u5834\u5408\u3001\u4f5c\u6210\u3055\u308c\u307e\u3059\u3002",
      "\u540d\u524d(&E):",
      "\u53c2\u7167(&R)...",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u53c2\u7167",
      "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u9078\u629e:",
      "\u65b0\u3057\u3044{0}\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002",
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
      "\u65b0\u898f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u307e\u3059",
      // ClientPanel.java New Key strings
      "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8",
      "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8(&P):",
      "\u6307\u5b9a\u3057\u305f\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u3001\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304a\u3088\u3073\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3055\u308c\u305f\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u7528\u306e\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30d7\u30ed\u30ad\u30b7\u30fb\u30d5\u30a1\u30a4\u30eb\u304c\u8ffd\u52a0\u3055\u308c\u307e\u3059\u3002\u307e\u305f\u3001\u6307\u5b9a\u3057\u305f\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u5b58\u5728\u3057\u306a\u3044\u5834\u5408\u3001\u305d\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306f\u4f5c\u6210\u3055\u308c\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u306b\u8ffd\u52a0\u3055\u308c\u307e\u3059\u3002",
      "JDeveloper\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb",
      "\u4e0d\u6b63\u306a\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u540d: {0}",
      "\u53c2\u7167(&W)...",
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u53c2\u7167",
      "\u7d50\u5408\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u3066SQL\u3092\u751f\u6210\u4e2d\u306bANSI\u30b9\u30bf\u30a4\u30eb\u306e\u5916\u90e8\u7d50\u5408\u69cb\u6587\u3092\u4f7f\u7528(&A)",
      "\u30c7\u30d5\u30a9\u30eb\u30c8\u3067\u306f\u3001\u7b49\u7d50\u5408\u306e\u307f\u3092\u751f\u6210(&E)",
      
      "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
      
      // JPXImportWizardPanel
      "\u30a4\u30f3\u30dd\u30fc\u30c8\u6e08\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8(&P):",
      "\u5834\u6240:",
      
      // PackageImportWizardPanel, PackageResourceImportWizardPanel
      "\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u5834\u6240:",
      "\u30d1\u30c3\u30b1\u30fc\u30b8(&A):",
      "{0}\u304b\u3089\u306e\u30d1\u30c3\u30b1\u30fc\u30b8(&A):",
      "\u76ee\u6b21(&C):",
      "{0}\u306e\u30b3\u30f3\u30c6\u30f3\u30c4(&C):",
      
      // CBImportsPanel Messages for DBCBWizard
      "\u3053\u308c\u3089\u306f\u3001JAR\u30d5\u30a1\u30a4\u30eb\u304b\u3089\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u305f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3067\u3059\u3002",
      "\u30a4\u30f3\u30dd\u30fc\u30c8",
      
      // Import Panel buttons
      "\u30a4\u30f3\u30dd\u30fc\u30c8(&I)...",
      "\u524a\u9664(&D)",
      "\u4f7f\u7528\u65b9\u6cd5\u306e\u8868\u793a(&U)...",
      "\u7de8\u96c6(&T)...",
      "\u6607\u683c(&O)...",
      "\u3053\u308c\u3092\u30d7\u30e9\u30a4\u30de\u30ea\u30fb\u30a4\u30f3\u30dd\u30fc\u30c8\u306b\u6607\u683c\u3057\u307e\u3059\u3002",
      "\u30e9\u30a4\u30d6\u30e9\u30ea\u306e\u5834\u6240\u304c\u898b\u3064\u304b\u3089\u306a\u3044\u5834\u5408\u306f\u6307\u5b9a\u3057\u307e\u3059\u3002",
      
      // Available and Selected tables 
      "\u9078\u629e\u53ef\u80fd(&V)",
      "\u9078\u629e\u6e08(&C)",
      
      // BCServicePreloadOptionsWizardPanel
      "\u4e8b\u524d\u30ed\u30fc\u30c9\u6e08\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
      "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30e9\u30f3\u30bf\u30a4\u30e0\u304c\u521d\u671f\u5316\u3059\u308b\u3068\u304d\u306b\u4e8b\u524d\u30ed\u30fc\u30c9\u3059\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u307e\u3059\u3002"
      
   };
}
