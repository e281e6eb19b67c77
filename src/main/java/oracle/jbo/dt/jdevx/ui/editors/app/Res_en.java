/*
 * Carries the same indexed strings and index constants as Res, under the name that Java resource
 * bundles use for the English variant of a base name. Unlike Res, it has no shared instance and no
 * static getters. It only supplies its array through getContents, so lookups by index still go
 * through the helpers in Res. Every constant and every array slot here matches Res one for one,
 * and changes must keep the two classes aligned.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Has no loader field of its own; what it adds to its base class is only the contents array and
 * the constants.
 */
public final class Res_en extends ArrayResourceBundle
{
  /**
     * Returns the contents of this resource bundle.
     * see oracle.ide.util.ArrayResourceBundle#getContents()
     */
  protected Object[] getContents()
  {
    // Hands the base class the array, whose positions are the indexes that the constants below
    // name.
    return contents;
  }
  /**
   * These constants repeat Res's values exactly, so an index taken from either class names the
   * same message in both arrays. A new message needs the same number and the same slot in both
   * files.
   */
  public static final int NAME_LABEL = 0;
  public static final int PKG_NAME_LABEL = 1;
  public static final int CLASSIC_EDITOR = 2;
  public static final int JBOAPP_HINT = 3;
  public static final int GENERAL = 4;
  public static final int CONNECTION_HEADER = 5;
  public static final int EDIT_CONNECTION_COMMAND = 6;
  public static final int NONE = 7;
  public static final int CONNECTION_HINT = 8;
  public static final int VALIDATE_ALL = 9;
  public static final int VALIDATE_BEGIN = 10;
  public static final int VALIDATE_DONE = 11;
  public static final int VALIDATING_OBJECT = 12;
  public static final int VALIDATION_ERROR = 13;
  public static final int VALIDATION_WARNING = 14;
  public static final int VALIDATION_SUMMARY = 15;
  public static final int PACKAGE_EDIT = 16;
  public static final int PACKAGE_TOOLTIP = 17;
  public static final int SCANPATHS = 18;
  public static final int SCANPATHS_SRCPATH = 19;
  public static final int SCANPATHS_CLASSPATH = 20;
  public static final int SCANNING_SOURCEPATH = 21;
  public static final int SCANNING_CLASSPATH = 22;
  public static final int SCAN_PATH_TOOLTIP = 23;
  public static final int SCAN_PATH = 24;
  public static final int DONE_SCANNING = 25;
  public static final int VALIDATE_ALL_TOOLTIP = 26;
  public static final int CLASSIC_EDITOR_TOOLTIP = 27;
  public static final int PACKAGE_ADDED = 28;
  public static final int PACKAGE_ADDED_ERROR = 29;
  public static final int RULE_NAME = 30;
  public static final int RULE_TYPE = 31;
  public static final int RULES = 32;
  public static final int NEW_RULES_TOOLTIP = 33;
  public static final int ADD_RULES_TOOLTIP = 34;
  public static final int DELETE_RULES_TOOLTIP = 35;
  public static final int DELETE_RULES_COMMAND = 36;
  public static final int ADD_RULES_COMMAND = 37;
  public static final int NEW_RULES_COMMAND = 38;
  public static final int RULES_HINT = 39;
  /**
   * Slots 40 to 47 hold the substitutions page's column names, header, hint, tooltips and command
   * labels.
   */
  public static final int SUBSTITUTION_NAME = 40;
  public static final int SUBSTITUTION_TYPE = 41;
  public static final int SUBSTITUTIONS = 42;
  public static final int NEW_SUBSTITUTIONS_TOOLTIP = 43;
  public static final int DELETE_SUBSTITUTIONS_TOOLTIP = 44;
  public static final int DELETE_SUBSTITUTIONS_COMMAND = 45;
  public static final int ADD_SUBSTITUTIONS_COMMAND = 46;
  public static final int SUBSTITUTIONS_HINT = 47;
  public static final int AM_INSTANCE_PAGE = 48;
  public static final int APPMODULE_TOPHINT = 49;
  public static final int AM_INSTANCE_SESSION = 50;
  public static final int AM_INSTANCE_APPLICATION = 51;
  public static final int AM_INSTANCE_NAME = 52;
  public static final int AM_DEF = 53;
  public static final int ADD_AM_INSTANCE = 54;
  public static final int DELETE_AM_INSTANCE = 55;
  public static final int ADD_AM_INSTANCES_COMMAND = 56;
  public static final int DELETE_AM_INSTANCES_COMMAND = 57;
  public static final int SESSION_SHARED_AM_HINT = 58;
  public static final int APP_SHARED_AM_HINT = 59;
  /**
   * Slots 60 to 79 cover imported projects, import validation, search and refactoring.
   */
  public static final int UNDO_DELETE_IMPORTS = 60;
  public static final int UNDO_ADD_IMPORTS = 61;
  public static final int IMPORT_TOOLTIP = 62;
  public static final int DELETE_IMPORT_TOOLTIP = 63;
  public static final int JPX_NAME_LABEL = 64;
  public static final int OBJ_NAME_LABEL = 65;
  public static final int JPX_PARENT_NAME_LABEL = 66;
  public static final int NO_IMPORT_WARNINGS = 67;
  public static final int VALIDATE_IMPORTS_TOOLTIP = 68;
  public static final int VALIDATE_IMPORTS = 69;
  public static final int SEARCH_IMPORTS_TOOLTIP = 70;
  public static final int SEARCH_IMPORTS = 71;
  public static final int OBJECT_NAME = 72;
  public static final int OBJECT_NAME_HINT = 73;
  public static final int NAME_NOT_FOUND = 74;
  public static final int NAME_ERROR = 75;
  public static final int NAME_IS_THIS = 76;
  public static final int PKGNAME_OWNEDBY_THIS = 77;
  public static final int REFACTOR_IMPORTS_TOOLTIP = 78;
  public static final int REFACTOR_IMPORTS = 79;
  /**
   * Preload texts end the table; 82 is the last valid index.
   */
  public static final int ADD_PRELOAD_UNDO = 80;
  public static final int REMOVE_PRELOAD_UNDO = 81;
  public static final int PRELOAD_LINK_LABEL = 82;

  /**
   * The position of each entry is its index, as the comments before the strings show. Entries must
   * stay in the same order as in Res, because a shift here would show a different message for the
   * same constant.
   */
  private static final Object[] contents =
  {
/*  0 */ "Name:",
/*  1 */ "Package:",
/*  2 */ "Classic Editor...",
/*  3 */ "The Business Components Project object is used for properties shared by all the business components contained in the project.",
/*  4 */ "General",
/*  5 */ "Connection",
/*  6 */ "Edit Connection",
/*  7 */ "<None>",
/*  8 */ "This is the database connection used to create business components from existing database objects.",
/*  9 */ "Validate All",
/*  10 */ "Begin Validation.",
/*  11 */ "Validation Complete. {0} Packages, {1} Components",
/*  12 */ "Validating Package: {0}",
/*  13 */ "ERROR: {0}",
/*  14 */ "WARNING: {0}",
/*  15 */ "Errors: {0}  Warnings: {1}",
/*  16 */ "Edit package",
/*  17 */ "Refactor object package.",
/*  18 */ "Scanning paths for business components packages and adf libraries.",
/*  19 */ "Scanning sourcepath",
/*  20 */ "Scanning classpath",
/*  21 */ "Scanning the sourcepath for packages with business components.",
/*  22 */ "Scanning the classpath for adf libraries.",
/*  23 */ "Scans the classpath and sourcepath for missing business components packages and adf libraries.",
/*  24 */ "Scan Path",
/*  25 */ "Scanning paths completed.",
/*  26 */ "Validates all business components in the project.",
/*  27 */ "Classic modal business components editor",
/*  28 */ "Package added:",
/*  29 */ "Error adding package:",
/*  30 */ "Name",
/*  31 */ "Type",
/*  32 */ "Rules",
/*  33 */ "Create New Registered Rule Class",
/*  34 */ "Add Registered Rule Class",
/*  35 */ "Delete Registered Rule",
/*  36 */ "Delete Registered Rule",
/*  37 */ "Add Registered Rule Class",
/*  38 */ "Create Rule Class...",
/*  39 */ "Register a validation rule classes can be declaratively added to entity objects and attributes.",
/*  40 */ "Name",
/*  41 */ "Type",
/*  42 */ "Substitutions",
/*  43 */ "Create New Substitution",
/*  44 */ "Delete Substitution",
/*  45 */ "Delete Substitution",
/*  46 */ "Add Substitution",
/*  47 */ "Substitutions are used to substitute your customized components for references to the original components:",
/*  48 */ "AppModules",
/*  49 */ "These application modules may be shared throughout the project for list of values and view accessors in entity and view objects.",
/*  50 */ "Application Module Instance for Sessions",
/*  51 */ "Application Module Instance for Applications",
/*  52 */ "Name",
/*  53 */ "Definition Object",
/*  54 */ "Add Application Module Instance",
/*  55 */ "Remove Application Module Instance(s)",
/*  56 */ "Add Application Module Instance",
/*  57 */ "Remove Application Module Instance(s)",
/*  58 */ "These application modules may be shared across a session.",
/*  59 */ "These application modules may be shared across an application.",
/*  60 */ "Delete Imported Business Component Project",
/*  61 */ "Add Imported Business Component Project",
/*  62 */ "Add Imported Business Components Project",
/*  63 */ "Delete Imported Business Components Project",
/*  64 */ "Object:",
/*  65 */ "Object:",
/*  66 */ "Imported by:",
/*  67 */ "No errors or warnings.",
/*  68 */ "Checks imported business components projects for missing imports.",
/*  69 */ "Validate Imports",
/*  70 */ "Search imported business components projects for an object.",
/*  71 */ "Search...",
/*  72 */ "Name:",
/*  73 */ "Enter the full name of the object to find.  e.g. oracle.apps.EntityObject",
/*  74 */ "No object found with this name.",
/*  75 */ "This is not a valid name.",
/*  76 */ "This object is the main business components project.",
/*  77 */ "This package is owned by the main business components project.",
/*  78 */ "Refactors primary and secondary imports.",
/*  79 */ "Refactor",
/*  80 */ "Add Preloaded Objects",
/*  81 */ "Delete Preloaded Objects",
/*  82 */ "Preload Object:",
  };
}
