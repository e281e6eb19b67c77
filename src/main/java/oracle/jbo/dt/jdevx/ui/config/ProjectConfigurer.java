/*
 * Works out which named IDE libraries a Business Components project needs and puts them on the
 * project's library list. The main path, addJBOLibrariesToProject, copies the project's current
 * list and strips the known BC4J names. It then appends a platform-independent set, a set chosen
 * by the configuration's DeployPlatform value, a common set and a domain library picked from the
 * connection's properties. The project is rewritten only if those names are not already present in
 * that order. Other public methods return fixed or computed name arrays, and paired Project and
 * ArrayList overloads add or remove names, with the list versions skipping duplicates. All state
 * is in constants and every method is static.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

import oracle.ide.model.Project;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.jdevx.ui.editors.common.security.JesSecurity;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jdeveloper.library.Library;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdevimpl.db.driver.DriverOptions;
import oracle.jdevimpl.db.driver.OtherJdbcDriverEntry;

/**
 * Project configuration utilities.
 */
@SuppressWarnings("unchecked")
public class ProjectConfigurer {

    // -----------------------------------------------------------------------------
    //
    //     CONSTANT DEFINITIONS
    //
    // -----------------------------------------------------------------------------

    public static final String LIB_BC4J_ORACLE_DOMAINS            = "BC4J Oracle Domains";
    /**
     * Chosen instead of the Oracle domains library when an Oracle Lite driver or a non-Oracle JDBC
     * driver class is in use.
     */
    public static final String LIB_BC4J_GENERIC_DOMAINS           = "BC4J Generic Domains";
    public static final String LIB_ORACLE_JDBC                    = "Oracle JDBC";
    /**
     * Picked by getBC4JMTLibrariesList when no driver class is known and the SQL flavor is DB2 or
     * SQL92.
     */
    public static final String LIB_DB2_JDBC                    = "DB2 JDBC";
    public static final String LIB_OTHER_JDBC                     = "Other JDBC";
    /**
     * Either of these two driver class names makes isOracleDriver return true.
     */
    private static final String JDBC_DRIVERNAME_ORACLE        = "oracle.jdbc.OracleDriver";                              // NOI18N
    private static final String JDBC_DRIVERNAME_ORACLE1       = "oracle.jdbc.driver.OracleDriver";                       // NOI18N
    /**
     * Together with the oraLite connection subtype, this driver class makes _addJBOLibraries add
     * the generic domains library.
     */
    private static final String JDBC_DRIVERNAME_OLITE          = "oracle.lite.poljdbc.POLJDBCDriver";                     // NOI18N

    public static final String LIB_BC4J_RUNTIME                   = "BC4J Runtime";
    private static final String LIB_ADF_RUNTIME                   = "ADF Model Runtime";
    
    private static final String LIB_BC4J_TESTER                   = "BC4J Tester";                               // NOI18N
    
    private static final String LIB_BC4J_SECURITY                 = "BC4J Security";                               // NOI18N
    
    public static final String  LIB_MDS_RUNTIME                    = "MDS Runtime";  

    
    // Service Interface library names
    //
    private static final String LIB_BC4J_SERVICE_CLIENT           = "BC4J Service Client";
    private static final String LIB_BC4J_SERVICE_TESTER           = "BC4J Service Tester";
    private static final String LIB_BC4J_SERVICE_RUNTIME          = "BC4J Service Runtime";
    
    private static final String LIB_JAXWS_WEB_SERVICES            = "JAX-WS Web Services";

    private static final String ADF_APPLICATION_CONNECTIONS       = "ADF Application Connections";
    
    public static final String LIB_MDS_RUNTIME_DEPENDENCIES  = "MDS Runtime Dependencies";
    
    /**
     * Added only when JesSecurity.isJaasPlus() returns true.
     */
    public static final String LIB_JAAS_XS                  = "JAAS-XS";

    private static final String LIB_XML_PARSER                    = "Oracle XML Parser v2";

    private static final String LIB_JDEV_RUNTIME                  = "JDeveloper Runtime";

    private static final String LIB_SQLJ_RUNTIME                  = "SQLJ Runtime";

    private static final String LIB_EJB_CLIENT                    = "BC4J EJB Client";
    private static final String LIB_IAS_CLIENT                    = "BC4J IAS Client";

    private static final String LIB_CONNECTION                    = "Connection Manager";

    private static final String LIB_INTERMEDIA                    = "Oracle Intermedia";

    private static final String LIB_VB_CLIENT                     = "BC4J VB Client";

    private static final String LIB_8i_CLIENT                     = "BC4J 8i Client";

    private static final String LIB_HTML                          = "BC4J HTML";

    private static final String LIB_XSQL_RUNTIME                  = "XSQL Runtime";

    private static final String LIB_SERVLET_SDK                   = "Servlet SDK";

    private static final String LIB_ADF_SWING_RUNTIME             = "ADF Swing Runtime";

    private static final String LIB_ORACLE_JEWT                   = "Oracle JEWT";

    private static final String LIB_DATUM                         = "BC4J Datum";

    private static final String LIB_ADF_COMMON_RUNTIME            = "ADF Common Runtime";

    private static final String LIB_ORACLE_INTERMEDIA_ADF_SWING   = "Oracle Intermedia ADF Swing";

    private static final String LIB_JAVA_CACHE = "Java Cache";

    private static final String LIB_JGOODIES_FORMS                = "JGoodies Forms"; 

    private static final String LIB_JSR227_API = "JSR-227 API";

    private static final String LIB_VB_RUNTIME                    = "BC4J VB Runtime";


    // -----------------------------------------------------------------------------
    //
    //     LIBRARY UTILITIES
    //
    // -----------------------------------------------------------------------------

    public static void addJBOLibrariesToProject( Project project, JboConfigFile mgr, String configName ) {
        // Passes no application, so the connection name can come only from the configuration's
        // JDBCName or AppServerConnectionName attributes.
        addJBOLibrariesToProject(project, mgr, configName, null); 
    }
    
    public static void addJBOLibrariesToProject( Project project, JboConfigFile mgr, String configName, JboApplication app ) {
    	
        // Works on a copy of the project's current list, so non-BC4J entries keep their order and
        // stay ahead of the BC4J names appended after them.
        ArrayList<String> libraries = new ArrayList<String>();
        String[] existingList = JProjectLibraries.getInstance( project ).getLibraryList();
        libraries.addAll(Arrays.asList( existingList ));
        
        _addJBOLibraries(libraries, mgr, configName, app);
        
        String[] requiredList = libraries.toArray( new String[libraries.size()] );
        
        // check whether the required libraries already appear in order in the project
        int index = existingList.length < requiredList.length ? -1 : 0;
        int i = 0;
        while ( index >= 0 && i < requiredList.length ) {
            index = getIndex( existingList,requiredList[i++], index);
        }
        // A missing or out-of-order name leaves -1. A final match at position 0 also falls below 1
        // and triggers the rewrite.
        if (index < 1) {
            // replace the JBO libraries of the project with the required list
            removeAllJboLibraries(project);
            // Re-adds the whole required list, including the project's own non-BC4J entries, after
            // the twelve known BC4J names have been removed from the project.
            addLibs(project, requiredList);
        }
    }

    /**
     * Linear search from start. It returns the first matching position or -1, so a name found at
     * start itself counts as still in order.
     */
    private static int getIndex (String[] list, String item, int start) {
        for (int i = start; i < list.length; i++) {
            if (item.equals( list[i] ))
                return i;
        }
        return -1;
    }
        
    /**
     * Rebuilds the list in place. Every add goes through addLib, so names shared by the
     * independent and other sets (XML parser, JDeveloper runtime, SQLJ) appear once, at their
     * first position.
     */
    private static void _addJBOLibraries( ArrayList<String> libraries, JboConfigFile mgr, String configName, JboApplication app) {
        removeAllJboLibraries(libraries); // get rid of BC libs
        addLibs( libraries,getPlatformIndependentLibList() ); // Oracle XML parser, JDeveloper runtime, SQLJ
        addPlatformSpecificLibList( libraries, mgr, configName ); // deployment platform libraries
        addLibs( libraries, getOtherLibList() ); // Oracle JDBC, Connection Manager, MDS Runtime etc
        
        // The connection name falls back from JDBCName to AppServerConnectionName and then to the
        // application's named connection. If none is found, no domain library is added.
        String sConnName = mgr.getAttributeValue( configName, "JDBCName" );
        if (sConnName == null) {
            sConnName = mgr.getAttributeValue( configName, "AppServerConnectionName" );
        }
        
        if (sConnName == null && app != null && app.getConnection() != null) {
           sConnName = app.getConnection().getNamedConnection();
        }
        
        if (sConnName != null) {
            try {
                Properties props = JboConnection.getConnectionProperties( app, sConnName );
                if (props != null) {
                    // An oraLite subtype with the Oracle Lite driver adds generic domains. An
                    // oraLite subtype with any other driver adds no domain library. Any other
                    // subtype, including none, adds Oracle domains.
                    if ("oraLite".equals(props.getProperty("subtype"))){ // Oracle Lite DB
                        if (JDBC_DRIVERNAME_OLITE.equals(props.getProperty("driver"))) {
                            addLib(libraries, LIB_BC4J_GENERIC_DOMAINS);    
                        }
                    } else {
                        addLib(libraries, LIB_BC4J_ORACLE_DOMAINS);
                    }
                }
            } catch (Exception ex) {
                // A failure while reading the connection properties is printed and swallowed,
                // leaving the list without a domain library.
                ex.printStackTrace();
            }
        }
        
    }

    public static void addPlatformSpecificLibList( Project project, JboConfigFile mgr, String configName ) {
        // Adds straight to the project, without the removal and order check that
        // addJBOLibrariesToProject performs.
        addLibs( project,getPlatformSpecificLibList( mgr, configName ) );
    }
    
    private static void addPlatformSpecificLibList( ArrayList<String> libraries, JboConfigFile mgr, String configName ) {
        addLibs( libraries,getPlatformSpecificLibList( mgr, configName ) );
    }
    
    /**
     * Removes the twelve names from getAllLibrariesList and leaves every other library in place.
     */
    protected static void removeAllJboLibraries( Project project ) {
        String libs[] = ProjectConfigurer.getAllLibrariesList();
        ProjectConfigurer.removeLibs( project,libs );
    }

    private static void removeAllJboLibraries( ArrayList<String> libraries ) {
        String libs[] = ProjectConfigurer.getAllLibrariesList();
        // ArrayList.remove drops only the first occurrence, so a name that appears twice in the
        // list keeps one copy.
        ProjectConfigurer.removeLibs( libraries,libs );
    }

    public static String[] getLibList(JboConfigFile mgr, String configName) {
        String pList[] = getPlatformIndependentLibList();
        String sList[] = getPlatformSpecificLibList( mgr, configName );
        String oList[] = getOtherLibList();
        // The three lists are joined without deduplication. The XML parser, JDeveloper runtime and
        // SQLJ names are in both the independent and other sets, so a LOCAL configuration yields 3
        // + 2 + 6 = 11 entries, three of them repeats.
        String retList[] = new String[pList.length + sList.length + oList.length];

        System.arraycopy( pList,0,retList,0                     ,pList.length );
        System.arraycopy( sList,0,retList,pList.length          ,sList.length );
        System.arraycopy( oList,0,retList,pList.length+sList.length,oList.length );

        return retList;
    }

    public static String[] getPlatformIndependentLibList() {
        String list[] = new String[3];
        list[0] = LIB_XML_PARSER;
        list[1] = LIB_JDEV_RUNTIME;
        list[2] = LIB_SQLJ_RUNTIME;
        return list;
    }

    /**
     * The removal set used by both removeAllJboLibraries overloads before the lists are rebuilt.
     */
    public static String[] getAllLibrariesList() {
        String list[] = new String[12];
        list[0] = LIB_XML_PARSER;
        list[1] = LIB_JDEV_RUNTIME;
        list[2] = LIB_BC4J_RUNTIME;
        list[3] = LIB_ADF_RUNTIME;
        list[4] = LIB_SQLJ_RUNTIME;
        list[5] = LIB_VB_CLIENT;
        list[6] = LIB_8i_CLIENT;
        list[7] = LIB_EJB_CLIENT;
        list[8] = LIB_BC4J_ORACLE_DOMAINS;
        list[9] = LIB_ORACLE_JDBC;
        list[10] = LIB_INTERMEDIA;
        list[11] = LIB_CONNECTION;
        return list;
    }

    /**
     * Shares its first three names with getPlatformIndependentLibList; the list overloads depend
     * on addLib to skip those repeats.
     */
    public static String[] getOtherLibList() {
        String list[] = new String[6];
        list[0] = LIB_XML_PARSER;
        list[1] = LIB_JDEV_RUNTIME;
        list[2] = LIB_SQLJ_RUNTIME;
        list[3] = LIB_ORACLE_JDBC;
        list[4] = LIB_CONNECTION;
        list[5] = LIB_MDS_RUNTIME;
        return list;
    }

    public static String[] getJSPLibList() {
        String list[] = new String[2];
        list[0] = LIB_HTML;
        list[1] = LIB_XML_PARSER;
        return list;
    }

    public static String[] getXSQLLibList() {
        String list[] = new String[3];
        list[0] = LIB_XSQL_RUNTIME;
        list[1] = LIB_SERVLET_SDK;
        list[2] = LIB_XML_PARSER;
        return list;
    }

    public static String[] getJBOXSQLLibList() {
        String list[] = new String[1];
        list[0] = LIB_HTML;
        return list;
    }

    public static String[] getIntermediaLibraryList() {
        final String lst[] = new String[4];
        lst[0] = LIB_BC4J_RUNTIME;
        lst[1] = LIB_ADF_RUNTIME;
        lst[2] = LIB_INTERMEDIA;
        lst[3] = LIB_SQLJ_RUNTIME;
        return lst;
    }

    /**
     * Returns the libraries needed by a middle tier project.
     * @return Array of library names; the last entry is null unless JAAS-XS is in use.
     */
    public static String[] getMiddleTierLibrariesList() {
        return new String[] { LIB_ADF_RUNTIME, LIB_XML_PARSER, 
                              LIB_JDEV_RUNTIME, LIB_BC4J_RUNTIME, LIB_SQLJ_RUNTIME,
                              LIB_ORACLE_JDBC, LIB_CONNECTION, LIB_BC4J_ORACLE_DOMAINS,
                              LIB_MDS_RUNTIME, LIB_MDS_RUNTIME_DEPENDENCIES, ADF_APPLICATION_CONNECTIONS,
                              LIB_BC4J_SECURITY, JesSecurity.isJaasPlus()?LIB_JAAS_XS:null};
    }

    public static String[] getJClientLibrariesList() {
        return new String[] { LIB_ADF_SWING_RUNTIME, LIB_ORACLE_JEWT, 
                              LIB_DATUM, LIB_JGOODIES_FORMS, LIB_JSR227_API, LIB_ADF_RUNTIME, 
                              LIB_ADF_COMMON_RUNTIME, LIB_ORACLE_INTERMEDIA_ADF_SWING, LIB_MDS_RUNTIME_DEPENDENCIES};
    }
    
    
    // =============================================
    // ===    ROUTINES TO MODIFY A LIST OF LIBS  ===
    // =============================================

    public static void addLibs( Project project, String namedLibs[] ) {
        // Passes each name to JProjectLibraries in array order; this method makes no duplicate
        // check of its own.
        JProjectLibraries libraries = JProjectLibraries.getInstance( project );
        for( int i = 0;i < namedLibs.length;i++ )
            libraries.addLibrary( namedLibs[i] );
    }

    private static void addLibs( ArrayList<String> libraries, String namedLibs[] ) {
        for( int i = 0;i < namedLibs.length;i++ )
            addLib( libraries,namedLibs[i] );
    }

    private static void addLib( ArrayList<String> libraries, String namedLib ) {
        // Keeps an existing name at its first position, so names added by later lists cannot
        // reorder it.
        if( !libraries.contains( namedLib ) )
            libraries.add( namedLib );
    }

    public static void removeLibs( Project project, String namedLibs[] ) {
        JProjectLibraries libraries = JProjectLibraries.getInstance( project );
        for( int i = 0;i < namedLibs.length;i++ )
            libraries.removeLibrary( namedLibs[i] );
    }

    private static void removeLibs( ArrayList<String> libraries, String namedLibs[] ) {
        for( int i = 0;i < namedLibs.length;i++ )
            removeLib( libraries,namedLibs[i] );
    }

    private static void removeLib( ArrayList<String> libraries, String library ) {
        libraries.remove( library );
    }

    // ================================
    // ===    ROUTINES TO GIVE LIST   ===
    // ================================

    public static String getDeploymentPlatformName( JboConfigFile mgr, String configName ) {
        // Returns "" when the configuration is missing, but null when the configuration exists
        // without a DeployPlatform key, since Hashtable.get returns null for an absent key.
        Hashtable h = mgr.getConfiguration( configName );
        if( h != null ) return( (String)h.get( "DeployPlatform" ) );
        return "";
    }

    public static String getJDBCConnectionName( JboConfigFile mgr, String configName ) {
        Hashtable h = mgr.getConfiguration( configName );
        if( h != null ) return( (String)h.get( "JDBCName" ) );
        return "";
    }

    public static String getIIOPConnectionName( JboConfigFile mgr, String configName ) {
        Hashtable h = mgr.getConfiguration( configName );
        if( h != null ) return( (String)h.get( "IIOPName" ) );
        return "";
    }

    public static String[] getPlatformSpecificLibList( JboConfigFile mgr, String configName ) {
        String deploymentPlatform = getDeploymentPlatformName( mgr, configName );
        // Platform names are compared ignoring case. An unknown name, or the empty string returned
        // for a missing configuration, falls through to an empty array.
        if( deploymentPlatform.equalsIgnoreCase( "LOCAL" ) ) {
            String libList[] = { LIB_ADF_RUNTIME, LIB_BC4J_RUNTIME};
            return( libList );
        } else if( deploymentPlatform.equalsIgnoreCase( "VB" ) ) {
            final String modeStr = getDeploymentMode( mgr, configName );
            // ConnectionMode must hold a decimal integer, or Integer.parseInt throws
            // NumberFormatException. Mode 1 gets the full runtime set with JDBC and SQLJ, and any
            // other value gets only the VB client.
            final int mode = Integer.parseInt( modeStr );

            if( mode == 1 )
                return new String[] { LIB_BC4J_RUNTIME, LIB_ADF_RUNTIME, LIB_VB_CLIENT, LIB_VB_RUNTIME, LIB_ORACLE_JDBC, LIB_INTERMEDIA, LIB_SQLJ_RUNTIME };
            else
                return new String[] { LIB_VB_CLIENT };
        } else if( deploymentPlatform.equalsIgnoreCase( "8i" ) ) {
            String libList[] = { LIB_8i_CLIENT };
            return( libList );
        } else if( deploymentPlatform.equalsIgnoreCase( "Ejb" ) ) {
            String libList[] = { LIB_EJB_CLIENT };
            return( libList );
        } else if( deploymentPlatform.equalsIgnoreCase( "EjbIas" ) ) {
            String libList[] = { LIB_IAS_CLIENT };
            return( libList );
        } else if( deploymentPlatform.equalsIgnoreCase( "EjbWls" ) ) {
            String libList[] = { LIB_EJB_CLIENT };
            return( libList );
        }

        return( new String[0] );
    }

    public static String getDeploymentMode( JboConfigFile mgr, String configName ) {
        Hashtable h = mgr.getConfiguration( configName );
        if( h != null ) return( (String)h.get( "ConnectionMode" ) );
        return "";
    }

    public static ArrayList getBC4JMTLibrariesList( JboApplication app ) {
        // The capacity of 3 is only a sizing hint. The list grows to hold six fixed names, an
        // optional JAAS-XS, a JDBC library and a domain library.
        final ArrayList libs = new ArrayList( 3 );
        String         jdbcDriverClassName = null;
        final JboConnection connection = app.getConnection();

        if( connection != null ) {
            jdbcDriverClassName = connection.getJdbcDriver();
        }

        libs.add( LIB_BC4J_RUNTIME );
        libs.add( LIB_ADF_RUNTIME );
        libs.add( LIB_MDS_RUNTIME );
        libs.add( LIB_MDS_RUNTIME_DEPENDENCIES );
        libs.add( LIB_BC4J_SECURITY );
        libs.add( ADF_APPLICATION_CONNECTIONS );
        if (JesSecurity.isJaasPlus () ) {
            libs.add( LIB_JAAS_XS );
        }

        // An Oracle driver class wins; otherwise the IDE's registry of other drivers is searched.
        // Example: a driver class com.example.Driver registered with a library named X gives X.
        String jdbcLib = null;
        if (isOracleDriver( jdbcDriverClassName ))
            jdbcLib = LIB_ORACLE_JDBC;
        if (jdbcLib == null)
            jdbcLib = find3rdPartyJdbcLibrary( jdbcDriverClassName );

        // without a driver class, choose the JDBC library by SQL flavor
        if (jdbcLib == null && jdbcDriverClassName == null) {
            String sqlFlavor = app.getSqlFlavor();
            // The DB2 and SQL92 flavors both map to the DB2 JDBC library.
            if ("Oracle".equals(sqlFlavor)) {
                jdbcLib = LIB_ORACLE_JDBC;
            } else if ("DB2".equals(sqlFlavor)) {
                jdbcLib = LIB_DB2_JDBC;
            } else if ("SQL92".equals(sqlFlavor)) {
                jdbcLib = LIB_DB2_JDBC;
            } else {
                Diagnostic.println("WARNING: could not establish sensible value for JDBC library");
            }
        }

        // A driver class that is set but not registered leaves jdbcLib null without any warning.
        // An unknown SQL flavor also leaves it null, after the warning, so no JDBC entry is added.
        if( jdbcLib != null ) {
           libs.add( jdbcLib );
        }


       // get library for domain.
        String domainLibName = getDomainLibrary(app);
        // The domain library follows getDomainLibrary and is left out whenever that returns null.
        if (domainLibName != null) {
            libs.add( domainLibName );
        }

        return libs;
    }

    // Returns the domain library for an Oracle SQL type map, or null for any other type map.
    public static String getDomainLibrary(JboApplication app){
        String domlib = null;
        String jdbcDriverClassName = null;
        final String typemapname = app.getSqlTypeMapName(); 
        final JboConnection connection = app.getConnection();


        if( connection != null ) {
            jdbcDriverClassName = connection.getJdbcDriver();
        }
            
        // With an Oracle type map, a known non-Oracle driver selects generic domains. No
        // connection, no driver class or an Oracle driver selects Oracle domains.
        if (typemapname.equals("Oracle")) {
            if (jdbcDriverClassName != null && !isOracleDriver( jdbcDriverClassName )) {
                domlib = LIB_BC4J_GENERIC_DOMAINS;
            } else {
                domlib = LIB_BC4J_ORACLE_DOMAINS;
            }
        }

        return domlib;        
    }

    /**
     * Return the name of the library registered for a 3rd-party JDBC driver class,
     * or null if none is found.
     */
    public static String find3rdPartyJdbcLibrary(String driverClassName) {
        // if we have no driver class, return null
        if (driverClassName == null) return null;
        
        String retval = null;
        DriverOptions connOpts =
            DriverOptions.getDriverOptions();
        if (connOpts != null) {
            Iterator iter = connOpts.getDriverRegistry().iterator();
            while (iter.hasNext()) {
                OtherJdbcDriverEntry entry =
                    (OtherJdbcDriverEntry)iter.next();
                if (entry != null) {
                    // Stops at the first entry with exactly this driver class, even if its library
                    // cannot be loaded, so later entries for the same class are never tried.
                    if (entry.getDriverClass().equals(driverClassName)) {                        
                        // Now get the driver library instance
                        Library jdbcLib = null;
                        try {
                            jdbcLib = entry.getDriverLibraryInstance();
                        }
                        catch (Exception ex) {
                            // A failure to load the driver library is logged and treated as not
                            // found, so null is returned.
                            oracle.jbo.common.Diagnostic.println(ex.toString());
                        }
                        if (jdbcLib != null) {
                            retval = jdbcLib.getName();
                        }
                        break;
                    }
                }
            }
        }
        return retval;
    }
      
    public static String getBC4JSecurityLibrary() {
        return LIB_BC4J_SECURITY;      
    }

    public static String getBC4JServiceClientLibrary() {
        return LIB_BC4J_SERVICE_CLIENT;      
    }   

    public static String getBC4JServiceTesterLibrary() {
        return LIB_BC4J_SERVICE_TESTER;      
    }   

    public static String getBC4JServiceRuntimeLibrary() {
        return LIB_BC4J_SERVICE_RUNTIME;      
    }   

    public static String getJAXWSWebServicesLibrary() {
        return LIB_JAXWS_WEB_SERVICES;      
    }   

    private static boolean isOracleDriver(String jdbcDriverClassName) {
        // A null class name yields false, since equals is called on the constants.
        return JDBC_DRIVERNAME_ORACLE.equals(jdbcDriverClassName) ||
               JDBC_DRIVERNAME_ORACLE1.equals(jdbcDriverClassName);
    }
    
}
