package oracle.jbo.dt.objects;

import java.awt.GraphicsEnvironment;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Properties;

import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.server.SQLBuilder;
import oracle.jbo.server.SQLBuilderFactory;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;
import oracle.jdeveloper.db.adapter.DatabaseProvider;

/**
* JboConnection contains the connection used at runtime.
* This connection will be used for the entire Jbo runtime session.
***
*/

public class JboConnection extends JboNamedObject {

    /**
    * named connection resource
    */
    protected String namedConnection=null;
    /**
    * offline database connection used the develop runtime project
    */
    protected String offlineConnection=null;
    /**
    * connect string of the connection
    */
    protected String connectString;
    /**
    * user name of the connection
    */
    protected String userName;
    /**
    * password of the connection
    */
    protected String password;
    /**
    * Whether connection properties have been applied
    */
    protected boolean bInitialized=true;

    private SQLBuilder m_SQLBuilderImpl = null;
    private String m_TypeMapEntries;
    /**
    * connection object previously opened at design-time.
    * this object is not persistent.
    */
    protected Connection connection=null;
    protected JboApplication owningApp=null;
    protected boolean bJavaDirty = true;
    /**
    * Whether the user has opted to be prompted for a username/password
    */
    protected boolean bPrompted=false;

    protected static String LAST_DEPLOY_CONNECTION_KEY = "oracle.jbo.deploy.connection";
    protected static String LAST_HTTP_CONNECTION_KEY = "oracle.jbo.http.connection";
    protected static String LAST_IIOP_CONNECTION_KEY = "oracle.jbo.iiop.connection";
    protected static String LAST_IIOPJDBC_CONNECTION_KEY = "oracle.jbo.iiopjdbc.connection";
    protected static String LAST_CONNECTION_KEY = "oracle.jbo.lastconnection";
    protected static char PASSWORD_SEPARATOR_CHAR = ':';

    public static String PNAME_cMgrNamedConnect = "_NamedConnection";
    public static String PNAME_namedConnect= "_NamedConnect";
    public static String PNAME_offlineConnect= "_OfflineConnection";
    public static String PNAME_connectString = "_ConnectString";
    public static String PNAME_connectUser = "_ConnectUser";

    public static final String TYPE_IIOP = "IIOP" ;
    public static final String TYPE_HTTP = "HTTP" ;
    public static final String TYPE_JDBC = "JDBC" ;
    public static final String TYPE_DEPLOY = "ORACLE_JSERVER" ;
    public static boolean OFFLINEDB_SUPPORT = false;

    /**
    * Creates a new JboConnection object.
    */
    public JboConnection() {
        // Default URL; it is replaced when a named connection resolves.
        connectString="jdbc:oracle:oci8:@";
        // This static flag is re-read on every construction, so each new instance resets it for
        // all instances.
        OFFLINEDB_SUPPORT = JboUtil.getJboPropertyBoolean(JboApplication.OFFLINETEST_KEY,false);
    }


    /********************************************************************************************
    *
    * JboNamedObject implementations
    *
    */

    public void closeObject() {
        resetObject();

        super.closeObject();
    }

    public void resetObject() {
        resetConnection();
        namedConnection = null;
        offlineConnection = null;
        connectString=null;  
        userName=null;
        password=null;
    }

    // Overrides to allow setting name to null.
    public void setName(String newName) {
        // Null is accepted. Names containing a space or a dot are converted with
        // JboFileUtil.getJavaName.
        if (newName != null) {
            int sp = newName.indexOf(' ');
            int dot = newName.indexOf('.');
            if ((sp >=0) || (dot >= 0))
                newName = JboFileUtil.getJavaName(null,newName,false,true);
        }
        name = newName;
    }

   /*********************************************************************************************
    *
    * JboConnection properties
    *
    */

    /**
     * Gets the JDBC connection at runtime
	 * @return Connection
     */
    public Connection getConnection() {
        return connection;
    }

    /**
     * Resets the JDBC connection to null
     */
    public void resetConnection() {
        if (connection != null) {
            try {
                // Close errors are ignored, and the field is cleared regardless.
                if (!connection.isClosed())
                    connection.close();
            }
  	        catch (SQLException ex) {
            }
        }
        connection = null;
    }

    /**
     * Obtains the SQL Builder instance
	 * @return SQLBuilder
     */
    public SQLBuilder getSQLBuilder() {
      // The builder is created lazily from the owning application's flavor and cached. A later
      // flavor change takes effect only through setSQLBuilder.
      if (m_SQLBuilderImpl == null) {
         String sqlFlavor = getOwningApplication().getSqlFlavor();
         m_SQLBuilderImpl = SQLBuilderFactory.create(sqlFlavor);
      }
      return m_SQLBuilderImpl;
    }
	
    /**
     * Find out whether the database supports mixedcase sensitive identifiers
	 * @return boolean indicating whether the database is case sensitive or not
     */
    public boolean isDBIdentifierCaseSensitive() {
        if (connection != null) {
            try {
                // Returns false without a connection or when metadata cannot be read.
                return connection.getMetaData().supportsMixedCaseIdentifiers();
            }
  	        catch (SQLException ex) {
            }
        }
        return false;
    }

    /**
     * Gets the identifier quote string of the database.
     * @return String the quote string, or an empty string if unavailable.
     */
    public String getQuoteString() {
      if (connection != null) {
        try {
          return connection.getMetaData().getIdentifierQuoteString();
        }
        catch (SQLException ex) {
          // Ignore it
        }
      }
      // An empty string, rather than null, is returned when no connection is open or the metadata
      // fails.
      return "";
    }

    /**
    * Gets the name of the named connection
    * @return String name of the named connection.
    */
    public String getNamedConnection() {
        return namedConnection;
    }

    /**
     * gets the name of the connection, ie, the named connection alias
     * 
     * @return the connection name. It could be named connection alias
     */
    public String getConnectionName()
    {
        return namedConnection;
    }

    /**
     * Determine whether there is a valid named connection.  If the named connection is not defined
     * or is / no longer defined in Connection Manager, this method will return false.
     * 
	 * @return boolean 
     */
    public boolean hasValidConnection() {
        // True only when the name is non-empty and still resolves in the connection list.
        if ( (namedConnection == null) || (namedConnection.length() == 0) )
            return false;

        Properties props = getConnectionProperties();
        return (props != null);
    }

    /**
     * Gets the jdbc connection string
	 * @return String
     */
    public String getConnectString() {
        checkInitialization();
        return connectString;
    }

    /**
     * Gets the username for the connection
	 * @return user name
     */
    public String getUserName() {
        checkInitialization();
        return userName;
    }

    /**
     * Gets the password for the connection
	 * @return password
     */
    public String getPassword() {
        checkInitialization();
        return password;
    }
    
    /**
     * get JDBC driver name used in this connection
     * 
     * @return JDBC driver name
     * 
     */
    public String getJdbcDriver() {
        if ( (namedConnection == null) || (namedConnection.length() == 0) )
            return null;

        Properties props = getConnectionProperties();
        return ((props!=null)?props.getProperty("driver"):null);
    }

    /**
     * indicates whether the user has opted to be prompted for a username/password
	 * @return
     */
    public boolean isPrompted() {
        return bPrompted;
    }

    /**
     * Sets the name of the Connection Manager connection to use.
     * @param newName String name of the named connection.
     */
    public void setNamedConnection(String newName) {
        // Skipped only when both names are non-null and equal. Notifications fire even when
        // updateNamedConnection rejects the name.
        if (namedConnection == null ||
            newName == null        ||
            !namedConnection.equals(newName)) {

            updateNamedConnection(newName);
            notifyAfterSetProperty(PNAME_namedConnect);
            if (owningApp != null)
                owningApp.notifyAfterSetProperty(PNAME_namedConnect); 
       }                     
    }

    public boolean isOfflineConnection() {
        // currently used in test environment to fetch data from a offline database.
        return (offlineConnection != null && (offlineConnection.length() >0));
    }

    public String getOfflineConnectionName() {
        return offlineConnection;
    }

    public void setOfflineConnectionName(String newName) {
        // Ignored unless offline support was enabled when the last JboConnection was constructed.
        if (!OFFLINEDB_SUPPORT) return;

        // Changes are accepted when the current name is null, when the new name is null and
        // differs, or when both are non-null and differ.
        if (offlineConnection == null  ||
            newName == null && offlineConnection != newName ||
            offlineConnection !=null && newName != null && !offlineConnection.equals(newName)){
            
            offlineConnection = newName;
            notifyAfterSetProperty(PNAME_offlineConnect);
            if (owningApp != null)
                owningApp.notifyAfterSetProperty(PNAME_offlineConnect);
        }
    }
    /**
    * Obtains the JDBC manufacturer for the connect string
	*
    */
    static String getJDBCManufacturer(JboApplication app,String connectionName) {
        // Rules: a null or empty name yields "oracle". A URL with no ':' yields null, and so does
        // "", which is what an unresolved name produces. A null URL also yields null.
        if (connectionName == null || connectionName.length() == 0)
            return "oracle";

        String manufacturer = null;
        String cUrl = getConnectionConnectString(app, connectionName, null);

        if (cUrl != null) {
            // compute based on customUrl or connectString.
            String[] splitStrs = cUrl.split(":");
            if (splitStrs.length >1) {
                manufacturer = splitStrs[1];
                // Under the oracle prefix, the third element replaces the manufacturer only when
                // it is db2, microsoft, sqlserver or polite. Any other third element keeps
                // "oracle".
                if ("oracle".equalsIgnoreCase(manufacturer) && splitStrs.length > 2) {
                    // check to see its an datadirect based connection
                    String dataDirectDBType = splitStrs[2];
                    if ("db2".equals(dataDirectDBType) ||
                        "microsoft".equals(dataDirectDBType) ||
                        "sqlserver".equals(dataDirectDBType) ||
                        "polite".equals(dataDirectDBType)) {
                        manufacturer = dataDirectDBType;
                    }
                } else if ("datadirect".equalsIgnoreCase(manufacturer) && splitStrs.length > 2) {
                    manufacturer = splitStrs[2];
                }
            }
        }
        return manufacturer;
    }

    /****************************************************************************
    *
    * factory methods
    *
    */

    /**
    * Gets the default sql flavor for the JDBC manufacturer of the connection
    */
    public static String getDefaultSQLFlavor(JboApplication app, String connectionName) {
        String flavor = "SQL92";

        String manufacturer = getJDBCManufacturer(app, connectionName);
        
        // A null manufacturer keeps "SQL92". An empty connection name reaches here as "oracle" and
        // therefore maps to "Oracle".
        if (manufacturer != null){
            if (manufacturer.equalsIgnoreCase("oracle")       )       flavor = "Oracle";
            else if (manufacturer.equalsIgnoreCase("polite")  )       flavor = "OLite";
            else if (manufacturer.equalsIgnoreCase("db2")     )       flavor = "DB2";
            else if (manufacturer.equalsIgnoreCase("microsoft")     ) flavor = "SQLServer";
            else if (manufacturer.equalsIgnoreCase("sqlserver")     ) flavor = "SQLServer";
            else                                                      flavor = "SQL92";
        }
        return flavor;
    }

    public static String getDefaultTypeMap(JboApplication app, String connectionName) {
        String typemap = null;

        // first check the jbo.properties for the setting
        java.util.Properties defProps = JboUtil.getJboProperties(); 
        typemap = defProps.getProperty("oracle.jbo.DefaultTypeMap");
        // Precedence is the oracle.jbo.DefaultTypeMap property first, then a lone custom type map,
        // then the manufacturer. With two or more custom maps, none is chosen and the manufacturer
        // decides.
        if (typemap == null) {

            // next, check to see if they have only defined one custom typemap
            Hashtable customTypeMaps = JboApplication.getCustomTypeMaps();
            // Exactly one entry is required. Its key is taken as the type map name.
            if (customTypeMaps != null && customTypeMaps.size() == 1) {
                typemap = (String)customTypeMaps.keys().nextElement();
            }

            // finally, if we didnt find a custom typemap, the default
            // will be based on the jdbc driver name                                
            if (typemap == null) {
                // Only "oracle" maps to the Oracle type map. Every other manufacturer, and null,
                // gives "Java".
                String manufacturer = getJDBCManufacturer(app, connectionName);
                typemap = "Java";
                if (manufacturer != null){
                    if (manufacturer.equalsIgnoreCase("oracle")       )       typemap = "Oracle";
                    else if (manufacturer.equalsIgnoreCase("polite")  )       typemap = "Java";
                    else                                                      typemap = "Java";
                }
            }
        }
        return typemap;
    }

    /**
     * retrieve default connection key, this is used for runtime. This is not
     * connection manager's default connection. It is just the most lately
     * connection which users interact with at design-time 
     * 
     * @param app JboApplication instance
     * @return default connection
     */

    public static String getDefaultConnectionName(JboApplication app) {
        return getDefaultConnectionName(app, LAST_CONNECTION_KEY);
    }

    public static String getDefaultHTTPConnectionName(JboApplication app) {
        String name = getDefaultConnectionName(app, LAST_HTTP_CONNECTION_KEY);
        if (name == null || name.length() == 0)
            return "";
        else return name;
    }

    public static String getDefaultIIOPConnectionName(JboApplication app) {
        String name = getDefaultConnectionName(app, LAST_IIOP_CONNECTION_KEY);
        if (name == null || name.length() == 0)
            return "";
        else return name;
    }

    public static String getDefaultIIOPJdbcConnectionName(JboApplication app) {
        return getDefaultConnectionName(app, LAST_IIOPJDBC_CONNECTION_KEY);
    }

    public static String getDefaultDeployConnectionName(JboApplication app) {
        String name = getDefaultConnectionName(app, LAST_DEPLOY_CONNECTION_KEY);
        if (name == null || name.length() == 0)
            return "";
        else return name;
    }

    public static String getDefaultDeployJdbcConnectionName(JboApplication app) {
        return getDefaultConnectionName(app, LAST_DEPLOY_CONNECTION_KEY);
    }

    protected static String getDefaultConnectionName(JboApplication app, String key) {

        java.util.Properties prop = JboUtil.getJboProperties();
        String value = prop.getProperty(key);
        // A remembered name is returned only while it still resolves to connection properties. A
        // stale entry yields null but is left in the stored properties.
        if (value != null) {
            Properties props = getConnectionProperties(app, value);
            if (props != null) return value;
        }
        return null;
    }

    protected static void setDefaultConnectionName(String key, String connName) {
        // Null or empty names are ignored. Every accepted call rewrites the saved jbo properties.
        if (connName != null && connName.length() > 0) {
            java.util.Properties prop = JboUtil.getJboProperties();
            prop.put(key, connName);
            JboUtil.saveJboProperties();
        } 	
    }	

    /**
     * set default connection name, this is the most latest connection used by
     * users. This is not the connection manager's default connection.
     * 
     * @param connName connection name
     */

    public static void setDefaultConnectionName(String connName) {
        setDefaultConnectionName(LAST_CONNECTION_KEY, connName);
    }	


    public static void setDefaultHTTPConnectionName(String connName) {
        setDefaultConnectionName(LAST_HTTP_CONNECTION_KEY, connName);
    }	

    public static void setDefaultIIOPConnectionName(String connName) {
        setDefaultConnectionName(LAST_IIOP_CONNECTION_KEY, connName);
    }	

    public static void setDefaultIIOPJdbcConnectionName(String connName) {
        setDefaultConnectionName(LAST_IIOPJDBC_CONNECTION_KEY, connName);
    }	


    /**
    * Obtains the image location for this object
	 * @param bOpen
	 * @return 
    */
    public String getImageLoc(boolean bOpen) {
        return "dbconn.png";
    }
    
    public DatabaseConnections getAppDatabaseConnections() {
        return JboConnection.getAppDatabaseConnections(owningApp);
    }

    public static DatabaseConnections getAppDatabaseConnections(JboApplication app) {
        if (app != null) {
            SysApplication syapp = (SysApplication)app.getSysObject();
            return (DatabaseConnections)syapp.getAppDatabaseConnections();
        }
        return (DatabaseConnections)AppDatabaseConnections.getAppDatabaseConnections();
    }
    
    public Properties getConnectionProperties() {
        return getConnectionProperties(getApplication(), namedConnection);
    }

    public static Properties getConnectionProperties(JboApplication app, String name) {
            try {
            // Returns null for a null or empty name, when no connections are available, or when
            // anything throws while looking them up.
            if (name == null || name.length() <= 0)
                return null;

            Properties props = null;
            DatabaseConnections dc = getAppDatabaseConnections(app);
            if (dc != null) {
                Collection<String> conns = dc.listConnections();
                // Properties are looked up by name only when the connection list is non-empty.
                if (conns != null && !conns.isEmpty()) {
                    props = (Properties)dc.getProperties(name);
                }
            }
            return props;
        } catch (Throwable ex) {
            // Every Throwable, including errors, is turned into "not found".
            return null;
        }
    }
    public static String getConnectionConnectString(JboApplication app, String connectName, Properties props) {
        if (props == null)
            props = getConnectionProperties(app, connectName);
        if (props != null) {
            String cUrl = props.getProperty("customUrl");
            // "customUrl" takes precedence. Otherwise the URL comes from the provider registered
            // under the name in the global connections, whatever app was passed.
            if (cUrl == null) {
                try {
                    DatabaseConnections dc = (DatabaseConnections)AppDatabaseConnections.getAppDatabaseConnections();
                    if (dc != null) {
                        DatabaseProvider connPro = (connectName == null?null:(DatabaseProvider)dc.getReferenceable(connectName));
                        if (connPro != null) 
                            cUrl = connPro.getConnectionURL();
                    }
                } catch (Throwable ex) {}
            }
            return cUrl;
        } else {
            // Returns "" when the name does not resolve, but null when it resolves without any
            // URL. Callers treat both as "no URL".
            return "";
        }
    }

    public static String getConnectionUserName(JboApplication app, String connectName, Properties props) {
        if (props == null)
            props = getConnectionProperties(app, connectName);
        if (props != null) {
            // Returns null when the property is absent, and "" when the name does not resolve.
            // getConnectionPassword follows the same rule.
            return props.getProperty("user");
        } else {
            return "";
        }
    }

    public static String getConnectionPassword(JboApplication app, String connectName, Properties props) {
        if (props == null)
            props = getConnectionProperties(app, connectName);
        if (props != null) {
            return props.getProperty("password");
        } else {
            return "";
        }
    }
    public void updateNamedConnection(String connName) {
        Properties props = (connName!=null?getConnectionProperties(getApplication(), connName):null);
        // A name is adopted only if it resolves. Then the user, password and URL are refreshed
        // from it, and it is recorded as the last used connection.
        if (props != null) { // check against DT
            namedConnection = connName;
            userName = getConnectionUserName(getApplication(), connName, props);
            password = getConnectionPassword(getApplication(), connName, props);
            connectString = getConnectionConnectString(getApplication(), connName, props);
            bPrompted = false;
            setDefaultConnectionName(namedConnection);
        } 
        else {
    	    // For an unresolved or null name, the stored name and login fields stay unchanged.
    	    // Only the prompt flag is cleared.
    	    bPrompted = false;
        }
    }

    public void setConnectString(String newName) {
        connectString=newName;
        notifyAfterSetProperty(PNAME_connectString);
    }

    public void setUserName(String newName) {
        userName=newName;
        if (userName!=null) {
            // The user string may carry the password after the first ':'. For example, "u:p:q"
            // gives user "u" and password "p:q". A leading ':' (index 0) is not split, so ":p"
            // stays the user name.
            int index = userName.indexOf(PASSWORD_SEPARATOR_CHAR);
            if (index >0) {
                bPrompted=false; 
                password=userName.substring(index+1,userName.length());
                userName = userName.substring(0, index);
            }
        }
        notifyAfterSetProperty(PNAME_connectUser);
    }

    public void setPassword(String newName) {
        // The object is marked dirty only when the value changes. A null new value over a non-null
        // one is also a change.
        if (password==null || !password.equals(newName)) {
            setDirty(true);
            password=newName;
        }
    }

    public void setPrompted(boolean bProp) {
        if (bProp != bPrompted) {
            setDirty(true);
            bPrompted=bProp;
        }
    }

    public void setConnection(Connection connection) {
        try {
            // A closed connection is not kept. A null argument makes isClosed throw, which is also
            // caught and leaves the field null.
            if (!connection.isClosed())
                this.connection=connection;
            else
                this.connection=null;
        } catch (Throwable ex) {
            this.connection=null;
        }
    }

    protected void setOwningApplication(JboApplication owner) {
        owningApp = owner;
        setObjectOwner((JboBaseObject)owner);
    }

    protected JboApplication getOwningApplication() {
        return owningApp;
    }

    public JboApplication getApplication() {
        if (owningApp instanceof JboApplication)
            return owningApp;
        else 	return null;
    }

    public JboBaseObject getOwningBaseObject() {
        return (JboBaseObject)getApplication();
    }

    /**
     * Perform a connection validation routine in case the connection has been externally
     * closed, thus is stale / invalid
     */
    protected static boolean isConnectionValid(Connection conn) {
        // Opening and closing a statement is the liveness probe. Any SQLException counts as
        // invalid.
        if (conn == null)
            return false;
        else {
            try {
                Statement stmt = conn.createStatement();
                if (stmt != null) stmt.close();
                return true;
            }
            catch(SQLException sqex) {
            }
            return false;
        }
    }

    /**
    * Establish a connection to a database.
	 * @return A JDBC Connection instance
	 * @exception java.lang.ClassNotFoundException
	 * @exception java.sql.SQLException
    */
    public Connection connect()
    throws ClassNotFoundException, SQLException
    {
       // A dialog is used only when a display is available.
       return connect(!java.awt.GraphicsEnvironment.isHeadless());
    }

    /**
     * Establishs a connection to a database.  It will depend on the waitDlg
     * param to display a connection dialog.
     * <p>
     * @return A JDBC Connection instance
     * @param waitDlg    user interaction environment, and true tells UI being in action.
     * 
     */
    public Connection connect(boolean waitDlg)
        throws ClassNotFoundException, SQLException
    {
        // check if a connection exists and if it is still valid
        if ( (connection != null) &&
             (connection.isClosed() || !isConnectionValid(connection)) )
            connection = null;

        // A closed connection, or one failing the statement probe, has already been dropped, so
        // this reconnects.
        if( connection == null)
        {
            // first check validity of named connection /  deployment time
            if (waitDlg && getApplication().getUIListener() != null) {
                // With a UI available, the listener supplies the connection. A null name lets it
                // ask for one.
                if (namedConnection != null && namedConnection.length()>0) { 
                    connection = getApplication().getUIListener().getConnection(getApplication(), namedConnection);
                } else {
                    connection = getApplication().getUIListener().getConnection(getApplication(), null);
                }
            } else {
               // runtime deployment
               if (connectString == null) {
                   // The URL is looked up only when none is set. An unresolved name gives "",
                   // which skips connecting and returns null.
                   connectString = getConnectionConnectString(getApplication(),namedConnection, null);
                }
                // The builder registers the driver for the URL before DriverManager is asked to
                // connect.
                if (connectString != null && connectString.length() > 0) {
                    getSQLBuilder().doRegisterDefaultDriver(connectString); 
                    connection = DriverManager.getConnection(connectString, userName,
                                           password);
                }
            }
        }
        
        return connection;
    }

    /**
     * Obtains a list of all of the tables accessible to the logged in user.
     * @return ArrayList  The list of table names.
     * @exception java.lang.ClassNotFoundException
     * @exception java.sql.SQLException
     */
    public ArrayList getTableList()
        throws ClassNotFoundException, SQLException
    {
        Statement stmt = null;
        ResultSet rset = null;
        ArrayList retVal = new ArrayList();
        try {
            // Ensure connection established
            if (connect() == null)
                throw new SQLException(Res.getString(Res.NO_CONNECTION_ERROR));
            stmt = this.getConnection().createStatement();
            // TAB is the Oracle dictionary view of objects owned by the current user.
            rset = stmt.executeQuery("SELECT TNAME FROM TAB");
            while (rset.next()) {
                retVal.add(rset.getString(1));
            }
        } 
        finally {
            try {
               // The result set is closed before its statement. Close errors are ignored so the
               // list is still returned.
               if (rset != null) { rset.close();  rset = null;}
               if (stmt != null) { stmt.close();  stmt = null; }
            } 
            catch (SQLException ex) {
            }
         }
         return retVal;
    }

    protected String getXMLClassName() {
        if (owningApp != null)
            return owningApp.getXMLClassName()+"."+getName();
        else
            return super.getXMLClassName();
    }

    /**
    * Copies this object to another of the same class.  This is called when
    * the source file has been read and a new instance created AND a duplicate
    * instance already exists in the application model.  Rather than discard
    * the new instance, this method is called to copy properties from the new instance
    * to the existing instance
    * @param srcObject  the new instance created from a source file
    **/
    protected void loadDoneCopyTo(JboNamedObject srcObject) {
        super.loadDoneCopyTo(srcObject);
        // The open connection is not persisted, so it is carried over by reference along with the
        // copied properties.
        connection = ((JboConnection)srcObject).connection;
    }

    /**
    * saves properties to an XML def
    */
    public void writeContents(DefWriter jos) throws DefPersistenceException {
       super.writeContents(jos);

       // DAC projects persist only the connection manager name.
       if (this.getApplication().isDacProject()) {
           jos.writeString(PNAME_cMgrNamedConnect, namedConnection);
       } else {
           boolean connExists  = true;
           try {
               if (AppDatabaseConnections.getAppDatabaseConnections() == null)
                   connExists = false;
           }
           catch (Exception e){
           }
   
           // Without connection manager connections, the URL, user string and object name are
           // written inline. Unless prompting is on, the user string includes the password.
           if (!connExists) {
                jos.writeString(PNAME_connectString, connectString);
                jos.writeString(PNAME_connectUser, getPersistedUserString());
                jos.writeString(PNAME_namedConnect, this.name);
           } else {
               jos.writeString(PNAME_cMgrNamedConnect, namedConnection);
	
           }
           // The offline name is written only when set, and never for DAC projects.
           if (offlineConnection != null)
               jos.writeString(PNAME_offlineConnect, offlineConnection);
       } 
    }

    /**
     * read contents from xml def
     */
    protected void readContents(DefElement xDoc) {
        // read cMgrNamedConnection if it has
        String connName = xDoc.readString(PNAME_cMgrNamedConnect);
        // The connection manager name is read first. It also renames this object, so names with
        // spaces or dots are converted by setName.
        if (connName != null && connName.length() >0) {
            this.setName(connName);
            namedConnection = connName;
        } 

        try {
            DatabaseConnections dc = (DatabaseConnections)AppDatabaseConnections.getAppDatabaseConnections();
            // Without connection manager connections, the inline login fields written by
            // writeContents are used instead.
            if (dc == null) {

                //if no cMgr/connections exists, read regular login infos       
                namedConnection = null;

                connName = xDoc.readString(PNAME_connectUser);
                // Login fields are reset and prompting is turned on before parsing. A
                // "user:password" value then turns prompting back off through setUserName.
                userName="";
                password="";
                bPrompted=true;
                if( connName != null)
                {
                    this.setUserName(connName);
                }
                connectString = xDoc.readString(PNAME_connectString);

                // set from named connect in case no cMgr/connections exists
                connName = xDoc.readString(PNAME_namedConnect);
                if (connName != null && connName.length() >0) {
                    this.setName(connName);
                    namedConnection = connName;
                }
            } 
        }  catch (Throwable ex) { };

        // The offline name is always read, overwriting any previous value, even with null.
        offlineConnection = xDoc.readString(PNAME_offlineConnect);
    }

    protected String getPersistedUserString()
    {
        String user;
        // This is the inverse of setUserName. A prompted user is saved as the bare name, and
        // otherwise as "user:password" so readContents can split it back.
        if (bPrompted)
            user = userName;
        else
            user = userName + PASSWORD_SEPARATOR_CHAR + password;
        return user;
    }

    private void checkInitialization()
    {
        // This refresh runs once per load, replacing the login fields with those of the named
        // connection when it resolves.
        if (!bInitialized)
        {
            updateNamedConnection(namedConnection);
            bInitialized=true;
        }
    }

    protected void loadResolveReferencesXML()
    {
        super.loadResolveReferencesXML();
        if (!bCloned)
        {
            // Login fields are not resolved while loading. Clearing bInitialized defers that to
            // the first getter call through checkInitialization.
            if (namedConnection != null && namedConnection.length() >0) {  
                bInitialized=false;
                setDefaultConnectionName(namedConnection);
            }
            if (offlineConnection != null && offlineConnection.length() >0) {

            }
        }
    }

    public void setDirty(boolean bDirt) {
        super.setDirty(bDirt);
        // The Java dirty flag always mirrors the object's dirty state.
        bJavaDirty = bDirt;
    }

    /* UI methods */

    public static String getTypeName() {
        return Res.getString(Res.CONNECTION_NAME);
    }

    /**
     * @see oracle.jbo.dt.objects.JboBaseObject#getObjectTypeName()
     */
    public String getObjectTypeName() {
        return getTypeName();
    }

    /**
     * getOc4jDataSourceLocationName
     * @param connName
     * @return jdbc/connNameCoreDS
     */
    public static String getOc4jDataSourceLocationName(String connName) {
        String name = null;
        // For example, "Conn1" gives "jdbc/Conn1CoreDS". A null name gives null, and the other
        // location helpers follow the same rule.
        if (connName != null)
            name = "jdbc/"+connName+"CoreDS";
        return name;
    }

    /**
     * getOc4jDataSourceEjbLocationName
     * 
     * @param connName
     * @return jdbc/connNameDS
     */
    public static String getOc4jDataSourceEjbLocationName(String connName) {
        String name = null;
        if (connName != null)
            name = "jdbc/"+connName+"DS";
        return name;
    }

    /**
    * Obtains OC4J local datasource location name from JNDI context.
	 * @param connName
	 * @return java:comp/env/jdbc/connNameDS
    */
    public static String getJndiDataSourceLocalEnvName(String connName) {
        String name = null;
        if (connName != null)
            name = "java:comp/env/jdbc/"+connName+"DS";
        return name;
    }

    /* get the default datasource name */
    public static String getDefaultDataSourceName(String connName) {
        // With a null name, the bare "DataSource" is returned.
        if (connName != null)
            return connName+"DataSource";
        return "DataSource";
    }

    void setSQLBuilder(String sqlFlavor)
    {
        m_SQLBuilderImpl = SQLBuilderFactory.create(sqlFlavor);
    }

    /**
     * Test the SQL syntax to see if it is valid.
     * @param   sql         SQL query to be tested.
     * @param   bindingStyle binding style; 1 and 2 are treated as Oracle-style binding.
     * @exception java.lang.Exception if connection failed or other error occurred
     * @exception InvalidSQLSyntaxException if the statement fails to parse
     */
     public void testSQL(String sql) throws Exception, InvalidSQLSyntaxException {
       // Binding style 1 is treated as Oracle style.
       testSQL(sql, 1);
     }

     public void testSQL(String sql, int bindingStyle) throws Exception, InvalidSQLSyntaxException {
      try {
       String upperSql = null;
       if (sql != null)
         upperSql = sql.toUpperCase();

       // Ensure connection established
       connect();

        if (connection == null) {
           throw new Exception(Res.getString(Res.NO_CONNECTION_ERROR));
        }
       // The PL/SQL parse check is bypassed, and the statement is run as a prepared query instead,
       // in four cases: the builder displays a bind value UI, the flavor is OLite, the text
       // contains XMLEXISTS, or the text is 32766 characters or longer. The first two tests come
       // first, so upperSql is only examined when neither holds.
       if (getSQLBuilder().isDisplayBindValueUI() || 
           "OLite".equalsIgnoreCase(this.getOwningApplication().getSqlFlavor()) ||
           upperSql.contains("XMLEXISTS") ||
           sql.length() >= 32766) {

          // if SQL flavor is OLite, bypass SP usage. It is problematic
          // with OLite driver.
          boolean bOracleBindingStyle = (bindingStyle == 1 ||
                                        bindingStyle == 2);
          // Bind parameters are replaced with null so the query can be prepared and executed
          // without supplying values. Executing it is what surfaces syntax errors here. Rows are
          // never read, and both resources are closed straight after execution.
          String sql2 = JboQueryClause.replaceParametersWithNull(sql, bOracleBindingStyle);
          PreparedStatement stmt = this.getConnection().prepareStatement(sql2);
          try {
            ResultSet rset = stmt.executeQuery();
            if (rset != null) { rset.close();  rset = null;}
          } finally {
            if (stmt != null) { stmt.close();  stmt = null; }
          }
        } else {
          // The callable statement is prepared once and reused by later calls. It is released only
          // when a call throws or when cleanup runs.
          if (cs == null) {
            cs = this.getConnection().prepareCall(PLSQL);
          }
          cs.setString(1, sql);

          cs.registerOutParameter(2, Types.INTEGER);
          cs.registerOutParameter(3, Types.VARCHAR);
          cs.execute();

          int errorPosition = cs.getInt(2);
          String errorMessage = cs.getString(3);
          // An unset integer out parameter reads back as 0 through JDBC, so a message is what
          // signals a failed parse. Any positive value is the position of the error in the SQL text.
          if (errorPosition > 0 || errorMessage != null) {
	    throw new InvalidSQLSyntaxException(errorMessage, errorPosition);
          }
        }
      } catch (Exception e) {
            // Any failure closes and discards the cached callable statement, so the next call
            // prepares a fresh one.
            if (cs !=null) cs.close();
            cs=null;
            // here we try to throw a better exception since the driver doesnt do that for us. 
        if (e instanceof SQLException && "DB2".equals(this.getOwningApplication().getSqlFlavor()) && !JboUtil.isNewLinesAllowedinSQL(this.getOwningApplication()) && sql.matches(".*[\r\n\t].*")) {
            // Reached for a SQLException under the DB2 flavor when the application disallows
            // newlines in SQL and the text matches the control-character pattern. A resource
            // message is reported instead of the driver's error.
            JboException.throwException(Res.getString(Res.DB2_NEWLINE_ERROR),null,e);
            }
        throw e;
      }
    }
    public void cleanup() {
        try {
            if (cs !=null) cs.close();
        }
           catch (Throwable ex) {};
        cs = null;
    }

    public String getConnectName() {
        return getConnectString();
    }

    public static String getDefaultSQLFlavor(String connectionName)
    {
        return getDefaultSQLFlavor(null, connectionName);
    }

    public static String getDefaultTypeMap(String connectionName)
    {
        return getDefaultTypeMap(null, connectionName);
    }

    public static Object getIdeConnectionManager()
    {
        return null;
    }

    public void setConnectName(String newName)
    {
        setConnectString(newName);
    }

    public static String getDefaultConnectionName()
    {
         return getDefaultConnectionName(null);
    }

    public static String getDefaultHTTPConnectionName()
    {
        return getDefaultHTTPConnectionName(null);
    }

    public static String getDefaultIIOPConnectionName()
    {
        return getDefaultIIOPConnectionName(null);
    }

    public static String getDefaultIIOPJdbcConnectionName()
    {
        return getDefaultIIOPJdbcConnectionName(null);
    }

    public static String getDefaultDeployConnectionName()
    {
        return getDefaultDeployConnectionName(null);
    }

    public static String getDefaultDeployJdbcConnectionName()
    {
        return getDefaultDeployJdbcConnectionName(null);
    }

    public static Properties getConnectionProperties(String name) {
        return getConnectionProperties(null, name);
    }

    public static String getConnectionConnectString(String connectName, Properties props)
    {
        return getConnectionConnectString(null, connectName, props);
    }

    public static String getConnectionUserName(String connectName, Properties props)
    {
        return getConnectionUserName(null, connectName, props);
    }

    public static String getConnectionPassword(String connectName, Properties props)
    {
        return getConnectionPassword(null, connectName, props);
    }
    
    /**
     * Prepared on the connection current at the first testSQL call. It is shared with cleanup.
     */
    CallableStatement cs = null;

   /**
    * Anonymous PL/SQL block that only parses and describes the statement through dbms_sql. Bind 1
    * is the SQL text, bind 2 receives the error position and bind 3 the error message. Both outs
    * stay unset when parsing succeeds.
    */
   private static final String PLSQL =
      "declare" +
      " cols integer;" +
      " cid  integer;" +
      " tab dbms_sql.desc_tab2;" +
      "begin" +
      " cid := dbms_sql.open_cursor;" +
      " dbms_sql.parse(cid,?,dbms_sql.native);" +
      " dbms_sql.describe_columns2(cid,cols,tab);" +
      " dbms_sql.close_cursor(cid);" +
      "exception when others then" +
                " ? := dbms_sql.last_error_position;" +
                " ? := sqlerrm;" +
                " dbms_sql.close_cursor(cid);" +
      "end;";

}
