// Stand-in for the host IDE's string utilities: labels whose mnemonic is marked with '&'.
package oracle.bali.share.nls;

public class StringUtils
{
  /** The text without its mnemonic marker ("&&" stands for one '&'). */
  public static String stripMnemonic(String s)
  {
    if (s == null)
    {
      return null;
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '&' && i + 1 < s.length())
      {
        c = s.charAt(++i);
      }
      sb.append(c);
    }
    return sb.toString();
  }

  /** The key code of the character after the first single '&', or 0 when there is none. */
  public static int getMnemonicKeyCode(String s)
  {
    if (s == null)
    {
      return 0;
    }
    for (int i = 0; i + 1 < s.length(); i++)
    {
      if (s.charAt(i) == '&')
      {
        if (s.charAt(i + 1) == '&')
        {
          i++;
          continue;
        }
        return java.awt.event.KeyEvent.getExtendedKeyCodeForChar(s.charAt(i + 1));
      }
    }
    return 0;
  }
}
