/*
 * Holds the user-visible text for the business components design-time UI, such as wizard names,
 * menu captions, tooltips, gallery blurbs, error and confirmation messages, plus one mnemonic
 * letter and one image path. All of it sits in one Object array of String literals. Each int
 * constant is the position of its entry in that array. Callers pass a constant to a static getter
 * or format overload, and each of those forwards it to the single bundle instance that is loaded
 * once, when the class is first initialized. The class is both the bundle subclass the loader
 * finds by class name and the static front for the instance it returns.
 */
package oracle.jbo.dt.jdevx.ui;

import java.awt.Image;

import javax.swing.Icon;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Declared final, so no subclass can replace the entries or the getContents override that gives
 * the ArrayResourceBundle base its array. Every public member is static, apart from the
 * constructor the loader needs and the getContents override, so code outside normally reaches the
 * text only through those static methods.
 */
public final class Res extends ArrayResourceBundle {
    /**
     * Initialized once, during static initialization. It passes this class's fully qualified name
     * as the bundle name and this class's loader for the lookup. If the returned object is not an
     * ArrayResourceBundle, the cast throws ClassCastException, which surfaces as
     * ExceptionInInitializerError on the first use of Res. Every static accessor below reads this
     * one field, so they all depend on that initialization succeeding.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(),
                                              Res.class.getClassLoader());
    /**
     * Kept public and argument-free so the class can be created reflectively from its name, the
     * usual requirement for class-based resource bundles. The constructor adds no state; the text
     * comes entirely from the static contents array.
     */
    public Res() {
        super();
    }

    ///////////////////////////////////////////////////////////////////////////
    //////////////// NOTE: Do not remove this method or the
    //////////////// contents array
    ///////////////////////////////////////////////////////////////////////////
    public final static ArrayResourceBundle getInstance() {
        // Returns the shared instance built at class initialization rather than a new Res, so
        // every caller of getInstance gets the same object that the static helpers below use.
        return resources;
    }
    /**
     * Hands the base class the entries that its lookups index into. The array itself is returned,
     * not a copy, so any write into it changes what every later lookup on every key returns.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Forwards to the shared instance, and the key is simply an index into contents. For example,
     * getString(ACTIVEPROJECTERROR) looks at position 31 and yields "No active project.". A key
     * outside 0 to 148 has no entry behind it here, so what comes back then depends on
     * getStringImpl.
     */
    public static String getString(int key) {
        return resources.getStringImpl(key);
    }

    /**
     * Same key-as-index scheme as getString. Every entry in contents is a String, so turning an
     * entry into a char is left entirely to getCharImpl.
     */
    public static char getChar(int key) {
        return resources.getCharImpl(key);
    }

    /**
     * No entry in contents is an Integer, because every element is a String literal. Any
     * conversion this returns is therefore done inside getIntegerImpl.
     */
    public static Integer getInteger(int key) {
        return resources.getIntegerImpl(key);
    }

    ///////////////////////////////////////////////////////////////////////////
    //////////////// Constant definitions
    ///////////////////////////////////////////////////////////////////////////
    public static final int JBOOPTION_WIZARDNAME = 0;
    /**
     * The constants run from 0 to 148 without gaps or repeats, and each one equals the index of
     * its text in contents. The array must keep exactly this order. Inserting or removing a single
     * entry shifts the text returned for every later key, and a new key needs both a constant and
     * an entry at that same position.
     */
    public static final int JBOOPTION_WIZARDMENU = 1;
    public static final int BC4J                 = 2;
    public static final int APPWIZARD_DESCRIPTION  = 3;
    public static final int IMPORT_BC4J                  = 4;
    public static final int IMPORT_BC4J_TOOLTIP          = 5;
    public static final int TECH_NAME                    = 6;
    public static final int TECH_DESCRIPTION             = 7;
    public static final int ARCHIVE_PROFILE_DISPLAY_NAME = 8;
    public static final int EJB_PROFILE_DISPLAY_NAME     = 9;
    public static final int SDO_PROFILE_DISPLAY_NAME     = 10;
    public static final int EJB_PROFILE_GALLERY          = 11;
    public static final int SDO_PROFILE_GALLERY          = 12;
    public static final int ARCHIVE_PROFILE_GALLERY      = 13;
    
    /**
     * Keys 14 to 17 are the welcome and finish pages of the project wizard. WELCOME_DESCRIPTION
     * and FINISH_DESCRIPTION are long prose. FINISH_DESCRIPTION's entry embeds a \n\n paragraph
     * break inside the string.
     */
    public static final int WELCOME_MAIN                 = 14;
    public static final int WELCOME_DESCRIPTION          = 15;
    public static final int FINISH_LABEL                 = 16;
    public static final int FINISH_DESCRIPTION           = 17;
    
    /**
     * OPEN_EXISTING's entry is a question with one {0} placeholder, so it is the kind read through
     * format(int, Object) rather than getString. BUSINESS_PROJECT and JPRWIZARDNAME at 19 and 22
     * have identical text but remain separate keys with separate array slots.
     */
    public static final int OPEN_EXISTING                = 18;
    public static final int BUSINESS_PROJECT             = 19;
    public static final int WIZARD_OPEN_ERROR            = 20;
    public static final int APPWIZARDNAME = 21;
    public static final int JPRWIZARDNAME = 22;
    public static final int JPRWIZARDNAME2 = 23;
    public static final int APPWIZARDPROJECTTYPE = 24;
    /**
     * WIZARDERR1 to WIZARDERR3 are yes/no prompts whose entries end with a sentence holding {0},
     * so each needs one format argument. NOT_EJB_BUSINESS_PACKAGE at 28 also takes {0}, at the
     * start of its sentence.
     */
    public static final int WIZARDERR1 = 25;
    public static final int WIZARDERR2 = 26;
    public static final int WIZARDERR3 = 27;
    public static final int NOT_EJB_BUSINESS_PACKAGE = 28;
    /**
     * APPWIZARDMENU's entry, "&Business Components...", carries an ampersand before a letter, the
     * same marker used by the other menu captions below such as DEPLOYMENU and NEW_JBO_ITEM.
     */
    public static final int APPWIZARDMENU = 29;
    public static final int DACPROJECTERROR = 30;
    public static final int ACTIVEPROJECTERROR          = 31;
    public static final int OPTIONWIZARDNAME            = 32;
    public static final int OPTIONWIZARDMENU            = 33;
    public static final int NO_OWNED_OBJECT_DELETE      = 34;
    /**
     * Keys 35 to 37 are short display names, and 38 to 42 pair dialog titles with their messages.
     * ADDERRORTITLE goes with ADDERRORMSG, and DELETEERRORTITLE goes with DELETEERRORMSG.
     */
    public static final int SESSIONBEAN_ADDIN           = 35;
    public static final int ENTITYBEAN_ADDIN            = 36;
    public static final int ENTITYBEANS2_ADDIN          = 37;
    public static final int ADDERRORTITLE               = 38;
    public static final int ADDERRORMSG                 = 39;
    public static final int DELETEERRORTITLE            = 40;
    public static final int DELETEERRORMSG              = 41;
    public static final int DELETECONTAINERTITLE       = 42;
    /**
     * The entries for JBOAPP_LOADERROR and OBJECTLOADERROR end with a colon and hold no
     * placeholder. By contrast, PACKAGENAMEERROR, SOURCEPATHERROR and the keys after them put {0}
     * after a blank line.
     */
    public static final int JBOAPP_LOADERROR            = 43;
    public static final int OBJECTLOADERROR             = 44;
    public static final int BUSINESSOBJECTLOADERROR     = 45;
    public static final int PACKAGENAMEERROR            = 46;
    public static final int SOURCEPATHERROR             = 47;
    public static final int XML_SOURCEPATH_ERROR        = 48;
    public static final int CONFIRM_CLASSPATH_ADDXML    = 49;
    public static final int CONFIRM_ADDAPPLICATION      = 50;
    public static final int EXISTING_JPX_ERROR          = 51;
    public static final int XML_ADD_ERROR               = 52;
    public static final int ALREADY_DEFINED             = 53;
    /**
     * CONFIRM_ADDOBJECTTOPACKAGE and OBJECT_ADD_ERROR each hold two placeholders, laid out as {0}
     * -> {1}. For example, format(CONFIRM_ADDOBJECTTOPACKAGE, "Dept", "model") reads index 55 and
     * passes "Dept" and "model" to formatImpl in that order.
     */
    public static final int CONFIRM_ADDPACKAGE          = 54;
    public static final int CONFIRM_ADDOBJECTTOPACKAGE  = 55;
    public static final int OBJECT_ADD_ERROR            = 56;
    /**
     * VETO_CHANGES also takes two arguments: {0} for the item and {1} for the owning component.
     * OWNED_JPX_VETO at 59 uses the same {0} -> {1} layout as key 55. TWO_JPX_VETO,
     * EJB_MODULE_VETO and EJB_MODEL_VETO hold no placeholder.
     */
    public static final int VETO_CHANGES                = 57;
    public static final int TWO_JPX_VETO                = 58;
    public static final int OWNED_JPX_VETO              = 59;
    public static final int EJB_MODULE_VETO             = 60;
    public static final int EJB_MODEL_VETO              = 61;
    /**
     * Keys 62 to 68 are deployment menu captions. DEPLOYMENU and BC_DEPLOYMENU embed an ampersand
     * before one letter. DEPLOYSUBMENU, NEWSUBMENU, RTDEPLOYMENU, MAKEFILEMENU and QUICKDEPLOYMENU
     * carry none.
     */
    public static final int DEPLOYMENU                  = 62;
    public static final int BC_DEPLOYMENU               = 63;
    public static final int DEPLOYSUBMENU               = 64;
    public static final int NEWSUBMENU                  = 65;
    public static final int RTDEPLOYMENU                = 66;
    public static final int MAKEFILEMENU                = 67;
    public static final int QUICKDEPLOYMENU                = 68;

    /**
     * MENU_ACTION_ERROR's entry ends with a colon and has no placeholder. LINKEND_LOADERROR and
     * ASSOCEND_LOADERROR at 70 and 71 are complete sentences with no arguments.
     */
    public static final int MENU_ACTION_ERROR           = 69;
    public static final int LINKEND_LOADERROR           = 70;
    public static final int ASSOCEND_LOADERROR          = 71;
    public static final int RegisterRulesDialogTitle    = 72;
    /**
     * CREATEITEMMENU's entry is "New {0}...", a caption template filled with one argument.
     * NEW_JBO_ITEM and NEW_JBOBEAN_ITEM are fixed captions with the ampersand marker placed
     * mid-word.
     */
    public static final int CREATEITEMMENU              = 73;
    public static final int NEW_JBO_ITEM                = 74;
    public static final int NEW_JBOBEAN_ITEM            = 75;
    public static final int NOT_XML_FILE                = 76;
    public static final int IMPORT_LABEL                = 77;
    public static final int XML_FILTER_LABEL            = 78;
    /**
     * Keys 79 to 91 cover import of XML files and archives. IMPORT_JAR_MISMATCH_ERROR and
     * IMPORT_JAR_NO_JPX_ERROR take two arguments, printed on labelled lines.
     * FIND_IMPORT_JAR_LABEL, SUCCESSFUL_IMPORT and IMPORT_JAR_QUESTION take one.
     */
    public static final int IMPORT_PACKAGE_ERROR1       = 79;
    public static final int IMPORT_PACKAGE_ERROR2       = 80;
    public static final int IMPORT_PACKAGE_ERROR3       = 81;
    public static final int SUCCESSFUL_IMPORT           = 82;
    public static final int OLD_PKGS_ERROR              = 83;
    public static final int IMPORT_JAR_QUESTION         = 84;
    public static final int NO_JPX_ERROR                = 85;
    public static final int JAR_FILTER_LABEL            = 86;
    public static final int IMPORT_JAR_MISMATCH_ERROR   = 87;
    public static final int IMPORT_JAR_NO_JPX_ERROR     = 88;
    public static final int FIND_IMPORT_JAR_LABEL       = 89;
    public static final int EXISTING_PKG_ERROR          = 90;
    public static final int NO_JAR_ERROR                = 91;

    /**
     * Keys 92 to 95 are diagnostic menu captions and the tester's wait dialog title and text. The
     * two diagnostic captions put their ampersand marker inside a word, not on its first letter.
     */
    public static final int APP_LOADING_DIAGNOSTIC      = 92;
    public static final int APP_LOADING_DIAGNOSTIC_ALL  = 93;
    public static final int TESTER_WAIT_TITLE           = 94;
    public static final int TESTER_WAIT_TEXT            = 95;

    /**
     * MSG_OVERWRITE_EXISTING_FILE at 99 is a one-placeholder question, so
     * format(MSG_OVERWRITE_EXISTING_FILE, name) is its natural reader. The keys before it are
     * plain captions and one error title.
     */
    public static final int CONFIGMENU                   = 96;
    public static final int CREATEWEBSERVICECLASS        = 97;
    public static final int CREATEWEBSERVICECLASS_ERROR  = 98;
    public static final int MSG_OVERWRITE_EXISTING_FILE  = 99;
    
    /**
     * Keys 100 to 104 are the About group. ABOUT_MNEMONIC's entry is the single letter "A".
     * ABOUT_ICON's entry is a relative image path string rather than display text, so it is the
     * kind of key that suits getIcon or getImage.
     */
    public static final int JBO_VERSION_LABEL  = 100;
    public static final int JBO_ABOUT          = 101;
    public static final int ABOUT              = 102;
    public static final int ABOUT_MNEMONIC     = 103;
    public static final int ABOUT_ICON         = 104;
    
    //context-sensitive help.
    public static final int BC4J_VO_ENABLE_DESCRIPTION = 105;
    /**
     * Keys 105 to 115 are context-sensitive help texts. Their array entries carry no trailing
     * marker naming the constant, so only their position ties each one to its key. In contents,
     * the eleven strings follow the same order as these eleven constants.
     */
    public static final int BC4J_PROJECT_ENABLE_DESCRIPTION = 106;
    public static final int BC4J_ENABLE_DESCRIPTION = 107;
    public static final int BC4J_DOMAIN_ENABLE_DESCRIPTION = 108;
    public static final int BC4J_PROPERTYSET_ENABLE_DESCRIPTION = 109;
    public static final int BC4J_AM_ENABLE_DESCRIPTION = 110;
    public static final int BC4J_AS_ENABLE_DESCRIPTION = 111;
    public static final int BC4J_VL_ENABLE_DESCRIPTION = 112;
    public static final int BC4J_PKENTITY_ENABLE_DESCRIPTION = 113;
    public static final int BC4J_PK_ENABLE_DESCRIPTION = 114;
    public static final int BC4J_EO_ENABLE_DESCRIPTION = 115;
    /**
     * Keys 116 to 120 are gallery descriptions for the EJB-based wizards. In contents, only 116 to
     * 118 carry a trailing marker. The entries for EJB_VIEW_DESCRIPTION and
     * EJB_VIEWLINK_DESCRIPTION are matched to their keys by position alone.
     */
    public static final int EJB_BC4J_PACKAGE_DESCRIPTION = 116;
    public static final int EJB_APP_MODULE_DESCRIPTION = 117;
    public static final int EJB_ENTITY_DESCRIPTION = 118;
    public static final int EJB_VIEW_DESCRIPTION = 119;
    public static final int EJB_VIEWLINK_DESCRIPTION = 120;

    
    /**
     * Keys 121 to 132 are gallery descriptions that each begin "Launches the Create ..." and name
     * the wizard or dialog they open. PKENTITY, PKDATAMODEL and PKFACADE at 130 to 132 pair with
     * the wizard names at 133 to 135.
     */
    public static final int BC4J_PROJECT_DESCRIPTION = 121;
    public static final int BC4J_PACKAGE_DESCRIPTION = 122;
    public static final int APP_MODULE_DESCRIPTION = 123;
    public static final int ASSOC_DESCRIPTION = 124;
    public static final int DOMAIN_DESCRIPTION = 125;
    public static final int ENTITY_DESCRIPTION = 126;
    public static final int VIEWLINK_DESCRIPTION = 127;
    public static final int VIEW_DESCRIPTION = 128;
    public static final int PROPERTYSET_DESCRIPTION = 129;
    public static final int PKENTITY_DESCRIPTION = 130;
    public static final int PKDATAMODEL_DESCRIPTION = 131;
    public static final int PKFACADE_DESCRIPTION = 132;

    public static final int PKENTITYWIZARDNAME = 133;
    public static final int PKDATAMODELWIZARDNAME = 134;
    public static final int PKFACADEWIZARDNAME = 135;

    /**
     * EXPLORER_TREE_STRUCTURE_ADA's entry is "{0} - Structure", a title template taking one
     * argument. ENTITYBEANVL_ADDIN at 138 sits apart from the other add-in names at 35 to 37 only
     * because keys are appended in order.
     */
    public static final int EXPLORER_TREE_STRUCTURE_ADA = 136;
    public static final int EXPLORER_BC4J_LONGER = 137;
    public static final int ENTITYBEANVL_ADDIN            = 138;
    
    public static final int BUSLOGIC_UNIT = 139;
    public static final int BUSLOGIC_UNIT_DESCRIPTION = 140;

    /**
     * VALIDATEOBJECT takes one argument. VAL_ERROR's entry is just "{0}: {1}", so
     * format(VAL_ERROR, a, b) passes a and b to formatImpl for the two placeholders separated by a
     * colon and a space.
     */
    public static final int VALIDATEOBJECT = 141;
    public static final int VAL_ERROR = 142;
    
    public static final int VALIDATION_RULE = 143;
    public static final int VALIDATION_RULE_DESCRIPTION = 144;
    
    /**
     * READ_ONLY_FILE_ERROR2 takes {0} inside upper-case text. RENAME_DISABLED has no placeholder,
     * while RENAME_ENABLED takes the name as {0}. MIGRATION_ERROR at 148 is the last key, and its
     * entry is the last in contents.
     */
    public static final int READ_ONLY_FILE_ERROR2 = 145;
    public static final int RENAME_DISABLED = 146;
    public static final int RENAME_ENABLED = 147;
    public static final int MIGRATION_ERROR = 148;


    /**
     * General form, whatever the number of placeholders. It looks up the entry at index and hands
     * params to formatImpl unchanged. The fixed-arity overloads below cover the one-, two- and
     * three-argument cases.
     */
    public static String format(int index, Object[] params) {
        return resources.formatImpl(index, params);
    }

    /**
     * One-argument form, for entries holding only {0} such as OPEN_EXISTING, WIZARDERR1 and
     * CREATEITEMMENU.
     */
    public static String format(int index, Object arg1) {
        return resources.formatImpl(index, arg1);
    }

    /**
     * Two-argument form, for entries with {0} and {1} such as CONFIRM_ADDOBJECTTOPACKAGE,
     * VETO_CHANGES, IMPORT_JAR_MISMATCH_ERROR and VAL_ERROR.
     */
    public static String format(int index, Object arg1, Object arg2) {
        return resources.formatImpl(index, arg1, arg2);
    }

    /**
     * Three-argument form. No entry in contents uses a {2} placeholder, so every key here needs at
     * most two of these arguments.
     */
    public static String format(int index, Object arg1, Object arg2, Object arg3) {
        return resources.formatImpl(index, arg1, arg2, arg3);
    }

    /**
     * Forwards the key to getIconImpl on the shared instance. The only image-like entry in
     * contents is the relative path at ABOUT_ICON, index 104.
     */
    public static Icon getIcon(int key) {
        return resources.getIconImpl(key);
    }

    /**
     * Same lookup as getIcon, but returns an AWT Image built by getImageImpl from the entry at
     * key, for example the path stored at ABOUT_ICON.
     */
    public static Image getImage(int key) {
        return resources.getImageImpl(key);
    }

    /**
     * Forwards to getMnemonicImpl on the shared instance. In contents, mnemonics appear either as
     * a single-letter entry, like ABOUT_MNEMONIC's "A", or as an ampersand before a letter inside
     * a caption, like "&Deploy...".
     */
    public static char getMnemonic(int key) {
        return resources.getMnemonicImpl(key);
    }

    /**
     * Holds 149 String entries, indexed 0 to 148 to match the constants above, and getContents
     * returns this array to the base class. Trailing comments name the matching constant for most
     * entries, but the help and EJB descriptions rely on order alone. The final entry has no
     * trailing comma, so appending a new one means adding a comma after it and a constant with
     * value 149.
     */
    private static final Object[] contents = {
        // Add string resources here
        "Business Properties", //JBOOPTION_WIZARDNAME = 0;
        "Business Components Properties", //JBOOPTION_WIZARDMENU = 1;
        "Business Components", //BC4J = 2; //wizard name
        "A Business Components Package is a container for your Business Components.  This wizard allows you to create your initial Business Components", //APPWIZARD_DESCRIPTION  = 3;
        "Business Components", //IMPORT_BC4J = 4; //menu item label
        "Import Business Components into the selected project.", //IMPORT_BC4J_TOOLTIP = 5; //menu item tooltip
        "ADF Business Components", //TECH_NAME = 6; //technology name
        "ADF Business Components is the business services API provided by the Oracle Application Development Framework (Oracle ADF).  ADF Business Components governs interaction between the rest of the application and the data stored in the datasource, providing validation, specific services, and other business logic.", //TECH_DESCRIPTION = 7; //technology description
        "Business Components Archive", //ARCHIVE_PROFILE_DISPLAY_NAME = 8;
        "Business Components EJB Session Bean", //EJB_PROFILE_DISPLAY_NAME = 9;
        "Business Components Service Interface", //SDO_PROFILE_DISPLAY_NAME = 10;
        "Launches a wizard from which you can create a profile for deploying Business Components as an EJB session bean to a target application server. \n\nTo enable this option, you must select a Business Components project in the Application Navigator.", //EJB_PROFILE_GALLERY = 11;
        "Creates a profile for deploying Business Components as a Service Interface to a target application server. \n\nTo enable this option, you must select a Business Components project in the Application Navigator.", //SDO_PROFILE_GALLERY = 12;
        "Opens a dialog from which you can create a profile for deploying Business Components as a simple archive. \n\nTo enable this option, you must select a Business Components project in the Application Navigator.", //ARCHIVE_PROFILE_GALLERY = 13;

        "Welcome to the Create Business Components Project Wizard", //WELCOME_MAIN = 14;
        "This wizard will create a project that will contain Business Components.  First, this wizard will ask you to specify the settings for your project.  Then a second wizard will ask you to specify the initial Business Components you wish to create.", //WELCOME_DESCRIPTION = 15;
        "You have completed the description of your new project.", //FINISH_LABEL = 16;
        "When you click the finish button, the wizard will create a new project using the settings you specified.\n\nAfter this wizard is dismissed, the Business Components Package Wizard will be displayed, allowing you to specify the initial Business Components you wish to create.", //FINISH_DESCRIPTION = 17;

        "Load existing Business Components belonging to {0}?", //OPEN_EXISTING = 18;
        "Business Components Project", //BUSINESS_PROJECT = 19;
        "Wizard open error", //WIZARD_OPEN_ERROR = 20;
        "Business Components Package", //APPWIZARDNAME = 21;
        "Business Components Project", //JPRWIZARDNAME = 22;
        "Create Business Components Project", //JPRWIZARDNAME2 = 23;
        "Business Component", //APPWIZARDPROJECTTYPE = 24;
        "This is not a Business Components Project.  Would you like to initialize the project for Business Components first?\n\nThen you will be prompted to create the {0}.", //WIZARDERR1 = 25;
        "There are no Packages in the Business Components Project.  Would you like to create a Business Component Package first?\n\nThen you will be prompted to create the {0}.", //WIZARDERR2 = 26;
        "There are no EJB Packages in the Business Components Project.  Would you like to create a Business Component Package first?\n\nThen you will be prompted to create the {0}.", //WIZARDERR3 = 27;
        "Unable to create {0}, since the default Business Components package is not an EJB package.", //NOT_EJB_BUSINESS_PACKAGE = 28;
        "&Business Components...", //APPWIZARDMENU = 29;
        "Cannot add business components to an Business Components Form or Servlet project.", //DACPROJECTERROR = 30;
        "No active project.", //ACTIVEPROJECTERROR = 31;
        "Business Components Preferences", //OPTIONWIZARDNAME = 32;
        "Business Components Preferences...", //OPTIONWIZARDMENU = 33;
        "This source file belongs to a Business Component.  To delete, remove the Business Component.", //NO_OWNED_OBJECT_DELETE = 34;
        "EJB Application Module",           //SESSIONBEAN_ADDIN = 35;
        "EJB Entity Facade",                //ENTITYBEAN_ADDIN = 36;
        "EJB Entity Facades",               //ENTITYBEANS2_ADDIN = 37;
        "Add Error",                        //ADDERRORTITLE = 38;
        "Error adding file to object node.  Please add to project instead.", //ADDERRORMSG = 39;
        "Delete Error", //DELETEERRORTITLE = 40;
        "Unable to remove component until relationships depending on it are removed first.", //DELETEERRORMSG = 41;
        "Delete Component", //DELETECONTAINERTITLE = 42;
        "Error loading Business Components for project:", //JBOAPP_LOADERROR = 43;
        "Error loading Business Component:", //OBJECTLOADERROR = 44;
        "Unable to load business components.", //BUSINESSOBJECTLOADERROR = 45;
        "Unable to load business components.  The package xml file is not in the proper package.\n\n   {0}", //PACKAGENAMEERROR = 46;
        "Unable to load business components.  The file on the project source path.\n\n   {0}", //SOURCEPATHERROR = 47;
        "Unable to find the file on the source or class path.\n\n{0}\n\n Make sure that the file is on the project source or class path.", //XML_SOURCEPATH_ERROR = 48;
        "The following XML file is on the classpath.  Would you like to add these objects to your project?\n\n   ({0})", //CONFIRM_CLASSPATH_ADDXML = 49;
        "Add this file as a Business Components Project?\n\n   {0}", //CONFIRM_ADDAPPLICATION = 50;
        "Project already contains Business Components.  Unable to add the following file.\n\n   {0}.", //EXISTING_JPX_ERROR = 51;
        "Unable to add business components.\n\n   {0}", //XML_ADD_ERROR = 52;
        "The component represented by this file is already defined.\n   {0}", //ALREADY_DEFINED = 53;
        "Add the following package as a Business Component?\n\n   {0}", //CONFIRM_ADDPACKAGE = 54;
        "Add component to package?\n\n   {0} -> {1}", //CONFIRM_ADDOBJECTTOPACKAGE = 55;
        "Unable to add component to package.\n\n   {0} -> {1}", //OBJECT_ADD_ERROR  = 56;
        "Unable to modify or delete {0}.  It is owned by the Business Component {1}.", //VETO_CHANGES = 57;
        "Project can only contain one Business Component Project (jpx file).", //TWO_JPX_VETO = 58;
        "Business Component Project is already owned by project.\n\n {0} -> {1}", //OWNED_JPX_VETO = 59;
        "Unable to remove or rename EJB Module.  There are Business Component Session Beans contained in it.", //EJB_MODULE_VETO = 60;
        "Unable to remove or rename or add additional interfaces for this EJB Session Bean.  It depends on a Business Component App Module.", //EJB_MODEL_VETO = 61;
        "&Deploy...", //DEPLOYMENU = 62;
        "Business Components Deplo&yment...", //BC_DEPLOYMENU = 63
        "Deployment", //DEPLOYSUBMENU = 64;
        "New", //NEWSUBMENU = 65;
        "Runtime Deployment Profiles", //RTDEPLOYMENU = 66;
        "Deployment Makefile...", //MAKEFILEMENU = 67;
        "Deploy Business Components...", //QUICKDEPLOYMENU               = 68;
        
        "Error invoking menu action:",                  //MENU_ACTION_ERROR = 69;
        "Viewlink cannot be edited as one of the linked View is missing!", //LINKEND_LOADERROR = 70
        "Association cannot be edited as one of the associated Entity is missing!", //ASSOCEND_LOADERROR = 71
        "Register Rules", //RegisterRulesDialogTitle = 72;
        "New {0}...",                                   //CREATEITEMMENU = 73;
        "New Business C&omponents...",                             //NEW_JBO_ITEM = 74;
        "N&ew Business Components EJB Package...",                       //NEW_JBOBEAN_ITEM = 75;
        "Must select a Business Components XML file to import.",        //NOT_XML_FILE = 76;
        "Import Business Components XML File",      //IMPORT_LABEL = 77;
        "Business Components Files",                    //XML_FILTER_LABEL = 78;
        "Unable to import package.  This file is not a Business Components XML file.\n\n{0}",  //IMPORT_PACKAGE_ERROR1 = 79;
        "Unable to add this file as a business component.  There is already a business component with the same name in the project.\n\n{0}",    //IMPORT_PACKAGE_ERROR2 = 80;
        "Unable to add this file as a business component.  It is already part of a business components project.\n\n{0}", //IMPORT_PACKAGE_ERROR3 = 81;
        "The business components in the following package were successfully imported.\n\n{0}",                          //SUCCESSFUL_IMPORT = 82;
        "Unable to add the following package(s) since they were already defined in the project.",           //OLD_PKGS_ERROR = 83;
        "Unable to find the jar file on the source or class path.\n\n{0}\n\n Would you like to add it as a library to the project?", //IMPORT_JAR_QUESTION = 84;
        "The following jar file contains no Business Component Project files (jpx) to import.", //NO_JPX_ERROR = 85;
        "Business Components Archives", //JAR_FILTER_LABEL   = 86;
        "The selected file does not match the imported business components archive name.  Would you like to use the selected file instead?\n\nExpected: {0}\nSelected: {1}", //IMPORT_JAR_MISMATCH_ERROR = 87;
        "The selected file does not contain the business components project.  \n\nFile: {0}\nBusiness Component: {1}", //IMPORT_JAR_NO_JPX_ERROR = 88;
        "Find Archive: {0}", //FIND_IMPORT_JAR_LABEL = 89;
        "This project already contains business components in the following package.  Unable to import the package.", //EXISTING_PKG_ERROR = 90;
        "Unable to import the specified jar file.  It does not exist.", //NO_JAR_ERROR = 91;
        
        "ADF BC Pro&ject Load Stats", //APP_LOADING_DIAGNOSTIC = 92;
        "ADF BC Global Load S&tats", //APP_LOADING_DIAGNOSTIC_ALL = 93;
        "Business Components Test", //TESTER_WAIT_TITLE = 94;
        "Initializing the Business Components Browser", //TESTER_WAIT_TEXT = 95;

        "&Configurations...", //CONFIGMENU = 96;
        "Generate &Web Service Class", //CREATEWEBSERVICECLASS = 97;
        "Error in creating Web Service Class", //CREATEWEBSERVICECLASS_ERROR = 98;
        "{0} exists. Overwrite?", //MSG_OVERWRITE_EXISTING_FILE = 99;        
        
        // About
        "ADF Business Components", // JBO_VERSION_LABEL = 100;
        "About...", // JBO_ABOUT = 101;
        "About", // ABOUT = 102;
        "A",// ABOUT_MNEMONIC = 103;
        "images/about.gif", //ABOUT_ICON = 104

        // context-sensitive help
        "To enable this option, you must select a project in the Application Navigator. Before you can finish creating the new view object, you will be prompted to select (or create) a database connection.",
        "To enable this option, you must select an application, a project, or a file within a project in the Application Navigator. Before you can finish creating the new project, you will be prompted to select (or create) a database connection.",
        "To enable this option, you must select a project in the Application Navigator.",
        "To enable this option, you must select a project in the Application Navigator. Before you can finish creating the new custom domain, you will be prompted to select (or create) a database connection.",
        "To enable this option, you must select a project in the Application Navigator. Before you can finish creating the new property set, you will be prompted to select (or create) a database connection.",
        "To enable this option, you must select a project in the Application Navigator. Before you can finish creating the new application module, you will be prompted to select (or create) a database connection.",
        "To enable this option, you must select a project in the Application Navigator. Before you can finish creating the new association, you will be prompted to select (or create) a database connection.",
        "To enable this option, you must select a project in the Application Navigator. Before you can finish creating the new view link, you will be prompted to select (or create) a database connection.",
        "To enable this option, you must select a project in the Application Navigator. Before you can finish creating the components, you will be prompted to select (or create) a database connection.",
        "To enable this option, you must select a project in the Application Navigator. Before you can finish creating the new components, you will be prompted to select (or create) a database connection.",
        "To enable this option, you must select a project in the Application Navigator. Before you can finish creating the new entity object, you will be prompted to select (or create) a database connection.",

        "Launches the Create Business Components from Tables wizard, which allows you to create a package of Business Components that implement J2EE design patterns for binding UIs to Entity Beans.", // EJB_BC4J_PACKAGE_DESCRIPTION = 116;
        "Launches the Create EJB Application Module wizard, which allows you to create an Application Module that is remotely deployable as an EJB Session Bean. Use EJB Application Modules to provide session bean facades that assemble and organize local EJB Entity Facades and to provide business service methods.", // EJB_APP_MODULE_DESCRIPTION = 117;
        "Launches the Create EJB Entity Facade wizard, which allows you to create an EJB Entity Facade, a data transfer object based on an entity bean. EJB Entity Facades implement the J2EE Generic Attribute Access pattern and allow you to customize the shape of an entity bean for presentation.", // EJB_ENTITY_DESCRIPTION = 118;

        "Launches the Create EJB Finder View Object wizard, which allows you to create an EJB Finder View Object. This is a factory that creates a list of EJB Entity Facades based on an Entity Bean finder method.",
        "Launches the Create EJB Finder View Link wizard, which allows you to create an EJB Finder View Link.  Use EJB Finder View Links to coordinate hierarchies between related EJB Finder View Objects.",

        "Launches the Create Business Components Project wizard, which allows you to create a project containing Business Components that implement Java EE design patterns.", //BC4J_PROJECT_DESCRIPTION = 121
        "Launches the Create Business Components Package wizard, which allows you to create a package of Business Components that handle data access, business rules, queries, transaction handling, and communication with clients.", //BC4J_PACKAGE_DESCRIPTION = 122
        "Launches the Create Application Module wizard, which allows you to create an application module. Use application modules to assemble and organize view objects, to handle transactions, and to provide business service methods.", //APP_MODULE_DESCRIPTION = 123
        "Launches the Create Association wizard, which allows you to create an association. Use associations to specify relationships between entity objects and to represent referential integrity (foreign key) constraints.", //ASSOC_DESCRIPTION = 124
        "Launches the Create Domain wizard, which allows you to create a custom domain. Use custom domains to represent complex datatypes (such as Oracle object types) or to implement type-level validation.", //DOMAIN_DESCRIPTION = 125
        "Launches the Create Entity Object wizard, which allows you to create an entity object.  Use entity objects to represent tables or UML entities and to implement business rules.", //ENTITY_DESCRIPTION = 126
        "Launches the Create View Link wizard, which allows you to create a view link.  Use view links to coordinate hierarchies between related view objects.", //VIEWLINK_DESCRIPTION = 127
        "Launches the Create View Object wizard, which allows you to create a view object. Use view objects to retrieve data from a data source and to expose and shape the data for clients.", //VIEW_DESCRIPTION = 128
        "Launches the Create Property Set Dialog, which allows you to create a custom Property Set. Use Property Sets to define a bag of properties or hints that can be used by Attributes and Bindings.", //PROPERTYSET_DESCRIPTION = 129
        "Launches the Create Business Components from Tables wizard, which allows you to create multiple entity objects and other Business Components from database tables.  Use entity objects to represent tables or UML entities and to implement business rules.", //PKENTITY_DESCRIPTION = 130;
        "Launches the Create Default Data Model Components wizard, which allows you to create default data model components based on existing entity objects.  Data model components are view objects, view links, and application modules.", //PKDATAMODEL_DESCRIPTION = 131;
        "Launches the Create EJB Entity Facade Objects wizard, which allows you to create multiple EJB Entity Facades, EJB Entity Views, and EJB Application Modules.  EJB Entity Facades implement the J2EE Generic Attribute Access pattern and allow you to customize the shape of an entity bean for presentation.", // PKFACADE_DESCRIPTION = 132

        "Business Components from Tables", // PKENTITYWIZARDNAME = 133;
        "Default Data Model Components", // PKDATAMODELWIZARDNAME = 134;
        "EJB Entity Facade Objects", // PKFACADEWIZARDNAME = 135;
        
        "{0} - Structure", //EXPLORER_TREE_STRUCTURE_ADA = 136;
        "Business Component", //EXPLORER_BC4J_LONGER = 137
        "EJB Finder View Link", //ENTITYBEANVL_ADDIN = 138;
        "Entity Business Logic Unit", //BUSLOGIC_UNIT = 139
        "Launches the Create Business Logic Unit dialog, which allows you to create a business logic unit.\n\nTo enable this option, you must select a project or a file within a project in the Navigator.", //BUSLOGIC_UNIT_DESCRIPTION = 140
        "Validating Business Component: {0}", //VALIDATEOBJECT = 141
        "{0}: {1}", //VAL_ERROR = 142
        "Validation Rule", //VALIDATION_RULE = 143
        "Launches the Create Validation Rule dialog, which allows you to create a validation rule class.\n\nTo enable this option, you must select a project or a file within a project in the Navigator.", //VALIDATION_RULE_DESCRIPTION = 144
        "UNABLE TO PROCEED WITH THE MIGRATION OF {0} BECAUSE IT IS A READ-ONLY FILE", //READ_ONLY_FILE_ERROR2  = 145
        "Select an instance to edit", //RENAME_DISABLED = 146
        "Rename {0}", // RENAME_ENABLED = 147;
        "XML Migration Error: {0}" //MIGRATION_ERROR = 148;
    };
}
