package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import oracle.ide.util.ArrayResourceBundle;

/**
 * English variant of Res. It must keep the same constants and entry order, because lookups are by
 * index.
 */
public final class Res_en extends ArrayResourceBundle
{
  /**
   * These constants repeat those in Res, and their values must stay equal. Callers pass Res's
   * constants, not these.
   */
  public static final int SAVEERROR = 0;
  public static final int ONE_FILE = 1;
  public static final int TWO_FILES = 2;
  public static final int THREE_FILES = 3;
  public static final int EMPTY_PROPERTY = 4;
  public static final int VALUES_PROPERTY = 5;
  public static final int HINTS = 6;
  public static final int SELECT_EXTENDEDENTITY = 7;
  public static final int EXTENDS = 8;
  public static final int ILLEGAL_EXTENDS = 9;
  public static final int WHILE_NEW = 10;
  public static final int NEVER = 11;
  public static final int ALWAYS = 12;
  public static final int UPDATABLE = 13;
  public static final int CONTROL_DISPLAY_HINT = 14;
  public static final int DISPLAY = 15;
  public static final int HIDE = 16;
  public static final int CONTROL_TYPE = 17;
  public static final int DEFAULT = 18;
  public static final int DATE = 19;
  public static final int EDIT = 20;
  public static final int CONTROL_FORM_TYPE = 21;
  public static final int SUMMARY = 22;
  public static final int DETAIL = 23;

  /**
   * Hook for subclasses to supply the array which contains the
   * strings for the bundle.
   */
  protected Object[] getContents()
  {
    return contents;
  }


  /**
   * Same text as the defaults in Res, one entry per index from 0 to 23. A missing or reordered
   * entry shifts every later lookup.
   */
  private static final Object[] contents =
  {
    // 0: SAVEERROR= "Error in updating the java files for component:"
      "Error in updating the java files for component:",
    // 1: ONE_FILE=   "{0}"
      "{0}",
    // 2: TWO_FILES=   "{0}, {1}"
      "{0}, {1}",
    // 3: THREE_FILES= "{0}, {1}, {2}"
      "{0}, {1}, {2}",
    // 4: EMPTY_PROPERTY   = "<None>"
      "<None>",
    // 5: VALUES_PROPERTY   = "<Property Values>"
      "<Property Values>",
    // 6: HINTS   = "Properties"
      "Properties",
    // 7: SELECT_EXTENDEDENTITY   = "&Select the {0} to extend:"
      "&Select the {0} to extend:",
    // 8: EXTENDS   = "Extends"
      "Extends",
    // 9: ILLEGAL_EXTENDS   = "Illegal extends specification."
      "Illegal extends specification.",
    // 10: WHILE_NEW   = "While New"
      "While New",
    // 11: NEVER   = "Never"
      "Never",
    // 12: ALWAYS   = "Always"
      "Always",
    // 13: UPDATABLE        = "Updatable"
      "Updatable",
    // 14: CONTROL_DISPLAY_HINT        = "Display Hint"
      "Display Hint",
    // 15: DISPLAY     = "Display"
      "Display",
    // 16: HIDE     = "Hide"
      "Hide",
    // 17: CONTROL_TYPE     = "Control Type"
      "Control Type",
    // 18: DEFAULT     = "Default"
      "Default",
    // 19: DATE     = "Date"
      "Date",
    // 20: EDIT     = "Edit"
      "Edit",
    // 21: CONTROL_FORM_TYPE     = "Form Type"
      "Form Type",
    // 22: SUMMARY     = "Summary"
      "Summary",
    // 23: DETAIL     = "Detail"
      "Detail",
  };
}
