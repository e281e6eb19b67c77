// Stand-in for the host IDE's WindowUtils (oracle.bali.ewt.util), as the project's code uses it.
package oracle.bali.ewt.util;

public class WindowUtils
{
  public static void registerWindow(oracle.jbo.jbotester.jdevx.ConnectionDialog connectionDialog)
  {
  }
}
