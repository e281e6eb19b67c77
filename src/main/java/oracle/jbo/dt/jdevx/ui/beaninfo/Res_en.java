/*
 * Supplies the English text for a property-editor UI as a fixed table addressed by index. Each
 * public int constant names one position, and the private contents array holds the string for that
 * position. The superclass gets the table through getContents, so the constants and the array must
 * stay in lockstep. The constants form one unbroken chain that starts at 0, and each is defined as
 * its predecessor plus one, which numbers them 0 through 277. Array strings are matched to
 * constants only by their position; the bracketed marker comments inside the array are notes for
 * readers and play no part in lookup.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Holds no instance state, and getContents hands back one static array, so every instance serves
 * identical text. Being final, the class cannot be subclassed to add or renumber entries; any new
 * text has to go into this chain and this array.
 */
public final class Res_en extends ArrayResourceBundle
{
  /**
   * Anchors the chain at 0; every later value is derived from this one. Inserting a constant
   * anywhere in the chain shifts every index after it by one. The array must then gain a string at
   * the same spot, or each later lookup returns its neighbour's text. The string at 0 is "{0}
   * Editor", so any caller that formats it must supply one argument for the {0} slot.
   */
  public static final int OBJECT_EDITOR = 0;
  /**
   * Index 1 is a lone label with no description after it. From EXTENDS_LABEL onward the entries
   * come as a label followed by its description, with the label on the even index and the
   * description on the odd one. For example, EXTENDS_LABEL is 2 and EXTENDS_DESCRIPTION is 3. This
   * parity holds up to UPDATABLE_DESCRIPTION at 129.
   */
  public static final int ENTITY_LABEL = OBJECT_EDITOR + 1;
  public static final int EXTENDS_LABEL = ENTITY_LABEL + 1;
  public static final int EXTENDS_DESCRIPTION = EXTENDS_LABEL + 1;
  /**
   * Indices 4 and 5 hold the schema object label and the sentence about the database schema object
   * behind the entity.
   */
  public static final int SCHEMA_OBJ_LABEL = EXTENDS_DESCRIPTION + 1;
  public static final int SCHEMA_OBJ_DESCRIPTION = SCHEMA_OBJ_LABEL + 1;
  /**
   * The three class-generation pairs occupy 6 to 11: 6/7 for the entity object class, 8/9 for the
   * collection class and 10/11 for the definition class. Each description begins "Generating java
   * class files for".
   */
  public static final int JAVA_CLASS_LABEL = SCHEMA_OBJ_DESCRIPTION + 1;
  public static final int JAVA_CLASS_DESCRIPTION = JAVA_CLASS_LABEL + 1;
  public static final int JAVA_COLLCLASS_LABEL = JAVA_CLASS_DESCRIPTION + 1;
  public static final int JAVA_COLLCLASS_DESCRIPTION = JAVA_COLLCLASS_LABEL + 1;
  public static final int JAVA_DEFCLASS_LABEL = JAVA_COLLCLASS_DESCRIPTION + 1;
  public static final int JAVA_DEFCLASS_DESCRIPTION = JAVA_DEFCLASS_LABEL + 1;
  /**
   * Indices 12 and 13 hold the "Attributes" label and its description, and 14/15 hold the schema
   * object type pair that follows.
   */
  public static final int ATTR_LABEL = JAVA_DEFCLASS_DESCRIPTION + 1;
  public static final int ATTR_DESCRIPTION = ATTR_LABEL + 1;
  public static final int DBOBJECTTYPE_LABEL = ATTR_DESCRIPTION + 1;
  public static final int DBOBJECTTYPE_DESCRIPTION = DBOBJECTTYPE_LABEL + 1;
  /**
   * Indices 16 and 17 hold this pair. The description at 17 tells the user that batching applies
   * only when the value is greater than 0 and the count of entities to modify exceeds it, so the
   * text implies that 0 leaves batching off.
   */
  public static final int BATCHTHRESHOLD_LABEL = DBOBJECTTYPE_DESCRIPTION + 1;
  public static final int BATCHTHRESHOLD_DESCRIPTION = BATCHTHRESHOLD_LABEL + 1;
  /**
   * Indices 18 and 19 hold this pair. The description at 19 has the same wording as
   * VO_VLACCESSOR_RETAINED_DESCRIPTION at 61. Because they are separate indices, either can be
   * reworded without touching the other.
   */
  public static final int RETAIN_ASSOC_ACCESSOR_LABEL = BATCHTHRESHOLD_DESCRIPTION + 1;
  public static final int RETAIN_ASSOC_ACCESSOR_DESCRIPTION = RETAIN_ASSOC_ACCESSOR_LABEL + 1;
  /**
   * Indices 20 and 21 hold this pair; the description says whether the entity object is Dated or
   * Effective Dated.
   */
  public static final int EFFECTIVE_DATE_TYPE_LABEL = RETAIN_ASSOC_ACCESSOR_DESCRIPTION + 1;
  public static final int EFFECTIVE_DATE_TYPE_DESCRIPTION = EFFECTIVE_DATE_TYPE_LABEL + 1;
  /**
   * The business logic group pair sits at 22/23 and the unit name pair at 24/25. The view logic
   * counterparts are at 76 to 79, and both unit labels read "Unit Name". CATEGORY_BUS_LOGIC at 248
   * reuses the text "Business Logic Group".
   */
  public static final int BLGROUPNAME_LABEL = EFFECTIVE_DATE_TYPE_DESCRIPTION + 1;
  public static final int BLGROUPNAME_DESCRIPTION = BLGROUPNAME_LABEL + 1;
  public static final int BLUNITNAME_LABEL = BLGROUPNAME_DESCRIPTION + 1;
  public static final int BLUNITNAME_DESCRIPTION = BLUNITNAME_LABEL + 1;
  /**
   * Indices 26 to 33 cover name, diagram display name, description and custom properties.
   * PROPNAME_LABEL at 180 also reads "Name", but it keeps its own index.
   */
  public static final int NAME_LABEL = BLUNITNAME_DESCRIPTION + 1;
  public static final int NAME_DESCRIPTION = NAME_LABEL + 1;
  /**
   * Index 28 reads "Diagram Display Name" and is separate from DISPLAY_NAME at 260, which reads
   * plain "Display Name". Pick by constant, not by the wording of the name.
   */
  public static final int DISPLAY_NAME_LABEL = NAME_DESCRIPTION + 1;
  public static final int DISPLAY_NAME_DESCRIPTION = DISPLAY_NAME_LABEL + 1;
  /**
   * Index 30 reads "Object Description". Index 269, the bare DESCRIPTION constant, reads just
   * "Description".
   */
  public static final int DESCRIPTION_LABEL = DISPLAY_NAME_DESCRIPTION + 1;
  public static final int DESCRIPTION_DESCRIPTION = DESCRIPTION_LABEL + 1;
  /**
   * Despite the constant name, the string at 32 reads "Custom Properties", and its description at
   * 33 speaks of the component's custom properties.
   */
  public static final int UIHINTS_LABEL = DESCRIPTION_DESCRIPTION + 1;
  public static final int UIHINTS_DESCRIPTION = UIHINTS_LABEL + 1;
  /**
   * The project-level pairs are library-private at 34/35 and connection at 36/37. The connection
   * description refers to the Business Components Project.
   */
  public static final int PRIVATE_LABEL = UIHINTS_DESCRIPTION + 1;
  public static final int PRIVATE_DESCRIPTION = PRIVATE_LABEL + 1;
  public static final int CONNECT_LABEL = PRIVATE_DESCRIPTION + 1;
  public static final int CONNECT_DESCRIPTION = CONNECT_LABEL + 1;
  /**
   * The view object class pairs sit at 38 to 41. The constant names and texts do not line up word
   * for word: JAVA_VIEW_CLASS reads "View Row Class", while JAVA_VIEW_COLLCLASS reads "View Object
   * Class". Check the string, not the name, when reusing one.
   */
  public static final int JAVA_VIEW_CLASS_LABEL = CONNECT_DESCRIPTION + 1;
  public static final int JAVA_VIEW_CLASS_DESCRIPTION = JAVA_VIEW_CLASS_LABEL + 1;
  public static final int JAVA_VIEW_COLLCLASS_LABEL = JAVA_VIEW_CLASS_DESCRIPTION + 1;
  public static final int JAVA_VIEW_COLLCLASS_DESCRIPTION = JAVA_VIEW_COLLCLASS_LABEL + 1;
  /**
   * The "Expert Mode" pair is at 42/43. VO_WHERE_DESCRIPTION at 45 scopes its where clause to
   * non-expert mode, so the two are meant to be read together.
   */
  public static final int CUSTOMQUERY_LABEL = JAVA_VIEW_COLLCLASS_DESCRIPTION + 1;
  public static final int CUSTOMQUERY_DESCRIPTION = CUSTOMQUERY_LABEL + 1;
  public static final int VO_WHERE_LABEL = CUSTOMQUERY_DESCRIPTION + 1;
  public static final int VO_WHERE_DESCRIPTION = VO_WHERE_LABEL + 1;
  /**
   * The order-by pair is at 46/47 and the fetch mode pair at 48/49. The fetch mode description
   * calls the setting an optimization hint.
   */
  public static final int VO_ORDERBY_LABEL = VO_WHERE_DESCRIPTION + 1;
  public static final int VO_ORDERBY_DESCRIPTION = VO_ORDERBY_LABEL + 1;
  public static final int VO_FETCHMODE_LABEL = VO_ORDERBY_DESCRIPTION + 1;
  public static final int VO_FETCHMODE_DESCRIPTION = VO_FETCHMODE_LABEL + 1;
  /**
   * The fetch size pair is at 50/51 and the max fetch size pair at 52/53. The two description
   * strings are word-for-word identical, covering the trade-off between round trips and data
   * volume.
   */
  public static final int VO_FETCHSIZE_LABEL = VO_FETCHMODE_DESCRIPTION + 1;
  public static final int VO_FETCHSIZE_DESCRIPTION = VO_FETCHSIZE_LABEL + 1;
  public static final int VO_MAXFETCHSIZE_LABEL = VO_FETCHSIZE_DESCRIPTION + 1;
  public static final int VO_MAXFETCHSIZE_DESCRIPTION = VO_MAXFETCHSIZE_LABEL + 1;
  /**
   * Indices 54 and 55 hold this pair. The description at 55 cites FIRST_ROWS and ALL_ROWS as
   * example hint values.
   */
  public static final int VO_QUERY_OPTIMIZER_HINT_LABEL = VO_MAXFETCHSIZE_DESCRIPTION + 1;
  public static final int VO_QUERY_OPTIMIZER_HINT_DESCRIPTION = VO_QUERY_OPTIMIZER_HINT_LABEL + 1;
  /**
   * The page iterator pair is at 56/57. Its description is about filling the last page of rows
   * when paging.
   */
  public static final int VO_PAGE_ITER_MODE_LABEL = VO_QUERY_OPTIMIZER_HINT_DESCRIPTION + 1;
  public static final int VO_PAGE_ITER_MODE_DESCRIPTION = VO_PAGE_ITER_MODE_LABEL + 1;
  /**
   * The view-object passivation pair is at 58/59. The attribute-level VOA_PASSIVATE pair at
   * 174/175 depends on it, since that description says attribute passivation applies if
   * passivation is selected for the view object.
   */
  public static final int VO_PASSIVATE_LABEL = VO_PAGE_ITER_MODE_DESCRIPTION + 1;
  public static final int VO_PASSIVATE_DESCRIPTION = VO_PASSIVATE_LABEL + 1;
  public static final int VO_VLACCESSOR_RETAINED_LABEL = VO_PASSIVATE_DESCRIPTION + 1;
  public static final int VO_VLACCESSOR_RETAINED_DESCRIPTION = VO_VLACCESSOR_RETAINED_LABEL + 1;
  /**
   * Indices 62 and 63 hold this pair. The description at 63 concerns raising an error when a
   * list-of-values lookup does not match a single row.
   */
  public static final int VO_LB_THROW_LABEL = VO_VLACCESSOR_RETAINED_DESCRIPTION + 1;
  public static final int VO_LB_THROW_DESCRIPTION = VO_LB_THROW_LABEL + 1;
  /**
   * The binding style pair is at 64/65, and its description mentions three styles. The
   * effective-dated pair follows at 66/67.
   */
  public static final int VO_BINDING_STYLE_LABEL = VO_LB_THROW_DESCRIPTION + 1;
  public static final int VO_BINDING_STYLE_DESCRIPTION = VO_BINDING_STYLE_LABEL + 1;
  public static final int VO_EFFECTIVE_DATED_LABEL = VO_BINDING_STYLE_DESCRIPTION + 1;
  public static final int VO_EFFECTIVE_DATED_DESCRIPTION = VO_EFFECTIVE_DATED_LABEL + 1;
  /**
   * Indices 68 and 69 hold this pair, and the label at 68 reads "Auto Refresh". The description
   * speaks of listening to database change events at runtime.
   */
  public static final int VO_DCN_TYPE_LABEL = VO_EFFECTIVE_DATED_DESCRIPTION + 1;
  public static final int VO_DCN_TYPE_DESCRIPTION = VO_DCN_TYPE_LABEL + 1;
  /**
   * Access mode sits at 70/71 and range size at 72/73. In both pairs the description string
   * repeats the label text, so a tooltip built from the description shows the same words as the
   * label.
   */
  public static final int VO_ACCESS_MODE_LABEL = VO_DCN_TYPE_DESCRIPTION + 1;
  public static final int VO_ACCESS_MODE_DESCRIPTION = VO_ACCESS_MODE_LABEL + 1;
  public static final int VO_RANGE_SIZE_LABEL = VO_ACCESS_MODE_DESCRIPTION + 1;
  public static final int VO_RANGE_SIZE_DESCRIPTION = VO_RANGE_SIZE_LABEL + 1;
  /**
   * Indices 74 and 75 hold this pair. The description at 75 does not repeat the label word for
   * word.
   */
  public static final int VO_RANGE_PAGING_CACHE_FACTOR_LABEL = VO_RANGE_SIZE_DESCRIPTION + 1;
  public static final int VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION = VO_RANGE_PAGING_CACHE_FACTOR_LABEL + 1;
  /**
   * View logic group is at 76/77 and unit name at 78/79. They mirror the business logic pairs at
   * 22 to 25. CATEGORY_VIEW_LOGIC at 249 reuses "View Logic Group".
   */
  public static final int VO_VLGROUPNAME_LABEL = VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION + 1;
  public static final int VO_VLGROUPNAME_DESCRIPTION = VO_VLGROUPNAME_LABEL + 1;
  public static final int VO_VLUNITNAME_LABEL = VO_VLGROUPNAME_DESCRIPTION + 1;
  public static final int VO_VLUNITNAME_DESCRIPTION = VO_VLUNITNAME_LABEL + 1;
  /**
   * The application module class pair opens the next block at 80/81. Its description says "class
   * file", in the singular.
   */
  public static final int JAVA_APPMOD_CLASS_LABEL = VO_VLUNITNAME_DESCRIPTION + 1;
  public static final int JAVA_APPMOD_CLASS_DESCRIPTION = JAVA_APPMOD_CLASS_LABEL + 1;
  /**
   * Indices 82 and 83 hold this pair. Both this label and APP_LAZYLOAD_LABEL at 194 read "Lazy
   * Loading", but their descriptions differ: one speaks of view object instantiation, the other of
   * loading business components lazily.
   */
  public static final int AM_LOAD_LAZILY_LABEL = JAVA_APPMOD_CLASS_DESCRIPTION + 1;
  public static final int AM_LOAD_LAZILY_DESCRIPTION = AM_LOAD_LAZILY_LABEL + 1;
  /**
   * Indices 84 and 85 hold this pair, about the package containing EJB entity facades.
   */
  public static final int EJB_PACKAGE_LABEL = AM_LOAD_LAZILY_DESCRIPTION + 1;
  public static final int EJB_PACKAGE_DESCRIPTION = EJB_PACKAGE_LABEL + 1;
  /**
   * The attribute flag pairs run from 86 to 95: precision scale rule, unique, mandatory, primary
   * key and persistent. The precision rule description is phrased as a reset: clearing the flag
   * skips the PrecisionScale rule for the attribute.
   */
  public static final int PRECISIONRULE_LABEL = EJB_PACKAGE_DESCRIPTION + 1;
  public static final int PRECISIONRULE_DESCRIPTION = PRECISIONRULE_LABEL + 1;
  public static final int UNIQUE_LABEL = PRECISIONRULE_DESCRIPTION + 1;
  public static final int UNIQUE_DESCRIPTION = UNIQUE_LABEL + 1;
  /**
   * Indices 90 and 91 hold this pair for entity attributes. The view-object NOTNULL pair at
   * 162/163 covers a similar idea under separate indices and wording.
   */
  public static final int MANDATORY_LABEL = UNIQUE_DESCRIPTION + 1;
  public static final int MANDATORY_DESCRIPTION = MANDATORY_LABEL + 1;
  /**
   * Indices 92 and 93 hold this pair and apply to the entity object's primary key. PKEY at 160/161
   * is the view object's key-attribute counterpart.
   */
  public static final int PRIMARYKEY_LABEL = MANDATORY_DESCRIPTION + 1;
  public static final int PRIMARYKEY_DESCRIPTION = PRIMARYKEY_LABEL + 1;
  public static final int PERSISTENT_LABEL = PRIMARYKEY_DESCRIPTION + 1;
  public static final int PERSISTENT_DESCRIPTION = PERSISTENT_LABEL + 1;
  /**
   * The column name pair is at 96/97. The description at 97 reads "Database Column Name".
   */
  public static final int COLUMN_NAME_LABEL = PERSISTENT_DESCRIPTION + 1;
  public static final int COLUMN_NAME_DESCRIPTION = COLUMN_NAME_LABEL + 1;
  /**
   * Indices 98 and 99 hold this pair. The description at 99 ties the flag to detecting that the
   * entity's data was modified in the database.
   */
  public static final int CHANGE_INDICATOR_LABEL = COLUMN_NAME_DESCRIPTION + 1;
  public static final int CHANGE_INDICATOR_DESCRIPTION = CHANGE_INDICATOR_LABEL + 1;
  /**
   * Refresh on update is at 100/101 and refresh on insert at 102/103. Each description says the
   * value is re-fetched after that database operation.
   */
  public static final int REFRESH_ON_UPDATE_LABEL = CHANGE_INDICATOR_DESCRIPTION + 1;
  public static final int REFRESH_ON_UPDATE_DESCRIPTION = REFRESH_ON_UPDATE_LABEL + 1;
  public static final int REFRESH_ON_INSERT_LABEL = REFRESH_ON_UPDATE_DESCRIPTION + 1;
  public static final int REFRESH_ON_INSERT_DESCRIPTION = REFRESH_ON_INSERT_LABEL + 1;
  /**
   * Index 104 is the column's SQL type and 106 is the attribute's java type. Each has its
   * description on the following odd index, 105 and 107.
   */
  public static final int COLUMN_TYPE_LABEL = REFRESH_ON_INSERT_DESCRIPTION + 1;
  public static final int COLUMN_TYPE_DESCRIPTION = COLUMN_TYPE_LABEL + 1;
  public static final int EOATTR_TYPE_LABEL = COLUMN_TYPE_DESCRIPTION + 1;
  public static final int EOATTR_TYPE_DESCRIPTION = EOATTR_TYPE_LABEL + 1;
  /**
   * The effective date attribute pairs run from 108 to 115: end date, start date, sequence and
   * sequence flag. The sequence description at 113 speaks of multiple changes per day.
   */
  public static final int EFFECTIVEDATE_END_LABEL = EOATTR_TYPE_DESCRIPTION + 1;
  public static final int EFFECTIVEDATE_END_DESCRIPTION = EFFECTIVEDATE_END_LABEL + 1;
  public static final int EFFECTIVEDATE_START_LABEL = EFFECTIVEDATE_END_DESCRIPTION + 1;
  public static final int EFFECTIVEDATE_START_DESCRIPTION = EFFECTIVEDATE_START_LABEL + 1;
  public static final int EFFECTIVEDATE_SEQUENCE_LABEL = EFFECTIVEDATE_START_DESCRIPTION + 1;
  public static final int EFFECTIVEDATE_SEQUENCE_DESCRIPTION = EFFECTIVEDATE_SEQUENCE_LABEL + 1;
  public static final int EFFECTIVEDATE_SEQUENCE_FLAG_LABEL = EFFECTIVEDATE_SEQUENCE_DESCRIPTION + 1;
  public static final int EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION = EFFECTIVEDATE_SEQUENCE_FLAG_LABEL + 1;
  /**
   * Indices 116 and 117 hold this pair. The description at 117 says that selecting the flag logs
   * changes to the database.
   */
  public static final int HISTORY_COLUMN_LABEL = EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION + 1;
  public static final int HISTORY_COLUMN_DESCRIPTION = HISTORY_COLUMN_LABEL + 1;
  /**
   * Both strings at 118 and 119 read "Query Expression". EXPRESSION_LABEL at 168 uses the same
   * label text under its own index.
   */
  public static final int EOATTR_EXPRESSION_LABEL = HISTORY_COLUMN_DESCRIPTION + 1;
  public static final int EOATTR_EXPRESSION_DESCRIPTION = EOATTR_EXPRESSION_LABEL + 1;
  /**
   * The element type pair is at 120/121 and applies when the java type is an array. The domain
   * pair follows at 122/123.
   */
  public static final int EOATTR_ELEMTYPE_LABEL = EOATTR_EXPRESSION_DESCRIPTION + 1;
  public static final int EOATTR_ELEMTYPE_DESCRIPTION = EOATTR_ELEMTYPE_LABEL + 1;
  public static final int EOATTR_DOMAIN_LABEL = EOATTR_ELEMTYPE_DESCRIPTION + 1;
  public static final int EOATTR_DOMAIN_DESCRIPTION = EOATTR_DOMAIN_LABEL + 1;
  /**
   * The discriminator pair is at 124/125 and the queryable pair at 126/127. The queryable
   * description is phrased as a reset: clearing it means the values cannot be queried.
   */
  public static final int DISCRIMINATOR_LABEL = EOATTR_DOMAIN_DESCRIPTION + 1;
  public static final int DISCRIMINATOR_DESCRIPTION = DISCRIMINATOR_LABEL + 1;
  public static final int QUERIABLE_LABEL = DISCRIMINATOR_DESCRIPTION + 1;
  public static final int QUERIABLE_DESCRIPTION = QUERIABLE_LABEL + 1;
  /**
   * Indices 128 and 129 hold the last regular pair; its description speaks of the attribute value.
   */
  public static final int UPDATABLE_LABEL = QUERIABLE_DESCRIPTION + 1;
  public static final int UPDATABLE_DESCRIPTION = UPDATABLE_LABEL + 1;
  /**
   * Index 130 is a second description for the same label, worded for an entity value rather than
   * an attribute value. It breaks the pairing, so from DEFAULT_LABEL at 131 onward labels fall on
   * odd indices. No parity rule can be relied on after this point.
   */
  public static final int UPDATABLE_DESCRIPTION2 = UPDATABLE_DESCRIPTION + 1;
  /**
   * The literal default pair is at 131/132. Its description points to "Expression Default Value",
   * which is the string at 152. That entry's description points back here, so reword both
   * together.
   */
  public static final int DEFAULT_LABEL = UPDATABLE_DESCRIPTION2 + 1;
  public static final int DEFAULT_DESCRIPTION = DEFAULT_LABEL + 1;
  /**
   * Indices 133 and 134 hold this pair. The description at 134 states a rule for users: the custom
   * class must implement oracle.jbo.domain.ValueSerializer.
   */
  public static final int SERIALIZER_LABEL = DEFAULT_DESCRIPTION + 1;
  public static final int SERIALIZER_DESCRIPTION = SERIALIZER_LABEL + 1;
  /**
   * Uses a _TEXT suffix rather than _LABEL for the label at 135; its description is at 136.
   * HINT_LABEL_PLURAL_DESCRIPTION at 137 follows with no label of its own.
   */
  public static final int HINT_LABEL_TEXT = SERIALIZER_DESCRIPTION + 1;
  public static final int HINT_LABEL_DESCRIPTION = HINT_LABEL_TEXT + 1;
  public static final int HINT_LABEL_PLURAL_DESCRIPTION = HINT_LABEL_DESCRIPTION + 1;
  /**
   * The control hint pairs run from 138 to 149: tooltip, display hint, control type, form type,
   * display width and display height. The hint-type constants are at 142/143 and the height pair
   * ends at 149.
   */
  public static final int HINT_TOOLTIP_LABEL = HINT_LABEL_PLURAL_DESCRIPTION + 1;
  public static final int HINT_TOOLTIP_DESCRIPTION = HINT_TOOLTIP_LABEL + 1;
  public static final int HINT_DISPLAY_HINT_LABEL = HINT_TOOLTIP_DESCRIPTION + 1;
  public static final int HINT_DISPLAY_HINT_DESCRIPTION = HINT_DISPLAY_HINT_LABEL + 1;
  public static final int HINT_TYPE_LABEL = HINT_DISPLAY_HINT_DESCRIPTION + 1;
  public static final int HINT_TYPE_DESCRIPTION = HINT_TYPE_LABEL + 1;
  public static final int HINT_FORMTYPE_LABEL = HINT_TYPE_DESCRIPTION + 1;
  public static final int HINT_FORMTYPE_DESCRIPTION = HINT_FORMTYPE_LABEL + 1;
  public static final int HINT_DISPLAYWIDTH_LABEL = HINT_FORMTYPE_DESCRIPTION + 1;
  public static final int HINT_DISPLAYWIDTH_DESCRIPTION = HINT_DISPLAYWIDTH_LABEL + 1;
  public static final int HINT_DISPLAYHEIGHT_LABEL = HINT_DISPLAYWIDTH_DESCRIPTION + 1;
  public static final int HINT_DISPLAYHEIGHT_DESCRIPTION = HINT_DISPLAYHEIGHT_LABEL + 1;
  /**
   * Indices 150 and 151 are descriptions with no label constant. Both strings end with a trailing
   * space, which any code comparing or concatenating them will see.
   */
  public static final int HINT_FORMATTER_DESCRIPTION = HINT_DISPLAYHEIGHT_DESCRIPTION + 1;
  public static final int HINT_FORMAT_DESCRIPTION = HINT_FORMATTER_DESCRIPTION + 1;
  /**
   * Indices 152 and 153 hold the expression default pair. Its description refers back to "Literal
   * Default Value" at 131, matching DEFAULT_DESCRIPTION's cross-reference.
   */
  public static final int TRANSIENT_EXPRESSION_LABEL_TEXT = HINT_FORMAT_DESCRIPTION + 1;
  public static final int TRANSIENT_EXPRESSION_LABEL_DESCRIPTION = TRANSIENT_EXPRESSION_LABEL_TEXT + 1;
  /**
   * Indices 154 and 155 hold this pair. The description at 155 lists three recalculation cases:
   * any time the view row changes (the default), only at creation (Never), or when the expression
   * is true.
   */
  public static final int RECALCCONDITION_LABEL_TEXT = TRANSIENT_EXPRESSION_LABEL_DESCRIPTION + 1;
  public static final int RECALCCONDITION_LABEL_DESCRIPTION = RECALCCONDITION_LABEL_TEXT + 1;
  /**
   * Both strings at 156 and 157 read "Derivation Expression", so the description adds nothing
   * beyond the label.
   */
  public static final int DERIVATION_EXPRESSION_LABEL_TEXT = RECALCCONDITION_LABEL_DESCRIPTION + 1;
  public static final int DERIVATION_EXPRESSION_LABEL_DESCRIPTION = DERIVATION_EXPRESSION_LABEL_TEXT + 1;
  /**
   * Indices 158 and 159 hold the pair for whether the attribute takes part in the view object's
   * query.
   */
  public static final int SELECTEDINQUERY_LABEL = DERIVATION_EXPRESSION_LABEL_DESCRIPTION + 1;
  public static final int SELECTEDINQUERY_DESCRIPTION = SELECTEDINQUERY_LABEL + 1;
  /**
   * The view-object key attribute pair is at 160/161 and the not-null pair at 162/163. Both
   * descriptions start with "Selected if".
   */
  public static final int PKEY_LABEL = SELECTEDINQUERY_DESCRIPTION + 1;
  public static final int PKEY_DESCRIPTION = PKEY_LABEL + 1;
  public static final int NOTNULL_LABEL = PKEY_DESCRIPTION + 1;
  public static final int NOTNULL_DESCRIPTION = NOTNULL_LABEL + 1;
  /**
   * The alias pair is at 164/165, mapped-to-SQL at 166/167 and SQL expression at 168/169. The
   * alias and expression descriptions both speak of mapped attributes, tying them to the flag at
   * 166.
   */
  public static final int ALIAS_LABEL = NOTNULL_DESCRIPTION + 1;
  public static final int ALIAS_DESCRIPTION = ALIAS_LABEL + 1;
  public static final int MAPPED_LABEL = ALIAS_DESCRIPTION + 1;
  public static final int MAPPED_DESCRIPTION = MAPPED_LABEL + 1;
  public static final int EXPRESSION_LABEL = MAPPED_DESCRIPTION + 1;
  public static final int EXPRESSION_DESCRIPTION = EXPRESSION_LABEL + 1;
  /**
   * Indices 170 and 171 hold the pair for hiding the object in the SDO.
   */
  public static final int SDO_HIDDEN_LABEL = EXPRESSION_DESCRIPTION + 1;
  public static final int SDO_HIDDEN_DESCRIPTION = SDO_HIDDEN_LABEL + 1;
  /**
   * The alias name pair sits at 172/173. Its description says the default comes from the entity
   * attribute name.
   */
  public static final int VOA_ALIASNAME_LABEL = SDO_HIDDEN_DESCRIPTION + 1;
  public static final int VOA_ALIASNAME_DESCRIPTION = VOA_ALIASNAME_LABEL + 1;
  public static final int VOA_PASSIVATE_LABEL = VOA_ALIASNAME_DESCRIPTION + 1;
  /**
   * The odd _END_ in this name stands as written; it is the description at 175 for
   * VOA_PASSIVATE_LABEL at 174.
   */
  public static final int VOA_PASSIVATE_END_DESCRIPTION = VOA_PASSIVATE_LABEL + 1;
  /**
   * Indices 176 and 177 are single-string category names. "General" reappears at
   * DISPLAY_GROUP_GENERAL (231), and "Control Hints" reappears at DISPLAY_GROUP_CONTROL (236) and
   * DISPLAY_GROUP_UI_HINTS (250).
   */
  public static final int GENERAL_CATEGORY = VOA_PASSIVATE_END_DESCRIPTION + 1;
  public static final int CONTROL_HINTS_CATEGORY = GENERAL_CATEGORY + 1;
  /**
   * The hidden pair is at 178/179. Its description speaks of hiding from DataControl, a similar
   * idea to AM_USAGE_HIDDEN at 216/217.
   */
  public static final int HIDDEN_LABEL = CONTROL_HINTS_CATEGORY + 1;
  public static final int HIDDEN_DESCRIPTION = HIDDEN_LABEL + 1;
  /**
   * The custom property name pair is at 180/181 and the value pair at 182/183. They follow the
   * label-then-description order.
   */
  public static final int PROPNAME_LABEL = HIDDEN_DESCRIPTION + 1;
  public static final int PROPNAME_DESCRIPTION = PROPNAME_LABEL + 1;
  public static final int PROPVALUE_LABEL = PROPNAME_DESCRIPTION + 1;
  public static final int PROPVALUE_DESCRIPTION = PROPVALUE_LABEL + 1;
  /**
   * The view link where pairs occupy 184 to 189: where, reverse where, and where flags. The
   * where-flags description just repeats its label.
   */
  public static final int VL_WHERE_LABEL = PROPVALUE_DESCRIPTION + 1;
  public static final int VL_WHERE_DESCRIPTION = VL_WHERE_LABEL + 1;
  public static final int VL_WHEREREVERSE_LABEL = VL_WHERE_DESCRIPTION + 1;
  public static final int VL_WHEREREVERSE_DESCRIPTION = VL_WHEREREVERSE_LABEL + 1;
  public static final int VL_WHEREFLAGS_LABEL = VL_WHEREREVERSE_DESCRIPTION + 1;
  public static final int VL_WHEREFLAGS_DESCRIPTION = VL_WHEREFLAGS_LABEL + 1;
  /**
   * The AS_ where pairs at 190 to 193 carry the same texts as VL_WHERE and VL_WHEREREVERSE,
   * including the word "viewlink". Editing one does not change the other.
   */
  public static final int AS_WHERE_LABEL = VL_WHEREFLAGS_DESCRIPTION + 1;
  public static final int AS_WHERE_DESCRIPTION = AS_WHERE_LABEL + 1;
  public static final int AS_WHEREREVERSE_LABEL = AS_WHERE_DESCRIPTION + 1;
  public static final int AS_WHEREREVERSE_DESCRIPTION = AS_WHEREREVERSE_LABEL + 1;
  /**
   * Indices 194 and 195 hold this pair; the label text is shared with AM_LOAD_LAZILY_LABEL at 82.
   */
  public static final int APP_LAZYLOAD_LABEL = AS_WHEREREVERSE_DESCRIPTION + 1;
  public static final int APP_LAZYLOAD_DESCRIPTION = APP_LAZYLOAD_LABEL + 1;
  /**
   * Indices 196 and 197 hold the interface subpackage pair.
   */
  public static final int EXPORT_INTF_PKG_LABEL = APP_LAZYLOAD_DESCRIPTION + 1;
  public static final int EXPORT_INTF_PKG_DESCRIPTION = EXPORT_INTF_PKG_LABEL + 1;
  /**
   * The entity usage pairs begin at 198. The read-only description at 201 states a default: the
   * first entity object is updateable and later ones are read-only.
   */
  public static final int EOU_ENTITY_LABEL = EXPORT_INTF_PKG_DESCRIPTION + 1;
  public static final int EOU_ENTITY_DESCRIPTION = EOU_ENTITY_LABEL + 1;
  public static final int EOU_READONLY_LABEL = EOU_ENTITY_DESCRIPTION + 1;
  public static final int EOU_READONLY_DESCRIPTION = EOU_READONLY_LABEL + 1;
  /**
   * Indices 202 and 203 hold the pair for taking part in row delete.
   */
  public static final int EOU_DELETE_PARTICIPANT_LABEL = EOU_READONLY_DESCRIPTION + 1;
  public static final int EOU_DELETE_PARTICIPANT_DESCRIPTION = EOU_DELETE_PARTICIPANT_LABEL + 1;
  /**
   * The label at 204 is paired with the description at 205, which is named
   * EOE_REFERENCE_DESCRIPTION. Refer to it by that spelling.
   */
  public static final int EOU_REFERENCE_LABEL = EOU_DELETE_PARTICIPANT_DESCRIPTION + 1;
  public static final int EOE_REFERENCE_DESCRIPTION = EOU_REFERENCE_LABEL + 1;
  /**
   * The association end pair is at 206/207 and the association pair at 208/209. Both descriptions
   * carry identical text about a cartesian join or a filtered join.
   */
  public static final int EOU_ASSOC_END_LABEL = EOE_REFERENCE_DESCRIPTION + 1;
  public static final int EOU_ASSOC_END_DESCRIPTION = EOU_ASSOC_END_LABEL + 1;
  public static final int EOU_ASSOC_LABEL = EOU_ASSOC_END_DESCRIPTION + 1;
  public static final int EOU_ASSOC_DESCRIPTION = EOU_ASSOC_LABEL + 1;
  /**
   * The join type pair is at 210/211. The effective dated usage pair is at 212/213, and its
   * description names the OverrideToFalse option.
   */
  public static final int EOU_JOINTYPE_LABEL = EOU_ASSOC_DESCRIPTION + 1;
  public static final int EOU_JOINTYPE_DESCRIPTION = EOU_JOINTYPE_LABEL + 1;
  public static final int EOU_EFFDT_USAGE_LABEL = EOU_JOINTYPE_DESCRIPTION + 1;
  public static final int EOU_EFFDT_USAGE_DESCRIPTION = EOU_EFFDT_USAGE_LABEL + 1;
  /**
   * The application module usage pairs run from 214: view object at 214/215 and hidden at 216/217.
   * The hidden description covers both view instances and app module instances.
   */
  public static final int AM_VOI_VIEW_OBJECT_LABEL = EOU_EFFDT_USAGE_DESCRIPTION + 1;
  public static final int AM_VOI_VIEW_OBJECT_DESCRIPTION = AM_VOI_VIEW_OBJECT_LABEL + 1;
  public static final int AM_USAGE_HIDDEN_LABEL = AM_VOI_VIEW_OBJECT_DESCRIPTION + 1;
  public static final int AM_USAGE_HIDDEN_DESCRIPTION = AM_USAGE_HIDDEN_LABEL + 1;
  /**
   * The view accessor pairs are at 218/219 (view object) and 220/221 (row level bind values).
   */
  public static final int VOAC_VIEW_OBJECT_LABEL = AM_USAGE_HIDDEN_DESCRIPTION + 1;
  public static final int VOAC_VIEW_OBJECT_DESCRIPTION = VOAC_VIEW_OBJECT_LABEL + 1;
  public static final int VOAC_ROWLEVEL_BINDS_LABEL = VOAC_VIEW_OBJECT_DESCRIPTION + 1;
  public static final int VOAC_ROWLEVEL_BINDS_DESCRIPTION = VOAC_ROWLEVEL_BINDS_LABEL + 1;
  /**
   * The view link instance pairs are at 222/223 (definition), 224/225 (source instance) and
   * 226/227 (destination instance). This is the last label-and-description block.
   */
  public static final int AM_VLI_VIEWLINK_LABEL = VOAC_ROWLEVEL_BINDS_DESCRIPTION + 1;
  public static final int AM_VLI_VIEWLINK_DESCRIPTION = AM_VLI_VIEWLINK_LABEL + 1;
  public static final int AM_VLI_SRC_VOI_LABEL = AM_VLI_VIEWLINK_DESCRIPTION + 1;
  public static final int AM_VLI_SRC_VOI_DESCRIPTION = AM_VLI_SRC_VOI_LABEL + 1;
  public static final int AM_VLI_DST_VOI_LABEL = AM_VLI_SRC_VOI_DESCRIPTION + 1;
  public static final int AM_VLI_DST_VOI_DESCRIPTION = AM_VLI_DST_VOI_LABEL + 1;
  /**
   * From 228 to the end, entries are single strings with no description partner. Core, resource
   * and properties sit at 228 to 230. The display groups general through control sit at 231 to
   * 236.
   */
  public static final int CATEGORY_CORE = AM_VLI_DST_VOI_DESCRIPTION + 1;
  public static final int CATEGORY_RESOURCE = CATEGORY_CORE + 1;
  public static final int CATEGORY_PROPERTIES = CATEGORY_RESOURCE + 1;
  public static final int DISPLAY_GROUP_GENERAL = CATEGORY_PROPERTIES + 1;
  public static final int DISPLAY_GROUP_FUNCTIONAL = DISPLAY_GROUP_GENERAL + 1;
  public static final int DISPLAY_GROUP_DATA = DISPLAY_GROUP_FUNCTIONAL + 1;
  public static final int DISPLAY_GROUP_SECURITY = DISPLAY_GROUP_DATA + 1;
  public static final int DISPLAY_GROUP_VISUAL = DISPLAY_GROUP_SECURITY + 1;
  public static final int DISPLAY_GROUP_CONTROL = DISPLAY_GROUP_VISUAL + 1;
  /**
   * The category names from CATEGORY_TYPE at 237 through CATEGORY_VIEW_LOGIC at 249 are each one
   * short word or phrase. The last two repeat the group labels at 22 and 76.
   */
  public static final int CATEGORY_TYPE = DISPLAY_GROUP_CONTROL + 1;
  public static final int CATEGORY_VALUE = CATEGORY_TYPE + 1;
  public static final int CATEGORY_DATABASE = CATEGORY_VALUE + 1;
  public static final int CATEGORY_OTHER = CATEGORY_DATABASE + 1;
  public static final int CATEGORY_MISC = CATEGORY_OTHER + 1;
  public static final int CATEGORY_UIHINTS = CATEGORY_MISC + 1;
  public static final int CATEGORY_SERVICE = CATEGORY_UIHINTS + 1;
  public static final int CATEGORY_TUNING = CATEGORY_SERVICE + 1;
  public static final int CATEGORY_QUERY = CATEGORY_TUNING + 1;
  public static final int CATEGORY_SQL = CATEGORY_QUERY + 1;
  public static final int CATEGORY_JAVA = CATEGORY_SQL + 1;
  public static final int CATEGORY_BUS_LOGIC = CATEGORY_JAVA + 1;
  public static final int CATEGORY_VIEW_LOGIC = CATEGORY_BUS_LOGIC + 1;
  /**
   * Indices 250 to 253 are display group titles: control hints, custom properties, date
   * effectivity and table generation. Index 250 repeats the text at 236.
   */
  public static final int DISPLAY_GROUP_UI_HINTS = CATEGORY_VIEW_LOGIC + 1;
  public static final int DISPLAY_GROUP_CUST_PROP = DISPLAY_GROUP_UI_HINTS + 1;
  public static final int DISPLAY_GROUP_DATE_EFF = DISPLAY_GROUP_CUST_PROP + 1;
  public static final int DISPLAY_GROUP_TABLE_GEN = DISPLAY_GROUP_DATE_EFF + 1;
  /**
   * Indices 254 and 255 are labels without descriptions, placed under the array marker for
   * property sets.
   */
  public static final int PROPERTY_SET_LABEL = DISPLAY_GROUP_TABLE_GEN + 1;
  public static final int HAS_DATA_SECURITY_LABEL = PROPERTY_SET_LABEL + 1;
  /**
   * Indices 256 to 269 are bare hint names, from "Label" through "Description". Here LABEL and
   * DESCRIPTION are whole constant names, not suffixes of a pair.
   */
  public static final int LABEL = HAS_DATA_SECURITY_LABEL + 1;
  public static final int TOOL_TIP = LABEL + 1;
  public static final int LABEL_PLURAL = TOOL_TIP + 1;
  public static final int DISPLAY_HINT = LABEL_PLURAL + 1;
  /**
   * Index 260 reads "Display Name", and the plural form at 261 reads "Display Name (Plural)".
   * Neither is the same entry as DISPLAY_NAME_LABEL at 28.
   */
  public static final int DISPLAY_NAME = DISPLAY_HINT + 1;
  public static final int DISPLAY_NAME_PLURAL = DISPLAY_NAME + 1;
  public static final int DISPLAY_WIDTH = DISPLAY_NAME_PLURAL + 1;
  public static final int DISPLAY_HEIGHT = DISPLAY_WIDTH + 1;
  public static final int FORM_TYPE = DISPLAY_HEIGHT + 1;
  public static final int FORMAT_TYPE = FORM_TYPE + 1;
  public static final int FORMAT = FORMAT_TYPE + 1;
  public static final int CATEGORY_HINT = FORMAT + 1;
  public static final int FIELD_ORDER = CATEGORY_HINT + 1;
  public static final int DESCRIPTION = FIELD_ORDER + 1;
  /**
   * Indices 270 to 274 are file and XML related names plus the data control name. Each is one
   * label string.
   */
  public static final int FILE_NAME = DESCRIPTION + 1;
  public static final int XML_ELEMENT = FILE_NAME + 1;
  public static final int XML_EXPLICIT_NULL = XML_ELEMENT + 1;
  public static final int XML_ROW_ELEMENT = XML_EXPLICIT_NULL + 1;
  public static final int DATA_CONTROL_NAME = XML_ROW_ELEMENT + 1;
  /**
   * Index 275 is a standalone label, "Display As Attribute".
   */
  public static final int DISPLAY_AS_ATTRIBUTE = DATA_CONTROL_NAME + 1;
  /**
   * The description at 276 comes before its label at 277, the reverse of the
   * label-then-description order used earlier. The label-first habit gives the wrong string here.
   */
  public static final int HINT_AUTOSUBMIT_DESCRIPTION = DISPLAY_AS_ATTRIBUTE + 1;
  /**
   * This is the last index, 277, so the array must hold 278 strings and end with "Auto Submit". A
   * new constant would chain from AUTOSUBMIT + 1, and its string would go after "Auto Submit",
   * which then needs a trailing comma.
   */
  public static final int AUTOSUBMIT = HINT_AUTOSUBMIT_DESCRIPTION + 1;


  /**
   * Returns the single static array itself, not a copy, so whatever holds the result sees the
   * table directly. Every instance returns the same reference, and an empty or shortened array
   * would leave later indices with no text.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Built once when the class loads and never reassigned. Only the order of the strings matters,
   * because position N serves constant N. The marker and section comments add no elements, so they
   * can be moved or removed without shifting any index.
   */
  private static final Object[] contents =
  {

    /*{{OBJECT_EDITOR}}*/
    "{0} Editor",

    /*{{ENTITY_LABEL}}*/
    "Entity Object",
    /*{{EXTENDS_LABEL}}*/
    "Extends",
    /*{{EXTENDS_DESCRIPTION}}*/
    "This object will extend the selected object.",
    /*{{SCHEMA_OBJ_LABEL}}*/
    "Schema Object",
    /*{{SCHEMA_OBJ_DESCRIPTION}}*/
    "This database schema object for this Entity Object.",
    /*{{JAVA_CLASS_LABEL}}*/
    "Entity Object Class",
    /*{{JAVA_CLASS_DESCRIPTION}}*/
    "Generating java class files for the Entity Object class.",
    /*{{JAVA_COLLCLASS_LABEL}}*/
    "Entity Collection Class",
    /*{{JAVA_COLLCLASS_DESCRIPTION}}*/
    "Generating java class files for the Entity Object collection class.",
    /*{{JAVA_DEFCLASS_LABEL}}*/
    "Entity Definition Class",
    /*{{JAVA_DEFCLASS_DESCRIPTION}}*/
    "Generating java class files for the Entity Object definition class.",
    /*{{ATTR_LABEL}}*/
    "Attributes",
    /*{{ATTR_DESCRIPTION}}*/
    "Attributes of this Entity Object.",
    /*{{DBOBJECTTYPE_LABEL}}*/
    "Schema Object Type",
    /*{{DBOBJECTTYPE_DESCRIPTION}}*/
    "The type of the schema object.",
    /*{{BATCHTHRESHOLD_LABEL}}*/
    "Update Batching Threshold",
    /*{{BATCHTHRESHOLD_DESCRIPTION}}*/
    "If greater than 0, use update batching when number of entities to modify exceeds this value.",
    /*{{RETAIN_ASSOC_ACCESSOR_LABEL}}*/
    "Retain Association Accessor",
    /*{{RETAIN_ASSOC_ACCESSOR_DESCRIPTION}}*/
    "For performance, cache the rows of the detail object.  Assumes the detail rows are not changing.",
    /*{{EFFECTIVE_DATE_TYPE_LABEL}}*/
    "Effective Date Type",
    /*{{EFFECTIVE_DATE_TYPE_DESCRIPTION}}*/
    "Indicates if the Entity Object is Dated or Effective Dated.",
    /*{{BLGROUPNAME_LABEL}}*/
    "Business Logic Group",
    /*{{BLGROUPNAME_DESCRIPTION}}*/
    "The business logic group to which this business logic unit belongs.",
    /*{{BLUNITNAME_LABEL}}*/
    "Unit Name",
    /*{{BLUNITNAME_DESCRIPTION}}*/
    "The short name for the business logic unit.",

    /* Common for Component Or Projects */
    /*{{NAME_LABEL}}*/
    "Name",
    /*{{NAME_DESCRIPTION}}*/
    "The name of this Business Component",
    /*{{DISPLAY_NAME_LABEL}}*/
    "Diagram Display Name",
    /*{{DISPLAY_NAME_DESCRIPTION}}*/
    "The display name used by the Business Components Diagram",
    /*{{DESCRIPTION_LABEL}}*/
    "Object Description",
    /*{{DESCRIPTION_DESCRIPTION}}*/
    "An optional description of the Business Component functionality.",
    /*{{UIHINTS_LABEL}}*/
    "Custom Properties",
    /*{{UIHINTS_DESCRIPTION}}*/
    "The custom properties of this Business Component",

    /* Project Level Properties */
    /*{{PRIVATE_LABEL}}*/
    "Library Private",
    /*{{PRIVATE_DESCRIPTION}}*/
    "This object will be private or accessible from a library.",
    /*{{CONNECT_LABEL}}*/
    "Connection",
    /*{{CONNECT_DESCRIPTION}}*/
    "The connection for this Business Components Project",

    //ViewObject specific
    /*{{JAVA_VIEW_CLASS_LABEL}}*/
    "View Row Class",
    /*{{JAVA_VIEW_CLASS_DESCRIPTION}}*/
    "Generating java class files for the View Row class.",
    /*{{JAVA_VIEW_COLLCLASS_LABEL}}*/
    "View Object Class",
    /*{{JAVA_VIEW_COLLCLASS_DESCRIPTION}}*/
    "Generating java class files for the View Object class.",
    /*{{CUSTOMQUERY_LABEL}}*/
    "Expert Mode",
    /*{{CUSTOMQUERY_DESCRIPTION}}*/
    "Expert mode will give you complete control over the SQL query.",
    /*{{VO_WHERE_LABEL}}*/
    "Where",
    /*{{VO_WHERE_DESCRIPTION}}*/
    "For non-expert mode, the SQL where clause.",
    /*{{VO_ORDERBY_LABEL}}*/
    "Order By",
    /*{{VO_ORDERBY_DESCRIPTION}}*/
    "The order by clause for the SQL query.",
    /*{{VO_FETCHMODE_LABEL}}*/
    "Fetch Mode",
    /*{{VO_FETCHMODE_DESCRIPTION}}*/
    "Optimization hint for how to fetch data.",
    /*{{VO_FETCHSIZE_LABEL}}*/
    "Fetch Size",
    /*{{VO_FETCHSIZE_DESCRIPTION}}*/
    "A smaller size means more round trips to the database may be necessary to retrieve rows farther down in the query result set, but that each trip will need to retrieve only a small amount of data. A larger size minimizes the number of trips, but may retrieve more data than the application needs.",
    /*{{VO_MAXFETCHSIZE_LABEL}}*/
    "Max Fetch Size",
    /*{{VO_MAXFETCHSIZE_DESCRIPTION}}*/
    "A smaller size means more round trips to the database may be necessary to retrieve rows farther down in the query result set, but that each trip will need to retrieve only a small amount of data. A larger size minimizes the number of trips, but may retrieve more data than the application needs.",
    /*{{VO_QUERY_OPTIMIZER_HINT_LABEL}}*/
    "Query Optimizer Hint",
    /*{{VO_QUERY_OPTIMIZER_HINT_DESCRIPTION}}*/
    "e.g. FIRST_ROWS, ALL_ROWS, etc. Based upon the Oracle Database Performance Tuning Guide.",
    /*{{VO_PAGE_ITER_MODE_LABEL}}*/
    "Page Iterator",
    /*{{VO_PAGE_ITER_MODE_DESCRIPTION}}*/
    "Fill last page of rows when paging through rowset.",
    /*{{VO_PASSIVATE_LABEL}}*/
    "Passivate State",
    /*{{VO_PASSIVATE_DESCRIPTION}}*/
    "Used in failover and application module pooling.",
    /*{{VO_VLACCESSOR_RETAINED_LABEL}}*/
    "Retain Viewlink Accessors",
    /*{{VO_VLACCESSOR_RETAINED_DESCRIPTION}}*/
    "For performance, cache the rows of the detail object.  Assumes the detail rows are not changing.",
    /*{{VO_LB_THROW_LABEL}}*/
    "Throw on mismatch",
    /*{{VO_LB_THROW_DESCRIPTION}}*/
    "Indicates if an error should be thrown if the lookup for a list of values doesn't match a single row.",
    /*{{VO_BINDING_STYLE_LABEL}}*/
    "Binding Style",
    /*{{VO_BINDING_STYLE_DESCRIPTION}}*/
    "One of three style you will use to pass parameters to view objects.",
    /*{{VO_EFFECTIVE_DATED_LABEL}}*/
    "Effective Dated",
    /*{{VO_EFFECTIVE_DATED_DESCRIPTION}}*/
    "Indicates if the view object generates an effective date where clause fragment.",
    /*{{VO_DCN_TYPE_LABEL}}*/
    "Auto Refresh",
    /*{{VO_DCN_TYPE_DESCRIPTION}}*/
    "During runtime this view object will listen to the database change events to auto update the results.",
    /*{{VO_ACCESS_MODE_LABEL}}*/
    "Access Mode",
    /*{{VO_ACCESS_MODE_DESCRIPTION}}*/
    "Access Mode",
    /*{{VO_RANGE_SIZE_LABEL}}*/
    "Range Size",
    /*{{VO_RANGE_SIZE_DESCRIPTION}}*/
    "Range Size",
    /*{{VO_RANGE_PAGING_CACHE_FACTOR_LABEL}}*/
    "Range Paging Cache Factor",
    /*{{VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION}}*/
    "Page Paging Cache Factor",
    /*{{VO_VLGROUPNAME_LABEL}}*/
    "View Logic Group",
    /*{{VO_VLGROUPNAME_DESCRIPTION}}*/
    "The view logic group to which this view logic unit belongs.",
    /*{{VO_VLUNITNAME_LABEL}}*/
    "Unit Name",
    /*{{VO_VLUNITNAME_DESCRIPTION}}*/
    "The short name for the view logic unit.",


    //ApplicationModule Specific -  JAVA_APPMOD_CLASS_LABEL
    /*{{JAVA_APPMOD_CLASS_LABEL}}*/
    "Application Module Class",
    /*{{JAVA_APPMOD_CLASS_DESCRIPTION}}*/
    "Generating java class file for the Application Module.",
    /*{{AM_LOAD_LAZILY_LABEL}}*/
    "Lazy Loading",
    /*{{AM_LOAD_LAZILY_DESCRIPTION}}*/
    "Changes runtime view object instantiation behavior.",
    /*{{EJB_PACKAGE_LABEL}}*/
    "Contains EJB Entity Facades",
    /*{{EJB_PACKAGE_DESCRIPTION}}*/
    "Allows the package to contain EJB Entity Facades",

    /*{{PRECISIONRULE_LABEL}}*/
    "Precision Scale Rule",
    /*{{PRECISIONRULE_DESCRIPTION}}*/
    "Reset Precision Scale Rule to not apply the PrecisionScale Valdiation Rule on this attribute.",
    /*{{UNIQUE_LABEL}}*/
    "Unique",
    /*{{UNIQUE_DESCRIPTION}}*/
    "Set Unique to generate appropriate constraint in the DDL for the containing table.",
    /*{{MANDATORY_LABEL}}*/
    "Mandatory",
    /*{{MANDATORY_DESCRIPTION}}*/
    "Set Mandatory, if attribute value cannot be null.",
    /*{{PRIMARYKEY_LABEL}}*/
    "Primary Key",
    /*{{PRIMARYKEY_DESCRIPTION}}*/
    "Set Primary Key, if attribute is part of the primary key for this Entity Object.",
    /*{{PERSISTENT_LABEL}}*/
    "Persistent",
    /*{{PERSISTENT_DESCRIPTION}}*/
    "Set Persistent if attribute represents a column in a database table.",

    /*{{COLUMN_NAME_LABEL}}*/
    "Column Name",
    /*{{COLUMN_NAME_DESCRIPTION}}*/
    "Database Column Name",

    /*{{CHANGE_INDICATOR_LABEL}}*/
    "Change Indicator",
    /*{{CHANGE_INDICATOR_DESCRIPTION}}*/
    "Set if difference in this attribute's value indicates that this entity's data is modified in the database.",

    /*{{REFRESH_ON_UPDATE_LABEL}}*/
    "Refresh on Update",
    /*{{REFRESH_ON_UPDATE_DESCRIPTION}}*/
    "Set Update, if attribute value should be re-fetched after an existing row is updated.",

    /*{{REFRESH_ON_INSERT_LABEL}}*/
    "Refresh on Insert",
    /*{{REFRESH_ON_INSERT_DESCRIPTION}}*/
    "Set Insert, if attribute value should be re-fetched after a new row is inserted in a table.",

    /*{{COLUMN_TYPE_LABEL}}*/
    "Column Type",
    /*{{COLUMN_TYPE_DESCRIPTION}}*/
    "The SQL type of the column the attribute maps to.",

    /*{{EOATTR_TYPE_LABEL}}*/
    "Type",
    /*{{EOATTR_TYPE_DESCRIPTION}}*/
    "The java type of this attribute.",

    /*{{EFFECTIVEDATE_END_LABEL}}*/
    "End Date",
    /*{{EFFECTIVEDATE_END_DESCRIPTION}}*/
    "If selected, enable the effective date for the final date.",

    /*{{EFFECTIVEDATE_START_LABEL}}*/
    "Start Date",
    /*{{EFFECTIVEDATE_START_DESCRIPTION}}*/
    "If selected, enable the effective date for the start date.",

    /*{{EFFECTIVEDATE_SEQUENCE_LABEL}}*/
    "Sequence",
    /*{{EFFECTIVEDATE_SEQUENCE_DESCRIPTION}}*/
    "If selected, enables Multiple Changes Per Day in effective-dated entity.",

    /*{{EFFECTIVEDATE_SEQUENCE_FLAG_LABEL}}*/
    "Sequence Flag",
    /*{{EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION}}*/
    "This is used to indicate whether effective-dated sequenced row represents the latest change in a day or not.",


    /*{{HISTORY_COLUMN_LABEL}}*/
    "History Column",
    /*{{HISTORY_COLUMN_DESCRIPTION}}*/
    "If selected, changes will be logged to the database.",


    /*{{EOATTR_EXPRESSION_LABEL}}*/
    "Query Expression",
    /*{{EOATTR_EXPRESSION_DESCRIPTION}}*/
    "Query Expression",

    /*{{EOATTR_ELEMTYPE_LABEL}}*/
    "Element Type",
    /*{{EOATTR_ELEMTYPE_DESCRIPTION}}*/
    "If the java type is an array, each element is of this java type.",

    /*{{EOATTR_DOMAIN_LABEL}}*/
    "Domain",
    /*{{EOATTR_DOMAIN_DESCRIPTION}}*/
    "Domain for this attribute.",

    /*{{DISCRIMINATOR_LABEL}}*/
    "Discriminator",
    /*{{DISCRIMINATOR_DESCRIPTION}}*/
    "Set Discriminator if attribute is a discriminator column.",

    /*{{QUERIABLE_LABEL}}*/
    "Queryable",
    /*{{QUERIABLE_DESCRIPTION}}*/
    "Reset Queryable, if attribute values cannot be queried upon.",

    /*{{UPDATABLE_LABEL}}*/
    "Updatable",
    /*{{UPDATABLE_DESCRIPTION}}*/
    "Specifies when the attribute value is updatable by the framework.",
    /*{{UPDATABLE_DESCRIPTION2}}*/
    "Specifies when the entity value is updatable by the framework.",


    /*{{DEFAULT_LABEL}}*/
    "Literal Default Value",
    /*{{DEFAULT_DESCRIPTION}}*/
    "Enter the literal default value for this attribute in a new row.  See also Expression Default Value.",

    /*{{SERIALIZER_LABEL}}*/
    "Value Serializer Class",
    /*{{SERIALIZER_DESCRIPTION}}*/
    "Enter the name of a custom class for serializing the attribute value. The class must implement the oracle.jbo.domain.ValueSerializer interface.",

    /*{{HINT_LABEL_TEXT}}*/
    "Control Label Text",
    /*{{HINT_LABEL_DESCRIPTION}}*/
    "Default Control UI Label",

    /*{{HINT_LABEL_PLURAL_DESCRIPTION}}*/
    "Default Control UI Label Plural",

    /*{{HINT_TOOLTIP_LABEL}}*/
    "Control Tooltip Text",
    /*{{HINT_TOOLTIP_DESCRIPTION}}*/
    "Default Control UI Tooltip Text",

    /*{{HINT_DISPLAY_HINT_LABEL}}*/
    "Control Display Hint",
    /*{{HINT_DISPLAY_HINT_DESCRIPTION}}*/
    "Default Control UI Display Hint",

    /*{{HINT_TYPE_LABEL}}*/
    "Control Type",
    /*{{HINT_TYPE_DESCRIPTION}}*/
    "Default UI Control Type",

    /*{{HINT_FORMTYPE_LABEL}}*/
    "Control Form Type",
    /*{{HINT_FORMTYPE_DESCRIPTION}}*/
    "Default UI Control Form Type",

    /*{{HINT_DISPLAYWIDTH_LABEL}}*/
    "Control Display Width",
    /*{{HINT_DISPLAYWIDTH_DESCRIPTION}}*/
    "Default Control UI Display Width",

    /*{{HINT_DISPLAYHEIGHT_LABEL}}*/
    "Control Display Height",
    /*{{HINT_DISPLAYHEIGHT_DESCRIPTION}}*/
    "Default Control UI Display Height",

    /*{{HINT_FORMATTER_DESCRIPTION}}*/
    "Default Formatter for Control UI ",
    /*{{HINT_FORMAT_DESCRIPTION}}*/
    "Default Control UI Format ",


    /*{{TRANSIENT_EXPRESSION_LABEL_TEXT}}*/
    "Expression Default Value",
    /*{{TRANSIENT_EXPRESSION_LABEL_DESCRIPTION}}*/
    "Enter the expression to calculate the default value for this attribute in a new row.  See also Literal Default Value.",

    /*{{RECALCCONDITION_LABEL_TEXT}}*/
    "Recalculate Default Value Expression",
    /*{{RECALCCONDITION_LABEL_DESCRIPTION}}*/
    "This expression determines when the expression default value is calculated, e.g. any time the view row changes (default),  only when the view row is created (Never), or when the expression is true",


    /*{{DERIVATION_EXPRESSION_LABEL_TEXT}}*/
    "Derivation Expression",
    /*{{DERIVATION_EXPRESSION_LABEL_DESCRIPTION}}*/
    "Derivation Expression",


    /*{{SELECTEDINQUERY_LABEL}}*/
    "Selected in Query",
    /*{{SELECTEDINQUERY_DESCRIPTION}}*/
    "Select if this attribute participates in the query for the view object.",


    /*{{PKEY_LABEL}}*/
    "Key Attribute",
    /*{{PKEY_DESCRIPTION}}*/
    "Selected if this attribute is part of the key-attributes for this View Object.",

    /*{{NOTNULL_LABEL}}*/
    "Not Null",
    /*{{NOTNULL_DESCRIPTION}}*/
    "Selected if this attribute is not allowed to be null.",

    /*{{ALIAS_LABEL}}*/
    "Alias",
    /*{{ALIAS_DESCRIPTION}}*/
    "Query Column Alias for mapped attributes.",
    /*{{MAPPED_LABEL}}*/
    "Mapped to SQL",
    /*{{MAPPED_DESCRIPTION}}*/
    "Selected if this attribute is mapped to a column or SQL Expression.",
    /*{{EXPRESSION_LABEL}}*/
    "Query Expression",
    /*{{EXPRESSION_DESCRIPTION}}*/
    "SQL Expression for mapped attributes.",

    /*{{SDO_HIDDEN_LABEL}}*/
    "SDO Hidden",
    /*{{SDO_HIDDEN_DESCRIPTION}}*/
    "This object will be hidden or included in the SDO.",


    /*{{VOA_ALIASNAME_LABEL}}*/
    "Alias Name",
    /*{{VOA_ALIASNAME_DESCRIPTION}}*/
    "Used in the SQL query.  The default is based on the entity attribute name.",
    /*{{VOA_PASSIVATE_LABEL}}*/
    "Passivate",
    /*{{VOA_PASSIVATE_END_DESCRIPTION}}*/
    "If passivation selected for the view object, this allows passivation at the attribute level.",

    /*{{GENERAL_CATEGORY}}*/
    "General",
    /*{{CONTROL_HINTS_CATEGORY}}*/
    "Control Hints",

    /*{{HIDDEN_LABEL}}*/
    "Hidden",
    /*{{HIDDEN_DESCRIPTION}}*/
    "Set to true to hide from DataControl",

    /*{{PROPNAME_LABEL}}*/
    "Name",
    /*{{PROPNAME_DESCRIPTION}}*/
    "The name of the custom property.",

    /*{{PROPVALUE_LABEL}}*/
    "Value",
    /*{{PROPVALUE_DESCRIPTION}}*/
    "The value of the custom property.",


    /*{{VL_WHERE_LABEL}}*/
    "Where",
    /*{{VL_WHERE_DESCRIPTION}}*/
    "This is the SQL query snippet added by this viewlink.",

    /*{{VL_WHEREREVERSE_LABEL}}*/
    "Reverse Where",
    /*{{VL_WHEREREVERSE_DESCRIPTION}}*/
    "This is the SQL query snippet added by this viewlink for the reverse direction.",

    /*{{VL_WHEREFLAGS_LABEL}}*/
    "Where Flags",
    /*{{VL_WHEREFLAGS_DESCRIPTION}}*/
    "Where Flags",

    /*{{AS_WHERE_LABEL}}*/
    "Where",
    /*{{AS_WHERE_DESCRIPTION}}*/
    "This is the SQL query snippet added by this viewlink.",

    /*{{AS_WHEREREVERSE_LABEL}}*/
    "Reverse Where",
    /*{{AS_WHEREREVERSE_DESCRIPTION}}*/
    "This is the SQL query snippet added by this viewlink for the reverse direction.",

    /*{{APP_LAZYLOAD_LABEL}}*/
    "Lazy Loading",
    /*{{APP_LAZYLOAD_DESCRIPTION}}*/
    "Enable the business components to be loaded lazily at runtime as needed.",

    /*{{EXPORT_INTF_PKG_LABEL}}*/
    "Interface Package",
    /*{{EXPORT_INTF_PKG_DESCRIPTION}}*/
    "Specify the subpackage where the business components interfaces will be created.",

    /*{{EOU_ENTITY_LABEL}}*/
    "Entity",
    /*{{EOU_ENTITY_DESCRIPTION}}*/
    "This view object can access the specified entity object through this entity instance.",

    /*{{EOU_READONLY_LABEL}}*/
    "Read Only",
    /*{{EOU_READONLY_DESCRIPTION}}*/
    "Select this to prevent the view object from modifying any entity attributes in the entity object. By default, the first entity object is updateable and subsequent ones are read-only.",

    /*{{EOU_DELETE_PARTICIPANT_LABEL}}*/
    "Delete Participant",
    /*{{EOU_DELETE_PARTICIPANT_DESCRIPTION}}*/
    "This entity will participate in row delete.",

    /*{{EOU_REFERENCE_LABEL}}*/
    "Reference",
    /*{{EOE_REFERENCE_DESCRIPTION}}*/
    "Select this if you want the information from this entity object to be treated as reference information in this view object, with automatic lookup. Attribute values are dynamically fetched from the entity cache when a controlling key attribute changes.",

    /*{{EOU_ASSOC_END_LABEL}}*/
    "Association End",
    /*{{EOU_ASSOC_END_DESCRIPTION}}*/
    "Select this option if you want to create either a join (cartesian product) of two entity objects in the result set or create a join with an appropriate filter by selecting which association end to qualify the join's WHERE clause.",


    /*{{EOU_ASSOC_LABEL}}*/
    "Association",
    /*{{EOU_ASSOC_DESCRIPTION}}*/
    "Select this option if you want to create either a join (cartesian product) of two entity objects in the result set or create a join with an appropriate filter by selecting which association end to qualify the join's WHERE clause.",

    /*{{EOU_JOINTYPE_LABEL}}*/
    "Join Type",
    /*{{EOU_JOINTYPE_DESCRIPTION}}*/
    "Select the type of join for this entity association to use with this entity object.",

    /*{{EOU_EFFDT_USAGE_LABEL}}*/
    "Effective Dated Usage",
    /*{{EOU_EFFDT_USAGE_DESCRIPTION}}*/
    "Select the OverrideToFalse option to query the effective dated entities independent of their start and end effective dates",



    /*{{AM_VOI_VIEW_OBJECT_LABEL}}*/
    "View Object",
    /*{{AM_VOI_VIEW_OBJECT_DESCRIPTION}}*/
    "The view object definition for this view instance.",


    /*{{AM_USAGE_HIDDEN_LABEL}}*/
    "Hidden",
    /*{{AM_USAGE_HIDDEN_DESCRIPTION}}*/
    "A hidden view instance or app module instance will not show up in the data controls.",

    /*{{VOAC_VIEW_OBJECT_LABEL}}*/
    "View Object",
    /*{{VOAC_VIEW_OBJECT_DESCRIPTION}}*/
    "The view object definition for this view accessor.",

    /*{{VOAC_ROWLEVEL_BINDS_LABEL}}*/
    "Row Level Bind Values",
    /*{{VOAC_ROWLEVEL_BINDS_DESCRIPTION}}*/
    "Row level bind values exist for this view accessor.",

    /*{{AM_VLI_VIEWLINK_LABEL}}*/
    "View Link",
    /*{{AM_VLI_VIEWLINK_DESCRIPTION}}*/
    "The view link definition for this view link instance.",

    /*{{AM_VLI_SRC_VOI_LABEL}}*/
    "Source View Instance",
    /*{{AM_VLI_SRC_VOI_DESCRIPTION}}*/
    "The view link instance uses this view object instance for the source end.",

    /*{{AM_VLI_DST_VOI_LABEL}}*/
    "Destination View Instance",
    /*{{AM_VLI_DST_VOI_DESCRIPTION}}*/
    "The view link instance uses this view object instance for the destination end.",

    /*{{CATEGORY_CORE}}*/
    "Core",
    /*{{CATEGORY_RESOURCE}}*/
    "Resource",
    /*{{CATEGORY_PROPERTIES}}*/
    "Properties",

    /*{{DISPLAY_GROUP_GENERAL}}*/
    "General",
    /*{{DISPLAY_GROUP_FUNCTIONAL}}*/
    "Functional",
    /*{{DISPLAY_GROUP_DATA}}*/
    "Data",
    /*{{DISPLAY_GROUP_SECURITY}}*/
    "Security",
    /*{{DISPLAY_GROUP_VISUAL}}*/
    "Visual",
    /*{{DISPLAY_GROUP_CONTROL}}*/
    "Control Hints",

    /*{{CATEGORY_TYPE}}*/
    "Type",
    /*{{CATEGORY_VALUE}}*/
    "Value",
    /*{{CATEGORY_DATABASE}}*/
    "Database",
    /*{{CATEGORY_OTHER}}*/
    "Other",
    /*{{CATEGORY_MISC}}*/
    "Miscellaneous",
    /*{{CATEGORY_UIHINTS}}*/
    "UI Hints",
    /*{{CATEGORY_SERVICE}}*/
    "Service",
    /*{{CATEGORY_TUNING}}*/
    "Tuning",

    /*{{CATEGORY_QUERY}}*/
    "Query",
    /*{{CATEGORY_SQL}}*/
    "SQL",

    /*{{CATEGORY_JAVA}}*/
    "Java",
    /*{{CATEGORY_BUS_LOGIC}}*/
    "Business Logic Group",
    /*{{CATEGORY_VIEW_LOGIC}}*/
    "View Logic Group",

    /*{{DISPLAY_GROUP_UI_HINTS}}*/
    "Control Hints",
    /*{{DISPLAY_GROUP_CUST_PROP}}*/
    "Custom Properties",
    /*{{DISPLAY_GROUP_DATE_EFF}}*/
    "Date Effectivity",
    /*{{DISPLAY_GROUP_TABLE_GEN}}*/
    "Table Generation",

    //FilderPropertySet
    /*{{PROPERTY_SET_LABEL}}*/
    "Property Set",
    /*{{HAS_DATA_SECURITY_LABEL}}*/
    "Enable Data Security",

    /*{{LABEL}}*/
    "Label",
    /*{{TOOL_TIP}}*/
    "Tool Tip",
    /*{{LABEL_PLURAL}}*/
    "Label Plural",
    /*{{DISPLAY_HINT}}*/
    "Display Hint",
    /*{{DISPLAY_NAME}}*/
    "Display Name",
    /*{{DISPLAY_NAME_PLURAL}}*/
    "Display Name (Plural)",
    /*{{DISPLAY_WIDTH}}*/
    "Display Width",
    /*{{DISPLAY_HEIGHT}}*/
    "Display Height",
    /*{{FORM_TYPE}}*/
    "Form Type",
    /*{{FORMAT_TYPE}}*/
    "Format Type",
    /*{{FORMAT}}*/
    "Format",
    /*{{CATEGORY_HINT}}*/
    "Category",
    /*{{FIELD_ORDER}}*/
    "Field Order",
    /*{{DESCRIPTION}}*/
    "Description",

    /*{{FILE_NAME}}*/
    "File Name",
    /*{{XML_ELEMENT}}*/
    "Xml Element",
    /*{{XML_EXPLICIT_NULL}}*/
    "Xml Explicit Null",
    /*{{XML_ROW_ELEMENT}}*/
    "Xml Row Element",
    /*{{DATA_CONTROL_NAME}}*/
    "Data Control Name",

    /*{{DISPLAY_AS_ATTRIBUTE}}*/
    "Display As Attribute",
    /*{{HINT_AUTOSUBMIT_DESCRIPTION}}*/
    "Default UI Control Auto Submit",
    /*{{AUTOSUBMIT}}*/
    "Auto Submit"
  };
}
