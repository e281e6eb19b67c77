// Stand-in for the host IDE's HelpUtils (oracle.bali.ewt.help), as the project's code uses it.
package oracle.bali.ewt.help;

public class HelpUtils
{
  public static void setHelpProvider(Object o, Object o2)
  {
  }
}
