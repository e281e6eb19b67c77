// Stand-in for the host IDE's StringUtils (oracle.bali.share.nls), as the project's code uses it.
package oracle.bali.share.nls;

public class StringUtils
{
  public static String stripMnemonic(String s)
  {
    return null;
  }

  public static char getMnemonicKeyCode(String s)
  {
    return 0;
  }
}
