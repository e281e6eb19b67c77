/*
 * Holds the English message strings for the methods package as an array resource bundle indexed by
 * the int constants.
 */
package oracle.jbo.dt.jdevx.methods;

import oracle.ide.util.ArrayResourceBundle;

/**
 * BusinessComponents Resource Bundle - internal localized class
 *
 **/
public final class Res_en extends ArrayResourceBundle
{
  // Messages
  public final static int ILLEGAL_ARGUMENT     = 0;
  /**
   * Each constant is a position in contents, so the entries must stay in this order. For example,
   * DUPLICATE_METHOD is 2 and selects the third string, whose {0} is filled in when the message is
   * formatted.
   */
  public final static int NO_ATTRIBUTES        = 1;
  public final static int DUPLICATE_METHOD     = 2;
  public final static int INVALID_NAME         = 3;
  public final static int METHOD_NOT_FOUND     = 4;
  public final static int ILLEGAL_FILE         = 5;
  public final static int ILLEGAL_MODIFIERS    = 6;
  
  
  /** 
   * Returns the contents for this resource bundle.
   **/
  protected Object[] getContents()
  {
    return contents;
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
}
