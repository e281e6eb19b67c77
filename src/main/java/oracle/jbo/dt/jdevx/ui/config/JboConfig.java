/*
 * Presents one named configuration of an application module as an IDE element, and reads and
 * writes that configuration's entries. Each public getProperty_/setProperty_ pair passes a
 * PropertyMetadata constant to private helpers. Reads fetch the configuration table from the
 * module's package config file by this object's name and fall back to the metadata default when
 * the entry is absent. Writes put the value, store the table back under the same name and then
 * notify the listener. The name is both the display label and the lookup key, and a static main
 * walks PropertyMetadata's constants by reflection to print source for any accessor pair the class
 * lacks, using the naming rule of getGetterNameForProperty and getSetterNameForProperty.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.dt.objects.JboAppModule;

/**
 *  Element wrapping a named application module configuration, with
 *  accessors for its individual properties.
 */
public class JboConfig 
  implements Element
{
  /**
   * Key under which the configuration is looked up in the config file on every read and write, and
   * also the text returned by the label and tooltip methods. It is not final because setName can
   * replace it.
   */
  private String             name;
  /**
   * Starting point of the chain appModule, package, config file that getConfig walks on every
   * access. Nothing is cached here, so the element always sees whatever that file currently holds
   * for the name.
   */
  private JboAppModule       appModule;
  /**
   * Receives one configModified event for each completed property write. It is called only after
   * the table has been stored back, so a listener that reads the configuration sees the new value.
   */
  private ConfigListener     listener;
  /**
   * Created once in the constructor and returned unchanged by getAttributes, so every caller that
   * reads or sets attribute state on it shares this one instance for the element's lifetime.
   */
  private final Attributes   _attributes; 

  /**
   * Stores its arguments without checking them. The module is first used on the first property
   * access and the listener on the first write, so a null for either surfaces only then as a
   * NullPointerException. For a null listener that happens after the write has already been
   * stored.
   */
  public JboConfig(JboAppModule appModule,String name,ConfigListener listener)
  {
    _attributes = new ElementAttributes();
    this.appModule = appModule;
    this.name = name;
    this.listener = listener;
  }

  public String getName()
  {
    return this.name;
  }
  
  /**
   * Changes only the lookup key, not the stored data. After a rename every getter reads the
   * configuration registered under the new name, and entries stored under the old name stay there.
   * Renaming the entry in the config file is a separate step if the values are meant to follow.
   */
  public void setName(String name)
  {
    this.name = name;
  }


  
  /**
   * Reads the same entry as getProperty_jbo_ampool_connectionstrategyclass, because both pass
   * ENV_AMPOOL_CONNECTION_STRATEGY_CLASS_NAME. A value written through either pair is seen by both
   * getters.
   */
  public String getProperty_ConnectionStrategy()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_CONNECTION_STRATEGY_CLASS_NAME); 
  }
  /**
   * Like every setter here, it runs a full cycle of fetching the table, putting the value, storing
   * the table back and sending one event. Several setter calls in a row are not batched, so each
   * produces its own write-back and its own notification.
   */
  public void setProperty_ConnectionStrategy(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_CONNECTION_STRATEGY_CLASS_NAME,value);
  }
  
  public String getProperty_DeployPlatform()
  {
    return this.getProperty(PropertyMetadata.DEPLOY_PLATFORM); 
  }
  public void setProperty_DeployPlatform(String value)
  {
    this.setProperty(PropertyMetadata.DEPLOY_PLATFORM,value);
  }
  
  /**
   * The setter for this key is declared further down as setProperty_ConnectionMode, next to the
   * port accessors, and not directly after this getter.
   */
  public String getProperty_ConnectionMode()
  {
    return this.getProperty(PropertyMetadata.CONNECTION_MODE); 
  }
  
  public String getProperty_HostName()
  {
    return this.getProperty(PropertyMetadata.HOST_NAME); 
  }
  public void setProperty_HostName(String value)
  {
    this.setProperty(PropertyMetadata.HOST_NAME,value);
  }
  
  /**
   * Like every getter here, returns the stored value's text, or the metadata default when the
   * table has no entry for the key. A flag such as this comes back as a String, not a boolean, so
   * callers compare or parse it themselves.
   */
  public String getProperty_IsLazyLoadingTrue()
  {
    return this.getProperty(PropertyMetadata.IS_LAZY_LOADING_TRUE); 
  }
  public void setProperty_IsLazyLoadingTrue(String value)
  {
    this.setProperty(PropertyMetadata.IS_LAZY_LOADING_TRUE,value);
  }
  
  /**
   * The jbo_ampool_ accessors address the ENV_AMPOOL_ keys. The similarly named jbo_maxpoolsize,
   * jbo_initpoolsize and jbo_pool* accessors further down use the JDBC pool keys, so the two
   * groups never share an entry.
   */
  public String getProperty_jbo_ampool_maxpoolsize()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_MAX_POOL_SIZE); 
  }
  /**
   * Values are neither validated nor parsed: a non-numeric string for a size is stored exactly as
   * given. Once any non-null value is stored, the metadata default no longer applies to this key.
   */
  public void setProperty_jbo_ampool_maxpoolsize(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_MAX_POOL_SIZE,value);
  }
  
  public String getProperty_jbo_ampool_initpoolsize()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_INIT_POOL_SIZE); 
  }
  public void setProperty_jbo_ampool_initpoolsize(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_INIT_POOL_SIZE,value);
  }
  
  public String getProperty_jbo_ampool_monitorsleepinterval()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_MONITOR_SLEEP_INTERVAL); 
  }
  public void setProperty_jbo_ampool_monitorsleepinterval(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_MONITOR_SLEEP_INTERVAL,value);
  }
  
  public String getProperty_jbo_ampool_minavailablesize()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_MIN_AVAIL_SIZE); 
  }
  public void setProperty_jbo_ampool_minavailablesize(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_MIN_AVAIL_SIZE,value);
  }
  
  public String getProperty_jbo_ampool_maxavailablesize()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_MAX_AVAIL_SIZE); 
  }
  public void setProperty_jbo_ampool_maxavailablesize(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_MAX_AVAIL_SIZE,value);
  }
  
  public String getProperty_jbo_ampool_maxinactiveage()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_MAX_INACTIVE_AGE); 
  }
  public void setProperty_jbo_ampool_maxinactiveage(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_MAX_INACTIVE_AGE,value);
  }
  
  public String getProperty_jbo_ampool_timetolive()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_TIME_TO_LIVE); 
  }
  public void setProperty_jbo_ampool_timetolive(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_TIME_TO_LIVE,value);
  }
  
  public String getProperty_jbo_ampool_doampooling()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_DO_AM_POOLING); 
  }
  public void setProperty_jbo_ampool_doampooling(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_DO_AM_POOLING,value);
  }
  
  public String getProperty_jbo_ampool_isuseexclusive()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_IS_USE_EXCLUSIVE); 
  }
  public void setProperty_jbo_ampool_isuseexclusive(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_IS_USE_EXCLUSIVE,value);
  }
  
  public String getProperty_jbo_passivationstore()
  {
    return this.getProperty(PropertyMetadata.ENV_PASSIVATION_STORE); 
  }
  public void setProperty_jbo_passivationstore(String value)
  {
    this.setProperty(PropertyMetadata.ENV_PASSIVATION_STORE,value);
  }
  
  public String getProperty_jbo_ejb_txn_disconnect_on_completion()
  {
    return this.getProperty(PropertyMetadata.EJB_DISCONNECT_ON_TXN_COMPLETION); 
  }
  public void setProperty_jbo_ejb_txn_disconnect_on_completion(String value)
  {
    this.setProperty(PropertyMetadata.EJB_DISCONNECT_ON_TXN_COMPLETION,value);
  }
  
  public String getProperty_jbo_ejb_useampool()
  {
    return this.getProperty(PropertyMetadata.ENV_JBO_EJB_USE_AMPOOL); 
  }
  public void setProperty_jbo_ejb_useampool(String value)
  {
    this.setProperty(PropertyMetadata.ENV_JBO_EJB_USE_AMPOOL,value);
  }
  
  public String getProperty_oracle_jbo_schema()
  {
    return this.getProperty(PropertyMetadata.ENV_JBO_SCHEMA); 
  }
  public void setProperty_oracle_jbo_schema(String value)
  {
    this.setProperty(PropertyMetadata.ENV_JBO_SCHEMA,value);
  }
  
  public String getProperty_jbo_xml_validation()
  {
    return this.getProperty(PropertyMetadata.ENV_JBO_XML_VALIDATION); 
  }
  public void setProperty_jbo_xml_validation(String value)
  {
    this.setProperty(PropertyMetadata.ENV_JBO_XML_VALIDATION,value);
  }
  
  public String getProperty_ord_RetrievePath()
  {
    return this.getProperty(PropertyMetadata.ORD_RETRIEVE_PATH); 
  }
  public void setProperty_ord_RetrievePath(String value)
  {
    this.setProperty(PropertyMetadata.ORD_RETRIEVE_PATH,value);
  }
  
  public String getProperty_ord_HttpMaxMemory()
  {
    return this.getProperty(PropertyMetadata.ORD_HTTP_MAX_MEMORY); 
  }
  public void setProperty_ord_HttpMaxMemory(String value)
  {
    this.setProperty(PropertyMetadata.ORD_HTTP_MAX_MEMORY,value);
  }
  
  public String getProperty_ord_HttpTempDir()
  {
    return this.getProperty(PropertyMetadata.ORD_HTTP_TEMP_DIR); 
  }
  public void setProperty_ord_HttpTempDir(String value)
  {
    this.setProperty(PropertyMetadata.ORD_HTTP_TEMP_DIR,value);
  }
  
  public String getProperty_ord_wmp_classid()
  {
    return this.getProperty(PropertyMetadata.ORD_WMP_CLASS_ID); 
  }
  public void setProperty_ord_wmp_classid(String value)
  {
    this.setProperty(PropertyMetadata.ORD_WMP_CLASS_ID,value);
  }
  
  public String getProperty_ord_rp_classid()
  {
    return this.getProperty(PropertyMetadata.ORD_RP_CLASS_ID); 
  }
  public void setProperty_ord_rp_classid(String value)
  {
    this.setProperty(PropertyMetadata.ORD_RP_CLASS_ID,value);
  }
  
  public String getProperty_ord_wmp_codebase()
  {
    return this.getProperty(PropertyMetadata.ORD_WMP_CODE_BASE); 
  }
  public void setProperty_ord_wmp_codebase(String value)
  {
    this.setProperty(PropertyMetadata.ORD_WMP_CODE_BASE,value);
  }
  
  public String getProperty_ord_qp_codebase()
  {
    return this.getProperty(PropertyMetadata.ORD_QP_CODE_BASE); 
  }
  public void setProperty_ord_qp_codebase(String value)
  {
    this.setProperty(PropertyMetadata.ORD_QP_CODE_BASE,value);
  }
  
  public String getProperty_ord_rp_codebase()
  {
    return this.getProperty(PropertyMetadata.ORD_RP_CODE_BASE); 
  }
  public void setProperty_ord_rp_codebase(String value)
  {
    this.setProperty(PropertyMetadata.ORD_RP_CODE_BASE,value);
  }
  
  public String getProperty_ord_wmp_plugins_page()
  {
    return this.getProperty(PropertyMetadata.ORD_WMP_PLUGINS_PAGE); 
  }
  public void setProperty_ord_wmp_plugins_page(String value)
  {
    this.setProperty(PropertyMetadata.ORD_WMP_PLUGINS_PAGE,value);
  }
  
  public String getProperty_jbo_saveforlater()
  {
    return this.getProperty(PropertyMetadata.ENV_PASSIVATION_SAVE_FOR_LATER); 
  }
  public void setProperty_jbo_saveforlater(String value)
  {
    this.setProperty(PropertyMetadata.ENV_PASSIVATION_SAVE_FOR_LATER,value);
  }
  
  public String getProperty_jbo_snapshotstore_undo()
  {
    return this.getProperty(PropertyMetadata.ENV_SNAPSHOT_STORE_UNDO); 
  }
  public void setProperty_jbo_snapshotstore_undo(String value)
  {
    this.setProperty(PropertyMetadata.ENV_SNAPSHOT_STORE_UNDO,value);
  }
  
  public String getProperty_jbo_maxpassivationstacksize()
  {
    return this.getProperty(PropertyMetadata.ENV_MAX_PASSIVATION_STACK_SIZE); 
  }
  public void setProperty_jbo_maxpassivationstacksize(String value)
  {
    this.setProperty(PropertyMetadata.ENV_MAX_PASSIVATION_STACK_SIZE,value);
  }
  
  public String getProperty_jbo_txn_handleafterpostexc()
  {
    return this.getProperty(PropertyMetadata.ENV_TXN_HANDLE_AFTER_POST_EXC); 
  }
  public void setProperty_jbo_txn_handleafterpostexc(String value)
  {
    this.setProperty(PropertyMetadata.ENV_TXN_HANDLE_AFTER_POST_EXC,value);
  }
  
  public String getProperty_jbo_connectfailover()
  {
    return this.getProperty(PropertyMetadata.ENV_BC4J_CONNECT_FAILOVER); 
  }
  public void setProperty_jbo_connectfailover(String value)
  {
    this.setProperty(PropertyMetadata.ENV_BC4J_CONNECT_FAILOVER,value);
  }
  
  public String getProperty_jbo_maxpoolcookieage()
  {
    return this.getProperty(PropertyMetadata.ENV_MAX_POOL_COOKIE_AGE); 
  }
  public void setProperty_jbo_maxpoolcookieage(String value)
  {
    this.setProperty(PropertyMetadata.ENV_MAX_POOL_COOKIE_AGE,value);
  }
  
  public String getProperty_PoolClassName()
  {
    return this.getProperty(PropertyMetadata.ENV_POOL_CLASS_NAME); 
  }
  public void setProperty_PoolClassName(String value)
  {
    this.setProperty(PropertyMetadata.ENV_POOL_CLASS_NAME,value);
  }
  
  /**
   * Reads ENV_MAX_JDBC_POOL_SIZE, a different entry from the one read by
   * getProperty_jbo_ampool_maxpoolsize (ENV_AMPOOL_MAX_POOL_SIZE). Picking the wrong one of these
   * near-identical names silently changes a different setting.
   */
  public String getProperty_jbo_maxpoolsize()
  {
    return this.getProperty(PropertyMetadata.ENV_MAX_JDBC_POOL_SIZE); 
  }
  public void setProperty_jbo_maxpoolsize(String value)
  {
    this.setProperty(PropertyMetadata.ENV_MAX_JDBC_POOL_SIZE,value);
  }
  
  public String getProperty_jbo_initpoolsize()
  {
    return this.getProperty(PropertyMetadata.ENV_INIT_JDBC_POOL_SIZE); 
  }
  public void setProperty_jbo_initpoolsize(String value)
  {
    this.setProperty(PropertyMetadata.ENV_INIT_JDBC_POOL_SIZE,value);
  }
  
  public String getProperty_jbo_poolrequesttimeout()
  {
    return this.getProperty(PropertyMetadata.ENV_JDBC_POOL_REQUEST_TIMEOUT); 
  }
  public void setProperty_jbo_poolrequesttimeout(String value)
  {
    this.setProperty(PropertyMetadata.ENV_JDBC_POOL_REQUEST_TIMEOUT,value);
  }
  
  public String getProperty_jbo_poolmonitorsleepinterval()
  {
    return this.getProperty(PropertyMetadata.ENV_JDBC_POOL_MONITOR_SLEEP_INTERVAL); 
  }
  public void setProperty_jbo_poolmonitorsleepinterval(String value)
  {
    this.setProperty(PropertyMetadata.ENV_JDBC_POOL_MONITOR_SLEEP_INTERVAL,value);
  }
  
  public String getProperty_jbo_poolminavailablesize()
  {
    return this.getProperty(PropertyMetadata.ENV_JDBC_POOL_MIN_AVAIL_SIZE); 
  }
  public void setProperty_jbo_poolminavailablesize(String value)
  {
    this.setProperty(PropertyMetadata.ENV_JDBC_POOL_MIN_AVAIL_SIZE,value);
  }
  
  public String getProperty_jbo_poolmaxavailablesize()
  {
    return this.getProperty(PropertyMetadata.ENV_JDBC_POOL_MAX_AVAIL_SIZE); 
  }
  public void setProperty_jbo_poolmaxavailablesize(String value)
  {
    this.setProperty(PropertyMetadata.ENV_JDBC_POOL_MAX_AVAIL_SIZE,value);
  }
  
  public String getProperty_jbo_poolmaxinactiveage()
  {
    return this.getProperty(PropertyMetadata.ENV_JDBC_POOL_MAX_INACTIVE_AGE); 
  }
  public void setProperty_jbo_poolmaxinactiveage(String value)
  {
    this.setProperty(PropertyMetadata.ENV_JDBC_POOL_MAX_INACTIVE_AGE,value);
  }
  
  public String getProperty_jbo_pooltimetolive()
  {
    return this.getProperty(PropertyMetadata.ENV_JDBC_POOL_TIME_TO_LIVE); 
  }
  public void setProperty_jbo_pooltimetolive(String value)
  {
    this.setProperty(PropertyMetadata.ENV_JDBC_POOL_TIME_TO_LIVE,value);
  }
  
  /**
   * The upper-case suffix is part of the method name. getMethod is case-sensitive, so the
   * generator in main treats this getter as existing only if the property's name maps to exactly
   * this spelling.
   */
  public String getProperty_RELEASE_MODE()
  {
    return this.getProperty(PropertyMetadata.AM_RELEASE_MODE); 
  }
  public void setProperty_RELEASE_MODE(String value)
  {
    this.setProperty(PropertyMetadata.AM_RELEASE_MODE,value);
  }
  
  /**
   * The method name says assoc_consistent while the key is ENV_ENTITYROWSET_MODE, and the next
   * pair likewise pairs viewlink_consistent with ENV_VIEWLINK_MODE. When tracing which entry is
   * touched, go by the constant, not the method name.
   */
  public String getProperty_jbo_assoc_consistent()
  {
    return this.getProperty(PropertyMetadata.ENV_ENTITYROWSET_MODE); 
  }
  public void setProperty_jbo_assoc_consistent(String value)
  {
    this.setProperty(PropertyMetadata.ENV_ENTITYROWSET_MODE,value);
  }
  
  public String getProperty_jbo_viewlink_consistent()
  {
    return this.getProperty(PropertyMetadata.ENV_VIEWLINK_MODE); 
  }
  public void setProperty_jbo_viewlink_consistent(String value)
  {
    this.setProperty(PropertyMetadata.ENV_VIEWLINK_MODE,value);
  }
  
  public String getProperty_jbo_passivation_TrackInsert()
  {
    return this.getProperty(PropertyMetadata.ENV_VO_TRACK_INSERT); 
  }
  public void setProperty_jbo_passivation_TrackInsert(String value)
  {
    this.setProperty(PropertyMetadata.ENV_VO_TRACK_INSERT,value);
  }
  
  public String getProperty_jbo_ViewCriteriaAdapter()
  {
    return this.getProperty(PropertyMetadata.PN_VIEWCRITERIA_ADAPTER); 
  }
  public void setProperty_jbo_ViewCriteriaAdapter(String value)
  {
    this.setProperty(PropertyMetadata.PN_VIEWCRITERIA_ADAPTER,value);
  }
  
  public String getProperty_jbo_SQLBuilder()
  {
    return this.getProperty(PropertyMetadata.PN_SQLBUILDERIMPL); 
  }
  public void setProperty_jbo_SQLBuilder(String value)
  {
    this.setProperty(PropertyMetadata.PN_SQLBUILDERIMPL,value);
  }
  
  public String getProperty_jbo_ConnectionPoolManager()
  {
    return this.getProperty(PropertyMetadata.PN_POOL_MANAGER); 
  }
  public void setProperty_jbo_ConnectionPoolManager(String value)
  {
    this.setProperty(PropertyMetadata.PN_POOL_MANAGER,value);
  }
  
  public String getProperty_jbo_TypeMapEntries()
  {
    return this.getProperty(PropertyMetadata.PN_SQLTYPEMAP); 
  }
  public void setProperty_jbo_TypeMapEntries(String value)
  {
    this.setProperty(PropertyMetadata.PN_SQLTYPEMAP,value);
  }
  
  public String getProperty_jbo_sql92_JdbcDriverClass()
  {
    return this.getProperty(PropertyMetadata.PN_JDBC_DRIVER_CLASS); 
  }
  public void setProperty_jbo_sql92_JdbcDriverClass(String value)
  {
    this.setProperty(PropertyMetadata.PN_JDBC_DRIVER_CLASS,value);
  }
  
  public String getProperty_jbo_sql92_LockTrailer()
  {
    return this.getProperty(PropertyMetadata.PN_SQL92_LOCKTRAILER); 
  }
  public void setProperty_jbo_sql92_LockTrailer(String value)
  {
    this.setProperty(PropertyMetadata.PN_SQL92_LOCKTRAILER,value);
  }
  
  public String getProperty_jbo_jdbc_trace()
  {
    return this.getProperty(PropertyMetadata.PN_JBO_JDBC_TRACE); 
  }
  public void setProperty_jbo_jdbc_trace(String value)
  {
    this.setProperty(PropertyMetadata.PN_JBO_JDBC_TRACE,value);
  }
  
  public String getProperty_jbo_abstract_base_check()
  {
    return this.getProperty(PropertyMetadata.PN_ABSTRACT_BASE_CHECK); 
  }
  public void setProperty_jbo_abstract_base_check(String value)
  {
    this.setProperty(PropertyMetadata.PN_ABSTRACT_BASE_CHECK,value);
  }
  
  public String getProperty_jbo_assoc_where_early_set()
  {
    return this.getProperty(PropertyMetadata.PN_ASSOC_WHERE_EARLY_SET); 
  }
  public void setProperty_jbo_assoc_where_early_set(String value)
  {
    this.setProperty(PropertyMetadata.PN_ASSOC_WHERE_EARLY_SET,value);
  }
  
  public String getProperty_jbo_sql92_DbTimeQuery()
  {
    return this.getProperty(PropertyMetadata.PN_DBTIME_QUERY); 
  }
  public void setProperty_jbo_sql92_DbTimeQuery(String value)
  {
    this.setProperty(PropertyMetadata.PN_DBTIME_QUERY,value);
  }
  
  public String getProperty_oracle_jbo_defineColumnLength()
  {
    return this.getProperty(PropertyMetadata.USE_DEFINE_COLUMN_LENGTH); 
  }
  public void setProperty_oracle_jbo_defineColumnLength(String value)
  {
    this.setProperty(PropertyMetadata.USE_DEFINE_COLUMN_LENGTH,value);
  }
  
  public String getProperty_jbo_jdbc_bytes_conversion()
  {
    return this.getProperty(PropertyMetadata.JDBC_DATA_BYTES_CONVERSION); 
  }
  public void setProperty_jbo_jdbc_bytes_conversion(String value)
  {
    this.setProperty(PropertyMetadata.JDBC_DATA_BYTES_CONVERSION,value);
  }
  
  public String getProperty_jbo_tmpdir()
  {
    return this.getProperty(PropertyMetadata.TEMPORARY_FILES_HOME); 
  }
  public void setProperty_jbo_tmpdir(String value)
  {
    this.setProperty(PropertyMetadata.TEMPORARY_FILES_HOME,value);
  }
  
  public String getProperty_jbo_server_internal_connection()
  {
    return this.getProperty(PropertyMetadata.INTERNAL_CONNECTION_PARAMS); 
  }
  public void setProperty_jbo_server_internal_connection(String value)
  {
    this.setProperty(PropertyMetadata.INTERNAL_CONNECTION_PARAMS,value);
  }
  
  public String getProperty_SessionClass()
  {
    return this.getProperty(PropertyMetadata.ENV_SESSION_CLASS); 
  }
  public void setProperty_SessionClass(String value)
  {
    this.setProperty(PropertyMetadata.ENV_SESSION_CLASS,value);
  }
  
  public String getProperty_TransactionFactory()
  {
    return this.getProperty(PropertyMetadata.ENV_DBTRANSACTION_FACTORY_CLASS); 
  }
  public void setProperty_TransactionFactory(String value)
  {
    this.setProperty(PropertyMetadata.ENV_DBTRANSACTION_FACTORY_CLASS,value);
  }
  
  public String getProperty_jbo_default_language()
  {
    return this.getProperty(PropertyMetadata.ENV_DEFAULT_LANGUAGE); 
  }
  public void setProperty_jbo_default_language(String value)
  {
    this.setProperty(PropertyMetadata.ENV_DEFAULT_LANGUAGE,value);
  }
  
  public String getProperty_jbo_default_country()
  {
    return this.getProperty(PropertyMetadata.ENV_DEFAULT_COUNTRY); 
  }
  public void setProperty_jbo_default_country(String value)
  {
    this.setProperty(PropertyMetadata.ENV_DEFAULT_COUNTRY,value);
  }
  
  public String getProperty_jbo_default_locale_variant()
  {
    return this.getProperty(PropertyMetadata.ENV_DEFAULT_LOCALE_VARIANT); 
  }
  public void setProperty_jbo_default_locale_variant(String value)
  {
    this.setProperty(PropertyMetadata.ENV_DEFAULT_LOCALE_VARIANT,value);
  }
  /**
   * Setter for the key read by getProperty_ConnectionMode above; both use CONNECTION_MODE.
   */
  public void setProperty_ConnectionMode(String value)
  {
    this.setProperty(PropertyMetadata.CONNECTION_MODE,value);
  }
  
  public String getProperty_ConnectionPort()
  {
    return this.getProperty(PropertyMetadata.CONNECTION_PORT); 
  }
  public void setProperty_ConnectionPort(String value)
  {
    this.setProperty(PropertyMetadata.CONNECTION_PORT,value);
  }
  
  public String getProperty_jbo_locking_mode()
  {
    return this.getProperty(PropertyMetadata.PN_LOCKING_MODE); 
  }
  public void setProperty_jbo_locking_mode(String value)
  {
    this.setProperty(PropertyMetadata.PN_LOCKING_MODE,value);
  }
  
  public String getProperty_jbo_txn_disconnect_level()
  {
    return this.getProperty(PropertyMetadata.ENV_DISCONNECT_LEVEL); 
  }
  public void setProperty_jbo_txn_disconnect_level(String value)
  {
    this.setProperty(PropertyMetadata.ENV_DISCONNECT_LEVEL,value);
  }
  
  public String getProperty_ApplicationPath()
  {
    return this.getProperty(PropertyMetadata.APPLICATION_PATH); 
  }
  public void setProperty_ApplicationPath(String value)
  {
    this.setProperty(PropertyMetadata.APPLICATION_PATH,value);
  }
  
  public String getProperty_AppModuleJndiName()
  {
    return this.getProperty(PropertyMetadata.APPMODULE_JNDI_NAME); 
  }
  public void setProperty_AppModuleJndiName(String value)
  {
    this.setProperty(PropertyMetadata.APPMODULE_JNDI_NAME,value);
  }
  
  public String getProperty_java_naming_security_principal()
  {
    return this.getProperty(PropertyMetadata.SECURITY_PRINCIPAL); 
  }
  public void setProperty_java_naming_security_principal(String value)
  {
    this.setProperty(PropertyMetadata.SECURITY_PRINCIPAL,value);
  }
  
  /**
   * Goes through the same Hashtable path as every other entry. The value is stored as given and
   * read back through toString, with no special handling in this class.
   */
  public String getProperty_java_naming_security_credentials()
  {
    return this.getProperty(PropertyMetadata.SECURITY_CREDENTIALS); 
  }
  public void setProperty_java_naming_security_credentials(String value)
  {
    this.setProperty(PropertyMetadata.SECURITY_CREDENTIALS,value);
  }
  
  public String getProperty_jbo_user_principal()
  {
    return this.getProperty(PropertyMetadata.USER_PRINCIPAL); 
  }
  public void setProperty_jbo_user_principal(String value)
  {
    this.setProperty(PropertyMetadata.USER_PRINCIPAL,value);
  }
  
  public String getProperty_jbo_simulate_remote()
  {
    return this.getProperty(PropertyMetadata.PN_SIMULATE_REMOTE); 
  }
  public void setProperty_jbo_simulate_remote(String value)
  {
    this.setProperty(PropertyMetadata.PN_SIMULATE_REMOTE,value);
  }
  
  public String getProperty_jbo_security_context()
  {
    return this.getProperty(PropertyMetadata.PN_JAAS_CONTEXT); 
  }
  public void setProperty_jbo_security_context(String value)
  {
    this.setProperty(PropertyMetadata.PN_JAAS_CONTEXT,value);
  }
  
  public String getProperty_jbo_object_marshaller()
  {
    return this.getProperty(PropertyMetadata.ENV_OBJ_MARSHALLER); 
  }
  public void setProperty_jbo_object_marshaller(String value)
  {
    this.setProperty(PropertyMetadata.ENV_OBJ_MARSHALLER,value);
  }
  
  public String getProperty_jbo_use_pers_coll()
  {
    return this.getProperty(PropertyMetadata.ENV_USE_PERS_COLL); 
  }
  public void setProperty_jbo_use_pers_coll(String value)
  {
    this.setProperty(PropertyMetadata.ENV_USE_PERS_COLL,value);
  }
  
  public String getProperty_jbo_pers_max_rows_per_node()
  {
    return this.getProperty(PropertyMetadata.ENV_PERS_MAX_ROWS_PER_NODE); 
  }
  public void setProperty_jbo_pers_max_rows_per_node(String value)
  {
    this.setProperty(PropertyMetadata.ENV_PERS_MAX_ROWS_PER_NODE,value);
  }
  
  public String getProperty_jbo_pers_max_active_nodes()
  {
    return this.getProperty(PropertyMetadata.ENV_PERS_MAX_ACTIVE_NODES); 
  }
  public void setProperty_jbo_pers_max_active_nodes(String value)
  {
    this.setProperty(PropertyMetadata.ENV_PERS_MAX_ACTIVE_NODES,value);
  }
  
  public String getProperty_jbo_pcoll_mgr()
  {
    return this.getProperty(PropertyMetadata.ENV_PCOLL_MGR); 
  }
  public void setProperty_jbo_pcoll_mgr(String value)
  {
    this.setProperty(PropertyMetadata.ENV_PCOLL_MGR,value);
  }
  
  public String getProperty_jbo_txn_table_name()
  {
    return this.getProperty(PropertyMetadata.ENV_TXN_TABLE_NAME); 
  }
  public void setProperty_jbo_txn_table_name(String value)
  {
    this.setProperty(PropertyMetadata.ENV_TXN_TABLE_NAME,value);
  }
  
  public String getProperty_jbo_txn_seq_name()
  {
    return this.getProperty(PropertyMetadata.ENV_TXN_SEQ_NAME); 
  }
  public void setProperty_jbo_txn_seq_name(String value)
  {
    this.setProperty(PropertyMetadata.ENV_TXN_SEQ_NAME,value);
  }
  
  public String getProperty_jbo_txn_seq_inc()
  {
    return this.getProperty(PropertyMetadata.ENV_TXN_SEQ_INC); 
  }
  public void setProperty_jbo_txn_seq_inc(String value)
  {
    this.setProperty(PropertyMetadata.ENV_TXN_SEQ_INC,value);
  }
  
  public String getProperty_jbo_control_table_name()
  {
    return this.getProperty(PropertyMetadata.ENV_CONTROL_TABLE_NAME); 
  }
  public void setProperty_jbo_control_table_name(String value)
  {
    this.setProperty(PropertyMetadata.ENV_CONTROL_TABLE_NAME,value);
  }
  
  public String getProperty_jbo_stringmanager_factory_class()
  {
    return this.getProperty(PropertyMetadata.ENV_STRINGMANAGER_FACTORY_CLASS); 
  }
  public void setProperty_jbo_stringmanager_factory_class(String value)
  {
    this.setProperty(PropertyMetadata.ENV_STRINGMANAGER_FACTORY_CLASS,value);
  }
  
  public String getProperty_jbo_domain_date_suppress_zero_time()
  {
    return this.getProperty(PropertyMetadata.DOMAIN_DATE_SUPPRESS_ZERO); 
  }
  public void setProperty_jbo_domain_date_suppress_zero_time(String value)
  {
    this.setProperty(PropertyMetadata.DOMAIN_DATE_SUPPRESS_ZERO,value);
  }
  
  public String getProperty_jbo_domain_bind_sql_date()
  {
    return this.getProperty(PropertyMetadata.DOMAIN_BIND_SQL_DATE); 
  }
  public void setProperty_jbo_domain_bind_sql_date(String value)
  {
    this.setProperty(PropertyMetadata.DOMAIN_BIND_SQL_DATE,value);
  }
  
  public String getProperty_jbo_domain_string_as_bytes_for_raw()
  {
    return this.getProperty(PropertyMetadata.DOMAIN_STRING_AS_BYTES_FOR_RAW); 
  }
  public void setProperty_jbo_domain_string_as_bytes_for_raw(String value)
  {
    this.setProperty(PropertyMetadata.DOMAIN_STRING_AS_BYTES_FOR_RAW,value);
  }
  
  public String getProperty_jbo_fetch_mode()
  {
    return this.getProperty(PropertyMetadata.ENV_FETCH_MODE); 
  }
  public void setProperty_jbo_fetch_mode(String value)
  {
    this.setProperty(PropertyMetadata.ENV_FETCH_MODE,value);
  }
  
  public String getProperty_jbo_323_compatible()
  {
    return this.getProperty(PropertyMetadata.JBO_323_COMPATIBLE); 
  }
  public void setProperty_jbo_323_compatible(String value)
  {
    this.setProperty(PropertyMetadata.JBO_323_COMPATIBLE,value);
  }
  
  public String getProperty_jbo_903_compatible()
  {
    return this.getProperty(PropertyMetadata.JBO_903_COMPATIBLE); 
  }
  public void setProperty_jbo_903_compatible(String value)
  {
    this.setProperty(PropertyMetadata.JBO_903_COMPATIBLE,value);
  }
  
  public String getProperty_JBODynamicObjectsPackage()
  {
    return this.getProperty(PropertyMetadata.DYNAMIC_PACKAGE_NAME); 
  }
  public void setProperty_JBODynamicObjectsPackage(String value)
  {
    this.setProperty(PropertyMetadata.DYNAMIC_PACKAGE_NAME,value);
  }
  
  public String getProperty_MetaObjectContextFactory()
  {
    return this.getProperty(PropertyMetadata.MOM_CONTEXT_FACTORY); 
  }
  public void setProperty_MetaObjectContextFactory(String value)
  {
    this.setProperty(PropertyMetadata.MOM_CONTEXT_FACTORY,value);
  }
  
  public String getProperty_jbo_load_components_lazily()
  {
    return this.getProperty(PropertyMetadata.ENV_LOAD_COMP_LAZILY); 
  }
  public void setProperty_jbo_load_components_lazily(String value)
  {
    this.setProperty(PropertyMetadata.ENV_LOAD_COMP_LAZILY,value);
  }
  
  public String getProperty_MetaObjectContext()
  {
    return this.getProperty(PropertyMetadata.MOM_INITIAL_CONTEXT); 
  }
  public void setProperty_MetaObjectContext(String value)
  {
    this.setProperty(PropertyMetadata.MOM_INITIAL_CONTEXT,value);
  }
  
  public String getProperty_java_naming_factory_initial()
  {
    return this.getProperty(PropertyMetadata.INITIAL_CONTEXT_FACTORY); 
  }
  public void setProperty_java_naming_factory_initial(String value)
  {
    this.setProperty(PropertyMetadata.INITIAL_CONTEXT_FACTORY,value);
  }
  
  public String getProperty_oracle_jbo_usemds()
  {
    return this.getProperty(PropertyMetadata.JBO_MOM_USES_MDS); 
  }
  public void setProperty_oracle_jbo_usemds(String value)
  {
    this.setProperty(PropertyMetadata.JBO_MOM_USES_MDS,value);
  }
  
  public String getProperty_oracle_adfm_usemds()
  {
    return this.getProperty(PropertyMetadata.ADFM_MOM_USES_MDS); 
  }
  public void setProperty_oracle_adfm_usemds(String value)
  {
    this.setProperty(PropertyMetadata.ADFM_MOM_USES_MDS,value);
  }
  
  public String getProperty_ActivateSharedDataHandle()
  {
    return this.getProperty(PropertyMetadata.SHARED_DATA_HANDLE); 
  }
  public void setProperty_ActivateSharedDataHandle(String value)
  {
    this.setProperty(PropertyMetadata.SHARED_DATA_HANDLE,value);
  }
  
  public String getProperty_HandleName()
  {
    return this.getProperty(PropertyMetadata.HANDLE_NAME); 
  }
  public void setProperty_HandleName(String value)
  {
    this.setProperty(PropertyMetadata.HANDLE_NAME,value);
  }
  
  public String getProperty_Factory_Substitution_List()
  {
    return this.getProperty(PropertyMetadata.GLOBAL_SUBSTITUTION); 
  }
  public void setProperty_Factory_Substitution_List(String value)
  {
    this.setProperty(PropertyMetadata.GLOBAL_SUBSTITUTION,value);
  }
  
  public String getProperty_jbo_project()
  {
    return this.getProperty(PropertyMetadata.JBO_PROJECT); 
  }
  public void setProperty_jbo_project(String value)
  {
    this.setProperty(PropertyMetadata.JBO_PROJECT,value);
  }
  
  public String getProperty_jbo_max_cursors()
  {
    return this.getProperty(PropertyMetadata.ENV_MAX_CURSORS); 
  }
  public void setProperty_jbo_max_cursors(String value)
  {
    this.setProperty(PropertyMetadata.ENV_MAX_CURSORS,value);
  }
  
  public String getProperty_jbo_dofailover()
  {
    return this.getProperty(PropertyMetadata.ENV_DO_FAILOVER); 
  }
  public void setProperty_jbo_dofailover(String value)
  {
    this.setProperty(PropertyMetadata.ENV_DO_FAILOVER,value);
  }
  
  public String getProperty_jbo_ampool_writecookietoclient()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_WRITE_COOKIE_TO_CLIENT); 
  }
  public void setProperty_jbo_ampool_writecookietoclient(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_WRITE_COOKIE_TO_CLIENT,value);
  }
  
  public String getProperty_jbo_doconnectionpooling()
  {
    return this.getProperty(PropertyMetadata.ENV_DO_CONNECTION_POOLING); 
  }
  public void setProperty_jbo_doconnectionpooling(String value)
  {
    this.setProperty(PropertyMetadata.ENV_DO_CONNECTION_POOLING,value);
  }
  
  public String getProperty_jbo_recyclethreshold()
  {
    return this.getProperty(PropertyMetadata.ENV_POOL_RECYCLE_THRESHOLD); 
  }
  public void setProperty_jbo_recyclethreshold(String value)
  {
    this.setProperty(PropertyMetadata.ENV_POOL_RECYCLE_THRESHOLD,value);
  }
  
  public String getProperty_jbo_ampool_dynamicjdbccredentials()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_DYNAMIC_JDBC_CREDENTIALS); 
  }
  public void setProperty_jbo_ampool_dynamicjdbccredentials(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_DYNAMIC_JDBC_CREDENTIALS,value);
  }
  
  public String getProperty_jbo_ampool_resetnontransactionalstate()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_RESET_NON_TRANSACTIONAL_STATE); 
  }
  public void setProperty_jbo_ampool_resetnontransactionalstate(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_RESET_NON_TRANSACTIONAL_STATE,value);
  }
  
  public String getProperty_jbo_ampool_connectionstrategyclass()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_CONNECTION_STRATEGY_CLASS_NAME); 
  }
  /**
   * Fires the same single configModified event as setProperty_ConnectionStrategy, because both end
   * in the same private setProperty call with the same key.
   */
  public void setProperty_jbo_ampool_connectionstrategyclass(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_CONNECTION_STRATEGY_CLASS_NAME,value);
  }
  
  public String getProperty_jbo_def_mgr_listener()
  {
    return this.getProperty(PropertyMetadata.ENV_DEF_MGR_LISTENER); 
  }
  public void setProperty_jbo_def_mgr_listener(String value)
  {
    this.setProperty(PropertyMetadata.ENV_DEF_MGR_LISTENER,value);
  }
  
  public String getProperty_jbo_debugoutput()
  {
    return this.getProperty(PropertyMetadata.PN_DEBUG_TYPE); 
  }
  public void setProperty_jbo_debugoutput(String value)
  {
    this.setProperty(PropertyMetadata.PN_DEBUG_TYPE,value);
  }
  
  public String getProperty_jbo_debug_prefix()
  {
    return this.getProperty(PropertyMetadata.PN_DEBUG_PREFIX); 
  }
  public void setProperty_jbo_debug_prefix(String value)
  {
    this.setProperty(PropertyMetadata.PN_DEBUG_PREFIX,value);
  }
  
  public String getProperty_jbo_logging_show_timing()
  {
    return this.getProperty(PropertyMetadata.PN_SHOW_TIMING); 
  }
  public void setProperty_jbo_logging_show_timing(String value)
  {
    this.setProperty(PropertyMetadata.PN_SHOW_TIMING,value);
  }
  
  public String getProperty_jbo_logging_show_function()
  {
    return this.getProperty(PropertyMetadata.PN_SHOW_FUNCTION); 
  }
  public void setProperty_jbo_logging_show_function(String value)
  {
    this.setProperty(PropertyMetadata.PN_SHOW_FUNCTION,value);
  }
  
  public String getProperty_jbo_logging_show_level()
  {
    return this.getProperty(PropertyMetadata.PN_SHOW_LEVEL); 
  }
  public void setProperty_jbo_logging_show_level(String value)
  {
    this.setProperty(PropertyMetadata.PN_SHOW_LEVEL,value);
  }
  
  public String getProperty_jbo_logging_show_linecount()
  {
    return this.getProperty(PropertyMetadata.PN_SHOW_LINECOUNT); 
  }
  public void setProperty_jbo_logging_show_linecount(String value)
  {
    this.setProperty(PropertyMetadata.PN_SHOW_LINECOUNT,value);
  }
  
  public String getProperty_jbo_logging_trace_threshold()
  {
    return this.getProperty(PropertyMetadata.PN_TRACE_THRESHOLD); 
  }
  public void setProperty_jbo_logging_trace_threshold(String value)
  {
    this.setProperty(PropertyMetadata.PN_TRACE_THRESHOLD,value);
  }
  
  public String getProperty_jbo_jdbc_driver_verbose()
  {
    return this.getProperty(PropertyMetadata.PN_JDBC_DRIVER_VERBOSE); 
  }
  public void setProperty_jbo_jdbc_driver_verbose(String value)
  {
    this.setProperty(PropertyMetadata.PN_JDBC_DRIVER_VERBOSE,value);
  }
  
  public String getProperty_oracle_home()
  {
    return this.getProperty(PropertyMetadata.PN_BC4J_ORACLE_HOME); 
  }
  public void setProperty_oracle_home(String value)
  {
    this.setProperty(PropertyMetadata.PN_BC4J_ORACLE_HOME,value);
  }
  
  public String getProperty_oc4j_name()
  {
    return this.getProperty(PropertyMetadata.PN_OC4J_INSTANCE_NAME); 
  }
  public void setProperty_oc4j_name(String value)
  {
    this.setProperty(PropertyMetadata.PN_OC4J_INSTANCE_NAME,value);
  }
  
  public String getProperty_jbo_ejb_txntimeout()
  {
    return this.getProperty(PropertyMetadata.ENV_EJB_TRANSACTION_TIMEOUT); 
  }
  public void setProperty_jbo_ejb_txntimeout(String value)
  {
    this.setProperty(PropertyMetadata.ENV_EJB_TRANSACTION_TIMEOUT,value);
  }
  
  public String getProperty_jbo_ejb_txntype()
  {
    return this.getProperty(PropertyMetadata.ENV_EJB_TXN_TYPE); 
  }
  public void setProperty_jbo_ejb_txntype(String value)
  {
    this.setProperty(PropertyMetadata.ENV_EJB_TXN_TYPE,value);
  }
  
  public String getProperty_jbo_ampool_sessioncookiefactoryclass()
  {
    return this.getProperty(PropertyMetadata.ENV_AMPOOL_COOKIE_FACTORY_CLASS_NAME); 
  }
  public void setProperty_jbo_ampool_sessioncookiefactoryclass(String value)
  {
    this.setProperty(PropertyMetadata.ENV_AMPOOL_COOKIE_FACTORY_CLASS_NAME,value);
  }
  
  public String getProperty_ord_qp_plugins_page()
  {
    return this.getProperty(PropertyMetadata.ORD_QP_PLUGINS_PAGE); 
  }
  public void setProperty_ord_qp_plugins_page(String value)
  {
    this.setProperty(PropertyMetadata.ORD_QP_PLUGINS_PAGE,value);
  }
  
  public String getProperty_ord_rp_plugins_page()
  {
    return this.getProperty(PropertyMetadata.ORD_RP_PLUGINS_PAGE); 
  }
  public void setProperty_ord_rp_plugins_page(String value)
  {
    this.setProperty(PropertyMetadata.ORD_RP_PLUGINS_PAGE,value);
  }
  
  public String getProperty_ord_qp_classid()
  {
    return this.getProperty(PropertyMetadata.ORD_QP_CLASS_ID); 
  }
  public void setProperty_ord_qp_classid(String value)
  {
    this.setProperty(PropertyMetadata.ORD_QP_CLASS_ID,value);
  }
  
  public String getProperty_jbo_security_enforce()
  {
    return this.getProperty(PropertyMetadata.ENV_SECURITY_ENFORCE); 
  }
  public void setProperty_jbo_security_enforce(String value)
  {
    this.setProperty(PropertyMetadata.ENV_SECURITY_ENFORCE,value);
  }
  
  public String getProperty_jbo_security_loginmodule()
  {
    return this.getProperty(PropertyMetadata.ENV_SECURITY_LOGINMODULE); 
  }
  public void setProperty_jbo_security_loginmodule(String value)
  {
    this.setProperty(PropertyMetadata.ENV_SECURITY_LOGINMODULE,value);
  }
  
  public String getProperty_jbo_security_config()
  {
    return this.getProperty(PropertyMetadata.ENV_SECURITY_CONFIG); 
  }
  public void setProperty_jbo_security_config(String value)
  {
    this.setProperty(PropertyMetadata.ENV_SECURITY_CONFIG,value);
  }
  
  public String getProperty_jbo_server_useNullDbTransaction()
  {
    return this.getProperty(PropertyMetadata.JBO_SERVER_USE_NULLDBTRANSACTION); 
  }
  public void setProperty_jbo_server_useNullDbTransaction(String value)
  {
    this.setProperty(PropertyMetadata.JBO_SERVER_USE_NULLDBTRANSACTION,value);
  }
  
  public String getProperty_jbo_domain_reopenblobstream()
  {
    return this.getProperty(PropertyMetadata.JBO_BLOB_REOPEN_STREAM); 
  }
  public void setProperty_jbo_domain_reopenblobstream(String value)
  {
    this.setProperty(PropertyMetadata.JBO_BLOB_REOPEN_STREAM,value);
  }

  /**
   * Walks from the module to its package, then to the package's config file, and asks for the
   * table registered under the current name. It runs afresh on every get and set, so there is no
   * local copy to keep in sync. The result is used directly, with no handling here for a name the
   * file does not know.
   */
  private Hashtable getConfig()
  {
    return this.appModule.getPackage().getConfigFile().getConfiguration(this.name);
  }
  
  /**
   * Raw lookup without any default. The metadata overload uses it, and so does the static
   * getProperty(JboConfig, String), whose callers therefore get null rather than a default for a
   * missing entry.
   */
  private String getProperty(String propName)
  {
    Object property = this.getConfig().get(propName);
    // setProperty accepts any Object, so stored values need not be Strings. toString turns, say,
    // an Integer 10 into "10". A missing key yields null rather than an exception.
    return (property == null ? null : property.toString());
  }
  
  /**
   * Resolves the metadata to its string name and then applies the fallback. All the public getters
   * come through here.
   */
  private String getProperty(PropertyMetadata property)
  {
    String propValue = this.getProperty(property.getName());
    // Example: with no entry for the key and a metadata default of "false", the getter returns
    // "false". Once "true" is stored it returns "true". A stored value always takes precedence
    // over the default.
    return (propValue != null ? propValue : property.getDefault());
  }
  
  /**
   * Write path for every setter and for the static setProperty. The steps run in this order:
   * update the table, store it back, then notify.
   */
  private void setProperty(String propName, Object propValue)
  {
    Hashtable propList = this.getConfig();
    // Hashtable rejects null values, so a null passed to any setter throws NullPointerException
    // here. In that case nothing is stored and no event is sent.
    propList.put(propName,propValue);
    // Stores the table back under the same name, so the update takes effect in the config file
    // whether or not getConfiguration handed out the stored table itself.
    this.appModule.getPackage().getConfigFile().setConfiguration(this.name,propList);
    // Sent after the write-back, with this element as the event source. It fires once per call, so
    // setting five properties sends five events.
    this.listener.configModified(new EventObject(this));
  }
  
  /**
   * Setter-side counterpart of the metadata getter. It maps the constant to its name and
   * delegates; writes involve no default.
   */
  private void setProperty(PropertyMetadata property, Object propValue)
  {
    this.setProperty(property.getName(), propValue);
  }

  /**
   *  Dynamic code generation
   */
  public static void main(String[] args) throws Exception
  {
    // Not used by the element at runtime. When run as a program, it prints Java source text for
    // accessor pairs that do not yet exist on this class.
    Class metadataClass = PropertyMetadata.class;
    // getFields returns only public fields, including inherited ones. The modifier test below
    // narrows them further to static final constants.
    Field[] fields = metadataClass.getFields();
    for (int i=0;i<fields.length;i++)
    {
      int modifiers = fields[i].getModifiers();
      // Only fields whose declared type is exactly PropertyMetadata qualify. The equals test on
      // the declared type rejects fields declared as any other type, including a subtype.
      if (Modifier.isStatic(modifiers) && 
          Modifier.isPublic(modifiers) &&
          Modifier.isFinal(modifiers) &&
          fields[i].getType().equals(PropertyMetadata.class))
      {
        // Prints the field name first, so each block of output can be matched to the constant it
        // came from.
        System.out.println(fields[i].getName());
        // The field is static, so get is given null instead of an instance.
        PropertyMetadata propertyMetadata = (PropertyMetadata)fields[i].get(null);
        // The field name is used only to build the constant reference in the printed code. The
        // method names come from the property's own name inside printMethod.
        JboConfig.printMethod(fields[i].getName(), propertyMetadata);
      }
    }
    
  }
  
  /**
   * private method used for dynamic code generation
   * */
  private static void printMethod(String fieldName, PropertyMetadata propertyMetadata)
  {
    // Builds a fully qualified reference of the form PropertyMetadata's class name, a dot and the
    // field name, so the printed code compiles without relying on an import.
    String className = PropertyMetadata.class.getName();
    String propName = className + "." + fieldName;
    
    // Derived from propertyMetadata.getName(), not from the field name, so the generated method
    // name and the constant it reads can differ in spelling. For example, a property named a.b-c
    // yields getProperty_a_b_c.
    String getterName = getGetterNameForProperty(propertyMetadata);
    
    // An empty parameter array matches only a no-argument method. If a public getter with that
    // name already exists, only its name is printed, so existing methods are listed rather than
    // generated again.
    if (methodExists(getterName, new Class[0]))
    {
      System.out.println(getterName);
    } else
    {
      // The printed getter calls this.getProperty with a PropertyMetadata constant, which resolves
      // to the private metadata overload and so applies the default.
      System.out.println("public String " + getterName + "(){");
      System.out.println("    return this.getProperty(" + propName + ");");
      System.out.println("}");
      System.out.println("");
    }
    
    String setterName = getSetterNameForProperty(propertyMetadata);
    
    // The setter is looked up with a single String parameter, matching the signature the printed
    // code would declare.
    if (methodExists(setterName, new Class[]{String.class}))
    {
      System.out.println(setterName);
    } else
    {
      // The printed setter forwards to the private metadata setProperty, the same path the setters
      // already in the class use.
      System.out.println("public void " + setterName + "(String value){");
      System.out.println("    this.setProperty(" + propName + ",value);");
      System.out.println("}");
      System.out.println("");
    }
  }
  
  /**
   * Checks if a method whith the specified name and parameter list already exists.
   * */
  private static boolean methodExists(String methodName, Class[] parameterTypes)
  {
    // Class.getMethod sees only public methods, including inherited ones. The private getProperty
    // and setProperty helpers are never matched, and the generated names all carry a suffix after
    // getProperty_ or setProperty_, so they never equal the helpers' names.
    Class configClass = JboConfig.class;
    try
    {
      configClass.getMethod(methodName, parameterTypes);
    } catch (NoSuchMethodException e)
    {
      // A missing method is reported as false. Only NoSuchMethodException is caught; any other
      // exception from getMethod propagates to main.
      return false;
    }
    return true;
  }
  
  /**
   * Gets the JboConfig property value
   */
  public static String getProperty(JboConfig config, PropertyMetadata prop)
  {
    // Public route to the private metadata read. Code that holds a PropertyMetadata can read any
    // property, with its default applied, without calling a named getter.
    return config.getProperty(prop);
  }

  /**
   * Gets the JboConfig property value
   */
  public static String getProperty(JboConfig config, String propName)
  {
    // Unlike the overload above, returns null for a missing entry, because a raw name carries no
    // default.
    return config.getProperty(propName);
  }

  /**
   * Sets the property for the specified config
   */
  public static void setProperty(JboConfig config, String propName, Object propValue)
  {
    // The only write entry point that takes a raw name. The value goes through the same put,
    // write-back and event as the named setters, and a null value fails the same way.
    config.setProperty(propName,propValue);
  }
  
  /**
   * convenience method used for generation
   * */
  public static String getGetterNameForProperty(PropertyMetadata propMetadata)
  {
    // Produces the naming used by every accessor in this class. A caller can therefore turn a
    // PropertyMetadata into a method name and look it up by reflection, as main does through
    // methodExists.
    return "getProperty_" + getSafeMethodName(propMetadata);
  }
  /**
   * see getGetterNameForProperty()
   * */
  public static String getSetterNameForProperty(PropertyMetadata propMetadata)
  {
    // Uses the same suffix as the getter with the setProperty_ prefix, so the two names of each
    // pair differ only in the prefix.
    return "setProperty_" + getSafeMethodName(propMetadata);
  }
  
  /**
   * see getGetterNameForProperty()
   * */
  private static String getSafeMethodName(PropertyMetadata propMetadata)
  {
    // Replaces only '.' and '-' with '_'. For example, jbo.ampool.maxpoolsize becomes
    // jbo_ampool_maxpoolsize, and every other character is left as it is.
    return propMetadata.getName().replace('.','_').replace('-','_');
  }
 
	/**
	 * The configuration is a leaf in the element tree. getChildren returns null rather than an
	 * empty iterator, consistent with this false.
	 */
	public boolean mayHaveChildren() {
		return false;
	}

	/**
	 * Callers check mayHaveChildren before using this, since iterating the null result directly
	 * would throw a NullPointerException.
	 */
	public Iterator getChildren() {
		return null;
	}

	/**
	 * Always the same instance created in the constructor, never a new one per call.
	 */
	public Attributes getAttributes() {
		return _attributes;
	}

	/**
	 * The element's data is the element itself, so a consumer of getData gets back this JboConfig
	 * with all its accessors.
	 */
	public Object getData() {
		return this;
	}


	/**
	 * Both labels return the current name, so they change as soon as setName is called.
	 */
	public String getShortLabel() {
		return getName();
	}

	public String getLongLabel() {
		return getName();
	}

	/**
	 * No icon is supplied; null is returned.
	 */
	public Icon getIcon() {
		return null;
	}

	/**
	 * The tooltip shows the same name as the labels, not any property value.
	 */
	public String getToolTipText() {
		return getName();
	}
}
