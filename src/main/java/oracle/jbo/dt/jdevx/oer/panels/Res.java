package oracle.jbo.dt.jdevx.oer.panels;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resource accessor for this package.
 */
public final class Res extends ArrayResourceBundle {

  /**
   * Singleton instance of resources ({link ArrayResourceBundle}).
   *
   * @see #getInstance()
   */
  private static final ArrayResourceBundle resources = (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(),
                    Res.class.getClassLoader());

  /**
   * Constructs Res
   */
  public Res() {
    // Public no-argument constructor, so the bundle class can be instantiated reflectively.
    super();
  }

  /**
   * Gets the singleton instance of the bundle.
   *
   * @return {@link ArrayResourceBundle}
   */
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }


  /**
   * Gets the resource bundle constants and string values.
   * <p>
   * Standard constants are in the order of their values, just to make it easy to flip back
   * and forth between the constants and the tail of the contents table.
   *
   * @return  the resource bundle contents
   */
  protected Object[] getContents() {
    return Res.contents;
  }

  /**
   * Gets a resource string.
   *
   * @param id  Id of resource string to retrieve.
   * @return      Retrieved resource string.
   */
  public static String getString(int id) {
    // The id is a position in contents; pass one of the constants below.
    return resources.getStringImpl(id);
  }

  /**
   * Gets a resource as a mnemonic character.
   *
   * @param id  Id of resource string to retrieve.
   * @return    Retrieved resource character.
   */
  public static char getChar(int id) {
    return resources.getCharImpl(id);
  }

  /**
   * Gets a resource as an Integer.
   *
   * @param id  Id of resource string to retrieve (must be Integer).
   * @return      Resource Integer as Integer class.
   */
  public static Integer getInteger(int id) {
    return resources.getIntegerImpl(id);
  }

  /**
   * Application message resources (String and Integer).
   */
  public static final int LIFECYCLE_LABEL            = 0;
  public static final int COMPATIBILITY_LABEL        = 1;
  public static final int ENDPOINT_URL_LABEL         = 2;
  public static final int INIT_ERROR_MSG             = 3;
  public static final int ASYNC_NAME_LABEL           = 4;
  public static final int ASYNC_CALLBACK_NAME_LABEL  = 5;
  public static final int PARAMETER_TYPE_LABEL       = 6;
  public static final int REFERENCE_SDO_LABEL        = 7;
  public static final int RETURN_TYPE_LABEL          = 8;
  public static final int KEY_ATTRIBUTE_LABEL        = 9;
  public static final int ATTRIBUTE_TYPE_LABEL       = 10;
  public static final int TITLE_WARNING              = 11;
  public static final int CHOOSE_DISPLAY_NAME        = 12;

  /**
   * Positional table: id n returns the string at index n, so 11 gives "Warning". New entries go at
   * the end with the next constant value (13). Res_en and Res_ja need entries at the same index.
   */
  private static final Object[] contents = {
    // String and Integer
    // BEGIN TRANSLATABLE
    "Lifecycle:",
    "Compatibility:",
    "Service WSDL URL:",
    "Unable to initialize panel.",
    "Async Name:",
    "Async Callback Name:",
    "Parameter Type:",
    "Reference SDO:",
    "Return Type:",
    "Key Attribute",
    "Attribute Type:",
    "Warning",
    "Choose a display name"
    // END TRANSLATABLE
  };
}
