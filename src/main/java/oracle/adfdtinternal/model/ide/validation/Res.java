package oracle.adfdtinternal.model.ide.validation;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * Resources for the validation rule actions.<p>
 * Note: This class name, Res, is short for "Resource".
 */
public final class Res
  extends ArrayResourceBundle
{
  /** The shared bundle instance. */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(
                           Res.class.getName(),
                           Res.class.getClassLoader());

  /** String enum for a resource key "EDIT_RULE" */
  public static final int EDIT_RULE = 0;
  /** String enum for a resource key "VALIDATION_RULES_EDITOR" */
  public static final int VALIDATION_RULES_EDITOR = 1;

  /**
   * The bundle is loaded once when the class initializes and shared by every caller.
   */
  public static final ArrayResourceBundle getInstance()
  { return resources; }

  protected Object[] getContents()
  { return contents; }

  public static String getString(final int key)
  { return resources.getStringImpl(key); }
  
  public static char getChar(final int key)
  { return resources.getCharImpl(key); }
  
  public static Integer getInteger(final int key)
  { return resources.getIntegerImpl(key); }

  /**
   * Strings are looked up by position. Their order must follow the EDIT_RULE and
   * VALIDATION_RULES_EDITOR indices, here and in every locale class.
   */
  private static final Object[] contents =
  {
    "Edit Validation Rule...",
    "Validation Rules Editor"
  };
}
