/*
 * Holds the module editor's user-visible texts as one ordered Object array and exposes static
 * accessors that look them up by integer key. Each int constant is the position of its text in
 * contents, so BROWSEBTN (13) selects "Br&owse..." and PROJECT_NAME_ERROR (94) selects "Illegal
 * project name: {0}". A single shared bundle is loaded at class initialization, and every static
 * getter and format overload delegates to it. Constants and entries must stay in step: adding,
 * removing or reordering one entry shifts the text behind every later key.
 */
package oracle.jbo.dt.ui.module;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Convenience class to fetch a string from the resources.
 */
public final class Res extends ArrayResourceBundle
{

  /**
   * Loaded once during class initialization, with this class's own name and class loader as the
   * lookup base; casting through Object lets the result be cast to ArrayResourceBundle whatever
   * getBundle is declared to return, and an exception here fails initialization of Res and so
   * every later use of it.
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle)(Object)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  
  /**
   * Keys run from 0 to 210 with no gaps, one per entry of contents; GEN_JAVA (0) selects
   * "&Generate Java File(s)" and GEN_JAVA_2 (1) selects "Generate &Java File".
   */
  public static final int GEN_JAVA = 0;
  public static final int GEN_JAVA_2 = 1;
  public static final int CUSTOMIZE_MODULE = 2;
  public static final int CUSTOMIZE_DEF_MODULE = 3;
  public static final int TIP_EXTENDS = 4;
  /**
   * ELLIPSES (5) is the bare "..." text, separate from BROWSEBTN (13) and BROWSE (83); of those
   * two Browse texts only BROWSEBTN's carries an ampersand.
   */
  public static final int ELLIPSES = 5;
  public static final int TIP_BROWSING = 6;
  public static final int EXTENDS = 7;
  public static final int EXTENDS___ = 8;
  /**
   * BAD_SUPERCLASS_ERROR (9) and EMPTY_SUPERCLASS (10) have no placeholders, so they need no
   * arguments.
   */
  public static final int BAD_SUPERCLASS_ERROR = 9;
  public static final int EMPTY_SUPERCLASS = 10;
  public static final int NAMEPANEL_NAME = 11;
  public static final int JAVAPANEL_NAME = 12;
  /**
   * JprPanel hands this key's text, "Br&owse...", to ResourceUtils.resButton; the ampersand is
   * stored in the string itself and this class does nothing with it.
   */
  public static final int BROWSEBTN = 13;
  public static final int JAVA_HINT_TEXT = 14;
  public static final int JAVAEXPORT_HINT_TEXT = 15;
  /**
   * EXPORT_INTERFACE_BOX (16), "Export Interface: {0}", has one placeholder, so it fits
   * format(int, Object).
   */
  public static final int EXPORT_INTERFACE_BOX = 16;
  /**
   * TRUE and FALSE (17, 18) select the display texts "True" and "False", not boolean values.
   */
  public static final int TRUE = 17;
  public static final int FALSE = 18;
  public static final int GENJAVATREE = 19;
  public static final int VIEWUSAGETREE = 20;
  public static final int EJBVIEWUSAGETREE = 21;
  public static final int VIEWLINKTREE = 22;
  public static final int EJBVIEWLINKTREE = 23;
  public static final int APPMODULE = 24;
  /**
   * SESSION_FACADE (25) selects "EJB Application Module", the same text as SESSIONBEAN_WIZNAME
   * (148), so a constant's name is no guide to its text; only the index decides.
   */
  public static final int SESSION_FACADE = 25;
  public static final int PROPERTY_SET = 26;
  public static final int APPMODULE_HINT = 27;
  public static final int HINT_LABEL_APPLY = 28;
  public static final int EXTENDS_HINT_LABEL = 29;

  /**
   * NO_METHODS through NO_INTERFACES (30 to 32) select angle-bracketed texts such as "<No
   * available methods>".
   */
  public static final int NO_METHODS = 30;
  public static final int NO_EXPORTFILE = 31;
  public static final int NO_INTERFACES = 32;
  /**
   * ALL_METHODS (33) is "Available:" and EXPORT_METHODS (34) is "Selected:"; the same texts recur
   * at AVAILABLE (71) and SELECTED (70), and each key keeps its own entry, so equal strings under
   * different keys are not to be merged.
   */
  public static final int ALL_METHODS = 33;
  public static final int EXPORT_METHODS = 34;
  /**
   * JBOEXCEPTION_WARNING (35) has one placeholder, {0}, placed after "The method".
   */
  public static final int JBOEXCEPTION_WARNING = 35;
  public static final int INTERFACE_BUTTON = 36;
  public static final int CLASSNOTFOUND = 37;
  public static final int ELEMTYPE = 38;
  public static final int PARAMNAME = 39;
  public static final int JAVATYPE = 40;

  
  public static final int EXTENDS_TAB = 41;
  public static final int METHODS_TAB = 42;
  public static final int INTERFACES_PANEL_NAME = 43;
  /**
   * NESTED_PANEL_NAME (44) and NESTED_PANEL_NAME2 (45) both select "Application Modules".
   */
  public static final int NESTED_PANEL_NAME = 44;
  public static final int NESTED_PANEL_NAME2 = 45;
  /**
   * NESTED_HINT_TEXT (46) stores "{0}''s" with two apostrophes next to its placeholder, so this
   * entry is written to go through a format overload.
   */
  public static final int NESTED_HINT_TEXT = 46;
  public static final int AVAILABLE_APPMODULES = 47;
  public static final int APPMODULE_ALIAS = 48;
  public static final int SELECTED_NESTED = 49;
  
  /**
   * UNIQUE_NAME_ERROR (50) ends with two newline characters.
   */
  public static final int UNIQUE_NAME_ERROR = 50;
  public static final int AVAILABLE_ASSOCS = 51;
  public static final int AVAILABLE_LINK = 52;
  public static final int AVAILABLE_LINK_DEST = 53;
  public static final int SELECTED_VL = 54;
  public static final int LINK_ALIAS = 55;
  public static final int TO_TEXT = 56;
  /**
   * NAME_ERROR (57) begins in lowercase and has no placeholder, so format never inserts the
   * rejected name into it.
   */
  public static final int NAME_ERROR = 57;
  public static final int SELECTION_ERROR = 58;
  public static final int VLPANEL_NAME = 59;
  public static final int NESTED_SELF_ERROR = 60;
  public static final int ENTITY_BEAN_VIEW_ERROR = 61;
  public static final int PREV_NESTED_ERROR = 62;

  public static final int NONE = 63;
  public static final int AM_RENAME_LABEL = 64;
  public static final int AVAILABLE_VIEWS = 65;
  public static final int VIEW_ALIAS = 66;
  public static final int SELECTED_VIEWS = 67;
  /**
   * REMOVE_VIEW_ERROR (68) ends with a single newline.
   */
  public static final int REMOVE_VIEW_ERROR = 68;
  public static final int VIEWPANEL_NAME = 69;
  public static final int SELECTED = 70;
  public static final int AVAILABLE = 71;
  public static final int REMOTABLE = 72;
  public static final int PLATFORM_LABEL = 73;
  public static final int TYPE_ = 74;
  public static final int SESSION_BEAN = 75;
  public static final int EDIT_SESSION_BEAN = 76; 
  public static final int EJB_CMSB = 77;
  public static final int EJB_BMSB = 78;
  public static final int CM_SERVICE_EJB = 79;
  public static final int BM_SERVICE_EJB = 80;
  /**
   * CONNECTION_TITLE (81) and CONNECTION_LABEL (82) each take one argument and differ only by a
   * trailing colon; an argument "DB" yields "DB Connection" and "DB Connection:".
   */
  public static final int CONNECTION_TITLE = 81;
  public static final int CONNECTION_LABEL = 82;
  public static final int BROWSE = 83;
  public static final int VISIGENICS = 84;
  public static final int J2EE_WEBSERVICE = 85;  
  public static final int SDO_SERVICE = 86;  
  /**
   * JprPanel passes this text, "&Client Project", to ResourceUtils.resLabel together with its URL
   * field.
   */
  public static final int CLIENT_PROJECT = 87;
  public static final int CLIENT_PROJECT_DIR = 88;
  public static final int CLIENT_PROJECT_NAME = 89;
  public static final int CORBA_GENERATION = 90;
  public static final int GENERATING_CORBA = 91;
  public static final int REMOTE_ERROR = 92;
  public static final int SELECT_PROJECT = 93;
  /**
   * JprPanel formats this key with a one-element array holding the picked file's name, giving for
   * example "Illegal project name: notes.txt".
   */
  public static final int PROJECT_NAME_ERROR = 94;
  public static final int REMOTEPANEL_NAME = 95;
  public static final int CORBA_ERROR = 96;
  /**
   * REMOTE_HINT_TEXT (97) is what JprPanel shows in its hint area while the URL field has focus.
   */
  public static final int REMOTE_HINT_TEXT = 97;
  /**
   * JPR_FILE_DESCRIPTION (98) goes to DtuUtil.fileDialog together with the ".jpr" extension.
   */
  public static final int JPR_FILE_DESCRIPTION = 98;
  public static final int SUPER_PLATFORM_ERROR = 99;
  public static final int REMOTE_HINT = 100;
  public static final int SELECT_TARGET = 101;
  public static final int REN_REMOTE = 102;
  public static final int STATELESS = 103;
  public static final int STATEFUL = 104;
  public static final int LOCAL = 105;
  public static final int REMOTE = 106;
  /**
   * ModelHint (107) and ModelHintJAWS (108) say the same thing, except that the first names the
   * '>' button and the second spells it out as "the right arrow".
   */
  public static final int ModelHint = 107;
  public static final int ModelHintJAWS = 108;
  public static final int ViewsLabel = 109;
  public static final int RefNameLabel = 110;
  public static final int VLRefNameLabel = 111;
  public static final int RenameLabel = 112;
  public static final int VLRenameLabel = 113;
  public static final int DataModelLabel = 114;
  public static final int RenameButtonLabel = 115;
  public static final int SUBTYPE_BTN = 116;
  public static final int AVAILABLE_ = 117;
  public static final int POLY_HINT = 118;
  public static final int AddInstance = 119;
  public static final int RemoveInstance = 120;
  /**
   * RENAME_ERROR (121) and RENAME_ERROR_2 (122) hold identical texts with two placeholders, {0}
   * for the old name and {1} for the new one.
   */
  public static final int RENAME_ERROR = 121;
  public static final int RENAME_ERROR_2 = 122;
  public static final int EDIT_VIEW_INSTANCE_TIP = 123;
  public static final int SUBTYPE_TIP = 124;
  public static final int DEF_LABEL = 125;
  public static final int VL_DEF_LABEL = 126;
  /**
   * ALTERNATE_INSERT_POSITION_WARNING (127) uses {0}, {1} and {2}, with {2} twice, so it needs the
   * three-argument format overload.
   */
  public static final int ALTERNATE_INSERT_POSITION_WARNING = 127;
  public static final int MethodsTitle = 128;
  public static final int SaveError = 129;
  public static final int CorbaSaveError = 130;  
  public static final int CorbaError = 131;
  /**
   * ExistingMethod (132) and ViewLinkError (133) begin in lowercase and have no placeholders.
   */
  public static final int ExistingMethod = 132;
  public static final int ViewLinkError = 133;
  public static final int ViewLinkSelectError = 134;
  public static final int NeedUsageDetailError = 135;
  public static final int NameUsedError = 136;
  /**
   * BadDetailViewError (137) has two placeholders and spells "doesn''t" with a doubled apostrophe;
   * RecursiveLinkError (138) puts its {0} after two newlines.
   */
  public static final int BadDetailViewError = 137;
  public static final int RecursiveLinkError = 138;
  public static final int BadViewSelectionError = 139;
  public static final int RecursiveAppModuleError = 140;
  public static final int DUPLICATE_VIEW_USAGE_WARNING = 141;
  public static final int ExportTab = 142;
  public static final int SavedDBObjects = 143;
  public static final int DataModel = 144;
  public static final int APPMODULE_WELCOME_MAIN = 145;
  /**
   * APPMODULE_WELCOME_STEPS (146) and SESSION_WELCOME_STEPS (150) begin with two newlines and list
   * their items on lines starting with "- ".
   */
  public static final int APPMODULE_WELCOME_STEPS = 146;
  public static final int SELECT_EXTENDEDOBJECT = 147;
  public static final int SESSIONBEAN_WIZNAME = 148;
  public static final int SESSION_WELCOME_MAIN = 149;
  public static final int SESSION_WELCOME_STEPS = 150;
  public static final int LOCAL_RB = 151;
  public static final int REMOTE_RB = 152;
  public static final int REMOTE_SESSION_HINT = 153;
  public static final int EJB_NAME = 154;
  public static final int EJBNAME_HINT_TEXT = 155;
  /**
   * EJB_NAME_JAWS (156) spells the label as "E J B Name:", with spaced letters, unlike EJB_NAME
   * (154).
   */
  public static final int EJB_NAME_JAWS = 156;
  public static final int CONFIG_LABEL = 157;
  public static final int NEW_BUTTON = 158;
  public static final int EDIT_BUTTON = 159;
  public static final int CONFIG_CREATED = 160;    
  public static final int TRANSACTION_TYPE = 161;
  public static final int BEAN_MANAGED = 162;
  public static final int CONTAINER_MANAGED = 163;
  public static final int EJB_INTERFACE_TYPE = 164;
  public static final int REMOTE_INTERFACE = 165;
  public static final int LOCAL_INTERFACE = 166;
  public static final int LOCAL_AND_REMOTE_INTERFACE = 167;
  public static final int SESSION_BEAN_TYPE = 168;
  public static final int STATEFUL_SESSION = 169;
  public static final int STATELESS_SESSION = 170;  
  /**
   * IMPLEMENT_VALUE_MESSENGER (171) selects "Enable Client Data Bindin&g"; again the text does not
   * follow the constant's name.
   */
  public static final int IMPLEMENT_VALUE_MESSENGER = 171;  
  public static final int WEB_SERVICE_NAME = 172;
  public static final int TARGET_NAMESPACE = 173;
  public static final int WEBSERVICE_NAME_ERROR = 174;
  public static final int WEBSERVICE_EXISTS_ERROR = 175;  
  public static final int WEBSERVICE_UI_HINT = 176; 
  public static final int NULL_TARGET_NAMESPACE_NAME = 177;      
  public static final int NULL_WEBSERVICE_NAME = 178;    
  /**
   * INCOMPATIBLE_WEBSERVICE_VERSION (179) has no placeholder.
   */
  public static final int INCOMPATIBLE_WEBSERVICE_VERSION= 179;   
  
  public static final int TUNING_PANEL_TITLE = 180;
  public static final int HINT_TUNING_PANEL = 181;  
  public static final int HINT_TUNING_PANEL_IDE = 182;    
  public static final int RTUNING_DEFAULT = 183;
  public static final int RTUNING_NONLAZY = 184;
  public static final int RTUNING_LAZY = 185;
  /**
   * RTUNING_DEFAULT2 (186) is "Runtime Instantiation", a different text from RTUNING_DEFAULT
   * (183), "Customize &Runtime Instantiation Behavior".
   */
  public static final int RTUNING_DEFAULT2 = 186;
  public static final int SESSION_TAB = 187;
  public static final int APPLICATION_TAB = 188;
  
  public static final int AM_DEF_LABEL = 189;
  public static final int AMUSAGE_PANEL_NAME = 190;
  /**
   * HINT_APPLEVELUSAGE (191) and HINT_SESSIONLEVELUSAGE (192) differ only in their last words,
   * "application level" versus "session level".
   */
  public static final int HINT_APPLEVELUSAGE = 191;  
  public static final int HINT_SESSIONLEVELUSAGE = 192;      
  public static final int LABEL_AVAILABLE_APPMODULE = 193;
  
  public static final int LABEL_APPMODULE_USAGE = 194;
  public static final int LABEL_DEFAULT_NAME = 195;
  public static final int LABEL_INSTANCE_NAME = 196;
  public static final int SDO_SERVICE_NAME = 197;  
  /**
   * SDO_TARGET_NAMESPACE (198) repeats the text of TARGET_NAMESPACE (173), "Target Nam&espace:".
   */
  public static final int SDO_TARGET_NAMESPACE = 198;  
  public static final int SDO_SERVICE_UI_HINT = 199;   
  public static final int SDO_GEN_ASYNC_METHODS = 200;   
  public static final int SDO_CTRL_HINTS_TITLE = 201;   
  public static final int SDO_CTRL_HINTS_HINT = 202;     
  public static final int SDO_GEN_CTRL_HINTS_OP = 203;     
  public static final int SDO_GEN_ROW_CTRL_HINTS_OP= 204;     
  public static final int SDO_DOC_CATEG_TITLE= 205;     
  public static final int SDO_DOC_CATEG_HINT= 206;     
  public static final int SDO_NO_DOC_CATEGORIES= 207;     
  /**
   * FetchSizeError (208) takes one argument, the rejected value.
   */
  public static final int FetchSizeError = 208;  
  public static final int RESET_BUTTON = 209;  
  /**
   * OBJECT_TOOLTIP (210) is "{0} - {1}": format(OBJECT_TOOLTIP, "Dept", "Emp") gives "Dept - Emp".
   * As the highest key, it requires contents to hold 211 entries.
   */
  public static final int OBJECT_TOOLTIP = 210;  
  
  
  /**
   * Returns the bundle loaded at class initialization, not the contents array; every caller gets
   * that one instance.
   */
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /**
   * Returns the static contents array itself rather than a copy.
   */
  protected Object[]      getContents(){return contents;}

  /**
   * Delegates to the shared bundle; the key is a position in contents, so it must be one of the
   * constants above.
   */
  public static String getString(int key)
  {
    return resources.getStringImpl(key);
  }

  /**
   * Delegates to the shared bundle with the same positional key; every entry in contents is a
   * String literal.
   */
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }

  /**
   * Delegates to the shared bundle with the same positional key.
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Entry order is the key: the first literal is index 0 and the last, "{0} - {1}", is index 210,
   * matching OBJECT_TOOLTIP. The parentheses around each literal have no effect, and texts wrapped
   * with + are joined at compile time into one entry, so a wrapped string still takes one index.
   */
  private static final Object[] contents = 
  {
    ("&Generate Java File(s)"),
    ("Generate &Java File"),
    ("Generate Application &Module Class"),
    ("Generate Application Mo&dule Definition Class"),
    ("Enter class that extends required subclass"),
    ("..."),
    ("Click to browse for subclasses"),
    ("Extends:"),
    ("Classes &Extend..."),
    ("Illegal superclass specification."),
    ("No superclass entered.  It has been replaced with the default value."),
    ("Name"),
    ("Java"),
    ("Br&owse..."),
    ("Optionally generate Java classes to add custom behavior."),
    ("Select the methods that will be available for clients using this Application Module.  " +
                      "Available methods are those with simple or serializable attributes and return types."),
    ("Export Interface: {0}"), 
    ("True"), 
    ("False"), 
    ("Generate AppModule Class: {0}"),
    ("View Object Instances:"),
    ("EJB Entity Facade Instances:"),
    ("View Link Instances:"),
    ("EJB Finder View Link Instances:"),
    ("Application Module"),
    ("EJB Application Module"),
    ("&Property Set:"),
    ("Application modules are for assembling, packaging, and deploying the view objects and business services of an application."),
    ("Select methods you want to appear on this component's client interface that can be called by clients.  " +
                      "Available methods are those with simple or serializable attributes and return types."),
    ("Select interfaces that you want to extend for this component's client interface.  Available interfaces are those that are "+
     "implemented by the object's base classes."),
    ("<No available methods>"),
    ("<java file not generated>"),
    ("<No available interfaces>"),
    ("Available:"),
    ("Selected:"),
    ("Warning: The method {0} throws the following exceptions which do not inherit from JboException.  These exceptions will not be added to the export interface."),
    ("Interfaces..."),
    ("Class {0} not found."),
    ("Element Java Type:"),
    ("Parameter:"),
    ("Type:"),
    ("Extends"),
    ("Methods"),
    ("Select Interfaces to Extend"),
    ("Application Modules"),
    ("Application Modules"),
    ("To reference another {0}''s objects and code, move "+
                      "it from the Available list to the Selected list."),    
    ("A&vailable:"),
    ("New A&pp Module Instance:"),
    ("&Selected:"),
    ("Name is either invalid or not unique.\n\n"),
    ("Available Associations:"),
    ("Available Link Sources:"),
    ("Available Link Destinations:"),
    ("Selected View Links:"),
    ("Link Alias:"),
    ("To"),
    ("is not a valid name. Please enter another one."),
    ("Invalid selections to define a view link."),
    ("View Links"),
    ("Unable to include an application module in itself."),
    ("Unable to include EJB Finder View Objects in an Application Module."),
    ("This Application Module has already been included."),
    ("None"),
    ("App Module Instanc&e:"),            
    ("A&vailable View Objects:"),
    ("View Object Alias:"),
    ("Selected View Objects:"),
    ("Unable to remove view object.  View link depends on it.\n"),
    ("View Objects"),
    ("Selected:"),
    ("Available:"),    
    ("Re&moteable Application Module"),
    ("Target Platform"),
    ("Remote Type:"),
    ("EJB Session Bean"),
    ("Edit EJB Session Bean"),
    ("Session Facade (CMT)"),
    ("Session Facade (BMT)"),
    ("Service Session Facade (CMT)"),
    ("Service Session Facade (BMT)"),    
    ("{0} Connection"),
    ("{0} Connection:"),
    ("Browse..."),
    ("CORBA Server for VisiBroker"),
    ("J2EE Web Service"),    
    ("Service Interface"),    
    ("&Client Project"),
    ("Directory:"),
    ("Name:"),
    ("Remoteable Code Generation"),
    ("Generating remoteable and client code for {0}"),
    ("Error creating remote class code."),
    ("Select project (*.jpr)"),
    ("Illegal project name: {0}"),
    ("Remote"),
    ("Error generating remoteable code for object"),
    ("Hint: Client method files will be added to the specified client project(s).  "+
                      "If the project does not exist, it will be created."),
    ("JDeveloper Project Files"),
    ("Not all of the selected platforms are supported by " +
                      "the Application Module this one extends."),
    ("Select the configuration(s) you wish to support."),
    ("Target Platforms"),
    ("Generate remote code"),
    ("S&tateless"),
    ("State&ful"),    
    ("&Local EJB Interfaces"),
    ("&Remote"),        
    ("Select a view object from the tree of available view objects, select " +
                      "the instance or application module to be its parent in the data model tree, and click '>' to " +
                      "create a named instance of the view object in the data model."),
    ("Select a view object from the tree of available view objects, select " +
                      "the instance or AppModule to be its parent in the data model tree, and click the right arrow "+
                      "to create a named instance of the view object in the Data Model."),
    ("A&vailable View Objects:"),     
    ("New View &Instance:"),    
    ("New View &Link Instance:"),    
    ("Vie&w Instance:"),     
    ("View Lin&k Instance:"),
    ("Da&ta Model:"),
    ("&Rename"),
    ("&Subtypes..."),
    ("A&vailable:"),
    ("Select View Object subtypes that could be part of polymorphic View Object usages in this Application Module."),
    ("Add Instance"),
    ("Remove Instance"),
    ("{0} cannot be renamed to {1}."),
    ("{0} cannot be renamed to {1}."),
    ("Edit the view instance settings."),
    ("Configure the list of view object subtypes that could be part of polymorphic view usages."),  
    ("View Definition:"),          
    ("View Link Definition:"),            
    ("You cannot insert an instance of {2} as a child of {0}.\n"+
                      "Do you wish to insert an instance of {2} as a child of {1} instead?"),
    ("Client Methods"),
    ("Error in synchronizing the java code for this object."), 
    ("Error in saving the CORBA files for object:"),
    ("CORBA Error."),
    ("method already exists in work unit.  Unable to add again."),
    ("is not a valid object for the specified view link."),  
    ("Please make a valid selection to define a view link."),        
    ("Please select the correct detail View Ref for {0}."),
    ("The name {0} is not unique."),
    ("The {0} query doesn''t work with the {1} view link."),
    ("The view reference has already been defined or is being used "+
                       "recursively.\n\n{0}"),
    ("Invalid selections to define a view reference."), 
    ("The application module {0} can not be used recursively."),
    ("An instance of a View Object with the name {0} has already been used in the data model.  Would you like to use the same instance?"),
    ("Edit Client Interface"),
    ("Create Database Objects"),
    ("Data Model"),
    ("Application modules are for assembling, packaging, "+
                      "and deploying the view objects and business services of an application."),
    ("\n\nYou will be asked to specify the following information:\n"+
                      "- The application module's name and package.\n- The application module's view objects."+
                      "\n- Select additional application module's for reference."+
                      "\n- The Java files you want to generate."),
    ("Select Application Module to be extended:"),
    ("EJB Application Module"),
    ("EJB Application Modules are for assembling, packaging, "+
                      "and deploying the EJB Entity Facades and business services of an application."),
    ("\n\nYou will be asked to specify the following information:\n"+
                      "- The EJB Application Module name and package.\n- The EJB Application Module's EJB Entity Facades."+
                      "\n- The Java files you want to generate."),
    ("Local Session Bean (BMT)"),
    ("Remote Session Bean (BMT)"),    
    ("Specify whether the generated Session Bean is local or remote "+ 
                      "and its name.  Also specify the name of the project to add the client objects."),  
    ("E&JB Name:"),
    ("Uniquely identifies bean in an ejb.jar deployment descriptor."),
    ("E J B Name:"),
    ("Local &Configurations:"),    
    ("Ne&w"),
    ("&Edit..."),
    ("The following configuration has been created."),
    ("&Transaction:"),
    ("Bean Managed"),
    ("Container Managed"),
    ("Inter&face:"),
    ("Remote"),
    ("Local"),
    ("Both"),
    ("Sess&ion Type:"),
    ("Stateful"),
    ("Stateless"),
   ("Enable Client Data Bindin&g" ),
    ("&Web Service Name:" ),
    ("Target Nam&espace:" ), 
    ("Web Service name {0} is not valid" ),    
    ("Web Service {0} already exists" ),      
    ("Web Service Name uniquely identifies this web service in the "+
    "web application." + "\n"+
    "Target name space is the namespace in which this web service is " +
    "defined."),      
    ("Please enter a target name space for web service" ),        
    ("Please enter a name for this web service" ),        
    ("The project contains a webservice or EJB that is not compatible with J2EE 1.5 style web service, or EJB extension is disabled." ),          
    ("Tuning"), 
    ("By using lazy-loading, you can defer the runtime instantiation of View Instances and nested Application Module Instances until the first time they are used."),
    ("By using lazy-loading, you can defer the runtime instantiation of View Instances and nested Application Module Instances until the first time they are used.  New Application Modules will use this value."),
    ("Customize &Runtime Instantiation Behavior"),                 
    ("N&on-Lazy Loading"),
    ("&Lazy Loading"),                    
    ("Runtime Instantiation"),                
    ("Session"),                
    ("Application"),                                         
    ("Definition:"),         
    ("Application Module Instances"),
    ("Select an application module from the available tree, and click '>' to " +
                      "create a named instance of the shared application module. The instance can be shared " +
                      "in the application level."), 
    ("Select an application module from the available tree, and click '>' to " +
                      "create a named instance of the shared application module. The instance can be shared " +
                      "in the session level."),                         
    ("&Available Application Modules:"),
    ("Application Mod&ule Instances:"),
    ("De&fault Name:"),
    ("&Instance Name:"),    
    ("&Service Name:" ),
    ("Target Nam&espace:" ),    
    ("The Service Interface is a programmatic API used for application integration."),  
    ("Generate &Asynchronous Web Service Methods"),  
    ("Control Hints Support" ),      
    ("Generate a method that returns the static control hints defined on a service view instance." ),             
    ("Generate &Control Hints Operation" ),      
    ("Generate &Row-Level Control Hints Operations" ),      
    ("Service Categories" ),      
    ("Select the classifications that categorize this service." ),      
    ("No Available Categories" ),      
    ("{0} is not a valid fetch size value."),
    ("&Use Defaults" ),   
    ("{0} - {1}" ),    
  }; 

  /**
   * Takes its arguments as an array for {0}, {1} and so on in array order; JprPanel uses this form
   * with a one-element array for PROJECT_NAME_ERROR.
   */
  public static String format(int id, Object[] args)
  {
    return resources.formatImpl(id, args);
  }

  /**
   * Fixed-arity forms follow; choose by placeholder count, such as one for FetchSizeError (208).
   */
  public static String format(int id, Object arg1)
  {
    return resources.formatImpl(id, arg1);
  }
  
  /**
   * Two arguments suit RENAME_ERROR (121) and OBJECT_TOOLTIP (210).
   */
  public static String format(int id, Object arg1, Object arg2)
  {
    return resources.formatImpl(id, arg1, arg2);
  }
  
  /**
   * Three arguments suit ALTERNATE_INSERT_POSITION_WARNING (127), whose third argument fills both
   * {2} slots.
   */
  public static String format(int id, Object arg1, Object arg2, Object arg3)
  {
    return resources.formatImpl(id, arg1, arg2, arg3);
  }

}
