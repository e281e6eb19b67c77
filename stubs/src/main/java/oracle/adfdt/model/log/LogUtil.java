// Working replacement for the ADF design-time model library's LogUtil.
package oracle.adfdt.model.log;

public class LogUtil
{
  public static Object getLogger()
  {
    return null;
  }
}
