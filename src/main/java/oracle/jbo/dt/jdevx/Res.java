package oracle.jbo.dt.jdevx;

import javax.swing.KeyStroke;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * String table addressed by int index rather than by key. Each constant below is a position in
 * contents. Every static lookup goes through the shared bundle held in resources, never through a
 * fresh instance.
 */
public final class Res extends ArrayResourceBundle {
  /**
   * Loaded once, during class initialization, through BundleLoader using this class's own name and
   * loader. The object returned may be a locale variant of this table rather than Res itself, and
   * every static accessor below reads from whatever was returned.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * The constants are array positions, not keys. They run from 0 to 72 with no gaps and must stay
   * in step with contents here and in Res_en. Inserting an entry in the middle shifts every later
   * index, so new entries go at the end of both arrays with the next number. The trailing text on
   * each constant only echoes the English entry and is never read at run time.
   */
  public static final int REMOTENODENAME              = 0;          // "Server"
  public static final int COMMONNODENAME              = 1;          // "Common"
  public static final int CLIENTNODENAME              = 2;          // "Client"
  public static final int OBJECT_TOOLTIP              = 3;          // "{0} - {1}"
  public static final int XMLNODE_TOOLTIP             = 4;          // "{0} Metadata - {1}"
  /**
   * XMLTABLABEL and XMLMENULABEL carry the same English text but are separate entries, so a locale
   * can word them differently. Merging them would renumber everything after.
   */
  public static final int XMLTABLABEL                 = 5;          // "XML Source"
  public static final int XMLMENULABEL                = 6;          // "XML Source"
  public static final int LOADERRORTITLE              = 7;          // "Load Error"
  public static final int LOADFINDERROR               = 8;          // "Unable to locate Business Component {0} for the project URL {1}."
  public static final int LOADING                     = 9;          // "Loading"
  public static final int DONELOADING                 = 10;          // "Load done"
  public static final int UPGRADEERROR                = 11;          // "Error occurred upgrading object to current XML version."
  public static final int JBO_XMLHINT                 = 12;          // "XML Metadata for {0}"
  public static final int GENERIC_JPXHINT             = 13;          // "Business Components Project XML File"
  public static final int GENERIC_XMLHINT             = 14;          // "XML File"
  public static final int PARSE_ERROR                 = 15;          // "File parsing error for file: \n     {0}"
  public static final int NODE_CREATE_ERROR           = 16;          // "Unable to create business components Node ({0})."
  public static final int CPROJECT_CREATE_ERROR       = 17;          // "Unable to create client project ({0})."
  public static final int WXML_NODE_NOT_TEXT          = 18;          // "Cannot save XML ({0}) is not a text node"
  public static final int JBORT_LIBRARY               = 19;          // "Bc4J Runtime"
  public static final int JBO_VBRT_LIBRARY            = 20;          // "BC4J VB Runtime"
  public static final int JBO_VBCLIENT_LIBRARY        = 21;          // "BC4J VB Client"
  public static final int JBO_O8RT_LIBRARY            = 22;          // "BC4J 8i Runtime"
  public static final int JBO_O8CLIENT_LIBRARY        = 23;          // "BC4J 8i Client"
  public static final int JBO_EJBRT_LIBRARY           = 24;          // "BC4J EJB Runtime"
  public static final int JBO_EJBCLIENT_LIBRARY       = 25;          // "BC4J EJB Client"
  public static final int JBO_OASCLIENT_LIBRARY       = 26;          // "BC4J OAS Client"
  public static final int JBO_OASRT_LIBRARY           = 27;          // "BC4J OAS Runtime"
  public static final int VISIBROKER_LIBRARY          = 28;          // "VisiBroker4"
  public static final int O9IAS_LIBRARY               = 29;          // "Oracle Application Server"
  public static final int EJB_LIBRARY                 = 30;          // "J2EE"
  public static final int JBO_SVCRT_LIBRARY           = 31;          // "BC4J Service Runtime"
  public static final int JAXWS_LIBRARY               = 32;          // "JAX-WS Web Services"
  public static final int JSR181WS_LIBRARY            = 33;          // "JSR-181MR2 Web Services"
  /**
   * Entries 47, 48 and 49 are read through different accessors. 47 is plain text, 48 is a
   * one-character string for getMnemonic, and 49 is read through getAccelerator.
   */
  public static final int JAXRPC_LIBRARY              = 34;          // "JAX-RPC Client"
  public static final int BUSINESS_COMPONENTS_MSG     = 35;          // "Business Components:"
  public static final int CHECKOUT_OBJECT             = 36;          // "Check out: {0}"
  public static final int VERSIONING                  = 37;          // "Business Components Versioning"
  public static final int REMOVED_OBJECT              = 38;          // "Warning: The package XML file has been updated since the last time the project was saved.\n\nThe following files no longer have objects in the package and will be deleted from the project."
  public static final int NOT_A_FILE_ERROR            = 39;          // "Cannot open Business Components from the database.  Can only run them from projects and workspaces."
  public static final int BC4J                        = 40;          // "Business Components"
  public static final int OVERWRITE_JPX               = 41;          // "A jpx file for this object already exists.  Do you wish to overwrite it?"
  public static final int UPGRADE_OBJECTS_WARNING     = 42;          // "WARNING: The following objects are present in the project \nsource path, but not in the package xml files.  They may contain errors \nand you may wish to delete them."
  public static final int EJB_GONE                    = 43;          // "Unable to find the entity bean for the Entity Facade object.\nPerhaps it was deleted or renamed.\n\nEntity Facade: {0}\nEntity Bean: {1}"
  public static final int EJB_RENAMED                 = 44;          // "Warning: The entity bean for the Entity Facade object has been renamed.  The Entity Facade has \nbeen updated, but you may want to check the settings in the edit wizard.\n\nEntity Facade: {0}\nOld Entity Bean: {1}\nNew Entity Bean: {2}"
  public static final int EJB_SESSIONBEAN_GONE        = 45;          // "Unable to find the session bean for the Application Module.\nPerhaps it was deleted or renamed.\n\nApplication Module: {0}\nSession Bean: {1}"
  public static final int EJB_SESSIONBEAN_RENAMED     = 46;          // "Error: The session bean for the Application Module object has been renamed.  This currently unsupported by Business Components.  \nPlease rename the session bean to its original name, or your application will not run.\n\nApplication Module: {0}\nOriginal Session Bean: {1}\nNew Session Bean: {2}"
  public static final int EXPLORE_STRUCTURE           = 47;          // "Business Component"
  public static final int EXPLORE_STRUCTURE_MNEMONIC  = 48;          // "B"
  public static final int EXPLORE_STRUCTURE_ACCELERATOR = 49;          // ""
  public static final int DB_CONNECT_STRING           = 50;          // "Connect String"
  public static final int APP_NAME                    = 51;          // "Application Name"
  public static final int APP_TYPE                    = 52;          // "Application Type"
  public static final int JDBC_CONNECTION_NAME        = 53;          // "JDBC Connection name"
  public static final int IIOP_CONNECTION_NAME        = 54;          // "IIOP Connection name"
  public static final int HTTP_CONNECTION_NAME        = 55;          // "HTTP Connection name"
  public static final int NO_CONFIG                   = 56;          // "Unable to find named configuration."
  public static final int DUP_CONFIG                  = 57;          // "Unable to save.  Configuration already exists."
  /**
   * Two placeholders, so callers need the two-argument format or an array of at least two values.
   */
  public static final int VAL_ERROR                   = 58;          // "{0}: {1}"
  public static final int COPYFILE                    = 59;          // "Copying {0} to the output path"
  public static final int VALIDATEOBJECT              = 60;          // "Validating Business Component: {0}"
  public static final int CORBA_COMPILE_EXCEPTION     = 61;          // "Unable to compile CORBA object: {0}"
  public static final int CORBA_EXCEPTION             = 62;          // "CORBA Generation Exception"
  public static final int JAVA2IIOP_PROCESS_ERROR     = 63;          // "Unable to start the java2iiop compiler"
  public static final int JAVA2IIOP_FAILURE_ERROR     = 64;          // "java2iiop generation failed for: {0}"
  /**
   * The doubled apostrophe is MessageFormat quoting for a single quote, so the formatted text
   * reads "didn't". Keep it doubled when editing.
   */
  public static final int JAVA2IIOP_GENERATION_ERROR  = 65;          // "java2iiop didn''t create {0} as expected"
  public static final int JAVA2IIOP_COULDNT_FIND_VM   = 66;          // "Unable to find a Java Vm for starting jav2iiop compiler"
  public static final int BC4J_GROUP_NAME             = 67;          // "ADF Business Components and Data Binding"
  public static final int BC4J_GROUP_DESCRIPTION      = 68;          // "Create databound components for MVC applications using the design-time tools and API for Oracle data binding; additionally, create ADF Business Components for the business services. Note, this extension controls the presence of the Oracle ADF databinding framework and Oracle ADF Business Components."
  public static final int RENAME_UNUSED_FILE          = 69;          // "Business components XML file found in source path, but not included in the original project during upgrade. \n    Renaming {0}\n    to {1}\n    in project {2}"
  public static final int TRANSACTION_NAME            = 70;          // "{0} Modifications"
  /**
   * Same text as EXPLORE_STRUCTURE at 47, but a separate index that can be translated on its own.
   */
  public static final int BUSINESS_COMPONENT          = 71;          // "Business Component"
  public static final int INSERT_ELEMENT              = 72;          // "Error Inserting Child:{0} Inside Parent:{1}"

  /**
   * Returns the shared bundle loaded at class initialization, not a new Res, so every caller sees
   * the same object.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Hands ArrayResourceBundle the static table itself, not a copy. Nothing may write into the
   * returned array.
   */
  protected Object[] getContents() {
    return contents;
  }

  /**
   * The index should be one of the constants above. getChar and getInteger read the same table, so
   * the entry at the index has to hold a value of the kind being asked for.
   */
  public static String getString(int index) {
    return resources.getStringImpl(index);
  }

  public static char getChar(int index) {
    return resources.getCharImpl(index);
  }

  public static Integer getInteger(int index) {
    return resources.getIntegerImpl(index);
  }

  /**
   * Order is the contract: position n holds the text for constant n, 73 entries for indices 0 to
   * 72. A missing or extra entry does not fail to compile; it silently moves every later message
   * onto the wrong constant.
   */
  private static final Object[] contents = {
    "Server",
    "Common",
    "Client",
    "{0} - {1}",
    "{0} Metadata - {1}",
    "XML Source",
    "XML Source",
    "Load Error",
    "Unable to locate Business Component {0} for the project URL {1}.",
    "Loading",
    "Load done",
    "Error occurred upgrading object to current XML version.",
    "XML Metadata for {0}",
    "Business Components Project XML File",
    "XML File",
    "File parsing error for file: \n     {0}",
    "Unable to create business components Node ({0}).",
    "Unable to create client project ({0}).",
    "Cannot save XML ({0}) is not a text node",
    "Bc4J Runtime",
    "BC4J VB Runtime",
    "BC4J VB Client",
    "BC4J 8i Runtime",
    "BC4J 8i Client",
    "BC4J EJB Runtime",
    "BC4J EJB Client",
    "BC4J OAS Client",
    "BC4J OAS Runtime",
    "VisiBroker4",
    "Oracle Application Server",
    "J2EE",
    "BC4J Service Runtime",
    "JAX-WS Web Services",
    "JSR-181MR2 Web Services",
    "JAX-RPC Client",
    "Business Components:",
    "Check out: {0}",
    "Business Components Versioning",
    "Warning: The package XML file has been updated since the last time the project was saved.\n\nThe following files no longer have objects in the package and will be deleted from the project.",
    "Cannot open Business Components from the database.  Can only run them from projects and workspaces.",
    "Business Components",
    "A jpx file for this object already exists.  Do you wish to overwrite it?",
    "WARNING: The following objects are present in the project \nsource path, but not in the package xml files.  They may contain errors \nand you may wish to delete them.",
    "Unable to find the entity bean for the Entity Facade object.\nPerhaps it was deleted or renamed.\n\nEntity Facade: {0}\nEntity Bean: {1}",
    "Warning: The entity bean for the Entity Facade object has been renamed.  The Entity Facade has \nbeen updated, but you may want to check the settings in the edit wizard.\n\nEntity Facade: {0}\nOld Entity Bean: {1}\nNew Entity Bean: {2}",
    "Unable to find the session bean for the Application Module.\nPerhaps it was deleted or renamed.\n\nApplication Module: {0}\nSession Bean: {1}",
    "Error: The session bean for the Application Module object has been renamed.  This currently unsupported by Business Components.  \nPlease rename the session bean to its original name, or your application will not run.\n\nApplication Module: {0}\nOriginal Session Bean: {1}\nNew Session Bean: {2}",
    "Business Component",
    "B",
    "",
    "Connect String",
    "Application Name",
    "Application Type",
    "JDBC Connection name",
    "IIOP Connection name",
    "HTTP Connection name",
    "Unable to find named configuration.",
    "Unable to save.  Configuration already exists.",
    "{0}: {1}",
    "Copying {0} to the output path",
    "Validating Business Component: {0}",
    "Unable to compile CORBA object: {0}",
    "CORBA Generation Exception",
    "Unable to start the java2iiop compiler",
    "java2iiop generation failed for: {0}",
    "java2iiop didn''t create {0} as expected",
    "Unable to find a Java Vm for starting jav2iiop compiler",
    "ADF Business Components and Data Binding",
    "Create databound components for MVC applications using the design-time tools and API for Oracle data binding; additionally, create ADF Business Components for the business services. Note, this extension controls the presence of the Oracle ADF databinding framework and Oracle ADF Business Components.",
    "Business components XML file found in source path, but not included in the original project during upgrade. \n    Renaming {0}\n    to {1}\n    in project {2}",
    "{0} Modifications",
    "Business Component",
    "Error Inserting Child:{0} Inside Parent:{1}",
  };

  /**
   * Fills the {n} placeholders of the pattern at index, taking args[0] for {0} and so on. Use this
   * array form when a pattern has more than three placeholders.
   */
  public static String format(int index, Object[] args) {
    return resources.formatImpl(index, args);
  }

  /**
   * Single-placeholder form. For example, format(CHECKOUT_OBJECT, "DeptView") on "Check out: {0}"
   * yields "Check out: DeptView".
   */
  public static String format(int index, Object arg0) {
    return resources.formatImpl(index, arg0);
  }

  /**
   * Two-placeholder form. For example, format(OBJECT_TOOLTIP, "Dept", "Entity") on "{0} - {1}"
   * yields "Dept - Entity".
   */
  public static String format(int index, Object arg0, Object arg1) {
    return resources.formatImpl(index, arg0, arg1);
  }

  /**
   * Three-placeholder form, matching EJB_RENAMED, EJB_SESSIONBEAN_RENAMED and RENAME_UNUSED_FILE,
   * which use {0} through {2}.
   */
  public static String format(int index, Object arg0, Object arg1, Object arg2) {
    return resources.formatImpl(index, arg0, arg1, arg2);
  }

  /**
   * Pass an accelerator index such as EXPLORE_STRUCTURE_ACCELERATOR, not a label index. The entry
   * is read as a key stroke, not shown as text.
   */
  public static KeyStroke getAccelerator(int index) {
    return resources.getAcceleratorImpl(index);
  }

  /**
   * Pass a mnemonic index such as EXPLORE_STRUCTURE_MNEMONIC, whose entry is the one-character
   * string "B".
   */
  public static char getMnemonic(int index) {
    return resources.getMnemonicImpl(index);
  }
}
