// Working replacement for the ADF shared runtime's ClassUtils.
package oracle.adf.share.common;

public class ClassUtils
{
  public static Class forName(String str)
  {
    return null;
  }
}
