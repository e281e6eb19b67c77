/*
 * Supplies the English wizard and dialog strings as one array indexed by the int constants
 * declared here. Each constant's value is the position of its text in contents, so WELCOMETO (0)
 * reads the first entry and BC4J (40) reads the last of the 41. getContents hands that array to
 * the ArrayResourceBundle base class. Several entries carry numbered placeholders such as {0}, and
 * a few carry an ampersand before one letter.
 */
package oracle.jbo.dt.ui.main.dlg;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Marked final, so no subclass can override getContents, and the index table stays exactly as
 * declared here.
 */
public final class Res_en extends ArrayResourceBundle
{
  /**
   * The constants run from 0 to 40 with no gaps or repeats. Adding a string means appending the
   * next free number here and adding an entry at the same position in contents. A constant with no
   * matching entry, or entries out of order, would return the wrong text or none.
   */
  public static final int WELCOMETO                       = 0; 
  public static final int PURPOSE                         = 1; 
  public static final int CLICKNEXT                       = 2; 
  /**
   * The DISPLAYNEXT and NAME texts have an ampersand before one letter, and a translation keeps
   * that marker. For example, Res_ja writes (&S) after its DISPLAYNEXT text, using the same
   * letter.
   */
  public static final int DISPLAYNEXT                     = 3; 
  public static final int DONEWIZARD                      = 4; 
  public static final int CLICKFINISH                     = 5; 
  public static final int SUMMARYLABEL                    = 6; 
  public static final int BACKBUTTON                      = 7; 
  public static final int NEXTBUTTON                      = 8; 
  public static final int FINISHBUTTON                    = 9; 
  public static final int CANCELBUTTON                    = 10; 
  public static final int HELPBUTTON                      = 11; 
  public static final int APPLY                           = 12; 
  public static final int WIZARDTITLE                     = 13; 
  public static final int EDITORTITLE                     = 14; 
  public static final int OK                              = 15; 
  public static final int WELCOMETITLE                    = 16; 
  public static final int FINISHTITLE                     = 17; 
  /**
   * The PAGETITLE text takes four arguments, {0} through {3}. For example, filling them with a
   * wizard name, 2, 5 and a page name gives a title of the form "name - Step 2 of 5: page".
   */
  public static final int PAGETITLE                       = 18; 
  /**
   * PAGETITLE_EDIT and PAGETITLE_READONLY take the same two arguments; the read-only text only
   * adds a suffix after {1}.
   */
  public static final int PAGETITLE_EDIT                  = 19; 
  public static final int PAGETITLE_READONLY              = 20; 
  public static final int LOADINGWIZARD                   = 21; 
  public static final int PAGEACTIVATEERROR               = 22; 
  public static final int APPLY_ERROR                     = 23; 
  public static final int WIZARDFINISHERROR               = 24; 
  public static final int DONE                            = 25; 
  public static final int NONE                            = 26; 
  public static final int JAVA_ERRORS                     = 27; 
  public static final int DIALOG_EXIT_ERROR               = 28; 
  public static final int DLGINIT_ERROR                   = 29; 
  public static final int WELCOMETAB                      = 30; 
  public static final int FINISHTAB                       = 31; 
  public static final int NAMETAB                         = 32; 
  public static final int NAME                            = 33; 
  public static final int RENAMEWAITTITLE                 = 34; 
  public static final int RENAMEWAIT                      = 35; 
  public static final int RENAME_ERROR                    = 36;
  public static final int EMPTYNAME_ERROR                 = 37;
  public static final int CHECKOUT_ERROR                  = 38;
  public static final int WIZARD_CANCEL_FINISH_EXCEPTION  = 39;
  /**
   * BC4J is the highest index, and its text is the last entry of contents. The trailing comma
   * after that entry does not add an element to the array.
   */
  public static final int BC4J                            = 40;

  // -- ARRAY

  /**
   * Returns an array of objects which contain
   * the actual resources.
   */
  protected Object[] getContents()
  {
   // Returns the shared static array itself rather than a copy, so every call yields the same 41
   // entries.
   return contents;
  }

  /**
   * Entries appear in exactly the order of the constants above. The comment before each string
   * names its constant, but only the position counts at lookup. Because the array is static, it is
   * built once when the class is initialized, before getContents can run.
   */
  private static final Object[] contents =
  {
    /* WELCOMETO                      */ "Welcome to the {0} Wizard.",
    /* PURPOSE                        */ "This wizard will help you to quickly create a new {0}.",
    /* CLICKNEXT                      */ "Click Next to continue.",
    /* DISPLAYNEXT                    */ "&Skip this Page Next Time",
    /* DONEWIZARD                     */ "You have finished the {0} Wizard.",
    /* CLICKFINISH                    */ "When you click Finish, the {0} will be created.",
    /* SUMMARYLABEL                   */ "You have selected the following options:",
    /* BACKBUTTON                     */ "<Back",
    /* NEXTBUTTON                     */ "Next>",
    /* FINISHBUTTON                   */ "Finish",
    /* CANCELBUTTON                   */ "Cancel",
    /* HELPBUTTON                     */ "Help",
    /* APPLY                          */ "Apply",
    /* WIZARDTITLE                    */ "Create {0}",
    /* EDITORTITLE                    */ "Edit {0}",
    /* OK                             */ "OK",
    /* WELCOMETITLE                   */ "{0} - Welcome",
    /* FINISHTITLE                    */ "{0} - Finish",
    /* PAGETITLE                      */ "{0} - Step {1} of {2}: {3}",
    /* PAGETITLE_EDIT                 */ "{0}: {1}",
    /* PAGETITLE_READONLY             */ "{0}: {1} (read-only)",
    /* LOADINGWIZARD                  */ "Initializing component wizard:",
    /* PAGEACTIVATEERROR              */ "Error occurred trying to activate the wizard page",
    /* APPLY_ERROR                    */ "An error occurred.  Unable to apply all the wizard changes.",
    /* WIZARDFINISHERROR              */ "Unable to complete the wizard action.\nError occurred in page",
    /* DONE                           */ "Done.",
    /* NONE                           */ "None",
    /* JAVA_ERRORS                    */ "Warning: There are java errors for this object.  The wizard will be read-only until they are corrected.",
    /* DIALOG_EXIT_ERROR              */ "Dialog exit error.",
    /* DLGINIT_ERROR                  */ "Unable to initialize {0}",
    /* WELCOMETAB                     */ "Welcome",
    /* FINISHTAB                      */ "Summary",
    /* NAMETAB                        */ "Name",
    /* NAME                           */ "Na&me:",
    /* RENAMEWAITTITLE                */ "Object Rename",
    /* RENAMEWAIT                     */ "Renaming object from {0} to {1}.",
    /* RENAME_ERROR                   */ "Error occurred during object name change to {0}",
    /* EMPTYNAME_ERROR                */ "The name field is empty.  There is no name specified.",
    /* CHECKOUT_ERROR                 */ "Unable to check out object from source control.",
    /* WIZARD_CANCEL_FINISH_EXCEPTION */ "More user inputs needed to finish the wizard.",
    /* BC4J                           */ "ADF Business Components",
  };
}
