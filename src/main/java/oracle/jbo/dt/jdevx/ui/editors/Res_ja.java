/*
 * Variant bundle with the same ten indices as Res, whose entries are written as Unicode escapes.
 * It only supplies contents and leaves lookup to the bundle that Res loads.
 */
package oracle.jbo.dt.jdevx.ui.editors;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_ja extends ArrayResourceBundle
{
  /**
   * These values must stay equal to the Res constants, because the index alone picks the entry.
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
    /* UI_MODEL  0*/      "\u6982\u8981",
/* BC4J_OVERVIEW  1*/     "Business Components Overview",
/* FILE_NAME 2*/          "\u540d\u524d",
/* FILE_TYPE 3*/          "\u30bf\u30a4\u30d7",
/* NAME  4*/              "\u540d\u524d",
/* TYPE  5*/              "\u30bf\u30a4\u30d7",
/* COLUMN  6*/            "\u5217",
/* ENTITY  7*/            "\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3",
/* EXTEND  8*/            "\u62e1\u5f35\u5bfe\u8c61",
/* INFO  9*/              "\u60c5\u5831",
  };
}
