package oracle.jbo.dt.objects;

import java.io.ByteArrayOutputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.client.Configuration;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.common.PropertyMetadataInfoProvider;
import oracle.jbo.common.PropertyMetadataListener;
import oracle.jbo.dt.common.WorkspaceManager;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.jdevx.ui.config.schema.ConfigMigrator;
import oracle.jbo.dt.system.Oc4jConfigAdmin;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.adapter.DatabaseProvider;
import oracle.jdeveloper.server.connection.AppServer;
import oracle.jdeveloper.server.connection.AppServerManager;
import oracle.jdevimpl.db.adapter.CMHelper;
import oracle.rc.asadapter.connection.ConnectionException;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class JboConfigFile extends Configuration {

  private final static String  A_DEFAULT = "default";

  boolean isDirty =  false;
  HashMap userData = null;
  
  protected static Hashtable translateNameHash = new Hashtable();

  public static final String CONFIG_NAME = "name";
  public static final String CONFIG_NODE_NAME = "AppModuleConfig";
  public static final String _RESET = "resetConnection";

  private java.net.URL url;
  private JboBaseObject baseObject;
  private boolean createConfig = true;

  /**
   * Maps persisted property names to their display names.
   */
  static {
    // Display names for keys that have no PropertyMetadata, used by
    // translateConstantToDisplayText.
    translateNameHash.put("DBconnection",            Res.getString(Res.DB_CONNECT_STRING));
    translateNameHash.put("ApplicationName",         Res.getString(Res.APP_NAME));
    translateNameHash.put("ApplicationType",         Res.getString(Res.APP_TYPE));
    translateNameHash.put("JDBCName",                Res.getString(Res.JDBC_CONNECTION_NAME));
    translateNameHash.put("HTTPName",                Res.getString(Res.HTTP_CONNECTION_NAME));
    translateNameHash.put("AppServerConnectionName", Res.getString(Res.APPSERVER_CONNECTION_NAME));
    
    PropertyMetadata.registerDelegate(PropertyMetadata.CONNECTION_PORT, new PropertyMetadataListener() {
        private PropertyMetadataInfoProvider provider;
        
        public void setInfoProvider(PropertyMetadataInfoProvider provider) {
            this.provider = provider;
        }

        public String getDefault() {
            // Default for the connection port. A LOCAL deploy platform gives "". A named app
            // server connection also gives "", since nothing is read from it. Otherwise the
            // embedded server's RMI port is used, or "" when no admin is available or any error
            // occurs.
            Object connectionType = provider == null ? null : provider.getDefaultInfo(PropertyMetadata.DEPLOY_PLATFORM.getName());
            if(connectionType != null && connectionType.equals("LOCAL")) {
                return "";
            }
            
            Object connectionName = provider == null ? null : provider.getDefaultInfo("AppServerConnectionName");
            if(connectionName != null && ((String)connectionName).length() != 0) {
                return getDefaultFromConnection((String) connectionName);
            }
            return getDefaultFromEmbeddedOC4J();                            
        }

        private String getDefaultFromConnection(String oc4jConnectionName) {
            return ""; // Currently we don't read this info
        }

        private String getDefaultFromEmbeddedOC4J() {
            try {
                Oc4jConfigAdmin admin = SysIde.getInstance().getOc4jConfigAdmin();
                return admin != null ? Integer.toString(admin.getRmiPort()) : "";
            } catch(Throwable e) {
                e.printStackTrace();
                return "";
            }
        }
        });
  }

  /**
   * Static, so setShapedProperties affects the defaults of every instance created or used
   * afterwards.
   */
  private static Properties shapedProperties;

  public JboConfigFile() {
      this(true);
  }

  public JboConfigFile(boolean createEmptyConfig) {
      super();
      this.createConfig = createEmptyConfig;
  }

  public static void setShapedProperties(Properties properties) {
      shapedProperties = properties;
  }

  /**
   *
   * Gets the package name for this config
   * @param pObject JboBaseObject of interest
   */
  public static String getConfigPackageName(final JboBaseObject pObject) {
    return pObject.getCommonPackageName();
  }

  /**
   * Gets config file URL given root baseobject.
   * @param am JboBaseObject to create path info off of
   */
  public static java.net.URL getConfigFileURL(final JboBaseObject am) {
    java.net.URL srcURL = am.getSourcePathURL();
    if (srcURL != null) {
      String pkName = am.getCommonPackageName();
	  java.net.URL cfgURL = 
        JboFileUtil.getFileURL(am.getSourcePathURL(), pkName, "bc4j", "xcfg"); 
      // Inside a jar that lacks the entry, the file is looked up on the class path. Example:
      // package "model.common" gives "model/common/bc4j.xcfg". The dots are replaced before
      // ".xcfg" is appended, so the extension dot is kept.
      if (SysIde.getInstance().isJarURL(cfgURL) && !SysIde.getInstance().fileExists(cfgURL)) {
          // Fall back to looking the config file up in the class path
          String xcfgEntryName = pkName + '.' + "bc4j";
          xcfgEntryName = xcfgEntryName.replace('.','/') +'.'+"xcfg";
          java.net.URL testURL = am.getApplication().findURLInClassPath(xcfgEntryName);
          if (testURL != null) {
              cfgURL = testURL;
          }
      }
      return cfgURL;
    }
    // Null when the object has no source path; getConfigFileDirURL passes that null on.
    return null;
  }

  /**
   * Gets config file dir URL given an Application Module
   * @param appModule the <code>JboBaseObject</code> the config file belongs to
   * @return URL for the com.foo.bar directory of the config file for the 
   *   specified application module
   */
  public static java.net.URL getConfigFileDirURL(final JboBaseObject appModule) {
    java.net.URL url = getConfigFileURL(appModule);
    return SysIde.getInstance().getURLDirectory(url);
  }

  /**
   * Examines each configuration belonging to the named Application Module and
   * returns the first one whose <code>jbo.ampool.isuseexclusive</code> property
   * is set to <code>false</code>, i.e. a configuration intended to be shared.
   * @param appModuleFullName Name of the AppModule that we are looking for config info
   */
  public Hashtable getSharedConfiguration(String appModuleFullName) {
    /**
     * Read the different configurations and check each to see if
     * it's a shared configuration.
     */
    String[] names = getConfigurationNameList(appModuleFullName);
    // Keys are matched through PropertyMetadata.findProperty, so any key that resolves to
    // ENV_AMPOOL_IS_USE_EXCLUSIVE counts, not only the literal name. The value must equal "false"
    // exactly, including case. Configurations are checked in name-list order and the first match
    // wins; null when none matches.
    for (int i=0; i<names.length; i++) {
      Hashtable configuration = getConfiguration(names[i]);
      Enumeration e = configuration.keys();
      while (e.hasMoreElements()) {
        String key = (String)e.nextElement();
        PropertyMetadata propMD = PropertyMetadata.findProperty(key);
        if ((propMD == PropertyMetadata.ENV_AMPOOL_IS_USE_EXCLUSIVE) &&
            configuration.get(key).equals("false")) {
          return configuration;     
        }
      }
    }
    return null;
  }  

  /**
   * As getSharedConfiguration(String), but returns only the name of the
   * shared configuration.
   */
  public String getSharedConfigurationName(String appModuleFullName) {
    /**
     * Read the different configurations and check each to see if
     * it's a shared configuration.
     */
    String[] names = getConfigurationNameList(appModuleFullName);
    for (int i=0; i<names.length; i++) {
      Hashtable configuration = getConfiguration(names[i]);
      Enumeration e = configuration.keys();
      while (e.hasMoreElements()) {
        String key = (String)e.nextElement();
        PropertyMetadata propMD = PropertyMetadata.findProperty(key);
        if ((propMD == PropertyMetadata.ENV_AMPOOL_IS_USE_EXCLUSIVE) &&
            configuration.get(key).equals("false")) {
          return names[i];     
        }
      }
    }
    return null;
  }  

  /**
   * Get a configuration if a node with the given name exists.
   * @param configName name of the configuration to retrieve
   * @return Hashtable containing (name,value) pairs of the configuration
   */
  public Hashtable getConfiguration(String configName, boolean resolveConnectionDetails) {
    Hashtable configHT = null;
    Node n = getConfigurationNode(configName);
    // Null when no node of that name exists; the base class is not consulted then.
    if(n != null)
        configHT = super.getConfiguration(configName, resolveConnectionDetails);
    return configHT;
  }

  public static String getDefaultConfigContents(JboApplication app) {
    String ianaCharsetName = 
      ((SysApplication)app.getSysObject()).getIanaEncoding();

    StringBuffer output = new StringBuffer(512);
    // The encoding appears in the declaration only when the application knows its IANA name. The
    // namespace and version attributes appear only when a namespace URI is set.
    if (ianaCharsetName == null) {
      output.append("<?xml version=\"1.0\" ?>\n");
    } else {
      output.append("<?xml version=\"1.0\" encoding='"+ianaCharsetName+"'?>\n");
    }
    String nameSpaceUri = Configuration.getNameSpaceUri();
    if (nameSpaceUri != null) {
      output.append("<BC4JConfig version=\"11.1\" xmlns=\""+nameSpaceUri+"\">\n");
    } else {
      output.append("<BC4JConfig>\n");
    }
    output.append("<AppModuleConfigBag>\n");
    output.append("</AppModuleConfigBag>\n");
    output.append("</BC4JConfig>\n");
    return output.toString();
  }

  public String getDefaultConfiguration(String applicationName) {
    try {
      // The IDE node for url is preferred. On any exception the "default" attribute of the bag is
      // read instead; null when there is no bag or no such attribute.
      JdxXcfgNode xcfgNode = (JdxXcfgNode) NodeFactory.findOrCreate(url);
      return xcfgNode.getDefaultConfig(applicationName);
    } catch (Exception e) {
        Node n = getAppModuleConfigBagNode(applicationName);
        Node defAttributeNode = null;
        if (n != null) {
          defAttributeNode = n.getAttributes().getNamedItem(A_DEFAULT);
        }
        return (defAttributeNode != null) ? defAttributeNode.getNodeValue() : null; 
    }
  }

  public Hashtable getDefaultConfigProperties(JboAppModule appModule) {
    HashMap params = new HashMap(10);

    params.put(PropertyMetadata.DEPLOY_PLATFORM.getName(), PropertyMetadata.DEPLOY_PLATFORM.getDefault());
    params.put("ApplicationName", appModule.getFullName()); // used by JdxXcfgNode
    params.put("AppModuleJndiName", appModule.getFullName());
    params.put("jbo.project", appModule.getApplication().getFullName());

    // Connection
    if (appModule.getApplication().getConnection().hasValidConnection()) {
      String connectionName = appModule.getApplication().getConnection().getNamedConnection();
      setConnectionName(params,connectionName);

      // Save off the SqlFlavor for code gen
      JboApplication app = appModule.getApplication();
      // Non-"Oracle" flavors and type maps are stored. SQL92 also stores the JDBC driver class.
      if (!app.getSqlFlavor().equals("Oracle")) {
        params.put(PropertyMetadata.PN_SQLBUILDERIMPL.getName(), app.getSqlFlavor());
      }
      // Save off the SqlTypeMapName for code gen -- default is 'Oracle'
      if (!app.getSqlTypeMapName().equals("Oracle")) {
        params.put(PropertyMetadata.PN_SQLTYPEMAP.getName(), app.getSqlTypeMapName());
      }
      if (app.getSqlFlavor().equals("SQL92")) {
        String sJdbcDriverClassName = app.getConnection().getJdbcDriver();
        // Save off the JDBC driver class since we need it for locating generic driver classes
        params.put(PropertyMetadata.PN_JDBC_DRIVER_CLASS.getName(), sJdbcDriverClassName);
      }
    }
    // overrides all defaults
    overrideWithShapedProperties(params);
    
    return JboUtil.convertHashMapToHashTable(params);
  }
    
    /**
     * Shaped properties are applied last and override every default set above. use.datasource is
     * then dropped because it only steers setConnectionName and is not a configuration property.
     */
    private void overrideWithShapedProperties(HashMap params) {
        if(shapedProperties != null) {
            params.putAll(shapedProperties);
            params.remove(USE_DATASOURCE);
        }
    }

    public Hashtable getDefaultSharedConfigProperties(JboAppModule appModule) {
    Hashtable params = getDefaultConfigProperties(appModule);
    // The "false" here is what getSharedConfiguration and getSharedConfigurationName look for. The
    // pool is also limited to one instance.
    params.put("jbo.ampool.isuseexclusive", "false");
    params.put("jbo.ampool.maxpoolsize", "1");
    return params;
  }

  /**
   * User data associated with this object -- this is initially 
   * set by the dialog that prompted for the creation of the config.
   * The cfg file will subsequently use this to maintain the dataset 
   * of responses from the dialog.  
   * @return null if never set otherwise the instance that was set.
   */
  public HashMap getUserData() {  
    return userData;
  }
  /**
   * Replaces the user data with a copy of the given map.
   * @param hints
   */
  public void setUserData(HashMap hints){
    // The previous map is emptied, so anyone still holding it from getUserData sees it
    // cleared. The new map is a shallow clone; hints must not be null.
    HashMap copy = (HashMap)hints.clone();
    if (userData != null) {
      userData.clear();
    }
    userData = null;
    // Clone it so that various dialogs can operate 
    // on their own set of hints .. the prompt mechanism
    // should not know about this and operate on its own shared instance
    userData = copy;
  }


  public Hashtable createDefaultConfig(JboAppModule appModule) {
    Hashtable params = getDefaultConfigProperties(appModule);
    createAndSaveConfig(appModule,appModule.getDefaultConfigName(),params);
    return params;
  }

  public Hashtable createDefaultSharedConfig(JboAppModule appModule) {
    Hashtable params = getDefaultSharedConfigProperties(appModule);
    createAndSaveConfig(appModule,appModule.getDefaultSharedConfigName(),params);
    return params;
  }

  public Hashtable createAndSaveConfig(JboAppModule appModule, String configName, Hashtable params) {
    String uniqueConfigName = getUniqueConfigName(configName);
    String qualifiedConfigurationName = getConfigPackageName(appModule)+'.'+uniqueConfigName;

    // A null params creates nothing and returns null. The MDS document is opened for edit before
    // createConfiguration so the new node lands in it.
    if(params != null) {
        initMDSConfigEdit(appModule.getPackage());
      if(createConfiguration(uniqueConfigName,params)){
        // The qualified name is added after the configuration was serialized, so it is returned to
        // the caller but not stored. Example: package "model.common" and unique name
        // "AppModuleLocal" give "model.common.AppModuleLocal".
        params.put("jbo.configname", qualifiedConfigurationName);
        saveConfigurationInFile(getConfigFileURL(appModule));
      }
    }


    return params;
  }

  
  /**
   * Create default VB configurations
   * @param am application module
   * @param profileURL deployment profile url or null
   * @param commonProfileURL mapper deployment profile URL or null
   * @param middleTierProfileUrl middletier  deployment profile URL or null
   */

  public void createDefaultVBConfigs(JboAppModule am, String profileURL, String commonProfileURL,
                                     String middleTierProfileUrl) {
    // create Bind configuration first, then Colocate

    createVBConfig(am, 4, profileURL, commonProfileURL, middleTierProfileUrl);
    createVBConfig(am, 1, profileURL, commonProfileURL, middleTierProfileUrl);
  }


  /**
   * Create VB configuration
   * 
   * @param am application module
   * @param vbConnectionMode connection mode: 4 bind, 1 colocate, 2 naming
   * @param profileURL deployment profile url or null
   * @param commonProfileURL mapper deployment profile URL or null
   * @param middleTierProfileUrl middletier  deployment profile URL or null
   */
  public Hashtable createVBConfig(JboAppModule appModule, int vbConnectionMode,
                                  String profileURL, String commonProfileURL,
                                  String middleTierProfileUrl) {
    Hashtable params = new Hashtable(4);
    // Only generate a configuration when the application has a named connection
    if (appModule.getApplication().getConnection().getNamedConnection() != null) {
      params.put(PropertyMetadata.DEPLOY_PLATFORM.getName(), "VB");
      params.put("ApplicationName", appModule.getFullName()); // used by JdxXcfgNode
      params.put("AppModuleJndiName", appModule.getFullName());
      params.put("JDBCName", appModule.getApplication().getConnection().getNamedConnection());
      params.put("ConnectionMode", String.valueOf(vbConnectionMode));
      params.put("jbo.project", appModule.getApplication().getFullName());

      // Save off the SqlFlavor for code gen
      JboApplication app = appModule.getApplication();
      if (!app.getSqlFlavor().equals("Oracle")) {
        params.put(PropertyMetadata.PN_SQLBUILDERIMPL.getName(), app.getSqlFlavor());
        }

      // Save off the SqlTypeMapName for code gen -- default is 'Oracle'
      if (!app.getSqlTypeMapName().equals("Oracle")) {
        params.put(PropertyMetadata.PN_SQLTYPEMAP.getName(), app.getSqlTypeMapName());
        }

      if (profileURL != null) {
        params.put("DtDeploymentProfile", profileURL);
      }

      if (commonProfileURL != null) {
        params.put("DtCommonDeploymentProfile", commonProfileURL);
      }
      if (middleTierProfileUrl != null) {
        params.put("DtMiddleTierDeploymentProfile", middleTierProfileUrl);
      }

      // Example: module "Dept" in mode 4 gives "DeptVBBind". A mode other than 4, 1 or 2 gives
      // just "DeptVB".
      StringBuffer configSuffix = new StringBuffer(appModule.getName());
      configSuffix.append("VB");

      if (vbConnectionMode == 4) {
        configSuffix.append("Bind");
      }
      else if (vbConnectionMode == 1) {
        configSuffix.append("Colocate");
        }
      else if (vbConnectionMode == 2) {
        configSuffix.append("Naming");
      }
      
      String uniqueConfigName = getUniqueConfigName(configSuffix.toString());
      String qualifiedConfigurationName = 
        getConfigPackageName(appModule) + '.' + uniqueConfigName;
      // jbo.configname is added before createConfiguration, so here it is written into the stored
      // configuration. createAndSaveConfig adds it only after creation, so there it reaches the
      // returned table only.
      params.put("jbo.configname", qualifiedConfigurationName);

      initMDSConfigEdit(appModule.getPackage());
      if (createConfiguration(uniqueConfigName, params)) {
        saveConfigurationInFile(JboConfigFile.getConfigFileURL(appModule));
      }
    }

    return params;
  }

  private Hashtable createAppServerConfig(JboAppModule appModule, String ejbName, String applicationPath,
                                          String appServerConnectionName,
                                          String dataSourceName,
                                          String dataSourceUser, String dataSourcePassword,
                                          String internalDataSourceName,
                                          String runtimePlatform,
                                          String serverSuffix,
                                          String profileURL, String commonProfileURL, String middleTierProfileUrl,
                                          Hashtable params) {
    
    return createAppServerConfig(appModule, ejbName,applicationPath,
                                 appServerConnectionName,null,null,null,null,dataSourceName,dataSourceUser, dataSourcePassword,
                                 internalDataSourceName,runtimePlatform,serverSuffix,profileURL,commonProfileURL,middleTierProfileUrl,params,false);
  }

  private Hashtable createAppServerConfig(JboAppModule appModule, String ejbName, String applicationPath,
                                          String appServerConnectionName,
                                          String appServerHostName, String appServerPort,
                                          String appServerAdminName, String appServerPassword, 
                                          String dataSourceName,
                                          String dataSourceUser, String dataSourcePassword,
                                          String internalDataSourceName,
                                          String runtimePlatform,
                                          String serverSuffix,
                                          String profileURL, String commonProfileURL, String middleTierProfileUrl,
                                          Hashtable params,
                                          boolean isInternal) {
    // Entries the caller put in params, such as the disconnect flag, are kept unless overwritten
    // below.
    if (params == null) {
      params = new Hashtable(8);
    }
    // Setup runtime hashtable

    params.put(PropertyMetadata.DEPLOY_PLATFORM.getName(), runtimePlatform);
    params.put("ApplicationName", appModule.getFullName()); // used by JdxXcfgNode
    params.put("AppModuleJndiName", ejbName);
    params.put("jbo.project", appModule.getApplication().getFullName() );

    if (applicationPath != null) {
      params.put("ApplicationPath", applicationPath);
    }
    // Either the named server connection or explicit host, port, principal and credentials are
    // stored, never both. Empty strings count as absent.
    if (appServerConnectionName != null && appServerConnectionName.length() > 0) {
      params.put("AppServerConnectionName", appServerConnectionName);
    } else {
      if (appServerHostName != null && appServerHostName.length() > 0) {
        params.put(PropertyMetadata.HOST_NAME.getName(), appServerHostName);
      }
      if (appServerPort != null && appServerPort.length() > 0) {
        params.put(PropertyMetadata.CONNECTION_PORT.getName(), appServerPort);
      }
      if (appServerAdminName != null && appServerAdminName.length() > 0) {
        params.put(PropertyMetadata.SECURITY_PRINCIPAL.getName(), appServerAdminName);
      }
      if (appServerPassword != null && appServerPassword.length() > 0) {
        params.put(PropertyMetadata.SECURITY_CREDENTIALS.getName(), appServerPassword);
      }
    }
    params.put("java.naming.security.authentication", "simple");

      if (dataSourceName != null && dataSourceName.length() > 0) {
      params.put("JDBCDataSource", dataSourceName);
    }

    if (internalDataSourceName != null) {
      params.put(PropertyMetadata.INTERNAL_CONNECTION_PARAMS.getName(), internalDataSourceName);
    }
    if (isInternal) {
      params.put("jbo.internal.embedded", "true");
    }
    
    // Save off the SqlFlavor for code gen
    JboApplication app = appModule.getApplication();
    if (!app.getSqlFlavor().equals("Oracle")) {
      params.put(PropertyMetadata.PN_SQLBUILDERIMPL.getName(), app.getSqlFlavor());
    }
    // Save off the SqlTypeMapName for code gen -- default is 'Oracle'
    if (!app.getSqlTypeMapName().equals(
      "Oracle")) {
      params.put(PropertyMetadata.PN_SQLTYPEMAP.getName(), app.getSqlTypeMapName());
    }

    initMDSConfigEdit(appModule.getPackage());
    // Example: "Dept" with suffix "WLS" gives "DeptWLS", or "DeptWLS1" if that name is taken.
    if (createConfiguration(getUniqueConfigName(appModule.getName() + serverSuffix), params)) {
      saveConfigurationInFile(JboConfigFile.getConfigFileURL(appModule));
    }
    
    return params;  
  }

  /**
   * Creates a configuration for deployment as an EJB to Weblogic.
   *
   * @return The Configuration just created
   * @param applicationName Path in the IDE to the application.xml configuration file
   * @param appServerConnectionName J2EE Server Connection Details
   * @param dataSourceUser
   * @param dataSourcePassword
   * @param appModule
   * @param ejbName
   */
  public Hashtable createWeblogicConfig(JboAppModule appModule, String ejbName, String applicationName,
                                        String appServerConnectionName ,
                                        String dataSourceName,
                                        String dataSourceUser, String dataSourcePassword,
                                        String internalDataSourceName,
                                        String dtProfileUrl, String commonProfileUrl, String middleTierProfileUrl) {
    // Set up the runtime parameters.   

    Hashtable params = new Hashtable(9);
    
    // disconnect when the transaction completes
    params.put(PropertyMetadata.EJB_DISCONNECT_ON_TXN_COMPLETION.getName(), "true");

    return createAppServerConfig(appModule, ejbName, applicationName, appServerConnectionName,
                dataSourceName, dataSourceUser, dataSourcePassword, internalDataSourceName,"EjbWls", "WLS",
                dtProfileUrl, commonProfileUrl, middleTierProfileUrl,params);
    }


  /**
   * Conditionally creates the embedded EJB configuration for the specified Application Module.
   * Only generates the configuration if the application module's remote types require it
   * and no configuration of that name exists yet.
   * @param appModule the application module whose remote types need to be checked
   */
  @Deprecated
  public void createEmbeddedEjbIasConfigs(JboAppModule appModule) {

    int remoteType = appModule.getRemoteType();
    // True whenever that bit is set: 12 qualifies, 4 does not.
    if ((remoteType & 8) > 0) {
        createEmbeddedEjbIasConfig(appModule,
                appModule.getEJBName(8),
                Res.getString(Res.EMBEDDEDAPPSERVER_CONFIG_NAME_SUFFIX)
        );
    }
  }
  
  private void createEmbeddedEjbIasConfig(JboAppModule appModule, String ejbName, String connName) {
    // Skipped when a configuration of that exact name already exists, so repeated calls do not add
    // numbered copies.
    Node node =  getConfigurationNode(appModule.getName()+connName);
    if (node == null) {
      String appServerPort = PropertyMetadata.CONNECTION_PORT.getDefault();
      JboConnection conn = appModule.getApplication().getConnection();
      String dataSourceName = 
        JboConnection.getOc4jDataSourceEjbLocationName(conn.getName());
      String internalDataSourceName = 
        JboConnection.getOc4jDataSourceLocationName(conn.getName());

      createAppServerConfig(appModule, ejbName,
          WorkspaceManager.getWorkspaceName(appModule.getApplication().getIdeProject()),
          null,                         //  appServerConnectionName
          "localhost",
          appServerPort,
          "fmwadmin",                   //  appServerUser
          "welcome",                    //  appServerPassword
          dataSourceName, 
          null,                         //  dataSourceUser
          null,                         //  dataSourcePassword
          internalDataSourceName,
          "EjbIas",     connName,
          null, null, null, null, true);
    }
  }

  /**
    * Conditionally creates the embedded EJB configuration for the specified Application Module.
    * Only generates the configuration if the application module's remote types require it
    * and no configuration of that name exists yet.
    * @param appModule the application module whose remote types need to be checked
   */
  public void createEmbeddedEjbWlsConfigs(JboAppModule appModule) {
    int remoteType = appModule.getRemoteType();
    if ((remoteType & 8) > 0) {
         createEmbeddedEjbWlsConfig(appModule,
                         appModule.getEJBJndiName(8), 
                      Res.getString(Res.EMBEDDEDAPPSERVER_CONFIG_NAME_SUFFIX));
    }
  }
  
  private void createEmbeddedEjbWlsConfig(JboAppModule appModule, String ejbName, String connName) {
    Node node =  getConfigurationNode(appModule.getName()+connName);
    if (node == null) {
      String appServerConnectionName = "IntegratedWLSConnection";
      String appServerPort           = PropertyMetadata.CONNECTION_PORT.getDefault();

      // Fall back to explicit host/port details if the connection is unknown
      try {
        // Only an exception clears the name; then the host and port below are stored instead.
        AppServerManager.getInstance().getAppServer(appServerConnectionName);
      } catch (Exception ex) {
        appServerConnectionName = null;
      }    
    
      JboConnection conn = appModule.getApplication().getConnection();
      String dataSourceName = JboConnection.getJndiDataSourceLocalEnvName(conn.getName());
      String internalDataSourceName = 
        JboConnection.getOc4jDataSourceLocationName(conn.getName());

      Hashtable params = new Hashtable(9);
      // disconnect when the transaction completes
      params.put(PropertyMetadata.EJB_DISCONNECT_ON_TXN_COMPLETION.getName(), "true");
      
      createAppServerConfig(appModule, ejbName, 
                            null, 
                            appServerConnectionName,
                            "localhost",
                            appServerPort,
                            "weblogic",                  //  appServerUser
                            "weblogic1",                 //  appServerPassword
                            dataSourceName, 
                            null,                        //  dataSourceUser
                            null,                        //  dataSourcePassword
                            internalDataSourceName,
                            "EjbWls",     
                            connName,
                            null, null, null,
                            params,
                            true
                            );
    }
  }

  /**
   * Creates the embedded EJB configurations if needed and then a configuration
   * for deployment as an EJB to OC4J.
   * @return The Configuration just created
   * @param applicationName Path in the IDE to the application.xml configuration file
   * @param appServerConnectionName J2EE Server Connection Details
   * @param dataSourceUser
   * @param dataSourcePassword
   * @param appModule
   * @param ejbName
   */
  public Hashtable createEjbIasConfig(JboAppModule appModule, String ejbName, String applicationName, 
                                      String appServerConnectionName ,
                                      String dataSourceName,
                                      String dataSourceUser, String dataSourcePassword,
                                      String internalDataSourceName,
                                      String dtProfileUrl, 
                                      String commonProfileUrl,
                                      String middleTierProfileUrl) {

    
    // Embedded configurations are created before the main one.
    createEmbeddedEjbIasConfigs(appModule);

    return createAppServerConfig(appModule, ejbName, applicationName, appServerConnectionName,
                                 dataSourceName, dataSourceUser, dataSourcePassword, internalDataSourceName,
                                 "EjbIas", Res.getString(Res.APPSERVER_CONFIG_NAME_SUFFIX),
                                 dtProfileUrl, commonProfileUrl, middleTierProfileUrl, null);
  }

  /**
   * DT doesn't support OC4j 8 as a run-time platform
   * @throws UnsupportedOperationException always
   */
  public Hashtable createO8Config(JboAppModule appModule, String iiopConnection, String applicationPath) {
        throw new UnsupportedOperationException();
  }

  /**
   * DT doesn't support creating EJB configurations
   * @throws UnsupportedOperationException always
   */
  public Hashtable createEJBConfig(JboAppModule appModule, String iiopConnection, String applicationPath) {
        throw new UnsupportedOperationException();
  }


  /**
   * Gets a unique config name given the name passed in
   * @param suggestedName Name to start with and search for clashes
   * Appends a number at the end to guarantee uniqueness
   */
  public String getUniqueConfigName(final String suggestedName) {

    String[] existingNames = getConfigurationNameList();

    // A null name list returns the suggestion unchecked.
    if (existingNames == null) {
        return suggestedName;
    }

    String testName = suggestedName;
    // Tries suggestedName, then suggestedName1, suggestedName2 and so on while a configuration of
    // that name exists. Example: with "Dept" and "Dept1" taken, "Dept2" is returned. The loop
    // stops after suggestedName999 is formed, and that last name is not checked.
    for (int i = 1; i < 1000; ++i) {
        Node node = getConfigurationNode(testName);
        if (node == null) {
            break;
        }
        testName = suggestedName + i;
    }
    return testName;
  }


  /**
   * Any exception from the base class is swallowed.
   */
  public void initializeFromConnectionName(Hashtable ht) {
    try {
        super.initializeFromConnectionName(ht);
    } catch(Exception ex) {
    }
  }

  /**
   * Initializes the file after it has been created based on the package details
   * of the application module.
   * @param cfgFileURL   The URL which stores the content of the XCFG file
   */
  protected void initFile(JboPackage parent, java.net.URL cfgFileURL) {

    // Packages other than the application, with a system object and outside the BCED environment,
    // get their directory ensured, the XCFG node created and migration applied. Everything else
    // only gets an empty file written when neither a node nor a file exists yet.
    if(parent != null &&
       parent.getSysObject() != null && !JboUtil.isBcedEnvironment() &&
       !parent.getObjectTypeName().equals(JboApplication.getTypeName())
            ) {

      // Make sure the config directory exists before creating the config node
      if(JboFileUtil.guaranteePath(getConfigFileDirURL(parent))) {   
             
        // Load the XCFG node and migrate it if required
        parent.getSysObject().createXcfgNode(false);
        migrate(cfgFileURL);
      }
     } else if (!SysIde.getInstance().nodeExists(cfgFileURL) && !SysIde.getInstance().fileExists(cfgFileURL)) {
       if(JboFileUtil.guaranteeFilePath(cfgFileURL)) {
        createEmptyConfigFile(parent, cfgFileURL);
      }
    }
  }

  /**
   * Migrate the new DOM if required and replace the temporary DOM in the XCFG node.
   * @param cfgFileURL
   */
  private void migrate(java.net.URL cfgFileURL) {
    try {
      if(cfgFileURL != null && SysIde.getInstance().fileExists(cfgFileURL)) {
        oracle.ide.model.Node n = NodeFactory.findOrCreate(cfgFileURL);
        if(n != null && n instanceof JdxXcfgNode) {
          Context context = Context.newIdeContext(n);
          JdxXcfgNode node = (JdxXcfgNode) n;
          // Called for its side effect of loading, and migrating, the node's XML.
          JdxXcfgNode.getXmlContext(context); // force migration on load
          // The migrated DOM replaces configDocument under a read lock. The flag is reset so the
          // same DOM is not adopted again.
          if(node.isMigrated()) {
            XmlModel model = JdxXcfgNode.getXmlContext(context).getModel();
            model.acquireReadLock();
            this.configDocument = (XMLDocument)model.getDocument();
            model.releaseReadLock();
            node.setMigrated(false);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns true when MDS is enabled, otherwise whether the directory of
   * the config file is writable.
   * @param cfgFileURL
   */
  protected boolean isConfigDirWritable(java.net.URL cfgFileURL) {
    // In MDS mode writability is not checked.
    if(SysIde.getInstance().isMDSEnabled())
        return true;

    java.net.URL dirURL = SysIde.getInstance().getURLDirectory(cfgFileURL);
    return SysIde.getInstance().isFileWritable(dirURL);
  }

  /**
   * Creates a default empty config, either as an MDS document or as a file.
   * @param pkg parent object
   * @param cfgFileURL URL of file to write out
   */
  protected void createEmptyConfigFile(final JboPackage pkg, java.net.URL cfgFileURL) {
    JboApplication app = pkg.getApplication();
    if(isConfigDirWritable(cfgFileURL)) {
      if(SysIde.getInstance().isMDSEnabled()) {
          try {
            configDocument = (XMLDocument) SysIde.getInstance()
                       .getMDSConfigDocument(this, pkg, true);
            if(configDocument != null) {
            // Existing content is cleared down to a BC4JConfig root before one empty
            // AppModuleConfigBag is added. The saved document then replaces configDocument.
            JboDocXMLOutputStream.clearDocumentContents(configDocument, "BC4JConfig", "http://xmlns.oracle.com/jbo/bc4jconfig");
            Element documentElement =
              configDocument.getDocumentElement();
            Element element =
              configDocument.createElementNS(Configuration.getNameSpaceUri(),
                                             "AppModuleConfigBag");
            documentElement.appendChild(element);
            configDocument = (XMLDocument)SysIde.getInstance().saveMDSConfigDocument(this);
            }
          } catch(Exception e) {
             e.printStackTrace();
          }
      } else {
        String s = getDefaultConfigContents(app);
        SysIde.getInstance().writeDataToURL(cfgFileURL, s.toCharArray(), true);
      }
    } 
  }

  /**
   * Loads the configuration file belonging to the given object.
   * @param baseObject JboBaseObject base
   */
  public void loadFromBaseObject(JboBaseObject baseObject) {
    java.net.URL fileURL = getConfigFileURL(baseObject);

    if(fileURL != null) {
      JboPackage parent = baseObject.getContainer();
      if(baseObject instanceof JboPackage)
          parent = (JboPackage) baseObject;

 	  loadFromFile(parent, fileURL);
    }
  }

  /**
   * Initializes and loads the configuration file, creates an empty one if needed
   * and migrates its connections.
   * @param configurationFileURL    URL of the file backing this configuration
   */
  public void loadFromFile(JboPackage parent, java.net.URL configurationFileURL) {
      
    // Order matters: initFile creates or migrates the file, loadConfigFromFile reads it,
    // emptyConfigFileCheck creates an empty one only if nothing was loaded, and migrateConnections
    // needs the loaded connection definitions. parent must not be null because of the last call.
    initFile(parent, configurationFileURL);

    loadConfigFromFile(parent, configurationFileURL);

    emptyConfigFileCheck(parent, configurationFileURL);

    migrateConnections(parent.getApplication());
  }


  /**
   * If no config document could be loaded, creates an empty config file and loads it.
   * @param pkg
   * @param configurationFileURL
   */
  protected void emptyConfigFileCheck(JboPackage pkg,
                                      URL configurationFileURL) {
    // createConfig comes from the constructor; false means a missing document is left missing.
    if (configDocument == null && createConfig &&
        (SysIde.getInstance().isMDSEnabled() || !SysIde.getInstance().fileExists(configurationFileURL))) {
      if (isConfigDirWritable(configurationFileURL)) {
          createEmptyConfigFile(pkg, configurationFileURL);
          loadConfigFromFile(pkg, configurationFileURL);
      }
    }
  }

  public void loadConfigFromFile(JboPackage pkg, java.net.URL fileURL) {
    // url and baseObject are recorded even when the file does not exist; getDefaultConfiguration
    // relies on url.
    url = fileURL;
    baseObject = pkg;
    if(SysIde.getInstance().isMDSEnabled()) {
      configDocument = 
        (XMLDocument)SysIde.getInstance().getMDSConfigDocument(this, pkg, false);
      registerConnectionsFromDocument();  
    } else {
      if (SysIde.getInstance().fileExists(fileURL)) {
        Reader reader = null;
        try {
          reader = SysIde.getInstance().getFileReader(fileURL);
          // Read failures are printed; an existing file that cannot be read is not replaced by
          // emptyConfigFileCheck.
          loadFromReader(reader);
        } catch (Exception exc) {
          exc.printStackTrace();
        } finally {
          if (reader != null) {
            try {
                reader.close();
            } catch (Throwable e) {
            }
          }
        }
      }
    }
  }

  /**
   * Writes nothing. Returns true only while isDirty is false; setConfiguration,
   * createConfiguration and removeConfiguration set it.
   */
  public boolean saveConfiguration() {
    if (!this.isDirty) {
      return true;
    }

    return false;
  }

  public boolean saveConfigurationInFile(java.net.URL fURL) {
    return saveConfigurationInFile(fURL, false);
  }

  public void initMDSConfigEdit(JboPackage pkg) {
    if(SysIde.getInstance().isMDSEnabled()) {
        try {
          configDocument =
              (XMLDocument) SysIde.getInstance().getMDSConfigDocument(this, pkg, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
  }


  public boolean saveConfigurationInFile(java.net.URL fURL, boolean bDoSave) {
    boolean bSuccess = false;
    // If the directory is not writable, nothing is written and false is returned. Each
    // configuration's app-server connection definition is copied into the document before writing.
    if(isConfigDirWritable(fURL)) {
      // walk through list of configs and populate each with its connection definition
      String[] configs = getConfigurationNameList();
      for (int i = 0; i < configs.length; ++i) {
        Hashtable ht = getConfiguration(configs[i],false);
        if (ht != null) {
          populateConfigFileWithConnectionDefinition(configs[i], ht);
        }
      } // Close population of config file connections 

      // If a project has no configs then there is no sense in writing out a file
      if (configs.length == 0) {
        System.out.println("empty config: " + fURL);
        try {
          if (URLFileSystem.exists(fURL)) {
            URLFileSystem.delete(fURL);
          }
          return true;
        } catch(Exception e) {
          e.printStackTrace();
          return false;
        }
      }
      // Write it out to disk
      try {
        // UTF-8 is used both for printing and for turning the bytes back into characters, so the
        // text handed to writeDataToURL is decoded as it was encoded. bSuccess is set only on this
        // file path; write errors leave it false.
        if (!SysIde.getInstance().isMDSEnabled()) {
          String enc = "UTF-8";
          ByteArrayOutputStream out = new ByteArrayOutputStream();
          configDocument.print(out, enc);
          String docContents = out.toString(enc);
          SysIde.getInstance().writeDataToURL(fURL, docContents.toCharArray(), bDoSave);
          bSuccess = true;
        } else {
         // save the MDS document
          configDocument = (XMLDocument)SysIde.getInstance().saveMDSConfigDocument(this);
        }

      } catch(Exception ex) {
      }
    }
    return bSuccess;
  }

  /**
   * Overrides base class behavior since xml has these config elements nested
   */
  public String[] getConfigurationNameList(String appModuleFullName) throws JboException {
    return getConfigurationNameList(appModuleFullName,true);
  }

  public String[] getExternalConfigurationNameList(String appModuleFullName) {
    // Embedded configurations, as judged by isEmbeddedConfig, are left out.
    return getConfigurationNameList(appModuleFullName,false);
  }

  private String[] getConfigurationNameList(String appModuleFullName, boolean includeInternal) {
    NodeList nl = getAppModuleConfigNodes();
    ArrayList v = new ArrayList(10);
    if (nl != null) {
      for (int i = 0; i < nl.getLength(); ++i) {
          Node n = nl.item(i);
          String serializedAppModuleName= findAppModuleName(n);

          // Nodes with no ApplicationName are always skipped, even when appModuleFullName is null.
          // A null appModuleFullName accepts every named node, and matching ignores case.
          if (serializedAppModuleName == null ||
            (appModuleFullName != null && !serializedAppModuleName.equalsIgnoreCase(appModuleFullName))) {

            continue;
          } else {
              NamedNodeMap attr = n.getAttributes();
            if (attr != null) {
              // The name attribute is looked up without a namespace first, then in the document's
              // namespace.
              Node attrNode =
                attr.getNamedItemNS(null, CONFIG_NAME);
                if (attrNode == null) {
                  attrNode =
                              attr.getNamedItemNS(getNameSpace(), CONFIG_NAME);
                }
              if (attrNode != null) {
                String val = attrNode.getNodeValue();
                if (!includeInternal && val != null) {
                  // Skip over internal configs if instructed to do so ..
                  boolean isInternal = isEmbeddedConfig(val);
                  if (!isInternal) {
                      v.add(val);
                    }
                } else if (val != null) {
                    v.add(val);
                }
              }
            }
          }
      }
    }
    return (String[])v.toArray(new String[v.size()]);
  }

  /**
   * Returns the application module name stored in the given configuration node.
   * @param n the configuration node to be checked
   */
  String findAppModuleName(Node n) {
    String sValue = findProperty(n,  "ApplicationName");
    // Migrated nodes keep ApplicationName on their first child rather than on the node itself.
    if(sValue == null && n.getFirstChild() != null) { // migrated case
      sValue = findProperty(n.getFirstChild(),  "ApplicationName");
    }
    return sValue;
  }

  /**
   * The dirty flag is set even when no such configuration exists and the call throws.
   */
  public void setConfiguration(String configName, Hashtable propList) {
    this.isDirty = true;
    Node node = getConfigurationNode(configName);
    if (node != null) {
      /**
       * Overwrite existing configuration
       */
      serializeNamedConfig(node, propList);
      ((Element)node).setAttributeNS(null, CONFIG_NAME, configName);
    } else {
        JboException.throwException(Res.getString(Res.NO_CONFIG), null, null); 
    }
  }

  public boolean createConfiguration(String configName, Hashtable propList) {
    Node node = getConfigurationNode(configName);

    if (node == null) {
      isDirty = true;
      // Create one if none exists

      String applicationName = propList != null ? (String)propList.get("ApplicationName") : null;

      Node parent = getAppModuleConfigBagNode(applicationName);
      if (parent != null && configDocument != null) {
        Element kid =
          configDocument.createElementNS(Configuration.getNameSpaceUri(), CONFIG_NODE_NAME);

          // The name goes on the element as an attribute and is removed from propList so it is not
          // serialized again as a property. It is put back afterwards, so the caller's table
          // always holds the name on success.
          kid.setAttributeNS(null, CONFIG_NAME, configName);
          
          propList.remove(CONFIG_NAME);
          
          if(applicationName != null)
              ((Element) parent).setAttributeNS(null, "ApplicationName", applicationName);

        parent.appendChild(kid);
        serializeNamedConfig(kid, propList);
        // propList is changed in place: on success it holds CONFIG_NAME mapped to configName,
        // whatever it held before.
        propList.put(CONFIG_NAME, configName);
        return true;
      }
    }
    return false;
  }


  public void removeConfiguration(String namedConfig) {
    this.isDirty = true;
    Node kid = getConfigurationNode(namedConfig);
    // When the removed configuration was the bag's default, the default attribute is removed too.
    Element parent = kid != null ? (Element)kid.getParentNode() : null;
    if (parent != null && kid != null) {
      parent.removeChild(kid);
      if (namedConfig.equals(parent.getAttributeNS(null, A_DEFAULT))) {
        // Clear default attribute if default was removed
        parent.removeAttributeNS(null, A_DEFAULT);
      }
    }
  }


  public boolean containsConnection(String sName) {
    return false;
  }

  public boolean migrateConnections(JboApplication app) {
    NodeList connectionList = getConnectionDefinitionNodes();
    if (app != null &&
        connectionList != null) {
      DatabaseConnections dc = null;
      try {
        dc = app.getConnection().getAppDatabaseConnections();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      if (dc != null) {
        boolean bSave = false;
        for (int i = 0; i < connectionList.getLength(); ++i) {
          Node item = connectionList.item(i);
          // Every connection definition node is expected to carry a name attribute.
          String connectionName = item.getAttributes().getNamedItem(CONFIG_NAME).getNodeValue();
          Properties props = JboConnection.getConnectionProperties(app, connectionName);
          // Only connections the IDE does not know yet are created. The password entry is read
          // through Configuration.getPassword rather than from the value attribute.
          if (props == null && item instanceof Element){
            // There is no Jdev connection yet, let's see if we can create one
            Properties cd = new Properties();
            NodeList nl = item.getChildNodes();
            for(int j=0;j<nl.getLength();j++){
              Node nli = nl.item(j);
              if (nli instanceof Element){
                Element elem = (Element)nli;
                String sKey = elem.getAttribute("name");
                String sValue = elem.getAttribute("value");
                if(sKey.equals("password")) {
                    sValue = Configuration.getPassword(elem);
                }
                cd.put(sKey,sValue);
              }
            }

            // Only database connections are copied
            if (!isAppServerConnection(cd)) {
              DatabaseProvider nodeDBProv = 
                (DatabaseProvider)CMHelper.createReferenceFromDescriptor(cd);
              Properties nodeProps = nodeDBProv.getProperties();
              try {
                dc.addConnection(connectionName, nodeProps);
                  bSave = true;
              } catch (Exception ex) {
                ex.printStackTrace();
              }
            }
          }
        }
     
        // Returns true when new connections were saved. When none were added, it returns true if
        // the file holds any connection definitions. It returns false when saving fails or no
        // connection store is available.
        if (bSave) {
          try {
            dc.saveConnections();
            return true;  
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        } else {
          return (connectionList.getLength() > 0);
        }
        return false;
      }        
    }
    return false;
  }

  public boolean needsConnection(String sName) {
    String[] configs = getConfigurationNameList();
    for (int i = 0; i < configs.length; ++i) {
      if(configNeedsConnection(configs[i],sName))
        return true;
    }
    return false;
  }
  
  protected boolean configNeedsConnection(String configName, String connName) {
    Hashtable propList = getConfiguration(configName, false);
    if (propList != null) {
      String sIIOPConnection =
        (String)propList.get("AppServerConnectionName");
      // Only AppServerConnectionName counts as using a connection.
      if (sIIOPConnection != null &&
        sIIOPConnection.equals(connName)) {
        return true;
      }
    }
    return false;
  }

  public boolean hasConnectionModifications() {
    return hasConnectionModifications((Properties)null);
  }

  /**
   * Connection modifications are not tracked; always returns false.
   * @param props a JDBC connection
   */
  public boolean hasConnectionModifications(Properties props) {
    return false;
  }

  /**
   * Maps the internal run-time platform values to the external ones that UI displays
   */
  protected static String platformTypeToConfigPlatformName(int type) {
    // Several types map to "Ejb"; any unlisted type maps to "LOCAL".
    switch(type) {
    case 4:
        return "VB";
    case 8:
        return "EjbWls";
    case 32:
    case 64:
    case 512:
        return "Ejb";
    case 256:
        return "COLO";
    case 4096:
        return "SI";
    default:
        return "LOCAL";
    }
  }

  /**
   * Connection modifications are not tracked; always returns false.
   * @param connectionNode connection node to check
   * @param testDescriptor
   */
  protected boolean hasConnectionModification(final Node connectionNode, Properties testDescriptor) {
    return false;
  }

  /**
   * Returns true if the name attribute of the first child element of the
   * connection node starts with "Ds".
   * @param connectionNode connection node to check
   */
  protected boolean isDataSourceConnection(Node connectionNode) {
    NodeList nodeList = connectionNode.getChildNodes();
    if (nodeList.getLength()>0) {
        Node item = nodeList.item(0);
        if (item instanceof Element) {
            String sKey = ((Element)item).getAttribute("name");
            // Equivalent to a case-sensitive starts-with: "DsName" matches, "dsName" does not.
            // Only the first child is examined, and only when it is an element.
            if(sKey.indexOf("Ds") == 0)
                return true;
        }
    }
    return false;
  }


  /**
   * Builds an HTML tooltip listing the properties of the named configuration.
   * @param name configuration name
   */
  public String getDecoratedTooltipText(final String name) {
    // Returns "" when the configuration does not exist.
    StringBuffer s = new StringBuffer();
    Hashtable h = getConfiguration(name);
    if (h != null) {
      Enumeration k = h.keys();
      s.append("<html> <font size=2>");
      while (k.hasMoreElements()) {
        Object elem = k.nextElement();
        s.append("<B>");
        s.append(translateConstantToDisplayText(elem.toString()));
        s.append("</B>");
        s.append(" : ");
        s.append(h.get(elem).toString());
        s.append("<BR>");
      }
      s.append("</html>");
    }
    return new String(s);
  }


  protected void serializeNamedConfig(Node addTo, Hashtable src) {
    /**
     * Remove existing child nodes
     */
    removeExistingChildNodes(addTo);
    
    if (src == null) {
        return;
    }

    // Attributes are cleared only when the table carries resetConnection; otherwise, in attribute
    // form, properties missing from src keep their old attribute values, because only child nodes
    // were removed above. The marker key is taken out of the caller's table so it is never
    // written.
    if(src.containsKey(_RESET)) {
        removeExistingAttributes(addTo);
        src.remove(_RESET);
    }
    
    /**
     * Hashtable -> xml document
     */
    Enumeration e = src.keys();
    while (e.hasMoreElements()) {
      String key = (String)e.nextElement();

      String value = (String)src.get(key);
      Node elem;
      // With a namespace URI, properties are stored as attributes named through ConfigMigrator;
      // without one, as child elements named by the key. If the mapping throws, the raw key is
      // used as the attribute name.
      if (Configuration.getNameSpaceUri() != null) {
        try {
            if (key.equals("xmlns")) {
                // xmlns is created as a plain attribute
                elem =
                        configDocument.createAttribute(key);
                      } else {
                        String attrName = ConfigMigrator.getAttributeName(key);
                        elem =
                                configDocument.createAttributeNS(null, attrName);
                      }
        } catch (Throwable ex) {
                ex.printStackTrace();
                elem =
                        configDocument.createAttributeNS(null, key);
                
        }
      } else {
        elem = configDocument.createElement(key);
      }
      Node dataNode = null;
      // Credentials are stored as Configuration.getChecksumValue(value). When that returns null,
      // the plain value is written by the branch below.
      if (key.equals(PropertyMetadata.SECURITY_CREDENTIALS.getName())) {
        String encPwd = Configuration.getChecksumValue(value);
        if(encPwd != null) {
            dataNode = configDocument.createTextNode(encPwd);
            elem.appendChild(dataNode);
        }
      }

      // Every property gets exactly one text child: the converted credential or the raw value.
      if (dataNode == null) {
        Text textNode = configDocument.createTextNode(value);
        elem.appendChild(textNode);
      }

      try {
        ConfigMigrator.addToAppConfig(addTo, elem);
      } catch (Exception ex) {
        ex.printStackTrace();
      }

    }
    return;
  }

  /**
   * Property metadata descriptions win over the local table; unknown keys come back unchanged.
   */
  public static String translateConstantToDisplayText(String s) {
      PropertyMetadata propMD =  PropertyMetadata.findProperty(s);
      if(propMD != null)
          return propMD.getDescription();
      
    String ret = (String)translateNameHash.get(s);
    return ret == null ? s : ret;
  }

  private void removeExistingAttributes(Node n) {
    // Always removes item(0), because the attribute map shrinks with each removal; the loop ends
    // when it is empty.
    while (n.getAttributes().getLength() > 0) {
      String attrName =
        n.getAttributes().item(0).getNodeName();
      n.getAttributes().removeNamedItem(attrName);
    }
  }

  private void removeExistingChildNodes(Node n) {
    Node childNode;
    // Removes from the last child until none is left.
    while ((childNode = n.getLastChild()) != null) {
      n.removeChild(childNode);
    }
  }

  public String getAttributeValue(String configName, String attrName) {
    Hashtable h = getConfiguration(configName);
    // A missing configuration gives "", but a missing attribute gives null.
    return (h != null) ? (String)h.get(attrName) : "";
  }

  /**
   * Adds the app server connection definition used by the configuration into the config file
   * @param propList contains all of the connection info from the deployment descriptor
   *        for the Application Module
   */
  protected void populateConfigFileWithConnectionDefinition(String configName, Hashtable propList) {
    String sAppServerConnection =
      (String)propList.get("AppServerConnectionName");
    // The app server's current provider properties are copied in as a connection entry.
    // ConnectionException is ignored silently; other failures are printed.
    if (sAppServerConnection != null) {
      try{
        AppServerManager asm = AppServerManager.getInstance();
        AppServer as = asm.getAppServer(sAppServerConnection);
                  if(as != null){
          Properties cd = as.getAppServerProvider().getProperties();
          if(cd != null)
            createNewConnectionEntry(sAppServerConnection, cd);
        }
      } catch(ConnectionException ice) {
      } catch(Exception ex) {
        ex.printStackTrace();
      }
    }

    // When a data source is named, DBconnection is dropped both from the caller's table and from
    // the stored configuration.
    try {
      String sJdbcDataSource = (String)propList.get("JDBCDataSource");
      if (sJdbcDataSource!= null) {
        propList.remove("DBconnection");
        removeConfigurationProperty(configName,
                                    "DBconnection");
      }
      cleanupConnections();
      saveConfiguration();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  protected boolean cleanupConnections(){
    //Now cleanup the connections section in case there are connections not used in any configuration
    NodeList connectionList = getConnectionDefinitionNodes();
    boolean bResave = false;
    if (connectionList != null) {
      // Walks from the end so that removing a node does not move entries still to be visited.
      for(int i=connectionList.getLength()-1;i>=0;i--){
        Node connectionNode = connectionList.item(i);
        String connectionName = connectionNode.getAttributes().getNamedItem(CONFIG_NAME).getNodeValue();
        try{
          // A connection is kept only while some configuration names it in
          // AppServerConnectionName. An exception for one entry leaves it in place and the walk
          // goes on.
          if(!needsConnection(connectionName)){
            connectionNode.getParentNode().removeChild(connectionNode);
            bResave=true;
          }
        }catch(Exception ex){
        }
      }
    }
    return bResave;
  }

  /**
   * Example: "OC4J" lowercases to "oc4j" and counts; a missing ConnectionType never does.
   */
  private boolean isAppServerConnection(Properties cd) {
    String connType = (String)cd.get("ConnectionType");
    if(connType!=null)
      return connType.toLowerCase().indexOf("j2ee")>=0 
             || connType.toLowerCase().indexOf("oc4j")>=0 
             || connType.toLowerCase().indexOf("weblogic")>=0;
    return false;
  }

  /**
   * Picks the bag for applicationName: first a bag whose ApplicationName attribute matches; else
   * the first bag, if it has no ApplicationName yet, which it then claims; else a new bag appended
   * to the root. It relies on at least one AppModuleConfigBag existing, as the default contents
   * provide.
   */
  private Node getAppModuleConfigBagNode(String applicationName) {
    // A null name defers to the base class lookup and neither decorates nor creates a bag.
    if(applicationName == null) {
        return getAppModuleConfigBagNode();
    }
    if (configDocument != null) {
      NodeList nl =
        configDocument.getElementsByTagName("AppModuleConfigBag");
      int length = nl.getLength();
      // Check if ApplicationName attribute of an existing bag matches
      // the incoming applicationName
      for (int i = 0; i < length; i++) {
        Element configBag = (Element) nl.item(i);
        if(applicationName.equals(configBag.getAttributeNS(null, "ApplicationName"))) {
            // AppModuleConfigBag already exists. We can append an AppModuleConfig child
            return configBag;
        }
      }
      // Ok - we did not find any, so we need to pick one to write into
      Element defaultBag = (Element) nl.item(0);
      String appName = defaultBag.getAttributeNS(null, "ApplicationName");
      if(appName == null || appName.length() == 0) {
          defaultBag.setAttributeNS(null, "ApplicationName", applicationName);
          // The first bag has no ApplicationName yet, so decorate it with one
          return defaultBag;
      } else { // Ok .. no match found again -- so we need to create a new bag
          Element bag =
              configDocument.createElementNS(getNameSpaceUri(), "AppModuleConfigBag");
          bag.setAttributeNS(null, "ApplicationName", applicationName);
          configDocument.getDocumentElement().appendChild(bag);
          return bag;
      }
    }
    return null;
  }
  
  /**
   * Should we ourselves use a datasource or a IDE JDBC Name lookup.
   * By default use JDBC name but can be overridden by the shaped properties.
   * @return false by default
   */
  private static final String USE_DATASOURCE = "use.datasource";
  /**
   * Boolean.valueOf is true only for "true", in any case. An absent key or no shaped properties
   * gives false.
   */
  public static boolean preferDataSource(){
      return shapedProperties != null ? 
          Boolean.valueOf(shapedProperties.getProperty(USE_DATASOURCE)).booleanValue() : false;
  }
  
  /**
   * Example: "HR" gives "java:comp/env/jdbc/HRDS".
   */
  public static String getDataSourceName(String jdbcName) {
      return "java:comp/env/jdbc/"+jdbcName+"DS";
  }
  
  /**
   * Writes exactly one of JDBCDataSource or JDBCName, never both.
   */
  public static void setConnectionName(Map params, String connectionName) {
      if(preferDataSource())
          params.put("JDBCDataSource", getDataSourceName(connectionName));
      else
          params.put("JDBCName", connectionName);
  }
}
