/*
 * Holds the English text for the Business Components connection, package, EJB entity facade, table
 * import and diagram wizards as an array resource bundle. Each int constant is a position in the
 * contents array, and getContents hands that array to ArrayResourceBundle, which finds a string by
 * that position. XPKAppWizard in this package passes constants such as NEW_JBO_APP_TITLE to a
 * string lookup instead of a text key. Texts containing {0}, {1} or {2} are patterns whose
 * arguments the caller fills in; the rest are used as they stand. Because lookup is by position,
 * the constants must run from 0 without gaps and the array must list texts in the same order.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Extends ArrayResourceBundle instead of a keyed bundle, so the int keys below are the only way to
 * reach a string, and the text for key k sits at contents[k].
 */
public final class Res_en extends ArrayResourceBundle
{ 
  // Public keys for all resources.
  public static final int CONNECTION_NAME_     =   0; 
  /**
   * ADD_ and NEW_DEPLOY_BTN (69) both hold 'Ne&w...', while NEW_CONN_BTN (66) holds 'N&ew...' with
   * the '&' before a different letter. Separate keys let one button's text change without touching
   * the others.
   */
  public static final int ADD_                 =   1; 
  public static final int USER_NAME_           =   2; 
  public static final int CONNECT_STRING_      =   3; 
  public static final int EDIT_                =   4; 
  public static final int TEST_CONNECTION      =   5; 
  /**
   * CONNECTIONS, DEFAULT_CONNECT_NAME (11) and CONNECTIONTESTWAIT (41) all resolve to the same
   * word, 'Connection', yet each can be changed on its own.
   */
  public static final int CONNECTIONS          =   6; 
  public static final int SUCCESSFUL_CONNECTION=   7; 
  public static final int CONNECTION_COMPLETE  =   8; 
  public static final int CONNECTION_PROMPT    =   9; 
  public static final int CONNECTION_SAVE_ERROR=  10; 
  /**
   * Keys 11 to 13 are default names, not labels: 'Connection', 'IIOPConnect' and 'HTTPConnect'
   * contain no colon, space or '&'.
   */
  public static final int DEFAULT_CONNECT_NAME =  11; 
  public static final int DEFAULT_IIOP_NAME    =  12; 
  public static final int DEFAULT_HTTP_NAME    =  13; 
  /**
   * SQL_LABEL and TYPEMAP_LABEL put '&' before a letter of their text, while JPX_LABEL between
   * them has none.
   */
  public static final int SQL_LABEL            =  14; 
  public static final int JPX_LABEL            =  15; 
  public static final int TYPEMAP_LABEL        =  16; 
  /**
   * Keys 17 to 20 hold the SQL flavor names Oracle8, Oracle7, Oracle Lite and SQL92, in that
   * order.
   */
  public static final int SQL_O8               =  17; 
  public static final int SQL_O7               =  18; 
  public static final int SQL_OLITE            =  19; 
  public static final int SQL_JDBC             =  20; 
  /**
   * Keys 21 to 23 are one-argument patterns. For example, SQLFLAVOR_NAME with the argument
   * 'Oracle8' gives 'SQL Dialect: Oracle8', and TYPEMAP_NAME with 'Oracle' gives 'Type Map:
   * Oracle'.
   */
  public static final int CONNECTION_NAME_TREE =  21; 
  public static final int SQLFLAVOR_NAME       =  22; 
  public static final int TYPEMAP_NAME         =  23; 
  /**
   * The two warnings differ in what is asked for: the NO_USER_WARNING text says both a username
   * and a password will be prompted for, and the NO_PASSWORD_WARNING text says only a password
   * will be.
   */
  public static final int NO_USER_WARNING      =  24; 
  public static final int NO_PASSWORD_WARNING  =  25; 
  /**
   * XPKAppWizard.createConnectPanel sets CONNECTION_HINT as the connect panel's hint text each
   * time it runs, so the panel always shows this text whatever hint it had before.
   */
  public static final int CONNECTION_HINT      =  26; 
  public static final int OFFLINE_HINT         =  27; 
  public static final int ONLINE_HINT          =  28; 
  public static final int FLAVOR_HINT          =  29; 
  public static final int ILLEGAL_PKG          =  30; 
  public static final int ONLINE_RADIO         =  31; 
  public static final int OFFLINE_RADIO        =  32; 
  /**
   * PKG_TYPE_LABEL is phrased as a question and PKG_TYPE_LABEL_EDIT as a statement about the same
   * choice. CLASSIC_RADIO and FACADE_RADIO, which follow, put their '&' before different letters,
   * E and J.
   */
  public static final int PKG_TYPE_LABEL       =  33; 
  public static final int PKG_TYPE_LABEL_EDIT  =  34; 
  public static final int CLASSIC_RADIO        =  35; 
  public static final int FACADE_RADIO         =  36; 
  /**
   * CONNECTERRORXX takes one argument, so 'HR' gives 'Connect Error for HR'. JDBCDRIVERERRORXX,
   * next, has no placeholder and is used as it stands.
   */
  public static final int CONNECTERRORXX       =  37; 
  public static final int JDBCDRIVERERRORXX    =  38; 
  public static final int UNABLE_TO_CONNECT_   =  39; 
  /**
   * CONNECTIONWAIT fills {0}, so 'HR' gives 'Connecting to HR'. CONNECTIONTESTWAIT has no
   * argument.
   */
  public static final int CONNECTIONWAIT       =  40; 
  public static final int CONNECTIONTESTWAIT   =  41; 
  /**
   * In RECONNECTERROR, {0} sits inside parentheses, so the argument 'dev' gives '...you have
   * requested (dev) is not defined.'
   */
  public static final int RECONNECTERROR       =  42; 
  public static final int PLEASECONNECT        =  43;
  public static final int CONNECTION_DIALOG    =  44;
  public static final int CONNECTION_NAME      =  45;
  public static final int CONNECTION_ERROR_    =  46;
  public static final int COULDN_T_LOAD_THE    =  47;
  public static final int ERRORTITLE           =  48;
  public static final int NONAMEERROR          =  49;
  public static final int CONNECTSUCCESS       =  50;
  /**
   * From here the constants are aligned further right, but the numbering goes on without gaps.
   * Texts 51 to 71 mostly refer to EJB entity beans, facades and application server connections.
   */
  public static final int CREATE_DEFAULT_APPMODULE   = 51;
  public static final int SET_NAME_BTN               = 52;
  public static final int NEW_BEAN_BTN               = 53;
  public static final int JPR_SELECT                 = 54;
  public static final int APP_NAME_LABEL             = 55;
  public static final int CONNECTION_LABEL           = 56;
  public static final int NONE                       = 57;
  public static final int ENTITYNAMETAB              = 58;
  public static final int ENTITYBEANNAMETAB          = 59;
  public static final int DEFCOMPONENT               = 60;
  public static final int ENTITY_HINT                = 61;
  /**
   * VALUEOBJECTCREATEWAIT and SAVEOBJECTERROR each take one argument, placed after a colon and a
   * space, so 'Dept' gives 'Creating EJB Entity Facade: Dept' and 'Save error: Dept'.
   */
  public static final int VALUEOBJECTCREATEWAIT      = 62;
  public static final int ENTITYOBJECTWAIT           = 63;
  public static final int SAVEOBJECTERROR            = 64;
  public static final int NO_SELECTIONS              = 65;
  public static final int NEW_CONN_BTN               = 66;
  /**
   * EJB_METHOD_WARNING and NO_PRIMARY_KEY_WARNING end with two line breaks and three spaces before
   * {0}, so the argument appears as an indented block under the warning sentence.
   */
  public static final int EJB_METHOD_WARNING         = 67;
  public static final int NO_PRIMARY_KEY_WARNING     = 68;
  public static final int NEW_DEPLOY_BTN             = 69;
  /**
   * NEW_CONNECTION_TIP and NEW_DEPLOY_TIP name an action in full, while the button texts at 66 and
   * 69 are only 'N&ew...' and 'Ne&w...'.
   */
  public static final int NEW_CONNECTION_TIP         = 70;
  public static final int NEW_DEPLOY_TIP             = 71;
  public static final int CREATE_ENTITIES            = 72;
  public static final int CREATE_VIEWS               = 73;
  public static final int CREATE_APPMODULE           = 74;
  public static final int ENTITYOBJECT_NAME          = 75;
  public static final int VIEWOBJECT_NAME            = 76;
  public static final int EO_RENAME_LABEL            = 77;
  public static final int VO_RENAME_LABEL            = 78;
  /**
   * RENAME_ERROR_2 and RENAME_ERROR (106) hold the same two-argument text. With {0} = 'Dept' and
   * {1} = 'Dept2' it reads 'Dept cannot be renamed to Dept2.'
   */
  public static final int RENAME_ERROR_2             = 79;
  public static final int FACADE_TITLE               = 80;
  public static final int EFACADE_WELCOME_TEXT       = 81;
  public static final int EFACADE_WELCOME            = 82;
  /**
   * EFACADE_WELCOME_STEPS starts with two newlines and lists items on lines beginning '- ', so it
   * reads as a separate paragraph after whatever text comes before it.
   */
  public static final int EFACADE_WELCOME_STEPS      = 83;
  public static final int EJBRADIO_NAME              = 84;
  public static final int EJBPKG_TYPE_LABEL          = 85;
  /**
   * XPKAppWizard.doInvokeApplicationDialog uses NEW_APPLICATION as the hint and NEW_JBO_APP_TITLE
   * as the title when it passes them to invokeConnectionDialog.
   */
  public static final int NEW_APPLICATION            = 86;
  public static final int NEW_JBO_APP_TITLE          = 87;
  public static final int CREATE_ENTITY_OBJECTS      = 88;
  public static final int CREATE_DEFAULT_VIEW        = 89;
  public static final int CREATING_ASSOCIATION       = 90;
  public static final int ENTITY_ERROR               = 91;
  public static final int NAMETAB                    = 92;
  public static final int DBOBJECT_NAME              = 93;
  /**
   * TABLE_ENTITY_VIEW_NAME takes three arguments: A, B and C give 'A (B : C)'.
   */
  public static final int TABLE_ENTITY_VIEW_NAME     = 94;
  /**
   * NO_VALID_CONNECTION is wrapped in angle brackets, so it cannot be confused with a real
   * connection name.
   */
  public static final int NO_VALID_CONNECTION        = 95;
  public static final int GETDBOBJECTLIST            = 96;
  public static final int NEXT_CREATE_DLG            = 97;
  public static final int SELECT_PARENT              = 98;
  public static final int PACKAGE_LABEL              = 99;
  public static final int BROWSE_BTN                 = 100;
  public static final int ACCESS_PKG_BROWSE          = 101;
  public static final int SCHEMA_HINT                = 102;
  public static final int ENTITY_RENAME_LABEL        = 103;
  public static final int ENTITYNAMETAB2             = 104;
  /**
   * VIEW_ENTITY_NAME places its arguments in reverse, '{1} ({0})', so the arguments X and Y give
   * 'Y (X)'. Arguments are matched by their number in the pattern, not by where they appear.
   */
  public static final int VIEW_ENTITY_NAME           = 105;
  public static final int RENAME_ERROR               = 106;
  public static final int PREVIOUSOBJECTNAME         = 107;
  public static final int ENTITIES_AND_ASSOCIATIONS  = 108;
  public static final int VIEW_SCHEMA_HINT           = 109;
  public static final int VIEWS_AND_VIEWLINKS        = 110;
  public static final int VIEWFROMTABLE              = 111;
  public static final int VIEW_NAME_LABEL            = 112;
  public static final int BC_WELCOME_MAIN            = 113;
  /**
   * BC_WELCOME_STEPS starts with two newlines. BC_WELCOME_STEPS_DIAGRAM starts with a single '\n-
   * ', so placed right after BC_WELCOME_STEPS it continues that bullet list as one more item.
   */
  public static final int BC_WELCOME_STEPS           = 114;
  public static final int BC_WELCOME_STEPS_DIAGRAM   = 115;
  public static final int BC_FINISH_MAIN             = 116;
  /**
   * BC_WIZARD_TITLE and BC_TABLES_TITLE (120) hold the same text, 'Business Components from
   * Tables', under two separate keys.
   */
  public static final int BC_WIZARD_TITLE            = 117;
  /**
   * NEW_CONNECTION and NEW_CONNECTION_TITLE mirror NEW_APPLICATION and NEW_JBO_APP_TITLE (86, 87),
   * but their texts speak of a connection that is no longer valid and of reinitializing the
   * project.
   */
  public static final int NEW_CONNECTION             = 118;
  public static final int NEW_CONNECTION_TITLE       = 119;
  public static final int BC_TABLES_TITLE            = 120;
  /**
   * VIEW_TAB and VIEWFROMTABLE (111) both hold 'Read-Only View Objects', and ENTITY_TAB and
   * ENTITYNAMETAB2 (104) both hold 'Entity Objects'.
   */
  public static final int VIEW_TAB                   = 121;
  public static final int ENTITY_TAB                 = 122;
  public static final int ENTITY_TAB_HINT            = 123;
  public static final int VIEW_TAB_HINT              = 124;
  public static final int DIAGRAM_NAME_LABEL         = 125;
  public static final int CREATE_DEFAULT_DIAGRAM     = 126;
  public static final int DIAGRAMPANEL_NAME          = 127;
  public static final int DIAGRAMPANEL_HINT          = 128;
  public static final int DEFAULT_DIAGRAM_NAME       = 129;
  public static final int DIAGRAM_SUFFIX             = 130;
  /**
   * DIAGRAM_ENTITIES, DIAGRAM_VIEWS, DIAGRAM_AM and DIAGRAM_DOMAINS put '&' before different
   * letters: t, V, p and o.
   */
  public static final int DIAGRAM_ENTITIES           = 131;
  public static final int DIAGRAM_VIEWS              = 132;
  public static final int DIAGRAM_AM                 = 133;
  public static final int DIAGRAM_DOMAINS            = 134;
  public static final int DIAGRAMCREATEWAIT          = 135;
  public static final int MODELER_API_ERROR          = 136;
  /**
   * Both diagram errors end with 'Diagram will not be created.' The first is about no object types
   * being selected; the second is about selected types for which no objects were specified.
   */
  public static final int DIAG_OBJECTS_SEL_ERROR     = 137;
  public static final int DIAG_OBJECTS_CREATE_ERROR  = 138;
  public static final int DIAGCREATE                 = 139;
  public static final int DIAGRAMCREATE              = 140;
  /**
   * DIAGRAMNAME is the highest key, 141, and its text is the last entry of contents. A new key
   * would take 142, with its text appended at the end of the array.
   */
  public static final int DIAGRAMNAME                = 141;
  
 

  // The Object[] of ResourceBundle contents, indexed directly by the
  // public keys above.
  protected Object[] getContents() {
    // Returns the same static array on every call, so all lookups read the one shared table, which
    // this class never reassigns.
    return contents;
  }
   
  /* *** Sort all messages below based on public key *** */
  private static final Object[] contents = 
  { 
    "&Connection Name:",                                                          // CONNECTION_NAME_
    "Ne&w...",                                                                    // ADD_  
    "User Name:",                                                                 // USER_NAME_  
    "Connect String:",                                                            // CONNECT_STRING_  
    "&Edit...",                                                                   // EDIT_   
    "Test Connection",                                                            // TEST_CONNECTION  
    "Connection",                                                                 // CONNECTIONS    
    "Successful Connection!",                                                     // SUCCESSFUL_CONNECTION
    "Connection Complete",                                                        // CONNECTION_COMPLETE   
    "Select the named database connection to use for the Business Components Project.",  // CONNECTION_PROMPT     
    "Error in saving connection definitions file.",                               // CONNECTION_SAVE_ERROR
    "Connection",                                                                 // DEFAULT_CONNECT_NAME
    "IIOPConnect",                                                                // DEFAULT_IIOP_NAME
    "HTTPConnect",                                                                // DEFAULT_HTTP_NAME
    "&SQL Flavor:",                                                               // SQL_LABEL
    "JPX File:",                                                                  // JPX_LABEL
    "&Type Map:",                                                                 // TYPEMAP_LABEL
    "Oracle8",                                                                    // SQL_O8
    "Oracle7",                                                                    // SQL_O7
    "Oracle Lite",                                                                // SQL_OLITE  
    "SQL92",                                                                      // SQL_JDBC
    "Connection: {0}",                                                            // CONNECTION_NAME_TREE  
    "SQL Dialect: {0}",                                                           // SQLFLAVOR_NAME     
    "Type Map: {0}",                                                              // TYPEMAP_NAME   
    "Warning: The selected connection does not specify a username.  You will be prompted for a username and password to use this connection.",  //NO_USER_WARNING    
    "Warning: The selected connection either contains no password, or does not deploy the password.  You will be prompted for a password to use this connection.",    //NO_PASSWORD_WARNING   
    "Specify the database connection that lets you create Business Components from existing database objects.", //CONNECTION_HINT
    "Specify the offline database connection that lets you create Business Components from existing offline database objects.", // OFFLINE_HINT    
    "Specify the online database connection used for testing your business components.  Please select one that is consistent with your offline schema.", // ONLINE_HINT    
    "Choose the proper SQL flavor and type map that fits your application.",   // FLAVOR_HINT
    "This is not a legal package name.",                                       // ILLEGAL_PKG
    "Online Database",                  // ONLINE_RADIO
    "Offline Database",                 // OFFLINE_RADIO
    "How should Business Entities be modeled in this package?",                // PKG_TYPE_LABEL
    "Business Entity modeling in this package:",                               // PKG_TYPE_LABEL_EDIT
    "&Entity Objects mapped to database schema objects",                    // CLASSIC_RADIO
    "E&JB Entity Facades mapped to EJB Entity Beans",                                      // FACADE_RADIO
    "Connect Error for {0}",                                                   //CONNECTERRORXX  
    "JDBCDriverError",                                                                 //JDBCDRIVERERRORXX
    "Unable to connect.",                                                 //UNABLE_TO_CONNECT_
    "Connecting to {0}",                                                      //CONNECTIONWAIT
    "Connection",                                                      //CONNECTIONTESTWAIT
    "The named connection you have requested ({0}) is not defined.  Please specify another connection:",    //RECONNECTERROR 
    "Please specify a connection to use:",             //PLEASECONNECT  
    "Connection Dialog",                                                     // CONNECTION_DIALOG
    "Connection Name",                                                            // CONNECTION_NAME
    "Connection error.",                  // CONNECTION_ERROR_
    "Couldn't load the driver.",             //COULDN_T_LOAD_THE  
    "Error",                                                                    // ERRORTITLE
    "Please supply a name for this component.",                                         // NONAMEERROR
    "Connection succeeded.", //CONNECTSUCCESS  
    "EJB Application &Module",                                        //CREATE_DEFAULT_APPMODULE   
    "&Object Names...",                                                                 //SET_NAME_BTN
    "Ne&w Entity Beans...",                                                             //NEW_BEAN_BTN  
    "P&rojects:",                                                                     //JPR_SELECT
    "OC4J App&lication:",                                                             //APP_NAME_LABEL   
    "AppServer &Connection:",                                                         //CONNECTION_LABEL  
    "None",                                                                                    //NONE   
    "EJB Entity Facades",                                                                      //ENTITYNAMETAB
    "Entity Beans",                                                                     //ENTITYBEANNAMETAB
    "Create Default Business Components",                                                    //DEFCOMPONENT 
    "EJB Entity Facade and EJB Finder View Objects will be created for the selected Entity Beans.",  //ENTITY_HINT
    "Creating EJB Entity Facade: {0}",                                                              //VALUEOBJECTCREATEWAIT
    "Creating Business Components",                                                                //ENTITYOBJECTWAIT
    "Save error: {0}",                                                     //SAVEOBJECTERROR
    "You must specify values for connection and application for the entity bean(s).",   //NO_SELECTIONS 
    "N&ew...",                                                                           //NEW_CONN_BTN
    "Warning: Unable to find the create or finder methods for the Entity Bean.  You will need to specify the correct methods later by editing the object.\n\n   {0}", //EJB_METHOD_WARNING
    "Warning: Unable to find the primary key for the Entity Bean.  You will need to specify it later by editing the object.\n\n   {0}",    //NO_PRIMARY_KEY_WARNING 
    "Ne&w...",                                                                          //NEW_DEPLOY_BTN
    "Create Application Server Connection",                                    // NEW_CONNECTION_TIP
    "Create EJB Jar Deployment Profile",                                               // NEW_DEPLOY_TIP
    "Entities",                                                                 // CREATE_ENTITIES           
    "View Objects",                                                                // CREATE_VIEWS
    "Application Module",                                                            // CREATE_APPMODULE     
    "&EJB Entity Facade:",                                                               // ENTITYOBJECT_NAME       
    "EJB Finder &View Object:",                                                               // VIEWOBJECT_NAME        
    "Faca&de Name:",                                                           // EO_RENAME_LABEL       
    "&View Name:",                                                                 // VO_RENAME_LABEL        
    "{0} cannot be renamed to {1}.",                        // RENAME_ERROR_2  
    "EJB Entity Facade Objects",   // FACADE_TITLE 
    "Welcome to the Create EJB Entity Facade Objects Wizard",  // EFACADE_WELCOME_TEXT
    "This wizard will help you create Entity Beans and add EJB Entity Facades and EJB Finder View Objects to your project.",  // EFACADE_WELCOME
    "\n\nYou will be asked to specify the following information:\n- Whether you wish to create Entity Facades from new or existing EJB Entity Beans.\n- The Entity Beans and EJB Entity Facades to add to your project.\n- Whether to add the EJB Finder View Objects to and Application Module.",  // EFACADE_WELCOME_STEPS
    "EJB Entity Bean",    // EJBRADIO_NAME
    "How should Entity Facades be created in this package?",    // EJBPKG_TYPE_LABEL
    "This project has not yet been initialized for Business Components.  After specifying the following information for your Business Components Project (jpx file), you will be prompted to create your Business Component(s).", // NEW_APPLICATION
    "Initialize Business Components Project",  // NEW_JBO_APP_TITLE
    "Create default Entity Objects and Associations for these database schema objects", // CREATE_ENTITY_OBJECTS
    "View Ob&jects and View Links",           // CREATE_DEFAULT_VIEW
    "Creating association files.", // CREATING_ASSOCIATION
    "An error occurred in the component creation.",      // ENTITY_ERROR
    "Edit Object Names",                    // NAMETAB     
    "Database Object:",                         // DBOBJECT_NAME     
    "{0} ({1} : {2})",            // TABLE_ENTITY_VIEW_NAME  
    "<Invalid Connection>",  // NO_VALID_CONNECTION  
    "Getting database objects...",          // GETDBOBJECTLIST   
    "&Invoke dialog to create default Data Model Components",                                         // NEXT_CREATE_DLG     
    "Select parent package:",      // SELECT_PARENT
    "Packa&ge:",                      // PACKAGE_LABEL
    "B&rowse...",                                // BROWSE_BTN
    "Package Browse",                   // ACCESS_PKG_BROWSE
    "Filter the types of schema objects to display as available, then select the schema object(s) and click '>' to create entity objects.",          //SCHEMA_HINT
    "&Entity Name:",                    //ENTITY_RENAME_LABEL     
    "Entity Objects",          // ENTITYNAMETAB2
    "{1} ({0})", // VIEW_ENTITY_NAME 
    "{0} cannot be renamed to {1}.",  //RENAME_ERROR  
    "An object with this name already exists.",             //PREVIOUSOBJECTNAME 
    "entity objects and associations",       //ENTITIES_AND_ASSOCIATIONS
    "Filter the types of schema objects to display as available, then select the schema object(s) and click '>' to create read-only view objects directly from tables.",                        //VIEW_SCHEMA_HINT
    "view objects and view links",                                                        // VIEWS_AND_VIEWLINKS
    "Read-Only View Objects",  //VIEWFROMTABLE
    "&View Name:",               //VIEW_NAME_LABEL
    "This wizard will help you create Business Components based on existing database objects and add them to your project.",      // BC_WELCOME_MAIN
    "\n\nYou will be asked to specify the following information:\n- The default entity objects to create from the selected database objects.\n- The default view objects to create from the selected entity objects.\n- The default read-only view objects to create for the selected database objects.\n- The application module to create and contain instances of the view objects.", // BC_WELCOME_STEPS  
    "\n- The diagram to contain the Business Components that were created.", // BC_WELCOME_STEPS_DIAGRAM 
    "When you click Finish, the selected Business Components will be created.", // BC_FINISH_MAIN
    "Business Components from Tables",          /* title for this wizard */ // BC_WIZARD_TITLE 
    "The connection for Business Components is no longer valid.  After specifying the following connection information, you will be prompted to create your Business Component(s).", //NEW_CONNECTION
    "Reinitialize Business Components Project", //NEW_CONNECTION_TITLE 
    "Business Components from Tables",                                           // BC_TABLES_TITLE
    "Read-Only View Objects",                                                      // VIEW_TAB
    "Entity Objects",                                                            // ENTITY_TAB
    "Entity Objects are persistent Business Components that encapsulate business rules.",       // ENTITY_TAB_HINT
    "Read-Only View Objects allow you to read data from a table in the most efficient way.  You can create updatable View Objects in the next step.",   // VIEW_TAB_HINT      
    "Na&me:",                                                                  // DIAGRAM_NAME_LABEL
    "Business Components Diag&ram",                                                                // CREATE_DEFAULT_DIAGRAM  
    "Diagram",                                                        // DIAGRAMPANEL_NAME
    "If the checkbox is selected, the specified business components will be added to the specified diagram.  If the diagram of the specified name does not exist, it will be created.", // DIAGRAMPANEL_HINT
    "Business Components Diagram",                                                                   // DEFAULT_DIAGRAM_NAME 
    "oxd_bc4j",                                       // DIAGRAM_SUFFIX
    "En&tity Objects and Associations",                                                  // DIAGRAM_ENTITIES 
    "&View Objects and View Links",                                                  // DIAGRAM_VIEWS    
    "A&pplication Module",                                                     // DIAGRAM_AM 
    "D&omains",                                                     // DIAGRAM_DOMAINS 
    "Creating Diagram: {0}",                                                        // DIAGRAMCREATEWAIT 
    "API Error: Unable to create the diagram.",                                        // MODELER_API_ERROR
    "No object types selected.  Diagram will not be created.",     // DIAG_OBJECTS_SEL_ERROR
    "No objects have been specified for the selected object types.  Diagram will not be created.", // DIAG_OBJECTS_CREATE_ERROR
    "Specify the name of the diagram to contain your new objects.", // DIAGCREATE
    "Creating Diagram",                         // DIAGRAMCREATE
    "Diagram: {0}"                              // DIAGRAMNAME
    };
}
