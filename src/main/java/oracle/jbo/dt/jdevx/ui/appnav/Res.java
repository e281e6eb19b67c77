package oracle.jbo.dt.jdevx.ui.appnav;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * LocalizedStringKeys
 */
public final class Res extends ArrayResourceBundle 
{

  /**
   *
   * @return the resource bundle
   */
  public static final ArrayResourceBundle getInstance() 
  {
    // One bundle is loaded when the class initialises and is shared by all static accessors.
    return resources;
  }

  /**
   *
   * @return the contents of this resource bundle
   */
  protected Object[] getContents() 
  {
    return contents;
  }

  
  /**
   *
   * @param key referenced by <code>index<code> in the array
   * @return the localized resource string material from the resource bundle.
   */
  public static String getString(int key)
  {
    // Keys are the index constants below, 0 through 6, and each names one entry of contents.
    return (resources.getStringImpl(key));
  }

  
  /**
   * Character
   * @param key the mnemonic character referenced in the array contents
   * @return the mnemonic character
   */
  public static char getChar(int key)
  {
    // Every entry in contents is a String.
    return (resources.getCharImpl(key));
  }

  
  /**
   * Integer
   * @param key the resource string referenced in the array contents
   * @return the Integer object
   */
  public static Integer getInteger(int key)
  {
    return resources.getIntegerImpl(key);
  }

  
  /**
   * This is the JDev bundle.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(),
                                                Res.class.getClassLoader());
  
  /* Unique IDs for the Strings */
  public static final int OWNED_BY_OBJECT = 0;
  /**
   * Each constant's value must equal its entry's position in contents. Adding a string means
   * appending it and using the next index.
   */
  public static final int OWNED_BY_OBJECT2 = 1;
  public static final int NO_XCFG_DELETE = 2;
  public static final int READONLY_OBJECT = 3;
  public static final int NO_SESSIONBEAN_DELETE = 4;
  public static final int NO_ENTITYBEAN_DELETE = 5;
  public static final int DEPLOY_DELETE = 6;
    
  //
  // The contents MUST match the order/indexes of the above constants.
  //
  private static final Object[] contents =
  {


    /* OWNED_BY_OBJECT */
    "This file is part of  the following Business Component.  Do you want to perform the selected operation on the Business Component?\n\n{0}",

    /* OWNED_BY_OBJECT2 */
    "This file is owned by a Business Component.  To complete this operation, you need to select the Business Component and select the desired operation.",

    /* NO_XCFG_DELETE */
    "Cannot delete the configuration file, without deleting the package.",

    /* READONLY_OBJECT */
    "Unable to operate on the following object.  One or more of its constituent parts is read-only.\n\n{0}",

    /* NO_SESSIONBEAN_DELETE */
    "Unable to delete this session bean, since it is being used by the following Application Module.\n\n{0}",

    /* NO_ENTITYBEAN_DELETE */
    "Unable to delete this entity bean, since it is being used by the following EJB Entity Facade(s).\n\n{0}",

    /* DEPLOY_DELETE */
    "Delete the Business Component Deployment Profile from this project?"

  };



  /**
   * String format to insert an optional number of arguments.
   * @param key   The key reference to the string to format.   
   * @param args  The optional format arguments to insert into the string.
   * @return      The string.
   */
  public static String format(int key, Object[] args)
  {
    // OWNED_BY_OBJECT, READONLY_OBJECT, NO_SESSIONBEAN_DELETE and NO_ENTITYBEAN_DELETE each take
    // one argument, for {0}. For example, format(READONLY_OBJECT, name) puts name on a new
    // paragraph.
    return (resources.formatImpl(key, args));
  }



  /**
   * String format to insert a hardcoded number of arguments.
   * @param key       The key reference to the string to format.   
   * @param value0    The format argument.
   * @return          The string.
   */
  public static String format(int key, Object value0)
  {
    // Fills {0} with value0. The other entries have no placeholder.
    return (resources.formatImpl(key, value0));
  }



  /**
   * String format to insert a hardcoded number of arguments.
   * @param key    The key reference to the string to format.   
   * @param value0 The format argument.
   * @param value1 The format argument.
   * @return       The string.
   */
  public static String format(int key, Object value0, Object value1)
  {
    return (resources.formatImpl(key, value0, value1));
  }

  /**
   * String format to insert a hardcoded number of arguments.
   * @param key    The key reference to the string to format.   
   * @param value0 The format argument.
   * @param value1 The format argument.
   * @param value2 The format argument.
   * @return       The string.
   */
  public static String format(int key, Object value0, Object value1, Object value2) {
    return (resources.formatImpl(key, value0, value1, value2));
  }
}
