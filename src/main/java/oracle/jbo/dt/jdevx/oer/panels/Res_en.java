package oracle.jbo.dt.jdevx.oer.panels;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Application resource accessor.
 * US locale, US English.
 */
public final class Res_en extends ArrayResourceBundle {
  /**
   * Gets the resource bundle constants and string values.
   * <p>
   * Standard constants are in the order of their values, just to make it easy to flip back
   * and forth between the constants and the tail of the contents table.
   *
   * @return  the resource bundle contents
   */
  protected Object[] getContents() {
    // English variant. Each index must hold the same message as the matching index in Res.
    return Res_en.contents;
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
   * Must keep the same length and order as the table in Res, because ids are positions. The
   * constants above repeat Res's values and must stay equal to them.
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
