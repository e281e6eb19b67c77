/*
 * Supplies the English copies of the SQL data control's five messages through getContents. They
 * are in the same order and use the same key constants as Res, so a key taken from Res selects the
 * matching text here.
 */
package oracle.adfdtinternal.model.ide.datacontrols.sql;

import oracle.ide.util.ArrayResourceBundle;

/**
 *  English message strings for the SQL data control.
 */

public final class Res_en extends ArrayResourceBundle {

  protected Object[] getContents()
  {
    return contents;
  }


  /**
   * Entries must stay in the same order as in Res and Res_ja.
   */
  private static final Object[] contents =
    {
      "A different BC4J application object is already initialized.",
      "The BC4J application object is not initialized.",
      "The transaction has not been initialized.",
      "Error in object creation.",
      "An error occurred during the object save.",
    };

  public static final int JBOAPPLICATION_INITIALIZED = 0;
  public static final int JBOAPPLICATION_NOT_INITIALIZED = 1;
  public static final int NOT_IN_TRANSACTION = 2;
  public static final int OBJECT_CREATE_ERROR = 3;
  public static final int SAVE_ERROR = 4;

}
