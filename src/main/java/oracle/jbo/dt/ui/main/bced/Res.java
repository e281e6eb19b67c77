/*
 * Supplies this package's display strings by integer key through one shared bundle, loaded when
 * the class initializes using the class's own name and class loader. The static getters hand each
 * lookup to that shared instance, and getContents supplies the default array whose positions the
 * keys index.
 */
package oracle.jbo.dt.ui.main.bced;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * A resource bundle for oracle.jbo.dt.ui.main.bced.
 */
public final class Res extends ArrayResourceBundle {
  static private final ArrayResourceBundle resources =
    (ArrayResourceBundle) BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * For each key in the resource bundle it provides the value.
   */
  protected Object[] getContents() {
    return contents;
  }

  static public String getString(int key) {
    return resources.getStringImpl(key);
  }

  static public char getChar(int key) {
    return resources.getCharImpl(key);
  }

  static public Integer getInteger(int key) {
    return resources.getIntegerImpl(key);
  }


  /**
   * Each key is an array index into contents, so its value must equal the position of its string
   * there.
   */
  public static final int DEFINITION = 0;
  public static final int NEWITEM = 1;

  private static final Object[] contents = {
    /* 0 */ "Definition",
    /* 1 */ "New",
  };
}
