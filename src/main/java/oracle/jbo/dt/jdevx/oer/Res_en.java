/*
 * English message table for the asset editors. getContents hands the private contents array to the
 * ArrayResourceBundle base, and each int constant gives the position of its message in that array.
 */
package oracle.jbo.dt.jdevx.oer;

import oracle.ide.util.ArrayResourceBundle;

public final class Res_en extends ArrayResourceBundle  {



  public Res_en() {
    super();
  }

  protected Object[] getContents() {
    return contents;
  }

  public static final int EMPTY_DISPLAY_NAME_ERROR_MSG = 0;
  public static final int DUP_DISPLAY_NAME_ERROR_MSG = 1;
  public static final int SERVICE_SEARCH_PROMPT = 2;
  public static final int SERVICE_HEADER_HINT = 3;
  public static final int SERVICE_TREE_LABEL = 4;
  public static final int SDO_SEARCH_PROMPT = 5;
  public static final int SDO_HEADER_HINT = 6;
  public static final int SDO_TREE_LABEL = 7;



  /**
   * The order must match the constants exactly. The first two messages take a single {0} argument,
   * such as an asset name.
   */
  private static final Object[] contents = {
  "Asset {0} requires a name. The object display name will not be saved to the server.",
  "An asset with the same name {0} already exists in the server. The object display name will not be saved to the server.", 
  "Method Name",
  "Save the application module file to publish annotation updates to the repository.",
  "Service:",
  "Attribute Name",
  "Save the view object file to publish annotation updates to the repository.",
  "Service Data Object:",
  };
}
