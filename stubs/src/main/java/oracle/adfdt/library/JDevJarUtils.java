// Working replacement for the ADF design-time model library's JDevJarUtils.
package oracle.adfdt.library;

public class JDevJarUtils
{
  public static boolean projectCommand(oracle.ide.Context context, java.net.URL uRL, boolean b, Object obj, boolean b2, boolean b3)
  {
    return false;
  }
}
