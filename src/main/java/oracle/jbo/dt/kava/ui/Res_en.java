/*
 * Holds an English-suffixed copy of the package's text table: the same int constants and the same
 * 46 strings as Res, in the same order. Unlike Res it has no loader and no static getters or
 * format methods, and it only hands its array to the bundle machinery through getContents. Its
 * name follows the locale-suffix convention for bundles of the base name Res. That lets a lookup
 * for English obtain it in place of the base table.
 */
package oracle.jbo.dt.kava.ui;

import oracle.ide.util.ArrayResourceBundle;

/**
 * These constants duplicate those in Res and must keep the same values. Callers such as the file
 * viewer index with Res's constants, so a shift here alone would silently misalign the two tables.
 */
public final class Res_en extends ArrayResourceBundle {
// resource #0
    public static final int BUSINESS_OBJECT  = 0;
// resource #1
    public static final int FILE_LABEL  = 1;
// resource #2
    public static final int OBJECT_LABEL  = 2;
// resource #3
    public static final int ADDPACKAGE  = 3;
// resource #4
    public static final int VIEWMENU  = 4;
// resource #5
    public static final int DEFINITION  = 5;
// resource #6
    public static final int OBJECTS  = 6;
// resource #7
    public static final int JBOOPTION_WIZARDNAME  = 7;
// resource #8
    public static final int JBOOPTION_WIZARDMENU  = 8;
// resource #9
    public static final int OPEN_EXISTING  = 9;
// resource #10
    public static final int BUSINESS_PROJECT  = 10;
// resource #11
    public static final int WIZARD_OPEN_ERROR  = 11;
// resource #12
    public static final int APPWIZARDNAME  = 12;
// resource #13
    public static final int APPWIZARDPROJECTTYPE  = 13;
// resource #14
    public static final int WIZARDERR1  = 14;
// resource #15
    public static final int WIZARDERR2  = 15;
// resource #16
    public static final int APPWIZARDMENU  = 16;
// resource #17
    public static final int DACPROJECTERROR  = 17;
// resource #18
    public static final int ACTIVEPROJECTERROR  = 18;
// resource #19
    public static final int ADDERRORTITLE  = 19;
// resource #20
    public static final int ADDERRORMSG  = 20;
// resource #21
    public static final int DELETEERRORTITLE  = 21;
// resource #22
    public static final int DELETEERRORMSG  = 22;
// resource #23
    public static final int DELETECONTAINERTITLE  = 23;
// resource #24
    public static final int OBJECTLOADERROR  = 24;
// resource #25
    public static final int BUSINESSOBJECTLOADERROR  = 25;
// resource #26
    public static final int SOURCEPATHERROR  = 26;
// resource #27
    public static final int XML_SOURCEPATH_ERROR  = 27;
// resource #28
    public static final int CONFIRM_CLASSPATH_ADDXML  = 28;
// resource #29
    public static final int CONFIRM_ADDAPPLICATION  = 29;
// resource #30
    public static final int EXISTING_JPX_ERROR  = 30;
// resource #31
    public static final int XML_ADD_ERROR  = 31;
// resource #32
    public static final int ALREADY_DEFINED  = 32;
// resource #33
    public static final int CONFIRM_ADDPACKAGE  = 33;
// resource #34
    public static final int CONFIRM_ADDOBJECTTOPACKAGE  = 34;
// resource #35
    public static final int OBJECT_ADD_ERROR  = 35;
// resource #36
    public static final int DEPLOYMENU  = 36;
// resource #37
    public static final int QUICKDEPLOYMENU  = 37;
// resource #38
    public static final int MENU_ACTION_ERROR  = 38;
// resource #39
    public static final int LINKEND_LOADERROR  = 39;
// resource #40
    public static final int ASSOCEND_LOADERROR  = 40;

// resource #41
    public static final int RegisterRulesDialogTitle = 41;

    // resource #42
    public static final int CREATEITEMMENU = 42;

    /**
     * As in Res, these continue the numbering at 43 to 45 without markers, and each must still
     * match its string's position in the array below.
     */
    public static final int NEW_JBO_ITEM = 43;
    public static final int TESTER_WAIT_TITLE = 44;
    public static final int TESTER_WAIT_TEXT = 45;

    /**
     * Returns this class's own array, the only way its strings reach callers, since it declares no
     * static accessors.
     */
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Currently matches Res.contents entry for entry, with 46 strings at indices 0 to 45. Any text
     * added to Res must be appended here at the same index, or lookups through this bundle run
     * short or return the wrong string. Entry 15's two literals join at compile time into one
     * element, so the count stays 46. Entry 43 repeats the text of entry 16 but is a separate slot
     * with its own constant.
     */
    private static final Object[] contents = {
// resource #0
      "Business Components Manager",
// resource #1
      "File:",
// resource #2
      "Component:",
// resource #3
      "Import Package...",
// resource #4
      "View",
// resource #5
      "Definition",
// resource #6
      "Components",
// resource #7
      "Business Properties",
// resource #8
      "Business Components Properties",
// resource #9
      "Load existing Business Components belonging to {0}?",
// resource #10
      "Business Components Project",
// resource #11
      "Wizard open error",
// resource #12
      "Business Components",
// resource #13
      "Business Component",
// resource #14
      "Unable to create {0} since this is not a Business Components Project.  Would you like to initialize the project for Business Components?",
// resource #15
      "Unable to create {0} since there are no Packages in the Business Components "+
      "Project.  Would you like to create a Package?",
// resource #16
      "Business Components...",
// resource #17
      "Cannot add business components to an BC4J Form or Servlet project.",
// resource #18
      "No active project.",
// resource #19
      "Add Error",
// resource #20
      "Error adding file to object node.  Please add to project instead.",
// resource #21
      "Delete Error",
// resource #22
      "Unable to remove component until relationships depending on it are removed first.",
// resource #23
      "Delete Component",
// resource #24
      "Error loading component:",
// resource #25
      "Unable to load business components.",
// resource #26
      "Unable to load business components.  Unable to find {0} on the project source path.",
// resource #27
      "Unable to find the JBO XML file ({0}) on the source or class path.",
// resource #28
      "XML file ({0}) is on the classpath.  Would you like to add these objects to your project?",
// resource #29
      "Add Business Components Project {0}?",
// resource #30
      "Project already contains Business Components.  Unable to add {0}.",
// resource #31
      "Unable to add business components.",
// resource #32
      "The component represented by this file is already defined.\n   {0}",
// resource #33
      "Add package {0} as a Business Component?",
// resource #34
      "Add component {0} to package {1}?",
// resource #35
      "Unable to add component {0} to package {1}.",
// resource #36
      "Deployment Profiles",
// resource #37
      "Deploy Business Components...",
// resource #38
      "Error invoking menu action:",
// resource #39
      "View link cannot be edited as one of the linked View is missing!",
// resource #40
      "Association cannot be edited as one of the associated Entity is missing!",
// resource #41
      "Register Rules",
// resource #42
      "New {0}...",
// resource #43
      "Business Components...",
// resource #44
      "Business Components Test",
// resource #45
      "Initializing the Business Components Browser",
    };
}
