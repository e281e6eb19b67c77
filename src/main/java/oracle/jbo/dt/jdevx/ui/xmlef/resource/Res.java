package oracle.jbo.dt.jdevx.ui.xmlef.resource;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Message bundle for the XML editor UI, looked up by integer position rather than by string key.
 * Each ID below is the previous ID plus one, starting at 0, so an ID's value is exactly its index
 * in contents. The two lists must stay in step. IDs run from 0 (OBJECT_EDITOR) to 273
 * (AUTOSUBMIT), so contents must hold 274 entries in the same order. Add new messages at the end
 * of both the ID list and contents. Inserting one in the middle shifts every later ID by one. The
 * IDs are static final ints with constant initializers, so other classes inline their values at
 * compile time and keep the old numbers until they are recompiled. The "(n)<p>text" Javadoc on
 * each ID repeats its index and string, and must be updated by hand when entries move. Several IDs
 * carry identical text, for example VO_ACCESS_MODE_LABEL and VO_ACCESS_MODE_DESCRIPTION. Each one
 * is still its own slot, and editing one string leaves the others unchanged.
 */
public final class Res extends ArrayResourceBundle
  {

  /**
   * Returns the singleton instance of this class.
   * 
   * @return this class's singleton instance.
   *
   */
  public static final ArrayResourceBundle getInstance()
    {
    // Returns the shared bundle held in the static final field, so every call yields the same
    // object, assigned once during class initialization. The declared type is ArrayResourceBundle,
    // not Res, because that is what the loader result is cast to. Callers that need Res-specific
    // members cannot rely on getting a Res here.
    return resources;
    }

  /** 
   * The parent method implementation.
   *
   * @return an array of this bundle's contents.
   */
  protected Object[] getContents()
    {
    // Returns the array itself, not a copy, so a write into the returned array changes what later
    // lookups by that index return. Static fields are initialized in textual order, and resources
    // is declared above contents. contents is therefore still null while the resources initializer
    // runs, and only holds the strings once that initializer has finished.
    return contents;
    }

  /** 
   * @param ID One of the message IDs from this class.
   * @return The string associated with the given ID.
   */
  public static String getString(int ID)
    {
    // Looks the ID up in the shared bundle, so the first call to any of these static helpers
    // triggers class initialization and the bundle load. The ID must be one of the constants
    // below. With the IDs dense from 0, any value outside 0 to 273 has no entry in contents.
    return resources.getStringImpl(ID);
    }

  /** 
   * @param ID One of the message IDs from this class.
   * @return The char associated with the given ID.
   */
  public static char getChar(int ID)
    {
    // Every entry in contents is a String literal. No ID in this class is paired with a Character
    // value, so this accessor has no matching entry among the shown contents.
    return resources.getCharImpl(ID);
    }

  /** 
   * @param ID One of the message IDs from this class.
   * @return The Integer associated with the given ID.
   */
  public static Integer getInteger(int ID)
    {
    // As with getChar, contents holds only Strings. No ID here is paired with an Integer value in
    // the shown array.
    return resources.getIntegerImpl(ID);
    }

  /** 
   * @param ID One of the message IDs from this class.
   * @param params The values substituted into the message.
   * @return The formatted string associated with the given ID.
   */
  public static String format(int ID, Object[] params)
    {
    // Of the shown strings, only OBJECT_EDITOR (ID 0), "{0} Editor", holds a placeholder. It is
    // therefore the one ID whose text has a slot for params to fill. The other entries contain no
    // "{n}" markers.
    return resources.formatImpl(ID, params);
    }

  /** 
   * @param ID One of the message IDs from this class.
   * @param param1 The value substituted into the message.
   * @return The formatted string associated with the given ID.
   */
  public static String format(int ID, Object param1)
    {
    // Single-value form for messages with one placeholder, such as OBJECT_EDITOR's "{0}".
    // Delegates straight to the shared bundle, so it behaves like the array form with a
    // one-element array.
    return resources.formatImpl(ID, param1);
    }

  /** 
   * @param ID One of the message IDs from this class.
   * @param param1 The first value substituted into the message.
   * @param param2 The second value substituted into the message.
   * @return The formatted string associated with the given ID.
   */
  public static String format(int ID, Object param1, Object param2)
    {
    // Two-value form. No shown string has a "{1}" marker, so a second value has no slot in any
    // message defined here.
    return resources.formatImpl(ID, param1, param2);
    }

  /** 
   * @param ID One of the message IDs from this class.
   * @param param1 The first value substituted into the message.
   * @param param2 The second value substituted into the message.
   * @param param3 The third value substituted into the message.
   * @return The formatted string associated with the given ID.
   */
  public static String format(int ID, Object param1, Object param2, Object param3)
    {
    // Three-value form. No shown string has "{1}" or "{2}" markers, so the extra values have no
    // slot in any message defined here.
    return resources.formatImpl(ID, param1, param2, param3);
    }

  /**
   * The bundle is located by this class's fully qualified name and this class's own loader.
   * Renaming or moving the class changes the name that is looked up. The cast runs during class
   * initialization. If the loader returns something that is not an ArrayResourceBundle, the
   * ClassCastException surfaces as an ExceptionInInitializerError on first use of Res. Later uses
   * of the class then fail with NoClassDefFoundError rather than retrying.
   */
  private static final ArrayResourceBundle resources = 
  (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  ///////////////////////////////////////////////////////////////////////////
  // Begin of message IDs.

  /**(0)<p>{0} Editor*/
  public static final int OBJECT_EDITOR = 0;
  /**(1)<p>Entity Object*/
  public static final int ENTITY_LABEL = OBJECT_EDITOR + 1;
  /**(2)<p>Extends*/
  public static final int EXTENDS_LABEL = ENTITY_LABEL + 1;
  /**(3)<p>This object will extend the selected object.*/
  public static final int EXTENDS_DESCRIPTION = EXTENDS_LABEL + 1;
  /**(4)<p>Schema Object*/
  public static final int SCHEMA_OBJ_LABEL = EXTENDS_DESCRIPTION + 1;
  /**(5)<p>This database schema object for this Entity Object.*/
  public static final int SCHEMA_OBJ_DESCRIPTION = SCHEMA_OBJ_LABEL + 1;
  /**(6)<p>Entity Object Class*/
  public static final int JAVA_CLASS_LABEL = SCHEMA_OBJ_DESCRIPTION + 1;
  /**(7)<p>Generating java class files for the Entity Object class.*/
  public static final int JAVA_CLASS_DESCRIPTION = JAVA_CLASS_LABEL + 1;
  /**(8)<p>Entity Collection Class*/
  public static final int JAVA_COLLCLASS_LABEL = JAVA_CLASS_DESCRIPTION + 1;
  /**(9)<p>Generating java class files for the Entity Object collection class.*/
  public static final int JAVA_COLLCLASS_DESCRIPTION = JAVA_COLLCLASS_LABEL + 1;
  /**(10)<p>Entity Definition Class*/
  public static final int JAVA_DEFCLASS_LABEL = JAVA_COLLCLASS_DESCRIPTION + 1;
  /**(11)<p>Generating java class files for the Entity Object definition class.*/
  public static final int JAVA_DEFCLASS_DESCRIPTION = JAVA_DEFCLASS_LABEL + 1;
  /**(12)<p>Attributes*/
  public static final int ATTR_LABEL = JAVA_DEFCLASS_DESCRIPTION + 1;
  /**(13)<p>Attributes of this Entity Object.*/
  public static final int ATTR_DESCRIPTION = ATTR_LABEL + 1;
  /**(14)<p>Schema Object Type*/
  public static final int DBOBJECTTYPE_LABEL = ATTR_DESCRIPTION + 1;
  /**(15)<p>The type of the schema object.*/
  public static final int DBOBJECTTYPE_DESCRIPTION = DBOBJECTTYPE_LABEL + 1;
  /**(16)<p>Update Batching Threshold*/
  public static final int BATCHTHRESHOLD_LABEL = DBOBJECTTYPE_DESCRIPTION + 1;
  /**(17)<p>If greater than 0, use update batching when number of entities to modify exceeds this value.*/
  public static final int BATCHTHRESHOLD_DESCRIPTION = BATCHTHRESHOLD_LABEL + 1;
  /**(18)<p>Retain Association Accessor*/
  public static final int RETAIN_ASSOC_ACCESSOR_LABEL = BATCHTHRESHOLD_DESCRIPTION + 1;
  /**(19)<p>For performance, cache the rows of the detail object.  Assumes the detail rows are not changing.*/
  public static final int RETAIN_ASSOC_ACCESSOR_DESCRIPTION = RETAIN_ASSOC_ACCESSOR_LABEL + 1;
  /**(20)<p>Effective Date Type*/
  public static final int EFFECTIVE_DATE_TYPE_LABEL = RETAIN_ASSOC_ACCESSOR_DESCRIPTION + 1;
  /**(21)<p>Indicates if the Entity Object is Dated or Effective Dated.*/
  public static final int EFFECTIVE_DATE_TYPE_DESCRIPTION = EFFECTIVE_DATE_TYPE_LABEL + 1;
  /**(22)<p>Business Logic Group*/
  public static final int BLGROUPNAME_LABEL = EFFECTIVE_DATE_TYPE_DESCRIPTION + 1;
  /**(23)<p>The business logic group to which this business logic unit belongs.*/
  public static final int BLGROUPNAME_DESCRIPTION = BLGROUPNAME_LABEL + 1;
  /**(24)<p>Unit Name*/
  public static final int BLUNITNAME_LABEL = BLGROUPNAME_DESCRIPTION + 1;
  /**(25)<p>The short name for the business logic unit.*/
  public static final int BLUNITNAME_DESCRIPTION = BLUNITNAME_LABEL + 1;
  /**(26)<p>Name*/
  public static final int NAME_LABEL = BLUNITNAME_DESCRIPTION + 1;
  /**(27)<p>The name of this Business Component*/
  public static final int NAME_DESCRIPTION = NAME_LABEL + 1;
  /**(28)<p>Diagram Display Name*/
  public static final int DISPLAY_NAME_LABEL = NAME_DESCRIPTION + 1;
  /**(29)<p>The display name used by the Business Components Diagram*/
  public static final int DISPLAY_NAME_DESCRIPTION = DISPLAY_NAME_LABEL + 1;
  /**(30)<p>Object Description*/
  public static final int DESCRIPTION_LABEL = DISPLAY_NAME_DESCRIPTION + 1;
  /**(31)<p>An optional description of the Business Component functionality.*/
  public static final int DESCRIPTION_DESCRIPTION = DESCRIPTION_LABEL + 1;
  /**(32)<p>Custom Properties*/
  public static final int UIHINTS_LABEL = DESCRIPTION_DESCRIPTION + 1;
  /**(33)<p>The custom properties of this Business Component*/
  public static final int UIHINTS_DESCRIPTION = UIHINTS_LABEL + 1;
  /**(34)<p>Library Private*/
  public static final int PRIVATE_LABEL = UIHINTS_DESCRIPTION + 1;
  /**(35)<p>This object will be private or accessible from a library.*/
  public static final int PRIVATE_DESCRIPTION = PRIVATE_LABEL + 1;
  /**(36)<p>Connection*/
  public static final int CONNECT_LABEL = PRIVATE_DESCRIPTION + 1;
  /**(37)<p>The connection for this Business Components Project*/
  public static final int CONNECT_DESCRIPTION = CONNECT_LABEL + 1;
  /**(38)<p>View Row Class*/
  public static final int JAVA_VIEW_CLASS_LABEL = CONNECT_DESCRIPTION + 1;
  /**(39)<p>Generating java class files for the View Row class.*/
  public static final int JAVA_VIEW_CLASS_DESCRIPTION = JAVA_VIEW_CLASS_LABEL + 1;
  /**(40)<p>View Object Class*/
  public static final int JAVA_VIEW_COLLCLASS_LABEL = JAVA_VIEW_CLASS_DESCRIPTION + 1;
  /**(41)<p>Generating java class files for the View Object class.*/
  public static final int JAVA_VIEW_COLLCLASS_DESCRIPTION = JAVA_VIEW_COLLCLASS_LABEL + 1;
  /**(42)<p>Expert Mode*/
  public static final int CUSTOMQUERY_LABEL = JAVA_VIEW_COLLCLASS_DESCRIPTION + 1;
  /**(43)<p>Expert mode will give you complete control over the SQL query.*/
  public static final int CUSTOMQUERY_DESCRIPTION = CUSTOMQUERY_LABEL + 1;
  /**(44)<p>Where*/
  public static final int VO_WHERE_LABEL = CUSTOMQUERY_DESCRIPTION + 1;
  /**(45)<p>For non-expert mode, the SQL where clause.*/
  public static final int VO_WHERE_DESCRIPTION = VO_WHERE_LABEL + 1;
  /**(46)<p>Order By*/
  public static final int VO_ORDERBY_LABEL = VO_WHERE_DESCRIPTION + 1;
  /**(47)<p>The order by clause for the SQL query.*/
  public static final int VO_ORDERBY_DESCRIPTION = VO_ORDERBY_LABEL + 1;
  /**(48)<p>Fetch Mode*/
  public static final int VO_FETCHMODE_LABEL = VO_ORDERBY_DESCRIPTION + 1;
  /**(49)<p>Optimization hint for how to fetch data.*/
  public static final int VO_FETCHMODE_DESCRIPTION = VO_FETCHMODE_LABEL + 1;
  /**(50)<p>Fetch Size*/
  public static final int VO_FETCHSIZE_LABEL = VO_FETCHMODE_DESCRIPTION + 1;
  /**(51)<p>A smaller size means more round trips to the database may be necessary to retrieve rows farther down in the query result set, but that each trip will need to retrieve only a small amount of data. A larger size minimizes the number of trips, but may retrieve more data than the application needs.*/
  public static final int VO_FETCHSIZE_DESCRIPTION = VO_FETCHSIZE_LABEL + 1;
  /**(52)<p>Max Fetch Size*/
  public static final int VO_MAXFETCHSIZE_LABEL = VO_FETCHSIZE_DESCRIPTION + 1;
  /**(53)<p>A smaller size means more round trips to the database may be necessary to retrieve rows farther down in the query result set, but that each trip will need to retrieve only a small amount of data. A larger size minimizes the number of trips, but may retrieve more data than the application needs.*/
  public static final int VO_MAXFETCHSIZE_DESCRIPTION = VO_MAXFETCHSIZE_LABEL + 1;
  /**(54)<p>Query Optimizer Hint*/
  public static final int VO_QUERY_OPTIMIZER_HINT_LABEL = VO_MAXFETCHSIZE_DESCRIPTION + 1;
  /**(55)<p>e.g. FIRST_ROWS, ALL_ROWS, etc. Based upon the Oracle Database Performance Tuning Guide.*/
  public static final int VO_QUERY_OPTIMIZER_HINT_DESCRIPTION = VO_QUERY_OPTIMIZER_HINT_LABEL + 1;
  /**(56)<p>Page Iterator*/
  public static final int VO_PAGE_ITER_MODE_LABEL = VO_QUERY_OPTIMIZER_HINT_DESCRIPTION + 1;
  /**(57)<p>Fill last page of rows when paging through rowset.*/
  public static final int VO_PAGE_ITER_MODE_DESCRIPTION = VO_PAGE_ITER_MODE_LABEL + 1;
  /**(58)<p>Passivate State*/
  public static final int VO_PASSIVATE_LABEL = VO_PAGE_ITER_MODE_DESCRIPTION + 1;
  /**(59)<p>Used in failover and application module pooling.*/
  public static final int VO_PASSIVATE_DESCRIPTION = VO_PASSIVATE_LABEL + 1;
  /**(60)<p>Retain Viewlink Accessors*/
  public static final int VO_VLACCESSOR_RETAINED_LABEL = VO_PASSIVATE_DESCRIPTION + 1;
  /**(61)<p>For performance, cache the rows of the detail object.  Assumes the detail rows are not changing.*/
  public static final int VO_VLACCESSOR_RETAINED_DESCRIPTION = VO_VLACCESSOR_RETAINED_LABEL + 1;
  /**(62)<p>Throw on mismatch*/
  public static final int VO_LB_THROW_LABEL = VO_VLACCESSOR_RETAINED_DESCRIPTION + 1;
  /**(63)<p>Indicates if an error should be thrown if the lookup for a list of values doesn't match a single row.*/
  public static final int VO_LB_THROW_DESCRIPTION = VO_LB_THROW_LABEL + 1;
  /**(64)<p>Binding Style*/
  public static final int VO_BINDING_STYLE_LABEL = VO_LB_THROW_DESCRIPTION + 1;
  /**(65)<p>One of three style you will use to pass parameters to view objects.*/
  public static final int VO_BINDING_STYLE_DESCRIPTION = VO_BINDING_STYLE_LABEL + 1;
  /**(66)<p>Effective Dated*/
  public static final int VO_EFFECTIVE_DATED_LABEL = VO_BINDING_STYLE_DESCRIPTION + 1;
  /**(67)<p>Indicates if the view object generates an effective date where clause fragment.*/
  public static final int VO_EFFECTIVE_DATED_DESCRIPTION = VO_EFFECTIVE_DATED_LABEL + 1;
  /**(68)<p>Auto Refresh*/
  public static final int VO_DCN_TYPE_LABEL = VO_EFFECTIVE_DATED_DESCRIPTION + 1;
  /**(69)<p>During runtime this view object will listen to the database change events to auto update the results.*/
  public static final int VO_DCN_TYPE_DESCRIPTION = VO_DCN_TYPE_LABEL + 1;
  /**(70)<p>Access Mode*/
  public static final int VO_ACCESS_MODE_LABEL = VO_DCN_TYPE_DESCRIPTION + 1;
  /**(71)<p>Access Mode*/
  public static final int VO_ACCESS_MODE_DESCRIPTION = VO_ACCESS_MODE_LABEL + 1;
  /**(72)<p>Range Size*/
  public static final int VO_RANGE_SIZE_LABEL = VO_ACCESS_MODE_DESCRIPTION + 1;
  /**(73)<p>Range Size*/
  public static final int VO_RANGE_SIZE_DESCRIPTION = VO_RANGE_SIZE_LABEL + 1;
  /**(74)<p>Range Paging Cache Factor*/
  public static final int VO_RANGE_PAGING_CACHE_FACTOR_LABEL = VO_RANGE_SIZE_DESCRIPTION + 1;
  /**(75)<p>Page Paging Cache Factor*/
  public static final int VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION = VO_RANGE_PAGING_CACHE_FACTOR_LABEL + 1;
  /**(76)<p>View Logic Group*/
  public static final int VO_VLGROUPNAME_LABEL = VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION + 1;
  /**(77)<p>The view logic group to which this view logic unit belongs.*/
  public static final int VO_VLGROUPNAME_DESCRIPTION = VO_VLGROUPNAME_LABEL + 1;
  /**(78)<p>Unit Name*/
  public static final int VO_VLUNITNAME_LABEL = VO_VLGROUPNAME_DESCRIPTION + 1;
  /**(79)<p>The short name for the view logic unit.*/
  public static final int VO_VLUNITNAME_DESCRIPTION = VO_VLUNITNAME_LABEL + 1;
  /**(80)<p>Application Module Class*/
  public static final int JAVA_APPMOD_CLASS_LABEL = VO_VLUNITNAME_DESCRIPTION + 1;
  /**(81)<p>Generating java class file for the Application Module.*/
  public static final int JAVA_APPMOD_CLASS_DESCRIPTION = JAVA_APPMOD_CLASS_LABEL + 1;
  /**(82)<p>Lazy Loading*/
  public static final int AM_LOAD_LAZILY_LABEL = JAVA_APPMOD_CLASS_DESCRIPTION + 1;
  /**(83)<p>Changes runtime view object instantiation behavior.*/
  public static final int AM_LOAD_LAZILY_DESCRIPTION = AM_LOAD_LAZILY_LABEL + 1;
  /**(84)<p>Contains EJB Entity Facades*/
  public static final int EJB_PACKAGE_LABEL = AM_LOAD_LAZILY_DESCRIPTION + 1;
  /**(85)<p>Allows the package to contain EJB Entity Facades*/
  public static final int EJB_PACKAGE_DESCRIPTION = EJB_PACKAGE_LABEL + 1;
  /**(86)<p>Precision Scale Rule*/
  public static final int PRECISIONRULE_LABEL = EJB_PACKAGE_DESCRIPTION + 1;
  /**(87)<p>Reset Precision Scale Rule to not apply the PrecisionScale Valdiation Rule on this attribute.*/
  public static final int PRECISIONRULE_DESCRIPTION = PRECISIONRULE_LABEL + 1;
  /**(88)<p>Unique*/
  public static final int UNIQUE_LABEL = PRECISIONRULE_DESCRIPTION + 1;
  /**(89)<p>Set Unique to generate appropriate constraint in the DDL for the containing table.*/
  public static final int UNIQUE_DESCRIPTION = UNIQUE_LABEL + 1;
  /**(90)<p>Mandatory*/
  public static final int MANDATORY_LABEL = UNIQUE_DESCRIPTION + 1;
  /**(91)<p>Set Mandatory, if attribute value cannot be null.*/
  public static final int MANDATORY_DESCRIPTION = MANDATORY_LABEL + 1;
  /**(92)<p>Primary Key*/
  public static final int PRIMARYKEY_LABEL = MANDATORY_DESCRIPTION + 1;
  /**(93)<p>Set Mandatory, if attribute value cannot be null.*/
  public static final int PRIMARYKEY_DESCRIPTION = PRIMARYKEY_LABEL + 1;
  /**(94)<p>Persistent*/
  public static final int PERSISTENT_LABEL = PRIMARYKEY_DESCRIPTION + 1;
  /**(95)<p>Set Persistent if attribute represents a column in a database table.*/
  public static final int PERSISTENT_DESCRIPTION = PERSISTENT_LABEL + 1;
  /**(96)<p>Column Name*/
  public static final int COLUMN_NAME_LABEL = PERSISTENT_DESCRIPTION + 1;
  /**(97)<p>Database Column Name*/
  public static final int COLUMN_NAME_DESCRIPTION = COLUMN_NAME_LABEL + 1;
  /**(98)<p>Change Indicator*/
  public static final int CHANGE_INDICATOR_LABEL = COLUMN_NAME_DESCRIPTION + 1;
  /**(99)<p>Set if difference in this attribute's value indicates that this entity's data is modified in the database.*/
  public static final int CHANGE_INDICATOR_DESCRIPTION = CHANGE_INDICATOR_LABEL + 1;
  /**(100)<p>Refresh on Update*/
  public static final int REFRESH_ON_UPDATE_LABEL = CHANGE_INDICATOR_DESCRIPTION + 1;
  /**(101)<p>Set Update, if attribute value should be re-fetched after an existing row is updated.*/
  public static final int REFRESH_ON_UPDATE_DESCRIPTION = REFRESH_ON_UPDATE_LABEL + 1;
  /**(102)<p>Refresh on Insert*/
  public static final int REFRESH_ON_INSERT_LABEL = REFRESH_ON_UPDATE_DESCRIPTION + 1;
  /**(103)<p>Set Insert, if attribute value should be re-fetched after a new row is inserted in a table.*/
  public static final int REFRESH_ON_INSERT_DESCRIPTION = REFRESH_ON_INSERT_LABEL + 1;
  /**(104)<p>Column Type*/
  public static final int COLUMN_TYPE_LABEL = REFRESH_ON_INSERT_DESCRIPTION + 1;
  /**(105)<p>The SQL type of the column the attribute maps to.*/
  public static final int COLUMN_TYPE_DESCRIPTION = COLUMN_TYPE_LABEL + 1;
  /**(106)<p>Type*/
  public static final int EOATTR_TYPE_LABEL = COLUMN_TYPE_DESCRIPTION + 1;
  /**(107)<p>The java type of this attribute.*/
  public static final int EOATTR_TYPE_DESCRIPTION = EOATTR_TYPE_LABEL + 1;
  /**(108)<p>End Date*/
  public static final int EFFECTIVEDATE_END_LABEL = EOATTR_TYPE_DESCRIPTION + 1;
  /**(109)<p>If selected, enable the effective date for the final date.*/
  public static final int EFFECTIVEDATE_END_DESCRIPTION = EFFECTIVEDATE_END_LABEL + 1;
  /**(110)<p>Start Date*/
  public static final int EFFECTIVEDATE_START_LABEL = EFFECTIVEDATE_END_DESCRIPTION + 1;
  /**(111)<p>If selected, enable the effective date for the start date.*/
  public static final int EFFECTIVEDATE_START_DESCRIPTION = EFFECTIVEDATE_START_LABEL + 1;
  /**(112)<p>Sequence*/
  public static final int EFFECTIVEDATE_SEQUENCE_LABEL = EFFECTIVEDATE_START_DESCRIPTION + 1;
  /**(113)<p>If selected, enables Multiple Changes Per Day in effective-dated entity.*/
  public static final int EFFECTIVEDATE_SEQUENCE_DESCRIPTION = EFFECTIVEDATE_SEQUENCE_LABEL + 1;
  /**(114)<p>Sequence Flag*/
  public static final int EFFECTIVEDATE_SEQUENCE_FLAG_LABEL = EFFECTIVEDATE_SEQUENCE_DESCRIPTION + 1;
  /**(115)<p>This is used to indicate whether effective-dated sequenced row represents the latest change in a day or not.*/
  public static final int EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION = EFFECTIVEDATE_SEQUENCE_FLAG_LABEL + 1;
  /**(116)<p>History Column*/
  public static final int HISTORY_COLUMN_LABEL = EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION + 1;
  /**(117)<p>If selected, changes will be logged to the database.*/
  public static final int HISTORY_COLUMN_DESCRIPTION = HISTORY_COLUMN_LABEL + 1;
  /**(118)<p>Query Expression*/
  public static final int EOATTR_EXPRESSION_LABEL = HISTORY_COLUMN_DESCRIPTION + 1;
  /**(119)<p>Query Expression*/
  public static final int EOATTR_EXPRESSION_DESCRIPTION = EOATTR_EXPRESSION_LABEL + 1;
  /**(120)<p>Element Type*/
  public static final int EOATTR_ELEMTYPE_LABEL = EOATTR_EXPRESSION_DESCRIPTION + 1;
  /**(121)<p>If the java type is an array, each element is of this java type.*/
  public static final int EOATTR_ELEMTYPE_DESCRIPTION = EOATTR_ELEMTYPE_LABEL + 1;
  /**(122)<p>Domain*/
  public static final int EOATTR_DOMAIN_LABEL = EOATTR_ELEMTYPE_DESCRIPTION + 1;
  /**(123)<p>Domain for this attribute.*/
  public static final int EOATTR_DOMAIN_DESCRIPTION = EOATTR_DOMAIN_LABEL + 1;
  /**(124)<p>Discriminator*/
  public static final int DISCRIMINATOR_LABEL = EOATTR_DOMAIN_DESCRIPTION + 1;
  /**(125)<p>Set Discriminator if attribute is a discriminator column.*/
  public static final int DISCRIMINATOR_DESCRIPTION = DISCRIMINATOR_LABEL + 1;
  /**(126)<p>Queryable*/
  public static final int QUERIABLE_LABEL = DISCRIMINATOR_DESCRIPTION + 1;
  /**(127)<p>Reset Queryable, if attribute values cannot be queried upon.*/
  public static final int QUERIABLE_DESCRIPTION = QUERIABLE_LABEL + 1;
  /**(128)<p>Updatable*/
  public static final int UPDATABLE_LABEL = QUERIABLE_DESCRIPTION + 1;
  /**(129)<p>Specifies when the attribute value is updatable by the framework.*/
  public static final int UPDATABLE_DESCRIPTION = UPDATABLE_LABEL + 1;
  /**(130)<p>Specifies when the entity value is updatable by the framework.*/
  public static final int UPDATABLE_DESCRIPTION2 = UPDATABLE_DESCRIPTION + 1;
  /**(131)<p>Literal Default Value*/
  public static final int DEFAULT_LABEL = UPDATABLE_DESCRIPTION2 + 1;
  /**(132)<p>Enter the literal default value for this attribute in a new row.  See also Expression Default Value.*/
  public static final int DEFAULT_DESCRIPTION = DEFAULT_LABEL + 1;
  /**(133)<p>Value Serializer Class*/
  public static final int SERIALIZER_LABEL = DEFAULT_DESCRIPTION + 1;
  /**(134)<p>Enter the name of a custom class for serializing the attribute value. The class must implement the oracle.jbo.domain.ValueSerializer interface.*/
  public static final int SERIALIZER_DESCRIPTION = SERIALIZER_LABEL + 1;
  /**(135)<p>Control Label Text*/
  public static final int HINT_LABEL_TEXT = SERIALIZER_DESCRIPTION + 1;
  /**(136)<p>Default Control UI Label*/
  public static final int HINT_LABEL_DESCRIPTION = HINT_LABEL_TEXT + 1;
  /**(137)<p>Control Tooltip Text*/
  public static final int HINT_TOOLTIP_LABEL = HINT_LABEL_DESCRIPTION + 1;
  /**(138)<p>Default Control UI Tooltip Text*/
  public static final int HINT_TOOLTIP_DESCRIPTION = HINT_TOOLTIP_LABEL + 1;
  /**(139)<p>Control Display Hint*/
  public static final int HINT_DISPLAY_HINT_LABEL = HINT_TOOLTIP_DESCRIPTION + 1;
  /**(140)<p>Default Control UI Display Hint*/
  public static final int HINT_DISPLAY_HINT_DESCRIPTION = HINT_DISPLAY_HINT_LABEL + 1;
  /**(141)<p>Control Type*/
  public static final int HINT_TYPE_LABEL = HINT_DISPLAY_HINT_DESCRIPTION + 1;
  /**(142)<p>Default UI Control Type*/
  public static final int HINT_TYPE_DESCRIPTION = HINT_TYPE_LABEL + 1;
  /**(143)<p>Control Form Type*/
  public static final int HINT_FORMTYPE_LABEL = HINT_TYPE_DESCRIPTION + 1;
  /**(144)<p>Default UI Control Form Type*/
  public static final int HINT_FORMTYPE_DESCRIPTION = HINT_FORMTYPE_LABEL + 1;
  /**(145)<p>Control Display Width*/
  public static final int HINT_DISPLAYWIDTH_LABEL = HINT_FORMTYPE_DESCRIPTION + 1;
  /**(146)<p>Default Control UI Display Width*/
  public static final int HINT_DISPLAYWIDTH_DESCRIPTION = HINT_DISPLAYWIDTH_LABEL + 1;
  /**(147)<p>Control Display Height*/
  public static final int HINT_DISPLAYHEIGHT_LABEL = HINT_DISPLAYWIDTH_DESCRIPTION + 1;
  /**(148)<p>Default Control UI Display Height*/
  public static final int HINT_DISPLAYHEIGHT_DESCRIPTION = HINT_DISPLAYHEIGHT_LABEL + 1;
  /**(149)<p>Default Formatter for Control UI */
  public static final int HINT_FORMATTER_DESCRIPTION = HINT_DISPLAYHEIGHT_DESCRIPTION + 1;
  /**(150)<p>Default Control UI Format */
  public static final int HINT_FORMAT_DESCRIPTION = HINT_FORMATTER_DESCRIPTION + 1;
  /**(151)<p>Expression Default Value*/
  public static final int TRANSIENT_EXPRESSION_LABEL_TEXT = HINT_FORMAT_DESCRIPTION + 1;
  /**(152)<p>Enter the expression to calculate the default value for this attribute in a new row.  See also Literal Default Value.*/
  public static final int TRANSIENT_EXPRESSION_LABEL_DESCRIPTION = TRANSIENT_EXPRESSION_LABEL_TEXT + 1;
  /**(153)<p>Recalculate Default Value Expression*/
  public static final int RECALCCONDITION_LABEL_TEXT = TRANSIENT_EXPRESSION_LABEL_DESCRIPTION + 1;
  /**(154)<p>This expression determines when the expression default value is calculated, e.g. any time the view row changes (default),  only when the view row is created (Never), or when the expression is true*/
  public static final int RECALCCONDITION_LABEL_DESCRIPTION = RECALCCONDITION_LABEL_TEXT + 1;
  /**(155)<p>Derivation Expression*/
  public static final int DERIVATION_EXPRESSION_LABEL_TEXT = RECALCCONDITION_LABEL_DESCRIPTION + 1;
  /**(156)<p>Derivation Expression*/
  public static final int DERIVATION_EXPRESSION_LABEL_DESCRIPTION = DERIVATION_EXPRESSION_LABEL_TEXT + 1;
  /**(157)<p>Selected in Query*/
  public static final int SELECTEDINQUERY_LABEL = DERIVATION_EXPRESSION_LABEL_DESCRIPTION + 1;
  /**(158)<p>Select if this attribute participates in the query for the view object.*/
  public static final int SELECTEDINQUERY_DESCRIPTION = SELECTEDINQUERY_LABEL + 1;
  /**(159)<p>Key Attribute*/
  public static final int PKEY_LABEL = SELECTEDINQUERY_DESCRIPTION + 1;
  /**(160)<p>Selected if this attribute is part of the key-attributes for this View Object.*/
  public static final int PKEY_DESCRIPTION = PKEY_LABEL + 1;
  /**(161)<p>Not Null*/
  public static final int NOTNULL_LABEL = PKEY_DESCRIPTION + 1;
  /**(162)<p>Selected if this attribute is not allowed to be null.*/
  public static final int NOTNULL_DESCRIPTION = NOTNULL_LABEL + 1;
  /**(163)<p>Alias*/
  public static final int ALIAS_LABEL = NOTNULL_DESCRIPTION + 1;
  /**(164)<p>Query Column Alias for mapped attributes.*/
  public static final int ALIAS_DESCRIPTION = ALIAS_LABEL + 1;
  /**(165)<p>Mapped to SQL*/
  public static final int MAPPED_LABEL = ALIAS_DESCRIPTION + 1;
  /**(166)<p>Selected if this attribute is mapped to a column or SQL Expression.*/
  public static final int MAPPED_DESCRIPTION = MAPPED_LABEL + 1;
  /**(167)<p>Query Expression*/
  public static final int EXPRESSION_LABEL = MAPPED_DESCRIPTION + 1;
  /**(168)<p>SQL Expression for mapped attributes.*/
  public static final int EXPRESSION_DESCRIPTION = EXPRESSION_LABEL + 1;
  /**(169)<p>SDO Hidden*/
  public static final int SDO_HIDDEN_LABEL = EXPRESSION_DESCRIPTION + 1;
  /**(170)<p>This object will be hidden or included in the SDO.*/
  public static final int SDO_HIDDEN_DESCRIPTION = SDO_HIDDEN_LABEL + 1;
  /**(171)<p>Alias Name*/
  public static final int VOA_ALIASNAME_LABEL = SDO_HIDDEN_DESCRIPTION + 1;
  /**(172)<p>Used in the SQL query.  The default is based on the entity attribute name.*/
  public static final int VOA_ALIASNAME_DESCRIPTION = VOA_ALIASNAME_LABEL + 1;
  /**(173)<p>Passivate*/
  public static final int VOA_PASSIVATE_LABEL = VOA_ALIASNAME_DESCRIPTION + 1;
  /**(174)<p>If passivation selected for the view object, this allows passivation at the attribute level.*/
  public static final int VOA_PASSIVATE_END_DESCRIPTION = VOA_PASSIVATE_LABEL + 1;
  /**(175)<p>General*/
  public static final int GENERAL_CATEGORY = VOA_PASSIVATE_END_DESCRIPTION + 1;
  /**(176)<p>Control Hints*/
  public static final int CONTROL_HINTS_CATEGORY = GENERAL_CATEGORY + 1;
  /**(177)<p>Hidden*/
  public static final int HIDDEN_LABEL = CONTROL_HINTS_CATEGORY + 1;
  /**(178)<p>Set to true to hide from DataControl*/
  public static final int HIDDEN_DESCRIPTION = HIDDEN_LABEL + 1;
  /**(179)<p>Name*/
  public static final int PROPNAME_LABEL = HIDDEN_DESCRIPTION + 1;
  /**(180)<p>The name of the custom property.*/
  public static final int PROPNAME_DESCRIPTION = PROPNAME_LABEL + 1;
  /**(181)<p>Value*/
  public static final int PROPVALUE_LABEL = PROPNAME_DESCRIPTION + 1;
  /**(182)<p>The value of the custom property.*/
  public static final int PROPVALUE_DESCRIPTION = PROPVALUE_LABEL + 1;
  /**(183)<p>Where*/
  public static final int VL_WHERE_LABEL = PROPVALUE_DESCRIPTION + 1;
  /**(184)<p>This is the SQL query snippet added by this viewlink.*/
  public static final int VL_WHERE_DESCRIPTION = VL_WHERE_LABEL + 1;
  /**(185)<p>Reverse Where*/
  public static final int VL_WHEREREVERSE_LABEL = VL_WHERE_DESCRIPTION + 1;
  /**(186)<p>This is the SQL query snippet added by this viewlink for the reverse direction.*/
  public static final int VL_WHEREREVERSE_DESCRIPTION = VL_WHEREREVERSE_LABEL + 1;
  /**(187)<p>Where Flags*/
  public static final int VL_WHEREFLAGS_LABEL = VL_WHEREREVERSE_DESCRIPTION + 1;
  /**(188)<p>Where Flags*/
  public static final int VL_WHEREFLAGS_DESCRIPTION = VL_WHEREFLAGS_LABEL + 1;
  /**(189)<p>Where*/
  public static final int AS_WHERE_LABEL = VL_WHEREFLAGS_DESCRIPTION + 1;
  /**(190)<p>This is the SQL query snippet added by this viewlink.*/
  public static final int AS_WHERE_DESCRIPTION = AS_WHERE_LABEL + 1;
  /**(191)<p>Reverse Where*/
  public static final int AS_WHEREREVERSE_LABEL = AS_WHERE_DESCRIPTION + 1;
  /**(192)<p>This is the SQL query snippet added by this viewlink for the reverse direction.*/
  public static final int AS_WHEREREVERSE_DESCRIPTION = AS_WHEREREVERSE_LABEL + 1;
  /**(193)<p>Lazy Loading*/
  public static final int APP_LAZYLOAD_LABEL = AS_WHEREREVERSE_DESCRIPTION + 1;
  /**(194)<p>Enable the business components to be loaded lazily at runtime as needed.*/
  public static final int APP_LAZYLOAD_DESCRIPTION = APP_LAZYLOAD_LABEL + 1;
  /**(195)<p>Interface Package*/
  public static final int EXPORT_INTF_PKG_LABEL = APP_LAZYLOAD_DESCRIPTION + 1;
  /**(196)<p>Specify the subpackage where the business components interfaces will be created.*/
  public static final int EXPORT_INTF_PKG_DESCRIPTION = EXPORT_INTF_PKG_LABEL + 1;
  /**(197)<p>Entity*/
  public static final int EOU_ENTITY_LABEL = EXPORT_INTF_PKG_DESCRIPTION + 1;
  /**(198)<p>This view object can access the specified entity object through this entity instance.*/
  public static final int EOU_ENTITY_DESCRIPTION = EOU_ENTITY_LABEL + 1;
  /**(199)<p>Read Only*/
  public static final int EOU_READONLY_LABEL = EOU_ENTITY_DESCRIPTION + 1;
  /**(200)<p>Select this to prevent the view object from modifying any entity attributes in the entity object. By default, the first entity object is updateable and subsequent ones are read-only.*/
  public static final int EOU_READONLY_DESCRIPTION = EOU_READONLY_LABEL + 1;
  /**(201)<p>Delete Participant*/
  public static final int EOU_DELETE_PARTICIPANT_LABEL = EOU_READONLY_DESCRIPTION + 1;
  /**(202)<p>This entity will participate in row delete.*/
  public static final int EOU_DELETE_PARTICIPANT_DESCRIPTION = EOU_DELETE_PARTICIPANT_LABEL + 1;
  /**(203)<p>Reference*/
  public static final int EOU_REFERENCE_LABEL = EOU_DELETE_PARTICIPANT_DESCRIPTION + 1;
  /**(204)<p>Select this if you want the information from this entity object to be treated as reference information in this view object, with automatic lookup. Attribute values are dynamically fetched from the entity cache when a controlling key attribute changes.*/
  public static final int EOE_REFERENCE_DESCRIPTION = EOU_REFERENCE_LABEL + 1;
  /**(205)<p>Association End*/
  public static final int EOU_ASSOC_END_LABEL = EOE_REFERENCE_DESCRIPTION + 1;
  /**(206)<p>Select this option if you want to create either a join (cartesian product) of two entity objects in the result set or create a join with an appropriate filter by selecting which association end to qualify the join's WHERE clause.*/
  public static final int EOU_ASSOC_END_DESCRIPTION = EOU_ASSOC_END_LABEL + 1;
  /**(207)<p>Association*/
  public static final int EOU_ASSOC_LABEL = EOU_ASSOC_END_DESCRIPTION + 1;
  /**(208)<p>Select this option if you want to create either a join (cartesian product) of two entity objects in the result set or create a join with an appropriate filter by selecting which association end to qualify the join's WHERE clause.*/
  public static final int EOU_ASSOC_DESCRIPTION = EOU_ASSOC_LABEL + 1;
  /**(209)<p>Join Type*/
  public static final int EOU_JOINTYPE_LABEL = EOU_ASSOC_DESCRIPTION + 1;
  /**(210)<p>Select the type of join for this entity association to use with this entity object.*/
  public static final int EOU_JOINTYPE_DESCRIPTION = EOU_JOINTYPE_LABEL + 1;
  /**(211)<p>Effective Dated Usage*/
  public static final int EOU_EFFDT_USAGE_LABEL = EOU_JOINTYPE_DESCRIPTION + 1;
  /**(212)<p>Select the OverrideToFalse option to query the effective dated entities independent of their start and end effective dates*/
  public static final int EOU_EFFDT_USAGE_DESCRIPTION = EOU_EFFDT_USAGE_LABEL + 1;
  /**(213)<p>View Object*/
  public static final int AM_VOI_VIEW_OBJECT_LABEL = EOU_EFFDT_USAGE_DESCRIPTION + 1;
  /**(214)<p>The view object definition for this view instance.*/
  public static final int AM_VOI_VIEW_OBJECT_DESCRIPTION = AM_VOI_VIEW_OBJECT_LABEL + 1;
  /**(215)<p>Hidden*/
  public static final int AM_USAGE_HIDDEN_LABEL = AM_VOI_VIEW_OBJECT_DESCRIPTION + 1;
  /**(216)<p>A hidden view instance or app module instance will not show up in the data controls.*/
  public static final int AM_USAGE_HIDDEN_DESCRIPTION = AM_USAGE_HIDDEN_LABEL + 1;
  /**(217)<p>View Object*/
  public static final int VOAC_VIEW_OBJECT_LABEL = AM_USAGE_HIDDEN_DESCRIPTION + 1;
  /**(218)<p>The view object definition for this view accessor.*/
  public static final int VOAC_VIEW_OBJECT_DESCRIPTION = VOAC_VIEW_OBJECT_LABEL + 1;
  /**(219)<p>Row Level Bind Values*/
  public static final int VOAC_ROWLEVEL_BINDS_LABEL = VOAC_VIEW_OBJECT_DESCRIPTION + 1;
  /**(220)<p>Row level bind values exist for this view accessor.*/
  public static final int VOAC_ROWLEVEL_BINDS_DESCRIPTION = VOAC_ROWLEVEL_BINDS_LABEL + 1;
  /**(221)<p>View Link*/
  public static final int AM_VLI_VIEWLINK_LABEL = VOAC_ROWLEVEL_BINDS_DESCRIPTION + 1;
  /**(222)<p>The view link definition for this view link instance.*/
  public static final int AM_VLI_VIEWLINK_DESCRIPTION = AM_VLI_VIEWLINK_LABEL + 1;
  /**(223)<p>Source View Instance*/
  public static final int AM_VLI_SRC_VOI_LABEL = AM_VLI_VIEWLINK_DESCRIPTION + 1;
  /**(224)<p>The view link instance uses this view object instance for the source end.*/
  public static final int AM_VLI_SRC_VOI_DESCRIPTION = AM_VLI_SRC_VOI_LABEL + 1;
  /**(225)<p>Destination View Instance*/
  public static final int AM_VLI_DST_VOI_LABEL = AM_VLI_SRC_VOI_DESCRIPTION + 1;
  /**(226)<p>The view link instance uses this view object instance for the destination end.*/
  public static final int AM_VLI_DST_VOI_DESCRIPTION = AM_VLI_DST_VOI_LABEL + 1;
  /**(227)<p>Core*/
  public static final int CATEGORY_CORE = AM_VLI_DST_VOI_DESCRIPTION + 1;
  /**(228)<p>Resource*/
  public static final int CATEGORY_RESOURCE = CATEGORY_CORE + 1;
  /**(229)<p>Properties*/
  public static final int CATEGORY_PROPERTIES = CATEGORY_RESOURCE + 1;
  /**(230)<p>General*/
  public static final int DISPLAY_GROUP_GENERAL = CATEGORY_PROPERTIES + 1;
  /**(231)<p>Functional*/
  public static final int DISPLAY_GROUP_FUNCTIONAL = DISPLAY_GROUP_GENERAL + 1;
  /**(232)<p>Data*/
  public static final int DISPLAY_GROUP_DATA = DISPLAY_GROUP_FUNCTIONAL + 1;
  /**(233)<p>Security*/
  public static final int DISPLAY_GROUP_SECURITY = DISPLAY_GROUP_DATA + 1;
  /**(234)<p>Visual*/
  public static final int DISPLAY_GROUP_VISUAL = DISPLAY_GROUP_SECURITY + 1;
  /**(235)<p>Control Hints*/
  public static final int DISPLAY_GROUP_CONTROL = DISPLAY_GROUP_VISUAL + 1;
  /**(236)<p>Type*/
  public static final int CATEGORY_TYPE = DISPLAY_GROUP_CONTROL + 1;
  /**(237)<p>Value*/
  public static final int CATEGORY_VALUE = CATEGORY_TYPE + 1;
  /**(238)<p>Database*/
  public static final int CATEGORY_DATABASE = CATEGORY_VALUE + 1;
  /**(239)<p>Other*/
  public static final int CATEGORY_OTHER = CATEGORY_DATABASE + 1;
  /**(240)<p>Miscellaneous*/
  public static final int CATEGORY_MISC = CATEGORY_OTHER + 1;
  /**(241)<p>UI Hints*/
  public static final int CATEGORY_UIHINTS = CATEGORY_MISC + 1;
  /**(242)<p>Service*/
  public static final int CATEGORY_SERVICE = CATEGORY_UIHINTS + 1;
  /**(243)<p>Tuning*/
  public static final int CATEGORY_TUNING = CATEGORY_SERVICE + 1;
  /**(244)<p>Query*/
  public static final int CATEGORY_QUERY = CATEGORY_TUNING + 1;
  /**(245)<p>SQL*/
  public static final int CATEGORY_SQL = CATEGORY_QUERY + 1;
  /**(246)<p>Java*/
  public static final int CATEGORY_JAVA = CATEGORY_SQL + 1;
  /**(247)<p>Business Logic Group*/
  public static final int CATEGORY_BUS_LOGIC = CATEGORY_JAVA + 1;
  /**(248)<p>View Logic Group*/
  public static final int CATEGORY_VIEW_LOGIC = CATEGORY_BUS_LOGIC + 1;
  /**(249)<p>Control Hints*/
  public static final int DISPLAY_GROUP_UI_HINTS = CATEGORY_VIEW_LOGIC + 1;
  /**(250)<p>Custom Properties*/
  public static final int DISPLAY_GROUP_CUST_PROP = DISPLAY_GROUP_UI_HINTS + 1;
  /**(251)<p>Date Effectivity*/
  public static final int DISPLAY_GROUP_DATE_EFF = DISPLAY_GROUP_CUST_PROP + 1;
  /**(252)<p>Table Generation*/
  public static final int DISPLAY_GROUP_TABLE_GEN = DISPLAY_GROUP_DATE_EFF + 1;
  /**(253)<p>Property Set*/
  public static final int PROPERTY_SET_LABEL = DISPLAY_GROUP_TABLE_GEN + 1;
  /**(254)<p>Enable Data Security*/
  public static final int HAS_DATA_SECURITY_LABEL = PROPERTY_SET_LABEL + 1;
  /**(255)<p>Label*/
  public static final int LABEL = HAS_DATA_SECURITY_LABEL + 1;
  /**(256)<p>Tool Tip*/
  public static final int TOOL_TIP = LABEL + 1;
  /**(257)<p>Display Hint*/
  public static final int DISPLAY_HINT = TOOL_TIP + 1;
  /**(258)<p>Display Width*/
  public static final int DISPLAY_WIDTH = DISPLAY_HINT + 1;
  /**(259)<p>Display Height*/
  public static final int DISPLAY_HEIGHT = DISPLAY_WIDTH + 1;
  /**(260)<p>Form Type*/
  public static final int FORM_TYPE = DISPLAY_HEIGHT + 1;
  /**(261)<p>Format Type*/
  public static final int FORMAT_TYPE = FORM_TYPE + 1;
  /**(262)<p>Format*/
  public static final int FORMAT = FORMAT_TYPE + 1;
  /**(263)<p>Category*/
  public static final int CATEGORY_HINT = FORMAT + 1;
  /**(264)<p>Field Order*/
  public static final int FIELD_ORDER = CATEGORY_HINT + 1;
  /**(265)<p>Description*/
  public static final int DESCRIPTION = FIELD_ORDER + 1;
  /**(266)<p>File Name*/
  public static final int FILE_NAME = DESCRIPTION + 1;
  /**(267)<p>Xml Element*/
  public static final int XML_ELEMENT = FILE_NAME + 1;
  /**(268)<p>Xml Explicit Null*/
  public static final int XML_EXPLICIT_NULL = XML_ELEMENT + 1;
  /**(269)<p>Xml Row Element*/
  public static final int XML_ROW_ELEMENT = XML_EXPLICIT_NULL + 1;
  /**(270)<p>Data Control Name*/
  public static final int DATA_CONTROL_NAME = XML_ROW_ELEMENT + 1;
  /**(271)<p>Display As Attribute*/
  public static final int DISPLAY_AS_ATTRIBUTE = DATA_CONTROL_NAME + 1;
  /**(272)<p>Default UI Control Auto Submit*/
  public static final int HINT_AUTOSUBMIT_DESCRIPTION = DISPLAY_AS_ATTRIBUTE + 1;
  /**(273)<p>Auto Submit*/
  public static final int AUTOSUBMIT = HINT_AUTOSUBMIT_DESCRIPTION + 1;

  // End of message IDs.
  ///////////////////////////////////////////////////////////////////////////

  ///////////////////////////////////////////////////////////////////////////
  // Begin of contents.

  private static final Object[] contents = { // Begin of contents...
      "{0} Editor", // OBJECT_EDITOR
      "Entity Object",
      "Extends",
      "This object will extend the selected object.",
      "Schema Object",
      "This database schema object for this Entity Object.",
      "Entity Object Class",
      "Generating java class files for the Entity Object class.",
      "Entity Collection Class",
      "Generating java class files for the Entity Object collection class.",
      "Entity Definition Class",
      "Generating java class files for the Entity Object definition class.",
      "Attributes",
      "Attributes of this Entity Object.",
      "Schema Object Type",
      "The type of the schema object.",

      "Update Batching Threshold",
      "If greater than 0, use update batching when number of entities to modify exceeds this value.",

      "Retain Association Accessor",
      "For performance, cache the rows of the detail object.  Assumes the detail rows are not changing.",

      "Effective Date Type",
      "Indicates if the Entity Object is Dated or Effective Dated.",

      "Business Logic Group",
      "The business logic group to which this business logic unit belongs.",
      "Unit Name",
      "The short name for the business logic unit.",
      "Name",
      "The name of this Business Component",
      "Diagram Display Name",
      "The display name used by the Business Components Diagram",
      "Object Description",
      "An optional description of the Business Component functionality.",

      "Custom Properties",
      "The custom properties of this Business Component",

      "Library Private",
      "This object will be private or accessible from a library.",
      "Connection",
      "The connection for this Business Components Project",
      "View Row Class",
      "Generating java class files for the View Row class.",
      "View Object Class",
      "Generating java class files for the View Object class.",
      "Expert Mode",
      "Expert mode will give you complete control over the SQL query.",

      "Where",
      "For non-expert mode, the SQL where clause.",
      "Order By",
      "The order by clause for the SQL query.",
      "Fetch Mode",
      "Optimization hint for how to fetch data.",

      "Fetch Size",
      "A smaller size means more round trips to the database may be necessary to retrieve rows farther down in the query result set, but that each trip will need to retrieve only a small amount of data. A larger size minimizes the number of trips, but may retrieve more data than the application needs.",

      "Max Fetch Size",
      "A smaller size means more round trips to the database may be necessary to retrieve rows farther down in the query result set, but that each trip will need to retrieve only a small amount of data. A larger size minimizes the number of trips, but may retrieve more data than the application needs.",

      "Query Optimizer Hint",
      "e.g. FIRST_ROWS, ALL_ROWS, etc. Based upon the Oracle Database Performance Tuning Guide.",
      "Page Iterator",
      "Fill last page of rows when paging through rowset.",
      "Passivate State",
      "Used in failover and application module pooling.",

      "Retain Viewlink Accessors",
      "For performance, cache the rows of the detail object.  Assumes the detail rows are not changing.",

      "Throw on mismatch",
      "Indicates if an error should be thrown if the lookup for a list of values doesn't match a single row.",

      "Binding Style",
      "One of three style you will use to pass parameters to view objects.",
      "Effective Dated",
      "Indicates if the view object generates an effective date where clause fragment.",
      "Auto Refresh",
      "During runtime this view object will listen to the database change events to auto update the results.",

      "Access Mode",
      "Access Mode",
      "Range Size",
      "Range Size",
      "Range Paging Cache Factor",
      "Page Paging Cache Factor",
      "View Logic Group",
      "The view logic group to which this view logic unit belongs.",
      "Unit Name",
      "The short name for the view logic unit.",
      "Application Module Class",
      "Generating java class file for the Application Module.",

      "Lazy Loading",
      "Changes runtime view object instantiation behavior.",

      "Contains EJB Entity Facades",
      "Allows the package to contain EJB Entity Facades",

      "Precision Scale Rule",
      "Reset Precision Scale Rule to not apply the PrecisionScale Valdiation Rule on this attribute.",

      "Unique",
      "Set Unique to generate appropriate constraint in the DDL for the containing table.",
      "Mandatory",
      "Set Mandatory, if attribute value cannot be null.",
      "Primary Key",
      "Set Mandatory, if attribute value cannot be null.",
      "Persistent",
      "Set Persistent if attribute represents a column in a database table.",
      "Column Name",
      "Database Column Name",
      "Change Indicator",
      "Set if difference in this attribute's value indicates that this entity's data is modified in the database.",
      "Refresh on Update",
      "Set Update, if attribute value should be re-fetched after an existing row is updated.",

      "Refresh on Insert",
      "Set Insert, if attribute value should be re-fetched after a new row is inserted in a table.",

      "Column Type",
      "The SQL type of the column the attribute maps to.",
      "Type",
      "The java type of this attribute.",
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

      "Discriminator",
      "Set Discriminator if attribute is a discriminator column.",

      "Queryable",
      "Reset Queryable, if attribute values cannot be queried upon.",

      "Updatable",
      "Specifies when the attribute value is updatable by the framework.",
      "Specifies when the entity value is updatable by the framework.",
      "Literal Default Value",
      "Enter the literal default value for this attribute in a new row.  See also Expression Default Value.",

      "Value Serializer Class",
      "Enter the name of a custom class for serializing the attribute value. The class must implement the oracle.jbo.domain.ValueSerializer interface.",

      // UI Hint attributes
      "Control Label Text",
      "Default Control UI Label",
      "Control Tooltip Text",
      "Default Control UI Tooltip Text",
      "Control Display Hint",
      "Default Control UI Display Hint",
      "Control Type",
      "Default UI Control Type",
      "Control Form Type",
      "Default UI Control Form Type",
      "Control Display Width",
      "Default Control UI Display Width",
      "Control Display Height",
      "Default Control UI Display Height",
      "Default Formatter for Control UI ",
      "Default Control UI Format ",

      "Expression Default Value",
      "Enter the expression to calculate the default value for this attribute in a new row.  See also Literal Default Value.",

      "Recalculate Default Value Expression",
      "This expression determines when the expression default value is calculated, e.g. any time the view row changes (default),  only when the view row is created (Never), or when the expression is true",

      "Derivation Expression",
      "Derivation Expression",

      "Selected in Query",
      "Select if this attribute participates in the query for the view object.",

      "Key Attribute",
      "Selected if this attribute is part of the key-attributes for this View Object.",

      "Not Null",
      "Selected if this attribute is not allowed to be null.",

      "Alias",
      "Query Column Alias for mapped attributes.",
      "Mapped to SQL",
      "Selected if this attribute is mapped to a column or SQL Expression.",

      "Query Expression",
      "SQL Expression for mapped attributes.",

      "SDO Hidden",
      "This object will be hidden or included in the SDO.",

      "Alias Name",
      "Used in the SQL query.  The default is based on the entity attribute name.",

      "Passivate",
      "If passivation selected for the view object, this allows passivation at the attribute level.",
      "General",
      "Control Hints",
      "Hidden",
      "Set to true to hide from DataControl",
      "Name",
      "The name of the custom property.",
      "Value",
      "The value of the custom property.",
      "Where",
      "This is the SQL query snippet added by this viewlink.",
      "Reverse Where",
      "This is the SQL query snippet added by this viewlink for the reverse direction.",
      "Where Flags",
      "Where Flags",
      "Where",
      "This is the SQL query snippet added by this viewlink.",
      "Reverse Where",
      "This is the SQL query snippet added by this viewlink for the reverse direction.",
      "Lazy Loading",
      "Enable the business components to be loaded lazily at runtime as needed.",

      "Interface Package",
      "Specify the subpackage where the business components interfaces will be created.",

      "Entity",
      "This view object can access the specified entity object through this entity instance.",
      "Read Only",
      "Select this to prevent the view object from modifying any entity attributes in the entity object. By default, the first entity object is updateable and subsequent ones are read-only.",
      "Delete Participant",
      "This entity will participate in row delete.",
      "Reference",
      "Select this if you want the information from this entity object to be treated as reference information in this view object, with automatic lookup. Attribute values are dynamically fetched from the entity cache when a controlling key attribute changes.",

      "Association End",
      "Select this option if you want to create either a join (cartesian product) of two entity objects in the result set or create a join with an appropriate filter by selecting which association end to qualify the join's WHERE clause.",

      "Association",
      "Select this option if you want to create either a join (cartesian product) of two entity objects in the result set or create a join with an appropriate filter by selecting which association end to qualify the join's WHERE clause.",

      "Join Type",
      "Select the type of join for this entity association to use with this entity object.",

      "Effective Dated Usage",
      "Select the OverrideToFalse option to query the effective dated entities independent of their start and end effective dates",

      "View Object",
      "The view object definition for this view instance.",
      "Hidden",
      "A hidden view instance or app module instance will not show up in the data controls.",

      "View Object",
      "The view object definition for this view accessor.",
      "Row Level Bind Values",
      "Row level bind values exist for this view accessor.",
      "View Link",
      "The view link definition for this view link instance.",
      "Source View Instance",
      "The view link instance uses this view object instance for the source end.",

      "Destination View Instance",
      "The view link instance uses this view object instance for the destination end.",

      "Core",
      "Resource",
      "Properties",
      "General",
      "Functional",
      "Data",
      "Security",
      "Visual",
      "Control Hints",
      "Type",
      "Value",
      "Database",
      "Other",
      "Miscellaneous",
      "UI Hints",
      "Service",
      "Tuning",
      "Query",
      "SQL",
      "Java",
      "Business Logic Group",
      "View Logic Group",
      "Control Hints",
      "Custom Properties",
      "Date Effectivity",
      "Table Generation",
      "Property Set",
      "Enable Data Security",
      "Label",
      "Tool Tip",
      "Display Hint",
      "Display Width",
      "Display Height",
      "Form Type",
      "Format Type",
      "Format",
      "Category",
      "Field Order",
      "Description",
      "File Name",
      "Xml Element",
      "Xml Explicit Null",
      "Xml Row Element",
      "Data Control Name",
      "Display As Attribute",
      "Default UI Control Auto Submit",
      "Auto Submit"

  }; // Ends the contents
} // Ends the Res class.
