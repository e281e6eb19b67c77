// Working replacement for the ADF design-time model library's DataControlManager.
package oracle.adfdt.model;

public class DataControlManager
{
  public static Object getInstance()
  {
    return null;
  }
}
