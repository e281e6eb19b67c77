/*
 * Holds the English display strings for a property editor of business component definitions:
 * entity objects, view objects, application modules, view links and their attributes, usages,
 * custom properties and control hints. Each public int constant is an index into the private
 * static contents array, and getContents hands that array to the ArrayResourceBundle base class. A
 * constant selects the string at its own position, so ATTR_LABEL (12) picks "Attributes". The
 * number of each constant and the position of its string in the array must stay in step. Most
 * features take two slots in a row: a short label, then a longer description.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Being final, no subclass can override getContents or add entries. The whole bundle is the list
 * of index constants plus the one array of English text they point into.
 */
public final class Res_en
  extends ArrayResourceBundle
{

  /**
   * Index 0 holds "{0} Editor", a pattern with one argument slot. Formatted with
   * java.text.MessageFormat and the argument "Entity Object", it gives "Entity Object Editor".
   * Every constant here is a compile-time constant, so javac copies its value into each class that
   * reads it. Renumbering an entry without recompiling those classes leaves them reading the old
   * position.
   */
  public static final int OBJECT_EDITOR = 0;
  /**
   * From here up to index 129, entries come in label/description pairs. Because index 0 has no
   * partner, this lone label sits at 1. From EXTENDS_LABEL on, each label is even and its
   * description is the next odd number: EXTENDS_LABEL 2 gives "Extends" and EXTENDS_DESCRIPTION 3
   * gives the sentence explaining it.
   */
  public static final int ENTITY_LABEL = 1;
  public static final int EXTENDS_LABEL = 2;
  public static final int EXTENDS_DESCRIPTION = 3;
  public static final int SCHEMA_OBJ_LABEL = 4;
  public static final int SCHEMA_OBJ_DESCRIPTION = 5;
  /**
   * The three generated-class pairs at 6–11 each name a Java class kind for the entity object.
   * Their labels read "Entity Object Class", "Entity Collection Class" and "Entity Definition
   * Class", in that order.
   */
  public static final int JAVA_CLASS_LABEL = 6;
  public static final int JAVA_CLASS_DESCRIPTION = 7;
  public static final int JAVA_COLLCLASS_LABEL = 8;
  public static final int JAVA_COLLCLASS_DESCRIPTION = 9;
  public static final int JAVA_DEFCLASS_LABEL = 10;
  public static final int JAVA_DEFCLASS_DESCRIPTION = 11;
  public static final int ATTR_LABEL = 12;
  public static final int ATTR_DESCRIPTION = 13;
  public static final int DBOBJECTTYPE_LABEL = 14;
  public static final int DBOBJECTTYPE_DESCRIPTION = 15;
  /**
   * The label and description at 16 and 17 are plain text. Nothing here reads or checks the
   * threshold number that the description mentions.
   */
  public static final int BATCHTHRESHOLD_LABEL = 16;
  public static final int BATCHTHRESHOLD_DESCRIPTION = 17;
  /**
   * RETAIN_ASSOC_ACCESSOR_DESCRIPTION (19) and VO_VLACCESSOR_RETAINED_DESCRIPTION (61) hold the
   * same sentence in two separate slots. Rewording one leaves the other as it was.
   */
  public static final int RETAIN_ASSOC_ACCESSOR_LABEL = 18;
  public static final int RETAIN_ASSOC_ACCESSOR_DESCRIPTION = 19;
  /**
   * Effective-dating strings are spread over the table: 20–21 for the entity object, 66–67 for the
   * view object, 108–115 for attributes, 211–212 for entity usages and 251 for the "Date
   * Effectivity" display group. A wording change in one place does not reach the others.
   */
  public static final int EFFECTIVE_DATE_TYPE_LABEL = 20;
  public static final int EFFECTIVE_DATE_TYPE_DESCRIPTION = 21;
  /**
   * The business logic group and unit pair (22–25) has a view-side counterpart at 76–79. The
   * heading text "Business Logic Group" appears again at CATEGORY_BUS_LOGIC (247), and "View Logic
   * Group" at CATEGORY_VIEW_LOGIC (248).
   */
  public static final int BLGROUPNAME_LABEL = 22;
  public static final int BLGROUPNAME_DESCRIPTION = 23;
  public static final int BLUNITNAME_LABEL = 24;
  public static final int BLUNITNAME_DESCRIPTION = 25;
  /**
   * "Name" here and "Name" at PROPNAME_LABEL (179) are separate slots with the same text. Each
   * constant owns its own index, so the two can be reworded apart.
   */
  public static final int NAME_LABEL = 26;
  public static final int NAME_DESCRIPTION = 27;
  public static final int DISPLAY_NAME_LABEL = 28;
  public static final int DISPLAY_NAME_DESCRIPTION = 29;
  public static final int DESCRIPTION_LABEL = 30;
  public static final int DESCRIPTION_DESCRIPTION = 31;
  /**
   * The text at this index is "Custom Properties", not a UI-hint wording; go by the array, not the
   * constant name. The same words appear at DISPLAY_GROUP_CUST_PROP (250). "UI Hints" is at
   * CATEGORY_UIHINTS (241).
   */
  public static final int UIHINTS_LABEL = 32;
  public static final int UIHINTS_DESCRIPTION = 33;
  public static final int PRIVATE_LABEL = 34;
  public static final int PRIVATE_DESCRIPTION = 35;
  public static final int CONNECT_LABEL = 36;
  public static final int CONNECT_DESCRIPTION = 37;
  /**
   * The text at 38 reads "View Row Class" and the text at 40 reads "View Object Class". The
   * constant names JAVA_VIEW_CLASS and JAVA_VIEW_COLLCLASS map to those strings in that order.
   */
  public static final int JAVA_VIEW_CLASS_LABEL = 38;
  public static final int JAVA_VIEW_CLASS_DESCRIPTION = 39;
  public static final int JAVA_VIEW_COLLCLASS_LABEL = 40;
  public static final int JAVA_VIEW_COLLCLASS_DESCRIPTION = 41;
  /**
   * CUSTOMQUERY_LABEL displays "Expert Mode". The VO_WHERE description (45) refers to the
   * non-expert case, so the two entries are worded to be read together.
   */
  public static final int CUSTOMQUERY_LABEL = 42;
  public static final int CUSTOMQUERY_DESCRIPTION = 43;
  public static final int VO_WHERE_LABEL = 44;
  public static final int VO_WHERE_DESCRIPTION = 45;
  public static final int VO_ORDERBY_LABEL = 46;
  public static final int VO_ORDERBY_DESCRIPTION = 47;
  public static final int VO_FETCHMODE_LABEL = 48;
  public static final int VO_FETCHMODE_DESCRIPTION = 49;
  /**
   * VO_FETCHSIZE_DESCRIPTION (51) and VO_MAXFETCHSIZE_DESCRIPTION (53) hold identical long text in
   * separate slots. Changing one does not change the other.
   */
  public static final int VO_FETCHSIZE_LABEL = 50;
  public static final int VO_FETCHSIZE_DESCRIPTION = 51;
  public static final int VO_MAXFETCHSIZE_LABEL = 52;
  public static final int VO_MAXFETCHSIZE_DESCRIPTION = 53;
  public static final int VO_QUERY_OPTIMIZER_HINT_LABEL = 54;
  public static final int VO_QUERY_OPTIMIZER_HINT_DESCRIPTION = 55;
  public static final int VO_PAGE_ITER_MODE_LABEL = 56;
  public static final int VO_PAGE_ITER_MODE_DESCRIPTION = 57;
  public static final int VO_PASSIVATE_LABEL = 58;
  public static final int VO_PASSIVATE_DESCRIPTION = 59;
  public static final int VO_VLACCESSOR_RETAINED_LABEL = 60;
  public static final int VO_VLACCESSOR_RETAINED_DESCRIPTION = 61;
  public static final int VO_LB_THROW_LABEL = 62;
  public static final int VO_LB_THROW_DESCRIPTION = 63;
  public static final int VO_BINDING_STYLE_LABEL = 64;
  public static final int VO_BINDING_STYLE_DESCRIPTION = 65;
  public static final int VO_EFFECTIVE_DATED_LABEL = 66;
  public static final int VO_EFFECTIVE_DATED_DESCRIPTION = 67;
  public static final int VO_DCN_TYPE_LABEL = 68;
  public static final int VO_DCN_TYPE_DESCRIPTION = 69;
  /**
   * In several pairs the description repeats the label word for word. Examples are 70/71 "Access
   * Mode", 72/73 "Range Size", 118/119 "Query Expression", 155/156 "Derivation Expression" and
   * 187/188 "Where Flags". The second slot still exists, so a longer description can replace it
   * without renumbering.
   */
  public static final int VO_ACCESS_MODE_LABEL = 70;
  public static final int VO_ACCESS_MODE_DESCRIPTION = 71;
  public static final int VO_RANGE_SIZE_LABEL = 72;
  public static final int VO_RANGE_SIZE_DESCRIPTION = 73;
  public static final int VO_RANGE_PAGING_CACHE_FACTOR_LABEL = 74;
  public static final int VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION = 75;
  /**
   * "Unit Name" at VO_VLUNITNAME_LABEL (78) repeats the text of BLUNITNAME_LABEL (24). Only the
   * descriptions (79 and 25) tell the view and business logic units apart.
   */
  public static final int VO_VLGROUPNAME_LABEL = 76;
  public static final int VO_VLGROUPNAME_DESCRIPTION = 77;
  public static final int VO_VLUNITNAME_LABEL = 78;
  public static final int VO_VLUNITNAME_DESCRIPTION = 79;
  public static final int JAVA_APPMOD_CLASS_LABEL = 80;
  public static final int JAVA_APPMOD_CLASS_DESCRIPTION = 81;
  /**
   * "Lazy Loading" appears at 82 and again at APP_LAZYLOAD_LABEL (193). The two have different
   * descriptions: 83 speaks of view object instantiation, 194 of loading business components.
   */
  public static final int AM_LOAD_LAZILY_LABEL = 82;
  public static final int AM_LOAD_LAZILY_DESCRIPTION = 83;
  public static final int EJB_PACKAGE_LABEL = 84;
  public static final int EJB_PACKAGE_DESCRIPTION = 85;
  /**
   * From 86 to 129, the pairs describe entity attribute settings: constraints, database column
   * mapping, refresh, type, effective dating, discriminator and updatability.
   */
  public static final int PRECISIONRULE_LABEL = 86;
  public static final int PRECISIONRULE_DESCRIPTION = 87;
  public static final int UNIQUE_LABEL = 88;
  public static final int UNIQUE_DESCRIPTION = 89;
  public static final int MANDATORY_LABEL = 90;
  public static final int MANDATORY_DESCRIPTION = 91;
  public static final int PRIMARYKEY_LABEL = 92;
  public static final int PRIMARYKEY_DESCRIPTION = 93;
  public static final int PERSISTENT_LABEL = 94;
  public static final int PERSISTENT_DESCRIPTION = 95;
  public static final int COLUMN_NAME_LABEL = 96;
  public static final int COLUMN_NAME_DESCRIPTION = 97;
  public static final int CHANGE_INDICATOR_LABEL = 98;
  public static final int CHANGE_INDICATOR_DESCRIPTION = 99;
  public static final int REFRESH_ON_UPDATE_LABEL = 100;
  public static final int REFRESH_ON_UPDATE_DESCRIPTION = 101;
  public static final int REFRESH_ON_INSERT_LABEL = 102;
  public static final int REFRESH_ON_INSERT_DESCRIPTION = 103;
  public static final int COLUMN_TYPE_LABEL = 104;
  public static final int COLUMN_TYPE_DESCRIPTION = 105;
  public static final int EOATTR_TYPE_LABEL = 106;
  public static final int EOATTR_TYPE_DESCRIPTION = 107;
  /**
   * The four effective-date attribute pairs run in the order end date, start date, sequence,
   * sequence flag (108–115). They keep the even-label rule.
   */
  public static final int EFFECTIVEDATE_END_LABEL = 108;
  public static final int EFFECTIVEDATE_END_DESCRIPTION = 109;
  public static final int EFFECTIVEDATE_START_LABEL = 110;
  public static final int EFFECTIVEDATE_START_DESCRIPTION = 111;
  public static final int EFFECTIVEDATE_SEQUENCE_LABEL = 112;
  public static final int EFFECTIVEDATE_SEQUENCE_DESCRIPTION = 113;
  public static final int EFFECTIVEDATE_SEQUENCE_FLAG_LABEL = 114;
  public static final int EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION = 115;
  public static final int HISTORY_COLUMN_LABEL = 116;
  public static final int HISTORY_COLUMN_DESCRIPTION = 117;
  public static final int EOATTR_EXPRESSION_LABEL = 118;
  public static final int EOATTR_EXPRESSION_DESCRIPTION = 119;
  public static final int EOATTR_ELEMTYPE_LABEL = 120;
  public static final int EOATTR_ELEMTYPE_DESCRIPTION = 121;
  public static final int EOATTR_DOMAIN_LABEL = 122;
  public static final int EOATTR_DOMAIN_DESCRIPTION = 123;
  public static final int DISCRIMINATOR_LABEL = 124;
  public static final int DISCRIMINATOR_DESCRIPTION = 125;
  public static final int QUERIABLE_LABEL = 126;
  public static final int QUERIABLE_DESCRIPTION = 127;
  /**
   * UPDATABLE_LABEL (128) and its description (129) are the last pair that follows the even-label
   * rule. The extra description after them shifts every later index.
   */
  public static final int UPDATABLE_LABEL = 128;
  public static final int UPDATABLE_DESCRIPTION = 129;
  /**
   * This second description has no label of its own and holds the entity-level wording at 130.
   * Because it takes a single slot, labels from DEFAULT_LABEL (131) on sit at odd indices and
   * descriptions at even ones. For example, DEFAULT_LABEL 131 is "Literal Default Value" and
   * DEFAULT_DESCRIPTION 132 is its sentence.
   */
  public static final int UPDATABLE_DESCRIPTION2 = 130;
  public static final int DEFAULT_LABEL = 131;
  public static final int DEFAULT_DESCRIPTION = 132;
  public static final int SERIALIZER_LABEL = 133;
  public static final int SERIALIZER_DESCRIPTION = 134;
  /**
   * Indexes 135–150 are the long control-hint strings ("Control Label Text", "Control Tooltip
   * Text" and so on). Their short forms appear again, each in a single slot, at 255–262.
   */
  public static final int HINT_LABEL_TEXT = 135;
  public static final int HINT_LABEL_DESCRIPTION = 136;
  public static final int HINT_TOOLTIP_LABEL = 137;
  public static final int HINT_TOOLTIP_DESCRIPTION = 138;
  public static final int HINT_DISPLAY_HINT_LABEL = 139;
  public static final int HINT_DISPLAY_HINT_DESCRIPTION = 140;
  public static final int HINT_TYPE_LABEL = 141;
  public static final int HINT_TYPE_DESCRIPTION = 142;
  public static final int HINT_FORMTYPE_LABEL = 143;
  public static final int HINT_FORMTYPE_DESCRIPTION = 144;
  public static final int HINT_DISPLAYWIDTH_LABEL = 145;
  public static final int HINT_DISPLAYWIDTH_DESCRIPTION = 146;
  public static final int HINT_DISPLAYHEIGHT_LABEL = 147;
  public static final int HINT_DISPLAYHEIGHT_DESCRIPTION = 148;
  /**
   * HINT_FORMATTER_DESCRIPTION (149) and HINT_FORMAT_DESCRIPTION (150) are descriptions with no
   * label constant. Because they are two single slots in a row, the parity is unchanged
   * afterwards: TRANSIENT_EXPRESSION_LABEL_TEXT lands on the odd index 151.
   */
  public static final int HINT_FORMATTER_DESCRIPTION = 149;
  public static final int HINT_FORMAT_DESCRIPTION = 150;
  /**
   * The descriptions at 132 and 152 each point to the other's label by name ("See also Expression
   * Default Value" / "See also Literal Default Value"). Renaming the text at 131 or 151 means
   * updating the other description too.
   */
  public static final int TRANSIENT_EXPRESSION_LABEL_TEXT = 151;
  public static final int TRANSIENT_EXPRESSION_LABEL_DESCRIPTION = 152;
  public static final int RECALCCONDITION_LABEL_TEXT = 153;
  public static final int RECALCCONDITION_LABEL_DESCRIPTION = 154;
  public static final int DERIVATION_EXPRESSION_LABEL_TEXT = 155;
  public static final int DERIVATION_EXPRESSION_LABEL_DESCRIPTION = 156;
  /**
   * From 157 to 174 the pairs cover view object attributes: query participation, key, not-null,
   * alias, SQL mapping, SDO visibility and passivation.
   */
  public static final int SELECTEDINQUERY_LABEL = 157;
  public static final int SELECTEDINQUERY_DESCRIPTION = 158;
  public static final int PKEY_LABEL = 159;
  public static final int PKEY_DESCRIPTION = 160;
  public static final int NOTNULL_LABEL = 161;
  public static final int NOTNULL_DESCRIPTION = 162;
  public static final int ALIAS_LABEL = 163;
  public static final int ALIAS_DESCRIPTION = 164;
  public static final int MAPPED_LABEL = 165;
  public static final int MAPPED_DESCRIPTION = 166;
  /**
   * EXPRESSION_LABEL (167) shows "Query Expression", the same text as EOATTR_EXPRESSION_LABEL
   * (118). Only their descriptions differ.
   */
  public static final int EXPRESSION_LABEL = 167;
  public static final int EXPRESSION_DESCRIPTION = 168;
  public static final int SDO_HIDDEN_LABEL = 169;
  public static final int SDO_HIDDEN_DESCRIPTION = 170;
  /**
   * VOA_PASSIVATE_LABEL (173) is paired with VOA_PASSIVATE_END_DESCRIPTION (174). The constant
   * names differ in form, but the indices follow the usual label-then-description order.
   */
  public static final int VOA_ALIASNAME_LABEL = 171;
  public static final int VOA_ALIASNAME_DESCRIPTION = 172;
  public static final int VOA_PASSIVATE_LABEL = 173;
  public static final int VOA_PASSIVATE_END_DESCRIPTION = 174;
  /**
   * GENERAL_CATEGORY (175) and CONTROL_HINTS_CATEGORY (176) are single headings with no
   * description. After them, labels stay on odd indices, starting with HIDDEN_LABEL at 177.
   */
  public static final int GENERAL_CATEGORY = 175;
  public static final int CONTROL_HINTS_CATEGORY = 176;
  /**
   * "Hidden" is also the text of AM_USAGE_HIDDEN_LABEL (215). Each keeps its own description: 178
   * and 216 word the effect differently.
   */
  public static final int HIDDEN_LABEL = 177;
  public static final int HIDDEN_DESCRIPTION = 178;
  /**
   * PROPNAME (179–180) and PROPVALUE (181–182) give the name/value column strings for a single
   * custom property. UIHINTS (32–33) and DISPLAY_GROUP_CUST_PROP (250) hold the collection-level
   * wording.
   */
  public static final int PROPNAME_LABEL = 179;
  public static final int PROPNAME_DESCRIPTION = 180;
  public static final int PROPVALUE_LABEL = 181;
  public static final int PROPVALUE_DESCRIPTION = 182;
  /**
   * The view link WHERE strings (183–186) and the AS_WHERE strings (189–192) are word-for-word
   * copies, pair by pair. So 184 and 190 both read "This is the SQL query snippet added by this
   * viewlink."
   */
  public static final int VL_WHERE_LABEL = 183;
  public static final int VL_WHERE_DESCRIPTION = 184;
  public static final int VL_WHEREREVERSE_LABEL = 185;
  public static final int VL_WHEREREVERSE_DESCRIPTION = 186;
  public static final int VL_WHEREFLAGS_LABEL = 187;
  public static final int VL_WHEREFLAGS_DESCRIPTION = 188;
  public static final int AS_WHERE_LABEL = 189;
  public static final int AS_WHERE_DESCRIPTION = 190;
  public static final int AS_WHEREREVERSE_LABEL = 191;
  public static final int AS_WHEREREVERSE_DESCRIPTION = 192;
  /**
   * The text at 195–196 concerns the package used for business component interfaces. It sits in
   * its own pair after the lazy-loading pair (193–194).
   */
  public static final int APP_LAZYLOAD_LABEL = 193;
  public static final int APP_LAZYLOAD_DESCRIPTION = 194;
  public static final int EXPORT_INTF_PKG_LABEL = 195;
  public static final int EXPORT_INTF_PKG_DESCRIPTION = 196;
  /**
   * Indexes 197–212 describe one entity usage inside a view object: the entity, read-only and
   * delete flags, reference lookup, association, association end, join type and effective-dated
   * usage.
   */
  public static final int EOU_ENTITY_LABEL = 197;
  public static final int EOU_ENTITY_DESCRIPTION = 198;
  public static final int EOU_READONLY_LABEL = 199;
  public static final int EOU_READONLY_DESCRIPTION = 200;
  public static final int EOU_DELETE_PARTICIPANT_LABEL = 201;
  public static final int EOU_DELETE_PARTICIPANT_DESCRIPTION = 202;
  public static final int EOU_REFERENCE_LABEL = 203;
  public static final int EOE_REFERENCE_DESCRIPTION = 204;
  /**
   * EOU_ASSOC_END_DESCRIPTION (206) and EOU_ASSOC_DESCRIPTION (208) hold the same long sentence in
   * separate slots.
   */
  public static final int EOU_ASSOC_END_LABEL = 205;
  public static final int EOU_ASSOC_END_DESCRIPTION = 206;
  public static final int EOU_ASSOC_LABEL = 207;
  public static final int EOU_ASSOC_DESCRIPTION = 208;
  public static final int EOU_JOINTYPE_LABEL = 209;
  public static final int EOU_JOINTYPE_DESCRIPTION = 210;
  public static final int EOU_EFFDT_USAGE_LABEL = 211;
  public static final int EOU_EFFDT_USAGE_DESCRIPTION = 212;
  /**
   * Indexes 213–226 cover application module contents: view instances, their hidden flag, view
   * accessors with row-level binds, and view link instances with source and destination view
   * instances.
   */
  public static final int AM_VOI_VIEW_OBJECT_LABEL = 213;
  public static final int AM_VOI_VIEW_OBJECT_DESCRIPTION = 214;
  public static final int AM_USAGE_HIDDEN_LABEL = 215;
  public static final int AM_USAGE_HIDDEN_DESCRIPTION = 216;
  /**
   * "View Object" here repeats the text of AM_VOI_VIEW_OBJECT_LABEL (213). The descriptions at 214
   * and 218 say whether it belongs to a view instance or to a view accessor.
   */
  public static final int VOAC_VIEW_OBJECT_LABEL = 217;
  public static final int VOAC_VIEW_OBJECT_DESCRIPTION = 218;
  public static final int VOAC_ROWLEVEL_BINDS_LABEL = 219;
  public static final int VOAC_ROWLEVEL_BINDS_DESCRIPTION = 220;
  public static final int AM_VLI_VIEWLINK_LABEL = 221;
  public static final int AM_VLI_VIEWLINK_DESCRIPTION = 222;
  public static final int AM_VLI_SRC_VOI_LABEL = 223;
  public static final int AM_VLI_SRC_VOI_DESCRIPTION = 224;
  public static final int AM_VLI_DST_VOI_LABEL = 225;
  public static final int AM_VLI_DST_VOI_DESCRIPTION = 226;
  /**
   * From 227 to 271, each constant names one single string with no description slot, so the
   * indices simply count up by one. Category names come first (227–229, 236–248), with display
   * group names mixed in (230–235, 249–252).
   */
  public static final int CATEGORY_CORE = 227;
  public static final int CATEGORY_RESOURCE = 228;
  public static final int CATEGORY_PROPERTIES = 229;
  /**
   * Several headings repeat earlier text, such as "General" (175 and 230) and "Control Hints"
   * (176, 235 and 249). Each index still has its own slot and can be changed alone.
   */
  public static final int DISPLAY_GROUP_GENERAL = 230;
  public static final int DISPLAY_GROUP_FUNCTIONAL = 231;
  public static final int DISPLAY_GROUP_DATA = 232;
  public static final int DISPLAY_GROUP_SECURITY = 233;
  public static final int DISPLAY_GROUP_VISUAL = 234;
  public static final int DISPLAY_GROUP_CONTROL = 235;
  public static final int CATEGORY_TYPE = 236;
  public static final int CATEGORY_VALUE = 237;
  public static final int CATEGORY_DATABASE = 238;
  public static final int CATEGORY_OTHER = 239;
  public static final int CATEGORY_MISC = 240;
  public static final int CATEGORY_UIHINTS = 241;
  public static final int CATEGORY_SERVICE = 242;
  public static final int CATEGORY_TUNING = 243;
  public static final int CATEGORY_QUERY = 244;
  public static final int CATEGORY_SQL = 245;
  public static final int CATEGORY_JAVA = 246;
  public static final int CATEGORY_BUS_LOGIC = 247;
  public static final int CATEGORY_VIEW_LOGIC = 248;
  public static final int DISPLAY_GROUP_UI_HINTS = 249;
  public static final int DISPLAY_GROUP_CUST_PROP = 250;
  public static final int DISPLAY_GROUP_DATE_EFF = 251;
  public static final int DISPLAY_GROUP_TABLE_GEN = 252;
  /**
   * From 253 to 271 are short property names that appear only as labels. PROPERTY_SET_LABEL (253)
   * and HAS_DATA_SECURITY_LABEL (254) start this run.
   */
  public static final int PROPERTY_SET_LABEL = 253;
  public static final int HAS_DATA_SECURITY_LABEL = 254;
  /**
   * LABEL through FORMAT (255–262) are the short single-slot forms of the control-hint names.
   * CATEGORY_HINT and FIELD_ORDER (263–264) have no long form at 135–150.
   */
  public static final int LABEL = 255;
  public static final int TOOL_TIP = 256;
  public static final int DISPLAY_HINT = 257;
  public static final int DISPLAY_WIDTH = 258;
  public static final int DISPLAY_HEIGHT = 259;
  public static final int FORM_TYPE = 260;
  public static final int FORMAT_TYPE = 261;
  public static final int FORMAT = 262;
  public static final int CATEGORY_HINT = 263;
  public static final int FIELD_ORDER = 264;
  public static final int DESCRIPTION = 265;
  public static final int FILE_NAME = 266;
  /**
   * The three XML entries (267–269) and DATA_CONTROL_NAME (270) are plain labels with no
   * descriptions.
   */
  public static final int XML_ELEMENT = 267;
  public static final int XML_EXPLICIT_NULL = 268;
  public static final int XML_ROW_ELEMENT = 269;
  public static final int DATA_CONTROL_NAME = 270;
  public static final int DISPLAY_AS_ATTRIBUTE = 271;
  /**
   * HINT_AUTOSUBMIT_DESCRIPTION (272) comes before its label AUTOSUBMIT (273), the reverse of the
   * order used elsewhere. Index 273 is the last one, so the array holds 274 entries, and a new
   * string appended at the end would take index 274.
   */
  public static final int HINT_AUTOSUBMIT_DESCRIPTION = 272;
  public static final int AUTOSUBMIT = 273;

  /**
   * This constructor does no work, because every string lives in the static contents array, built
   * once when the class is initialised. A public no-argument constructor is what creating the
   * bundle reflectively by class name needs.
   */
  public Res_en()
  {
  }
         //OBJECT EDITOR
  private static final Object[] contents = {
    /** 0 **/ "{0} Editor",
    /** 1 **/ "Entity Object",
    /** 2 **/ "Extends",
    /** 3 **/ "This object will extend the selected object.",
    /** 4 **/ "Schema Object",
    /** 5 **/ "This database schema object for this Entity Object.",
    /** 6 **/ "Entity Object Class",
    /** 7 **/ "Generating java class files for the Entity Object class.",
    /** 8 **/ "Entity Collection Class",
    /** 9 **/ "Generating java class files for the Entity Object collection class.",
    /** 10 **/ "Entity Definition Class",
    /** 11 **/ "Generating java class files for the Entity Object definition class.",
    /** 12 **/ "Attributes",
    /** 13 **/ "Attributes of this Entity Object.",
    /** 14 **/ "Schema Object Type",
    /** 15 **/ "The type of the schema object.",
    /** 16 **/ "Update Batching Threshold",
    /** 17 **/ "If greater than 0, use update batching when number of entities to modify exceeds this value.",
    /** 18 **/ "Retain Association Accessor",
    /** 19 **/ "For performance, cache the rows of the detail object.  Assumes the detail rows are not changing.",
    /** 20 **/ "Effective Date Type",
    /** 21 **/ "Indicates if the Entity Object is Dated or Effective Dated.",
    /** 22 **/ "Business Logic Group",
    /** 23 **/ "The business logic group to which this business logic unit belongs.",
    /** 24 **/ "Unit Name",
    /** 25 **/ "The short name for the business logic unit.",
    /** 26 **/ "Name", 
    /** 27 **/ "The name of this Business Component",
    /** 28 **/ "Diagram Display Name",
    /** 29 **/ "The display name used by the Business Components Diagram",
    /** 30 **/ "Object Description",
    /** 31 **/ "An optional description of the Business Component functionality.",
    /** 32 **/ "Custom Properties",
    /** 33 **/ "The custom properties of this Business Component",
    /** 34 **/ "Library Private",
    /** 35 **/ "This object will be private or accessible from a library.",
    /** 36 **/ "Connection",
    /** 37 **/ "The connection for this Business Components Project",
    /** 38 **/ "View Row Class",
    /** 39 **/ "Generating java class files for the View Row class.",
    /** 40 **/ "View Object Class",
    /** 41 **/ "Generating java class files for the View Object class.",
    /** 42 **/ "Expert Mode",
    /** 43 **/ "Expert mode will give you complete control over the SQL query.",
    /** 44 **/ "Where",
    /** 45 **/ "For non-expert mode, the SQL where clause.",
    /** 46 **/ "Order By",
    /** 47 **/ "The order by clause for the SQL query.",
    /** 48 **/ "Fetch Mode",
    /** 49 **/ "Optimization hint for how to fetch data.",
    /** 50 **/ "Fetch Size",
    /** 51 **/ "A smaller size means more round trips to the database may be necessary to retrieve rows farther down in the query result set, but that each trip will need to retrieve only a small amount of data. A larger size minimizes the number of trips, but may retrieve more data than the application needs.",
    /** 52 **/ "Max Fetch Size",
    /** 53 **/ "A smaller size means more round trips to the database may be necessary to retrieve rows farther down in the query result set, but that each trip will need to retrieve only a small amount of data. A larger size minimizes the number of trips, but may retrieve more data than the application needs.",
    /** 54 **/ "Query Optimizer Hint",
    /** 55 **/ "e.g. FIRST_ROWS, ALL_ROWS, etc. Based upon the Oracle Database Performance Tuning Guide.",
    /** 56 **/ "Page Iterator",
    /** 57 **/ "Fill last page of rows when paging through rowset.",
    /** 58 **/ "Passivate State",
    /** 59 **/ "Used in failover and application module pooling.",
    /** 60 **/ "Retain Viewlink Accessors",
    /** 61 **/ "For performance, cache the rows of the detail object.  Assumes the detail rows are not changing.",
    /** 62 **/ "Throw on mismatch",
    /** 63 **/ "Indicates if an error should be thrown if the lookup for a list of values doesn't match a single row.",
    /** 64 **/ "Binding Style",
    /** 65 **/ "One of three style you will use to pass parameters to view objects.",
    /** 66 **/ "Effective Dated",
    /** 67 **/ "Indicates if the view object generates an effective date where clause fragment.",
    /** 68 **/ "Auto Refresh",
    /** 69 **/ "During runtime this view object will listen to the database change events to auto update the results.",
    /** 70 **/ "Access Mode",
    /** 71 **/ "Access Mode",
    /** 72 **/ "Range Size",
    /** 73 **/ "Range Size",
    /** 74 **/ "Range Paging Cache Factor",
    /** 75 **/ "Page Paging Cache Factor",
    /** 76 **/ "View Logic Group",
    /** 77 **/ "The view logic group to which this view logic unit belongs.",
    /** 78 **/ "Unit Name",
    /** 79 **/ "The short name for the view logic unit.",
    /** 80 **/ "Application Module Class",
    /** 81 **/ "Generating java class file for the Application Module.",
    /** 82 **/ "Lazy Loading",
    /** 83 **/ "Changes runtime view object instantiation behavior.",
    /** 84 **/ "Contains EJB Entity Facades",
    /** 85 **/ "Allows the package to contain EJB Entity Facades",
    /** 86 **/ "Precision Scale Rule",
    /** 87 **/ "Reset Precision Scale Rule to not apply the PrecisionScale Valdiation Rule on this attribute.",
    /** 88 **/ "Unique",
    /** 89 **/ "Set Unique to generate appropriate constraint in the DDL for the containing table.",
    /** 90 **/ "Mandatory",
    /** 91 **/ "Set Mandatory, if attribute value cannot be null.",
    /** 92 **/ "Primary Key",
    /** 93 **/ "Set Mandatory, if attribute value cannot be null.",
    /** 94 **/ "Persistent",
    /** 95 **/ "Set Persistent if attribute represents a column in a database table.",
    /** 96 **/ "Column Name",
    /** 97 **/ "Database Column Name",
    /** 98 **/ "Change Indicator",
    /** 99 **/ "Set if difference in this attribute's value indicates that this entity's data is modified in the database.",
    /** 100 **/ "Refresh on Update",
    /** 101 **/ "Set Update, if attribute value should be re-fetched after an existing row is updated.",
    /** 102 **/ "Refresh on Insert",
    /** 103 **/ "Set Insert, if attribute value should be re-fetched after a new row is inserted in a table.",
    /** 104 **/ "Column Type",
    /** 105 **/ "The SQL type of the column the attribute maps to.",
    /** 106 **/ "Type",
    /** 107 **/ "The java type of this attribute.",
    /** 108 **/ "End Date",
    /** 109 **/ "If selected, enable the effective date for the final date.",
    /** 110 **/ "Start Date",
    /** 111 **/ "If selected, enable the effective date for the start date.",
    /** 112 **/ "Sequence",
    /** 113 **/ "If selected, enables Multiple Changes Per Day in effective-dated entity.",
    /** 114 **/ "Sequence Flag",
    /** 115 **/ "This is used to indicate whether effective-dated sequenced row represents the latest change in a day or not.",
    /** 116 **/ "History Column",
    /** 117 **/ "If selected, changes will be logged to the database.",
    /** 118 **/ "Query Expression",
    /** 119 **/ "Query Expression",
    /** 120 **/ "Element Type",
    /** 121 **/ "If the java type is an array, each element is of this java type.",
    /** 122 **/ "Domain",
    /** 123 **/ "Domain for this attribute.",
    /** 124 **/ "Discriminator",
    /** 125 **/ "Set Discriminator if attribute is a discriminator column.",
    /** 126 **/ "Queryable",
    /** 127 **/ "Reset Queryable, if attribute values cannot be queried upon.",
    /** 128 **/ "Updatable",
    /** 129 **/ "Specifies when the attribute value is updatable by the framework.",
    /** 130 **/ "Specifies when the entity value is updatable by the framework.",
    /** 131 **/ "Literal Default Value",
    /** 132 **/ "Enter the literal default value for this attribute in a new row.  See also Expression Default Value.",
    /** 133 **/ "Value Serializer Class",
    /** 134 **/ "Enter the name of a custom class for serializing the attribute value. The class must implement the oracle.jbo.domain.ValueSerializer interface.",
    /** 135 **/ "Control Label Text",
    /** 136 **/ "Default Control UI Label",
    /** 137 **/ "Control Tooltip Text",
    /** 138 **/ "Default Control UI Tooltip Text",
    /** 139 **/ "Control Display Hint",
    /** 140 **/ "Default Control UI Display Hint",
    /** 141 **/ "Control Type",
    /** 142 **/ "Default UI Control Type",
    /** 143 **/ "Control Form Type",
    /** 144 **/ "Default UI Control Form Type",
    /** 145 **/ "Control Display Width",
    /** 146 **/ "Default Control UI Display Width",
    /** 147 **/ "Control Display Height",
    /** 148 **/ "Default Control UI Display Height",
    /** 149 **/ "Default Formatter for Control UI ",
    /** 150 **/ "Default Control UI Format ",
    /** 151 **/ "Expression Default Value",
    /** 152 **/ "Enter the expression to calculate the default value for this attribute in a new row.  See also Literal Default Value.",
    /** 153 **/ "Recalculate Default Value Expression",
    /** 154 **/ "This expression determines when the expression default value is calculated, e.g. any time the view row changes (default),  only when the view row is created (Never), or when the expression is true",
    /** 155 **/ "Derivation Expression",
    /** 156 **/ "Derivation Expression",
    /** 157 **/ "Selected in Query",
    /** 158 **/ "Select if this attribute participates in the query for the view object.",
    /** 159 **/ "Key Attribute",
    /** 160 **/ "Selected if this attribute is part of the key-attributes for this View Object.",
    /** 161 **/ "Not Null",
    /** 162 **/ "Selected if this attribute is not allowed to be null.",
    /** 163 **/ "Alias",
    /** 164 **/ "Query Column Alias for mapped attributes.",
    /** 165 **/ "Mapped to SQL",
    /** 166 **/ "Selected if this attribute is mapped to a column or SQL Expression.",
    /** 167 **/ "Query Expression",
    /** 168 **/ "SQL Expression for mapped attributes.",
    /** 169 **/ "SDO Hidden",
    /** 170 **/ "This object will be hidden or included in the SDO.",
    /** 171 **/ "Alias Name",
    /** 172 **/ "Used in the SQL query.  The default is based on the entity attribute name.",
    /** 173 **/ "Passivate",
    /** 174 **/ "If passivation selected for the view object, this allows passivation at the attribute level.",
    /** 175 **/ "General",
    /** 176 **/ "Control Hints",
    /** 177 **/ "Hidden",
    /** 178 **/ "Set to true to hide from DataControl",
    /** 179 **/ "Name",
    /** 180 **/ "The name of the custom property.",
    /** 181 **/ "Value",
    /** 182 **/ "The value of the custom property.",
    /** 183 **/ "Where",
    /** 184 **/ "This is the SQL query snippet added by this viewlink.",
    /** 185 **/ "Reverse Where",
    /** 186 **/ "This is the SQL query snippet added by this viewlink for the reverse direction.",
    /** 187 **/ "Where Flags",
    /** 188 **/ "Where Flags",
    /** 189 **/ "Where",
    /** 190 **/ "This is the SQL query snippet added by this viewlink.",
    /** 191 **/ "Reverse Where",
    /** 192 **/ "This is the SQL query snippet added by this viewlink for the reverse direction.",
    /** 193 **/ "Lazy Loading",
    /** 194 **/ "Enable the business components to be loaded lazily at runtime as needed.",
    /** 195 **/ "Interface Package",
    /** 196 **/ "Specify the subpackage where the business components interfaces will be created.",
    /** 197 **/ "Entity",
    /** 198 **/ "This view object can access the specified entity object through this entity instance.",
    /** 199 **/ "Read Only",
    /** 200 **/ "Select this to prevent the view object from modifying any entity attributes in the entity object. By default, the first entity object is updateable and subsequent ones are read-only.",
    /** 201 **/ "Delete Participant",
    /** 202 **/ "This entity will participate in row delete.",
    /** 203 **/ "Reference",
    /** 204 **/ "Select this if you want the information from this entity object to be treated as reference information in this view object, with automatic lookup. Attribute values are dynamically fetched from the entity cache when a controlling key attribute changes.",
    /** 205 **/ "Association End",
    /** 206 **/ "Select this option if you want to create either a join (cartesian product) of two entity objects in the result set or create a join with an appropriate filter by selecting which association end to qualify the join's WHERE clause.",
    /** 207 **/ "Association",
    /** 208 **/ "Select this option if you want to create either a join (cartesian product) of two entity objects in the result set or create a join with an appropriate filter by selecting which association end to qualify the join's WHERE clause.",
    /** 209 **/ "Join Type",
    /** 210 **/ "Select the type of join for this entity association to use with this entity object.",
    /** 211 **/ "Effective Dated Usage",
    /** 212 **/ "Select the OverrideToFalse option to query the effective dated entities independent of their start and end effective dates",
    /** 213 **/ "View Object",
    /** 214 **/ "The view object definition for this view instance.",
    /** 215 **/ "Hidden",
    /** 216 **/ "A hidden view instance or app module instance will not show up in the data controls.",
    /** 217 **/ "View Object",
    /** 218 **/ "The view object definition for this view accessor.",
    /** 219 **/ "Row Level Bind Values",
    /** 220 **/ "Row level bind values exist for this view accessor.",
    /** 221 **/ "View Link",
    /** 222 **/ "The view link definition for this view link instance.",
    /** 223 **/ "Source View Instance",
    /** 224 **/ "The view link instance uses this view object instance for the source end.",
    /** 225 **/ "Destination View Instance",
    /** 226 **/ "The view link instance uses this view object instance for the destination end.",
    /** 227 **/ "Core",
    /** 228 **/ "Resource",
    /** 229 **/ "Properties",
    /** 230 **/ "General",
    /** 231 **/ "Functional",
    /** 232 **/ "Data",
    /** 233 **/ "Security",
    /** 234 **/ "Visual",
    /** 235 **/ "Control Hints",
    /** 236 **/ "Type",
    /** 237 **/ "Value",
    /** 238 **/ "Database",
    /** 239 **/ "Other",
    /** 240 **/ "Miscellaneous",
    /** 241 **/ "UI Hints",
    /** 242 **/ "Service",
    /** 243 **/ "Tuning",
    /** 244 **/ "Query",
    /** 245 **/ "SQL",
    /** 246 **/ "Java",
    /** 247 **/ "Business Logic Group",
    /** 248 **/ "View Logic Group",
    /** 249 **/ "Control Hints",
    /** 250 **/ "Custom Properties",
    /** 251 **/ "Date Effectivity",
    /** 252 **/ "Table Generation",
    /** 253 **/ "Property Set",
    /** 254 **/ "Enable Data Security",
    /** 255 **/ "Label",
    /** 256 **/ "Tool Tip",
    /** 257 **/ "Display Hint",
    /** 258 **/ "Display Width",
    /** 259 **/ "Display Height",
    /** 260 **/ "Form Type",
    /** 261 **/ "Format Type",
    /** 262 **/ "Format",
    /** 263 **/ "Category",
    /** 264 **/ "Field Order",
    /** 265 **/ "Description",
    /** 266 **/ "File Name",
    /** 267 **/ "Xml Element",
    /** 268 **/ "Xml Explicit Null",
    /** 269 **/ "Xml Row Element",
    /** 270 **/ "Data Control Name",
    /** 271 **/ "Display As Attribute",
    /** 272 **/ "Default UI Control Auto Submit",
    /** 273 **/ "Auto Submit",
  };


  /**
   * Returns the static array itself, so all instances share one table. Element i of the result is
   * the string for the constant whose value is i; for example, element 26 is "Name" and element
   * 273 is "Auto Submit".
   */
  protected Object[] getContents()
  {
    return contents;
  }

} /* class Res_en */
