// Working replacement for the business components runtime's version: the version written into the components' XML files.
package oracle.jbo;

public class Version
{
  public static final String VERSION = "11.1.2.0.0";

  /** 1 in a debug build of the runtime, 0 in a release */
  public static final int DEBUG_BUILD = 0;

  public static String getAsString()
  {
    return VERSION;
  }

  /**
   * Whether the runtime is the one of the 3.2 IDE generation.
   */
  public static boolean isUsing32IDE()
  {
    return VERSION.startsWith("3.2");
  }
}
