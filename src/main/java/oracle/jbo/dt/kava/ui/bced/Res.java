/*
 * String table for the editor's menus, dialogs, status messages and wizard prompts, addressed by
 * int keys. Each constant is the index of its text in contents, and getContents hands that array
 * to the ArrayResourceBundle base. The static accessors do not read contents directly. They go
 * through the instance that BundleLoader loads under this class's name. format fills numbered
 * placeholders such as {0} with the arguments given. Keys and array positions must stay aligned.
 * Inserting or removing an entry shifts every later key onto the wrong text.
 */
package oracle.jbo.dt.kava.ui.bced;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
  /**
   * Loaded once when the class initializes. Every static accessor and format overload reads from
   * this instance.
   */
  private static final ArrayResourceBundle resources =
  (ArrayResourceBundle) BundleLoader
       .getBundle(Res.class.getName(), Res.class.getClassLoader());
  /**
   * Keys 0 to 22 cover the window title, the message title and the menu and menu item labels.
   */
  public static final int BC4J = 0;
  public static final int MESSAGE_TITLE = 1;
  public static final int FILE_MENU = 2;
  public static final int EDIT_MENU = 3;
  public static final int TESTMENU = 4;
  public static final int OBJECT_MENU = 5;
  public static final int HELP_MENU = 6;
  public static final int CUT_ITEM = 7;
  public static final int COPY_ITEM = 8;
  public static final int PASTE_ITEM = 9;
  public static final int DELETE_ITEM = 10;
  public static final int PREFERENCES_ITEM = 11;
  public static final int NEW_ITEM = 12;
  public static final int OPEN_ITEM = 13;
  public static final int CLOSE_ITEM = 14;
  public static final int MAKEFILE_ITEM = 15;
  public static final int DEPLOY_ITEM = 16;
  public static final int MAKEPROJECT_ITEM = 17;
  public static final int REBUILDPROJECT_ITEM = 18;
  public static final int EXIT_ITEM = 19;
  public static final int HELP_ITEM = 20;
  public static final int HELP_TUTORIAL_ITEM = 21;
  public static final int ABOUT_ITEM = 22;
  /**
   * Keys 23 to 29 are progress and load messages. LOADING_MSG and FILE_EXIST_ERROR end in a word
   * or colon, with no trailing space or file name, so callers append the subject themselves.
   */
  public static final int CREATE_MSG = 23;
  public static final int CREATE_DONE = 24;
  public static final int SELECT_FILE = 25;
  public static final int LOADING_MSG = 26;
  /**
   * FILE_EXIST_ERROR reads "File does not exist:" despite its name. Go by the text at index 27,
   * not the constant's name.
   */
  public static final int FILE_EXIST_ERROR = 27;
  public static final int LOAD_DONE = 28;
  public static final int LOAD_ERROR = 29;
  public static final int EDIT_ITEM_ = 30;
  public static final int ADDCOMPONENT = 31;
  public static final int MAKEFILE_ERROR = 32;
  public static final int MAKE_ERROR = 33;
  public static final int NOMAKEFILE_ERROR = 34;
  public static final int JPX_FILE_DESCRIPTION = 35;
  /**
   * Index 36 is built from two concatenated literals and still counts as a single entry, as do 39,
   * 41, 46, 48, 52, 80, 83 to 87.
   */
  public static final int DEFAULT_PATH_ERROR = 36;
  public static final int XML_FILE_DESCRIPTION = 37;
  public static final int ADDERRORTITLE = 38;
  public static final int ADDERRORMSG = 39;
  public static final int SAVE_PROPS_ERROR = 40;
  public static final int USAGE = 41;
  public static final int PROJECT_PATH_ERROR = 42;
  public static final int PREVIOUS_MAKEFILE = 43;
  public static final int BOM_HELP = 44;
  public static final int ILLEGAL_PROJECT = 45;
  public static final int ADD_XML_INSTRUCTIONS = 46;
  /**
   * gotoHelp in the IDE environment formats this with the browser command as {0}. It does so when
   * exec returns null and also when any Throwable is caught.
   */
  public static final int BROWSER_ERROR = 47;
  /**
   * gotoHelp shows this only while the oracle.bced.browser.warned property is not "true". It then
   * sets the property and saves it, so the warning appears once.
   */
  public static final int NO_BROWSER = 48;
  public static final int COPYRIGHT = 49;
  public static final int ORACLE_INC = 50;
  public static final int RIGHTS_RESERVED = 51;
  public static final int OTHER_ABOUT_TEXT = 52;
  public static final int OK_TEXT = 53;
  public static final int ABOUT_TITLE = 54;
  public static final int JDKVERSION = 55;
  public static final int OSNAME = 56;
  /**
   * Keys 57 to 64 are the project wizard's prompts and labels. BceProjectPanel uses
   * PROJECT_QUESTION, PROJECT_PROMPT, PATH_QUESTION and JPX_PATH as its labels, and PANEL_NAME as
   * its page name.
   */
  public static final int PROJECT_QUESTION = 57;
  public static final int PROJECT_PROMPT = 58;
  public static final int PACKAGE_QUESTION = 59;
  public static final int PACKAGE_PROMPT = 60;
  public static final int PATH_QUESTION = 61;
  public static final int JPX_PATH = 62;
  public static final int BROWSE_BUTTON = 63;
  public static final int PANEL_NAME = 64;
  public static final int DIRCREATE_ERROR = 65;
  /**
   * Formatted by the project panel with the full project file path as {0} when that file already
   * exists.
   */
  public static final int JPREXISTS_ERROR = 66;
  public static final int ILLEGAL_PACKAGE_NAME = 67;
  /**
   * The constant name is spelled with an extra E, and the project panel refers to it by that
   * spelling.
   */
  public static final int ILLEGAL_PROJECTE_NAME = 68;
  public static final int PROJECT_DIR = 69;
  public static final int OUTPUT_DIR = 70;
  public static final int OPTIONS_NAME = 71;
  public static final int HELP_DIR = 72;
  public static final int ORACLEHOME = 73;
  public static final int BROWSER_CMD = 74;
  public static final int DIR_CREATE = 75;
  public static final int NO_FILE = 76;
  public static final int DIR_CREATE_ERROR = 77;
  public static final int JAR_FILE_DESCRIPTION = 78;
  public static final int JAR_LABEL = 79;
  public static final int DO_MAKE_MESSAGE = 80;
  /**
   * getRegKeyValue shows this when the ORACLE_HOME registry property is missing or empty. It still
   * returns the missing or empty value to its caller.
   */
  public static final int UNDEF_OHOME = 81;
  /**
   * getBceHelpUrl appends a blank line and the file path it looked for to this text before showing
   * it.
   */
  public static final int UNDEF_HELP = 82;
  public static final int DEPLOYPANEL_HINT = 83;
  public static final int DEPLOY_JDK11 = 84;
  public static final int NODEPLOYTYPE = 85;
  /**
   * Entries 86 and 87 place {1} before {0} in the text. Substitution follows the placeholder
   * number, not its position, so the first argument still fills {0}.
   */
  public static final int EXISTING_DEPLOY = 86;
  public static final int EXISTING_MAKE = 87;
  public static final int MAKEPANEL_HINT = 88;
  public static final int DEPLOYMAKELABEL = 89;
  public static final int MAKEFILE_NAME = 90;
  public static final int MAKEFILE_GEN = 91;
  /**
   * BceMenuManager uses this text both as the configurations menu label and as the action command
   * that doMenuAction does not pass on to its base class. Changing the text changes both together.
   */
  public static final int CONFIGMENU = 92;

  /**
   * Returns the loaded bundle, not a new Res. Each call returns the same object.
   */
  public static final ArrayResourceBundle
  getInstance() {

    return resources;
  }

  /**
   * Returns the array itself, not a copy.
   */
  protected Object[]
  getContents() {

    return contents;
  }

  /**
   * Looks up by index through the loaded bundle. With the table here, getString(PANEL_NAME), key
   * 64, gives "Project".
   */
  public static String
  getString(int key) {

    return resources.getStringImpl(key);
  }

  /**
   * Same index lookup as getString, returned through getCharImpl as a char.
   */
  public static char
  getChar(int key) {

    return resources.getCharImpl(key);
  }

  /**
   * Same index lookup as getString, returned through getIntegerImpl as an Integer.
   */
  public static Integer
  getInteger(int key) {

    return resources.getIntegerImpl(key);
  }

  /**
   * Each trailing //N marks the key that reads that entry. The list ends with key 92, CONFIGMENU,
   * at index 92.
   */
  private static final Object[]
  contents = {
    "Oracle JDeveloper Business Component Editor",//0
    "Business Components for Java",               //1
    "File",                                       //2
    "Edit",                                       //3
    "Test...",                                    //4
    "Object",                                     //5
    "Help",                                       //6
    "Cut",                                        //7
    "Copy",                                       //8
    "Paste",                                      //9
    "Delete",                                     //10
    "Preferences...",                             //11
    "New...",                                     //12   
    "Open...",                                    //13
    "Close",                                      //14
    "Generate Makefile...",                          //15
    "Generate Deployment Scripts...",                 //16
    "Make",                                       //17
    "Rebuild",                                    //18
    "Exit",                                       //19
    "Help Contents",                              //20
    "Help Tutorial",                              //21
    "About",                                      //22
    "Creating JBO components -",                  //23
    "Creation done",                              //24
    "Select a jpx file.",                         //25
    "Loading JBO components from",                //26
    "File does not exist:",                       //27
    "Load done.",                                 //28
    "Load Error",                                 //29
    "Edit...",                                    //30
    "Add Business Component/Package...",             //31
    "Error generating makefile for package {0}",  //32
    "Error occurred during make for package {0}", //33
    "Unable to make. Makefile does exist for package {0}", //34
    "Business Component Projects",              //35
    "JDeveloper installation path not specified as argument[0]." +
        "  Using the default path: {0}",  //36
    "Business Components",                        //37
    "Add Error",                                  //38
    "Error adding file to object node.  Please add to project" +
             " instead.",                          //39
    "Unable to save the properties file.  Is the directory read only?", //40
    "Usage: java oracle.jbo.dt.ui.jbs.JbsApp [-jdevdir JDevBaseDir]" +
    " [-jbsdir JboOutputDir] [-jdkdir JdkBaseDir] [-jdbcdir JdbcBaseDir]" +
    " [-project project.jpx]",                  //41
    "Could not find project {0} on the project path {1}.",  //42
    "The makefile ({0}) already exists.  Would you like to overwrite it?", //43
    "Oracle JDeveloper Business Component Editor Help",  //44
    "This is not a legal Business Components Project file.",//45
    "To add an xml file to a Business Components project, use the" +
        " Add Business Component/Package context menu on the project.", //46
    "Unable to invoke the help browser with the following command: {0}", //47
    "Displaying the help contents in the context help browser," +
        " because there is no browser command specified.  Please specify" +
        " a browser command using the Edit Preferences menu item.",  //48
    "Copyright (c) 2000,",                                     //49
    "Oracle Corporation",                               //50
    "All Rights Reserved",                               //51
    "\n Oracle, JD Edwards, and PeopleSoft are registered trademarks of " +
    "Oracle Corporation and/or its affilieates." +
    "  Other names may be trademarks of their respective owners.",
    //52
    "OK",                                                  //53
    "About",                                              //54
    "JDK={0}",                                    //55
    "Operating System={0}",                       //56
    "What is the Business Components Project name?", //57
    "Project name:",                               //58
    "What is the Business Components Project default package?", //59
    "Package name:",                               //60
    "Project directory:",                           //61
    "Project file:",                            //62
    "Browse...",                                  //63
    "Project",                                      //64
    "Unable to create the project and default package directories.", //65
    "Unable to create the project. File already exist {0}.", //66
    "Illegal package name.",                      //67
    "Illegal project name.",                      //68
    "Project Directory:",                         //69
    "Classes Directory:",                         //70
    "System Paths",                               //71
    "Help Directory:",                            //72
    "Oracle Home Directory:",                     //73
    "Command to Invoke Browser:",                 //74
    "The specified directory does not exist.  Create it?",//75
    "The specified file or directory does not exist.", //76
    "Unable to create the directory.",                  //77
    "Jar and Zip Files",                                 //78
    "Jar or Zip File:",                        //79
    "Make sure that you have run \"make\" on your packages.  Also make sure that " +
        "you have deployed your business components to your target platform " +
        "before continuing.", //80
    "Oracle Home Directory undefined.  Please specify in properties dialog.", //81
    "Unable to find the following help file. Are the winhelp help files properly installed?",  //82
    "This panel generates shell scripts to enable deployment for the " +
        "selected platforms.",  //83
    "Unable to generate deployment scripts for JDK1.1.  To do " +
        "this, you must first switch to JDK1.2",  //84
    "None of the application modules in the application " +
    "support the deployment type {0}.  The deployment script will not be generated.",  //85
    "There is an existing deployment script for {1}.\n"+
    "      {0}\n\nWould you like to regenerate this file?", //86
    "There is an existing makefile for {1}.\n "+
     "     {0}\n\nWould you like to regenerate this file?",  //87
    "Select the deployment options to generate as targets in the makefile.",  //88
    "Select deployment makefile targets:",  //89
    "Makefile: {0}",  //90,
    "Generate Makefile", //91,
    "Configurations...",  //92


  };

  /**
   * Array form, for any number of arguments. Key 66 with {"/work/Sales/Sales.jpr"} puts that path
   * where {0} stands.
   */
  public static String
  format(int key, Object [] args) {

    return resources.formatImpl(key, args);
  }

  /**
   * One-argument form, used where the text has only {0}, as in keys 55 and 56.
   */
  public static String
  format(int key, Object arg) {

    return resources.formatImpl(key, arg);
  }

  /**
   * Two-argument form, matching entries 86 and 87, which use both {0} and {1}.
   */
  public static String
  format(int key, Object arg1, Object arg2) {

    return resources.formatImpl(key, arg1, arg2);
  }

  /**
   * Three-argument form for texts with up to {2}. None of the entries here go past {1}.
   */
  public static String
  format(int key, Object arg1, Object arg2, Object arg3) {

    return resources.formatImpl(key, arg1, arg2, arg3);
  }
}
