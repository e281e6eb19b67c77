/*
 * Holds the _ja table of 284 display strings for a business-component design UI and gives each
 * position a named int constant. Those strings are error texts, titles, menu and button labels,
 * tooltips and progress texts. The constants form one chain: the first is 0 and each later one is
 * the previous value plus one, ending at 283. That chain must stay in step with the order of
 * entries in the static contents array. The protected getContents hands that one shared array to
 * the ArrayResourceBundle side, so every instance serves the same table. Many entries carry
 * MessageFormat placeholders such as {0}, and many carry an ampersand-letter marker such as (&J).
 */
package oracle.jbo.dt.ui.main;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can replace or extend the table. It keeps no per-instance state:
 * the strings live in a static array and the indexes in static constants. Any number of instances
 * therefore serve identical contents.
 */
final public class Res_ja extends ArrayResourceBundle
{
  static final public int QASSOCCONTAINERERROR = 0;
  /**
   * 0 + 1 = 1. Its entry has exactly the same escape sequence as JAWS_SHUTTLE_LEFT (234). The two
   * are still separate slots, so editing one leaves the other untouched.
   */
  static final public int DELETECONFIRM = QASSOCCONTAINERERROR + 1;
  /**
   * 1 + 1 = 2. The entry ends with an ASCII colon and has no placeholder, so any detail shown
   * after it has to be joined on outside this table.
   */
  static final public int DELETEERROR = DELETECONFIRM + 1;
  /**
   * Value 3; no placeholder in its entry.
   */
  static final public int JDBCDRIVERERROR = DELETEERROR + 1;
  static final public int CONNECTERROR2 = JDBCDRIVERERROR + 1;
  /**
   * Traced through the chain: 0, 1, 2, 3, 4, then 5 here. This general error title is a different
   * slot from ERR_TITLE (280), whose text differs.
   */
  static final public int ERRORTITLE = CONNECTERROR2 + 1;
  /**
   * Value 6. The entry ends with two newlines, four spaces and {0}, so once formatted the argument
   * sits on its own indented line after a blank line.
   */
  static final public int EXISTING_FILE = ERRORTITLE + 1;
  /**
   * Value 7; the entry ends with a colon and takes no argument.
   */
  static final public int SAVEERROR = EXISTING_FILE + 1;
  /**
   * Value 8; a plain sentence with no placeholder.
   */
  static final public int DELETE_CUSTOMIZATION_MODE = SAVEERROR + 1;
  /**
   * Value 9. The entry has one newline inside the text and ends with two newlines, a space and
   * {0}, putting the argument after a blank line.
   */
  static final public int CONFIRM_APP_UPGRADE = DELETE_CUSTOMIZATION_MODE + 1;
  /**
   * Value 10. The entry has the same newline and placeholder layout as CONFIRM_APP_UPGRADE, so a
   * change to the shape of one usually belongs in both.
   */
  static final public int CONFIRM_PKG_UPGRADE = CONFIRM_APP_UPGRADE + 1;
  /**
   * Value 11. The entry has the same layout as the two above: a newline in the middle, then a
   * blank line, a space and {0}.
   */
  static final public int WARNING_NOUPGRADE = CONFIRM_PKG_UPGRADE + 1;
  /**
   * Value 12. The entry has a space before its first newline and ends with two newlines, a space
   * and {0}.
   */
  static final public int APP_READONLY_NOUPGRADE = WARNING_NOUPGRADE + 1;
  /**
   * Value 13. Unlike APP_READONLY_NOUPGRADE, this entry ends with a space and {0} on the same
   * line, with no blank line before the argument.
   */
  static final public int PKG_READONLY_NOUPGRADE = APP_READONLY_NOUPGRADE + 1;
  /**
   * Value 14; no placeholder.
   */
  static final public int JFCERROR = PKG_READONLY_NOUPGRADE + 1;
  /**
   * Value 15; a longer two-sentence entry with no placeholder.
   */
  static final public int PREVIOUSBOMERROR = JFCERROR + 1;
  /**
   * Value 16.
   */
  static final public int PROJECTOPENERROR = PREVIOUSBOMERROR + 1;
  /**
   * Value 17.
   */
  static final public int ASSOCCREATEERROR = PROJECTOPENERROR + 1;
  /**
   * Value 18.
   */
  static final public int ADDPACKAGEERROR = ASSOCCREATEERROR + 1;
  /**
   * Value 19.
   */
  static final public int PACKAGELOADERROR = ADDPACKAGEERROR + 1;
  /**
   * Value 20. The entry embeds a fixed (*.xml) pattern rather than a placeholder.
   */
  static final public int XMLSELECTERROR = PACKAGELOADERROR + 1;
  /**
   * Value 21.
   */
  static final public int DEFAULTQUERYERROR = XMLSELECTERROR + 1;
  /**
   * Value 22.
   */
  static final public int ATTRIBUTELISTERROR = DEFAULTQUERYERROR + 1;
  /**
   * Value 23; the entry ends with a colon.
   */
  static final public int SAVEOBJECTERROR = ATTRIBUTELISTERROR + 1;
  /**
   * Value 24; no colon and no placeholder.
   */
  static final public int NOTIMPLERROR = SAVEOBJECTERROR + 1;
  /**
   * Value 25; the entry ends with a colon.
   */
  static final public int XMLPROJECTLOADERROR = NOTIMPLERROR + 1;
  /**
   * Value 26; a short entry with no placeholder and no colon.
   */
  static final public int XMLLINENUMBERERROR = XMLPROJECTLOADERROR + 1;
  /**
   * Value 27; the entry ends with a colon.
   */
  static final public int PROJECTLOADERROR = XMLLINENUMBERERROR + 1;
  /**
   * Value 28.
   */
  static final public int DELETEMSG = PROJECTLOADERROR + 1;
  /**
   * Value 29.
   */
  static final public int CLONE_ERROR = DELETEMSG + 1;
  /**
   * Value 30.
   */
  static final public int COPY_ERROR = CLONE_ERROR + 1;
  /**
   * Value 31. This starts a run of progress texts up to 40. Those at 36 through 40 take a {0}
   * argument; those at 31 through 35 take none.
   */
  static final public int KEYLOADWAIT = COPY_ERROR + 1;
  /**
   * Value 32; no argument.
   */
  static final public int ATTRIBUTELOADWAIT = KEYLOADWAIT + 1;
  /**
   * Value 33; no argument.
   */
  static final public int ENTITYJAVAWAIT = ATTRIBUTELOADWAIT + 1;
  /**
   * Value 34. The entry ends with a full stop character inside the escapes rather than an ASCII
   * one.
   */
  static final public int UPDATEXMLWAIT = ENTITYJAVAWAIT + 1;
  /**
   * Value 35; no argument.
   */
  static final public int JAVAGENERATIONWAIT = UPDATEXMLWAIT + 1;
  /**
   * Value 36. {0} is the very first thing in the entry, so the argument leads the formatted text.
   */
  static final public int DEFAULTVIEWWAIT = JAVAGENERATIONWAIT + 1;
  /**
   * Value 37. This entry also begins with {0}.
   */
  static final public int DEFAULTVALUELISTWAIT = DEFAULTVIEWWAIT + 1;
  /**
   * Value 38. The entry ends with a space followed by {0}.
   */
  static final public int JAVASAVEWAIT = DEFAULTVALUELISTWAIT + 1;
  /**
   * Value 39. {0} sits inside (*.{0}), so an argument of xml produces the pattern (*.xml) within
   * the sentence.
   */
  static final public int SELECT_FILE = JAVASAVEWAIT + 1;
  /**
   * Value 40; {0} appears in the middle of the entry.
   */
  static final public int UPGRADEWAIT = SELECT_FILE + 1;
  /**
   * Value 41. The entry has exactly the same escape text as UI_HINTS_ (133).
   */
  static final public int PROPERTIES = UPGRADEWAIT + 1;
  /**
   * Value 42.
   */
  static final public int METHODS = PROPERTIES + 1;
  /**
   * Value 43.
   */
  static final public int EVENTS = METHODS + 1;
  /**
   * Value 44.
   */
  static final public int SOURCE = EVENTS + 1;
  /**
   * Value 45.
   */
  static final public int DESTINATION = SOURCE + 1;
  /**
   * Value 46.
   */
  static final public int QUERYREFERENCE = DESTINATION + 1;
  /**
   * Value 47.
   */
  static final public int ASSOCIATIONREFERENCE = QUERYREFERENCE + 1;
  /**
   * Value 48. The entry has exactly the same escape text as ASSOCWIZARDNAME (99).
   */
  static final public int ASSOCIATION = ASSOCIATIONREFERENCE + 1;
  /**
   * Value 49.
   */
  static final public int VALIDATORS = ASSOCIATION + 1;
  /**
   * Value 50.
   */
  static final public int KEYS = VALIDATORS + 1;
  /**
   * Value 51.
   */
  static final public int EDITVALIDATORTYPE = KEYS + 1;
  /**
   * Value 52.
   */
  static final public int NEWVALIDATORTYPE = EDITVALIDATORTYPE + 1;
  /**
   * Value 53. The entry ends with (&J), the same marker that VIEW_TYPE_MENU (92) and
   * VIEWBEAN_TYPE_MENU (93) carry.
   */
  static final public int NEWDEFAULTQUERY = NEWVALIDATORTYPE + 1;
  /**
   * Value 54; the entry ends with (&X).
   */
  static final public int NEWEXTENDEDOBJECT = NEWDEFAULTQUERY + 1;
  /**
   * Value 55; the entry ends with (&P).
   */
  static final public int NEWPDEFOBJECT = NEWEXTENDEDOBJECT + 1;
  /**
   * Value 56; the entry ends with (&F).
   */
  static final public int EDITPDEFOBJECT = NEWPDEFOBJECT + 1;
  /**
   * Value 57; the entry ends with (&E).
   */
  static final public int NEWDEFAULTVALUEOBJECT = EDITPDEFOBJECT + 1;
  /**
   * Value 58; no marker.
   */
  static final public int NEWDEFAULTVIEW_DIALOG = NEWDEFAULTVALUEOBJECT + 1;
  /**
   * Value 59; no marker.
   */
  static final public int NEWEXTENDEDOBJECT_DIALOG = NEWDEFAULTVIEW_DIALOG + 1;
  /**
   * Value 60. The entry is {0} followed by text, (&I) and an ASCII ellipsis.
   */
  static final public int EDITMENU = NEWEXTENDEDOBJECT_DIALOG + 1;
  /**
   * Value 61. The entry is {0}, text and (&O), with no trailing ellipsis, unlike EDITMENU.
   */
  static final public int FLAT_EDITMENU = EDITMENU + 1;
  /**
   * Value 62. The entry is {0}, text, (&P) and an ellipsis.
   */
  static final public int READONLY_EDITMENU = FLAT_EDITMENU + 1;
  /**
   * Value 63. The entry ends with (&B) and an ellipsis and takes no argument.
   */
  static final public int DEPENDENTS = READONLY_EDITMENU + 1;
  /**
   * Value 64. The entry uses {1} and no {0}. Under MessageFormat the inserted value must therefore
   * be the second argument. With only one argument, {1} is left in the output as literal text.
   */
  static final public int DELETEMENU = DEPENDENTS + 1;
  /**
   * Value 65; the entry ends with (&D) and no ellipsis.
   */
  static final public int DELETEFROMDISKMENU = DELETEMENU + 1;
  /**
   * Value 66; the entry ends with (&R) and an ellipsis.
   */
  static final public int RENAMEMENU = DELETEFROMDISKMENU + 1;
  /**
   * Value 67; the entry ends with (&M) and an ellipsis.
   */
  static final public int MOVE_PKG_MENU = RENAMEMENU + 1;
  /**
   * Value 68; the entry ends with (&S) and an ellipsis.
   */
  static final public int SUBSCRIBEMENU = MOVE_PKG_MENU + 1;
  /**
   * Value 69; the entry ends with (&P) and an ellipsis.
   */
  static final public int PUBLISHMENU = SUBSCRIBEMENU + 1;
  /**
   * Value 70; the entry ends with (&R) and an ellipsis.
   */
  static final public int VALIDATORSMENU = PUBLISHMENU + 1;
  /**
   * Value 71. The entry is the escape text of WIZARDNAME (98) followed by an ASCII ellipsis, with
   * no ampersand marker.
   */
  static final public int WIZARDMENU = VALIDATORSMENU + 1;
  /**
   * Value 72; the entry ends with (&B) and an ellipsis.
   */
  static final public int CREATEDBOBJECTSMENU = WIZARDMENU + 1;
  /**
   * Value 73; the entry ends with (&H) and an ellipsis.
   */
  static final public int SYNCDBOBJECTSMENU = CREATEDBOBJECTSMENU + 1;
  /**
   * Value 74. The entry is {0}, text, (&C) and an ellipsis.
   */
  static final public int CREATEITEMMENU = SYNCDBOBJECTSMENU + 1;
  /**
   * Value 75; no marker, no argument.
   */
  static final public int STRUCTURESTORE = CREATEITEMMENU + 1;
  /**
   * Value 76; no marker, no argument.
   */
  static final public int APPSAVE = STRUCTURESTORE + 1;
  /**
   * Value 77; the entry ends with (&S) and an ellipsis.
   */
  static final public int ADDPACKAGE = APPSAVE + 1;
  /**
   * Value 78; the entry ends with an ellipsis but has no ampersand marker.
   */
  static final public int CREATEREMOTECLASS = ADDPACKAGE + 1;
  /**
   * Value 79. The entry is nothing but three ASCII dots.
   */
  static final public int ELLIPSES = CREATEREMOTECLASS + 1;
  /**
   * Value 80; the entry ends with (&G) and an ellipsis.
   */
  static final public int CONFIGMENU = ELLIPSES + 1;
  /**
   * Value 81. The entry ends with two newlines and then {0} with no space, unlike the upgrade
   * texts at 9 through 12, which put a space before the argument.
   */
  static final public int DELETEKEYMESSAGE = CONFIGMENU + 1;
  /**
   * Value 82; the entry ends with (&F).
   */
  static final public int GOTO_DEFINITION = DELETEKEYMESSAGE + 1;
  /**
   * Value 83. This begins the run 83 through 97 named *_TYPE_MENU; each entry in it ends with a
   * parenthesised ampersand-letter marker.
   */
  static final public int ASSOC_TYPE_MENU = GOTO_DEFINITION + 1;
  /**
   * Value 84; the entry ends with (&K).
   */
  static final public int VIEWLINK_TYPE_MENU = ASSOC_TYPE_MENU + 1;
  /**
   * Value 85; the entry ends with (&I).
   */
  static final public int KEY_TYPE_MENU = VIEWLINK_TYPE_MENU + 1;
  /**
   * Value 86; the entry ends with (&D).
   */
  static final public int APPMODULE_TYPE_MENU = KEY_TYPE_MENU + 1;
  /**
   * Value 87; the entry ends with (&K).
   */
  static final public int PACKAGE_TYPE_MENU = APPMODULE_TYPE_MENU + 1;
  /**
   * Value 88; the entry ends with (&T).
   */
  static final public int ENTITY_TYPE_MENU = PACKAGE_TYPE_MENU + 1;
  /**
   * Value 89; the entry ends with (&F).
   */
  static final public int EJB_ENTITY_TYPE_MENU = ENTITY_TYPE_MENU + 1;
  /**
   * Value 90; the entry ends with (&D).
   */
  static final public int AM_SESSION_TYPE_MENU = EJB_ENTITY_TYPE_MENU + 1;
  /**
   * Value 91; the entry ends with (&O).
   */
  static final public int DOMAIN_TYPE_MENU = AM_SESSION_TYPE_MENU + 1;
  /**
   * Value 92; the entry ends with (&J).
   */
  static final public int VIEW_TYPE_MENU = DOMAIN_TYPE_MENU + 1;
  /**
   * Value 93; the entry also ends with (&J).
   */
  static final public int VIEWBEAN_TYPE_MENU = VIEW_TYPE_MENU + 1;
  /**
   * Value 94; the entry ends with (&L).
   */
  static final public int VIEWLINKBEAN_TYPE_MENU = VIEWBEAN_TYPE_MENU + 1;
  /**
   * Value 95; the entry ends with (&B).
   */
  static final public int ATTRIBUTE_TYPE_MENU = VIEWLINKBEAN_TYPE_MENU + 1;
  /**
   * Value 96; the entry ends with (&T).
   */
  static final public int ENTITY_USAGE_TYPE_MENU = ATTRIBUTE_TYPE_MENU + 1;
  /**
   * Value 97, the last of the *_TYPE_MENU run; the entry ends with (&U).
   */
  static final public int BUSLOGIC_UNIT_TYPE_MENU = ENTITY_USAGE_TYPE_MENU + 1;
  /**
   * Value 98. WIZARDMENU (71) repeats this same escape text with an ellipsis added.
   */
  static final public int WIZARDNAME = BUSLOGIC_UNIT_TYPE_MENU + 1;
  /**
   * Value 99. The entry has the same escape text as ASSOCIATION (48).
   */
  static final public int ASSOCWIZARDNAME = WIZARDNAME + 1;
  /**
   * Value 100.
   */
  static final public int UIHINTSTAB = ASSOCWIZARDNAME + 1;
  /**
   * Value 101.
   */
  static final public int FSCBADINPUTERROR = UIHINTSTAB + 1;
  /**
   * Value 102.
   */
  static final public int FSCBADCLASSNAME = FSCBADINPUTERROR + 1;
  /**
   * Value 103.
   */
  static final public int NO_RULE_BEAN_EDITOR = FSCBADCLASSNAME + 1;
  /**
   * Value 104; {0} appears inside the sentence.
   */
  static final public int OBJECTNOTFOUND = NO_RULE_BEAN_EDITOR + 1;
  /**
   * Value 105; the entry ends with (&W) and an ellipsis.
   */
  static final public int ADD_ = OBJECTNOTFOUND + 1;
  /**
   * Value 106; the entry ends with (&D) and an ellipsis.
   */
  static final public int EDIT_ = ADD_ + 1;
  /**
   * Value 107. The entry has exactly the same escape text, marker included, as DELETE (128).
   */
  static final public int REMOVE = EDIT_ + 1;
  /**
   * Value 108; the entry ends with a colon.
   */
  static final public int MENU_ACTION_ERROR = REMOVE + 1;
  /**
   * Value 109. The entry embeds a fixed (*.xml), unlike SELECT_FILE (39), which fills the
   * extension from {0}.
   */
  static final public int PACKAGE_SELECT = MENU_ACTION_ERROR + 1;
  /**
   * Value 110. The entry is {0}, text, (&R) and an ellipsis.
   */
  static final public int RENAME_TITLE = PACKAGE_SELECT + 1;
  /**
   * Value 111; a warning sentence with no argument.
   */
  static final public int RENAME_WARNING = RENAME_TITLE + 1;
  /**
   * Value 112; the entry ends with (&L).
   */
  static final public int LOAD_ALL_ITEM = RENAME_WARNING + 1;
  /**
   * Value 113; the entry ends with an ellipsis and no marker.
   */
  static final public int JBO_PROPERTIES = LOAD_ALL_ITEM + 1;
  /**
   * Value 114.
   */
  static final public int JBO_PROJECT = JBO_PROPERTIES + 1;
  /**
   * Value 115. The entry starts with {0} and has no ampersand marker.
   */
  static final public int RENAME_DLG_TITLE = JBO_PROJECT + 1;
  /**
   * Value 116; the entry ends with (&O).
   */
  static final public int BC_PACKAGE = RENAME_DLG_TITLE + 1;
  /**
   * Value 117; the entry ends with (&P).
   */
  static final public int PKENTITY_ITEM = BC_PACKAGE + 1;
  /**
   * Value 118; the entry ends with (&F).
   */
  static final public int PKVIEW_ITEM = PKENTITY_ITEM + 1;
  /**
   * Value 119; the entry ends with (&G).
   */
  static final public int PKDIAGRAM_ITEM = PKVIEW_ITEM + 1;
  /**
   * Value 120.
   */
  static final public int PKFACADE_ITEM = PKDIAGRAM_ITEM + 1;
  /**
   * Value 121. The entry ends with a space, an ASCII hyphen, a space and {0}.
   */
  static final public int VIEW_SOURCE = PKFACADE_ITEM + 1;
  /**
   * Value 122.
   */
  static final public int CONTAINER = VIEW_SOURCE + 1;
  /**
   * Value 123.
   */
  static final public int RENAME_DOMAIN_ERROR = CONTAINER + 1;
  /**
   * Value 124; the entry ends with (&A).
   */
  static final public int REFACTOR = RENAME_DOMAIN_ERROR + 1;
  /**
   * Value 125. The entry ends with two newlines and has no placeholder, so whatever is shown below
   * it must be added outside this entry.
   */
  static final public int DELETE_OBJECTS = REFACTOR + 1;
  /**
   * Value 126.
   */
  static final public int EDIT_VARIABLE_COMMAND = DELETE_OBJECTS + 1;
  /**
   * Value 127.
   */
  static final public int DIALOG_EXIT_ERROR = EDIT_VARIABLE_COMMAND + 1;
  /**
   * Value 128. The entry has the same escape text and (&R) marker as REMOVE (107).
   */
  static final public int DELETE = DIALOG_EXIT_ERROR + 1;
  /**
   * Value 129; the entry ends with (&U).
   */
  static final public int EDIT = DELETE + 1;
  /**
   * Value 130; the entry ends with (&M) and a colon.
   */
  static final public int UI_HINT_NAME_ = EDIT + 1;
  /**
   * Value 131; the entry ends with (&V) and a colon.
   */
  static final public int UI_HINT_VALUE_ = UI_HINT_NAME_ + 1;
  /**
   * Value 132; short text with no marker.
   */
  static final public int UI_HINTS_VALUE_COLUMN = UI_HINT_VALUE_ + 1;
  /**
   * Value 133. The entry has the same escape text as PROPERTIES (41).
   */
  static final public int UI_HINTS_ = UI_HINTS_VALUE_COLUMN + 1;
  /**
   * Value 134; the entry ends with (&D).
   */
  static final public int ADD = UI_HINTS_ + 1;
  /**
   * Value 135.
   */
  static final public int EMPTY_HINT_ERROR = ADD + 1;
  /**
   * Value 136.
   */
  static final public int BAD_PROPERTY_ERROR = EMPTY_HINT_ERROR + 1;
  /**
   * Value 137; a longer hint sentence with no argument.
   */
  static final public int HINTS_HINT = BAD_PROPERTY_ERROR + 1;
  /**
   * Value 138. The entry is pure ASCII: an ampersand followed by three dots.
   */
  static final public int MULTI_LINE = HINTS_HINT + 1;
  /**
   * Value 139; the entry ends with (&P) and a colon.
   */
  static final public int PACKAGE = MULTI_LINE + 1;
  /**
   * Value 140; the entry ends with (&W) and an ellipsis.
   */
  static final public int BROWSE_ = PACKAGE + 1;
  /**
   * Value 141; the entry ends with a colon.
   */
  static final public int SELECT_PARENT_PACKAGE = BROWSE_ + 1;
  /**
   * Value 142; the entry ends with (&I) and a colon.
   */
  static final public int DISPLAY_NAME_LABEL = SELECT_PARENT_PACKAGE + 1;
  /**
   * Value 143. The entry has the same escape text as PROPSET_EXTENDS_LABEL (257).
   */
  static final public int EXTENDEDOBJECT_ = DISPLAY_NAME_LABEL + 1;
  /**
   * Value 144. The entry has the same escape text as PROPSET_EXTENDS_BROWSE (258).
   */
  static final public int XOBROWSE_ = EXTENDEDOBJECT_ + 1;
  /**
   * Value 145; the entry ends with a colon.
   */
  static final public int SELECT_EXTENDEDOBJECT = XOBROWSE_ + 1;
  /**
   * Value 146.
   */
  static final public int ILLEGAL_SUPERCLASS = SELECT_EXTENDEDOBJECT + 1;
  /**
   * Value 147.
   */
  static final public int ILLEGAL_PACKAGE = ILLEGAL_SUPERCLASS + 1;
  /**
   * Value 148.
   */
  static final public int READONLY_PACKAGE = ILLEGAL_PACKAGE + 1;
  /**
   * Value 149.
   */
  static final public int EJBONLY_PACKAGE = READONLY_PACKAGE + 1;
  /**
   * Value 150.
   */
  static final public int NOEJBONLY_PACKAGE = EJBONLY_PACKAGE + 1;
  /**
   * Value 151. The entry is text, a colon, a space and {0}.
   */
  static final public int NAMETREE = NOEJBONLY_PACKAGE + 1;
  /**
   * Value 152. This entry has the same shape as NAMETREE: text, colon, space, {0}.
   */
  static final public int EXTENDSTREE = NAMETREE + 1;
  /**
   * Value 153.
   */
  static final public int ACCESS_PKG_BROWSE = EXTENDSTREE + 1;
  /**
   * Value 154.
   */
  static final public int ACCESS_EXT_BROWSE = ACCESS_PKG_BROWSE + 1;
  /**
   * Value 155; a two-sentence hint with no argument.
   */
  static final public int NAMEPANEL_HINT = ACCESS_EXT_BROWSE + 1;
  /**
   * Value 156; {0} is embedded inside the sentence.
   */
  static final public int OBJ_NAME_LABEL = NAMEPANEL_HINT + 1;
  /**
   * Value 157; {0} is embedded inside the sentence.
   */
  static final public int EXTENDED_OBJ_NAME_LABEL = OBJ_NAME_LABEL + 1;
  /**
   * Value 158.
   */
  static final public int BUSINESS_COMPONENT = EXTENDED_OBJ_NAME_LABEL + 1;
  /**
   * Value 159.
   */
  static final public int ILLEGAL_PACKAGE_NAME = BUSINESS_COMPONENT + 1;
  /**
   * Value 160; no placeholder.
   */
  static final public int TWO_DEEP_PACKAGE_NEEDED = ILLEGAL_PACKAGE_NAME + 1;
  /**
   * Value 161. {0} is wrapped in escaped double quotes. MessageFormat treats double quotes as
   * plain characters (only single quotes are special), so the quotes show around the inserted
   * argument.
   */
  static final public int RESERVED_WORD = TWO_DEEP_PACKAGE_NEEDED + 1;
  /**
   * Value 162.
   */
  static final public int CHOOSE_DISPLAY_NAME = RESERVED_WORD + 1;
  /**
   * Value 163. The entry ends with {0} followed by a colon.
   */
  static final public int AVAILABLE__ = CHOOSE_DISPLAY_NAME + 1;
  /**
   * Value 164. This entry has the same {0}-then-colon ending as AVAILABLE__.
   */
  static final public int SELECTED__ = AVAILABLE__ + 1;
  /**
   * Value 165. This plain variant has no placeholder, colon or marker. Names differing only by
   * trailing underscores (163, 165, 171) are separate slots with different entries.
   */
  static final public int AVAILABLE = SELECTED__ + 1;
  /**
   * Value 166; plain variant with no placeholder.
   */
  static final public int SELECTED = AVAILABLE + 1;
  /**
   * Value 167.
   */
  static final public int ORDERBYTITLE = SELECTED + 1;
  /**
   * Value 168.
   */
  static final public int PASSWORD_DIALOG = ORDERBYTITLE + 1;
  /**
   * Value 169; the entry ends with (&U) and a colon.
   */
  static final public int LOGIN_ = PASSWORD_DIALOG + 1;
  /**
   * Value 170; the entry ends with (&P) and a colon.
   */
  static final public int PASSWORD_ = LOGIN_ + 1;
  /**
   * Value 171; the entry ends with (&V) and a colon.
   */
  static final public int AVAILABLE_ = PASSWORD_ + 1;
  /**
   * Value 172; the entry ends with (&S) and a colon.
   */
  static final public int SELECTED_ = AVAILABLE_ + 1;
  /**
   * Value 173.
   */
  static final public int SQL_ERROR = SELECTED_ + 1;
  /**
   * Value 174.
   */
  static final public int ERROR_RETURNING = SQL_ERROR + 1;
  /**
   * Value 175. The entry has {0} inside its first sentence and a newline before the second.
   */
  static final public int EXTENDS_WARNING = ERROR_RETURNING + 1;
  /**
   * Value 176.
   */
  static final public int MORE_INFO = EXTENDS_WARNING + 1;
  /**
   * Value 177.
   */
  static final public int MORE_EXCEPTION_INFO = MORE_INFO + 1;
  /**
   * Value 178; the entry ends with a colon.
   */
  static final public int MORE_INFO_TITLE = MORE_EXCEPTION_INFO + 1;
  /**
   * Value 179; {0} is embedded within the sentence.
   */
  static final public int POST_EXCEPTION_MSG = MORE_INFO_TITLE + 1;
  /**
   * Value 180. The entry is plain ASCII with no escapes and no placeholder.
   */
  static final public int BASE_EXCEPTION = POST_EXCEPTION_MSG + 1;
  /**
   * Value 181. The entry is the ASCII text help = {0}.
   */
  static final public int HELPURL = BASE_EXCEPTION + 1;
  /**
   * Value 182; the entry starts with {0}.
   */
  static final public int ERROR_UPGRADE = HELPURL + 1;
  /**
   * Value 183.
   */
  static final public int HELP_ERROR = ERROR_UPGRADE + 1;
  /**
   * Value 184. {0} is wrapped in escaped double quotes and followed by a newline before the
   * question.
   */
  static final public int CREATE_PKG_MSG = HELP_ERROR + 1;
  /**
   * Value 185.
   */
  static final public int DBNAME_ERROR = CREATE_PKG_MSG + 1;
  /**
   * Value 186. The entry is the literal ASCII text <null>, with angle brackets and no braces.
   */
  static final public int NULL_NAME = DBNAME_ERROR + 1;
  /**
   * Value 187. The entry ends with two newlines and {0}.
   */
  static final public int WARNING_CONNECTION_EXISTS = NULL_NAME + 1;
  /**
   * Value 188. The entry ends with a colon, two newlines and {0}.
   */
  static final public int CANNOT_CREATE_PKG = WARNING_CONNECTION_EXISTS + 1;
  /**
   * Value 189; the entry starts with {0}.
   */
  static final public int MODIFY_TITLE = CANNOT_CREATE_PKG + 1;
  /**
   * Value 190; the entry ends with a colon.
   */
  static final public int SEL_OBJECTCLASS = MODIFY_TITLE + 1;
  /**
   * Value 191; no colon.
   */
  static final public int SEL_OBJECT = SEL_OBJECTCLASS + 1;
  /**
   * Value 192. The entry is wrapped in ASCII angle brackets.
   */
  static final public int NO_APPLICABLE_METHOD = SEL_OBJECT + 1;
  /**
   * Value 193; the entry ends with a colon.
   */
  static final public int CLASS_ = NO_APPLICABLE_METHOD + 1;
  /**
   * Value 194; the entry ends with a colon.
   */
  static final public int PACKAGE_ = CLASS_ + 1;
  /**
   * Value 195.
   */
  static final public int NEW_CLASS_PROMPT = PACKAGE_ + 1;
  /**
   * Value 196.
   */
  static final public int CANCELBUTTON = NEW_CLASS_PROMPT + 1;
  /**
   * Value 197. The entry is the ASCII text OK.
   */
  static final public int OK = CANCELBUTTON + 1;
  /**
   * Value 198. The entry is text, a colon, a space and {0}.
   */
  static final public int PKGLABEL = OK + 1;
  /**
   * Value 199. Same shape as PKGLABEL: text, colon, space, {0}.
   */
  static final public int OBJECTLABEL = PKGLABEL + 1;
  /**
   * Value 200; the entry ends with (&A).
   */
  static final public int SYNCLABEL_JBO = OBJECTLABEL + 1;
  /**
   * Value 201; the entry also ends with (&A).
   */
  static final public int SYNCLABEL_PKG = SYNCLABEL_JBO + 1;
  /**
   * Value 202; the entry ends with (&Y).
   */
  static final public int TXT_UPGRADE = SYNCLABEL_PKG + 1;
  /**
   * Value 203; the entry ends with (&S).
   */
  static final public int TXT_UPGRADE_ALL = TXT_UPGRADE + 1;
  /**
   * Value 204; the entry ends with (&F) and an ellipsis.
   */
  static final public int TXT_WRITE = TXT_UPGRADE_ALL + 1;
  /**
   * Value 205.
   */
  static final public int TOOLTIP_TXT_WRITE = TXT_WRITE + 1;
  /**
   * Value 206.
   */
  static final public int TOOLTIP_TXT_UPGRADE = TOOLTIP_TXT_WRITE + 1;
  /**
   * Value 207.
   */
  static final public int TOOLTIP_TXT_UPGRADE_ALL = TOOLTIP_TXT_UPGRADE + 1;
  /**
   * Value 208.
   */
  static final public int SYNCENTITY_PANEL = TOOLTIP_TXT_UPGRADE_ALL + 1;
  /**
   * Value 209.
   */
  static final public int NO_UPGRADE_DONE = SYNCENTITY_PANEL + 1;
  /**
   * Value 210.
   */
  static final public int ST_DOMAIN = NO_UPGRADE_DONE + 1;
  /**
   * Value 211.
   */
  static final public int ST_ENTITY = ST_DOMAIN + 1;
  /**
   * Value 212.
   */
  static final public int ST_PACKAGE = ST_ENTITY + 1;
  /**
   * Value 213. The entry is a single ASCII colon.
   */
  static final public int DELIM_COLON = ST_PACKAGE + 1;
  /**
   * Value 214. The entry is a single ASCII hyphen.
   */
  static final public int DELIM_HYPHEN = DELIM_COLON + 1;
  /**
   * Value 215. This starts the run 215 through 218, whose entries each end with an ASCII colon.
   */
  static final public int DOMAIN_ = DELIM_HYPHEN + 1;
  /**
   * Value 216; the entry ends with a colon.
   */
  static final public int ENTITY_ = DOMAIN_ + 1;
  /**
   * Value 217; the entry ends with a colon.
   */
  static final public int VIEW_ = ENTITY_ + 1;
  /**
   * Value 218; last of the colon-ended run.
   */
  static final public int VIEWLINK_ = VIEW_ + 1;
  /**
   * Value 219.
   */
  static final public int SYNC_ERROR = VIEWLINK_ + 1;
  /**
   * Value 220.
   */
  static final public int SYNC_WAIT_DLG_HEADER = SYNC_ERROR + 1;
  /**
   * Value 221.
   */
  static final public int SYNC_TREE_ROOT_NODE_TXT = SYNC_WAIT_DLG_HEADER + 1;
  /**
   * Value 222.
   */
  static final public int SYNC_TREE_NO_ENTRY_NODE_TXT = SYNC_TREE_ROOT_NODE_TXT + 1;
  /**
   * Value 223; the entry ends with (&V) and an ellipsis.
   */
  static final public int VIEW_DEPENDENTS = SYNC_TREE_NO_ENTRY_NODE_TXT + 1;
  /**
   * Value 224. The entry starts with {0} and ends with a colon.
   */
  static final public int FIRST_LEVEL_DEPENDENTS = VIEW_DEPENDENTS + 1;
  /**
   * Value 225; the entry starts with {0}.
   */
  static final public int NO_DEPENDENTS = FIRST_LEVEL_DEPENDENTS + 1;
  /**
   * Value 226.
   */
  static final public int SYNC_FILE_DESCRIPTOR = NO_DEPENDENTS + 1;
  /**
   * Value 227. The entry ends with a space and then a colon.
   */
  static final public int SYNC_FILE_OVERWRITE = SYNC_FILE_DESCRIPTOR + 1;
  /**
   * Value 228.
   */
  static final public int SYNC_DONE_HEADER = SYNC_FILE_OVERWRITE + 1;
  /**
   * Value 229.
   */
  static final public int SYNC_TODO_HEADER = SYNC_DONE_HEADER + 1;
  /**
   * Value 230.
   */
  static final public int SYNC_SAVE_QUESTION = SYNC_TODO_HEADER + 1;
  /**
   * Value 231; a long hint with no argument.
   */
  static final public int SYNCENTITY_HINT = SYNC_SAVE_QUESTION + 1;
  /**
   * Value 232. The entry is text, a colon, a space and {0}.
   */
  static final public int SYNC_HINT_FMT = SYNCENTITY_HINT + 1;
  /**
   * Value 233.
   */
  static final public int SYNC_BUTTON_DONE = SYNC_HINT_FMT + 1;
  /**
   * Value 234. This starts eight shuttle texts, 234 through 241. The entry has the same escape
   * text as DELETECONFIRM (1).
   */
  static final public int JAWS_SHUTTLE_LEFT = SYNC_BUTTON_DONE + 1;
  /**
   * Value 235.
   */
  static final public int JAWS_SHUTTLE_LEFT_ALL = JAWS_SHUTTLE_LEFT + 1;
  /**
   * Value 236.
   */
  static final public int JAWS_SHUTTLE_RIGHT = JAWS_SHUTTLE_LEFT_ALL + 1;
  /**
   * Value 237.
   */
  static final public int JAWS_SHUTTLE_RIGHT_ALL = JAWS_SHUTTLE_RIGHT + 1;
  /**
   * Value 238.
   */
  static final public int JAWS_SHUTTLE_ORDER_UP = JAWS_SHUTTLE_RIGHT_ALL + 1;
  /**
   * Value 239.
   */
  static final public int JAWS_SHUTTLE_ORDER_DOWN = JAWS_SHUTTLE_ORDER_UP + 1;
  /**
   * Value 240.
   */
  static final public int JAWS_SHUTTLE_ORDER_TOP = JAWS_SHUTTLE_ORDER_DOWN + 1;
  /**
   * Value 241; last of the eight shuttle texts.
   */
  static final public int JAWS_SHUTTLE_ORDER_BOTTOM = JAWS_SHUTTLE_ORDER_TOP + 1;
  /**
   * Value 242. The entry is the ASCII text (Alt+{0}).
   */
  static final public int JAWS_HOT_KEY = JAWS_SHUTTLE_ORDER_BOTTOM + 1;
  /**
   * Value 243. This starts eight entries, 243 through 250, that are each a single ASCII capital
   * letter; this one is R.
   */
  static final public int JAWS_MNEMONIC_LEFT = JAWS_HOT_KEY + 1;
  /**
   * Value 244; the entry is O.
   */
  static final public int JAWS_MNEMONIC_LEFT_ALL = JAWS_MNEMONIC_LEFT + 1;
  /**
   * Value 245; the entry is L. Here RIGHT_ALL precedes RIGHT, the reverse of the shuttle block.
   * The distance to the matching shuttle constant is therefore not fixed: LEFT 234 to 243 is 9,
   * RIGHT 236 to 246 is 10, RIGHT_ALL 237 to 245 is 8. Pair the two blocks by name, not by offset.
   */
  static final public int JAWS_MNEMONIC_RIGHT_ALL = JAWS_MNEMONIC_LEFT_ALL + 1;
  /**
   * Value 246; the entry is D.
   */
  static final public int JAWS_MNEMONIC_RIGHT = JAWS_MNEMONIC_RIGHT_ALL + 1;
  /**
   * Value 247; the entry is U.
   */
  static final public int JAWS_MNEMONIC_ORDER_UP = JAWS_MNEMONIC_RIGHT + 1;
  /**
   * Value 248; the entry is W.
   */
  static final public int JAWS_MNEMONIC_ORDER_DOWN = JAWS_MNEMONIC_ORDER_UP + 1;
  /**
   * Value 249; the entry is T.
   */
  static final public int JAWS_MNEMONIC_ORDER_TOP = JAWS_MNEMONIC_ORDER_DOWN + 1;
  /**
   * Value 250; the entry is B, the last single-letter entry.
   */
  static final public int JAWS_MNEMONIC_ORDER_BOTTOM = JAWS_MNEMONIC_ORDER_TOP + 1;
  /**
   * Value 251.
   */
  static final public int VALIDATOR_EDITOR_ERROR = JAWS_MNEMONIC_ORDER_BOTTOM + 1;
  /**
   * Value 252.
   */
  static final public int NO_PROPERTIES_ERROR = VALIDATOR_EDITOR_ERROR + 1;
  /**
   * Value 253; a long two-sentence entry with no argument.
   */
  static final public int NO_30EJB_FOR_BC4J = NO_PROPERTIES_ERROR + 1;
  /**
   * Value 254. This starts a run of property-set texts that reaches 276.
   */
  static final public int PROPERTYSET_HEADER_DESC = NO_30EJB_FOR_BC4J + 1;
  /**
   * Value 255.
   */
  static final public int PROPERTYSET_DIALOG_TITLE = PROPERTYSET_HEADER_DESC + 1;
  /**
   * Value 256; the entry ends with (&S) and a colon.
   */
  static final public int PROPSET_NAME_LABEL = PROPERTYSET_DIALOG_TITLE + 1;
  /**
   * Value 257. The entry has the same escape text as EXTENDEDOBJECT_ (143).
   */
  static final public int PROPSET_EXTENDS_LABEL = PROPSET_NAME_LABEL + 1;
  /**
   * Value 258. The entry has the same escape text as XOBROWSE_ (144).
   */
  static final public int PROPSET_EXTENDS_BROWSE = PROPSET_EXTENDS_LABEL + 1;
  /**
   * Value 259.
   */
  static final public int PACKAGE_TOOLTIP = PROPSET_EXTENDS_BROWSE + 1;
  /**
   * Value 260.
   */
  static final public int PROPSET_NAME_TOOLTIP = PACKAGE_TOOLTIP + 1;
  /**
   * Value 261.
   */
  static final public int PROPSET_EXTENDS_TOOLTIP = PROPSET_NAME_TOOLTIP + 1;
  /**
   * Value 262; the entry ends with a colon.
   */
  static final public int SELECT_PARENTOBJ_LABEL = PROPSET_EXTENDS_TOOLTIP + 1;
  /**
   * Value 263.
   */
  static final public int SELECT_PARENTOBJ_DIALOG_TITLE = SELECT_PARENTOBJ_LABEL + 1;
  /**
   * Value 264.
   */
  static final public int PROPSET_NO_PACKAGENAME_ERROR = SELECT_PARENTOBJ_DIALOG_TITLE + 1;
  /**
   * Value 265.
   */
  static final public int PROPSET_PACKAGENAME_LENGTH_INVALID = PROPSET_NO_PACKAGENAME_ERROR + 1;
  /**
   * Value 266.
   */
  static final public int PROPSET_NO_NAME_ERROR = PROPSET_PACKAGENAME_LENGTH_INVALID + 1;
  /**
   * Value 267.
   */
  static final public int PROPSET_NAME_LENGTH_INVALID = PROPSET_NO_NAME_ERROR + 1;
  /**
   * Value 268.
   */
  static final public int PROPSET_PACKAGENAME_INVALID = PROPSET_NAME_LENGTH_INVALID + 1;
  /**
   * Value 269.
   */
  static final public int PROPSET_INVALID_PARENT_ERROR = PROPSET_PACKAGENAME_INVALID + 1;
  /**
   * Value 270; the entry ends with a colon.
   */
  static final public int PROPSET_EXTENDS_PANEL_LABEL = PROPSET_INVALID_PARENT_ERROR + 1;
  /**
   * Value 271; the entry ends with (&B) and a colon.
   */
  static final public int DEFAULT_PROP_SET_LABEL = PROPSET_EXTENDS_PANEL_LABEL + 1;
  /**
   * Value 272.
   */
  static final public int DEFAULT_PROP_SET_PICKER_PANEL_LABEL = DEFAULT_PROP_SET_LABEL + 1;
  /**
   * Value 273.
   */
  static final public int DEFAULT_PROP_SET_PICKER_DIALOG_TITLE = DEFAULT_PROP_SET_PICKER_PANEL_LABEL + 1;
  /**
   * Value 274.
   */
  static final public int DEFAULT_PROP_SET_PROJ_PROPERTIES_PANEL_NAME = DEFAULT_PROP_SET_PICKER_DIALOG_TITLE + 1;
  /**
   * Value 275.
   */
  static final public int INVALID_PROP_SET_ERROR = DEFAULT_PROP_SET_PROJ_PROPERTIES_PANEL_NAME + 1;
  /**
   * Value 276; the last of the property-set run.
   */
  static final public int PROPERTY_SET_HINT = INVALID_PROP_SET_ERROR + 1;
  /**
   * Value 277; the entry ends with (&E) and a colon.
   */
  static final public int EXPR_TXT_LABEL = PROPERTY_SET_HINT + 1;
  /**
   * Value 278.
   */
  static final public int EXPRESSION_EDITOR = EXPR_TXT_LABEL + 1;
  /**
   * Value 279.
   */
  static final public int MESSAGE_NO_PROJECT = EXPRESSION_EDITOR + 1;
  /**
   * Value 280. A separate slot from ERRORTITLE (5), with different text.
   */
  static final public int ERR_TITLE = MESSAGE_NO_PROJECT + 1;
  /**
   * Value 281; the entry ends with (&B) and an ellipsis.
   */
  static final public int BROWSE_PACKAGE = ERR_TITLE + 1;
  /**
   * Value 282; the entry ends with (&P) and a colon.
   */
  static final public int PACKAGE_NAME = BROWSE_PACKAGE + 1;
  /**
   * Value 283, the last constant, so contents must hold exactly 284 entries. To add a string,
   * declare TEST_BUTTON + 1 after this line and append its entry at the end of the array. That
   * leaves every earlier index, including values already compiled into callers, unchanged.
   */
  static final public int TEST_BUTTON = PACKAGE_NAME + 1;

  static private final Object[] contents = 
  {

    "この\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306b\u5bfe\u3059\u308b\u6709\u52b9\u306a\u30b3\u30f3\u30c6\u30ca\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u3053\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30bf\u30a4\u30d7\u306f\u3001\u4f5c\u696d\u5358\u4f4d\u306b\u5c5e\u3057\u3066\u3044\u307e\u3059\u3002",
    /*  0 :  QASSOCCONTAINERERROR
         * 
         */
    "\u524a\u9664",
    /*  1 :  DELETECONFIRM
         * 
         */
    "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u524a\u9664\u6642\u306e\u30a8\u30e9\u30fc:",
    /*  2 :  DELETEERROR
         * 
         */
    "\u63a5\u7d9a\u30a8\u30e9\u30fc\u3067\u3059\u3002JDBC\u30c9\u30e9\u30a4\u30d0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
    /*  3 :  JDBCDRIVERERROR
         * 
         */
    "\u63a5\u7d9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u63a5\u7d9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002",
    /*  4 :  CONNECTERROR2
         * 
         */
    "\u30a8\u30e9\u30fc",
    /*  5 :  ERRORTITLE
         * 
         */
    "\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306eXML\u30d5\u30a1\u30a4\u30eb\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b\n\n    {0}",
    /*  6 :  EXISTING_FILE
         * 
         */
    "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306eJava\u30d5\u30a1\u30a4\u30eb\u66f4\u65b0\u4e2d\u306e\u30a8\u30e9\u30fc\u3067\u3059:",
    /*  7 :  SAVEERROR
         * 
         */
    "\u30ab\u30b9\u30bf\u30de\u30a4\u30ba\u30fb\u30e2\u30fc\u30c9\u3067\u306f\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002",
    /*  8 :  DELETE_CUSTOMIZATION_MODE
         * 
         */
    "\u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306f\u4ee5\u524d\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306eOracle\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3067\u69cb\u7bc9\u3055\u308c\u307e\u3057\u305f\u3002\n\u73fe\u5728\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306b\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u4e2d\u3067\u3059\u3002\n\n {0}",
    /*  9 :  CONFIRM_APP_UPGRADE
         * 
         */
    "\u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8\u306f\u4ee5\u524d\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306eOracle\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3067\u69cb\u7bc9\u3055\u308c\u307e\u3057\u305f\u3002\n\u73fe\u5728\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306b\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u4e2d\u3067\u3059\u3002\n\n {0}",
    /*  10:  CONFIRM_PKG_UPGRADE
         * 
         */
    "\u8b66\u544a: XML\u30e1\u30bf\u30c7\u30fc\u30bf\u304c\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\n\u3053\u308c\u306f\u30e9\u30f3\u30bf\u30a4\u30e0XML\u4f8b\u5916\u306e\u539f\u56e0\u306b\u306a\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\n\n {0}",
    /*  11:  WARNING_NOUPGRADE
         * 
         */
    "\u8b66\u544a: \u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306f\u4ee5\u524d\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306eOracle Business Components\u69cb\u7bc9\u3055\u308c\u307e\u3057\u305f\u3002 \n\u8aad\u53d6\u308a\u5c02\u7528\u3067\u3059\u306e\u3067\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3002\n\n {0}",
    /*  12:  APP_READONLY_NOUPGRADE
         * 
         */
    "\u8b66\u544a: \u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8\u306f\u4ee5\u524d\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306eOracle Business Components\u3067\u69cb\u7bc9\u3055\u308c\u307e\u3057\u305f\u3002 \n\u8aad\u53d6\u308a\u5c02\u7528\u3067\u3059\u306e\u3067\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3002 {0}",
    /*  13:  PKG_READONLY_NOUPGRADE
         * 
         */
    "JFC\u30eb\u30c3\u30af\u30fb\u30a2\u30f3\u30c9\u30fb\u30d5\u30a3\u30fc\u30eb\u306e\u30a8\u30e9\u30fc\u3067\u3059\u3002",
    /*  14:  JFCERROR
         * 
         */
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u306f\u3059\u3067\u306b\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002\u6b21\u306e\u8ffd\u52a0\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u3092\u30aa\u30fc\u30d7\u30f3\u3067\u304d\u307e\u305b\u3093\u3002",
    /*  15:  PREVIOUSBOMERROR
         * 
         */
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u30fb\u30aa\u30fc\u30d7\u30f3\u306e\u30a8\u30e9\u30fc\u3067\u3059\u3002",
    /*  16:  PROJECTOPENERROR
         * 
         */
    "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002",
    /*  17:  ASSOCCREATEERROR
         * 
         */
    "\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u306f\u3059\u3067\u306b\u30d1\u30c3\u30b1\u30fc\u30b8\u304c\u5b58\u5728\u3057\u307e\u3059\u3002",
    /*  18:  ADDPACKAGEERROR
         * 
         */
    "\u8a18\u61b6\u57df\u304b\u3089\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3002",
    /*  19:  PACKAGELOADERROR
         * 
         */
    "XML\u30d1\u30c3\u30b1\u30fc\u30b8\u30fb\u30d5\u30a1\u30a4\u30eb(*.xml)\u306e\u9078\u629e\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002",
    /*  20:  XMLSELECTERROR
         * 
         */
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d3\u30e5\u30fc\u306e\u4f5c\u6210\u30a8\u30e9\u30fc\u3067\u3059\u3002",
    /*  21:  DEFAULTQUERYERROR
         * 
         */
    "\u5c5e\u6027\u30ea\u30b9\u30c8\u306e\u30a8\u30e9\u30fc\u3067\u3059\u3002",
    /*  22:  ATTRIBUTELISTERROR
         * 
         */
    "\u4fdd\u5b58\u30a8\u30e9\u30fc:",
    /*  23:  SAVEOBJECTERROR
         * 
         */
    "\u5b9f\u88c5\u306e\u5bfe\u8c61",
    /*  24:  NOTIMPLERROR
         * 
         */
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u304a\u3051\u308bXML\u30ed\u30fc\u30c9\u30fb\u30a8\u30e9\u30fc:",
    /*  25:  XMLPROJECTLOADERROR
         * 
         */
    "\u884c\u756a\u53f7",
    /*  26:  XMLLINENUMBERERROR
         * 
         */
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3067\u306e\u30ed\u30fc\u30c9\u30fb\u30a8\u30e9\u30fc:",
    /*  27:  PROJECTLOADERROR
         * 
         */
    "\u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u524a\u9664\u3057\u307e\u3059\u304b\u3002",
    /*  28:  DELETEMSG
         * 
         */
    "\u30b3\u30d4\u30fc\u64cd\u4f5c\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u7de8\u96c6\u306e\u4e00\u90e8\u306f\u53d6\u308a\u6d88\u3059\u3053\u3068\u304c\u3067\u304d\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002",
    /*  29:  CLONE_ERROR
         * 
         */
    "\u4fdd\u5b58\u30a8\u30e9\u30fc\u3002\u30b3\u30d4\u30fc\u64cd\u4f5c\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002",
    /*  30:  COPY_ERROR
         * 
         */
    "\u30ad\u30fc\u306e\u30ed\u30fc\u30c9\u4e2d",
    /*  31:  KEYLOADWAIT
         * 
         */
    "\u5c5e\u6027\u306e\u30ed\u30fc\u30c9\u4e2d",
    /*  32:  ATTRIBUTELOADWAIT
         * 
         */
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8Java\u30d5\u30a1\u30a4\u30eb\u306e\u66f4\u65b0\u4e2d",
    /*  33:  ENTITYJAVAWAIT
         * 
         */
    "XML\u30d5\u30a1\u30a4\u30eb\u306e\u66f4\u65b0\u4e2d\u3002",
    /*  34:  UPDATEXMLWAIT
         * 
         */
    "Java\u30b3\u30fc\u30c9\u306e\u751f\u6210",
    /*  35:  JAVAGENERATIONWAIT
         * 
         */
    "{0}\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u66f4\u65b0\u4e2d",
    /*  36:  DEFAULTVIEWWAIT
         * 
         */
    "{0}\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306eEJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u66f4\u65b0\u4e2d",
    /*  37:  DEFAULTVALUELISTWAIT
         * 
         */
    "\u30d5\u30a1\u30a4\u30eb\u306e\u66f4\u65b0\u5bfe\u8c61 {0}",
    /*  38:  JAVASAVEWAIT
         * 
         */
    "\u30d5\u30a1\u30a4\u30eb(*.{0})\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /*  39:  SELECT_FILE
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8{0}\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u66f4\u65b0\u4e2d",
    /*  40:  UPGRADEWAIT
         * 
         */
    "\u30d7\u30ed\u30d1\u30c6\u30a3",
    /*  41:  PROPERTIES
         * 
         */
    "\u30e1\u30bd\u30c3\u30c9",
    /*  42:  METHODS
         * 
         */
    "\u30a4\u30d9\u30f3\u30c8",
    /*  43:  EVENTS
         * 
         */
    "\u30bd\u30fc\u30b9",
    /*  44:  SOURCE
         * 
         */
    "\u95a2\u9023\u5148",
    /*  45:  DESTINATION
         * 
         */
    "\u53c2\u7167\u3055\u308c\u308b\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
    /*  46:  QUERYREFERENCE
         * 
         */
    "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u53c2\u7167",
    /*  47:  ASSOCIATIONREFERENCE
         * 
         */
    "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3",
    /*  48:  ASSOCIATION
         * 
         */
    "\u691c\u8a3c\u30eb\u30fc\u30eb",
    /*  49:  VALIDATORS
         * 
         */
    "\u30ad\u30fc",
    /*  50:  KEYS
         * 
         */
    "\u691c\u8a3c\u30eb\u30fc\u30eb\u306e\u7de8\u96c6",
    /*  51:  EDITVALIDATORTYPE
         * 
         */
    "\u691c\u8a3c\u30eb\u30fc\u30eb\u306e\u767b\u9332",
    /*  52:  NEWVALIDATORTYPE
         * 
         */
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&J)",
    /*  53:  NEWDEFAULTQUERY
         * 
         */
    "\u62e1\u5f35\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&X)",
    /*  54:  NEWEXTENDEDOBJECT
         * 
         */
    "Pdef\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&P)",
    /*  55:  NEWPDEFOBJECT
         * 
         */
    "Pdef\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u7de8\u96c6(&F)",
    /*  56:  EDITPDEFOBJECT
         * 
         */
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306eEJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&E)",
    /*  57:  NEWDEFAULTVALUEOBJECT
         * 
         */
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210",
    /*  58:  NEWDEFAULTVIEW_DIALOG
         * 
         */
    "\u62e1\u5f35\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210",
    /*  59:  NEWEXTENDEDOBJECT_DIALOG
         * 
         */
    "{0}\u306e\u7de8\u96c6(&I)...",
    /*  60:  EDITMENU
         * 
         */
    "{0}\u3092\u958b\u304f(&O)",
    /*  61:  FLAT_EDITMENU
         * 
         */
    "{0}\u306e\u30d7\u30ed\u30d1\u30c6\u30a3(&P)...",
    /*  62:  READONLY_EDITMENU
         * 
         */
    "\u4f9d\u5b58\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u8868\u793a(&B)...",
    /*  63:  DEPENDENTS
         * 
         */
    "{1}\u304b\u3089\u524a\u9664(&M)...",
    /*  64:  DELETEMENU
         * 
         */
    "\u524a\u9664(&D)",
    /*  65:  DELETEFROMDISKMENU
         * 
         */
    "\u540d\u524d\u306e\u5909\u66f4(&R)...",
    /*  66:  RENAMEMENU
         * 
         */
    "\u79fb\u52d5(&M)...",
    /*  67:  MOVE_PKG_MENU
         * 
         */
    "\u30b5\u30d6\u30b9\u30af\u30e9\u30a4\u30d6(&S)...",
    /*  68:  SUBSCRIBEMENU
         * 
         */
    "\u516c\u958b(&P)...",
    /*  69:  PUBLISHMENU
         * 
         */
    "\u30eb\u30fc\u30eb(&R)...",
    /*  70:  VALIDATORSMENU
         * 
         */
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8...",
    /*  71:  WIZARDMENU
         * 
         */
    "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f5c\u6210(&B)...",
    /*  72:  CREATEDBOBJECTSMENU
         * 
         */
    "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3068\u306e\u540c\u671f\u5316(&H)...",
    /*  73:  SYNCDBOBJECTSMENU
         * 
         */
    "{0}\u306e\u4f5c\u6210(&C)...",
    /*  74:  CREATEITEMMENU
         * 
         */
    "\u8868\u306b\u4fdd\u5b58",
    /*  75:  STRUCTURESTORE
         * 
         */
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u4fdd\u5b58",
    /*  76:  APPSAVE
         * 
         */
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30a4\u30f3\u30dd\u30fc\u30c8(&S)...",
    /*  77:  ADDPACKAGE
         * 
         */
    "Web\u30b5\u30fc\u30d3\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u4f5c\u6210...",
    /*  78:  CREATEREMOTECLASS
         * 
         */
    "...",
    /*  79:  ELLIPSES
         * 
         */
    "\u69cb\u6210(&G)...",
    /*  80:  CONFIGMENU
         * 
         */
    "\u6b21\u306e\u5236\u7d04\u3092\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u304b\u3089\u524a\u9664\u3057\u307e\u3059\u304b\u3002\n\n{0}",
    /*  81:  DELETEKEYMESSAGE
         * 
         */
    "\u5b9a\u7fa9\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u79fb\u52d5(&F)",
    /*  82:  GOTO_DEFINITION
         * 
         */
    "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3(&A)",
    /*  83:  ASSOC_TYPE_MENU
         * 
         */
    "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af(&K)",
    /*  84:  VIEWLINK_TYPE_MENU
         * 
         */
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5236\u7d04(&I)",
    /*  85:  KEY_TYPE_MENU
         * 
         */
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb(&D)",
    /*  86:  APPMODULE_TYPE_MENU
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8(&K)",
    /*  87:  PACKAGE_TYPE_MENU
         * 
         */
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&T)",
    /*  88:  ENTITY_TYPE_MENU
         * 
         */
    "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9(&F)",
    /*  89:  EJB_ENTITY_TYPE_MENU
         * 
         */
    "EJB\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb(&D)",
    /*  90:  AM_SESSION_TYPE_MENU
         * 
         */
    "\u30c9\u30e1\u30a4\u30f3(&O)",
    /*  91:  DOMAIN_TYPE_MENU
         * 
         */
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&J)",
    /*  92:  VIEW_TYPE_MENU
         * 
         */
    "EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&J)",
    /*  93:  VIEWBEAN_TYPE_MENU
         * 
         */
    "EJB\u30d5\u30a1\u30a4\u30f3\u30c0\u30fb\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af(&L)",
    /*  94:  VIEWLINKBEAN_TYPE_MENU
         * 
         */
    "\u5c5e\u6027(&B)",
    /*  95:  ATTRIBUTE_TYPE_MENU
         * 
         */
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u6163\u7528\u540d(&T)",
    /*  96:  ENTITY_USAGE_TYPE_MENU
         * 
         */
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30e6\u30cb\u30c3\u30c8(&U)",
    /*  97:  BUSLOGIC_UNIT_TYPE_MENU
         * 
         */
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8",
    /*  98:  WIZARDNAME
         * 
         */
    "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3",
    /*  99:  ASSOCWIZARDNAME
         * 
         */
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",
    /*  100: UIHINTSTAB
         * 
         */
    "\u6307\u5b9a\u3055\u308c\u305f\u30af\u30e9\u30b9/\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
    /*  101: FSCBADINPUTERROR
         * 
         */
    "\u7121\u52b9\u306a\u30af\u30e9\u30b9/\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u540d",
    /*  102: FSCBADCLASSNAME
         * 
         */
    "\u691c\u8a3c\u30eb\u30fc\u30ebBean\u307e\u305f\u306f\u30a8\u30c7\u30a3\u30bf\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002",
    /*  103: NO_RULE_BEAN_EDITOR
         * 
         */
    "\u30ea\u30b9\u30c8\u306b\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8{0}\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
    /*  104: OBJECTNOTFOUND
         * 
         */
    "\u65b0\u898f(&W)...",
    /*  105: ADD_
         * 
         */
    "\u7de8\u96c6(&D)...",
    /*  106: EDIT_
         * 
         */
    "\u524a\u9664(&R)",
    /*  107: REMOVE
         * 
         */
    "\u30e1\u30cb\u30e5\u30fc\u64cd\u4f5c\u306e\u8d77\u52d5\u30a8\u30e9\u30fc:",
    /*  108: MENU_ACTION_ERROR
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8(*.xml)\u306e\u9078\u629e",
    /*  109: PACKAGE_SELECT
         * 
         */
    "{0}\u306e\u540d\u524d\u306e\u5909\u66f4(&R)...",
    /*  110: RENAME_TITLE
         * 
         */
    "\u8b66\u544a: \u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u540d\u524d\u3092\u5909\u66f4\u3059\u308b\u3068\u3001Java\u30bd\u30fc\u30b9\u306b\u5bfe\u3059\u308b\u30ab\u30b9\u30bf\u30e0\u5909\u66f4\u304c\u3059\u3079\u3066\u524a\u9664\u3055\u308c\u307e\u3059\u3002",
    /*  111: RENAME_WARNING
         * 
         */
    "\u3059\u3079\u3066\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u30ed\u30fc\u30c9(&L)",
    /*  112: LOAD_ALL_ITEM
         * 
         */
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3...",
    /*  113: JBO_PROPERTIES
         * 
         */
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8",
    /*  114: JBO_PROJECT
         * 
         */
    "{0}\u306e\u540d\u524d\u306e\u5909\u66f4",
    /*  115: RENAME_DLG_TITLE
         * 
         */
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8(&O)",
    /*  116: BC_PACKAGE
         * 
         */
    "\u8868\u304b\u3089\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8(&P)",
    /*  117: PKENTITY_ITEM
         * 
         */
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30c7\u30fc\u30bf\u30fb\u30e2\u30c7\u30eb\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8(&F)",
    /*  118: PKVIEW_ITEM
         * 
         */
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0(&G)",
    /*  119: PKDIAGRAM_ITEM
         * 
         */
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
    /*  120: PKFACADE_ITEM
         * 
         */
    "\u79fb\u52d5 - {0}",
    /*  121: VIEW_SOURCE
         * 
         */
    "\u30b3\u30f3\u30c6\u30ca",
    /*  122: CONTAINER
         * 
         */
    "\u30c9\u30e1\u30a4\u30f3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u540d\u524d\u3092\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002",
    /*  123: RENAME_DOMAIN_ERROR
         * 
         */
    "\u30ea\u30d5\u30a1\u30af\u30bf(&A)",
    /*  124: REFACTOR
         * 
         */
    "\u6b21\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3068\u305d\u308c\u3089\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u3057\u307e\u3059\u304b\u3002\n\n",
    /*  125: DELETE_OBJECTS
         * 
         */
    "\u5909\u6570\u306e\u7de8\u96c6",
    /*  126: EDIT_VARIABLE_COMMAND
         * 
         */
    "\u30c0\u30a4\u30a2\u30ed\u30b0\u7d42\u4e86\u30a8\u30e9\u30fc\u3067\u3059\u3002",
    /*  127: DIALOG_EXIT_ERROR
         * 
         */
    "\u524a\u9664(&R)",
    /*  128: DELETE
         * 
         */
    "\u66f4\u65b0\u5f8c(&U)",
    /*  129: EDIT
         * 
         */
    "\u540d\u524d(&M):",
    /*  130: UI_HINT_NAME_
         * 
         */
    "\u5024(&V):",
    /*  131: UI_HINT_VALUE_
         * 
         */
    "\u5024",
    /*  132: UI_HINTS_VALUE_COLUMN
         * 
         */
    "\u30d7\u30ed\u30d1\u30c6\u30a3",
    /*  133: UI_HINTS_
         * 
         */
    "\u8ffd\u52a0(&D)",
    /*  134: ADD
         * 
         */
    "\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u306f\u5024\u304c\u3042\u308a\u307e\u305b\u3093\u3002",
    /*  135: EMPTY_HINT_ERROR
         * 
         */
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
    /*  136: BAD_PROPERTY_ERROR
         * 
         */
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u5024\u3092\u5165\u529b\u3057\u3001\u300c\u8ffd\u52a0\u300d\u307e\u305f\u306f\u300c\u66f4\u65b0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u73fe\u5728\u306e\u5024\u3092\u7f6e\u63db\u3057\u307e\u3059\u3002",
    /*  137: HINTS_HINT
         * 
         */
    "&...",
    /*  138: MULTI_LINE
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8(&P):",
    /*  139: PACKAGE
         * 
         */
    "\u53c2\u7167(&W)...",
    /*  140: BROWSE_
         * 
         */
    "\u89aa\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u9078\u629e:",
    /*  141: SELECT_PARENT_PACKAGE
         * 
         */
    "\u8868\u793a\u540d(&I):",
    /*  142: DISPLAY_NAME_LABEL
         * 
         */
    "\u62e1\u5f35(&X):",
    /*  143: EXTENDEDOBJECT_
         * 
         */
    "\u53c2\u7167(&R)...",
    /*  144: XOBROWSE_
         * 
         */
    "\u62e1\u5f35\u3059\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u9078\u629e:",
    /*  145: SELECT_EXTENDEDOBJECT
         * 
         */
    "\u62e1\u5f35\u3059\u308b\u30af\u30e9\u30b9\u306e\u6307\u5b9a\u304c\u7121\u52b9\u3067\u3059\u3002",
    /*  146: ILLEGAL_SUPERCLASS
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u6307\u5b9a\u304c\u7121\u52b9\u3067\u3059\u3002\u30d1\u30c3\u30b1\u30fc\u30b8\u304c\u5b58\u5728\u3057\u306a\u3044\u304b\u3001\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3067\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u7528\u306b\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
    /*  147: ILLEGAL_PACKAGE
         * 
         */
    "\u3053\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u3067\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002\u8aad\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002",
    /*  148: READONLY_PACKAGE
         * 
         */
    "\u3053\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u306f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u306f\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u30fb\u30d9\u30fc\u30b9\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5c02\u7528\u3067\u3059\u3002",
    /*  149: EJBONLY_PACKAGE
         * 
         */
    "\u3053\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u306f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u306f\u3001\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u30fb\u30d9\u30fc\u30b9\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u7528\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002",
    /*  150: NOEJBONLY_PACKAGE
         * 
         */
    "\u540d\u524d: {0}",
    /*  151: NAMETREE
         * 
         */
    "\u62e1\u5f35\u5bfe\u8c61: {0}",
    /*  152: EXTENDSTREE
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8\u53c2\u7167",
    /*  153: ACCESS_PKG_BROWSE
         * 
         */
    "\u62e1\u5f35\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u53c2\u7167",
    /*  154: ACCESS_EXT_BROWSE
         * 
         */
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u540d\u524d\u304a\u3088\u3073\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u5225\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304b\u3089\u62e1\u5f35\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u305d\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3082\u6307\u5b9a\u3057\u307e\u3059\u3002",
    /*  155: NAMEPANEL_HINT
         * 
         */
    "\u65b0\u3057\u3044{0}\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /*  156: OBJ_NAME_LABEL
         * 
         */
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u5225\u306e{0}\u304b\u3089\u62e1\u5f35\u3059\u308b\u5834\u5408\u306f\u3001\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /*  157: EXTENDED_OBJ_NAME_LABEL
         * 
         */
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
    /*  158: BUSINESS_COMPONENT
         * 
         */
    "\u6709\u52b9\u306a\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /*  159: ILLEGAL_PACKAGE_NAME
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8\u306f\u30012\u30ec\u30d9\u30eb\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u307e\u305f\u306f\u5b9f\u88c5\u95a2\u9023\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u6307\u5b9a\u306b\u306f2\u30ec\u30d9\u30eb\u304c\u5fc5\u8981\u3067\u3059\u3002\u5909\u66f4\u3059\u308b\u306b\u306f\u3001JDeveloper\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /*  160: TWO_DEEP_PACKAGE_NEEDED
         * 
         */
    "\"{0}\"\u306f\u4e88\u7d04\u8a9e\u3067\u3059\u3002",
    /*  161: RESERVED_WORD
         * 
         */
    "\u8868\u793a\u540d\u306e\u9078\u629e",
    /*  162: CHOOSE_DISPLAY_NAME
         * 
         */
    "\u4f7f\u7528\u53ef\u80fd\u306a{0}:",
    /*  163: AVAILABLE__
         * 
         */
    "\u9078\u629e\u6e08\u306e{0}:",
    /*  164: SELECTED__
         * 
         */
    "\u9078\u629e\u53ef\u80fd",
    /*  165: AVAILABLE
         * 
         */
    "\u9078\u629e\u6e08",
    /*  166: SELECTED
         * 
         */
    "\u9806\u5e8f",
    /*  167: ORDERBYTITLE
         * 
         */
    "\u30ed\u30b0\u30a4\u30f3",
    /*  168: PASSWORD_DIALOG
         * 
         */
    "\u30e6\u30fc\u30b6\u30fc\u540d(&U):",
    /*  169: LOGIN_
         * 
         */
    "\u30d1\u30b9\u30ef\u30fc\u30c9(&P):",
    /*  170: PASSWORD_
         * 
         */
    "\u4f7f\u7528\u53ef\u80fd(&V):",
    /*  171: AVAILABLE_
         * 
         */
    "\u9078\u629e\u6e08(&S):",
    /*  172: SELECTED_
         * 
         */
    "SQL\u30a8\u30e9\u30fc",
    /*  173: SQL_ERROR
         * 
         */
    "\u8868\u3092\u8fd4\u3059\u969b\u306e\u30a8\u30e9\u30fc",
    /*  174: ERROR_RETURNING
         * 
         */
    "\u8b66\u544a: \u30aa\u30d6\u30b8\u30a7\u30af\u30c8{0}\u306fXML\u306e\u62e1\u5f35\u6a5f\u80fd\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002\n\u30c7\u30b6\u30a4\u30f3\u30bf\u30a4\u30e0\u3067\u306e\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f7f\u7528\u307e\u305f\u306f\u5909\u66f4\u306f\u3001\u73fe\u5728\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002",
    /*  175: EXTENDS_WARNING
         * 
         */
    "\u8a73\u7d30",
    /*  176: MORE_INFO
         * 
         */
    "\u3053\u306eJava\u4f8b\u5916\u306e\u8a73\u7d30\u304c\u5fc5\u8981\u3067\u3059\u304b\u3002",
    /*  177: MORE_EXCEPTION_INFO
         * 
         */
    "\u3053\u306eJava\u4f8b\u5916\u306e\u8a73\u7d30:",
    /*  178: MORE_INFO_TITLE
         * 
         */
    "\u3053\u306e\u60c5\u5831\u306f{0}\u306b\u3082\u3042\u308a\u3001Oracle\u30b5\u30dd\u30fc\u30c8\u3078\u306e\u554f\u5408\u305b\u304c\u5fc5\u8981\u306a\u5834\u5408\u306b\u5f79\u7acb\u3061\u307e\u3059\u3002",
    /*  179: POST_EXCEPTION_MSG
         * 
         */
    "JboException BASE EXCEPTION",
    /*  180: BASE_EXCEPTION
         * 
         */
    "help = {0}",
    /*  181: HELPURL
         * 
         */
    "{0}\u306e\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
    /*  182: ERROR_UPGRADE
         * 
         */
    "\u30d8\u30eb\u30d7\u3092\u8868\u793a\u3067\u304d\u307e\u305b\u3093\u3002",
    /*  183: HELP_ERROR
         * 
         */
    "\u6307\u5b9a\u3057\u305f\u30d1\u30c3\u30b1\u30fc\u30b8\"{0}\"\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\n\u4f5c\u6210\u3057\u307e\u3059\u304b\u3002",
    /*  184: CREATE_PKG_MSG
         * 
         */
    "\u3053\u308c\u306f\u6709\u52b9\u306a\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002",
    /*  185: DBNAME_ERROR
         * 
         */
    "<null>",
    /*  186: NULL_NAME
         * 
         */
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306b\u6307\u5b9a\u3055\u308c\u305f\u63a5\u7d9a\u306f\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\n\n{0}",
    /*  187: WARNING_CONNECTION_EXISTS
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002\u6b21\u304c\u66f8\u8fbc\u307f\u53ef\u80fd\u3067\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044:\n\n{0}",
    /*  188: CANNOT_CREATE_PKG
         * 
         */
    "{0}\u306e\u5909\u66f4",
    /*  189: MODIFY_TITLE
         * 
         */
    "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8:",
    /*  190: SEL_OBJECTCLASS
         * 
         */
    "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
    /*  191: SEL_OBJECT
         * 
         */
    "<\u30e1\u30bd\u30c3\u30c9\u304c\u9069\u7528\u3067\u304d\u307e\u305b\u3093>",
    /*  192: NO_APPLICABLE_METHOD
         * 
         */
    "\u30af\u30e9\u30b9:",
    /*  193: CLASS_
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8:",
    /*  194: PACKAGE_
         * 
         */
    "\u65b0\u898f\u30af\u30e9\u30b9\u306e\u8a73\u7d30\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /*  195: NEW_CLASS_PROMPT
         * 
         */
    "\u53d6\u6d88",
    /*  196: CANCELBUTTON
         * 
         */
    "OK",
    /*  197: OK
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8: {0}",
    /*  198: PKGLABEL
         * 
         */
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8: {0}",
    /*  199: OBJECTLABEL
         * 
         */
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u540c\u671f\u5316\u3059\u308b\u5fc5\u8981\u306e\u3042\u308b\u30a2\u30af\u30b7\u30e7\u30f3(&A)",
    /*  200: SYNCLABEL_JBO
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8\u3067\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u540c\u671f\u5316\u3059\u308b\u5fc5\u8981\u306e\u3042\u308b\u30a2\u30af\u30b7\u30e7\u30f3(&A)",
    /*  201: SYNCLABEL_PKG
         * 
         */
    "\u540c\u671f\u5316(&Y)",
    /*  202: TXT_UPGRADE
         * 
         */
    "\u3059\u3079\u3066\u540c\u671f\u5316(&S)",
    /*  203: TXT_UPGRADE_ALL
         * 
         */
    "\u4fdd\u5b58(&F)...",
    /*  204: TXT_WRITE
         * 
         */
    "\u540c\u671f\u5316\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u30c6\u30ad\u30b9\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb\u306b\u51fa\u529b",
    /*  205: TOOLTIP_TXT_WRITE
         * 
         */
    "\u9078\u629e\u3057\u305f\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u307e\u305f\u306f\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9",
    /*  206: TOOLTIP_TXT_UPGRADE
         * 
         */
    "\u3059\u3079\u3066\u306e\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3057\u3066\u5b9f\u884c\u3057\u305f\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u8a2d\u5b9a\u3092\u30ea\u30b9\u30c8",
    /*  207: TOOLTIP_TXT_UPGRADE_ALL
         * 
         */
    "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3068\u306e\u540c\u671f\u5316",
    /*  208: SYNCENTITY_PANEL
         * 
         */
    "\u5b9f\u884c\u3059\u308b\u540c\u671f\u5316\u30a2\u30af\u30b7\u30e7\u30f3\u304c\u3042\u308a\u307e\u305b\u3093\u3002",
    /*  209: NO_UPGRADE_DONE
         * 
         */
    "\u30c9\u30e1\u30a4\u30f3",
    /*  210: ST_DOMAIN
         * 
         */
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3",
    /*  211: ST_ENTITY
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8",
    /*  212: ST_PACKAGE
         * 
         */
    ":",
    /*  213: DELIM_COLON
         * 
         */
    "-",
    /*  214: DELIM_HYPHEN
         * 
         */
    "\u30c9\u30e1\u30a4\u30f3:",
    /*  215: DOMAIN_
         * 
         */
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3:",
    /*  216: ENTITY_
         * 
         */
    "\u30d3\u30e5\u30fc:",
    /*  217: VIEW_
         * 
         */
    "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af:",
    /*  218: VIEWLINK_
         * 
         */
    "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u306e\u540c\u671f\u5316\u30a8\u30e9\u30fc",
    /*  219: SYNC_ERROR
         * 
         */
    "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u691c\u67fb\u4e2d",
    /*  220: SYNC_WAIT_DLG_HEADER
         * 
         */
    "\u540c\u671f\u5316\u30a2\u30af\u30b7\u30e7\u30f3",
    /*  221: SYNC_TREE_ROOT_NODE_TXT
         * 
         */
    "\u9078\u629e\u3057\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u306f\u540c\u671f\u5316\u306f\u5fc5\u8981\u3042\u308a\u307e\u305b\u3093\u3002",
    /*  222: SYNC_TREE_NO_ENTRY_NODE_TXT
         * 
         */
    "\u4f9d\u5b58\u6027\u306e\u8868\u793a(&V)...",
    /*  223: VIEW_DEPENDENTS
         * 
         */
    "{0}\u306b\u4f9d\u5b58\u3057\u3066\u3044\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8:",
    /*  224: FIRST_LEVEL_DEPENDENTS
         * 
         */
    "{0}\u306b\u4f9d\u5b58\u3059\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3042\u308a\u307e\u305b\u3093\u3002",
    /*  225: NO_DEPENDENTS
         * 
         */
    "\u30c6\u30ad\u30b9\u30c8\u30fb\u30d5\u30a1\u30a4\u30eb",
    /*  226: SYNC_FILE_DESCRIPTOR
         * 
         */
    "\u30d5\u30a1\u30a4\u30eb\u306e\u4e0a\u66f8\u304d :",
    /*  227: SYNC_FILE_OVERWRITE
         * 
         */
    "\u6b21\u306e\u540c\u671f\u5316\u30a2\u30af\u30b7\u30e7\u30f3\u306f\u6b63\u5e38\u306b\u5b9f\u884c\u3055\u308c\u307e\u3057\u305f\u3002",
    /*  228: SYNC_DONE_HEADER
         * 
         */
    "\u6b21\u306e\u540c\u671f\u5316\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u5b9f\u884c\u3057\u307e\u3059\u304b\u3002",
    /*  229: SYNC_TODO_HEADER
         * 
         */
    "\u3053\u308c\u3089\u306e\u30a2\u30af\u30b7\u30e7\u30f3\u306e\u30ed\u30b0\u3092\u4f5c\u6210\u3057\u307e\u3059\u304b\u3002",
    /*  230: SYNC_SAVE_QUESTION
         * 
         */
    "\u30d2\u30f3\u30c8: \u30a2\u30af\u30b7\u30e7\u30f3\u3059\u3079\u3066\u3092\u81ea\u52d5\u3067\u5b9f\u884c\u3059\u308b\u306b\u306f\u300c\u3059\u3079\u3066\u540c\u671f\u5316\u300d\u3092\u3001\u305d\u308c\u4ee5\u5916\u306f\u5b9f\u884c\u3059\u308b\u30a2\u30af\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u3066\u300c\u540c\u671f\u5316\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002",
    /*  231: SYNCENTITY_HINT
         * 
         */
    "\u30d2\u30f3\u30c8: {0}",
    /*  232: SYNC_HINT_FMT
         * 
         */
    "\u7d42\u4e86",
    /*  233: SYNC_BUTTON_DONE
         * 
         */
    "\u524a\u9664",
    /*  234: JAWS_SHUTTLE_LEFT
         * 
         */
    "\u3059\u3079\u3066\u524a\u9664",
    /*  235: JAWS_SHUTTLE_LEFT_ALL
         * 
         */
    "\u8ffd\u52a0",
    /*  236: JAWS_SHUTTLE_RIGHT
         * 
         */
    "\u3059\u3079\u3066\u8ffd\u52a0",
    /*  237: JAWS_SHUTTLE_RIGHT_ALL
         * 
         */
    "\u9078\u629e\u9805\u76ee\u3092\u4e0a\u306b\u79fb\u52d5",
    /*  238: JAWS_SHUTTLE_ORDER_UP
         * 
         */
    "\u9078\u629e\u9805\u76ee\u3092\u4e0b\u306b\u79fb\u52d5",
    /*  239: JAWS_SHUTTLE_ORDER_DOWN
         * 
         */
    "\u9078\u629e\u9805\u76ee\u3092\u6700\u4e0a\u4f4d\u306b\u79fb\u52d5",
    /*  240: JAWS_SHUTTLE_ORDER_TOP
         * 
         */
    "\u9078\u629e\u9805\u76ee\u3092\u6700\u4e0b\u4f4d\u306b\u79fb\u52d5",
    /*  241: JAWS_SHUTTLE_ORDER_BOTTOM
         * 
         */
    "(Alt+{0})",
    /*  242: JAWS_HOT_KEY
         * 
         */
    "R",
    /*  243: JAWS_MNEMONIC_LEFT
         * 
         */
    "O",
    /*  244: JAWS_MNEMONIC_LEFT_ALL
         * 
         */
    "L",
    /*  245: JAWS_MNEMONIC_RIGHT_ALL
         * 
         */
    "D",
    /*  246: JAWS_MNEMONIC_RIGHT
         * 
         */
    "U",
    /*  247: JAWS_MNEMONIC_ORDER_UP
         * 
         */
    "W",
    /*  248: JAWS_MNEMONIC_ORDER_DOWN
         * 
         */
    "T",
    /*  249: JAWS_MNEMONIC_ORDER_TOP
         * 
         */
    "B",
    /*  250: JAWS_MNEMONIC_ORDER_BOTTOM
         * 
         */
    "\u30d0\u30ea\u30c7\u30fc\u30bf\u30fb\u30a8\u30c7\u30a3\u30bf\u3092\u691c\u51fa\u3067\u304d\u307e\u305b\u3093\u3002\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u3092\u30b3\u30f3\u30d1\u30a4\u30eb\u3057\u3066\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /*  251: VALIDATOR_EDITOR_ERROR
         * 
         */
    "\u691c\u8a3c\u30eb\u30fc\u30eb\u306b\u306f\u7de8\u96c6\u3059\u308b\u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u3042\u308a\u307e\u305b\u3093\u3002",
    /*  252: NO_PROPERTIES_ERROR
         * 
         */
    "3.0 EJB\u4ed5\u69d8\u306f\u73fe\u5728\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3067\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092EJB\u30bb\u30c3\u30b7\u30e7\u30f3Bean\u3068\u3057\u3066\u30c7\u30d7\u30ed\u30a4\u3059\u308b\u306b\u306f\u30013.0 EJB\u306e\u4ed5\u69d8\u304c\u542b\u307e\u308c\u3066\u3044\u306a\u3044\u5225\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u914d\u7f6e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /*  253: NO_30EJB_FOR_BC4J
         * 
         */
    "\u65b0\u898f\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u306e\u8a73\u7d30\u3092\u5165\u529b\u3057\u307e\u3059",
    /*  254: PROPERTYSET_HEADER_DESC
         * 
         */
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u306e\u4f5c\u6210",
    /*  255: PROPERTYSET_DIALOG_TITLE
         * 
         */
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u540d(&S):",
    /*  256: PROPSET_NAME_LABEL
         * 
         */
    "\u62e1\u5f35(&X):",
    /*  257: PROPSET_EXTENDS_LABEL
         * 
         */
    "\u53c2\u7167(&R)...",
    /*  258: PROPSET_EXTENDS_BROWSE
         * 
         */
    "\u3053\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u3067\u4f7f\u7528\u3055\u308c\u308b\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u3092\u5b9a\u7fa9\u3057\u307e\u3059",
    /*  259: PACKAGE_TOOLTIP
         * 
         */
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u306e\u540d\u524d\u3092\u5b9a\u7fa9\u3057\u307e\u3059",
    /*  260: PROPSET_NAME_TOOLTIP
         * 
         */
    "\u62e1\u5f35\u304c\u5fc5\u8981\u306a\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u3092\u5b9a\u7fa9\u3057\u307e\u3059",
    /*  261: PROPSET_EXTENDS_TOOLTIP
         * 
         */
    "\u62e1\u5f35\u3059\u308b\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u306e\u9078\u629e:",
    /*  262: SELECT_PARENTOBJ_LABEL
         * 
         */
    "\u89aa\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8",
    /*  263: SELECT_PARENTOBJ_DIALOG_TITLE
         * 
         */
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u3092\u5165\u529b\u3057\u307e\u3059\u3002",
    /*  264: PROPSET_NO_PACKAGENAME_ERROR
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u304c\u9577\u3059\u304e\u307e\u3059\u3002\u3088\u308a\u77ed\u3044\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /*  265: PROPSET_PACKAGENAME_LENGTH_INVALID
         * 
         */
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u306e\u540d\u524d\u3092\u5165\u529b\u3057\u307e\u3059",
    /*  266: PROPSET_NO_NAME_ERROR
         * 
         */
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u540d\u304c\u9577\u3059\u304e\u307e\u3059\u3002\u3088\u308a\u77ed\u3044\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u540d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /*  267: PROPSET_NAME_LENGTH_INVALID
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u304c\u7121\u52b9\u3067\u3059\u3002\u6709\u52b9\u306a\u30d1\u30c3\u30b1\u30fc\u30b8\u540d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /*  268: PROPSET_PACKAGENAME_INVALID
         * 
         */
    "\u62e1\u5f35\u3059\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u6307\u5b9a\u304c\u7121\u52b9\u3067\u3059\u3002",
    /*  269: PROPSET_INVALID_PARENT_ERROR
         * 
         */
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u306e\u9078\u629e:",
    /*  270: PROPSET_EXTENDS_PANEL_LABEL
         * 
         */
    "\u30d9\u30fc\u30b9\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8(&B):",
    /*  271: DEFAULT_PROP_SET_LABEL
         * 
         */
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d9\u30fc\u30b9\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044",
    /*  272: DEFAULT_PROP_SET_PICKER_PANEL_LABEL
         * 
         */
    "\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u30d9\u30fc\u30b9\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8",
    /*  273: DEFAULT_PROP_SET_PICKER_DIALOG_TITLE
         * 
         */
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8",
    /*  274: DEFAULT_PROP_SET_PROJ_PROPERTIES_PANEL_NAME
         * 
         */
    "\u6307\u5b9a\u3057\u305f\u540d\u524d\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002",
    /*  275: INVALID_PROP_SET_ERROR
         * 
         */
    "\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d9\u30fc\u30b9\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\u65b0\u898f\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8\u306f\u3059\u3079\u3066\u30c7\u30d5\u30a9\u30eb\u30c8\u3067\u3053\u308c\u3092\u62e1\u5f35\u3057\u307e\u3059",
    /*  276: PROPERTY_SET_HINT
         * 
         */
    "\u5f0f(&E):",
    /*  277: EXPR_TXT_LABEL
         * 
         */
    "\u5f0f\u30a8\u30c7\u30a3\u30bf\u306e\u7de8\u96c6",
    /*  278: EXPRESSION_EDITOR
         * 
         */
    "\u3053\u306e\u30a6\u30a3\u30b6\u30fc\u30c9\u306b\u306f\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u304c\u5fc5\u8981\u3067\u3059",
    /*  279: MESSAGE_NO_PROJECT
         * 
         */
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30a8\u30e9\u30fc",
    /*  280: ERR_TITLE
         * 
         */
    "\u53c2\u7167(&B)...",
    /*  281: BROWSE_PACKAGE
         * 
         */
    "\u30d1\u30c3\u30b1\u30fc\u30b8\u540d(&P):",
    /*  282: PACKAGE_NAME
         * 
         */
    "\u30c6\u30b9\u30c8(&T)",
    /*  283: TEST_BUTTON
         * 
         */
  };

  /**
   * Protected, so only the class family and its package reach the table directly. The method does
   * no lookup or formatting of its own.
   */
  protected Object[] getContents()
  {
    // Hands back the static array itself, not a copy, so a write into the returned array would
    // change the text for every instance.
    return contents;
  }

  /**
   * Public, takes no arguments and does nothing, since all data is static. Being public and
   * argument-free lets the class be created reflectively, for example by Class.newInstance.
   */
  public Res_ja()
  {
  }

}
