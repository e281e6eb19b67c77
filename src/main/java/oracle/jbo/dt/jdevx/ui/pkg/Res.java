/*
 * Holds the user-visible text for the connection, package, EJB facade, business-component and
 * diagram wizards in one array, indexed by the int constants declared below, and offers static
 * lookup and formatting helpers over it. The bundle is looked up once, when the class initializes,
 * and every static helper delegates to that shared instance. Callers pass a constant such as
 * VIEW_ENTITY_NAME, as the entity and view selection classes in this package do through format.
 * The inherited ArrayResourceBundle code then reads the entry at that position of the array that
 * getContents returns. Entries containing {0}, {1} or {2} are patterns that the format overloads
 * fill with the arguments given.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Being final, the class cannot be subclassed, so no subclass can override getContents; the
 * private array below is the only source of entries for Res.
 */
public final class Res extends ArrayResourceBundle {

    /**
     * Loaded during static initialization, using this class's fully qualified name and its own
     * class loader. The cast throws ClassCastException if the loader returns a bundle that is not
     * an ArrayResourceBundle. That would fail class initialization, and every static helper in
     * this class would then be unusable.
     */
    private static final ArrayResourceBundle resources =
                         (ArrayResourceBundle) BundleLoader.getBundle (
                             Res.class.getName (),
                             Res.class.getClassLoader ());

    /**
     * Gives callers the shared bundle for use with the instance-level ArrayResourceBundle methods.
     */
    public static final ArrayResourceBundle
    getInstance () {

        // Returns the same object on every call; the lookup already happened when the class was
        // initialized, so nothing is loaded or created here.
        return resources;
    }

    /**
     * Supplies the entries to the ArrayResourceBundle base class, which reads an entry by its
     * position in this array.
     */
    protected Object[]
    getContents () {

        // Hands back the private static array itself, not a copy. Entry i must stay the text for
        // the constant whose value is i. Inserting or removing an entry shifts every later entry,
        // so all later constants must be renumbered with it; the trailing comment on each array
        // entry names its constant to help keep the two in step.
        return contents;
    }

    /**
     * Get the string for the given resource.
     * Equivalent to {@link ArrayResourceBundle#getStringImpl getStringImpl}
     */
    public static String
    getString (final int index) {
        // Reads through the shared bundle rather than through this object, so it works from static
        // code with no Res instance. The index should be one of the constants below, which run
        // from 0 to 141 without gaps.
        return resources.getStringImpl (index);
    }

    /**
     * Get the char for the given resource.
     * Equivalent to {@link ArrayResourceBundle#getCharImpl getCharImpl}
     */
    public static char
    getChar (final int index) {
        // Same delegation as getString, passing the index unchanged to the shared bundle's
        // getCharImpl.
        return resources.getCharImpl (index);
    }

    /**
     * Get the Integer for the given resource.
     * Equivalent to {@link ArrayResourceBundle#getIntegerImpl getIntegerImpl}
     */
    public static Integer
    getInteger (final int index) {
        // Same delegation again, this time to the shared bundle's getIntegerImpl with the index
        // unchanged.
        return resources.getIntegerImpl (index);
    }

    /**
     * The array of strings containing the actual resources.
     */
    private static final Object[] contents = {
    "&Connection Name:",                   //CONNECTION_NAME_
    "Ne&w...",                             //ADD_
    "User Name:",                          //USER_NAME_
    "Connect String:",                     //CONNECT_STRING_
    "&Edit...",                            //EDIT_
    "Test Connection",                     //TEST_CONNECTION
    "Connection",                          //CONNECTIONS
    "Successful Connection!",              //SUCCESSFUL_CONNECTION
    "Connection Complete",                 //CONNECTION_COMPLETE
    "Select the named database connection to use for the Business Components Project.",//CONNECTION_PROMPT
    "Error in saving connection definitions file.",//CONNECTION_SAVE_ERROR
    "Connection",                          //DEFAULT_CONNECT_NAME
    "IIOPConnect",                         //DEFAULT_IIOP_NAME
    "HTTPConnect",                         //DEFAULT_HTTP_NAME
    "&SQL Flavor:",                        //SQL_LABEL
    "JPX File:",                           //JPX_LABEL
    "&Type Map:",                          //TYPEMAP_LABEL
    "Oracle8",                             //SQL_O8
    "Oracle7",                             //SQL_O7
    "Oracle Lite",                         //SQL_OLITE
    "SQL92",                               //SQL_JDBC
    "Connection: {0}",                     //CONNECTION_NAME_TREE
    "SQL Dialect: {0}",                    //SQLFLAVOR_NAME
    "Type Map: {0}",                       //TYPEMAP_NAME
    "Warning: The selected connection does not specify a username.  You will be prompted for a username and password to use this connection.",//NO_USER_WARNING
    "Warning: The selected connection either contains no password, or does not deploy the password.  You will be prompted for a password to use this connection.",//NO_PASSWORD_WARNING
    "Specify the database connection that lets you create Business Components from existing database objects.",//CONNECTION_HINT
    "Specify the offline database connection that lets you create Business Components from existing offline database objects.",//OFFLINE_HINT
    "Specify the online database connection used for testing your business components.  Please select one that is consistent with your offline schema.",//ONLINE_HINT
    "Choose the proper SQL flavor and type map that fits your application.",//FLAVOR_HINT
    "This is not a legal package name.",   //ILLEGAL_PKG
    "Online Database",                     //ONLINE_RADIO
    "Offline Database",                    //OFFLINE_RADIO
    "How should Business Entities be modeled in this package?",//PKG_TYPE_LABEL
    "Business Entity modeling in this package:",//PKG_TYPE_LABEL_EDIT
    "&Entity Objects mapped to database schema objects",//CLASSIC_RADIO
    "E&JB Entity Facades mapped to EJB Entity Beans",//FACADE_RADIO
    "Connect Error for {0}",               //CONNECTERRORXX
    "JDBCDriverError",                     //JDBCDRIVERERRORXX
    "Unable to connect.",                  //UNABLE_TO_CONNECT_
    "Connecting to {0}",                   //CONNECTIONWAIT
    "Connection",                          //CONNECTIONTESTWAIT
    "The named connection you have requested ({0}) is not defined.  Please specify another connection:",//RECONNECTERROR
    "Please specify a connection to use:", //PLEASECONNECT
    "Connection Dialog",                   //CONNECTION_DIALOG
    "Connection Name",                     //CONNECTION_NAME
    "Connection error.",                   //CONNECTION_ERROR_
    "Couldn't load the driver.",           //COULDN_T_LOAD_THE
    "Error",                               //ERRORTITLE
    "Please supply a name for this component.",//NONAMEERROR
    "Connection succeeded.",               //CONNECTSUCCESS
    "EJB Application &Module",             //CREATE_DEFAULT_APPMODULE
    "&Object Names...",                    //SET_NAME_BTN
    "Ne&w Entity Beans...",                //NEW_BEAN_BTN
    "P&rojects:",                          //JPR_SELECT
    "OC4J App&lication:",                  //APP_NAME_LABEL
    "AppServer &Connection:",              //CONNECTION_LABEL
    "None",                                //NONE
    "EJB Entity Facades",                  //ENTITYNAMETAB
    "Entity Beans",                        //ENTITYBEANNAMETAB
    "Create Default Business Components",  //DEFCOMPONENT
    "EJB Entity Facade and EJB Finder View Objects will be created for the selected Entity Beans.",//ENTITY_HINT
    "Creating EJB Entity Facade: {0}",     //VALUEOBJECTCREATEWAIT
    "Creating Business Components",         //ENTITYOBJECTWAIT
    "Save error: {0}",                     //SAVEOBJECTERROR
    "You must specify values for connection and application for the entity bean(s).",//NO_SELECTIONS
    "N&ew...",                             //NEW_CONN_BTN
    "Warning: Unable to find the create or finder methods for the Entity Bean.  You will need to specify the correct methods later by editing the object.\n\n   {0}",//EJB_METHOD_WARNING
    "Warning: Unable to find the primary key for the Entity Bean.  You will need to specify it later by editing the object.\n\n   {0}",//NO_PRIMARY_KEY_WARNING
    "Ne&w...",                             //NEW_DEPLOY_BTN
    "Create Application Server Connection",//NEW_CONNECTION_TIP
    "Create EJB Jar Deployment Profile",   //NEW_DEPLOY_TIP
    "Entities",                            //CREATE_ENTITIES
    "View Objects",                        //CREATE_VIEWS
    "Application Module",                  //CREATE_APPMODULE
    "&EJB Entity Facade:",                 //ENTITYOBJECT_NAME
    "EJB Finder &View Object:",            //VIEWOBJECT_NAME
    "Faca&de Name:",                       //EO_RENAME_LABEL
    "&View Name:",                         //VO_RENAME_LABEL
    "{0} cannot be renamed to {1}.",       //RENAME_ERROR_2
    "EJB Entity Facade Objects",           //FACADE_TITLE
    "Welcome to the Create EJB Entity Facade Objects Wizard",//EFACADE_WELCOME_TEXT
    "This wizard will help you create Entity Beans and add EJB Entity Facades and EJB Finder View Objects to your project.",//EFACADE_WELCOME
    "\n\nYou will be asked to specify the following information:\n- Whether you wish to create Entity Facades from new or existing EJB Entity Beans.\n- The Entity Beans and EJB Entity Facades to add to your project.\n- Whether to add the EJB Finder View Objects to and Application Module.",//EFACADE_WELCOME_STEPS
    "EJB Entity Bean",                     //EJBRADIO_NAME
    "How should Entity Facades be created in this package?",//EJBPKG_TYPE_LABEL
    "This project has not yet been initialized for Business Components.  After specifying the following information for your Business Components Project (jpx file), you will be prompted to create your Business Component(s).",//NEW_APPLICATION
    "Initialize Business Components Project",//NEW_JBO_APP_TITLE
    "Create default Entity Objects and Associations for these database schema objects",//CREATE_ENTITY_OBJECTS
    "View Ob&jects and View Links",        //CREATE_DEFAULT_VIEW
    "Creating association files.",         //CREATING_ASSOCIATION
    "An error occurred in the component creation.",//ENTITY_ERROR
    "Edit Object Names",                   //NAMETAB
    "Database Object:",                    //DBOBJECT_NAME
    "{0} ({1} : {2})",                     //TABLE_ENTITY_VIEW_NAME
    "<Invalid Connection>",                //NO_VALID_CONNECTION
    "Getting database objects...",         //GETDBOBJECTLIST
    "&Invoke dialog to create default Data Model Components",//NEXT_CREATE_DLG
    "Select parent package:",              //SELECT_PARENT
    "Packa&ge:",                           //PACKAGE_LABEL
    "B&rowse...",                          //BROWSE_BTN
    "Package Browse",                      //ACCESS_PKG_BROWSE
    "Filter the types of schema objects to display as available, then select the schema object(s) and click '>' to create entity objects.",//SCHEMA_HINT
    "&Entity Name:",                       //ENTITY_RENAME_LABEL
    "Entity Objects",                      //ENTITYNAMETAB2
    "{1} ({0})",                           //VIEW_ENTITY_NAME
    "{0} cannot be renamed to {1}.",       //RENAME_ERROR
    "An object with this name already exists.",//PREVIOUSOBJECTNAME
    "entity objects and associations",     //ENTITIES_AND_ASSOCIATIONS
    "Filter the types of schema objects to display as available, then select the schema object(s) and click '>' to create read-only view objects directly from tables.",//VIEW_SCHEMA_HINT
    "view objects and view links",         //VIEWS_AND_VIEWLINKS
    "Read-Only View Objects",              //VIEWFROMTABLE
    "&View Name:",                         //VIEW_NAME_LABEL
    "This wizard will help you create Business Components based on existing database objects and add them to your project.",//BC_WELCOME_MAIN
    "\n\nYou will be asked to specify the following information:\n- The default entity objects to create from the selected database objects.\n- The default view objects to create from the selected entity objects.\n- The default read-only view objects to create for the selected database objects.\n- The application module to create and contain instances of the view objects.",//BC_WELCOME_STEPS
    "\n- The diagram to contain the Business Components that were created.",//BC_WELCOME_STEPS_DIAGRAM
    "When you click Finish, the selected Business Components will be created.",//BC_FINISH_MAIN
    "Business Components from Tables",     //BC_WIZARD_TITLE
    "The connection for Business Components is no longer valid.  After specifying the following connection information, you will be prompted to create your Business Component(s).",//NEW_CONNECTION
    "Reinitialize Business Components Project",//NEW_CONNECTION_TITLE
    "Business Components from Tables",     //BC_TABLES_TITLE
    "Read-Only View Objects",              //VIEW_TAB
    "Entity Objects",                      //ENTITY_TAB
    "Entity Objects are persistent Business Components that encapsulate business rules.",//ENTITY_TAB_HINT
    "Read-Only View Objects allow you to read data from a table in the most efficient way.  You can create updatable View Objects in the next step.",//VIEW_TAB_HINT
    "Na&me:",                              //DIAGRAM_NAME_LABEL
    "Business Components Diag&ram",        //CREATE_DEFAULT_DIAGRAM
    "Diagram",                             //DIAGRAMPANEL_NAME
    "If the checkbox is selected, the specified business components will be added to the specified diagram.  If the diagram of the specified name does not exist, it will be created.",//DIAGRAMPANEL_HINT
    "Business Components Diagram",         //DEFAULT_DIAGRAM_NAME
    "oxd_bc4j",                            //DIAGRAM_SUFFIX
    "En&tity Objects and Associations",    //DIAGRAM_ENTITIES
    "&View Objects and View Links",        //DIAGRAM_VIEWS
    "A&pplication Module",                 //DIAGRAM_AM
    "D&omains",                            //DIAGRAM_DOMAINS
    "Creating Diagram: {0}",               //DIAGRAMCREATEWAIT
    "API Error: Unable to create the diagram.",//MODELER_API_ERROR
    "No object types selected.  Diagram will not be created.",//DIAG_OBJECTS_SEL_ERROR
    "No objects have been specified for the selected object types.  Diagram will not be created.",//DIAG_OBJECTS_CREATE_ERROR
    "Specify the name of the diagram to contain your new objects.",//DIAGCREATE
    "Creating Diagram",                    //DIAGRAMCREATE
    "Diagram: {0}",                        //DIAGRAMNAME
    };

    /**
     * Connection tab group
     */
    public static final int CONNECTION_NAME_             =   0;
    /**
     * Connection tab indexes continue from CONNECTION_NAME_ at 0 and rise by one per entry,
     * matching the order of the first thirty array entries.
     */
    public static final int ADD_                         =   1;
    public static final int USER_NAME_                   =   2;
    public static final int CONNECT_STRING_              =   3;
    public static final int EDIT_                        =   4;
    public static final int TEST_CONNECTION              =   5;
    /**
     * Entries 6, 11 and 41 all hold "Connection" but are separate entries, so the text of one can
     * change without affecting the others.
     */
    public static final int CONNECTIONS                  =   6;
    public static final int SUCCESSFUL_CONNECTION        =   7;
    public static final int CONNECTION_COMPLETE          =   8;
    public static final int CONNECTION_PROMPT            =   9;
    public static final int CONNECTION_SAVE_ERROR        =  10;
    /**
     * Used as a connection name text and kept apart from CONNECTIONS, even though both indexes
     * currently hold the same word.
     */
    public static final int DEFAULT_CONNECT_NAME         =  11;
    public static final int DEFAULT_IIOP_NAME            =  12;
    public static final int DEFAULT_HTTP_NAME            =  13;
    public static final int SQL_LABEL                    =  14;
    public static final int JPX_LABEL                    =  15;
    public static final int TYPEMAP_LABEL                =  16;
    public static final int SQL_O8                       =  17;
    public static final int SQL_O7                       =  18;
    public static final int SQL_OLITE                    =  19;
    public static final int SQL_JDBC                     =  20;
    /**
     * Pattern with one placeholder, filled through the single-parameter format overload; for
     * example, "HR" yields "Connection: HR".
     */
    public static final int CONNECTION_NAME_TREE         =  21;
    /**
     * One-placeholder pattern, like CONNECTION_NAME_TREE before it.
     */
    public static final int SQLFLAVOR_NAME               =  22;
    /**
     * One-placeholder pattern, following the same scheme as the two constants before it.
     */
    public static final int TYPEMAP_NAME                 =  23;
    public static final int NO_USER_WARNING              =  24;
    public static final int NO_PASSWORD_WARNING          =  25;
    public static final int CONNECTION_HINT              =  26;
    public static final int OFFLINE_HINT                 =  27;
    public static final int ONLINE_HINT                  =  28;
    public static final int FLAVOR_HINT                  =  29;

    /**
     * Package tab group
     */
    public static final int ILLEGAL_PKG                  =  30;
    /**
     * Package tab indexes start at 30 with ILLEGAL_PKG and end at 36, directly after the
     * connection tab group ends at 29.
     */
    public static final int ONLINE_RADIO                 =  31;
    public static final int OFFLINE_RADIO                =  32;
    public static final int PKG_TYPE_LABEL               =  33;
    public static final int PKG_TYPE_LABEL_EDIT          =  34;
    public static final int CLASSIC_RADIO                =  35;
    /**
     * Last index of the package group; the connection dialog group starts at 37.
     */
    public static final int FACADE_RADIO                 =  36;

    /**
     * Connection dialog group
     */
    public static final int CONNECTERRORXX               =  37;
    /**
     * Plain text with no placeholder, so getString is enough to read it; format is not needed.
     */
    public static final int JDBCDRIVERERRORXX            =  38;
    public static final int UNABLE_TO_CONNECT_           =  39;
    /**
     * One-placeholder pattern; format(CONNECTIONWAIT, "HR") yields "Connecting to HR".
     */
    public static final int CONNECTIONWAIT               =  40;
    public static final int CONNECTIONTESTWAIT           =  41;
    /**
     * Its placeholder sits mid-sentence inside parentheses, so the argument appears as "(HR)" when
     * "HR" is passed.
     */
    public static final int RECONNECTERROR               =  42;
    public static final int PLEASECONNECT                =  43;
    public static final int CONNECTION_DIALOG            =  44;
    public static final int CONNECTION_NAME              =  45;
    public static final int CONNECTION_ERROR_            =  46;
    public static final int COULDN_T_LOAD_THE            =  47;
    public static final int ERRORTITLE                   =  48;
    public static final int NONAMEERROR                  =  49;
    /**
     * Last index of the connection dialog group; the EJB wizard group starts at 51.
     */
    public static final int CONNECTSUCCESS               =  50;

    /**
     * EJB wizard group
     */
    public static final int CREATE_DEFAULT_APPMODULE     =  51;
    public static final int SET_NAME_BTN                 =  52;
    public static final int NEW_BEAN_BTN                 =  53;
    public static final int JPR_SELECT                   =  54;
    public static final int APP_NAME_LABEL               =  55;
    public static final int CONNECTION_LABEL             =  56;
    public static final int NONE                         =  57;
    public static final int ENTITYNAMETAB                =  58;
    public static final int ENTITYBEANNAMETAB            =  59;
    public static final int DEFCOMPONENT                 =  60;
    public static final int ENTITY_HINT                  =  61;
    /**
     * One-placeholder progress text, filled with a single argument.
     */
    public static final int VALUEOBJECTCREATEWAIT        =  62;
    public static final int ENTITYOBJECTWAIT             =  63;
    /**
     * One-placeholder error text, filled through format with a single argument.
     */
    public static final int SAVEOBJECTERROR              =  64;
    public static final int NO_SELECTIONS                =  65;
    public static final int NEW_CONN_BTN                 =  66;
    /**
     * The placeholder follows two line breaks and three spaces, so the argument appears indented
     * on its own line below the warning sentence.
     */
    public static final int EJB_METHOD_WARNING           =  67;
    /**
     * Same layout as EJB_METHOD_WARNING: a fixed sentence, two line breaks, then the indented
     * argument.
     */
    public static final int NO_PRIMARY_KEY_WARNING       =  68;
    public static final int NEW_DEPLOY_BTN               =  69;
    /**
     * Entries 1, 66 and 69 are separate button texts; 1 and 69 currently hold the same text, and
     * 66 differs only in where the & sits.
     */
    public static final int NEW_CONNECTION_TIP           =  70;
    public static final int NEW_DEPLOY_TIP               =  71;
    public static final int CREATE_ENTITIES              =  72;
    public static final int CREATE_VIEWS                 =  73;
    public static final int CREATE_APPMODULE             =  74;
    public static final int ENTITYOBJECT_NAME            =  75;
    public static final int VIEWOBJECT_NAME              =  76;
    public static final int EO_RENAME_LABEL              =  77;
    public static final int VO_RENAME_LABEL              =  78;
    /**
     * Two placeholders, filled by the two-parameter format overload; it holds the same text as
     * RENAME_ERROR at 106, but the two entries are independent.
     */
    public static final int RENAME_ERROR_2               =  79;
    public static final int FACADE_TITLE                 =  80;
    public static final int EFACADE_WELCOME_TEXT         =  81;
    public static final int EFACADE_WELCOME              =  82;
    /**
     * The text begins with two line breaks, so when shown alone it starts with a blank line.
     */
    public static final int EFACADE_WELCOME_STEPS        =  83;
    public static final int EJBRADIO_NAME                =  84;
    /**
     * Last index of the EJB wizard group; the business component wizard group starts at 86.
     */
    public static final int EJBPKG_TYPE_LABEL            =  85;

    /**
     * Create Default Business Component wizard group
     */
    public static final int NEW_APPLICATION              =  86;
    public static final int NEW_JBO_APP_TITLE            =  87;
    public static final int CREATE_ENTITY_OBJECTS        =  88;
    public static final int CREATE_DEFAULT_VIEW          =  89;
    public static final int CREATING_ASSOCIATION         =  90;
    public static final int ENTITY_ERROR                 =  91;
    public static final int NAMETAB                      =  92;
    public static final int DBOBJECT_NAME                =  93;
    /**
     * Three placeholders in the pattern "{0} ({1} : {2})", filled by the three-parameter format
     * overload.
     */
    public static final int TABLE_ENTITY_VIEW_NAME       =  94;
    public static final int NO_VALID_CONNECTION          =  95;
    public static final int GETDBOBJECTLIST              =  96;
    public static final int NEXT_CREATE_DLG              =  97;
    public static final int SELECT_PARENT                =  98;
    public static final int PACKAGE_LABEL                =  99;
    public static final int BROWSE_BTN                   = 100;
    public static final int ACCESS_PKG_BROWSE            = 101;
    public static final int SCHEMA_HINT                  = 102;
    public static final int ENTITY_RENAME_LABEL          = 103;
    public static final int ENTITYNAMETAB2               = 104;
    /**
     * The pattern "{1} ({0})" prints the second argument first. The selection classes in this
     * package pass the table name first and the entity or view name second, so the name leads and
     * the table follows in parentheses.
     */
    public static final int VIEW_ENTITY_NAME             = 105;
    /**
     * Same text as RENAME_ERROR_2 at 79, kept as a separate entry in this group.
     */
    public static final int RENAME_ERROR                 = 106;
    public static final int PREVIOUSOBJECTNAME           = 107;
    /**
     * Plain text entry with no placeholder.
     */
    public static final int ENTITIES_AND_ASSOCIATIONS    = 108;
    public static final int VIEW_SCHEMA_HINT             = 109;
    public static final int VIEWS_AND_VIEWLINKS          = 110;
    public static final int VIEWFROMTABLE                = 111;
    public static final int VIEW_NAME_LABEL              = 112;
    public static final int BC_WELCOME_MAIN              = 113;
    public static final int BC_WELCOME_STEPS             = 114;
    /**
     * Begins with a line break and a dash, matching the list layout of BC_WELCOME_STEPS, whose
     * items use the same line-break-and-dash form.
     */
    public static final int BC_WELCOME_STEPS_DIAGRAM     = 115;
    public static final int BC_FINISH_MAIN               = 116;
    public static final int BC_WIZARD_TITLE              = 117;
    public static final int NEW_CONNECTION               = 118;
    public static final int NEW_CONNECTION_TITLE         = 119;
    /**
     * Same text as BC_WIZARD_TITLE at 117; each may be changed alone.
     */
    public static final int BC_TABLES_TITLE              = 120;
    public static final int VIEW_TAB                     = 121;
    /**
     * Same text as ENTITYNAMETAB2 at 104, and VIEW_TAB shares its text with VIEWFROMTABLE at 111.
     */
    public static final int ENTITY_TAB                   = 122;
    public static final int ENTITY_TAB_HINT              = 123;
    /**
     * Last index of the business component group; the diagram group starts at 125.
     */
    public static final int VIEW_TAB_HINT                = 124;

    /**
     * Business Components Diagram step group
     */
    public static final int DIAGRAM_NAME_LABEL           = 125;
    public static final int CREATE_DEFAULT_DIAGRAM       = 126;
    public static final int DIAGRAMPANEL_NAME            = 127;
    public static final int DIAGRAMPANEL_HINT            = 128;
    public static final int DEFAULT_DIAGRAM_NAME         = 129;
    /**
     * Holds a lowercase token rather than a sentence, unlike most entries in this group.
     */
    public static final int DIAGRAM_SUFFIX               = 130;
    public static final int DIAGRAM_ENTITIES             = 131;
    public static final int DIAGRAM_VIEWS                = 132;
    public static final int DIAGRAM_AM                   = 133;
    public static final int DIAGRAM_DOMAINS              = 134;
    /**
     * One-placeholder progress text, filled with a single argument through format.
     */
    public static final int DIAGRAMCREATEWAIT            = 135;
    public static final int MODELER_API_ERROR            = 136;
    public static final int DIAG_OBJECTS_SEL_ERROR       = 137;
    /**
     * Plain text with no placeholder, read with getString.
     */
    public static final int DIAG_OBJECTS_CREATE_ERROR    = 138;
    public static final int DIAGCREATE                   = 139;
    public static final int DIAGRAMCREATE                = 140;
    /**
     * Highest index, 141, which must stay the position of the last entry in the contents array.
     */
    public static final int DIAGRAMNAME                  = 141;

    /**
     * Formats the given resource with the given parameters.
     */
    public static String format(final int  resource,
                                      Object[] params) {

        // Java picks this overload whenever the argument's declared type is Object[], as with the
        // args arrays in the selection classes. For example, with VIEW_ENTITY_NAME and the
        // arguments "EMP" then "Emp", the pattern "{1} ({0})" gives "Emp (EMP)" when the
        // placeholders are filled by position.
        return resources.formatImpl (resource, params);
    }

    /**
     * Formats the given resource with the given parameter.
     */
    public static String format(final int  resource,
                                      Object param) {

        // Fills a one-placeholder pattern such as CONNECTIONWAIT. An Object[] held in a variable
        // declared as Object selects this overload instead of the array one, because overload
        // choice follows the declared type.
        return resources.formatImpl (resource, param);
    }

    /**
     * Formats the given resource with the given parameters.
     */
    public static String format(final int  resource,
                                      Object param1,
                                      Object param2) {

        // Suited to two-placeholder patterns; for RENAME_ERROR, the arguments "Emp" and "Dept"
        // produce "Emp cannot be renamed to Dept." when filled by position.
        return resources.formatImpl (resource, param1, param2);
    }

    /**
     * Formats the given resource with the given parameters.
     */
    public static String format(final int  resource,
                                      Object param1,
                                      Object param2,
                                      Object param3) {

        // Suited to TABLE_ENTITY_VIEW_NAME; the arguments "EMP", "Emp" and "EmpView" produce "EMP
        // (Emp : EmpView)" when filled by position.
        return resources.formatImpl (resource, param1, param2, param3);
    }
}
