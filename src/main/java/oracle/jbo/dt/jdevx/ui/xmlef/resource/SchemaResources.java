/*
 * Builds a ListResourceBundle that maps string keys to display strings for properties of schema
 * objects, attributes, usages, property categories and display groups. None of the display text is
 * written in this class. Each value is fetched once, while the class initializes, by passing a
 * constant of the beaninfo Res class to Res.getString, and the result is kept in a public static
 * final field. The contents array, built for each instance, pairs those fields with the *_KEY
 * constants, whose literal text is what a ResourceBundle lookup must pass. A caller can read a
 * value through a bundle lookup with a key constant or straight from the static field, and both
 * give the same String reference.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.resource;

import java.util.ListResourceBundle;

/**
 * Declares no constructor, so the compiler supplies a public no-argument one, which
 * ResourceBundle.getBundle needs to create the bundle reflectively. Reading a *_KEY constant from
 * another class does not initialize this class, because those are compile-time constants. Reading
 * any of the resolved label or description fields does initialize it, and that runs every
 * Res.getString call in the static section once.
 */
public class SchemaResources extends ListResourceBundle
{
  /**
   * Returns this instance's own array, not a copy. ListResourceBundle calls this method when it
   * first needs its lookup table, copies the pairs into its own map and answers later lookups from
   * that map, so changing the array afterwards does not change what lookups return. A null key or
   * null value in any row makes ListResourceBundle throw NullPointerException while it builds that
   * map.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a two-element pair: a *_KEY constant from the bottom section, then the String
   * resolved for it in the middle section. This instance field is filled during construction, and
   * the class has already finished static initialization by then, so every referenced static field
   * holds its Res result even though those fields are declared further down. Row order has no
   * effect because lookups go through a key map. For example, getString(VO_FETCHSIZE_LABEL_KEY)
   * compares the text "VO_FETCHSIZE_LABEL_KEY" against the keys, finds the row
   * {VO_FETCHSIZE_LABEL_KEY, VO_FETCHSIZE_LABEL} and returns the string Res gave for
   * Res.VO_FETCHSIZE_LABEL. If two rows shared a key, the later row's value would replace the
   * earlier one in the map.
   */
  Object[][] contents = {
    { JAVA_CLASS_LABEL_KEY, JAVA_CLASS_LABEL },
    { JAVA_CLASS_DESCRIPTION_KEY,  JAVA_CLASS_DESCRIPTION },
    { EXTENDS_LABEL_KEY, EXTENDS_LABEL },
    { EXTENDS_DESCRIPTION_KEY,  EXTENDS_DESCRIPTION },
    { SCHEMA_OBJ_LABEL_KEY, SCHEMA_OBJ_LABEL },
    { SCHEMA_OBJ_DESCRIPTION_KEY,  SCHEMA_OBJ_DESCRIPTION },
    { JAVA_COLLCLASS_LABEL_KEY, JAVA_COLLCLASS_LABEL },
    { JAVA_COLLCLASS_DESCRIPTION_KEY,  JAVA_COLLCLASS_DESCRIPTION },
    { JAVA_DEFCLASS_LABEL_KEY, JAVA_DEFCLASS_LABEL },
    { JAVA_DEFCLASS_DESCRIPTION_KEY,  JAVA_DEFCLASS_DESCRIPTION },
    { ATTR_LABEL_KEY, ATTR_LABEL },
    { ATTR_DESCRIPTION_KEY,  ATTR_DESCRIPTION },
    { NAME_LABEL_KEY, NAME_LABEL },
    { NAME_DESCRIPTION_KEY,  NAME_DESCRIPTION },
    { DISPLAY_NAME_KEY,  DISPLAY_NAME },
    { DISPLAY_NAME_PLURAL_KEY,  DISPLAY_NAME_PLURAL },
    { DISPLAY_NAME_LABEL_KEY, DISPLAY_NAME_LABEL },
    { DISPLAY_NAME_DESCRIPTION_KEY,  DISPLAY_NAME_DESCRIPTION },
    { DESCRIPTION_LABEL_KEY, DESCRIPTION_LABEL },
    { DESCRIPTION_DESCRIPTION_KEY,  DESCRIPTION_DESCRIPTION },
    { UIHINTS_LABEL_KEY, UIHINTS_LABEL },
    { UIHINTS_DESCRIPTION_KEY,  UIHINTS_DESCRIPTION },
    { CONNECT_LABEL_KEY, CONNECT_LABEL },
    { CONNECT_DESCRIPTION_KEY,  CONNECT_DESCRIPTION },
    { JAVA_VIEW_CLASS_LABEL_KEY, JAVA_VIEW_CLASS_LABEL },
    { JAVA_VIEW_CLASS_DESCRIPTION_KEY,  JAVA_VIEW_CLASS_DESCRIPTION },
    { JAVA_VIEW_COLLCLASS_LABEL_KEY, JAVA_VIEW_COLLCLASS_LABEL },
    { JAVA_VIEW_COLLCLASS_DESCRIPTION_KEY,  JAVA_VIEW_COLLCLASS_DESCRIPTION },
    { JAVA_APPMOD_CLASS_LABEL_KEY, JAVA_APPMOD_CLASS_LABEL },
    { JAVA_APPMOD_CLASS_DESCRIPTION_KEY,  JAVA_APPMOD_CLASS_DESCRIPTION },
    { EJB_PACKAGE_LABEL_KEY, EJB_PACKAGE_LABEL },
    { EJB_PACKAGE_DESCRIPTION_KEY,  EJB_PACKAGE_DESCRIPTION },
    { PRECISIONRULE_LABEL_KEY, PRECISIONRULE_LABEL },
    { PRECISIONRULE_DESCRIPTION_KEY,  PRECISIONRULE_DESCRIPTION },
    { PRIVATE_LABEL_KEY, PRIVATE_LABEL },
    { PRIVATE_DESCRIPTION_KEY,  PRIVATE_DESCRIPTION },
    { UNIQUE_LABEL_KEY, UNIQUE_LABEL },
    { UNIQUE_DESCRIPTION_KEY,  UNIQUE_DESCRIPTION },
    { MANDATORY_LABEL_KEY, MANDATORY_LABEL },
    { MANDATORY_DESCRIPTION_KEY,  MANDATORY_DESCRIPTION },
    { PRIMARYKEY_LABEL_KEY, PRIMARYKEY_LABEL },
    { PRIMARYKEY_DESCRIPTION_KEY,  PRIMARYKEY_DESCRIPTION },
    { PERSISTENT_LABEL_KEY, PERSISTENT_LABEL },
    { PERSISTENT_DESCRIPTION_KEY,  PERSISTENT_DESCRIPTION },
    { COLUMN_NAME_LABEL_KEY, COLUMN_NAME_LABEL },
    { COLUMN_NAME_DESCRIPTION_KEY,  COLUMN_NAME_DESCRIPTION },
    { CHANGE_INDICATOR_LABEL_KEY, CHANGE_INDICATOR_LABEL },
    { CHANGE_INDICATOR_DESCRIPTION_KEY,  CHANGE_INDICATOR_DESCRIPTION }, 
    { REFRESH_ON_UPDATE_LABEL_KEY, REFRESH_ON_UPDATE_LABEL },
    { REFRESH_ON_UPDATE_DESCRIPTION_KEY,  REFRESH_ON_UPDATE_DESCRIPTION },   
    { REFRESH_ON_INSERT_LABEL_KEY, REFRESH_ON_INSERT_LABEL },
    { REFRESH_ON_INSERT_DESCRIPTION_KEY,  REFRESH_ON_INSERT_DESCRIPTION },   
    { DISCRIMINATOR_LABEL_KEY, DISCRIMINATOR_LABEL },
    { DISCRIMINATOR_DESCRIPTION_KEY,  DISCRIMINATOR_DESCRIPTION },
    { QUERIABLE_LABEL_KEY, QUERIABLE_LABEL },
    { QUERIABLE_DESCRIPTION_KEY,  QUERIABLE_DESCRIPTION },
    { UPDATABLE_LABEL_KEY, UPDATABLE_LABEL },
    { UPDATABLE_DESCRIPTION_KEY,  UPDATABLE_DESCRIPTION },
    { UPDATABLE_DESCRIPTION2_KEY,  UPDATABLE_DESCRIPTION2 },
    { DEFAULT_LABEL_KEY, DEFAULT_LABEL },
    { DEFAULT_DESCRIPTION_KEY,  DEFAULT_DESCRIPTION },
    { SERIALIZER_LABEL_KEY, SERIALIZER_LABEL },
    { SERIALIZER_DESCRIPTION_KEY,  SERIALIZER_DESCRIPTION },

    //for Property sets
    { HINT_LABEL_TEXT_KEY,  HINT_LABEL_TEXT },
    { HINT_LABEL_DESCRIPTION_KEY,  HINT_LABEL_DESCRIPTION },
    { HINT_LABEL_PLURAL_DESCRIPTION_KEY,  HINT_LABEL_PLURAL_DESCRIPTION },
    { HINT_TOOLTIP_LABEL_KEY, HINT_TOOLTIP_LABEL },
    { HINT_TOOLTIP_DESCRIPTION_KEY,  HINT_TOOLTIP_DESCRIPTION },
    { HINT_DISPLAY_HINT_LABEL_KEY, HINT_DISPLAY_HINT_LABEL },
    { HINT_DISPLAY_HINT_DESCRIPTION_KEY,  HINT_DISPLAY_HINT_DESCRIPTION },
    { HINT_TYPE_LABEL_KEY, HINT_TYPE_LABEL },
    { HINT_TYPE_DESCRIPTION_KEY,  HINT_TYPE_DESCRIPTION },
    { HINT_FORMTYPE_LABEL_KEY, HINT_FORMTYPE_LABEL },
    { HINT_FORMTYPE_DESCRIPTION_KEY,  HINT_FORMTYPE_DESCRIPTION },
    { HINT_DISPLAYWIDTH_LABEL_KEY, HINT_DISPLAYWIDTH_LABEL },
    { HINT_DISPLAYWIDTH_DESCRIPTION_KEY,  HINT_DISPLAYWIDTH_DESCRIPTION },
    { HINT_DISPLAYHEIGHT_LABEL_KEY, HINT_DISPLAYHEIGHT_LABEL },
    { HINT_DISPLAYHEIGHT_DESCRIPTION_KEY,  HINT_DISPLAYHEIGHT_DESCRIPTION },
    { HINT_FORMATTER_DESCRIPTION_KEY,  HINT_FORMATTER_DESCRIPTION },
    { HINT_FORMAT_DESCRIPTION_KEY,  HINT_FORMAT_DESCRIPTION },

    //for EO and VO attributes.
    { SELECTEDINQUERY_LABEL_KEY,  SELECTEDINQUERY_LABEL },
    { SELECTEDINQUERY_DESCRIPTION_KEY,  SELECTEDINQUERY_DESCRIPTION },
    { PKEY_LABEL_KEY,  PKEY_LABEL },
    { PKEY_DESCRIPTION_KEY,  PKEY_DESCRIPTION },
    { NOTNULL_LABEL_KEY,  NOTNULL_LABEL },
    { NOTNULL_DESCRIPTION_KEY,  NOTNULL_DESCRIPTION },
    { ALIAS_LABEL_KEY,  ALIAS_LABEL },
    { ALIAS_DESCRIPTION_KEY,  ALIAS_DESCRIPTION },
    { MAPPED_LABEL_KEY,  MAPPED_LABEL },
    { MAPPED_DESCRIPTION_KEY,  MAPPED_DESCRIPTION },
    { EXPRESSION_LABEL_KEY,  EXPRESSION_LABEL },
    { DBOBJECTTYPE_LABEL_KEY,  DBOBJECTTYPE_LABEL },
    { DBOBJECTTYPE_DESCRIPTION_KEY,  DBOBJECTTYPE_DESCRIPTION },
    { BATCHTHRESHOLD_LABEL_KEY,  BATCHTHRESHOLD_LABEL },
    { BATCHTHRESHOLD_DESCRIPTION_KEY,  BATCHTHRESHOLD_DESCRIPTION },
    { RETAIN_ASSOC_ACCESSOR_LABEL_KEY,  RETAIN_ASSOC_ACCESSOR_LABEL },
    { RETAIN_ASSOC_ACCESSOR_DESCRIPTION_KEY,  RETAIN_ASSOC_ACCESSOR_DESCRIPTION },
    { EFFECTIVE_DATE_TYPE_LABEL_KEY,  EFFECTIVE_DATE_TYPE_LABEL },
    { EFFECTIVE_DATE_TYPE_DESCRIPTION_KEY,  EFFECTIVE_DATE_TYPE_DESCRIPTION },
    { BLGROUPNAME_LABEL_KEY,  BLGROUPNAME_LABEL },
    { BLGROUPNAME_DESCRIPTION_KEY,  BLGROUPNAME_DESCRIPTION },
    { BLUNITNAME_LABEL_KEY,  BLUNITNAME_LABEL },
    { BLUNITNAME_DESCRIPTION_KEY,  BLUNITNAME_DESCRIPTION },
    { COLUMN_TYPE_LABEL_KEY,  COLUMN_TYPE_LABEL },
    { COLUMN_TYPE_DESCRIPTION_KEY,  COLUMN_TYPE_DESCRIPTION },

    { EOATTR_TYPE_LABEL_KEY,  EOATTR_TYPE_LABEL },
    { EOATTR_TYPE_DESCRIPTION_KEY,  EOATTR_TYPE_DESCRIPTION },
    { EFFECTIVEDATE_END_LABEL_KEY,  EFFECTIVEDATE_END_LABEL },
    { EFFECTIVEDATE_END_DESCRIPTION_KEY,  EFFECTIVEDATE_END_DESCRIPTION },
    { EFFECTIVEDATE_START_LABEL_KEY,  EFFECTIVEDATE_START_LABEL },
    { EFFECTIVEDATE_START_DESCRIPTION_KEY,  EFFECTIVEDATE_START_DESCRIPTION },
    { EFFECTIVEDATE_SEQUENCE_LABEL_KEY,  EFFECTIVEDATE_SEQUENCE_LABEL },
    { EFFECTIVEDATE_SEQUENCE_DESCRIPTION_KEY,  EFFECTIVEDATE_SEQUENCE_DESCRIPTION },
    { EFFECTIVEDATE_SEQUENCE_FLAG_LABEL_KEY,  EFFECTIVEDATE_SEQUENCE_FLAG_LABEL },
    { EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION_KEY,  EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION },

    { HISTORY_COLUMN_LABEL_KEY,  HISTORY_COLUMN_LABEL },
    { HISTORY_COLUMN_DESCRIPTION_KEY,  HISTORY_COLUMN_DESCRIPTION },
    { EOATTR_EXPRESSION_LABEL_KEY,  EOATTR_EXPRESSION_LABEL },
    { EOATTR_EXPRESSION_DESCRIPTION_KEY,  EOATTR_EXPRESSION_DESCRIPTION },
    { EOATTR_ELEMTYPE_LABEL_KEY,  EOATTR_ELEMTYPE_LABEL },
    { EOATTR_ELEMTYPE_DESCRIPTION_KEY,  EOATTR_ELEMTYPE_DESCRIPTION },
    { EOATTR_DOMAIN_LABEL_KEY,  EOATTR_DOMAIN_LABEL },
    { EOATTR_DOMAIN_DESCRIPTION_KEY,  EOATTR_DOMAIN_DESCRIPTION },

    //for VO Attributes
    { SDO_HIDDEN_LABEL_KEY,  SDO_HIDDEN_LABEL },
    { SDO_HIDDEN_DESCRIPTION_KEY,  SDO_HIDDEN_DESCRIPTION },
    { VOA_ALIASNAME_LABEL_KEY,  VOA_ALIASNAME_LABEL },
    { VOA_ALIASNAME_DESCRIPTION_KEY,  VOA_ALIASNAME_DESCRIPTION },
    { VOA_PASSIVATE_LABEL_KEY,  VOA_PASSIVATE_LABEL },
    { VOA_PASSIVATE_END_DESCRIPTION_KEY, VOA_PASSIVATE_END_DESCRIPTION },

    // for Property Category Sets
    { PS_CATEGORY_CORE_KEY,   PS_CATEGORY_CORE_LABEL },
    { PS_CATEGORY_RESOURCE_KEY,   PS_CATEGORY_RESOURCE_LABEL },
    { PS_CATEGORY_PROPERTIES_KEY,   PS_CATEGORY_PROPERTIES_LABEL },
   
    // for Property Category Set Display Groups
    { PS_DISPLAY_GROUP_GENERAL_KEY, PS_DISPLAY_GROUP_GENERAL_LABEL },
    { PS_DISPLAY_GROUP_FUNCTIONAL_KEY, PS_DISPLAY_GROUP_FUNCTIONAL_LABEL },
    { PS_DISPLAY_GROUP_DATA_KEY, PS_DISPLAY_GROUP_DATA_LABEL },
    { PS_DISPLAY_GROUP_SECURITY_KEY, PS_DISPLAY_GROUP_SECURITY_LABEL },
    { PS_DISPLAY_GROUP_VISUAL_KEY, PS_DISPLAY_GROUP_VISUAL_LABEL },
    { PS_DISPLAY_GROUP_CONTROL_KEY, PS_DISPLAY_GROUP_CONTROL_LABEL },

    // for category descriptors
    { CATEGORY_TYPE_KEY,  CATEGORY_TYPE_LABEL },
    { CATEGORY_VALUE_KEY,  CATEGORY_VALUE_LABEL },
    { CATEGORY_DATABASE_KEY, CATEGORY_DATABASE_LABEL },
    { CATEGORY_OTHER_KEY, CATEGORY_OTHER_LABEL },
    { CATEGORY_MISC_KEY, CATEGORY_MISC_LABEL },
    { CATEGORY_UIHINTS_KEY, CATEGORY_UIHINTS_LABEL },
    { CATEGORY_SERVICE_KEY, CATEGORY_SERVICE_LABEL },
    { CATEGORY_TUNING_KEY, CATEGORY_TUNING_LABEL },
    { CATEGORY_QUERY_KEY, CATEGORY_QUERY_LABEL },
    { CATEGORY_BUS_LOGIC_KEY, CATEGORY_BUS_LOGIC_LABEL },
    { CATEGORY_VIEW_LOGIC_KEY, CATEGORY_VIEW_LOGIC_LABEL },
    { CATEGORY_SQL_KEY, CATEGORY_SQL_LABEL },
    { CATEGORY_JAVA_KEY, CATEGORY_JAVA_LABEL },
    
    // for Property Category Set Display Groups
    // The general category is already defined above.
    { DISPLAY_GROUP_UI_HINTS_KEY, DISPLAY_GROUP_UI_HINTS_LABEL },
    { DISPLAY_GROUP_CUST_PROP_KEY, DISPLAY_GROUP_CUST_PROP_LABEL },
    { DISPLAY_GROUP_DATE_EFF_KEY, DISPLAY_GROUP_DATE_EFF_LABEL },
    { DISPLAY_GROUP_TABLE_GEN_KEY, DISPLAY_GROUP_TABLE_GEN_LABEL },

    // for PropertySet
    { PROPERTY_SET_LABEL_KEY, PROPERTY_SET_LABEL },
    { HAS_DATA_SECURITY_LABEL_KEY, HAS_DATA_SECURITY_LABEL },

    { LABEL_KEY,   LABEL },
    { TOOL_TIP_KEY,   TOOL_TIP },
    { DISPLAY_HINT_KEY,   DISPLAY_HINT },
    { DISPLAY_WIDTH_KEY,   DISPLAY_WIDTH },
    { DISPLAY_HEIGHT_KEY,  DISPLAY_HEIGHT },
    { FORM_TYPE_KEY,   FORM_TYPE },
    { FORMAT_TYPE_KEY,   FORMAT_TYPE },
    { FORMAT_KEY, FORMAT },
    { DESCRIPTION_KEY, DESCRIPTION },
    { FILE_NAME_KEY, FILE_NAME },
    { XML_ELEMENT_KEY, XML_ELEMENT },
    { XML_EXPLICIT_NULL_KEY, XML_EXPLICIT_NULL },
    { XML_ROW_ELEMENT_KEY, XML_ROW_ELEMENT },
    { DATA_CONTROL_NAME_KEY, DATA_CONTROL_NAME },
    { DISPLAY_AS_ATTRIBUTE_KEY, DISPLAY_AS_ATTRIBUTE },  
    { HINT_AUTOSUBMIT_DESCRIPTION_KEY, HINT_AUTOSUBMIT_DESCRIPTION },  
    
    { CATEGORY_HINT_KEY, CATEGORY_HINT },
    { FIELD_ORDER_KEY, FIELD_ORDER },
    { VO_LB_THROW_LABEL_KEY, VO_LB_THROW_LABEL },
    { VO_LB_THROW_DESCRIPTION_KEY, VO_LB_THROW_DESCRIPTION },
    { AM_LOAD_LAZILY_LABEL_KEY,  AM_LOAD_LAZILY_LABEL },
    { AM_LOAD_LAZILY_DESCRIPTION_KEY,  AM_LOAD_LAZILY_DESCRIPTION },
    { VL_WHERE_LABEL_KEY,  VL_WHERE_LABEL },
    { VL_WHERE_DESCRIPTION_KEY,  VL_WHERE_DESCRIPTION },
    { VL_WHEREREVERSE_LABEL_KEY,  VL_WHEREREVERSE_LABEL},
    { VL_WHEREREVERSE_DESCRIPTION_KEY,  VL_WHEREREVERSE_DESCRIPTION },
    { VL_WHEREFLAGS_LABEL_KEY,  VL_WHEREFLAGS_LABEL },
    { VL_WHEREFLAGS_DESCRIPTION_KEY,  VL_WHEREFLAGS_DESCRIPTION },
    { AS_WHERE_LABEL_KEY,  AS_WHERE_LABEL },
    { AS_WHERE_DESCRIPTION_KEY,  AS_WHERE_DESCRIPTION },
    { AS_WHEREREVERSE_LABEL_KEY,  AS_WHEREREVERSE_LABEL},
    { AS_WHEREREVERSE_DESCRIPTION_KEY,  AS_WHEREREVERSE_DESCRIPTION },
    { APP_LAZYLOAD_LABEL_KEY,  APP_LAZYLOAD_LABEL },
    { APP_LAZYLOAD_DESCRIPTION_KEY,  APP_LAZYLOAD_DESCRIPTION },    
    { EXPORT_INTF_PKG_LABEL_KEY,  EXPORT_INTF_PKG_LABEL },
    { EXPORT_INTF_PKG_DESCRIPTION_KEY, EXPORT_INTF_PKG_DESCRIPTION },        
    { AM_VOI_VIEW_OBJECT_LABEL_KEY,  AM_VOI_VIEW_OBJECT_LABEL },
    { AM_VOI_VIEW_OBJECT_DESCRIPTION_KEY, AM_VOI_VIEW_OBJECT_DESCRIPTION },            
    { AM_VLI_VIEWLINK_LABEL_KEY,  AM_VLI_VIEWLINK_LABEL },
    { AM_VLI_VIEWLINK_DESCRIPTION_KEY, AM_VLI_VIEWLINK_DESCRIPTION },            
    { AM_VLI_SRC_VOI_LABEL_KEY,  AM_VLI_SRC_VOI_LABEL },
    { AM_VLI_SRC_VOI_DESCRIPTION_KEY, AM_VLI_SRC_VOI_DESCRIPTION },            
    { AM_VLI_DST_VOI_LABEL_KEY,  AM_VLI_DST_VOI_LABEL },
    { AM_VLI_DST_VOI_DESCRIPTION_KEY, AM_VLI_DST_VOI_DESCRIPTION }, 
    { AM_USAGE_HIDDEN_LABEL_KEY,  AM_USAGE_HIDDEN_LABEL },
    { AM_USAGE_HIDDEN_DESCRIPTION_KEY, AM_USAGE_HIDDEN_DESCRIPTION },
    { EOU_ENTITY_LABEL_KEY,  EOU_ENTITY_LABEL },
    { EOU_ENTITY_DESCRIPTION_KEY,  EOU_ENTITY_DESCRIPTION},
    { EOU_READONLY_LABEL_KEY,  EOU_READONLY_LABEL },
    { EOU_READONLY_DESCRIPTION_KEY, EOU_READONLY_DESCRIPTION  },
    { EOU_DELETE_PARTICIPANT_LABEL_KEY,  EOU_DELETE_PARTICIPANT_LABEL },
    { EOU_DELETE_PARTICIPANT_DESCRIPTION_KEY, EOU_DELETE_PARTICIPANT_DESCRIPTION  },
    { EOU_REFERENCE_LABEL_KEY,  EOU_REFERENCE_LABEL },
    { EOE_REFERENCE_DESCRIPTION_KEY, EOE_REFERENCE_DESCRIPTION  },
    { EOU_ASSOC_END_LABEL_KEY,  EOU_ASSOC_END_LABEL },
    { EOU_ASSOC_END_DESCRIPTION_KEY, EOU_ASSOC_END_DESCRIPTION  },
    { EOU_ASSOC_LABEL_KEY,  EOU_ASSOC_LABEL },
    { EOU_ASSOC_DESCRIPTION_KEY, EOU_ASSOC_DESCRIPTION  },
    { EOU_JOINTYPE_LABEL_KEY,  EOU_JOINTYPE_LABEL},   
    { EOU_EFFDT_USAGE_LABEL_KEY,  EOU_EFFDT_USAGE_LABEL},  
    { EOU_EFFDT_USAGE_DESCRIPTION_KEY, EOU_EFFDT_USAGE_DESCRIPTION  },   
    { VOAC_VIEW_OBJECT_LABEL_KEY,  VOAC_VIEW_OBJECT_LABEL },
    { VOAC_VIEW_OBJECT_DESCRIPTION_KEY,  VOAC_VIEW_OBJECT_DESCRIPTION},
    { VOAC_ROWLEVEL_BINDS_LABEL_KEY,  VOAC_ROWLEVEL_BINDS_LABEL },
    { VOAC_ROWLEVEL_BINDS_DESCRIPTION_KEY, VOAC_ROWLEVEL_BINDS_DESCRIPTION  },
    { EXPRESSION_DESCRIPTION_KEY,  EXPRESSION_DESCRIPTION },    
    { VO_WHERE_LABEL_KEY,  VO_WHERE_LABEL },
    { VO_WHERE_DESCRIPTION_KEY,  VO_WHERE_DESCRIPTION },
    { VO_ORDERBY_LABEL_KEY,  VO_ORDERBY_LABEL },
    { VO_ORDERBY_DESCRIPTION_KEY,  VO_ORDERBY_DESCRIPTION },    
    { VO_FETCHMODE_LABEL_KEY,  VO_FETCHMODE_LABEL },
    { VO_FETCHMODE_DESCRIPTION_KEY,  VO_FETCHMODE_DESCRIPTION }, 
    { VO_FETCHSIZE_LABEL_KEY,  VO_FETCHSIZE_LABEL },
    { VO_FETCHSIZE_DESCRIPTION_KEY,  VO_FETCHSIZE_DESCRIPTION },
    { VO_MAXFETCHSIZE_LABEL_KEY,  VO_MAXFETCHSIZE_LABEL },
    { VO_MAXFETCHSIZE_DESCRIPTION_KEY,  VO_MAXFETCHSIZE_DESCRIPTION },
    { VO_QUERY_OPTIMIZER_HINT_LABEL_KEY,  VO_QUERY_OPTIMIZER_HINT_LABEL },
    { VO_QUERY_OPTIMIZER_HINT_DESCRIPTION_KEY,  VO_QUERY_OPTIMIZER_HINT_DESCRIPTION },
    { VO_PAGE_ITER_MODE_LABEL_KEY,  VO_PAGE_ITER_MODE_LABEL },
    { VO_PAGE_ITER_MODE_DESCRIPTION_KEY,  VO_PAGE_ITER_MODE_DESCRIPTION },                     
    { VO_PASSIVATE_LABEL_KEY, VO_PASSIVATE_LABEL },
    { VO_PASSIVATE_DESCRIPTION_KEY, VO_PASSIVATE_DESCRIPTION },
    { VO_VLACCESSOR_RETAINED_LABEL_KEY, VO_VLACCESSOR_RETAINED_LABEL },
    { VO_VLACCESSOR_RETAINED_DESCRIPTION_KEY, VO_VLACCESSOR_RETAINED_DESCRIPTION },      
    { VO_ACCESS_MODE_LABEL_KEY, VO_ACCESS_MODE_LABEL },
    { VO_ACCESS_MODE_DESCRIPTION_KEY, VO_ACCESS_MODE_DESCRIPTION },     
    { VO_RANGE_SIZE_LABEL_KEY, VO_RANGE_SIZE_LABEL },
    { VO_RANGE_SIZE_DESCRIPTION_KEY, VO_RANGE_SIZE_DESCRIPTION },      
    { VO_RANGE_PAGING_CACHE_FACTOR_LABEL_KEY, VO_RANGE_PAGING_CACHE_FACTOR_LABEL },
    { VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION_KEY, VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION },  
    { VO_BINDING_STYLE_LABEL_KEY, VO_BINDING_STYLE_LABEL },
    { VO_BINDING_STYLE_DESCRIPTION_KEY, VO_BINDING_STYLE_DESCRIPTION },    
    { VO_EFFECTIVE_DATED_LABEL_KEY, VO_EFFECTIVE_DATED_LABEL },
    { VO_EFFECTIVE_DATED_DESCRIPTION_KEY, VO_EFFECTIVE_DATED_DESCRIPTION },  
    { VO_DCN_TYPE_LABEL_KEY, VO_DCN_TYPE_LABEL },
    { VO_DCN_TYPE_DESCRIPTION_KEY, VO_DCN_TYPE_DESCRIPTION },  
    { VO_VLGROUPNAME_LABEL_KEY,  VO_VLGROUPNAME_LABEL },
    { VO_VLGROUPNAME_DESCRIPTION_KEY,  VO_VLGROUPNAME_DESCRIPTION },
    { VO_VLUNITNAME_LABEL_KEY,  VO_VLUNITNAME_LABEL },
    { VO_VLUNITNAME_DESCRIPTION_KEY,  VO_VLUNITNAME_DESCRIPTION },
    { PROPNAME_LABEL_KEY,  PROPNAME_LABEL },
    { PROPNAME_DESCRIPTION_KEY,  PROPNAME_DESCRIPTION },
    { PROPVALUE_LABEL_KEY,  PROPVALUE_LABEL },
    { PROPVALUE_DESCRIPTION_KEY,  PROPVALUE_DESCRIPTION },
    { CUSTOMQUERY_LABEL_KEY,  CUSTOMQUERY_LABEL },
    { CUSTOMQUERY_DESCRIPTION_KEY,  CUSTOMQUERY_DESCRIPTION },
    { AUTOSUBMIT_KEY,  AUTOSUBMIT }

 };
  
  // Translated values, looked up by their index in the beaninfo resources
  public static final String EXTENDS_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EXTENDS_LABEL);
  /**
   * Class initialization runs these static initializers from top to bottom, one Res.getString call
   * per field, starting with EXTENDS_LABEL under the comment above. If any call throws,
   * initialization fails with ExceptionInInitializerError, and any later attempt to use the class
   * fails with NoClassDefFoundError, so neither the bundle nor these constants can be used. None
   * of these initializers reads another field of this class, so their textual order carries no
   * dependency. EXTENDS_DESCRIPTION is stored under EXTENDS_DESCRIPTION_KEY.
   */
  public static final String EXTENDS_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EXTENDS_DESCRIPTION);
  /**
   * SCHEMA_OBJ_LABEL and SCHEMA_OBJ_DESCRIPTION fill the rows keyed SCHEMA_OBJ_LABEL_KEY and
   * SCHEMA_OBJ_DESCRIPTION_KEY. In the contents array they come right after the EXTENDS rows,
   * while the JAVA_CLASS fields declared below come first there. The mismatch does no harm because
   * the array is read into a map by key, not by position.
   */
  public static final String SCHEMA_OBJ_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.SCHEMA_OBJ_LABEL);
  public static final String SCHEMA_OBJ_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.SCHEMA_OBJ_DESCRIPTION);
  /**
   * The JAVA_CLASS pair supplies the first two rows of the contents array. Dropping a row while
   * keeping its field would make getString(JAVA_CLASS_LABEL_KEY) fall through to any parent bundle
   * and then throw MissingResourceException. SchemaResources.JAVA_CLASS_LABEL would still read
   * normally, because it does not go through the bundle at all.
   */
  public static final String JAVA_CLASS_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.JAVA_CLASS_LABEL); 
  public static final String JAVA_CLASS_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.JAVA_CLASS_DESCRIPTION); 
  /**
   * The collection-class and def-class pairs follow the same label/description scheme.
   * getString(JAVA_COLLCLASS_DESCRIPTION_KEY) returns the same String reference as reading
   * JAVA_COLLCLASS_DESCRIPTION directly, because the array row stores this field's value, not a
   * copy of it.
   */
  public static final String JAVA_COLLCLASS_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.JAVA_COLLCLASS_LABEL); 
  public static final String JAVA_COLLCLASS_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.JAVA_COLLCLASS_DESCRIPTION); 
  public static final String JAVA_DEFCLASS_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.JAVA_DEFCLASS_LABEL);
  public static final String JAVA_DEFCLASS_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.JAVA_DEFCLASS_DESCRIPTION);
  /**
   * ATTR_LABEL, ATTR_DESCRIPTION, NAME_LABEL and NAME_DESCRIPTION are each resolved from the Res
   * constant of the same name. The ATTR pair sits under ATTR_*_KEY and the NAME pair under
   * NAME_*_KEY. Every value is final and assigned once, so all instances of the bundle share these
   * four strings.
   */
  public static final String ATTR_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.ATTR_LABEL); 
  public static final String ATTR_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.ATTR_DESCRIPTION); 
  public static final String NAME_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.NAME_LABEL); 
  public static final String NAME_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.NAME_DESCRIPTION); 
  /**
   * These are four values, not two. DISPLAY_NAME and DISPLAY_NAME_PLURAL have rows keyed
   * DISPLAY_NAME_KEY and DISPLAY_NAME_PLURAL_KEY, with no LABEL or DESCRIPTION in the key text.
   * DISPLAY_NAME_LABEL and DISPLAY_NAME_DESCRIPTION form the usual label/description pair. Using
   * the wrong one of these similar keys returns a different string and raises no error.
   */
  public static final String DISPLAY_NAME = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_NAME); 
  public static final String DISPLAY_NAME_PLURAL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_NAME_PLURAL); 
  public static final String DISPLAY_NAME_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_NAME_LABEL);  
  public static final String DISPLAY_NAME_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_NAME_DESCRIPTION);  
  /**
   * DESCRIPTION_LABEL and DESCRIPTION_DESCRIPTION are separate from the plain DESCRIPTION field
   * declared further down, which is stored under DESCRIPTION_KEY. The UIHINTS and CONNECT pairs
   * here follow the same one-Res-constant-per-field rule. Each getString call runs exactly once,
   * when the class initializes, not each time the bundle is queried.
   */
  public static final String DESCRIPTION_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DESCRIPTION_LABEL); 
  public static final String DESCRIPTION_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DESCRIPTION_DESCRIPTION); 
  public static final String UIHINTS_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.UIHINTS_LABEL); 
  public static final String UIHINTS_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.UIHINTS_DESCRIPTION); 
  public static final String CONNECT_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CONNECT_LABEL); 
  public static final String CONNECT_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CONNECT_DESCRIPTION); 
  /**
   * The view-class and view-collection-class pairs are stored under the JAVA_VIEW_CLASS_*_KEY and
   * JAVA_VIEW_COLLCLASS_*_KEY keys. Their rows sit right after the CONNECT rows in the array,
   * matching this declaration order, although nothing depends on that match.
   */
  public static final String JAVA_VIEW_CLASS_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.JAVA_VIEW_CLASS_LABEL); 
  public static final String JAVA_VIEW_CLASS_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.JAVA_VIEW_CLASS_DESCRIPTION); 
  public static final String JAVA_VIEW_COLLCLASS_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.JAVA_VIEW_COLLCLASS_LABEL); 
  public static final String JAVA_VIEW_COLLCLASS_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.JAVA_VIEW_COLLCLASS_DESCRIPTION);  
  /**
   * The CUSTOMQUERY rows are near the very end of the contents array, just before AUTOSUBMIT, even
   * though these fields are declared here among the view-object strings. Moving either the field
   * or the row does not affect lookups.
   */
  public static final String CUSTOMQUERY_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CUSTOMQUERY_LABEL); 
  public static final String CUSTOMQUERY_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CUSTOMQUERY_DESCRIPTION); 
  /**
   * VO_WHERE, VO_ORDERBY, VO_FETCHMODE, VO_FETCHSIZE and VO_MAXFETCHSIZE each come as a label plus
   * a description, stored under keys that add the _KEY suffix. For instance,
   * getString("VO_ORDERBY_DESCRIPTION_KEY") returns VO_ORDERBY_DESCRIPTION.
   */
  public static final String VO_WHERE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_WHERE_LABEL); 
  public static final String VO_WHERE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_WHERE_DESCRIPTION); 
  public static final String VO_ORDERBY_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_ORDERBY_LABEL); 
  public static final String VO_ORDERBY_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_ORDERBY_DESCRIPTION);  
  public static final String VO_FETCHMODE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_FETCHMODE_LABEL); 
  public static final String VO_FETCHMODE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_FETCHMODE_DESCRIPTION);  
  public static final String VO_FETCHSIZE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_FETCHSIZE_LABEL); 
  public static final String VO_FETCHSIZE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_FETCHSIZE_DESCRIPTION);
  public static final String VO_MAXFETCHSIZE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_MAXFETCHSIZE_LABEL); 
  public static final String VO_MAXFETCHSIZE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_MAXFETCHSIZE_DESCRIPTION);
  /**
   * The optimizer-hint and page-iteration-mode pairs continue the view-object group. Their keys
   * repeat the field names with _KEY appended, so the row text and the field name stay easy to
   * match when new entries are added here.
   */
  public static final String VO_QUERY_OPTIMIZER_HINT_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_QUERY_OPTIMIZER_HINT_LABEL); 
  public static final String VO_QUERY_OPTIMIZER_HINT_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_QUERY_OPTIMIZER_HINT_DESCRIPTION);
  public static final String VO_PAGE_ITER_MODE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_PAGE_ITER_MODE_LABEL); 
  public static final String VO_PAGE_ITER_MODE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_PAGE_ITER_MODE_DESCRIPTION);  
  /**
   * The VO_PASSIVATE pair is separate from VOA_PASSIVATE_LABEL and VOA_PASSIVATE_END_DESCRIPTION
   * further down. Those two fill the view-object-attribute rows, while these fill the rows keyed
   * VO_PASSIVATE_*_KEY. The retained-accessor and access-mode pairs after them are stored the same
   * way.
   */
  public static final String VO_PASSIVATE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_PASSIVATE_LABEL);
  public static final String VO_PASSIVATE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_PASSIVATE_DESCRIPTION);
  public static final String VO_VLACCESSOR_RETAINED_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_VLACCESSOR_RETAINED_LABEL);
  public static final String VO_VLACCESSOR_RETAINED_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_VLACCESSOR_RETAINED_DESCRIPTION);
  public static final String VO_ACCESS_MODE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_ACCESS_MODE_LABEL);
  public static final String VO_ACCESS_MODE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_ACCESS_MODE_DESCRIPTION);

  /**
   * The range-size and range-paging-cache-factor label/description pairs are stored under
   * VO_RANGE_SIZE_*_KEY and VO_RANGE_PAGING_CACHE_FACTOR_*_KEY. Every key is a plain String, so
   * the values are reached with getString, whose String cast succeeds because each value here is a
   * String.
   */
  public static final String VO_RANGE_SIZE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_RANGE_SIZE_LABEL);
  public static final String VO_RANGE_SIZE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_RANGE_SIZE_DESCRIPTION);
  public static final String VO_RANGE_PAGING_CACHE_FACTOR_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_RANGE_PAGING_CACHE_FACTOR_LABEL);
  public static final String VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION);

  /**
   * The binding-style, effective-dated and DCN-type pairs come next. Adding a new entry takes
   * three edits that must agree: a field here calling Res.getString, a *_KEY constant below, and a
   * row in the contents array pairing the two. Leaving out the row means a getString lookup never
   * finds the value.
   */
  public static final String VO_BINDING_STYLE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_BINDING_STYLE_LABEL);
  public static final String VO_BINDING_STYLE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_BINDING_STYLE_DESCRIPTION);
  public static final String VO_EFFECTIVE_DATED_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_EFFECTIVE_DATED_LABEL);
  public static final String VO_EFFECTIVE_DATED_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_EFFECTIVE_DATED_DESCRIPTION);
  public static final String VO_DCN_TYPE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_DCN_TYPE_LABEL);
  public static final String VO_DCN_TYPE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_DCN_TYPE_DESCRIPTION);

  /**
   * The VL group-name label and description fill the rows keyed VO_VLGROUPNAME_LABEL_KEY and
   * VO_VLGROUPNAME_DESCRIPTION_KEY, which sit next to the VL unit-name rows in the array.
   */
  public static final String VO_VLGROUPNAME_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_VLGROUPNAME_LABEL);
  public static final String VO_VLGROUPNAME_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_VLGROUPNAME_DESCRIPTION);

  /**
   * The VL unit-name pair ends the view-object block. DBOBJECTTYPE_LABEL and
   * DBOBJECTTYPE_DESCRIPTION start a run of values whose rows sit in the attribute section of the
   * array, under the existing comment for EO and VO attributes, rather than next to this
   * declaration.
   */
  public static final String VO_VLUNITNAME_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_VLUNITNAME_LABEL);
  public static final String VO_VLUNITNAME_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_VLUNITNAME_DESCRIPTION);
  public static final String DBOBJECTTYPE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DBOBJECTTYPE_LABEL);  
  public static final String DBOBJECTTYPE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DBOBJECTTYPE_DESCRIPTION); 

  /**
   * The batch-threshold and retain-association-accessor rows also sit in the attribute section of
   * the array. The PRIVATE pair's rows sit much earlier, among the schema-object properties after
   * PRECISIONRULE. Position is irrelevant to lookups.
   */
  public static final String BATCHTHRESHOLD_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.BATCHTHRESHOLD_LABEL);
  public static final String BATCHTHRESHOLD_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.BATCHTHRESHOLD_DESCRIPTION); 
  public static final String RETAIN_ASSOC_ACCESSOR_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.RETAIN_ASSOC_ACCESSOR_LABEL);  
  public static final String RETAIN_ASSOC_ACCESSOR_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.RETAIN_ASSOC_ACCESSOR_DESCRIPTION);
  public static final String PRIVATE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PRIVATE_LABEL);
  public static final String PRIVATE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PRIVATE_DESCRIPTION);
  /**
   * The effective-date-type pair and the BLGROUPNAME and BLUNITNAME pairs fill the rows that come
   * right after RETAIN_ASSOC_ACCESSOR in the attribute section. Each value is fixed once the class
   * has initialized, whatever locale a later getBundle call asks for.
   */
  public static final String EFFECTIVE_DATE_TYPE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EFFECTIVE_DATE_TYPE_LABEL);  
  public static final String EFFECTIVE_DATE_TYPE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EFFECTIVE_DATE_TYPE_DESCRIPTION);
  public static final String BLGROUPNAME_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.BLGROUPNAME_LABEL);  
  public static final String BLGROUPNAME_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.BLGROUPNAME_DESCRIPTION);
  public static final String BLUNITNAME_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.BLUNITNAME_LABEL);  
  public static final String BLUNITNAME_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.BLUNITNAME_DESCRIPTION);
  /**
   * The application-module class, EJB package and precision-rule pairs fill the rows between the
   * view-class rows and the PRIVATE rows near the top of the array.
   */
  public static final String JAVA_APPMOD_CLASS_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.JAVA_APPMOD_CLASS_LABEL); 
  public static final String JAVA_APPMOD_CLASS_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.JAVA_APPMOD_CLASS_DESCRIPTION); 
  public static final String EJB_PACKAGE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EJB_PACKAGE_LABEL); 
  public static final String EJB_PACKAGE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EJB_PACKAGE_DESCRIPTION);  
  public static final String PRECISIONRULE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PRECISIONRULE_LABEL); 
  public static final String PRECISIONRULE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PRECISIONRULE_DESCRIPTION); 

  /**
   * The UNIQUE, MANDATORY, PRIMARYKEY and PERSISTENT pairs are separate from PKEY_LABEL,
   * PKEY_DESCRIPTION and NOTNULL_* further down. Those have their own keys, so asking for
   * PRIMARYKEY_LABEL_KEY never returns PKEY_LABEL, even if the two texts look alike.
   */
  public static final String UNIQUE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.UNIQUE_LABEL);  
  public static final String UNIQUE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.UNIQUE_DESCRIPTION); 
  public static final String MANDATORY_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.MANDATORY_LABEL);  
  public static final String MANDATORY_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.MANDATORY_DESCRIPTION); 
  public static final String PRIMARYKEY_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PRIMARYKEY_LABEL);  
  public static final String PRIMARYKEY_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PRIMARYKEY_DESCRIPTION); 
  public static final String PERSISTENT_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PERSISTENT_LABEL);  
  public static final String PERSISTENT_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PERSISTENT_DESCRIPTION); 
  /**
   * The column-name and change-indicator pairs follow PERSISTENT in both this section and the
   * array.
   */
  public static final String COLUMN_NAME_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.COLUMN_NAME_LABEL);  
  public static final String COLUMN_NAME_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.COLUMN_NAME_DESCRIPTION); 
  public static final String CHANGE_INDICATOR_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CHANGE_INDICATOR_LABEL); 
  public static final String CHANGE_INDICATOR_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CHANGE_INDICATOR_DESCRIPTION);

  /**
   * The refresh-on-update pair is stored under REFRESH_ON_UPDATE_LABEL_KEY and
   * REFRESH_ON_UPDATE_DESCRIPTION_KEY.
   */
  public static final String REFRESH_ON_UPDATE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.REFRESH_ON_UPDATE_LABEL); 
  public static final String REFRESH_ON_UPDATE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.REFRESH_ON_UPDATE_DESCRIPTION);

  /**
   * The refresh-on-insert pair is kept apart from the refresh-on-update pair: each has its own Res
   * constant and its own key, and no value is shared between them.
   */
  public static final String REFRESH_ON_INSERT_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.REFRESH_ON_INSERT_LABEL); 
  public static final String REFRESH_ON_INSERT_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.REFRESH_ON_INSERT_DESCRIPTION);

  /**
   * COLUMN_TYPE_LABEL and COLUMN_TYPE_DESCRIPTION are the last rows of the first block of the
   * attribute section in the array, just before the blank line that starts the EOATTR_TYPE rows.
   */
  public static final String COLUMN_TYPE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.COLUMN_TYPE_LABEL);
  public static final String COLUMN_TYPE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.COLUMN_TYPE_DESCRIPTION);

  /**
   * The entity-attribute type pair and the effective-date end, start, sequence and sequence-flag
   * pairs fill one contiguous block of rows in the array, in this same order. Reading any one of
   * these fields first runs class initialization, which resolves every other field in the class
   * too.
   */
  public static final String EOATTR_TYPE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOATTR_TYPE_LABEL);
  public static final String EOATTR_TYPE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOATTR_TYPE_DESCRIPTION);
  public static final String EFFECTIVEDATE_END_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EFFECTIVEDATE_END_LABEL);
  public static final String EFFECTIVEDATE_END_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EFFECTIVEDATE_END_DESCRIPTION);
  public static final String EFFECTIVEDATE_START_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EFFECTIVEDATE_START_LABEL);
  public static final String EFFECTIVEDATE_START_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EFFECTIVEDATE_START_DESCRIPTION);
  public static final String EFFECTIVEDATE_SEQUENCE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EFFECTIVEDATE_SEQUENCE_LABEL);
  public static final String EFFECTIVEDATE_SEQUENCE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EFFECTIVEDATE_SEQUENCE_DESCRIPTION);
  public static final String EFFECTIVEDATE_SEQUENCE_FLAG_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EFFECTIVEDATE_SEQUENCE_FLAG_LABEL);
  public static final String EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION);

  /**
   * The history-column pair and the EOATTR expression, element-type and domain pairs close the
   * attribute block. EOATTR_EXPRESSION_* is distinct from the plain EXPRESSION_LABEL and
   * EXPRESSION_DESCRIPTION declared below, and each set answers only to its own keys.
   */
  public static final String HISTORY_COLUMN_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HISTORY_COLUMN_LABEL);
  public static final String HISTORY_COLUMN_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HISTORY_COLUMN_DESCRIPTION);
  public static final String EOATTR_EXPRESSION_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOATTR_EXPRESSION_LABEL);
  public static final String EOATTR_EXPRESSION_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOATTR_EXPRESSION_DESCRIPTION);
  public static final String EOATTR_ELEMTYPE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOATTR_ELEMTYPE_LABEL);
  public static final String EOATTR_ELEMTYPE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOATTR_ELEMTYPE_DESCRIPTION);
  public static final String EOATTR_DOMAIN_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOATTR_DOMAIN_LABEL);
  public static final String EOATTR_DOMAIN_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOATTR_DOMAIN_DESCRIPTION);

  /**
   * The discriminator, queriable and updatable pairs fill the rows between REFRESH_ON_INSERT and
   * DEFAULT. UPDATABLE has two descriptions: UPDATABLE_DESCRIPTION2 has its own row keyed
   * UPDATABLE_DESCRIPTION2_KEY, so a caller picks one by key and the two never override each
   * other.
   */
  public static final String DISCRIMINATOR_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISCRIMINATOR_LABEL); 
  public static final String DISCRIMINATOR_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISCRIMINATOR_DESCRIPTION);
  public static final String QUERIABLE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.QUERIABLE_LABEL); 
  public static final String QUERIABLE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.QUERIABLE_DESCRIPTION);
  public static final String UPDATABLE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.UPDATABLE_LABEL); 
  public static final String UPDATABLE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.UPDATABLE_DESCRIPTION);
  public static final String UPDATABLE_DESCRIPTION2 = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.UPDATABLE_DESCRIPTION2);
  /**
   * The DEFAULT and SERIALIZER pairs are the last rows before the property-set hint block in the
   * array.
   */
  public static final String DEFAULT_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DEFAULT_LABEL); 
  public static final String DEFAULT_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DEFAULT_DESCRIPTION);   
  public static final String SERIALIZER_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.SERIALIZER_LABEL); 
  public static final String SERIALIZER_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.SERIALIZER_DESCRIPTION);
  /**
   * These hint strings fill the rows under the existing property-set comment in the array.
   * HINT_LABEL_TEXT is stored under HINT_LABEL_TEXT_KEY, and HINT_LABEL_PLURAL_DESCRIPTION sits
   * right after HINT_LABEL_DESCRIPTION in the array although its key constant is declared last
   * among the hint keys. The tooltip, display-hint, type, form-type, width and height entries each
   * come as a label plus a description.
   */
  public static final String HINT_LABEL_TEXT = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_LABEL_TEXT); 
  public static final String HINT_LABEL_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_LABEL_DESCRIPTION); 
  public static final String HINT_LABEL_PLURAL_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_LABEL_PLURAL_DESCRIPTION); 
  public static final String HINT_TOOLTIP_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_TOOLTIP_LABEL); 
  public static final String HINT_TOOLTIP_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_TOOLTIP_DESCRIPTION); 
  public static final String HINT_DISPLAY_HINT_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_DISPLAY_HINT_LABEL); 
  public static final String HINT_DISPLAY_HINT_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_DISPLAY_HINT_DESCRIPTION); 
  public static final String HINT_TYPE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_TYPE_LABEL); 
  public static final String HINT_TYPE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_TYPE_DESCRIPTION); 
  public static final String HINT_FORMTYPE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_FORMTYPE_LABEL); 
  public static final String HINT_FORMTYPE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_FORMTYPE_DESCRIPTION); 
  public static final String HINT_DISPLAYWIDTH_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_DISPLAYWIDTH_LABEL); 
  public static final String HINT_DISPLAYWIDTH_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_DISPLAYWIDTH_DESCRIPTION); 
  public static final String HINT_DISPLAYHEIGHT_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_DISPLAYHEIGHT_LABEL); 
  public static final String HINT_DISPLAYHEIGHT_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_DISPLAYHEIGHT_DESCRIPTION); 
  /**
   * The formatter and format hints have only description rows here, keyed
   * HINT_FORMATTER_DESCRIPTION_KEY and HINT_FORMAT_DESCRIPTION_KEY. They are separate from FORMAT
   * and FORMAT_TYPE, which are stored under FORMAT_KEY and FORMAT_TYPE_KEY.
   */
  public static final String HINT_FORMATTER_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_FORMATTER_DESCRIPTION); 
  public static final String HINT_FORMAT_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_FORMAT_DESCRIPTION); 
  /**
   * HINT_AUTOSUBMIT_DESCRIPTION is stored under HINT_AUTOSUBMIT_DESCRIPTION_KEY, a row near
   * DISPLAY_AS_ATTRIBUTE in the array. It is a different value from AUTOSUBMIT, which is stored
   * under AUTOSUBMIT_KEY.
   */
  public static final String HINT_AUTOSUBMIT_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HINT_AUTOSUBMIT_DESCRIPTION); 

  /**
   * The selected-in-query, PKEY, NOTNULL, ALIAS and MAPPED pairs open the rows under the existing
   * comment for EO and VO attributes, in this same order.
   */
  public static final String SELECTEDINQUERY_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.SELECTEDINQUERY_LABEL); 
  public static final String SELECTEDINQUERY_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.SELECTEDINQUERY_DESCRIPTION);
  public static final String PKEY_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PKEY_LABEL);
  public static final String PKEY_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PKEY_DESCRIPTION);
  public static final String NOTNULL_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.NOTNULL_LABEL);
  public static final String NOTNULL_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.NOTNULL_DESCRIPTION);
  public static final String ALIAS_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.ALIAS_LABEL);
  public static final String ALIAS_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.ALIAS_DESCRIPTION);
  public static final String MAPPED_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.MAPPED_LABEL);
  public static final String MAPPED_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.MAPPED_DESCRIPTION);
  /**
   * The EXPRESSION_LABEL row sits among the attribute rows after MAPPED, while the
   * EXPRESSION_DESCRIPTION row sits much later, after the VOAC rows. Lookups still find both,
   * because the map ListResourceBundle builds ignores where a row sits.
   */
  public static final String EXPRESSION_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EXPRESSION_LABEL);
  public static final String EXPRESSION_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EXPRESSION_DESCRIPTION); 
  /**
   * The SDO-hidden and VOA alias-name pairs fill the rows under the existing comment for
   * view-object attributes. VOA_PASSIVATE_LABEL is paired by position with
   * VOA_PASSIVATE_END_DESCRIPTION, which is stored under VOA_PASSIVATE_END_DESCRIPTION_KEY, and
   * callers must use that exact spelling to get the description.
   */
  public static final String SDO_HIDDEN_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.SDO_HIDDEN_LABEL);
  public static final String SDO_HIDDEN_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.SDO_HIDDEN_DESCRIPTION);
  public static final String VOA_ALIASNAME_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VOA_ALIASNAME_LABEL);
  public static final String VOA_ALIASNAME_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VOA_ALIASNAME_DESCRIPTION);
  public static final String VOA_PASSIVATE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VOA_PASSIVATE_LABEL);
  public static final String VOA_PASSIVATE_END_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VOA_PASSIVATE_END_DESCRIPTION);

  /**
   * The property-name and property-value pairs are stored under PROPNAME_*_KEY and
   * PROPVALUE_*_KEY, rows placed just before CUSTOMQUERY at the end of the array.
   */
  public static final String PROPNAME_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PROPNAME_LABEL);
  public static final String PROPNAME_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PROPNAME_DESCRIPTION);
  public static final String PROPVALUE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PROPVALUE_LABEL);
  public static final String PROPVALUE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PROPVALUE_DESCRIPTION);

  /**
   * The application-module lazy-load pair and the VL where, where-reverse and where-flags pairs
   * fill the rows after FIELD_ORDER and the VO_LB_THROW rows.
   */
  public static final String AM_LOAD_LAZILY_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AM_LOAD_LAZILY_LABEL);
  public static final String AM_LOAD_LAZILY_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AM_LOAD_LAZILY_DESCRIPTION);
  public static final String VL_WHERE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VL_WHERE_LABEL);
  public static final String VL_WHERE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VL_WHERE_DESCRIPTION);
  public static final String VL_WHEREREVERSE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VL_WHEREREVERSE_LABEL);
  public static final String VL_WHEREREVERSE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VL_WHEREREVERSE_DESCRIPTION);
  public static final String VL_WHEREFLAGS_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VL_WHEREFLAGS_LABEL);
  public static final String VL_WHEREFLAGS_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VL_WHEREFLAGS_DESCRIPTION);
  /**
   * The AS where and where-reverse pairs have the same shape as the VL pairs above but separate
   * Res constants and keys, so changing one set leaves the other untouched.
   */
  public static final String AS_WHERE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AS_WHERE_LABEL);
  public static final String AS_WHERE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AS_WHERE_DESCRIPTION);
  public static final String AS_WHEREREVERSE_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AS_WHEREREVERSE_LABEL);
  public static final String AS_WHEREREVERSE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AS_WHEREREVERSE_DESCRIPTION);
  /**
   * The APP_LAZYLOAD pair is separate from AM_LOAD_LAZILY above, and each answers only to its own
   * key. The export-interface-package pair follows it in the array.
   */
  public static final String APP_LAZYLOAD_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.APP_LAZYLOAD_LABEL);
  public static final String APP_LAZYLOAD_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.APP_LAZYLOAD_DESCRIPTION);
  public static final String EXPORT_INTF_PKG_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EXPORT_INTF_PKG_LABEL);
  public static final String EXPORT_INTF_PKG_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EXPORT_INTF_PKG_DESCRIPTION);
  /**
   * The application-module view-object-instance and view-link-instance pairs, including the source
   * and destination instance entries, fill consecutive rows in the array in this order.
   */
  public static final String AM_VOI_VIEW_OBJECT_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AM_VOI_VIEW_OBJECT_LABEL);
  public static final String AM_VOI_VIEW_OBJECT_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AM_VOI_VIEW_OBJECT_DESCRIPTION);
  public static final String AM_VLI_VIEWLINK_LABEL= oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AM_VLI_VIEWLINK_LABEL);
  public static final String AM_VLI_VIEWLINK_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AM_VLI_VIEWLINK_DESCRIPTION);
  public static final String AM_VLI_SRC_VOI_LABEL= oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AM_VLI_SRC_VOI_LABEL);
  public static final String AM_VLI_SRC_VOI_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AM_VLI_SRC_VOI_DESCRIPTION);
  public static final String AM_VLI_DST_VOI_LABEL= oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AM_VLI_DST_VOI_LABEL);
  public static final String AM_VLI_DST_VOI_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AM_VLI_DST_VOI_DESCRIPTION);
  /**
   * The AM usage-hidden pair is stored under AM_USAGE_HIDDEN_LABEL_KEY and
   * AM_USAGE_HIDDEN_DESCRIPTION_KEY, the rows just before the EOU entity rows.
   */
  public static final String AM_USAGE_HIDDEN_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AM_USAGE_HIDDEN_LABEL);
  public static final String AM_USAGE_HIDDEN_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AM_USAGE_HIDDEN_DESCRIPTION);
  /**
   * The entity-object-usage entity, read-only, delete-participant, reference, association-end and
   * association pairs each fill a label row and a description row. The reference description field
   * is named EOE_REFERENCE_DESCRIPTION and its key EOE_REFERENCE_DESCRIPTION_KEY, while the label
   * uses the EOU prefix, so a caller must use each spelling exactly as declared.
   */
  public static final String EOU_ENTITY_LABEL= oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_ENTITY_LABEL);
  public static final String EOU_ENTITY_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_ENTITY_DESCRIPTION);
  public static final String EOU_READONLY_LABEL= oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_READONLY_LABEL);
  public static final String EOU_READONLY_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_READONLY_DESCRIPTION);
  public static final String EOU_DELETE_PARTICIPANT_LABEL= oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_DELETE_PARTICIPANT_LABEL);
  public static final String EOU_DELETE_PARTICIPANT_DESCRIPTION= oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_DELETE_PARTICIPANT_DESCRIPTION);
  public static final String EOU_REFERENCE_LABEL= oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_REFERENCE_LABEL);
  public static final String EOE_REFERENCE_DESCRIPTION= oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOE_REFERENCE_DESCRIPTION);
  public static final String EOU_ASSOC_END_LABEL= oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_ASSOC_END_LABEL);
  public static final String EOU_ASSOC_END_DESCRIPTION= oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_ASSOC_END_DESCRIPTION);
  public static final String EOU_ASSOC_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_ASSOC_LABEL);
  public static final String EOU_ASSOC_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_ASSOC_DESCRIPTION);
  public static final String EOU_JOINTYPE_LABEL  = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_JOINTYPE_LABEL);
  public static final String EOU_JOINTYPE_DESCRIPTION  = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_JOINTYPE_DESCRIPTION);
  /**
   * The effective-dated-usage pair is stored under EOU_EFFDT_USAGE_LABEL_KEY and
   * EOU_EFFDT_USAGE_DESCRIPTION_KEY. Its rows follow the EOU_JOINTYPE_LABEL row in the array.
   */
  public static final String EOU_EFFDT_USAGE_LABEL  = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_EFFDT_USAGE_LABEL);
  public static final String EOU_EFFDT_USAGE_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.EOU_EFFDT_USAGE_DESCRIPTION);
  /**
   * The view-object accessor and row-level-binds pairs fill the rows just before
   * EXPRESSION_DESCRIPTION and the VO_WHERE rows in the array.
   */
  public static final String VOAC_VIEW_OBJECT_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VOAC_VIEW_OBJECT_LABEL);
  public static final String VOAC_VIEW_OBJECT_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VOAC_VIEW_OBJECT_DESCRIPTION);
  public static final String VOAC_ROWLEVEL_BINDS_LABEL= oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VOAC_ROWLEVEL_BINDS_LABEL);
  public static final String VOAC_ROWLEVEL_BINDS_DESCRIPTION  = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VOAC_ROWLEVEL_BINDS_DESCRIPTION);  
  /**
   * Unlike most fields, these take a Res constant with a different name: PS_CATEGORY_CORE_LABEL
   * comes from Res.CATEGORY_CORE, and the display-group labels from Res.DISPLAY_GROUP_*. Their
   * keys are PS_CATEGORY_*_KEY, not CATEGORY_*_KEY, so getString(PS_CATEGORY_CORE_KEY) returns the
   * value Res gave for CATEGORY_CORE.
   */
  public static final String PS_CATEGORY_CORE_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_CORE);
  public static final String PS_CATEGORY_RESOURCE_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_RESOURCE);  
  public static final String PS_CATEGORY_PROPERTIES_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_PROPERTIES); 
  /**
   * These six display-group labels are stored under PS_DISPLAY_GROUP_*_KEY, and each takes its
   * text from Res.DISPLAY_GROUP_* without the PS prefix. They are label-only rows with no
   * description partner.
   */
  public static final String PS_DISPLAY_GROUP_GENERAL_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_GROUP_GENERAL);
  public static final String PS_DISPLAY_GROUP_FUNCTIONAL_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_GROUP_FUNCTIONAL);
  public static final String PS_DISPLAY_GROUP_DATA_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_GROUP_DATA);
  public static final String PS_DISPLAY_GROUP_SECURITY_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_GROUP_SECURITY);  
  public static final String PS_DISPLAY_GROUP_VISUAL_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_GROUP_VISUAL);
  public static final String PS_DISPLAY_GROUP_CONTROL_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_GROUP_CONTROL);
  /**
   * These category labels come from Res.CATEGORY_* and are stored under CATEGORY_*_KEY.
   * CATEGORY_UIHINTS_LABEL is declared last here but its row sits between MISC and SERVICE in the
   * array. Either order works because lookups use the key map.
   */
  public static final String CATEGORY_TYPE_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_TYPE);
  public static final String CATEGORY_VALUE_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_VALUE);
  public static final String CATEGORY_DATABASE_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_DATABASE);  
  public static final String CATEGORY_OTHER_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_OTHER);
  public static final String CATEGORY_MISC_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_MISC);  
  public static final String CATEGORY_SERVICE_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_SERVICE);  
  public static final String CATEGORY_TUNING_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_TUNING);  
  public static final String CATEGORY_QUERY_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_QUERY);  
  public static final String CATEGORY_BUS_LOGIC_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_BUS_LOGIC);  
  public static final String CATEGORY_VIEW_LOGIC_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_VIEW_LOGIC);  
  public static final String CATEGORY_SQL_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_SQL); 
  public static final String CATEGORY_JAVA_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_JAVA); 
  public static final String CATEGORY_UIHINTS_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_UIHINTS);   
  /**
   * These four display-group labels come from Res.DISPLAY_GROUP_* and are stored under
   * DISPLAY_GROUP_*_KEY, which is not the same as the PS_DISPLAY_GROUP_*_KEY keys above. A caller
   * asking for one set does not get the other.
   */
  public static final String DISPLAY_GROUP_UI_HINTS_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_GROUP_UI_HINTS);
  public static final String DISPLAY_GROUP_CUST_PROP_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_GROUP_CUST_PROP);
  public static final String DISPLAY_GROUP_DATE_EFF_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_GROUP_DATE_EFF);
  public static final String DISPLAY_GROUP_TABLE_GEN_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_GROUP_TABLE_GEN);
  /**
   * These two are single label rows with no description partner: PROPERTY_SET_LABEL under
   * PROPERTY_SET_LABEL_KEY and HAS_DATA_SECURITY_LABEL under HAS_DATA_SECURITY_LABEL_KEY.
   */
  public static final String PROPERTY_SET_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.PROPERTY_SET_LABEL);
  public static final String HAS_DATA_SECURITY_LABEL =  oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.HAS_DATA_SECURITY_LABEL);
  /**
   * These general strings, LABEL through FORMAT and DESCRIPTION, are stored under keys that simply
   * add _KEY, such as TOOL_TIP under TOOL_TIP_KEY. They are separate values from the HINT_*_LABEL
   * entries even where the texts may match, because each takes its own Res constant.
   */
  public static final String LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.LABEL); 
  public static final String TOOL_TIP = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.TOOL_TIP); 
  public static final String DISPLAY_HINT = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_HINT);  
  public static final String DISPLAY_WIDTH = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_WIDTH);   
  public static final String DISPLAY_HEIGHT = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_HEIGHT);    
  public static final String FORM_TYPE = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.FORM_TYPE);  
  public static final String FORMAT_TYPE = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.FORMAT_TYPE);  
  public static final String FORMAT = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.FORMAT);
  public static final String DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DESCRIPTION);
  /**
   * The file-name and XML element, explicit-null and row-element strings fill the consecutive rows
   * after DESCRIPTION_KEY in the array.
   */
  public static final String FILE_NAME = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.FILE_NAME);
  public static final String XML_ELEMENT = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.XML_ELEMENT);
  public static final String XML_EXPLICIT_NULL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.XML_EXPLICIT_NULL);
  public static final String XML_ROW_ELEMENT = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.XML_ROW_ELEMENT);
  /**
   * DATA_CONTROL_NAME and DISPLAY_AS_ATTRIBUTE come right after the XML rows. AUTOSUBMIT's row is
   * the last in the whole array, keyed AUTOSUBMIT_KEY.
   */
  public static final String DATA_CONTROL_NAME = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DATA_CONTROL_NAME);
  public static final String DISPLAY_AS_ATTRIBUTE = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.DISPLAY_AS_ATTRIBUTE);
  public static final String AUTOSUBMIT = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.AUTOSUBMIT);

  /**
   * CATEGORY_HINT and FIELD_ORDER are single rows keyed CATEGORY_HINT_KEY and FIELD_ORDER_KEY. The
   * VO_LB_THROW pair is the last one resolved, and its rows follow FIELD_ORDER in the array.
   * Because it is declared last, a Res failure anywhere above would stop class initialization
   * before it is reached.
   */
  public static final String CATEGORY_HINT = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.CATEGORY_HINT);
  public static final String FIELD_ORDER = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.FIELD_ORDER);
  public static final String VO_LB_THROW_LABEL = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_LB_THROW_LABEL);
  public static final String VO_LB_THROW_DESCRIPTION = oracle.jbo.dt.jdevx.ui.beaninfo.Res.getString(oracle.jbo.dt.jdevx.ui.beaninfo.Res.VO_LB_THROW_DESCRIPTION);

  // Keys
  public static final String VO_LB_THROW_LABEL_KEY = "VO_LB_THROW_LABEL_KEY";
  /**
   * From here down, every constant is a compile-time constant String. The compiler copies each
   * literal into every class that references it, so changing a literal takes effect in callers
   * only after they are recompiled; until then they keep looking up the old text. Reading these
   * constants does not initialize this class. The VO_LB_THROW keys are declared first, although
   * their rows sit in the middle of the array after FIELD_ORDER.
   */
  public static final String VO_LB_THROW_DESCRIPTION_KEY = "VO_LB_THROW_DESCRIPTION_KEY";

  /**
   * Lookups compare keys with String.equals, so case and spelling must match exactly.
   * getString("EXTENDS_LABEL_KEY") finds the row; getString("extends_label_key") does not, and it
   * ends in MissingResourceException once any parent bundle also lacks it.
   */
  public static final String EXTENDS_LABEL_KEY = "EXTENDS_LABEL_KEY";
  public static final String EXTENDS_DESCRIPTION_KEY = "EXTENDS_DESCRIPTION_KEY";

  /**
   * The key text and the Res constant share the stem SCHEMA_OBJ_LABEL, but they do different jobs:
   * Res.SCHEMA_OBJ_LABEL selects the text to fetch, while "SCHEMA_OBJ_LABEL_KEY" is what callers
   * pass to this bundle to get that text back.
   */
  public static final String SCHEMA_OBJ_LABEL_KEY = "SCHEMA_OBJ_LABEL_KEY";
  public static final String SCHEMA_OBJ_DESCRIPTION_KEY = "SCHEMA_OBJ_DESCRIPTION_KEY";

  /**
   * These keys front the first row of the array. Since keys are matched by content, a caller
   * passing an equal literal instead of this constant gets the same value.
   */
  public static final String JAVA_CLASS_LABEL_KEY = "JAVA_CLASS_LABEL_KEY";
  public static final String JAVA_CLASS_DESCRIPTION_KEY = "JAVA_CLASS_DESCRIPTION_KEY";

  public static final String JAVA_COLLCLASS_LABEL_KEY = "JAVA_COLLCLASS_LABEL_KEY";
  public static final String JAVA_COLLCLASS_DESCRIPTION_KEY = "JAVA_COLLCLASS_DESCRIPTION_KEY";

  public static final String JAVA_DEFCLASS_LABEL_KEY = "JAVA_DEFCLASS_LABEL_KEY";
  public static final String JAVA_DEFCLASS_DESCRIPTION_KEY = "JAVA_DEFCLASS_DESCRIPTION_KEY";

  public static final String ATTR_LABEL_KEY = "ATTR_LABEL_KEY";
  public static final String ATTR_DESCRIPTION_KEY = "ATTR_DESCRIPTION_KEY";

  public static final String NAME_LABEL_KEY = "NAME_LABEL_KEY";
  public static final String NAME_DESCRIPTION_KEY = "NAME_DESCRIPTION_KEY";

  /**
   * DISPLAY_NAME_KEY and DISPLAY_NAME_PLURAL_KEY carry no LABEL or DESCRIPTION in their text,
   * unlike the two keys below them. Each of the four points at its own value, so none can stand in
   * for another.
   */
  public static final String DISPLAY_NAME_KEY = "DISPLAY_NAME_KEY";
  public static final String DISPLAY_NAME_PLURAL_KEY = "DISPLAY_NAME_PLURAL_KEY";
  public static final String DISPLAY_NAME_LABEL_KEY = "DISPLAY_NAME_LABEL_KEY";
  public static final String DISPLAY_NAME_DESCRIPTION_KEY = "DISPLAY_NAME_DESCRIPTION_KEY";

  public static final String DESCRIPTION_LABEL_KEY = "DESCRIPTION_LABEL_KEY";
  public static final String DESCRIPTION_DESCRIPTION_KEY = "DESCRIPTION_DESCRIPTION_KEY";

  public static final String UIHINTS_LABEL_KEY = "UIHINTS_LABEL_KEY";
  public static final String UIHINTS_DESCRIPTION_KEY = "UIHINTS_DESCRIPTION_KEY";

  public static final String CONNECT_LABEL_KEY = "CONNECT_LABEL_KEY";
  public static final String CONNECT_DESCRIPTION_KEY = "CONNECT_DESCRIPTION_KEY";

  public static final String JAVA_VIEW_CLASS_LABEL_KEY = "JAVA_VIEW_CLASS_LABEL_KEY";
  public static final String JAVA_VIEW_CLASS_DESCRIPTION_KEY = "JAVA_VIEW_CLASS_DESCRIPTION_KEY";

  public static final String JAVA_VIEW_COLLCLASS_LABEL_KEY = "JAVA_VIEW_COLLCLASS_LABEL_KEY";
  public static final String JAVA_VIEW_COLLCLASS_DESCRIPTION_KEY = "JAVA_VIEW_COLLCLASS_DESCRIPTION_KEY";
  /**
   * The CUSTOMQUERY keys are declared among the view-class keys, but their row is near the end of
   * the array. Where a key is declared has no bearing on lookup.
   */
  public static final String CUSTOMQUERY_LABEL_KEY = "CUSTOMQUERY_LABEL_KEY";
  public static final String CUSTOMQUERY_DESCRIPTION_KEY = "CUSTOMQUERY_DESCRIPTION_KEY";
  
  /**
   * The VO_WHERE, VO_ORDERBY, VO_FETCHMODE, VO_FETCHSIZE and VO_MAXFETCHSIZE keys match their
   * label and description fields one to one. For example,
   * getString(VO_MAXFETCHSIZE_DESCRIPTION_KEY) returns VO_MAXFETCHSIZE_DESCRIPTION.
   */
  public static final String VO_WHERE_LABEL_KEY = "VO_WHERE_LABEL_KEY";
  public static final String VO_WHERE_DESCRIPTION_KEY = "VO_WHERE_DESCRIPTION_KEY";

  public static final String VO_ORDERBY_LABEL_KEY = "VO_ORDERBY_LABEL_KEY";
  public static final String VO_ORDERBY_DESCRIPTION_KEY = "VO_ORDERBY_DESCRIPTION_KEY";

  public static final String VO_FETCHMODE_LABEL_KEY = "VO_FETCHMODE_LABEL_KEY";
  public static final String VO_FETCHMODE_DESCRIPTION_KEY = "VO_FETCHMODE_DESCRIPTION_KEY";

  public static final String VO_FETCHSIZE_LABEL_KEY = "VO_FETCHSIZE_LABEL_KEY";
  public static final String VO_FETCHSIZE_DESCRIPTION_KEY = "VO_FETCHSIZE_DESCRIPTION_KEY";

  public static final String VO_MAXFETCHSIZE_LABEL_KEY = "VO_MAXFETCHSIZE_LABEL_KEY";
  public static final String VO_MAXFETCHSIZE_DESCRIPTION_KEY = "VO_MAXFETCHSIZE_DESCRIPTION_KEY";

  public static final String VO_QUERY_OPTIMIZER_HINT_LABEL_KEY = "VO_QUERY_OPTIMIZER_HINT_LABEL_KEY";
  public static final String VO_QUERY_OPTIMIZER_HINT_DESCRIPTION_KEY = "VO_QUERY_OPTIMIZER_HINT_DESCRIPTION_KEY";
  public static final String VO_PAGE_ITER_MODE_LABEL_KEY = "VO_PAGE_ITER_MODE_LABEL_KEY";
  public static final String VO_PAGE_ITER_MODE_DESCRIPTION_KEY = "VO_PAGE_ITER_MODE_DESCRIPTION_KEY";
  
  /**
   * VO_PASSIVATE_*_KEY is distinct from VOA_PASSIVATE_LABEL_KEY and
   * VOA_PASSIVATE_END_DESCRIPTION_KEY. A caller needing the attribute-level passivate text must
   * pass the VOA keys.
   */
  public static final String VO_PASSIVATE_LABEL_KEY = "VO_PASSIVATE_LABEL_KEY";
  public static final String VO_PASSIVATE_DESCRIPTION_KEY = "VO_PASSIVATE_DESCRIPTION_KEY";

  public static final String VO_VLACCESSOR_RETAINED_LABEL_KEY = "VO_VLACCESSOR_RETAINED_LABEL_KEY";
  public static final String VO_VLACCESSOR_RETAINED_DESCRIPTION_KEY = "VO_VLACCESSOR_RETAINED_DESCRIPTION_KEY";

  public static final String VO_ACCESS_MODE_LABEL_KEY = "VO_ACCESS_MODE_LABEL_KEY";
  public static final String VO_ACCESS_MODE_DESCRIPTION_KEY = "VO_ACCESS_MODE_DESCRIPTION_KEY";

  /**
   * The range-size and range-paging-cache-factor keys are stored as literal text. A typo in the
   * literal here would not fail at compile time, because the array uses the constant on both
   * sides; only a caller passing different literal text would miss.
   */
  public static final String VO_RANGE_SIZE_LABEL_KEY = "VO_RANGE_SIZE_LABEL_KEY";
  public static final String VO_RANGE_SIZE_DESCRIPTION_KEY = "VO_RANGE_SIZE_DESCRIPTION_KEY";

  public static final String VO_RANGE_PAGING_CACHE_FACTOR_LABEL_KEY = "VO_RANGE_PAGING_CACHE_FACTOR_LABEL_KEY";
  public static final String VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION_KEY = "VO_RANGE_PAGING_CACHE_FACTOR_DESCRIPTION_KEY";

  public static final String VO_BINDING_STYLE_LABEL_KEY = "VO_BINDING_STYLE_LABEL_KEY";
  public static final String VO_BINDING_STYLE_DESCRIPTION_KEY = "VO_BINDING_STYLE_DESCRIPTION_KEY";
  
  public static final String VO_EFFECTIVE_DATED_LABEL_KEY = "VO_EFFECTIVE_DATED_LABEL_KEY";
  public static final String VO_EFFECTIVE_DATED_DESCRIPTION_KEY = "VO_EFFECTIVE_DATED_DESCRIPTION_KEY";

  public static final String VO_DCN_TYPE_LABEL_KEY = "VO_DCN_TYPE_LABEL_KEY";
  public static final String VO_DCN_TYPE_DESCRIPTION_KEY = "VO_DCN_TYPE_DESCRIPTION_KEY";

  public static final String VO_VLGROUPNAME_LABEL_KEY = "VO_VLGROUPNAME_LABEL_KEY";
  public static final String VO_VLGROUPNAME_DESCRIPTION_KEY = "VO_VLGROUPNAME_DESCRIPTION_KEY";

  public static final String VO_VLUNITNAME_LABEL_KEY = "VO_VLUNITNAME_LABEL_KEY";
  public static final String VO_VLUNITNAME_DESCRIPTION_KEY = "VO_VLUNITNAME_DESCRIPTION_KEY";

  public static final String DBOBJECTTYPE_LABEL_KEY = "DBOBJECTTYPE_LABEL_KEY";
  public static final String DBOBJECTTYPE_DESCRIPTION_KEY = "DBOBJECTTYPE_DESCRIPTION_KEY";

  public static final String BATCHTHRESHOLD_LABEL_KEY = "BATCHTHRESHOLD_LABEL_KEY";
  public static final String BATCHTHRESHOLD_DESCRIPTION_KEY = "BATCHTHRESHOLD_DESCRIPTION_KEY";

  public static final String RETAIN_ASSOC_ACCESSOR_LABEL_KEY = "RETAIN_ASSOC_ACCESSOR_LABEL_KEY";
  public static final String RETAIN_ASSOC_ACCESSOR_DESCRIPTION_KEY = "RETAIN_ASSOC_ACCESSOR_DESCRIPTION_KEY";

  /**
   * The PRIVATE keys sit among the attribute-tuning keys here, while their row is near the
   * schema-object rows at the top of the array.
   */
  public static final String PRIVATE_LABEL_KEY = "PRIVATE_LABEL_KEY";
  public static final String PRIVATE_DESCRIPTION_KEY = "PRIVATE_DESCRIPTION_KEY";

  public static final String EFFECTIVE_DATE_TYPE_LABEL_KEY = "EFFECTIVE_DATE_TYPE_LABEL_KEY";
  public static final String EFFECTIVE_DATE_TYPE_DESCRIPTION_KEY = "EFFECTIVE_DATE_TYPE_DESCRIPTION_KEY";

  public static final String BLGROUPNAME_LABEL_KEY = "BLGROUPNAME_LABEL_KEY";
  public static final String BLGROUPNAME_DESCRIPTION_KEY = "BLGROUPNAME_DESCRIPTION_KEY";

  public static final String BLUNITNAME_LABEL_KEY = "BLUNITNAME_LABEL_KEY";
  public static final String BLUNITNAME_DESCRIPTION_KEY = "BLUNITNAME_DESCRIPTION_KEY";

  public static final String JAVA_APPMOD_CLASS_LABEL_KEY = "JAVA_APPMOD_CLASS_LABEL_KEY";
  public static final String JAVA_APPMOD_CLASS_DESCRIPTION_KEY = "JAVA_APPMOD_CLASS_DESCRIPTION_KEY";

  public static final String EJB_PACKAGE_LABEL_KEY = "EJB_PACKAGE_LABEL_KEY";
  public static final String EJB_PACKAGE_DESCRIPTION_KEY = "EJB_PACKAGE_DESCRIPTION_KEY";

  public static final String PRECISIONRULE_LABEL_KEY = "PRECISIONRULE_LABEL_KEY";
  public static final String PRECISIONRULE_DESCRIPTION_KEY = "PRECISIONRULE_DESCRIPTION_KEY";

  /**
   * The UNIQUE, MANDATORY, PRIMARYKEY and PERSISTENT keys differ from PKEY_*_KEY and
   * NOTNULL_*_KEY, and each returns only its own value.
   */
  public static final String UNIQUE_LABEL_KEY = "UNIQUE_LABEL_KEY";
  public static final String UNIQUE_DESCRIPTION_KEY = "UNIQUE_DESCRIPTION_KEY";

  public static final String MANDATORY_LABEL_KEY = "MANDATORY_LABEL_KEY";
  public static final String MANDATORY_DESCRIPTION_KEY = "MANDATORY_DESCRIPTION_KEY";

  public static final String PRIMARYKEY_LABEL_KEY = "PRIMARYKEY_LABEL_KEY";
  public static final String PRIMARYKEY_DESCRIPTION_KEY = "PRIMARYKEY_DESCRIPTION_KEY";

  public static final String PERSISTENT_LABEL_KEY = "PERSISTENT_LABEL_KEY";
  public static final String PERSISTENT_DESCRIPTION_KEY = "PERSISTENT_DESCRIPTION_KEY";

  public static final String COLUMN_NAME_LABEL_KEY = "COLUMN_NAME_LABEL_KEY";
  public static final String COLUMN_NAME_DESCRIPTION_KEY = "COLUMN_NAME_DESCRIPTION_KEY";

  public static final String CHANGE_INDICATOR_LABEL_KEY = "CHANGE_INDICATOR_LABEL_KEY";
  public static final String CHANGE_INDICATOR_DESCRIPTION_KEY = "CHANGE_INDICATOR_DESCRIPTION_KEY";

  public static final String REFRESH_ON_UPDATE_LABEL_KEY = "REFRESH_ON_UPDATE_LABEL_KEY";
  public static final String REFRESH_ON_UPDATE_DESCRIPTION_KEY = "REFRESH_ON_UPDATE_DESCRIPTION_KEY";

  public static final String REFRESH_ON_INSERT_LABEL_KEY = "REFRESH_ON_INSERT_LABEL_KEY";
  public static final String REFRESH_ON_INSERT_DESCRIPTION_KEY = "REFRESH_ON_INSERT_DESCRIPTION_KEY";

  public static final String COLUMN_TYPE_LABEL_KEY = "COLUMN_TYPE_LABEL_KEY";
  public static final String COLUMN_TYPE_DESCRIPTION_KEY = "COLUMN_TYPE_DESCRIPTION_KEY";

  /**
   * The entity-attribute type and effective-date keys fill a contiguous block of rows in the
   * array. The sequence and sequence-flag keys are separate entries, so asking for
   * EFFECTIVEDATE_SEQUENCE_LABEL_KEY never returns the flag label.
   */
  public static final String EOATTR_TYPE_LABEL_KEY = "EOATTR_TYPE_LABEL_KEY";
  public static final String EOATTR_TYPE_DESCRIPTION_KEY = "EOATTR_TYPE_DESCRIPTION_KEY";
  
  public static final String EFFECTIVEDATE_END_LABEL_KEY = "EFFECTIVEDATE_END_LABEL_KEY";
  public static final String EFFECTIVEDATE_END_DESCRIPTION_KEY = "EFFECTIVEDATE_END_DESCRIPTION_KEY";
  public static final String EFFECTIVEDATE_START_LABEL_KEY = "EFFECTIVEDATE_START_LABEL_KEY";
  public static final String EFFECTIVEDATE_START_DESCRIPTION_KEY = "EFFECTIVEDATE_START_DESCRIPTION_KEY";
  public static final String EFFECTIVEDATE_SEQUENCE_LABEL_KEY = "EFFECTIVEDATE_SEQUENCE_LABEL_KEY";
  public static final String EFFECTIVEDATE_SEQUENCE_DESCRIPTION_KEY = "EFFECTIVEDATE_SEQUENCE_DESCRIPTION_KEY";
  public static final String EFFECTIVEDATE_SEQUENCE_FLAG_LABEL_KEY = "EFFECTIVEDATE_SEQUENCE_FLAG_LABEL_KEY";
  public static final String EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION_KEY = "EFFECTIVEDATE_SEQUENCE_FLAG_DESCRIPTION_KEY";

  /**
   * The EOATTR_EXPRESSION keys point at EOATTR_EXPRESSION_LABEL and EOATTR_EXPRESSION_DESCRIPTION,
   * not at EXPRESSION_LABEL and EXPRESSION_DESCRIPTION, which have their own keys further down.
   */
  public static final String HISTORY_COLUMN_LABEL_KEY = "HISTORY_COLUMN_LABEL_KEY";
  public static final String HISTORY_COLUMN_DESCRIPTION_KEY = "HISTORY_COLUMN_DESCRIPTION_KEY";
  public static final String EOATTR_EXPRESSION_LABEL_KEY = "EOATTR_EXPRESSION_LABEL_KEY";
  public static final String EOATTR_EXPRESSION_DESCRIPTION_KEY = "EOATTR_EXPRESSION_DESCRIPTION_KEY";
  public static final String EOATTR_ELEMTYPE_LABEL_KEY = "EOATTR_ELEMTYPE_LABEL_KEY";
  public static final String EOATTR_ELEMTYPE_DESCRIPTION_KEY = "EOATTR_ELEMTYPE_DESCRIPTION_KEY";
  public static final String EOATTR_DOMAIN_LABEL_KEY = "EOATTR_DOMAIN_LABEL_KEY";
  public static final String EOATTR_DOMAIN_DESCRIPTION_KEY = "EOATTR_DOMAIN_DESCRIPTION_KEY";
 
  public static final String DISCRIMINATOR_LABEL_KEY = "DISCRIMINATOR_LABEL_KEY";
  public static final String DISCRIMINATOR_DESCRIPTION_KEY = "DISCRIMINATOR_DESCRIPTION_KEY";

  public static final String QUERIABLE_LABEL_KEY = "QUERIABLE_LABEL_KEY";
  public static final String QUERIABLE_DESCRIPTION_KEY = "QUERIABLE_DESCRIPTION_KEY";

  /**
   * UPDATABLE has two description keys. UPDATABLE_DESCRIPTION2_KEY returns UPDATABLE_DESCRIPTION2,
   * and UPDATABLE_DESCRIPTION_KEY returns UPDATABLE_DESCRIPTION, so the caller decides which text
   * to show by which key it passes.
   */
  public static final String UPDATABLE_LABEL_KEY = "UPDATABLE_LABEL_KEY";
  public static final String UPDATABLE_DESCRIPTION_KEY = "UPDATABLE_DESCRIPTION_KEY";
  public static final String UPDATABLE_DESCRIPTION2_KEY = "UPDATABLE_DESCRIPTION2_KEY";

  public static final String DEFAULT_LABEL_KEY = "DEFAULT_LABEL_KEY";
  public static final String DEFAULT_DESCRIPTION_KEY = "DEFAULT_DESCRIPTION_KEY";   
 
  public static final String SERIALIZER_LABEL_KEY = "SERIALIZER_LABEL_KEY";
  public static final String SERIALIZER_DESCRIPTION_KEY = "SERIALIZER_DESCRIPTION_KEY";
  /**
   * The hint keys feed the property-set hint rows. HINT_LABEL_PLURAL_DESCRIPTION_KEY is declared
   * last in this run, but its row follows HINT_LABEL_DESCRIPTION_KEY in the array.
   * HINT_AUTOSUBMIT_DESCRIPTION_KEY is separate from AUTOSUBMIT_KEY.
   */
  public static final String HINT_LABEL_TEXT_KEY = "HINT_LABEL_TEXT_KEY";
  public static final String HINT_LABEL_DESCRIPTION_KEY = "HINT_LABEL_DESCRIPTION_KEY";
  public static final String HINT_TOOLTIP_LABEL_KEY = "HINT_TOOLTIP_LABEL_KEY";
  public static final String HINT_TOOLTIP_DESCRIPTION_KEY = "HINT_TOOLTIP_DESCRIPTION_KEY";
  public static final String HINT_DISPLAY_HINT_LABEL_KEY = "HINT_DISPLAY_HINT_LABEL_KEY";
  public static final String HINT_DISPLAY_HINT_DESCRIPTION_KEY = "HINT_DISPLAY_HINT_DESCRIPTION_KEY";
  public static final String HINT_TYPE_LABEL_KEY = "HINT_TYPE_LABEL_KEY";
  public static final String HINT_TYPE_DESCRIPTION_KEY = "HINT_TYPE_DESCRIPTION_KEY";
  public static final String HINT_FORMTYPE_LABEL_KEY = "HINT_FORMTYPE_LABEL_KEY";
  public static final String HINT_FORMTYPE_DESCRIPTION_KEY = "HINT_FORMTYPE_DESCRIPTION_KEY";
  public static final String HINT_DISPLAYWIDTH_LABEL_KEY = "HINT_DISPLAYWIDTH_LABEL_KEY";
  public static final String HINT_DISPLAYWIDTH_DESCRIPTION_KEY = "HINT_DISPLAYWIDTH_DESCRIPTION_KEY";
  public static final String HINT_DISPLAYHEIGHT_LABEL_KEY = "HINT_DISPLAYHEIGHT_LABEL_KEY";
  public static final String HINT_DISPLAYHEIGHT_DESCRIPTION_KEY = "HINT_DISPLAYHEIGHT_DESCRIPTION_KEY";
  public static final String HINT_FORMATTER_DESCRIPTION_KEY = "HINT_FORMATTER_DESCRIPTION_KEY";
  public static final String HINT_FORMAT_DESCRIPTION_KEY = "HINT_FORMAT_DESCRIPTION_KEY";
  public static final String HINT_AUTOSUBMIT_DESCRIPTION_KEY = "HINT_AUTOSUBMIT_DESCRIPTION_KEY";
  public static final String HINT_LABEL_PLURAL_DESCRIPTION_KEY = "HINT_LABEL_PLURAL_DESCRIPTION_KEY";

  public static final String SELECTEDINQUERY_LABEL_KEY = "SELECTEDINQUERY_LABEL_KEY";
  public static final String SELECTEDINQUERY_DESCRIPTION_KEY = "SELECTEDINQUERY_DESCRIPTION_KEY";
  public static final String PKEY_LABEL_KEY = "PKEY_LABEL_KEY";
  public static final String PKEY_DESCRIPTION_KEY = "PKEY_DESCRIPTION_KEY";
  public static final String NOTNULL_LABEL_KEY = "NOTNULL_LABEL_KEY";
  public static final String NOTNULL_DESCRIPTION_KEY = "NOTNULL_DESCRIPTION_KEY";
  
  /**
   * The ALIAS keys point at ALIAS_LABEL and ALIAS_DESCRIPTION, which are distinct from the
   * VOA_ALIASNAME_* view-object-attribute keys declared a few lines down.
   */
  public static final String ALIAS_LABEL_KEY = "ALIAS_LABEL_KEY";
  public static final String ALIAS_DESCRIPTION_KEY = "ALIAS_DESCRIPTION_KEY";
  public static final String MAPPED_LABEL_KEY = "MAPPED_LABEL_KEY";
  public static final String MAPPED_DESCRIPTION_KEY = "MAPPED_DESCRIPTION_KEY"; 
  /**
   * The EXPRESSION_LABEL_KEY row is in the attribute section of the array, and the
   * EXPRESSION_DESCRIPTION_KEY row is later, after the VOAC rows. Both still resolve, because row
   * position plays no part in lookup.
   */
  public static final String EXPRESSION_LABEL_KEY = "EXPRESSION_LABEL_KEY";
  public static final String EXPRESSION_DESCRIPTION_KEY = "EXPRESSION_DESCRIPTION_KEY";
  public static final String SDO_HIDDEN_LABEL_KEY = "SDO_HIDDEN_LABEL_KEY";
  public static final String SDO_HIDDEN_DESCRIPTION_KEY = "SDO_HIDDEN_DESCRIPTION_KEY";
  public static final String VOA_ALIASNAME_LABEL_KEY = "VOA_ALIASNAME_LABEL_KEY";
  public static final String VOA_ALIASNAME_DESCRIPTION_KEY = "VOA_ALIASNAME_DESCRIPTION_KEY";
  /**
   * These two keys are paired by position in the array even though the description key carries END
   * in its text. getString(VOA_PASSIVATE_END_DESCRIPTION_KEY) returns
   * VOA_PASSIVATE_END_DESCRIPTION.
   */
  public static final String VOA_PASSIVATE_LABEL_KEY = "VOA_PASSIVATE_LABEL_KEY";
  public static final String VOA_PASSIVATE_END_DESCRIPTION_KEY ="VOA_PASSIVATE_END_DESCRIPTION_KEY";

  public static final String PROPNAME_LABEL_KEY = "PROPNAME_LABEL_KEY";
  public static final String PROPNAME_DESCRIPTION_KEY = "PROPNAME_DESCRIPTION_KEY";
  public static final String PROPVALUE_LABEL_KEY = "PROPVALUE_LABEL_KEY";
  public static final String PROPVALUE_DESCRIPTION_KEY = "PROPVALUE_DESCRIPTION_KEY";
  public static final String AM_LOAD_LAZILY_LABEL_KEY  = "AM_LOAD_LAZILY_LABEL_KEY";
  public static final String AM_LOAD_LAZILY_DESCRIPTION_KEY = "AM_LOAD_LAZILY_DESCRIPTION_KEY";
  
  /**
   * The VL and AS where keys come in parallel sets. The VL set also has the where-flags pair,
   * which the AS set does not.
   */
  public static final String VL_WHERE_LABEL_KEY = "VL_WHERE_LABEL_KEY";
  public static final String VL_WHERE_DESCRIPTION_KEY = "VL_WHERE_DESCRIPTION_KEY";
  public static final String VL_WHEREREVERSE_LABEL_KEY = "VL_WHEREREVERSE_LABEL_KEY";
  public static final String VL_WHEREREVERSE_DESCRIPTION_KEY = "VL_WHEREREVERSE_DESCRIPTION_KEY";
  public static final String VL_WHEREFLAGS_LABEL_KEY = "VL_WHEREFLAGS_LABEL_KEY";
  public static final String VL_WHEREFLAGS_DESCRIPTION_KEY = "VL_WHEREFLAGS_DESCRIPTION_KEY";
  public static final String AS_WHERE_LABEL_KEY = "AS_WHERE_LABEL_KEY";
  public static final String AS_WHERE_DESCRIPTION_KEY = "AS_WHERE_DESCRIPTION_KEY";
  public static final String AS_WHEREREVERSE_LABEL_KEY = "AS_WHEREREVERSE_LABEL_KEY";
  public static final String AS_WHEREREVERSE_DESCRIPTION_KEY = "AS_WHEREREVERSE_DESCRIPTION_KEY";
  public static final String APP_LAZYLOAD_LABEL_KEY = "APP_LAZYLOAD_LABEL_KEY";
  public static final String APP_LAZYLOAD_DESCRIPTION_KEY = "APP_LAZYLOAD_DESCRIPTION_KEY";
  public static final String EXPORT_INTF_PKG_LABEL_KEY = "EXPORT_INTF_PKG_LABEL_KEY";
  public static final String EXPORT_INTF_PKG_DESCRIPTION_KEY = "EXPORT_INTF_PKG_DESCRIPTION_KEY";
  /**
   * These keys are written without spaces around the equals sign, which makes no difference. Each
   * literal still spells its constant's name, for example "AM_VLI_SRC_VOI_LABEL_KEY".
   */
  public static final String AM_VOI_VIEW_OBJECT_LABEL_KEY="AM_VOI_VIEW_OBJECT_LABEL_KEY";
  public static final String AM_VOI_VIEW_OBJECT_DESCRIPTION_KEY="AM_VOI_VIEW_OBJECT_DESCRIPTION_KEY";
  public static final String AM_VLI_VIEWLINK_LABEL_KEY="AM_VLI_VIEWLINK_LABEL_KEY";
  public static final String AM_VLI_VIEWLINK_DESCRIPTION_KEY="AM_VLI_VIEWLINK_DESCRIPTION_KEY";
  public static final String AM_VLI_SRC_VOI_LABEL_KEY="AM_VLI_SRC_VOI_LABEL_KEY";
  public static final String AM_VLI_SRC_VOI_DESCRIPTION_KEY="AM_VLI_SRC_VOI_DESCRIPTION_KEY";
  public static final String AM_VLI_DST_VOI_LABEL_KEY="AM_VLI_DST_VOI_LABEL_KEY";
  public static final String AM_VLI_DST_VOI_DESCRIPTION_KEY="AM_VLI_DST_VOI_DESCRIPTION_KEY";
  public static final String AM_USAGE_HIDDEN_LABEL_KEY="AM_USAGE_HIDDEN_LABEL_KEY";
  public static final String AM_USAGE_HIDDEN_DESCRIPTION_KEY="AM_USAGE_HIDDEN_DESCRIPTION_KEY";
  public static final String EOU_ENTITY_LABEL_KEY = "EOU_ENTITY_LABEL_KEY";
  public static final String EOU_ENTITY_DESCRIPTION_KEY = "EOU_ENTITY_DESCRIPTION_KEY";
  public static final String EOU_READONLY_LABEL_KEY = "EOU_READONLY_LABEL_KEY";
  public static final String EOU_READONLY_DESCRIPTION_KEY = "EOU_READONLY_DESCRIPTION_KEY";
  public static final String EOU_DELETE_PARTICIPANT_LABEL_KEY ="EOU_DELETE_PARTICIPANT_LABEL_KEY";
  public static final String EOU_DELETE_PARTICIPANT_DESCRIPTION_KEY = "EOU_DELETE_PARTICIPANT_DESCRIPTION_KEY";
  /**
   * The reference keys use two prefixes: EOU_REFERENCE_LABEL_KEY for the label and
   * EOE_REFERENCE_DESCRIPTION_KEY for the description. Only the exact text
   * "EOE_REFERENCE_DESCRIPTION_KEY" returns the description.
   */
  public static final String EOU_REFERENCE_LABEL_KEY ="EOU_REFERENCE_LABEL_KEY";
  public static final String EOE_REFERENCE_DESCRIPTION_KEY = "EOE_REFERENCE_DESCRIPTION_KEY";
  public static final String EOU_ASSOC_END_LABEL_KEY = "EOU_ASSOC_END_LABEL_KEY";
  public static final String EOU_ASSOC_END_DESCRIPTION_KEY = "EOU_ASSOC_END_DESCRIPTION_KEY";
  public static final String EOU_ASSOC_LABEL_KEY = "EOU_ASSOC_LABEL_KEY";
  public static final String EOU_ASSOC_DESCRIPTION_KEY = "EOU_ASSOC_DESCRIPTION_KEY";
  public static final String EOU_JOINTYPE_LABEL_KEY = "EOU_JOINTYPE_LABEL_KEY";
  public static final String EOU_EFFDT_USAGE_LABEL_KEY ="EOU_EFFDT_USAGE_LABEL_KEY";
  public static final String EOU_EFFDT_USAGE_DESCRIPTION_KEY = "EOU_EFFDT_USAGE_DESCRIPTION_KEY"; 
  public static final String VOAC_VIEW_OBJECT_LABEL_KEY="VOAC_VIEW_OBJECT_LABEL_KEY";
  public static final String VOAC_VIEW_OBJECT_DESCRIPTION_KEY="VOAC_VIEW_OBJECT_DESCRIPTION_KEY";
  public static final String VOAC_ROWLEVEL_BINDS_LABEL_KEY = "VOAC_ROWLEVEL_BINDS_LABEL_KEY";
  public static final String VOAC_ROWLEVEL_BINDS_DESCRIPTION_KEY = "VOAC_ROWLEVEL_BINDS_DESCRIPTION_KEY";

  /**
   * The PS_CATEGORY and PS_DISPLAY_GROUP keys map to labels whose Res constants drop the PS
   * prefix. They are still a separate key set from CATEGORY_*_KEY and DISPLAY_GROUP_*_KEY, so the
   * two sets can be edited independently.
   */
  public static final String PS_CATEGORY_CORE_KEY = "PS_CATEGORY_CORE_KEY";
  public static final String PS_CATEGORY_RESOURCE_KEY = "PS_CATEGORY_RESOURCE_KEY";
  public static final String PS_CATEGORY_PROPERTIES_KEY = "PS_CATEGORY_PROPERTIES_KEY";
  public static final String PS_DISPLAY_GROUP_GENERAL_KEY = "PS_DISPLAY_GROUP_GENERAL_KEY";
  public static final String PS_DISPLAY_GROUP_FUNCTIONAL_KEY = "PS_DISPLAY_GROUP_FUNCTIONAL_KEY";
  public static final String PS_DISPLAY_GROUP_DATA_KEY = "PS_DISPLAY_GROUP_DATA_KEY";
  public static final String PS_DISPLAY_GROUP_SECURITY_KEY = "PS_DISPLAY_GROUP_SECURITY_KEY";
  public static final String PS_DISPLAY_GROUP_VISUAL_KEY = "PS_DISPLAY_GROUP_VISUAL_KEY";
  public static final String PS_DISPLAY_GROUP_CONTROL_KEY = "PS_DISPLAY_GROUP_CONTROL_KEY"; 

  /**
   * The CATEGORY keys return the CATEGORY_*_LABEL fields. For example, getString(CATEGORY_SQL_KEY)
   * returns CATEGORY_SQL_LABEL, which holds the text Res gave for Res.CATEGORY_SQL.
   */
  public static final String CATEGORY_TYPE_KEY  = "CATEGORY_TYPE_KEY";
  public static final String CATEGORY_VALUE_KEY  = "CATEGORY_VALUE_KEY";
  public static final String CATEGORY_DATABASE_KEY = "CATEGORY_DATABASE_KEY";
  public static final String CATEGORY_OTHER_KEY = "CATEGORY_OTHER_KEY";
  public static final String CATEGORY_MISC_KEY = "CATEGORY_MISC_KEY";
  public static final String CATEGORY_SERVICE_KEY = "CATEGORY_SERVICE_KEY";
  public static final String CATEGORY_TUNING_KEY = "CATEGORY_TUNING_KEY";
  public static final String CATEGORY_QUERY_KEY = "CATEGORY_QUERY_KEY";
  public static final String CATEGORY_BUS_LOGIC_KEY = "CATEGORY_BUS_LOGIC_KEY";
  public static final String CATEGORY_VIEW_LOGIC_KEY = "CATEGORY_VIEW_LOGIC_KEY";
  public static final String CATEGORY_SQL_KEY = "CATEGORY_SQL_KEY"; 
  public static final String CATEGORY_JAVA_KEY = "CATEGORY_JAVA_KEY"; 
  public static final String CATEGORY_UIHINTS_KEY = "CATEGORY_UIHINTS_KEY"; 

  /**
   * These DISPLAY_GROUP keys are label-only rows, and none of them returns a PS_DISPLAY_GROUP
   * value.
   */
  public static final String DISPLAY_GROUP_UI_HINTS_KEY = "DISPLAY_GROUP_UI_HINTS_KEY";
  public static final String DISPLAY_GROUP_CUST_PROP_KEY = "DISPLAY_GROUP_CUST_PROP_KEY";
  public static final String DISPLAY_GROUP_DATE_EFF_KEY  = "DISPLAY_GROUP_DATE_EFF_KEY";
  public static final String DISPLAY_GROUP_TABLE_GEN_KEY = "DISPLAY_GROUP_TABLE_GEN_KEY";
  /**
   * PROPERTY_SET_LABEL_KEY and HAS_DATA_SECURITY_LABEL_KEY each return a single label and have no
   * description partner.
   */
  public static final String PROPERTY_SET_LABEL_KEY ="PROPERTY_SET_LABEL_KEY";
  public static final String HAS_DATA_SECURITY_LABEL_KEY ="HAS_DATA_SECURITY_LABEL_KEY";
 
  /**
   * These short keys return the general strings LABEL through DESCRIPTION. LABEL_KEY returns
   * LABEL, not HINT_LABEL_TEXT, because each has its own row.
   */
  public static final String LABEL_KEY = "LABEL_KEY";
  public static final String TOOL_TIP_KEY = "TOOL_TIP_KEY";
  public static final String DISPLAY_HINT_KEY = "DISPLAY_HINT_KEY";
  public static final String DISPLAY_WIDTH_KEY = "DISPLAY_WIDTH_KEY";
  public static final String DISPLAY_HEIGHT_KEY = "DISPLAY_HEIGHT_KEY";
  public static final String FORM_TYPE_KEY = "FORM_TYPE_KEY";
  public static final String FORMAT_TYPE_KEY = "FORMAT_TYPE_KEY";
  public static final String FORMAT_KEY = "FORMAT_KEY";
  public static final String DESCRIPTION_KEY = "DESCRIPTION_KEY";
  /**
   * The file-name, XML and data-control keys return consecutive rows in the array.
   * DISPLAY_AS_ATTRIBUTE_KEY returns DISPLAY_AS_ATTRIBUTE.
   */
  public static final String FILE_NAME_KEY = "FILE_NAME_KEY";
  public static final String XML_ELEMENT_KEY = "XML_ELEMENT_KEY";
  public static final String XML_EXPLICIT_NULL_KEY = "XML_EXPLICIT_NULL_KEY";
  public static final String XML_ROW_ELEMENT_KEY = "XML_ROW_ELEMENT_KEY";
  public static final String DATA_CONTROL_NAME_KEY = "DATA_CONTROL_NAME_KEY";
  public static final String DISPLAY_AS_ATTRIBUTE_KEY = "DISPLAY_AS_ATTRIBUTE_KEY";

  /**
   * CATEGORY_HINT_KEY and FIELD_ORDER_KEY return single values, and their rows are followed by the
   * VO_LB_THROW rows.
   */
  public static final String CATEGORY_HINT_KEY = "CATEGORY_HINT_KEY";
  public static final String FIELD_ORDER_KEY = "FIELD_ORDER_KEY";

  /**
   * AUTOSUBMIT_KEY names the last row of the contents array. It returns AUTOSUBMIT, which is
   * distinct from HINT_AUTOSUBMIT_DESCRIPTION under HINT_AUTOSUBMIT_DESCRIPTION_KEY.
   */
  public static final String AUTOSUBMIT_KEY = "AUTOSUBMIT_KEY";

}
