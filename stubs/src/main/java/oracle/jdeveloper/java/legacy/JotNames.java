// Stand-in for the host IDE: JotNames, with the members the project calls.
package oracle.jdeveloper.java.legacy;

public class JotNames
{
  public static String getShortClassName(String s)
  {
    return null;
  }
  public static String getPackageFromFullClassName(String s)
  {
    return null;
  }
  public static String typeToDotSignature(String s)
  {
    return null;
  }
}
