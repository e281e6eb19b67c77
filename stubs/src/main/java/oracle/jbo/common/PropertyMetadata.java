// Working replacement for the business components runtime's PropertyMetadata.
package oracle.jbo.common;

public class PropertyMetadata
{
  public String getDefault()
  {
    return null;
  }

  public String getDescription()
  {
    return null;
  }

  public String getName()
  {
    return null;
  }

  public static final String ADFM_MOM_USES_MDS = "ADFM_MOM_USES_MDS";

  public static final String AM_RELEASE_MODE = "AM_RELEASE_MODE";

  public static final String APPLICATION_PATH = "APPLICATION_PATH";

  public static final String APPMODULE_JNDI_NAME = "APPMODULE_JNDI_NAME";

  public static final String CONNECTION_MODE = "CONNECTION_MODE";

  public static final String CONNECTION_PORT = "CONNECTION_PORT";

  public static final String DEPLOY_PLATFORM = "DEPLOY_PLATFORM";

  public static final String DOMAIN_BIND_SQL_DATE = "DOMAIN_BIND_SQL_DATE";

  public static final String DOMAIN_DATE_SUPPRESS_ZERO = "DOMAIN_DATE_SUPPRESS_ZERO";

  public static final String DOMAIN_STRING_AS_BYTES_FOR_RAW = "DOMAIN_STRING_AS_BYTES_FOR_RAW";

  public static final String DYNAMIC_PACKAGE_NAME = "DYNAMIC_PACKAGE_NAME";

  public static final String EJB_DISCONNECT_ON_TXN_COMPLETION = "EJB_DISCONNECT_ON_TXN_COMPLETION";

  public static final String ENV_AMPOOL_CONNECTION_STRATEGY_CLASS_NAME = "ENV_AMPOOL_CONNECTION_STRATEGY_CLASS_NAME";

  public static final String ENV_AMPOOL_COOKIE_FACTORY_CLASS_NAME = "ENV_AMPOOL_COOKIE_FACTORY_CLASS_NAME";

  public static final String ENV_AMPOOL_DO_AM_POOLING = "ENV_AMPOOL_DO_AM_POOLING";

  public static final String ENV_AMPOOL_DYNAMIC_JDBC_CREDENTIALS = "ENV_AMPOOL_DYNAMIC_JDBC_CREDENTIALS";

  public static final String ENV_AMPOOL_INIT_POOL_SIZE = "ENV_AMPOOL_INIT_POOL_SIZE";

  public static final String ENV_AMPOOL_IS_USE_EXCLUSIVE = "ENV_AMPOOL_IS_USE_EXCLUSIVE";

  public static final String ENV_AMPOOL_MAX_AVAIL_SIZE = "ENV_AMPOOL_MAX_AVAIL_SIZE";

  public static final String ENV_AMPOOL_MAX_INACTIVE_AGE = "ENV_AMPOOL_MAX_INACTIVE_AGE";

  public static final String ENV_AMPOOL_MAX_POOL_SIZE = "ENV_AMPOOL_MAX_POOL_SIZE";

  public static final String ENV_AMPOOL_MIN_AVAIL_SIZE = "ENV_AMPOOL_MIN_AVAIL_SIZE";

  public static final String ENV_AMPOOL_MONITOR_SLEEP_INTERVAL = "ENV_AMPOOL_MONITOR_SLEEP_INTERVAL";

  public static final String ENV_AMPOOL_RESET_NON_TRANSACTIONAL_STATE = "ENV_AMPOOL_RESET_NON_TRANSACTIONAL_STATE";

  public static final String ENV_AMPOOL_TIME_TO_LIVE = "ENV_AMPOOL_TIME_TO_LIVE";

  public static final String ENV_AMPOOL_WRITE_COOKIE_TO_CLIENT = "ENV_AMPOOL_WRITE_COOKIE_TO_CLIENT";

  public static final String ENV_BC4J_CONNECT_FAILOVER = "ENV_BC4J_CONNECT_FAILOVER";

  public static final String ENV_CONTROL_TABLE_NAME = "ENV_CONTROL_TABLE_NAME";

  public static final String ENV_DBTRANSACTION_FACTORY_CLASS = "ENV_DBTRANSACTION_FACTORY_CLASS";

  public static final String ENV_DEFAULT_COUNTRY = "ENV_DEFAULT_COUNTRY";

  public static final String ENV_DEFAULT_LANGUAGE = "ENV_DEFAULT_LANGUAGE";

  public static final String ENV_DEFAULT_LOCALE_VARIANT = "ENV_DEFAULT_LOCALE_VARIANT";

  public static final String ENV_DEF_MGR_LISTENER = "ENV_DEF_MGR_LISTENER";

  public static final String ENV_DISCONNECT_LEVEL = "ENV_DISCONNECT_LEVEL";

  public static final String ENV_DO_CONNECTION_POOLING = "ENV_DO_CONNECTION_POOLING";

  public static final String ENV_DO_FAILOVER = "ENV_DO_FAILOVER";

  public static final String ENV_EJB_TRANSACTION_TIMEOUT = "ENV_EJB_TRANSACTION_TIMEOUT";

  public static final String ENV_EJB_TXN_TYPE = "ENV_EJB_TXN_TYPE";

  public static final String ENV_ENTITYROWSET_MODE = "ENV_ENTITYROWSET_MODE";

  public static final String ENV_FETCH_MODE = "ENV_FETCH_MODE";

  public static final String ENV_INIT_JDBC_POOL_SIZE = "ENV_INIT_JDBC_POOL_SIZE";

  public static final String ENV_JBO_EJB_USE_AMPOOL = "ENV_JBO_EJB_USE_AMPOOL";

  public static final String ENV_JBO_SCHEMA = "ENV_JBO_SCHEMA";

  public static final String ENV_JBO_XML_VALIDATION = "ENV_JBO_XML_VALIDATION";

  public static final String ENV_JDBC_POOL_MAX_AVAIL_SIZE = "ENV_JDBC_POOL_MAX_AVAIL_SIZE";

  public static final String ENV_JDBC_POOL_MAX_INACTIVE_AGE = "ENV_JDBC_POOL_MAX_INACTIVE_AGE";

  public static final String ENV_JDBC_POOL_MIN_AVAIL_SIZE = "ENV_JDBC_POOL_MIN_AVAIL_SIZE";

  public static final String ENV_JDBC_POOL_MONITOR_SLEEP_INTERVAL = "ENV_JDBC_POOL_MONITOR_SLEEP_INTERVAL";

  public static final String ENV_JDBC_POOL_REQUEST_TIMEOUT = "ENV_JDBC_POOL_REQUEST_TIMEOUT";

  public static final String ENV_JDBC_POOL_TIME_TO_LIVE = "ENV_JDBC_POOL_TIME_TO_LIVE";

  public static final String ENV_LOAD_COMP_LAZILY = "ENV_LOAD_COMP_LAZILY";

  public static final String ENV_MAX_CURSORS = "ENV_MAX_CURSORS";

  public static final String ENV_MAX_JDBC_POOL_SIZE = "ENV_MAX_JDBC_POOL_SIZE";

  public static final String ENV_MAX_PASSIVATION_STACK_SIZE = "ENV_MAX_PASSIVATION_STACK_SIZE";

  public static final String ENV_MAX_POOL_COOKIE_AGE = "ENV_MAX_POOL_COOKIE_AGE";

  public static final String ENV_OBJ_MARSHALLER = "ENV_OBJ_MARSHALLER";

  public static final String ENV_PASSIVATION_SAVE_FOR_LATER = "ENV_PASSIVATION_SAVE_FOR_LATER";

  public static final String ENV_PASSIVATION_STORE = "ENV_PASSIVATION_STORE";

  public static final String ENV_PCOLL_MGR = "ENV_PCOLL_MGR";

  public static final String ENV_PERS_MAX_ACTIVE_NODES = "ENV_PERS_MAX_ACTIVE_NODES";

  public static final String ENV_PERS_MAX_ROWS_PER_NODE = "ENV_PERS_MAX_ROWS_PER_NODE";

  public static final String ENV_POOL_CLASS_NAME = "ENV_POOL_CLASS_NAME";

  public static final String ENV_POOL_RECYCLE_THRESHOLD = "ENV_POOL_RECYCLE_THRESHOLD";

  public static final String ENV_SECURITY_CONFIG = "ENV_SECURITY_CONFIG";

  public static final String ENV_SECURITY_ENFORCE = "ENV_SECURITY_ENFORCE";

  public static final String ENV_SECURITY_LOGINMODULE = "ENV_SECURITY_LOGINMODULE";

  public static final String ENV_SESSION_CLASS = "ENV_SESSION_CLASS";

  public static final String ENV_SNAPSHOT_STORE_UNDO = "ENV_SNAPSHOT_STORE_UNDO";

  public static final String ENV_STRINGMANAGER_FACTORY_CLASS = "ENV_STRINGMANAGER_FACTORY_CLASS";

  public static final String ENV_TXN_HANDLE_AFTER_POST_EXC = "ENV_TXN_HANDLE_AFTER_POST_EXC";

  public static final String ENV_TXN_SEQ_INC = "ENV_TXN_SEQ_INC";

  public static final String ENV_TXN_SEQ_NAME = "ENV_TXN_SEQ_NAME";

  public static final String ENV_TXN_TABLE_NAME = "ENV_TXN_TABLE_NAME";

  public static final String ENV_USE_PERS_COLL = "ENV_USE_PERS_COLL";

  public static final String ENV_VIEWLINK_MODE = "ENV_VIEWLINK_MODE";

  public static final String ENV_VO_TRACK_INSERT = "ENV_VO_TRACK_INSERT";

  public static final String GLOBAL_SUBSTITUTION = "GLOBAL_SUBSTITUTION";

  public static final String HANDLE_NAME = "HANDLE_NAME";

  public static final String HOST_NAME = "HOST_NAME";

  public static final String INITIAL_CONTEXT_FACTORY = "INITIAL_CONTEXT_FACTORY";

  public static final String INTERNAL_CONNECTION_PARAMS = "INTERNAL_CONNECTION_PARAMS";

  public static final String IS_LAZY_LOADING_TRUE = "IS_LAZY_LOADING_TRUE";

  public static final String JBO_323_COMPATIBLE = "JBO_323_COMPATIBLE";

  public static final String JBO_903_COMPATIBLE = "JBO_903_COMPATIBLE";

  public static final String JBO_BLOB_REOPEN_STREAM = "JBO_BLOB_REOPEN_STREAM";

  public static final String JBO_MOM_USES_MDS = "JBO_MOM_USES_MDS";

  public static final String JBO_PROJECT = "JBO_PROJECT";

  public static final String JBO_SERVER_USE_NULLDBTRANSACTION = "JBO_SERVER_USE_NULLDBTRANSACTION";

  public static final String JDBC_DATA_BYTES_CONVERSION = "JDBC_DATA_BYTES_CONVERSION";

  public static final String MOM_CONTEXT_FACTORY = "MOM_CONTEXT_FACTORY";

  public static final String MOM_INITIAL_CONTEXT = "MOM_INITIAL_CONTEXT";

  public static final String ORD_HTTP_MAX_MEMORY = "ORD_HTTP_MAX_MEMORY";

  public static final String ORD_HTTP_TEMP_DIR = "ORD_HTTP_TEMP_DIR";

  public static final String ORD_QP_CLASS_ID = "ORD_QP_CLASS_ID";

  public static final String ORD_QP_CODE_BASE = "ORD_QP_CODE_BASE";

  public static final String ORD_QP_PLUGINS_PAGE = "ORD_QP_PLUGINS_PAGE";

  public static final String ORD_RETRIEVE_PATH = "ORD_RETRIEVE_PATH";

  public static final String ORD_RP_CLASS_ID = "ORD_RP_CLASS_ID";

  public static final String ORD_RP_CODE_BASE = "ORD_RP_CODE_BASE";

  public static final String ORD_RP_PLUGINS_PAGE = "ORD_RP_PLUGINS_PAGE";

  public static final String ORD_WMP_CLASS_ID = "ORD_WMP_CLASS_ID";

  public static final String ORD_WMP_CODE_BASE = "ORD_WMP_CODE_BASE";

  public static final String ORD_WMP_PLUGINS_PAGE = "ORD_WMP_PLUGINS_PAGE";

  public static final String PN_ABSTRACT_BASE_CHECK = "PN_ABSTRACT_BASE_CHECK";

  public static final String PN_ASSOC_WHERE_EARLY_SET = "PN_ASSOC_WHERE_EARLY_SET";

  public static final String PN_BC4J_ORACLE_HOME = "PN_BC4J_ORACLE_HOME";

  public static final String PN_DBTIME_QUERY = "PN_DBTIME_QUERY";

  public static final String PN_DEBUG_PREFIX = "PN_DEBUG_PREFIX";

  public static final String PN_DEBUG_TYPE = "PN_DEBUG_TYPE";

  public static final String PN_JAAS_CONTEXT = "PN_JAAS_CONTEXT";

  public static final String PN_JBO_JDBC_TRACE = "PN_JBO_JDBC_TRACE";

  public static final String PN_JDBC_DRIVER_CLASS = "PN_JDBC_DRIVER_CLASS";

  public static final String PN_JDBC_DRIVER_VERBOSE = "PN_JDBC_DRIVER_VERBOSE";

  public static final String PN_LOCKING_MODE = "PN_LOCKING_MODE";

  public static final String PN_OC4J_INSTANCE_NAME = "PN_OC4J_INSTANCE_NAME";

  public static final String PN_POOL_MANAGER = "PN_POOL_MANAGER";

  public static final String PN_SHOW_FUNCTION = "PN_SHOW_FUNCTION";

  public static final String PN_SHOW_LEVEL = "PN_SHOW_LEVEL";

  public static final String PN_SHOW_LINECOUNT = "PN_SHOW_LINECOUNT";

  public static final String PN_SHOW_TIMING = "PN_SHOW_TIMING";

  public static final String PN_SIMULATE_REMOTE = "PN_SIMULATE_REMOTE";

  public static final String PN_SQL92_LOCKTRAILER = "PN_SQL92_LOCKTRAILER";

  public static final String PN_SQLBUILDERIMPL = "PN_SQLBUILDERIMPL";

  public static final String PN_SQLTYPEMAP = "PN_SQLTYPEMAP";

  public static final String PN_TRACE_THRESHOLD = "PN_TRACE_THRESHOLD";

  public static final String PN_VIEWCRITERIA_ADAPTER = "PN_VIEWCRITERIA_ADAPTER";

  public static final String SECURITY_CREDENTIALS = "SECURITY_CREDENTIALS";

  public static final String SECURITY_PRINCIPAL = "SECURITY_PRINCIPAL";

  public static final String SHARED_DATA_HANDLE = "SHARED_DATA_HANDLE";

  public static final String TEMPORARY_FILES_HOME = "TEMPORARY_FILES_HOME";

  public static final String USER_PRINCIPAL = "USER_PRINCIPAL";

  public static final String USE_DEFINE_COLUMN_LENGTH = "USE_DEFINE_COLUMN_LENGTH";

  public static oracle.jbo.common.PropertyMetadata findProperty(String str)
  {
    return null;
  }

  public static void registerDelegate(Object obj, PropertyMetadataListener listener)
  {
  }
}
