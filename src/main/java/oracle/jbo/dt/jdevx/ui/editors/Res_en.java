/*
 * Variant bundle that repeats the ten indices of Res with identical text. It only supplies
 * contents and has none of the static getters, so lookups go through the bundle that Res loads.
 */
package oracle.jbo.dt.jdevx.ui.editors;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle
{
  /**
   * These values must stay equal to the constants in Res, because callers pass Res indices into
   * whatever bundle is loaded.
   */
  public static final int UI_MODEL = 0;
  public static final int BC4J_OVERVIEW = 1;
  public static final int FILE_NAME = 2;
  public static final int FILE_TYPE = 3;
  public static final int NAME = 4;
  public static final int TYPE = 5;
  public static final int COLUMN = 6;
  public static final int ENTITY = 7;
  public static final int EXTEND = 8;
  public static final int INFO = 9;

  protected Object[] getContents() 
  { 
    return contents;
  }
  
//----------------------------------------------------------------------
// Bundle content
//----------------------------------------------------------------------

  private static final Object[] contents =
  {
    /* UI_MODEL  0*/      "Overview",
/* BC4J_OVERVIEW  1*/     "Business Components Overview",
/* FILE_NAME 2*/          "Name",
/* FILE_TYPE 3*/          "Type",
/* NAME  4*/              "Name",
/* TYPE  5*/              "Type",
/* COLUMN  6*/            "Column",
/* ENTITY  7*/            "Entity",
/* EXTEND  8*/            "Extends",
/* INFO  9*/              "Info",
  };
}
