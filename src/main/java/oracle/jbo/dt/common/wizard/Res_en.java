package oracle.jbo.dt.common.wizard;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle {
  /**
   * Get the array of messages, indexed by the message id constants of this class.
   */
  protected Object[] getContents() {
    // Returns the static contents array itself, the same instance on every call. The position of
    // each text in it is its message id, so the array order is the contract with the constants
    // below.
    return contents;
  }

    /**
     * The TITLE_WIZARD message id.
     */
    public static final int TITLE_WIZARD = 0;

    /**
     * The WIZARD_MENU_TEXT message id.
     */
    public static final int WIZARD_MENU_TEXT = 1;

    /**
     * The MESSAGE_NO_PROJECT message id.
     */
    public static final int MESSAGE_NO_PROJECT = 2;

    /**
     * The MSG_ONLY_FOR_WEB_FILES message id.
     */
    public static final int MSG_ONLY_FOR_WEB_FILES = 3;

    /**
     * The ERROR_MESSAGE message id.
     */
    public static final int ERROR_MESSAGE = 4;

    /**
     * The INFO_MESSAGE message id.
     */
    public static final int INFO_MESSAGE = 5;

    /**
     * The CHART_INVALID_CHART_TYPE message id.
     */
    public static final int CHART_INVALID_CHART_TYPE = 6;

    /**
     * The CONTROL_SETTINGS message id.
     */
    public static final int CONTROL_SETTINGS = 7;

    /**
     * The SEL_CONTROL_TYPES message id.
     */
    public static final int SEL_CONTROL_TYPES = 8;

    /**
     * The SELECTED_ATTRIBUTES message id.
     */
    public static final int SELECTED_ATTRIBUTES = 9;

    /**
     * The CTLTYPE_LABEL message id.
     */
    public static final int CTLTYPE_LABEL = 10;

    /**
     * The PROMPT_PROMPT message id.
     */
    public static final int PROMPT_PROMPT = 11;

    /**
     * The PROMPT_SOURCE_VIEW message id.
     */
    public static final int PROMPT_SOURCE_VIEW = 12;

    /**
     * The PROMPT_DATA_ATTRIBUTE message id.
     */
    public static final int PROMPT_DATA_ATTRIBUTE = 13;

    /**
     * The PROMPT_DISPLAY_ATTRIBUTE message id.
     */
    public static final int PROMPT_DISPLAY_ATTRIBUTE = 14;

    /**
     * The PROMPT_USE_LOV message id.
     */
    public static final int PROMPT_USE_LOV = 15;

    /**
     * The PROMPT_HELP_URL message id.
     */
    public static final int PROMPT_HELP_URL = 16;

    /**
     * The TYPE_EDIT_FIELD message id.
     */
    public static final int TYPE_EDIT_FIELD = 17;

    /**
     * The TYPE_TEXT_AREA message id.
     */
    public static final int TYPE_TEXT_AREA = 18;

    /**
     * The TYPE_LISTBOX message id.
     */
    public static final int TYPE_LISTBOX = 19;

    /**
     * The TYPE_COMBOBOX message id.
     */
    public static final int TYPE_COMBOBOX = 20;

    /**
     * The TYPE_HIDDEN message id.
     */
    public static final int TYPE_HIDDEN = 21;

    /**
     * The TYPE_DATE message id.
     */
    public static final int TYPE_DATE = 22;

    /**
     * The TYPE_RBG message id.
     */
    public static final int TYPE_RBG = 23;

    /**
     * The TYPE_CBG message id.
     */
    public static final int TYPE_CBG = 24;

    /**
     * The TNODE_APPLICATIONS message id.
     */
    public static final int TNODE_APPLICATIONS = 25;

    /**
     * The PROMPT_PROPNAME message id.
     */
    public static final int PROMPT_PROPNAME = 26;

    /**
     * The PROMPT_PROPVALUE message id.
     */
    public static final int PROMPT_PROPVALUE = 27;

    /**
     * The INVALID_IDENTIFIER message id.
     */
    public static final int INVALID_IDENTIFIER = 28;

    /**
     * The INVALID_CLASS message id.
     */
    public static final int INVALID_CLASS = 29;

    /**
     * The PROMPT_VALUE_FOR_PROPERTY message id.
     */
    public static final int PROMPT_VALUE_FOR_PROPERTY = 30;

    /**
     * The MISSING_OR_INVALID message id.
     */
    public static final int MISSING_OR_INVALID = 31;

    /**
     * The WEB_OBJECTS message id.
     */
    public static final int WEB_OBJECTS = 32;

    /**
     * The ACTION_DELETE message id.
     */
    public static final int ACTION_DELETE = 33;

    /**
     * The ACTION_EDIT message id.
     */
    public static final int ACTION_EDIT = 34;

    /**
     * The EDIT_WB_TITLE message id.
     */
    public static final int EDIT_WB_TITLE = 35;

    /**
     * The VO_SELECTION message id.
     */
    public static final int VO_SELECTION = 36;

    /**
     * The SELECT_VO message id.
     */
    public static final int SELECT_VO = 37;

    /**
     * The DEPLOYED_TO_8I message id.
     */
    public static final int DEPLOYED_TO_8I = 38;

    /**
     * The PROMPT_JNDI_PATH message id.
     */
    public static final int PROMPT_JNDI_PATH = 39;

    /**
     * The ACTION_NEW message id.
     */
    public static final int ACTION_NEW = 40;

    /**
     * The TTIP_INVOKESBCC message id.
     */
    public static final int TTIP_INVOKESBCC = 41;

    /**
     * The WELCOME_MSG message id.
     */
    public static final int WELCOME_MSG = 42;

    /**
     * The WELCOME_TXT message id.
     */
    public static final int WELCOME_TXT = 43;

    /**
     * The MSG_CLICKATTRS message id.
     */
    public static final int MSG_CLICKATTRS = 44;

    /**
     * The MSG_SEL_VPROPS message id.
     */
    public static final int MSG_SEL_VPROPS = 45;

    /**
     * The MSG_DONE message id.
     */
    public static final int MSG_DONE = 46;

    /**
     * The MSG_FINISH message id.
     */
    public static final int MSG_FINISH = 47;

    /**
     * The TITLE_INSERTWO message id.
     */
    public static final int TITLE_INSERTWO = 48;

    /**
     * The PROMPT_HORIZONTAL message id.
     */
    public static final int PROMPT_HORIZONTAL = 49;

    /**
     * The PROMPT_CLOSE message id.
     */
    public static final int PROMPT_CLOSE = 50;

    /**
     * The PROMPT_INSERTTAG message id.
     */
    public static final int PROMPT_INSERTTAG = 51;

    /**
     * The PROMPT_HELP message id.
     */
    public static final int PROMPT_HELP = 52;

    /**
     * The TNODE_APPMODULES message id.
     */
    public static final int TNODE_APPMODULES = 53;

    /**
     * The TITLE_WBEDITOR message id.
     */
    public static final int TITLE_WBEDITOR = 54;

    /**
     * The BUTTON_OK_TEXT message id.
     */
    public static final int BUTTON_OK_TEXT = 55;

    /**
     * The BUTTON_CANCEL_TEXT message id.
     */
    public static final int BUTTON_CANCEL_TEXT = 56;

    /**
     * The BUTTON_DESCRIPTION message id.
     */
    public static final int BUTTON_DESCRIPTION = 57;

    /**
     * The BUTTON_CLASSNAME message id.
     */
    public static final int BUTTON_CLASSNAME = 58;

    /**
     * The PROMPT_ENTER_PROPERTY_VALUES message id.
     */
    public static final int PROMPT_ENTER_PROPERTY_VALUES = 59;

    /**
     * The PROPERTY_VALUES message id.
     */
    public static final int PROPERTY_VALUES = 60;

    /**
     * The SELECT_CONNECTION message id.
     */
    public static final int SELECT_CONNECTION = 61;

    /**
     * The DEPLOYED_TO_8I_2 message id.
     */
    public static final int DEPLOYED_TO_8I_2 = 62;

    /**
     * The DEPLOYED_LOCALLY message id.
     */
    public static final int DEPLOYED_LOCALLY = 63;

    /**
     * The MUST_SELECT_CONNECTION message id.
     */
    public static final int MUST_SELECT_CONNECTION = 64;

    /**
     * The JSP_ELEMENT_SELECTION message id.
     */
    public static final int JSP_ELEMENT_SELECTION = 65;

    /**
     * The SEL_JSP_ELEMENT message id.
     */
    public static final int SEL_JSP_ELEMENT = 66;

    /**
     * The PROMPT_JSP_ELEMENT message id.
     */
    public static final int PROMPT_JSP_ELEMENT = 67;

    /**
     * The CHART_PROPERTIES_PANEL_TITLE message id.
     */
    public static final int CHART_PROPERTIES_PANEL_TITLE = 68;

    /**
     * The CHART_AXIS_PANEL_TITLE message id.
     */
    public static final int CHART_AXIS_PANEL_TITLE = 69;

    /**
     * The CHART_COLUMN_PANEL_TITLE message id.
     */
    public static final int CHART_COLUMN_PANEL_TITLE = 70;

    /**
     * The CHART_TYPE_PANEL_TITLE message id.
     */
    public static final int CHART_TYPE_PANEL_TITLE = 71;

    /**
     * The CHART_TYPE_LABEL_STRING message id.
     */
    public static final int CHART_TYPE_LABEL_STRING = 72;

    /**
     * The VIEWOBJECT_SELECT_CONFIG_LABEL message id.
     */
    public static final int VIEWOBJECT_SELECT_CONFIG_LABEL = 73;

    /**
     * The VIEWOBJECT_SELECT_PANEL_TITLE message id.
     */
    public static final int VIEWOBJECT_SELECT_PANEL_TITLE = 74;

    /**
     * The NEW_APP message id.
     */
    public static final int NEW_APP = 75;

    /**
     * The NEW_APP_TOOL_TIP message id.
     */
    public static final int NEW_APP_TOOL_TIP = 76;

    /**
     * The PROMPT_SEL_AM message id.
     */
    public static final int PROMPT_SEL_AM = 77;

    /**
     * The DEPLOY_8I_TEXT message id.
     */
    public static final int DEPLOY_8I_TEXT = 78;

    /**
     * The PROMPT_JDNI_PATH message id.
     */
    public static final int PROMPT_JDNI_PATH = 79;

    /**
     * The DEF_JNDI_PATH message id.
     */
    public static final int DEF_JNDI_PATH = 80;

    /**
     * The SEL_BUS_PROJ message id.
     */
    public static final int SEL_BUS_PROJ = 81;

    /**
     * The APPMODULE_CONFIG_PANEL_TITLE message id.
     */
    public static final int APPMODULE_CONFIG_PANEL_TITLE = 82;

    /**
     * The TITLE_AMINFO message id.
     */
    public static final int TITLE_AMINFO = 83;

    /**
     * The ERR_TITLE message id.
     */
    public static final int ERR_TITLE = 84;

    /**
     * The ERR_SELAM message id.
     */
    public static final int ERR_SELAM = 85;

    /**
     * The JDBC_CONNECTION_PANEL_TEXT message id.
     */
    public static final int JDBC_CONNECTION_PANEL_TEXT = 86;

    /**
     * The DEL_ICON message id.
     */
    public static final int DEL_ICON = 87;

    /**
     * The DEL_DISICON message id.
     */
    public static final int DEL_DISICON = 88;

    /**
     * The INS_ICON message id.
     */
    public static final int INS_ICON = 89;

    /**
     * The INS_DISICON message id.
     */
    public static final int INS_DISICON = 90;

    /**
     * The UP_ICON message id.
     */
    public static final int UP_ICON = 91;

    /**
     * The UP_DISICON message id.
     */
    public static final int UP_DISICON = 92;

    /**
     * The DOWN_ICON message id.
     */
    public static final int DOWN_ICON = 93;

    /**
     * The DOWN_DISICON message id.
     */
    public static final int DOWN_DISICON = 94;

    /**
     * The PROMPT_SEL_AM_MNEMONIC message id.
     */
    public static final int PROMPT_SEL_AM_MNEMONIC = 95;

    /**
     * The SEL_BUS_PROJ_MNEMONIC message id.
     */
    public static final int SEL_BUS_PROJ_MNEMONIC = 96;

    /**
     * The SEL_VIEW_OBJ_MNEMONIC message id.
     */
    public static final int SEL_VIEW_OBJ_MNEMONIC = 97;

    /**
     * The APPMODULE_PANEL_DESCRIPTIVE_TEXT message id.
     */
    public static final int APPMODULE_PANEL_DESCRIPTIVE_TEXT = 98;

    /**
     * The WEBOBJECT_DATA_SOURCE_DESCRIPTIVE_TEXT message id.
     */
    public static final int WEBOBJECT_DATA_SOURCE_DESCRIPTIVE_TEXT = 99;

    /**
     * The MSG_NO_BC4J_PROJECTS_FOUND message id.
     */
    public static final int MSG_NO_BC4J_PROJECTS_FOUND = 100;

    /**
     * The WIZARD_TITLE message id.
     */
    public static final int WIZARD_TITLE = 101;

    /**
     * The WELCOME_PAGE_LABEL message id.
     */
    public static final int WELCOME_PAGE_LABEL = 102;

    /**
     * The FINISH_PAGE_LABEL message id.
     */
    public static final int FINISH_PAGE_LABEL = 103;

    /**
     * The WELCOME_CHECBOX_TEXT message id.
     */
    public static final int WELCOME_CHECBOX_TEXT = 104;

    /**
     * The APPMODEL_TREE_PROMPT message id.
     */
    public static final int APPMODEL_TREE_PROMPT = 105;

    /**
     * The APPMODULE_PANEL_DESC_TEXT message id.
     */
    public static final int APPMODULE_PANEL_DESC_TEXT = 106;

    /**
     * The LABEL_BC4J_PROJECT message id.
     */
    public static final int LABEL_BC4J_PROJECT = 107;

    /**
     * The LABEL_AM_SELECTION message id.
     */
    public static final int LABEL_AM_SELECTION = 108;

    /**
     * The CLASS_BROWSE_TXT message id.
     */
    public static final int CLASS_BROWSE_TXT = 109;

    /**
     * The YOU_NEED_A_CONFIG message id.
     */
    public static final int YOU_NEED_A_CONFIG = 110;

    /**
     * The PROVIDE_PASSWORD_AT_RUNTIME message id.
     */
    public static final int PROVIDE_PASSWORD_AT_RUNTIME = 111;

    /**
     * The AVAILABLE_COMPONENTS message id.
     */
    public static final int AVAILABLE_COMPONENTS = 112;

    /**
     * The TEXT_EMPTY message id.
     */
    public static final int TEXT_EMPTY = 113;

    /**
     * The TEXT_DATAMODEL message id.
     */
    public static final int TEXT_DATAMODEL = 114;

    /**
     * The TEXT_ERROR message id.
     */
    public static final int TEXT_ERROR = 115;

    /**
     * The TEXT_TITLE message id.
     */
    public static final int TEXT_TITLE = 116;

    /**
     * The TEXT_VALUES message id.
     */
    public static final int TEXT_VALUES = 117;

    /**
     * The TEXT_INSERTNEWVALUE message id.
     */
    public static final int TEXT_INSERTNEWVALUE = 118;

    /**
     * The TEXT_DELETESELECTEDVALUE message id.
     */
    public static final int TEXT_DELETESELECTEDVALUE = 119;

    /**
     * The TEXT_MOVESELECTECVALUESUP message id.
     */
    public static final int TEXT_MOVESELECTECVALUESUP = 120;

    /**
     * The TEXT_MOVESELECTEDVALUESDOWN message id.
     */
    public static final int TEXT_MOVESELECTEDVALUESDOWN = 121;

    /**
     * The ONLY_SELECT_VIEWLINKS message id.
     */
    public static final int ONLY_SELECT_VIEWLINKS = 122;

    /**
     * The SELECT_VIEWOBJECT message id.
     */
    public static final int SELECT_VIEWOBJECT = 123;

    /**
     * The SELECT_AM_PROJ_CONFIG message id.
     */
    public static final int SELECT_AM_PROJ_CONFIG = 124;

    /**
     * The SELECT_A_VIEWOBJECT message id.
     */
    public static final int SELECT_A_VIEWOBJECT = 125;

    /**
     * The SELECT_DATADEFINITION message id.
     */
    public static final int SELECT_DATADEFINITION = 126;

    /**
     * The SELECT_APPMODULE message id.
     */
    public static final int SELECT_APPMODULE = 127;

    /**
     * The SELECTED_MODEL message id.
     */
    public static final int SELECTED_MODEL = 128;

    /**
     * The NEW_DATADEFINITION message id.
     */
    public static final int NEW_DATADEFINITION = 129;

    /**
     * The BASECLASS_TITLE message id.
     */
    public static final int BASECLASS_TITLE = 130;

    /**
     * The BASECLASS_DETAIL message id.
     */
    public static final int BASECLASS_DETAIL = 131;

    /**
     * The APPMODULE_EXT message id.
     */
    public static final int APPMODULE_EXT = 132;

    /**
     * The VIEWOBJECT_EXT message id.
     */
    public static final int VIEWOBJECT_EXT = 133;

    /**
     * The SELECT_MODEL_AND_VIEW_OBJECT message id.
     */
    public static final int SELECT_MODEL_AND_VIEW_OBJECT = 134;

    /**
     * The SELECT_DATADEF_INTRO message id.
     */
    public static final int SELECT_DATADEF_INTRO = 135;

    /**
     * The SELECT_DATADEF_AND_VIEWOBJECT_INTRO message id.
     */
    public static final int SELECT_DATADEF_AND_VIEWOBJECT_INTRO = 136;

    /**
     * The ERROR_NO_AM_IN_PROJECT message id.
     */
    public static final int ERROR_NO_AM_IN_PROJECT = 137;
  /** 
   * The array of messages which are loaded at initialization
   */
    private static final Object[] contents =
    {
    // TITLE_WIZARD: This String appears in the titlebar of the wizard
    "JSP Element Wizard",    
    // WIZARD_MENU_TEXT: This text appears as the menuitem text, J is the mnemonic
    "&JSP Element...",    
    // MESSAGE_NO_PROJECT: This message appears when there is no project from which to select business components
    "No project was found!",    
    // MSG_ONLY_FOR_WEB_FILES: This message appears when menu invokes the wizard on a non web-file from the Navigator view
    "The JSP Element wizard can only be used with JSP Files opened in the editor window.",    
    // ERROR_MESSAGE: This is the titlebar of the error dialog
    "Application Error",    
    // INFO_MESSAGE: This is the titlebar of the message dialog
    "Application Message",    
    // CHART_INVALID_CHART_TYPE: This is error message if chart type is invalid
    "Invalid chart type. Please click on one of the chart icons.",    
    // CONTROL_SETTINGS: This is the name of panel 2
    "Control Settings", 
    // SEL_CONTROL_TYPES: This is the text to inform the user to select control types in panel two
    "Select Control Types",   
    // SELECTED_ATTRIBUTES: This is the text of list label of selected attributes in panel two
    "Selected Attributes:",   
    // CTLTYPE_LABEL: This is the text of label for control type in panel two
    "Control Type:",  
    // PROMPT_PROMPT: This is the text of the Prompt in panel two
    "Prompt:",  
    // PROMPT_SOURCE_VIEW: This is the text of the source view parameter in panel two 
    "Source View:",   
    // PROMPT_DATA_ATTRIBUTE: This is the text of the Data Attribute in panel two
    "Data Attribute:",    
    // PROMPT_DISPLAY_ATTRIBUTE: This is the text of the Display Attribute in panel two
    "Display Attribute:", 
    // PROMPT_USE_LOV: This is the text of the UseLOV in panel two
    "Use List of Values (LOV)",   
    // PROMPT_HELP_URL: This is the text of the HelpUrl in panel two
    "Help URL:",  
    // TYPE_EDIT_FIELD: This is Edit field
    "Edit", 
    // TYPE_TEXT_AREA: This is TextArea String
    "TextArea",   
    // TYPE_LISTBOX: This is ListBox String
    "ListBox",  
    // TYPE_COMBOBOX: This is ComboBox String
    "ComboBox", 
    // TYPE_HIDDEN: This is Hidden String
    "Hidden", 
    // TYPE_DATE: This is Date String
    "Date", 
    // TYPE_RBG: This is RadioButtonGroup String
    "Radio Button Group", 
    // TYPE_CBG: This is CheckBoxGroup String
    "CheckBox Group", 
    // TNODE_APPLICATIONS: This is Applications, in panel three 
    "Applications", 
    // PROMPT_PROPNAME: This is name of the attribute in panel three
    "Attribute Name", 
    // PROMPT_PROPVALUE: This is value of the attribute in panel three
    "Value",  
    // INVALID_IDENTIFIER: This is the text when something is not a valid identifier, panel three
    "is not a valid identifier '", 
    // INVALID_CLASS: This is the text when a String is not a valid java class name, panel three
    "is not a valid Class name '",  
    // PROMPT_VALUE_FOR_PROPERTY: This is the text for user to enter value for property, panel three
    "Value for Attribute '",  
    // MISSING_OR_INVALID: part of other text, panel three
    "' is missing or invalid!", 
    // WEB_OBJECTS: This is name of panel four String, panel four
    "Web Objects",  
    // ACTION_DELETE: This is text of the Delete button, panel four
    "Delete",   
    // ACTION_EDIT: This is the text of the Edit... button, panel four
    "Edit Class...",  
    // EDIT_WB_TITLE: This is the title for edit webbean dialog, panel four
    "Edit WebBean", 
    // VO_SELECTION: This is the name of (tab) panel five String
    "View Object Selection",  
    // SELECT_VO: This is the text of a label, promps user to select a view object in panel five
    "View object :",  
    // DEPLOYED_TO_8I: This is the text of a checkbox, indicates the Application Module is deployed to 8i
    "Application Module is deployed to Oracle8i.",  
    // PROMPT_JNDI_PATH: This is the text of the JNDI path prompt, panel 5 
    "JNDI Path:",   
    // ACTION_NEW: This is the text of the new... button in panel five
    "New...", 
    // TTIP_INVOKESBCC: This is the text for tooltip for the New... button in panel 5 
    "Invokes the Business Components  Wizard.", 
    // WELCOME_MSG: This is the welcome message on welcome page
    "Welcome to the JSP Element Wizard.", 
    // WELCOME_TXT: This is the welcome text on welcome page
    "This wizard will help you insert JSP Elements, Themes, Web Beans and Data Web Beans into your JSP Documents.",  
    // MSG_CLICKATTRS: This is the text string which instructs the user to select web attributes
    "Click on Attributes to be displayed",   
    // MSG_SEL_VPROPS: This is text of the message which instructs the user to select view properties
    "Select View Properties",   
    // MSG_DONE: This is the message that appears on the finish page
    "\nYou have finished the JSP Element Wizard.",    
    // MSG_FINISH: This is the message that appears on the finish page
    "\nClick Finish to insert the elements into your JSP document.",    
    // TITLE_INSERTWO: This is the title of insert web object dialog
    "Insert Web Object",
    // PROMPT_HORIZONTAL: This is the text prompting user to select horizontal layout
    "Horizontal",  
    // PROMPT_CLOSE: This is the text of the close button
    "Close",   
    // PROMPT_INSERTTAG: This is text of the insert tag button 
    "Insert Tag", 
    // PROMPT_HELP: This is the text of the help button
    "Help", 
    // TNODE_APPMODULES: This is name of panel String
    "Application Modules",    
    // TITLE_WBEDITOR: This is the title of the dialog 
    "Web Bean Editor",    
    // BUTTON_OK_TEXT: This is the text string of the button OK
    "Ok",   
    // BUTTON_CANCEL_TEXT: This is the text string of the button Cancel
    "Cancel",   
    // BUTTON_DESCRIPTION: This is the text string of the button Description
    "Description",    
    // BUTTON_CLASSNAME: This is the text string of the button for edit class name
    "Class Name",   
    // PROMPT_ENTER_PROPERTY_VALUES: This is the text for a label to user
    "Enter attribute values:",    
    // PROPERTY_VALUES: This is the text for a label to user
    "Attribute Values", 
    // SELECT_CONNECTION: This is the title for selecting a connection
    "Connection Selection",   
    // DEPLOYED_TO_8I_2
    "The Application Module is deployed to Oracle8i as a CORBA server. Select an IIOP connection for your JSP Application to use in connecting to the Application Module.",   
    // DEPLOYED_LOCALLY
    "The Application Module is deployed locally. Select a JDBC connection for the Application Module to use in connecting to the database.",     
    // MUST_SELECT_CONNECTION: This is the error message
    "You must select a connection",   
    // JSP_ELEMENT_SELECTION: This is the title of the dialog
    "JSP Element Selection",    
    // SEL_JSP_ELEMENT: Text prompt telling user to select which element to embed
    "Select JSP Element", 
    // PROMPT_JSP_ELEMENT: text in Tree node
    "JSP Elements",    
    // CHART_PROPERTIES_PANEL_TITLE: This is the chart property panel title
    "Chart Properties",   
    // CHART_AXIS_PANEL_TITLE: This is the chart axis description panel title
    "Chart Axis", 
    // CHART_COLUMN_PANEL_TITLE: This is the chart column panel title
    "Columns",    
    // CHART_TYPE_PANEL_TITLE: This is the chart type panel title
    "Chart Type", 
    // CHART_TYPE_LABEL_STRING: This is a user prompt
    "Chart Type:",
    // VIEWOBJECT_SELECT_CONFIG_LABEL: label for configuration of AM for viewobject selection panel
    "Choose Config :", 
    // VIEWOBJECT_SELECT_PANEL_TITLE: title of viewobject selection panel
    "Application Module Deployment",
    // NEW_APP: text of the new button
    "New...",   
    // NEW_APP_TOOL_TIP: string of the new button's tool tip
    "Invokes the Business Components  Wizard.",  
    // PROMPT_SEL_AM: prompt label for Application Module list
    "Application Module:",
    // DEPLOY_8I_TEXT: text for deploy to 8i check box
    "This Application Module is deployed to Oracle8i",  
    // PROMPT_JDNI_PATH: prompt label for JNDI path
    "JNDI path:",
    // DEF_JNDI_PATH: JNDI path
    "test", 
    // SEL_BUS_PROJ: prompt for selecting business components project
    "Business Components Project:",  
    // APPMODULE_CONFIG_PANEL_TITLE: for appmodule configuration panel title
    "Application Module Deployment",
    // TITLE_AMINFO: title for appmodule information dialog, including deployment to 8i flag, and jndi path
    "Business Application",
    // ERR_TITLE: title for error message
    "Application Error",
    // ERR_SELAM: error message when no application module is selected.
    "You must select an Application Module",
    // JDBC_CONNECTION_PANEL_TEXT: jdbc connection selection text
    "Select JDBC Connection name",             
    // DEL_ICON: delete icon name       
    "images/delete.gif",
    // DEL_DISICON
    "images/deletedis.gif",
    // INS_ICON: insert icon name
    "images/insert.gif",
    // INS_DISICON: insert disable icon name
    "images/insertdis.gif",
    // UP_ICON: up icon name 
    "images/orderup.gif",
    // UP_DISICON
    "images/orderupdis.gif",
    // DOWN_ICON: down icon name
    "images/orderdown.gif",
    // DOWN_DISICON: down disable icon name 
    "images/orderdowndis.gif",
    // PROMPT_SEL_AM_MNEMONIC: mnemonic for application module prompt 
    "M",         
    // SEL_BUS_PROJ_MNEMONIC: mnemonic for the business components poject selection
       "U",          
    // SEL_VIEW_OBJ_MNEMONIC: mnemonic for the view object selection
       "V",               
    // APPMODULE_PANEL_DESCRIPTIVE_TEXT: descriptive text for app module deployment panel
       "Select Application Module and the deployment Configuration.",               
    // WEBOBJECT_DATA_SOURCE_DESCRIPTIVE_TEXT: descriptive text for view object selection panel
       "In this step, select a View object.",                
    // MSG_NO_BC4J_PROJECTS_FOUND: message when no bc4j projects are found, which warns that the user should run this wizard later
       "Could not find any ADF Business Components projects in the current Workspace. Please run this wizard after you have created an ADF Business Components project.",
    // WIZARD_TITLE: This is the title that will be displayed at the top of the wizard when a page's title is null.
       "{0} - Step {1} of {2}: {3}",
    // WELCOME_PAGE_LABEL: This is the label that will appear in the right-hand page list instead of the page's title.
    "Welcome",
    // FINISH_PAGE_LABEL: This is the label that will appear in the right-hand page list instead of the page's title.
    "Summary",
    // WELCOME_CHECBOX_TEXT: This is the name of the checkbox which signals that the user doesn't want the welcome page shown next time the wizard is invoked.
    "&Show this page next time",  
    // APPMODEL_TREE_PROMPT
    "Application Module hierarchy (no selection necessary):", 
    // APPMODULE_PANEL_DESC_TEXT: This text is used as a descriptive label for the Application Module panel.
    "Select an ADF Business Components project, Application Module and Configuration.", 
    // LABEL_BC4J_PROJECT: This is the text used as a label for the BC4J project.
    "Business components project:",
    // LABEL_AM_SELECTION: This is the text used as a label for the Application Module selection.
    "Application Module:",
    // CLASS_BROWSE_TXT: This is the name of the button to popup a class browser
    "Class Browse",
    // YOU_NEED_A_CONFIG: This will appear as an error message when the user has not selected a configuration.
    "You need to select a valid configuration", 
    // PROVIDE_PASSWORD_AT_RUNTIME: This is for messages when user has choosen to not deploy the password.
    "Connection ({0}) must deploy the password for your application to run.",
    // AVAILABLE_COMPONENTS: panel title vo 
    "Available Components",
    // TEXT_EMPTY: button text, string empty
    "Empty",
    // TEXT_DATAMODEL: button text, string datamodel
    "Data Model",
    // TEXT_ERROR: error string
    "Error",
    // TEXT_TITLE: button text, string title
    "Title",
    // TEXT_VALUES: button text, string values
    "Values",
    // TEXT_INSERTNEWVALUE: button text, string insert new value
    "insert a new value",
    // TEXT_DELETESELECTEDVALUE
    "delete selected value(s)",
    // TEXT_MOVESELECTECVALUESUP
    "move selected value(s) up",
    // TEXT_MOVESELECTEDVALUESDOWN
    "move selected value(s) down",  
    // ONLY_SELECT_VIEWLINKS
    "Only view links can be selected. Please select a view link.",                    //message if select others		
    // SELECT_VIEWOBJECT
    "Please select a View Object.",
    // SELECT_AM_PROJ_CONFIG
    "Select an ADF Business Components project, Application Module, View Object and Configuration.",
    // SELECT_A_VIEWOBJECT
    "Select a View Object:",
    // SELECT_DATADEFINITION
    "Select the &Data Model Definition: ", 
    // SELECT_APPMODULE
    "Select an application &module:", 
    // SELECTED_MODEL
    "Application Module hierarchy (no selection necessary):", 
    // NEW_DATADEFINITION
    "Ne&w ...", 
    // BASECLASS_TITLE
    "Test Base Classes", 
    // BASECLASS_DETAIL
    "Optionally specify a different base class for the following test classes.", 
    // APPMODULE_EXT
    "Application Module Extends:", 
    // VIEWOBJECT_EXT
    "View Object Extends:", 
    // SELECT_MODEL_AND_VIEW_OBJECT
     "Select Client Application Model and View Object",
    // SELECT_DATADEF_INTRO
    "Select the Data Model Definition that contains the view object and view object relationships " + 
    "you want your application to use. \nClick New if you have not yet defined a data model.",
    // SELECT_DATADEF_AND_VIEWOBJECT_INTRO
    "Select the data model definition and view object you want your application to use. \nClick New " +
    "if you have not yet defined a data model.",

    // ERROR_NO_AM_IN_PROJECT
    "The selected project doesn't have any application modules defined. Cancel " +
    "this wizard and modify your business component project by adding an application module."        
     
    };


}
