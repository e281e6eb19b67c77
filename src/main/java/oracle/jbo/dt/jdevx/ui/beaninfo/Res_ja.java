/*
 * Supplies a fixed, ordered table of display strings together with int constants that name
 * positions in that table. Each constant after OBJECT_EDITOR is the constant declared just above
 * it plus 1, so the 278 constants run from 0 to 277 with no gaps or repeats. The contents array
 * holds exactly 278 String literals in the same order, so the constant whose value is i names the
 * string at index i. getContents hands that array to the ArrayResourceBundle base class. Nothing
 * ties a constant to its string except this shared order, so any key added, removed or moved must
 * be mirrored at the same place in contents, or every later key names the wrong text.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Final, so it cannot be subclassed, and it declares no instance fields. All its data is static:
 * the int constants and the contents array. Because every constant is a static final int with a
 * constant initializer, the compiler copies its value into each class that uses it. Renumbering
 * here therefore changes nothing in already compiled callers until they are rebuilt, and stale
 * callers keep using the old positions.
 */
public final class Res_ja extends ArrayResourceBundle 
{
  /**
   * Anchor of the whole chain. Every later value is this one plus its distance from it, so
   * changing the 0 shifts all 278 positions at once. The string at position 0 contains the
   * placeholder {0}, which is the first-argument slot in java.text.MessageFormat patterns. Shown
   * without formatting, it would display the braces literally.
   */
  public static final int OBJECT_EDITOR = 0;
  /**
   * Resolves to 1. A new constant can refer only to one declared above it, because Java rejects a
   * forward reference by simple name in a static field initializer. Inserting a key here moves
   * every later value by one: EXTENDS_LABEL would go from 2 to 3 and AUTOSUBMIT from 277 to 278. A
   * matching string would then be needed at index 2 of contents.
   */
  public static final int ENTITY_LABEL = OBJECT_EDITOR + 1;
  /**
   * EXTENDS_LABEL is 2 and EXTENDS_DESCRIPTION is 3. From here the usual pattern is a label
   * followed at the next index by its description, matching two adjacent strings in contents.
   */
  public static final int EXTENDS_LABEL = ENTITY_LABEL + 1;
  public static final int EXTENDS_DESCRIPTION = EXTENDS_LABEL + 1;
  /**
   * SCHEMA_OBJ_LABEL is 4 and SCHEMA_OBJ_DESCRIPTION is 5.
   */
  public static final int SCHEMA_OBJ_LABEL = EXTENDS_DESCRIPTION + 1;
  public static final int SCHEMA_OBJ_DESCRIPTION = SCHEMA_OBJ_LABEL + 1;
  /**
   * JAVA_CLASS_LABEL and its description are 6 and 7. The JAVA_COLLCLASS and JAVA_DEFCLASS pairs
   * follow at 8 to 11, each as a label and then a description.
   */
  public static final int JAVA_CLASS_LABEL = SCHEMA_OBJ_DESCRIPTION + 1;
  public static final int JAVA_CLASS_DESCRIPTION = JAVA_CLASS_LABEL + 1;
  public static final int JAVA_COLLCLASS_LABEL = JAVA_CLASS_DESCRIPTION + 1;
  public static final int JAVA_COLLCLASS_DESCRIPTION = JAVA_COLLCLASS_LABEL + 1;
  public static final int JAVA_DEFCLASS_LABEL = JAVA_COLLCLASS_DESCRIPTION + 1;
  public static final int JAVA_DEFCLASS_DESCRIPTION = JAVA_DEFCLASS_LABEL + 1;
  /**
   * ATTR_LABEL is 12 and ATTR_DESCRIPTION is 13.
   */
  public static final int ATTR_LABEL = JAVA_DEFCLASS_DESCRIPTION + 1;
  public static final int ATTR_DESCRIPTION = ATTR_LABEL + 1;
  /**
   * DBOBJECTTYPE_LABEL is 14 and its description is 15.
   */
  public static final int DBOBJECTTYPE_LABEL = ATTR_DESCRIPTION + 1;
  public static final int DBOBJECTTYPE_DESCRIPTION = DBOBJECTTYPE_LABEL + 1;
  /**
   * BATCHTHRESHOLD_LABEL is 16 and BATCHTHRESHOLD_DESCRIPTION is 17. Where an initializer wraps
   * onto the next line, as it does for the description, the break is only formatting and the value
   * is still the previous constant plus 1.
   */
  public static final int BATCHTHRESHOLD_LABEL = DBOBJECTTYPE_DESCRIPTION + 1;
  public static final int BATCHTHRESHOLD_DESCRIPTION = 
  BATCHTHRESHOLD_LABEL + 1;
  /**
   * RETAIN_ASSOC_ACCESSOR_LABEL is 18 and its description is 19. The string at 19 matches the one
   * at 61 (VO_VLACCESSOR_RETAINED_DESCRIPTION) escape for escape. The two keys therefore cannot be
   * told apart by their text, only by their index.
   */
  public static final int RETAIN_ASSOC_ACCESSOR_LABEL = 
  BATCHTHRESHOLD_DESCRIPTION + 1;
  public static final int RETAIN_ASSOC_ACCESSOR_DESCRIPTION = 
  RETAIN_ASSOC_ACCESSOR_LABEL + 1;
  /**
   * EFFECTIVE_DATE_TYPE_LABEL is 20 and its description is 21.
   */
  public static final int EFFECTIVE_DATE_TYPE_LABEL = 
  RETAIN_ASSOC_ACCESSOR_DESCRIPTION + 1;
  public static final int EFFECTIVE_DATE_TYPE_DESCRIPTION = 
  EFFECTIVE_DATE_TYPE_LABEL + 1;
  /**
   * BLGROUPNAME_LABEL is 22 and BLGROUPNAME_DESCRIPTION is 23. The text at 22 consists of the same
   * characters as CATEGORY_BUS_LOGIC at 248, although one is written with upper-case and the other
   * with lower-case hex digits.
   */
  public static final int BLGROUPNAME_LABEL = 
  EFFECTIVE_DATE_TYPE_DESCRIPTION + 1;
  public static final int BLGROUPNAME_DESCRIPTION = BLGROUPNAME_LABEL + 1;
  /**
   * BLUNITNAME_LABEL is 24 and its description is 25. The label text is identical to
   * VO_VLUNITNAME_LABEL at 78.
   */
  public static final int BLUNITNAME_LABEL = BLGROUPNAME_DESCRIPTION + 1;
  public static final int BLUNITNAME_DESCRIPTION = BLUNITNAME_LABEL + 1;
  /**
   * NAME_LABEL is 26 and NAME_DESCRIPTION is 27. The label text is identical to PROPNAME_LABEL at
   * 180, while the two descriptions differ.
   */
  public static final int NAME_LABEL = BLUNITNAME_DESCRIPTION + 1;
  public static final int NAME_DESCRIPTION = NAME_LABEL + 1;
  /**
   * DISPLAY_NAME_LABEL is 28 and its description is 29. These are separate from DISPLAY_NAME at
   * 260 and DISPLAY_NAME_PLURAL at 261, so pick the constant by its value and not by how close its
   * name looks.
   */
  public static final int DISPLAY_NAME_LABEL = NAME_DESCRIPTION + 1;
  public static final int DISPLAY_NAME_DESCRIPTION = DISPLAY_NAME_LABEL + 1;
  /**
   * DESCRIPTION_LABEL is 30 and DESCRIPTION_DESCRIPTION is 31. The plain DESCRIPTION constant
   * further down is 269 and names a different string.
   */
  public static final int DESCRIPTION_LABEL = DISPLAY_NAME_DESCRIPTION + 1;
  public static final int DESCRIPTION_DESCRIPTION = DESCRIPTION_LABEL + 1;
  /**
   * UIHINTS_LABEL is 32 and UIHINTS_DESCRIPTION is 33. The string at 32 is the one under the
   * custom properties comment in contents. Its text is identical to DISPLAY_GROUP_CUST_PROP at
   * 251.
   */
  public static final int UIHINTS_LABEL = DESCRIPTION_DESCRIPTION + 1;
  public static final int UIHINTS_DESCRIPTION = UIHINTS_LABEL + 1;
  /**
   * PRIVATE_LABEL is 34 and PRIVATE_DESCRIPTION is 35.
   */
  public static final int PRIVATE_LABEL = UIHINTS_DESCRIPTION + 1;
  public static final int PRIVATE_DESCRIPTION = PRIVATE_LABEL + 1;
  /**
   * CONNECT_LABEL is 36 and CONNECT_DESCRIPTION is 37.
   */
  public static final int CONNECT_LABEL = PRIVATE_DESCRIPTION + 1;
  public static final int CONNECT_DESCRIPTION = CONNECT_LABEL + 1;
  /**
   * JAVA_VIEW_CLASS_LABEL is 38 and its description is 39, which land on the pair commented as the
   * view row class in contents. The pair commented as the view class sits at 40 and 41, under the
   * JAVA_VIEW_COLLCLASS constants.
   */
  public static final int JAVA_VIEW_CLASS_LABEL = CONNECT_DESCRIPTION + 1;
  public static final int JAVA_VIEW_CLASS_DESCRIPTION = 
  JAVA_VIEW_CLASS_LABEL + 1;
  public static final int JAVA_VIEW_COLLCLASS_LABEL = 
  JAVA_VIEW_CLASS_DESCRIPTION + 1;
  public static final int JAVA_VIEW_COLLCLASS_DESCRIPTION = 
  JAVA_VIEW_COLLCLASS_LABEL + 1;
  /**
   * CUSTOMQUERY_LABEL is 42 and CUSTOMQUERY_DESCRIPTION is 43. They select the pair that contents
   * comments as the expert mode label and description. The lone "1" on the next line completes the
   * initializer.
   */
  public static final int CUSTOMQUERY_LABEL = JAVA_VIEW_COLLCLASS_DESCRIPTION + 
  1;
  public static final int CUSTOMQUERY_DESCRIPTION = CUSTOMQUERY_LABEL + 1;
  /**
   * VO_WHERE_LABEL is 44 and VO_WHERE_DESCRIPTION is 45. The label is the plain ASCII text WHERE,
   * the same literal used at 184 (VL_WHERE_LABEL) and 190 (AS_WHERE_LABEL).
   */
  public static final int VO_WHERE_LABEL = CUSTOMQUERY_DESCRIPTION + 1;
  public static final int VO_WHERE_DESCRIPTION = VO_WHERE_LABEL + 1;
  /**
   * VO_ORDERBY_LABEL is 46 and holds the plain ASCII text ORDER BY. Its description is 47.
   */
  public static final int VO_ORDERBY_LABEL = VO_WHERE_DESCRIPTION + 1;
  public static final int VO_ORDERBY_DESCRIPTION = VO_ORDERBY_LABEL + 1;
  /**
   * VO_FETCHMODE_LABEL is 48 and its description is 49.
   */
  public static final int VO_FETCHMODE_LABEL = VO_ORDERBY_DESCRIPTION + 1;
  public static final int VO_FETCHMODE_DESCRIPTION = VO_FETCHMODE_LABEL + 1;
  /**
   * VO_FETCHSIZE_LABEL is 50 and VO_FETCHSIZE_DESCRIPTION is 51. The long string at 51 is
   * character for character the same as the one at 53, so a change to one description does not
   * carry over to the other.
   */
  public static final int VO_FETCHSIZE_LABEL = VO_FETCHMODE_DESCRIPTION + 1;
  public static final int VO_FETCHSIZE_DESCRIPTION = VO_FETCHSIZE_LABEL + 1;
  /**
   * VO_MAXFETCHSIZE_LABEL is 52 and its description is 53.
   */
  public static final int VO_MAXFETCHSIZE_LABEL = VO_FETCHSIZE_DESCRIPTION + 1;
  public static final int VO_MAXFETCHSIZE_DESCRIPTION = 
  VO_MAXFETCHSIZE_LABEL + 1;
  /**
   * VO_QUERY_OPTIMIZER_HINT_LABEL is 54 and its description is 55.
   */
  public static final int VO_QUERY_OPTIMIZER_HINT_LABEL = 
  VO_MAXFETCHSIZE_DESCRIPTION + 1;
  public static final int VO_QUERY_OPTIMIZER_HINT_DESCRIPTION = 
  VO_QUERY_OPTIMIZER_HINT_LABEL + 1;
  /**
   * VO_PAGE_ITER_MODE_LABEL is 56 and its description is 57.
   */
  public static final int VO_PAGE_ITER_MODE_LABEL = 
  VO_QUERY_OPTIMIZER_HINT_DESCRIPTION + 1;
  public static final int VO_PAGE_ITER_MODE_DESCRIPTION = 
  VO_PAGE_ITER_MODE_LABEL + 1;
  /**
   * VO_PASSIVATE_LABEL is 58 and its description is 59. VOA_PASSIVATE_LABEL at 174 is a different
   * key with different text.
   */
  public static final int VO_PASSIVATE_LABEL = VO_PAGE_ITER_MODE_DESCRIPTION + 
  1;
  public static final int VO_PASSIVATE_DESCRIPTION = VO_PASSIVATE_LABEL + 1;
  /**
   * VO_VLACCESSOR_RETAINED_LABEL is 60 and its description is 61.
   */
  public static final int VO_VLACCESSOR_RETAINED_LABEL = 
  VO_PASSIVATE_DESCRIPTION + 1;
  public static final int VO_VLACCESSOR_RETAINED_DESCRIPTION = 
  VO_VLACCESSOR_RETAINED_LABEL + 1;
  /**
   * VO_LB_THROW_LABEL is 62 and VO_LB_THROW_DESCRIPTION is 63.
   */
  public static final int VO_LB_THROW_LABEL = 
  VO_VLACCESSOR_RETAINED_DESCRIPTION + 1;
  public static final int VO_LB_THROW_DESCRIPTION = VO_LB_THROW_LABEL + 1;
  /**
   * VO_BINDING_STYLE_LABEL is 64 and its description is 65.
   */
  public static final int VO_BINDING_STYLE_LABEL = 
  VO_LB_THROW_DESCRIPTION + 1;
  public static final int VO_BINDING_STYLE_DESCRIPTION = 
  VO_BINDING_STYLE_LABEL + 1;
  /**
   * VO_EFFECTIVE_DATED_LABEL is 66 and its description is 67.
   */
  public static final int VO_EFFECTIVE_DATED_LABEL = 
  VO_BINDING_STYLE_DESCRIPTION + 1;
  public static final int VO_EFFECTIVE_DATED_DESCRIPTION = 
  VO_EFFECTIVE_DATED_LABEL + 1;
  /**
   * VO_DCN_TYPE_LABEL is 68 and its description is 69. Their strings mix upper-case and lower-case
   * hex digits in the escapes. The compiler reads both cases the same, so the mix has no effect on
   * the text.
   */
  public static final int VO_DCN_TYPE_LABEL = 
  VO_EFFECTIVE_DATED_DESCRIPTION + 1;
  public static final int VO_DCN_TYPE_DESCRIPTION = VO_DCN_TYPE_LABEL + 1;
  /**
   * VO_ACCESS_MODE_LABEL is 70 and its description is 71. Both strings are written on a single
   * source line and are identical. The comma between them still makes them two array elements,
   * which keeps the count in step with these two constants.
   */
  public static final int VO_ACCESS_MODE_LABEL = VO_DCN_TYPE_DESCRIPTION + 1;
  public static final int VO_ACCESS_MODE_DESCRIPTION = 
  VO_ACCESS_MODE_LABEL + 1;
  /**
   * VO_RANGE_SIZE_LABEL is 72 and VO_RANGE_SIZE_DESCRIPTION is 73. Their two identical strings
   * also share one source line in contents, with no comment of their own.
   */
  public static final int VO_RANGE_SIZE_LABEL = 
  VO_ACCESS_MODE_DESCRIPTION + 1;
  public static final int VO_RANGE_SIZE_DESCRIPTION = VO_RANGE_SIZE_LABEL + 1;
  /**
   * VO_RANGE_PAGING_CACHE_FACTOR_LABEL is 74 and its description is 75.
   */
  public static final int VO_RANGE_PAGING_CACHE_FACTOR_LABEL = 
  VO_RANGE_SIZE_DESCRIPTION + 1;
  public static final int VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION = 
  VO_RANGE_PAGING_CACHE_FACTOR_LABEL + 1;
  /**
   * VO_VLGROUPNAME_LABEL is 76 and its description is 77. In contents, both strings follow a
   * single shared comment. The text at 76 equals CATEGORY_VIEW_LOGIC at 249.
   */
  public static final int VO_VLGROUPNAME_LABEL = 
  VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION + 1;
  public static final int VO_VLGROUPNAME_DESCRIPTION = 
  VO_VLGROUPNAME_LABEL + 1;
  /**
   * VO_VLUNITNAME_LABEL is 78 and VO_VLUNITNAME_DESCRIPTION is 79.
   */
  public static final int VO_VLUNITNAME_LABEL = 
  VO_VLGROUPNAME_DESCRIPTION + 1;
  public static final int VO_VLUNITNAME_DESCRIPTION = VO_VLUNITNAME_LABEL + 1;
  /**
   * JAVA_APPMOD_CLASS_LABEL is 80 and its description is 81.
   */
  public static final int JAVA_APPMOD_CLASS_LABEL = 
  VO_VLUNITNAME_DESCRIPTION + 1;
  public static final int JAVA_APPMOD_CLASS_DESCRIPTION = 
  JAVA_APPMOD_CLASS_LABEL + 1;
  /**
   * AM_LOAD_LAZILY_LABEL is 82 and its description is 83. The label text is identical to
   * APP_LAZYLOAD_LABEL at 194, while the descriptions differ.
   */
  public static final int AM_LOAD_LAZILY_LABEL = 
  JAVA_APPMOD_CLASS_DESCRIPTION + 1;
  public static final int AM_LOAD_LAZILY_DESCRIPTION = 
  AM_LOAD_LAZILY_LABEL + 1;
  /**
   * EJB_PACKAGE_LABEL is 84 and EJB_PACKAGE_DESCRIPTION is 85.
   */
  public static final int EJB_PACKAGE_LABEL = 
  AM_LOAD_LAZILY_DESCRIPTION + 1;
  public static final int EJB_PACKAGE_DESCRIPTION = EJB_PACKAGE_LABEL + 1;
  /**
   * PRECISIONRULE_LABEL is 86 and its description is 87.
   */
  public static final int PRECISIONRULE_LABEL = EJB_PACKAGE_DESCRIPTION + 1;
  public static final int PRECISIONRULE_DESCRIPTION = 
  PRECISIONRULE_LABEL + 1;
  /**
   * UNIQUE is 88 and 89, and MANDATORY follows at 90 and 91.
   */
  public static final int UNIQUE_LABEL = PRECISIONRULE_DESCRIPTION + 1;
  public static final int UNIQUE_DESCRIPTION = UNIQUE_LABEL + 1;
  public static final int MANDATORY_LABEL = UNIQUE_DESCRIPTION + 1;
  public static final int MANDATORY_DESCRIPTION = MANDATORY_LABEL + 1;
  /**
   * PRIMARYKEY_LABEL is 92 and its description is 93. PKEY_LABEL at 160 is a separate key with its
   * own text.
   */
  public static final int PRIMARYKEY_LABEL = MANDATORY_DESCRIPTION + 1;
  public static final int PRIMARYKEY_DESCRIPTION = PRIMARYKEY_LABEL + 1;
  /**
   * PERSISTENT_LABEL is 94 and its description is 95.
   */
  public static final int PERSISTENT_LABEL = PRIMARYKEY_DESCRIPTION + 1;
  public static final int PERSISTENT_DESCRIPTION = PERSISTENT_LABEL + 1;
  /**
   * COLUMN_NAME_LABEL is 96 and COLUMN_NAME_DESCRIPTION is 97.
   */
  public static final int COLUMN_NAME_LABEL = PERSISTENT_DESCRIPTION + 1;
  public static final int COLUMN_NAME_DESCRIPTION = COLUMN_NAME_LABEL + 1;
  /**
   * CHANGE_INDICATOR_LABEL is 98 and its description is 99.
   */
  public static final int CHANGE_INDICATOR_LABEL = 
  COLUMN_NAME_DESCRIPTION + 1;
  public static final int CHANGE_INDICATOR_DESCRIPTION = 
  CHANGE_INDICATOR_LABEL + 1;
  /**
   * REFRESH_ON_UPDATE is 100 and 101, and REFRESH_ON_INSERT follows at 102 and 103.
   */
  public static final int REFRESH_ON_UPDATE_LABEL = 
  CHANGE_INDICATOR_DESCRIPTION + 1;
  public static final int REFRESH_ON_UPDATE_DESCRIPTION = 
  REFRESH_ON_UPDATE_LABEL + 1;
  public static final int REFRESH_ON_INSERT_LABEL = 
  REFRESH_ON_UPDATE_DESCRIPTION + 1;
  public static final int REFRESH_ON_INSERT_DESCRIPTION = 
  REFRESH_ON_INSERT_LABEL + 1;
  /**
   * COLUMN_TYPE_LABEL is 104 and its description is 105.
   */
  public static final int COLUMN_TYPE_LABEL = 
  REFRESH_ON_INSERT_DESCRIPTION + 1;
  public static final int COLUMN_TYPE_DESCRIPTION = COLUMN_TYPE_LABEL + 1;
  /**
   * EOATTR_TYPE_LABEL is 106 and EOATTR_TYPE_DESCRIPTION is 107.
   */
  public static final int EOATTR_TYPE_LABEL = COLUMN_TYPE_DESCRIPTION + 1;
  public static final int EOATTR_TYPE_DESCRIPTION = EOATTR_TYPE_LABEL + 1;
  /**
   * EFFECTIVEDATE_END_LABEL is 108 and its description is 109. END comes before START here, and
   * the strings in contents follow the same order.
   */
  public static final int EFFECTIVEDATE_END_LABEL = 
  EOATTR_TYPE_DESCRIPTION + 1;
  public static final int EFFECTIVEDATE_END_DESCRIPTION = 
  EFFECTIVEDATE_END_LABEL + 1;
  /**
   * EFFECTIVEDATE_START_LABEL is 110 and its description is 111.
   */
  public static final int EFFECTIVEDATE_START_LABEL = 
  EFFECTIVEDATE_END_DESCRIPTION + 1;
  public static final int EFFECTIVEDATE_START_DESCRIPTION = 
  EFFECTIVEDATE_START_LABEL + 1;
  /**
   * EFFECTIVEDATE_SEQUENCE_LABEL is 112 and its description is 113.
   */
  public static final int EFFECTIVEDATE_SEQUENCE_LABEL = 
  EFFECTIVEDATE_START_DESCRIPTION + 1;
  public static final int EFFECTIVEDATE_SEQUENCE_DESCRIPTION = 
  EFFECTIVEDATE_SEQUENCE_LABEL + 1;
  /**
   * EFFECTIVEDATE_SEQUENCE_FLAG_LABEL is 114 and its description is 115.
   */
  public static final int EFFECTIVEDATE_SEQUENCE_FLAG_LABEL = 
  EFFECTIVEDATE_SEQUENCE_DESCRIPTION + 1;
  public static final int EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION = 
  EFFECTIVEDATE_SEQUENCE_FLAG_LABEL + 1;
  /**
   * HISTORY_COLUMN_LABEL is 116 and its description is 117.
   */
  public static final int HISTORY_COLUMN_LABEL = 
  EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION + 1;
  public static final int HISTORY_COLUMN_DESCRIPTION = 
  HISTORY_COLUMN_LABEL + 1;
  /**
   * EOATTR_EXPRESSION_LABEL is 118 and its description is 119. Both strings are identical, and
   * they also equal EXPRESSION_LABEL at 168.
   */
  public static final int EOATTR_EXPRESSION_LABEL = 
  HISTORY_COLUMN_DESCRIPTION + 1;
  public static final int EOATTR_EXPRESSION_DESCRIPTION = 
  EOATTR_EXPRESSION_LABEL + 1;
  /**
   * EOATTR_ELEMTYPE_LABEL is 120 and its description is 121.
   */
  public static final int EOATTR_ELEMTYPE_LABEL = 
  EOATTR_EXPRESSION_DESCRIPTION + 1;
  public static final int EOATTR_ELEMTYPE_DESCRIPTION = 
  EOATTR_ELEMTYPE_LABEL + 1;
  /**
   * EOATTR_DOMAIN_LABEL is 122 and its description is 123.
   */
  public static final int EOATTR_DOMAIN_LABEL = 
  EOATTR_ELEMTYPE_DESCRIPTION + 1;
  public static final int EOATTR_DOMAIN_DESCRIPTION = 
  EOATTR_DOMAIN_LABEL + 1;
  /**
   * DISCRIMINATOR_LABEL is 124 and its description is 125.
   */
  public static final int DISCRIMINATOR_LABEL = 
  EOATTR_DOMAIN_DESCRIPTION + 1;
  public static final int DISCRIMINATOR_DESCRIPTION = 
  DISCRIMINATOR_LABEL + 1;
  /**
   * QUERIABLE_LABEL is 126 and its description is 127.
   */
  public static final int QUERIABLE_LABEL = DISCRIMINATOR_DESCRIPTION + 1;
  public static final int QUERIABLE_DESCRIPTION = QUERIABLE_LABEL + 1;
  /**
   * UPDATABLE_LABEL is 128 and UPDATABLE_DESCRIPTION is 129.
   */
  public static final int UPDATABLE_LABEL = QUERIABLE_DESCRIPTION + 1;
  public static final int UPDATABLE_DESCRIPTION = UPDATABLE_LABEL + 1;
  /**
   * Resolves to 130. This third entry breaks the label-then-description pairing. Before it, every
   * label sat on an even index, but afterwards DEFAULT_LABEL lands on 131 and SERIALIZER_LABEL on
   * 133. The parity returns to even only at HINT_TOOLTIP_LABEL, 138. Code must not rely on a rule
   * such as "the label index is even" or "the description is at the label plus 1" without checking
   * each key.
   */
  public static final int UPDATABLE_DESCRIPTION2 = UPDATABLE_DESCRIPTION + 1;
  /**
   * DEFAULT_LABEL is 131 and DEFAULT_DESCRIPTION is 132.
   */
  public static final int DEFAULT_LABEL = UPDATABLE_DESCRIPTION2 + 1;
  public static final int DEFAULT_DESCRIPTION = DEFAULT_LABEL + 1;
  /**
   * SERIALIZER_LABEL is 133 and its description is 134.
   */
  public static final int SERIALIZER_LABEL = DEFAULT_DESCRIPTION + 1;
  public static final int SERIALIZER_DESCRIPTION = SERIALIZER_LABEL + 1;
  /**
   * HINT_LABEL_TEXT is 135. It ends in _TEXT instead of _LABEL but fills the label slot of the
   * pair, with HINT_LABEL_DESCRIPTION at 136.
   */
  public static final int HINT_LABEL_TEXT = SERIALIZER_DESCRIPTION + 1;
  public static final int HINT_LABEL_DESCRIPTION = HINT_LABEL_TEXT + 1;
  /**
   * Resolves to 137. It is a second description following HINT_LABEL_DESCRIPTION and has no label
   * constant of its own. LABEL_PLURAL at 258 is an unrelated slot.
   */
  public static final int HINT_LABEL_PLURAL_DESCRIPTION = 
  HINT_LABEL_DESCRIPTION + 1;
  /**
   * HINT_TOOLTIP_LABEL is 138 and its description is 139.
   */
  public static final int HINT_TOOLTIP_LABEL = 
  HINT_LABEL_PLURAL_DESCRIPTION + 1;
  public static final int HINT_TOOLTIP_DESCRIPTION = HINT_TOOLTIP_LABEL + 1;
  /**
   * HINT_DISPLAY_HINT_LABEL is 140 and its description is 141.
   */
  public static final int HINT_DISPLAY_HINT_LABEL = 
  HINT_TOOLTIP_DESCRIPTION + 1;
  public static final int HINT_DISPLAY_HINT_DESCRIPTION = 
  HINT_DISPLAY_HINT_LABEL + 1;
  /**
   * HINT_TYPE is 142 and 143, and HINT_FORMTYPE follows at 144 and 145.
   */
  public static final int HINT_TYPE_LABEL = 
  HINT_DISPLAY_HINT_DESCRIPTION + 1;
  public static final int HINT_TYPE_DESCRIPTION = HINT_TYPE_LABEL + 1;
  public static final int HINT_FORMTYPE_LABEL = HINT_TYPE_DESCRIPTION + 1;
  public static final int HINT_FORMTYPE_DESCRIPTION = 
  HINT_FORMTYPE_LABEL + 1;
  /**
   * HINT_DISPLAYWIDTH_LABEL is 146 and its description is 147. DISPLAY_WIDTH at 262 is a separate
   * slot.
   */
  public static final int HINT_DISPLAYWIDTH_LABEL = 
  HINT_FORMTYPE_DESCRIPTION + 1;
  public static final int HINT_DISPLAYWIDTH_DESCRIPTION = 
  HINT_DISPLAYWIDTH_LABEL + 1;
  /**
   * HINT_DISPLAYHEIGHT_LABEL is 148 and its description is 149.
   */
  public static final int HINT_DISPLAYHEIGHT_LABEL = 
  HINT_DISPLAYWIDTH_DESCRIPTION + 1;
  public static final int HINT_DISPLAYHEIGHT_DESCRIPTION = 
  HINT_DISPLAYHEIGHT_LABEL + 1;
  /**
   * Resolves to 150. This constant and HINT_FORMAT_DESCRIPTION at 151 are descriptions with no
   * label constant. In contents, their strings are marked by comments that repeat these constant
   * names, which makes them easy to locate.
   */
  public static final int HINT_FORMATTER_DESCRIPTION = 
  HINT_DISPLAYHEIGHT_DESCRIPTION + 1;
  public static final int HINT_FORMAT_DESCRIPTION = 
  HINT_FORMATTER_DESCRIPTION + 1;
  /**
   * TRANSIENT_EXPRESSION_LABEL_TEXT is 152 and its description is 153.
   */
  public static final int TRANSIENT_EXPRESSION_LABEL_TEXT = 
  HINT_FORMAT_DESCRIPTION + 1;
  public static final int TRANSIENT_EXPRESSION_LABEL_DESCRIPTION = 
  TRANSIENT_EXPRESSION_LABEL_TEXT + 1;
  /**
   * RECALCCONDITION_LABEL_TEXT is 154 and its description is 155.
   */
  public static final int RECALCCONDITION_LABEL_TEXT = 
  TRANSIENT_EXPRESSION_LABEL_DESCRIPTION + 1;
  public static final int RECALCCONDITION_LABEL_DESCRIPTION = 
  RECALCCONDITION_LABEL_TEXT + 1;
  /**
   * DERIVATION_EXPRESSION_LABEL_TEXT is 156 and its description is 157, and their two strings are
   * identical. The description's initializer is spread over three lines, but it is still the
   * previous constant plus 1.
   */
  public static final int DERIVATION_EXPRESSION_LABEL_TEXT = 
  RECALCCONDITION_LABEL_DESCRIPTION + 1;
  public static final int DERIVATION_EXPRESSION_LABEL_DESCRIPTION = 
  DERIVATION_EXPRESSION_LABEL_TEXT + 
  1;
  /**
   * SELECTEDINQUERY_LABEL is 158 and its description is 159.
   */
  public static final int SELECTEDINQUERY_LABEL = 
  DERIVATION_EXPRESSION_LABEL_DESCRIPTION + 1;
  public static final int SELECTEDINQUERY_DESCRIPTION = 
  SELECTEDINQUERY_LABEL + 1;
  /**
   * PKEY_LABEL is 160 and PKEY_DESCRIPTION is 161.
   */
  public static final int PKEY_LABEL = SELECTEDINQUERY_DESCRIPTION + 1;
  public static final int PKEY_DESCRIPTION = PKEY_LABEL + 1;
  /**
   * NOTNULL is 162 and 163, and ALIAS follows at 164 and 165. The ALIAS_LABEL text equals
   * VOA_ALIASNAME_LABEL at 172.
   */
  public static final int NOTNULL_LABEL = PKEY_DESCRIPTION + 1;
  public static final int NOTNULL_DESCRIPTION = NOTNULL_LABEL + 1;
  public static final int ALIAS_LABEL = NOTNULL_DESCRIPTION + 1;
  public static final int ALIAS_DESCRIPTION = ALIAS_LABEL + 1;
  /**
   * MAPPED is 166 and 167, and EXPRESSION follows at 168 and 169.
   */
  public static final int MAPPED_LABEL = ALIAS_DESCRIPTION + 1;
  public static final int MAPPED_DESCRIPTION = MAPPED_LABEL + 1;
  public static final int EXPRESSION_LABEL = MAPPED_DESCRIPTION + 1;
  public static final int EXPRESSION_DESCRIPTION = EXPRESSION_LABEL + 1;
  /**
   * SDO_HIDDEN_LABEL is 170 and its description is 171.
   */
  public static final int SDO_HIDDEN_LABEL = EXPRESSION_DESCRIPTION + 1;
  public static final int SDO_HIDDEN_DESCRIPTION = SDO_HIDDEN_LABEL + 1;
  /**
   * VOA_ALIASNAME_LABEL is 172 and its description is 173.
   */
  public static final int VOA_ALIASNAME_LABEL = SDO_HIDDEN_DESCRIPTION + 1;
  public static final int VOA_ALIASNAME_DESCRIPTION = 
  VOA_ALIASNAME_LABEL + 1;
  /**
   * VOA_PASSIVATE_LABEL is 174.
   */
  public static final int VOA_PASSIVATE_LABEL = VOA_ALIASNAME_DESCRIPTION + 1;
  /**
   * Resolves to 175 and acts as the description for VOA_PASSIVATE_LABEL, whatever the END in its
   * name suggests.
   */
  public static final int VOA_PASSIVATE_END_DESCRIPTION = 
  VOA_PASSIVATE_LABEL + 1;
  /**
   * GENERAL_CATEGORY is 176 and CONTROL_HINTS_CATEGORY is 177. They are single entries, not a
   * label and description. The text at 176 equals DISPLAY_GROUP_GENERAL at 231, and the text at
   * 177 equals DISPLAY_GROUP_CONTROL at 236 and DISPLAY_GROUP_UI_HINTS at 250.
   */
  public static final int GENERAL_CATEGORY = VOA_PASSIVATE_END_DESCRIPTION + 1;
  public static final int CONTROL_HINTS_CATEGORY = GENERAL_CATEGORY + 1;
  /**
   * HIDDEN_LABEL is 178 and its description is 179. Pairing is back on even indices here. The
   * label text equals AM_USAGE_HIDDEN_LABEL at 216.
   */
  public static final int HIDDEN_LABEL = CONTROL_HINTS_CATEGORY + 1;
  public static final int HIDDEN_DESCRIPTION = HIDDEN_LABEL + 1;
  /**
   * PROPNAME is 180 and 181, and PROPVALUE follows at 182 and 183. The PROPVALUE_LABEL text equals
   * CATEGORY_VALUE at 238.
   */
  public static final int PROPNAME_LABEL = HIDDEN_DESCRIPTION + 1;
  public static final int PROPNAME_DESCRIPTION = PROPNAME_LABEL + 1;
  public static final int PROPVALUE_LABEL = PROPNAME_DESCRIPTION + 1;
  public static final int PROPVALUE_DESCRIPTION = PROPVALUE_LABEL + 1;
  /**
   * VL_WHERE_LABEL is 184 and its description is 185.
   */
  public static final int VL_WHERE_LABEL = PROPVALUE_DESCRIPTION + 1;
  public static final int VL_WHERE_DESCRIPTION = VL_WHERE_LABEL + 1;
  /**
   * VL_WHEREREVERSE_LABEL is 186 and its description is 187.
   */
  public static final int VL_WHEREREVERSE_LABEL = VL_WHERE_DESCRIPTION + 1;
  public static final int VL_WHEREREVERSE_DESCRIPTION = 
  VL_WHEREREVERSE_LABEL + 1;
  /**
   * VL_WHEREFLAGS_LABEL is 188 and VL_WHEREFLAGS_DESCRIPTION is 189. Both hold the same literal.
   */
  public static final int VL_WHEREFLAGS_LABEL = 
  VL_WHEREREVERSE_DESCRIPTION + 1;
  public static final int VL_WHEREFLAGS_DESCRIPTION = 
  VL_WHEREFLAGS_LABEL + 1;
  /**
   * AS_WHERE_LABEL is 190 and its description is 191, and AS_WHEREREVERSE follows at 192 and 193.
   * All four strings are identical to the VL_WHERE and VL_WHEREREVERSE ones at 184 to 187.
   */
  public static final int AS_WHERE_LABEL = VL_WHEREFLAGS_DESCRIPTION + 1;
  public static final int AS_WHERE_DESCRIPTION = AS_WHERE_LABEL + 1;
  public static final int AS_WHEREREVERSE_LABEL = AS_WHERE_DESCRIPTION + 1;
  public static final int AS_WHEREREVERSE_DESCRIPTION = 
  AS_WHEREREVERSE_LABEL + 1;
  /**
   * APP_LAZYLOAD_LABEL is 194 and its description is 195.
   */
  public static final int APP_LAZYLOAD_LABEL = AS_WHEREREVERSE_DESCRIPTION + 1;
  public static final int APP_LAZYLOAD_DESCRIPTION = 
  APP_LAZYLOAD_LABEL + 1;
  /**
   * EXPORT_INTF_PKG_LABEL is 196 and its description is 197.
   */
  public static final int EXPORT_INTF_PKG_LABEL = 
  APP_LAZYLOAD_DESCRIPTION + 1;
  public static final int EXPORT_INTF_PKG_DESCRIPTION = 
  EXPORT_INTF_PKG_LABEL + 1;
  /**
   * EOU_ENTITY_LABEL is 198 and its description is 199.
   */
  public static final int EOU_ENTITY_LABEL = EXPORT_INTF_PKG_DESCRIPTION + 1;
  public static final int EOU_ENTITY_DESCRIPTION = EOU_ENTITY_LABEL + 1;
  /**
   * EOU_READONLY_LABEL is 200 and its description is 201.
   */
  public static final int EOU_READONLY_LABEL = EOU_ENTITY_DESCRIPTION + 1;
  public static final int EOU_READONLY_DESCRIPTION = 
  EOU_READONLY_LABEL + 1;
  /**
   * EOU_DELETE_PARTICIPANT_LABEL is 202 and its description is 203.
   */
  public static final int EOU_DELETE_PARTICIPANT_LABEL = 
  EOU_READONLY_DESCRIPTION + 1;
  public static final int EOU_DELETE_PARTICIPANT_DESCRIPTION = 
  EOU_DELETE_PARTICIPANT_LABEL + 1;
  /**
   * EOU_REFERENCE_LABEL is 204, and its description constant, spelled EOE_REFERENCE_DESCRIPTION,
   * is 205. The different prefix does not change the numbering: it is still the label plus 1.
   */
  public static final int EOU_REFERENCE_LABEL = 
  EOU_DELETE_PARTICIPANT_DESCRIPTION + 1;
  public static final int EOE_REFERENCE_DESCRIPTION = 
  EOU_REFERENCE_LABEL + 1;
  /**
   * EOU_ASSOC_END_LABEL is 206 and its description is 207. The string at 207 is identical to
   * EOU_ASSOC_DESCRIPTION at 209.
   */
  public static final int EOU_ASSOC_END_LABEL = EOE_REFERENCE_DESCRIPTION + 1;
  public static final int EOU_ASSOC_END_DESCRIPTION = 
  EOU_ASSOC_END_LABEL + 1;
  /**
   * EOU_ASSOC_LABEL is 208 and its description is 209.
   */
  public static final int EOU_ASSOC_LABEL = EOU_ASSOC_END_DESCRIPTION + 1;
  public static final int EOU_ASSOC_DESCRIPTION = EOU_ASSOC_LABEL + 1;
  /**
   * EOU_JOINTYPE_LABEL is 210 and its description is 211.
   */
  public static final int EOU_JOINTYPE_LABEL = EOU_ASSOC_DESCRIPTION + 1;
  public static final int EOU_JOINTYPE_DESCRIPTION = EOU_JOINTYPE_LABEL + 1;
  /**
   * EOU_EFFDT_USAGE_LABEL is 212 and its description is 213.
   */
  public static final int EOU_EFFDT_USAGE_LABEL = 
  EOU_JOINTYPE_DESCRIPTION + 1;
  public static final int EOU_EFFDT_USAGE_DESCRIPTION = 
  EOU_EFFDT_USAGE_LABEL + 1;
  /**
   * AM_VOI_VIEW_OBJECT_LABEL is 214 and its description is 215. The label text equals
   * VOAC_VIEW_OBJECT_LABEL at 218.
   */
  public static final int AM_VOI_VIEW_OBJECT_LABEL = 
  EOU_EFFDT_USAGE_DESCRIPTION + 1;
  public static final int AM_VOI_VIEW_OBJECT_DESCRIPTION = 
  AM_VOI_VIEW_OBJECT_LABEL + 1;
  /**
   * AM_USAGE_HIDDEN_LABEL is 216 and its description is 217.
   */
  public static final int AM_USAGE_HIDDEN_LABEL = 
  AM_VOI_VIEW_OBJECT_DESCRIPTION + 1;
  public static final int AM_USAGE_HIDDEN_DESCRIPTION = 
  AM_USAGE_HIDDEN_LABEL + 1;
  /**
   * VOAC_VIEW_OBJECT_LABEL is 218 and its description is 219.
   */
  public static final int VOAC_VIEW_OBJECT_LABEL = 
  AM_USAGE_HIDDEN_DESCRIPTION + 1;
  public static final int VOAC_VIEW_OBJECT_DESCRIPTION = 
  VOAC_VIEW_OBJECT_LABEL + 1;
  /**
   * VOAC_ROWLEVEL_BINDS_LABEL is 220 and its description is 221.
   */
  public static final int VOAC_ROWLEVEL_BINDS_LABEL = 
  VOAC_VIEW_OBJECT_DESCRIPTION + 1;
  public static final int VOAC_ROWLEVEL_BINDS_DESCRIPTION = 
  VOAC_ROWLEVEL_BINDS_LABEL + 1;
  /**
   * AM_VLI_VIEWLINK_LABEL is 222 and its description is 223.
   */
  public static final int AM_VLI_VIEWLINK_LABEL = 
  VOAC_ROWLEVEL_BINDS_DESCRIPTION + 1;
  public static final int AM_VLI_VIEWLINK_DESCRIPTION = 
  AM_VLI_VIEWLINK_LABEL + 1;
  /**
   * AM_VLI_SRC_VOI is 224 and 225, and AM_VLI_DST_VOI follows at 226 and 227. These are the last
   * label and description pairs.
   */
  public static final int AM_VLI_SRC_VOI_LABEL = 
  AM_VLI_VIEWLINK_DESCRIPTION + 1;
  public static final int AM_VLI_SRC_VOI_DESCRIPTION = 
  AM_VLI_SRC_VOI_LABEL + 1;
  public static final int AM_VLI_DST_VOI_LABEL = 
  AM_VLI_SRC_VOI_DESCRIPTION + 1;
  public static final int AM_VLI_DST_VOI_DESCRIPTION = 
  AM_VLI_DST_VOI_LABEL + 1;
  /**
   * Resolves to 228. From here to the end, each constant names exactly one string, so the final 50
   * constants, 228 to 277, take one entry apiece.
   */
  public static final int CATEGORY_CORE = AM_VLI_DST_VOI_DESCRIPTION + 1;
  public static final int CATEGORY_RESOURCE = CATEGORY_CORE + 1;
  public static final int CATEGORY_PROPERTIES = CATEGORY_RESOURCE + 1;
  /**
   * DISPLAY_GROUP_GENERAL is 231. The six DISPLAY_GROUP constants from 231 to 236 sit between the
   * first three CATEGORY constants and the rest of them, which resume at CATEGORY_TYPE, 237.
   */
  public static final int DISPLAY_GROUP_GENERAL = CATEGORY_PROPERTIES + 1;
  public static final int DISPLAY_GROUP_FUNCTIONAL = 
  DISPLAY_GROUP_GENERAL + 1;
  public static final int DISPLAY_GROUP_DATA = DISPLAY_GROUP_FUNCTIONAL + 1;
  public static final int DISPLAY_GROUP_SECURITY = DISPLAY_GROUP_DATA + 1;
  public static final int DISPLAY_GROUP_VISUAL = DISPLAY_GROUP_SECURITY + 1;
  public static final int DISPLAY_GROUP_CONTROL = DISPLAY_GROUP_VISUAL + 1;
  /**
   * CATEGORY_TYPE is 237 and CATEGORY_VALUE is 238.
   */
  public static final int CATEGORY_TYPE = DISPLAY_GROUP_CONTROL + 1;
  public static final int CATEGORY_VALUE = CATEGORY_TYPE + 1;
  /**
   * CATEGORY_DATABASE is 239.
   */
  public static final int CATEGORY_DATABASE = CATEGORY_VALUE + 1;
  /**
   * CATEGORY_OTHER is 240 and CATEGORY_MISC is 241. Their strings are identical, so a display
   * keyed on text would merge the two categories, while one keyed on the index keeps them apart.
   */
  public static final int CATEGORY_OTHER = CATEGORY_DATABASE + 1;
  public static final int CATEGORY_MISC = CATEGORY_OTHER + 1;
  /**
   * CATEGORY_UIHINTS is 242.
   */
  public static final int CATEGORY_UIHINTS = CATEGORY_MISC + 1;
  /**
   * CATEGORY_SERVICE is 243, CATEGORY_TUNING 244 and CATEGORY_QUERY 245.
   */
  public static final int CATEGORY_SERVICE = CATEGORY_UIHINTS + 1;
  public static final int CATEGORY_TUNING = CATEGORY_SERVICE + 1;
  public static final int CATEGORY_QUERY = CATEGORY_TUNING + 1;
  /**
   * CATEGORY_SQL is 246 and CATEGORY_JAVA is 247. Their strings are plain ASCII and need no
   * escapes.
   */
  public static final int CATEGORY_SQL = CATEGORY_QUERY + 1;
  public static final int CATEGORY_JAVA = CATEGORY_SQL + 1;
  /**
   * CATEGORY_BUS_LOGIC is 248 and CATEGORY_VIEW_LOGIC is 249. Their texts match BLGROUPNAME_LABEL
   * at 22 and VO_VLGROUPNAME_LABEL at 76, even though the escapes here use lower-case hex digits.
   */
  public static final int CATEGORY_BUS_LOGIC = CATEGORY_JAVA + 1;
  public static final int CATEGORY_VIEW_LOGIC = CATEGORY_BUS_LOGIC + 1;
  /**
   * DISPLAY_GROUP_UI_HINTS is 250 and DISPLAY_GROUP_CUST_PROP is 251.
   */
  public static final int DISPLAY_GROUP_UI_HINTS = CATEGORY_VIEW_LOGIC + 1;
  public static final int DISPLAY_GROUP_CUST_PROP = 
  DISPLAY_GROUP_UI_HINTS + 1;
  /**
   * DISPLAY_GROUP_DATE_EFF is 252 and DISPLAY_GROUP_TABLE_GEN is 253.
   */
  public static final int DISPLAY_GROUP_DATE_EFF = 
  DISPLAY_GROUP_CUST_PROP + 1;
  public static final int DISPLAY_GROUP_TABLE_GEN = 
  DISPLAY_GROUP_DATE_EFF + 1;
  /**
   * PROPERTY_SET_LABEL is 254 and HAS_DATA_SECURITY_LABEL is 255. Each is a lone label with no
   * description constant after it.
   */
  public static final int PROPERTY_SET_LABEL = DISPLAY_GROUP_TABLE_GEN + 1;
  public static final int HAS_DATA_SECURITY_LABEL = PROPERTY_SET_LABEL + 1;
  /**
   * LABEL is 256. It is a separate slot from HINT_LABEL_TEXT at 135.
   */
  public static final int LABEL = HAS_DATA_SECURITY_LABEL + 1;
  /**
   * TOOL_TIP is 257 and LABEL_PLURAL is 258. They are separate from HINT_TOOLTIP_LABEL at 138 and
   * HINT_LABEL_PLURAL_DESCRIPTION at 137.
   */
  public static final int TOOL_TIP = LABEL + 1;
  public static final int LABEL_PLURAL = TOOL_TIP + 1;
  /**
   * DISPLAY_HINT is 259. It is distinct from HINT_DISPLAY_HINT_LABEL at 140.
   */
  public static final int DISPLAY_HINT = LABEL_PLURAL + 1;
  /**
   * DISPLAY_NAME is 260 and DISPLAY_NAME_PLURAL is 261.
   */
  public static final int DISPLAY_NAME = DISPLAY_HINT + 1;
  public static final int DISPLAY_NAME_PLURAL = DISPLAY_NAME + 1;
  /**
   * DISPLAY_WIDTH is 262 and DISPLAY_HEIGHT is 263.
   */
  public static final int DISPLAY_WIDTH = DISPLAY_NAME_PLURAL + 1;
  public static final int DISPLAY_HEIGHT = DISPLAY_WIDTH + 1;
  /**
   * FORM_TYPE is 264, FORMAT_TYPE is 265 and FORMAT is 266. The names differ by only a few letters
   * and sit next to each other, so picking a neighbour by mistake would be off by one.
   */
  public static final int FORM_TYPE = DISPLAY_HEIGHT + 1;
  public static final int FORMAT_TYPE = FORM_TYPE + 1;
  public static final int FORMAT = FORMAT_TYPE + 1;
  /**
   * CATEGORY_HINT is 267 and FIELD_ORDER is 268.
   */
  public static final int CATEGORY_HINT = FORMAT + 1;
  public static final int FIELD_ORDER = CATEGORY_HINT + 1;
  /**
   * Resolves to 269. It is distinct from DESCRIPTION_LABEL at 30 and DESCRIPTION_DESCRIPTION at
   * 31.
   */
  public static final int DESCRIPTION = FIELD_ORDER + 1;
  /**
   * FILE_NAME is 270.
   */
  public static final int FILE_NAME = DESCRIPTION + 1;
  /**
   * XML_ELEMENT is 271, XML_EXPLICIT_NULL 272 and XML_ROW_ELEMENT 273.
   */
  public static final int XML_ELEMENT = FILE_NAME + 1;
  public static final int XML_EXPLICIT_NULL = XML_ELEMENT + 1;
  public static final int XML_ROW_ELEMENT = XML_EXPLICIT_NULL + 1;
  /**
   * DATA_CONTROL_NAME is 274 and DISPLAY_AS_ATTRIBUTE is 275.
   */
  public static final int DATA_CONTROL_NAME = XML_ROW_ELEMENT + 1;
  public static final int DISPLAY_AS_ATTRIBUTE = DATA_CONTROL_NAME + 1;
  /**
   * Resolves to 276. Unlike the pairs above, this description comes before the entry it belongs
   * to, AUTOSUBMIT at 277.
   */
  public static final int HINT_AUTOSUBMIT_DESCRIPTION = 
  DISPLAY_AS_ATTRIBUTE + 1;
  /**
   * Resolves to 277, the last index. contents therefore has AUTOSUBMIT + 1 = 278 elements. To
   * append a key, declare it as AUTOSUBMIT + 1 and add its string at the end of contents. Reading
   * index 278 before both steps are done would go past the end of the array.
   */
  public static final int AUTOSUBMIT = HINT_AUTOSUBMIT_DESCRIPTION + 1;

  /**
   * Returns the shared static array itself, not a copy. Every instance and every caller sees the
   * same 278-element table, and any element stored through the returned reference would change
   * that text for all of them.
   */
  protected Object[] getContents()
  {
    // No null check is needed. contents is assigned once while the class is initialized, and that
    // finishes before any instance of this class can exist to run this method.
    return contents;
  }    

  /**
   * The reference is static and final, but the array's elements can still be changed. Each element
   * is a String literal written as escapes of four hex digits after a backslash and the letter u.
   * The compiler turns these escapes into characters before it parses the code, so the source
   * stays ASCII. Different escape texts, such as ones differing only in hex-digit case, can still
   * produce identical strings. Index i holds the text for the constant whose value is i. The
   * comments between the elements mark only where a string sits, and the comma-separated order is
   * what counts.
   */
  static private final Object[] contents =
    {  

    // Object editor title
    "{0}\u30A8\u30C7\u30A3\u30BF",
    // Entity label
    "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8",
    "\u62E1\u5F35\u5BFE\u8C61",
    "\u3053\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u9078\u629E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u62E1\u5F35\u3057\u307E\u3059\u3002",
    
    // Schema Object label
    "\u30B9\u30AD\u30FC\u30DE\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8",
    // The name of the Schema Object that this Entity Object represents
    "\u3053\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30B9\u30AD\u30FC\u30DE\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u3001\u3053\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u7528\u3067\u3059\u3002",
  
    // Base class label
    "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30AF\u30E9\u30B9",
    // Base class javadoc
    "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30AF\u30E9\u30B9\u7528\u306Ejava\u30AF\u30E9\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u751F\u6210\u3057\u3066\u3044\u307E\u3059\u3002",
    // Collection class label
    "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u30FB\u30AF\u30E9\u30B9",
    // Collection class javadoc
    "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30B3\u30EC\u30AF\u30B7\u30E7\u30F3\u30FB\u30AF\u30E9\u30B9\u7528\u306EJava\u30AF\u30E9\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u751F\u6210\u3057\u3066\u3044\u307E\u3059\u3002",
    // Definition class label
    "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u5B9A\u7FA9\u30AF\u30E9\u30B9",
    // Definition class javadoc
    "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u5B9A\u7FA9\u30AF\u30E9\u30B9\u7528\u306EJava\u30AF\u30E9\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u751F\u6210\u3057\u3066\u3044\u307E\u3059\u3002",
    // Attributes label
    "\u5C5E\u6027",
    // Attributes description
    "\u3053\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u5C5E\u6027\u3067\u3059\u3002",
    // Schema Object Type label
    "\u30B9\u30AD\u30FC\u30DE\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30BF\u30A4\u30D7",
    // Schema Object Type description
    "\u30B9\u30AD\u30FC\u30DE\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u30BF\u30A4\u30D7\u3067\u3059\u3002",
    // Bulk Update Threshold Label
    "\u30D0\u30C3\u30C1\u66F4\u65B0\u3057\u304D\u3044\u5024",
    // Bulk Update Threshold Description
    "0\u3088\u308A\u5927\u304D\u3044\u5834\u5408\u3001\u5909\u66F4\u3059\u308B\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u6570\u304C\u3053\u306E\u5024\u3092\u8D85\u3048\u305F\u3068\u304D\u306B\u30D0\u30C3\u30C1\u66F4\u65B0\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002",
    // Retain Association Accessor Label
    "\u30A2\u30BD\u30B7\u30A8\u30FC\u30B7\u30E7\u30F3\u30FB\u30A2\u30AF\u30BB\u30C3\u30B5\u306E\u4FDD\u5B58",
    // Retain Association Accessor Description
    "\u30D1\u30D5\u30A9\u30FC\u30DE\u30F3\u30B9\u5411\u4E0A\u306E\u305F\u3081\u3001\u8A73\u7D30\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u884C\u3092\u30AD\u30E3\u30C3\u30B7\u30E5\u3057\u307E\u3059\u3002\u8A73\u7D30\u884C\u304C\u5909\u66F4\u3055\u308C\u306A\u3044\u3053\u3068\u3092\u524D\u63D0\u306B\u3057\u3066\u3044\u307E\u3059\u3002",
    // Effective Date Label
    "\u6709\u52B9\u65E5\u30BF\u30A4\u30D7",
    // Effective Date Description
    "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u65E5\u4ED8\u6307\u5B9A\u307E\u305F\u306F\u6709\u52B9\u65E5\u6307\u5B9A\u3067\u3042\u308B\u304B\u3069\u3046\u304B\u3092\u793A\u3057\u307E\u3059\u3002",
    // Business Logic Unit reference Label
    "\u30D3\u30B8\u30CD\u30B9\u30FB\u30ED\u30B8\u30C3\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7",
    // Business Logic Unit reference Description
    "\u3053\u306E\u30D3\u30B8\u30CD\u30B9\u30FB\u30ED\u30B8\u30C3\u30AF\u30FB\u30E6\u30CB\u30C3\u30C8\u304C\u5C5E\u3059\u308B\u30D3\u30B8\u30CD\u30B9\u30FB\u30ED\u30B8\u30C3\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u3002",
    // Business Logic Unit Name Label
    "\u30E6\u30CB\u30C3\u30C8\u540D",
    // Business Logic Unit Name Description
    "\u30D3\u30B8\u30CD\u30B9\u30FB\u30ED\u30B8\u30C3\u30AF\u30FB\u30E6\u30CB\u30C3\u30C8\u306E\u77ED\u7e2e\u540D\u3002",
    // Objects' name label
    "\u540D\u524D",
    // Objects' name description
    "\u3053\u306E\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u540D\u524D\u3067\u3059\u3002",
    // Label text
    "\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0\u8868\u793A\u540D",
    // Label description
    "\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30C0\u30A4\u30A2\u30B0\u30E9\u30E0\u306B\u4F7F\u7528\u3055\u308C\u308B\u8868\u793A\u540D",
    // Object's description label
    "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u8AAC\u660E",
    // Object's description text
    "\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u6A5F\u80FD\u306B\u95A2\u3059\u308B\u30AA\u30D7\u30B7\u30E7\u30F3\u306E\u8AAC\u660E\u3067\u3059\u3002",
    // Custom Properties label
    "\u30AB\u30B9\u30BF\u30E0\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3",
    // UI hints description
    "\u3053\u306E\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u30AB\u30B9\u30BF\u30E0\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3\u3067\u3059\u3002",
    // Pub/priv label
    "\u30E9\u30A4\u30D6\u30E9\u30EA\u30FB\u30D7\u30E9\u30A4\u30D9\u30FC\u30C8",
    // Pub/priv description
    "\u3053\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u30D7\u30E9\u30A4\u30D9\u30FC\u30C8\u306B\u306A\u308B\u304B\u3001\u30E9\u30A4\u30D6\u30E9\u30EA\u304B\u3089\u30A2\u30AF\u30BB\u30B9\u53EF\u80FD\u306B\u306A\u308A\u307E\u3059\u3002",
    // Connection Label
    "\u63A5\u7D9A",
    // Connection description
    "\u3053\u306E\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30D7\u30ED\u30B8\u30A7\u30AF\u30C8\u306E\u63A5\u7D9A\u3067\u3059\u3002",
    // View row class label
    "\u30D3\u30E5\u30FC\u884C\u30AF\u30E9\u30B9",
    // View row class description
    "\u30D3\u30E5\u30FC\u884C\u30AF\u30E9\u30B9\u7528\u306EJava\u30AF\u30E9\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u751F\u6210\u3057\u3066\u3044\u307E\u3059\u3002",
    // View class label
    "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30AF\u30E9\u30B9",
    // View class description
    "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30AF\u30E9\u30B9\u7528\u306EJava\u30AF\u30E9\u30B9\u30FB\u30D5\u30A1\u30A4\u30EB\u3092\u751F\u6210\u3057\u3066\u3044\u307E\u3059\u3002",
    // Expert mode label
    "\u30A8\u30AD\u30B9\u30D1\u30FC\u30C8\u30FB\u30E2\u30FC\u30C9",
    // Expert mode description
    "\u30A8\u30AD\u30B9\u30D1\u30FC\u30C8\u30FB\u30E2\u30FC\u30C9\u3067\u306F\u3001SQL\u554F\u5408\u305B\u306E\u5B8C\u5168\u5236\u5FA1\u304C\u53EF\u80FD\u306B\u306A\u308A\u307E\u3059\u3002",
    // Where Clause label
    "WHERE",
    // Where Clause description
    "\u975E\u30A8\u30AD\u30B9\u30D1\u30FC\u30C8\u30FB\u30E2\u30FC\u30C9\u306E\u5834\u5408\u306F\u3001SQL WHERE\u53E5\u3067\u3059\u3002",
    // Order By Clause label
    "ORDER BY",
    // Order By Clause description
    "SQL\u554F\u5408\u305B\u306EORDER BY\u53E5\u3067\u3059\u3002",
    // Fetch Mode label
    "\u30D5\u30A7\u30C3\u30C1\u30FB\u30E2\u30FC\u30C9",
    // Fetch Mode description
    "\u30C7\u30FC\u30BF\u306E\u30D5\u30A7\u30C3\u30C1\u65B9\u6CD5\u306E\u6700\u9069\u5316\u30D2\u30F3\u30C8\u3002",
    // Fetch Size label
    "\u30D5\u30A7\u30C3\u30C1\u30FB\u30B5\u30A4\u30BA",
    // Fetch Size description
    "\u30B5\u30A4\u30BA\u3092\u5C0F\u3055\u304F\u3059\u308B\u3068\u3001\u554F\u5408\u305B\u7D50\u679C\u30BB\u30C3\u30C8\u306E\u53D6\u5F97\u884C\u6570\u3092\u5897\u3084\u3059\u305F\u3081\u306B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3068\u306E\u30C7\u30FC\u30BF\u8EE2\u9001\u304C\u3055\u3089\u306B\u5FC5\u8981\u306B\u306A\u308A\u307E\u3059\u304C\u3001\u5404\u3005\u306E\u30C7\u30FC\u30BF\u8EE2\u9001\u3067\u306F\u5C11\u91CF\u306E\u30C7\u30FC\u30BF\u306E\u53D6\u5F97\u3060\u3051\u3067\u6E08\u307F\u307E\u3059\u3002\u30B5\u30A4\u30BA\u3092\u5927\u304D\u304F\u3059\u308B\u3068\u3001\u30C7\u30FC\u30BF\u8EE2\u9001\u6570\u306F\u5C11\u306A\u304F\u306A\u308A\u307E\u3059\u304C\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u304C\u5FC5\u8981\u3068\u3059\u308B\u4EE5\u4E0A\u306E\u30C7\u30FC\u30BF\u91CF\u3092\u53D6\u5F97\u3057\u3066\u3057\u307E\u3046\u3053\u3068\u304C\u3042\u308A\u307E\u3059\u3002",
    // Max Fetch Size label
    "\u6700\u5927\u30D5\u30A7\u30C3\u30C1\u30FB\u30B5\u30A4\u30BA",
    // Max Fetch Size description
    "\u30B5\u30A4\u30BA\u3092\u5C0F\u3055\u304F\u3059\u308B\u3068\u3001\u554F\u5408\u305B\u7D50\u679C\u30BB\u30C3\u30C8\u306E\u53D6\u5F97\u884C\u6570\u3092\u5897\u3084\u3059\u305F\u3081\u306B\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3068\u306E\u30C7\u30FC\u30BF\u8EE2\u9001\u304C\u3055\u3089\u306B\u5FC5\u8981\u306B\u306A\u308A\u307E\u3059\u304C\u3001\u5404\u3005\u306E\u30C7\u30FC\u30BF\u8EE2\u9001\u3067\u306F\u5C11\u91CF\u306E\u30C7\u30FC\u30BF\u306E\u53D6\u5F97\u3060\u3051\u3067\u6E08\u307F\u307E\u3059\u3002\u30B5\u30A4\u30BA\u3092\u5927\u304D\u304F\u3059\u308B\u3068\u3001\u30C7\u30FC\u30BF\u8EE2\u9001\u6570\u306F\u5C11\u306A\u304F\u306A\u308A\u307E\u3059\u304C\u3001\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u304C\u5FC5\u8981\u3068\u3059\u308B\u4EE5\u4E0A\u306E\u30C7\u30FC\u30BF\u91CF\u3092\u53D6\u5F97\u3057\u3066\u3057\u307E\u3046\u3053\u3068\u304C\u3042\u308A\u307E\u3059\u3002",
    // Query Optimizer Hint label
    "\u554F\u5408\u305B\u30AA\u30D7\u30C6\u30A3\u30DE\u30A4\u30B6\u30FB\u30D2\u30F3\u30C8",
    // Query Optimizer Hint description
    "\u4F8B: FIRST_ROWS\u3001ALL_ROWS\u306A\u3069\u3002\u300EOracle Database Performance Tuning Guide\u300F\u306B\u57FA\u3065\u3044\u3066\u3044\u307E\u3059\u3002",
    // Page Iterator Mode label
    "\u30DA\u30FC\u30B8\u30FB\u30A4\u30C6\u30EC\u30FC\u30BF",
    // Page Iterator Mode description
    "Rowset\u3092\u4ECB\u3057\u305F\u30DA\u30FC\u30B8\u30F3\u30B0\u6642\u306B\u884C\u306E\u6700\u5F8C\u306E\u30DA\u30FC\u30B8\u3092\u5165\u529B\u3057\u307E\u3059\u3002",
    // Passivation mode label
    "\u72B6\u614B\u306E\u53D7\u52D5\u5316",
    // Passivation mode description
    "\u30D5\u30A7\u30A4\u30EB\u30AA\u30FC\u30D0\u30FC\u304A\u3088\u3073\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u306E\u30D7\u30FC\u30EB\u3067\u4F7F\u7528\u3057\u307E\u3059\u3002",
    // VL Accessor retained label
    "\u30D3\u30E5\u30FC\u30FB\u30EA\u30F3\u30AF\u30FB\u30A2\u30AF\u30BB\u30C3\u30B5\u306E\u4FDD\u5B58",
    // VL Accessor retained description
    "\u30D1\u30D5\u30A9\u30FC\u30DE\u30F3\u30B9\u5411\u4E0A\u306E\u305F\u3081\u3001\u8A73\u7D30\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u884C\u3092\u30AD\u30E3\u30C3\u30B7\u30E5\u3057\u307E\u3059\u3002\u8A73\u7D30\u884C\u304C\u5909\u66F4\u3055\u308C\u306A\u3044\u3053\u3068\u3092\u524D\u63D0\u306B\u3057\u3066\u3044\u307E\u3059\u3002",
    // Lb throw label
    "\u4E0D\u4E00\u81F4\u306E\u5834\u5408\u306B\u30B9\u30ED\u30FC",
    // Lb throw description
    "\u5024\u30EA\u30B9\u30C8\u306E\u53C2\u7167\u3067\u5358\u4E00\u884C\u306B\u4E00\u81F4\u3057\u306A\u3044\u5834\u5408\u3001\u30A8\u30E9\u30FC\u3092\u30B9\u30ED\u30FC\u3059\u308B\u304B\u3069\u3046\u304B\u3092\u793A\u3057\u307E\u3059\u3002",
    // Binding Style label
    "\u30D0\u30A4\u30F3\u30C7\u30A3\u30F3\u30B0\u5F62\u5F0F",
    // Binding Style description
    "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306B\u30D1\u30E9\u30E1\u30FC\u30BF\u3092\u6E21\u3059\u305F\u3081\u306B\u4F7F\u7528\u3059\u308B3\u3064\u306E\u5F62\u5F0F\u306E\u4E2D\u306E1\u3064\u3067\u3059\u3002",
    // Effective dated label
    "\u6709\u52B9\u65E5\u6307\u5B9A",
    // Effective dated description
    "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u6709\u52B9\u65E5WHERE\u53E5\u30D5\u30E9\u30B0\u30E1\u30F3\u30C8\u3092\u751F\u6210\u3059\u308B\u304B\u3069\u3046\u304B\u3092\u793A\u3057\u307E\u3059\u3002",
    // Design time data control notification type
    "\u81EA\u52D5\u30EA\u30D5\u30EC\u30c3\u30b7\u30e5",
    // Design time data control notification type
    "\u5B9F\u884C\u6642\u3001\u3053\u306E\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30c8\u306f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5909\u66f4\u30a4\u30d9\u30f3\u30c8\u3092\u30ea\u30b9\u30cb\u30f3\u30b0\u3057\u3001\u7d50\u679c\u3092\u81ea\u52d5\u66f4\u65b0\u3057\u307e\u3059\u3002",
    // VO Effective Access Mode label
    "\u30A2\u30AF\u30BB\u30B9\u30FB\u30E2\u30FC\u30C9", "\u30A2\u30AF\u30BB\u30B9\u30FB\u30E2\u30FC\u30C9",
     "\u30EC\u30F3\u30B8\u30FB\u30B5\u30A4\u30BA", "\u30EC\u30F3\u30B8\u30FB\u30B5\u30A4\u30BA",
    // VO Effective Range Paging Cache Factor label
    "\u7BC4\u56F2\u30DA\u30FC\u30B8\u30F3\u30B0\u30FB\u30AD\u30E3\u30C3\u30B7\u30E5\u30FB\u30D5\u30A1\u30AF\u30BF",
    // VO Effective Paging Cache Factor description
    "\u30DA\u30FC\u30B8\u30FB\u30DA\u30FC\u30B8\u30F3\u30B0\u30FB\u30AD\u30E3\u30C3\u30B7\u30E5\u30FB\u30D5\u30A1\u30AF\u30BF",
    // View Logic Group label and description
    "\u30D3\u30E5\u30FC\u30FB\u30ED\u30B8\u30C3\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7",
    "\u3053\u306E\u30D3\u30E5\u30FC\u30FB\u30ED\u30B8\u30C3\u30AF\u30FB\u30E6\u30CB\u30C3\u30C8\u304C\u5C5E\u3059\u308B\u30D3\u30E5\u30FC\u30FB\u30ED\u30B8\u30C3\u30AF\u30FB\u30B0\u30EB\u30FC\u30D7\u3002",
    // View Logic Unit Name Label
    "\u30E6\u30CB\u30C3\u30C8\u540D",
    // View Logic Unit name description
    "\u30D3\u30E5\u30FC\u30FB\u30ED\u30B8\u30C3\u30AF\u30FB\u30E6\u30CB\u30C3\u30C8\u306E\u77ED\u7e2e\u540D\u3002",
    // Application module class label
    "\u30A2\u30D7\u30EA\u30B1\u30FC\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30FC\u30eb\u30fb\u30af\u30e9\u30B9",
    // Application module class description
    "\u30A2\u30D7\u30EA\u30B1\u30FC\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30FC\u30eb\u7528\u306eJava\u30af\u30e9\u30b9\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002",
    // Lazy loading label
    "\u9045\u5ef6\u30ed\u30FC\u30C9",
    // Lazy loading description
    "\u5B9F\u884C\u6642\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u5316\u52D5\u4F5C\u3092\u5909\u66F4\u3057\u307E\u3059\u3002",
    // EJB package label
    "EJB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30D5\u30A1\u30B5\u30FC\u30C9\u3092\u542B\u3080",
    // EJB package description
    "\u30D1\u30C3\u30B1\u30FC\u30B8\u306BEJB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30D5\u30A1\u30B5\u30FC\u30C9\u3092\u542B\u3081\u308B",
    // Precision Rule label
    "\u7cbe\u5ea6\u30b9\u30b1\u30fc\u30eb\u30fb\u30eb\u30fc\u30eb",
    // Precision Rule description
    "\u7cbe\u5ea6\u30b9\u30b1\u30fc\u30eb\u691c\u8a3c\u30eb\u30fc\u30eb\u3092\u3053\u306e\u5c5e\u6027\u306b\u9069\u7528\u3055\u305b\u306a\u3044\u5834\u5408\u306f\u3001\u7cbe\u5ea6\u306e\u30b9\u30b1\u30fc\u30eb\u30fb\u30eb\u30fc\u30eb\u3092\u30ea\u30bb\u30c3\u30c8\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    // Unique label
    "\u4E00\u610F",
    // Unique description
    "\u5305\u542B\u3059\u308B\u8868\u306B\u5BFE\u3059\u308BDDL\u3067\u306E\u9069\u5207\u306A\u5236\u7D04\u3092\u751F\u6210\u3059\u308B\u4E00\u610F\u306E\u8A2D\u5B9A\u3067\u3059\u3002",
    // Mandatory label
    "\u5FC5\u9808",
    // Mandatory description
    "\u5C5E\u6027\u5024\u3092NULL\u306B\u3067\u304D\u306A\u3044\u5834\u5408\u3001\u5FC5\u9808\u306B\u8A2D\u5B9A\u3057\u307E\u3059\u3002",
    // Primary key label
    "\u4E3B\u30AD\u30FC",
    // Primary key description
    "\u5C5E\u6027\u304C\u3053\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u4E3B\u30AD\u30FC\u306E\u4E00\u90E8\u3067\u3042\u308B\u5834\u5408\u3001\u4E3B\u30AD\u30FC\u306B\u8A2D\u5B9A\u3057\u307E\u3059\u3002",
    // Persistent label
    "\u6301\u7D9A",
    // Persistent description
    "\u5C5E\u6027\u304C\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8868\u3067\u5217\u3092\u8868\u3059\u5834\u5408\u306E\u6301\u7D9A\u306E\u8A2D\u5b9a\u3067\u3059\u3002",
    // Column Name label
    "\u5217\u540D",
    // Column Name description
    "\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5217\u540D",
    // Change indicator label
    "\u30A4\u30F3\u30B8\u30B1\u30FC\u30BF\u306E\u5909\u66F4",
    // Change indicator description
    "\u3053\u306E\u5C5E\u6027\u5024\u306E\u9055\u3044\u304C\u3053\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u306E\u30C7\u30FC\u30BF\u3092\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u5909\u66F4\u3057\u305F\u3053\u3068\u3092\u793A\u3059\u5834\u5408\u306B\u8A2D\u5B9A\u3057\u307E\u3059\u3002",
    // Refresh on Update label
    "\u66F4\u65B0\u6642\u306B\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5",
    // Refresh on Update description
    "\u65E2\u5B58\u884C\u3092\u66F4\u65B0\u5F8C\u3001\u5C5E\u6027\u5024\u3092\u518D\u30D5\u30A7\u30C3\u30C1\u3059\u308B\u5834\u5408\u306B\u66F4\u65B0\u3092\u8A2D\u5B9A\u3057\u307E\u3059\u3002",
    // Refresh on Insert label
    "\u633F\u5165\u6642\u306B\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5",
    // Refresh on Insert description
    "\u65B0\u898F\u884C\u3092\u8868\u306B\u633F\u5165\u5F8C\u3001\u5C5E\u6027\u5024\u3092\u518D\u30D5\u30A7\u30C3\u30C1\u3059\u308B\u5834\u5408\u306B\u633F\u5165\u3092\u8A2D\u5B9A\u3057\u307E\u3059\u3002",
    // SQL column type label
    "\u5217\u30BF\u30A4\u30D7",
    // SQL column type description
    "\u5C5E\u6027\u304C\u30DE\u30C3\u30D7\u3059\u308B\u5217\u306ESQL\u30BF\u30A4\u30D7\u3067\u3059\u3002",
    // EO Attr type label
    "\u30BF\u30A4\u30D7",
    // EO Attr type description
    "\u3053\u306E\u5C5E\u6027\u306EJava\u30BF\u30A4\u30D7\u3067\u3059\u3002",

    // Effective Date End label
    "\u7D42\u4E86\u65E5",
    // Effective Date End description
    "\u9078\u629E\u3057\u305F\u5834\u5408\u3001\u6700\u7d42\u65e5\u306e\u6709\u52b9\u65e5\u3092\u6709\u52b9\u306b\u3057\u307e\u3059\u3002",
    // Effective Date Start label
    "\u958B\u59CB\u65E5",
    // Effective Date Start description
    "\u9078\u629E\u3057\u305F\u5834\u5408\u3001\u958b\u59cb\u65e5\u306e\u6709\u52b9\u65e5\u3092\u6709\u52b9\u306b\u3057\u307e\u3059\u3002",
    // Effective Date Sequence Number label
    "\u30B7\u30FC\u30B1\u30F3\u30B9",
    // Effective Date sequence number description
    "\u9078\u629E\u3059\u308B\u3068\u3001\u6709\u52b9\u65e5\u4ed8\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e\u65e5\u306b\u8907\u6570\u306e\u5909\u66f4\u304c\u6709\u52b9\u306b\u306a\u308a\u307e\u3059\u3002",
    // Effective Date Sequence Number flag label
    "\u30B7\u30FC\u30B1\u30F3\u30B9\u30FB\u30D5\u30E9\u30B0",
    // Effective Date Sequence Number flag description
    "\u6709\u52b9\u65e5\u4ed8\u306e\u30b7\u30fc\u30b1\u30f3\u30b9\u884c\u304c1\u65e5\u306e\u6700\u5f8c\u306e\u5909\u66f4\u3092\u8868\u3059\u304b\u3069\u3046\u304b\u3092\u793a\u3059\u305f\u3081\u306b\u4f7f\u7528\u3057\u307e\u3059\u3002",
    // History column label
    "\u5C65\u6B74\u5217",
    // History column description
    "\u9078\u629E\u3057\u305F\u5834\u5408\u3001\u5909\u66f4\u304c\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u8a18\u9332\u3055\u308c\u307e\u3059\u3002",
    // Expression label
    "\u554F\u5408\u305B\u5F0F",
    // Expression description
    "\u554F\u5408\u305B\u5F0F",
    // 	Java element type label
    "\u8981\u7d20\u30bf\u30a4\u30d7",
    // Java element type description
    "Java\u30bf\u30a4\u30d7\u304c\u914d\u5217\u306E\u5834\u5408\u3001\u5404\u8981\u7d20\u306F\u3053\u306EJava\u30bf\u30a4\u30d7\u306B\u306A\u308A\u307E\u3059\u3002",
    // Domain label
    "\u30c9\u30e1\u30a4\u30f3",
    // Domain description
    "\u3053\u306E\u5c5e\u6027\u306e\u30c9\u30e1\u30a4\u30f3\u3067\u3059\u3002",
    // Discriminator label
    "\u8b58\u5225\u5b50",
    // Discriminator description
    "\u5c5e\u6027\u304c\u8b58\u5225\u5b50\u5217\u306e\u5834\u5408\u306b\u8b58\u5225\u5b50\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002",
    // Queriable label
    "\u554F\u5408\u305B\u53EF\u80FD",
    // Queriable description
    "\u5C5E\u6027\u5024\u3092\u554F\u3044\u5408\u305B\u3067\u304D\u306a\u3044\u5834\u5408\u306F\u3001\u3053\u308C\u3092\u30EA\u30BB\u30C3\u30C8\u3057\u307E\u3059\u3002",
    // Updatable label
    "\u66F4\u65B0\u53EF\u80FD",
    // Updatable description
    "\u5C5E\u6027\u5024\u3092\u30D5\u30EC\u30FC\u30E0\u30EF\u30FC\u30AF\u306B\u3088\u3063\u3066\u66F4\u65B0\u3067\u304D\u308B\u5834\u5408\u306B\u6307\u5b9a\u3057\u307e\u3059\u3002",
    // Updatable description 2
    "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u5024\u3092\u30D5\u30EC\u30FC\u30E0\u30EF\u30FC\u30AF\u306B\u3088\u3063\u3066\u66F4\u65B0\u3067\u304D\u308B\u5834\u5408\u306B\u6307\u5b9a\u3057\u307e\u3059\u3002",
    // Literal default value label
    "\u30EA\u30C6\u30E9\u30EB\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u5024",
    // Literal default value description
    "\u65B0\u898F\u884C\u306E\u3053\u306E\u5C5E\u6027\u306B\u5BFE\u3059\u308B\u30EA\u30C6\u30E9\u30EB\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u3092\u5165\u529B\u3057\u307E\u3059\u3002\u5F0F\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u3082\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
    // Serializer class label
    "\u5024\u30b7\u30ea\u30a2\u30e9\u30a4\u30b6\u30fb\u30af\u30e9\u30b9",
    // Serializer class description
    "\u5c5e\u6027\u5024\u3092\u30b7\u30ea\u30a2\u30e9\u30a4\u30ba\u3059\u308b\u305f\u3081\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30af\u30e9\u30b9\u306E\u540d\u524d\u3092\u5165\u529B\u3057\u307E\u3059\u3002\u30AF\u30E9\u30B9\u306F\u3001oracle.jbo.domain.ValueSerializer\u30A4\u30F3\u30BF\u30D5\u30A7\u30FC\u30B9\u3092\u5B9F\u88C5\u3057\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002",
    // Control label text
    "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30E9\u30D9\u30EB\u30FB\u30C6\u30AD\u30B9\u30C8",
    // Control label text description
    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EBUI\u30E9\u30D9\u30EB",
    // Control label plural description
    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EBUI\u30E9\u30D9\u30EB\u8907\u6570",
    // Control tooltip text
    "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30C4\u30FC\u30EB\u30C1\u30C3\u30D7\u30FB\u30C6\u30AD\u30B9\u30C8",
    // Control tooltip text description
    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EBUI\u30C4\u30FC\u30EB\u30C1\u30C3\u30D7\u30FB\u30C6\u30AD\u30B9\u30C8",
    // Control display hint text
    "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306E\u8868\u793A\u306E\u30D2\u30F3\u30C8",
    // Control display hint text description
    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EBUI\u306E\u8868\u793A\u306E\u30D2\u30F3\u30C8",
    // Control type label
    "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7",
    // Control type description
    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306EUI\u30b3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30BF\u30A4\u30D7",
    // Control format type label
    "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30D5\u30A9\u30FC\u30E0\u30FB\u30BF\u30A4\u30D7",
    // Control format type description
    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306EUI\u30b3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30D5\u30A9\u30FC\u30E0\u30FB\u30BF\u30A4\u30D7",
    // Control display width
    "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306E\u8868\u793A\u306E\u5e45",
    // Control display width description
    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30ebUI\u306E\u8868\u793A\u306E\u5e45",
    // Control display height
    "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306E\u8868\u793A\u306E\u9ad8\u3055",
    // Control display height description
    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30ebUI\u306E\u8868\u793A\u306E\u9ad8\u3055",
    // HINT_FORMATTER_DESCRIPTION
    "\u30B3\u30F3\u30C8\u30ED\u30FC\u30ebUI\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30D5\u30A9\u30FC\u30DE\u30C3\u30BF ",
    // HINT_FORMAT_DESCRIPTION
    "\u30C7\u30D5\u30A9\u30EB\u30C8\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EBUI\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8 ",
    // Transient expression
    "\u5F0F\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u5024",
    // Transient expression description
    "\u65B0\u898F\u884C\u306E\u3053\u306E\u5C5E\u6027\u306B\u5BFE\u3059\u308B\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u3092\u8A08\u7B97\u3059\u308B\u5F0F\u3092\u5165\u529B\u3057\u307E\u3059\u3002\u30EA\u30C6\u30E9\u30EB\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u3082\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002",
    // Recalculation expression
    "\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u5F0F\u306E\u518D\u8A08\u7B97",
    // Recalculation expression description
    "\u3053\u306E\u5F0F\u306B\u3088\u308A\u3001\u30D3\u30E5\u30FC\u884C\u306E\u5909\u66F4\u6642\u306B\u5E38\u306B(\u30C7\u30D5\u30A9\u30EB\u30C8)\u3001\u30D3\u30E5\u30FC\u884C\u306E\u4F5C\u6210\u6642\u306E\u307F(\u306A\u3057)\u3001\u5F0F\u304Ctrue\u306E\u5834\u5408\u306A\u3069\u3001\u5F0F\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u3092\u8A08\u7B97\u3059\u308B\u30BF\u30A4\u30DF\u30F3\u30B0\u304C\u6C7A\u307E\u308A\u307E\u3059\u3002",
    // Derivation expression 
    "\u5C0E\u51FA\u5F0F",
    // Derivation expression description
    "\u5C0E\u51FA\u5F0F",							    
    // Selected in query label
    "\u554F\u5408\u305B\u3067\u9078\u629E\u6E08",
    // Selected in query description
    "\u3053\u306E\u5C5E\u6027\u304C\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u554F\u5408\u305B\u306B\u3042\u308B\u5834\u5408\u3001\u9078\u629E\u3057\u307E\u3059\u3002",
    // Key attribute label
    "\u30AD\u30FC\u5C5E\u6027",
    // Key attribute description
    "\u3053\u306E\u5C5E\u6027\u304C\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u30AD\u30FC\u5C5E\u6027\u306E\u4E00\u90E8\u3067\u3042\u308B\u5834\u5408\u3001\u9078\u629E\u3057\u307E\u3059\u3002",
    // Not null label
    "Null\u4ee5\u5916",
    // Not null description
    "\u3053\u306E\u5C5E\u6027\u3092null\u306B\u3067\u304D\u306A\u3044\u5834\u5408\u306B\u9078\u629E\u3057\u307E\u3059\u3002",
    // Alias label
    "\u5225\u540D",
    // Alias description
    "\u30DE\u30C3\u30D7\u6E08\u5C5E\u6027\u306E\u554F\u5408\u305B\u5217\u5225\u540D\u3067\u3059\u3002",
    // Mapped label
    "SQL\u306B\u30DE\u30C3\u30D7",
    // Mapped description
    "\u3053\u306E\u5C5E\u6027\u304C\u5217\u307E\u305F\u306FSQL\u5F0F\u306B\u30DE\u30C3\u30D7\u3055\u308C\u308B\u5834\u5408\u3001\u9078\u629E\u3057\u307E\u3059\u3002",
    // Expression label
    "\u554F\u5408\u305B\u5F0F",
    // Expression description
    "\u30DE\u30C3\u30D7\u6E08\u5C5E\u6027\u306ESQL\u5F0F\u3067\u3059\u3002",
    // SDO_HIDDEN property
    "SDO\u975E\u8868\u793A",
    // SDO_HIDDEN description
    "\u3053\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u3001\u975E\u8868\u793A\u306B\u3055\u308C\u308B\u304BSDO\u306B\u542B\u3081\u3089\u308C\u307E\u3059\u3002",
    // Alias Name label
    "\u5225\u540D",
    // Alias Name description
    "SQL\u554F\u5408\u305B\u3067\u4F7F\u7528\u3057\u307E\u3059\u3002\u30C7\u30D5\u30A9\u30EB\u30c8\u306f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u540d\u306b\u57fa\u3065\u3044\u3066\u3044\u307e\u3059\u3002",
    // View Object Attribute Passivation label
    "\u53D7\u52D5\u5316",
    // View Object Attribute Passivation description
    "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30c8\u306b\u53D7\u52D5\u5316\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u5C5E\u6027\u30ec\u30d9\u30eb\u3067\u306e\u53D7\u52D5\u5316\u304c\u53EF\u80FD\u306B\u306A\u308A\u307E\u3059\u3002",
     // Category labels
     // General
    "\u4E00\u822C",
    // Control Hints
    "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30D2\u30F3\u30C8",
     
    // Hidden label text
    "\u975E\u8868\u793A",
    // Hidden label description
    "\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u304B\u3089\u975E\u8868\u793A\u306B\u3059\u308B\u306B\u306Ftrue\u306B\u8A2D\u5B9A\u3057\u307E\u3059",    
    // Name
    "\u540D\u524D",
    // Name description
    "\u30AB\u30B9\u30BF\u30E0\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u540d\u524d\u3067\u3059\u3002",    
    // Value
    "\u5024",
    // Value description
    "\u30AB\u30B9\u30BF\u30E0\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3\u306E\u5024\u3067\u3059\u3002",
    
    // View Link WHERE text
    "WHERE",
    // View Link WHERE description
    "\u3053\u306E\u30D3\u30E5\u30FC\u30EA\u30F3\u30AF\u306B\u3088\u3063\u3066\u8FFD\u52A0\u3055\u308C\u305FSQL\u554F\u5408\u305B\u30B9\u30CB\u30da\u30c3\u30c8\u3067\u3059\u3002",

    // View Link reverse WHERE label
    "\u30EA\u30D0\u30FC\u30B9WHERE",
    // View Link reverse WHERE description
    "\u3053\u306E\u30D3\u30E5\u30FC\u30EA\u30F3\u30AF\u306B\u3088\u3063\u3066\u8FFD\u52A0\u3055\u308C\u305F\u9006\u65b9\u5411\u306eSQL\u554F\u5408\u305B\u30B9\u30CB\u30da\u30c3\u30c8\u3067\u3059\u3002",
     
    // View Link WHERE flag label
    "WHERE\u30D5\u30E9\u30B0",
    "WHERE\u30D5\u30E9\u30B0",

    // Association WHERE label
    "WHERE",
    // Association WHERE description
    "\u3053\u306E\u30D3\u30E5\u30FC\u30EA\u30F3\u30AF\u306B\u3088\u3063\u3066\u8FFD\u52A0\u3055\u308C\u305FSQL\u554F\u5408\u305B\u30B9\u30CB\u30da\u30c3\u30c8\u3067\u3059\u3002",

    // Association reverse WHERE label
    "\u30EA\u30D0\u30FC\u30B9WHERE",
    // Association reverse WHERE description
    "\u3053\u306E\u30D3\u30E5\u30FC\u30EA\u30F3\u30AF\u306B\u3088\u3063\u3066\u8FFD\u52A0\u3055\u308C\u305F\u9006\u65b9\u5411\u306eSQL\u554F\u5408\u305B\u30B9\u30CB\u30da\u30c3\u30c8\u3067\u3059\u3002",

    // Lazy load label
    "\u9045\u5ef6\u30ed\u30FC\u30C9",
    // Lazy load description
    "\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u9045\u5EF6\u30ED\u30FC\u30C9\u3092\u5B9F\u884C\u6642\u306B\u5FC5\u8981\u306B\u5FDC\u3058\u3066\u4F7F\u7528\u53EF\u80FD\u306B\u3057\u307E\u3059\u3002",

    // Interface package
    "\u30A4\u30F3\u30BF\u30D5\u30A7\u30FC\u30B9\u30FB\u30D1\u30C3\u30B1\u30FC\u30B8",
    // Interface package description
    "\u30D3\u30B8\u30CD\u30B9\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u30FB\u30A4\u30F3\u30BF\u30D5\u30A7\u30FC\u30B9\u304C\u4F5C\u6210\u3055\u308C\u308B\u30B5\u30D6\u30D1\u30C3\u30B1\u30FC\u30B8\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002",

    // Entity
    "\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3",
    // Entity description
    "\u3053\u306E\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u3001\u6307\u5B9A\u3055\u308C\u305F\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u3053\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u901A\u3057\u3066\u30A2\u30AF\u30BB\u30B9\u3067\u304D\u307E\u3059\u3002",

    // Entity Usage readonly property
    "\u8AAD\u53D6\u308A\u5C02\u7528",
    // Entity Usage readonly description
    "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30d6\u30b8\u30a7\u30af\u30c8\u5185\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3092\u5909\u66f4\u3067\u304d\u306a\u3044\u3088\u3046\u306B\u3059\u308B\u5834\u5408\u306B\u9078\u629E\u3057\u307E\u3059\u3002\u30C7\u30D5\u30A9\u30EB\u30C8\u3067\u306F\u3001\u6700\u521D\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u66F4\u65B0\u53EF\u80FD\u3067\u3001\u5F8C\u306B\u7D9A\u304F\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u8AAD\u53D6\u308A\u5C02\u7528\u3067\u3059\u3002",

    // Entity Usage delete participant property
    "\u524A\u9664\u30B5\u30DD\u30FC\u30C8",
    // Entity Usage delete participant description
    "\u3053\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u306F\u884C\u524A\u9664\u3092\u30B5\u30DD\u30FC\u30C8\u3057\u307E\u3059\u3002",
    
    // Entity Usage reference property
    "\u53C2\u7167",
    // Entity Usage reference description
    "\u3053\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30c8\u306e\u60c5\u5831\u3092\u3001\u30d3\u30e5\u30FC\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u81ea\u52d5\u53c2\u7167\u306B\u3088\u308b\u53c2\u7167\u60c5\u5831\u3068\u3059\u308b\u5834\u5408\u306B\u9078\u629E\u3057\u307E\u3059\u3002\u5236\u5fa1\u30ad\u30fc\u5c5e\u6027\u304c\u5909\u66f4\u3055\u308c\u305f\u5834\u5408\u3001\u5c5e\u6027\u5024\u306f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30ad\u30e3\u30c3\u30b7\u30e5\u304b\u3089\u52D5\u7684\u306b\u30D5\u30A7\u30C3\u30C1\u3055\u308C\u307E\u3059\u3002",

    // Entity Usage association end property
    "\u30A2\u30BD\u30B7\u30A8\u30FC\u30B7\u30E7\u30F3\u306E\u7AEF",
    // Entity Usage association end description
    "\u7D50\u5408\u306EWHERE\u53E5\u3092\u4FEE\u98FE\u3059\u308B\u305F\u3081\u306E\u30A2\u30BD\u30B7\u30A8\u30FC\u30B7\u30E7\u30F3\u306E\u7AEF\u3092\u9078\u629E\u3059\u308B\u3053\u3068\u306B\u3088\u308A\u3001\u7D50\u679C\u30BB\u30C3\u30C8\u306E2\u3064\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u7D50\u5408(\u76F4\u7A4D)\u3092\u4F5C\u6210\u3059\u308B\u304B\u3001\u9069\u5207\u306A\u30D5\u30A3\u30EB\u30BF\u3068\u306E\u7D50\u5408\u3092\u4F5C\u6210\u3059\u308B\u5834\u5408\u306F\u3001\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u307E\u3059\u3002",

    // Entity Usage association property
    "\u30A2\u30BD\u30B7\u30A8\u30FC\u30B7\u30E7\u30F3",
    // Entity Usage association description
    "\u7D50\u5408\u306EWHERE\u53E5\u3092\u4FEE\u98FE\u3059\u308B\u305F\u3081\u306E\u30A2\u30BD\u30B7\u30A8\u30FC\u30B7\u30E7\u30F3\u306E\u7AEF\u3092\u9078\u629E\u3059\u308B\u3053\u3068\u306B\u3088\u308A\u3001\u7D50\u679C\u30BB\u30C3\u30C8\u306E2\u3064\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u7D50\u5408(\u76F4\u7A4D)\u3092\u4F5C\u6210\u3059\u308B\u304B\u3001\u9069\u5207\u306A\u30D5\u30A3\u30EB\u30BF\u3068\u306E\u7D50\u5408\u3092\u4F5C\u6210\u3059\u308B\u5834\u5408\u306F\u3001\u3053\u306E\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u307E\u3059\u3002",
    
    // Entity Usage Join Type property
    "\u7D50\u5408\u30BF\u30A4\u30D7",
    // Entity Usage Join Type description
    "\u3053\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30A2\u30BD\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7d50\u5408\u306e\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u3066\u3001\u3053\u306E\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3067\u4F7F\u7528\u3057\u307E\u3059\u3002",
    
    // Entity Usage effective dated property
    "\u6709\u52B9\u65E5\u6307\u5B9A\u4F7F\u7528\u65B9\u6CD5",
    // Entity Usage effective dated description
    "\u958B\u59CB\u6709\u52B9\u65E5\u304A\u3088\u3073\u7D42\u4E86\u6709\u52B9\u65E5\u306B\u95A2\u4FC2\u306E\u306A\u3044\u6709\u52B9\u65E5\u6307\u5B9A\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3\u3092\u554F\u3044\u5408\u305B\u308B\u306B\u306F\u3001OverrideToFalse\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u9078\u629E\u3057\u307E\u3059",

    
    // VO in AM Usage property
    "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8",
    // VO in AM Usage property description
    "\u3053\u306E\u30D3\u30E5\u30FC\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u5B9A\u7FA9\u3067\u3059\u3002",
    // VO in AM Usage Hidden property
    "\u975E\u8868\u793A",
    // VO in AM Usage Hidden property description
    "\u975E\u8868\u793A\u30D3\u30E5\u30FC\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u307E\u305F\u306F\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306F\u3001\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306B\u8868\u793A\u3055\u308C\u307E\u305B\u3093\u3002",
    // View Accessor property 
    "\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8",
    // Ditto description
    "\u3053\u306E\u30D3\u30E5\u30FC\u30FB\u30A2\u30AF\u30BB\u30C3\u30B5\u306E\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u5B9A\u7FA9\u3067\u3059\u3002",
    // View Accessor row level binds label
    "\u884C\u30ec\u30D9\u30eb\u30FB\u30D0\u30A4\u30F3\u30C9\u5024",
    // View Accessor row level binds description
    "\u884C\u30ec\u30D9\u30eb\u30FB\u30D0\u30A4\u30F3\u30C9\u5024\u304C\u3053\u306E\u30D3\u30E5\u30FC\u30FB\u30A2\u30AF\u30BB\u30C3\u30B5\u306B\u5B58\u5728\u3057\u307E\u3059\u3002",
    // View Link Inst in AM Usage Label
    "\u30D3\u30E5\u30FC\u30FB\u30EA\u30F3\u30AF",
    // View Link Inst in AM Usage description
    "\u3053\u306E\u30D3\u30E5\u30FC\u30FB\u30EA\u30F3\u30AF\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u30D3\u30E5\u30FC\u30FB\u30EA\u30F3\u30AF\u5B9A\u7FA9\u3067\u3059\u3002",
    // View Link Inst src voi label
    "\u95A2\u9023\u5143\u30D3\u30E5\u30FC\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9",
    // Ditto description
    "\u30D3\u30E5\u30FC\u30FB\u30EA\u30F3\u30AF\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3067\u306F\u3001\u3053\u306E\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u95A2\u9023\u5143\u306B\u4F7F\u7528\u3057\u307E\u3059\u3002",
    // View Link Inst dst voi label
    "\u95A2\u9023\u5148\u30D3\u30E5\u30FC\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9",
    // Ditto description
    "\u30D3\u30E5\u30FC\u30FB\u30EA\u30F3\u30AF\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3067\u306F\u3001\u3053\u306E\u30D3\u30E5\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u95A2\u9023\u5148\u306B\u4F7F\u7528\u3057\u307E\u3059\u3002",
    
    // category of Bean Properties: Core
    "\u30B3\u30A2",
    // category of Bean Properties: Resource (Labels and Hints)
    "\u30EA\u30BD\u30FC\u30B9",
    // category of Bean Properties: Properties
    "\u30D7\u30ED\u30D1\u30C6\u30A3",
    // display group of general bean property
    "\u4E00\u822C",   			                              		
    // display group of functional bean property
    "\u6A5F\u80FD",			                              
    // display group of data bean property
    "\u30C7\u30FC\u30BF",
    // display group of security related bean properties
    "\u30BB\u30AD\u30e5\u30EA\u30c6\u30A3",							    
    // display group of visual related bean properties
    "\u30D3\u30B8\u30e5\u30A2\u30eb",
    // display group of control hint related bean properties
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d2\u30f3\u30c8",	
    // category of Bean Properties: Type
    "\u30BF\u30A4\u30D7",
    // category of general bean properties: Value
    "\u5024",    						    
    // category of Bean Properties: Database    
    "\u30c7\u30FC\u30BF\u30D9\u30FC\u30b9",
    // category of Bean Properties: Other
    "\u305d\u306e\u4ed6",
    // category of Bean Properties: Misc
    "\u305d\u306e\u4ed6",
    // category of Bean Properties: UIHints
    "UI\u30d2\u30f3\u30c8",
    // category of Bean Properties: Service
    "\u30b5\u30fc\u30d3\u30b9",
    // category of Bean Properties: Tuning
    "\u30c1\u30e5\u30fc\u30cb\u30f3\u30b0",
    // category of Bean Properties: Query
    "\u554f\u5408\u305b",
    // category of Bean Properties: SQL
    "SQL",
    // category of Bean Properties: Java    
    "Java",
    // category of Bean Properties: Business Logic
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7",
    // category of Bean Properties: View Logic
    "\u30d3\u30e5\u30fc\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7",
    
    // Display group for bean properties related to UIHints for a control
    "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30FB\u30D2\u30F3\u30C8",
    // Display group for bean properties related to UIHints, that represent custom properties
    "\u30AB\u30B9\u30BF\u30E0\u30FB\u30D7\u30ED\u30D1\u30C6\u30A3",
    // Display group for date effective properties
    "\u65E5\u4ED8\u6709\u52B9",
    // Properties related to table generation
    "\u8868\u751F\u6210",

    // Generic property Property Set label
    "\u30D7\u30ED\u30D1\u30C6\u30A3\u30FB\u30BB\u30C3\u30C8",
    // Generic property Is Privilege Secured label
    "\u30C7\u30FC\u30BF\u30FB\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u306E\u6709\u52B9\u5316",

    // Label Attribute Label
    "\u30E9\u30D9\u30EB",
    // Tooltip Attribute Label
    "\u30C4\u30FC\u30EB\u30FB\u30C1\u30C3\u30D7",
    // Label Plural Attribute Label
    "\u30E9\u30D9\u30EB\u8907\u6570",
    // Display Hint Attribute Label
    "\u30D2\u30F3\u30C8\u306E\u8868\u793A",
    // Display name Label
    "\u8868\u793A\u540D",
    // Display name Plural Label
    "\u8868\u793A\u540D(\u8907\u6570)",
    // Display Width Label
    "\u8868\u793A\u5E45",
    // Display Height Label
    "\u8868\u793A\u306E\u9ad8\u3055",
    // SDO Attribute Form Type 
    "\u30D5\u30A9\u30FC\u30E0\u30FB\u30BF\u30A4\u30D7",
    // SDO Attribute Format Type
    "\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8\u30FB\u30BF\u30A4\u30D7",
    // SDO Attribute Format Label
    "\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8",
    // Bean Category Hint Label
    "\u30AB\u30C6\u30B4\u30EA",
    // Field Order Label
    "\u30D5\u30A3\u30FC\u30EB\u30C9\u9806",
    // Description Label
    "\u8AAC\u660E",
    // SDO Attribute File Name
    "\u30D5\u30A1\u30A4\u30EB\u540D",
    // SDO Attribute XML element
    "XML\u8981\u7D20",
    // SDO Attribute Element has explicit null child
    "XML\u660E\u793A\u7684\u306aNull",
    // SDO Attribute Element is a row element
    "XML\u884c\u8981\u7d20",
    
    // SDO Attribute Data Control Name
    "\u30C7\u30FC\u30BF\u30FB\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u540D",
    // Display as attribute
    "\u5C5E\u6027\u3068\u3057\u3066\u8868\u793A",
    
    // HINT_AUTOSUBMIT_DESCRIPTION
    "\u30C7\u30D5\u30A9\u30EB\u30C8\u306EUI\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u306E\u81ea\u52D5\u9001\u4FE1",
    // AUTOSUBMIT
    "\u81ea\u52D5\u9001\u4FE1"


  };
}
