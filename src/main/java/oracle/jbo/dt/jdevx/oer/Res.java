package oracle.jbo.dt.jdevx.oer;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle {
  /**
   * Loaded once, by this class's name, through this class's loader. The static accessors below all
   * go through this shared bundle.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * EMPTY_DISPLAY_NAME_ERROR_MSG
   * Translation: Asset {0} requires a name. The object display name will not be saved to the server.
   */
  public static final int EMPTY_DISPLAY_NAME_ERROR_MSG = 0;
  /**
   * DUP_DISPLAY_NAME_ERROR_MSG
   * Translation: An asset with the same name {0} already exists in the server. The object display name will not be
   * saved to the server.
   */
  public static final int DUP_DISPLAY_NAME_ERROR_MSG = 1;
  /**
   * SERVICE_SEARCH_PROMPT
   * Translation: Method Name
   */
  public static final int SERVICE_SEARCH_PROMPT = 2;
  /**
   * SERVICE_HEADER_HINT
   * Translation: Save the application module file to publish annotation updates to the repository.
   */
  public static final int SERVICE_HEADER_HINT = 3;
  /**
   * SERVICE_TREE_LABEL
   * Translation: Service:
   */
  public static final int SERVICE_TREE_LABEL = 4;
  /**
   * SDO_SEARCH_PROMPT
   * Translation: Attribute Name
   */
  public static final int SDO_SEARCH_PROMPT = 5;
  /**
   * SDO_HEADER_HINT
   * Translation: Save the view object file to publish annotation updates to the repository.
   */
  public static final int SDO_HEADER_HINT = 6;
  /**
   * SDO_TREE_LABEL
   * Translation: Service Data Object:
   */
  public static final int SDO_TREE_LABEL = 7;

  /**
   * Returns the shared bundle, not a new instance.
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Returns an array of objects that the MessageFormat methods use to format the values in a message string.
   */
  protected Object[] getContents() {
    return contents;
  }

  public static String getString(int index) {
    return resources.getStringImpl(index);
  }

  public static char getChar(int index) {
    return resources.getCharImpl(index);
  }

  /**
   * Returns the object for the specified key.
   */
  public static Integer getInteger(int index) {
    return resources.getIntegerImpl(index);
  }

  /**
   * The positions must equal the index constants above. A new message is appended here and at the
   * same index in Res_en and Res_ja. Each {0} is filled by format.
   */
  private static final Object[] contents = {
    // Error message when deleting Display Name of Asset
    "Asset {0} requires a name. The object display name will not be saved to the server.",
    // Error message when giving a duplicate Name an Asset
    "An asset with the same name {0} already exists in the server. The object display name will not" +
    " be saved to the server.",
    // Method Name in the search
    "Method Name",
    // Static text in hint for service asset forms 
    "Save the application module file to publish annotation updates to the repository.",
    // The tree label for service
    "Service:",
    // Attribute Name in SDO search
    "Attribute Name",
    // Static text in hint for service data object asset forms 
    "Save the view object file to publish annotation updates to the repository.",
    // The tree label for SDO
    "Service Data Object:",
  };


  /**
   * The arguments fill {0}, {1} and so on in order. EMPTY_DISPLAY_NAME_ERROR_MSG and
   * DUP_DISPLAY_NAME_ERROR_MSG use only {0}.
   */
  public static String format(int key, Object[] args) {
    return resources.formatImpl(key, args);
  }

  public static String format(int key, Object arg0) {
    return resources.formatImpl(key, arg0);
  }

  public static String format(int key, Object arg0, Object arg1) {
    return resources.formatImpl(key, arg0, arg1);
  }

  public static String format(int key, Object arg0, Object arg1, Object arg2) {
    return resources.formatImpl(key, arg0, arg1, arg2);
  }
}
