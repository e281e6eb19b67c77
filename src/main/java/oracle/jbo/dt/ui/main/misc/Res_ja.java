/*
 * Supplies a fixed table of display strings, each written as a Unicode-escaped Java string
 * literal, to the ArrayResourceBundle superclass. The int constants name positions in one static
 * Object array, and getContents exposes that array, so a string is picked by a number rather than
 * by a text key. Lookup is purely positional, so the constants and the array entries must stay in
 * the same order with no gaps. The comment above each array entry repeats its constant's name,
 * which makes that pairing checkable by eye. Some entries carry numbered placeholders such as {0},
 * {1} and {2} that a caller has to supply when it formats the text.
 */
package oracle.jbo.dt.ui.main.misc;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Holds no instance state: only compile-time int constants and one static array. The class is
 * final, so the getContents override here is the last one, and every instance hands out the same
 * table.
 */
public final class Res_ja extends ArrayResourceBundle
{
    /**
     * Each constant is the zero-based position of its string in contents; the values run 0 through
     * 250 with no gaps or repeats. Inserting or removing an entry shifts every later position, so
     * the constants from that point on must be renumbered in the same edit. As compile-time
     * constants, these ints are inlined into the classes that use them, so after any renumbering
     * those classes must be recompiled as well. IMPLEMENTING takes one argument, {0}, at the front
     * of its text, followed by a trailing colon.
     */
    public static final int IMPLEMENTING                     = 0;
    /**
     * Same shape as IMPLEMENTING: one {0} placeholder followed by a trailing colon. If this text
     * goes through java.text.MessageFormat without an argument, the output keeps the literal {0},
     * so callers must pass exactly one value.
     */
    public static final int EXTENDING                        = 1;
    /**
     * Ends in an ASCII ellipsis, like the BROWSE entries and EDITBUTTON; it takes no placeholder.
     */
    public static final int CREATE                           = 2;
    public static final int CREATENEWCLASS                   = 3;
    /**
     * FSCTITLE through FSCOTHERPACKAGES occupy four consecutive slots, 4 to 7, and hold no
     * placeholders or ampersand markers.
     */
    public static final int FSCTITLE                         = 4;
    public static final int FSCWAIT                         = 5;
    public static final int FSCINVALIDSELECTION = 6;
    public static final int FSCOTHERPACKAGES = 7;
    /**
     * A plain heading string with no marker, colon or placeholder.
     */
    public static final int FWK_BASE_CLASSES           = 8;
    /**
     * In the EO group, each label entry ends in a parenthesised ampersand marker plus a colon: D
     * for definition, W for row, C for collection and B for the BLU entry. Each _ACCESS partner
     * that follows it has neither marker nor colon. The four marker letters within the group are
     * distinct.
     */
    public static final int EO_DEFINITION                    = 9;
    public static final int EO_DEFINITION_ACCESS             = 10;
    public static final int EO_ROW                           = 11;
    public static final int EO_ROW_ACCESS                    = 12;
    public static final int EO_COLLECTION                    = 13;
    public static final int EO_COLLECTION_ACCESS             = 14;
    public static final int EO_BLU                 = 15;
    public static final int EO_BLU_ACCESS          = 16;
    /**
     * In the VO group, VO_OBJECT, VO_ROW and VO_DEFINITION use the markers J, R and F, and their
     * _ACCESS partners carry none. VO_INTF and VO_ROW_INTF end in a colon but have no marker.
     */
    public static final int VO_OBJECT                        = 17;
    public static final int VO_OBJECT_ACCESS                 = 18;
    /**
     * Its text is identical to AM_INTF at 29. The two keys have separate slots, so editing one
     * entry leaves the other unchanged.
     */
    public static final int VO_INTF                                      = 19;
    public static final int VO_ROW                           = 20;
    public static final int VO_ROW_ACCESS                    = 21;
    public static final int VO_ROW_INTF                               = 22;
    public static final int VO_DEFINITION                    = 23;
    public static final int VO_DEFINITION_ACCESS             = 24;
    /**
     * AM_OBJECT and AM_DEFINITION use the markers T and I. AM_INTF at 29 ends in a colon without a
     * marker, in the same way as VO_INTF.
     */
    public static final int AM_OBJECT                        = 25;
    public static final int AM_OBJECT_ACCESS                 = 26;
    public static final int AM_DEFINITION                    = 27;
    public static final int AM_DEFINITION_ACCESS             = 28;
    public static final int AM_INTF                         = 29;
    /**
     * JAVA_HINT and EJB_JAVA_HINT are long texts with no placeholders. EJB_JAVA_HINT begins with
     * an ASCII prefix and some further characters, then continues with the full JAVA_HINT text
     * unchanged. A wording change to the shared part has to be made in both entries.
     */
    public static final int JAVA_HINT                        = 30;
    public static final int EJB_JAVA_HINT                    = 31;
    /**
     * TIP_BROWSING and TIP_EXTENDS are short texts with no markers or placeholders.
     */
    public static final int TIP_BROWSING                     = 32;
    public static final int TIP_EXTENDS                      = 33;
    /**
     * Takes three arguments: {1} and {2} appear inside the first part, and {0} comes last, after
     * an embedded blank line made by the escape pair \n\n. Arguments are matched by index, not by
     * order of appearance. For example, with the arguments "A", "B" and "C", B and C appear in the
     * first part and A is printed alone after the blank line.
     */
    public static final int BAD_SUPERCLASS_ERROR             = 34;
    /**
     * Takes two arguments: {1} appears inside the text, and {0} comes after a blank line, as in
     * BAD_SUPERCLASS_ERROR. With the arguments "A" and "B", B appears in the first part and A is
     * printed last on its own.
     */
    public static final int BAD_NEWSUPERCLASS_ERROR          = 35;
    /**
     * Takes no placeholders, so the text is shown as it stands.
     */
    public static final int EMPTY_SUPERCLASS                 = 36;
    /**
     * BROWSE_ through BROWSE7_ share the same escaped base text and the trailing ASCII ellipsis.
     * They differ only in the ampersand marker: B, E, S, R, O and W for BROWSE_ to BROWSE6_, and
     * none for BROWSE7_. To get a given marker, choose the key by its letter, not by its numeric
     * suffix.
     */
    public static final int BROWSE_                          = 37;
    public static final int BROWSE2_                         = 38;
    public static final int BROWSE3_                         = 39;
    public static final int BROWSE4_                         = 40;
    public static final int BROWSE5_                         = 41;
    public static final int BROWSE6_                         = 42;
    /**
     * Unlike BROWSE_ through BROWSE6_, this entry has no parenthesised marker; it is the base text
     * plus the ellipsis.
     */
    public static final int BROWSE7_                         = 43;
    /**
     * BROWSE_EO_DEF through BROWSE_AM_DEF all end in an ASCII ellipsis and none carries an
     * ampersand marker. Their escaped texts differ from one another, so each has its own slot.
     */
    public static final int BROWSE_EO_DEF                    = 44;
    public static final int BROWSE_EO_COLL                   = 45;
    public static final int BROWSE_EO_ROW                    = 46;
    public static final int BROWSE_EO_BLU         = 47;
    public static final int BROWSE_VO_OBJ                    = 48;
    public static final int BROWSE_VO_DEF                    = 49;
    public static final int BROWSE_VO_ROW                                = 50;
    public static final int BROWSE_AM_OBJ                    = 51;
    public static final int BROWSE_AM_DEF                    = 52;
    /**
     * FORMAT_TYPE_ through AUTOSUBMIT_TEXT_ each end in a marker plus a colon, except
     * CONTROL_HINTS_PANELNAME, which has neither. The markers are M, F, L, T, P, C, W, G, O, E, R
     * and U, and no letter repeats among them.
     */
    public static final int FORMAT_TYPE_                     = 53;
    public static final int FORMAT_                          = 54;
    public static final int LABEL_TEXT_                      = 55;
    public static final int TOOLTIP_TEXT_                    = 56;
    public static final int DISPLAYHINT_                     = 57;
    public static final int CONTROLTYPE_                     = 58;
    public static final int DISPLAYWIDTH_                    = 59;
    public static final int DISPLAYHEIGHT_                   = 60;
    public static final int FORMTYPE_                        = 61;
    /**
     * A plain panel-name string without marker or colon, placed between marked labels. Its
     * position 62 must be kept even though its style differs from its neighbours.
     */
    public static final int CONTROL_HINTS_PANELNAME          = 62;
    public static final int FIELD_ORDER_                     = 63;
    public static final int CATEGORY_                        = 64;
    public static final int AUTOSUBMIT_TEXT_                 = 65;
    /**
     * Its escaped text is identical to ATTRIBUTE at 167. The two keys are separate, so either can
     * change without affecting the other.
     */
    public static final int MAPPINGCOLUMN1HEADER             = 66;
    public static final int MAPPINGCOLUMN2HEADER             = 67;
    /**
     * METHOD_MAPPING_HINT is a full text with no placeholders; METHODS_LABEL after it carries the
     * marker M and a colon.
     */
    public static final int METHOD_MAPPING_HINT              = 68;
    public static final int METHODS_LABEL                    = 69;
    public static final int METHOD_ATTRIBUTE_MAPPING         = 70;
    /**
     * EMPTY_ATTRS takes no arguments.
     */
    public static final int EMPTY_ATTRS                      = 71;
    public static final int READONLY_MOVE_PACKAGE_ERROR     = 72;
    /**
     * SELECT_NEW_PARENT takes one argument, {0}, at the front and ends in a colon. MOVE_PKG_TITLE
     * at 74 also takes a single {0} at the front. Each needs its own argument when formatted.
     */
    public static final int SELECT_NEW_PARENT                = 73;
    public static final int MOVE_PKG_TITLE                    = 74;
    public static final int MOVE_BC                          = 75;
    public static final int MOVE_PACKAGE_ERROR              = 76;
    /**
     * Its text begins with the full MOVE_PACKAGE_ERROR text from 76 and continues past it. If the
     * shared opening changes, both entries need the same edit.
     */
    public static final int SAME_PACKAGE_ERROR                = 77;
    /**
     * The three NAMERULE_TAB texts have no marker or colon. The same escaped bases reappear with
     * markers and colons under other keys: VO_PKG_LABEL uses W and OBJ_VO_LABEL uses V;
     * AM_PKG_LABEL uses C and OBJ_APPMODULE_LABEL uses M.
     */
    public static final int EO_NAMERULE_TAB = 78;
    public static final int VO_NAMERULE_TAB = 79;
    public static final int AM_NAMERULE_TAB = 80;
    /**
     * SUFFIX_LABEL and PKG_LABEL are plain texts with no marker, colon or placeholder.
     */
    public static final int SUFFIX_LABEL = 81;
    public static final int PKG_LABEL = 82;
    /**
     * The name differs from OBJECT_PKG_LABEL at 114 only by the trailing X, yet the two point at
     * different slots and different texts. The text here is identical to PACKAGE_RULES_HINT at
     * 109.
     */
    public static final int OBJECT_PKG_LABELX = 83;
    /**
     * EO_ROW_LABEL, EO_COLL_LABEL and EO_DEF_LABEL use the markers R, C and E. EO_ROW_LABEL has
     * the same text as VO_ROW at 20, and EO_COLL_LABEL has the same text as EO_COLLECTION at 13.
     */
    public static final int EO_ROW_LABEL = 84;
    public static final int EO_COLL_LABEL = 85;
    public static final int EO_DEF_LABEL = 86;
    public static final int VO_COLL_LABEL = 87;
    public static final int VO_COLL_EXPORT_LABEL = 88;
    public static final int VO_COLL_CLIENT_LABEL = 89;
    /**
     * VO_VIEW_ROW sits in the middle of the marked VO labels but has no marker and no colon.
     */
    public static final int VO_VIEW_ROW = 90;
    public static final int VO_ROW_LABEL = 91;
    public static final int VO_ROW_EXPORT_LABEL = 92;
    public static final int VO_ROW_CLIENT_LABEL = 93;
    public static final int VO_DEF_LABEL = 94;
    /**
     * Apart from its marker S and colon, this entry is plain ASCII rather than escapes.
     */
    public static final int VO_SDO_LABEL = 95;
    /**
     * The access slots run SDO, row export, collection export, row client, collection client. This
     * order differs from the label slots above them, where collection comes before row. The array
     * follows these numbers, not the label order.
     */
    public static final int VO_SDO_ACCESS = 96;
    public static final int VO_ROW_EXPORT_ACCESS = 97;
    public static final int VO_COLL_EXPORT_ACCESS = 98;
    public static final int VO_ROW_CLIENT_ACCESS = 99;
    public static final int VO_COLL_CLIENT_ACCESS = 100;
    /**
     * AM_LABEL's text equals VO_COLL_LABEL's, and AM_DEF_LABEL's equals VO_DEF_LABEL's and
     * EO_DEFINITION's. AM_EXPORT_LABEL and AM_CLIENT_LABEL equal VO_COLL_EXPORT_LABEL and
     * VO_COLL_CLIENT_LABEL, markers included.
     */
    public static final int AM_LABEL = 101;
    public static final int AM_DEF_LABEL = 102;
    public static final int AM_EXPORT_LABEL = 103;
    public static final int AM_CLIENT_LABEL = 104;
    /**
     * AM_EXPORT_ACCESS and AM_CLIENT_ACCESS have no marker or colon, in the same way as the other
     * _ACCESS entries.
     */
    public static final int AM_EXPORT_ACCESS = 105;
    public static final int AM_CLIENT_ACCESS = 106;
    /**
     * NAMING_RULES_HINT and NAMING_RULES_PANEL take no arguments; the hint is a full text and the
     * panel entry is a short heading.
     */
    public static final int NAMING_RULES_HINT = 107;
    public static final int NAMING_RULES_PANEL = 108;
    /**
     * Identical in text to OBJECT_PKG_LABELX at 83, so changing one entry does not update the
     * other.
     */
    public static final int PACKAGE_RULES_HINT = 109;
    public static final int PACKAGE_RULES_PANEL = 110;
    /**
     * The longest entry with no placeholders. The text is fixed, so nothing about the specific
     * rules can be filled in at run time.
     */
    public static final int PACKAGE_RULE_CHANGE_WARNING = 111;
    /**
     * CLIENT_PKG_LABEL through AM_PKG_LABEL use the markers M, N, S, I, B, T, W, O, L and C, with
     * no letter repeated among these ten. DEFAULT_BUTTON after them adds U, which is also unused
     * within that run.
     */
    public static final int CLIENT_PKG_LABEL = 112;
    public static final int EXPORT_INTF_PKG_LABEL = 113;
    public static final int OBJECT_PKG_LABEL = 114;
    public static final int SERVICE_INTERFACE_PKG_LABEL = 115;
    public static final int SERVICE_INTERFACE_SUBPKG_LABEL = 116;
    public static final int EO_PKG_LABEL = 117;
    public static final int VO_PKG_LABEL = 118;
    public static final int AS_PKG_LABEL = 119;
    public static final int VL_PKG_LABEL = 120;
    public static final int AM_PKG_LABEL = 121;
    public static final int DEFAULT_BUTTON = 122;
    /**
     * BAD_SUFFIX_ERROR and DUP_SUFFIX_ERROR each take one argument, placed alone after a blank
     * line. For example, the argument "X" yields the fixed text, then \n\n, then X.
     */
    public static final int BAD_SUFFIX_ERROR= 123;
    public static final int DUP_SUFFIX_ERROR= 124;
    /**
     * OBJECT_LABEL and OBJ_PKG_LABEL are plain headings without markers.
     */
    public static final int OBJECT_LABEL = 125;
    public static final int OBJ_PKG_LABEL = 126;
    public static final int OBJ_EO_LABEL = 127;
    public static final int OBJ_VO_LABEL = 128;
    public static final int OBJ_ASSOC_LABEL = 129;
    public static final int OBJ_VIEWLINK_LABEL = 130;
    public static final int OBJ_APPMODULE_LABEL = 131;
    public static final int OBJ_DOMAIN_LABEL = 132;
    /**
     * OBJ_NAMING_RULES_HINT, OBJ_NAMING_RULES_PANEL and OBJ_PACKAGE_RULES_HINT take no arguments.
     * Their texts differ from the NAMING_RULES_ and PACKAGE_RULES_ entries at 107 to 110.
     */
    public static final int OBJ_NAMING_RULES_HINT = 133;
    public static final int OBJ_NAMING_RULES_PANEL = 134;
    public static final int OBJ_PACKAGE_RULES_HINT = 135;
    /**
     * Written as plain ASCII with the marker T, rather than as escapes like DEFAULT_BUTTON, which
     * uses U.
     */
    public static final int APPS_DEFAULT_BUTTON = 136;
    /**
     * DELETE shares its base text with DELETEBUTTON at 156 and CUSTOM_PROP_REMOVE_BUTTON at 192;
     * the three differ only in the markers E, O and R.
     */
    public static final int DELETE = 137;
    /**
     * EDIT's text is identical to CUSTOM_PROP_UPDATE_BUTTON at 191, marker U included.
     */
    public static final int EDIT = 138;
    /**
     * PARAM_NAME_, PARAM_TYPE_, PARAM_DEFAULT_VALUE_ and PARAM_LIST_LABEL_ end in a colon with the
     * markers M, T, V and P.
     */
    public static final int PARAM_NAME_= 139;
    public static final int PARAM_TYPE_ = 140;
    public static final int PARAM_DEFAULT_VALUE_ = 141;
    public static final int PARAM_LIST_LABEL_ =142;
    /**
     * ADD's text is identical to CUSTOM_PROP_ADD_BUTTON at 190, marker D included.
     */
    public static final int ADD = 143;
    /**
     * EMPTY_HINT_ERROR and BAD_PROPERTY_ERROR take no arguments.
     */
    public static final int EMPTY_HINT_ERROR = 144;
    public static final int BAD_PROPERTY_ERROR = 145;
    /**
     * HINTS_HINT takes no arguments.
     */
    public static final int HINTS_HINT = 146;
    /**
     * PARAMS_PANEL, VARS_PANEL_NAME at 152 and VAR_PANEL_NAME at 161 hold identical text in three
     * separate slots.
     */
    public static final int PARAMS_PANEL = 147;
    /**
     * These three headers carry no markers. PARAM_TYPE_HEADER is PARAM_TYPE_'s base text without
     * its marker and colon.
     */
    public static final int PARAM_NAME_HEADER = 148;
    public static final int PARAM_TYPE_HEADER = 149;
    public static final int PARAM_VALUE_HEADER = 150;
    /**
     * NOT_COMPATIBLE_VAR_ERROR takes no arguments, so the text cannot name the variable or the
     * types involved.
     */
    public static final int NOT_COMPATIBLE_VAR_ERROR = 151;
    public static final int VARS_PANEL_NAME = 152;
    public static final int VARS_LABEL = 153;
    /**
     * VARS_LABEL, NEWBUTTON, EDITBUTTON and DELETEBUTTON use the markers V, W, E and O. EDITBUTTON
     * alone among them ends in an ellipsis.
     */
    public static final int NEWBUTTON = 154;
    public static final int EDITBUTTON =155;
    public static final int DELETEBUTTON = 156;
    /**
     * ADD_ATTRIBUTE_ERROR and EO_ATTR_PANEL_HINT take no arguments.
     */
    public static final int ADD_ATTRIBUTE_ERROR = 157;
    public static final int EO_ATTR_PANEL_HINT = 158;
    /**
     * DELETEERRORTITLE is a short title string without marker or colon.
     */
    public static final int DELETEERRORTITLE = 159;
    /**
     * OVERRIDE_VAR takes no arguments.
     */
    public static final int OVERRIDE_VAR = 160;
    public static final int VAR_PANEL_NAME = 161;
    /**
     * ATTR_UNIQUE_ERROR is the only entry between 157 and 176 with a placeholder: one {0}, placed
     * after a blank line, as in BAD_SUFFIX_ERROR.
     */
    public static final int ATTR_UNIQUE_ERROR = 162;
    public static final int UPDATE_ERROR = 163;
    /**
     * INVALID_TYPE and INVALID_DEFAULT_VALUE take no arguments and cannot name the type or value
     * involved.
     */
    public static final int INVALID_TYPE = 164;
    public static final int INVALID_DEFAULT_VALUE = 165;
    /**
     * UPDATEABLE_CHECKBOX uses the marker U with no colon.
     */
    public static final int UPDATEABLE_CHECKBOX = 166;
    public static final int ATTRIBUTE = 167;
    /**
     * EXPRESSION_LABEL, EXPRESSION_TEST and EXPRESSION_EDIT use the markers X, E and I; only the
     * label has a colon. EXPRESSION_EDIT has the same base text as EDITBUTTON, with a different
     * marker.
     */
    public static final int EXPRESSION_LABEL = 168;
    public static final int EXPRESSION_TEST = 169;
    public static final int EXPRESSION_EDIT = 170;
    /**
     * EXPRESSION_VALID, EXPRESSION_INVALID, VALID_SYNTAX and SYNTAX_ERROR take no arguments.
     */
    public static final int EXPRESSION_VALID = 171;
    public static final int EXPRESSION_INVALID = 172;
    public static final int VALID_SYNTAX = 173;
    public static final int SYNTAX_ERROR = 174;
    /**
     * TIP_DEFAULT_VALUE and DELETE_BIND_VAR_ERROR take no arguments.
     */
    public static final int TIP_DEFAULT_VALUE = 175;
    public static final int DELETE_BIND_VAR_ERROR = 176;
    public static final int ATTR_NAME_LENGTH_ERROR = 177;
    /**
     * UI_HINT_TYPE and UI_HINT_NAME end in a colon with the markers O and P.
     */
    public static final int UI_HINT_TYPE = 178;
    public static final int UI_HINT_NAME = 179;
    /**
     * CUSTOM_HINTS_HINT takes no arguments; UIHINTSTAB is a plain heading.
     */
    public static final int CUSTOM_HINTS_HINT = 180;
    public static final int UIHINTSTAB = 181;
    /**
     * RESET_SELECTED uses the marker S and no colon.
     */
    public static final int RESET_SELECTED = 182;
    public static final int PREDEFPROPS_PANEL_NAME = 183;
    /**
     * The enabled and disabled reset tooltips occupy adjacent slots, 184 and 185, and carry no
     * markers.
     */
    public static final int RESET_BUTTON_ENABLED_TOOLTIP = 184;
    public static final int RESET_BUTTON_DISABLED_TOOLTIP = 185;
    /**
     * The TRANSLATABLE_ and NONTRANSLATABLE_ panel names differ by only a few escaped characters,
     * so an edit to one has to be checked against the other.
     */
    public static final int TRANSLATABLE_PROPS_PANEL_NAME = 186;
    public static final int NONTRANSLATABLE_PROPS_PANEL_NAME = 187;
    /**
     * CUSTOM_PROP_NAME_LABEL and CUSTOM_PROP_VALUE_LABEL end in a colon with the markers N and V.
     */
    public static final int CUSTOM_PROP_NAME_LABEL = 188;
    public static final int CUSTOM_PROP_VALUE_LABEL = 189;
    /**
     * The add, update and remove buttons use the markers D, U and R; their texts equal ADD, EDIT
     * and a variant of DELETE.
     */
    public static final int CUSTOM_PROP_ADD_BUTTON = 190;
    public static final int CUSTOM_PROP_UPDATE_BUTTON = 191;
    public static final int CUSTOM_PROP_REMOVE_BUTTON = 192;
    /**
     * The name and value tooltips carry no markers or placeholders.
     */
    public static final int CUSTOM_PROP_NAME_TOOLTIP = 193;
    public static final int CUSTOM_PROP_VALUE_TOOLTIP = 194;
    public static final int CUSTOM_PROPERTY_TITLE = 195;
    /**
     * Both DOESNT_EXIST errors take no arguments, so they cannot name the property.
     */
    public static final int CUSTOM_PROP_DOESNT_EXIST_UPDATE_ERROR = 196;
    public static final int CUSTOM_PROP_DOESNT_EXIST_REMOVE_ERROR = 197;
    /**
     * ADD_ and UPDATE_ tooltips come in enabled and disabled pairs in adjacent slots.
     * REMOVE_BUTTON_ENABLED_TOOLTIP follows at 202.
     */
    public static final int ADD_BUTTON_ENABLED_TOOLTIP = 198;
    public static final int ADD_BUTTON_DISABLED_TOOLTIP = 199;
    public static final int UPDATE_BUTTON_ENABLED_TOOLTIP = 200;
    public static final int UPDATE_BUTTON_DISABLED_TOOLTIP = 201;
    public static final int REMOVE_BUTTON_ENABLED_TOOLTIP = 202;
    /**
     * CUSTOM_PROP_ENTER_VALUE_ERROR comes before CUSTOM_PROP_ENTER_NAME_ERROR in slot order, the
     * reverse of the label order at 188 and 189.
     */
    public static final int CUSTOM_PROP_ENTER_VALUE_ERROR = 203;
    public static final int CUSTOM_PROP_ENTER_NAME_ERROR = 204;
    /**
     * CUSTOM_PROP_EXISTS_ERROR and CUSTOM_PROP_EQUALS_PREDEFPROP_ERROR take no arguments.
     */
    public static final int CUSTOM_PROP_EXISTS_ERROR = 205;
    public static final int CUSTOM_PROP_EQUALS_PREDEFPROP_ERROR = 206;
    /**
     * CUSTOM_PROPERTY_TOOLTIP, CUSTOM_PROPERTY_GROUP_DISPNAME and CUSTOM_PROPERTY_TITLE at 195
     * hold identical text in three slots.
     */
    public static final int CUSTOM_PROPERTY_TOOLTIP = 207;
    public static final int CUSTOM_PROPERTY_GROUP_DISPNAME = 208;
    /**
     * Mixes escapes with the ASCII letters UI. The declaration's stray space before the semicolon
     * has no effect on the value.
     */
    public static final int LOV_UI_HINTS = 209 ;
    /**
     * HINT_DISPLAY_ATTRS takes no arguments.
     */
    public static final int HINT_DISPLAY_ATTRS = 210;
    /**
     * DEFAULT_LIST_TYPE_LABEL ends in a colon with the marker T.
     */
    public static final int DEFAULT_LIST_TYPE_LABEL = 211;
    public static final int DISPLAY_ATTRIBUTES = 212;
    /**
     * SELECTED_ and AVAILABLE_ end in a colon with the markers S and V.
     */
    public static final int SELECTED_ = 213;
    public static final int AVAILABLE_ = 214;
    /**
     * NO_SEARCH is wrapped in ASCII angle brackets with spaces inside, as NONE_FILTER_LIST at 226
     * is.
     */
    public static final int LIST_OPTIONS = 215;
    public static final int INCLUDE_SEARCH_REGION = 216;
    /**
     * USE_VC takes one argument, {0}, at the front of its text.
     */
    public static final int QUERY_LIST_AUTO = 217;
    public static final int CHOICE_LIST_OPTIONS = 218;
    /**
     * MRU_COUNT_LABEL ends in a colon with the marker M.
     */
    public static final int MRU_COUNT_LABEL = 219;
    /**
     * Its text contains two double quote characters, written as \" escapes in the Java literal;
     * they have no special meaning to MessageFormat.
     */
    public static final int INCLUDE_NO_SELECTION_ITEM = 220;
    /**
     * COMBO_ATTR_COUNT ends in a colon with the marker B; COMBO_ATTR_ALL and COMBO_ATTR_FIRST
     * after it are plain short texts.
     */
    public static final int FILTER_LIST_USING = 221;
    public static final int ALL_QUERYABLE_ATTRS = 222;
    public static final int NO_SEARCH = 223;
    /**
     * Takes two arguments, {0} then {1}, in that order in the text. For example, the arguments "1"
     * and "10" fill the two positions with 1 and then 10.
     */
    public static final int EDIT_VC = 224;
    /**
     * Takes a single {0}. It is a separate key from SPINNER_VALUE_ERROR, so the caller chooses
     * between the one-bound and two-bound text.
     */
    public static final int USE_VC = 225;
    /**
     * RANGE_SIZE_LIMIT ends in a colon with no marker.
     */
    public static final int NONE_FILTER_LIST = 226;
    /**
     * TABLE_VALUE_COL_NAME's text is PARAM_DEFAULT_VALUE_'s base text without its marker and
     * colon.
     */
    public static final int UPDATE_VA_TITLE = 227;
    public static final int UPDATE_VA_MSG = 228;
    /**
     * Plain ASCII ellipsis with no escapes.
     */
    public static final int COMBO_ATTR_COUNT = 229;
    /**
     * INVALID_VALUE_ERROR_TITLE has no placeholder, and neither do the width and height messages
     * after it.
     */
    public static final int COMBO_ATTR_ALL =  230;
    public static final int COMBO_ATTR_FIRST = 231;
    public static final int SPINNER_VALUE_ERROR = 232;
    /**
     * Takes three arguments, with {1}, {0} and {2} in that order in the text, each wrapped in a
     * doubled apostrophe. Through java.text.MessageFormat, each doubled apostrophe prints as one
     * apostrophe and does not start a quoted section. For example, the arguments "k", "b" and "v"
     * show as 'b', then 'k', then 'v'. Any apostrophe added to this entry must also be doubled.
     */
    public static final int SPINNER_VALUE_ERROR2 = 233;
    /**
     * DIALOG_CONTAINS_WARNING and DIALOG_ERROR_TITLE take no arguments.
     */
    public static final int RANGE_SIZE_LIMIT = 234;
    public static final int TABLE_PROPERTY_COL_NAME = 235;
    /**
     * OVERRIDE_SHARED_RESOURCE takes no arguments.
     */
    public static final int TABLE_VALUE_COL_NAME = 236;
    /**
     * Unlike ATTR_UNIQUE_ERROR, this entry has no {0} and no trailing blank line, so any detail
     * text passed with it is not shown.
     */
    public static final int INVOKE = 237;
    public static final int INVALID_VALUE_ERROR_TITLE = 238;
    /**
     * INVALID_ATTR_NAME and INVALID_JAVA_NAME take no arguments; the latter contains the ASCII
     * word Java among its escapes.
     */
    public static final int DISP_WIDTH_ERROR_MSG = 239;
    public static final int DISP_HEIGHT_ERROR_MSG = 240;
    /**
     * NO_RES_READONLY_TITLE takes no arguments.
     */
    public static final int RESOURCESTRING_GETTING_MODIFIED = 241;
    /**
     * The highest position in the table. Its text ends with a space before the closing quote, and
     * in the array it is the one entry with no trailing comma. A new string goes after it with the
     * value 251, and a comma must be added after this entry.
     */
    public static final int DIALOG_CONTAINS_WARNING = 242;
    public static final int DIALOG_ERROR_TITLE = 243;
    public static final int OVERRIDE_SHARED_RESOURCE = 244;
    public static final int NAME_UNIQUE_ERROR = 245;
    public static final int NAME_TITLE = 246;
    public static final int INVALID_ATTR_NAME = 247;
    public static final int INVALID_JAVA_NAME = 248;
    public static final int NO_RES_READONLY_TITLE = 249;
    public static final int NO_RES_READONLY = 250;
    
    /**
     * Overrides the superclass hook that supplies the table. It returns the static contents array,
     * which must hold one entry for each constant, in the same order.
     */
    protected Object[] getContents()
    {
        // Returns the one static array itself rather than a copy, so every call and every instance
        // sees the same entries.
        return contents;
    }
    
    /**
     * Each element is a String placed at the position given by its constant. The comment above
     * each element is only a label; the position alone decides which constant it answers to.
     */
    private static final Object[] contents =
    {
     // IMPLEMENTING
        "{0}\u3092\u5b9f\u88c5\u3059\u308b\u30af\u30e9\u30b9\u306e\u9078\u629e:",
     
     // EXTENDING
        "{0}\u3092\u62e1\u5f35\u3059\u308b\u30af\u30e9\u30b9\u306e\u9078\u629e:",
     
     // CREATE
        "\u4f5c\u6210...",
     
     // CREATENEWCLASS
        "\u65b0\u898f\u30af\u30e9\u30b9\u306e\u4f5c\u6210",
     
     // FSCTITLE
        "\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u306e\u691c\u7d22",
     
     // FSCWAIT
        "\u30c0\u30a4\u30a2\u30ed\u30b0\u306e\u521d\u671f\u5316",
     
     // FSCINVALIDSELECTION
        "\u7121\u52b9\u306a\u9078\u629e\u3067\u3059\u3002\u30af\u30e9\u30b9\u540d\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
     
    //FSCOTHERPACKAGES
    "\u305d\u306e\u4ed6\u306e\u30d1\u30c3\u30b1\u30fc\u30b8",
    
    //FWK_BASE_CLASSES
    "\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9",
     
     // EO_DEFINITION
    "\u5b9a\u7fa9(&D):",
     
     // EO_DEFINITION_ACCESS
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5b9a\u7fa9\u30af\u30e9\u30b9",
     
     // EO_ROW
    "\u884c(&W):",
     
     // EO_ROW_ACCESS
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u884c\u30af\u30e9\u30b9",
     
     // EO_COLLECTION
    "\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C):",
     
     // EO_COLLECTION_ACCESS
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30af\u30e9\u30b9",
     
     // EO_BLU
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30e6\u30cb\u30c3\u30c8(&B):",
     
     // EO_BLU_ACCESS
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30e6\u30cb\u30c3\u30c8\u30fb\u30af\u30e9\u30b9",
     
     // VO_OBJECT
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&J):",
     
     // VO_OBJECT_ACCESS
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9",
     
        // VO_INTF
        
        "\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9:",
     
     // VO_ROW
    "\u884c(&R):",
     
     // VO_ROW_ACCESS
    "\u30d3\u30e5\u30fc\u884c\u30af\u30e9\u30b9",
     
     // VO_ROW_INTF
    "\u884c\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9:",
     
     // VO_DEFINITION
    "\u5b9a\u7fa9(&F):",
     
     // VO_DEFINITION_ACCESS
    "\u30d3\u30e5\u30fc\u5b9a\u7fa9\u30af\u30e9\u30b9",
     
     // AM_OBJECT
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&T):",
     
     // AM_OBJECT_ACCESS
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9",
     
     // AM_DEFINITION
    "\u5b9a\u7fa9(&I):",
     
     // AM_DEFINITION_ACCESS
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u5b9a\u7fa9\u30af\u30e9\u30b9",
        
    // AM_INTF
    "\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9:",
     
     // JAVA_HINT
    "\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3059\u308b\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\u6307\u5b9a\u3057\u305f\u30bf\u30a4\u30d7\u306e\u3059\u3079\u3066\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30ab\u30b9\u30bf\u30e0\u6a5f\u80fd\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3057\u307e\u3059\u3002",
     
     // EJB_JAVA_HINT
    "EJB\u30d9\u30fc\u30b9\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u7528\u306b\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3059\u308b\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u540d\u524d\u3092\u6307\u5b9a\u3057\u307e\u3059\u3002\u6307\u5b9a\u3057\u305f\u30bf\u30a4\u30d7\u306e\u3059\u3079\u3066\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30ab\u30b9\u30bf\u30e0\u6a5f\u80fd\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3057\u307e\u3059\u3002",
     
     // TIP_BROWSING
    "\u30b5\u30d6\u30af\u30e9\u30b9\u306e\u53c2\u7167",
        
    // TIP_EXTENDS
    "\u5fc5\u9808\u30b5\u30d6\u30af\u30e9\u30b9\u3092\u62e1\u5f35\u3059\u308b\u30af\u30e9\u30b9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    
    // BAD_SUPERCLASS_ERROR
    "\u9078\u629e\u3055\u308c\u305f\u30af\u30e9\u30b9\u306f\u3001{1}\u306e\u4ee3\u66ff\u3068\u3057\u3066\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002{2}\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u5b9f\u88c5\u3057\u3066\u3044\u306a\u3044\u304b\u3001\u4fee\u98fe\u5b50\u304c\u7121\u52b9\u3067\u3059\u3002\n\n{0}",
    
    // BAD_NEWSUPERCLASS_ERROR
    "\u9078\u629e\u3055\u308c\u305f\u30af\u30e9\u30b9\u306f\u3001\u6709\u52b9\u306a\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002{1}\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u5b9f\u88c5\u3057\u3066\u3044\u306a\u3044\u304b\u3001\u4fee\u98fe\u5b50\u304c\u7121\u52b9\u3067\u3059\u3002\n\n{0}",
    
    // EMPTY_SUPERCLASS
    "1\u3064\u4ee5\u4e0a\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u3001\u30b9\u30fc\u30d1\u30fc\u30af\u30e9\u30b9\u304c\u5165\u529b\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u306b\u7f6e\u63db\u3055\u308c\u307e\u3057\u305f\u3002",
     
     // BROWSE_
    "\u53c2\u7167(&B)...",
     
     // BROWSE2_
    "\u53c2\u7167(&E)...",
     
     // BROWSE3_
    "\u53c2\u7167(&S)...",
     
     // BROWSE4_
    "\u53c2\u7167(&R)...",
     
     // BROWSE5_
    "\u53c2\u7167(&O)...",
     
     // BROWSE6_
    "\u53c2\u7167(&W)...",
     
        // BROWSE7_
    "\u53c2\u7167...",
        
    // BROWSE_EO_DEF
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5b9a\u7fa9\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",
         
    // BROWSE_EO_COLL
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",
         
    // BROWSE_EO_ROW
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u884c\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",
         
    // BROWSE_EO_BLU
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30e6\u30cb\u30c3\u30c8\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",
         
        // BROWSE_VO_OBJ
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",
        
    // BROWSE_VO_DEF
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5b9a\u7fa9\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u3092\u53c2\u7167...",
     
        // BROWSE_VO_ROW
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u884c\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",
    
        // BROWSE_AM_OBJ
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u306e\u53c2\u7167...",

        // BROWSE_AM_DEF
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u5b9a\u7fa9\u30d9\u30fc\u30b9\u30fb\u30af\u30e9\u30b9\u3092\u53c2\u7167...",
    
     // FORMAT_TYPE_
    "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u306e\u7a2e\u985e(&M):",
     
     // FORMAT_
    "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8(&F):",
     
     // LABEL_TEXT_
    "\u30e9\u30d9\u30eb\u30fb\u30c6\u30ad\u30b9\u30c8(&L):",
     
     // TOOLTIP_TEXT_
    "\u30c4\u30fc\u30eb\u30c1\u30c3\u30d7\u30fb\u30c6\u30ad\u30b9\u30c8(&T):",
     
        // DISPLAYHINT_
    "\u30d2\u30f3\u30c8\u306e\u8868\u793a(&P):",
     
     // CONTROLTYPE_
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30bf\u30a4\u30d7(&C):",
     
     // DISPLAYWIDTH_
    "\u8868\u793a\u5e45(&W):",
     
     // DISPLAYHEIGHT_
    "\u8868\u793a\u306e\u9ad8\u3055(&G):",
     
     // FORMTYPE_
    "\u30d5\u30a9\u30fc\u30e0\u306e\u30bf\u30a4\u30d7(&O):",
     
     // CONTROL_HINTS_PANELNAME
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d2\u30f3\u30c8",
     
     // FIELD_ORDER_
    "\u30d5\u30a3\u30fc\u30eb\u30c9\u9806(&E):",
     
     // CATEGORY_
    "\u30ab\u30c6\u30b4\u30ea(&R):",
     
     // AUTOSUBMIT_TEXT_
    "\u81ea\u52d5\u9001\u4fe1(&U):",
     
     // MAPPINGCOLUMN1HEADER
    "\u30e1\u30bd\u30c3\u30c9\u306e\u30d1\u30e9\u30e1\u30fc\u30bf",
     
     // MAPPINGCOLUMN2HEADER
    "\u5c5e\u6027",
        
     // METHOD_MAPPING_HINT
    "\u4f7f\u7528\u3059\u308b\u30e1\u30bd\u30c3\u30c9\u3092\u9078\u629e\u3057\u3001\u30e1\u30bd\u30c3\u30c9\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5c5e\u6027\u306b\u30de\u30c3\u30d7\u3057\u307e\u3059\u3002",
        
     // METHODS_LABEL
    "\u30e1\u30bd\u30c3\u30c9(&M):",
        
    // METHOD_ATTRIBUTE_MAPPING
    "\u30e1\u30bd\u30c3\u30c9\u306e\u9078\u629e",
        
    // EMPTY_ATTRS
    "\u307e\u30601\u3064\u4ee5\u4e0a\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u30de\u30c3\u30d7\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
         
    // READONLY_MOVE_PACKAGE_ERROR
    "\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306f\u8aad\u53d6\u308a\u5c02\u7528\u306e\u305f\u3081\u3001\u65b0\u898f\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u79fb\u52d5\u3067\u304d\u307e\u305b\u3093\u3002",
          
    // SELECT_NEW_PARENT
    "{0}\u306e\u79fb\u52d5\u5148\u306e\u65b0\u898f\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044:",
     
    //MOVE_PKG_TITLE
    "{0}\u3092\u79fb\u52d5",
    
    // MOVE_BC
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
    
    // MOVE_PACKAGE_ERROR
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u65b0\u898f\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u79fb\u52d5\u3067\u304d\u307e\u305b\u3093\u3002",
    
    // SAME_PACKAGE_ERROR
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u65b0\u898f\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u79fb\u52d5\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u65b0\u898f\u30d1\u30c3\u30b1\u30fc\u30b8\u306f\u4ee5\u524d\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u3068\u540c\u3058\u3067\u3059\u3002",
    
    // EO_NAMERULE_TAB
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
    
    // VO_NAMERULE_TAB
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
    
    // AM_NAMERULE_TAB
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb",
    
    // SUFFIX_LABEL
    "\u63a5\u5c3e\u8f9e",
    
    // PKG_LABEL
    "\u30af\u30e9\u30b9\u306b\u5bfe\u3059\u308b\u95a2\u9023\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u6307\u5b9a",
    
    // OBJECT_PKG_LABELX
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u307e\u305f\u306f\u6307\u5b9a\u3057\u305f\u30af\u30e9\u30b9\u304c\u4f5c\u6210\u3055\u308c\u308b\u30b5\u30d6\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u30eb\u30fc\u30eb\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    
    // EO_ROW_LABEL
    "\u884c(&R):",
    
    // EO_COLL_LABEL
    "\u30b3\u30ec\u30af\u30b7\u30e7\u30f3(&C):",
    
    // EO_DEF_LABEL
    "\u5b9a\u7fa9(&E):",
    
    // VO_COLL_LABEL
    "\u5b9f\u88c5(&I):",
    
    // VO_COLL_EXPORT_LABEL
    "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&F):",
    
    // VO_COLL_CLIENT_LABEL
    "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30af\u30e9\u30b9(&C):",
    
    // VO_VIEW_ROW
    "\u30d3\u30e5\u30fc\u884c",
        
    // VO_ROW_LABEL
    "\u5b9f\u88c5(&M):",
    
    // VO_ROW_EXPORT_LABEL
    "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&T):",
    
    // VO_ROW_CLIENT_LABEL
    "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30af\u30e9\u30b9(&N):",
    
    // VO_DEF_LABEL
    "\u5b9a\u7fa9(&D):",

        // VO_SDO_LABEL
    "SDO(&S):",

    // VO_SDO_ACCESS
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8SDO\u540d",

       // VO_ROW_EXPORT_ACCESS
    "\u30d3\u30e5\u30fc\u884c\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9",

    // VO_COLL_EXPORT_ACCESS
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30af\u30e9\u30b9",

    // VO_ROW_CLIENT_ACCESS
    "\u30d3\u30e5\u30fc\u884c\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u5b9f\u88c5\u30af\u30e9\u30b9",

    // VO_COLL_CLIENT_ACCESS
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u5b9f\u88c5\u30af\u30e9\u30b9",

    // AM_LABEL
    "\u5b9f\u88c5(&I):",

    // AM_DEF_LABEL
    "\u5b9a\u7fa9(&D):",

    // AM_EXPORT_LABEL
    "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&F):",

    // AM_CLIENT_LABEL
    "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30af\u30e9\u30b9(&C):",

    // AM_EXPORT_ACCESS
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9",

    // AM_CLIENT_ACCESS
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u5b9f\u88c5",

    // NAMING_RULES_HINT
    "\u6307\u5b9a\u3057\u305f\u5404\u30af\u30e9\u30b9\u306e\u30cd\u30fc\u30df\u30f3\u30b0\u306b\u95a2\u3059\u308b\u63a5\u5c3e\u8f9e\u30eb\u30fc\u30eb\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",

    // NAMING_RULES_PANEL
    "\u30af\u30e9\u30b9\u30fb\u30cd\u30fc\u30df\u30f3\u30b0",

    // PACKAGE_RULES_HINT
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u307e\u305f\u306f\u6307\u5b9a\u3057\u305f\u30af\u30e9\u30b9\u304c\u4f5c\u6210\u3055\u308c\u308b\u30b5\u30d6\u30d1\u30c3\u30b1\u30fc\u30b8\u306e\u30eb\u30fc\u30eb\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",

    // PACKAGE_RULES_PANEL
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8\u30fb\u30eb\u30fc\u30eb",

    // PACKAGE_RULE_CHANGE_WARNING
    "\u8b66\u544a: \u30d1\u30c3\u30b1\u30fc\u30b8\u30fb\u30eb\u30fc\u30eb\u304c\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002\u5909\u66f4\u524d\u306e\u30eb\u30fc\u30eb\u3092\u4f7f\u7528\u3057\u3066\u3044\u308b\u53ef\u80fd\u6027\u304c\u3042\u308b\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u307e\u305f\u306f\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(\u3042\u308b\u3044\u306f\u305d\u306e\u4e21\u65b9)\u304c\u5b58\u5728\u3057\u3066\u304a\u308a\u3001\u5909\u66f4\u524d\u306e\u30eb\u30fc\u30eb\u306f\u5909\u66f4\u3055\u308c\u305f\u30eb\u30fc\u30eb\u3068\u77db\u76fe\u3057\u3066\u3044\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002",

    // CLIENT_PKG_LABEL
    "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u306e\u5b9f\u88c5(&M):",
    
    // EXPORT_INTF_PKG_LABEL
    "\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&N):",
    
    // OBJECT_PKG_LABEL
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8(&S):",
    
    // SERVICE_INTERFACE_PKG_LABEL
    "\u30b5\u30fc\u30d3\u30b9\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9(&I):",
    
    // SERVICE_INTERFACE_SUBPKG_LABEL
    "\u30b5\u30fc\u30d3\u30b9\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u30fb\u30b5\u30d6\u30d1\u30c3\u30b1\u30fc\u30b8(&B):",
    
    // EO_PKG_LABEL
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3(&T):",
    
    // VO_PKG_LABEL
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&W):",
    
    // AS_PKG_LABEL
    "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3(&O):",
    
    // VL_PKG_LABEL
    "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af(&L):",
    
    // AM_PKG_LABEL
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb(&C):",
    
    // DEFAULT_BUTTON
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u3092\u4f7f\u7528(&U)",
         
    // BAD_SUFFIX_ERROR
    "\u3053\u308c\u306f\u6709\u52b9\u306a\u5024\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\n\n{0}",
    
    // DUP_SUFFIX_ERROR
    "\u91cd\u8907\u3057\u305f\u5024\u306f\u4fdd\u6301\u3067\u304d\u307e\u305b\u3093\u3002\n\n{0}",
    
    // OBJECT_LABEL
        "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",

    // OBJ_PKG_LABEL
        "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b5\u30d6\u30d1\u30c3\u30b1\u30fc\u30b8",

    // OBJ_EO_LABEL
        "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3(&E):",
        
    // OBJ_VO_LABEL
        "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(&V):",
        
    // OBJ_ASSOC_LABEL
        "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3(&S):",

    // OBJ_VIEWLINK_LABEL
        "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af(&V):",
        
    // OBJ_APPMODULE_LABEL
        "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb(&M):",
        
    // OBJ_DOMAIN_LABEL
        "\u30c9\u30e1\u30a4\u30f3(&I):", 
        
    // OBJ_NAMING_RULES_HINT
        "\u6307\u5b9a\u3057\u305f\u5404\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u540d\u524d\u306b\u5bfe\u3059\u308b\u63a5\u5c3e\u8f9e\u30eb\u30fc\u30eb\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",

    // OBJ_NAMING_RULES_PANEL
        "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30cd\u30fc\u30df\u30f3\u30b0",

    // OBJ_PACKAGE_RULES_HINT
        "\u6307\u5b9a\u3057\u305f\u30af\u30e9\u30b9\u306e\u30d1\u30c3\u30b1\u30fc\u30b8\u306b\u5bfe\u3059\u308b\u30eb\u30fc\u30eb\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",

    // APPS_DEFAULT_BUTTON
        "Oracle Applications(&T)",
        
    // DELETE
        "\u524a\u9664(&E)",
     
     // EDIT
        "\u66f4\u65b0\u5f8c(&U)",
     
     // PARAM_NAME_
        "\u540d\u524d(&M):",
     
     // PARAM_TYPE_
    "\u30bf\u30a4\u30d7(&T):",
     
     // PARAM_DEFAULT_VALUE_
    "\u5024(&V):",
     
     // PARAM_LIST_LABEL_
    "\u30d1\u30e9\u30e1\u30fc\u30bf(&P):",
     
     // ADD
    "\u8ffd\u52a0(&D)",
     
     // EMPTY_HINT_ERROR
        "\u3053\u306e\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306b\u306f\u5024\u304c\u3042\u308a\u307e\u305b\u3093\u3002",
     
     // BAD_PROPERTY_ERROR
        "\u5909\u6570\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002",
     
        // HINTS_HINT
        "\u73fe\u5728\u306e\u5b9a\u7fa9\u3092\u7f6e\u63db\u3059\u308b\u306b\u306f\u3001\u5909\u6570\u540d\u3001\u30bf\u30a4\u30d7\u304a\u3088\u3073\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5024\u3092\u5165\u529b\u3057\u3066\u300c\u8ffd\u52a0\u300d\u307e\u305f\u306f\u300c\u66f4\u65b0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        
        // PARAMS_PANEL
        "\u5909\u6570",
     
     // PARAM_NAME_HEADER
        "\u5909\u6570\u540d",
     
     // PARAM_TYPE_HEADER
        "\u30bf\u30a4\u30d7",
     
     // PARAM_VALUE_HEADER
        "\u30c7\u30d5\u30a9\u30eb\u30c8\u5024",
     
     // NOT_COMPATIBLE_VAR_ERROR
        "\u3053\u306e\u540d\u524d\u306e\u5909\u6570\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u304c\u3001\u5225\u306e\u30bf\u30a4\u30d7\u306e\u5909\u6570\u3067\u3059\u3002",

        // VARS_PANEL_NAME
        "\u5909\u6570",
        
        // VARS_LABEL
        "\u5909\u6570(&V):",
        
        // NEWBUTTON
        "\u65b0\u898f(&W)",
        
        // EDITBUTTON
        "\u7de8\u96c6(&E)...",
        
        // DELETEBUTTON
        "\u524a\u9664(&O)",
        
        // ADD_ATTRIBUTE_ERROR
        "\u5909\u6570\u3092\u8ffd\u52a0\u3067\u304d\u307e\u305b\u3093\u3002",
        
        // EO_ATTR_PANEL_HINT
        "\u65b0\u3057\u3044\u5909\u6570\u3092\u4f5c\u6210\u3059\u308b\u306b\u306f\u300c\u65b0\u898f\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
        
        // DELETEERRORTITLE
        "\u524a\u9664\u30a8\u30e9\u30fc",
        
        // OVERRIDE_VAR
        "\u65e2\u5b58\u306e\u5909\u6570\u3092\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3057\u307e\u3059\u304b\u3002",
        
        // VAR_PANEL_NAME
        "\u5909\u6570",
        
    // ATTR_UNIQUE_ERROR
    "\u5909\u6570\u540d\u304c\u4e88\u7d04\u8a9e\u304b\u3001\u6307\u5b9a\u3055\u308c\u305f\u540d\u524d\u306e\u5909\u6570\u307e\u305f\u306f\u5c5e\u6027\u304c\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059\u3002\u307e\u305f\u306f\u3001\u3053\u306e\u540d\u524d\u306b\u5bfe\u3059\u308b\u30a2\u30af\u30bb\u30c3\u30b5\u304c\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059\u3002\n\n{0}",

    // UPDATE_ERROR
        "\u5909\u6570\u306e\u66f4\u65b0\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
     
     // INVALID_TYPE
        "\u7121\u52b9\u306a\u30bf\u30a4\u30d7\u3067\u3059\u3002",
     
     // INVALID_DEFAULT_VALUE
        "\u3053\u306e\u30bf\u30a4\u30d7\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5024\u306f\u7121\u52b9\u3067\u3059\u3002",
     
        // UPDATEABLE_CHECKBOX
        "\u66f4\u65b0\u53ef\u80fd(&U)",
        
    // ATTRIBUTE
    "\u5c5e\u6027",
    
    // EXPRESSION_LABEL
    "\u5f0f(&X):", 
    
    // EXPRESSION_TEST
    "\u30c6\u30b9\u30c8(&E)",
    
    // EXPRESSION_EDIT
    "\u7de8\u96c6(&I)...",
 
    // EXPRESSION_VALID
    "\u5f0f\u69cb\u6587\u30c1\u30a7\u30c3\u30af\u3092\u30d1\u30b9\u3057\u307e\u3057\u305f\u304c\u3001\u540d\u524d\u306f\u7121\u52b9\u306e\u307e\u307e\u3067\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002",
 
    // EXPRESSION_INVALID
    "\u30a8\u30e9\u30fc: \u5f0f\u304c\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002",
 
    // VALID_SYNTAX
    "\u6709\u52b9\u306a\u69cb\u6587",
 
    // SYNTAX_ERROR
    "\u69cb\u6587\u30a8\u30e9\u30fc",
    
    // TIP_DEFAULT_VALUE
    "\u3053\u306e\u30d0\u30a4\u30f3\u30c9\u5909\u6570\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u3092\u5165\u529b\u3057\u307e\u3059",

    // DELETE_BIND_VAR_ERROR
    "\u5909\u6570\u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002\u30d3\u30e5\u30fc\u57fa\u6e96\u304c\u53c2\u7167\u3057\u3066\u3044\u307e\u3059\u3002",
    
    // ATTR_NAME_LENGTH_ERROR
    "\u5909\u6570\u540d\u306f31\u6587\u5b57\u672a\u6e80\u306b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",

    // UI_HINT_TYPE
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7(&O):",

    // UI_HINT_NAME
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u540d(&P):",

        // CUSTOM_HINTS_HINT
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u540d\u3092\u5165\u529b\u3057\u3001\u300c\u8ffd\u52a0\u300d\u307e\u305f\u306f\u300c\u66f4\u65b0\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u73fe\u5728\u306e\u5024\u3092\u7f6e\u63db\u3057\u307e\u3059\u3002\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u3001\u6307\u5b9a\u3057\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u300c\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u300d\u30d1\u30cd\u30eb\u3067\u4f7f\u7528\u53ef\u80fd\u306b\u306a\u308a\u307e\u3059\u3002",

    // UIHINTSTAB
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u540d",

    // RESET_SELECTED
    "\u9078\u629e\u3057\u305f\u3082\u306e\u3092\u30ea\u30bb\u30c3\u30c8(&S)",

    // PREDEFPROPS_PANEL_NAME
    "\u4e8b\u524d\u5b9a\u7fa9\u3055\u308c\u305f\u30d7\u30ed\u30d1\u30c6\u30a3",

    // RESET_BUTTON_ENABLED_TOOLTIP
    "\u9078\u629e\u3057\u305f\u30d7\u30ed\u30d1\u30c6\u30a3\u5024\u3092\u30c7\u30d5\u30a9\u30eb\u30c8\u306b\u518d\u8a2d\u5b9a\u3057\u307e\u3059",

    // RESET_BUTTON_DISABLED_TOOLTIP
    "\u3053\u306e\u30dc\u30bf\u30f3\u3092\u6709\u52b9\u306b\u3059\u308b\u306b\u306f\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u9078\u629e\u3057\u307e\u3059",

    // TRANSLATABLE_PROPS_PANEL_NAME
    "\u5909\u63db\u53ef\u80fd\u30d7\u30ed\u30d1\u30c6\u30a3",

    // NONTRANSLATABLE_PROPS_PANEL_NAME
    "\u5909\u63db\u4e0d\u53ef\u30d7\u30ed\u30d1\u30c6\u30a3",

        // CUSTOM_PROP_NAME_LABEL
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u540d(&N):",

    // CUSTOM_PROP_VALUE_LABEL
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u5024(&V):",

    // CUSTOM_PROP_ADD_BUTTON
    "\u8ffd\u52a0(&D)",

    // CUSTOM_PROP_UPDATE_BUTTON
    "\u66f4\u65b0\u5f8c(&U)",

    // CUSTOM_PROP_REMOVE_BUTTON
    "\u524a\u9664(&R)",

    // CUSTOM_PROP_NAME_TOOLTIP
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u540d\u524d\u3092\u5165\u529b\u3057\u307e\u3059",

    // CUSTOM_PROP_VALUE_TOOLTIP
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u5024\u3092\u5165\u529b\u3057\u307e\u3059",

    // CUSTOM_PROPERTY_TITLE
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",

    // CUSTOM_PROP_DOESNT_EXIST_UPDATE_ERROR
    "\u3053\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u307e\u3060\u5b58\u5728\u3057\u3066\u3044\u307e\u305b\u3093\u3002\u65e2\u5b58\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u540d\u3092\u5165\u529b\u3057\u3001\u5024\u3092\u66f4\u65b0\u3057\u3066\u304f\u3060\u3055\u3044\u3002",

    // CUSTOM_PROP_DOESNT_EXIST_REMOVE_ERROR
    "\u3053\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u524a\u9664\u3059\u308b\u306b\u306f\u65e2\u5b58\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",

    // ADD_BUTTON_ENABLED_TOOLTIP
    "\u3053\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u8ffd\u52a0",

    // ADD_BUTTON_DISABLED_TOOLTIP
    "\u3053\u306e\u30dc\u30bf\u30f3\u3092\u4f7f\u7528\u53ef\u80fd\u306b\u3059\u308b\u306b\u306f\u3001\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u540d\u3068\u5024\u3092\u5165\u529b\u3057\u307e\u3059",

    // UPDATE_BUTTON_ENABLED_TOOLTIP
    "\u65b0\u898f\u306e\u5024\u3092\u4f7f\u7528\u3057\u3066\u9078\u629e\u6e08\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u66f4\u65b0\u3057\u307e\u3059",

    // UPDATE_BUTTON_DISABLED_TOOLTIP
    "\u3053\u306e\u30dc\u30bf\u30f3\u3092\u6709\u52b9\u306b\u3059\u308b\u306b\u306f\u3001\u65e2\u5b58\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u9078\u629e\u3057\u307e\u3059",

    // REMOVE_BUTTON_ENABLED_TOOLTIP
    "\u9078\u629e\u3057\u305f\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u524a\u9664",

    // CUSTOM_PROP_ENTER_VALUE_ERROR
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u5024\u3092\u5165\u529b\u3057\u307e\u3059\u3002",

    // CUSTOM_PROP_ENTER_NAME_ERROR
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u540d\u524d\u3092\u5165\u529b\u3057\u307e\u3059\u3002",

    // CUSTOM_PROP_EXISTS_ERROR
    "\u3053\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306f\u3001\u4e8b\u524d\u5b9a\u7fa9\u3055\u308c\u305f\u30d7\u30ed\u30d1\u30c6\u30a3\u307e\u305f\u306f\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u3068\u3057\u3066\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u5bfe\u3057\u3066\u3059\u3067\u306b\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u307e\u3060\u5b58\u5728\u3057\u3066\u3044\u306a\u3044\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u8ffd\u52a0\u3057\u3066\u304f\u3060\u3055\u3044\u3002",

    // CUSTOM_PROP_EQUALS_PREDEFPROP_ERROR
    "\u3053\u308c\u306f\u4e8b\u524d\u5b9a\u7fa9\u3055\u308c\u305f\u30d7\u30ed\u30d1\u30c6\u30a3\u3067\u3059\u3002\u4e8b\u524d\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u306a\u3044\u30d7\u30ed\u30d1\u30c6\u30a3\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",

    // CUSTOM_PROPERTY_TOOLTIP
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",

    // CUSTOM_PROPERTY_GROUP_DISPNAME
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",

    // LOV_UI_HINTS
    "\u30ea\u30b9\u30c8UI\u30d2\u30f3\u30c8",
    
    // HINT_DISPLAY_ATTRS
    "\u5024\u30ea\u30b9\u30c8\u304a\u3088\u3073\u30b3\u30f3\u30dc\u30fb\u30dc\u30c3\u30af\u30b9\u306e\u8868\u793a\u5c5e\u6027\u3092\u9078\u629e\u3057\u307e\u3059\u3002\u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u3001\u30b3\u30f3\u30dc\u30fb\u30dc\u30c3\u30af\u30b9\u306b\u30b5\u30d6\u30bb\u30c3\u30c8\u3092\u8868\u793a\u3057\u307e\u3059(\u8907\u6570\u306e\u5024\u306f\u7a7a\u767d\u3067\u533a\u5207\u3089\u308c\u3066\u3044\u307e\u3059)\u3002",
 
     // DEFAULT_LIST_TYPE_LABEL
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30ea\u30b9\u30c8\u30fb\u30bf\u30a4\u30d7(&T):",
    
    // DISPLAY_ATTRIBUTES
    "\u8868\u793a\u5c5e\u6027",
    
    // SELECTED_
    "\u9078\u629e\u6e08(&S):",
     
    // AVAILABLE_
    "\u4f7f\u7528\u53ef\u80fd(&V):",
    
    // LIST_OPTIONS
    "\u30ea\u30b9\u30c8\u691c\u7d22",
    
    // INCLUDE_SEARCH_REGION
    "\u691c\u7d22\u30ea\u30fc\u30b8\u30e7\u30f3\u3092\u542b\u3080(&I):" ,
    
    // QUERY_LIST_AUTO
    "\u30ea\u30b9\u30c8\u3092\u81ea\u52d5\u7684\u306b\u554f\u5408\u305b(&Q)" ,
    
    // CHOICE_LIST_OPTIONS
    "\u9078\u629e\u30ea\u30b9\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3",
    
    // MRU_COUNT_LABEL
    "\u6700\u8fd1\u4f7f\u7528\u3055\u308c\u305f\u30ab\u30a6\u30f3\u30c8(&M):",
    
    // INCLUDE_NO_SELECTION_ITEM
    "\"\u9078\u629e\u306a\u3057\"\u30a2\u30a4\u30c6\u30e0\u3092\u542b\u3081\u308b(&I):",
    
    // FILTER_LIST_USING
    "\u30b3\u30f3\u30dc\u30fb\u30dc\u30c3\u30af\u30b9\u306e\u30d5\u30a3\u30eb\u30bf\u57fa\u6e96(&F):",
    
    // ALL_QUERYABLE_ATTRS
    "\u3059\u3079\u3066\u306e\u554f\u5408\u305b\u53ef\u80fd\u5c5e\u6027",
    
    // NO_SEARCH
    "< \u691c\u7d22\u306a\u3057 >",
    
    // EDIT_VC
    "\u30d3\u30e5\u30fc\u57fa\u6e96\u306e\u7de8\u96c6",

    // USE_VC
    "{0}\u3092\u4f7f\u7528",
        
        // NONE_FILTER_LIST
        "< \u30d3\u30e5\u30fc\u57fa\u6e96\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093 >",
        
        // UPDATE_VA_TITLE
        "\u30d3\u30e5\u30fc\u30fb\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u66f4\u65b0",
        
        // UPDATE_VA_MSG
        "LOV\u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u30d3\u30e5\u30fc\u30fb\u30a2\u30af\u30bb\u30c3\u30b5\u306f\u3001\u884c\u30ec\u30d9\u30eb\u30fb\u30d0\u30a4\u30f3\u30c9\u3092\u4f7f\u7528\u3059\u308b\u3088\u3046\u306b\u5207\u308a\u66ff\u3048\u3089\u308c\u307e\u3059\u3002",
        
        // COMBO_ATTR_COUNT
        "\u30b3\u30f3\u30dc\u30fb\u30dc\u30c3\u30af\u30b9\u306b\u8868\u793a(&B):",
        
    // COMBO_ATTR_ALL
    "\u3059\u3079\u3066",
    
    // COMBO_ATTR_FIRST
    "\u5148\u982d\u3078",
   
    // SPINNER_VALUE_ERROR
    "\u5024\u306f{0}\u304b\u3089{1}\u306e\u9593\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059",
   
    // SPINNER_VALUE_ERROR2
    "\u5024\u306f{0}\u3088\u308a\u5927\u304d\u304f\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059",
   
    // RANGE_SIZE_LIMIT
    "\u554f\u5408\u305b\u9650\u5ea6:",
    
    // TABLE_PROPERTY_COL_NAME
    "\u30d7\u30ed\u30d1\u30c6\u30a3",
    
    // TABLE_VALUE_COL_NAME
    "\u5024",
    
    // INVOKE
    "...",
    
    // INVALID_VALUE_ERROR_TITLE
    "\u7121\u52b9\u306a\u5024",
    
    // DISP_WIDTH_ERROR_MSG
    "\u8868\u793a\u5e45\u306b\u6709\u52b9\u306a\u6574\u6570\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    
    // DISP_HEIGHT_ERROR_MSG
    "\u8868\u793a\u9ad8\u3055\u306b\u6709\u52b9\u306a\u6574\u6570\u5024\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    
    // RESOURCESTRING_GETTING_MODIFIED
    "\u30ea\u30bd\u30fc\u30b9\u30fb\u30d0\u30f3\u30c9\u30eb''{1}''\u5185\u306e\u30ad\u30fc''{0}''\u306e\u8868\u793a\u5024\u306f''{2}''\u304b\u3089\u5909\u66f4\u3055\u308c\u307e\u3059\u3002",
        
        // DIALOG_CONTAINS_WARNING
        "\u30c0\u30a4\u30a2\u30ed\u30b0\u306b\u8b66\u544a\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002\u7121\u8996\u3057\u3066\u7d9a\u884c\u3057\u307e\u3059\u304b\u3002",
        
        // DIALOG_ERROR_TITLE
    "\u66f4\u65b0\u306e\u78ba\u8a8d",
    
        // OVERRIDE_SHARED_RESOURCE
    "\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30ed\u30fc\u30ab\u30eb\u30fb\u30d0\u30f3\u30c9\u30eb\u306b\u65b0\u898f\u30ea\u30bd\u30fc\u30b9\u3092\u4f5c\u6210\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059\u3002\u3053\u306e\u5909\u66f4\u306b\u3088\u3063\u3066\u73fe\u5728\u9078\u629e\u3057\u3066\u3044\u308b\u30ea\u30bd\u30fc\u30b9\u306f\u5909\u66f4\u3055\u308c\u307e\u305b\u3093\u3002",
     
     // NAME_UNIQUE_ERROR
     "\u540d\u524d\u304c\u4e88\u7d04\u8a9e\u3067\u3042\u308b\u304b\u3001\u6307\u5b9a\u3055\u308c\u305f\u540d\u524d\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059\u3002",
     
     // NAME_TITLE
     "\u540d\u524d:",

    // INVALID_ATTR_NAME
    "\u7121\u52b9\u306a\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d\u3067\u3059\u3002",
    
    // INVALID_JAVA_NAME
    "\u540d\u524d\u306f\u6709\u52b9\u306aJava\u8b58\u5225\u5b50\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
    
    // NO_RES_READONLY_TITLE
    "\u4f7f\u7528\u53ef\u80fd\u306a\u30ea\u30bd\u30fc\u30b9\u304c\u3042\u308a\u307e\u305b\u3093",
    
    // NO_RES_READONLY
    "\u30ea\u30bd\u30fc\u30b9\u30fb\u30d0\u30f3\u30c9\u30eb\u306f\u8aad\u53d6\u308a\u5c02\u7528\u30e2\u30fc\u30c9\u3067\u3042\u308a\u3001\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u4f7f\u7528\u53ef\u80fd\u306a\u30ea\u30bd\u30fc\u30b9\u306f\u3042\u308a\u307e\u305b\u3093\u3002 "
    };
}
