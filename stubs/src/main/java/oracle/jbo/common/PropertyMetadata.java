// Working replacement for the business components runtime's configuration property metadata: each configuration property's name, default and description, with lookup by name and pluggable defaults.
package oracle.jbo.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

public class PropertyMetadata
{
  private static HashMap sByName;
  private static final HashMap sDelegates = new HashMap();

  private final String mName;
  private final String mDefault;
  private final String mDescription;

  public PropertyMetadata(String name, String defaultValue, String description)
  {
    mName = name;
    mDefault = defaultValue;
    mDescription = description;
  }

  public String getName()
  {
    return mName;
  }

  /**
   * The default value: from the delegate registered for this property, else the built-in one.
   */
  public String getDefault()
  {
    PropertyMetadataListener delegate = (PropertyMetadataListener) sDelegates.get(this);
    return delegate != null ? delegate.getDefault() : mDefault;
  }

  public String getDescription()
  {
    return mDescription != null ? mDescription : mName;
  }

  /**
   * The value of this property in the runtime's properties (PropertyManager), else its default.
   */
  public String getProperty()
  {
    String value = PropertyManager.getProperty(mName);
    return value != null ? value : getDefault();
  }

  public String toString()
  {
    return mName;
  }

  /**
   * The metadata of a property name; null for a name that has none.
   */
  public static synchronized PropertyMetadata findProperty(String name)
  {
    if (sByName == null)
    {
      sByName = new HashMap();
      Field[] fields = PropertyMetadata.class.getFields();
      for (int i = 0; i < fields.length; i++)
      {
        if (Modifier.isStatic(fields[i].getModifiers()) && fields[i].getType() == PropertyMetadata.class)
        {
          try
          {
            PropertyMetadata pm = (PropertyMetadata) fields[i].get(null);
            sByName.put(pm.getName(), pm);
          }
          catch (IllegalAccessException ex)
          {
          }
        }
      }
    }
    return (PropertyMetadata) sByName.get(name);
  }

  /**
   * Lets listener give the default of property.
   */
  public static void registerDelegate(PropertyMetadata property, PropertyMetadataListener listener)
  {
    sDelegates.put(property, listener);
  }

  /**
   * Most properties here have a null default in this stub, so `getProperty` gives null for them
   * when unset. Only `DeployPlatform` ("LOCAL") and `jbo.SQLBuilder` ("Oracle") carry a default.
   * In the business components library, many of these, such as the application module pool sizes,
   * have built-in defaults.
   */
  public static final PropertyMetadata ADFM_MOM_USES_MDS = new PropertyMetadata("oracle.adfm.usemds", null, null);
  public static final PropertyMetadata AM_RELEASE_MODE = new PropertyMetadata("RELEASE.MODE", null, null);
  public static final PropertyMetadata APPLICATION_PATH = new PropertyMetadata("ApplicationPath", null, null);
  public static final PropertyMetadata APPMODULE_JNDI_NAME = new PropertyMetadata("AppModuleJndiName", null, null);
  public static final PropertyMetadata CONNECTION_MODE = new PropertyMetadata("ConnectionMode", null, null);
  public static final PropertyMetadata CONNECTION_PORT = new PropertyMetadata("ConnectionPort", null, null);
  public static final PropertyMetadata DEPLOY_PLATFORM = new PropertyMetadata("DeployPlatform", "LOCAL", null);
  public static final PropertyMetadata DOMAIN_BIND_SQL_DATE = new PropertyMetadata("jbo.domain.bind.sql.date", null, null);
  public static final PropertyMetadata DOMAIN_DATE_SUPPRESS_ZERO = new PropertyMetadata("jbo.domain.date.suppress.zero.time", null, null);
  public static final PropertyMetadata DOMAIN_STRING_AS_BYTES_FOR_RAW = new PropertyMetadata("jbo.domain.string.as.bytes.for.raw", null, null);
  public static final PropertyMetadata DYNAMIC_PACKAGE_NAME = new PropertyMetadata("JBODynamicObjectsPackage", null, null);
  public static final PropertyMetadata EJB_DISCONNECT_ON_TXN_COMPLETION = new PropertyMetadata("jbo.ejb.txn.disconnect.on.completion", null, null);
  public static final PropertyMetadata ENV_AMPOOL_CONNECTION_STRATEGY_CLASS_NAME = new PropertyMetadata("ConnectionStrategy", null, null);
  public static final PropertyMetadata ENV_AMPOOL_COOKIE_FACTORY_CLASS_NAME = new PropertyMetadata("jbo.ampool.sessioncookiefactoryclass", null, null);
  public static final PropertyMetadata ENV_AMPOOL_DO_AM_POOLING = new PropertyMetadata("jbo.ampool.doampooling", null, null);
  public static final PropertyMetadata ENV_AMPOOL_DYNAMIC_JDBC_CREDENTIALS = new PropertyMetadata("jbo.ampool.dynamicjdbccredentials", null, null);
  public static final PropertyMetadata ENV_AMPOOL_INIT_POOL_SIZE = new PropertyMetadata("jbo.ampool.initpoolsize", null, null);
  public static final PropertyMetadata ENV_AMPOOL_IS_USE_EXCLUSIVE = new PropertyMetadata("jbo.ampool.isuseexclusive", null, null);
  public static final PropertyMetadata ENV_AMPOOL_MAX_AVAIL_SIZE = new PropertyMetadata("jbo.ampool.maxavailablesize", null, null);
  public static final PropertyMetadata ENV_AMPOOL_MAX_INACTIVE_AGE = new PropertyMetadata("jbo.ampool.maxinactiveage", null, null);
  public static final PropertyMetadata ENV_AMPOOL_MAX_POOL_SIZE = new PropertyMetadata("jbo.ampool.maxpoolsize", null, null);
  public static final PropertyMetadata ENV_AMPOOL_MIN_AVAIL_SIZE = new PropertyMetadata("jbo.ampool.minavailablesize", null, null);
  public static final PropertyMetadata ENV_AMPOOL_MONITOR_SLEEP_INTERVAL = new PropertyMetadata("jbo.ampool.monitorsleepinterval", null, null);
  public static final PropertyMetadata ENV_AMPOOL_RESET_NON_TRANSACTIONAL_STATE = new PropertyMetadata("jbo.ampool.resetnontransactionalstate", null, null);
  public static final PropertyMetadata ENV_AMPOOL_TIME_TO_LIVE = new PropertyMetadata("jbo.ampool.timetolive", null, null);
  public static final PropertyMetadata ENV_AMPOOL_WRITE_COOKIE_TO_CLIENT = new PropertyMetadata("jbo.ampool.writecookietoclient", null, null);
  public static final PropertyMetadata ENV_BC4J_CONNECT_FAILOVER = new PropertyMetadata("jbo.connectfailover", null, null);
  public static final PropertyMetadata ENV_CONTROL_TABLE_NAME = new PropertyMetadata("jbo.control.table.name", null, null);
  public static final PropertyMetadata ENV_DBTRANSACTION_FACTORY_CLASS = new PropertyMetadata("TransactionFactory", null, null);
  public static final PropertyMetadata ENV_DEFAULT_COUNTRY = new PropertyMetadata("jbo.default.country", null, null);
  public static final PropertyMetadata ENV_DEFAULT_LANGUAGE = new PropertyMetadata("jbo.default.language", null, null);
  public static final PropertyMetadata ENV_DEFAULT_LOCALE_VARIANT = new PropertyMetadata("jbo.default.locale.variant", null, null);
  public static final PropertyMetadata ENV_DEF_MGR_LISTENER = new PropertyMetadata("jbo.def.mgr.listener", null, null);
  public static final PropertyMetadata ENV_DISCONNECT_LEVEL = new PropertyMetadata("jbo.txn.disconnect.level", null, null);
  public static final PropertyMetadata ENV_DO_CONNECTION_POOLING = new PropertyMetadata("jbo.doconnectionpooling", null, null);
  public static final PropertyMetadata ENV_DO_FAILOVER = new PropertyMetadata("jbo.dofailover", null, null);
  public static final PropertyMetadata ENV_EJB_TRANSACTION_TIMEOUT = new PropertyMetadata("jbo.ejb.txntimeout", null, null);
  public static final PropertyMetadata ENV_EJB_TXN_TYPE = new PropertyMetadata("jbo.ejb.txntype", null, null);
  public static final PropertyMetadata ENV_ENTITYROWSET_MODE = new PropertyMetadata("jbo.assoc.consistent", null, null);
  public static final PropertyMetadata ENV_FETCH_MODE = new PropertyMetadata("jbo.fetch.mode", null, null);
  public static final PropertyMetadata ENV_INIT_JDBC_POOL_SIZE = new PropertyMetadata("jbo.initpoolsize", null, null);
  public static final PropertyMetadata ENV_JBO_EJB_USE_AMPOOL = new PropertyMetadata("jbo.ejb.useampool", null, null);
  public static final PropertyMetadata ENV_JBO_SCHEMA = new PropertyMetadata("oracle.jbo.schema", null, null);
  public static final PropertyMetadata ENV_JBO_XML_VALIDATION = new PropertyMetadata("jbo.xml.validation", null, null);
  public static final PropertyMetadata ENV_JDBC_POOL_MAX_AVAIL_SIZE = new PropertyMetadata("jbo.poolmaxavailablesize", null, null);
  public static final PropertyMetadata ENV_JDBC_POOL_MAX_INACTIVE_AGE = new PropertyMetadata("jbo.poolmaxinactiveage", null, null);
  public static final PropertyMetadata ENV_JDBC_POOL_MIN_AVAIL_SIZE = new PropertyMetadata("jbo.poolminavailablesize", null, null);
  public static final PropertyMetadata ENV_JDBC_POOL_MONITOR_SLEEP_INTERVAL = new PropertyMetadata("jbo.poolmonitorsleepinterval", null, null);
  public static final PropertyMetadata ENV_JDBC_POOL_REQUEST_TIMEOUT = new PropertyMetadata("jbo.poolrequesttimeout", null, null);
  public static final PropertyMetadata ENV_JDBC_POOL_TIME_TO_LIVE = new PropertyMetadata("jbo.pooltimetolive", null, null);
  public static final PropertyMetadata ENV_LOAD_COMP_LAZILY = new PropertyMetadata("jbo.load.components.lazily", null, null);
  public static final PropertyMetadata ENV_MAX_CURSORS = new PropertyMetadata("jbo.max.cursors", null, null);
  public static final PropertyMetadata ENV_MAX_JDBC_POOL_SIZE = new PropertyMetadata("jbo.maxpoolsize", null, null);
  public static final PropertyMetadata ENV_MAX_PASSIVATION_STACK_SIZE = new PropertyMetadata("jbo.maxpassivationstacksize", null, null);
  public static final PropertyMetadata ENV_MAX_POOL_COOKIE_AGE = new PropertyMetadata("jbo.maxpoolcookieage", null, null);
  public static final PropertyMetadata ENV_OBJ_MARSHALLER = new PropertyMetadata("jbo.object.marshaller", null, null);
  public static final PropertyMetadata ENV_PASSIVATION_SAVE_FOR_LATER = new PropertyMetadata("jbo.saveforlater", null, null);
  public static final PropertyMetadata ENV_PASSIVATION_STORE = new PropertyMetadata("jbo.passivationstore", null, null);
  public static final PropertyMetadata ENV_PCOLL_MGR = new PropertyMetadata("jbo.pcoll.mgr", null, null);
  public static final PropertyMetadata ENV_PERS_MAX_ACTIVE_NODES = new PropertyMetadata("jbo.pers.max.active.nodes", null, null);
  public static final PropertyMetadata ENV_PERS_MAX_ROWS_PER_NODE = new PropertyMetadata("jbo.pers.max.rows.per.node", null, null);
  public static final PropertyMetadata ENV_POOL_CLASS_NAME = new PropertyMetadata("PoolClassName", null, null);
  public static final PropertyMetadata ENV_POOL_RECYCLE_THRESHOLD = new PropertyMetadata("jbo.recyclethreshold", null, null);
  public static final PropertyMetadata ENV_SECURITY_CONFIG = new PropertyMetadata("jbo.security.config", null, null);
  public static final PropertyMetadata ENV_SECURITY_ENFORCE = new PropertyMetadata("jbo.security.enforce", null, null);
  public static final PropertyMetadata ENV_SECURITY_LOGINMODULE = new PropertyMetadata("jbo.security.loginmodule", null, null);
  public static final PropertyMetadata ENV_SESSION_CLASS = new PropertyMetadata("SessionClass", null, null);
  public static final PropertyMetadata ENV_SNAPSHOT_STORE_UNDO = new PropertyMetadata("jbo.snapshotstore.undo", null, null);
  public static final PropertyMetadata ENV_STRINGMANAGER_FACTORY_CLASS = new PropertyMetadata("jbo.stringmanager.factory.class", null, null);
  public static final PropertyMetadata ENV_TXN_HANDLE_AFTER_POST_EXC = new PropertyMetadata("jbo.txn.handleafterpostexc", null, null);
  public static final PropertyMetadata ENV_TXN_SEQ_INC = new PropertyMetadata("jbo.txn.seq.inc", null, null);
  public static final PropertyMetadata ENV_TXN_SEQ_NAME = new PropertyMetadata("jbo.txn.seq.name", null, null);
  public static final PropertyMetadata ENV_TXN_TABLE_NAME = new PropertyMetadata("jbo.txn.table.name", null, null);
  public static final PropertyMetadata ENV_USE_PERS_COLL = new PropertyMetadata("jbo.use.pers.coll", null, null);
  public static final PropertyMetadata ENV_VIEWLINK_MODE = new PropertyMetadata("jbo.viewlink.consistent", null, null);
  public static final PropertyMetadata ENV_VO_TRACK_INSERT = new PropertyMetadata("jbo.passivation.TrackInsert", null, null);
  public static final PropertyMetadata GLOBAL_SUBSTITUTION = new PropertyMetadata("Factory.Substitution.List", null, null);
  public static final PropertyMetadata HANDLE_NAME = new PropertyMetadata("HandleName", null, null);
  public static final PropertyMetadata HOST_NAME = new PropertyMetadata("HostName", null, null);
  public static final PropertyMetadata INITIAL_CONTEXT_FACTORY = new PropertyMetadata("java.naming.factory.initial", null, null);
  public static final PropertyMetadata INTERNAL_CONNECTION_PARAMS = new PropertyMetadata("jbo.server.internal.connection", null, null);
  public static final PropertyMetadata IS_LAZY_LOADING_TRUE = new PropertyMetadata("IsLazyLoadingTrue", null, null);
  public static final PropertyMetadata JBO_323_COMPATIBLE = new PropertyMetadata("jbo.323.compatible", null, null);
  public static final PropertyMetadata JBO_903_COMPATIBLE = new PropertyMetadata("jbo.903.compatible", null, null);
  public static final PropertyMetadata JBO_BLOB_REOPEN_STREAM = new PropertyMetadata("jbo.domain.reopenblobstream", null, null);
  public static final PropertyMetadata JBO_MOM_USES_MDS = new PropertyMetadata("oracle.jbo.usemds", null, null);
  public static final PropertyMetadata JBO_PROJECT = new PropertyMetadata("jbo.project", null, null);
  public static final PropertyMetadata JBO_SERVER_USE_NULLDBTRANSACTION = new PropertyMetadata("jbo.server.useNullDbTransaction", null, null);
  public static final PropertyMetadata JDBC_DATA_BYTES_CONVERSION = new PropertyMetadata("jbo.jdbc.bytes.conversion", null, null);
  public static final PropertyMetadata MOM_CONTEXT_FACTORY = new PropertyMetadata("MetaObjectContextFactory", null, null);
  public static final PropertyMetadata MOM_INITIAL_CONTEXT = new PropertyMetadata("MetaObjectContext", null, null);
  public static final PropertyMetadata ORD_HTTP_MAX_MEMORY = new PropertyMetadata("ord.HttpMaxMemory", null, null);
  public static final PropertyMetadata ORD_HTTP_TEMP_DIR = new PropertyMetadata("ord.HttpTempDir", null, null);
  public static final PropertyMetadata ORD_QP_CLASS_ID = new PropertyMetadata("ord.qp.classid", null, null);
  public static final PropertyMetadata ORD_QP_CODE_BASE = new PropertyMetadata("ord.qp.codebase", null, null);
  public static final PropertyMetadata ORD_QP_PLUGINS_PAGE = new PropertyMetadata("ord.qp.plugins.page", null, null);
  public static final PropertyMetadata ORD_RETRIEVE_PATH = new PropertyMetadata("ord.RetrievePath", null, null);
  public static final PropertyMetadata ORD_RP_CLASS_ID = new PropertyMetadata("ord.rp.classid", null, null);
  public static final PropertyMetadata ORD_RP_CODE_BASE = new PropertyMetadata("ord.rp.codebase", null, null);
  public static final PropertyMetadata ORD_RP_PLUGINS_PAGE = new PropertyMetadata("ord.rp.plugins.page", null, null);
  public static final PropertyMetadata ORD_WMP_CLASS_ID = new PropertyMetadata("ord.wmp.classid", null, null);
  public static final PropertyMetadata ORD_WMP_CODE_BASE = new PropertyMetadata("ord.wmp.codebase", null, null);
  public static final PropertyMetadata ORD_WMP_PLUGINS_PAGE = new PropertyMetadata("ord.wmp.plugins.page", null, null);
  public static final PropertyMetadata PN_ABSTRACT_BASE_CHECK = new PropertyMetadata("jbo.abstract.base.check", null, null);
  public static final PropertyMetadata PN_ASSOC_WHERE_EARLY_SET = new PropertyMetadata("jbo.assoc.where.early.set", null, null);
  public static final PropertyMetadata PN_BC4J_ORACLE_HOME = new PropertyMetadata("oracle.home", null, null);
  public static final PropertyMetadata PN_DBTIME_QUERY = new PropertyMetadata("jbo.sql92.DbTimeQuery", null, null);
  public static final PropertyMetadata PN_DEBUG_PREFIX = new PropertyMetadata("jbo.debug.prefix", null, null);
  public static final PropertyMetadata PN_DEBUG_TYPE = new PropertyMetadata("jbo.debugoutput", null, null);
  public static final PropertyMetadata PN_JAAS_CONTEXT = new PropertyMetadata("jbo.security.context", null, null);
  public static final PropertyMetadata PN_JBO_JDBC_TRACE = new PropertyMetadata("jbo.jdbc.trace", null, null);
  public static final PropertyMetadata PN_JDBC_DRIVER_CLASS = new PropertyMetadata("jbo.sql92.JdbcDriverClass", null, null);
  public static final PropertyMetadata PN_JDBC_DRIVER_VERBOSE = new PropertyMetadata("jbo.jdbc.driver.verbose", null, null);
  public static final PropertyMetadata PN_LOCKING_MODE = new PropertyMetadata("jbo.locking.mode", null, null);
  public static final PropertyMetadata PN_OC4J_INSTANCE_NAME = new PropertyMetadata("oc4j.name", null, null);
  public static final PropertyMetadata PN_POOL_MANAGER = new PropertyMetadata("jbo.ConnectionPoolManager", null, null);
  public static final PropertyMetadata PN_SHOW_FUNCTION = new PropertyMetadata("jbo.logging.show.function", null, null);
  public static final PropertyMetadata PN_SHOW_LEVEL = new PropertyMetadata("jbo.logging.show.level", null, null);
  public static final PropertyMetadata PN_SHOW_LINECOUNT = new PropertyMetadata("jbo.logging.show.linecount", null, null);
  public static final PropertyMetadata PN_SHOW_TIMING = new PropertyMetadata("jbo.logging.show.timing", null, null);
  public static final PropertyMetadata PN_SIMULATE_REMOTE = new PropertyMetadata("jbo.simulate.remote", null, null);
  public static final PropertyMetadata PN_SQL92_LOCKTRAILER = new PropertyMetadata("jbo.sql92.LockTrailer", null, null);
  public static final PropertyMetadata PN_SQLBUILDERIMPL = new PropertyMetadata("jbo.SQLBuilder", "Oracle", null);
  public static final PropertyMetadata PN_SQLTYPEMAP = new PropertyMetadata("jbo.TypeMapEntries", null, null);
  public static final PropertyMetadata PN_TRACE_THRESHOLD = new PropertyMetadata("jbo.logging.trace.threshold", null, null);
  public static final PropertyMetadata PN_VIEWCRITERIA_ADAPTER = new PropertyMetadata("jbo.ViewCriteriaAdapter", null, null);
  public static final PropertyMetadata SECURITY_CREDENTIALS = new PropertyMetadata("java.naming.security.credentials", null, null);
  public static final PropertyMetadata SECURITY_PRINCIPAL = new PropertyMetadata("java.naming.security.principal", null, null);
  public static final PropertyMetadata SHARED_DATA_HANDLE = new PropertyMetadata("ActivateSharedDataHandle", null, null);
  public static final PropertyMetadata TEMPORARY_FILES_HOME = new PropertyMetadata("jbo.tmpdir", null, null);
  public static final PropertyMetadata USER_PRINCIPAL = new PropertyMetadata("jbo.user.principal", null, null);
  public static final PropertyMetadata USE_DEFINE_COLUMN_LENGTH = new PropertyMetadata("oracle.jbo.defineColumnLength", null, null);
}
