/*
 * Default string bundle for the editors package, addressed by integer index instead of by string
 * key. The bundle is loaded once through BundleLoader under this class's name and class loader,
 * and the static getters read from that loaded instance. Each constant must equal the position of
 * its entry in contents; for example, UI_MODEL = 0 selects "Overview" from the default entries.
 */
package oracle.jbo.dt.jdevx.ui.editors;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
  /**
   * Loaded once when the class initializes; all static getters read from this object, which may be
   * a variant bundle rather than this default one.
   */
  private static final ArrayResourceBundle resources = 
    (ArrayResourceBundle)BundleLoader.getBundle(
      Res.class.getName(), Res.class.getClassLoader());

  /**
   * Index constants: each value is an offset into contents, so inserting an entry without
   * renumbering shifts every later lookup.
   */
  public static final int UI_MODEL = 0;
  public static final int BC4J_OVERVIEW = 1;
  public static final int FILE_NAME = 2;
  public static final int FILE_TYPE = 3;
  public static final int NAME = 4;
  public static final int TYPE = 5;
  public static final int COLUMN = 6;
  public static final int ENTITY = 7;
  public static final int EXTEND = 8;
  public static final int INFO = 9;
  
  public static final ArrayResourceBundle getInstance()
  {
    return resources;
  }

  protected Object[] getContents() 
  { 
    return contents;
  }
  
  /**
   * Shorthand for getInstance().getStringImpl(int)
   */
  public static String getString(int key) 
  { 
    // Example: getString(BC4J_OVERVIEW) reads index 1 of the loaded bundle, which is "Business
    // Components Overview" in the default entries.
    return resources.getStringImpl(key); 
  }

  /**
   * Shorthand for getInstance().getCharImpl(int)
   */
  public static char getChar(int key)
  { 
    return resources.getCharImpl(key);   
  }

  /**
   * Shorthand for getInstance().getIntegerImpl(int)
   */
  public static Integer getInteger(int key)
  {
    // This reads the same index table as getString, so the caller must pass an index whose entry
    // is an integer value.
    return resources.getIntegerImpl(key);
  }

//----------------------------------------------------------------------
// Bundle content
//----------------------------------------------------------------------

  private static final Object[] contents =
  {
    /* UI_MODEL  0*/      "Overview",
/* BC4J_OVERVIEW  1*/     "Business Components Overview",
/* FILE_NAME 2*/          "Name",
/* FILE_TYPE 3*/          "Type",
/* NAME  4*/              "Name",
/* TYPE  5*/              "Type",
/* COLUMN  6*/            "Column",
/* ENTITY  7*/            "Entity",
/* EXTEND  8*/            "Extends",
/* INFO  9*/              "Info",
  };
}
