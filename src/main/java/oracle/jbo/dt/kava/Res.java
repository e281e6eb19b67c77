/*
 * Holds this package's English strings in an array and gives typed static access to them by
 * integer index. The int constants are positions in contents. The shared bundle instance is loaded
 * once, by class name, through BundleLoader. Each static accessor passes its index to the matching
 * Impl method on that instance.
 */
package oracle.jbo.dt.kava;

import javax.swing.KeyStroke;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
*   Resources for the oracle.jbo.dt.kava package
*/
public final class Res
  extends ArrayResourceBundle {
  /**
   * Set when the class initializes, using the class loader of Res. The cast assumes the loaded
   * bundle is an ArrayResourceBundle.
   */
  private static final ArrayResourceBundle resources =
    (ArrayResourceBundle)BundleLoader.getBundle(Res.class.getName(), Res.class.getClassLoader());

  /**
   * Each constant must equal the position of its text in contents, so a new entry needs its string
   * appended and its constant set to the next index. For example, LOADFINDERROR is 5 and selects
   * the sixth string.
   */
  public static final int REMOTENODENAME             = 0;
  public static final int COMMONNODENAME             = 1;
  public static final int XMLTABLABEL                = 2;
  public static final int XMLMENULABEL               = 3;
  public static final int LOADERRORTITLE             = 4;
  public static final int LOADFINDERROR              = 5;
  public static final int LOADING                    = 6;
  public static final int DONELOADING                = 7;
  public static final int UPGRADEERROR               = 8;
  public static final int JBO_XMLHINT                = 9;
  public static final int GENERIC_JPXHINT            = 10;
  public static final int GENERIC_XMLHINT            = 11;
  public static final int PARSE_ERROR                = 12;
  public static final int NODE_CREATE_ERROR          = 13;
  public static final int JBORT_LIBRARY              = 14;
  public static final int JBO_VBRT_LIBRARY           = 15;
  public static final int JBO_VBCLIENT_LIBRARY       = 16;
  public static final int JBO_O8RT_LIBRARY           = 17;
  public static final int JBO_O8CLIENT_LIBRARY       = 18;
  public static final int JBO_EJBRT_LIBRARY          = 19;
  public static final int JBO_EJBCLIENT_LIBRARY      = 20;
  public static final int VISIBROKER_LIBRARY         = 21;
  public static final int JSERVER_LIBRARY            = 22;
  public static final int EXPLORE_STRUCTURE          = 23;
  /**
   * The mnemonic and accelerator for the explore-structure item sit at the two indexes right after
   * its label.
   */
  public static final int EXPLORE_STRUCTURE_MNEMONIC = 24;
  public static final int EXPLORE_STRUCTURE_ACCELERATOR = 25;
  public static final int CORBA_COMPILE_EXCEPTION    = 26;
  public static final int CORBA_EXCEPTION            = 27;
  public static final int JAVA2IIOP_PROCESS_ERROR    = 28;
  public static final int JAVA2IIOP_FAILURE_ERROR    = 29;
  public static final int JAVA2IIOP_GENERATION_ERROR = 30;

  public static final ArrayResourceBundle getInstance() {
    return resources;
  }

  /**
   * Returns the array that the ArrayResourceBundle indexes into.
   */
  protected Object[] getContents() {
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
   * Holds 31 entries, indexes 0 to 30, one for each constant above and in the same order.
   */
  private static final Object[] contents = {
    "Server",
    "Common",
    "XML Source",
    "XML Source",
    "Load Error",
    "Unable to locate Business Component {0} for the project URL {1}.",
    "Loading",
    "Load done",
    "Error occurred upgrading object to current XML version.",
    "XML Metadata for {0}",
    "Business Components Project XML File",
    "XML File",
    "File parsing error for file: \n" + "     {0}",
    "Cannot create business components Node ({0}).",
    "BC4J Runtime",
    "BC4J VB Runtime",
    "BC4J VB Client",
    "BC4J 8i Runtime",
    "BC4J 8i Client",
    "BC4J EJB Runtime",
    "BC4J EJB Client",
    "VisiBroker4",
    "JServer",
    "Business Component",
    "B",
    "",
    "Unable to compile CORBA object: {0}",
    "CORBA Generation Exception",
    "Unable to start the java2iiop compiler",
    "java2iiop generation failed for: {0}",
    "java2iiop did not create {0} as expected",
  };

  /**
   * Fills the {n} placeholders of the entry at index. format(LOADFINDERROR, "Dept", "proj.jpr")
   * asks for entry 5 with Dept for {0} and proj.jpr for {1}.
   */
  public static String format(int index, Object[] params) {
    return resources.formatImpl(index, params);
  }

  /**
   * The one- to three-parameter overloads pass their arguments straight to the matching
   * formatImpl.
   */
  public static String format(int index, Object param1) {
    return resources.formatImpl(index, param1);
  }

  public static String format(int index, Object param1, Object param2) {
    return resources.formatImpl(index, param1, param2);
  }

  public static String format(int index, Object param1, Object param2,
                              Object param3) {
    return resources.formatImpl(index, param1, param2, param3);
  }

  public static KeyStroke getAccelerator(int key) {
    return resources.getAcceleratorImpl(key);
  }

  /**
   * Reads the entry at key as a mnemonic character, as used for EXPLORE_STRUCTURE_MNEMONIC.
   */
  public static char getMnemonic(int key) {
    return resources.getMnemonicImpl(key);
  }
}
