/*
 * Maps fixed integer keys to the display text used for business component properties: captions,
 * descriptions, category and display group names, and UI hint names. Each public int constant is a
 * position in the contents array, which getContents hands to the ArrayResourceBundle base class.
 * One bundle is looked up by this class's name while the class initializes and is held in
 * resources. Every static accessor reads through that shared instance rather than from contents
 * directly. Callers pass a constant to getString, getChar, getInteger or a format overload, so the
 * constant values and the array order must always change together.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resources bundle for display names and descriptions.
 */
public final class Res extends ArrayResourceBundle
{
  /**
   * Looked up once, during class initialization, by this class's fully qualified name and its own
   * class loader, then shared by every static accessor below. The cast requires the loader to
   * return an ArrayResourceBundle; any other type throws ClassCastException inside static
   * initialization, which the first user of Res sees as ExceptionInInitializerError and later
   * users as NoClassDefFoundError. If the loader returned null, the cast would pass and each
   * accessor would throw NullPointerException instead.
   */
  private static final ArrayResourceBundle resources = 
    (ArrayResourceBundle) 
    BundleLoader.getBundle(Res.class.getName(),
                           Res.class.getClassLoader());

  /**
   * Returns the shared bundle object itself, for callers that need the ArrayResourceBundle rather
   * than a single looked-up value; each call returns the same instance that getString and the
   * other static methods read from, so the two routes always agree.
   */
  public final static ArrayResourceBundle getInstance() 
  {
    return resources;
  }

  /**
   * Keys run from 0 to 277 in steps of one, with no gaps or repeats, and each value is the index
   * of its text in contents, so OBJECT_EDITOR = 0 selects "{0} Editor". These are compile-time
   * constants, which the compiler copies into calling classes; renumbering one means recompiling
   * every caller, or it keeps reading the old index. A new key goes at the end as 278.
   */
  public static final int OBJECT_EDITOR                                         = 0;
  /**
   * Key 1 is a lone caption with no description partner, so the pairs that follow start on an even
   * index: from EXTENDS_LABEL 2 and EXTENDS_DESCRIPTION 3 up to UPDATABLE at 128 and 129, each
   * caption sits at an even index and its description at the next odd one.
   */
  public static final int ENTITY_LABEL                                          = 1;
  public static final int EXTENDS_LABEL                                         = 2;
  public static final int EXTENDS_DESCRIPTION                                   = 3;
  /**
   * The caption at 4 and the sentence at 5 describe the same property; the two are read by
   * separate keys, so a screen that shows both makes two lookups.
   */
  public static final int SCHEMA_OBJ_LABEL                                      = 4;
  public static final int SCHEMA_OBJ_DESCRIPTION                                = 5;
  /**
   * The three class pairs 6 to 11 use one sentence form and differ only in which class is named;
   * each is a separate array entry, so rewording one leaves the other two unchanged.
   */
  public static final int JAVA_CLASS_LABEL                                      = 6;
  public static final int JAVA_CLASS_DESCRIPTION                                = 7;
  public static final int JAVA_COLLCLASS_LABEL                                  = 8;
  public static final int JAVA_COLLCLASS_DESCRIPTION                            = 9;
  public static final int JAVA_DEFCLASS_LABEL                                   = 10;
  public static final int JAVA_DEFCLASS_DESCRIPTION                             = 11;
  /**
   * Keys 12 to 37 cover the entity object's own settings and the name, display name, description,
   * custom properties, library visibility and connection shared by business components in general.
   */
  public static final int ATTR_LABEL                                            = 12;
  public static final int ATTR_DESCRIPTION                                      = 13;
  public static final int DBOBJECTTYPE_LABEL                                    = 14;
  public static final int DBOBJECTTYPE_DESCRIPTION                              = 15;
  /**
   * Per the text at 17, a threshold of 0 or less leaves update batching off, and a positive value
   * such as 10 turns it on only when more than 10 entities are to be modified; the string only
   * states this rule and does not enforce it.
   */
  public static final int BATCHTHRESHOLD_LABEL                                  = 16;
  public static final int BATCHTHRESHOLD_DESCRIPTION                            = 17;
  /**
   * The description at 19 is repeated word for word at 61 for VO_VLACCESSOR_RETAINED_DESCRIPTION;
   * the two are separate entries, so a wording change must be made in both places if they are to
   * stay identical.
   */
  public static final int RETAIN_ASSOC_ACCESSOR_LABEL                           = 18;
  public static final int RETAIN_ASSOC_ACCESSOR_DESCRIPTION                     = 19;
  public static final int EFFECTIVE_DATE_TYPE_LABEL                             = 20;
  public static final int EFFECTIVE_DATE_TYPE_DESCRIPTION                       = 21;
  /**
   * BLGROUPNAME_LABEL holds "Business Logic Group", the same text as CATEGORY_BUS_LOGIC at 248;
   * one is a property caption and the other a category name, and they must not be swapped even
   * though they read alike.
   */
  public static final int BLGROUPNAME_LABEL                                     = 22;
  public static final int BLGROUPNAME_DESCRIPTION                               = 23;
  /**
   * "Unit Name" at 24 is also the text at 78 for VO_VLUNITNAME_LABEL; the key, not the text, tells
   * the business logic unit and the view logic unit apart.
   */
  public static final int BLUNITNAME_LABEL                                      = 24;
  public static final int BLUNITNAME_DESCRIPTION                                = 25;
  /**
   * "Name" at 26 is also the text of PROPNAME_LABEL at 180, but the descriptions differ: 27 speaks
   * of the business component while 181 speaks of a custom property.
   */
  public static final int NAME_LABEL                                            = 26;
  public static final int NAME_DESCRIPTION                                      = 27;
  public static final int DISPLAY_NAME_LABEL                                    = 28;
  public static final int DISPLAY_NAME_DESCRIPTION                              = 29;
  /**
   * DESCRIPTION_LABEL at 30 reads "Object Description", while the separate DESCRIPTION key at 269
   * reads just "Description"; they are distinct entries.
   */
  public static final int DESCRIPTION_LABEL                                     = 30;
  public static final int DESCRIPTION_DESCRIPTION                               = 31;
  /**
   * The caption at 32 reads "Custom Properties", the same text as DISPLAY_GROUP_CUST_PROP at 251.
   */
  public static final int UIHINTS_LABEL                                         = 32;
  public static final int UIHINTS_DESCRIPTION                                   = 33;
  public static final int PRIVATE_LABEL                                         = 34;
  public static final int PRIVATE_DESCRIPTION                                   = 35;
  public static final int CONNECT_LABEL                                         = 36;
  public static final int CONNECT_DESCRIPTION                                   = 37;
  /**
   * From 38 to 79 the keys describe view object settings, still as even-caption, odd-description
   * pairs.
   */
  public static final int JAVA_VIEW_CLASS_LABEL                                 = 38;
  public static final int JAVA_VIEW_CLASS_DESCRIPTION                           = 39;
  public static final int JAVA_VIEW_COLLCLASS_LABEL                             = 40;
  public static final int JAVA_VIEW_COLLCLASS_DESCRIPTION                       = 41;
  /**
   * The where-clause description at 45 refers to the mode captioned at 42, so the two entries are
   * worded to be read together.
   */
  public static final int CUSTOMQUERY_LABEL                                     = 42;
  public static final int CUSTOMQUERY_DESCRIPTION                               = 43;
  /**
   * "Where" appears at 44, 184 and 190 under three different keys; each is a separate entry for
   * its own property.
   */
  public static final int VO_WHERE_LABEL                                        = 44;
  public static final int VO_WHERE_DESCRIPTION                                  = 45;
  public static final int VO_ORDERBY_LABEL                                      = 46;
  public static final int VO_ORDERBY_DESCRIPTION                                = 47;
  public static final int VO_FETCHMODE_LABEL                                    = 48;
  public static final int VO_FETCHMODE_DESCRIPTION                              = 49;
  /**
   * The descriptions at 51 and 53 are the same sentence for fetch size and max fetch size;
   * changing the wording of one does not touch the other.
   */
  public static final int VO_FETCHSIZE_LABEL                                    = 50;
  public static final int VO_FETCHSIZE_DESCRIPTION                              = 51;
  public static final int VO_MAXFETCHSIZE_LABEL                                 = 52;
  public static final int VO_MAXFETCHSIZE_DESCRIPTION                           = 53;
  /**
   * The description at 55 gives sample optimizer hint values as plain text inside the sentence.
   */
  public static final int VO_QUERY_OPTIMIZER_HINT_LABEL                         = 54;
  public static final int VO_QUERY_OPTIMIZER_HINT_DESCRIPTION                   = 55;
  public static final int VO_PAGE_ITER_MODE_LABEL                               = 56;
  public static final int VO_PAGE_ITER_MODE_DESCRIPTION                         = 57;
  public static final int VO_PASSIVATE_LABEL                                    = 58;
  public static final int VO_PASSIVATE_DESCRIPTION                              = 59;
  public static final int VO_VLACCESSOR_RETAINED_LABEL                          = 60;
  public static final int VO_VLACCESSOR_RETAINED_DESCRIPTION                    = 61;
  public static final int VO_LB_THROW_LABEL                                     = 62;
  public static final int VO_LB_THROW_DESCRIPTION                               = 63;
  public static final int VO_BINDING_STYLE_LABEL                                = 64;
  public static final int VO_BINDING_STYLE_DESCRIPTION                          = 65;
  /**
   * Keys 66 to 69 cover effective dating and auto refresh for a view object; the entity side of
   * effective dating is at 20 and 21 and the attribute side at 108 to 115.
   */
  public static final int VO_EFFECTIVE_DATED_LABEL                              = 66;
  public static final int VO_EFFECTIVE_DATED_DESCRIPTION                        = 67;
  public static final int VO_DCN_TYPE_LABEL                                     = 68;
  public static final int VO_DCN_TYPE_DESCRIPTION                               = 69;
  /**
   * Here and at 72, 73, 156, 157, 188 and 189 the description text is the same as its caption, so
   * a tooltip built from the description repeats the label.
   */
  public static final int VO_ACCESS_MODE_LABEL                                  = 70;
  public static final int VO_ACCESS_MODE_DESCRIPTION                            = 71;
  public static final int VO_RANGE_SIZE_LABEL                                   = 72;
  public static final int VO_RANGE_SIZE_DESCRIPTION                             = 73;
  public static final int VO_RANGE_PAGING_CACHE_FACTOR_LABEL                    = 74;
  public static final int VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION              = 75;
  /**
   * "View Logic Group" at 76 is also the text of CATEGORY_VIEW_LOGIC at 249.
   */
  public static final int VO_VLGROUPNAME_LABEL                                  = 76;
  public static final int VO_VLGROUPNAME_DESCRIPTION                            = 77;
  public static final int VO_VLUNITNAME_LABEL                                   = 78;
  public static final int VO_VLUNITNAME_DESCRIPTION                             = 79;
  /**
   * Keys 80 to 85 cover the application module class, lazy loading and EJB entity facades for a
   * package.
   */
  public static final int JAVA_APPMOD_CLASS_LABEL                               = 80;
  public static final int JAVA_APPMOD_CLASS_DESCRIPTION                         = 81;
  /**
   * "Lazy Loading" here at 82 and again at 194 are separate captions with different descriptions
   * at 83 and 195.
   */
  public static final int AM_LOAD_LAZILY_LABEL                                  = 82;
  public static final int AM_LOAD_LAZILY_DESCRIPTION                            = 83;
  public static final int EJB_PACKAGE_LABEL                                     = 84;
  public static final int EJB_PACKAGE_DESCRIPTION                               = 85;
  /**
   * From 86 to 129 the keys describe entity attribute settings such as validation, keys,
   * persistence, refresh and type.
   */
  public static final int PRECISIONRULE_LABEL                                   = 86;
  public static final int PRECISIONRULE_DESCRIPTION                             = 87;
  public static final int UNIQUE_LABEL                                          = 88;
  public static final int UNIQUE_DESCRIPTION                                    = 89;
  public static final int MANDATORY_LABEL                                       = 90;
  public static final int MANDATORY_DESCRIPTION                                 = 91;
  public static final int PRIMARYKEY_LABEL                                      = 92;
  public static final int PRIMARYKEY_DESCRIPTION                                = 93;
  public static final int PERSISTENT_LABEL                                      = 94;
  public static final int PERSISTENT_DESCRIPTION                                = 95;
  /**
   * The description at 97 restates the caption at 96 with one word added; both still need their
   * own array slots.
   */
  public static final int COLUMN_NAME_LABEL                                     = 96;
  public static final int COLUMN_NAME_DESCRIPTION                               = 97;
  public static final int CHANGE_INDICATOR_LABEL                                = 98;
  public static final int CHANGE_INDICATOR_DESCRIPTION                          = 99;
  public static final int REFRESH_ON_UPDATE_LABEL                               = 100;
  public static final int REFRESH_ON_UPDATE_DESCRIPTION                         = 101;
  public static final int REFRESH_ON_INSERT_LABEL                               = 102;
  public static final int REFRESH_ON_INSERT_DESCRIPTION                         = 103;
  public static final int COLUMN_TYPE_LABEL                                     = 104;
  public static final int COLUMN_TYPE_DESCRIPTION                               = 105;
  /**
   * "Type" at 106 is also the text of CATEGORY_TYPE at 237.
   */
  public static final int EOATTR_TYPE_LABEL                                     = 106;
  public static final int EOATTR_TYPE_DESCRIPTION                               = 107;
  /**
   * Keys 108 to 123 have no trailing key comments in contents; their sixteen strings are tied to
   * these constants only by position, so the entries after "The java type of this attribute." must
   * stay in this exact order.
   */
  public static final int EFFECTIVEDATE_END_LABEL                               = 108;
  public static final int EFFECTIVEDATE_END_DESCRIPTION                         = 109;
  public static final int EFFECTIVEDATE_START_LABEL                             = 110;
  public static final int EFFECTIVEDATE_START_DESCRIPTION                       = 111;
  public static final int EFFECTIVEDATE_SEQUENCE_LABEL                          = 112;
  public static final int EFFECTIVEDATE_SEQUENCE_DESCRIPTION                    = 113;
  public static final int EFFECTIVEDATE_SEQUENCE_FLAG_LABEL                     = 114;
  public static final int EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION               = 115;
  public static final int HISTORY_COLUMN_LABEL                                  = 116;
  public static final int HISTORY_COLUMN_DESCRIPTION                            = 117;
  /**
   * Both the caption at 118 and the description at 119 read "Query Expression", which is also the
   * text at 168 for EXPRESSION_LABEL.
   */
  public static final int EOATTR_EXPRESSION_LABEL                               = 118;
  public static final int EOATTR_EXPRESSION_DESCRIPTION                         = 119;
  public static final int EOATTR_ELEMTYPE_LABEL                                 = 120;
  public static final int EOATTR_ELEMTYPE_DESCRIPTION                           = 121;
  public static final int EOATTR_DOMAIN_LABEL                                   = 122;
  public static final int EOATTR_DOMAIN_DESCRIPTION                             = 123;
  public static final int DISCRIMINATOR_LABEL                                   = 124;
  public static final int DISCRIMINATOR_DESCRIPTION                             = 125;
  public static final int QUERIABLE_LABEL                                       = 126;
  public static final int QUERIABLE_DESCRIPTION                                 = 127;
  /**
   * UPDATABLE_LABEL at 128 is the last caption on an even index for a while, because the extra
   * entry at 130 follows its description.
   */
  public static final int UPDATABLE_LABEL                                       = 128;
  public static final int UPDATABLE_DESCRIPTION                                 = 129;
  /**
   * A second description for the updatable property sits here with no caption of its own, so the
   * parity flips: DEFAULT_LABEL is 131 and DEFAULT_DESCRIPTION 132, SERIALIZER 133 and 134,
   * HINT_LABEL_TEXT 135 and 136. Code that assumed captions are always even would fetch the wrong
   * text from here on.
   */
  public static final int UPDATABLE_DESCRIPTION2                                = 130;
  /**
   * The description at 132 points the user to the expression default at 152, and the text at 153
   * points back here, so the two are worded as a pair.
   */
  public static final int DEFAULT_LABEL                                         = 131;
  public static final int DEFAULT_DESCRIPTION                                   = 132;
  public static final int SERIALIZER_LABEL                                      = 133;
  /**
   * The description at 134 names the interface a serializer class must implement; this is only
   * text shown to the user and checks nothing.
   */
  public static final int SERIALIZER_DESCRIPTION                                = 134;
  /**
   * Keys 135 to 151 describe the control hints; their captions begin with "Control" and their
   * descriptions with "Default", unlike the short hint names at 256 to 275.
   */
  public static final int HINT_LABEL_TEXT                                       = 135;
  public static final int HINT_LABEL_DESCRIPTION                                = 136;
  /**
   * A second lone description for the label hint, plural form; it restores captions to even
   * indexes, so HINT_TOOLTIP_LABEL is 138.
   */
  public static final int HINT_LABEL_PLURAL_DESCRIPTION                         = 137;
  public static final int HINT_TOOLTIP_LABEL                                    = 138;
  public static final int HINT_TOOLTIP_DESCRIPTION                              = 139;
  public static final int HINT_DISPLAY_HINT_LABEL                               = 140;
  public static final int HINT_DISPLAY_HINT_DESCRIPTION                         = 141;
  public static final int HINT_TYPE_LABEL                                       = 142;
  public static final int HINT_TYPE_DESCRIPTION                                 = 143;
  public static final int HINT_FORMTYPE_LABEL                                   = 144;
  public static final int HINT_FORMTYPE_DESCRIPTION                             = 145;
  public static final int HINT_DISPLAYWIDTH_LABEL                               = 146;
  public static final int HINT_DISPLAYWIDTH_DESCRIPTION                         = 147;
  public static final int HINT_DISPLAYHEIGHT_LABEL                              = 148;
  public static final int HINT_DISPLAYHEIGHT_DESCRIPTION                        = 149;
  /**
   * Keys 150 and 151 are descriptions with no caption keys; with two lone entries the parity is
   * unchanged, so TRANSIENT_EXPRESSION_LABEL_TEXT lands on the even 152.
   */
  public static final int HINT_FORMATTER_DESCRIPTION                            = 150;
  public static final int HINT_FORMAT_DESCRIPTION                               = 151;
  public static final int TRANSIENT_EXPRESSION_LABEL_TEXT                       = 152;
  public static final int TRANSIENT_EXPRESSION_LABEL_DESCRIPTION                = 153;
  /**
   * The description at 155 lists three cases for recalculating the default: on any change of the
   * view row, only at creation, or when the expression is true.
   */
  public static final int RECALCCONDITION_LABEL_TEXT                            = 154;
  public static final int RECALCCONDITION_LABEL_DESCRIPTION                     = 155;
  public static final int DERIVATION_EXPRESSION_LABEL_TEXT                      = 156;
  public static final int DERIVATION_EXPRESSION_LABEL_DESCRIPTION               = 157;
  /**
   * Keys 158 to 175 describe view object attribute settings: query membership, key, nullability,
   * alias, SQL mapping, SDO visibility and passivation.
   */
  public static final int SELECTEDINQUERY_LABEL                                 = 158;
  public static final int SELECTEDINQUERY_DESCRIPTION                           = 159;
  public static final int PKEY_LABEL                                            = 160;
  public static final int PKEY_DESCRIPTION                                      = 161;
  public static final int NOTNULL_LABEL                                         = 162;
  public static final int NOTNULL_DESCRIPTION                                   = 163;
  public static final int ALIAS_LABEL                                           = 164;
  public static final int ALIAS_DESCRIPTION                                     = 165;
  public static final int MAPPED_LABEL                                          = 166;
  public static final int MAPPED_DESCRIPTION                                    = 167;
  public static final int EXPRESSION_LABEL                                      = 168;
  public static final int EXPRESSION_DESCRIPTION                                = 169;
  public static final int SDO_HIDDEN_LABEL                                      = 170;
  public static final int SDO_HIDDEN_DESCRIPTION                                = 171;
  public static final int VOA_ALIASNAME_LABEL                                   = 172;
  public static final int VOA_ALIASNAME_DESCRIPTION                             = 173;
  /**
   * The description key at 175 pairs with VOA_PASSIVATE_LABEL at 174 by position, whatever its
   * name suggests.
   */
  public static final int VOA_PASSIVATE_LABEL                                   = 174;
  public static final int VOA_PASSIVATE_END_DESCRIPTION                         = 175;
  /**
   * Keys 176 and 177 are single captions; "General" also appears at 231, and "Control Hints" at
   * 236 and 250.
   */
  public static final int GENERAL_CATEGORY                                      = 176;
  public static final int CONTROL_HINTS_CATEGORY                                = 177;
  /**
   * "Hidden" here at 178 and again at 216 are separate captions; their descriptions differ in what
   * is hidden.
   */
  public static final int HIDDEN_LABEL                                          = 178;
  public static final int HIDDEN_DESCRIPTION                                    = 179;
  /**
   * Keys 180 to 183 are the name and value of one custom property, each with its own caption and
   * description.
   */
  public static final int PROPNAME_LABEL                                        = 180;
  public static final int PROPNAME_DESCRIPTION                                  = 181;
  public static final int PROPVALUE_LABEL                                       = 182;
  public static final int PROPVALUE_DESCRIPTION                                 = 183;
  /**
   * Keys 184 to 189 cover a view link's forward, reverse and flag clauses.
   */
  public static final int VL_WHERE_LABEL                                        = 184;
  public static final int VL_WHERE_DESCRIPTION                                  = 185;
  public static final int VL_WHEREREVERSE_LABEL                                 = 186;
  public static final int VL_WHEREREVERSE_DESCRIPTION                           = 187;
  public static final int VL_WHEREFLAGS_LABEL                                   = 188;
  public static final int VL_WHEREFLAGS_DESCRIPTION                             = 189;
  /**
   * The descriptions at 191 and 193 are the same text as 185 and 187, though these keys belong to
   * a different object; they are separate entries and change independently.
   */
  public static final int AS_WHERE_LABEL                                        = 190;
  public static final int AS_WHERE_DESCRIPTION                                  = 191;
  public static final int AS_WHEREREVERSE_LABEL                                 = 192;
  public static final int AS_WHEREREVERSE_DESCRIPTION                           = 193;
  public static final int APP_LAZYLOAD_LABEL                                    = 194;
  public static final int APP_LAZYLOAD_DESCRIPTION                              = 195;
  public static final int EXPORT_INTF_PKG_LABEL                                 = 196;
  public static final int EXPORT_INTF_PKG_DESCRIPTION                           = 197;
  /**
   * Keys 198 to 213 describe one entity usage within a view object: the entity, read-only and
   * delete roles, reference lookup, association, join type and effective dating.
   */
  public static final int EOU_ENTITY_LABEL                                      = 198;
  public static final int EOU_ENTITY_DESCRIPTION                                = 199;
  public static final int EOU_READONLY_LABEL                                    = 200;
  public static final int EOU_READONLY_DESCRIPTION                              = 201;
  public static final int EOU_DELETE_PARTICIPANT_LABEL                          = 202;
  public static final int EOU_DELETE_PARTICIPANT_DESCRIPTION                    = 203;
  public static final int EOU_REFERENCE_LABEL                                   = 204;
  /**
   * This description key at 205 pairs with EOU_REFERENCE_LABEL at 204 by position despite its
   * different prefix; use the constant as named.
   */
  public static final int EOE_REFERENCE_DESCRIPTION                             = 205;
  public static final int EOU_ASSOC_END_LABEL                                   = 206;
  /**
   * The descriptions at 207 and 209 are the same sentence, under two different captions.
   */
  public static final int EOU_ASSOC_END_DESCRIPTION                             = 207;
  public static final int EOU_ASSOC_LABEL                                       = 208;
  public static final int EOU_ASSOC_DESCRIPTION                                 = 209;
  public static final int EOU_JOINTYPE_LABEL                                    = 210;
  public static final int EOU_JOINTYPE_DESCRIPTION                              = 211;
  public static final int EOU_EFFDT_USAGE_LABEL                                 = 212;
  public static final int EOU_EFFDT_USAGE_DESCRIPTION                           = 213;
  /**
   * Keys 214 to 227 describe instances inside an application module: view instances at 214 to 217,
   * view accessors at 218 to 221 and view link instances at 222 to 227.
   */
  public static final int AM_VOI_VIEW_OBJECT_LABEL                              = 214;
  public static final int AM_VOI_VIEW_OBJECT_DESCRIPTION                        = 215;
  public static final int AM_USAGE_HIDDEN_LABEL                                 = 216;
  public static final int AM_USAGE_HIDDEN_DESCRIPTION                           = 217;
  /**
   * "View Object" at 218 is also the text at 214; the descriptions tell an accessor from an
   * instance.
   */
  public static final int VOAC_VIEW_OBJECT_LABEL                                = 218;
  public static final int VOAC_VIEW_OBJECT_DESCRIPTION                          = 219;
  public static final int VOAC_ROWLEVEL_BINDS_LABEL                             = 220;
  public static final int VOAC_ROWLEVEL_BINDS_DESCRIPTION                       = 221;
  public static final int AM_VLI_VIEWLINK_LABEL                                 = 222;
  public static final int AM_VLI_VIEWLINK_DESCRIPTION                           = 223;
  public static final int AM_VLI_SRC_VOI_LABEL                                  = 224;
  public static final int AM_VLI_SRC_VOI_DESCRIPTION                            = 225;
  public static final int AM_VLI_DST_VOI_LABEL                                  = 226;
  public static final int AM_VLI_DST_VOI_DESCRIPTION                            = 227;
  /**
   * From 228 onward every key is a single caption with no description partner: category names at
   * 228 to 230 and 237 to 249, display group names at 231 to 236 and 250 to 253.
   */
  public static final int CATEGORY_CORE                                         = 228;
  public static final int CATEGORY_RESOURCE                                     = 229;
  public static final int CATEGORY_PROPERTIES                                   = 230;
  public static final int DISPLAY_GROUP_GENERAL                                 = 231;
  public static final int DISPLAY_GROUP_FUNCTIONAL                              = 232;
  public static final int DISPLAY_GROUP_DATA                                    = 233;
  public static final int DISPLAY_GROUP_SECURITY                                = 234;
  public static final int DISPLAY_GROUP_VISUAL                                  = 235;
  public static final int DISPLAY_GROUP_CONTROL                                 = 236;
  public static final int CATEGORY_TYPE                                         = 237;
  /**
   * "Value" at 238 is also the text of PROPVALUE_LABEL at 182.
   */
  public static final int CATEGORY_VALUE                                        = 238;
  public static final int CATEGORY_DATABASE                                     = 239;
  public static final int CATEGORY_OTHER                                        = 240;
  public static final int CATEGORY_MISC                                         = 241;
  public static final int CATEGORY_UIHINTS                                      = 242;
  public static final int CATEGORY_SERVICE                                      = 243;
  public static final int CATEGORY_TUNING                                       = 244;
  public static final int CATEGORY_QUERY                                        = 245;
  public static final int CATEGORY_SQL                                          = 246;
  public static final int CATEGORY_JAVA                                         = 247;
  /**
   * "Business Logic Group" at 248 repeats the text of BLGROUPNAME_LABEL at 22, and 249 repeats 76.
   */
  public static final int CATEGORY_BUS_LOGIC                                    = 248;
  public static final int CATEGORY_VIEW_LOGIC                                   = 249;
  public static final int DISPLAY_GROUP_UI_HINTS                                = 250;
  public static final int DISPLAY_GROUP_CUST_PROP                               = 251;
  public static final int DISPLAY_GROUP_DATE_EFF                                = 252;
  public static final int DISPLAY_GROUP_TABLE_GEN                               = 253;
  /**
   * Keys 254 and 255 are captions with no description keys.
   */
  public static final int PROPERTY_SET_LABEL                                    = 254;
  public static final int HAS_DATA_SECURITY_LABEL                               = 255;
  /**
   * Keys 256 to 275 are short names for hint properties; several overlap the longer captions at
   * 135 to 148, but they are separate entries and may be reworded independently.
   */
  public static final int LABEL                                                 = 256;
  public static final int TOOL_TIP                                              = 257;
  public static final int LABEL_PLURAL                                          = 258;
  public static final int DISPLAY_HINT                                          = 259;
  public static final int DISPLAY_NAME                                          = 260;
  public static final int DISPLAY_NAME_PLURAL                                   = 261;
  public static final int DISPLAY_WIDTH                                         = 262;
  public static final int DISPLAY_HEIGHT                                        = 263;
  public static final int FORM_TYPE                                             = 264;
  public static final int FORMAT_TYPE                                           = 265;
  public static final int FORMAT                                                = 266;
  public static final int CATEGORY_HINT                                         = 267;
  public static final int FIELD_ORDER                                           = 268;
  public static final int DESCRIPTION                                           = 269;
  public static final int FILE_NAME                                             = 270;
  public static final int XML_ELEMENT                                           = 271;
  public static final int XML_EXPLICIT_NULL                                     = 272;
  public static final int XML_ROW_ELEMENT                                       = 273;
  public static final int DATA_CONTROL_NAME                                     = 274;
  public static final int DISPLAY_AS_ATTRIBUTE                                  = 275;
  /**
   * Here the description at 276 comes before its caption at 277, the reverse of the
   * caption-then-description order used above; code must not assume a description follows its
   * caption.
   */
  public static final int HINT_AUTOSUBMIT_DESCRIPTION                           = 276;
  /**
   * AUTOSUBMIT is the last key, and its string is the last entry in contents; a new key takes 278
   * and its string goes after "Auto Submit".
   */
  public static final int AUTOSUBMIT                                            = 277;

  /**
   * Holds 278 strings, one per key above, in key order; the trailing comments name each entry's
   * key except at 108 to 123. Position alone links an entry to its key, so inserting or removing a
   * string in the middle shifts the text of every later key by one, and an array shorter than 278
   * leaves the last keys without text. Only the entry at 0 has a {0} placeholder.
   */
  private final static Object[] contents =
  {
    "{0} Editor", // OBJECT_EDITOR
    "Entity Object", // ENTITY_LABEL
    "Extends", // EXTENDS_LABEL
    "This object will extend the selected object.", // EXTENDS_DESCRIPTION
    "Schema Object", // SCHEMA_OBJ_LABEL
    "This database schema object for this Entity Object.", // SCHEMA_OBJ_DESCRIPTION
    "Entity Object Class", // JAVA_CLASS_LABEL
    "Generating java class files for the Entity Object class.", // JAVA_CLASS_DESCRIPTION
    "Entity Collection Class", // JAVA_COLLCLASS_LABEL
    "Generating java class files for the Entity Object collection class.", // JAVA_COLLCLASS_DESCRIPTION
    "Entity Definition Class", // JAVA_DEFCLASS_LABEL
    "Generating java class files for the Entity Object definition class.", // JAVA_DEFCLASS_DESCRIPTION
    "Attributes", // ATTR_LABEL
    "Attributes of this Entity Object.", // ATTR_DESCRIPTION
    "Schema Object Type", // DBOBJECTTYPE_LABEL
    "The type of the schema object.", // DBOBJECTTYPE_DESCRIPTION
    "Update Batching Threshold", // BATCHTHRESHOLD_LABEL
    "If greater than 0, use update batching when number of entities to modify exceeds this value.", // BATCHTHRESHOLD_DESCRIPTION
    "Retain Association Accessor", // RETAIN_ASSOC_ACCESSOR_LABEL
    "For performance, cache the rows of the detail object.  Assumes the detail rows are not changing.", // RETAIN_ASSOC_ACCESSOR_DESCRIPTION
    "Effective Date Type", // EFFECTIVE_DATE_TYPE_LABEL
    "Indicates if the Entity Object is Dated or Effective Dated.", // EFFECTIVE_DATE_TYPE_DESCRIPTION
    "Business Logic Group", // BLGROUPNAME_LABEL
    "The business logic group to which this business logic unit belongs.", // BLGROUPNAME_DESCRIPTION
    "Unit Name", // BLUNITNAME_LABEL
    "The short name for the business logic unit.", // BLUNITNAME_DESCRIPTION
    "Name", // NAME_LABEL
    "The name of this Business Component", // NAME_DESCRIPTION
    "Diagram Display Name", // DISPLAY_NAME_LABEL
    "The display name used by the Business Components Diagram", // DISPLAY_NAME_DESCRIPTION
    "Object Description", // DESCRIPTION_LABEL
    "An optional description of the Business Component functionality.", // DESCRIPTION_DESCRIPTION
    "Custom Properties", // UIHINTS_LABEL
    "The custom properties of this Business Component", // UIHINTS_DESCRIPTION
    "Library Private", // PRIVATE_LABEL
    "This object will be private or accessible from a library.", // PRIVATE_DESCRIPTION
    "Connection", // CONNECT_LABEL
    "The connection for this Business Components Project", // CONNECT_DESCRIPTION
    "View Row Class", // JAVA_VIEW_CLASS_LABEL
    "Generating java class files for the View Row class.", // JAVA_VIEW_CLASS_DESCRIPTION
    "View Object Class", // JAVA_VIEW_COLLCLASS_LABEL
    "Generating java class files for the View Object class.", // JAVA_VIEW_COLLCLASS_DESCRIPTION
    "Expert Mode", // CUSTOMQUERY_LABEL
    "Expert mode will give you complete control over the SQL query.", // CUSTOMQUERY_DESCRIPTION
    "Where", // VO_WHERE_LABEL
    "For non-expert mode, the SQL where clause.", // VO_WHERE_DESCRIPTION
    "Order By", // VO_ORDERBY_LABEL
    "The order by clause for the SQL query.", // VO_ORDERBY_DESCRIPTION
    "Fetch Mode", // VO_FETCHMODE_LABEL
    "Optimization hint for how to fetch data.", // VO_FETCHMODE_DESCRIPTION
    "Fetch Size", // VO_FETCHSIZE_LABEL
    "A smaller size means more round trips to the database may be necessary to retrieve rows farther down in the query result set, but that each trip will need to retrieve only a small amount of data. A larger size minimizes the number of trips, but may retrieve more data than the application needs.", // VO_FETCHSIZE_DESCRIPTION
    "Max Fetch Size", // VO_MAXFETCHSIZE_LABEL
    "A smaller size means more round trips to the database may be necessary to retrieve rows farther down in the query result set, but that each trip will need to retrieve only a small amount of data. A larger size minimizes the number of trips, but may retrieve more data than the application needs.", // VO_MAXFETCHSIZE_DESCRIPTION
    "Query Optimizer Hint", // VO_QUERY_OPTIMIZER_HINT_LABEL
    "e.g. FIRST_ROWS, ALL_ROWS, etc. Based upon the Oracle Database Performance Tuning Guide.", // VO_QUERY_OPTIMIZER_HINT_DESCRIPTION
    "Page Iterator", // VO_PAGE_ITER_MODE_LABEL
    "Fill last page of rows when paging through rowset.", // VO_PAGE_ITER_MODE_DESCRIPTION
    "Passivate State", // VO_PASSIVATE_LABEL
    "Used in failover and application module pooling.", // VO_PASSIVATE_DESCRIPTION
    "Retain Viewlink Accessors", // VO_VLACCESSOR_RETAINED_LABEL
    "For performance, cache the rows of the detail object.  Assumes the detail rows are not changing.", // VO_VLACCESSOR_RETAINED_DESCRIPTION
    "Throw on mismatch", // VO_LB_THROW_LABEL
    "Indicates if an error should be thrown if the lookup for a list of values doesn't match a single row.", // VO_LB_THROW_DESCRIPTION
    "Binding Style", // VO_BINDING_STYLE_LABEL
    "One of three style you will use to pass parameters to view objects.", // VO_BINDING_STYLE_DESCRIPTION
    "Effective Dated", // VO_EFFECTIVE_DATED_LABEL
    "Indicates if the view object generates an effective date where clause fragment.", // VO_EFFECTIVE_DATED_DESCRIPTION
    "Auto Refresh", // VO_DCN_TYPE_LABEL
    "During runtime this view object will listen to the database change events to auto update the results.", // VO_DCN_TYPE_DESCRIPTION
    "Access Mode", // VO_ACCESS_MODE_LABEL
    "Access Mode", // VO_ACCESS_MODE_DESCRIPTION
    "Range Size", // VO_RANGE_SIZE_LABEL
    "Range Size", // VO_RANGE_SIZE_DESCRIPTION
    "Range Paging Cache Factor", // VO_RANGE_PAGING_CACHE_FACTOR_LABEL
    "Page Paging Cache Factor", // VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION
    "View Logic Group", // VO_VLGROUPNAME_LABEL
    "The view logic group to which this view logic unit belongs.", // VO_VLGROUPNAME_DESCRIPTION
    "Unit Name", // VO_VLUNITNAME_LABEL
    "The short name for the view logic unit.", // VO_VLUNITNAME_DESCRIPTION
    "Application Module Class", // JAVA_APPMOD_CLASS_LABEL
    "Generating java class file for the Application Module.", // JAVA_APPMOD_CLASS_DESCRIPTION
    "Lazy Loading", // AM_LOAD_LAZILY_LABEL
    "Changes runtime view object instantiation behavior.", // AM_LOAD_LAZILY_DESCRIPTION
    "Contains EJB Entity Facades", // EJB_PACKAGE_LABEL
    "Allows the package to contain EJB Entity Facades", // EJB_PACKAGE_DESCRIPTION
    "Precision Scale Rule", // PRECISIONRULE_LABEL
    "Reset Precision Scale Rule to not apply the PrecisionScale Valdiation Rule on this attribute.", // PRECISIONRULE_DESCRIPTION
    "Unique", // UNIQUE_LABEL
    "Set Unique to generate appropriate constraint in the DDL for the containing table.", // UNIQUE_DESCRIPTION
    "Mandatory", // MANDATORY_LABEL
    "Set Mandatory, if attribute value cannot be null.", // MANDATORY_DESCRIPTION
    "Primary Key", // PRIMARYKEY_LABEL
    "Set Primary Key, if attribute is part of the primary key for this Entity Object.", // PRIMARYKEY_DESCRIPTION
    "Persistent", // PERSISTENT_LABEL
    "Set Persistent if attribute represents a column in a database table.", // PERSISTENT_DESCRIPTION
    "Column Name", // COLUMN_NAME_LABEL
    "Database Column Name", // COLUMN_NAME_DESCRIPTION
    "Change Indicator", // CHANGE_INDICATOR_LABEL
    "Set if difference in this attribute's value indicates that this entity's data is modified in the database.", // CHANGE_INDICATOR_DESCRIPTION
    "Refresh on Update", // REFRESH_ON_UPDATE_LABEL
    "Set Update, if attribute value should be re-fetched after an existing row is updated.", // REFRESH_ON_UPDATE_DESCRIPTION
    "Refresh on Insert", // REFRESH_ON_INSERT_LABEL
    "Set Insert, if attribute value should be re-fetched after a new row is inserted in a table.", // REFRESH_ON_INSERT_DESCRIPTION
    "Column Type", // COLUMN_TYPE_LABEL
    "The SQL type of the column the attribute maps to.", // COLUMN_TYPE_DESCRIPTION
    "Type", // EOATTR_TYPE_LABEL
    "The java type of this attribute.", // EOATTR_TYPE_DESCRIPTION
    "End Date",
    "If selected, enable the effective date for the final date.",
    "Start Date",
    "If selected, enable the effective date for the start date.",
    "Sequence",
    "If selected, enables Multiple Changes Per Day in effective-dated entity.",
    "Sequence Flag",
    "This is used to indicate whether effective-dated sequenced row represents the latest change in a day or not.",
    "History Column",
    "If selected, changes will be logged to the database.",
    "Query Expression",
    "Query Expression",
    "Element Type",
    "If the java type is an array, each element is of this java type.",
    "Domain",
    "Domain for this attribute.",
    "Discriminator", // DISCRIMINATOR_LABEL
    "Set Discriminator if attribute is a discriminator column.", // DISCRIMINATOR_DESCRIPTION
    "Queryable", // QUERIABLE_LABEL
    "Reset Queryable, if attribute values cannot be queried upon.", // QUERIABLE_DESCRIPTION
    "Updatable", // UPDATABLE_LABEL
    "Specifies when the attribute value is updatable by the framework.", // UPDATABLE_DESCRIPTION
    "Specifies when the entity value is updatable by the framework.", // UPDATABLE_DESCRIPTION2
    "Literal Default Value", // DEFAULT_LABEL
    "Enter the literal default value for this attribute in a new row.  See also Expression Default Value.", // DEFAULT_DESCRIPTION
    "Value Serializer Class", // SERIALIZER_LABEL
    "Enter the name of a custom class for serializing the attribute value. The class must implement the oracle.jbo.domain.ValueSerializer interface.", // SERIALIZER_DESCRIPTION
    "Control Label Text", // HINT_LABEL_TEXT
    "Default Control UI Label", // HINT_LABEL_DESCRIPTION
    "Default Control UI Label Plural", // HINT_LABEL_PLURAL_DESCRIPTION
    "Control Tooltip Text", // HINT_TOOLTIP_LABEL
    "Default Control UI Tooltip Text", // HINT_TOOLTIP_DESCRIPTION
    "Control Display Hint", // HINT_DISPLAY_HINT_LABEL
    "Default Control UI Display Hint", // HINT_DISPLAY_HINT_DESCRIPTION
    "Control Type", // HINT_TYPE_LABEL
    "Default UI Control Type", // HINT_TYPE_DESCRIPTION
    "Control Form Type", // HINT_FORMTYPE_LABEL
    "Default UI Control Form Type", // HINT_FORMTYPE_DESCRIPTION
    "Control Display Width", // HINT_DISPLAYWIDTH_LABEL
    "Default Control UI Display Width", // HINT_DISPLAYWIDTH_DESCRIPTION
    "Control Display Height", // HINT_DISPLAYHEIGHT_LABEL
    "Default Control UI Display Height", // HINT_DISPLAYHEIGHT_DESCRIPTION
    "Default Formatter for Control UI ", // HINT_FORMATTER_DESCRIPTION
    "Default Control UI Format ", // HINT_FORMAT_DESCRIPTION
    "Expression Default Value", // TRANSIENT_EXPRESSION_LABEL_TEXT
    "Enter the expression to calculate the default value for this attribute in a new row.  See also Literal Default Value.", // TRANSIENT_EXPRESSION_LABEL_DESCRIPTION
    "Recalculate Default Value Expression", // RECALCCONDITION_LABEL_TEXT
    "This expression determines when the expression default value is calculated, e.g. any time the view row changes (default),  only when the view row is created (Never), or when the expression is true", // RECALCCONDITION_LABEL_DESCRIPTION
    "Derivation Expression", // DERIVATION_EXPRESSION_LABEL_TEXT
    "Derivation Expression", // DERIVATION_EXPRESSION_LABEL_DESCRIPTION
    "Selected in Query", // SELECTEDINQUERY_LABEL
    "Select if this attribute participates in the query for the view object.", // SELECTEDINQUERY_DESCRIPTION
    "Key Attribute", // PKEY_LABEL
    "Selected if this attribute is part of the key-attributes for this View Object.", // PKEY_DESCRIPTION
    "Not Null", // NOTNULL_LABEL
    "Selected if this attribute is not allowed to be null.", // NOTNULL_DESCRIPTION
    "Alias", // ALIAS_LABEL
    "Query Column Alias for mapped attributes.", // ALIAS_DESCRIPTION
    "Mapped to SQL", // MAPPED_LABEL
    "Selected if this attribute is mapped to a column or SQL Expression.", // MAPPED_DESCRIPTION
    "Query Expression", // EXPRESSION_LABEL
    "SQL Expression for mapped attributes.", // EXPRESSION_DESCRIPTION
    "SDO Hidden", // SDO_HIDDEN_LABEL
    "This object will be hidden or included in the SDO.", // SDO_HIDDEN_DESCRIPTION
    "Alias Name", // VOA_ALIASNAME_LABEL
    "Used in the SQL query.  The default is based on the entity attribute name.", // VOA_ALIASNAME_DESCRIPTION
    "Passivate", // VOA_PASSIVATE_LABEL
    "If passivation selected for the view object, this allows passivation at the attribute level.", // VOA_PASSIVATE_END_DESCRIPTION
    "General", // GENERAL_CATEGORY
    "Control Hints", // CONTROL_HINTS_CATEGORY
    "Hidden", // HIDDEN_LABEL
    "Set to true to hide from DataControl", // HIDDEN_DESCRIPTION
    "Name", // PROPNAME_LABEL
    "The name of the custom property.", // PROPNAME_DESCRIPTION
    "Value", // PROPVALUE_LABEL
    "The value of the custom property.", // PROPVALUE_DESCRIPTION
    "Where", // VL_WHERE_LABEL
    "This is the SQL query snippet added by this viewlink.", // VL_WHERE_DESCRIPTION
    "Reverse Where", // VL_WHEREREVERSE_LABEL
    "This is the SQL query snippet added by this viewlink for the reverse direction.", // VL_WHEREREVERSE_DESCRIPTION
    "Where Flags", // VL_WHEREFLAGS_LABEL
    "Where Flags", // VL_WHEREFLAGS_DESCRIPTION
    "Where", // AS_WHERE_LABEL
    "This is the SQL query snippet added by this viewlink.", // AS_WHERE_DESCRIPTION
    "Reverse Where", // AS_WHEREREVERSE_LABEL
    "This is the SQL query snippet added by this viewlink for the reverse direction.", // AS_WHEREREVERSE_DESCRIPTION
    "Lazy Loading", // APP_LAZYLOAD_LABEL
    "Enable the business components to be loaded lazily at runtime as needed.", // APP_LAZYLOAD_DESCRIPTION
    "Interface Package", // EXPORT_INTF_PKG_LABEL
    "Specify the subpackage where the business components interfaces will be created.", // EXPORT_INTF_PKG_DESCRIPTION
    "Entity", // EOU_ENTITY_LABEL
    "This view object can access the specified entity object through this entity instance.", // EOU_ENTITY_DESCRIPTION
    "Read Only", // EOU_READONLY_LABEL
    "Select this to prevent the view object from modifying any entity attributes in the entity object. By default, the first entity object is updateable and subsequent ones are read-only.", // EOU_READONLY_DESCRIPTION
    "Delete Participant", // EOU_DELETE_PARTICIPANT_LABEL
    "This entity will participate in row delete.", // EOU_DELETE_PARTICIPANT_DESCRIPTION
    "Reference", // EOU_REFERENCE_LABEL
    "Select this if you want the information from this entity object to be treated as reference information in this view object, with automatic lookup. Attribute values are dynamically fetched from the entity cache when a controlling key attribute changes.", // EOE_REFERENCE_DESCRIPTION
    "Association End", // EOU_ASSOC_END_LABEL
    "Select this option if you want to create either a join (cartesian product) of two entity objects in the result set or create a join with an appropriate filter by selecting which association end to qualify the join's WHERE clause.", // EOU_ASSOC_END_DESCRIPTION
    "Association", // EOU_ASSOC_LABEL
    "Select this option if you want to create either a join (cartesian product) of two entity objects in the result set or create a join with an appropriate filter by selecting which association end to qualify the join's WHERE clause.", // EOU_ASSOC_DESCRIPTION
    "Join Type", // EOU_JOINTYPE_LABEL
    "Select the type of join for this entity association to use with this entity object.", // EOU_JOINTYPE_DESCRIPTION
    "Effective Dated Usage", // EOU_EFFDT_USAGE_LABEL
    "Select the OverrideToFalse option to query the effective dated entities independent of their start and end effective dates", // EOU_EFFDT_USAGE_DESCRIPTION
    "View Object", // AM_VOI_VIEW_OBJECT_LABEL
    "The view object definition for this view instance.", // AM_VOI_VIEW_OBJECT_DESCRIPTION
    "Hidden", // AM_USAGE_HIDDEN_LABEL
    "A hidden view instance or app module instance will not show up in the data controls.", // AM_USAGE_HIDDEN_DESCRIPTION
    "View Object", // VOAC_VIEW_OBJECT_LABEL
    "The view object definition for this view accessor.", // VOAC_VIEW_OBJECT_DESCRIPTION
    "Row Level Bind Values", // VOAC_ROWLEVEL_BINDS_LABEL
    "Row level bind values exist for this view accessor.", // VOAC_ROWLEVEL_BINDS_DESCRIPTION
    "View Link", // AM_VLI_VIEWLINK_LABEL
    "The view link definition for this view link instance.", // AM_VLI_VIEWLINK_DESCRIPTION
    "Source View Instance", // AM_VLI_SRC_VOI_LABEL
    "The view link instance uses this view object instance for the source end.", // AM_VLI_SRC_VOI_DESCRIPTION
    "Destination View Instance", // AM_VLI_DST_VOI_LABEL
    "The view link instance uses this view object instance for the destination end.", // AM_VLI_DST_VOI_DESCRIPTION
    "Core", // CATEGORY_CORE
    "Resource", // CATEGORY_RESOURCE
    "Properties", // CATEGORY_PROPERTIES
    "General", // DISPLAY_GROUP_GENERAL
    "Functional", // DISPLAY_GROUP_FUNCTIONAL
    "Data", // DISPLAY_GROUP_DATA
    "Security", // DISPLAY_GROUP_SECURITY
    "Visual", // DISPLAY_GROUP_VISUAL
    "Control Hints", // DISPLAY_GROUP_CONTROL
    "Type", // CATEGORY_TYPE
    "Value", // CATEGORY_VALUE
    "Database", // CATEGORY_DATABASE
    "Other", // CATEGORY_OTHER
    "Miscellaneous", // CATEGORY_MISC
    "UI Hints", // CATEGORY_UIHINTS
    "Service", // CATEGORY_SERVICE
    "Tuning", // CATEGORY_TUNING
    "Query", // CATEGORY_QUERY
    "SQL", // CATEGORY_SQL
    "Java", // CATEGORY_JAVA
    "Business Logic Group", // CATEGORY_BUS_LOGIC
    "View Logic Group", // CATEGORY_VIEW_LOGIC
    "Control Hints", // DISPLAY_GROUP_UI_HINTS
    "Custom Properties", // DISPLAY_GROUP_CUST_PROP
    "Date Effectivity", // DISPLAY_GROUP_DATE_EFF
    "Table Generation", // DISPLAY_GROUP_TABLE_GEN
    "Property Set", // PROPERTY_SET_LABEL
    "Enable Data Security", // HAS_DATA_SECURITY_LABEL
    "Label", // LABEL
    "Tool Tip", // TOOL_TIP
    "Label Plural", // LABEL_PLURAL
    "Display Hint", // DISPLAY_HINT
    "Display Name", // DISPLAY_NAME
    "Display Name (Plural)", // DISPLAY_NAME_PLURAL
    "Display Width", // DISPLAY_WIDTH
    "Display Height", // DISPLAY_HEIGHT
    "Form Type", // FORM_TYPE
    "Format Type", // FORMAT_TYPE
    "Format", // FORMAT
    "Category", // CATEGORY_HINT
    "Field Order", // FIELD_ORDER
    "Description", // DESCRIPTION
    "File Name", // FILE_NAME
    "Xml Element", // XML_ELEMENT
    "Xml Explicit Null", // XML_EXPLICIT_NULL
    "Xml Row Element", // XML_ROW_ELEMENT
    "Data Control Name", // DATA_CONTROL_NAME
    "Display As Attribute", // DISPLAY_AS_ATTRIBUTE
    "Default UI Control Auto Submit", // HINT_AUTOSUBMIT_DESCRIPTION
    "Auto Submit" // AUTOSUBMIT
  };

  /**
   * Supplies the base class with the entries that back this bundle. It returns the shared static
   * array itself, so any code that writes into the returned array changes the text every later
   * lookup sees.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Load the string from the resource bundle.
   *
   * @param key
   */
  public static String getString(int key)
  {
    // Reads through the shared resources bundle rather than through this object or contents, so
    // the text comes from whichever bundle the loader resolved. Pass one of the constants above,
    // e.g. getString(NAME_LABEL) asks for key 26. How a key outside 0 to 277 is handled is left to
    // getStringImpl.
    return resources.getStringImpl(key);
  }

  /**
   * Load the char from the resource bundle.
   *
   * @param key
   */
  public static char getChar(int key)
  {
    // Every entry in contents is a String, so what this returns for any key here depends on how
    // getCharImpl reads such an entry; the key is passed through unchanged.
    return resources.getCharImpl(key);
  }

  /**
   * Load the integer from the resource bundle.
   *
   * @param key
   */
  public static Integer getInteger(int key)
  {
    // Returns the boxed Integer from getIntegerImpl as is; a caller unboxing it into an int gets a
    // NullPointerException if that result is null.
    return resources.getIntegerImpl(key);
  }

  /**
   * Create a formatted string from a pattern in the resource bundle.
   *
   * @param key
   * @param parameters
   */
  public static String format(int key, Object[] parameters)
  {
    // Takes the arguments as an array, for patterns with any number of placeholders. The only
    // pattern here with one is OBJECT_EDITOR, "{0} Editor", where {0} takes the first argument, so
    // passing "Entity Object" would give "Entity Object Editor" if formatImpl fills {n} slots in
    // the usual way.
    return resources.formatImpl(key, parameters);
  }

  /**
   * The one-argument form fills {0}; format(OBJECT_EDITOR, "View Object") is the call that fits
   * the only placeholder pattern shown, with no array to build.
   */
  public static String format(int key, Object param1)
  {
    return resources.formatImpl(key, param1);
  }

  /**
   * Fills {0} and {1}; no entry in contents has a {1} slot, so this form only matters for patterns
   * that contain one.
   */
  public static String format(int key, Object param1, Object param2) 
  {
    return resources.formatImpl(key, param1, param2);
  }

  /**
   * Fills {0}, {1} and {2}; as with the two-argument form, no entry in contents has the second or
   * third slot.
   */
  public static String format(int key, Object param1, Object param2, Object param3)
  {
    return resources.formatImpl(key, param1, param2, param3);
  }
}
