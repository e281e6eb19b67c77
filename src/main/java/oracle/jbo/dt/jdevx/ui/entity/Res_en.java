/*
 * Supplies the English text for the entity facade wizard as a positional array, holding the same
 * 99 strings in the same order as Res and repeating its key constants. It has no static accessors
 * of its own, so lookups reach it only through the ArrayResourceBundle methods that read
 * getContents. Because the keys are array positions, the constants and the array here must stay in
 * step with each other and with Res. Otherwise a key would show different text depending on which
 * bundle answers.
 */
package oracle.jbo.dt.jdevx.ui.entity;

import oracle.ide.util.ArrayResourceBundle;

/**
 * The English ArrayResourceBundle of the resources needed for this package.
 */
public final class Res_en extends ArrayResourceBundle
{

  /**
   * Hands ArrayResourceBundle the English array; the index of each string is its key, so
   * reordering entries changes what every later key displays.
   */
  protected Object[] getContents()
  {
    return contents;
  }

  /**
   * Copies of the keys in Res with identical values, so code compiled against either class reads
   * the same position; for example, Res.ATTR_HINT and Res_en.ATTR_HINT are both 87.
   */
  public static final int XEO_WIZNAME2 = 0;
  public static final int ENTITY_WELCOME_MAIN = 1;
  public static final int ENTITY_WELCOME_DESCRIPTION = 2;
  public static final int ENTITY_WELCOME_STEPS = 3;
  public static final int GENERATION = 4;
  public static final int GENERATE_HINT = 5;
  public static final int XCONNECTION_LABEL = 6;
  public static final int XAPP_NAME_LABEL = 7;
  public static final int XNEW_CONN_BTN = 8;
  public static final int XNEW_DEPLOY_BTN = 9;
  public static final int XCREATE_ENTITY_BEAN = 10;
  /**
   * ENTITYBEANCREATEWAIT (11), GEN_EJB (52) and ENTITY_BEAN_NAME through VALUE_COLLECTION_NAME (45
   * to 47) point at {0} templates. Each needs one argument passed through a format method to fill
   * its placeholder.
   */
  public static final int ENTITYBEANCREATEWAIT = 11;
  public static final int NEW_BCDEPLOY_TIP = 12;
  public static final int CREATE_DEFAULT_VIEW = 13;
  public static final int NEW_CONNECTION_TIP = 14;
  public static final int DO_DEFAULT_VIEW = 15;
  public static final int VOCREATE = 16;
  public static final int EJB_ENTITIES_DT = 17;
  public static final int EJB_ENTITIES_RT = 18;
  public static final int EJB_LIST_LABEL = 19;
  public static final int INSERT_EJB = 20;
  public static final int EJB_CHOOSER_TITLE = 21;
  public static final int EJB_DESCRIPTOR = 22;
  public static final int CONNECTION_LABEL = 23;
  public static final int JNDI_BROWSE_BUTTON = 24;
  public static final int APP_BROWSE_BUTTON = 25;
  public static final int JNDI_NAME_LABEL = 26;
  public static final int APP_NAME_LABEL = 27;
  public static final int EJBJAR_PICKER_NAME = 28;
  public static final int EJBJAR_PICKER_HINT = 29;
  public static final int APP_LIST_LABEL = 30;
  public static final int APP_PICKER_HINT = 31;
  public static final int APP_PICKER_NAME = 32;
  public static final int ACCESS_JNDI_BROWSE = 33;
  public static final int ACCESS_APP_BROWSE = 34;
  public static final int INCOMPLETE_EJB_INFO = 35;
  /**
   * CLASSPATH_WARNING (36) puts two \n line breaks before its {0}, so the class name passed to
   * format sits on its own line below the sentence.
   */
  public static final int CLASSPATH_WARNING = 36;
  public static final int NO_SELECTIONS = 37;
  public static final int JPR_SELECT = 38;
  public static final int ENTITY_SELECT = 39;
  public static final int EJB_OBJECT = 40;
  public static final int NEW_CONN_BTN = 41;
  public static final int REMOTE_ENTITY = 42;
  public static final int VALUE_LIST_BUTTON = 43;
  /**
   * EXTENDEDVALUE_ (44) and EXTENDEDOBJECT_ (53) are plain labels with no placeholder, while
   * VIEW_EXTENDS (48) carries {0} and must go through a format method.
   */
  public static final int EXTENDEDVALUE_ = 44;
  public static final int ENTITY_BEAN_NAME = 45;
  public static final int ENTITY_FACADE_NAME = 46;
  public static final int VALUE_COLLECTION_NAME = 47;
  public static final int VIEW_EXTENDS = 48;
  public static final int NEW_ENTITY_BUTTON = 49;
  public static final int EJB_WAIT = 50;
  public static final int EJBGENERATIONWAIT = 51;
  public static final int GEN_EJB = 52;
  public static final int EXTENDEDOBJECT_ = 53;
  public static final int NAME_LABEL = 54;
  public static final int XOBROWSE_ = 55;
  public static final int BEAN_LABEL = 56;
  public static final int HOMEINTF_LABEL = 57;
  public static final int REMOTEINTF_LABEL = 58;
  public static final int LOCAL_HOMEINTF_LABEL = 59;
  public static final int LOCAL_INTF_LABEL = 60;
  public static final int EJBCLASSES_HINT = 61;
  public static final int EMPTY_SUPERCLASS = 62;
  public static final int EJB_CLASSES = 63;
  public static final int EJB_METHATTR_NAME = 64;
  public static final int RENAME_LABEL = 65;
  public static final int SETTER_LIST_LABEL = 66;
  public static final int GETTER_LIST_LABEL = 67;
  public static final int ATTR_LIST_LABEL = 68;
  public static final int ATTRNAME_LABEL = 69;
  public static final int ATTRTYPE_LABEL = 70;
  public static final int EJB_ATTR_HINT = 71;
  public static final int SETTER_LABEL = 72;
  public static final int GETTER_LABEL = 73;
  /**
   * NO_METHOD (74) and NONE (95) both read "<None>"; because they are separate entries, changing
   * the text of one leaves the other as it was.
   */
  public static final int NO_METHOD = 74;
  public static final int SETTER_PARAM_ERROR = 75;
  public static final int UNIQUE_NAME_ERROR = 76;
  public static final int INVALID_HOME_CLASS = 77;
  public static final int EMPTY_CREATE_FINDER = 78;
  /**
   * BROWSE to BROWSE4 (79 to 82) differ only in where the & sits within "Browse", so each position
   * must keep its own variant when the array is edited.
   */
  public static final int BROWSE = 79;
  public static final int BROWSE2 = 80;
  public static final int BROWSE3 = 81;
  public static final int BROWSE4 = 82;
  public static final int CREATE_METHOD = 83;
  public static final int FINDER_METHOD = 84;
  public static final int USE_DEFAULT_SETTER = 85;
  public static final int NO_CREATE_PARAMS = 86;
  public static final int ATTR_HINT = 87;
  public static final int METHOD_NOT_FOUND = 88;
  /**
   * ATTR_RENAME_QUESTION (89) carries both {0} and {1} on a "{0} -> {1}" line, so it needs the
   * two-argument format form with the old and new names.
   */
  public static final int ATTR_RENAME_QUESTION = 89;
  public static final int INVALID_ATTR_NAME = 90;
  public static final int OVERRIDE_ATTR_NAME = 91;
  public static final int ATTR_UNIQUE_ERROR = 92;
  public static final int MISSING_METH_ATTR = 93;
  public static final int METH_ATTR_DELETE_ERROR = 94;
  public static final int NONE = 95;
  public static final int BROWSE_BTN = 96;
  public static final int DEFAULT_VIEW_SUMMARY = 97;
  /**
   * VONAME_LABEL is the highest key; a new string appended to contents takes 99 as its key, in
   * both this class and Res.
   */
  public static final int VONAME_LABEL = 98;

  /**
   * The array is built with an explicit new Object[] expression, and its strings match those in
   * Res. The trailing comma after the last string adds no element, so the length stays 99 and
   * VONAME_LABEL = 98 still points at "N&ame:".
   */
  private static final Object[] contents = new Object[]
  {
    "EJB Entity Facade",
    "This wizard will help you create a new EJB Entity Facade and EJB Finder View Object.\n",
    "EJB Entity Facades are used to encapsulate the business data of your Entity Beans and allow Business Components to transparently coordinate changes across the EJB and Client tiers.",
    "\nYou will be asked to specify the following information:\n- The EJB Entity Facade name and package.\n- The Entity Bean to use for the EJB Entity Facade definition.\n- The EJB Entity Facade's attributes, attribute properties.\n- The Entity Bean finder and create methods.",
    "Generate",
    "Select the checkbox to create a default view object, containing an attribute for each of the entity object attributes.",
    "AppServer:",
    "App&lication:",
    "N&ew...",
    "Ne&w...",
    "Generate Entity Bean (CMP)",
    "Creating Entity Bean: {0}",
    "Create Business Components Deployment Profile",
    "Generate Default &View Object",
    "Create Application Server Connection",
    "View Object",
    "Specify the name of your new view object",
    "Pro&ject Entity Beans",
    "Deployed Entit&y Beans",
    "Available Entity Beans:",
    "Add EJB...",
    "Select ejb-jar.xml to add to your project",
    "EJB Descriptor XML File",
    "AppServer &Connection:",
    "Brows&e...",
    "Bro&wse...",
    "&JNDI Name:",
    "OC4J App&lication:",
    "Entity Beans",
    "Select an EJB JNDI name from the list of Entity Beans defined in this project.  Click on Add EJB to add pre-existing Entity Beans to your project.",
    "Available Applications:",
    "Select an Application name from the list of Applications Beans specified in the J2EE Deployment Profiles specified in this project.",
    "Applications",
    "JNDI Name Browse",
    "AppServer Application Browse",
    "Incomplete Entity information specified.",
    "The following class is not on the classpath or source path for this project.  Be sure to add it before compiling.\n\n{0}",
    "You must specify the Entity Bean.",
    "Pro&jects:",
    "En&tity Beans:",
    "Entity Beans",
    "N&ew...",
    "Warning: The selected Entity Bean is a remote Entity Bean and not supported by Business Components.",
    "EJB Finder View Object",
    "E&xtends Object:",
    "Entity Bean: {0}",
    "EJB Entity Facade: {0}",
    "EJB Finder View Object: {0}",
    "&Extends EJB Finder View Object: {0}",
    "Ne&w...",
    "Creating Container Managed Persistence Entity Beans",
    "J2EE",
    "Generating {0}",
    "Exten&ds Object:",
    "Nam&e:",
    "Br&owse...",
    "Bean &class:",
    "H&ome interface:",
    "&Remote interface:",
    "&Local home interface:",
    "Local &interface:",
    "Specify the names of the Entity Bean classes.",
    "No class name entered.  It has been replaced with the default value.",
    "EJB Classes",
    "Select EJB Attributes",
    "A&ttribute Name:",
    "&Setter Methods:",
    "&Getter Methods:",
    "&Attributes:",
    "Na&me:",
    "Type:",
    "Create an attribute for the EJB Entity Facade and select the attribute accessors of the Entity Bean that define it.",
    "Setter: {0}",
    "Getter: {0}",
    "<None>",
    "The setter method parameter does not match the getter method return type.  The setter method will be ignored.",
    "The attribute name is not unique.  Please enter another name.",
    "Unable to find EJB home class.  Check to make sure that the class definition or AppServer connection is valid.",
    "The create method or default finder must be specified.\n\nUse the Browse buttons to specify the methods.",
    "Bro&wse",
    "B&rowse",
    "Br&owse",
    "Brow&se",
    "&Create method:",
    "Default &finder:",
    "There is no selected setter method or it does not match the method signature of the expected setter method.  Would you like to use the following method?",
    "Warning: The selected create method has no parameters.  There may be errors at runtime when creating new beans.\nUse the browse button to select a different method.",
    "Click New to create new attributes.  Use the Browse buttons to specify the Entity Bean create method and the default Entity Bean finder method.",
    "Unable to find selected create or finder method.",
    "The new attribute name has not been saved.  Would you like to rename the attribute?\n\n   {0} -> {1}",
    "Invalid Identifier found in Attribute Name or Type.",
    "Unable to modify the name of an overridden attribute.",
    "Attribute name is either a reserved word or an attribute of the given name already exists",
    "The following method was mapped using the specified attribute, which no longer exists.\nPlease use the browse button to remap the method attributes.\n\n{0} -> {1}",
    "Unable to delete attribute.  It is being used by the following method.\n\n{0} -> {1}",
    "<None>",
    "Brow&se...",
    "View Object: {0}",
    "N&ame:",
  };
}
