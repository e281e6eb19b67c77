package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/** This ArrayResourceBundle subclass contains resource data for panel
 */
public final class Res extends ArrayResourceBundle {

  /**
   * The bundle is loaded by base name, so a locale variant such as Res_ja or Res_en can supply the
   * strings.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * Each constant is an index into contents and must match the entry order here, in Res_en and in
   * Res_ja.
   */
  public static final int ERR_TITLE=0;
    public static final int ERR_OVERWRITE=1;

  
  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  protected Object[] getContents() {
    return contents;
  }

  // Convenience accessors that call directly on the contained
  // ArrayResourceBundle object => resources
  public static String getString( final int key)
  {
    // Accessors read from the loaded bundle, which may be a locale variant rather than this
    // class's own contents.
    return resources.getStringImpl( key );
  }
  
  public static char getChar( final int key)
  {
    return resources.getCharImpl( key );
  }
  
  public static Integer getInteger( final int key)
  {
    return resources.getIntegerImpl( key );
  }

  /**
   * Entry 1 expects one insert, {0}, for the file name, for example format(ERR_OVERWRITE, name).
   */
  private static final Object[] contents =
  {
        "Application Message",
        "File {0} already exists. Overwrite ?"
  };

  /**
   * Shortcut method that gets a string value from the ArrayResourceBundle by key
   * in the first argument, formatting it using the remaining arguments as message
   * inserts.
   *
   * @see  java.util.ResourceBundle
   * @see  java.text.MessageFormat
   * @param  index a key in the correct range for this bundle
   * @param  args objects to use for inserts in the message
   * @return a String resource fetched from this bundle by key and formatted
   *         with any optional arguments passed
   */
  public static String format( final int index, Object[] args  )
  {
    // Inserts follow MessageFormat placeholders {0}, {1} and so on.
    return resources.formatImpl( index, args );
  }
  
  /**
   * Shortcut method that gets a string value from the ArrayResourceBundle by key
   * in the first argument, formatting it using the remaining arguments as message
   * inserts.
   *
   * @see  java.util.ResourceBundle
   * @see  java.text.MessageFormat
   * @param  index a key in the correct range for this bundle
   * @param  arg1 an object to use for inserts in the message
   * @return a String resource fetched from this bundle by key and formatted
   *         with the argument passed
   */
  public static String format( final int index, Object arg1 )
  {
    return resources.formatImpl( index, arg1 );
  }
  
  /**
   * Shortcut method that gets a string value from the ArrayResourceBundle by key
   * in the first argument, formatting it using the remaining arguments as message
   * inserts.
   *
   * @see  java.util.ResourceBundle
   * @see  java.text.MessageFormat
   * @param  index a key in the correct range for this bundle
   * @param  arg1 an object to use for inserts in the message
   * @param  arg2 an object to use for inserts in the message
   * @return a String resource fetched from this bundle by key and formatted
   *         with the arguments passed
   */
  public static String format(  final int index, Object arg1, Object arg2  )
  {
    return resources.formatImpl( index, arg1, arg2 );
  }
  
  /**
   * Shortcut method that gets a string value from the ArrayResourceBundle by key
   * in the first argument, formatting it using the remaining arguments as message
   * inserts.
   *
   * @see  java.util.ResourceBundle
   * @see  java.text.MessageFormat
   * @param  index a key in the correct range for this bundle
   * @param  arg1 an object to use for inserts in the message
   * @param  arg2 an object to use for inserts in the message
   * @param  arg3 an object to use for inserts in the message
   * @return a String resource fetched from this bundle by key and formatted
   *         with the arguments passed
   */
  public static String format(  final int index, Object arg1, Object arg2, Object arg3 )
  {
    return resources.formatImpl( index, arg1, arg2, arg3 );
  }
}
