/*
 * Holds the five messages the SQL data control reports and hands them out by integer key. When the
 * class loads, resources is filled with the bundle BundleLoader returns for this class's name and
 * class loader. The static getString, getChar and getInteger calls all read from that one shared
 * instance, while getContents supplies the array the base class looks keys up in.
 */
package oracle.adfdtinternal.model.ide.datacontrols.sql;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 *  Localized message strings for the SQL data control.
 */
public final class Res extends ArrayResourceBundle {
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle( Res.class.getName(), Res.class.getClassLoader() );

  public static final ArrayResourceBundle getInstance() {
      return resources;
  }

    protected Object[] getContents()
    {
      return contents;
    }

  public static String getString(int key) {
    return resources.getStringImpl(key);
  }

  public static char getChar(int key) {
    return resources.getCharImpl(key);
  }

  public static Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }

  /**
   * The key constants run 0 to 4 alongside these five entries, so adding or reordering a message
   * means keeping both in step.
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
