/*
 * Holds the English text for the Business Components design-time screens, menus, wizards and error
 * dialogs as one fixed table. Each public int constant names a slot, and getContents returns the
 * private contents array, whose order gives each slot its text. The 149 strings run from index 0
 * to 148 with no gaps, so constant values and array positions must change together. Texts with {0}
 * or {1} use the placeholder form of java.text.MessageFormat and need callers to supply the
 * values. Nothing here changes after class initialization.
 */
package oracle.jbo.dt.jdevx.ui;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Being final, the class cannot be subclassed to add or replace entries. Its int constants are
 * compile-time constants, which Java copies into any class that uses them. Renumbering a constant
 * therefore means recompiling those classes as well as moving its string.
 */
public final class Res_en extends ArrayResourceBundle

{
    //Wizard name
    static public final int JBOOPTION_WIZARDNAME = 0;
    /**
     * Slots 0 and 1 read "Business Properties" and "Business Components Properties". They are
     * separate entries, so rewording the text at 1 leaves the text at 0 unchanged.
     */
    static public final int JBOOPTION_WIZARDMENU = 1;
    /**
     * BC4J (2) and IMPORT_BC4J (4) map to identical text, "Business Components". Because each use
     * has its own slot, either can be reworded alone.
     */
    static public final int BC4J = 2;
    static public final int APPWIZARD_DESCRIPTION = 3;   
    static public final int IMPORT_BC4J = 4;   
    /**
     * Index 5 closes the first group, and TECH_NAME continues at 6. Each group below picks up
     * where the previous one ended, which keeps the array free of unused slots.
     */
    static public final int IMPORT_BC4J_TOOLTIP = 5;   
    //Technology extension
    static public final int TECH_NAME = 6;
    /**
     * TECH_DESCRIPTION (7) has no placeholders. The text at 6 is repeated word for word at
     * JBO_VERSION_LABEL (100).
     */
    static public final int TECH_DESCRIPTION = 7;
    static public final int ARCHIVE_PROFILE_DISPLAY_NAME = 8;
    static public final int EJB_PROFILE_DISPLAY_NAME = 9;   
    static public final int SDO_PROFILE_DISPLAY_NAME = 10;   
    /**
     * Display names and gallery texts are not ordered alike: ARCHIVE_PROFILE_DISPLAY_NAME is 8
     * while ARCHIVE_PROFILE_GALLERY is 13, and the EJB pair is 9 and 11. Each gallery text puts
     * "\n\n" before its last sentence, which leaves a blank line before the selection requirement.
     */
    static public final int EJB_PROFILE_GALLERY = 11;
    static public final int SDO_PROFILE_GALLERY = 12;   
    static public final int ARCHIVE_PROFILE_GALLERY = 13;
    //Application Wizard
    static public final int WELCOME_MAIN = 14;
    static public final int WELCOME_DESCRIPTION = 15;
    static public final int FINISH_LABEL = 16;
    static public final int FINISH_DESCRIPTION = 17;
    /**
     * OPEN_EXISTING (18) takes one argument. Formatting it with "Proj1" yields "Load existing
     * Business Components belonging to Proj1?".
     */
    static public final int OPEN_EXISTING = 18;
    /**
     * BUSINESS_PROJECT (19) and JPRWIZARDNAME (22) hold the same words in separate slots.
     */
    static public final int BUSINESS_PROJECT = 19;
    /**
     * WIZARD_OPEN_ERROR (20) is a bare title with no placeholder and carries no detail of its own.
     */
    static public final int WIZARD_OPEN_ERROR = 20;
    //Extension
    static public final int APPWIZARDNAME = 21;
    static public final int JPRWIZARDNAME = 22;
    /**
     * JPRWIZARDNAME2 (23) puts "Create " in front of the text at 22. The two can diverge because
     * they are distinct entries.
     */
    static public final int JPRWIZARDNAME2 = 23;
    static public final int APPWIZARDPROJECTTYPE = 24;
    /**
     * WIZARDERR1 to WIZARDERR3 (25 to 27) each end with "create the {0}." They differ only in what
     * is missing: a Business Components project, any package, or an EJB package. With {0} set to
     * "View Object", WIZARDERR2 ends "prompted to create the View Object."
     */
    static public final int WIZARDERR1 = 25;
    static public final int WIZARDERR2 = 26;
    static public final int WIZARDERR3 = 27;
    /**
     * NOT_EJB_BUSINESS_PACKAGE (28) also takes one argument, placed right after "Unable to
     * create".
     */
    static public final int NOT_EJB_BUSINESS_PACKAGE = 28;
    /**
     * APPWIZARDMENU (29) stores "&Business Components..." with the & in place. Strings are
     * returned exactly as stored, so removing or moving an & changes the text consumers receive.
     * The same holds for 62, 63, 74, 75, 92, 93, 96 and 97.
     */
    static public final int APPWIZARDMENU = 29;
    static public final int DACPROJECTERROR = 30;
    static public final int ACTIVEPROJECTERROR = 31;
    /**
     * OPTIONWIZARDNAME (32) and OPTIONWIZARDMENU (33) differ only by the trailing "..." on 33.
     */
    static public final int OPTIONWIZARDNAME = 32;
    static public final int OPTIONWIZARDMENU = 33;    
    static public final int NO_OWNED_OBJECT_DELETE = 34;
    static public final int SESSIONBEAN_ADDIN = 35;
    static public final int ENTITYBEAN_ADDIN = 36;
    static public final int ENTITYBEANS2_ADDIN = 37;
    /**
     * Error texts here come in title and message pairs: ADDERRORTITLE 38 with ADDERRORMSG 39, and
     * DELETEERRORTITLE 40 with DELETEERRORMSG 41. DELETECONTAINERTITLE (42) has no message slot
     * beside it.
     */
    static public final int ADDERRORTITLE = 38;
    static public final int ADDERRORMSG = 39;
    static public final int DELETEERRORTITLE = 40;
    static public final int DELETEERRORMSG = 41;
    static public final int DELETECONTAINERTITLE = 42;
    /**
     * JBOAPP_LOADERROR (43) and OBJECTLOADERROR (44) end in a colon and hold no placeholder, so
     * any name shown after them is not part of these strings.
     */
    static public final int JBOAPP_LOADERROR = 43;
    static public final int OBJECTLOADERROR = 44;
    static public final int BUSINESSOBJECTLOADERROR = 45;
    /**
     * PACKAGENAMEERROR (46) and SOURCEPATHERROR (47) repeat the sentence at 45, then add a blank
     * line and an indented {0}. With "pkg/Dept.xml" the message ends "\n\n   pkg/Dept.xml".
     */
    static public final int PACKAGENAMEERROR = 46;
    static public final int SOURCEPATHERROR = 47;
    static public final int XML_SOURCEPATH_ERROR = 48;
    /**
     * CONFIRM_CLASSPATH_ADDXML (49) wraps its argument in parentheses, unlike the other indented
     * arguments in this group.
     */
    static public final int CONFIRM_CLASSPATH_ADDXML = 49;
    static public final int CONFIRM_ADDAPPLICATION = 50;
    static public final int EXISTING_JPX_ERROR = 51;
    static public final int XML_ADD_ERROR = 52;
    static public final int ALREADY_DEFINED = 53;
    static public final int CONFIRM_ADDPACKAGE = 54;
    /**
     * CONFIRM_ADDOBJECTTOPACKAGE (55) and OBJECT_ADD_ERROR (56) take two arguments shown as "{0}
     * -> {1}". With "a" and "b" the last line reads "   a -> b". OWNED_JPX_VETO (59) uses the same
     * two-argument layout.
     */
    static public final int CONFIRM_ADDOBJECTTOPACKAGE = 55;
    static public final int OBJECT_ADD_ERROR = 56;
    /**
     * VETO_CHANGES (57) places {0} after "modify or delete" and {1} after "Business Component".
     * Passing the arguments in the other order swaps the two names in the sentence.
     */
    static public final int VETO_CHANGES = 57;
    static public final int TWO_JPX_VETO = 58;
    static public final int OWNED_JPX_VETO = 59;
    static public final int EJB_MODULE_VETO = 60;
    static public final int EJB_MODEL_VETO = 61;
    static public final int DEPLOYMENU = 62;
    static public final int BC_DEPLOYMENU = 63;
    static public final int DEPLOYSUBMENU = 64;
    static public final int NEWSUBMENU = 65;
    static public final int RTDEPLOYMENU = 66;
    static public final int MAKEFILEMENU = 67;
    static public final int QUICKDEPLOYMENU = 68;
    /**
     * MENU_ACTION_ERROR (69), like 43 and 44, ends in a colon without a placeholder.
     */
    static public final int MENU_ACTION_ERROR = 69;    
    static public final int LINKEND_LOADERROR = 70;
    static public final int ASSOCEND_LOADERROR = 71;
    /**
     * RegisterRulesDialogTitle (72) breaks the upper-case naming used by the other constants but
     * indexes the array the same way. Its text is "Register Rules".
     */
    static public final int RegisterRulesDialogTitle = 72;
    /**
     * CREATEITEMMENU (73) wraps one argument: with "View Object" it reads "New View Object...".
     */
    static public final int CREATEITEMMENU = 73;
    static public final int NEW_JBO_ITEM = 74;
    static public final int NEW_JBOBEAN_ITEM = 75;
    //Import Package
    static public final int NOT_XML_FILE = 76;
    /**
     * IMPORT_LABEL (77) and XML_FILTER_LABEL (78) follow NOT_XML_FILE (76), which has no argument.
     * The three errors after them each end with a blank line and {0}.
     */
    static public final int IMPORT_LABEL = 77;    
    static public final int XML_FILTER_LABEL = 78;
    static public final int IMPORT_PACKAGE_ERROR1 = 79;       
    static public final int IMPORT_PACKAGE_ERROR2 = 80;       
    static public final int IMPORT_PACKAGE_ERROR3 = 81;       
    static public final int SUCCESSFUL_IMPORT = 82;    
    /**
     * OLD_PKGS_ERROR (83) says "package(s)" but has no placeholder, so the packages themselves are
     * not part of this string.
     */
    static public final int OLD_PKGS_ERROR = 83;    
    //Import Archive
    static public final int IMPORT_JAR_QUESTION = 84; 
    /**
     * NO_JPX_ERROR (85) ends in a period and has no placeholder. IMPORT_JAR_QUESTION (84) before
     * it sets its {0} on a line of its own, between blank lines.
     */
    static public final int NO_JPX_ERROR = 85;       
    static public final int JAR_FILTER_LABEL = 86;   
    /**
     * IMPORT_JAR_MISMATCH_ERROR (87) takes two arguments on separate lines: {0} after "Expected: "
     * and {1} after "Selected: ". With "a.jar" and "b.jar" the message ends "Expected:
     * a.jar\nSelected: b.jar". IMPORT_JAR_NO_JPX_ERROR (88) uses the same layout with "File:" and
     * "Business Component:".
     */
    static public final int IMPORT_JAR_MISMATCH_ERROR = 87; 
    static public final int IMPORT_JAR_NO_JPX_ERROR = 88; 
    /**
     * FIND_IMPORT_JAR_LABEL (89) yields "Find Archive: x.jar" when its argument is "x.jar".
     */
    static public final int FIND_IMPORT_JAR_LABEL = 89; 
    static public final int EXISTING_PKG_ERROR = 90; 
    static public final int NO_JAR_ERROR = 91; 
    //Stats
    static public final int APP_LOADING_DIAGNOSTIC = 92;
    static public final int APP_LOADING_DIAGNOSTIC_ALL = 93;
    //Tester
    static public final int TESTER_WAIT_TITLE = 94;
    static public final int TESTER_WAIT_TEXT = 95;
    /**
     * CONFIGMENU (96) sits after the tester strings but holds the label "&Configurations...".
     */
    static public final int CONFIGMENU = 96;
    //Create Web Service Class
    static public final int CREATEWEBSERVICECLASS = 97;       
    static public final int CREATEWEBSERVICECLASS_ERROR = 98;       
    /**
     * MSG_OVERWRITE_EXISTING_FILE (99) starts with its argument: "Dept.java" gives "Dept.java
     * exists. Overwrite?".
     */
    static public final int MSG_OVERWRITE_EXISTING_FILE = 99;       
    static public final int JBO_VERSION_LABEL = 100;       
    static public final int JBO_ABOUT = 101;       
    /**
     * ABOUT (102) and ABOUT_MNEMONIC (103) are separate slots. Slot 103 holds only the letter "A",
     * which is the first letter of the text at 102.
     */
    static public final int ABOUT = 102;       
    static public final int ABOUT_MNEMONIC = 103;       
    /**
     * ABOUT_ICON (104) holds the relative path "images/about.gif" rather than display text.
     * Editing it changes the path handed to whatever loads the image, not any visible wording.
     */
    static public final int ABOUT_ICON = 104;       

    /**
     * Slots 105 to 115 are eleven "To enable this option" texts in the order of their constants:
     * view object, project, plain, domain, property set, application module, association, view
     * link, two component texts, then entity object. All but 107 add a sentence about selecting a
     * database connection, and only 106 asks for an application, project or file.
     */
    static public final int BC4J_VO_ENABLE_DESCRIPTION = 105;
    static public final int BC4J_PROJECT_ENABLE_DESCRIPTION = 106;
    static public final int BC4J_ENABLE_DESCRIPTION = 107;
    static public final int BC4J_DOMAIN_ENABLE_DESCRIPTION = 108;
    static public final int BC4J_PROPERTYSET_ENABLE_DESCRIPTION = 109;
    static public final int BC4J_AM_ENABLE_DESCRIPTION = 110;
    static public final int BC4J_AS_ENABLE_DESCRIPTION = 111;
    static public final int BC4J_VL_ENABLE_DESCRIPTION = 112;
    static public final int BC4J_PKENTITY_ENABLE_DESCRIPTION = 113;
    static public final int BC4J_PK_ENABLE_DESCRIPTION = 114;
    static public final int BC4J_EO_ENABLE_DESCRIPTION = 115;
    /**
     * EJB_BC4J_PACKAGE_DESCRIPTION (116) closes the enable block numerically. It holds a "Launches
     * ..." description, like the EJB texts that follow at 117 to 120.
     */
    static public final int EJB_BC4J_PACKAGE_DESCRIPTION = 116;

    static public final int EJB_APP_MODULE_DESCRIPTION = 117;
    static public final int EJB_ENTITY_DESCRIPTION = 118;
    static public final int EJB_VIEW_DESCRIPTION = 119;
    static public final int EJB_VIEWLINK_DESCRIPTION = 120;

    /**
     * The descriptions from 121 to 132 each begin "Launches the Create ..." and name the wizard or
     * dialog they describe. Only 129 says "Dialog" instead of "wizard".
     */
    static public final int BC4J_PROJECT_DESCRIPTION = 121;
    static public final int BC4J_PACKAGE_DESCRIPTION = 122;
    static public final int APP_MODULE_DESCRIPTION = 123;
    static public final int ASSOC_DESCRIPTION = 124;
    static public final int DOMAIN_DESCRIPTION = 125;
    static public final int ENTITY_DESCRIPTION = 126;
    static public final int VIEWLINK_DESCRIPTION = 127;
    static public final int VIEW_DESCRIPTION = 128;
    static public final int PROPERTYSET_DESCRIPTION = 129;
    /**
     * PKENTITY_DESCRIPTION, PKDATAMODEL_DESCRIPTION and PKFACADE_DESCRIPTION (130 to 132) pair
     * with the wizard names three slots later. For example, 130 pairs with PKENTITYWIZARDNAME 133,
     * "Business Components from Tables", and likewise 131 with 134 and 132 with 135.
     */
    static public final int PKENTITY_DESCRIPTION = 130;
    static public final int PKDATAMODEL_DESCRIPTION = 131;
    static public final int PKFACADE_DESCRIPTION = 132;
    static public final int PKENTITYWIZARDNAME = 133;
    static public final int PKDATAMODELWIZARDNAME = 134;
    static public final int PKFACADEWIZARDNAME = 135;

    /**
     * EXPLORER_TREE_STRUCTURE_ADA (136) appends " - Structure" to its argument: "Dept" gives "Dept
     * - Structure".
     */
    static public final int EXPLORER_TREE_STRUCTURE_ADA = 136;
    /**
     * EXPLORER_BC4J_LONGER (137) holds the same text as APPWIZARDPROJECTTYPE (24), "Business
     * Component".
     */
    static public final int EXPLORER_BC4J_LONGER = 137;

    /**
     * Although named like the ADDIN constants at 35 to 37, ENTITYBEANVL_ADDIN takes the next free
     * value, 138. Adding at the next free value avoids renumbering any existing entry.
     */
    static public final int ENTITYBEANVL_ADDIN = 138;

    // Business Rule Unit
    static public final int BUSLOGIC_UNIT = 139;
    /**
     * BUSLOGIC_UNIT_DESCRIPTION (140) and VALIDATION_RULE_DESCRIPTION (144) put "\n\n" before the
     * selection requirement, like the gallery texts at 11 to 13.
     */
    static public final int BUSLOGIC_UNIT_DESCRIPTION = 140;
    /**
     * VALIDATEOBJECT (141) gives "Validating Business Component: Dept" for the argument "Dept".
     */
    static public final int VALIDATEOBJECT = 141;
    /**
     * VAL_ERROR (142) is only "{0}: {1}", so all of its wording comes from the two arguments.
     * "Dept" and "bad value" give "Dept: bad value".
     */
    static public final int VAL_ERROR = 142;
    static public final int VALIDATION_RULE = 143;
    static public final int VALIDATION_RULE_DESCRIPTION = 144;
    /**
     * READ_ONLY_FILE_ERROR2 (145) is stored entirely in upper case with one argument. The case is
     * part of the string and is returned as written.
     */
    static public final int READ_ONLY_FILE_ERROR2 = 145;
    
    /**
     * RENAME_DISABLED (146) and RENAME_ENABLED (147) hold unrelated texts. Only 147 takes an
     * argument, as in "Rename Dept".
     */
    static public final int RENAME_DISABLED = 146;
    static public final int RENAME_ENABLED = 147;
    /**
     * MIGRATION_ERROR (148) maps to the last array entry, so the array holds exactly 149 strings.
     * A new string goes at the end of contents with the constant 149. Inserting it earlier would
     * shift every later entry and make existing constants return the wrong text.
     */
    static public final int MIGRATION_ERROR = 148;


    /**
     * Returns the private contents array itself, not a copy, so every call yields the same
     * 149-element object. Nothing else in the class supplies text.
     */
    protected Object[] getContents()
    {
        // contents is set during class initialization, which completes before any instance method
        // can run, so the value returned here is never null.
        return contents;
    }

    // Indexed by the constants above
    private static final Object[] contents = {
            "Business Properties",
            "Business Components Properties",
            "Business Components",
            "A Business Components Package is a container for your Business Components.  This wizard allows you to create your initial Business Components",
            "Business Components",
            "Import Business Components into the selected project.",
            "ADF Business Components",
            "ADF Business Components is the business services API provided by the Oracle Application Development Framework (Oracle ADF).  ADF Business Components governs interaction between the rest of the application and the data stored in the datasource, providing validation, specific services, and other business logic.",
            "Business Components Archive",
            "Business Components EJB Session Bean",
            "Business Components Service Interface",
            "Launches a wizard from which you can create a profile for deploying Business Components as an EJB session bean to a target application server. \n\nTo enable this option, you must select a Business Components project in the Application Navigator.",
            "Creates a profile for deploying Business Components as a Service Interface to a target application server. \n\nTo enable this option, you must select a Business Components project in the Application Navigator.",
            "Opens a dialog from which you can create a profile for deploying Business Components as a simple archive. \n\nTo enable this option, you must select a Business Components project in the Application Navigator.",
            
            "Welcome to the Create Business Components Project Wizard",
            "This wizard will create a project that will contain Business Components.  First, this wizard will ask you to specify the settings for your project.  Then a second wizard will ask you to specify the initial Business Components you wish to create.",
            "You have completed the description of your new project.",
            "When you click the finish button, the wizard will create a new project using the settings you specified.\n\nAfter this wizard is dismissed, the Business Components Package Wizard will be displayed, allowing you to specify the initial Business Components you wish to create.",
            "Load existing Business Components belonging to {0}?",
            "Business Components Project",
            "Wizard open error",
            "Business Components Package",
            "Business Components Project",
            "Create Business Components Project",
            "Business Component",
            "This is not a Business Components Project.  Would you like to initialize the project for Business Components first?\n\nThen you will be prompted to create the {0}.",
            "There are no Packages in the Business Components Project.  Would you like to create a Business Component Package first?\n\nThen you will be prompted to create the {0}.",
            "There are no EJB Packages in the Business Components Project.  Would you like to create a Business Component Package first?\n\nThen you will be prompted to create the {0}.",
            "Unable to create {0}, since the default Business Components package is not an EJB package.",
            "&Business Components...",
            "Cannot add business components to an Business Components Form or Servlet project.",
            "No active project.",
            "Business Components Preferences",
            "Business Components Preferences...",
            "This source file belongs to a Business Component.  To delete, remove the Business Component.",
            "EJB Application Module",
            "EJB Entity Facade",
            "EJB Entity Facades",
            "Add Error",
            "Error adding file to object node.  Please add to project instead.",
            "Delete Error",
            "Unable to remove component until relationships depending on it are removed first.",
            "Delete Component",
            "Error loading Business Components for project:",
            "Error loading Business Component:",
            "Unable to load business components.",
            "Unable to load business components.  The package xml file is not in the proper package.\n\n   {0}",
            "Unable to load business components.  The file on the project source path.\n\n   {0}",
            "Unable to find the file on the source or class path.\n\n{0}\n\n Make sure that the file is on the project source or class path.",
            "The following XML file is on the classpath.  Would you like to add these objects to your project?\n\n   ({0})",
            "Add this file as a Business Components Project?\n\n   {0}",
            "Project already contains Business Components.  Unable to add the following file.\n\n   {0}.",
            "Unable to add business components.\n\n   {0}",
            "The component represented by this file is already defined.\n   {0}",
            "Add the following package as a Business Component?\n\n   {0}",
            "Add component to package?\n\n   {0} -> {1}",
            "Unable to add component to package.\n\n   {0} -> {1}",
            "Unable to modify or delete {0}.  It is owned by the Business Component {1}.",
            "Project can only contain one Business Component Project (jpx file).",
            "Business Component Project is already owned by project.\n\n {0} -> {1}",
            "Unable to remove or rename EJB Module.  There are Business Component Session Beans contained in it.",
            "Unable to remove or rename or add additional interfaces for this EJB Session Bean.  It depends on a Business Component App Module.",
            "&Deploy...",
            "Business Components Deplo&yment...",
            "Deployment",
            "New",
            "Runtime Deployment Profiles",
            "Deployment Makefile...",
            "Deploy Business Components...",
            "Error invoking menu action:",
            "Viewlink cannot be edited as one of the linked View is missing!",
            "Association cannot be edited as one of the associated Entity is missing!",
            "Register Rules",
            "New {0}...",
            "New Business C&omponents...", 
            "N&ew Business Components EJB Package...",
            "Must select a Business Components XML file to import.",
            "Import Business Components XML File",
            "Business Components Files",
            "Unable to import package.  This file is not a Business Components XML file.\n\n{0}",
            "Unable to add this file as a business component.  There is already a business component with the same name in the project.\n\n{0}",
            "Unable to add this file as a business component.  It is already part of a business components project.\n\n{0}",
            "The business components in the following package were successfully imported.\n\n{0}",
            "Unable to add the following package(s) since they were already defined in the project.",
            "Unable to find the jar file on the source or class path.\n\n{0}\n\n Would you like to add it as a library to the project?",
            "The following jar file contains no Business Component Project files (jpx) to import.",
            "Business Components Archives",
            "The selected file does not match the imported business components archive name.  Would you like to use the selected file instead?\n\nExpected: {0}\nSelected: {1}",
            "The selected file does not contain the business components project.  \n\nFile: {0}\nBusiness Component: {1}",
            "Find Archive: {0}",
            "This project already contains business components in the following package.  Unable to import the package.",
            "Unable to import the specified jar file.  It does not exist.",
            "ADF BC Pro&ject Load Stats",
            "ADF BC Global Load S&tats",
            "Business Components Test",
            "Initializing the Business Components Browser",
            "&Configurations...",
            "Generate &Web Service Class",
            "Error in creating Web Service Class",
            "{0} exists. Overwrite?",
            "ADF Business Components",
            "About...",
            "About",
            "A",
            "images/about.gif",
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
            "Launches the Create Business Components from Tables wizard, which allows you to create a package of Business Components that implement J2EE design patterns for binding UIs to Entity Beans.",
            "Launches the Create EJB Application Module wizard, which allows you to create an Application Module that is remotely deployable as an EJB Session Bean. Use EJB Application Modules to provide session bean facades that assemble and organize local EJB Entity Facades and to provide business service methods.",
            "Launches the Create EJB Entity Facade wizard, which allows you to create an EJB Entity Facade, a data transfer object based on an entity bean. EJB Entity Facades implement the J2EE Generic Attribute Access pattern and allow you to customize the shape of an entity bean for presentation.",
            "Launches the Create EJB Finder View Object wizard, which allows you to create an EJB Finder View Object. This is a factory that creates a list of EJB Entity Facades based on an Entity Bean finder method.",
            "Launches the Create EJB Finder View Link wizard, which allows you to create an EJB Finder View Link.  Use EJB Finder View Links to coordinate hierarchies between related EJB Finder View Objects.",
            "Launches the Create Business Components Project wizard, which allows you to create a project containing Business Components that implement Java EE design patterns.",
            "Launches the Create Business Components Package wizard, which allows you to create a package of Business Components that handle data access, business rules, queries, transaction handling, and communication with clients.",
            "Launches the Create Application Module wizard, which allows you to create an application module. Use application modules to assemble and organize view objects, to handle transactions, and to provide business service methods.",
            "Launches the Create Association wizard, which allows you to create an association. Use associations to specify relationships between entity objects and to represent referential integrity (foreign key) constraints.",
            "Launches the Create Domain wizard, which allows you to create a custom domain. Use custom domains to represent complex datatypes (such as Oracle object types) or to implement type-level validation.",
            "Launches the Create Entity Object wizard, which allows you to create an entity object.  Use entity objects to represent tables or UML entities and to implement business rules.",
            "Launches the Create View Link wizard, which allows you to create a view link.  Use view links to coordinate hierarchies between related view objects.",
            "Launches the Create View Object wizard, which allows you to create a view object. Use view objects to retrieve data from a data source and to expose and shape the data for clients.",
            "Launches the Create Property Set Dialog, which allows you to create a custom Property Set. Use Property Sets to define a bag of properties or hints that can be used by Attributes and Bindings.",
            "Launches the Create Business Components from Tables wizard, which allows you to create multiple entity objects and other Business Components from database tables.  Use entity objects to represent tables or UML entities and to implement business rules.",
            "Launches the Create Default Data Model Components wizard, which allows you to create default data model components based on existing entity objects.  Data model components are view objects, view links, and application modules.",
            "Launches the Create EJB Entity Facade Objects wizard, which allows you to create multiple EJB Entity Facades, EJB Entity Views, and EJB Application Modules.  EJB Entity Facades implement the J2EE Generic Attribute Access pattern and allow you to customize the shape of an entity bean for presentation.",
            "Business Components from Tables",
            "Default Data Model Components",
            "EJB Entity Facade Objects",
            "{0} - Structure",
            "Business Component",
            "EJB Finder View Link",
            "Entity Business Logic Unit",
            "Launches the Create Business Logic Unit dialog, which allows you to create a business logic unit.\n\nTo enable this option, you must select a project or a file within a project in the Navigator.",
            "Validating Business Component: {0}",
            "{0}: {1}",
            "Validation Rule",
            "Launches the Create Validation Rule dialog, which allows you to create a validation rule class.\n\nTo enable this option, you must select a project or a file within a project in the Navigator.",
            "UNABLE TO PROCEED WITH THE MIGRATION OF {0} BECAUSE IT IS A READ-ONLY FILE",
            "Select an instance to edit",
            "Rename {0}",
            "XML Migration Error: {0}"
    };
}
