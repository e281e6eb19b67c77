// Stand-in for the host IDE's asset editor strings: the host's texts are not at hand, so a key stands for its text.
package oracle.jdevimpl.oereditor.res;

import java.text.MessageFormat;

public class OerEditorBundle
{
  public static String get(String key)
  {
    return key;
  }

  /** The key followed by the arguments. */
  public static String format(String key, Object[] args)
  {
    StringBuilder pattern = new StringBuilder(key);
    for (int i = 0; args != null && i < args.length; i++)
      pattern.append(" {").append(i).append('}');
    return MessageFormat.format(pattern.toString(), args);
  }
}
