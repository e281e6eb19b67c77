package oracle.jbo.dt.jdevx.methods;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * BusinessComponents Resource Bundle
 **/
public final class Res extends ArrayResourceBundle
{
  /**
   * Loaded once at class load, by class name, through BundleLoader. The keys below index into
   * whatever bundle it returns.
   */
  private final static ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  // Messages
  public final static int ILLEGAL_ARGUMENT     = 0;
  /**
   * Each key is the position of its message in contents. Res_en repeats these values, so a change
   * must be made in both classes.
   */
  public final static int NO_ATTRIBUTES        = 1;
  public final static int DUPLICATE_METHOD     = 2;
  public final static int INVALID_NAME         = 3;
  public final static int METHOD_NOT_FOUND     = 4;
  public final static int ILLEGAL_FILE         = 5;
  public final static int ILLEGAL_MODIFIERS    = 6;

  /**
   * Get the instance of the resource bundle template.
   **/
  public final static ArrayResourceBundle getInstance()
  {
    return resources;
  }

  /** 
   * Returns an array containing the message strings for this resource bundle.
   **/
  protected Object[] getContents()
  {
    // Order is the contract: ILLEGAL_ARGUMENT 0 is the first message and ILLEGAL_MODIFIERS 6 the
    // seventh. New messages go at the end, with a new key.
    return contents;
  }

  /**
   * Get a string object for resource 'index'.
   **/
  public static String getString(int key)
  {
    // Reads from the loaded bundle, not directly from this class's contents.
    return resources.getStringImpl(key);
  }
  
  /**
   * Get a char object for resource 'index'.
   **/
  public static char getChar(int key)
  {
    return resources.getCharImpl(key);
  }
  
  /**
   * Get an integer object for resource 'index'.
   **/
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  /**
   * Message contents for the default locale
   **/
  private static final Object[] contents =
  {
    "Illegal argument for method definition.",
    "Cannot perform this operation on attribute methods.",
    "Method already defined {0}.",
    "Invalid name: {0}",
    "Unable to find method {0}.",
    "Java file does not exist.",    
    "Incompatible modifier with superclass method.",
  };


  
// ----- Convenience methods ---------------------------
  
  public static String format(int index, Object[] args)
  {
    // Fills the {0} placeholder in the message. For example, DUPLICATE_METHOD with "foo" yields
    // "Method already defined foo."
    return resources.formatImpl(index, args);
  }

  public static String format(int index, Object arg1)
  {
    return resources.formatImpl(index, arg1);
  }

  public static String format(int index, Object arg1, Object arg2)
  {
    return resources.formatImpl(index, arg1, arg2);
  }

  public static String format(int index, Object arg1, Object arg2, Object arg3)
  {
    return resources.formatImpl(index, arg1, arg2, arg3);
  }
}
