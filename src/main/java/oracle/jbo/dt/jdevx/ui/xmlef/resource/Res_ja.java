/*
 * Maps integer keys to a fixed table of display strings. Each public int constant is a position in
 * the private contents array, and getContents returns that array. The keys form one chain in which
 * each value is the previous key plus one. The chain starts at OBJECT_EDITOR = 0 and ends at
 * AUTOSUBMIT = 273, so the element at each array position must be the text for the key with that
 * number. Most keys come in label-then-description pairs; the tail is a run of single category,
 * display-group and short hint-name entries. No code here writes to the array after its static
 * initializer has run.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.resource;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Declared final, so no subclass can override getContents and substitute another table. The key
 * numbers and the array below stay bound together for every caller of this class.
 */
public final class Res_ja extends ArrayResourceBundle {

  /**
   * Returns the contents array itself, not a copy, so every call yields the same object. An
   * element written into the returned array would change the text seen by every later reader of
   * this class, because the static field holds the only instance.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * Seed of the whole key chain: every later constant is reached from this 0 by repeated +1 steps.
   * Changing this value moves all 274 keys at once while the array stays where it is, which would
   * pair every key with another key's text. Its entry is the one text that carries a {0}
   * placeholder. It therefore expects one argument to be formatted in; shown raw, the braces would
   * appear literally.
   */
  public static final int OBJECT_EDITOR = 0;
  /**
   * Resolves to 0 + 1 = 1. Every key is a static final int set from a constant expression, so
   * javac copies the number into each class that reads the key. After keys are inserted or
   * reordered, those classes keep the old numbers until they are recompiled.
   */
  public static final int ENTITY_LABEL = OBJECT_EDITOR + 1;
  /**
   * Starts the label/description pairing. Each label sits at an even index and its description at
   * the next odd one: here 2 and 3, then 4 and 5 for the schema object pair. This parity holds up
   * to index 129 and breaks at UPDATABLE_DESCRIPTION2.
   */
  public static final int EXTENDS_LABEL = ENTITY_LABEL + 1;
  public static final int EXTENDS_DESCRIPTION = EXTENDS_LABEL + 1;
  public static final int SCHEMA_OBJ_LABEL = EXTENDS_DESCRIPTION + 1;
  public static final int SCHEMA_OBJ_DESCRIPTION = SCHEMA_OBJ_LABEL + 1;
  /**
   * Starts three Java-class pairs at indexes 6–7, 8–9 and 10–11. The first is the row-level class;
   * the collection and definition classes follow. Their description texts differ only in the
   * middle part of the escaped string.
   */
  public static final int JAVA_CLASS_LABEL = SCHEMA_OBJ_DESCRIPTION + 1;
  public static final int JAVA_CLASS_DESCRIPTION = JAVA_CLASS_LABEL + 1;
  public static final int JAVA_COLLCLASS_LABEL = JAVA_CLASS_DESCRIPTION + 1;
  public static final int JAVA_COLLCLASS_DESCRIPTION =
    JAVA_COLLCLASS_LABEL + 1;
  public static final int JAVA_DEFCLASS_LABEL =
    JAVA_COLLCLASS_DESCRIPTION + 1;
  public static final int JAVA_DEFCLASS_DESCRIPTION =
    JAVA_DEFCLASS_LABEL + 1;
  /**
   * ATTR_LABEL is 12 and ATTR_DESCRIPTION is 13. The chain so far has added exactly one per key
   * with no gaps, so a key's number equals its count of predecessors.
   */
  public static final int ATTR_LABEL = JAVA_DEFCLASS_DESCRIPTION + 1;
  public static final int ATTR_DESCRIPTION = ATTR_LABEL + 1;
  /**
   * Index 14; its description at 15 follows the same pattern as the other schema-object entries.
   */
  public static final int DBOBJECTTYPE_LABEL = ATTR_DESCRIPTION + 1;
  public static final int DBOBJECTTYPE_DESCRIPTION =
    DBOBJECTTYPE_LABEL + 1;
  /**
   * Index 16, with the description at 17. The description entry begins with the ASCII digit 0.
   * That digit is part of the stored text, not a format argument, because no braces surround it.
   */
  public static final int BATCHTHRESHOLD_LABEL =
    DBOBJECTTYPE_DESCRIPTION + 1;
  public static final int BATCHTHRESHOLD_DESCRIPTION =
    BATCHTHRESHOLD_LABEL + 1;
  /**
   * Index 18. Its description entry at 19 has exactly the same escape sequence as
   * VO_VLACCESSOR_RETAINED_DESCRIPTION at 61. The two remain separate array elements, so editing
   * one text leaves the other unchanged.
   */
  public static final int RETAIN_ASSOC_ACCESSOR_LABEL =
    BATCHTHRESHOLD_DESCRIPTION + 1;
  public static final int RETAIN_ASSOC_ACCESSOR_DESCRIPTION =
    RETAIN_ASSOC_ACCESSOR_LABEL + 1;
  /**
   * Index 20, with the description at 21.
   */
  public static final int EFFECTIVE_DATE_TYPE_LABEL =
    RETAIN_ASSOC_ACCESSOR_DESCRIPTION + 1;
  public static final int EFFECTIVE_DATE_TYPE_DESCRIPTION =
    EFFECTIVE_DATE_TYPE_LABEL + 1;
  /**
   * Index 22; the unit-name pair follows at 24–25. BLUNITNAME_LABEL at 24 stores the same text as
   * VO_VLUNITNAME_LABEL at 78. They are still two distinct keys, and a caller gets the same string
   * from either.
   */
  public static final int BLGROUPNAME_LABEL =
    EFFECTIVE_DATE_TYPE_DESCRIPTION + 1;
  public static final int BLGROUPNAME_DESCRIPTION = BLGROUPNAME_LABEL + 1;
  public static final int BLUNITNAME_LABEL = BLGROUPNAME_DESCRIPTION + 1;
  public static final int BLUNITNAME_DESCRIPTION = BLUNITNAME_LABEL + 1;
  /**
   * Index 26. Its entry has the same text as PROPNAME_LABEL at 179, but the two keys are
   * independent array slots.
   */
  public static final int NAME_LABEL = BLUNITNAME_DESCRIPTION + 1;
  public static final int NAME_DESCRIPTION = NAME_LABEL + 1;
  /**
   * Index 28, with its description at 29.
   */
  public static final int DISPLAY_NAME_LABEL = NAME_DESCRIPTION + 1;
  public static final int DISPLAY_NAME_DESCRIPTION =
    DISPLAY_NAME_LABEL + 1;
  /**
   * Index 30, with its description at 31. These are unrelated to the single key DESCRIPTION, which
   * evaluates to 265 further down the chain. Each of the three numbers selects its own element.
   */
  public static final int DESCRIPTION_LABEL = DISPLAY_NAME_DESCRIPTION + 1;
  public static final int DESCRIPTION_DESCRIPTION =
    DESCRIPTION_LABEL + 1;
  /**
   * Index 32. Its label text matches the DISPLAY_GROUP_CUST_PROP entry at 250 exactly. Renaming
   * one in the array does not rename the other.
   */
  public static final int UIHINTS_LABEL = DESCRIPTION_DESCRIPTION + 1;
  public static final int UIHINTS_DESCRIPTION = UIHINTS_LABEL + 1;
  /**
   * Index 34, with its description at 35; the connection pair follows at 36–37.
   */
  public static final int PRIVATE_LABEL = UIHINTS_DESCRIPTION + 1;
  public static final int PRIVATE_DESCRIPTION = PRIVATE_LABEL + 1;
  public static final int CONNECT_LABEL = PRIVATE_DESCRIPTION + 1;
  public static final int CONNECT_DESCRIPTION = CONNECT_LABEL + 1;
  /**
   * Index 38. Starts the view-side Java class pairs at 38–39 and 40–41, which mirror the
   * entity-side pairs at 6–11.
   */
  public static final int JAVA_VIEW_CLASS_LABEL =
    CONNECT_DESCRIPTION + 1;
  public static final int JAVA_VIEW_CLASS_DESCRIPTION =
    JAVA_VIEW_CLASS_LABEL + 1;
  public static final int JAVA_VIEW_COLLCLASS_LABEL =
    JAVA_VIEW_CLASS_DESCRIPTION + 1;
  public static final int JAVA_VIEW_COLLCLASS_DESCRIPTION =
    JAVA_VIEW_COLLCLASS_LABEL + 1;
  /**
   * Index 42, with its description at 43.
   */
  public static final int CUSTOMQUERY_LABEL =
    JAVA_VIEW_COLLCLASS_DESCRIPTION + 1;
  public static final int CUSTOMQUERY_DESCRIPTION =
    CUSTOMQUERY_LABEL + 1;
  /**
   * Index 44. Its entry is the plain ASCII word WHERE, the same literal stored at VL_WHERE_LABEL
   * (183) and AS_WHERE_LABEL (189). These are three separate slots.
   */
  public static final int VO_WHERE_LABEL = CUSTOMQUERY_DESCRIPTION + 1;
  public static final int VO_WHERE_DESCRIPTION = VO_WHERE_LABEL + 1;
  /**
   * Index 46. Its entry is the ASCII literal ORDER BY, with a space inside it.
   */
  public static final int VO_ORDERBY_LABEL = VO_WHERE_DESCRIPTION + 1;
  public static final int VO_ORDERBY_DESCRIPTION =
    VO_ORDERBY_LABEL + 1;
  /**
   * Index 48, with its description at 49.
   */
  public static final int VO_FETCHMODE_LABEL =
    VO_ORDERBY_DESCRIPTION + 1;
  public static final int VO_FETCHMODE_DESCRIPTION =
    VO_FETCHMODE_LABEL + 1;
  /**
   * Index 50. The fetch-size pair at 50–51 is followed by the max-fetch-size pair at 52–53.
   */
  public static final int VO_FETCHSIZE_LABEL =
    VO_FETCHMODE_DESCRIPTION + 1;
  public static final int VO_FETCHSIZE_DESCRIPTION =
    VO_FETCHSIZE_LABEL + 1;
  public static final int VO_MAXFETCHSIZE_LABEL =
    VO_FETCHSIZE_DESCRIPTION + 1;
  public static final int VO_MAXFETCHSIZE_DESCRIPTION =
    VO_MAXFETCHSIZE_LABEL + 1;
  /**
   * Index 54. Its description entry at 55 contains the ASCII optimizer tokens FIRST_ROWS and
   * ALL_ROWS mixed into the escaped text.
   */
  public static final int VO_QUERY_OPTIMIZER_HINT_LABEL =
    VO_MAXFETCHSIZE_DESCRIPTION + 1;
  public static final int VO_QUERY_OPTIMIZER_HINT_DESCRIPTION =
    VO_QUERY_OPTIMIZER_HINT_LABEL + 1;
  /**
   * Index 56. The description at 57 embeds the ASCII word Rowset.
   */
  public static final int VO_PAGE_ITER_MODE_LABEL =
    VO_QUERY_OPTIMIZER_HINT_DESCRIPTION + 1;
  public static final int VO_PAGE_ITER_MODE_DESCRIPTION =
    VO_PAGE_ITER_MODE_LABEL + 1;
  /**
   * Index 58, with its description at 59.
   */
  public static final int VO_PASSIVATE_LABEL =
    VO_PAGE_ITER_MODE_DESCRIPTION + 1;
  public static final int VO_PASSIVATE_DESCRIPTION =
    VO_PASSIVATE_LABEL + 1;
  /**
   * Index 60. The description at 61 is character-for-character the same as
   * RETAIN_ASSOC_ACCESSOR_DESCRIPTION at 19.
   */
  public static final int VO_VLACCESSOR_RETAINED_LABEL =
    VO_PASSIVATE_DESCRIPTION + 1;
  public static final int VO_VLACCESSOR_RETAINED_DESCRIPTION =
    VO_VLACCESSOR_RETAINED_LABEL + 1;
  /**
   * Index 62, with its description at 63.
   */
  public static final int VO_LB_THROW_LABEL =
    VO_VLACCESSOR_RETAINED_DESCRIPTION + 1;
  public static final int VO_LB_THROW_DESCRIPTION =
    VO_LB_THROW_LABEL + 1;
  /**
   * Index 64. The description at 65 contains the ASCII digits 3 and 1 as literal text.
   */
  public static final int VO_BINDING_STYLE_LABEL =
    VO_LB_THROW_DESCRIPTION + 1;
  public static final int VO_BINDING_STYLE_DESCRIPTION =
    VO_BINDING_STYLE_LABEL + 1;
  /**
   * Index 66, with its description at 67.
   */
  public static final int VO_EFFECTIVE_DATED_LABEL =
    VO_BINDING_STYLE_DESCRIPTION + 1;
  public static final int VO_EFFECTIVE_DATED_DESCRIPTION =
    VO_EFFECTIVE_DATED_LABEL + 1;
  /**
   * Index 68, with its description at 69.
   */
  public static final int VO_DCN_TYPE_LABEL =
    VO_EFFECTIVE_DATED_DESCRIPTION + 1;
  public static final int VO_DCN_TYPE_DESCRIPTION =
    VO_DCN_TYPE_LABEL + 1;
  /**
   * Index 70. The label and description entries at 70 and 71 hold identical text. The range-size
   * pair at 72–73 is the same, so a caller shows the same words whichever of the two keys it uses.
   */
  public static final int VO_ACCESS_MODE_LABEL =
    VO_DCN_TYPE_DESCRIPTION + 1;
  public static final int VO_ACCESS_MODE_DESCRIPTION =
    VO_ACCESS_MODE_LABEL + 1;
  public static final int VO_RANGE_SIZE_LABEL =
    VO_ACCESS_MODE_DESCRIPTION + 1;
  public static final int VO_RANGE_SIZE_DESCRIPTION =
    VO_RANGE_SIZE_LABEL + 1;
  /**
   * Index 74. Unlike the two pairs just before it, its label at 74 and description at 75 hold
   * different texts.
   */
  public static final int VO_RANGE_PAGING_CACHE_FACTOR_LABEL =
    VO_RANGE_SIZE_DESCRIPTION + 1;
  public static final int VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION =
    VO_RANGE_PAGING_CACHE_FACTOR_LABEL + 1;
  /**
   * Index 76, starting the view logic group and unit pairs at 76–79. VO_VLUNITNAME_LABEL at 78
   * repeats the text of BLUNITNAME_LABEL at 24.
   */
  public static final int VO_VLGROUPNAME_LABEL =
    VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION + 1;
  public static final int VO_VLGROUPNAME_DESCRIPTION =
    VO_VLGROUPNAME_LABEL + 1;
  public static final int VO_VLUNITNAME_LABEL =
    VO_VLGROUPNAME_DESCRIPTION + 1;
  public static final int VO_VLUNITNAME_DESCRIPTION =
    VO_VLUNITNAME_LABEL + 1;
  /**
   * Index 80, with its description at 81.
   */
  public static final int JAVA_APPMOD_CLASS_LABEL =
    VO_VLUNITNAME_DESCRIPTION + 1;
  public static final int JAVA_APPMOD_CLASS_DESCRIPTION =
    JAVA_APPMOD_CLASS_LABEL + 1;
  /**
   * Index 82. Its label text is identical to APP_LAZYLOAD_LABEL at 193, while the two descriptions
   * at 83 and 194 differ.
   */
  public static final int AM_LOAD_LAZILY_LABEL =
    JAVA_APPMOD_CLASS_DESCRIPTION + 1;
  public static final int AM_LOAD_LAZILY_DESCRIPTION =
    AM_LOAD_LAZILY_LABEL + 1;
  /**
   * Index 84. Both entries of this pair contain the ASCII letters EJB.
   */
  public static final int EJB_PACKAGE_LABEL =
    AM_LOAD_LAZILY_DESCRIPTION + 1;
  public static final int EJB_PACKAGE_DESCRIPTION =
    EJB_PACKAGE_LABEL + 1;
  /**
   * Index 86, with its description at 87.
   */
  public static final int PRECISIONRULE_LABEL =
    EJB_PACKAGE_DESCRIPTION + 1;
  public static final int PRECISIONRULE_DESCRIPTION =
    PRECISIONRULE_LABEL + 1;
  /**
   * Index 88. Starts the attribute-setting pairs, which continue through the history column pair
   * ending at 117.
   */
  public static final int UNIQUE_LABEL = PRECISIONRULE_DESCRIPTION + 1;
  public static final int UNIQUE_DESCRIPTION = UNIQUE_LABEL + 1;
  /**
   * Index 90, with its description at 91; the primary key pair follows at 92–93.
   */
  public static final int MANDATORY_LABEL = UNIQUE_DESCRIPTION + 1;
  public static final int MANDATORY_DESCRIPTION = MANDATORY_LABEL + 1;
  public static final int PRIMARYKEY_LABEL = MANDATORY_DESCRIPTION + 1;
  public static final int PRIMARYKEY_DESCRIPTION =
    PRIMARYKEY_LABEL + 1;
  /**
   * Index 94, with its description at 95.
   */
  public static final int PERSISTENT_LABEL = PRIMARYKEY_DESCRIPTION + 1;
  public static final int PERSISTENT_DESCRIPTION =
    PERSISTENT_LABEL + 1;
  /**
   * Index 96, with its description at 97.
   */
  public static final int COLUMN_NAME_LABEL = PERSISTENT_DESCRIPTION + 1;
  public static final int COLUMN_NAME_DESCRIPTION =
    COLUMN_NAME_LABEL + 1;
  /**
   * Index 98. Starts the change-indicator and refresh pairs at 98–103.
   */
  public static final int CHANGE_INDICATOR_LABEL =
    COLUMN_NAME_DESCRIPTION + 1;
  public static final int CHANGE_INDICATOR_DESCRIPTION =
    CHANGE_INDICATOR_LABEL + 1;
  public static final int REFRESH_ON_UPDATE_LABEL =
    CHANGE_INDICATOR_DESCRIPTION + 1;
  public static final int REFRESH_ON_UPDATE_DESCRIPTION =
    REFRESH_ON_UPDATE_LABEL + 1;
  public static final int REFRESH_ON_INSERT_LABEL =
    REFRESH_ON_UPDATE_DESCRIPTION + 1;
  public static final int REFRESH_ON_INSERT_DESCRIPTION =
    REFRESH_ON_INSERT_LABEL + 1;
  /**
   * Index 104. Its description at 105 contains the ASCII word SQL.
   */
  public static final int COLUMN_TYPE_LABEL =
    REFRESH_ON_INSERT_DESCRIPTION + 1;
  public static final int COLUMN_TYPE_DESCRIPTION =
    COLUMN_TYPE_LABEL + 1;
  /**
   * Index 106. The description at 107 contains the ASCII word Java.
   */
  public static final int EOATTR_TYPE_LABEL = COLUMN_TYPE_DESCRIPTION + 1;
  public static final int EOATTR_TYPE_DESCRIPTION =
    EOATTR_TYPE_LABEL + 1;
  /**
   * Index 108. Begins four effective-date pairs: end 108–109, start 110–111, sequence 112–113 and
   * sequence flag 114–115.
   */
  public static final int EFFECTIVEDATE_END_LABEL =
    EOATTR_TYPE_DESCRIPTION + 1;
  public static final int EFFECTIVEDATE_END_DESCRIPTION =
    EFFECTIVEDATE_END_LABEL + 1;
  public static final int EFFECTIVEDATE_START_LABEL =
    EFFECTIVEDATE_END_DESCRIPTION + 1;
  public static final int EFFECTIVEDATE_START_DESCRIPTION =
    EFFECTIVEDATE_START_LABEL + 1;
  public static final int EFFECTIVEDATE_SEQUENCE_LABEL =
    EFFECTIVEDATE_START_DESCRIPTION + 1;
  public static final int EFFECTIVEDATE_SEQUENCE_DESCRIPTION =
    EFFECTIVEDATE_SEQUENCE_LABEL + 1;
  public static final int EFFECTIVEDATE_SEQUENCE_FLAG_LABEL =
    EFFECTIVEDATE_SEQUENCE_DESCRIPTION + 1;
  public static final int EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION =
    EFFECTIVEDATE_SEQUENCE_FLAG_LABEL + 1;
  /**
   * Index 116, with its description at 117.
   */
  public static final int HISTORY_COLUMN_LABEL =
    EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION + 1;
  public static final int HISTORY_COLUMN_DESCRIPTION =
    HISTORY_COLUMN_LABEL + 1;
  /**
   * Index 118. Label and description at 118 and 119 hold identical text. The same label text is
   * stored again at EXPRESSION_LABEL, index 167.
   */
  public static final int EOATTR_EXPRESSION_LABEL =
    HISTORY_COLUMN_DESCRIPTION + 1;
  public static final int EOATTR_EXPRESSION_DESCRIPTION =
    EOATTR_EXPRESSION_LABEL + 1;
  /**
   * Index 120. Its description at 121 contains the ASCII word Java twice.
   */
  public static final int EOATTR_ELEMTYPE_LABEL =
    EOATTR_EXPRESSION_DESCRIPTION + 1;
  public static final int EOATTR_ELEMTYPE_DESCRIPTION =
    EOATTR_ELEMTYPE_LABEL + 1;
  /**
   * Index 122, with its description at 123.
   */
  public static final int EOATTR_DOMAIN_LABEL =
    EOATTR_ELEMTYPE_DESCRIPTION + 1;
  public static final int EOATTR_DOMAIN_DESCRIPTION =
    EOATTR_DOMAIN_LABEL + 1;
  /**
   * Index 124, with its description at 125.
   */
  public static final int DISCRIMINATOR_LABEL =
    EOATTR_DOMAIN_DESCRIPTION + 1;
  public static final int DISCRIMINATOR_DESCRIPTION =
    DISCRIMINATOR_LABEL + 1;
  /**
   * Index 126, with its description at 127.
   */
  public static final int QUERIABLE_LABEL = DISCRIMINATOR_DESCRIPTION + 1;
  public static final int QUERIABLE_DESCRIPTION =
    QUERIABLE_LABEL + 1;
  /**
   * Index 128. Its first description sits at 129, the last odd slot in the even-label pattern that
   * began at index 2.
   */
  public static final int UPDATABLE_LABEL = QUERIABLE_DESCRIPTION + 1;
  public static final int UPDATABLE_DESCRIPTION =
    UPDATABLE_LABEL + 1;
  /**
   * Second description for the updatable label, at 130 with no label of its own. Every label after
   * it lands on an odd index: DEFAULT_LABEL = 131, DEFAULT_DESCRIPTION = 132. Code that finds a
   * description as label + 1 still works, but code that assumes labels are even does not.
   */
  public static final int UPDATABLE_DESCRIPTION2 =
    UPDATABLE_DESCRIPTION + 1;
  /**
   * Index 131, with its description at 132.
   */
  public static final int DEFAULT_LABEL = UPDATABLE_DESCRIPTION2 + 1;
  public static final int DEFAULT_DESCRIPTION = DEFAULT_LABEL + 1;
  /**
   * Index 133. The description at 134 names the ASCII class name oracle.jbo.domain.ValueSerializer
   * inside the text.
   */
  public static final int SERIALIZER_LABEL = DEFAULT_DESCRIPTION + 1;
  public static final int SERIALIZER_DESCRIPTION =
    SERIALIZER_LABEL + 1;
  /**
   * Index 135, the first control-hint pair, with its description at 136. The constant ends in
   * _TEXT rather than _LABEL but pairs purely by position. The hint pairs run through
   * HINT_DISPLAYHEIGHT_DESCRIPTION at 148. Several hint descriptions contain the ASCII letters UI.
   */
  public static final int HINT_LABEL_TEXT = SERIALIZER_DESCRIPTION + 1;
  public static final int HINT_LABEL_DESCRIPTION =
    HINT_LABEL_TEXT + 1;
  /**
   * Index 137, with its description at 138.
   */
  public static final int HINT_TOOLTIP_LABEL =
    HINT_LABEL_DESCRIPTION + 1;
  public static final int HINT_TOOLTIP_DESCRIPTION =
    HINT_TOOLTIP_LABEL + 1;
  /**
   * Index 139, with its description at 140.
   */
  public static final int HINT_DISPLAY_HINT_LABEL =
    HINT_TOOLTIP_DESCRIPTION + 1;
  public static final int HINT_DISPLAY_HINT_DESCRIPTION =
    HINT_DISPLAY_HINT_LABEL + 1;
  /**
   * Index 141. The form type pair follows at 143–144.
   */
  public static final int HINT_TYPE_LABEL =
    HINT_DISPLAY_HINT_DESCRIPTION + 1;
  public static final int HINT_TYPE_DESCRIPTION = HINT_TYPE_LABEL + 1;
  public static final int HINT_FORMTYPE_LABEL = HINT_TYPE_DESCRIPTION +
    1;
  public static final int HINT_FORMTYPE_DESCRIPTION =
    HINT_FORMTYPE_LABEL + 1;
  /**
   * Index 145, width; the height pair follows at 147–148.
   */
  public static final int HINT_DISPLAYWIDTH_LABEL =
    HINT_FORMTYPE_DESCRIPTION + 1;
  public static final int HINT_DISPLAYWIDTH_DESCRIPTION =
    HINT_DISPLAYWIDTH_LABEL + 1;
  public static final int HINT_DISPLAYHEIGHT_LABEL =
    HINT_DISPLAYWIDTH_DESCRIPTION + 1;
  public static final int HINT_DISPLAYHEIGHT_DESCRIPTION =
    HINT_DISPLAYHEIGHT_LABEL + 1;
  /**
   * Index 149, a description with no preceding label, followed at 150 by another label-less one.
   * Both entries end in a trailing space that is part of the stored text. Two single entries in a
   * row keep the odd-label parity, so the next label still lands on 151.
   */
  public static final int HINT_FORMATTER_DESCRIPTION =
    HINT_DISPLAYHEIGHT_DESCRIPTION + 1;
  public static final int HINT_FORMAT_DESCRIPTION =
    HINT_FORMATTER_DESCRIPTION + 1;
  /**
   * Index 151, with its description at 152. As with HINT_LABEL_TEXT, the _TEXT suffix marks the
   * label side of the pair.
   */
  public static final int TRANSIENT_EXPRESSION_LABEL_TEXT =
    HINT_FORMAT_DESCRIPTION + 1;
  public static final int TRANSIENT_EXPRESSION_LABEL_DESCRIPTION =
    TRANSIENT_EXPRESSION_LABEL_TEXT + 1;
  /**
   * Index 153. Its description at 154 contains the ASCII word true as literal text.
   */
  public static final int RECALCCONDITION_LABEL_TEXT =
    TRANSIENT_EXPRESSION_LABEL_DESCRIPTION + 1;
  public static final int RECALCCONDITION_LABEL_DESCRIPTION =
    RECALCCONDITION_LABEL_TEXT + 1;
  /**
   * Index 155. Label and description at 155 and 156 are identical texts.
   */
  public static final int DERIVATION_EXPRESSION_LABEL_TEXT =
    RECALCCONDITION_LABEL_DESCRIPTION + 1;
  public static final int DERIVATION_EXPRESSION_LABEL_DESCRIPTION =
    DERIVATION_EXPRESSION_LABEL_TEXT + 1;
  /**
   * Index 157. Starts the view attribute pairs, which continue through the passivation pair ending
   * at 174.
   */
  public static final int SELECTEDINQUERY_LABEL =
    DERIVATION_EXPRESSION_LABEL_DESCRIPTION + 1;
  public static final int SELECTEDINQUERY_DESCRIPTION =
    SELECTEDINQUERY_LABEL + 1;
  public static final int PKEY_LABEL = SELECTEDINQUERY_DESCRIPTION + 1;
  public static final int PKEY_DESCRIPTION = PKEY_LABEL + 1;
  /**
   * Index 161. Its description at 162 contains the lower-case ASCII word null.
   */
  public static final int NOTNULL_LABEL = PKEY_DESCRIPTION + 1;
  public static final int NOTNULL_DESCRIPTION = NOTNULL_LABEL + 1;
  /**
   * Index 163. Its label text is the same as VOA_ALIASNAME_LABEL at 171.
   */
  public static final int ALIAS_LABEL = NOTNULL_DESCRIPTION + 1;
  public static final int ALIAS_DESCRIPTION = ALIAS_LABEL + 1;
  public static final int MAPPED_LABEL = ALIAS_DESCRIPTION + 1;
  public static final int MAPPED_DESCRIPTION = MAPPED_LABEL + 1;
  /**
   * Index 167. Its label repeats the text of EOATTR_EXPRESSION_LABEL at 118.
   */
  public static final int EXPRESSION_LABEL = MAPPED_DESCRIPTION + 1;
  public static final int EXPRESSION_DESCRIPTION =
    EXPRESSION_LABEL + 1;
  /**
   * Index 169. Both entries of the pair contain the ASCII letters SDO.
   */
  public static final int SDO_HIDDEN_LABEL = EXPRESSION_DESCRIPTION + 1;
  public static final int SDO_HIDDEN_DESCRIPTION =
    SDO_HIDDEN_LABEL + 1;
  public static final int VOA_ALIASNAME_LABEL =
    SDO_HIDDEN_DESCRIPTION + 1;
  public static final int VOA_ALIASNAME_DESCRIPTION =
    VOA_ALIASNAME_LABEL + 1;
  /**
   * Index 173. It pairs by position with VOA_PASSIVATE_END_DESCRIPTION at 174, whose name does not
   * mirror the label's.
   */
  public static final int VOA_PASSIVATE_LABEL =
    VOA_ALIASNAME_DESCRIPTION + 1;
  public static final int VOA_PASSIVATE_END_DESCRIPTION =
    VOA_PASSIVATE_LABEL + 1;
  /**
   * Index 175, a single entry with no description. Its text is identical to DISPLAY_GROUP_GENERAL
   * at 230.
   */
  public static final int GENERAL_CATEGORY =
    VOA_PASSIVATE_END_DESCRIPTION + 1;
  /**
   * Index 176, also single. The same text appears at DISPLAY_GROUP_CONTROL (235) and
   * DISPLAY_GROUP_UI_HINTS (249), three slots in all. These two singles keep the odd parity, so
   * HIDDEN_LABEL is 177.
   */
  public static final int CONTROL_HINTS_CATEGORY =
    GENERAL_CATEGORY + 1;
  /**
   * Index 177. Its label text equals AM_USAGE_HIDDEN_LABEL at 215. The description at 178 contains
   * the ASCII word true.
   */
  public static final int HIDDEN_LABEL = CONTROL_HINTS_CATEGORY + 1;
  public static final int HIDDEN_DESCRIPTION = HIDDEN_LABEL + 1;
  /**
   * Index 179, the custom property name pair; the value pair follows at 181–182.
   */
  public static final int PROPNAME_LABEL = HIDDEN_DESCRIPTION + 1;
  public static final int PROPNAME_DESCRIPTION = PROPNAME_LABEL + 1;
  /**
   * Index 181. Its one-character label text equals CATEGORY_VALUE at 237.
   */
  public static final int PROPVALUE_LABEL = PROPNAME_DESCRIPTION + 1;
  public static final int PROPVALUE_DESCRIPTION =
    PROPVALUE_LABEL + 1;
  /**
   * Index 183. Begins the view-link where pairs at 183–188.
   */
  public static final int VL_WHERE_LABEL = PROPVALUE_DESCRIPTION + 1;
  public static final int VL_WHERE_DESCRIPTION = VL_WHERE_LABEL + 1;
  public static final int VL_WHEREREVERSE_LABEL =
    VL_WHERE_DESCRIPTION + 1;
  public static final int VL_WHEREREVERSE_DESCRIPTION =
    VL_WHEREREVERSE_LABEL + 1;
  /**
   * Index 187. Label and description at 187 and 188 hold the same text.
   */
  public static final int VL_WHEREFLAGS_LABEL =
    VL_WHEREREVERSE_DESCRIPTION + 1;
  public static final int VL_WHEREFLAGS_DESCRIPTION =
    VL_WHEREFLAGS_LABEL + 1;
  /**
   * Index 189. The two pairs at 189–192 reuse the texts of 183–186 exactly: both labels and both
   * descriptions match their view-link counterparts.
   */
  public static final int AS_WHERE_LABEL = VL_WHEREFLAGS_DESCRIPTION + 1;
  public static final int AS_WHERE_DESCRIPTION = AS_WHERE_LABEL + 1;
  public static final int AS_WHEREREVERSE_LABEL =
    AS_WHERE_DESCRIPTION + 1;
  public static final int AS_WHEREREVERSE_DESCRIPTION =
    AS_WHEREREVERSE_LABEL + 1;
  /**
   * Index 193, with its description at 194.
   */
  public static final int APP_LAZYLOAD_LABEL =
    AS_WHEREREVERSE_DESCRIPTION + 1;
  public static final int APP_LAZYLOAD_DESCRIPTION =
    APP_LAZYLOAD_LABEL + 1;
  /**
   * Index 195, with its description at 196.
   */
  public static final int EXPORT_INTF_PKG_LABEL =
    APP_LAZYLOAD_DESCRIPTION + 1;
  public static final int EXPORT_INTF_PKG_DESCRIPTION =
    EXPORT_INTF_PKG_LABEL + 1;
  /**
   * Index 197. Begins the entity-usage pairs, which run through the effective-date usage pair
   * ending at 212.
   */
  public static final int EOU_ENTITY_LABEL =
    EXPORT_INTF_PKG_DESCRIPTION + 1;
  public static final int EOU_ENTITY_DESCRIPTION =
    EOU_ENTITY_LABEL + 1;
  /**
   * Index 199. Its description at 200 is one of the longer entries and holds two sentences.
   */
  public static final int EOU_READONLY_LABEL =
    EOU_ENTITY_DESCRIPTION + 1;
  public static final int EOU_READONLY_DESCRIPTION =
    EOU_READONLY_LABEL + 1;
  /**
   * Index 201, with its description at 202.
   */
  public static final int EOU_DELETE_PARTICIPANT_LABEL =
    EOU_READONLY_DESCRIPTION + 1;
  public static final int EOU_DELETE_PARTICIPANT_DESCRIPTION =
    EOU_DELETE_PARTICIPANT_LABEL + 1;
  /**
   * Index 203. It pairs by position with EOE_REFERENCE_DESCRIPTION at 204, despite the different
   * prefix.
   */
  public static final int EOU_REFERENCE_LABEL =
    EOU_DELETE_PARTICIPANT_DESCRIPTION + 1;
  public static final int EOE_REFERENCE_DESCRIPTION =
    EOU_REFERENCE_LABEL + 1;
  /**
   * Index 205. Its description at 206 is identical to EOU_ASSOC_DESCRIPTION at 208, while the
   * labels at 205 and 207 differ.
   */
  public static final int EOU_ASSOC_END_LABEL =
    EOE_REFERENCE_DESCRIPTION + 1;
  public static final int EOU_ASSOC_END_DESCRIPTION =
    EOU_ASSOC_END_LABEL + 1;
  public static final int EOU_ASSOC_LABEL = EOU_ASSOC_END_DESCRIPTION +
    1;
  public static final int EOU_ASSOC_DESCRIPTION =
    EOU_ASSOC_LABEL + 1;
  /**
   * Index 209, with its description at 210.
   */
  public static final int EOU_JOINTYPE_LABEL =
    EOU_ASSOC_DESCRIPTION + 1;
  public static final int EOU_JOINTYPE_DESCRIPTION =
    EOU_JOINTYPE_LABEL + 1;
  /**
   * Index 211. Its description at 212 embeds the ASCII option name OverrideToFalse.
   */
  public static final int EOU_EFFDT_USAGE_LABEL =
    EOU_JOINTYPE_DESCRIPTION + 1;
  public static final int EOU_EFFDT_USAGE_DESCRIPTION =
    EOU_EFFDT_USAGE_LABEL + 1;
  /**
   * Index 213. Starts the usage pairs that run through 226. Its label text equals
   * VOAC_VIEW_OBJECT_LABEL at 217.
   */
  public static final int AM_VOI_VIEW_OBJECT_LABEL =
    EOU_EFFDT_USAGE_DESCRIPTION + 1;
  public static final int AM_VOI_VIEW_OBJECT_DESCRIPTION =
    AM_VOI_VIEW_OBJECT_LABEL + 1;
  /**
   * Index 215, with its description at 216.
   */
  public static final int AM_USAGE_HIDDEN_LABEL =
    AM_VOI_VIEW_OBJECT_DESCRIPTION + 1;
  public static final int AM_USAGE_HIDDEN_DESCRIPTION =
    AM_USAGE_HIDDEN_LABEL + 1;
  public static final int VOAC_VIEW_OBJECT_LABEL =
    AM_USAGE_HIDDEN_DESCRIPTION + 1;
  public static final int VOAC_VIEW_OBJECT_DESCRIPTION =
    VOAC_VIEW_OBJECT_LABEL + 1;
  /**
   * Index 219, with its description at 220.
   */
  public static final int VOAC_ROWLEVEL_BINDS_LABEL =
    VOAC_VIEW_OBJECT_DESCRIPTION + 1;
  public static final int VOAC_ROWLEVEL_BINDS_DESCRIPTION =
    VOAC_ROWLEVEL_BINDS_LABEL + 1;
  /**
   * Index 221. Three view-link instance pairs follow: the link at 221–222, the source at 223–224
   * and the destination at 225–226.
   */
  public static final int AM_VLI_VIEWLINK_LABEL =
    VOAC_ROWLEVEL_BINDS_DESCRIPTION + 1;
  public static final int AM_VLI_VIEWLINK_DESCRIPTION =
    AM_VLI_VIEWLINK_LABEL + 1;
  public static final int AM_VLI_SRC_VOI_LABEL =
    AM_VLI_VIEWLINK_DESCRIPTION + 1;
  public static final int AM_VLI_SRC_VOI_DESCRIPTION =
    AM_VLI_SRC_VOI_LABEL + 1;
  public static final int AM_VLI_DST_VOI_LABEL =
    AM_VLI_SRC_VOI_DESCRIPTION + 1;
  public static final int AM_VLI_DST_VOI_DESCRIPTION =
    AM_VLI_DST_VOI_LABEL + 1;
  /**
   * Index 227, the first of the single entries that end the table. The keys interleave as follows:
   * categories at 227–229, display groups at 230–235, categories at 236–248, display groups at
   * 249–252. None of these has a description partner.
   */
  public static final int CATEGORY_CORE = AM_VLI_DST_VOI_DESCRIPTION +
    1;
  public static final int CATEGORY_RESOURCE = CATEGORY_CORE + 1;
  public static final int CATEGORY_PROPERTIES = CATEGORY_RESOURCE + 1;
  /**
   * Index 230. Its text matches GENERAL_CATEGORY at 175.
   */
  public static final int DISPLAY_GROUP_GENERAL =
    CATEGORY_PROPERTIES + 1;
  public static final int DISPLAY_GROUP_FUNCTIONAL =
    DISPLAY_GROUP_GENERAL + 1;
  public static final int DISPLAY_GROUP_DATA =
    DISPLAY_GROUP_FUNCTIONAL + 1;
  public static final int DISPLAY_GROUP_SECURITY =
    DISPLAY_GROUP_DATA + 1;
  public static final int DISPLAY_GROUP_VISUAL =
    DISPLAY_GROUP_SECURITY + 1;
  /**
   * Index 235. Its text matches CONTROL_HINTS_CATEGORY at 176.
   */
  public static final int DISPLAY_GROUP_CONTROL =
    DISPLAY_GROUP_VISUAL + 1;
  public static final int CATEGORY_TYPE = DISPLAY_GROUP_CONTROL + 1;
  public static final int CATEGORY_VALUE = CATEGORY_TYPE + 1;
  public static final int CATEGORY_DATABASE = CATEGORY_VALUE + 1;
  /**
   * Index 239. Its text is identical to CATEGORY_MISC at 240, so the neighbouring keys display the
   * same words.
   */
  public static final int CATEGORY_OTHER = CATEGORY_DATABASE + 1;
  public static final int CATEGORY_MISC = CATEGORY_OTHER + 1;
  public static final int CATEGORY_UIHINTS = CATEGORY_MISC + 1;
  public static final int CATEGORY_SERVICE = CATEGORY_UIHINTS + 1;
  public static final int CATEGORY_TUNING = CATEGORY_SERVICE + 1;
  public static final int CATEGORY_QUERY = CATEGORY_TUNING + 1;
  /**
   * Index 245. Its entry is the ASCII literal SQL, and CATEGORY_JAVA at 246 holds the ASCII
   * literal Java.
   */
  public static final int CATEGORY_SQL = CATEGORY_QUERY + 1;
  public static final int CATEGORY_JAVA = CATEGORY_SQL + 1;
  public static final int CATEGORY_BUS_LOGIC = CATEGORY_JAVA + 1;
  public static final int CATEGORY_VIEW_LOGIC =
    CATEGORY_BUS_LOGIC + 1;
  /**
   * Index 249. Its text is the third copy of the control-hints text at 176 and 235.
   */
  public static final int DISPLAY_GROUP_UI_HINTS =
    CATEGORY_VIEW_LOGIC + 1;
  /**
   * Index 250. Its text matches UIHINTS_LABEL at 32.
   */
  public static final int DISPLAY_GROUP_CUST_PROP =
    DISPLAY_GROUP_UI_HINTS + 1;
  public static final int DISPLAY_GROUP_DATE_EFF =
    DISPLAY_GROUP_CUST_PROP + 1;
  public static final int DISPLAY_GROUP_TABLE_GEN =
    DISPLAY_GROUP_DATE_EFF + 1;
  /**
   * Index 253. This key and HAS_DATA_SECURITY_LABEL at 254 are labels with no description partner.
   */
  public static final int PROPERTY_SET_LABEL = DISPLAY_GROUP_TABLE_GEN +
    1;
  public static final int HAS_DATA_SECURITY_LABEL =
    PROPERTY_SET_LABEL + 1;
  /**
   * Index 255. Begins a run of short single names from 255 to 264, each one slot wide.
   */
  public static final int LABEL = HAS_DATA_SECURITY_LABEL + 1;
  public static final int TOOL_TIP = LABEL + 1;
  public static final int DISPLAY_HINT = TOOL_TIP + 1;
  public static final int DISPLAY_WIDTH = DISPLAY_HINT + 1;
  public static final int DISPLAY_HEIGHT = DISPLAY_WIDTH + 1;
  public static final int FORM_TYPE = DISPLAY_HEIGHT + 1;
  public static final int FORMAT_TYPE = FORM_TYPE + 1;
  public static final int FORMAT = FORMAT_TYPE + 1;
  public static final int CATEGORY_HINT = FORMAT + 1;
  public static final int FIELD_ORDER = CATEGORY_HINT + 1;
  /**
   * Index 265. This is a separate slot from DESCRIPTION_LABEL (30) and DESCRIPTION_DESCRIPTION
   * (31).
   */
  public static final int DESCRIPTION = FIELD_ORDER + 1;
  public static final int FILE_NAME = DESCRIPTION + 1;
  /**
   * Index 267. The three XML entries at 267–269 each contain the ASCII letters XML.
   */
  public static final int XML_ELEMENT = FILE_NAME + 1;
  public static final int XML_EXPLICIT_NULL = XML_ELEMENT + 1;
  public static final int XML_ROW_ELEMENT = XML_EXPLICIT_NULL + 1;
  public static final int DATA_CONTROL_NAME = XML_ROW_ELEMENT + 1;
  public static final int DISPLAY_AS_ATTRIBUTE = DATA_CONTROL_NAME + 1;
  /**
   * Index 272. Here the description comes before its short name AUTOSUBMIT at 273, the reverse of
   * the label-then-description order used above. Its text contains the ASCII letters UI.
   */
  public static final int HINT_AUTOSUBMIT_DESCRIPTION =
    DISPLAY_AS_ATTRIBUTE + 1;
  /**
   * Last key at 273, so the array needs 274 elements for this lookup to land on its text. A new
   * key placed after it would be AUTOSUBMIT + 1 = 274 and would need a new element appended after
   * the final string.
   */
  public static final int AUTOSUBMIT = HINT_AUTOSUBMIT_DESCRIPTION + 1;

  /**
   * Holds one element per key, in key order. The /// markers are ordinary comments that the
   * compiler ignores, so only an element's position ties it to its key. Removing or inserting an
   * element shifts every later lookup by one. Every element is a String literal although the array
   * type is Object[]. The final modifier fixes only the reference, so the elements themselves can
   * still be reassigned.
   */
  private static final Object[] contents = {
    /// OBJECT_EDITOR
    "{0}\u30a8\u30c7\u30a3\u30bf",
    /// ENTITY_LABEL
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
    /// EXTENDS_LABEL
    "\u62e1\u5f35\u5bfe\u8c61",
    /// EXTENDS_DESCRIPTION
    "\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u9078\u629e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u62e1\u5f35\u3057\u307e\u3059\u3002",
    /// SCHEMA_OBJ_LABEL
    "\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
    /// SCHEMA_OBJ_DESCRIPTION
    "\u3053\u306e\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3001\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u7528\u3067\u3059\u3002",
    /// JAVA_CLASS_LABEL
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9",
    /// JAVA_CLASS_DESCRIPTION
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u7528\u306ejava\u30af\u30e9\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002",
    /// JAVA_COLLCLASS_LABEL
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30af\u30e9\u30b9",
    /// JAVA_COLLCLASS_DESCRIPTION
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30af\u30e9\u30b9\u7528\u306eJava\u30af\u30e9\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002",
    /// JAVA_DEFCLASS_LABEL
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5b9a\u7fa9\u30af\u30e9\u30b9",
    /// JAVA_DEFCLASS_DESCRIPTION
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5b9a\u7fa9\u30af\u30e9\u30b9\u7528\u306eJava\u30af\u30e9\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002",
    /// ATTR_LABEL
    "\u5c5e\u6027",
    /// ATTR_DESCRIPTION
    "\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u5c5e\u6027\u3067\u3059\u3002",
    /// DBOBJECTTYPE_LABEL
    "\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30bf\u30a4\u30d7",
    /// DBOBJECTTYPE_DESCRIPTION
    "\u30b9\u30ad\u30fc\u30de\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30bf\u30a4\u30d7\u3067\u3059\u3002",
    /// BATCHTHRESHOLD_LABEL
    "\u30d0\u30c3\u30c1\u66f4\u65b0\u3057\u304d\u3044\u5024",
    /// BATCHTHRESHOLD_DESCRIPTION
    "0\u3088\u308a\u5927\u304d\u3044\u5834\u5408\u3001\u5909\u66f4\u3059\u308b\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u6570\u304c\u3053\u306e\u5024\u3092\u8d85\u3048\u305f\u3068\u304d\u306b\u30d0\u30c3\u30c1\u66f4\u65b0\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002",
    /// RETAIN_ASSOC_ACCESSOR_LABEL
    "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u30fb\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u4fdd\u5b58",
    /// RETAIN_ASSOC_ACCESSOR_DESCRIPTION
    "\u30d1\u30d5\u30a9\u30fc\u30de\u30f3\u30b9\u5411\u4e0a\u306e\u305f\u3081\u3001\u8a73\u7d30\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u884c\u3092\u30ad\u30e3\u30c3\u30b7\u30e5\u3057\u307e\u3059\u3002\u8a73\u7d30\u884c\u304c\u5909\u66f4\u3055\u308c\u306a\u3044\u3053\u3068\u3092\u524d\u63d0\u306b\u3057\u3066\u3044\u307e\u3059\u3002",
    /// EFFECTIVE_DATE_TYPE_LABEL
    "\u6709\u52b9\u65e5\u30bf\u30a4\u30d7",
    /// EFFECTIVE_DATE_TYPE_DESCRIPTION
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u65e5\u4ed8\u6307\u5b9a\u307e\u305f\u306f\u6709\u52b9\u65e5\u6307\u5b9a\u3067\u3042\u308b\u304b\u3069\u3046\u304b\u3092\u793a\u3057\u307e\u3059\u3002",
    /// BLGROUPNAME_LABEL
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7",
    /// BLGROUPNAME_DESCRIPTION
    "\u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30e6\u30cb\u30c3\u30c8\u304c\u5c5e\u3059\u308b\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7\u3002",
    /// BLUNITNAME_LABEL
    "\u30e6\u30cb\u30c3\u30c8\u540d",
    /// BLUNITNAME_DESCRIPTION
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30e6\u30cb\u30c3\u30c8\u306e\u77ed\u7e2e\u540d\u3002",
    /// NAME_LABEL
    "\u540d\u524d",
    /// NAME_DESCRIPTION
    "\u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u540d\u524d\u3067\u3059\u3002",
    /// DISPLAY_NAME_LABEL
    "\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u8868\u793a\u540d",
    /// DISPLAY_NAME_DESCRIPTION
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30c0\u30a4\u30a2\u30b0\u30e9\u30e0\u306b\u4f7f\u7528\u3055\u308c\u308b\u8868\u793a\u540d",
    /// DESCRIPTION_LABEL
    "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u8aac\u660e",
    /// DESCRIPTION_DESCRIPTION
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u6a5f\u80fd\u306b\u95a2\u3059\u308b\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u8aac\u660e\u3067\u3059\u3002",
    /// UIHINTS_LABEL
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",
    /// UIHINTS_DESCRIPTION
    "\u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u3067\u3059\u3002",
    /// PRIVATE_LABEL
    "\u30e9\u30a4\u30d6\u30e9\u30ea\u30fb\u30d7\u30e9\u30a4\u30d9\u30fc\u30c8",
    /// PRIVATE_DESCRIPTION
    "\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u30d7\u30e9\u30a4\u30d9\u30fc\u30c8\u306b\u306a\u308b\u304b\u3001\u30e9\u30a4\u30d6\u30e9\u30ea\u304b\u3089\u30a2\u30af\u30bb\u30b9\u53ef\u80fd\u306b\u306a\u308a\u307e\u3059\u3002",
    /// CONNECT_LABEL
    "\u63a5\u7d9a",
    /// CONNECT_DESCRIPTION
    "\u3053\u306e\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30d7\u30ed\u30b8\u30a7\u30af\u30c8\u306e\u63a5\u7d9a\u3067\u3059\u3002",
    /// JAVA_VIEW_CLASS_LABEL
    "\u30d3\u30e5\u30fc\u884c\u30af\u30e9\u30b9",
    /// JAVA_VIEW_CLASS_DESCRIPTION
    "\u30d3\u30e5\u30fc\u884c\u30af\u30e9\u30b9\u7528\u306eJava\u30af\u30e9\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002",
    /// JAVA_VIEW_COLLCLASS_LABEL
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9",
    /// JAVA_VIEW_COLLCLASS_DESCRIPTION
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u7528\u306eJava\u30af\u30e9\u30b9\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002",
    /// CUSTOMQUERY_LABEL
    "\u30a8\u30ad\u30b9\u30d1\u30fc\u30c8\u30fb\u30e2\u30fc\u30c9",
    /// CUSTOMQUERY_DESCRIPTION
    "\u30a8\u30ad\u30b9\u30d1\u30fc\u30c8\u30fb\u30e2\u30fc\u30c9\u3067\u306f\u3001SQL\u554f\u5408\u305b\u306e\u5b8c\u5168\u5236\u5fa1\u304c\u53ef\u80fd\u306b\u306a\u308a\u307e\u3059\u3002",
    /// VO_WHERE_LABEL
    "WHERE",
    /// VO_WHERE_DESCRIPTION
    "\u975e\u30a8\u30ad\u30b9\u30d1\u30fc\u30c8\u30fb\u30e2\u30fc\u30c9\u306e\u5834\u5408\u306f\u3001SQL WHERE\u53e5\u3067\u3059\u3002",
    /// VO_ORDERBY_LABEL
    "ORDER BY",
    /// VO_ORDERBY_DESCRIPTION
    "SQL\u554f\u5408\u305b\u306eORDER BY\u53e5\u3067\u3059\u3002",
    /// VO_FETCHMODE_LABEL
    "\u30d5\u30a7\u30c3\u30c1\u30fb\u30e2\u30fc\u30c9",
    /// VO_FETCHMODE_DESCRIPTION
    "\u30c7\u30fc\u30bf\u306e\u30d5\u30a7\u30c3\u30c1\u65b9\u6cd5\u306e\u6700\u9069\u5316\u30d2\u30f3\u30c8\u3002",
    /// VO_FETCHSIZE_LABEL
    "\u30d5\u30a7\u30c3\u30c1\u30fb\u30b5\u30a4\u30ba",
    /// VO_FETCHSIZE_DESCRIPTION
    "\u30b5\u30a4\u30ba\u3092\u5c0f\u3055\u304f\u3059\u308b\u3068\u3001\u554f\u5408\u305b\u7d50\u679c\u30bb\u30c3\u30c8\u306e\u53d6\u5f97\u884c\u6570\u3092\u5897\u3084\u3059\u305f\u3081\u306b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3068\u306e\u30c7\u30fc\u30bf\u8ee2\u9001\u304c\u3055\u3089\u306b\u5fc5\u8981\u306b\u306a\u308a\u307e\u3059\u304c\u3001\u5404\u3005\u306e\u30c7\u30fc\u30bf\u8ee2\u9001\u3067\u306f\u5c11\u91cf\u306e\u30c7\u30fc\u30bf\u306e\u53d6\u5f97\u3060\u3051\u3067\u6e08\u307f\u307e\u3059\u3002\u30b5\u30a4\u30ba\u3092\u5927\u304d\u304f\u3059\u308b\u3068\u3001\u30c7\u30fc\u30bf\u8ee2\u9001\u6570\u306f\u5c11\u306a\u304f\u306a\u308a\u307e\u3059\u304c\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u5fc5\u8981\u3068\u3059\u308b\u4ee5\u4e0a\u306e\u30c7\u30fc\u30bf\u91cf\u3092\u53d6\u5f97\u3057\u3066\u3057\u307e\u3046\u3053\u3068\u304c\u3042\u308a\u307e\u3059\u3002",
    /// VO_MAXFETCHSIZE_LABEL
    "\u6700\u5927\u30d5\u30a7\u30c3\u30c1\u30fb\u30b5\u30a4\u30ba",
    /// VO_MAXFETCHSIZE_DESCRIPTION
    "\u30b5\u30a4\u30ba\u3092\u5c0f\u3055\u304f\u3059\u308b\u3068\u3001\u554f\u5408\u305b\u7d50\u679c\u30bb\u30c3\u30c8\u306e\u53d6\u5f97\u884c\u6570\u3092\u5897\u3084\u3059\u305f\u3081\u306b\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3068\u306e\u30c7\u30fc\u30bf\u8ee2\u9001\u304c\u3055\u3089\u306b\u5fc5\u8981\u306b\u306a\u308a\u307e\u3059\u304c\u3001\u5404\u3005\u306e\u30c7\u30fc\u30bf\u8ee2\u9001\u3067\u306f\u5c11\u91cf\u306e\u30c7\u30fc\u30bf\u306e\u53d6\u5f97\u3060\u3051\u3067\u6e08\u307f\u307e\u3059\u3002\u30b5\u30a4\u30ba\u3092\u5927\u304d\u304f\u3059\u308b\u3068\u3001\u30c7\u30fc\u30bf\u8ee2\u9001\u6570\u306f\u5c11\u306a\u304f\u306a\u308a\u307e\u3059\u304c\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u5fc5\u8981\u3068\u3059\u308b\u4ee5\u4e0a\u306e\u30c7\u30fc\u30bf\u91cf\u3092\u53d6\u5f97\u3057\u3066\u3057\u307e\u3046\u3053\u3068\u304c\u3042\u308a\u307e\u3059\u3002",
    /// VO_QUERY_OPTIMIZER_HINT_LABEL
    "\u554f\u5408\u305b\u30aa\u30d7\u30c6\u30a3\u30de\u30a4\u30b6\u30fb\u30d2\u30f3\u30c8",
    /// VO_QUERY_OPTIMIZER_HINT_DESCRIPTION
    "\u4f8b: FIRST_ROWS\u3001ALL_ROWS\u306a\u3069\u3002\u300eOracle Database Performance Tuning Guide\u300f\u306b\u57fa\u3065\u3044\u3066\u3044\u307e\u3059\u3002",
    /// VO_PAGE_ITER_MODE_LABEL
    "\u30da\u30fc\u30b8\u30fb\u30a4\u30c6\u30ec\u30fc\u30bf",
    /// VO_PAGE_ITER_MODE_DESCRIPTION
    "Rowset\u3092\u4ecb\u3057\u305f\u30da\u30fc\u30b8\u30f3\u30b0\u6642\u306b\u884c\u306e\u6700\u5f8c\u306e\u30da\u30fc\u30b8\u3092\u5165\u529b\u3057\u307e\u3059\u3002",
    /// VO_PASSIVATE_LABEL
    "\u72b6\u614b\u306e\u53d7\u52d5\u5316",
    /// VO_PASSIVATE_DESCRIPTION
    "\u30d5\u30a7\u30a4\u30eb\u30aa\u30fc\u30d0\u30fc\u304a\u3088\u3073\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\u30d7\u30fc\u30eb\u3067\u4f7f\u7528\u3057\u307e\u3059\u3002",
    /// VO_VLACCESSOR_RETAINED_LABEL
    "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u30fb\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u4fdd\u5b58",
    /// VO_VLACCESSOR_RETAINED_DESCRIPTION
    "\u30d1\u30d5\u30a9\u30fc\u30de\u30f3\u30b9\u5411\u4e0a\u306e\u305f\u3081\u3001\u8a73\u7d30\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u884c\u3092\u30ad\u30e3\u30c3\u30b7\u30e5\u3057\u307e\u3059\u3002\u8a73\u7d30\u884c\u304c\u5909\u66f4\u3055\u308c\u306a\u3044\u3053\u3068\u3092\u524d\u63d0\u306b\u3057\u3066\u3044\u307e\u3059\u3002",
    /// VO_LB_THROW_LABEL
    "\u4e0d\u4e00\u81f4\u306e\u5834\u5408\u306b\u30b9\u30ed\u30fc",
    /// VO_LB_THROW_DESCRIPTION
    "\u5024\u30ea\u30b9\u30c8\u306e\u53c2\u7167\u3067\u5358\u4e00\u884c\u306b\u4e00\u81f4\u3057\u306a\u3044\u5834\u5408\u3001\u30a8\u30e9\u30fc\u3092\u30b9\u30ed\u30fc\u3059\u308b\u304b\u3069\u3046\u304b\u3092\u793a\u3057\u307e\u3059\u3002",
    /// VO_BINDING_STYLE_LABEL
    "\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u5f62\u5f0f",
    /// VO_BINDING_STYLE_DESCRIPTION
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30d1\u30e9\u30e1\u30fc\u30bf\u3092\u6e21\u3059\u305f\u3081\u306b\u4f7f\u7528\u3059\u308b3\u3064\u306e\u5f62\u5f0f\u306e\u4e2d\u306e1\u3064\u3067\u3059\u3002",
    /// VO_EFFECTIVE_DATED_LABEL
    "\u6709\u52b9\u65e5\u6307\u5b9a",
    /// VO_EFFECTIVE_DATED_DESCRIPTION
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u6709\u52b9\u65e5WHERE\u53e5\u30d5\u30e9\u30b0\u30e1\u30f3\u30c8\u3092\u751f\u6210\u3059\u308b\u304b\u3069\u3046\u304b\u3092\u793a\u3057\u307e\u3059\u3002",
    /// VO_DCN_TYPE_LABEL
    "\u81ea\u52d5\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5",
    /// VO_DCN_TYPE_DESCRIPTION
    "\u5b9f\u884c\u6642\u3001\u3053\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5909\u66f4\u30a4\u30d9\u30f3\u30c8\u3092\u30ea\u30b9\u30cb\u30f3\u30b0\u3057\u3001\u7d50\u679c\u3092\u81ea\u52d5\u66f4\u65b0\u3057\u307e\u3059\u3002",
    /// VO_ACCESS_MODE_LABEL
    "\u30a2\u30af\u30bb\u30b9\u30fb\u30e2\u30fc\u30c9",
    /// VO_ACCESS_MODE_DESCRIPTION
    "\u30a2\u30af\u30bb\u30b9\u30fb\u30e2\u30fc\u30c9",
    /// VO_RANGE_SIZE_LABEL
    "\u30ec\u30f3\u30b8\u30fb\u30b5\u30a4\u30ba",
    /// VO_RANGE_SIZE_DESCRIPTION
    "\u30ec\u30f3\u30b8\u30fb\u30b5\u30a4\u30ba",
    /// VO_RANGE_PAGING_CACHE_FACTOR_LABEL
    "\u7bc4\u56f2\u30da\u30fc\u30b8\u30f3\u30b0\u30fb\u30ad\u30e3\u30c3\u30b7\u30e5\u30fb\u30d5\u30a1\u30af\u30bf",
    /// VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION
    "\u30da\u30fc\u30b8\u30fb\u30da\u30fc\u30b8\u30f3\u30b0\u30fb\u30ad\u30e3\u30c3\u30b7\u30e5\u30fb\u30d5\u30a1\u30af\u30bf",
    /// VO_VLGROUPNAME_LABEL
    "\u30d3\u30e5\u30fc\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7",
    /// VO_VLGROUPNAME_DESCRIPTION
    "\u3053\u306e\u30d3\u30e5\u30fc\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30e6\u30cb\u30c3\u30c8\u304c\u5c5e\u3059\u308b\u30d3\u30e5\u30fc\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7\u3002",
    /// VO_VLUNITNAME_LABEL
    "\u30e6\u30cb\u30c3\u30c8\u540d",
    /// VO_VLUNITNAME_DESCRIPTION
    "\u30d3\u30e5\u30fc\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30e6\u30cb\u30c3\u30c8\u306e\u77ed\u7e2e\u540d\u3002",
    /// JAVA_APPMOD_CLASS_LABEL
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30af\u30e9\u30b9",
    /// JAVA_APPMOD_CLASS_DESCRIPTION
    "\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u7528\u306eJava\u30af\u30e9\u30b9\u3092\u751f\u6210\u3057\u3066\u3044\u307e\u3059\u3002",
    /// AM_LOAD_LAZILY_LABEL
    "\u9045\u5ef6\u30ed\u30fc\u30c9",
    /// AM_LOAD_LAZILY_DESCRIPTION
    "\u5b9f\u884c\u6642\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u5316\u52d5\u4f5c\u3092\u5909\u66f4\u3057\u307e\u3059\u3002",
    /// EJB_PACKAGE_LABEL
    "EJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u3092\u542b\u3080",
    /// EJB_PACKAGE_DESCRIPTION
    "\u30d1\u30c3\u30b1\u30fc\u30b8\u306bEJB\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30d5\u30a1\u30b5\u30fc\u30c9\u3092\u542b\u3081\u308b",
    /// PRECISIONRULE_LABEL
    "\u7cbe\u5ea6\u30b9\u30b1\u30fc\u30eb\u30fb\u30eb\u30fc\u30eb",
    /// PRECISIONRULE_DESCRIPTION
    "\u7cbe\u5ea6\u30b9\u30b1\u30fc\u30eb\u691c\u8a3c\u30eb\u30fc\u30eb\u3092\u3053\u306e\u5c5e\u6027\u306b\u9069\u7528\u3055\u305b\u306a\u3044\u5834\u5408\u306f\u3001\u7cbe\u5ea6\u306e\u30b9\u30b1\u30fc\u30eb\u30fb\u30eb\u30fc\u30eb\u3092\u30ea\u30bb\u30c3\u30c8\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /// UNIQUE_LABEL
    "\u4e00\u610f",
    /// UNIQUE_DESCRIPTION
    "\u5305\u542b\u3059\u308b\u8868\u306b\u5bfe\u3059\u308bDDL\u3067\u306e\u9069\u5207\u306a\u5236\u7d04\u3092\u751f\u6210\u3059\u308b\u4e00\u610f\u306e\u8a2d\u5b9a\u3067\u3059\u3002",
    /// MANDATORY_LABEL
    "\u5fc5\u9808",
    /// MANDATORY_DESCRIPTION
    "\u5c5e\u6027\u5024\u3092NULL\u306b\u3067\u304d\u306a\u3044\u5834\u5408\u3001\u5fc5\u9808\u306b\u8a2d\u5b9a\u3057\u307e\u3059\u3002",
    /// PRIMARYKEY_LABEL
    "\u4e3b\u30ad\u30fc",
    /// PRIMARYKEY_DESCRIPTION
    "\u5c5e\u6027\u5024\u3092NULL\u306b\u3067\u304d\u306a\u3044\u5834\u5408\u3001\u5fc5\u9808\u306b\u8a2d\u5b9a\u3057\u307e\u3059\u3002",
    /// PERSISTENT_LABEL
    "\u6301\u7d9a",
    /// PERSISTENT_DESCRIPTION
    "\u5c5e\u6027\u304c\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u8868\u3067\u5217\u3092\u8868\u3059\u5834\u5408\u306e\u6301\u7d9a\u306e\u8a2d\u5b9a\u3067\u3059\u3002",
    /// COLUMN_NAME_LABEL
    "\u5217\u540d",
    /// COLUMN_NAME_DESCRIPTION
    "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u5217\u540d",
    /// CHANGE_INDICATOR_LABEL
    "\u30a4\u30f3\u30b8\u30b1\u30fc\u30bf\u306e\u5909\u66f4",
    /// CHANGE_INDICATOR_DESCRIPTION
    "\u3053\u306e\u5c5e\u6027\u5024\u306e\u9055\u3044\u304c\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e\u30c7\u30fc\u30bf\u3092\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u5909\u66f4\u3057\u305f\u3053\u3068\u3092\u793a\u3059\u5834\u5408\u306b\u8a2d\u5b9a\u3057\u307e\u3059\u3002",
    /// REFRESH_ON_UPDATE_LABEL
    "\u66f4\u65b0\u6642\u306b\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5",
    /// REFRESH_ON_UPDATE_DESCRIPTION
    "\u65e2\u5b58\u884c\u3092\u66f4\u65b0\u5f8c\u3001\u5c5e\u6027\u5024\u3092\u518d\u30d5\u30a7\u30c3\u30c1\u3059\u308b\u5834\u5408\u306b\u66f4\u65b0\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002",
    /// REFRESH_ON_INSERT_LABEL
    "\u633f\u5165\u6642\u306b\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5",
    /// REFRESH_ON_INSERT_DESCRIPTION
    "\u65b0\u898f\u884c\u3092\u8868\u306b\u633f\u5165\u5f8c\u3001\u5c5e\u6027\u5024\u3092\u518d\u30d5\u30a7\u30c3\u30c1\u3059\u308b\u5834\u5408\u306b\u633f\u5165\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002",
    /// COLUMN_TYPE_LABEL
    "\u5217\u30bf\u30a4\u30d7",
    /// COLUMN_TYPE_DESCRIPTION
    "\u5c5e\u6027\u304c\u30de\u30c3\u30d7\u3059\u308b\u5217\u306eSQL\u30bf\u30a4\u30d7\u3067\u3059\u3002",
    /// EOATTR_TYPE_LABEL
    "\u30bf\u30a4\u30d7",
    /// EOATTR_TYPE_DESCRIPTION
    "\u3053\u306e\u5c5e\u6027\u306eJava\u30bf\u30a4\u30d7\u3067\u3059\u3002",
    /// EFFECTIVEDATE_END_LABEL
    "\u7d42\u4e86\u65e5",
    /// EFFECTIVEDATE_END_DESCRIPTION
    "\u9078\u629e\u3057\u305f\u5834\u5408\u3001\u6700\u7d42\u65e5\u306e\u6709\u52b9\u65e5\u3092\u6709\u52b9\u306b\u3057\u307e\u3059\u3002",
    /// EFFECTIVEDATE_START_LABEL
    "\u958b\u59cb\u65e5",
    /// EFFECTIVEDATE_START_DESCRIPTION
    "\u9078\u629e\u3057\u305f\u5834\u5408\u3001\u958b\u59cb\u65e5\u306e\u6709\u52b9\u65e5\u3092\u6709\u52b9\u306b\u3057\u307e\u3059\u3002",
    /// EFFECTIVEDATE_SEQUENCE_LABEL
    "\u30b7\u30fc\u30b1\u30f3\u30b9",
    /// EFFECTIVEDATE_SEQUENCE_DESCRIPTION
    "\u9078\u629e\u3059\u308b\u3068\u3001\u6709\u52b9\u65e5\u4ed8\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306e\u65e5\u306b\u8907\u6570\u306e\u5909\u66f4\u304c\u6709\u52b9\u306b\u306a\u308a\u307e\u3059\u3002",
    /// EFFECTIVEDATE_SEQUENCE_FLAG_LABEL
    "\u30b7\u30fc\u30b1\u30f3\u30b9\u30fb\u30d5\u30e9\u30b0",
    /// EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION
    "\u6709\u52b9\u65e5\u4ed8\u306e\u30b7\u30fc\u30b1\u30f3\u30b9\u884c\u304c1\u65e5\u306e\u6700\u5f8c\u306e\u5909\u66f4\u3092\u8868\u3059\u304b\u3069\u3046\u304b\u3092\u793a\u3059\u305f\u3081\u306b\u4f7f\u7528\u3057\u307e\u3059\u3002",
    /// HISTORY_COLUMN_LABEL
    "\u5c65\u6b74\u5217",
    /// HISTORY_COLUMN_DESCRIPTION
    "\u9078\u629e\u3057\u305f\u5834\u5408\u3001\u5909\u66f4\u304c\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u8a18\u9332\u3055\u308c\u307e\u3059\u3002",
    /// EOATTR_EXPRESSION_LABEL
    "\u554f\u5408\u305b\u5f0f",
    /// EOATTR_EXPRESSION_DESCRIPTION
    "\u554f\u5408\u305b\u5f0f",
    /// EOATTR_ELEMTYPE_LABEL
    "\u8981\u7d20\u30bf\u30a4\u30d7",
    /// EOATTR_ELEMTYPE_DESCRIPTION
    "Java\u30bf\u30a4\u30d7\u304c\u914d\u5217\u306e\u5834\u5408\u3001\u5404\u8981\u7d20\u306f\u3053\u306eJava\u30bf\u30a4\u30d7\u306b\u306a\u308a\u307e\u3059\u3002",
    /// EOATTR_DOMAIN_LABEL
    "\u30c9\u30e1\u30a4\u30f3",
    /// EOATTR_DOMAIN_DESCRIPTION
    "\u3053\u306e\u5c5e\u6027\u306e\u30c9\u30e1\u30a4\u30f3\u3067\u3059\u3002",
    /// DISCRIMINATOR_LABEL
    "\u8b58\u5225\u5b50",
    /// DISCRIMINATOR_DESCRIPTION
    "\u5c5e\u6027\u304c\u8b58\u5225\u5b50\u5217\u306e\u5834\u5408\u306b\u8b58\u5225\u5b50\u3092\u8a2d\u5b9a\u3057\u307e\u3059\u3002",
    /// QUERIABLE_LABEL
    "\u554f\u5408\u305b\u53ef\u80fd",
    /// QUERIABLE_DESCRIPTION
    "\u5c5e\u6027\u5024\u3092\u554f\u3044\u5408\u305b\u3067\u304d\u306a\u3044\u5834\u5408\u306f\u3001\u3053\u308c\u3092\u30ea\u30bb\u30c3\u30c8\u3057\u307e\u3059\u3002",
    /// UPDATABLE_LABEL
    "\u66f4\u65b0\u53ef\u80fd",
    /// UPDATABLE_DESCRIPTION
    "\u5c5e\u6027\u5024\u3092\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u306b\u3088\u3063\u3066\u66f4\u65b0\u3067\u304d\u308b\u5834\u5408\u306b\u6307\u5b9a\u3057\u307e\u3059\u3002",
    /// UPDATABLE_DESCRIPTION2
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5024\u3092\u30d5\u30ec\u30fc\u30e0\u30ef\u30fc\u30af\u306b\u3088\u3063\u3066\u66f4\u65b0\u3067\u304d\u308b\u5834\u5408\u306b\u6307\u5b9a\u3057\u307e\u3059\u3002",
    /// DEFAULT_LABEL
    "\u30ea\u30c6\u30e9\u30eb\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u5024",
    /// DEFAULT_DESCRIPTION
    "\u65b0\u898f\u884c\u306e\u3053\u306e\u5c5e\u6027\u306b\u5bfe\u3059\u308b\u30ea\u30c6\u30e9\u30eb\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u3092\u5165\u529b\u3057\u307e\u3059\u3002\u5f0f\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u3082\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /// SERIALIZER_LABEL
    "\u5024\u30b7\u30ea\u30a2\u30e9\u30a4\u30b6\u30fb\u30af\u30e9\u30b9",
    /// SERIALIZER_DESCRIPTION
    "\u5c5e\u6027\u5024\u3092\u30b7\u30ea\u30a2\u30e9\u30a4\u30ba\u3059\u308b\u305f\u3081\u306e\u30ab\u30b9\u30bf\u30e0\u30fb\u30af\u30e9\u30b9\u306e\u540d\u524d\u3092\u5165\u529b\u3057\u307e\u3059\u3002\u30af\u30e9\u30b9\u306f\u3001oracle.jbo.domain.ValueSerializer\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u3092\u5b9f\u88c5\u3057\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002",
    /// HINT_LABEL_TEXT
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30e9\u30d9\u30eb\u30fb\u30c6\u30ad\u30b9\u30c8",
    /// HINT_LABEL_DESCRIPTION
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b3\u30f3\u30c8\u30ed\u30fc\u30ebUI\u30e9\u30d9\u30eb",
    /// HINT_TOOLTIP_LABEL
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30c4\u30fc\u30eb\u30c1\u30c3\u30d7\u30fb\u30c6\u30ad\u30b9\u30c8",
    /// HINT_TOOLTIP_DESCRIPTION
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b3\u30f3\u30c8\u30ed\u30fc\u30ebUI\u30c4\u30fc\u30eb\u30c1\u30c3\u30d7\u30fb\u30c6\u30ad\u30b9\u30c8",
    /// HINT_DISPLAY_HINT_LABEL
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u8868\u793a\u306e\u30d2\u30f3\u30c8",
    /// HINT_DISPLAY_HINT_DESCRIPTION
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b3\u30f3\u30c8\u30ed\u30fc\u30ebUI\u306e\u8868\u793a\u306e\u30d2\u30f3\u30c8",
    /// HINT_TYPE_LABEL
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30bf\u30a4\u30d7",
    /// HINT_TYPE_DESCRIPTION
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306eUI\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30bf\u30a4\u30d7",
    /// HINT_FORMTYPE_LABEL
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d5\u30a9\u30fc\u30e0\u30fb\u30bf\u30a4\u30d7",
    /// HINT_FORMTYPE_DESCRIPTION
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306eUI\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d5\u30a9\u30fc\u30e0\u30fb\u30bf\u30a4\u30d7",
    /// HINT_DISPLAYWIDTH_LABEL
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u8868\u793a\u306e\u5e45",
    /// HINT_DISPLAYWIDTH_DESCRIPTION
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b3\u30f3\u30c8\u30ed\u30fc\u30ebUI\u306e\u8868\u793a\u306e\u5e45",
    /// HINT_DISPLAYHEIGHT_LABEL
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u8868\u793a\u306e\u9ad8\u3055",
    /// HINT_DISPLAYHEIGHT_DESCRIPTION
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30b3\u30f3\u30c8\u30ed\u30fc\u30ebUI\u306e\u8868\u793a\u306e\u9ad8\u3055",
    /// HINT_FORMATTER_DESCRIPTION
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30ebUI\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30d5\u30a9\u30fc\u30de\u30c3\u30bf ",
    /// HINT_FORMAT_DESCRIPTION
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30ebUI\u30d5\u30a9\u30fc\u30de\u30c3\u30c8 ",
    /// TRANSIENT_EXPRESSION_LABEL_TEXT
    "\u5f0f\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u5024",
    /// TRANSIENT_EXPRESSION_LABEL_DESCRIPTION
    "\u65b0\u898f\u884c\u306e\u3053\u306e\u5c5e\u6027\u306b\u5bfe\u3059\u308b\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u3092\u8a08\u7b97\u3059\u308b\u5f0f\u3092\u5165\u529b\u3057\u307e\u3059\u3002\u30ea\u30c6\u30e9\u30eb\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u3082\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /// RECALCCONDITION_LABEL_TEXT
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u5f0f\u306e\u518d\u8a08\u7b97",
    /// RECALCCONDITION_LABEL_DESCRIPTION
    "\u3053\u306e\u5f0f\u306b\u3088\u308a\u3001\u30d3\u30e5\u30fc\u884c\u306e\u5909\u66f4\u6642\u306b\u5e38\u306b(\u30c7\u30d5\u30a9\u30eb\u30c8)\u3001\u30d3\u30e5\u30fc\u884c\u306e\u4f5c\u6210\u6642\u306e\u307f(\u306a\u3057)\u3001\u5f0f\u304ctrue\u306e\u5834\u5408\u306a\u3069\u3001\u5f0f\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u5024\u3092\u8a08\u7b97\u3059\u308b\u30bf\u30a4\u30df\u30f3\u30b0\u304c\u6c7a\u307e\u308a\u307e\u3059\u3002",
    /// DERIVATION_EXPRESSION_LABEL_TEXT
    "\u5c0e\u51fa\u5f0f",
    /// DERIVATION_EXPRESSION_LABEL_DESCRIPTION
    "\u5c0e\u51fa\u5f0f",
    /// SELECTEDINQUERY_LABEL
    "\u554f\u5408\u305b\u3067\u9078\u629e\u6e08",
    /// SELECTEDINQUERY_DESCRIPTION
    "\u3053\u306e\u5c5e\u6027\u304c\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u554f\u5408\u305b\u306b\u3042\u308b\u5834\u5408\u3001\u9078\u629e\u3057\u307e\u3059\u3002",
    /// PKEY_LABEL
    "\u30ad\u30fc\u5c5e\u6027",
    /// PKEY_DESCRIPTION
    "\u3053\u306e\u5c5e\u6027\u304c\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30ad\u30fc\u5c5e\u6027\u306e\u4e00\u90e8\u3067\u3042\u308b\u5834\u5408\u3001\u9078\u629e\u3057\u307e\u3059\u3002",
    /// NOTNULL_LABEL
    "Null\u4ee5\u5916",
    /// NOTNULL_DESCRIPTION
    "\u3053\u306e\u5c5e\u6027\u3092null\u306b\u3067\u304d\u306a\u3044\u5834\u5408\u306b\u9078\u629e\u3057\u307e\u3059\u3002",
    /// ALIAS_LABEL
    "\u5225\u540d",
    /// ALIAS_DESCRIPTION
    "\u30de\u30c3\u30d7\u6e08\u5c5e\u6027\u306e\u554f\u5408\u305b\u5217\u5225\u540d\u3067\u3059\u3002",
    /// MAPPED_LABEL
    "SQL\u306b\u30de\u30c3\u30d7",
    /// MAPPED_DESCRIPTION
    "\u3053\u306e\u5c5e\u6027\u304c\u5217\u307e\u305f\u306fSQL\u5f0f\u306b\u30de\u30c3\u30d7\u3055\u308c\u308b\u5834\u5408\u3001\u9078\u629e\u3057\u307e\u3059\u3002",
    /// EXPRESSION_LABEL
    "\u554f\u5408\u305b\u5f0f",
    /// EXPRESSION_DESCRIPTION
    "\u30de\u30c3\u30d7\u6e08\u5c5e\u6027\u306eSQL\u5f0f\u3067\u3059\u3002",
    /// SDO_HIDDEN_LABEL
    "SDO\u975e\u8868\u793a",
    /// SDO_HIDDEN_DESCRIPTION
    "\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3001\u975e\u8868\u793a\u306b\u3055\u308c\u308b\u304bSDO\u306b\u542b\u3081\u3089\u308c\u307e\u3059\u3002",
    /// VOA_ALIASNAME_LABEL
    "\u5225\u540d",
    /// VOA_ALIASNAME_DESCRIPTION
    "SQL\u554f\u5408\u305b\u3067\u4f7f\u7528\u3057\u307e\u3059\u3002\u30c7\u30d5\u30a9\u30eb\u30c8\u306f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u540d\u306b\u57fa\u3065\u3044\u3066\u3044\u307e\u3059\u3002",
    /// VOA_PASSIVATE_LABEL
    "\u53d7\u52d5\u5316",
    /// VOA_PASSIVATE_END_DESCRIPTION
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u53d7\u52d5\u5316\u304c\u9078\u629e\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u3001\u5c5e\u6027\u30ec\u30d9\u30eb\u3067\u306e\u53d7\u52d5\u5316\u304c\u53ef\u80fd\u306b\u306a\u308a\u307e\u3059\u3002",
    /// GENERAL_CATEGORY
    "\u4e00\u822c",
    /// CONTROL_HINTS_CATEGORY
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d2\u30f3\u30c8",
    /// HIDDEN_LABEL
    "\u975e\u8868\u793a",
    /// HIDDEN_DESCRIPTION
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u304b\u3089\u975e\u8868\u793a\u306b\u3059\u308b\u306b\u306ftrue\u306b\u8a2d\u5b9a\u3057\u307e\u3059",
    /// PROPNAME_LABEL
    "\u540d\u524d",
    /// PROPNAME_DESCRIPTION
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u540d\u524d\u3067\u3059\u3002",
    /// PROPVALUE_LABEL
    "\u5024",
    /// PROPVALUE_DESCRIPTION
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u5024\u3067\u3059\u3002",
    /// VL_WHERE_LABEL
    "WHERE",
    /// VL_WHERE_DESCRIPTION
    "\u3053\u306e\u30d3\u30e5\u30fc\u30ea\u30f3\u30af\u306b\u3088\u3063\u3066\u8ffd\u52a0\u3055\u308c\u305fSQL\u554f\u5408\u305b\u30b9\u30cb\u30da\u30c3\u30c8\u3067\u3059\u3002",
    /// VL_WHEREREVERSE_LABEL
    "\u30ea\u30d0\u30fc\u30b9WHERE",
    /// VL_WHEREREVERSE_DESCRIPTION
    "\u3053\u306e\u30d3\u30e5\u30fc\u30ea\u30f3\u30af\u306b\u3088\u3063\u3066\u8ffd\u52a0\u3055\u308c\u305f\u9006\u65b9\u5411\u306eSQL\u554f\u5408\u305b\u30b9\u30cb\u30da\u30c3\u30c8\u3067\u3059\u3002",
    /// VL_WHEREFLAGS_LABEL
    "WHERE\u30d5\u30e9\u30b0",
    /// VL_WHEREFLAGS_DESCRIPTION
    "WHERE\u30d5\u30e9\u30b0",
    /// AS_WHERE_LABEL
    "WHERE",
    /// AS_WHERE_DESCRIPTION
    "\u3053\u306e\u30d3\u30e5\u30fc\u30ea\u30f3\u30af\u306b\u3088\u3063\u3066\u8ffd\u52a0\u3055\u308c\u305fSQL\u554f\u5408\u305b\u30b9\u30cb\u30da\u30c3\u30c8\u3067\u3059\u3002",
    /// AS_WHEREREVERSE_LABEL
    "\u30ea\u30d0\u30fc\u30b9WHERE",
    /// AS_WHEREREVERSE_DESCRIPTION
    "\u3053\u306e\u30d3\u30e5\u30fc\u30ea\u30f3\u30af\u306b\u3088\u3063\u3066\u8ffd\u52a0\u3055\u308c\u305f\u9006\u65b9\u5411\u306eSQL\u554f\u5408\u305b\u30b9\u30cb\u30da\u30c3\u30c8\u3067\u3059\u3002",
    /// APP_LAZYLOAD_LABEL
    "\u9045\u5ef6\u30ed\u30fc\u30c9",
    /// APP_LAZYLOAD_DESCRIPTION
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306e\u9045\u5ef6\u30ed\u30fc\u30c9\u3092\u5b9f\u884c\u6642\u306b\u5fc5\u8981\u306b\u5fdc\u3058\u3066\u4f7f\u7528\u53ef\u80fd\u306b\u3057\u307e\u3059\u3002",
    /// EXPORT_INTF_PKG_LABEL
    "\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8",
    /// EXPORT_INTF_PKG_DESCRIPTION
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u30fb\u30a4\u30f3\u30bf\u30d5\u30a7\u30fc\u30b9\u304c\u4f5c\u6210\u3055\u308c\u308b\u30b5\u30d6\u30d1\u30c3\u30b1\u30fc\u30b8\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
    /// EOU_ENTITY_LABEL
    "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3",
    /// EOU_ENTITY_DESCRIPTION
    "\u3053\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3001\u6307\u5b9a\u3055\u308c\u305f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u901a\u3057\u3066\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u3059\u3002",
    /// EOU_READONLY_LABEL
    "\u8aad\u53d6\u308a\u5c02\u7528",
    /// EOU_READONLY_DESCRIPTION
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5185\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u5c5e\u6027\u3092\u5909\u66f4\u3067\u304d\u306a\u3044\u3088\u3046\u306b\u3059\u308b\u5834\u5408\u306b\u9078\u629e\u3057\u307e\u3059\u3002\u30c7\u30d5\u30a9\u30eb\u30c8\u3067\u306f\u3001\u6700\u521d\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u66f4\u65b0\u53ef\u80fd\u3067\u3001\u5f8c\u306b\u7d9a\u304f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u8aad\u53d6\u308a\u5c02\u7528\u3067\u3059\u3002",
    /// EOU_DELETE_PARTICIPANT_LABEL
    "\u524a\u9664\u30b5\u30dd\u30fc\u30c8",
    /// EOU_DELETE_PARTICIPANT_DESCRIPTION
    "\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u306f\u884c\u524a\u9664\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u3059\u3002",
    /// EOU_REFERENCE_LABEL
    "\u53c2\u7167",
    /// EOE_REFERENCE_DESCRIPTION
    "\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u60c5\u5831\u3092\u3001\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u81ea\u52d5\u53c2\u7167\u306b\u3088\u308b\u53c2\u7167\u60c5\u5831\u3068\u3059\u308b\u5834\u5408\u306b\u9078\u629e\u3057\u307e\u3059\u3002\u5236\u5fa1\u30ad\u30fc\u5c5e\u6027\u304c\u5909\u66f4\u3055\u308c\u305f\u5834\u5408\u3001\u5c5e\u6027\u5024\u306f\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30ad\u30e3\u30c3\u30b7\u30e5\u304b\u3089\u52d5\u7684\u306b\u30d5\u30a7\u30c3\u30c1\u3055\u308c\u307e\u3059\u3002",
    /// EOU_ASSOC_END_LABEL
    "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7aef",
    /// EOU_ASSOC_END_DESCRIPTION
    "\u7d50\u5408\u306eWHERE\u53e5\u3092\u4fee\u98fe\u3059\u308b\u305f\u3081\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7aef\u3092\u9078\u629e\u3059\u308b\u3053\u3068\u306b\u3088\u308a\u3001\u7d50\u679c\u30bb\u30c3\u30c8\u306e2\u3064\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u7d50\u5408(\u76f4\u7a4d)\u3092\u4f5c\u6210\u3059\u308b\u304b\u3001\u9069\u5207\u306a\u30d5\u30a3\u30eb\u30bf\u3068\u306e\u7d50\u5408\u3092\u4f5c\u6210\u3059\u308b\u5834\u5408\u306f\u3001\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
    /// EOU_ASSOC_LABEL
    "\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3",
    /// EOU_ASSOC_DESCRIPTION
    "\u7d50\u5408\u306eWHERE\u53e5\u3092\u4fee\u98fe\u3059\u308b\u305f\u3081\u306e\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7aef\u3092\u9078\u629e\u3059\u308b\u3053\u3068\u306b\u3088\u308a\u3001\u7d50\u679c\u30bb\u30c3\u30c8\u306e2\u3064\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u7d50\u5408(\u76f4\u7a4d)\u3092\u4f5c\u6210\u3059\u308b\u304b\u3001\u9069\u5207\u306a\u30d5\u30a3\u30eb\u30bf\u3068\u306e\u7d50\u5408\u3092\u4f5c\u6210\u3059\u308b\u5834\u5408\u306f\u3001\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u307e\u3059\u3002",
    /// EOU_JOINTYPE_LABEL
    "\u7d50\u5408\u30bf\u30a4\u30d7",
    /// EOU_JOINTYPE_DESCRIPTION
    "\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3\u306e\u7d50\u5408\u306e\u30bf\u30a4\u30d7\u3092\u9078\u629e\u3057\u3066\u3001\u3053\u306e\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u4f7f\u7528\u3057\u307e\u3059\u3002",
    /// EOU_EFFDT_USAGE_LABEL
    "\u6709\u52b9\u65e5\u6307\u5b9a\u4f7f\u7528\u65b9\u6cd5",
    /// EOU_EFFDT_USAGE_DESCRIPTION
    "\u958b\u59cb\u6709\u52b9\u65e5\u304a\u3088\u3073\u7d42\u4e86\u6709\u52b9\u65e5\u306b\u95a2\u4fc2\u306e\u306a\u3044\u6709\u52b9\u65e5\u6307\u5b9a\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3092\u554f\u3044\u5408\u305b\u308b\u306b\u306f\u3001OverrideToFalse\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u9078\u629e\u3057\u307e\u3059",
    /// AM_VOI_VIEW_OBJECT_LABEL
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
    /// AM_VOI_VIEW_OBJECT_DESCRIPTION
    "\u3053\u306e\u30d3\u30e5\u30fc\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5b9a\u7fa9\u3067\u3059\u3002",
    /// AM_USAGE_HIDDEN_LABEL
    "\u975e\u8868\u793a",
    /// AM_USAGE_HIDDEN_DESCRIPTION
    "\u975e\u8868\u793a\u30d3\u30e5\u30fc\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u307e\u305f\u306f\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30fb\u30e2\u30b8\u30e5\u30fc\u30eb\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306f\u3001\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306b\u8868\u793a\u3055\u308c\u307e\u305b\u3093\u3002",
    /// VOAC_VIEW_OBJECT_LABEL
    "\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8",
    /// VOAC_VIEW_OBJECT_DESCRIPTION
    "\u3053\u306e\u30d3\u30e5\u30fc\u30fb\u30a2\u30af\u30bb\u30c3\u30b5\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u5b9a\u7fa9\u3067\u3059\u3002",
    /// VOAC_ROWLEVEL_BINDS_LABEL
    "\u884c\u30ec\u30d9\u30eb\u30fb\u30d0\u30a4\u30f3\u30c9\u5024",
    /// VOAC_ROWLEVEL_BINDS_DESCRIPTION
    "\u884c\u30ec\u30d9\u30eb\u30fb\u30d0\u30a4\u30f3\u30c9\u5024\u304c\u3053\u306e\u30d3\u30e5\u30fc\u30fb\u30a2\u30af\u30bb\u30c3\u30b5\u306b\u5b58\u5728\u3057\u307e\u3059\u3002",
    /// AM_VLI_VIEWLINK_LABEL
    "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af",
    /// AM_VLI_VIEWLINK_DESCRIPTION
    "\u3053\u306e\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u5b9a\u7fa9\u3067\u3059\u3002",
    /// AM_VLI_SRC_VOI_LABEL
    "\u95a2\u9023\u5143\u30d3\u30e5\u30fc\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9",
    /// AM_VLI_SRC_VOI_DESCRIPTION
    "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3067\u306f\u3001\u3053\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u95a2\u9023\u5143\u306b\u4f7f\u7528\u3057\u307e\u3059\u3002",
    /// AM_VLI_DST_VOI_LABEL
    "\u95a2\u9023\u5148\u30d3\u30e5\u30fc\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9",
    /// AM_VLI_DST_VOI_DESCRIPTION
    "\u30d3\u30e5\u30fc\u30fb\u30ea\u30f3\u30af\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3067\u306f\u3001\u3053\u306e\u30d3\u30e5\u30fc\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u95a2\u9023\u5148\u306b\u4f7f\u7528\u3057\u307e\u3059\u3002",
    /// CATEGORY_CORE
    "\u30b3\u30a2",
    /// CATEGORY_RESOURCE
    "\u30ea\u30bd\u30fc\u30b9",
    /// CATEGORY_PROPERTIES
    "\u30d7\u30ed\u30d1\u30c6\u30a3",
    /// DISPLAY_GROUP_GENERAL
    "\u4e00\u822c",
    /// DISPLAY_GROUP_FUNCTIONAL
    "\u6a5f\u80fd",
    /// DISPLAY_GROUP_DATA
    "\u30c7\u30fc\u30bf",
    /// DISPLAY_GROUP_SECURITY
    "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3",
    /// DISPLAY_GROUP_VISUAL
    "\u30d3\u30b8\u30e5\u30a2\u30eb",
    /// DISPLAY_GROUP_CONTROL
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d2\u30f3\u30c8",
    /// CATEGORY_TYPE
    "\u30bf\u30a4\u30d7",
    /// CATEGORY_VALUE
    "\u5024",
    /// CATEGORY_DATABASE
    "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9",
    /// CATEGORY_OTHER
    "\u305d\u306e\u4ed6",
    /// CATEGORY_MISC
    "\u305d\u306e\u4ed6",
    /// CATEGORY_UIHINTS
    "UI\u30d2\u30f3\u30c8",
    /// CATEGORY_SERVICE
    "\u30b5\u30fc\u30d3\u30b9",
    /// CATEGORY_TUNING
    "\u30c1\u30e5\u30fc\u30cb\u30f3\u30b0",
    /// CATEGORY_QUERY
    "\u554f\u5408\u305b",
    /// CATEGORY_SQL
    "SQL",
    /// CATEGORY_JAVA
    "Java",
    /// CATEGORY_BUS_LOGIC
    "\u30d3\u30b8\u30cd\u30b9\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7",
    /// CATEGORY_VIEW_LOGIC
    "\u30d3\u30e5\u30fc\u30fb\u30ed\u30b8\u30c3\u30af\u30fb\u30b0\u30eb\u30fc\u30d7",
    /// DISPLAY_GROUP_UI_HINTS
    "\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u30fb\u30d2\u30f3\u30c8",
    /// DISPLAY_GROUP_CUST_PROP
    "\u30ab\u30b9\u30bf\u30e0\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3",
    /// DISPLAY_GROUP_DATE_EFF
    "\u65e5\u4ed8\u6709\u52b9",
    /// DISPLAY_GROUP_TABLE_GEN
    "\u8868\u751f\u6210",
    /// PROPERTY_SET_LABEL
    "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fb\u30bb\u30c3\u30c8",
    /// HAS_DATA_SECURITY_LABEL
    "\u30c7\u30fc\u30bf\u30fb\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u306e\u6709\u52b9\u5316",
    /// LABEL
    "\u30e9\u30d9\u30eb",
    /// TOOL_TIP
    "\u30c4\u30fc\u30eb\u30fb\u30c1\u30c3\u30d7",
    /// DISPLAY_HINT
    "\u30d2\u30f3\u30c8\u306e\u8868\u793a",
    /// DISPLAY_WIDTH
    "\u8868\u793a\u5e45",
    /// DISPLAY_HEIGHT
    "\u8868\u793a\u306e\u9ad8\u3055",
    /// FORM_TYPE
    "\u30d5\u30a9\u30fc\u30e0\u30fb\u30bf\u30a4\u30d7",
    /// FORMAT_TYPE
    "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u30fb\u30bf\u30a4\u30d7",
    /// FORMAT
    "\u30d5\u30a9\u30fc\u30de\u30c3\u30c8",
    /// CATEGORY_HINT
    "\u30ab\u30c6\u30b4\u30ea",
    /// FIELD_ORDER
    "\u30d5\u30a3\u30fc\u30eb\u30c9\u9806",
    /// DESCRIPTION
    "\u8aac\u660e",
    /// FILE_NAME
    "\u30d5\u30a1\u30a4\u30eb\u540d",
    /// XML_ELEMENT
    "XML\u8981\u7d20",
    /// XML_EXPLICIT_NULL
    "XML\u660e\u793a\u7684\u306aNull",
    /// XML_ROW_ELEMENT
    "XML\u884c\u8981\u7d20",
    /// DATA_CONTROL_NAME
    "\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u540d",
    /// DISPLAY_AS_ATTRIBUTE
    "\u5c5e\u6027\u3068\u3057\u3066\u8868\u793a",
    /// HINT_AUTOSUBMIT_DESCRIPTION
    "\u30c7\u30d5\u30a9\u30eb\u30c8\u306eUI\u30b3\u30f3\u30c8\u30ed\u30fc\u30eb\u306e\u81ea\u52d5\u9001\u4fe1",
    /// AUTOSUBMIT
    "\u81ea\u52d5\u9001\u4fe1"
  };
}
